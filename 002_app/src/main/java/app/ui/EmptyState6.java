/*
 * Singleton Resource2 with code 0 whose equality is by type alone, so any two EmptyState6 objects
 * are equal and hash alike.
 */
package app.ui;

public final class EmptyState6 extends Resource2 {
    public static final EmptyState6 EMPTY = new EmptyState6();

    public EmptyState6() {
        super(0, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyState6);
    }

    @Override
    public final int hashCode() {
        return -1823156501;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
