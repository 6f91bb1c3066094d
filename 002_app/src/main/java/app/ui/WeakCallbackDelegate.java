/*
 * Forwards events to a player-state callback held only weakly, so the callback can still be
 * garbage-collected.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakCallbackDelegate implements PlayerEventListener {
    public final WeakReference callbackRef;

    public WeakCallbackDelegate(WeakReference reference) {
        this.callbackRef = reference;
    }

    @Override
    public final void dispatchEvent(FollowStatus2 direction, FollowStatus2 profileContext, Boolean value, String content) {
        // content must be non-null even though only direction and profileContext are forwarded.
        Preconditions.requireNonNull(content);
        Preconditions.requireNonNullValue(direction);
        PlayerState3 callback = (PlayerState3) this.callbackRef.get();
        // Once the callback has been collected, the event is dropped without any error.
        if (callback != null) {
            callback.swap(direction, profileContext);
        }
    }
}
