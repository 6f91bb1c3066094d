/*
 * Converts a CloseThreadsOlderPostsKey to and from a structure with one required element, the list
 * anchorMediaIds at index 0. The list's element serializer comes from
 * CloseThreadsOlderPostsKey.lazyChildSerializers, which childSerializers, deserialize and
 * serialize all read, so the encoded and decoded list formats stay the same. Decoding fails when
 * the list is absent, and encoding writes it on every call.
 */
package app.ui;

import com.dalnera.barcelona.feed.navigation.key.CloseThreadsOlderPostsKey;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class CloseThreadsOlderPostsKeySerializer implements SerializerInterface {
    /**
     * Assigned before the static block, which hands INSTANCE to the descriptor builder. Static
     * initializers run top to bottom, so reordering these lines would pass null.
     */
    public static final CloseThreadsOlderPostsKeySerializer INSTANCE = new CloseThreadsOlderPostsKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder createDescriptorBuilder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.feed.navigation.key.CloseThreadsOlderPostsKey", INSTANCE, 1);
        createDescriptorBuilder.addElement("anchorMediaIds");
        descriptor = createDescriptorBuilder;
    }

    public CloseThreadsOlderPostsKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return ModelFactories.extractSerializers(CloseThreadsOlderPostsKey.lazyChildSerializers);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue3[] lazySerializers = CloseThreadsOlderPostsKey.lazyChildSerializers;
        List list = null;
        int seenFields = 0;
        while (true) {
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                beginStructure.endStructure(serialDescriptor);
                // Bit 0 is the only required bit. If the input ended without index 0, seenFields &
                // 1 is 0, so the missing field is reported against the descriptor and decoding
                // throws instead of building a key with a null list.
                if (1 != (seenFields & 1)) {
                    MissingFieldHelper.reportMissingFields(serialDescriptor, seenFields, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                CloseThreadsOlderPostsKey closeThreadsOlderPostsKey = new CloseThreadsOlderPostsKey();
                closeThreadsOlderPostsKey.anchorMediaIds = list;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return closeThreadsOlderPostsKey;
            } else if (decodeCollectionSize == 0) {
                // Slot 0 of the lazy serializer array decodes the list. If index 0 appears twice,
                // the later list replaces the earlier one.
                list = (List) StructuredDecoder.decodeElement(serialDescriptor, beginStructure, lazySerializers, 0);
                seenFields |= 1;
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
        CloseThreadsOlderPostsKey closeThreadsOlderPostsKey = (CloseThreadsOlderPostsKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(closeThreadsOlderPostsKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Uses slot 0 of the same lazy array as deserialize, and writes the list with no default
        // check because the element is required.
        beginStructure.encodeRequiredElement(closeThreadsOlderPostsKey.anchorMediaIds, HashUtils3.serializerFor(CloseThreadsOlderPostsKey.lazyChildSerializers, 0), serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public CloseThreadsOlderPostsKeySerializer(int i) {
    }
}
