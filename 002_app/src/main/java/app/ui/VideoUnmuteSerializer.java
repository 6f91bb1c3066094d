/*
 * Converts FOAVideoUnmute objects to and from a structured encoding with a single required string
 * element, actionAgent, at index 0. The descriptor built in the static block names that element.
 * deserialize reads it in a loop until decodeElementIndex returns -1, and serialize writes it back
 * at the same index. actionAgent is read and written as a plain string element, not through a
 * nullable serializer.
 */
package app.ui;

import com.meta.foa.signalprocessing.FOAVideoUnmute;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class VideoUnmuteSerializer implements SerializerInterface {
    /**
     * INSTANCE is created before the descriptor, which is built from it in the static block below.
     */
    public static final VideoUnmuteSerializer INSTANCE = new VideoUnmuteSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        $KTSerializerImpl desc = CollectionUtils4.createDescriptor("com.meta.foa.signalprocessing.FOAVideoUnmute", INSTANCE, 1);
        desc.addElement("actionAgent");
        descriptor = desc;
    }

    public VideoUnmuteSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer array comes from getDefaultSerializers rather than being listed
        // here.
        return MixedHelpers.getDefaultSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkParameterIsNotNull(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        StructuredDecoder decoder2 = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int bitMask0 = 0;
        String actionAgent = null;
        while (reading) {
            int index = decoder2.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    actionAgent = decoder2.decodeStringElementValue(descriptor2, 0);
                    // Plain assignment is enough because there is only one element. A repeated
                    // actionAgent overwrites the earlier value.
                    bitMask0 = 1;
                } else {
                    throw CollectionUtils4.unknownIndex(index);
                }
            } else {
                reading = false;
            }
        }
        decoder2.endStructure(descriptor2);
        // Input without actionAgent leaves bitMask0 at 0, fails the check against 1, and throws
        // the missing-field exception instead of building an object.
        if (1 != (bitMask0 & 1)) {
            MissingFieldHelper.throwMissingFieldException(descriptor2, bitMask0, 1);
            throw ThrowHelper.createAndThrow();
        }
        FOAVideoUnmute fOAVideoUnmute = new FOAVideoUnmute();
        fOAVideoUnmute.actionAgent = actionAgent;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fOAVideoUnmute;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FOAVideoUnmute fOAVideoUnmute = (FOAVideoUnmute) obj;
        // The encoder and value go through the Preconditions checks before beginStructure is
        // called.
        Preconditions.checkEncoderNotNull(encoder);
        Preconditions.checkValueNotNull(fOAVideoUnmute);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeStringElement(fOAVideoUnmute.actionAgent, descriptor2, 0);
        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * The int argument is ignored; this is the constructor used to create INSTANCE.
     */
    public VideoUnmuteSerializer(int i) {
    }
}
