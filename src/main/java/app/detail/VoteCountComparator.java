/*
 * Orders votes by count, highest first: counts 3 and 7 give 7, 3.
 */
package app.detail;

import com.valrovik.wikimbti.data.model.Vote;

import java.util.Comparator;

public final class VoteCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((Vote) obj2).getTheCount(), ((Vote) obj).getTheCount());
    }
}
