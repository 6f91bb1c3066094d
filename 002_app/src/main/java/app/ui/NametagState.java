/*
 * Mutable holder pairing a mode, an emoji, a config and a user session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class NametagState {
    public ModuleInfo mode;
    public String emoji;
    public IgFragment config;
    public UserSession session;
}
