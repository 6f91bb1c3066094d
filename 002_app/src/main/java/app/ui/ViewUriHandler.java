/*
 * Opens a URI by passing its string form through UriStrings.trimAfter with '/', reparsing the
 * result, and launching the intent that the shared PendingIntentProvider creates with the stored
 * context; the bundle and session are ignored.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.dalnera.common.session.UserSession;

public final class ViewUriHandler implements UriOpener {
    public Context context;

    @Override
    public final void openUri(Uri uri, Bundle bundle, UserSession userSession) {
        Checks.checkParameter(uri, 1);
        PendingIntentProvider pendingIntentProvider = PendingIntentProvider.INSTANCE.get();
        Context context = this.context;
        Uri parse = Uri.parse(UriStrings.trimAfter(CommonHelpers.asString(uri), '/'));
        Checks.requireNonNullUri(parse);
        ActivityLauncher.launch(context, pendingIntentProvider.createIntent(context, parse));
    }
}
