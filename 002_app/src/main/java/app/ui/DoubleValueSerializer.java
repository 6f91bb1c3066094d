/*
 * Reads and writes a personalization double value as a structure with one required double element
 * at index 0, using kotlinx.serialization. Decoding reads elements by index until the decoder
 * signals the end, and it throws unless index 0 was seen. Encoding writes the element
 * unconditionally.
 */
package app.ui;

import com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil$PersonalizationConditionValue$DoubleValue$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class DoubleValueSerializer implements SerializerInterface {
    public static final DoubleValueSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        DoubleValueSerializer doubleValueSerializer = new DoubleValueSerializer(0);
        INSTANCE = doubleValueSerializer;
        descriptor = ModelFactories.createValueDescriptor("com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil.PersonalizationConditionValue.DoubleValue", doubleValueSerializer, 1);
    }

    public DoubleValueSerializer() {
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        return new ElementSerializer[]{DoubleElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        DecoderBase4 decoderBase42 = decoder.beginStructure(serialDescriptor);
        double d = 0.0d;
        boolean z = false;
        int i = 0;
        while (true) {
            // -1 stops reading and 0 reads the double; any other index is rejected with an
            // unknown-index error. A repeated index 0 overwrites d, so the last occurrence is
            // kept.
            int decodeCollectionSize = decoderBase42.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                d = decoderBase42.decodeDoubleElement(serialDescriptor, 0);
                i |= 1;
            } else {
                throw CollectionUtils4.unknownIndexException(decodeCollectionSize);
            }
        }
        decoderBase42.endStructure(serialDescriptor);
        PersonalizationPolicyUtil$PersonalizationConditionValue$DoubleValue$Companion companion = PersonalizationDoubleValue.Companion;
        // Worked example: input holding 2.5 sets d to 2.5 and i to 1, so z becomes true and a
        // value holding 2.5 is returned.
        if ((i & 1) == 1) {
            z = true;
        }
        if (z) {
            PersonalizationDoubleValue personalizationDoubleValue = new PersonalizationDoubleValue();
            personalizationDoubleValue.value = d;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return personalizationDoubleValue;
        }
        // The single element is required.
        MissingFieldHelper.reportMissingField(serialDescriptor, i, 1);
        // Reached only when index 0 never appeared: i is reported against the required mask 1, and
        // the explicit throw ends the method either way.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PersonalizationDoubleValue personalizationDoubleValue = (PersonalizationDoubleValue) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(personalizationDoubleValue);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoderBase3 beginStructure = encoder.beginStructure(serialDescriptor);
        PersonalizationPolicyUtil$PersonalizationConditionValue$DoubleValue$Companion companion = PersonalizationDoubleValue.Companion;
        // This encoder call takes the value before the index, unlike the boolean variant. Because
        // the element is always written, decoding this output never finds index 0 missing.
        beginStructure.encodeDoubleElement(serialDescriptor, personalizationDoubleValue.value, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public DoubleValueSerializer(int i) {
    }
}
