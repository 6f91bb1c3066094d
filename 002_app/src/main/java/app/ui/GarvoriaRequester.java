/*
 * Sends a request carrying an app id and parameters through the host's request scheduler, and
 * routes the response to the given callback. Any host other than IgGarvoriaHost is rejected with
 * an exception.
 */
package app.ui;

import java.util.Map;

public final class GarvoriaRequester {
    public static final GarvoriaRequester DEFAULT = new GarvoriaRequester(0);

    public GarvoriaRequester() {
    }

    public final void sendRequest(GarvoriaHost host, GarvoriaResponseCallback callback, String appId, Map params) {
        // Only IgGarvoriaHost carries the session and scheduler a request needs.
        if (!(host instanceof IgGarvoriaHost)) {
            throw CollectionUtils4.newException("Host instance must be an instance of IgGarvoriaHost");
        }
        IgGarvoriaHost igHost = (IgGarvoriaHost) host;
        GarvoriaSession session = igHost.session;
        RequestScheduler scheduler = igHost.requestScheduler;
        // Without a scheduler the call returns without sending anything or invoking the callback.
        if (scheduler != null) {
            GarvoriaRequest request = GarvoriaRequestFactory.create(session, null, appId, params);
            // The caller's callback is wrapped in an adapter before the request is scheduled.
            request.setCallback(new GarvoriaCallbackAdapter(callback, 1));
            scheduler.schedule(request);
        }
    }

    public GarvoriaRequester(int i) {
    }
}
