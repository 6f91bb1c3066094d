/*
 * Serializes PodcastWizardCustomLinkKey as a structure of two required strings, initialUrl at
 * index 0 and linkTitle at index 1, and deserializes it again. The static block builds the
 * descriptor, whose element order fixes those indices for every method here.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.PodcastWizardCustomLinkKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class PodcastWizardCustomLinkKeySerializer implements SerializerInterface {
    public static final SerialDescriptor descriptor;
    /**
     * INSTANCE is initialized before the static block runs, because static initializers run in
     * source order, and that block passes INSTANCE to the descriptor builder.
     */
    public static final PodcastWizardCustomLinkKeySerializer INSTANCE = new PodcastWizardCustomLinkKeySerializer(0);

    public PodcastWizardCustomLinkKeySerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PodcastWizardCustomLinkKey value = (PodcastWizardCustomLinkKey) obj;
        boolean requiresDefaults = CollectionUtils4.requiresDefaults(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both strings are always written, in descriptor order. Neither has a default, so nothing
        // is skipped.
        beginStructure.encodeStringElement(value.initialUrl, serialDescriptor, 0);
        beginStructure.encodeStringElement(value.linkTitle, serialDescriptor, 1);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
        // One string serializer per element, in index order.
        return new ElementSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        // Bitmask of decoded elements: bit 1 for initialUrl and bit 2 for linkTitle.
        int i = 0;
        while (z) {
            // Gives the next element index, or -1 at the end of the structure. An index other than
            // 0 or 1 throws.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize != -1) {
                if (decodeCollectionSize == 0) {
                    str = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeCollectionSize == 1) {
                    str2 = beginStructure.decodeStringElementValue(serialDescriptor, 1);
                    i |= 2;
                } else {
                    throw CollectionUtils4.unknownElementError(decodeCollectionSize);
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // 3 requires both bits. If only initialUrl was read, i & 3 is 1, so the missing field is
        // reported and the method throws.
        if (3 != (i & 3)) {
            MissingFieldHelper.reportMissingField(serialDescriptor, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        PodcastWizardCustomLinkKey podcastWizardCustomLinkKey = new PodcastWizardCustomLinkKey();
        podcastWizardCustomLinkKey.initialUrl = str;
        podcastWizardCustomLinkKey.linkTitle = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return podcastWizardCustomLinkKey;
    }

    static {
        // Element names in this order define indices 0 and 1, which serialize and deserialize rely
        // on.
        DescriptorBuilder descriptorBuilder = DescriptorFactory.newBuilder("com.dalnera.barcelona.podcasts.navigation.key.PodcastWizardCustomLinkKey", INSTANCE, 2);
        descriptorBuilder.addElement("initialUrl");
        descriptorBuilder.addElement("linkTitle");
        descriptor = descriptorBuilder;
    }

    public PodcastWizardCustomLinkKeySerializer(int i) {
    }
}
