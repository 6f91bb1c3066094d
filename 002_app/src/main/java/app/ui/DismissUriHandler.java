/*
 * Handles any URI by dismissing its sheet target; the URI, bundle and session are ignored.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

import com.dalnera.common.session.UserSession;

public final class DismissUriHandler implements UriOpener {
    public SheetExtra target;

    @Override
    public final void openUri(Uri uri, Bundle bundle, UserSession userSession) {
        this.target.dismiss();
    }
}
