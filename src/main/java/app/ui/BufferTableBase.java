/*
 * Binds a byte buffer and position, reading the length stored just before that position.
 */
package app.ui;

import java.nio.ByteBuffer;

public abstract class BufferTableBase {
    public int position = 0;
    public int length = 0;
    public int prefixSize = 0;
    public ByteBuffer buffer;
    
    public final void setBuffer(int offset, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = offset;
            // The length is stored in the 4 bytes before the offset.
            this.length = byteBuffer.getInt(offset - 4);
            this.prefixSize = 4;
        } else {
            // A null buffer resets all three fields to 0.
            this.prefixSize = 0;
            this.position = 0;
            this.length = 0;
        }
    }
}
