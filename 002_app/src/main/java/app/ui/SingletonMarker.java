/*
 * Stateless RowScope marker with a shared INSTANCE. Every SingletonMarker equals every other and
 * all share one fixed hash code, so separately constructed instances behave as the same key.
 */
package app.ui;

public final class SingletonMarker implements RowScope {
    public static final SingletonMarker INSTANCE = new SingletonMarker(0);

    public SingletonMarker() {}

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof SingletonMarker;
    }

    @Override
    public final int hashCode() {
        return 2003222032;
    }

    @Override
    public final String toString() {
        return StringTable.lookup(140);
    }

    public SingletonMarker(int i) {}
}
