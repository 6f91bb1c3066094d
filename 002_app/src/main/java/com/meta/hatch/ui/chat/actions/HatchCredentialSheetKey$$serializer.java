/*
 * Converts HatchCredentialSheetKey to and from a three-element structure: requestId is a string at
 * index 0, pageUrl a nullable string at index 1, and showSaveToggle a boolean at index 2.
 * deserialize takes elements in whatever order the decoder yields them and tracks each in a bit
 * mask. It fails if requestId never arrived, then applies a default of null for pageUrl and true
 * for showSaveToggle. serialize writes requestId through ByteUtils, whose boolean result decides
 * whether the other two are still written when they hold those same defaults.
 */
package com.meta.hatch.ui.chat.actions;

import X.ActorFactory;
import X.BooleanSerializer;
import X.ByteUtils;
import X.CollectionHelpers;
import X.CompositeDecoder;
import X.CompositeEncoder;
import X.EmptySerializers;
import X.ErrorFactory;
import X.GeneratedSerializer;
import X.KSerializer;
import X.MissingFieldThrower;
import X.NullableSerializerWrapper;
import X.PluginGeneratedSerialDescriptor;
import X.StringSerializer;
import X.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Deprecated
public final class HatchCredentialSheetKey$$serializer implements GeneratedSerializer {
    public static final HatchCredentialSheetKey$$serializer INSTANCE = new HatchCredentialSheetKey$$serializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey", INSTANCE, 3);
        // requestId is the only element declared required, and deserialize enforces this after its
        // loop.
        pluginDescriptor.addRequiredElement("requestId");
        pluginDescriptor.addOptionalElement("pageUrl");
        pluginDescriptor.addOptionalElement("showSaveToggle");
        DESCRIPTOR = pluginDescriptor;
    }

    public HatchCredentialSheetKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        // Index 0 gets the plain string serializer and index 1 the same serializer wrapped for
        // null, matching a non-null requestId and a nullable pageUrl.
        serializers[1] = NullableSerializerWrapper.wrap(serializers[0] = StringSerializer.INSTANCE);
        serializers[2] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String requestId = null;
        String pageUrl = null;
        boolean showSaveToggle = false;
        // Bits 1, 2 and 4 mark requestId, pageUrl and showSaveToggle as read; input with only
        // requestId and showSaveToggle yields 1 | 4 = 5.
        int bitMask = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    showSaveToggle = compositeDecoder.decodeBooleanElement(descriptor, 2);
                    bitMask |= 4;
                    continue;
                }
                pageUrl = ActorFactory.decodeNullableStringElement(descriptor, compositeDecoder, 1);
                bitMask |= 2;
                continue;
            }
            requestId = compositeDecoder.decodeStringElement(descriptor, 0);
            bitMask |= 1;
        }
        compositeDecoder.endStructure(descriptor);
        // A clear bit 1 means requestId never arrived. throwMissingField receives the descriptor,
        // the mask and the required bit pattern 1, and the throw that follows ensures the method
        // never goes on without requestId.
        if (1 != (bitMask & 1)) {
            MissingFieldThrower.throwMissingField(descriptor, bitMask, 1);
            throw ErrorFactory.createAndThrow();
        }
        HatchCredentialSheetKey key = new HatchCredentialSheetKey();
        key.requestId = requestId;
        if ((bitMask & 2) == 0) {
            key.pageUrl = null;
        } else {
            key.pageUrl = pageUrl;
        }
        if ((bitMask & 4) == 0) {
            // An absent showSaveToggle becomes true, not the false that the local variable starts
            // with.
            key.showSaveToggle = true;
        } else {
            key.showSaveToggle = showSaveToggle;
        }
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        HatchCredentialSheetKey key = (HatchCredentialSheetKey) o;
        int offset = CollectionHelpers.isSelfSerialization(encoder, key) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The boolean returned here serves as the encode-defaults flag in both checks below.
        boolean shouldEncodeDefaults = ByteUtils.encodeRequiredStringElement(key.requestId, descriptor, compositeEncoder);
        if (shouldEncodeDefaults || key.pageUrl != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(key.pageUrl, stringSerializer, descriptor, 1);
        }
        // showSaveToggle is written only when it is false (or defaults are requested), because
        // decoding assumes true for an absent element.
        if (shouldEncodeDefaults || !key.showSaveToggle) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, key.showSaveToggle);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    public HatchCredentialSheetKey$$serializer(int i) {}
}
