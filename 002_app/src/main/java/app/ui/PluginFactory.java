/*
 * Contract each plugin source meets: a type, an enable check, and per-session creation.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public interface PluginFactory {
    Plugin createPlugin(UserSession session);

    boolean isEnabled(UserSession session);

    PluginType getType();
}
