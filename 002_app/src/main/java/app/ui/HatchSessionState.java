/*
 * Mutable holder for a session's id, token, session object and configuration.
 */
package app.ui;

import com.meta.hatch.api.HatchSession;

public final class HatchSessionState {
    public String sessionId;
    public HatchSession hatchSession;
    public String sessionToken;
    public HatchConfig hatchConfig;
}
