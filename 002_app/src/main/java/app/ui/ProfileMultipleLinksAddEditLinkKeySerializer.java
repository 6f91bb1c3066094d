/*
 * Converts a ProfileMultipleLinksAddEditLinkKey to and from kotlinx.serialization data as three
 * nullable string elements, url, title and linkId, at indices 0, 1 and 2 of a descriptor built
 * once in the static initializer. Decoding accepts the elements in any order, setting one bit per
 * element, and builds the key only when all three were present, even if their values are null;
 * otherwise it reports the missing ones and throws.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksAddEditLinkKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class ProfileMultipleLinksAddEditLinkKeySerializer implements SerializerInterface {
    public static final SerialDescriptor descriptor;
    public static final ProfileMultipleLinksAddEditLinkKeySerializer INSTANCE = new ProfileMultipleLinksAddEditLinkKeySerializer(0);

    public ProfileMultipleLinksAddEditLinkKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three nullable string serializers, one per element in descriptor order.
        return new KSerializer[]{NullableSerializerFactory.nullable(stringSerializer), NullableSerializerFactory.nullable(stringSerializer), NullableSerializerFactory.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.requireNonNullArg(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structure = decoder.AIm(serialDescriptor);
        String str2 = null;
        // Presence mask: bit 1 for url, 2 for title, 4 for linkId.
        int i2 = 0;
        String str3 = null;
        String str4 = null;
        while (true) {
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                str2 = StructuredDecoder.decodeNullableString(serialDescriptor, structure, 0);
                i2 |= 1;
            } else if (index == 1) {
                // Index 1 is title and lands in str4, not str3; the assignments below keep that
                // mapping.
                str4 = StructuredDecoder.decodeNullableString(serialDescriptor, structure, 1);
                i2 |= 2;
            } else if (index == 2) {
                str3 = StructuredDecoder.decodeNullableString(serialDescriptor, structure, 2);
                i2 |= 4;
            } else {
                throw CollectionUtils4.unknownFieldException(index);
            }
        }
        structure.endStructure(serialDescriptor);
        // Example: a structure carrying only url and linkId gives i2 = 1 | 4 = 5, and 5 & 7 = 5 is
        // not 7, so the missing title is reported against required mask 7. A present element whose
        // value is null still sets its bit.
        if (7 == (i2 & 7)) {
            ProfileMultipleLinksAddEditLinkKey profileMultipleLinksAddEditLinkKey = new ProfileMultipleLinksAddEditLinkKey();
            profileMultipleLinksAddEditLinkKey.url = str2;
            profileMultipleLinksAddEditLinkKey.title = str4;
            profileMultipleLinksAddEditLinkKey.linkId = str3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return profileMultipleLinksAddEditLinkKey;
        }
        MissingFieldHelper.reportMissingFields(serialDescriptor, i2, 7);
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
        ProfileMultipleLinksAddEditLinkKey profileMultipleLinksAddEditLinkKey = (ProfileMultipleLinksAddEditLinkKey) obj;
        int i = CollectionUtils4.checkBothNonNull(encoder, profileMultipleLinksAddEditLinkKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structure = encoder.AIn(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each field goes through encodeNullableElement with the string serializer, matching the
        // nullable child serializers declared above.
        structure.encodeNullableElement(profileMultipleLinksAddEditLinkKey.url, stringSerializer, serialDescriptor, 0);
        structure.encodeNullableElement(profileMultipleLinksAddEditLinkKey.title, stringSerializer, serialDescriptor, i);
        structure.encodeNullableElement(profileMultipleLinksAddEditLinkKey.linkId, stringSerializer, serialDescriptor, 2);
        structure.endStructure(serialDescriptor);
    }

    public ProfileMultipleLinksAddEditLinkKeySerializer(int i) {
    }

    static {
        // The element count 3 and the order of the addElement calls fix the indices used by both
        // serialize and deserialize.
        DescriptorBuilder builder = CollectionUtils4.createDescriptor("com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksAddEditLinkKey", INSTANCE, 3);
        builder.addElement("url");
        builder.addElement("title");
        builder.addElement("linkId");
        descriptor = builder;
    }
}
