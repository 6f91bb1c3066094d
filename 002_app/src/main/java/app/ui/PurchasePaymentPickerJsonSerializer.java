/*
 * Converts a payment-picker object to and from a structured encoding with four elements: a title
 * string, a saved-cards object, a wallet object and an optional snapshot. The static descriptor
 * fixes the element names and indexes, and childSerializers, deserialize and serialize all rely on
 * those same indexes. Nested saved-cards and wallet values are handed to their own serializer
 * singletons.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.ApprovalSnapshotJson;
import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerJson;
import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerSavedCardsJson;
import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerWalletJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlin.Deprecated(message = "Generated serializer")
public final class PurchasePaymentPickerJsonSerializer implements SerializerInterface {
    /**
     * INSTANCE is declared before the static block because that block passes it to the descriptor,
     * and static initializers run in textual order.
     */
    public static final PurchasePaymentPickerJsonSerializer INSTANCE = new PurchasePaymentPickerJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Element indexes follow the order in which they are added: title 0, saved_cards 1, wallet
        // 2, snapshot 3; only snapshot may be absent.
        DescriptorBuilder descriptorBuilder = CommonHelpers.createDescriptor("com.meta.hatch.ui.chat.permissions.PurchasePaymentPickerJson", INSTANCE, 4);
        descriptorBuilder.addElement("title");
        descriptorBuilder.addElement("saved_cards");
        descriptorBuilder.addElement("wallet");
        descriptorBuilder.addOptionalElement("snapshot");
        descriptor = descriptorBuilder;
    }

    public PurchasePaymentPickerJsonSerializer() {}

    @Override
    public ValueSerializer[] childSerializers() {
        // Each array position must match its descriptor index; the snapshot serializer is wrapped
        // so it accepts null.
        return new ValueSerializer[]{StringValueSerializer.INSTANCE, SavedCardsJsonSerializer.INSTANCE, WalletJsonSerializer.INSTANCE, NullableWrapper.nullable(ApprovalSnapshotJsonSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NullChecks.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.AIm(serialDescriptor);
        String title = null;
        PurchasePaymentPickerSavedCardsJson savedCards = null;
        PurchasePaymentPickerWalletJson wallet = null;
        ApprovalSnapshotJson snapshot = null;
        // Bit n of seen is set when element n is read: title 1, saved_cards 2, wallet 4, snapshot
        // 8.
        int seen = 0;
        while (true) {
            // Each returned value picks the element to read next; -1 ends the input and any other
            // value outside 0 to 3 throws. A repeated element overwrites the earlier value.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                title = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeCollectionSize == 1) {
                savedCards = (PurchasePaymentPickerSavedCardsJson) beginStructure.decodeSerializableElement(SavedCardsJsonSerializer.INSTANCE, serialDescriptor, 1);
                seen |= 2;
            } else if (decodeCollectionSize == 2) {
                wallet = (PurchasePaymentPickerWalletJson) beginStructure.decodeSerializableElement(WalletJsonSerializer.INSTANCE, serialDescriptor, 2);
                seen |= 4;
            } else if (decodeCollectionSize != 3) {
                throw CommonHelpers.unexpectedIndex(decodeCollectionSize);
            } else {
                snapshot = (ApprovalSnapshotJson) beginStructure.decodeNullableElement(ApprovalSnapshotJsonSerializer.INSTANCE, serialDescriptor, 3);
                seen |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Title, saved_cards and wallet are required: without wallet, seen is 1|2|8 = 11, and 11 &
        // 7 = 3 differs from 7, so the gap is reported and an exception is thrown.
        if (7 != (seen & 7)) {
            MissingFields.report(serialDescriptor, seen, 7);
            throw ExceptionFactory.createAndThrow();
        }
        PurchasePaymentPickerJson purchasePaymentPickerJson = new PurchasePaymentPickerJson();
        purchasePaymentPickerJson.title = title;
        purchasePaymentPickerJson.savedCards = savedCards;
        purchasePaymentPickerJson.wallet = wallet;
        // A snapshot absent from the input leaves the field at whatever the no-argument
        // constructor set.
        if ((seen & 8) != 0) {
            purchasePaymentPickerJson.snapshot = snapshot;
        }
        return purchasePaymentPickerJson;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PurchasePaymentPickerJson purchasePaymentPickerJson = (PurchasePaymentPickerJson) obj;
        // the argument check's result doubles as the index of the second element
        int checkedIndex = CommonHelpers.checkEncodeArguments(encoder, purchasePaymentPickerJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.AIn(serialDescriptor);
        beginStructure.encodeStringElement(purchasePaymentPickerJson.title, serialDescriptor, 0);
        beginStructure.encodeSerializableElement(purchasePaymentPickerJson.savedCards, SavedCardsJsonSerializer.INSTANCE, serialDescriptor, checkedIndex);
        beginStructure.encodeSerializableElement(purchasePaymentPickerJson.wallet, WalletJsonSerializer.INSTANCE, serialDescriptor, 2);
        // A null snapshot is left out unless the encoder asks for defaults, which mirrors its
        // optional status in the descriptor.
        if (beginStructure.shouldEncodeDefaults() || purchasePaymentPickerJson.snapshot != null) {
            beginStructure.encodeNullableSerializableElement(purchasePaymentPickerJson.snapshot, ApprovalSnapshotJsonSerializer.INSTANCE, serialDescriptor, 3);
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
    public PurchasePaymentPickerJsonSerializer(int i) {}
}
