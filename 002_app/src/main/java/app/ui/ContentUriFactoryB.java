/*
 * Provides content-resolver fetchers. createLoader returns a ResolverFetcher linked back to this
 * factory, and createUriFetcher makes a ContentUriFetcherB for one URI using the factory's
 * resolver.
 */
package app.ui;

import android.content.ContentResolver;

import redex.$StoreFenceHelper;

public final class ContentUriFactoryB implements DataFetcherFactory, UriFetcherFactory {
    public ContentResolver contentResolver;

    @Override
    // DataFetcherFactory.createLoader
    public final ModelLoader createLoader(Options options) {
        // Options are ignored, and the loader holds only the factory reference.
        ResolverFetcher resolverFetcher = new ResolverFetcher();
        resolverFetcher.factory = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resolverFetcher;
    }

    @Override
    // UriFetcherFactory.createUriFetcher
    public final DataFetcher createUriFetcher(android.net.Uri uri) {
        ContentUriFetcherB contentUriFetcherB = new ContentUriFetcherB();
        // The resolver is copied when this is called, so reassigning the field later does not
        // change fetchers already made.
        contentUriFetcherB.contentResolver = this.contentResolver;
        contentUriFetcherB.uri = uri;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return contentUriFetcherB;
    }
}
