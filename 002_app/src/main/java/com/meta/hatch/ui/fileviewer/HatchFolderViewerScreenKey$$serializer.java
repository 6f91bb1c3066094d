/*
 * Serializes the folder viewer screen key as a structure with one string element, relativePath.
 * DESCRIPTOR names that element and childSerializers gives the string serializer for it. serialize
 * writes it at index 0. deserialize reads elements until the decoder signals the end, then builds
 * the key only if relativePath arrived.
 */
package com.meta.hatch.ui.fileviewer;

import X.CompositeDecoder;
import X.CompositeEncoder;
import X.GeneratedSerializer;
import X.KSerializer;
import X.MissingFieldThrower;
import X.Preconditions;
import X.SerialDescriptorBuilder;
import X.StringSerializer;
import X.ThrowHelper;
import X.TypeParamsHolder;
import X.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class HatchFolderViewerScreenKey$$serializer implements GeneratedSerializer {
    /**
     * Shared instance returned by the companion; the descriptor built in the static block refers
     * back to it.
     */
    public static final HatchFolderViewerScreenKey$$serializer INSTANCE = new HatchFolderViewerScreenKey$$serializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.meta.hatch.ui.fileviewer.HatchFolderViewerScreenKey", INSTANCE, 1);
        builder.addElement("relativePath");
        DESCRIPTOR = builder;
    }

    public HatchFolderViewerScreenKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullParameter(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 0 of i records that relativePath was read; the check after the loop needs that bit
        // set.
        int i = 0;
        String str = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the end-of-structure marker that stops the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                // Any index other than 0 is rejected, so unknown fields fail decoding instead of
                // being skipped.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with relativePath leaves i = 1 and a key is returned; empty input leaves
        // i = 0 and the missing-field error is raised.
        if (1 == (i & 1)) {
            HatchFolderViewerScreenKey hatchFolderViewerScreenKey = new HatchFolderViewerScreenKey();
            hatchFolderViewerScreenKey.relativePath = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return hatchFolderViewerScreenKey;
        }
        MissingFieldThrower.throwMissingField(serialDescriptor, i, 1);
        // This throw means the path cannot fall through, since the method must otherwise return a
        // value.
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return TypeParamsHolder.EMPTY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HatchFolderViewerScreenKey hatchFolderViewerScreenKey = (HatchFolderViewerScreenKey) obj;
        Preconditions.checkEncoderNotNull(encoder);
        Preconditions.checkValueNotNull(hatchFolderViewerScreenKey);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes the only element at index 0, the same index deserialize expects.
        beginStructure.encodeStringElement(hatchFolderViewerScreenKey.relativePath, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    public HatchFolderViewerScreenKey$$serializer(int ignored) {}
}
