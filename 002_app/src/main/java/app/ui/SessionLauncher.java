/*
 * Single-method contract that launches something from a context, a user session, pending media and
 * a boolean flag.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public interface SessionLauncher {
    void launch(Context context, UserSession userSession, PendingMedia pendingMedia, boolean enabled);
}
