/*
 * Converts a MediaActionsKey to and from a six-element structure in which every element is
 * required. Indexes 0 to 5 hold two non-null strings, two nullable strings, a boolean and a final
 * nullable string. Serialize writes all six every time. Deserialize tracks which elements arrived
 * in a bitmask and rejects input missing any of them, so data written here always decodes.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.MediaActionsKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class MediaActionsKeySerializer implements SerializerInterface {
    public static final MediaActionsKeySerializer INSTANCE = new MediaActionsKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public MediaActionsKeySerializer() {
    }

    static {
        // The elements use addElement, not addOptionalElement, so each one is required. The order
        // of these calls fixes the indexes used throughout the class.
        DescriptorBuilder descriptorBuilder = SharedUtils.newDescriptor("com.dalnera.barcelona.feed.post.navigation.key.MediaActionsKey", INSTANCE, 6);
        descriptorBuilder.addElement("mediaId");
        descriptorBuilder.addElement("postId");
        descriptorBuilder.addElement("sourceReplyId");
        descriptorBuilder.addElement("sourceQuotePostId");
        descriptorBuilder.addElement("isContextualPost");
        descriptorBuilder.addElement("creationSource");
        descriptor = descriptorBuilder;
    }

    public MediaActionsKeySerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Each case sets bit 1 << index for its element. Repeated elements overwrite earlier ones,
     * unknown indexes throw, and -1 from nextElementIndex ends the loop.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        ArgChecks.checkParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String creationSource = null;
        String mediaId = null;
        String postId = null;
        String sourceReplyId = null;
        String sourceQuotePostId = null;
        boolean isContextualPost = false;
        // bit n is set once element n has been read; all six are required
        int seen = 0;
        while (true) {
            int index = structureDecoder.nextElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    mediaId = structureDecoder.decodeString(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    postId = structureDecoder.decodeString(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // A nullable element is still required: it must be present in the input,
                    // though its value may be null.
                    sourceReplyId = StructureDecoder.decodeNullableString(serialDescriptor, structureDecoder, 2);
                    seen |= 4;
                    break;
                case 3:
                    sourceQuotePostId = StructureDecoder.decodeNullableString(serialDescriptor, structureDecoder, 3);
                    seen |= 8;
                    break;
                case 4:
                    isContextualPost = structureDecoder.decodeBoolean(serialDescriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    creationSource = StructureDecoder.decodeNullableString(serialDescriptor, structureDecoder, 5);
                    seen |= 0x20;
                    break;
                default:
                    throw SharedUtils.unknownIndex(index);
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // 63 has bits 0 to 5 set. Input lacking creationSource leaves seen at 31, and 31 & 63 is
        // 31, which differs from 63, so the missing-field error is raised.
        if (63 != (seen & 0x3f)) {
            MissingFieldErrors.raise(serialDescriptor, seen, 63);
            throw ThrowHelper.createAndThrow();
        }
        // Fields are assigned only after every element is confirmed present, so a partly read key
        // is never built.
        MediaActionsKey mediaActionsKey = new MediaActionsKey();
        mediaActionsKey.mediaId = mediaId;
        mediaActionsKey.postId = postId;
        mediaActionsKey.sourceReplyId = sourceReplyId;
        mediaActionsKey.sourceQuotePostId = sourceQuotePostId;
        mediaActionsKey.isContextualPost = isContextualPost;
        mediaActionsKey.creationSource = creationSource;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaActionsKey;
    }

    /**
     * Nulls in the nullable elements are written through encodeNullable rather than skipped, which
     * lets deserialize find every bit set on the way back.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MediaActionsKey mediaActionsKey = (MediaActionsKey) obj;
        int secondIndex = SharedUtils.checkArguments(encoder, mediaActionsKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeString(mediaActionsKey.mediaId, serialDescriptor, 0);
        beginStructure.encodeString(mediaActionsKey.postId, serialDescriptor, 1);
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        beginStructure.encodeNullable(mediaActionsKey.sourceReplyId, stringSerializer, serialDescriptor, 2);
        beginStructure.encodeNullable(mediaActionsKey.sourceQuotePostId, stringSerializer, serialDescriptor, 3);
        beginStructure.encodeBoolean(serialDescriptor, 4, mediaActionsKey.isContextualPost);
        beginStructure.encodeNullable(mediaActionsKey.creationSource, stringSerializer, serialDescriptor, 5);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * The order mirrors the descriptor: plain strings for indexes 0 and 1, nullable wrappers for
     * the three nullable strings, and the boolean serializer at index 4.
     */
    @Override
    public final FieldSerializer[] childSerializers() {
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        return new FieldSerializer[]{stringSerializer, stringSerializer, NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), BooleanFieldSerializer.INSTANCE, NullableSerializers.of(stringSerializer)};
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        return EmptySerializers.ARRAY;
    }
}
