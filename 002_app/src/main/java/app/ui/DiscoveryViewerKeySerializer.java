/*
 * Converts a DiscoveryViewerKey to and from a structure with three optional elements: presentation
 * (string, index 0), requestId (nullable string, index 1) and communityCardEntryTransition
 * (boolean, index 2). Each element has a default that deserialize fills in when the index is
 * absent. serialize skips writing a default value unless the encoder asks for defaults. The
 * defaults in both methods must stay equal, or a key holding a default would change value after a
 * round trip.
 */
package app.ui;

import com.dalnera.barcelona.feed.navigation.key.DiscoveryViewerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class DiscoveryViewerKeySerializer implements SerializerInterface {
    /**
     * Created ahead of the static block so the descriptor builder receives a non-null instance.
     */
    public static final DiscoveryViewerKeySerializer INSTANCE = new DiscoveryViewerKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder createDescriptorBuilder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.feed.navigation.key.DiscoveryViewerKey", INSTANCE, 3);
        createDescriptorBuilder.addOptionalElement("presentation");
        createDescriptorBuilder.addOptionalElement("requestId");
        createDescriptorBuilder.addOptionalElement("communityCardEntryTransition");
        descriptor = createDescriptorBuilder;
    }

    public DiscoveryViewerKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[]{stringSerializer, SerializerWrappers.nullable(stringSerializer), BooleanValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String presentation = null;
        String requestId = null;
        // One bit per element: 1 for presentation, 2 for requestId, 4 for
        // communityCardEntryTransition. For input holding only index 2, seenFields ends as 4, so
        // presentation and requestId fall back to their defaults.
        int seenFields = 0;
        boolean communityCardEntryTransition = false;
        while (true) {
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                presentation = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                seenFields |= 1;
            } else if (decodeCollectionSize != 1) {
                if (decodeCollectionSize == 2) {
                    communityCardEntryTransition = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    throw CollectionUtils4.unknownFieldException(decodeCollectionSize);
                }
            } else {
                requestId = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 1);
                seenFields |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        DiscoveryViewerKey discoveryViewerKey = new DiscoveryViewerKey(0);
        // A missing presentation becomes "CLOSE_THREADS", the same string serialize compares
        // against when it decides whether to omit the element.
        if ((seenFields & 1) == 0) {
            discoveryViewerKey.presentation = "CLOSE_THREADS";
        } else {
            discoveryViewerKey.presentation = presentation;
        }
        if ((seenFields & 2) == 0) {
            discoveryViewerKey.requestId = null;
        } else {
            discoveryViewerKey.requestId = requestId;
        }
        if ((seenFields & 4) == 0) {
            discoveryViewerKey.communityCardEntryTransition = false;
        } else {
            discoveryViewerKey.communityCardEntryTransition = communityCardEntryTransition;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return discoveryViewerKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiscoveryViewerKey discoveryViewerKey = (DiscoveryViewerKey) obj;
        int elementIndex = CollectionUtils4.shouldEncodeDefaults(encoder, discoveryViewerKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Read once and reused for all three element checks.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault();
        // For presentation "CLOSE_THREADS" and an encoder that skips defaults, nothing is written
        // for index 0, and deserialize restores the value through its default branch.
        if (shouldEncodeElementDefault || !"CLOSE_THREADS".equals(discoveryViewerKey.presentation)) {
            beginStructure.encodeStringElement(discoveryViewerKey.presentation, serialDescriptor, 0);
        }
        // A null requestId and a false flag are likewise left out, matching the null and false
        // defaults in deserialize.
        if (shouldEncodeElementDefault || discoveryViewerKey.requestId != null) {
            beginStructure.encodeSerializableElement(discoveryViewerKey.requestId, SerializerWrappers.nullable(StringValueSerializer.INSTANCE), serialDescriptor, 1);
        }
        if (shouldEncodeElementDefault || discoveryViewerKey.communityCardEntryTransition) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, discoveryViewerKey.communityCardEntryTransition);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public DiscoveryViewerKeySerializer(int i) {
    }
}
