/*
 * Turns an InternalContentUnderstandingDebugSheetKey into a one-element structure and back, the
 * element being the key's string value at index 0. The shared INSTANCE and static descriptor are
 * used in both directions. Decoding requires the element and throws when it is missing or when any
 * other index appears.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.InternalContentUnderstandingDebugSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class InternalContentUnderstandingDebugSheetKeySerializer implements SerializerInterface {
    public static final InternalContentUnderstandingDebugSheetKeySerializer INSTANCE = new InternalContentUnderstandingDebugSheetKeySerializer(0);
    /**
     * Must stay below INSTANCE: static initializers run top to bottom, so moving this line up
     * would hand a null serializer to the descriptor.
     */
    public static final SerialDescriptor descriptor = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.feed.post.navigation.key.InternalContentUnderstandingDebugSheetKey", INSTANCE, 1);

    public InternalContentUnderstandingDebugSheetKeySerializer() {
    }

    public InternalContentUnderstandingDebugSheetKeySerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The loop ends when nextElementIndex reports -1; if element 0 appears twice, the later string
     * replaces the earlier one.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        ArgChecks.checkParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String value = null;
        // bit 0 is set once the single element has been read
        int seen = 0;
        while (true) {
            int index = structureDecoder.nextElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw SharedUtils.unknownIndex(index);
            }
            value = structureDecoder.decodeString(serialDescriptor, 0);
            seen = 1;
        }
        structureDecoder.endStructure(serialDescriptor);
        // seen becomes 1 only after element 0 is decoded, so an empty structure reaches the
        // missing-field error. The trailing throw keeps the branch from falling through to key
        // construction.
        if (1 != (seen & 1)) {
            MissingFieldErrors.raise(serialDescriptor, seen, 1);
            throw ThrowHelper.createAndThrow();
        }
        InternalContentUnderstandingDebugSheetKey internalContentUnderstandingDebugSheetKey = new InternalContentUnderstandingDebugSheetKey();
        internalContentUnderstandingDebugSheetKey.value = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return internalContentUnderstandingDebugSheetKey;
    }

    /**
     * Rejects a null encoder or key, then always writes the value as element 0, even when default
     * encoding is off.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InternalContentUnderstandingDebugSheetKey internalContentUnderstandingDebugSheetKey = (InternalContentUnderstandingDebugSheetKey) obj;
        ArgChecks.checkNotNull(encoder);
        ArgChecks.checkValueNotNull(internalContentUnderstandingDebugSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeString(internalContentUnderstandingDebugSheetKey.value, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Returns one serializer per descriptor element, in index order.
     */
    @Override
    public final FieldSerializer[] childSerializers() {
        return ChildSerializerUtils.stringElementSerializers();
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        return EmptySerializers.ARRAY;
    }
}
