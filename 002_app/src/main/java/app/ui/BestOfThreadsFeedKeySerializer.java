/*
 * Converts a BestOfThreadsFeedKey to and from a kotlinx.serialization structure that holds one
 * optional string element, dayId, at index 0. The static descriptor is built once and shared by
 * deserialize, serialize and getDescriptor. The element indices used in those methods must
 * therefore match the order in which elements were added to it. An absent dayId decodes to null,
 * and serialize leaves out a null dayId unless the encoder asks for defaults, so the two
 * directions round-trip.
 */
package app.ui;

import com.dalnera.barcelona.feed.navigation.key.BestOfThreadsFeedKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class BestOfThreadsFeedKeySerializer implements SerializerInterface {
    /**
     * Declared before the static block because static initializers run in textual order. The block
     * passes INSTANCE to the descriptor builder and would pass null if this line moved below it.
     */
    public static final BestOfThreadsFeedKeySerializer INSTANCE = new BestOfThreadsFeedKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder createDescriptorBuilder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.feed.navigation.key.BestOfThreadsFeedKey", INSTANCE, 1);
        createDescriptorBuilder.addElementWithFlag("dayId", true);
        descriptor = createDescriptorBuilder;
    }

    public BestOfThreadsFeedKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return ModelFactories.getWrappedSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 0 records whether index 0 was read. The key takes the local value only when the bit
        // is set.
        int seenFields = 0;
        String dayId = null;
        while (true) {
            // The returned value is used as an element index: -1 ends the structure, 0 is dayId,
            // and any other value throws.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                beginStructure.endStructure(serialDescriptor);
                BestOfThreadsFeedKey bestOfThreadsFeedKey = new BestOfThreadsFeedKey(0);
                if ((seenFields & 1) == 0) {
                    bestOfThreadsFeedKey.dayId = null;
                } else {
                    bestOfThreadsFeedKey.dayId = dayId;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return bestOfThreadsFeedKey;
            } else if (decodeCollectionSize == 0) {
                dayId = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 0);
                seenFields = 1;
            } else {
                throw CollectionUtils4.unknownFieldException(decodeCollectionSize);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BestOfThreadsFeedKey bestOfThreadsFeedKey = (BestOfThreadsFeedKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(bestOfThreadsFeedKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Skipping a null dayId loses nothing, because deserialize turns a missing index 0 back
        // into null.
        if (beginStructure.shouldEncodeElementDefault() || bestOfThreadsFeedKey.dayId != null) {
            beginStructure.encodeSerializableElement(bestOfThreadsFeedKey.dayId, StringValueSerializer.INSTANCE, serialDescriptor, 0);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public BestOfThreadsFeedKeySerializer(int i) {
    }
}
