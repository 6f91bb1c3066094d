/*
 * Converts HatchEmailThreadKey to and from a structured encoding with one string element,
 * "threadId". deserialize reads element indexes until the decoder returns -1, rejects any index
 * other than 0, and fails if threadId never appeared. serialize writes that single element. The
 * static descriptor is used by both directions, so its element order must match the index 0 used
 * in decode and encode.
 */
package com.meta.hatch.ui.status.email;

import X.EmptySerializers;
import X.GeneratedDescriptor;
import X.GeneratedStructSerializer;
import X.JsonPrimitiveHelper;
import X.MissingFieldThrower;
import X.StructureDecoder;
import X.ThrowHelper;
import X._04cc;
import X._04cx;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class HatchEmailThreadKey$$serializer implements GeneratedStructSerializer {

    public static final HatchEmailThreadKey$$serializer INSTANCE = new HatchEmailThreadKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor is named by the fully qualified class name and sized for 1 element.
        // "threadId" is added first, so it gets index 0, the index checked in deserialize and
        // written in serialize.
        final GeneratedDescriptor pluginGeneratedSerialDescriptor = JsonPrimitiveHelper.newDescriptor("com.meta.hatch.ui.status.email.HatchEmailThreadKey", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("threadId");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchEmailThreadKey$$serializer() {
    }

    @Override
    public final _04cc[] childSerializers() {
        return JsonPrimitiveHelper.stringSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final StructureDecoder structure = decoder.beginStructure(desc);
        // seenFields is a bit mask, and bit 0 records that threadId was read. If index 0 repeats,
        // threadId is overwritten and the last value wins.
        int seenFields = 0;
        String threadId = null;
        while (true) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index != 0) {
                throw JsonPrimitiveHelper.unknownField(index);
            } else {
                threadId = structure.decodeStringElement(desc, 0);
                seenFields = 1;
            }
        }
        structure.endStructure(desc);
        // The key is built only when bit 0 is set. For example, an empty structure leaves
        // seenFields at 0, and control goes to throwMissingFields with required mask 1.
        if (1 == (seenFields & 1)) {
            final HatchEmailThreadKey hatchEmailThreadKey = new HatchEmailThreadKey();
            hatchEmailThreadKey.threadId = threadId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return hatchEmailThreadKey;
        }
        MissingFieldThrower.throwMissingFields(desc, seenFields, 1);
        // The throw makes sure the method never returns normally when the field is missing.
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, final Object obj) {
        final HatchEmailThreadKey hatchEmailThreadKey = (HatchEmailThreadKey) obj;
        final SerialDescriptor desc = descriptor;
        final _04cx structure = encoder.beginStructure(desc);
        structure.writeStringElement(hatchEmailThreadKey.threadId, desc, 0);
        structure.endStructure(desc);
    }

    @Override
    public final _04cc[] typeParametersSerializers() {
        // The key is not generic, so there are no type-parameter serializers.
        return EmptySerializers.NONE;
    }

    public HatchEmailThreadKey$$serializer(int i) {
    }
}
