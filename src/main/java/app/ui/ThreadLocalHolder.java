/*
 * One static ThreadLocal; each thread sees its own value, initially null.
 */
package app.ui;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
