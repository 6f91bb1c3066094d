/*
 * Serializer for SelectGroupAdminKey, whose only element is a required string id at index 0.
 * Decoding reads element indices until -1, keeps the id and a flag showing it was seen, and throws
 * if the structure ends without it. Encoding checks both arguments, writes the id and closes the
 * structure.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.SelectGroupAdminKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

public final class SelectGroupAdminKeySerializer implements GeneratedSerializer {
    public static final SerialDescriptor DESCRIPTOR;
    /**
     * Shared instance, built through the int constructor.
     */
    public static final SelectGroupAdminKeySerializer INSTANCE = new SelectGroupAdminKeySerializer(0);

    public SelectGroupAdminKeySerializer() {
    }

    static {
        // The descriptor comes from a helper rather than inline registration. Element 0 is the
        // index that deserialize and serialize both use for the id.
        DESCRIPTOR = BinaryCodecUtils.createThreadIdField("com.dalnera.barcelona.messaging.navigation.key.SelectGroupAdminKey", INSTANCE, 1);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializers also come from a helper and must line up with that single element.
        return UiHelpers.newChildSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder structuredDecoder = decoder.AIm(serialDescriptor);
        String str = null;
        int i = 0;
        while (true) {
            // A value of -1 ends the structure, and any index other than 0 throws.
            int decodeCollectionSize = structuredDecoder.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                structuredDecoder.endStructure(serialDescriptor);
                // If element 0 is never decoded, i stays 0 and 0 & 1 fails, so the missing field
                // is reported before the exception is thrown.
                if (1 == (i & 1)) {
                    SelectGroupAdminKey selectGroupAdminKey = new SelectGroupAdminKey();
                    selectGroupAdminKey.id = str;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return selectGroupAdminKey;
                }
                MissingFieldHelper.reportMissingFields(serialDescriptor, i, 1);
                throw ExceptionFactory.createAndThrow();
            } else if (decodeCollectionSize != 0) {
                throw CollectionUtils4.unknownIndexException(decodeCollectionSize);
            } else {
                str = structuredDecoder.decodeStringElementValue(serialDescriptor, 0);
                // Plain assignment is enough because there is only one bit. A repeated id just
                // overwrites str.
                i = 1;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SelectGroupAdminKey selectGroupAdminKey = (SelectGroupAdminKey) obj;
        // Both the encoder and the key go through these checks before anything is written.
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(selectGroupAdminKey);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.AIn(serialDescriptor);
        compositeEncoder.AYd(selectGroupAdminKey.id, serialDescriptor, 0);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    public SelectGroupAdminKeySerializer(int i) {
    }
}
