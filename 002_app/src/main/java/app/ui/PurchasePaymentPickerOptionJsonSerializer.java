/*
 * Converts a single payment option to and from a structured encoding of six elements: title,
 * subtitle and icon strings, a nullable hint, a disabled flag and a nullable selected flag.
 * Decoding reads elements in whatever order the decoder reports them, records each one in a bit
 * mask, and builds the object only when the input ends. Encoding writes the strings and the
 * disabled flag every time, and skips a null hint or selected unless defaults are requested.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerOptionJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlin.Deprecated(message = "Generated serializer")
public final class PurchasePaymentPickerOptionJsonSerializer implements SerializerInterface {
    /**
     * INSTANCE is declared ahead of the static block, which passes it to the descriptor builder.
     */
    public static final PurchasePaymentPickerOptionJsonSerializer INSTANCE = new PurchasePaymentPickerOptionJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Indexes follow the order in which elements are added, title 0 through selected 5; the
        // last four are marked optional here.
        DescriptorBuilder descriptorBuilder = DescriptorHelpers.createDescriptorFor("com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerOptionJson", INSTANCE, 6);
        descriptorBuilder.addElement("title");
        descriptorBuilder.addElement("subtitle");
        descriptorBuilder.addOptionalElement("icon");
        descriptorBuilder.addOptionalElement("hint");
        descriptorBuilder.addOptionalElement("disabled");
        descriptorBuilder.addOptionalElement("selected");
        descriptor = descriptorBuilder;
    }

    public PurchasePaymentPickerOptionJsonSerializer() {}

    @Override
    public ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Position i serves element i: three plain strings, a nullable string for hint, then one
        // serializer used for both flags, made nullable for selected.
        return new ValueSerializer[]{stringSerializer, stringSerializer, stringSerializer, NullableWrapper.nullable(stringSerializer), BuiltinSerializers.INSTANCE, NullableWrapper.nullable(BuiltinSerializers.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.AIm(serialDescriptor);
        Boolean selected = null;
        String title = null;
        String subtitle = null;
        String icon = null;
        String hint = null;
        // These are placeholders until read; since disabled is required below, its starting false
        // never reaches the result.
        boolean disabled = false;
        // Bits: title 1, subtitle 2, icon 4, hint 8, disabled 16, selected 32.
        int seen = 0;
        while (true) {
            // The returned value names the element that is now available; -1 means the input
            // ended, and a repeated element overwrites its earlier value.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            switch (decodeCollectionSize) {
                case -1: {
                    beginStructure.endStructure(serialDescriptor);
                    // 23 is 1+2+4+16, so title, subtitle, icon and disabled must all be present;
                    // input lacking disabled gives seen 15, and 15 & 23 = 7, which fails the
                    // check.
                    if (23 != (seen & 23)) {
                        MissingFields.report(serialDescriptor, seen, 23);
                        throw ExceptionFactory.createAndThrow();
                    }
                    PurchasePaymentPickerOptionJson purchasePaymentPickerOptionJson = new PurchasePaymentPickerOptionJson();
                    purchasePaymentPickerOptionJson.title = title;
                    purchasePaymentPickerOptionJson.subtitle = subtitle;
                    purchasePaymentPickerOptionJson.icon = icon;
                    // Hint and selected are copied only when read, so an absent one keeps the
                    // value the constructor set.
                    if ((seen & 8) != 0) {
                        purchasePaymentPickerOptionJson.hint = hint;
                    }
                    purchasePaymentPickerOptionJson.disabled = disabled;
                    if ((seen & 32) != 0) {
                        purchasePaymentPickerOptionJson.selected = selected;
                    }
                    return purchasePaymentPickerOptionJson;
                }
                case 0:
                    title = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    subtitle = beginStructure.decodeStringElementValue(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    icon = beginStructure.decodeStringElementValue(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // Hint is read through a static helper that takes the descriptor and the
                    // decoder, unlike the plain string reads.
                    hint = StructureDecoder.decodeStringAtIndex(serialDescriptor, beginStructure, 3);
                    seen |= 8;
                    break;
                case 4:
                    disabled = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    selected = (Boolean) beginStructure.decodeNullableElement(BuiltinSerializers.INSTANCE, serialDescriptor, 5);
                    seen |= 32;
                    break;
                // Any index outside 0 to 5, other than -1, throws.
                default:
                    throw CommonHelpers.unexpectedIndex(decodeCollectionSize);
            }
        }
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PurchasePaymentPickerOptionJson purchasePaymentPickerOptionJson = (PurchasePaymentPickerOptionJson) obj;
        CommonHelpers.checkEncodeArguments(encoder, purchasePaymentPickerOptionJson);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.AIn(serialDescriptor);
        beginStructure.encodeStringElement(purchasePaymentPickerOptionJson.title, serialDescriptor, 0);
        beginStructure.encodeStringElement(purchasePaymentPickerOptionJson.subtitle, serialDescriptor, 1);
        beginStructure.encodeStringElement(purchasePaymentPickerOptionJson.icon, serialDescriptor, 2);
        // This is read once and reused for both optional fields, so both follow the same rule.
        boolean encodeDefaults = beginStructure.shouldEncodeDefaults();
        if (encodeDefaults || purchasePaymentPickerOptionJson.hint != null) {
            beginStructure.encodeNullableSerializableElement(purchasePaymentPickerOptionJson.hint, StringValueSerializer.INSTANCE, serialDescriptor, 3);
        }
        // Disabled is written every time, because decoding requires it.
        beginStructure.encodeBooleanElement(serialDescriptor, 4, purchasePaymentPickerOptionJson.disabled);
        if (encodeDefaults || purchasePaymentPickerOptionJson.selected != null) {
            beginStructure.encodeNullableSerializableElement(purchasePaymentPickerOptionJson.selected, BuiltinSerializers.INSTANCE, serialDescriptor, 5);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * The int argument is ignored; this constructor is used for INSTANCE above.
     */
    public PurchasePaymentPickerOptionJsonSerializer(int i) {}
}
