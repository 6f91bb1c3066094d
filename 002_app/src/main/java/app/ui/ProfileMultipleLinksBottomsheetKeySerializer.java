/*
 * Converts a ProfileMultipleLinksBottomsheetKey to and from kotlinx.serialization data. The key is
 * written as a structure holding one string element, userId, at index 0 of a shared descriptor
 * built in the static initializer. Reading walks the element indices the decoder reports,
 * remembers whether userId appeared, ends the structure, and returns a new key only if it did.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksBottomsheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class ProfileMultipleLinksBottomsheetKeySerializer implements SerializerInterface {
    public static final SerialDescriptor descriptor;
    /**
     * Must precede the static block: that block passes INSTANCE to createDescriptor, and static
     * initialization follows source order.
     */
    public static final ProfileMultipleLinksBottomsheetKeySerializer INSTANCE = new ProfileMultipleLinksBottomsheetKeySerializer(0);

    public ProfileMultipleLinksBottomsheetKeySerializer() {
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
            if (index == -1) {
                break;
            } else if (index == 0) {
                str2 = structure.decodeStringElement(serialDescriptor, 0);
                // Presence flag for userId; plain assignment is enough because there is only one
                // element.
                i2 = 1;
            } else {
                throw CollectionUtils4.unknownFieldException(index);
            }
        }
        // endStructure runs once the loop finishes, before the presence check decides between
        // building the key and failing.
        structure.endStructure(serialDescriptor);
        if (1 == (i2 & 1)) {
            ProfileMultipleLinksBottomsheetKey profileMultipleLinksBottomsheetKey = new ProfileMultipleLinksBottomsheetKey();
            profileMultipleLinksBottomsheetKey.userId = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return profileMultipleLinksBottomsheetKey;
        }
        MissingFieldHelper.reportMissingFields(serialDescriptor, i2, 1);
        // Reached only when userId was absent, for example an empty structure leaving i2 = 0 so 0
        // & 1 is not 1; the required mask passed is 1.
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
        ProfileMultipleLinksBottomsheetKey profileMultipleLinksBottomsheetKey = (ProfileMultipleLinksBottomsheetKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(profileMultipleLinksBottomsheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structure = encoder.AIn(serialDescriptor);
        // Writes userId at element 0, the only element in the descriptor.
        structure.encodeStringElement(profileMultipleLinksBottomsheetKey.userId, serialDescriptor, 0);
        structure.endStructure(serialDescriptor);
    }

    public ProfileMultipleLinksBottomsheetKeySerializer(int i) {
    }

    static {
        DescriptorBuilder builder = CollectionUtils4.createDescriptor("com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksBottomsheetKey", INSTANCE, 1);
        builder.addElement("userId");
        descriptor = builder;
    }
}
