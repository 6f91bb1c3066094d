/*
 * Converts a PostFeedbackHubKey to and from a kotlinx.serialization structure with one string
 * element at index 0, which maps to the key's value field. The descriptor comes from
 * BinaryCodecUtils.createPostIdField with a count of 1. Decoding fails unless that element was
 * read.
 */
package app.ui;

import com.dalnera.barcelona.feedbackhub.navigation.key.PostFeedbackHubKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlin.Deprecated
public final class PostFeedbackHubKeySerializer implements SerializerInterface {
    public static final PostFeedbackHubKeySerializer $INSTANCE = new PostFeedbackHubKeySerializer(0);
    /**
     * Static initializers run in textual order, so $INSTANCE already exists when it is passed
     * here.
     */
    public static final SerialDescriptor descriptor = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.feedbackhub.navigation.key.PostFeedbackHubKey", PostFeedbackHubKeySerializer.$INSTANCE, 1);

    public PostFeedbackHubKeySerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // Same helper as ViewSourcesSheetKeySerializer, whose key also has a single string
        // element.
        return UiHelpers.getDefaultSerializers();
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    private final PostFeedbackHubKey deserialize2(Decoder decoder) {
        Preconditions.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructuredDecoder structure = decoder.beginStructure(serialDescriptor);
        String value = null;
        int seen = 0;
        while (true) {
            int elementIndex = structure.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex != 0) {
                // Index 0 is the only element; any other index throws.
                throw CollectionUtils4.unknownIndexException(elementIndex);
            }
            value = structure.decodeStringElementValue(serialDescriptor, 0);
            // A plain assignment is enough because there is only one bit to set.
            seen = 1;
        }
        structure.endStructure(serialDescriptor);
        // If the element is absent, seen stays 0, 0 & 1 is 0, and the missing-field path runs.
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingField(serialDescriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        PostFeedbackHubKey postFeedbackHubKey = new PostFeedbackHubKey();
        postFeedbackHubKey.value = value;
        return postFeedbackHubKey;
    }

    private final void serialize2(Encoder encoder, Object obj) {
        PostFeedbackHubKey postFeedbackHubKey = (PostFeedbackHubKey) obj;
        // Both the encoder and the key go through Preconditions checks before any element is
        // written.
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(postFeedbackHubKey);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeStringElement(postFeedbackHubKey.value, serialDescriptor, 0);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return deserialize2(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Casts before delegating, so any other type throws ClassCastException.
        serialize2(encoder, (Object) ((PostFeedbackHubKey) value));
    }

    public PostFeedbackHubKeySerializer(int i) {}
}
