/*
 * Orders MediaItem12 entries ascending by getTakenAt. Long.compare avoids the overflow and
 * truncation that subtracting longs into an int would risk.
 */
package app.ui;

import java.util.Comparator;

public final class LongValueComparator implements Comparator {
    public static final LongValueComparator INSTANCE = new LongValueComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaItem12 item = (MediaItem12) obj;
        MediaItem12 item2 = (MediaItem12) obj2;
        return Long.compare(item.getTakenAt(), item2.getTakenAt());
    }
}
