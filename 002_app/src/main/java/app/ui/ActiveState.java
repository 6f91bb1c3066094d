/*
 * A state value with no data. Every instance equals every other, all share one fixed hash, and
 * each prints as Active.
 */
package app.ui;

public final class ActiveState extends StateBase {
    public static final ActiveState instance = new ActiveState(0);

    public ActiveState() {
    }

    public ActiveState(int unused) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Checking the type is enough because the class carries no fields to compare.
        return this == obj || (obj instanceof ActiveState);
    }

    @Override
    public final int hashCode() {
        return 368579861;
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
