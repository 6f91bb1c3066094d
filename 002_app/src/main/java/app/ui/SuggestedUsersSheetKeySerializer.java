/*
 * Converts a SuggestedUsersSheetKey to and from a structure with one required boolean element,
 * unreciprocatedFollowsOnly, at index 0. The shared descriptor is built once, when the class
 * loads. serialize writes the boolean. deserialize reads indices until -1 and builds a key only if
 * the boolean was seen.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.SuggestedUsersSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class SuggestedUsersSheetKeySerializer implements GeneratedSerializer {
    /**
     * This field is declared before the static block, so it is already assigned when that block
     * hands it to createDescriptor.
     */
    public static final SuggestedUsersSheetKeySerializer INSTANCE = new SuggestedUsersSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ComposerUtils.createDescriptor("com.dalnera.barcelona.profile.navigation.key.SuggestedUsersSheetKey", INSTANCE, 1);
        pluginDescriptor.addElement("unreciprocatedFollowsOnly");
        descriptor = pluginDescriptor;
    }

    public SuggestedUsersSheetKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The structure has a single boolean element, so there is a single BooleanSerializer.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // false is only a placeholder. The seen check below stops it from reaching a key when the
        // element is missing.
        boolean unreciprocatedFollowsOnly = false;
        int seen = 0;
        while(true) {
            int index = input.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                break;
            }
            if(index != 0) {
                throw ComposerUtils.unknownIndexException(index);
            }
            unreciprocatedFollowsOnly = input.decodeBooleanElement(serialDescriptor, 0);
            seen |= 1;
        }
        input.endStructure(serialDescriptor);
        // If the element is absent, seen stays 0 and 0 & 1 is 0, not 1, so decoding fails instead
        // of quietly defaulting to false.
        if(1 != (seen & 1)) {
            MissingFieldHelper.reportMissing(serialDescriptor, seen, 1);
            throw ExceptionFactory2.createAndThrow();
        }
        SuggestedUsersSheetKey key = new SuggestedUsersSheetKey();
        key.unreciprocatedFollowsOnly = unreciprocatedFollowsOnly;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SuggestedUsersSheetKey key = (SuggestedUsersSheetKey)value;
        Intrinsics.requireNonNull(encoder);
        Intrinsics.requireNonNullValue(key);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The boolean call takes the descriptor and index first and the value last, unlike the
        // string encoder calls elsewhere in this package.
        output.encodeBooleanElement(serialDescriptor, 0, key.unreciprocatedFollowsOnly);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    public SuggestedUsersSheetKeySerializer(int unused) {
    }
}
