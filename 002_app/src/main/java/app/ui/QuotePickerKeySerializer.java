/*
 * Encodes and decodes QuotePickerKey for kotlinx.serialization as a two-element structure:
 * context, which defaults to "quote", and the nullable composerSessionId, which defaults to null.
 * The descriptor is built once in the static block and shared by deserialize and serialize, which
 * both address the fields by descriptor indexes 0 and 1. Decoding records each field it sees in a
 * bitmask so missing ones can take defaults, and encoding leaves out fields still at their
 * defaults unless the encoder asks for defaults.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.QuotePickerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import X.C4S;
import X._4cx;
import X._4cy;
import X._4dr;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class QuotePickerKeySerializer implements SerializerInterface {
    /**
     * Declared above the static block so it is already set when passed to the descriptor builder;
     * static initializers run in textual order, so moving it below would hand the builder null.
     */
    public static final QuotePickerKeySerializer INSTANCE = new QuotePickerKeySerializer(0);
    public static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final _4cy[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    static {
        DescriptorBuilder descriptorBuilder = CollectionUtils4.createDescriptorBuilder("com.dalnera.barcelona.creation.navigation.key.QuotePickerKey", INSTANCE, 2);
        descriptorBuilder.addField("context");
        descriptorBuilder.addField("composerSessionId");
        descriptor = descriptorBuilder;
    }

    public QuotePickerKeySerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        C4S.A0c(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        // Bit 1 marks context as read and bit 2 composerSessionId; input holding only
        // composerSessionId gives i = 2, so context falls back to "quote".
        int i = 0;
        while (true) {
            // Each pass yields the index of the next element read; -1 ends the structure, and any
            // index above 1 is rejected with an exception.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                str2 = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                i |= 1;
            } else if (decodeCollectionSize == 1) {
                str = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 1);
                i |= 2;
            } else {
                throw CollectionUtils4.unknownFieldException(decodeCollectionSize);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        QuotePickerKey quotePickerKey = new QuotePickerKey(0);
        // Absent fields take their defaults
        quotePickerKey.context = (i & 1) == 0 ? "quote" : str2;
        if ((i & 2) == 0) {
            quotePickerKey.composerSessionId = null;
        } else {
            quotePickerKey.composerSessionId = str;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return quotePickerKey;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuotePickerKey quotePickerKey = (QuotePickerKey) obj;
        int needsExplicitEncode = CollectionUtils4.needsExplicitEncode(encoder, quotePickerKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        _4dr beginStructure = encoder.beginStructure(serialDescriptor);
        boolean encodeDefaults = beginStructure.EqI();
        _4cx stringSerializer;
        // Default values are only written when the encoder asks for them
        if (encodeDefaults || !"quote".equals(quotePickerKey.context)) {
            beginStructure.AYd(quotePickerKey.context, serialDescriptor, 0);
            // With defaults requested, composerSessionId is passed on even when null and the
            // structure is closed at once; otherwise control falls to the null check below, so a
            // non-default context is followed by composerSessionId only when it is non-null.
            if (encodeDefaults) {
                stringSerializer = _4cx.A01;
                beginStructure.AYX(quotePickerKey.composerSessionId, stringSerializer, serialDescriptor, needsExplicitEncode);
                beginStructure.AZ1(serialDescriptor);
                return;
            }
        }
        // Trace: context "quote", composerSessionId null and defaults off pass no field at all,
        // only the closing call.
        if (quotePickerKey.composerSessionId != null) {
            stringSerializer = _4cx.A01;
            beginStructure.AYX(quotePickerKey.composerSessionId, stringSerializer, serialDescriptor, needsExplicitEncode);
        }
        beginStructure.AZ1(serialDescriptor);
    }

    @Override
    public final _4cy[] childSerializers() {
        return SerializerValuesDsl.createCodecArrayTwo();
    }

    public QuotePickerKeySerializer(int i) {
    }
}
