/*
 * Bundles an Android Context, a coroutine registry and a user session as plain public fields.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ThreadViewState {
    public Context context;
    public CoroutineRegistry threadHolder;
    public UserSession userSession;
}
