/*
 * Also orders votes by count, highest first, exactly like VoteCountComparator.
 */
package app.detail;

import com.valrovik.wikimbti.data.model.Vote;

import java.util.Comparator;

public final class VoteCountReverseComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((Vote) obj2).getTheCount(), ((Vote) obj).getTheCount());
    }
}
