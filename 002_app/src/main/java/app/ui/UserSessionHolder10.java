/*
 * A BaseViewModel carrying a mutable UserSession that is null until assigned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder10 extends BaseViewModel {
    public UserSession userSession;
}
