/*
 * Starts an asynchronous thumbnail fetch for a single gallery medium into the app's cache
 * directory. The result is reported through a callback that wraps bux. A fetch request bundles the
 * content resolver, session, cache directory and a one-item list; a ProviderFlow carries it and is
 * dispatched once its callback is attached.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class GalleryThumbnailCacher {
    /**
     * Shared instance. Both constructors are empty, so it holds no state.
     */
    public static final GalleryThumbnailCacher INSTANCE = new GalleryThumbnailCacher(0);

    public GalleryThumbnailCacher() {
    }

    /**
     * Session, medium and cache directory are null-checked before any object is built. The
     * callback is set on providerFlow before dispatch, so the result has a receiver when the flow
     * runs.
     */
    public final void prefetchThumbnails(Context context, Medium medium, UserSession userSession, Bux bux) {
        Preconditions.requireNonNullValue(userSession);
        Preconditions.requireNonNullMedium(medium);
        File cacheDir = context.getCacheDir();
        Preconditions.requireNonNullFile(cacheDir);
        ContentResolver contentResolver = ObjectHelpers2.getContentResolver(context);
        List list = Collections.singletonList(medium);
        ThumbnailCallback thumbnailCallback = new ThumbnailCallback(bux);
        ThumbnailFetchRequest thumbnailFetchRequest = new ThumbnailFetchRequest(contentResolver, userSession, cacheDir, list);
        ProviderFlow providerFlow = new ProviderFlow(thumbnailFetchRequest, 465);
        ResultCallback7 resultCallback7 = new ResultCallback7(thumbnailCallback, 3);
        providerFlow.callback = resultCallback7;
        Dispatcher9.dispatch(providerFlow);
    }

    public GalleryThumbnailCacher(int i) {
    }
}
