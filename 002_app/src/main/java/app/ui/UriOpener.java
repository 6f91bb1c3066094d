/*
 * Contract that opens a Uri with extra Bundle data for a user session.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

import com.dalnera.common.session.UserSession;

public interface UriOpener {
    void openUri(Uri uri, Bundle bundle, UserSession session);
}
