/*
 * Mutable holder pairing an Android Context with the current UserSession.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class SessionContext2 {
    public Context context;
    public UserSession userSession;
}
