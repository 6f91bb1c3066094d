/*
 * Creates the shared instance on the first ensureInstance call; the method is synchronized, so
 * callers racing through it create only one.
 */
package app.ui;

public final class LazySingletonOne {
    public static LazySingletonOne instance;

    public LazySingletonOne() {}

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new LazySingletonOne(0);
        }
    }

    public LazySingletonOne(int i) {}
}
