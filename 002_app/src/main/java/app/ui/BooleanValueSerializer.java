/*
 * Reads and writes a personalization boolean value as a structure with one required boolean
 * element at index 0, using kotlinx.serialization. Decoding loops over element indexes until the
 * decoder reports the end, records presence in a bit, and fails if the element never arrived.
 * Encoding always writes the element, with no default skipping.
 */
package app.ui;

import com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil$PersonalizationConditionValue$BooleanValue$Companion;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class BooleanValueSerializer implements SerializerInterface {
    public static final BooleanValueSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        BooleanValueSerializer booleanValueSerializer = new BooleanValueSerializer(0);
        INSTANCE = booleanValueSerializer;
        descriptor = ModelFactories.createValueDescriptor("com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil.PersonalizationConditionValue.BooleanValue", booleanValueSerializer, 1);
    }

    public BooleanValueSerializer() {
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        return new ElementSerializer[]{BuiltinSerializers.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        DecoderBase4 decoderBase42 = decoder.beginStructure(serialDescriptor);
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        while (true) {
            // -1 ends the loop and 0 reads the boolean; any other index throws. If index 0 occurs
            // twice, the later value wins.
            int decodeCollectionSize = decoderBase42.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                z2 = decoderBase42.decodeBooleanElement(serialDescriptor, 0);
                i |= 1;
            } else {
                throw CollectionUtils4.unknownIndexException(decodeCollectionSize);
            }
        }
        decoderBase42.endStructure(serialDescriptor);
        PersonalizationPolicyUtil$PersonalizationConditionValue$BooleanValue$Companion companion = PersonalizationBooleanValue.Companion;
        // Worked example: an empty structure leaves i at 0, so z stays false and the missing-field
        // path below runs instead of a value being built.
        if ((i & 1) == 1) {
            z = true;
        }
        if (z) {
            PersonalizationBooleanValue personalizationBooleanValue = new PersonalizationBooleanValue();
            personalizationBooleanValue.value = z2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return personalizationBooleanValue;
        }
        // The single element is required.
        MissingFieldHelper.reportMissingField(serialDescriptor, i, 1);
        // reportMissingField receives the mask of present elements and the required mask 1. The
        // throw after it keeps the method from falling through even if that call returns.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PersonalizationBooleanValue personalizationBooleanValue = (PersonalizationBooleanValue) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(personalizationBooleanValue);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoderBase3 beginStructure = encoder.beginStructure(serialDescriptor);
        PersonalizationPolicyUtil$PersonalizationConditionValue$BooleanValue$Companion companion = PersonalizationBooleanValue.Companion;
        // Written even when false, so output from this method always carries index 0 and never
        // trips the missing-field path when decoded.
        beginStructure.encodeBooleanElement(serialDescriptor, 0, personalizationBooleanValue.value);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public BooleanValueSerializer(int i) {
    }
}
