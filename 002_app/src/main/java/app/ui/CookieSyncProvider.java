/*
 * Sets a sync cookie and builds the cookie-sync browser extension. create first writes a cookie
 * into the WebView cookie manager for a fixed site URL. It then returns an extension only when the
 * session's tray store has a gate flag enabled. That extension is wired to a sync helper taken
 * from the context's services, a continuation, a view action and a listener on the main handler.
 * The cookie write runs on every call, before any gate is checked, so the cookie stays set even
 * when create later returns null.
 */
package app.ui;

import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.webkit.CookieManager;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class CookieSyncProvider implements BrowserExtensionProvider {
    public CookieSyncProvider() {}

    @Override
    public final Set getRequiredPermissions() {
        return ObjectHelpers.singletonDefault();
    }

    @Override
    public final BrowserExtension create(BrowserContext browserContext) {
        NullChecks.requireNonNull(browserContext);
        // The cookie string is built outside the try, so only the cookie manager lookup and the
        // write are covered by the catch below.
        String cookie = CookieSyncExtension.buildCookie("", 0L);
        try {
            CookieManagerHolder holder = CookieManagerHolder.getInstance();
            // initialize runs on the holder before its cookieManager field is read. The field can
            // still be null afterwards, and in that case the write is skipped rather than failing.
            CookieManagerHolder.initialize(holder);
            CookieManager cookieManager = holder.cookieManager;
            if (cookieManager != null) {
                cookieManager.setCookie("https://www.site.example/", cookie, null);
            }
        } catch (AndroidRuntimeException unused) {
            // cookie manager not available; continue without setting the cookie
        }
        ExperimentService experimentService = browserContext.experimentService;
        if (experimentService != null) {
            SessionTrayStore sessionTrayStore = (SessionTrayStore) ((ComponentWrapperB) experimentService).trayStore.getValue();
            // A missing tray store is handled the same way as a disabled flag: both end with no
            // extension.
            if (sessionTrayStore == null || !Utils.isEnabled(Utils.getConfig(sessionTrayStore.session), 36333653797664376L)) {
                return null;
            }
            Handler handler = StringResolver2.mainHandler();
            // The sync helper is looked up by class in the context's services and assigned as
            // returned, with no null check here.
            CookieSyncHelper syncHelper = (CookieSyncHelper) browserContext.services.get(CookieSyncHelper.class);
            ContinuationAdapter2 continuation = new ContinuationAdapter2(1, browserContext, this);
            ViewActionFunction action = new ViewActionFunction(this, 1);
            ActionListener5 listener = new ActionListener5(handler, 3);
            CookieSyncExtension extension = new CookieSyncExtension();
            extension.syncHelper = syncHelper;
            extension.continuation = continuation;
            extension.action = action;
            extension.listener = listener;
            // publish the fields before the object is returned
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return extension;
        }
        return null;
    }

    public CookieSyncProvider(int i) {}
}
