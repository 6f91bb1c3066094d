/*
 * Sort order meaning no sorting. Every instance equals every other and shares one constant hash,
 * so NONE and new instances are interchangeable.
 */
package app.ui;

public final class NoSortOrder implements SortOrder {
    public static final NoSortOrder NONE = new NoSortOrder(0);

    public NoSortOrder() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof NoSortOrder;
    }

    @Override
    public int hashCode() {
        return -1907167378;
    }

    @Override
    public String toString() {
        return "None";
    }

    /**
     * The int argument is ignored.
     */
    public NoSortOrder(int i) {
    }
}
