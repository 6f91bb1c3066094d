/*
 * Creates the shared instance on the first ensureInstance call; the method is synchronized, so
 * callers racing through it create only one.
 */
package app.ui;

public final class LazySingletonThree {
    public static LazySingletonThree instance;

    public LazySingletonThree() {}

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new LazySingletonThree(0);
        }
    }

    public LazySingletonThree(int i) {}
}
