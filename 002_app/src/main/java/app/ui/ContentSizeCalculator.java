/*
 * Computes the encoded byte size of a ContentMessage by adding, in order, the id, the title, the
 * tag list, an optional boolean and an optional nested details message. The payload inside details
 * is itself sized as a length-delimited submessage.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

public abstract class ContentSizeCalculator {
    public static final int computeSerializedSize(ContentMessage message) {
        Checks.checkReceiver(message);
        int idSize = CodedOutputStream.A07(message.id);
        int withTitle = ProtoSizes.addStringField(message.title, idSize);
        int size = ProtoSizes.addListField(message.tags, withTitle);
        // When visible is set, it costs two bytes: one tag byte and one boolean value byte.
        if (message.visible != null) {
            size += 2;
        }
        ContentDetails details = message.details;
        if (details != null) {
            ContentPayload payload = details.payload;
            int payloadSize;
            if (payload != null) {
                int bodySize = ContentPayloadSize.compute(payload);
                // tag byte, length prefix and body of the nested message
                payloadSize = 1 + (CodedOutputStream.A00(bodySize) + bodySize);
            } else {
                payloadSize = 0;
            }
            // The details size is the payload portion plus the version's size. addMessage then
            // folds that total into the running size as a nested message.
            return ProtoSizes.addMessage(size, payloadSize + CodedOutputStream.A06(details.version));
        }
        return size;
    }
}
