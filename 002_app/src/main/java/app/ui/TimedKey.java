/*
 * Immutable key of a name and two long values, start and end. Two keys are equal only when the
 * names match and both longs are identical.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class TimedKey {
    public final String name;
    public final long start;
    public final long end;

    @NeverInline
    public TimedKey(String name, long start, long end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TimedKey) {
                TimedKey typed = (TimedKey) other;
                // start and end must match exactly; there is no tolerance and no overlap test.
                return name.equals(typed.name) && start == typed.start && end == typed.end;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is chained as name, then start, then end.
        int h1 = CollectionUtils4.hashString(name);
        int h2 = MapFactory.hashLongCombine(start, h1);
        return CollectionUtils.hashLong(end, h2);
    }
}
