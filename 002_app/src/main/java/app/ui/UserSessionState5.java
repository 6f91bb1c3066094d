/*
 * View-model holding a user session and a media entry source as mutable fields.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionState5 extends BaseViewModel {
    public UserSession userSession;
    public MediaEntrySource mediaSource;
}
