/*
 * Reads and writes FediversePromiseKey objects as a structure with one required string element,
 * userId, described by the static descriptor. deserialize reads elements until the decoder reports
 * -1, accepts only index 0, and fails if userId never appeared. serialize checks both arguments
 * for null and then writes userId as element 0.
 */
package app.ui;

import com.dalnera.barcelona.profile.navigation.key.FediversePromiseKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class FediversePromiseKeySerializer implements SerializerInterface {
    public static final FediversePromiseKeySerializer INSTANCE = new FediversePromiseKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public FediversePromiseKeySerializer() {
    }

    @Override
    public ValueSerializer[] childSerializers() {
        return UiHelpers.getDefaultSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructuredDecoder composite = decoder.AIm(serialDescriptor);
        String userId = null;
        int mask = 0;
        while (true) {
            int index = composite.decodeCollectionSize(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                userId = composite.decodeStringElementValue(serialDescriptor, 0);
                // Plain assignment is enough because there is a single element; mask 1 means
                // userId was read.
                mask = 1;
            } else {
                // Any index other than 0 or -1 is rejected.
                throw CollectionUtils4.unexpectedIndex(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // An empty structure leaves mask 0, so the missing-field report runs and decoding fails
        // with an exception.
        if (1 != (mask & 1)) {
            MissingFieldHelper.reportMissingField(serialDescriptor, mask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        FediversePromiseKey value = new FediversePromiseKey();
        value.userId = userId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return value;
    }

    static {
        // The element count 1 must match the single addElement call below and index 0 used in both
        // directions.
        DescriptorBuilder builder = CollectionUtils4.newDescriptorBuilder("com.dalnera.barcelona.profile.navigation.key.FediversePromiseKey", INSTANCE, 1);
        builder.addElement("userId");
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FediversePromiseKey fediversePromiseKey = (FediversePromiseKey) value;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(fediversePromiseKey);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureEncoder composite = encoder.AIn(serialDescriptor);
        composite.encodeStringElement(fediversePromiseKey.userId, serialDescriptor, 0);
        composite.endStructure(serialDescriptor);
    }

    /**
     * Builds INSTANCE; the argument is not read.
     */
    public FediversePromiseKeySerializer(int ignored) {
    }
}
