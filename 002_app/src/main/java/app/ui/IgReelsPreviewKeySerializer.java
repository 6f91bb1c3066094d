/*
 * Converts an IgReelsPreviewKey to and from a two-element kotlinx.serialization structure: a
 * postId string and an isDarkTheme boolean, both required. Decoding accepts the elements by index
 * in any order and rejects input unless both bits of its mask are set. Encoding always writes both
 * elements.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.IgReelsPreviewKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class IgReelsPreviewKeySerializer implements SerializerInterface {
    public static final IgReelsPreviewKeySerializer INSTANCE = new IgReelsPreviewKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public IgReelsPreviewKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Element serializers come from a shared helper. They must match the descriptor's two
        // elements in index order.
        return SerializerHelpers.createChildSerializers();
    }

    static {
        DescriptorBuilder serialDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.feed.post.navigation.key.IgReelsPreviewKey", INSTANCE, 2);
        serialDescriptor.addRequiredElement("postId");
        serialDescriptor.addRequiredElement("isDarkTheme");
        DESCRIPTOR = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        NullChecks.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder beginStructure = decoder.AIm(serialDescriptor);
        int mask = 0;
        String postId = null;
        boolean flag = false;
        // Index 0 sets mask bit 1 and index 1 sets bit 2. -1 ends the loop, and any other index
        // throws an unknown-field error.
        while (true) {
            int decodeElementIndex = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeElementIndex == -1) break;
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw CollectionUtils4.unknownFieldException(decodeElementIndex);
                }
                flag = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                mask |= 2;
            } else {
                postId = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                mask |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Both bits must be set. Example: input with only postId gives mask 1, and 1 & 3 = 1
        // differs from 3, so decoding fails through the missing-field path.
        if (3 != (mask & 3)) {
            MissingFieldHelper.throwMissingField(serialDescriptor, mask, 3);
            throw ExceptionFactory.createAndThrow();
        }
        // isDarkTheme needs no default branch, because passing the check guarantees it was
        // decoded.
        IgReelsPreviewKey key = new IgReelsPreviewKey();
        key.postId = postId;
        key.isDarkTheme = flag;
        // This volatile write follows the field assignments. Under the Java memory model, those
        // assignments happen-before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        IgReelsPreviewKey key = (IgReelsPreviewKey) obj;
        int index = CollectionUtils4.shouldEncodeDefaults(encoder, key) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructureEncoder beginStructure = encoder.AIn(serialDescriptor);
        // Both elements are written unconditionally, because deserialize rejects a structure that
        // lacks either one.
        beginStructure.encodeStringElement(key.postId, serialDescriptor, 0);
        beginStructure.encodeBooleanElement(serialDescriptor, 1, key.isDarkTheme);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Creates INSTANCE; the argument is ignored.
     */
    public IgReelsPreviewKeySerializer(int unused) {
    }
}
