/*
 * Checks per session whether an account conversion upsell is enabled, asking the session's entity
 * manager with a caller context, a feature name and a source string. Prefetching launches an
 * UpsellPrefetchTask on an application-scoped coroutine scope, passing it a long read from the
 * session's mobile config.
 */
package app.ui;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

public final class AccountConversionUpsell {
    public static final AccountConversionUpsell INSTANCE = new AccountConversionUpsell(0);

    public AccountConversionUpsell() {
    }

    public static final boolean isAccountConversionUpsellEnabled(UserSession userSession) {
        return ThreadsEntityManager.getInstance(userSession).isEnabledForSource(CallerContext.A01(StringTable.get(1659)), "ig_android_access_library_creator_account_conversion_upsell", "WHATSAPP");
    }

    public final void prefetchAccountConversionUpsell(Context context, UserSession userSession) {
        // Only the application context reaches the launched task, never the caller's own context.
        Context applicationContext = context.getApplicationContext();
        long readLongParam = PaintFactory.readLongParam(ConfigScope.DEFAULT_SCOPE, MobileConfigProvider.getConfig(userSession), 36606564609563214L);
        CollectionUtils4.launchIn(new UpsellPrefetchTask(applicationContext, userSession, null, 4, readLongParam), IgApplicationScope.get(2120104894));
    }

    public AccountConversionUpsell(int i) {
    }
}
