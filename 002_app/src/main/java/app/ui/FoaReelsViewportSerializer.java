/*
 * Converts FOAReelsViewport objects to and from a ten-element kotlinx.serialization structure
 * described by the shared DESCRIPTOR built in the static block. deserialize reads elements in
 * whatever order the decoder yields them and sets one bit per seen index in a mask. It then checks
 * that mask before it builds the object. serialize always writes elements 0 to 4, and writes
 * elements 5 to 9 only when EqI returns true or the value is true or non-null. childSerializers
 * lists one serializer per index in the same order as the descriptor's element names.
 */
package app.ui;

import com.meta.foa.signalprocessing.FOAReelsViewport;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class FoaReelsViewportSerializer implements GeneratedSerializer {
    /**
     * Shared instance created in the static block with the int constructor; the same object is
     * passed to createDescriptor.
     */
    public static final FoaReelsViewportSerializer INSTANCE;
    /**
     * Element names are registered in index order 0 to 9, and deserialize, serialize and
     * childSerializers all use those same indexes, so renumbering an element means changing all
     * four places.
     */
    public static final SerialDescriptor DESCRIPTOR;

    public FoaReelsViewportSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // z keeps the loop running until decodeElementIndex returns -1, and i3 collects one bit
        // per decoded index, so index n sets bit 1 << n.
        boolean z = true;
        int i3 = 0;
        // These locals keep false or null when their element is absent; the mask, not these
        // values, decides which of them reach the object.
        boolean booleanElement = false;
        boolean booleanElement2 = false;
        boolean z2 = false;
        boolean z3 = false;
        String str5 = null;
        String str6 = null;
        String str8 = null;
        String str4 = null;
        Long l3 = null;
        Long l4 = null;
        while (z) {
            // If an index arrives more than once, the later value overwrites the local and the
            // same bit is set again.
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str8 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i3 |= 1;
                    break;
                case 1:
                    str5 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i3 |= 2;
                    break;
                case 2:
                    str6 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i3 |= 4;
                    break;
                case 3:
                    booleanElement = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    i3 |= 8;
                    break;
                case 4:
                    booleanElement2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    i3 |= 16;
                    break;
                case 5:
                    z2 = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    i3 |= 32;
                    break;
                case 6:
                    z3 = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    i3 |= 64;
                    break;
                case 7:
                    // Indexes 7 to 9 are read through helpers other than the plain element
                    // decoders, in line with the nullable serializers at those positions in
                    // childSerializers.
                    str4 = CompositeDecoder.A04(serialDescriptor, compositeDecoder, 7);
                    i3 |= 128;
                    break;
                case 8:
                    l4 = ErrorFactory.decodeLongElement(serialDescriptor, compositeDecoder, 8);
                    i3 |= 256;
                    break;
                case 9:
                    l3 = (Long) compositeDecoder.AUD(LongSerializer.INSTANCE, serialDescriptor, 9);
                    i3 |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 ends decoding with an exception before endStructure
                    // is reached.
                    throw ComposerUtils.unknownIndexException(elementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The first five elements are required.
        if (31 == (i3 & 31)) {
            // Example: elements 0 to 4 plus 8 give i3 = 1+2+4+8+16+256 = 287, and 287 & 31 = 31,
            // so the object is built with positionMs set while the other optional fields keep what
            // the no-arg constructor left.
            FOAReelsViewport fOAReelsViewport = new FOAReelsViewport();
            fOAReelsViewport.observationId = str8;
            fOAReelsViewport.sourceModule = str5;
            fOAReelsViewport.mediaId = str6;
            fOAReelsViewport.isAd = booleanElement;
            fOAReelsViewport.entered = booleanElement2;
            // Optional fields are assigned only when their bit is set, so an absent element leaves
            // the constructor's value in place instead of overwriting it with the local's false or
            // null.
            if ((i3 & 32) != 0) {
                fOAReelsViewport.qualified = z2;
            }
            if ((i3 & 64) != 0) {
                fOAReelsViewport.userSwiped = z3;
            }
            if ((i3 & 128) != 0) {
                fOAReelsViewport.playbackSessionId = str4;
            }
            if ((i3 & 256) != 0) {
                fOAReelsViewport.positionMs = l4;
            }
            if ((i3 & 512) != 0) {
                fOAReelsViewport.elapsedRealtimeMs = l3;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return fOAReelsViewport;
        }
        // Reached when any of bits 0 to 4 is clear; for example, a missing mediaId gives i3 =
        // 1+2+8+16 = 27, and 27 & 31 is not 31. throwMissingField receives the seen mask and the
        // required mask 31.
        MissingFieldHelper.throwMissingField(serialDescriptor, i3, 31);
        throw ExceptionFactory2.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any argument that is not a FOAReelsViewport fails here with a ClassCastException.
        FOAReelsViewport fOAReelsViewport = (FOAReelsViewport) obj;
        // The argument check runs before the structure is begun.
        int i = ComposerUtils.checkArguments(encoder, fOAReelsViewport) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements 0 to 4 are written on every call, in index order.
        compositeEncoder.AYd(fOAReelsViewport.observationId, serialDescriptor, 0);
        compositeEncoder.AYd(fOAReelsViewport.sourceModule, serialDescriptor, 1);
        compositeEncoder.AYd(fOAReelsViewport.mediaId, serialDescriptor, 2);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 3, fOAReelsViewport.isAd);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, fOAReelsViewport.entered);
        // EqI is called once and its result is reused for all five optional elements. When it is
        // false, a false boolean or a null value is left out, and deserialize then leaves that
        // field at the constructor's value.
        boolean encodeDefaults = compositeEncoder.EqI();
        if (encodeDefaults || fOAReelsViewport.qualified) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, fOAReelsViewport.qualified);
        }
        if (encodeDefaults || fOAReelsViewport.userSwiped) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 6, fOAReelsViewport.userSwiped);
        }
        if (encodeDefaults || fOAReelsViewport.playbackSessionId != null) {
            compositeEncoder.AYX(fOAReelsViewport.playbackSessionId, StringCodec3.INSTANCE, serialDescriptor, 7);
        }
        if (encodeDefaults || fOAReelsViewport.positionMs != null) {
            compositeEncoder.AYX(fOAReelsViewport.positionMs, LongSerializer.INSTANCE, serialDescriptor, 8);
        }
        if (encodeDefaults || fOAReelsViewport.elapsedRealtimeMs != null) {
            compositeEncoder.AYX(fOAReelsViewport.elapsedRealtimeMs, LongSerializer.INSTANCE, serialDescriptor, 9);
        }
        // endStructure runs after every element, optional ones included, has been written.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions 0 to 6 reuse shared singletons, while positions 7 to 9 wrap the string and
        // long serializers as nullable for the optional fields that may hold null.
        KSerializer nullableString = NullableSerializerFactory.nullable(StringCodec3.INSTANCE);
        KSerializer nullableLong = NullableSerializerFactory.nullable(LongSerializer.INSTANCE);
        KSerializer nullableLong2 = NullableSerializerFactory.nullable(LongSerializer.INSTANCE);
        StringCodec3 stringCodec3 = StringCodec3.INSTANCE;
        return new KSerializer[]{stringCodec3, stringCodec3, stringCodec3, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableString, nullableLong, nullableLong2};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    /**
     * This is the constructor the static block uses; its argument is ignored.
     */
    public FoaReelsViewportSerializer(int i) {
    }

    static {
        FoaReelsViewportSerializer foaReelsViewportSerializer = new FoaReelsViewportSerializer(0);
        INSTANCE = foaReelsViewportSerializer;
        // The serial name is the fully qualified model class name, and 10 matches the ten names
        // added below.
        PluginGeneratedSerialDescriptor descriptor = ComposerUtils.createDescriptor("com.meta.foa.signalprocessing.FOAReelsViewport", foaReelsViewportSerializer, 10);
        descriptor.A00("observationId");
        descriptor.A00("sourceModule");
        descriptor.A00("mediaId");
        descriptor.A00("isAd");
        descriptor.A00("entered");
        // Names 0 to 4 are added with A00 and names 5 to 9 with A01, the same split as the
        // required mask 31 in deserialize.
        descriptor.A01("qualified");
        descriptor.A01("userSwiped");
        descriptor.A01("playbackSessionId");
        descriptor.A01("positionMs");
        descriptor.A01("elapsedRealtimeMs");
        DESCRIPTOR = descriptor;
    }
}
