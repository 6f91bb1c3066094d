/*
 * Orders Interactive objects ascending by their sortOrder field.
 */
package app.ui;

import com.dalnera.reels.interactive.Interactive;

import java.util.Comparator;

public final class InteractiveComparator implements Comparator {
    public static final InteractiveComparator INSTANCE = new InteractiveComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = ((Interactive) obj).sortOrder;
        int i2 = ((Interactive) obj2).sortOrder;
        if (i < i2) {
            return -1;
        }
        // Comparing instead of subtracting keeps widely separated sort orders from overflowing the
        // int result.
        return i == i2 ? 0 : 1;
    }
}
