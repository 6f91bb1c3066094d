/*
 * Creates an AltImageUrlLoader for each createLoader call and stores in its loader field the
 * loader the registry holds for turning an ImageUrlModel into an InputStream.
 */
package app.ui;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class AltModelStreamLoaderFactory implements ModelLoaderFactory {
    public AltModelStreamLoaderFactory() {}

    @Override
    public final ModelLoader createLoader(LoaderRegistry registry) {
        ModelLoader loader = registry.getLoader(ImageUrlModel.class, InputStream.class);
        AltImageUrlLoader altImageUrlLoader = new AltImageUrlLoader();
        altImageUrlLoader.loader = loader;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return altImageUrlLoader;
    }

    public AltModelStreamLoaderFactory(int i) {}

}
