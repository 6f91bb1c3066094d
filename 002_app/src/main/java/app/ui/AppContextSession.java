/*
 * Pairs an Android Context with a UserSession in two public mutable fields.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class AppContextSession {
    public Context context;
    public UserSession userSession;
}
