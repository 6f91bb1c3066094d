/*
 * Offers a static ThreadLocal, localValue, that gives each thread its own slot, plus an INSTANCE
 * whose constructors have empty bodies.
 */
package app.ui;

public final class ThreadLocalHolder2 {
    public static final ThreadLocalHolder2 INSTANCE = new ThreadLocalHolder2(0);
    public static final ThreadLocal localValue = new ThreadLocal();

    public ThreadLocalHolder2() {
    }

    public ThreadLocalHolder2(int i) {
    }
}
