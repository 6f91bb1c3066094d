/*
 * Turns a MediaAltTextSheetKey into a one-element structure holding its mediaId, and back. The
 * descriptor is built once in the static block with the single required element "mediaId".
 * Serialize always writes that element, and deserialize throws if it is absent or if any index
 * other than 0 appears.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.MediaAltTextSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class MediaAltTextSheetKeySerializer implements SerializerInterface {
    public static final MediaAltTextSheetKeySerializer INSTANCE = new MediaAltTextSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public MediaAltTextSheetKeySerializer() {
    }

    static {
        // INSTANCE is already assigned when this block runs, because its declaration comes first
        // in the class.
        DescriptorBuilder descriptorBuilder = SharedUtils.newDescriptor("com.dalnera.barcelona.feed.post.navigation.key.MediaAltTextSheetKey", INSTANCE, 1);
        descriptorBuilder.addElement("mediaId");
        descriptor = descriptorBuilder;
    }

    public MediaAltTextSheetKeySerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Loops until nextElementIndex reports -1; a second element 0 overwrites the mediaId read
     * first.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        ArgChecks.checkParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String mediaId = null;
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
            mediaId = structureDecoder.decodeString(serialDescriptor, 0);
            seen = 1;
        }
        structureDecoder.endStructure(serialDescriptor);
        // An input with no elements leaves seen at 0, so the missing-field error fires. The throw
        // after it ensures the branch never reaches key construction.
        if (1 != (seen & 1)) {
            MissingFieldErrors.raise(serialDescriptor, seen, 1);
            throw ThrowHelper.createAndThrow();
        }
        MediaAltTextSheetKey mediaAltTextSheetKey = new MediaAltTextSheetKey();
        mediaAltTextSheetKey.mediaId = mediaId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaAltTextSheetKey;
    }

    /**
     * After null checks on both arguments, mediaId is written as element 0 unconditionally.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MediaAltTextSheetKey mediaAltTextSheetKey = (MediaAltTextSheetKey) obj;
        ArgChecks.checkNotNull(encoder);
        ArgChecks.checkValueNotNull(mediaAltTextSheetKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeString(mediaAltTextSheetKey.mediaId, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Lists the serializers per descriptor element, in index order.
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
