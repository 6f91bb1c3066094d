/*
 * Encodes and decodes a FOAReelsUserAction as a six-element structure for kotlinx.serialization.
 * The static descriptor fixes the element names and indexes, childSerializers supplies one
 * serializer per index in the same order, and deserialize and serialize walk those indexes.
 * Decoding records which elements arrived in a bitmask and rejects input that lacks any of the
 * four required elements. When the two optional ones are absent, it leaves them at the object's
 * defaults. Encoding omits those optional elements when they hold default values, unless the
 * encoder asks for defaults.
 */
package app.ui;

import com.meta.foa.signalprocessing.FOAReelsUserAction;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class FOAReelsUserActionSerializer implements SerializerInterface {

    public static final SerialDescriptor descriptor;

    public static final FOAReelsUserActionSerializer instance;

    static {
        instance = new FOAReelsUserActionSerializer(0);
        // The descriptor is named after the model's fully qualified class and declares six
        // elements; their insertion order sets indexes 0 to 5, which deserialize and serialize
        // hard-code.
        DescriptorBuilder builder = SharedHelpers.newDescriptor("com.meta.foa.signalprocessing.FOAReelsUserAction", instance, 6);
        builder.addElement("observationId");
        builder.addElement("sourceModule");
        builder.addElement("mediaId");
        builder.addElement("kind");
        // isAd and elapsedRealtimeMs are optional, which matches bits 16 and 32 in deserialize
        // lying outside the required mask 15.
        builder.addOptionalElement("isAd");
        builder.addOptionalElement("elapsedRealtimeMs");
        descriptor = builder;
    }

    public FOAReelsUserActionSerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The order must match the descriptor indexes: three strings, then the kind serializer
        // taken from the model's own table at index 3 (the same entry deserialize uses), then
        // BuiltinSerializers.instance for isAd, then a nullable wrapper at index 5 because
        // elapsedRealtimeMs may be null.
        ValueSerializer[] kSerializerArr = new ValueSerializer[6];
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = LazySerializerAccess.serializerAt(FOAReelsUserAction.childSerializers, 3);
        kSerializerArr[4] = BuiltinSerializers.instance;
        kSerializerArr[5] = NullableSupport.createNullable(DateSerializer.instance);
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        NullChecks.requireNonNullParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ActionKind actionKind = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Long l = null;
        int i = 0;
        boolean z = false;
        while (true) {
            // Here decodeCollectionSize yields the next element index rather than a size: 0 to 5
            // select a field and -1 ends the structure, so elements may arrive in any order.
            int decodeCollectionSize = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeCollectionSize == 0) {
                str3 = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                // Bits 1, 2, 4, 8, 16 and 32 record elements 0 to 5. A repeated element overwrites
                // the earlier value and sets the same bit again.
                i |= 1;
            } else if (decodeCollectionSize == 1) {
                str = beginStructure.decodeStringElementValue(serialDescriptor, 1);
                i |= 2;
            } else if (decodeCollectionSize == 2) {
                str2 = beginStructure.decodeStringElementValue(serialDescriptor, 2);
                i |= 4;
            } else if (decodeCollectionSize == 3) {
                actionKind = (ActionKind) StructureDecoder.decodeElement(serialDescriptor, beginStructure, FOAReelsUserAction.childSerializers, 3);
                i |= 8;
            } else if (decodeCollectionSize == 4) {
                z = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                i |= 16;
            } else if (decodeCollectionSize == 5) {
                l = BinaryCodecUtils.decodeLongElement(serialDescriptor, beginStructure, 5);
                i |= 32;
            } else if (decodeCollectionSize == -1) {
                beginStructure.endStructure(serialDescriptor);
                // the first four elements are required
                if ((i & 15) != 15) {
                    // For example, input with observationId, sourceModule and kind but no mediaId
                    // gives i = 1|2|8 = 11, and 11 & 15 = 11, so decoding fails here before any
                    // object is built.
                    MissingFieldHelper.reportMissing(serialDescriptor, i, 15);
                    throw ThrowHelpers.createAndThrow();
                }
                FOAReelsUserAction fOAReelsUserAction = new FOAReelsUserAction();
                fOAReelsUserAction.observationId = str3;
                fOAReelsUserAction.sourceModule = str;
                fOAReelsUserAction.mediaId = str2;
                fOAReelsUserAction.kind = actionKind;
                // Optional fields are assigned only when their bit is set, so an absent isAd or
                // elapsedRealtimeMs keeps whatever the no-argument constructor gave it.
                if ((i & 16) != 0) {
                    fOAReelsUserAction.isAd = z;
                }
                if ((i & 32) != 0) {
                    fOAReelsUserAction.elapsedRealtimeMs = l;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return fOAReelsUserAction;
            } else {
                // An index outside 0 to 5 that is also not -1 means the input does not fit this
                // descriptor.
                throw SharedHelpers.newUnknownIndexException(decodeCollectionSize);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is any other type.
        FOAReelsUserAction fOAReelsUserAction = (FOAReelsUserAction) obj;
        int i = SharedHelpers.shouldEncodeDefaults(encoder, fOAReelsUserAction) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The four required elements are always written, in index order.
        beginStructure.encodeStringElement(fOAReelsUserAction.observationId, serialDescriptor, 0);
        beginStructure.encodeStringElement(fOAReelsUserAction.sourceModule, serialDescriptor, 1);
        beginStructure.encodeStringElement(fOAReelsUserAction.mediaId, serialDescriptor, 2);
        beginStructure.encodeSerializableElement(fOAReelsUserAction.kind, LazySerializerAccess.strategyAt(FOAReelsUserAction.childSerializers, 3), serialDescriptor, 3);
        // isAd is written only when it is true or when defaults are wanted, and elapsedRealtimeMs
        // only when it is non-null or defaults are wanted. For example, isAd=false with a null
        // time writes just elements 0 to 3.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault();
        boolean z = fOAReelsUserAction.isAd;
        if (shouldEncodeElementDefault || z) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, z);
        }
        Long l = fOAReelsUserAction.elapsedRealtimeMs;
        if (shouldEncodeElementDefault || l != null) {
            beginStructure.encodeNullableSerializableElement(l, DateSerializer.instance, serialDescriptor, 5);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so this list is empty.
        return SerializerConstants.EMPTY;
    }

    public FOAReelsUserActionSerializer(int i) {
    }
}
