/*
 * Routes a ByteBuffer through the shared decode path: handles accepts any key and options, and
 * decode bundles the buffer with the parser list and pool held by the imageHeaderParserUtils state
 * before calling ResourceState.decode with the requested width and height.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ByteBufferLoader implements ResourceDecoder {
    public ResourceState imageHeaderParserUtils;

    @Override
    public final boolean handles(CacheKey14 cacheKey14, Object options) {
        DecodeOption defaultOption = ResourceState.UNUSED;
        return true;
    }

    @Override
    public final DecodeResult decode(CacheKey14 cacheKey14, Object source, int width, int height) {
        // The cast throws ClassCastException for any source that is not a ByteBuffer.
        ByteBuffer buffer = (ByteBuffer) source;
        ResourceState state = this.imageHeaderParserUtils;
        List imageHeaderParsers = state.parsers;
        DecodeSavedContext bitmapPool = state.pool;
        ByteBufferArgs bitmapFactoryOptions = new ByteBufferArgs();
        bitmapFactoryOptions.apiPlatformDrawable = buffer;
        bitmapFactoryOptions.creationThread = imageHeaderParsers;
        bitmapFactoryOptions.obj = bitmapPool;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ResourceState.decode(cacheKey14, ResourceState.DECODER_KEY, state, bitmapFactoryOptions, width, height);
    }
}
