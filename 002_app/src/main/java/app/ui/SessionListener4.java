package app.ui;

import com.facebook.locationsharing.core.models.LiveLocationSession;

/**
 * Reports live location session errors, starts and updates, each with a result callback.
 */
public interface SessionListener4 {
    void onSessionError(VoidResultCallback callback, String error);
    void onSessionStarted(VoidResultCallback callback, LiveLocationSession session);
    void onSessionUpdate(ResultCallback18 callback);
}
