/*
 * Holds a codec buffer's id and BufferInfo with only a weak reference to the ByteBuffer, so an
 * entry alone does not keep the buffer reachable.
 */
package app.ui;

import android.media.MediaCodec;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public final class BufferEntry {
    public final WeakReference bufferRef;
    public MediaCodec.BufferInfo bufferInfo;
    public final int id;

    public BufferEntry(int i, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        bufferRef = ObjectHelpers.newWeakReference(buffer);
        id = i;
        this.bufferInfo = bufferInfo;
    }
}
