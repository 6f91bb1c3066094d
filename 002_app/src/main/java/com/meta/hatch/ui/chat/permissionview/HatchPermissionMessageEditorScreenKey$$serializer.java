/*
 * Converts a message editor screen key to and from a structure with one string element,
 * approvalId, at index 0. The descriptor is built in a static block from the shared INSTANCE, and
 * the element is named there. Decoding reads elements until the decoder reports none are left and
 * requires that approvalId was seen. Encoding writes that single element inside one structure.
 */
package com.meta.hatch.ui.chat.permissionview;

import X.ThrowHelper;
import X.EmptyArrays;
import X.StringSerializer;
import X.KSerializer;
import X.CompositeEncoder;
import X.CompositeDecoder;
import X.GeneratedSerializer;
import X.GeneratedSerialDescriptor;
import X.Preconditions;
import X.MissingFieldThrower;
import X.UnknownFieldIndexException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class HatchPermissionMessageEditorScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchPermissionMessageEditorScreenKey$$serializer INSTANCE = new HatchPermissionMessageEditorScreenKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already assigned when this block runs.
        // The element count of 1 matches the one element added next.
        GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorScreenKey",
                INSTANCE, 1);
        // The element name given here is the serial name that approvalId is encoded under at index
        // 0.
        generatedDescriptor.addElement("approvalId");
        descriptor = generatedDescriptor;
    }

    public HatchPermissionMessageEditorScreenKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkParameterNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String approvalId = null;
        int readMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has finished. Any index other than 0 throws, because 0 is the
            // only element.
            if (index == -1) {
                break;
            } else if (index != 0) {
                throw new UnknownFieldIndexException(index);
            } else {
                approvalId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Bit 1 marks approvalId as read. If it appears again, its value is overwritten.
                readMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Empty input leaves readMask at 0; 0 & 1 is 0, not 1, so the missing-field error is
        // thrown instead of building a key with a null id.
        if (1 != (readMask & 1)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, readMask, 1);
            throw ThrowHelper.createAndThrow();
        }
        // Built with the no-argument constructor, and the id is assigned directly.
        HatchPermissionMessageEditorScreenKey hatchPermissionMessageEditorScreenKey = new HatchPermissionMessageEditorScreenKey();
        hatchPermissionMessageEditorScreenKey.approvalId = approvalId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchPermissionMessageEditorScreenKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HatchPermissionMessageEditorScreenKey hatchPermissionMessageEditorScreenKey = (HatchPermissionMessageEditorScreenKey) obj;
        Preconditions.checkNotNull(encoder);
        Preconditions.checkValueNotNull(hatchPermissionMessageEditorScreenKey);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Writes approvalId at index 0, the same index the decoder reads.
        compositeEncoder.encodeStringElement(hatchPermissionMessageEditorScreenKey.approvalId, serialDescriptor, 0);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.SERIALIZERS;
    }

    public HatchPermissionMessageEditorScreenKey$$serializer(int ignored) {}
}
