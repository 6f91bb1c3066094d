/*
 * Converts a ViewSourcesSheetKey to and from a kotlinx.serialization structure whose only element,
 * a string at index 0, maps to the key's value field. The descriptor is built by
 * BinaryCodecUtils.createPostIdField with a count of 1, and decoding fails if that element never
 * arrives.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.ViewSourcesSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlin.Deprecated
public final class ViewSourcesSheetKeySerializer implements SerializerInterface {
    public static final ViewSourcesSheetKeySerializer $INSTANCE = new ViewSourcesSheetKeySerializer(0);
    /**
     * Receives $INSTANCE, which is already set because it is declared and initialized first.
     */
    public static final SerialDescriptor descriptor = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.feed.post.navigation.key.ViewSourcesSheetKey", ViewSourcesSheetKeySerializer.$INSTANCE, 1);

    public ViewSourcesSheetKeySerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // Same default serializers as PostFeedbackHubKeySerializer, which also encodes a single
        // string.
        return UiHelpers.getDefaultSerializers();
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    private final ViewSourcesSheetKey deserialize2(Decoder decoder) {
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
                // Any index other than 0 or -1 throws.
                throw CollectionUtils4.unknownIndexException(elementIndex);
            }
            value = structure.decodeStringElementValue(serialDescriptor, 0);
            // Only one element exists, so seen can simply be set to 1.
            seen = 1;
        }
        structure.endStructure(serialDescriptor);
        // Example: an empty structure leaves seen 0; 0 & 1 is 0, so the element is reported
        // missing.
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingField(serialDescriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        ViewSourcesSheetKey viewSourcesSheetKey = new ViewSourcesSheetKey();
        viewSourcesSheetKey.value = value;
        return viewSourcesSheetKey;
    }

    private final void serialize2(Encoder encoder, Object obj) {
        ViewSourcesSheetKey viewSourcesSheetKey = (ViewSourcesSheetKey) obj;
        Preconditions.requireNonNull(encoder);
        // The key and the encoder are both checked through Preconditions before encoding.
        Preconditions.requireNonNullValue(viewSourcesSheetKey);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeStringElement(viewSourcesSheetKey.value, serialDescriptor, 0);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return deserialize2(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Casts before delegating; a value of another type throws ClassCastException.
        serialize2(encoder, (Object) ((ViewSourcesSheetKey) value));
    }

    public ViewSourcesSheetKeySerializer(int i) {}
}
