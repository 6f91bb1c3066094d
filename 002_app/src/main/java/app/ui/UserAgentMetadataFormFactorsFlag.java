/*
 * Gates a feature flag on its base setting and on the installed WebView; when no WebView package
 * is reported, the flag reads as disabled.
 */
package app.ui;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public final class UserAgentMetadataFormFactorsFlag extends FeatureFlag {
    public UserAgentMetadataFormFactorsFlag() {
        super("USER_AGENT_METADATA_FORM_FACTORS", "USER_AGENT_METADATA");
    }

    @Override
    public final boolean isEnabled() {
        // Also requires a WebView package at or above this version code.
        if (super.isEnabled()) {
            PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
            if (webViewPackage != null && webViewPackage.getLongVersionCode() >= 636700000L) {
                return true;
            }
        }
        return false;
    }
}
