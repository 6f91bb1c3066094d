/*
 * Serializes HatchRichFormatScreenKey as a structure with one required string element, cacheId, at
 * index 0. deserialize reads elements until the decoder reports the end and throws on an unknown
 * index or a missing cacheId. serialize writes the same single element, and both directions share
 * one static descriptor.
 */
package com.meta.hatch.ui.chat.view;

import X.CompositeDecoder;
import X.CompositeEncoder;
import X.EmptyTypeSerializers;
import X.GeneratedSerializer;
import X.KSerializer;
import X.MissingFieldThrower;
import X.PluginGeneratedSerialDescriptor;
import X.Preconditions;
import X.StringSerializer;
import X.ThrowHelper;
import X.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "Generated serializer")
public final class HatchRichFormatScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchRichFormatScreenKey$$serializer INSTANCE = new HatchRichFormatScreenKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The descriptor declares exactly one element, so index 0 is the only valid element index.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.meta.hatch.ui.chat.view.HatchRichFormatScreenKey", INSTANCE, 1);
        desc.addElement("cacheId");
        descriptor = desc;
    }

    public HatchRichFormatScreenKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkParameter(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        int field = 0;
        String cacheId = null;
        while (true) {
            // An index of -1 means the decoder has no more elements, and the loop stops. A
            // repeated index 0 simply overwrites cacheId.
            int i = decoder2.decodeElementIndex(desc);
            if (i != -1) {
                if (i != 0) {
                    throw new UnknownFieldException(i);
                }
                cacheId = decoder2.decodeStringElement(desc, 0);
                field = field | 1;
            } else {
                break;
            }
        }
        decoder2.endStructure(desc);
        // Bit 0 of field records that cacheId was read. Example: an empty structure leaves field
        // at 0, so 1 != 0 and the decoder throws instead of building a key with a null id.
        if (1 != (field & 1)) {
            MissingFieldThrower.throwIfMissing(desc, field, 1);
            throw ThrowHelper.createAndThrow();
        }
        HatchRichFormatScreenKey key = new HatchRichFormatScreenKey();
        key.cacheId = cacheId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writes cacheId as element 0 between beginStructure and endStructure, which mirrors what
        // deserialize expects.
        HatchRichFormatScreenKey key = (HatchRichFormatScreenKey) value;
        Preconditions.checkNotNull(encoder);
        Preconditions.requireNonNull(key);
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String cacheId = key.cacheId;
        output.encodeStringElement(cacheId, desc, 0);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyTypeSerializers.serializers;
    }

    public HatchRichFormatScreenKey$$serializer(int marker) {
    }
}
