/*
 * Reports a page URL to onUrlFound under the key "page_url" when all of these hold: extraction is
 * enabled, the transformed URL parses, its scheme is http or https in any letter case, and it has
 * a non-empty host. Every failure along the way is swallowed.
 */
package app.ui;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageUrlExtractor {
    public Function0 enabledSupplier;
    public Function1 urlTransformer;
    public SuspendFunction2 onUrlFound;

    public final void extractPageUrl(String url) {
        try {
            // enabledSupplier must be an EnabledCheck; otherwise the cast fails and the outer
            // catch ignores the failure.
            if (CommonUtils.isTrue(((EnabledCheck) enabledSupplier).invoke())) {
                String transformedUrl = CollectionHelpers.applyTransform(url, urlTransformer);

                // A null transform result means nothing is reported.
                if (transformedUrl != null) {
                    android.net.Uri uri = null;
                    try {
                        uri = UriParser.parse(transformedUrl);
                    } catch (SecurityException | UnsupportedOperationException ex) {
                        // An unparseable URL is skipped
                    }
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        String schemeLower;
                        if (scheme != null) {
                            // Locale.ROOT keeps lowercasing independent of the device locale, so
                            // "HTTPS" always becomes "https".
                            Locale locale = Locale.ROOT;
                            Preconditions.checkExpressionValue(locale);
                            schemeLower = scheme.toLowerCase(locale);
                        } else {
                            schemeLower = null;
                        }

                        if ("http".equals(schemeLower) || "https".equals(schemeLower)) {
                            String host = uri.getHost();
                            if (host != null && host.length() != 0) {
                                onUrlFound.invoke("page_url", transformedUrl);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catch all exceptions - no-op
        }
    }
}
