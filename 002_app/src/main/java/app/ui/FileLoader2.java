/*
 * Builds load data for File models, pairing a ByteSource over the file with FileLoadData holding
 * the file and the decoder set at call time.
 */
package app.ui;

import java.io.File;

public final class FileLoader2 implements ModelLoader {
    public FileDecoder decoder;

    @Override
    public final FeedCompositeHolder buildLoadData(final CacheKey14 cacheKey, final Object model, final int width, final int height) {
        // handles accepts every model, so a model that is not a File fails this cast.
        final File file = (File) model;
        final ByteSource source = new ByteSource(file);
        final FileDecoder currentDecoder = this.decoder;
        final FileLoadData loadData = new FileLoadData();
        loadData.file = file;
        loadData.decoder = currentDecoder;
        return FeedCompositeHolder.create(source, loadData);
    }

    @Override
    public final boolean handles(final Object model) {
        return true;
    }
}
