/*
 * Encodes a MediaInspectorKey as a structure with one required string element, index 0, taken from
 * the key's value field, and decodes it back. Both directions use the static descriptor, which is
 * built from INSTANCE and so must be declared after it.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.MediaInspectorKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class MediaInspectorKeySerializer implements SerializerInterface {
    public static final MediaInspectorKeySerializer INSTANCE = new MediaInspectorKeySerializer(0);
    public static final SerialDescriptor descriptor = BinaryCodecUtils.createPostIdField("com.dalnera.barcelona.feed.post.navigation.key.MediaInspectorKey", INSTANCE, 1);

    public MediaInspectorKeySerializer() {
    }

    public MediaInspectorKeySerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads until -1 ends the structure. Only index 0 is accepted, and if it repeats, the last
     * string is kept.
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
        // A missing element 0 leaves seen at 0 and raises the missing-field error; the throw that
        // follows means value is never stored unset.
        if (1 != (seen & 1)) {
            MissingFieldErrors.raise(serialDescriptor, seen, 1);
            throw ThrowHelper.createAndThrow();
        }
        MediaInspectorKey mediaInspectorKey = new MediaInspectorKey();
        mediaInspectorKey.value = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaInspectorKey;
    }

    /**
     * Both the encoder and the key are checked for null before element 0 is written, and the
     * element is written whether or not defaults are encoded.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MediaInspectorKey mediaInspectorKey = (MediaInspectorKey) obj;
        ArgChecks.checkNotNull(encoder);
        ArgChecks.checkValueNotNull(mediaInspectorKey);
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeString(mediaInspectorKey.value, serialDescriptor, 0);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Must list one serializer per element, in descriptor index order.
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
