/*
 * Holds two lazily provided targets plus a context and user session.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ShareTargets {
    public LazyValue2 primaryTarget;
    public LazyValue2 secondaryTarget;
    public Context context;
    public UserSession session;
}
