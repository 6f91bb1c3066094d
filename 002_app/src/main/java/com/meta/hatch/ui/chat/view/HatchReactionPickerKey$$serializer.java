/*
 * Serializes HatchReactionPickerKey as a structure with one required string element, messageId, at
 * index 0. deserialize reads elements until the decoder reports the end and throws on an unknown
 * index or a missing messageId. serialize writes that same single element, and both directions
 * share one static descriptor.
 */
package com.meta.hatch.ui.chat.view;

import X.CompositeDecoder;
import X.CompositeEncoder;
import X.EmptyTypeSerializers;
import X.GeneratedSerializer;
import X.JsonPrimitiveHelper;
import X.KSerializer;
import X.MissingFieldThrower;
import X.PluginGeneratedSerialDescriptor;
import X.Preconditions;
import X.ThrowHelper;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "Generated serializer")
public final class HatchReactionPickerKey$$serializer implements GeneratedSerializer {
    public static final HatchReactionPickerKey$$serializer INSTANCE = new HatchReactionPickerKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor declares exactly one element, so index 0 is the only valid element index.
        PluginGeneratedSerialDescriptor desc = JsonPrimitiveHelper.createDescriptor("com.meta.hatch.ui.chat.view.HatchReactionPickerKey", INSTANCE, 1);
        desc.addElement("messageId");
        descriptor = desc;
    }

    public HatchReactionPickerKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return JsonPrimitiveHelper.singleStringSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkParameter(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        int field = 0;
        String messageId = null;
        while (true) {
            // An index of -1 means the decoder has no more elements, and the loop stops. A
            // repeated index 0 simply overwrites messageId.
            int i = decoder2.decodeElementIndex(desc);
            if (i != -1) {
                if (i != 0) {
                    throw JsonPrimitiveHelper.unknownField(i);
                }
                messageId = decoder2.decodeStringElement(desc, 0);
                field = field | 1;
            } else {
                break;
            }
        }
        decoder2.endStructure(desc);
        // Bit 0 of field records that messageId was read. Example: an empty structure leaves field
        // at 0, so 1 != 0 and the decoder throws instead of building a key with a null id.
        if (1 != (field & 1)) {
            MissingFieldThrower.throwIfMissing(desc, field, 1);
            throw ThrowHelper.createAndThrow();
        }
        HatchReactionPickerKey key = new HatchReactionPickerKey();
        key.messageId = messageId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writes messageId as element 0 between beginStructure and endStructure, which mirrors
        // what deserialize expects.
        HatchReactionPickerKey key = (HatchReactionPickerKey) value;
        Preconditions.checkNotNull(encoder);
        Preconditions.requireNonNull(key);
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String messageId = key.messageId;
        output.encodeStringElement(messageId, desc, 0);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeSerializers.serializers;
    }

    public HatchReactionPickerKey$$serializer(int marker) {
    }
}
