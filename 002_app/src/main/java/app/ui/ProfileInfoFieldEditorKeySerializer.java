/*
 * Converts a ProfileInfoFieldEditorKey to and from a serialized structure with one required string
 * element, infoType, at index 0. The shared INSTANCE and the static descriptor are created once,
 * when the class loads. serialize writes the single string. deserialize reads indices until -1 and
 * returns a key only if infoType was present.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfileInfoFieldEditorKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class ProfileInfoFieldEditorKeySerializer implements GeneratedSerializer {
    /**
     * This field is declared ahead of the static block, so Java's textual initialization order
     * guarantees it is non-null when passed to createDescriptor.
     */
    public static final ProfileInfoFieldEditorKeySerializer INSTANCE = new ProfileInfoFieldEditorKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ComposerUtils.createDescriptor("com.dalnera.barcelona.profile.navigation.key.ProfileInfoFieldEditorKey", INSTANCE, 1);
        // The only element is infoType, so it takes index 0, which matches the element count of 1.
        pluginDescriptor.addElement("infoType");
        descriptor = pluginDescriptor;
    }

    public ProfileInfoFieldEditorKeySerializer() {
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
        String infoType = null;
        // Bit 0 is set once infoType has been read. A duplicate entry overwrites the value and
        // leaves the bit unchanged.
        int seen = 0;
        while(true) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and any other index except 0 aborts decoding on the next check.
            if(index == -1) {
                break;
            }
            if(index != 0) {
                throw ComposerUtils.unknownIndexException(index);
            }
            infoType = input.decodeStringElementValue(serialDescriptor, 0);
            seen |= 1;
        }
        input.endStructure(serialDescriptor);
        // If infoType is absent, seen stays 0 and 0 & 1 is 0, not 1, so the method reports the
        // missing field and throws instead of returning a key without it.
        if(1 != (seen & 1)) {
            MissingFieldHelper.reportMissing(serialDescriptor, seen, 1);
            throw ExceptionFactory2.createAndThrow();
        }
        ProfileInfoFieldEditorKey key = new ProfileInfoFieldEditorKey();
        key.infoType = infoType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProfileInfoFieldEditorKey key = (ProfileInfoFieldEditorKey)value;
        Intrinsics.requireNonNull(encoder);
        Intrinsics.requireNonNullValue(key);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // infoType is written at index 0, the same index deserialize reads it from.
        output.encodeStringElement(key.infoType, serialDescriptor, 0);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    public ProfileInfoFieldEditorKeySerializer(int unused) {
    }
}
