/*
 * Orders Long values numerically, and Long.compare avoids the overflow that subtracting the two
 * values could cause.
 */
package analytics;

import java.util.Comparator;

public final class LongComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long firstValue = (Long)first;
        Long secondValue = (Long)second;
        return Long.compare(firstValue.longValue(), secondValue.longValue());
    }
}
