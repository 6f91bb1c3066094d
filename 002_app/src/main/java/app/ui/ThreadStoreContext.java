/*
 * Mutable holder grouping a user session, an Android context and a direct thread store instance.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

public final class ThreadStoreContext {
    public UserSession userSession;
    public Context context;
    public DirectThreadStoreImpl threadStore;
}
