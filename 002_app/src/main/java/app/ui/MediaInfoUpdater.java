/*
 * Turns an impression callback for one media item into a single submitted event. It unpacks the
 * MediaData, copies the id collections, derives id, title, owner source and scope from the media
 * through chained resolvers, and passes them with the session and dispatcher to EventSubmitter.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class MediaInfoUpdater implements EventDispatcher {
    public UserSession userSession;
    public AdClickContext dispatcher;

    /**
     * userSession must be set before this runs or requireNonNull fails; data must be a MediaData
     * and map a HashMap, or the casts throw.
     */
    @Override
    public final void logImpression(EventSource eventSource, Long l, Long l2, Object data, String str, String str2, String str3, String str4, Collection collection, Collection collection2, java.util.Map map, java.util.Map map2, boolean z) {
        MediaData mediaData = (MediaData) data;
        Preconditions.requireNonNull(mediaData);
        ComposerUtils.checkArgs(str, collection, collection2);
        Preconditions.checkNotNull(eventSource);
        MediaItem12 mediaItem12 = mediaData.media;
        UserSession userSession = this.userSession;

        AdClickContext adClickContext = this.dispatcher;
        SessionSourceWrapper wrapper1 = new SessionSourceWrapper(mediaItem12);
        // Both id collections are copied into new lists before submission.
        ArrayList sourceIds = BundleUtils2.newArrayList(collection);
        ArrayList contentIds = BundleUtils2.newArrayList(collection2);
        HashMap requestedFields = (HashMap) map;

        ServiceLocator4.recordEvent(515);
        // The session params get their own wrapper, separate from the one passed to the submitter.
        SessionSourceWrapper wrapper2 = new SessionSourceWrapper(mediaItem12);
        Preconditions.requireNonNull(userSession);
        SessionParams sessionParams = new SessionParams(userSession, wrapper2);
        Integer idExtracted = MediaCountResolver.extract(MediaIdResolver.extract(mediaItem12));
        String nameExtracted = MediaTitleResolver.extract(MediaNameResolver.extract(mediaItem12));

        EventSubmitter.submit(userSession, sessionParams, adClickContext, wrapper1, MediaSourceResolver.extract(MediaOwnerResolver.extract(mediaItem12)), ScopeFilter.extract(ScopeResolver.extract(mediaItem12)), idExtracted, l, l2, str, str2, str3, str4, nameExtracted, requestedFields, sourceIds, contentIds, z);
    }
}
