/*
 * Serializer for JsonKeypair, described as a structure of three required string elements:
 * keyAlias, pubKey and privKey, at indices 0, 1 and 2. serialize writes the three elements in
 * index order. deserialize reads elements in whatever order the decoder reports until it reports
 * -1, and records each field it saw in a bit mask. That mask, along with the three strings, is
 * passed to the JsonKeypair constructor. The shared descriptor and singleton are built once in the
 * static initializer.
 */
package app.ui;

import com.facebook.pushlite.hpke.JsonKeypair;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Deprecated
public final class JsonKeypairSerializer implements SerializerInterface {
    public static final JsonKeypairSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // INSTANCE has to be assigned before the builder is created, because the builder takes it
        // as its owning serializer.
        INSTANCE = new JsonKeypairSerializer(0);
        DescriptorBuilder builder = new DescriptorBuilder("com.facebook.pushlite.hpke.JsonKeypair", INSTANCE, 3);
        builder.addElement("keyAlias", false);
        builder.addElement("pubKey", false);
        builder.addElement("privKey", false);
        // The builder itself is kept as the descriptor. Its element order (keyAlias, pubKey,
        // privKey) defines the indices that serialize and deserialize use.
        descriptor = builder;
    }

    public JsonKeypairSerializer() {
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        StringFieldSerializer string = StringFieldSerializer.INSTANCE;
        // There is one string serializer per descriptor element, in the same order.
        return new FieldSerializer[]{string, string, string};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullParameter(decoder, 0);
        SerialDescriptor descriptor = JsonKeypairSerializer.descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
        String keyAlias = null;
        String privKey = null;
        String pubKey = null;
        // Bit 1 marks keyAlias, bit 2 marks pubKey and bit 4 marks privKey. For example, input
        // holding only keyAlias and privKey ends with mask 5 and a null pubKey.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int elementIndex = structuredDecoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    keyAlias = structuredDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    pubKey = structuredDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    privKey = structuredDecoder.decodeStringElement(descriptor, 2);
                    i |= 4;
                    break;
                default:
                    // An index outside 0 to 2, other than the -1 terminator, aborts decoding.
                    throw new UnknownElementException(elementIndex);
            }
        }
        // endStructure is only reached after the decoder has reported -1.
        structuredDecoder.endStructure(descriptor);
        return new JsonKeypair(i, keyAlias, pubKey, privKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonKeypair jsonKeypair = (JsonKeypair) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.checkNotNullParameter(jsonKeypair, 1);
        SerialDescriptor descriptor = JsonKeypairSerializer.descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
        structuredEncoder.encodeStringElement(jsonKeypair.keyAlias, descriptor, 0);
        structuredEncoder.encodeStringElement(jsonKeypair.pubKey, descriptor, 1);
        structuredEncoder.encodeStringElement(jsonKeypair.privKey, descriptor, 2);
        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public JsonKeypairSerializer(int unused) {
    }
}
