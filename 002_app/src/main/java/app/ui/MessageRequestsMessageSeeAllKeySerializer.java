/*
 * Converts MessageRequestsMessageSeeAllKey to and from a structure with one element, searchTerm,
 * at index 0. deserialize reads it with decodeStringAt, the call MessageMediaViewerKeySerializer
 * uses for its optional fifth element, and still requires the element to be present. serialize
 * always writes it through encodeNullableSerializableElement with the string serializer. Its
 * descriptor comes from CollectionUtils4.createDescriptorBuilder rather than the
 * createThreadIdField builder the other key serializers use.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.MessageRequestsMessageSeeAllKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class MessageRequestsMessageSeeAllKeySerializer implements SerializerInterface {
    /**
     * INSTANCE must be initialized before the static block passes it to the descriptor builder;
     * static fields initialize in text order.
     */
    public static final MessageRequestsMessageSeeAllKeySerializer INSTANCE = new MessageRequestsMessageSeeAllKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        DescriptorBuilder createDescriptorBuilder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.messaging.navigation.key.MessageRequestsMessageSeeAllKey", INSTANCE, 1);
        createDescriptorBuilder.addElement("searchTerm");
        DESCRIPTOR = createDescriptorBuilder;
    }

    public MessageRequestsMessageSeeAllKeySerializer() {
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        return ModelFactories.getWrappedSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeCollectionSize;
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str2 = null;
        int i2 = 0;
        while (true) {
            // The returned value is the next element index: -1 ends the loop, 0 reads searchTerm,
            // and anything else throws.
            decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                str2 = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 0);
                i2 = 1;
            } else {
                throw CollectionUtils4.unexpectedIndex(decodeCollectionSize);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Bit 0 marks searchTerm. Even though it is written by a nullable call, an input without
        // index 0 leaves i2 at 0 and is rejected as missing.
        if (1 != (i2 & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i2, 1);
            throw ExceptionFactory.createAndThrow();
        }
        MessageRequestsMessageSeeAllKey messageRequestsMessageSeeAllKey = new MessageRequestsMessageSeeAllKey();
        messageRequestsMessageSeeAllKey.searchTerm = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messageRequestsMessageSeeAllKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageRequestsMessageSeeAllKey messageRequestsMessageSeeAllKey = (MessageRequestsMessageSeeAllKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(messageRequestsMessageSeeAllKey);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        // Unlike the optional element in MessageMediaViewerKeySerializer, this write has no null
        // or default check, so the element is always present in the output.
        beginStructure.encodeNullableSerializableElement(messageRequestsMessageSeeAllKey.searchTerm, stringSerializer, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public MessageRequestsMessageSeeAllKeySerializer(int marker) {
    }
}
