/*
 * A state value with no data. Every instance equals every other, hashes to one fixed constant and
 * prints Idle.
 */
package app.ui;

public final class IdleState2 extends StateBase {
    public static final IdleState2 instance = new IdleState2(0);

    public IdleState2() {
    }

    public IdleState2(int unused) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Checking the type suffices because there are no fields to compare.
        return this == obj || (obj instanceof IdleState2);
    }

    @Override
    public final int hashCode() {
        return -1997140573;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
