/*
 * A Runnable that hands a URL from the in-app browser fragment to an external app. It first
 * reports a handoff event. If a user session is present and a feature flag is on, it decorates the
 * URL. It then asks the fragment whether the URL should go to an external activity and launches it
 * when allowed, and every registered callback hears the outcome. Finally, it can close the
 * fragment when its launch intent requests that.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

public final class ExternalUrlHandoff implements Runnable {
    public final BrowserLiteFragment fragment;
    public final String url;
    public final Activity activity;
    public final boolean closeOnHandoff;

    public ExternalUrlHandoff(Activity activity, BrowserLiteFragment browserLiteFragment, String str, boolean z) {
        this.fragment = browserLiteFragment;
        this.url = str;
        this.activity = activity;
        this.closeOnHandoff = z;
    }

    @Override
    public final void run() {
        BrowserLiteFragment browserLiteFragment = this.fragment;
        String str = this.url;
        boolean z = this.closeOnHandoff;
        if (browserLiteFragment.A0e != null) {
            browserLiteFragment.A0l(DefaultWebChromeClient.HANDOFF_EVENT, Constants2.DEFAULT, null);
        }
        // The host can be null, and in that case the URL is used without decoration.
        BrowserHost host = browserLiteFragment.A0X();
        if (host != null) {
            UserSession userSession = ((SessionHolder) ((SessionBrowserHost) host).sessionHolder.getValue()).userSession;
            // The URL gets the "ioex" decoration only when this session's config has the flag
            // enabled.
            if (ComposerUtils.isFeatureEnabled(ComposerUtils.configFor(userSession), 36317255613882670L)) {
                str = UrlDecorator.forSession(userSession).decorate(str, "ioex", null);
            }
        }
        ExternalLaunchDecision decision = BrowserLiteFragment.A04(browserLiteFragment.A06, host, BrowserLiteFragment.A01(browserLiteFragment), str, z);
        boolean shouldStartExternalActivity = decision.shouldStartExternalActivity;
        // A launch needs both flags. If only shouldStartExternalActivity is true, the callbacks
        // and the close step below still run, but nothing is launched here.
        if (shouldStartExternalActivity && decision.canLaunchDirectly) {
            ExternalLauncher.launch(browserLiteFragment, UriParser.parse(str), z);
        }
        // Every callback is told about the attempt, including when the decision was not to start
        // an activity.
        Iterator iterator = browserLiteFragment.A12.iterator();
        while (iterator.hasNext()) {
            ((WebViewCallbacks) iterator.next()).onTryStartExternalActivityForUntrustedUrl(UriParser.parse(str), shouldStartExternalActivity, browserLiteFragment.A0n.A0D);
        }
        if (shouldStartExternalActivity) {
            Intent intent = browserLiteFragment.A07;
            // The fragment is closed only when an external start was chosen and the launch intent
            // carries the close-on-handoff extra. A missing intent or extra counts as false.
            if (intent != null && intent.getBooleanExtra("BrowserLiteLaunchExtras.CLOSE_BROWSER_ON_EXTERNAL_URL_HANDOFF", false)) {
                browserLiteFragment.A0n(str);
            }
        }
    }
}
