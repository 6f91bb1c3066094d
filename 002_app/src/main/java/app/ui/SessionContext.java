/*
 * Holds a store, the user session and an Android context in mutable public fields.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class SessionContext {
    public CoroutineRegistry store;
    public UserSession userSession;
    public Context context;
}
