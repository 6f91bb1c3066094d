/*
 * Deprecated UriMediaSource subclass that passes all seven constructor arguments unchanged to its
 * superclass.
 */
package app.ui;

import android.net.Uri;

@Deprecated
public final class DeprecatedUriSource extends UriMediaSource {
    public DeprecatedUriSource(Uri uri, String str, String str2, String str3, String str4, int i, int i2) {
        super(uri, str, str2, str3, str4, i, i2);
    }
}
