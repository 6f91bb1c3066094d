/*
 * Converts a CommunityAddFlairKey to and from a serialized structure with one required string
 * element, communityName. The single shared INSTANCE and the static descriptor are built once,
 * when the class loads. serialize writes the element at index 0. deserialize reads element indices
 * until the decoder signals the end, and builds a key only if the element was seen.
 */
package app.ui;

import com.dalnera.barcelona.topics.navigation.key.CommunityAddFlairKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class CommunityAddFlairKeySerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already set when the block passes
     * it to createDescriptor, because Java runs static initializers in textual order.
     */
    public static final CommunityAddFlairKeySerializer INSTANCE = new CommunityAddFlairKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ComposerUtils.createDescriptor("com.dalnera.barcelona.topics.navigation.key.CommunityAddFlairKey", INSTANCE, 1);
        // The order of the elements fixes the indices used below: communityName is index 0, which
        // matches the count of 1 given to createDescriptor.
        pluginDescriptor.addElement("communityName");
        descriptor = pluginDescriptor;
    }

    public CommunityAddFlairKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return MapUtils.getDefaultSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String communityName = null;
        // Bit 0 records that communityName was read. A repeated element overwrites the string and
        // leaves the bit set.
        int seen = 0;
        while(true) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure, and any index other than 0 is rejected on the
            // next step.
            if(index == -1) {
                break;
            }
            if(index != 0) {
                throw ComposerUtils.unknownIndexException(index);
            }
            communityName = input.decodeStringElementValue(serialDescriptor, 0);
            seen |= 1;
        }
        input.endStructure(serialDescriptor);
        // If the input has no communityName, seen stays 0, so 1 != 0 and decoding fails instead of
        // returning a key with a null name.
        if(1 != (seen & 1)) {
            MissingFieldHelper.reportMissing(serialDescriptor, seen, 1);
            throw ExceptionFactory2.createAndThrow();
        }
        CommunityAddFlairKey key = new CommunityAddFlairKey();
        key.communityName = communityName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommunityAddFlairKey key = (CommunityAddFlairKey)value;
        Intrinsics.requireNonNull(encoder);
        Intrinsics.requireNonNullValue(key);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(key.communityName, serialDescriptor, 0);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    public CommunityAddFlairKeySerializer(int unused) {
    }
}
