/*
 * Creates runnables for a context, tracker and key, and reports a current value.
 */
package app.ui;

public interface TaskRunner8 {
    Runnable createRunnable(BinderContext comp, Tracker2 inputChange, String key);

    Object currentValue();
}
