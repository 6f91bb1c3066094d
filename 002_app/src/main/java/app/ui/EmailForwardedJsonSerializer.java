/*
 * Converts EmailForwardedJson to and from a structured encoding with three elements: "format" at
 * index 0, "text_body" at 1 and "html_body" at 2. Deserialize reads elements in whatever order the
 * decoder returns them and records each one in the fieldsSet bitmask. Only after the structure
 * ends does it check that format arrived and fill the object, using "" for a missing text_body.
 * Serialize mirrors those defaults: it skips text_body when it equals "" and skips html_body when
 * it is null, unless the flag returned by UiHelpers.encodeStringElement is true.
 */
package app.ui;

import com.meta.hatch.ui.status.email.data.EmailForwardedJson;

import X._4cx;
import X._4cy;
import X._4dr;
import X._9da;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class EmailForwardedJsonSerializer implements SerializerInterface {
    public static final EmailForwardedJsonSerializer INSTANCE = new EmailForwardedJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 3 matches the three elements added below, and their order fixes the indices 0
        // to 2 that are used throughout this class.
        DescriptorBuilder descriptorV1 = CollectionUtils4.createPluginDescriptor(
                "com.meta.hatch.ui.status.email.data.EmailForwardedJson",
                INSTANCE,
                3
        );
        descriptorV1.addRequiredElement("format");
        descriptorV1.addOptionalElement("text_body");
        descriptorV1.addOptionalElement("html_body");
        descriptor = descriptorV1;
    }

    public EmailForwardedJsonSerializer() {
    }

    public EmailForwardedJsonSerializer(int unused) {
    }

    @Override
    public _4cy[] childSerializers() {
        // There is one entry per element, in descriptor order; only html_body's entry goes through
        // _9da.A00, which matches it being the one element decoded with decodeStringAt and written
        // with AYX.
        return new _4cy[]{
                _4cx.A01,
                _4cx.A01,
                _9da.A00(_4cx.A01)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String formatValue;
        String textBodyValue;
        String htmlBodyValue;

        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor discriptor = this.getDescriptor();
        StructuredDecoder compositeDecoder = decoder.beginStructure(discriptor);
        // Bit n is set once element n has been read.
        int fieldsSet = 0;
        formatValue = null;
        textBodyValue = null;
        htmlBodyValue = null;

        while (true) {
            int index = compositeDecoder.decodeCollectionSize(discriptor);
            if (index == -1) {
                break;
            }

            if (index == 0) {
                formatValue = compositeDecoder.decodeStringElementValue(discriptor, 0);
                fieldsSet |= 1;
                continue;
            }
            if (index == 1) {
                textBodyValue = compositeDecoder.decodeStringElementValue(discriptor, 1);
                fieldsSet |= 2;
                continue;
            }
            if (index == 2) {
                htmlBodyValue = StructuredDecoder.decodeStringAt(
                        discriptor,
                        compositeDecoder,
                        2
                );
                fieldsSet |= 4;
                continue;
            }

            // Any index outside 0 to 2 aborts decoding.
            throw CollectionUtils4.unknownFieldException(index);
        }

        compositeDecoder.endStructure(discriptor);
        // "format" is required.
        if (1 != (fieldsSet & 1)) {
            MissingFieldHelper.throwMissingField(discriptor, fieldsSet, 1);
            throw ExceptionFactory.createAndThrow();
        }

        EmailForwardedJson forwardedJson = new EmailForwardedJson();
        forwardedJson.format = formatValue;
        // An absent text_body becomes "", which is the value serialize treats as the one to omit.
        if ((fieldsSet & 2) == 0) {
            forwardedJson.textBody = "";
        } else {
            forwardedJson.textBody = textBodyValue;
        }
        // htmlBody is assigned only when it was read; otherwise it keeps whatever the
        // EmailForwardedJson constructor gives it.
        if ((fieldsSet & 4) != 0) {
            forwardedJson.htmlBody = htmlBodyValue;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return forwardedJson;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EmailForwardedJson forwardedJson = (EmailForwardedJson) obj;
        int delta = CollectionUtils4.hasOffsetIndex(encoder, forwardedJson) ? 1 : 0;
        SerialDescriptor discriptor = this.getDescriptor();
        _4dr compositeEncoder = encoder.beginStructure(discriptor);
        // format is handed only to this helper; when its boolean result is true, the two optional
        // elements below are written even when they are "" or null.
        boolean encodeDefaults = UiHelpers.encodeStringElement(
                forwardedJson.format,
                discriptor,
                compositeEncoder
        );
        if (encodeDefaults || !"".equals(forwardedJson.textBody)) {
            compositeEncoder.AYd(forwardedJson.textBody, discriptor, 1);
        }
        if (encodeDefaults || forwardedJson.htmlBody != null) {
            compositeEncoder.AYX(
                    forwardedJson.htmlBody,
                    _4cx.A01,
                    discriptor,
                    2
            );
        }
        compositeEncoder.AZ1(discriptor);
    }

    @Override
    public _4cy[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }
}
