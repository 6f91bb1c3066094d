/*
 * Converts a ThreadsCarouselEditorKey to and from a structure of four elements. Indices 0 and 1
 * are the required strings sessionId and postUuid. Index 2 is an optional nullable Integer,
 * initialSlideIndex, and index 3 is an optional int, reservedAttachmentCount. deserialize reads
 * elements in any order, requires both strings and fills in null and 0 for the optional elements
 * when they are absent. serialize always writes the two strings, and writes the optional elements
 * only when they differ from those defaults or the encoder asks for defaults.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.ThreadsCarouselEditorKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class ThreadsCarouselEditorKeySerializer implements SerializerInterface {
    /**
     * Assigned before the static block so the descriptor builder gets the instance, not null.
     */
    public static final ThreadsCarouselEditorKeySerializer INSTANCE = new ThreadsCarouselEditorKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder createDescriptorBuilder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.creation.navigation.key.ThreadsCarouselEditorKey", INSTANCE, 4);
        createDescriptorBuilder.addElement("sessionId");
        createDescriptorBuilder.addElement("postUuid");
        createDescriptorBuilder.addOptionalElement("initialSlideIndex");
        createDescriptorBuilder.addOptionalElement("reservedAttachmentCount");
        descriptor = createDescriptorBuilder;
    }

    public ThreadsCarouselEditorKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        return new ValueSerializer[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, SerializerWrappers.nullable(intSerializer), intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String sessionId = null;
        String postUuid = null;
        Integer initialSlideIndex = null;
        int reservedAttachmentCount = 0;
        // Bits 1 and 2 mark the required strings; bits 4 and 8 mark the optional elements.
        int seenFields = 0;
        while (true) {
            // Indices 0 and 1 read strings, 2 reads a nullable Integer and 3 reads an int; -1 ends
            // the loop and any other index throws.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                sessionId = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                seenFields |= 1;
            } else if (decodeCollectionSize != 1) {
                if (decodeCollectionSize != 2) {
                    if (decodeCollectionSize == 3) {
                        reservedAttachmentCount = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seenFields |= 8;
                    } else {
                        throw CollectionUtils4.unknownFieldException(decodeCollectionSize);
                    }
                } else {
                    // The cast to Integer allows a null result for index 2, and bit 4 is set
                    // either way.
                    initialSlideIndex = (Integer) beginStructure.decodeNullableElement(IntValueSerializer.INSTANCE, serialDescriptor, 2);
                    seenFields |= 4;
                }
            } else {
                postUuid = beginStructure.decodeStringElementValue(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Only the two required bits are checked. With sessionId, postUuid and
        // reservedAttachmentCount 2, seenFields is 1|2|8 = 11 and 11 & 3 = 3, so decoding
        // proceeds; initialSlideIndex stays null because bit 4 is clear. Without postUuid,
        // seenFields & 3 is 1, so the method reports the missing field and throws.
        if (3 != (seenFields & 3)) {
            MissingFieldHelper.reportMissingFields(serialDescriptor, seenFields, 3);
            throw ExceptionFactory.createAndThrow();
        }
        ThreadsCarouselEditorKey threadsCarouselEditorKey = new ThreadsCarouselEditorKey();
        threadsCarouselEditorKey.sessionId = sessionId;
        threadsCarouselEditorKey.postUuid = postUuid;
        if ((seenFields & 4) == 0) {
            threadsCarouselEditorKey.initialSlideIndex = null;
        } else {
            threadsCarouselEditorKey.initialSlideIndex = initialSlideIndex;
        }
        // An absent count becomes 0, the same value serialize compares against before it omits
        // index 3.
        if ((seenFields & 8) == 0) {
            threadsCarouselEditorKey.reservedAttachmentCount = 0;
        } else {
            threadsCarouselEditorKey.reservedAttachmentCount = reservedAttachmentCount;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadsCarouselEditorKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThreadsCarouselEditorKey threadsCarouselEditorKey = (ThreadsCarouselEditorKey) obj;
        int elementIndex = CollectionUtils4.shouldEncodeDefaults(encoder, threadsCarouselEditorKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(threadsCarouselEditorKey.sessionId, serialDescriptor, 0);
        beginStructure.encodeStringElement(threadsCarouselEditorKey.postUuid, serialDescriptor, 1);
        // Queried after both required strings are written, and reused for the two optional checks.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault();
        // A null initialSlideIndex is skipped, and deserialize restores null because bit 4 is
        // clear.
        if (shouldEncodeElementDefault || threadsCarouselEditorKey.initialSlideIndex != null) {
            beginStructure.encodeSerializableElement(threadsCarouselEditorKey.initialSlideIndex, IntValueSerializer.INSTANCE, serialDescriptor, 2);
        }
        if (shouldEncodeElementDefault || threadsCarouselEditorKey.reservedAttachmentCount != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 3, threadsCarouselEditorKey.reservedAttachmentCount);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public ThreadsCarouselEditorKeySerializer(int i) {
    }
}
