/*
 * Creates the shared instance on the first ensureInstance call; the method is synchronized, so
 * callers racing through it create only one.
 */
package app.ui;

public final class LazySingletonTwo {
    public static LazySingletonTwo instance;

    public LazySingletonTwo() {}

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new LazySingletonTwo(0);
        }
    }

    public LazySingletonTwo(int i) {}
}
