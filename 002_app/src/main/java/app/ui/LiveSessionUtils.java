/*
 * Reports whether a live location session is still running, judged by the device clock.
 */
package app.ui;

import com.facebook.locationsharing.core.models.LiveLocationSession;

public abstract class LiveSessionUtils {
    public static final boolean isActive(LiveLocationSession liveLocationSession) {
        long expiration;
        // -1 marks a session without an expiration time
        if (liveLocationSession.expirationTimeMs != -1) {
            expiration = liveLocationSession.expirationTimeMs;
            // Strict comparison: a session that expires at exactly the current millisecond is
            // already inactive.
            return expiration > System.currentTimeMillis();
        }
        return true;
    }
}
