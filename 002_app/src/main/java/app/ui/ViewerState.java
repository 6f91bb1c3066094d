/*
 * Mutable holder for a user session, a viewer profile and two viewer stores.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ViewerState {
    public UserSession session;
    public ViewerProfile profile;
    public ViewerStore primaryStore;
    public ViewerStore secondaryStore;
}
