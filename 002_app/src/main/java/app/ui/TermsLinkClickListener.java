/*
 * Resolves a terms link against a base URL once, at construction, adding theme=dark when dark mode
 * is on and the link has no theme parameter. Each click then opens that URI and logs a
 * link-clicked event with its path. If the URL is null or fails to resolve, clicks do nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class TermsLinkClickListener extends ConsentFlowPolicy {
    public final android.net.Uri uri;
    public final AnalyticsLogger9 analyticsLogger;

    public TermsLinkClickListener(Context context, AnalyticsLogger9 analyticsLogger9, String url, int i) {
        super(Integer.valueOf(i));
        Preconditions.requireNonNullParam(analyticsLogger9, 1);
        this.analyticsLogger = analyticsLogger9;
        android.net.Uri uri = null;
        if (url != null) {
            android.net.Uri parseWithBase = UriParser.parseWithBase(LinkBase.BASE_URL, url, true);
            if (parseWithBase != null) {
                // An existing theme parameter, even one set to light, is kept as it is.
                if (DarkModeCheck.isEnabled(context) && parseWithBase.getQueryParameter("theme") == null) {
                    android.net.Uri.Builder buildUpon = parseWithBase.buildUpon();
                    buildUpon.appendQueryParameter("theme", "dark");
                    parseWithBase = ViewUtils.buildUriFrom(buildUpon);
                }
                uri = parseWithBase;
            }
        }
        // Computed once, so a dark-mode change after construction does not alter the stored URI.
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        Preconditions.requireNonNull(view);
        android.net.Uri uri = this.uri;
        if (uri != null) {
            ActivityLauncher2.openUri(ViewUtils.getContext(view), uri);
            DataSourceFactory3 event = DataSourceFactory3.TermsOfServiceLinkClicked;
            AnalyticsLogger9 logger = this.analyticsLogger;
            // The event is logged only after the URI has been handed to the launcher.
            CommonUtils.logTrackingEvent(event.withConfig(logger).build(), logger, "uri_path", uri.getPath());
        }
    }
}
