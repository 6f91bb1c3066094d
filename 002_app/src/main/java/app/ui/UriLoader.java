/*
 * Builds load data for Uri models that UriChecker accepts, pairing a ByteSource over the Uri with
 * UriLoadData holding it and the Context set at call time.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

public final class UriLoader implements ModelLoader {
    public Context context;

    @Override
    public final FeedCompositeHolder buildLoadData(final CacheKey14 cacheKey, final Object model, final int width, final int height) {
        // handles performs the same cast, so a model that is not a Uri fails with
        // ClassCastException in either method.
        final Uri uri = (Uri) model;
        final ByteSource source = new ByteSource(uri);
        final Context currentContext = this.context;
        final UriLoadData loadData = new UriLoadData();
        loadData.context = currentContext;
        loadData.uri = uri;
        return FeedCompositeHolder.create(source, loadData);
    }

    @Override
    public final boolean handles(final Object model) {
        return UriChecker.isValid((Uri) model);
    }
}
