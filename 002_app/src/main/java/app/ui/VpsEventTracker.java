/*
 * Immutable pairing of an event callback with the session id it belongs to.
 */
package app.ui;

import com.facebook.exoplayer.monitor.VpsEventCallback;

public final class VpsEventTracker {
    public final VpsEventCallback eventCallback;
    public final String sessionId;

    public VpsEventTracker(VpsEventCallback vpsEventCallback, String sessionId) {
        this.eventCallback = vpsEventCallback;
        this.sessionId = sessionId;
    }
}
