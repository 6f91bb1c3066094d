/*
 * Copies one upload-medium entry from a Bundle into two maps under the key str: the string at str2
 * goes into map, and the medium's value goes into map2. Both maps are written only when that
 * string exists and str3 holds an AuthenticityUploadMedium.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;

import com.facebook.smartcapture.logging.AuthenticityUploadMedium;

import java.io.Serializable;

public final class SmartCaptureExtras {
    public ResultCallback extras;

    public static final void copyUploadMedium(Bundle bundle, String str, String str2, String str3, java.util.Map map, java.util.Map map2) {
        Serializable serializable;
        String string = bundle.getString(str2);
        if (string != null) {
            // From API 33 the typed getSerializable is used; older releases read untyped and
            // discard any value of another class.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                serializable = bundle.getSerializable(str3, AuthenticityUploadMedium.class);
            } else {
                serializable = bundle.getSerializable(str3);
                if (!(serializable instanceof AuthenticityUploadMedium)) {
                    serializable = null;
                }
            }
            AuthenticityUploadMedium authenticityUploadMedium = (AuthenticityUploadMedium) serializable;
            if (authenticityUploadMedium != null) {
                map.put(str, string);
                map2.put(str, authenticityUploadMedium.getValue());
            }
        }
    }
}
