/*
 * Converts HatchCredentialDetailsScreenKey to and from a kotlinx.serialization structure of two
 * nullable strings, with origin at index 0 and detail at index 1. The static block builds
 * DESCRIPTOR once. deserialize and serialize both pass that descriptor to beginStructure and
 * endStructure, so the element indices must agree between the two methods. Decoding records in a
 * bit mask which elements arrived, then fills a key created through its int constructor. Encoding
 * leaves out any element that is null unless the encoder asks for defaults.
 */
package com.meta.hatch.ui.chat.actions;

import X.ActorFactory;
import X.CollectionHelpers;
import X.CompositeDecoder;
import X.CompositeEncoder;
import X.EmptySerializers;
import X.EnumSerializers;
import X.GeneratedSerializer;
import X.KSerializer;
import X.PluginGeneratedSerialDescriptor;
import X.SerialDescriptorFactory;
import X.StringSerializer;
import X.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Deprecated
public final class HatchCredentialDetailsScreenKey$$serializer implements GeneratedSerializer {
    /**
     * Shared single instance: the companion's serializer() returns it, and the descriptor is built
     * around it.
     */
    public static final HatchCredentialDetailsScreenKey$$serializer INSTANCE = new HatchCredentialDetailsScreenKey$$serializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The serial name is the fully qualified class name, and the element count of 2 matches
        // the indices 0 and 1 used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = SerialDescriptorFactory.createDescriptor("com.meta.hatch.ui.chat.actions.HatchCredentialDetailsScreenKey", INSTANCE, 2);
        pluginDescriptor.addOptionalElement("origin");
        DESCRIPTOR = pluginDescriptor;
    }

    public HatchCredentialDetailsScreenKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return EnumSerializers.nullableStringSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String origin = null;
        String detail = null;
        // Bit 1 marks origin as read and bit 2 marks detail; an element missing from the input
        // leaves its bit clear, so input with only detail ends with bitMask = 2.
        int bitMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE), which
            // ends the read loop.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 fails decoding instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                detail = ActorFactory.decodeNullableStringElement(descriptor, compositeDecoder, 1);
                bitMask |= 2;
                continue;
            }
            origin = ActorFactory.decodeNullableStringElement(descriptor, compositeDecoder, 0);
            bitMask |= 1;
        }
        compositeDecoder.endStructure(descriptor);
        HatchCredentialDetailsScreenKey key = new HatchCredentialDetailsScreenKey(0);
        // An absent element and an explicit null both end up as null, so null is each field's
        // default.
        if ((bitMask & 1) == 0) {
            key.origin = null;
        } else {
            key.origin = origin;
        }
        if ((bitMask & 2) == 0) {
            key.detail = null;
        } else {
            key.detail = detail;
        }
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        HatchCredentialDetailsScreenKey key = (HatchCredentialDetailsScreenKey) o;
        int offset = CollectionHelpers.isSelfSerialization(encoder, key) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // This flag is read once and used for both elements. With defaults off, a null field is
        // omitted from the output, and decoding maps that absence back to null, which restores the
        // same key.
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeDefaults();
        if (shouldEncodeDefaults || key.origin != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(key.origin, stringSerializer, descriptor, 0);
        }
        if (shouldEncodeDefaults || key.detail != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(key.detail, stringSerializer, descriptor, 1);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    public HatchCredentialDetailsScreenKey$$serializer(int i) {}
}
