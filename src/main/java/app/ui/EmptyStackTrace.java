/*
 * Holds one shared zero-length StackTraceElement array, created in a static initializer.
 */
package app.ui;

public abstract class EmptyStackTrace {

    public static final StackTraceElement[] emptyStackTrace;
    static {
        emptyStackTrace = new StackTraceElement[0];
    }
}
