/*
 * Holds a user session with a store key and a lazy state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionStore {
    public MusicBrowseKey store;
    public LazyValue3 state;
    public UserSession session;
}
