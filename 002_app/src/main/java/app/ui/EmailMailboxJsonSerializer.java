/*
 * Converts EmailMailboxJson to and from a structured encoding with six elements: name, handle,
 * email_address and restriction as strings at indices 0 to 3, and display and extra as JsonElement
 * values at 4 and 5. Deserialize loops over the element indices the decoder returns, storing each
 * value in a local and setting bit n of fieldsSet for element n. When the decoder returns -1, it
 * ends the structure, checks that bits 0 to 3 are all set, and only then builds the object.
 * Serialize always writes the four strings, and writes display and extra only when they are
 * non-null or EqI() returns true.
 */
package app.ui;

import com.meta.hatch.ui.status.email.data.EmailMailboxJson;

import X._4cx;
import X._4cy;
import X._4dr;
import X._9da;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class EmailMailboxJsonSerializer implements SerializerInterface {
    public static final EmailMailboxJsonSerializer INSTANCE = new EmailMailboxJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 6 matches the six elements added below; their order fixes the indices used by
        // childSerializers, deserialize and serialize.
        DescriptorBuilder descriptorV1 = ModelFactories.createIdDescriptor(
                "com.meta.hatch.ui.status.email.data.EmailMailboxJson",
                INSTANCE,
                6
        );
        descriptorV1.addRequiredElement("name");
        descriptorV1.addRequiredElement("handle");
        descriptorV1.addRequiredElement("email_address");
        descriptorV1.addOptionalElement("restriction");
        descriptorV1.addOptionalElement("display");
        descriptorV1.addOptionalElement("extra");
        descriptor = descriptorV1;
    }

    public EmailMailboxJsonSerializer() {
    }

    public EmailMailboxJsonSerializer(int unused) {
    }

    @Override
    public _4cy[] childSerializers() {
        // These entries are index-aligned with the descriptor: four _4cx.A01 entries for the
        // strings, then JsonElementSerializer wrapped by _9da.A00 for display and extra.
        return new _4cy[]{
                _4cx.A01,
                _4cx.A01,
                _4cx.A01,
                _4cx.A01,
                _9da.A00(JsonElementSerializer.INSTANCE),
                _9da.A00(JsonElementSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String nameValue;
        String handleValue;
        String emailAddressValue;
        String restrictionValue;
        JsonElement displayValue;
        JsonElement extraValue;

        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor discriptor = this.getDescriptor();
        StructuredDecoder compositeDecoder = decoder.beginStructure(discriptor);
        // Bit n is set once element n has been read.
        int fieldsSet = 0;
        nameValue = null;
        handleValue = null;
        emailAddressValue = null;
        restrictionValue = null;
        displayValue = null;
        extraValue = null;

        while (true) {
            int index = compositeDecoder.decodeCollectionSize(discriptor);
            switch (index) {
                case -1:
                    compositeDecoder.endStructure(discriptor);
                    // The first four elements are required.
                    if (15 != (fieldsSet & 15)) {
                        MissingFieldHelper.throwMissingField(discriptor, fieldsSet, 15);
                        throw ExceptionFactory.createAndThrow();
                    }

                    // The object is built only after the structure has ended and the required
                    // check has passed, so a partly read mailbox is never returned.
                    EmailMailboxJson mailboxJson = new EmailMailboxJson();
                    mailboxJson.name = nameValue;
                    mailboxJson.handle = handleValue;
                    mailboxJson.emailAddress = emailAddressValue;
                    mailboxJson.restriction = restrictionValue;
                    // display and extra are assigned only when they were read; otherwise they keep
                    // whatever the EmailMailboxJson constructor sets.
                    if ((fieldsSet & 16) != 0) {
                        mailboxJson.display = displayValue;
                    }
                    if ((fieldsSet & 32) != 0) {
                        mailboxJson.extra = extraValue;
                    }

                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return mailboxJson;
                case 0:
                    nameValue = compositeDecoder.decodeStringElementValue(discriptor, 0);
                    fieldsSet |= 1;
                    break;
                case 1:
                    handleValue = compositeDecoder.decodeStringElementValue(discriptor, 1);
                    fieldsSet |= 2;
                    break;
                case 2:
                    emailAddressValue = compositeDecoder.decodeStringElementValue(discriptor, 2);
                    fieldsSet |= 4;
                    break;
                case 3:
                    restrictionValue = compositeDecoder.decodeStringElementValue(discriptor, 3);
                    fieldsSet |= 8;
                    break;
                case 4:
                    // Decoded with JsonElementSerializer.INSTANCE through decodeNullableElement,
                    // matching the _9da.A00-wrapped child serializer and the AYX call in
                    // serialize.
                    displayValue = (JsonElement) compositeDecoder.decodeNullableElement(
                            JsonElementSerializer.INSTANCE,
                            discriptor,
                            4
                    );
                    fieldsSet |= 16;
                    break;
                case 5:
                    extraValue = (JsonElement) compositeDecoder.decodeNullableElement(
                            JsonElementSerializer.INSTANCE,
                            discriptor,
                            5
                    );
                    fieldsSet |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 aborts decoding with the exception that
                    // unknownFieldException builds.
                    throw CollectionUtils4.unknownFieldException(index);
            }
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EmailMailboxJson mailboxJson = (EmailMailboxJson) obj;
        int delta = CollectionUtils4.hasOffsetIndex(encoder, mailboxJson) ? 1 : 0;
        SerialDescriptor discriptor = this.getDescriptor();
        _4dr compositeEncoder = encoder.beginStructure(discriptor);
        // The four string elements are written unconditionally and in index order, since
        // deserialize rejects input that lacks any of them.
        compositeEncoder.AYd(mailboxJson.name, discriptor, 0);
        compositeEncoder.AYd(mailboxJson.handle, discriptor, 1);
        compositeEncoder.AYd(mailboxJson.emailAddress, discriptor, 2);
        compositeEncoder.AYd(mailboxJson.restriction, discriptor, 3);
        // Read once and reused for both optional elements; when it is false, a null display or
        // extra is left out, and deserialize then leaves that field at the constructor's value.
        boolean encodeDefaults = compositeEncoder.EqI();
        if (encodeDefaults || mailboxJson.display != null) {
            compositeEncoder.AYX(
                    mailboxJson.display,
                    JsonElementSerializer.INSTANCE,
                    discriptor,
                    4
            );
        }
        if (encodeDefaults || mailboxJson.extra != null) {
            compositeEncoder.AYX(
                    mailboxJson.extra,
                    JsonElementSerializer.INSTANCE,
                    discriptor,
                    5
            );
        }
        compositeEncoder.AZ1(discriptor);
    }

    @Override
    public _4cy[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }
}
