/*
 * Starts a fetch for a checkout request. It builds the request URL, notifies the optional
 * callback, then enqueues a fetch request with a listener and callback on the task runner in
 * DEFAULT mode.
 */
package app.ui;

import android.content.Context;

import X.C4S;

public final class ItemFetchCoordinator {
    public Context context;
    public MediaRef5 fetcher;
    public TaskRunner2 requestQueue;

    public final void fetch(ErrorReporter arSession, CheckoutRequest arEffectsRequest, CheckMarker effectResponseCallback) {
        String stringUrl = CheckoutUrlBuilder.build(arEffectsRequest);
        // One random id is handed to both the callback and the listener, so both refer to the same
        // fetch.
        String cacheSessionId = ViewUtils.randomId();
        // The callback may be null; when present, onStart runs before the request is queued.
        if (effectResponseCallback != null) {
            effectResponseCallback.onStart();
        }
        Context context2 = this.context;
        C4S.A0Y(context2);
        FetchRequest cancellationToken = new FetchRequest();
        cancellationToken.url = stringUrl;
        cancellationToken.context = context2;
        FetchCallback callback = new FetchCallback(arSession, effectResponseCallback, this, cacheSessionId, 3);
        FetchListener listener = new FetchListener(arSession, effectResponseCallback, cacheSessionId, 1);
        TaskRunner2 taskRunner2 = this.requestQueue;
        Integer mode = Constants2.DEFAULT;
        taskRunner2.enqueue(new CallbackBundle(3, listener, callback), cancellationToken, mode);
    }
}
