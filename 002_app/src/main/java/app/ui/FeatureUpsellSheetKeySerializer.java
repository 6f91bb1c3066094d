/*
 * Converts a FeatureUpsellSheetKey to and from a one-element structure holding its string value.
 * The single shared INSTANCE and its static descriptor serve both directions. Serialize writes
 * element 0 from the key's value field, and deserialize reads element 0 back and fails when it is
 * absent.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.FeatureUpsellSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class FeatureUpsellSheetKeySerializer implements SerializerInterface {
    public static final FeatureUpsellSheetKeySerializer INSTANCE = new FeatureUpsellSheetKeySerializer(0);
    /**
     * Declared after INSTANCE because static fields initialize in textual order; moving this line
     * first would pass a null serializer into the descriptor.
     */
    public static final SerialDescriptor descriptor = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.feed.post.navigation.key.FeatureUpsellSheetKey", INSTANCE, 1);

    public FeatureUpsellSheetKeySerializer() {
    }

    public FeatureUpsellSheetKeySerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Loops over the element indexes the decoder reports until -1 marks the end. A repeated
     * element 0 overwrites the earlier value, and any other index throws.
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
        // If element 0 never arrived, seen is still 0 and the missing-field error is raised. The
        // throw that follows ends the branch, so an unset value is never stored.
        if (1 != (seen & 1)) {
            MissingFieldErrors.raise(serialDescriptor, seen, 1);
            throw ThrowHelper.createAndThrow();
        }
        FeatureUpsellSheetKey featureUpsellSheetKey = new FeatureUpsellSheetKey();
        featureUpsellSheetKey.value = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return featureUpsellSheetKey;
    }

    /**
     * Rejects a null encoder or key, then writes element 0 unconditionally; nothing is skipped as
     * a default, so the output always carries the value.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FeatureUpsellSheetKey featureUpsellSheetKey = (FeatureUpsellSheetKey) obj;
        ArgChecks.checkNotNull(encoder);
        ArgChecks.checkValueNotNull(featureUpsellSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeString(featureUpsellSheetKey.value, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Element serializers matched to the descriptor by index; keep them aligned if the
     * descriptor's elements change.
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
