/*
 * Stateless marker value whose instances are all equal to each other. It has a fixed hash code,
 * and a shared INSTANCE is provided.
 */
package app.ui;

public final class DismissState3 implements TextInterface {
    public static final DismissState3 INSTANCE = new DismissState3(0);

    public DismissState3() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DismissState3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -893339655;
    }

    @Override
    public final String toString() {
        // The text comes from StringTable entry 1722, not from a literal.
        return StringTable.get(1722);
    }

    /**
     * The int parameter is ignored; it gives INSTANCE a constructor signature of its own.
     */
    public DismissState3(int i) {
    }
}
