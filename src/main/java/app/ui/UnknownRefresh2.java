/*
 * Stateless marker where every instance equals every other, all share one fixed hash code and
 * toString gives "UnknownRefresh", so INSTANCE and new objects are interchangeable.
 */
package app.ui;

public final class UnknownRefresh2 implements Marker {
    public static final UnknownRefresh2 INSTANCE = new UnknownRefresh2(0);

    public UnknownRefresh2() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UnknownRefresh2;
    }

    @Override
    public final int hashCode() {
        return -547345558;
    }

    @Override
    public final String toString() {
        return "UnknownRefresh";
    }

    public UnknownRefresh2(int marker) {
    }
}
