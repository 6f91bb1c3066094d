/*
 * Stateless Empty view state: all instances are equal, with a fixed hash and name.
 */
package app.ui;

public final class EmptyState3 implements ViewState7 {
    public static final EmptyState3 instance = new EmptyState3(0);

    public EmptyState3() {
    }

    /**
     * The int argument is ignored; it only backs the shared instance.
     */
    public EmptyState3(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyState3);
    }

    @Override
    public final int hashCode() {
        return -1389249697;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
