/*
 * Converts a wallet section to and from a structured encoding of two required elements: a heading
 * string and a list of options. The options list is read and written through a serializer taken
 * from a lazily built table on the wallet type. The heading uses the plain string serializer.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerWalletJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlin.Deprecated(message = "Generated serializer")
public final class WalletJsonSerializer implements SerializerInterface {
    /**
     * INSTANCE is declared before the static block, which passes it to the descriptor builder.
     */
    public static final WalletJsonSerializer INSTANCE = new WalletJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Indexes: heading 0, options 1; both are required.
        DescriptorBuilder descriptorBuilder = CommonHelpers.createDescriptor("com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerWalletJson", INSTANCE, 2);
        descriptorBuilder.addElement("heading");
        descriptorBuilder.addElement("options");
        descriptor = descriptorBuilder;
    }

    public WalletJsonSerializer() {}

    @Override
    public ValueSerializer[] childSerializers() {
        LazyValue[] lazySerializers = PurchasePaymentPickerWalletJson.SERIALIZERS;
        // Only slot 1 of the lazy table is fetched, for options; slot 0 is not consulted, and the
        // string serializer is used directly.
        return new ValueSerializer[]{StringValueSerializer.INSTANCE, LazySerializers.childSerializerAt(lazySerializers, 1)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.AIm(serialDescriptor);
        // The table is fetched before the loop so the options read can pass it to the static
        // decode helper.
        LazyValue[] lazySerializers = PurchasePaymentPickerWalletJson.SERIALIZERS;
        List options = null;
        String heading = null;
        // Bits: heading 1, options 2.
        int seen = 0;
        while (true) {
            // The value picks the element to read; -1 ends the input, any value other than 0 or 1
            // throws, and a repeated element overwrites the earlier one.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                heading = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeCollectionSize != 1) {
                throw CommonHelpers.unexpectedIndex(decodeCollectionSize);
            } else {
                options = (List) StructureDecoder.decodeLazyElement(serialDescriptor, beginStructure, lazySerializers, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Both elements must be present: input with only a heading gives seen 1, and 1 & 3 = 1, so
        // the gap is reported and an exception is thrown.
        if (3 != (seen & 3)) {
            MissingFields.report(serialDescriptor, seen, 3);
            throw ExceptionFactory.createAndThrow();
        }
        PurchasePaymentPickerWalletJson purchasePaymentPickerWalletJson = new PurchasePaymentPickerWalletJson();
        purchasePaymentPickerWalletJson.heading = heading;
        purchasePaymentPickerWalletJson.options = options;
        return purchasePaymentPickerWalletJson;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PurchasePaymentPickerWalletJson purchasePaymentPickerWalletJson = (PurchasePaymentPickerWalletJson) obj;
        // the argument check's result doubles as the index of the second element
        int checkedIndex = CommonHelpers.checkEncodeArguments(encoder, purchasePaymentPickerWalletJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.AIn(serialDescriptor);
        LazyValue[] lazySerializers = PurchasePaymentPickerWalletJson.SERIALIZERS;
        beginStructure.encodeStringElement(purchasePaymentPickerWalletJson.heading, serialDescriptor, 0);
        // The table slot and the element index both come from checkedIndex, so the options are
        // encoded with whichever entry that index selects.
        EncodeStrategy optionsStrategy = LazySerializers.strategyAt(lazySerializers, checkedIndex);
        beginStructure.encodeSerializableElement(purchasePaymentPickerWalletJson.options, optionsStrategy, serialDescriptor, checkedIndex);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * The int argument is ignored; this constructor is used for INSTANCE above.
     */
    public WalletJsonSerializer(int i) {}
}
