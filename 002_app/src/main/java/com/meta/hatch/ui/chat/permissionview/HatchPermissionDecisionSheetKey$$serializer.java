/*
 * Converts a permission decision sheet key to and from a two-element structure: approvalId as a
 * string at index 0 and allowed as a boolean at index 1. A single shared instance backs the static
 * descriptor and is returned by the key's Companion. Decoding collects the elements in whatever
 * order they arrive, marks each one in a bit mask, and fails unless both were read. Encoding
 * writes the two elements in index order.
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
public final class HatchPermissionDecisionSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchPermissionDecisionSheetKey$$serializer INSTANCE = new HatchPermissionDecisionSheetKey$$serializer(0);
    /**
     * INSTANCE is initialized first because it appears earlier in the class, so it is non-null
     * when this descriptor is built. The 2 matches the two elements read and written below.
     */
    public static final SerialDescriptor descriptor = EnumSerializers.createDescriptor("com.meta.hatch.ui.chat.permissionview.HatchPermissionDecisionSheetKey",
            HatchPermissionDecisionSheetKey$$serializer.INSTANCE, 2);

    public HatchPermissionDecisionSheetKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element index order: the string for approvalId at 0, then the boolean for
        // allowed at 1.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean allowed = false;
        int readMask = 0;
        String approvalId = null;
        while (true) {
            // A result of -1 means the decoder has no more elements and ends the loop. Indexes
            // other than 0 and 1 throw.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldIndexException(index);
                    }
                    allowed = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    // Each element sets its own bit: 1 for approvalId and 2 for allowed. A
                    // repeated element overwrites its value and leaves the mask as it was.
                    readMask |= 2;
                } else {
                    approvalId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                }
            } else {
                compositeDecoder.endStructure(serialDescriptor);
                // Both bits must be set. For example, input with only allowed gives readMask 2,
                // and 2 & 3 is 2, not 3, so the missing-field error is thrown.
                if (3 != (readMask & 3)) {
                    MissingFieldThrower.throwMissingFields(serialDescriptor, readMask, 3);
                    throw ThrowHelper.createAndThrow();
                }
                // Uses the no-argument constructor and then assigns the fields directly, which
                // skips the checks in the two-argument constructor.
                HatchPermissionDecisionSheetKey hatchPermissionDecisionSheetKey = new HatchPermissionDecisionSheetKey();
                hatchPermissionDecisionSheetKey.approvalId = approvalId;
                hatchPermissionDecisionSheetKey.allowed = allowed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return hatchPermissionDecisionSheetKey;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HatchPermissionDecisionSheetKey hatchPermissionDecisionSheetKey = (HatchPermissionDecisionSheetKey) obj;
        int allowedIndex = CoroutineUtils.checkNotNullArguments(encoder, hatchPermissionDecisionSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes the elements in the order the decoder expects: approvalId at 0, then allowed.
        compositeEncoder.encodeStringElement(hatchPermissionDecisionSheetKey.approvalId, serialDescriptor, 0);
        compositeEncoder.encodeBooleanElement(serialDescriptor, allowedIndex, hatchPermissionDecisionSheetKey.allowed);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.SERIALIZERS;
    }

    public HatchPermissionDecisionSheetKey$$serializer(int ignored) {}
}
