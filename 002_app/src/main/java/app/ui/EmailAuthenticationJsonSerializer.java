/*
 * Encodes and decodes EmailAuthenticationJson with kotlinx.serialization, as a structure whose
 * only element is "verdict" at index 0. Both directions share the static descriptor. The static
 * block passes INSTANCE to createDescriptor, which works because the INSTANCE initializer comes
 * first in the source and so runs first. deserialize reads element indices until -1 and uses a bit
 * mask to record whether verdict was seen. serialize writes verdict only when the encoder asks for
 * defaults or the value is non-null.
 */
package app.ui;

import com.meta.hatch.ui.status.email.data.EmailAuthenticationJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class EmailAuthenticationJsonSerializer implements PluginSerializer {
    public static final EmailAuthenticationJsonSerializer INSTANCE = new EmailAuthenticationJsonSerializer(0);

    public static final SerialDescriptor descriptor;

    // One optional element: "verdict"
    static {
        PluginDescriptor pgsd = ComposerUtils.createDescriptor(
                "com.meta.hatch.ui.status.email.data.EmailAuthenticationJson",
                INSTANCE,
                1
        );
        pgsd.addElement("verdict", true);
        descriptor = pgsd;
    }

    public EmailAuthenticationJsonSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return SerializerArrays.getWrappedSerializers();
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        StructureDecoder cd = decoder.AIm(desc);

        String verdict = null;
        int bitMask = 0;

        while (true) {
            // -1 means no elements are left. Index 0 is the only one the descriptor declares, so
            // any other index makes unknownIndex throw.
            int index = cd.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                verdict = StructureDecoder.decodeStringAt(desc, cd, 0);
                // Bit 0 marks verdict as read. A structure with no elements leaves the mask at 0.
                bitMask |= 1;
                continue;
            }
            throw ComposerUtils.unknownIndex(index);
        }

        cd.endStructure(desc);

        // A verdict that was never read stays null
        EmailAuthenticationJson m = new EmailAuthenticationJson(0);
        // Example: for an empty structure the mask is 0, so verdict stays null. For a structure
        // holding only verdict, the mask is 1 and the decoded string is stored.
        if (bitMask == 0) {
            m.verdict = null;
        } else {
            m.verdict = verdict;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return m;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EmailAuthenticationJson obj = (EmailAuthenticationJson) value;

        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(obj);

        SerialDescriptor desc = descriptor;
        StructureEncoder eo = encoder.AIn(desc);

        // A null verdict is written only when defaults are encoded
        if (eo.shouldEncodeDefaults() || obj.verdict != null) {
            StringCodec3 ks = StringCodec3.STRING_SERIALIZER;
            // A nullable element write is used so that, when defaults are forced, a null verdict
            // can still be emitted.
            eo.encodeNullableElement(obj.verdict, ks, desc, 0);
        }

        // This closes the structure encoder eo using the same descriptor it was opened with.
        eo.endStructure(desc);
    }

    public EmailAuthenticationJsonSerializer(int i) {}
}
