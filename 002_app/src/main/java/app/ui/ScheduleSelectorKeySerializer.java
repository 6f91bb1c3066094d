/*
 * Encodes and decodes ScheduleSelectorKey for kotlinx.serialization as one required element,
 * scheduledPostTimeMs, whose Long value goes through DateSerializer.INSTANCE. The static block
 * builds the shared descriptor from INSTANCE, so INSTANCE must stay declared above it.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.ScheduleSelectorKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import X.C4S;
import X._4cy;
import X._4dr;
import X._9da;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class ScheduleSelectorKeySerializer implements SerializerInterface {
    public static final ScheduleSelectorKeySerializer INSTANCE = new ScheduleSelectorKeySerializer(0);
    public static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final _4cy[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    static {
        DescriptorBuilder descriptorBuilder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.creation.navigation.key.ScheduleSelectorKey", INSTANCE, 1);
        descriptorBuilder.addRequiredField("scheduledPostTimeMs");
        descriptor = descriptorBuilder;
    }

    public ScheduleSelectorKeySerializer() {
    }

    @Override
    public final _4cy[] childSerializers() {
        return new _4cy[]{_9da.A00(DateSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        C4S.A0c(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        Long l = null;
        while (true) {
            // Index 0 is the only known element; -1 ends the loop, and any other index throws.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                // Presence is tracked apart from the value, so an explicit null still sets the bit
                // and passes the required check, leaving a null field.
                l = (Long) beginStructure.decodeNullableElement(DateSerializer.INSTANCE, serialDescriptor, 0);
                i |= 1;
            } else {
                throw CollectionUtils4.unknownFieldException(decodeCollectionSize);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The only field is required
        if (1 != (i & 1)) {
            // The exception from ThrowHelper.createAndThrow after the missing-field call keeps
            // this branch from reaching construction even if the helper returns.
            MissingFieldHelper.throwMissingField(serialDescriptor, i, 1);
            throw ThrowHelper.createAndThrow();
        }
        ScheduleSelectorKey scheduleSelectorKey = new ScheduleSelectorKey();
        scheduleSelectorKey.scheduledPostTimeMs = l;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return scheduleSelectorKey;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScheduleSelectorKey scheduleSelectorKey = (ScheduleSelectorKey) obj;
        C4S.A0Y(encoder);
        C4S.A0Z(scheduleSelectorKey);
        SerialDescriptor serialDescriptor = descriptor;
        _4dr beginStructure = encoder.beginStructure(serialDescriptor);
        // The value is handed over on every call, null included, with no default check, since the
        // descriptor marks the field required.
        beginStructure.AYX(scheduleSelectorKey.scheduledPostTimeMs, DateSerializer.INSTANCE, serialDescriptor, 0);
        beginStructure.AZ1(serialDescriptor);
    }

    public ScheduleSelectorKeySerializer(int i) {
    }
}
