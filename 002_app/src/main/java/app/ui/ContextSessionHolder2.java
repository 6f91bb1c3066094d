/*
 * Immutable pairing of an Android Context with a user session, so both travel together as one
 * value.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ContextSessionHolder2 {
    public final Context context;
    public final UserSession session;

    public ContextSessionHolder2(Context context2, UserSession userSession) {
        this.context = context2;
        this.session = userSession;
    }
}
