/*
 * Converts an InternalOnlyPostDebugSheetKey to and from a kotlinx.serialization structure with a
 * single required postId string. Decoding loops over element indices, accepts only index 0 and
 * fails if postId never appeared. Encoding checks its arguments and then writes postId.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.InternalOnlyPostDebugSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class InternalOnlyPostDebugSheetKeySerializer implements SerializerInterface {
    public static final InternalOnlyPostDebugSheetKeySerializer INSTANCE = new InternalOnlyPostDebugSheetKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public InternalOnlyPostDebugSheetKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Supplies the element serializers from a shared helper. They must line up with the
        // one-element descriptor.
        return UiHelpers.getDefaultSerializers();
    }

    static {
        DescriptorBuilder serialDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.feed.post.navigation.key.InternalOnlyPostDebugSheetKey", INSTANCE, 1);
        serialDescriptor.addRequiredElement("postId");
        DESCRIPTOR = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        NullChecks.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder beginStructure = decoder.AIm(serialDescriptor);
        int i = 0;
        String str = null;
        // -1 ends the loop, and any index other than 0 throws an unknown-field error.
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) break;
            if (decodeElementIndex != 0) {
                throw CollectionUtils4.unknownFieldException(decodeElementIndex);
            }
            str = beginStructure.decodeStringElementValue(serialDescriptor, 0);
            // Assigning 1 rather than or-ing is enough with one element. A repeated postId keeps
            // the last value decoded.
            i = 1;
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: an empty structure leaves i at 0, and 0 & 1 differs from 1, so the
        // missing-field path runs and no key is built.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingField(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        InternalOnlyPostDebugSheetKey key = new InternalOnlyPostDebugSheetKey();
        key.postId = str;
        // This volatile write follows the assignment of postId. Under the Java memory model, that
        // assignment happens-before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        InternalOnlyPostDebugSheetKey key = (InternalOnlyPostDebugSheetKey) obj;
        // Both the encoder and the key are checked before anything is written.
        NullChecks.requireEncoder(encoder);
        NullChecks.checkNotNullValue(key);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructureEncoder beginStructure = encoder.AIn(serialDescriptor);
        beginStructure.encodeStringElement(key.postId, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Creates INSTANCE; the argument is ignored.
     */
    public InternalOnlyPostDebugSheetKeySerializer(int unused) {
    }
}
