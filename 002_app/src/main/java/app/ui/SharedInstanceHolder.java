/*
 * Keeps one process-wide SharedInstance in a volatile static, so a write is visible to other
 * threads.
 */
package app.ui;

public abstract class SharedInstanceHolder {
    public static volatile SharedInstance instance;
}
