/*
 * Groups a user session with five store references so they can be passed around together. Every
 * field starts out null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionBundle2 {
    public EventSource4 primaryStore;
    public UserSession userSession;
    public SecondaryStore secondaryStore;
    public TertiaryStore tertiaryStore;
    public QuaternaryStore quaternaryStore;
    public QuinaryStore quinaryStore;
}
