/*
 * Encodes and decodes HatchCustomConnectorAuthSheetKey for kotlinx.serialization through one
 * shared descriptor with two elements, url at index 0 and sourceSessionId at index 1. deserialize
 * reads elements in whatever order the decoder yields them and records each index it sees as a bit
 * in a mask. It then builds the key, requiring url and defaulting sourceSessionId to null.
 * serialize writes through the same descriptor, so both directions depend on the index order set
 * in the static block.
 */
package com.meta.hatch.ui.chat.actions;

import X.ByteUtils;
import X.ComposeUtils2;
import X.CompositeEncoder;
import X.CoroutineUtils;
import X.EmptySerializers;
import X.GeneratedSerializer;
import X.KSerializer;
import X.MissingFieldThrower;
import X.PluginGeneratedSerialDescriptor;
import X.Preconditions;
import X.ActorFactory;
import X.CompositeDecoder;
import X.StringSerializer;
import X.ThrowHelper;
import X.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class HatchCustomConnectorAuthSheetKey$$serializer implements GeneratedSerializer {
    /**
     * The static block passes INSTANCE to the descriptor, so INSTANCE must be assigned first;
     * Java's textual order of static initializers ensures that here.
     */
    public static final HatchCustomConnectorAuthSheetKey$$serializer INSTANCE = new HatchCustomConnectorAuthSheetKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must match the two names added below, and their call order fixes
        // url as index 0 and sourceSessionId as index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meta.hatch.ui.chat.actions.HatchCustomConnectorAuthSheetKey", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.A00("url");
        pluginGeneratedSerialDescriptor.A01("sourceSessionId");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchCustomConnectorAuthSheetKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return ComposeUtils2.fieldSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Preconditions.checkParamNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str2 = null;
        boolean z = true;
        String str3 = null;
        int i2 = 0;
        while (z) {
            // Loops until the decoder reports -1, meaning no more elements. Each index read sets
            // its bit, 1 for url and 2 for sourceSessionId, and any other index aborts with
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    str3 = ActorFactory.decodeNullableStringElement(serialDescriptor, beginStructure, 1);
                    i = i2 | 2;
                    i2 = i;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = i2 | 1;
                i2 = i;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // url has no default, so a clear bit 1 fails the decode. Input holding only
        // sourceSessionId gives mask 2, 2 & 1 is 0, and the missing-field error is thrown.
        if (1 != (i2 & 1)) {
            MissingFieldThrower.throwMissing(serialDescriptor, i2, 1);
            throw ThrowHelper.createAndThrow();
        }
        HatchCustomConnectorAuthSheetKey hatchCustomConnectorAuthSheetKey = new HatchCustomConnectorAuthSheetKey();
        hatchCustomConnectorAuthSheetKey.url = str2;
        // An absent sourceSessionId (bit 2 clear) becomes null; with both fields present the mask
        // is 3 and the decoded value is kept.
        if ((i2 & 2) == 0) {
            hatchCustomConnectorAuthSheetKey.sourceSessionId = null;
        } else {
            hatchCustomConnectorAuthSheetKey.sourceSessionId = str3;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchCustomConnectorAuthSheetKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HatchCustomConnectorAuthSheetKey hatchCustomConnectorAuthSheetKey = (HatchCustomConnectorAuthSheetKey) obj;
        int i = CoroutineUtils.needsEncoding(encoder, hatchCustomConnectorAuthSheetKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // sourceSessionId is written at index 1 when the check on url returns true or when
        // sourceSessionId is non-null, so a null session id can be left out of the output.
        if (ByteUtils.isEncodingRequired(hatchCustomConnectorAuthSheetKey.url, serialDescriptor, beginStructure) || hatchCustomConnectorAuthSheetKey.sourceSessionId != null) {
            beginStructure.AYK(hatchCustomConnectorAuthSheetKey.sourceSessionId, StringSerializer.INSTANCE, serialDescriptor, 1);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    public HatchCustomConnectorAuthSheetKey$$serializer(int i) {
    }
}
