/*
 * Holds one shared TaskExecutor, a FixedThreadExecutor built at class load with argument 2.
 */
package app.ui;

public abstract class ExecutorDefaults {
    public static final TaskExecutor executor = new FixedThreadExecutor(2);
}
