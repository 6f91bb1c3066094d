/*
 * Holds a listener, a state, a task and a weakly referenced owner, with an enabled flag.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder {
    public CallbackListener listener;
    public CallbackState state;
    public Runnable task;
    public WeakReference ownerRef;
    public boolean enabled;
}
