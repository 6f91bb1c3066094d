/*
 * Converts a saved-cards entry to and from a structured encoding of three required elements:
 * heading and label strings and a selected flag. Decoding gathers elements in any order into
 * locals and a bit mask, then builds the object once all three have been seen. Encoding writes the
 * three elements in index order.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerSavedCardsJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlin.Deprecated(message = "Generated serializer")
public final class SavedCardsJsonSerializer implements SerializerInterface {
    /**
     * INSTANCE is declared before the static block, which hands it to the descriptor builder.
     */
    public static final SavedCardsJsonSerializer INSTANCE = new SavedCardsJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Indexes: heading 0, label 1, selected 2; none of them is optional.
        DescriptorBuilder descriptorBuilder = CommonHelpers.createDescriptor("com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerSavedCardsJson", INSTANCE, 3);
        descriptorBuilder.addElement("heading");
        descriptorBuilder.addElement("label");
        descriptorBuilder.addElement("selected");
        descriptor = descriptorBuilder;
    }

    public SavedCardsJsonSerializer() {}

    @Override
    public ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Each array position matches its element index; the last entry serves the flag.
        return new ValueSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read goes through the structure decoder opened here, which is closed after
        // the loop ends.
        StructureDecoder beginStructure = decoder.AIm(serialDescriptor);
        String heading = null;
        String label = null;
        boolean selected = false;
        // Bits: heading 1, label 2, selected 4.
        int seen = 0;
        while (true) {
            // The value picks the element to read; -1 ends the input, any other value outside 0 to
            // 2 throws, and a repeated element overwrites the earlier one.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                heading = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeCollectionSize == 1) {
                label = beginStructure.decodeStringElementValue(serialDescriptor, 1);
                seen |= 2;
            } else if (decodeCollectionSize != 2) {
                throw CommonHelpers.unexpectedIndex(decodeCollectionSize);
            } else {
                selected = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // All three bits must be set: input without selected gives seen 3, and 3 & 7 = 3, so the
        // gap is reported and an exception is thrown.
        if (7 != (seen & 7)) {
            MissingFields.report(serialDescriptor, seen, 7);
            throw ExceptionFactory.createAndThrow();
        }
        // Every field is assigned without a mask check, because the check above guarantees each
        // one was read.
        PurchasePaymentPickerSavedCardsJson purchasePaymentPickerSavedCardsJson = new PurchasePaymentPickerSavedCardsJson();
        purchasePaymentPickerSavedCardsJson.heading = heading;
        purchasePaymentPickerSavedCardsJson.label = label;
        purchasePaymentPickerSavedCardsJson.selected = selected;
        return purchasePaymentPickerSavedCardsJson;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PurchasePaymentPickerSavedCardsJson purchasePaymentPickerSavedCardsJson = (PurchasePaymentPickerSavedCardsJson) obj;
        // the argument check's result doubles as the index of the second element
        int checkedIndex = CommonHelpers.checkEncodeArguments(encoder, purchasePaymentPickerSavedCardsJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.AIn(serialDescriptor);
        beginStructure.encodeStringElement(purchasePaymentPickerSavedCardsJson.heading, serialDescriptor, 0);
        beginStructure.encodeStringElement(purchasePaymentPickerSavedCardsJson.label, serialDescriptor, checkedIndex);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, purchasePaymentPickerSavedCardsJson.selected);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * The int argument is ignored; this constructor is used for INSTANCE above.
     */
    public SavedCardsJsonSerializer(int i) {}
}
