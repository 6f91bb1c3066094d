/*
 * Reads a FlatBuffers-style layout from a ByteBuffer starting at tableOffset: field slots come
 * from the table's vtable, and vectors and strings are reached through relative int offsets
 * followed by a 4-byte length prefix.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class FlatBufferBase {
    public ByteBuffer buffer;
    public int tableOffset;

    public final int getFieldOffset(int fieldId) {
        int bufferOffset = this.tableOffset;
        // The vtable sits before the table by the signed int stored at the table start; for
        // example, tableOffset 100 holding 10 puts the vtable at 90.
        int vtableOffset = bufferOffset - this.buffer.getInt(bufferOffset);
        // The vtable's first short is its size in bytes, so fieldId is a byte offset into it; with
        // size 8, fieldId 4 reads the short at 94, and fieldId 8 or more returns 0, meaning
        // absent.
        return fieldId < this.buffer.getShort(vtableOffset) ? this.buffer.getShort(vtableOffset + fieldId) : 0;
    }

    public final int getVectorElementPos(int index) {
        int position = index + this.tableOffset;
        // Follows the relative offset stored at the position, then adds 4 to step past the
        // vector's length prefix to its first element.
        return position + this.buffer.getInt(position) + 4;
    }

    public final int getVectorLength(int index) {
        // The int at the target of the same relative offset is the vector's element count.
        return this.buffer.getInt(this.buffer.getInt(index + this.tableOffset) + index + this.tableOffset);
    }

    public final String getString(int index) {
        String str;
        // Here index is an absolute buffer position and tableOffset is not added.
        int stringOffset = index + this.buffer.getInt(index);
        if (this.buffer.hasArray()) {
            // Array-backed buffers are decoded in place, with arrayOffset added because the
            // backing array may start before the buffer.
            str = new String(this.buffer.array(), this.buffer.arrayOffset() + stringOffset + 4, this.buffer.getInt(stringOffset), FlatBufferStrings.CHARSET);
        } else {
            // A duplicate is used so that moving the position and setting little-endian order
            // never change the shared buffer.
            ByteBuffer duplicate = this.buffer.duplicate();
            duplicate.order(ByteOrder.LITTLE_ENDIAN);
            int length = duplicate.getInt(stringOffset);
            byte[] bytes = new byte[length];
            duplicate.position(stringOffset + 4);
            duplicate.get(bytes);
            str = new String(bytes, 0, bytes.length, FlatBufferStrings.CHARSET);
        }
        return str;
    }
}
