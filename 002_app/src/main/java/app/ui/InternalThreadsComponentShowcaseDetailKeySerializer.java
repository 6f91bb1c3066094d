/*
 * Converts an InternalThreadsComponentShowcaseDetailKey to and from a structured
 * kotlinx.serialization form with one required string element, componentId, at index 0. The static
 * block builds the single descriptor that getDescriptor, serialize and deserialize all share.
 * serialize writes the element between beginStructure and endStructure. deserialize reads whatever
 * indices the decoder yields, records them in a bit mask, and builds the key only after confirming
 * componentId arrived.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.InternalThreadsComponentShowcaseDetailKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class InternalThreadsComponentShowcaseDetailKeySerializer implements SerializerInterface {
    public static final InternalThreadsComponentShowcaseDetailKeySerializer INSTANCE = new InternalThreadsComponentShowcaseDetailKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder builder = CollectionUtils4.newDescriptor("com.dalnera.barcelona.settings.navigation.key.InternalThreadsComponentShowcaseDetailKey", INSTANCE, 1);
        builder.addElement("componentId");
        descriptor = builder;
    }

    public InternalThreadsComponentShowcaseDetailKeySerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return ViewHelper.stringSerializerArray();
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InternalThreadsComponentShowcaseDetailKey internalThreadsComponentShowcaseDetailKey = (InternalThreadsComponentShowcaseDetailKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(internalThreadsComponentShowcaseDetailKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        structuredEncoder.encodeStringElement(internalThreadsComponentShowcaseDetailKey.componentId, serialDescriptor, 0);
        structuredEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        // str holds the decoded componentId and bit 0 of i records that index 0 was read; both
        // keep their initial values if the element never comes.
        int i = 0;
        while (true) {
            // An index of -1 ends the structure, 0 is componentId, and any other index is unknown
            // to this descriptor and throws; if index 0 arrives twice, the later string wins.
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index != 0) {
                throw CollectionUtils4.unknownIndexError(index);
            } else {
                str = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                i = 1;
            }
        }
        structuredDecoder.endStructure(serialDescriptor);
        // Required-field check: for input with no elements, i stays 0 and 0 & 1 is 0, so the
        // missing componentId is reported against the descriptor and an exception is thrown
        // instead of returning a key with a null id.
        if (1 != (i & 1)) {
            MissingFieldHelper.reportMissingFields(serialDescriptor, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        InternalThreadsComponentShowcaseDetailKey internalThreadsComponentShowcaseDetailKey = new InternalThreadsComponentShowcaseDetailKey();
        internalThreadsComponentShowcaseDetailKey.componentId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return internalThreadsComponentShowcaseDetailKey;
    }

    /**
     * INSTANCE is built through this overload; the int is ignored and the body is empty, like the
     * no-argument constructor.
     */
    public InternalThreadsComponentShowcaseDetailKeySerializer(int i) {
    }
}
