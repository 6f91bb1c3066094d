/*
 * Converts AddPodcastLinkKey objects, which carry one postUuid string, to and from a
 * kotlinx.serialization structure with a single element. A descriptor built once when the class
 * loads names that element. serialize writes it as element 0 between opening and closing the
 * structure. deserialize reads elements by index until the decoder returns -1, then insists that
 * element 0 was seen before it builds the key.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.AddPodcastLinkKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class AddPodcastLinkKeySerializer implements SerializerInterface {
    /**
     * Static initializers run in text order, so INSTANCE already exists when the static block
     * below passes it to the descriptor builder.
     */
    public static final AddPodcastLinkKeySerializer INSTANCE = new AddPodcastLinkKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public AddPodcastLinkKeySerializer() {
    }

    public AddPodcastLinkKeySerializer(int i) {
    }

    static {
        // The count 1 matches the one element added next, so "postUuid" is index 0 in the
        // descriptor.
        DescriptorBuilder builder =
                CollectionUtils4.createDescriptor("com.dalnera.barcelona.podcasts.navigation.key.AddPodcastLinkKey", INSTANCE, 1);
        builder.addElement("postUuid");
        descriptor = builder;
    }

    @Override
    public ElementSerializer[] childSerializers() {
        return UiHelpers.getDefaultSerializers();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AddPodcastLinkKey key = (AddPodcastLinkKey) obj;

        CheckUtils.requireNonNull(encoder);
        CheckUtils.requireNonNullValue(key);

        SerialDescriptor desc = this.descriptor;
        StructureEncoder compositeEncoder = encoder.AIn(desc);
        // postUuid is written as element 0 every time, with no check for null or default values.
        compositeEncoder.encodeStringElement(
                key.postUuid, desc, 0
        );
        compositeEncoder.endStructure(desc);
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
        String postUuid = null;
        // Bit 0 records that element 0 was read; it is the only required element.
        int field_bits = 0;

        while (true) {
            // The returned value is used as the next element index, and -1 ends the structure. A
            // repeated element is decoded again, and the last value wins.
            int elementIndex = decoderStructure.decodeCollectionSize(desc);
            if (elementIndex == -1) {
                break;
            }
            if (elementIndex == 0) {
                postUuid = decoderStructure.decodeStringElementValue(desc, 0);
                field_bits = 1;
                continue;
            }
            // Any index other than 0 or -1 ends decoding with the exception this helper returns.
            throw CollectionUtils4.unexpectedIndex(elementIndex);
        }

        decoderStructure.endStructure(desc);

        // Example: input without postUuid leaves field_bits at 0. Since 0 & 1 is not 1, the
        // missing-field helper receives the seen mask 0 and the required mask 1.
        if (1 != (field_bits & 1)) {
            MissingFieldHelper.throwMissingField(desc, field_bits, 1);
            throw ExceptionFactory.createAndThrow();
        }

        AddPodcastLinkKey result = new AddPodcastLinkKey();
        result.postUuid = postUuid;
        // Writing a volatile field after the key's field is set orders that store before it under
        // the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
