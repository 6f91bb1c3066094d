/*
 * Converts IgBgFetchModelCheck to and from kotlinx.serialization's element form as two required
 * elements: a nullable string skipReason at index 0 and an int batteryLevelPct at index 1. A
 * single INSTANCE and the descriptor built in the static block are shared by all calls. Decoding
 * rejects input that lacks either element, and encoding writes both elements on every call.
 */
package app.ui;

import com.dalnera.jobscheduler.bgfetch.IgBgFetchModelCheck;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class IgBgFetchModelCheckSerializer implements SerializerInterface {
    public static final IgBgFetchModelCheckSerializer INSTANCE;
    public static final SerialDescriptor descriptor2;

    static {
        // INSTANCE is set before the builder is created because the builder receives it. The count
        // of 2 matches the two names added, which take indexes 0 and 1 in order.
        IgBgFetchModelCheckSerializer serializer = new IgBgFetchModelCheckSerializer(0);
        INSTANCE = serializer;
        DescriptorBuilder builder = CollectionUtils4.newDescriptorBuilder(
                "com.dalnera.jobscheduler.bgfetch.IgBgFetchModelCheck",
                serializer,
                2
        );
        builder.addElement("skipReason");
        builder.addElement("batteryLevelPct");
        descriptor2 = builder;
    }

    public IgBgFetchModelCheckSerializer() {}

    /**
     * Serializers follow the element indexes: index 0 accepts null strings, and index 1 is a plain
     * int.
     */
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);

        SerialDescriptor descriptor = descriptor2;
        StructuredDecoder input = decoder.beginStructure(descriptor);

        String skipReason = null;
        int batteryLevelPct = 0;
        // Bit 0 marks skipReason as read and bit 1 marks batteryLevelPct, so a complete input
        // leaves decodedFlags at 3.
        int decodedFlags = 0;
        int index;
        // Elements may arrive in either order. The value -1 ends the loop, and any index other
        // than 0 or 1 throws.
        while ((index = input.decodeElementIndex(descriptor)) != -1) {
            if (index == 0) {
                skipReason = StructuredDecoder.decodeStringAt(descriptor, input, 0);
                decodedFlags |= 1;
            } else if (index == 1) {
                batteryLevelPct = input.decodeIntElement(descriptor, 1);
                decodedFlags |= 2;
            } else {
                throw CollectionUtils4.createUnknownIndexException(index);
            }
        }
        input.endStructure(descriptor);

        // Masking with 3 keeps the two element bits. For example, input with only batteryLevelPct
        // gives 2, which is not 3, so the gap is reported against the expected mask and an
        // exception is thrown. An explicit null skipReason still sets bit 0, so only an absent
        // element fails.
        int missingFlags = decodedFlags & 3;
        if (missingFlags != 3) {
            int expectedFlags = 3;
            MissingFieldHelper.reportMissingFields(descriptor, decodedFlags, expectedFlags);
            throw ExceptionFactory.createAndThrow();
        }

        IgBgFetchModelCheck result = new IgBgFetchModelCheck();
        result.skipReason = skipReason;
        result.batteryLevelPct = batteryLevelPct;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor2;
    }

    /**
     * Writes both elements without any default check. skipReason goes through the nullable string
     * serializer, so a null reason is encoded as a null.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        IgBgFetchModelCheck source = (IgBgFetchModelCheck) value;
        int extraCheckFlag = CollectionUtils4.shouldShiftIndex(encoder, source) ? 1 : 0;

        SerialDescriptor descriptor = descriptor2;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(
                source.skipReason,
                NullableSerializer.nullable(StringSerializer.INSTANCE),
                descriptor,
                0
        );
        output.encodeIntElement(descriptor, 1, source.batteryLevelPct);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public IgBgFetchModelCheckSerializer(int i) {}
}
