/*
 * Serializes CreatedFromHighlightInfo to and from a structure of two optional string fields:
 * from_media_id at index 0 and from_reel_id at index 1. The static descriptor fixes those indices.
 * childSerializers, deserialize and serialize all address elements by the same numbers, so
 * reordering the addElement calls means changing every method. A field left out on write comes
 * back as null on read.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreatedFromHighlightInfo;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreatedFromHighlightInfoSerializer implements SerializerInterface {
    /**
     * Built through the int constructor. Because this field is declared before the static block,
     * it is already set when the block passes it to the descriptor builder.
     */
    public static final CreatedFromHighlightInfoSerializer INSTANCE = new CreatedFromHighlightInfoSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The 2 matches the number of addElement calls that follow. Their order defines the
        // element indices used everywhere else.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("com.dalnera.pendingmedia.model.CreatedFromHighlightInfo", INSTANCE, 2);
        descriptorBuilder.addElement("from_media_id");
        descriptorBuilder.addElement("from_reel_id");
        descriptorBuilder.addAnnotation(new SerialAnnotations(7));
        descriptor = descriptorBuilder;
    }

    public CreatedFromHighlightInfoSerializer() {
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        // Both slots wrap the string serializer as nullable, in descriptor order, because either
        // key may be absent or null.
        FieldSerializer[] serializers = new FieldSerializer[2];
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        serializers[0] = NullableWrappers.wrapNullable(stringSerializer);
        serializers[1] = NullableWrappers.wrapNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 0 records that from_media_id was read, and bit 1 that from_reel_id was read. A field
        // that is never seen keeps null.
        int seenMask = 0;
        String reelId = null;
        String mediaId = null;
        while (true) {
            // Loops until the decoder reports -1, meaning no further elements. Fields may arrive
            // in any order, and a repeated field overwrites the earlier value.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    mediaId = (String) beginStructure.decodeNullableElement(StringFieldSerializer.INSTANCE, serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 aborts decoding with IntKeyedValue carrying that
                    // index.
                    throw new IntKeyedValue(index);
                } else {
                    reelId = (String) beginStructure.decodeNullableElement(StringFieldSerializer.INSTANCE, serialDescriptor, 1);
                    seenMask |= 2;
                }
            } else {
                beginStructure.endStructure(serialDescriptor);
                // Example: input holding only from_reel_id ends with seenMask 2, so fromMediaId
                // stays null and fromReelId takes the decoded value.
                CreatedFromHighlightInfo createdFromHighlightInfo = new CreatedFromHighlightInfo(0);
                if ((seenMask & 1) == 0) {
                    createdFromHighlightInfo.fromMediaId = null;
                } else {
                    createdFromHighlightInfo.fromMediaId = mediaId;
                }
                if ((seenMask & 2) == 0) {
                    createdFromHighlightInfo.fromReelId = null;
                } else {
                    createdFromHighlightInfo.fromReelId = reelId;
                }
                return createdFromHighlightInfo;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreatedFromHighlightInfo createdFromHighlightInfo = (CreatedFromHighlightInfo) value;
        int reelIdIndex = CollectionUtils4.shouldEncodeSuper(encoder, createdFromHighlightInfo) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless the encoder asks for defaults. For example, fromMediaId
        // "a" with fromReelId null writes only element 0, and reading that back still yields a
        // null reel id.
        boolean encodeDefaults = beginStructure.encodeDefaults();
        if (encodeDefaults || createdFromHighlightInfo.fromMediaId != null) {
            StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
            beginStructure.encodeNullableElement(createdFromHighlightInfo.fromMediaId, stringSerializer, serialDescriptor, 0);
        }
        if (encodeDefaults || createdFromHighlightInfo.fromReelId != null) {
            StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
            beginStructure.encodeNullableElement(createdFromHighlightInfo.fromReelId, stringSerializer, serialDescriptor, 1);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public CreatedFromHighlightInfoSerializer(int marker) {
    }
}
