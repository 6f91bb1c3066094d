/*
 * A kotlinx.serialization serializer for SearchDateFilterPickerSheetKey with four required
 * elements: three long timestamps and one boolean. The static descriptor lists the elements in
 * index order, and deserialize, serialize and childSerializers all depend on that order. Decoding
 * tracks each element it has seen in a bit mask and rejects input that lacks any element. The
 * shared INSTANCE is built before the descriptor, so the descriptor can refer to it.
 */
package app.ui;

import com.dalnera.barcelona.search.navigation.key.SearchDateFilterPickerSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class SearchDateFilterPickerSheetKeySerializer implements SerializerInterface {
    public static final SearchDateFilterPickerSheetKeySerializer INSTANCE = new SearchDateFilterPickerSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The declared size of 4 matches the four elements added below, which take indices 0 to 3
        // in this order.
        SerialDescriptorBuilder serialDescriptor = SharedHelpers.createSerialDescriptor("com.dalnera.barcelona.search.navigation.key.SearchDateFilterPickerSheetKey", INSTANCE, 4);
        serialDescriptor.addRequiredElement("initialTimestampMs");
        serialDescriptor.addRequiredElement("minTimestampMs");
        serialDescriptor.addRequiredElement("maxTimestampMs");
        serialDescriptor.addRequiredElement("isBeforeDate");
        descriptor = serialDescriptor;
    }

    public SearchDateFilterPickerSheetKeySerializer() {
    }

    public SearchDateFilterPickerSheetKeySerializer(int i) {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescr = descriptor;
        StructuredDecoder o = decoder.beginStructure(serialDescr);
        // These defaults are never returned, because a missing element makes decoding throw below.
        long local4 = 0;
        long local5 = 0;
        long local6 = 0;
        boolean ret = false;
        // Bit i is set once element i is decoded, so 15 (binary 1111) means all four are present.
        int procStruct = 0;
        while (true) {
            int procElm = o.decodeElementIndex(serialDescr);
            // An index of -1 from decodeElementIndex means the structure has no more elements.
            if (procElm == -1) break;
            if (procElm == 0) {
                local4 = o.decodeLongElement(serialDescr, 0);
                procStruct |= 1;
            } else if (procElm == 1) {
                local5 = o.decodeLongElement(serialDescr, 1);
                procStruct |= 2;
            } else if (procElm == 2) {
                local6 = o.decodeLongElement(serialDescr, 2);
                procStruct |= 4;
            } else if (procElm != 3) {
                throw SharedHelpers.unknownFieldException(procElm);
            } else {
                ret = o.decodeBooleanElement(serialDescr, 3);
                procStruct |= 8;
            }
        }
        o.endStructure(serialDescr);
        // Example: if isBeforeDate is absent, procStruct is 7, and 7 & 15 is not 15, so decoding
        // throws instead of building a key.
        if ((procStruct & 15) != 15) {
            MissingFieldHelper.checkRequired(serialDescr, procStruct, 15);
            throw PlatformConsts.createAndThrow();
        }
        SearchDateFilterPickerSheetKey clone = new SearchDateFilterPickerSheetKey();
        clone.initialTimestampMs = local4;
        clone.minTimestampMs = local5;
        clone.maxTimestampMs = local6;
        clone.isBeforeDate = ret;
        // A volatile write placed after all the plain field stores, just before the key is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return clone;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchDateFilterPickerSheetKey value = (SearchDateFilterPickerSheetKey) obj;
        SerialDescriptor serialDesc = descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // All four elements are always written, with the same indices that deserialize expects.
        output.encodeLongElement(serialDesc, 0, value.initialTimestampMs);
        output.encodeLongElement(serialDesc, 1, value.minTimestampMs);
        output.encodeLongElement(serialDesc, 2, value.maxTimestampMs);
        output.encodeBooleanElement(serialDesc, 3, value.isBeforeDate);
        output.endStructure(serialDesc);
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        LongElementSerializer local0 = LongElementSerializer.INSTANCE;
        // Serializers follow the element order: three longs, then one boolean.
        return new ElementSerializer[]{local0, local0, local0, BooleanElementSerializer.INSTANCE};
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
