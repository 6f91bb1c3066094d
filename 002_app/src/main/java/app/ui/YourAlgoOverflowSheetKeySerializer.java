/*
 * Converts a YourAlgoOverflowSheetKey to and from a structured kotlinx.serialization form with
 * four required elements: itemId, isPrivate, isExpired and entryPoint. The static block builds one
 * descriptor that every method shares, and childSerializers lists one serializer per index in the
 * same order. The descriptor, the child array, serialize and deserialize must therefore change
 * together. deserialize accepts the elements in any order and tracks them in a bit mask before
 * building the key.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.YourAlgoOverflowSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "Not intended for direct use")
public final class YourAlgoOverflowSheetKeySerializer implements SerializerInterface {
    public static final YourAlgoOverflowSheetKeySerializer INSTANCE = new YourAlgoOverflowSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices: itemId 0, isPrivate 1, isExpired 2, entryPoint 3; the
        // count of 4 matches the four addElement calls.
        DescriptorBuilder builder = CollectionUtils4.newDescriptor("com.dalnera.barcelona.settings.navigation.key.YourAlgoOverflowSheetKey", INSTANCE, 4);
        builder.addElement("itemId");
        builder.addElement("isPrivate");
        builder.addElement("isExpired");
        builder.addElement("entryPoint");
        descriptor = builder;
    }

    public YourAlgoOverflowSheetKeySerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Slot order mirrors the descriptor: string, boolean, boolean, string.
        ValueSerializer[] serializers = new ValueSerializer[4];
        serializers[0] = stringSerializer;
        BooleanValueSerializer booleanSerializer = BooleanValueSerializer.INSTANCE;
        serializers[1] = booleanSerializer;
        serializers[2] = booleanSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        YourAlgoOverflowSheetKey yourAlgoOverflowSheetKey = (YourAlgoOverflowSheetKey) obj;
        // Null-checks both arguments; the result doubles as the index of the second element.
        int i = CollectionUtils4.checkBothNonNull(encoder, yourAlgoOverflowSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        // The elements are written in index order 0 to 3 inside one structure, and endStructure
        // must come after the last of them.
        structuredEncoder.encodeStringElement(yourAlgoOverflowSheetKey.itemId, serialDescriptor, 0);
        structuredEncoder.encodeBooleanElement(serialDescriptor, i, yourAlgoOverflowSheetKey.isPrivate);
        structuredEncoder.encodeBooleanElement(serialDescriptor, 2, yourAlgoOverflowSheetKey.isExpired);
        structuredEncoder.encodeStringElement(yourAlgoOverflowSheetKey.entryPoint, serialDescriptor, 3);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        boolean z = false;
        boolean z2 = false;
        // Bit n of i is set once element n is read: 1 for itemId, 2 for isPrivate, 4 for
        // isExpired, 8 for entryPoint.
        int i = 0;
        while (true) {
            // -1 ends the structure, any index above 3 throws as unknown, and a repeated index
            // overwrites the earlier value.
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw CollectionUtils4.unknownIndexError(index);
                        }
                        str2 = structuredDecoder.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                    } else {
                        z2 = structuredDecoder.decodeBooleanElement(serialDescriptor, 2);
                        i |= 4;
                    }
                } else {
                    z = structuredDecoder.decodeBooleanElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                str = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        structuredDecoder.endStructure(serialDescriptor);
        // All four elements are required: input without isExpired leaves i = 1 | 2 | 8 = 11, and
        // 11 & 15 is 11, not 15, so the missing field is reported and an exception is thrown. The
        // null and false defaults never reach a key.
        if (15 != (i & 15)) {
            MissingFieldHelper.reportMissingFields(serialDescriptor, i, 15);
            throw ExceptionFactory.createAndThrow();
        }
        YourAlgoOverflowSheetKey yourAlgoOverflowSheetKey = new YourAlgoOverflowSheetKey();
        yourAlgoOverflowSheetKey.itemId = str;
        yourAlgoOverflowSheetKey.isPrivate = z;
        yourAlgoOverflowSheetKey.isExpired = z2;
        yourAlgoOverflowSheetKey.entryPoint = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return yourAlgoOverflowSheetKey;
    }

    /**
     * INSTANCE is built through this overload; the int is ignored.
     */
    public YourAlgoOverflowSheetKeySerializer(int i) {
    }
}
