/*
 * Shared dispatcher; volatile, so a replacement becomes visible to other threads.
 */
package app.ui;

public abstract class DispatcherHolder {
    public static volatile Dispatcher dispatcher = new ItemKey(71);
}
