/*
 * Contract mapping a user session to its LinkedAccount state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public interface UserSessionProvider2 {
    LinkedAccount provideSessionState(UserSession userSession);
}
