/*
 * Reads and writes PodcastWizardKey objects as a two-element structure: programId is required, and
 * composerSessionId is optional and nullable. Only composerSessionId is added to the builder
 * returned by createPostIdField, which is given an element count of 2. deserialize sets bit 0x1 or
 * 0x2 in mask as each element arrives and fails if programId is absent. It leaves
 * composerSessionId null when that element never appeared.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.PodcastWizardKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class PodcastWizardKeySerializer implements SerializerInterface {
    public static final PodcastWizardKeySerializer INSTANCE = new PodcastWizardKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public PodcastWizardKeySerializer() {
    }

    @Override
    public ValueSerializer[] childSerializers() {
        return BinaryCodecUtils.createCodecArrayTwo();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = getDescriptor();
        StructuredDecoder composite = decoder.AIm(serialDescriptor);
        String programId = null;
        String composerSessionId = null;
        int mask = 0;
        while (true) {
            // -1 ends the loop; indices 0 and 1 may come in any order.
            int index = composite.decodeCollectionSize(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                programId = composite.decodeStringElementValue(serialDescriptor, 0);
                mask |= 0x1;
            } else if (index != 1) {
                // Indices other than -1, 0 and 1 are rejected.
                throw CollectionUtils4.unexpectedIndex(index);
            } else {
                composerSessionId = StructuredDecoder.decodeStringAt(serialDescriptor, composite, 1);
                mask |= 0x2;
            }
        }
        composite.endStructure(serialDescriptor);
        // Only bit 0x1 is required. Mask 0x2 (composerSessionId alone) gives 0 here and decoding
        // fails, while mask 0x1 succeeds with composerSessionId null.
        if (1 != (mask & 1)) {
            MissingFieldHelper.reportMissingField(serialDescriptor, mask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        PodcastWizardKey value = new PodcastWizardKey();
        value.programId = programId;
        if ((mask & 2) == 0) {
            value.composerSessionId = null;
        } else {
            value.composerSessionId = composerSessionId;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return value;
    }

    static {
        // Deserialize accepts indices 0 and 1, so the count 2 must match the elements the
        // descriptor ends up with.
        DescriptorBuilder builder = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.podcasts.navigation.key.PodcastWizardKey", INSTANCE, 2);
        builder.addOptionalElement("composerSessionId");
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
        PodcastWizardKey podcastWizardKey = (PodcastWizardKey) value;
        // The check result is also used as the element index below.
        int elementIndex = CollectionUtils4.shouldEncodeDefaults(encoder, podcastWizardKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureEncoder composite = encoder.AIn(serialDescriptor);
        // composerSessionId is written when the helper's boolean result is true or the value is
        // non-null, using elementIndex from the check above.
        if (UiHelpers.encodeStringElement(podcastWizardKey.programId, serialDescriptor, composite) || podcastWizardKey.composerSessionId != null) {
            composite.encodeNullableElement(podcastWizardKey.composerSessionId, StringValueSerializer.INSTANCE, serialDescriptor, elementIndex);
        }
        composite.endStructure(serialDescriptor);
    }

    /**
     * Builds INSTANCE; the argument is not read.
     */
    public PodcastWizardKeySerializer(int ignored) {
    }
}
