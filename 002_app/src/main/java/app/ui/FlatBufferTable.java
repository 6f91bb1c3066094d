/*
 * Reads the int in vtable slot 28 of the current table, returning 0 when that field is absent.
 */
package app.ui;

public abstract class FlatBufferTable extends FlatBufferBase {
    public final int getIntField() {
        int fieldOffset = getFieldOffset(28);
        if (fieldOffset != 0) {
            return this.buffer.getInt(fieldOffset + this.tableOffset);
        }
        return 0;
    }
}
