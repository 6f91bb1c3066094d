/*
 * Converts MessageMediaViewerKey to and from a five-element structure: messageId, mediaIndex, the
 * int entryPoint, offlineThreadingId and a nullable extra string, at indices 0 to 4. deserialize
 * gathers elements in any order into locals and a bit mask, requires the first four, and fills
 * extra only when index 4 arrived. serialize writes the first four unconditionally and index 4
 * only when needed. childSerializers mirrors the same layout, with an int serializer at position 2
 * and a nullable string serializer at 4.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.MessageMediaViewerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class MessageMediaViewerKeySerializer implements SerializerInterface {
    /**
     * Declared before DESCRIPTOR, which the static block builds with INSTANCE; static fields
     * initialize in text order.
     */
    public static final MessageMediaViewerKeySerializer INSTANCE = new MessageMediaViewerKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        DescriptorBuilder createThreadIdField = BinaryCodecUtils.createThreadIdField("com.dalnera.barcelona.messaging.navigation.key.MessageMediaViewerKey", INSTANCE, 5);
        createThreadIdField.addElement("messageId");
        createThreadIdField.addElement("mediaIndex");
        createThreadIdField.addElement("entryPoint");
        // Added last and marked optional, in line with the nullable fifth serializer and the
        // conditional write in serialize.
        createThreadIdField.addOptionalElement("offlineThreadingId");
        DESCRIPTOR = createThreadIdField;
    }

    public MessageMediaViewerKeySerializer() {
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        return new FieldSerializer[]{StringFieldSerializer.INSTANCE, StringFieldSerializer.INSTANCE, IntFieldSerializer.INSTANCE, StringFieldSerializer.INSTANCE, NullableFieldSerializers.nullable(StringFieldSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeCollectionSize;
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int i2 = 0;
        int i3 = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        while (true) {
            // Each call yields the next element index to read, or -1 at the end; indices past 4
            // throw.
            decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                str2 = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                i3 |= 1;
            } else if (decodeCollectionSize == 1) {
                str3 = beginStructure.decodeStringElementValue(serialDescriptor, 1);
                i3 |= 2;
            } else if (decodeCollectionSize == 2) {
                // Index 2 is read as an int, in line with IntFieldSerializer in childSerializers;
                // the other indices are strings.
                i2 = beginStructure.decodeIntElement(serialDescriptor, 2);
                i3 |= 4;
            } else if (decodeCollectionSize == 3) {
                str4 = beginStructure.decodeStringElementValue(serialDescriptor, 3);
                i3 |= 8;
            } else if (decodeCollectionSize == 4) {
                // Index 4 goes through decodeStringAt rather than decodeStringElementValue, the
                // same call MessageRequestsMessageSeeAllKeySerializer uses for its element.
                str5 = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 4);
                i3 |= 16;
            } else {
                throw CollectionUtils4.unexpectedIndex(decodeCollectionSize);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The first four elements are required; the fifth is optional.
        if (15 != (i3 & 15)) {
            // For example, input with indices 0, 1, 2 and 4 gives i3 = 1|2|4|16 = 23, and 23 & 15
            // = 7, not 15, so index 3 is reported missing.
            MissingFieldHelper.throwMissingFields(serialDescriptor, i3, 15);
            throw ExceptionFactory.createAndThrow();
        }
        MessageMediaViewerKey messageMediaViewerKey = new MessageMediaViewerKey();
        messageMediaViewerKey.messageId = str2;
        messageMediaViewerKey.mediaIndex = str3;
        messageMediaViewerKey.entryPoint = i2;
        messageMediaViewerKey.offlineThreadingId = str4;
        // Bit 16 tells whether index 4 was read; an absent index 4 leaves extra null, and a
        // present one is copied as read.
        if ((i3 & 16) == 0) {
            messageMediaViewerKey.extra = null;
        } else {
            messageMediaViewerKey.extra = str5;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messageMediaViewerKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageMediaViewerKey messageMediaViewerKey = (MessageMediaViewerKey) obj;
        boolean shouldEncodeDefaults = CollectionUtils4.shouldEncodeDefaults(encoder, messageMediaViewerKey);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(messageMediaViewerKey.messageId, serialDescriptor, 0);
        beginStructure.encodeStringElement(messageMediaViewerKey.mediaIndex, serialDescriptor, 1);
        beginStructure.encodeIntElement(serialDescriptor, 2, messageMediaViewerKey.entryPoint);
        beginStructure.encodeStringElement(messageMediaViewerKey.offlineThreadingId, serialDescriptor, 3);
        // Index 4 is written only when the encoder asks for defaults or extra is non-null, so a
        // null extra is normally left out and reads back as null through the bit-16 check in
        // deserialize.
        if (beginStructure.shouldEncodeElementDefault() || messageMediaViewerKey.extra != null) {
            StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(messageMediaViewerKey.extra, stringSerializer, serialDescriptor, 4);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public MessageMediaViewerKeySerializer(int marker) {
    }
}
