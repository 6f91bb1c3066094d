/*
 * Declares access to the WebView support-library boundary objects: statics, a converter, a profile
 * store, the provider for a given WebView, and the supported feature names as a String array.
 */
package app.ui;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface SupportLibBoundary {

   StaticsBoundaryInterface getStatics();

   String[] getFeatures();

   WebkitToCompatConverterBoundaryInterface getConverter();

   WebViewProviderBoundaryInterface getWebViewProvider(WebView webView);

   ProfileStoreBoundaryInterface getProfileStore();
}
