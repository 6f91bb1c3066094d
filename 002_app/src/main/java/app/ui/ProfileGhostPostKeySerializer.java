/*
 * Converts a ProfileGhostPostKey to and from kotlinx.serialization data as a structure with one
 * string element, userId, at index 0, described by a descriptor built once in the static
 * initializer. deserialize reads elements in whatever order the decoder yields them, records
 * presence in a flag and only then constructs the key; serialize writes the single element and
 * ends the structure.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfileGhostPostKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class ProfileGhostPostKeySerializer implements SerializerInterface {
    public static final SerialDescriptor descriptor;
    /**
     * Initialized ahead of the static block, which passes it to createDescriptor; declared below
     * that block it would still be null there.
     */
    public static final ProfileGhostPostKeySerializer INSTANCE = new ProfileGhostPostKeySerializer(0);

    public ProfileGhostPostKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers.getDefaultSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.requireNonNullArg(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structure = decoder.AIm(serialDescriptor);
        String str2 = null;
        int i2 = 0;
        while (true) {
            int index = structure.decodeElementIndex(serialDescriptor);
            // Index -1 ends the loop; a repeated index 0 simply overwrites str2, and any other
            // index throws.
            if (index == -1) {
                break;
            } else if (index == 0) {
                str2 = structure.decodeStringElement(serialDescriptor, 0);
                i2 = 1;
            } else {
                throw CollectionUtils4.unknownFieldException(index);
            }
        }
        structure.endStructure(serialDescriptor);
        // The key is built only if userId was read; otherwise the missing field is reported and an
        // exception is thrown, so no key leaves here with userId unset.
        if (1 == (i2 & 1)) {
            ProfileGhostPostKey profileGhostPostKey = new ProfileGhostPostKey();
            profileGhostPostKey.userId = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return profileGhostPostKey;
        }
        MissingFieldHelper.reportMissingFields(serialDescriptor, i2, 1);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProfileGhostPostKey profileGhostPostKey = (ProfileGhostPostKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(profileGhostPostKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structure = encoder.AIn(serialDescriptor);
        // Element index 0 must match the position of userId in the descriptor.
        structure.encodeStringElement(profileGhostPostKey.userId, serialDescriptor, 0);
        structure.endStructure(serialDescriptor);
    }

    public ProfileGhostPostKeySerializer(int i) {
    }

    static {
        DescriptorBuilder builder = CollectionUtils4.createDescriptor("com.dalnera.barcelona.profile.navigation.key.ProfileGhostPostKey", INSTANCE, 1);
        builder.addElement("userId");
        descriptor = builder;
    }
}
