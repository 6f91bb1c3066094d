/*
 * A FlairOption with no state: every PickFlair equals every other, all share one fixed hash code,
 * and toString returns its name, so INSTANCE can stand for any of them.
 */
package app.ui;

public final class PickFlair implements FlairOption {
    public static final PickFlair INSTANCE = new PickFlair(0);

    public PickFlair() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PickFlair);
    }

    @Override
    public final int hashCode() {
        return -692233625;
    }

    @Override
    public final String toString() {
        return "PickFlair";
    }

    public PickFlair(int marker) {
    }
}
