/*
 * Converts a flight checkout summary sheet key to and from a kotlinx.serialization structure with
 * two elements: approvalId as a string at index 0 and allowed as a boolean at index 1. One shared
 * instance backs the static descriptor, and the key's Companion hands out that instance. Decoding
 * accepts the elements in any order the decoder reports them and records each one it sees in a bit
 * mask. It builds the key only when both elements have arrived. Encoding writes the two elements
 * in index order inside one structure.
 */
package com.meta.hatch.ui.chat.permissionview;

import X.CoroutineUtils;
import X.ThrowHelper;
import X.StringSerializer;
import X.KSerializer;
import X.CompositeEncoder;
import X.EmptyArrays;
import X.BooleanSerializer;
import X.CompositeDecoder;
import X.GeneratedSerializer;
import X.Preconditions;
import X.EnumSerializers;
import X.MissingFieldThrower;
import X.UnknownFieldIndexException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class HatchFlightCheckoutSummarySheetKey$$serializer implements GeneratedSerializer {
    public static final HatchFlightCheckoutSummarySheetKey$$serializer INSTANCE = new HatchFlightCheckoutSummarySheetKey$$serializer(0);
    /**
     * INSTANCE is declared above this field, so Java's textual static initialization order makes
     * sure it is already set when the descriptor is built from it. The 2 matches the two elements
     * handled below.
     */
    public static final SerialDescriptor descriptor = EnumSerializers.createDescriptor("com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutSummarySheetKey",
            HatchFlightCheckoutSummarySheetKey$$serializer.INSTANCE, 2);

    public HatchFlightCheckoutSummarySheetKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element index order: the string for approvalId at 0,
        // then the boolean for allowed at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // These starting values are placeholders only; the mask check below rejects any input that
        // leaves either field unread.
        boolean allowed = false;
        int readMask = 0;
        String approvalId = null;
        while (true) {
            // In kotlinx.serialization, -1 means no elements remain, and that ends the loop. Any
            // index other than 0 or 1 is rejected.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldIndexException(index);
                    }
                    allowed = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    // Bit 2 marks allowed and bit 1 marks approvalId. If an element appears twice,
                    // the later value replaces the earlier one and the mask does not change.
                    readMask |= 2;
                } else {
                    approvalId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                }
            } else {
                compositeDecoder.endStructure(serialDescriptor);
                // Both bits are required. For example, input that holds only approvalId leaves
                // readMask at 1; 1 & 3 is 1, not 3, so the missing-field error is raised.
                if (3 != (readMask & 3)) {
                    MissingFieldThrower.throwMissingFields(serialDescriptor, readMask, 3);
                    throw ThrowHelper.createAndThrow();
                }
                // The key is built with its no-argument constructor and its fields are then
                // assigned directly.
                HatchFlightCheckoutSummarySheetKey hatchFlightCheckoutSummarySheetKey = new HatchFlightCheckoutSummarySheetKey();
                hatchFlightCheckoutSummarySheetKey.approvalId = approvalId;
                hatchFlightCheckoutSummarySheetKey.allowed = allowed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return hatchFlightCheckoutSummarySheetKey;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HatchFlightCheckoutSummarySheetKey hatchFlightCheckoutSummarySheetKey = (HatchFlightCheckoutSummarySheetKey) obj;
        int allowedIndex = CoroutineUtils.checkNotNullArguments(encoder, hatchFlightCheckoutSummarySheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes the elements in the same index order the decoder expects: approvalId first, then
        // allowed.
        compositeEncoder.encodeStringElement(hatchFlightCheckoutSummarySheetKey.approvalId, serialDescriptor, 0);
        compositeEncoder.encodeBooleanElement(serialDescriptor, allowedIndex, hatchFlightCheckoutSummarySheetKey.allowed);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.SERIALIZERS;
    }

    public HatchFlightCheckoutSummarySheetKey$$serializer(int ignored) {}
}
