/*
 * Session listener that resets the shared MobileConfigCache on every session update. It creates
 * the cache on first use, empties its entries, and then re-reads the enabled flag from the config
 * of the session that was passed in.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;

public final class MobileConfigCacheListener implements SessionListener6 {
    public static final MobileConfigCacheListener INSTANCE = new MobileConfigCacheListener(0);

    public MobileConfigCacheListener() {}

    @Override
    public final void onSessionUpdate(Context context, UserSession userSession, boolean z) {
        Preconditions.checkIndex(userSession, 0);
        // The shared cache is created on the first update if nothing has set
        // MobileConfigCache.instance yet; later updates reuse that same instance.
        MobileConfigCache mobileConfigCache = MobileConfigCache.instance;
        if (mobileConfigCache == null) {
            mobileConfigCache = new MobileConfigCache();
            MobileConfigCache.instance = mobileConfigCache;
        }
        ConfigSource3 config = ExperimentGate3.config(userSession, false);
        Preconditions.checkIndex(config, 0);
        AbstractCollection collection = mobileConfigCache.entries;
        // The clear runs under the collection's own monitor, so it stays consistent with any other
        // code that locks the same collection.
        synchronized (collection) {
            collection.clear();
        }
        // enabled is set only after the clear, so stale entries are already gone when the flag is
        // refreshed from the new session's config.
        mobileConfigCache.enabled = ((MobileConfigUnsafeContext) config).As7(36317861202896376L);
    }

    public MobileConfigCacheListener(int i) {}
}
