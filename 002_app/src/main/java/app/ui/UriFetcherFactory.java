/*
 * Creates a loader that takes its data from the registry's Uri-to-ParcelFileDescriptor loader.
 */
package app.ui;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import redex.$StoreFenceHelper;

public final class UriFetcherFactory implements LoaderFactory {
    public UriFetcherFactory() {
    }

    @Override
    public final DataLoader createFetcher(LoaderRegistry loaderRegistry) {
        DataLoader dataLoader = loaderRegistry.getLoader(Uri.class, ParcelFileDescriptor.class);
        PathModelLoader uriModelLoader = new PathModelLoader();
        uriModelLoader.loader = dataLoader;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return uriModelLoader;
    }

    public UriFetcherFactory(int i) {
    }
}
