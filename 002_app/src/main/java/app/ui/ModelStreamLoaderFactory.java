/*
 * Creates an ImageUrlLoader for each createLoader call and stores in its loader field the loader
 * the registry holds for turning an ImageUrlModel into an InputStream.
 */
package app.ui;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class ModelStreamLoaderFactory implements ModelLoaderFactory {
    public ModelStreamLoaderFactory() {}

    @Override
    public final ModelLoader createLoader(LoaderRegistry registry) {
        ModelLoader loader = registry.getLoader(ImageUrlModel.class, InputStream.class);
        ImageUrlLoader imageUrlLoader = new ImageUrlLoader();
        imageUrlLoader.loader = loader;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return imageUrlLoader;
    }

    public ModelStreamLoaderFactory(int i) {}

}
