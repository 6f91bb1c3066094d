/*
 * Converts InboxActionMenuSheetKey to and from a structure holding a single string element at
 * index 0, which is the key's value field. deserialize reads elements in whatever order the
 * decoder yields them, records each one seen in a bit mask, and fails if the element never
 * arrived. serialize writes that one element. Both use the shared DESCRIPTOR.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.InboxActionMenuSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class InboxActionMenuSheetKeySerializer implements SerializerInterface {
    /**
     * INSTANCE is declared before DESCRIPTOR because static fields initialize in text order and
     * DESCRIPTOR's builder is handed INSTANCE; swapping them would pass null.
     */
    public static final InboxActionMenuSheetKeySerializer INSTANCE = new InboxActionMenuSheetKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR = BinaryCodecUtils.createThreadIdField("com.dalnera.barcelona.messaging.navigation.key.InboxActionMenuSheetKey", InboxActionMenuSheetKeySerializer.INSTANCE, 1);

    public InboxActionMenuSheetKeySerializer() {
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        return UiHelpers.getDefaultSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeCollectionSize;
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str2 = null;
        int i2 = 0;
        while (true) {
            // The value acts as the next element index: -1 ends the loop, 0 is the only index
            // accepted, and anything else throws.
            decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == -1) {
                break;
            } else if (decodeCollectionSize == 0) {
                str2 = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                i2 = 1;
            } else {
                throw CollectionUtils4.unexpectedIndex(decodeCollectionSize);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Bit 0 records the value element. Input with no elements leaves i2 at 0, so this check
        // reports the field as missing; a repeated element just overwrites str2.
        if (1 != (i2 & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, i2, 1);
            throw ExceptionFactory.createAndThrow();
        }
        InboxActionMenuSheetKey inboxActionMenuSheetKey = new InboxActionMenuSheetKey();
        inboxActionMenuSheetKey.value = str2;
        // The volatile write comes after the field store, so the store cannot be reordered past
        // it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inboxActionMenuSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InboxActionMenuSheetKey inboxActionMenuSheetKey = (InboxActionMenuSheetKey) obj;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(inboxActionMenuSheetKey);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(inboxActionMenuSheetKey.value, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public InboxActionMenuSheetKeySerializer(int marker) {
    }
}
