/*
 * Converts a YourAlgoDebugInfoKey to and from a kotlinx.serialization structure with a single
 * required itemId string. Decoding reads element indices, accepts only index 0 and fails if itemId
 * never appeared. Encoding checks its arguments and then writes itemId.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.YourAlgoDebugInfoKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class YourAlgoDebugInfoKeySerializer implements SerializerInterface {
    public static final YourAlgoDebugInfoKeySerializer INSTANCE = new YourAlgoDebugInfoKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public YourAlgoDebugInfoKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Element serializers come from a shared helper and must line up with the one-element
        // descriptor.
        return UiHelpers.getDefaultSerializers();
    }

    static {
        DescriptorBuilder serialDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.feed.post.navigation.key.YourAlgoDebugInfoKey", INSTANCE, 1);
        serialDescriptor.addRequiredElement("itemId");
        DESCRIPTOR = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        NullChecks.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder beginStructure = decoder.AIm(serialDescriptor);
        int i = 0;
        String str = null;
        while (true) {
            // The returned value is used as an element index: -1 ends the loop, and anything but 0
            // throws an unknown-field error.
            int decodeElementIndex = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeElementIndex == -1) break;
            if (decodeElementIndex != 0) {
                throw CollectionUtils4.unknownFieldException(decodeElementIndex);
            }
            str = beginStructure.decodeStringElementValue(serialDescriptor, 0);
            // With one element a plain assignment suffices. A repeated itemId keeps the last value
            // decoded.
            i = 1;
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: an empty structure leaves i at 0, so the missing-field path runs and no key is
        // returned.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingField(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        YourAlgoDebugInfoKey key = new YourAlgoDebugInfoKey();
        key.itemId = str;
        // This volatile write follows the assignment of itemId. Under the Java memory model, that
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
        YourAlgoDebugInfoKey key = (YourAlgoDebugInfoKey) obj;
        // The encoder and the key are both checked before the structure is opened.
        NullChecks.requireEncoder(encoder);
        NullChecks.checkNotNullValue(key);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructureEncoder beginStructure = encoder.AIn(serialDescriptor);
        beginStructure.encodeStringElement(key.itemId, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Creates INSTANCE; the argument is ignored.
     */
    public YourAlgoDebugInfoKeySerializer(int unused) {
    }
}
