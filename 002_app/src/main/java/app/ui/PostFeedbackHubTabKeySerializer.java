/*
 * Converts a PostFeedbackHubTabKey to and from a kotlinx.serialization structure with two string
 * elements. Index 0 is decoded into postId, and index 1, named cellType, into cellType. The
 * builder from BinaryCodecUtils.createPostIdField is given a count of 2 and gets cellType
 * appended. Decoding tracks both elements in a bit mask and fails unless both were read, and
 * encoding writes both in index order.
 */
package app.ui;

import com.dalnera.barcelona.feedbackhub.navigation.key.PostFeedbackHubTabKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlin.Deprecated
public final class PostFeedbackHubTabKeySerializer implements SerializerInterface {
    public static final PostFeedbackHubTabKeySerializer $INSTANCE = new PostFeedbackHubTabKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Built with a count of 2; cellType is the element added after it.
        DescriptorBuilder builder = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.feedbackhub.navigation.key.PostFeedbackHubTabKey", $INSTANCE, 2);
        builder.addElement("cellType");
        descriptor = builder;
    }

    public PostFeedbackHubTabKeySerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // Both elements are strings, so one serializer fills both slots.
        ElementSerializer[] kSerializerArr = new ElementSerializer[2];
        ElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[0] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    private final PostFeedbackHubTabKey deserialize2(Decoder decoder) {
        Preconditions.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructuredDecoder structure = decoder.beginStructure(serialDescriptor);
        String postId = null;
        String cellType = null;
        int seen = 0;
        while (true) {
            int elementIndex = structure.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex != 0) {
                if (elementIndex != 1) {
                    throw CollectionUtils4.unknownIndexException(elementIndex);
                }
                cellType = structure.decodeStringElementValue(serialDescriptor, 1);
                // Bit 1 marks postId and bit 2 marks cellType; a repeated element overwrites its
                // value.
                seen |= 2;
                continue;
            }
            postId = structure.decodeStringElementValue(serialDescriptor, 0);
            seen |= 1;
        }
        structure.endStructure(serialDescriptor);
        // Example: if only postId is present, seen is 1, and 1 & 3 is 1, so cellType is reported
        // missing.
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingField(serialDescriptor, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }
        PostFeedbackHubTabKey postFeedbackHubTabKey = new PostFeedbackHubTabKey();
        postFeedbackHubTabKey.postId = postId;
        postFeedbackHubTabKey.cellType = cellType;
        return postFeedbackHubTabKey;
    }

    private final void serialize2(Encoder encoder, Object obj) {
        PostFeedbackHubTabKey postFeedbackHubTabKey = (PostFeedbackHubTabKey) obj;
        boolean shouldEncodeElementDefault = CollectionUtils4.shouldEncodeDefault(encoder, postFeedbackHubTabKey);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        // postId first, then cellType, matching the indices the decoder expects.
        structure.encodeStringElement(postFeedbackHubTabKey.postId, serialDescriptor, 0);
        structure.encodeStringElement(postFeedbackHubTabKey.cellType, serialDescriptor, 1);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return deserialize2(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast rejects any other type with ClassCastException before encoding.
        serialize2(encoder, (Object) ((PostFeedbackHubTabKey) value));
    }

    public PostFeedbackHubTabKeySerializer(int i) {}
}
