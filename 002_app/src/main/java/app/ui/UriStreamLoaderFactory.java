/*
 * Creates a PathModelLoader for each createLoader call and stores in its loader field the loader
 * the registry holds for turning an android.net.Uri into an InputStream.
 */
package app.ui;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class UriStreamLoaderFactory implements ModelLoaderFactory {
    public UriStreamLoaderFactory() {}

    @Override
    public final ModelLoader createLoader(LoaderRegistry registry) {
        ModelLoader loader = registry.getLoader(android.net.Uri.class, InputStream.class);
        PathModelLoader pathModelLoader = new PathModelLoader();
        pathModelLoader.loader = loader;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pathModelLoader;
    }

    public UriStreamLoaderFactory(int i) {}

}
