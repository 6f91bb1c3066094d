/*
 * Opens a URI by reading an app id and an optional JSON params query parameter. It parses the
 * params into a map, then launches a TopicLinkJob on the stored scope with the session, that map,
 * this handler and the app id. The session and URI are null-checked before any parameter is read.
 * A params parse failure is reported as a critical event, and the job still launches with a null
 * map.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import com.dalnera.common.session.UserSession;

import java.io.IOException;
import java.util.HashMap;

public final class GarvoriaActionHandler implements UriOpener {

    public LaunchScope scope;

    public Context context;

    public ModuleInfo router;

    @Override
    public void openUri(android.net.Uri uri, Bundle bundle, UserSession session) {
        NullChecks.requireNonNull(session);
        NullChecks.requireNonNullValue(uri);
        String appId = uri.getQueryParameter("garvoria_app_id");
        // Without garvoria_app_id nothing is launched or reported.
        if (appId == null) {
            return;
        }
        // A missing params parameter leaves the map null, which the job receives the same way as
        // after a failed parse.
        String paramsJson = uri.getQueryParameter("params");
        HashMap parsed = null;
        if (paramsJson != null) {
            try {
                // lets the IOException thrown by the parser be caught below
                if (false) {
                    throw (IOException) null;
                }
                parsed = JsonFieldReader.toMap(JsonParserImpl.parser.parse(session, paramsJson));
            } catch (IOException e) {
                String msg = StringUtils2.concatAll(
                        "Failed to parse garvoria action: ", appId, " with ", e.getMessage());
                // startCriticalEvent may return null, and in that case the parse failure is not
                // reported at all.
                ErrorReport2 report = ErrorReporter3.INSTANCE.startCriticalEvent("GarvoriaActionQPHandler");
                if (report != null) {
                    report.annotateString("message", msg);
                    report.report();
                }
                parsed = null;
            }
        }
        LaunchScope scope = this.scope;
        TopicLinkJob job = new TopicLinkJob(session, parsed, this, appId, null, 3);
        ComposerUtils.launch(job, scope);
    }
}
