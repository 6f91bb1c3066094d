/*
 * Handles a URI by copying its "text" query parameter into the sheet target.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

import com.dalnera.common.session.UserSession;

public final class TextQueryUriHandler implements UriOpener {
    public SheetExtra textTarget;

    @Override
    public final void openUri(Uri uri, Bundle bundle, UserSession userSession) {
        Checks.requireNonNullValue(uri);
        String queryParameter = uri.getQueryParameter("text");
        // When the parameter is absent, getQueryParameter returns null, and that null is passed to
        // setText.
        this.textTarget.setText(queryParameter);
    }
}
