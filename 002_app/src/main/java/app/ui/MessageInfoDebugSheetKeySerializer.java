/*
 * Converts MessageInfoDebugSheetKey to and from a structure of three required string elements:
 * index 0 is messageId, 1 is offlineThreadId and 2 is debugField. deserialize accepts the elements
 * in any order, marks each in its own bit of i2, and throws when any is absent. serialize always
 * writes all three in index order. childSerializers lists one string serializer per element in the
 * same order.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.MessageInfoDebugSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class MessageInfoDebugSheetKeySerializer implements SerializerInterface {
    /**
     * INSTANCE must stay above the static block, which hands it to the descriptor builder; static
     * initialization runs in text order.
     */
    public static final MessageInfoDebugSheetKeySerializer INSTANCE = new MessageInfoDebugSheetKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The element count passed here, 3, must match the three indices that deserialize and
        // serialize use.
        DescriptorBuilder createThreadIdField = BinaryCodecUtils.createThreadIdField("com.dalnera.barcelona.messaging.navigation.key.MessageInfoDebugSheetKey", INSTANCE, 3);
        createThreadIdField.addElement("messageId");
        createThreadIdField.addElement("offlineThreadId");
        DESCRIPTOR = createThreadIdField;
    }

    public MessageInfoDebugSheetKeySerializer() {
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        // The order must match the element indices: each position describes the element with that
        // index.
        return new FieldSerializer[]{StringFieldSerializer.INSTANCE, StringFieldSerializer.INSTANCE, StringFieldSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeCollectionSize;
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str2 = null;
        String str3 = null;
        String str4 = null;
        int i2 = 0;
        while (true) {
            // The returned value is the next element index; -1 ends the loop and an index above 2
            // throws.
            decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                str2 = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                // A repeated index overwrites the earlier value; the mask bit is simply set again.
                i2 |= 1;
            } else if (decodeCollectionSize == 1) {
                str3 = beginStructure.decodeStringElementValue(serialDescriptor, 1);
                i2 |= 2;
            } else if (decodeCollectionSize != 2) {
                throw CollectionUtils4.unexpectedIndex(decodeCollectionSize);
            } else {
                str4 = beginStructure.decodeStringElementValue(serialDescriptor, 2);
                i2 |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // All three bits must be set, 1|2|4 = 7. Input carrying only indices 0 and 2 leaves i2 =
        // 5, and 5 & 7 != 7, so the missing element is reported.
        if (7 != (i2 & 7)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i2, 7);
            throw ExceptionFactory.createAndThrow();
        }
        MessageInfoDebugSheetKey messageInfoDebugSheetKey = new MessageInfoDebugSheetKey();
        messageInfoDebugSheetKey.messageId = str2;
        messageInfoDebugSheetKey.offlineThreadId = str3;
        messageInfoDebugSheetKey.debugField = str4;
        // The volatile write follows the three field stores, so none of them can be reordered past
        // it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messageInfoDebugSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageInfoDebugSheetKey messageInfoDebugSheetKey = (MessageInfoDebugSheetKey) obj;
        boolean shouldEncodeDefaults = CollectionUtils4.shouldEncodeDefaults(encoder, messageInfoDebugSheetKey);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(messageInfoDebugSheetKey.messageId, serialDescriptor, 0);
        beginStructure.encodeStringElement(messageInfoDebugSheetKey.offlineThreadId, serialDescriptor, 1);
        beginStructure.encodeStringElement(messageInfoDebugSheetKey.debugField, serialDescriptor, 2);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public MessageInfoDebugSheetKeySerializer(int marker) {
    }
}
