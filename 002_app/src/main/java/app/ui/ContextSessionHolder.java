package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

/**
 * Mutable holder filled in after construction; only the no-argument constructor issues the store
 * fence.
 */
public final class ContextSessionHolder {
    public Context context;
    public AnalyticsSessionProvider loader;
    public UserSession session;

    public ContextSessionHolder() {
        // Store fence so the instance is fully published before use
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ContextSessionHolder(int unused) {
    }
}
