/*
 * Mutable holder that pairs a header Map with a Uri on top of HolderBase.
 */
package app.ui;

import android.net.Uri;

import java.util.Map;

public final class UriHeaderHolder extends HolderBase {
    public Map headers;
    public Uri uri;
}
