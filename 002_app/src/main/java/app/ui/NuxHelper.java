/*
 * Checks per session whether the NUX helper is enabled, asking the session's entity manager with a
 * caller context, a feature name and a source string. Prefetching launches a NuxPrefetchTask on an
 * application-scoped coroutine scope with a long read from the session's mobile config.
 */
package app.ui;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

public final class NuxHelper {
    public static final NuxHelper INSTANCE = new NuxHelper(0);

    public NuxHelper() {
    }

    public static final boolean isNuxHelperEnabled(UserSession userSession) {
        return ThreadsEntityManager.getInstance(userSession).isEnabledForSource(CallerContext.A01(StringTable.get(1658)), "ig_nux_helper", "WHATSAPP");
    }

    public final void prefetchNuxHelper(Context context, UserSession userSession) {
        // Only the application context is handed to the launched task.
        Context applicationContext = context.getApplicationContext();
        long readLongParam = PaintFactory.readLongParam(ConfigScope.DEFAULT_SCOPE, MobileConfigProvider.getConfig(userSession), 36606564609563214L);
        CollectionUtils4.launchIn(new NuxPrefetchTask(applicationContext, userSession, null, 4, readLongParam), IgApplicationScope.get(1307725499));
    }

    public NuxHelper(int i) {
    }
}
