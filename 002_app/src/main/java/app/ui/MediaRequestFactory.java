/*
 * Builds pending media requests that all share one render factory created at construction.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MediaRequestFactory implements MediaRequestCreator {
    /**
     * Created by the no-argument constructor. The int constructor leaves it null.
     */
    public ReelsRenderFactory store;

    public MediaRequestFactory() {
        ReelsRenderFactory renderFactory = new ReelsRenderFactory(0);
        renderFactory.cachedSource = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.store = renderFactory;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public MediaRequest createRequest(RequestOwner owner, RequestTarget target, RequestCallback callback, String str, boolean z, boolean z2, boolean z3) {
        // Only owner, target and callback are passed to this check; str and the flags are stored
        // without checks.
        CollectionUtils4.checkAllNotNull(owner, target, callback);
        NoxHolder noxHolder = new NoxHolder();
        // The target is reached through this holder rather than stored directly on the request.
        noxHolder.value = target;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ReelsRenderFactory renderFactory = this.store;
        Preconditions.requireNonNullValue(renderFactory);
        PendingMediaRequest pendingRequest = new PendingMediaRequest();
        pendingRequest.owner = owner;
        // Every request from one factory shares this same renderFactory instance.
        pendingRequest.renderFactory = renderFactory;
        pendingRequest.targetHolder = noxHolder;
        pendingRequest.callback = callback;
        pendingRequest.firstFlag = z;
        pendingRequest.secondFlag = z2;
        pendingRequest.thirdFlag = z3;
        pendingRequest.extras = ModelHelpers.newHashMap();
        // Both timestamps and both indexes start at -1, and key and originalKey both start as str.
        pendingRequest.firstTimestamp = -1;
        pendingRequest.secondTimestamp = -1;
        pendingRequest.firstIndex = -1;
        pendingRequest.key = str;
        pendingRequest.secondIndex = -1;
        pendingRequest.originalKey = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pendingRequest;
    }

    public MediaRequestFactory(int i) {}
}
