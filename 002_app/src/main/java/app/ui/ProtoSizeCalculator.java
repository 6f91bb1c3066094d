/*
 * Computes the encoded size of a message in bytes. Each present field in its field table adds tag
 * bytes plus the payload size from FieldSizes.payloadSize. Each unknown field adds one tag per
 * stored value plus the raw byte lengths of those values. The tag is sized from fieldNumber << 3;
 * for a standard varint, the wire-type bits in the low three bits cannot change its length.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public abstract class ProtoSizeCalculator {

    public static int computeSerializedSize(ExtensibleMessage extensibleMessage) {
        VarintSizer sizer = Sizers.VARINT;
        int unknownSize = 0;
        int fieldsSize = 0;
        for (TypedEntry entry : (Collection<TypedEntry>) extensibleMessage.fieldTable().fields) {
            Object value = entry.accessor.get(extensibleMessage);
            EntryMeta meta = entry.meta;
            // Absent fields and null values add nothing to the size.
            if (FieldPresence.isPresent(value, meta) && value != null) {
                int fieldNumber;
                int tagSize;
                int count;
                // A packed repeated field carries one tag for the whole list, an unpacked one
                // carries one tag per element, and a map carries one tag per entry. With varint
                // sizes, field 15 gives 120 and a 1-byte tag, while field 16 gives 128 and 2
                // bytes, so an unpacked list of 3 items in field 16 costs 6 tag bytes.
                if (meta instanceof RepeatedMeta) {
                    fieldNumber = entry.fieldNumber;
                    tagSize = sizer.sizeOf(fieldNumber << 3);
                    count = ((RepeatedMeta) meta).packed ? 1 : ((List) value).size();
                    tagSize *= count;
                } else {
                    boolean isMap = meta instanceof MapMeta;
                    fieldNumber = entry.fieldNumber;
                    tagSize = sizer.sizeOf(fieldNumber << 3);
                    if (isMap) {
                        count = ((java.util.Map) value).size();
                        tagSize *= count;
                    }
                }
                fieldsSize = fieldsSize + tagSize + FieldSizes.payloadSize(value, meta, fieldNumber);
            }
        }
        for (UnknownField unknownField : (Collection<UnknownField>) extensibleMessage.unknownFields().values()) {
            int tagSize = sizer.sizeOf(unknownField.fieldNumber << 3);
            List values = unknownField.values;
            int tagsSize = tagSize * values.size();
            int bytesSize = 0;
            for (UnknownValue unknownValue : (List<UnknownValue>) values) {
                bytesSize += unknownValue.data.bytes.length;
            }
            unknownSize += tagsSize + bytesSize;
        }
        return fieldsSize + unknownSize;
    }
}
