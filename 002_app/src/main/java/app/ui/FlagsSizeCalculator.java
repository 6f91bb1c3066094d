/*
 * Computes a FlagsMessage's encoded size from the id, the name and the entries list, then adds two
 * bytes for each boolean flag that is non-null.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

public abstract class FlagsSizeCalculator {
    public static final int computeSerializedSize(FlagsMessage message) {
        int idSize = CodedOutputStream.A07(message.id);
        int withName = ProtoSizes.addStringField(message.name, idSize);
        int size = ProtoSizes.addListField(message.entries, withName);
        // each set flag takes one tag byte and one value byte
        if (message.muted != null) {
            size += 2;
        }
        if (message.pinned != null) {
            size += 2;
        }
        // With all three flags set, the total grows by six bytes.
        if (message.archived != null) {
            return size + 2;
        }
        return size;
    }
}
