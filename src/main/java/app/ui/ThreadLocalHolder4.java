/*
 * Exposes one shared ThreadLocal; each thread reads its own value, which is null until that thread
 * sets one.
 */
package app.ui;

/** A holder for a ThreadLocal. */
public final class ThreadLocalHolder4 {

    public static final ThreadLocalHolder4 instance = new ThreadLocalHolder4(0);

    public static final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalHolder4() {}

    public ThreadLocalHolder4(int i) {}
}
