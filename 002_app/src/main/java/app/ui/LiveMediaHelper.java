package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

public final class LiveMediaHelper {
    public static final LiveMediaKey LIVE_MEDIA_KEY = MediaType.LIVE.toKey();
    public AnalyticsLogger10 renderer;
    public UserSession userSession;
    public BinaryCallback handler;

    // Prefers the live id when the model has an active broadcast, else the fallback id.
    public static final String resolveMediaId(MediaEntry mediaEntry) {
        MediaPayload details = mediaEntry.details;
        MediaModel model = details.model;
        // model must be non-null. The check fails before either id is read.
        Preconditions.checkNotNullValue(model);
        String liveId = model.liveId;
        // A live id alone is not enough: a broadcast must also be found. Otherwise fallbackId is
        // used.
        if (liveId != null && LiveBroadcasts.broadcastOf(model) != null) {
            return liveId;
        }
        return details.fallbackId;
    }
}
