/*
 * Converts PodcastEpisodeIndexKey objects to and from a kotlinx.serialization structure with three
 * element slots. The descriptor, built once when the class loads, adds feedId with addElement and
 * composerSessionId with addOptionalElement. deserialize gathers elements by index into locals and
 * a bit mask, requires elements 0 and 1, and treats element 2 as optional. serialize always writes
 * elements 0 and 1, and writes element 2 only when the encoder asks for defaults or the value is
 * non-null.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.PodcastEpisodeIndexKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class PodcastEpisodeIndexKeySerializer implements SerializerInterface {
    public static final PodcastEpisodeIndexKeySerializer INSTANCE = new PodcastEpisodeIndexKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public PodcastEpisodeIndexKeySerializer() {
    }

    public PodcastEpisodeIndexKeySerializer(int i) {
    }

    static {
        // The slot count 3 matches the indexes 0 to 2 that the switch in deserialize accepts.
        DescriptorBuilder builder =
            BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.podcasts.navigation.key.PodcastEpisodeIndexKey", INSTANCE, 3);
        builder.addElement("feedId");
        builder.addOptionalElement("composerSessionId");
        descriptor = builder;
    }

    @Override
    public ElementSerializer[] childSerializers() {
        return BinaryCodecUtils.createCodecArrayThree();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CheckUtils.checkIndex(decoder, 0);

        SerialDescriptor desc = this.descriptor;
        StructuredDecoder decoderStructure = decoder.AIm(desc);

        String feedId = null;
        String composerSessionId = null;
        String optionalId = null;
        // Bits 1, 2 and 4 record that elements 0, 1 and 2 were read.
        int field_mask = 0;

        while (true) {
            // The returned value is used as the next element index, with -1 ending the loop. A
            // repeated index is decoded again, and the last value wins.
            int index = decoderStructure.decodeCollectionSize(desc);
            if (index == -1) {
                break;
            }

            switch (index) {
                case 0:
                    feedId = decoderStructure.decodeStringElementValue(desc, 0);
                    field_mask |= 1;
                    continue;
                case 1:
                    composerSessionId = StructuredDecoder.decodeStringAt(desc, decoderStructure, 1);
                    field_mask |= 2;
                    continue;
                case 2:
                    optionalId = StructuredDecoder.decodeStringAt(desc, decoderStructure, 2);
                    field_mask |= 4;
                    continue;
                default:
                    // Any index outside 0 to 2, other than -1, aborts decoding.
                    throw CollectionUtils4.unexpectedIndex(index);
            }
        }

        decoderStructure.endStructure(desc);

        // Only the low two bits are required. Example: a mask of 5 (elements 0 and 2 read) gives 5
        // & 3 = 1, not 3, so decoding fails. Masks of 3 or 7 pass.
        if (3 != (field_mask & 3)) {
            MissingFieldHelper.throwMissingField(desc, field_mask, 3);
            throw ExceptionFactory.createAndThrow();
        }

        PodcastEpisodeIndexKey key = new PodcastEpisodeIndexKey();
        key.feedId = feedId;
        key.composerSessionId = composerSessionId;

        // Optional field assignment
        if ((field_mask & 4) == 0) {
            key.optionalId = null;
        } else {
            key.optionalId = optionalId;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PodcastEpisodeIndexKey value = (PodcastEpisodeIndexKey) obj;

        int shouldEncode = CollectionUtils4.shouldEncodeValue(encoder, value) ? 1 : 0;

        SerialDescriptor desc = this.descriptor;
        StructureEncoder composite = encoder.AIn(desc);

        composite.encodeStringElement(value.feedId, desc, 0);
        // composerSessionId goes through the nullable path with StringValueSerializer, so a null
        // value is allowed here, unlike feedId above.
        composite.encodeNullableSerializableElement(
            value.composerSessionId,
            StringValueSerializer.INSTANCE,
            desc,
            1
        );

        // Element 2 is skipped when it is null and the encoder does not ask for default values.
        // This matches deserialize, which assigns null when the element is absent.
        if (composite.shouldEncodeElementDefault() || value.optionalId != null) {
            composite.encodeNullableSerializableElement(
                value.optionalId,
                StringValueSerializer.INSTANCE,
                desc,
                2
            );
        }

        composite.endStructure(desc);
    }
}
