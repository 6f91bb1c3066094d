/*
 * A field-less state marker: every EmptyState equals every other, so hashCode returns one constant
 * and toString reads a fixed table entry.
 */
package app.ui;

public final class EmptyState implements StateMarker {
    public static final EmptyState INSTANCE = new EmptyState(0);

    public EmptyState() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyState);
    }

    @Override
    public final int hashCode() {
        return -514676620;
    }

    @Override
    public final String toString() {
        return StringTable.get(1722);
    }

    public EmptyState(int unused) {
    }
}
