/*
 * Copies the encoded bytes out of an animated drawable's frame buffer and returns them in a new
 * byte-array resource.
 */
package app.ui;

import java.nio.ByteBuffer;

import redex.$StoreFenceHelper;

/**
 * Transcodes an AnimatedDrawable to a ByteArrayResource holding its encoded bytes.
 */
public final class ByteArrayTranscoder implements ImageTransform {

    public ByteArrayTranscoder() {}

    @Override
    public final ResourceReference transform(TransformContext context, ResourceReference resourceReference) {
        // The cast means any other drawable type throws ClassCastException here.
        ByteBuffer byteBufferAsReadOnlyBuffer = ((AnimatedDrawable) resourceReference.get()).state.frame.data.buffer.asReadOnlyBuffer();
        byte[] bArrArray = (byteBufferAsReadOnlyBuffer.isReadOnly() || !byteBufferAsReadOnlyBuffer.hasArray() || byteBufferAsReadOnlyBuffer.arrayOffset() != 0 || byteBufferAsReadOnlyBuffer.limit() != byteBufferAsReadOnlyBuffer.array().length) ? null : byteBufferAsReadOnlyBuffer.array();
        if (bArrArray == null) {
            ByteBuffer byteBufferAsReadOnlyBuffer2 = byteBufferAsReadOnlyBuffer.asReadOnlyBuffer();
            // Copies the whole buffer, from index 0 up to its limit, into a new array. It reads
            // through a separate read-only view, so the source buffer's position stays unchanged.
            bArrArray = new byte[byteBufferAsReadOnlyBuffer2.limit()];
            byteBufferAsReadOnlyBuffer2.position(0);
            byteBufferAsReadOnlyBuffer2.get(bArrArray);
        }
        ByteArrayResource resource = new ByteArrayResource();
        Checks.checkNotNull(bArrArray);
        resource.bytes = bArrArray;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return resource;
    }

    public ByteArrayTranscoder(int i) {}
}
