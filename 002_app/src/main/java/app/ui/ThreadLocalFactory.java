/*
 * Holds a shared ThreadLocal with no initial value and a ToolFilter(37) function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ThreadLocalFactory {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
    public static final Function1 factory = new ToolFilter(37);
}
