/*
 * Routes a sync request to one of two queues, picked by a session config flag. With the flag on,
 * the request goes to syncQueue together with a SyncOptions bundle; with it off, it goes to
 * sessionState's tertiaryStore with a SyncCallback, under sessionState's lock. A second flag first
 * swaps str into a copy of the request. onSessionWillEnd picks a queue by the same flag id and
 * then takes that queue's lock.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SessionSyncHandler implements AppLifecycleListener3 {
    public Clock2 sessionCache;
    public SessionBundle2 sessionState;
    public SessionStore sessionStore;
    public SyncQueue syncQueue;
    public UserSession userSession;
    public SessionMetrics sessionMetrics;
    public SessionOptions sessionOptions;
    public RequestSender requestSender;

    public final void dispatch(ActionBarConfigurable actionBarConfigurable, SyncRequest request, String str, boolean flag) {
        Preconditions.requireNonNull(actionBarConfigurable);
        UserSession userSession = this.userSession;
        boolean rebuildRequest = CollectionUtils4.getBoolean(CollectionUtils4.getConfig(userSession, false), 36319269952172035L);
        SyncRequest effectiveRequest = request;
        if (rebuildRequest) {
            // Only str differs in the copy; the passed request itself is left untouched.
            effectiveRequest = new SyncRequest(request.target, request.payload, request.priority, request.name, str, request.items, request.progress, request.timestamp);
        }
        if (CollectionUtils4.getBoolean(CollectionUtils4.getConfig(userSession, false), 36311663567504471L)) {
            SyncQueue queue = this.syncQueue;
            RequestSender sender = this.requestSender;
            SyncTarget target = request.target;
            // On this path requestSender must be set, or requireNonNull fails before anything is
            // queued.
            Preconditions.requireNonNull(sender);
            SyncOptions options = new SyncOptions();
            options.sender = sender;
            options.session = userSession;
            options.configurable = actionBarConfigurable;
            options.label = str;
            options.target = target;
            options.flag = flag;
            options.source = EventSource4.IG_GENERIC;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            queue.enqueue(effectiveRequest, options);
            return;
        }
        SessionBundle2 sessionBundle2 = this.sessionState;
        synchronized (sessionBundle2) {
            SyncQueue queue = sessionBundle2.tertiaryStore;
            queue.enqueue(effectiveRequest, new SyncCallback(actionBarConfigurable, effectiveRequest.target, sessionBundle2, str, flag));
        }
    }

    @Override
    public final void onSessionWillEnd() {
        SyncQueue queue;
        // Same flag id as dispatch, but read through getDefaultConfig instead of getConfig.
        if (CollectionUtils4.getBoolean(CollectionUtils4.getDefaultConfig(this.userSession), 36311663567504471L)) {
            queue = this.syncQueue;
        } else {
            queue = this.sessionState.tertiaryStore;
        }
        synchronized (queue) {
            // Only acquires and releases the queue's lock, waiting out any current holder.
        }
    }
}
