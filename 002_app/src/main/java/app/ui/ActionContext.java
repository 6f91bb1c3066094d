/*
 * Bundles an action callback, an Android context and a user session in public fields.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ActionContext {
    public ActionCallback callback;
    public Context context;
    public UserSession userSession;
}
