/*
 * Converts FOAVideoPSR1Event objects to and from a two-element structure: an int code at index 0
 * and a string mediaId at index 1. deserialize loops over the decoded indexes and marks each one
 * in a bit mask. It builds the object only when both bits are set. serialize writes both elements
 * on every call, and both directions share the DESCRIPTOR built in the static block.
 */
package app.ui;

import com.meta.foa.signalprocessing.FOAVideoPSR1Event;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class FoaVideoPsr1EventSerializer implements GeneratedSerializer {
    public static final FoaVideoPsr1EventSerializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    public FoaVideoPsr1EventSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // i holds the decoded code and i2 the seen-index mask; the initial 0 in i never reaches
        // the object, because bit 0 must be set before the object is built.
        int i = 0;
        String str2 = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                z = false;
            } else if (elementIndex == 0) {
                i = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (elementIndex != 1) {
                throw ComposerUtils.unknownIndexException(elementIndex);
            } else {
                str2 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                i2 |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Both elements are required.
        if (3 == (3 & i2)) {
            // Example: a decoder that yields index 1, then 0, then -1 gives i2 = 2 | 1 = 3, so
            // arrival order does not matter; yielding only index 0 gives i2 = 1, which falls
            // through to throwMissingField.
            FOAVideoPSR1Event fOAVideoPSR1Event = new FOAVideoPSR1Event();
            fOAVideoPSR1Event.code = i;
            fOAVideoPSR1Event.mediaId = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return fOAVideoPSR1Event;
        }
        MissingFieldHelper.throwMissingField(serialDescriptor, i2, 3);
        throw ExceptionFactory2.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOAVideoPSR1Event fOAVideoPSR1Event = (FOAVideoPSR1Event) obj;
        // The argument check yields the index of the second element.
        int i = ComposerUtils.checkArguments(encoder, fOAVideoPSR1Event) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Neither element is optional, so there is no EqI check and no element is skipped.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, fOAVideoPSR1Event.code);
        compositeEncoder.AYd(fOAVideoPSR1Event.mediaId, serialDescriptor, i);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order follows the descriptor: the int serializer for index 0, the string serializer for
        // index 1.
        return new KSerializer[]{IntSerializer.INSTANCE, StringCodec3.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    public FoaVideoPsr1EventSerializer(int i) {
    }

    static {
        FoaVideoPsr1EventSerializer foaVideoPsr1EventSerializer = new FoaVideoPsr1EventSerializer(0);
        INSTANCE = foaVideoPsr1EventSerializer;
        // The element count 2 matches the two names added with A00.
        PluginGeneratedSerialDescriptor descriptor = ComposerUtils.createDescriptor("com.meta.foa.signalprocessing.FOAVideoPSR1Event", foaVideoPsr1EventSerializer, 2);
        descriptor.A00("code");
        descriptor.A00("mediaId");
        DESCRIPTOR = descriptor;
    }
}
