/*
 * Creates an InsetsListener for a key and tracker and adds it to the listener collection of the
 * insets delegate stored on the binder context. It returns an InsetsRemover for that listener and
 * context. currentValue returns the listeners map, which createRunnable never touches.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class InsetsListenerRegistry implements TaskRunner8 {

    public java.util.Map listeners;

    @Override
    public Object currentValue() {
        return this.listeners;
    }

    @Override
    public Runnable createRunnable(BinderContext context, Tracker2 tracker, String key) {
        Preconditions.requireNonNullValue(key);
        Preconditions.requireNonNullTracker(tracker);
        if (context == null) {
            // With no context there is no delegate to register into, so callers get null instead
            // of a runnable.
            return null;
        }
        InsetsListener listener = new InsetsListener(context, tracker, key);
        // The context must hold an InsetsDelegate under this id; anything else fails the cast
        // below.
        Object delegate = context.getContextValue(R.id.bk_context_key_insets_listener_delegate);
        java.util.Collection delegateListeners = ((InsetsDelegate) delegate).listeners;
        delegateListeners.add(listener);
        return new InsetsRemover(listener, context);
    }
}
