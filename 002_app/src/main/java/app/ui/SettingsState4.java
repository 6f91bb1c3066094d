/*
 * Plain holder of six LazyValue3 items, a session, media view callbacks and a settings navigator,
 * with no behavior.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SettingsState4 {
    public LazyValue3 primaryItem;
    public LazyValue3 secondaryItem;
    public LazyValue3 tertiaryItem;
    public LazyValue3 header;
    public LazyValue3 footer;
    public LazyValue3 divider;
    public UserSession session;
    public MediaViewCallbacks settings;
    public SettingsNavigator navigator;
}
