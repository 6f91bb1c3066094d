/*
 * A shared factory that ignores its argument and returns a fresh BufferHolder with capacity 12 and
 * a new BufferStore, so separate calls never share buffers.
 */
package app.ui;

import java.util.function.Function;

import redex.$StoreFenceHelper;

public final class DefaultBufferHolderFactory implements Function {
    public static final DefaultBufferHolderFactory INSTANCE = new DefaultBufferHolderFactory();

    @Override
    public final Object apply(Object obj) {
        BufferHolder bufferHolder = new BufferHolder();
        bufferHolder.capacity = 12;
        bufferHolder.buffers = new BufferStore<>();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bufferHolder;
    }
}
