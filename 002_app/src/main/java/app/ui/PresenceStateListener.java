/*
 * Presence contract: add or remove StartupReason listeners, report whether it is active, and take
 * app state, topics with a string, session id and mute flag.
 */
package app.ui;

import com.facebook.presence.model.upi.AppState;

import java.util.List;

public interface PresenceStateListener {
    void addListener(StartupReason startupReason);

    void removeListener(StartupReason startupReason);

    boolean isActive();

    void setAppState(AppState appState);

    void updateTopics(List list, String str);

    void setSessionId(String str);

    void setMuted(boolean z);
}
