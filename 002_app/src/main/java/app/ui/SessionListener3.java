/*
 * Single-method callback that receives a user session once it is ready.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public interface SessionListener3 {
    void onSessionReady(UserSession session);
}
