/*
 * Converts a DraftsPreviewFullScreenKey to and from a kotlinx.serialization structure that holds
 * one boolean element, navigatedFromOutsideComposer. Both directions share the descriptor built
 * once at class load. A missing element decodes as false, and encoding leaves out a false value
 * unless the encoder asks for defaults.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.DraftsPreviewFullScreenKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class DraftsPreviewFullScreenKeySerializer implements SerializerInterface {
    /**
     * INSTANCE is handed to the descriptor builder in the static block, so it must be declared and
     * created before DESCRIPTOR is built.
     */
    public static final DraftsPreviewFullScreenKeySerializer INSTANCE = new DraftsPreviewFullScreenKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public DraftsPreviewFullScreenKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer element = BooleanValueSerializer.INSTANCE;
        return new ValueSerializer[]{element};
    }

    static {
        DescriptorBuilder serialDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.creation.navigation.key.DraftsPreviewFullScreenKey", INSTANCE, 1);
        serialDescriptor.addElement("navigatedFromOutsideComposer", true);
        DESCRIPTOR = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        NullChecks.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder beginStructure = decoder.AIm(serialDescriptor);
        int mask = 0;
        boolean flag = false;
        // Reads element indices until the decoder returns -1. Any index other than 0 is rejected
        // as an unknown field.
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) break;
            if (decodeElementIndex != 0) {
                throw CollectionUtils4.unknownFieldException(decodeElementIndex);
            }
            flag = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            // The mask records that the element was actually present, so an absent element can be
            // told apart from an explicit false.
            mask = 1;
        }
        beginStructure.endStructure(serialDescriptor);
        DraftsPreviewFullScreenKey key = new DraftsPreviewFullScreenKey(0);
        // Example: an empty structure leaves mask at 0, so the key gets false. Input holding true
        // sets mask to 1, so the key gets true.
        if ((mask & 1) == 0) {
            key.navigatedFromOutsideComposer = false;
        } else {
            key.navigatedFromOutsideComposer = flag;
        }
        // This volatile write comes after the key's fields are set. Under the Java memory model,
        // those earlier writes happen-before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        DraftsPreviewFullScreenKey key = (DraftsPreviewFullScreenKey) obj;
        NullChecks.requireEncoder(encoder);
        NullChecks.checkNotNullValue(key);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructureEncoder beginStructure = encoder.AIn(serialDescriptor);
        int index = 0;
        // The element is written only when the encoder wants defaults or the value is true. An
        // omitted false comes back as false through the mask check in deserialize.
        if (!beginStructure.shouldEncodeElementDefault() && !key.navigatedFromOutsideComposer) {
        } else {
            beginStructure.encodeBooleanElement(serialDescriptor, index, key.navigatedFromOutsideComposer);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Creates INSTANCE; the argument is ignored.
     */
    public DraftsPreviewFullScreenKeySerializer(int unused) {
    }
}
