/*
 * Mutable holder that pairs a header Map with a WebResourceResponse on top of HolderBase.
 */
package app.ui;

import android.webkit.WebResourceResponse;

import java.util.Map;

public final class WebResponseHolder extends HolderBase {
    public Map headers;
    public WebResourceResponse response;
}
