/*
 * One frame in a coroutine's call chain, pointing to the frame that called it.
 */
package app.ui;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
