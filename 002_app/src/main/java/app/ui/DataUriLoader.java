/*
 * Loads images embedded in data URIs: it accepts any model whose string form starts with
 * "data:image" and wraps that full string, plus the current source, in StringLoadData.
 */
package app.ui;

public final class DataUriLoader implements ModelLoader {
    public SourceHolder9 source;

    @Override
    public final FeedCompositeHolder buildLoadData(final CacheKey14 cacheKey, final Object model, final int width, final int height) {
        // The ByteSource is built from the model object itself, not from its string.
        final ByteSource byteSource = new ByteSource(model);
        final String data = model.toString();
        final SourceHolder9 currentSource = this.source;
        final StringLoadData loadData = new StringLoadData();
        loadData.data = data;
        loadData.source = currentSource;
        return FeedCompositeHolder.create(byteSource, loadData);
    }

    @Override
    public final boolean handles(final Object model) {
        return model.toString().startsWith("data:image");
    }
}
