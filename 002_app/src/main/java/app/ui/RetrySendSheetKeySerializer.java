/*
 * kotlinx.serialization serializer for RetrySendSheetKey with two required elements: the messageId
 * string at index 0 and the isPermanentFailure boolean at index 1. The static descriptor registers
 * the names in that order, and childSerializers, deserialize and serialize all use the same
 * indices. Decoding sets one bit for each element it sees and builds the key only when both bits
 * are set.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.RetrySendSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

public final class RetrySendSheetKeySerializer implements GeneratedSerializer {
    public static final SerialDescriptor DESCRIPTOR;
    public static final RetrySendSheetKeySerializer INSTANCE = new RetrySendSheetKeySerializer(0);

    public RetrySendSheetKeySerializer() {
    }

    static {
        // Names must be registered in index order, and the count 2 matches the two registrations
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = CollectionUtils4.newSerialDescriptor("com.dalnera.barcelona.messaging.navigation.key.RetrySendSheetKey", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.A00("messageId");
        pluginGeneratedSerialDescriptor.A00("isPermanentFailure");
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match element indices: the string serializer for 0 and the boolean one
        // for 1.
        return new KSerializer[]{StringSerializer.A01, BuiltinSerializers.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z = false;
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder structuredDecoder = decoder.AIm(serialDescriptor);
        String str2 = null;
        int i = 0;
        while (true) {
            // The returned value is used as an element index. A value of -1 ends the loop, and any
            // index other than 0 or 1 throws.
            int decodeCollectionSize = structuredDecoder.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize != 0) {
                if (decodeCollectionSize != 1) {
                    throw CollectionUtils4.unknownIndexException(decodeCollectionSize);
                }
                z = structuredDecoder.decodeBooleanElement(serialDescriptor, 1);
                // Bit 1 marks element 0 and bit 2 marks element 1. If an element repeats, its
                // value is simply overwritten.
                i |= 2;
            } else {
                str2 = structuredDecoder.decodeStringElementValue(serialDescriptor, 0);
                i |= 1;
            }
        }
        structuredDecoder.endStructure(serialDescriptor);
        // Both elements are required. With only messageId decoded, i is 1 and 1 & 3 is 1, not 3,
        // so the missing fields are reported and an exception is thrown.
        if (3 == (i & 3)) {
            RetrySendSheetKey retrySendSheetKey = new RetrySendSheetKey();
            retrySendSheetKey.messageId = str2;
            retrySendSheetKey.isPermanentFailure = z;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return retrySendSheetKey;
        }
        MissingFieldHelper.reportMissingFields(serialDescriptor, i, 3);
        // The thrown result ends the method, so a key with an unset field is never returned.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Writes messageId and then the flag, in descriptor order, before closing the structure.
        RetrySendSheetKey retrySendSheetKey = (RetrySendSheetKey) obj;
        int index = CollectionUtils4.checkBothNotNull(encoder, retrySendSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.AIn(serialDescriptor);
        compositeEncoder.AYd(retrySendSheetKey.messageId, serialDescriptor, 0);
        compositeEncoder.encodeBooleanElement(serialDescriptor, index, retrySendSheetKey.isPermanentFailure);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The key has no type parameters, so the shared empty array is returned.
        return SerializerArrays.EMPTY;
    }

    public RetrySendSheetKeySerializer(int i) {
    }
}
