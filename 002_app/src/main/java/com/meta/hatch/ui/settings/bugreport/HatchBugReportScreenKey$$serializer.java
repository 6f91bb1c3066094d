/*
 * Serializes HatchBugReportScreenKey with kotlinx.serialization as a structure with one optional,
 * nullable string element, screenshotUri, at index 0. deserialize reads element indices until -1
 * and rejects any other index with UnknownFieldException. It uses seenMask to tell an absent field
 * from one decoded as null. serialize skips the element when it is null unless the encoder asks
 * for defaults. The shared INSTANCE is what HatchBugReportScreenKey$Companion returns, and
 * descriptor is built once in the static block.
 */
package com.meta.hatch.ui.settings.bugreport;

import X.ActorFactory;
import X.CompositeDecoder;
import X.DescriptorFactoryKt;
import X.ElementEncoder;
import X.EmptySerializers;
import X.GeneratedSerializer;
import X.KSerializer;
import X.PluginGeneratedSerialDescriptor;
import X.StringSerializer;
import X.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

public final class HatchBugReportScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchBugReportScreenKey$$serializer INSTANCE = new HatchBugReportScreenKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        final HatchBugReportScreenKey$$serializer hatchBugReportScreenKey$$serializer = INSTANCE;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meta.hatch.ui.settings.bugreport.HatchBugReportScreenKey", hatchBugReportScreenKey$$serializer, 1);
        // true marks the element optional, so input without screenshotUri still decodes.
        pluginGeneratedSerialDescriptor.addElement("screenshotUri", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchBugReportScreenKey$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return DescriptorFactoryKt.serializerArray();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String screenshotUri = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 signals that the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                screenshotUri = ActorFactory.decodeNullableString(serialDescriptor, compositeDecoder, 0);
                // Bit 0 records that index 0 was read; a repeated key simply overwrites
                // screenshotUri.
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The int constructor assigns nothing, so both branches below set the field explicitly; a
        // missing element yields null.
        HatchBugReportScreenKey hatchBugReportScreenKey = new HatchBugReportScreenKey(0);
        if ((seenMask & 1) == 0) {
            hatchBugReportScreenKey.screenshotUri = null;
        } else {
            hatchBugReportScreenKey.screenshotUri = screenshotUri;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchBugReportScreenKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HatchBugReportScreenKey hatchBugReportScreenKey = (HatchBugReportScreenKey) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // With defaults off, a key whose screenshotUri is null writes an empty structure, which
        // deserialize turns back into null.
        if (elementEncoder.shouldEncodeDefaults() || hatchBugReportScreenKey.screenshotUri != null) {
            elementEncoder.encodeNullableElement(hatchBugReportScreenKey.screenshotUri, StringSerializer.INSTANCE, serialDescriptor, 0);
        }
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    public HatchBugReportScreenKey$$serializer(int i) {
    }
}
