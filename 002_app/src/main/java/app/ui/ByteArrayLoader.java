/*
 * Builds load data for byte-array models, pairing a ByteSource over the bytes with a ByteLoadData
 * that carries them and the decoder.
 */
package app.ui;

public final class ByteArrayLoader implements ModelLoader {
    public ByteDecoder decoder;

    @Override
    public final FeedCompositeHolder buildLoadData(final CacheKey14 cacheKey, final Object model, final int width, final int height) {
        // handles accepts every model, so a model that is not a byte[] fails here with
        // ClassCastException; cacheKey, width and height are ignored.
        final byte[] bytes = (byte[]) model;
        final ByteSource source = new ByteSource(bytes);
        final ByteDecoder currentDecoder = this.decoder;
        final ByteLoadData loadData = new ByteLoadData();
        loadData.bytes = bytes;
        loadData.decoder = currentDecoder;
        return FeedCompositeHolder.create(source, loadData);
    }

    @Override
    public final boolean handles(final Object model) {
        return true;
    }
}
