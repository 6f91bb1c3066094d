/*
 * Listener that turns video prefetch and visibility callbacks into published video events. Each
 * callback resolves its name to a KeyKind and forms a TypedKey4 from that kind and the media id.
 * It then looks up a pending key string in pendingKeys. Only when all three steps succeed does it
 * call publisher.publish with the session, an event type, the kind, that pending key and the media
 * id. The three prefetch callbacks also return early on a null request.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class VideoPrefetchEventListener
implements VideoPrefetchListener {
    /**
     * pendingKeys and publisher are not set by any constructor here. They must be assigned before
     * a callback gets past the KeyKind check, or a NullPointerException follows.
     */
    public Map pendingKeys;
    public UserSession session;
    public PublishHandler publisher;

    @Override
    public final void onAddToUiGraph(PrefetchRequest prefetchRequest, String keyKindName) {
        if (prefetchRequest == null) {
            return;
        }
        // A null KeyKind drops the event before any map lookup.
        KeyKind keyKind = KeyKind.fromName(keyKindName);
        if (keyKind == null) {
            return;
        }
        String mediaId = prefetchRequest.mediaId;
        TypedKey4 typedKey = new TypedKey4(keyKind, mediaId);
        // A missing entry for this kind and media id silently suppresses the event.
        String pendingKey = (String)this.pendingKeys.get(typedKey);
        if (pendingKey == null) {
            return;
        }
        this.publisher.publish(this.session, VideoEventType.ADD_TO_UIGRAPH, keyKind, null, null, null, pendingKey, mediaId, null);
    }

    @Override
    public final void onRequestVideoPrefetch(PrefetchRequest prefetchRequest, String keyKindName) {
        if (prefetchRequest == null) {
            return;
        }
        KeyKind keyKind = KeyKind.fromName(keyKindName);
        if (keyKind == null) {
            return;
        }
        String mediaId = prefetchRequest.mediaId;
        TypedKey4 typedKey = new TypedKey4(keyKind, mediaId);
        String pendingKey = (String)this.pendingKeys.get(typedKey);
        if (pendingKey == null) {
            return;
        }
        PublishHandler publishHandler = this.publisher;
        UserSession userSession = this.session;
        VideoEventType eventType = VideoEventType.REQUEST_VIDEO_PREFETCH;
        Number size = prefetchRequest.prefetchSize;
        // prefetchSize goes through intValue before being boxed as Long, so only its int value is
        // published. For example, 2147483648L arrives as -2147483648.
        publishHandler.publish(userSession, eventType, keyKind, size != null ? Long.valueOf(size.intValue()) : null, null, null, pendingKey, mediaId, null);
    }

    @Override
    public final void onVideoPrefetchFinished(PrefetchRequest prefetchRequest, String keyKindName, boolean succeeded) {
        if (prefetchRequest == null) {
            return;
        }
        KeyKind keyKind = KeyKind.fromName(keyKindName);
        if (keyKind == null) {
            return;
        }
        String mediaId = prefetchRequest.mediaId;
        TypedKey4 typedKey = new TypedKey4(keyKind, mediaId);
        String pendingKey = (String)this.pendingKeys.get(typedKey);
        if (pendingKey == null) {
            return;
        }
        PublishHandler publishHandler = this.publisher;
        UserSession userSession = this.session;
        VideoEventType eventType = VideoEventType.VIDEO_PREFETCH_FINISHED;
        Number size = prefetchRequest.prefetchSize;
        // The outcome is sent as the string "success" or "fail", in the slot the other prefetch
        // events leave null.
        publishHandler.publish(userSession, eventType, keyKind, size != null ? Long.valueOf(size.intValue()) : null, null, null, pendingKey, mediaId, succeeded ? "success" : "fail");
    }

    @Override
    public final void onVideoScreenChanged(VisibilityEvent visibilityEvent, String keyKindName, boolean inScreen) {
        KeyKind keyKind = KeyKind.fromName(keyKindName);
        if (keyKind == null) {
            return;
        }
        // visibilityEvent is dereferenced here, so it must be non-null once the kind resolves.
        String mediaId = visibilityEvent.mediaId;
        TypedKey4 typedKey = new TypedKey4(keyKind, mediaId);
        Map map = this.pendingKeys;
        String pendingKey = (String) map.get(typedKey);
        if (pendingKey == null) {
            return;
        }
        VideoEventType eventType = inScreen ? VideoEventType.VIDEO_ENTER_SCREEN : VideoEventType.VIDEO_EXIT_SCREEN;
        // position and offset are widened to long and fill the two slots the prefetch events leave
        // null. inScreen selects the enter or the exit event type.
        this.publisher.publish(this.session, eventType, keyKind, null, (long) visibilityEvent.position, (long) visibilityEvent.offset, pendingKey, mediaId, null);
    }
}
