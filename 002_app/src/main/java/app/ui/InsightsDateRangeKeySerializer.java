/*
 * Converts an InsightsCustomDateRangePickerKey to and from a kotlinx.serialization structure with
 * three elements. Index 0 is initialStartEpochDay and index 1 is initialEndEpochDay, both longs,
 * and index 2 is tab, a string. The static descriptor fixes these names and indices, and
 * childSerializers, deserialize2 and serialize2 all depend on the same order. Decoding records
 * each element it sees in a bit mask and fails unless all three arrived.
 */
package app.ui;

import com.dalnera.barcelona.insights.navigation.key.InsightsCustomDateRangePickerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlin.Deprecated
public final class InsightsDateRangeKeySerializer implements SerializerInterface {
    /**
     * Declared before the static block, so the descriptor builder receives an already constructed
     * instance.
     */
    public static final InsightsDateRangeKeySerializer $INSTANCE = new InsightsDateRangeKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder builder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.insights.navigation.key.InsightsCustomDateRangePickerKey", $INSTANCE, 3);
        builder.addElement("initialStartEpochDay");
        builder.addElement("initialEndEpochDay");
        builder.addElement("tab");
        descriptor = builder;
    }

    public InsightsDateRangeKeySerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // Slots must match descriptor indices: both long elements share one serializer, and tab
        // uses the string serializer.
        ElementSerializer[] kSerializerArr = new ElementSerializer[3];
        ElementSerializer dateSerializer = DateSerializer.INSTANCE;
        kSerializerArr[1] = dateSerializer;
        kSerializerArr[0] = dateSerializer;
        kSerializerArr[2] = StringElementSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    private final InsightsCustomDateRangePickerKey deserialize2(Decoder decoder) {
        Preconditions.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        // Elements may arrive in any order; decodeElementIndex reports which one comes next.
        StructuredDecoder structure = decoder.beginStructure(serialDescriptor);
        String tab = null;
        long endEpochDay = 0L;
        long startEpochDay = 0L;
        int seen = 0;
        while (true) {
            int elementIndex = structure.decodeElementIndex(serialDescriptor);
            // An index of -1 means the structure has no more elements.
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex != 0) {
                if (elementIndex != 1) {
                    if (elementIndex != 2) {
                        throw CollectionUtils4.unknownIndexException(elementIndex);
                    }
                    tab = structure.decodeStringElementValue(serialDescriptor, 2);
                    // Bits 1, 2 and 4 mark start, end and tab. A repeated element overwrites its
                    // value and leaves its bit set.
                    seen |= 4;
                    continue;
                }
                endEpochDay = structure.decodeLongElement(serialDescriptor, 1);
                seen |= 2;
                continue;
            }
            startEpochDay = structure.decodeLongElement(serialDescriptor, 0);
            seen |= 1;
        }
        structure.endStructure(serialDescriptor);
        // Example: with only start and tab present, seen is 5, and 5 & 7 is 5 rather than 7, so
        // the end element is reported missing.
        if (7 != (seen & 7)) {
            MissingFieldHelper.throwMissingField(serialDescriptor, seen, 7);
            // Ends this path, so a key with unset values is never built.
            throw ExceptionFactory.createAndThrow();
        }
        InsightsCustomDateRangePickerKey insightsCustomDateRangePickerKey = new InsightsCustomDateRangePickerKey();
        insightsCustomDateRangePickerKey.initialStartEpochDay = startEpochDay;
        insightsCustomDateRangePickerKey.initialEndEpochDay = endEpochDay;
        insightsCustomDateRangePickerKey.tab = tab;
        return insightsCustomDateRangePickerKey;
    }

    private final void serialize2(Encoder encoder, Object obj) {
        InsightsCustomDateRangePickerKey insightsCustomDateRangePickerKey = (InsightsCustomDateRangePickerKey) obj;
        boolean shouldEncodeElementDefault = CollectionUtils4.shouldEncodeDefault(encoder, insightsCustomDateRangePickerKey);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        // Written in index order 0, 1, 2, the same layout deserialize2 reads back.
        structure.encodeLongElement(serialDescriptor, 0, insightsCustomDateRangePickerKey.initialStartEpochDay);
        structure.encodeLongElement(serialDescriptor, 1, insightsCustomDateRangePickerKey.initialEndEpochDay);
        structure.encodeStringElement(insightsCustomDateRangePickerKey.tab, serialDescriptor, 2);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return deserialize2(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any other type before encoding starts.
        serialize2(encoder, (Object) ((InsightsCustomDateRangePickerKey) value));
    }

    /**
     * Int overload used to build $INSTANCE; the value is ignored.
     */
    public InsightsDateRangeKeySerializer(int i) {}
}
