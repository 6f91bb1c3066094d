/*
 * Turns reel items into load results. Regular reels become ready feed entries appended to a
 * caller-supplied list. Sponsored reels are dispatched at once through dispatchResult, which
 * submits an image request for the fetch URI and hands an author request to a retry task.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.reels.ReelItem;

import java.util.List;

// Builds reel feed entries and dispatches their prefetch requests
public final class ReelFeedLoader {
    public Context context;
    public UserSession session;
    public LoggingDispatcher reelLoader;
    public int index;

    public static final void addReelItem(ImageUrl user, ReelItem reel, Author3 ts, ReelFeedLoader context, String reelId, String userId, List items, int position, boolean isSponsored) {
        ReelRequestFactory reelLoaderInstance = ReelRequestFactory.INSTANCE;
        ListenerRef loader = ReelRequestFactory.LISTENER;
        UserSession session = context.session;
        MediaItem12 mediaItem = reel.media;
        // Duration starts at Long.MAX_VALUE, and a media value replaces it only when it lies
        // strictly between 0 and Long.MAX_VALUE. A read of 0 or less keeps the maximum.
        long duration = Long.MAX_VALUE;
        if (mediaItem != null) {
            long d = ModelMapper3.readLong(ModelResolver.resolve(mediaItem));
            if (d > 0L && d < Long.MAX_VALUE) duration = ModelMapper3.readLong(ModelResolver.resolve(mediaItem));
        }
        ReelLoadResult result = reelLoaderInstance.create(loader, session, user, ts, reelId, userId, duration);
        // Sponsored reels are never added to items, and their feed position is left unchanged.
        if (isSponsored) {
            dispatchResult(result, null, context, userId);
        } else {
            // The list position is written onto the reel itself before it is wrapped.
            reel.feedPosition = position;
            ReelFeedEntry item = new ReelFeedEntry(result, reel);
            item.payload = null;
            item.ready = true;
            items.add(item);
        }
    }

    public static final void dispatchResult(ReelLoadResult result, LoadCallback loadCallback, ReelFeedLoader context, String userId) {
        FetchUri uri = result.fetchUri;
        if (uri != null) {
            // The start mark is recorded only when the URI carries the tag that UriTagReader
            // reads.
            if (UriTagReader.read(uri) != null) {
                ImageLoadTracker.markStart(context.session);
                SystemClock.uptimeMillis();
            }
            ImageRequestBuilder2 builder = ImageRequestFactory.create(uri, context.session);
            String priority = (String) uri.get(ImagePriority.PRIORITY_KEY);
            // A missing priority is submitted as the literal "unknown".
            if (priority == null) priority = "unknown";
            ImageLoadHelper.submit(builder, null, priority);
        }
        Author3 ad = result.author;
        // The author request is scheduled only when the result has an author. The callback is
        // wrapped in an adapter behind a weak reference; addReelItem passes a null callback.
        if (ad != null) {
            ImageRequest5 request = new ImageRequest5(ad, userId);
            request.callbackRef = ObjectHelpers.newWeakReference(new LoadCallbackAdapter(loadCallback, 1));
            SurfaceCallback2 manager = ClockProvider2.get();
            UserSession session = context.session;
            manager.onSurfaceDestroyed(new VideoPrefetchRetryTask(session, request));
        }
    }
}
