/*
 * Decodes a flags byte and up to three TablePoint objects from a ByteBuffer table into this
 * reader's fields.
 */
package app.ui;

import java.nio.ByteBuffer;

public final class PointTableReader implements ByteBufferDecoder {
    public byte flags;
    public TablePoint primaryPoint;
    public TablePoint secondaryPoint;
    public TablePoint tertiaryPoint;

    @Override
    public void decodeInto(ByteBuffer buffer, int offset) throws IllegalAccessException, InstantiationException {
        flags = TableFields.readByteField(buffer, offset, 0);
        TablePoint point = (TablePoint) TableFields.readObjectField(TablePoint.class, buffer, offset, 1);
        // The first point is required; a null one throws the exception built by illegalArgument.
        // Each later point is read only when the one before it is present, so a missing second
        // point leaves both the second and third fields unchanged, even if field 3 exists in the
        // buffer.
        if (point != null) {
            primaryPoint = point;
            TablePoint second = (TablePoint) TableFields.readObjectField(TablePoint.class, buffer, offset, 2);
            if (second != null) {
                secondaryPoint = second;
                TablePoint third = (TablePoint) TableFields.readObjectField(TablePoint.class, buffer, offset, 3);
                if (third != null) {
                    tertiaryPoint = third;
                }
            }
        } else {
            throw CollectionUtils4.illegalArgument("point cannot be null");
        }
    }
}
