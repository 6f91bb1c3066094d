/*
 * A stateless page item keyed caught_up. All instances are equal and share one hash, so INSTANCE
 * can stand in for any of them.
 */
package app.ui;

public final class CaughtUpState implements PageItem {
    public static final CaughtUpState INSTANCE = new CaughtUpState(0);

    public CaughtUpState() {
    }

    @Override
    public String getKey() {
        return "caught_up";
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CaughtUpState);
    }

    public int hashCode() {
        return 46624182;
    }

    public String toString() {
        return "CaughtUp";
    }

    /**
     * The argument is ignored; INSTANCE is built through this constructor.
     */
    public CaughtUpState(int i) {
    }
}
