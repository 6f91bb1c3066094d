/*
 * Adds the key and value string sizes and, when kind is non-null, the size of kind's toString
 * text.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

public abstract class TaggedSizeCalculator {
    public static final int computeSerializedSize(TaggedMessage message) {
        int keySize = ProtoSizes.stringSize(message.key);
        int size = ProtoSizes.addStringField(message.value, keySize);
        MessageKind kind = message.kind;
        return kind != null ? size + CodedOutputStream.A05(kind.toString()) : size;
    }
}
