/*
 * Reads fields of a table held in a byte buffer. A field offset of zero means the field is absent,
 * giving null or zero.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class TableReader extends TableBase {
    public TableReader() {}

    @NeverInline
    public final VectorEntry getVectorInto(VectorEntry vector, int index) {
        // Vector elements are 4 bytes wide, so index 3 starts 12 bytes past the vector's start.
        int offset = super.fieldOffset(10);
        if (offset != 0) {
            TableBase.assignElement(this, vector, super.vectorStart(offset), index * 4);
            return vector;
        }
        return null;
    }

    @NeverInline
    public final AltVectorEntry getVectorIntoAlt(AltVectorEntry vectorAlt, int index) {
        int offset = super.fieldOffset(8);
        if (offset != 0) {
            TableBase.assignElement(this, vectorAlt, super.vectorStart(offset), index * 4);
            return vectorAlt;
        }
        return null;
    }

    public final TableVectorEntry getTableVectorInto(TableVectorEntry tableVector, int index) {
        int offset = super.fieldOffset(18);
        if (offset != 0) {
            int targetAddr = super.vectorStart(offset) + (index * 4);
            // The stored int is relative to its own slot: at address 100 holding 40, the entry is
            // assigned at 140.
            tableVector.assign(byteBuffer.getInt(targetAddr) + targetAddr, byteBuffer);
            return tableVector;
        }
        return null;
    }

    public final int getIntValue() {
        int offset = super.fieldOffset(4);
        if (offset != 0) {
            // The int field is read at the table's position plus the field offset; an absent field
            // gives 0.
            return byteBuffer.getInt(super.tablePosition + offset);
        }
        return 0;
    }

    public TableReader(int i) {}
}
