/*
 * Singleton holder that caches one copy of Kind.values(), since each call to values() returns a
 * new array.
 */
package app.ui;

public final class KindValues {
    public static final KindValues INSTANCE = new KindValues(0);
    public static final Kind[] VALUES = Kind.values();

    public KindValues() {
    }

    public KindValues(int i) {
    }
}
