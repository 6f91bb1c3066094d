/*
 * Converts MediaItemModel objects to and from a kotlinx.serialization stream through a twelve-slot
 * descriptor, a twelve-entry childSerializers array and switch cases 0 to 11 that all share one
 * index order. Decoding holds values in locals, marks each element read as bit 1 << index,
 * requires elements 0, 1, 2, 3 and 5, and fills absent optional fields with defaults, one of them
 * computed by InteropHelpers.nanoTimeString() rather than fixed. Encoding always writes the five
 * required elements and writes an optional one only when defaults are forced or its value differs
 * from the default. generatedId never passes through the stream; each decode assigns it afresh.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class EditorMediaVideoSerializer implements SerializerInterface {

    /**
     * Assigned before the static block, which hands this instance to createDescriptor; textual
     * initializer order keeps it non-null there.
     */
    public static final EditorMediaVideoSerializer INSTANCE = new EditorMediaVideoSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // 12 is the element count, equal to the length of childSerializers and the number of
        // non-negative switch cases in deserialize.
        GeneratedDescriptor generatedDescriptor = DescriptorHelpers.createDescriptor("com.dalnera.barcelona.creation.model.EditorMedia.Video", INSTANCE, 12);
        generatedDescriptor.addRequiredElement("video_path");
        generatedDescriptor.addRequiredElement("width");
        generatedDescriptor.addRequiredElement("height");
        generatedDescriptor.addOptionalElement("medium");
        generatedDescriptor.addRequiredElement("is_muted");
        generatedDescriptor.addOptionalElement("source");
        generatedDescriptor.addOptionalElement("upload_id");
        generatedDescriptor.addOptionalElement("is_remote_media");
        generatedDescriptor.addOptionalElement("carousel_editor_attachment_id");
        generatedDescriptor.addOptionalElement("do_not_store_upload_id");
        generatedDescriptor.addOptionalElement("upload_id_created_at_ms");
        generatedDescriptor.addAnnotation(new DescriptorAnnotation(0));
        descriptor = generatedDescriptor;
    }

    public EditorMediaVideoSerializer() {}

    @Override
    public final ElementSerializer[] childSerializers() {
        // In index order: int, string, int, int, nullable Medium, boolean, nullable UserTagInfo,
        // nullable string, boolean, nullable string, boolean, long; the nested Medium and
        // UserTagInfo serializers are the same ones used for elements 4 and 6 below.
        return new ElementSerializer[]{IntElementSerializer.INSTANCE, StringElementSerializer.INSTANCE, IntElementSerializer.INSTANCE, IntElementSerializer.INSTANCE, NullableSerializerFactory.nullable(MediumSerializer.INSTANCE), BooleanElementSerializer.INSTANCE, NullableSerializerFactory.nullable(UserTagInfoSerializer.INSTANCE), NullableSerializerFactory.nullable(StringElementSerializer.INSTANCE), BooleanElementSerializer.INSTANCE, NullableSerializerFactory.nullable(StringElementSerializer.INSTANCE), BooleanElementSerializer.INSTANCE, LongElementSerializer.INSTANCE};
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        String uri = null;
        String path = null;
        UserTagInfo source = null;
        Medium medium = null;
        String id = null;
        long timestamp = 0L;
        int position = 0;
        // Bit 1 << i records element i; with twelve elements the highest bit used is 0x800.
        int seenMask = 0;
        boolean useAlternatePath = false;
        boolean enabled = false;
        int height = 0;
        boolean selected = false;
        int width = 0;
        // Elements may arrive in any order; each case stores its value and sets its bit, and -1
        // ends the loop.
        while (true) {
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    {
                        structuredDecoder.endStructure(serialDescriptor);
                        // elements 0, 1, 2, 3 and 5 are required
                        if (47 != (seenMask & 0x2f)) {
                            // Example: elements 0 to 3 present but 5 missing gives seenMask & 0x2f
                            // = 0x0f = 15, not 47, so the gap is reported and an exception thrown.
                            MissingFieldHelper.reportMissingFields(serialDescriptor, seenMask, 47);
                            throw ExceptionFactory.createAndThrow();
                        }
                        MediaItemModel mediaItemModel = new MediaItemModel();
                        // Required values are copied without a fallback because the mask check
                        // above proves each was read.
                        mediaItemModel.position = position;
                        mediaItemModel.id = id;
                        mediaItemModel.width = width;
                        mediaItemModel.height = height;
                        if ((seenMask & 0x10) == 0) {
                            mediaItemModel.medium = null;
                        } else {
                            mediaItemModel.medium = medium;
                        }
                        mediaItemModel.enabled = enabled;
                        if ((seenMask & 0x40) == 0) {
                            mediaItemModel.source = null;
                        } else {
                            mediaItemModel.source = source;
                        }
                        if ((seenMask & 0x80) == 0) {
                            // An absent path takes a freshly computed
                            // InteropHelpers.nanoTimeString() value rather than null, although
                            // element 7 is nullable; a present explicit null stays null.
                            mediaItemModel.path = InteropHelpers.nanoTimeString();
                        } else {
                            mediaItemModel.path = path;
                        }
                        if ((seenMask & 0x100) == 0) {
                            mediaItemModel.selected = false;
                        } else {
                            mediaItemModel.selected = selected;
                        }
                        if ((seenMask & 0x200) == 0) {
                            mediaItemModel.uri = null;
                        } else {
                            mediaItemModel.uri = uri;
                        }
                        if ((seenMask & 0x400) == 0) {
                            mediaItemModel.useAlternatePath = false;
                        } else {
                            mediaItemModel.useAlternatePath = useAlternatePath;
                        }
                        // timestamp falls back to 0L, the same value serialize treats as the
                        // default and omits.
                        mediaItemModel.timestamp = (seenMask & 0x800) == 0 ? 0L : timestamp;
                        // generatedId has no descriptor element, so it is never read from the
                        // stream and always set here.
                        mediaItemModel.generatedId = InteropHelpers.nanoTimeString();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return mediaItemModel;
                    }
                case 0:
                    position = structuredDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    id = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    width = structuredDecoder.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    height = structuredDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    // decodeNullableElement allows null, so a present null leaves medium null
                    // while still setting bit 0x10.
                    medium = (Medium) structuredDecoder.decodeNullableElement(MediumSerializer.INSTANCE, serialDescriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    enabled = structuredDecoder.decodeBooleanElement(serialDescriptor, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    source = (UserTagInfo) structuredDecoder.decodeNullableElement(UserTagInfoSerializer.INSTANCE, serialDescriptor, 6);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    path = StructuredDecoder.decodeNullableString(serialDescriptor, structuredDecoder, 7);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    selected = structuredDecoder.decodeBooleanElement(serialDescriptor, 8);
                    seenMask |= 0x100;
                    continue;
                case 9:
                    uri = StructuredDecoder.readNullableString(serialDescriptor, structuredDecoder, 9);
                    seenMask |= 0x200;
                    continue;
                case 10:
                    useAlternatePath = structuredDecoder.decodeBooleanElement(serialDescriptor, 10);
                    seenMask |= 0x400;
                    continue;
                case 11:
                    timestamp = structuredDecoder.decodeLongElement(serialDescriptor, 11);
                    seenMask |= 0x800;
                    continue;
                default:
                    // Any index above 11 has no field here, so decoding stops with the exception
                    // unknownField returns.
                    throw CollectionUtils4.unknownField(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MediaItemModel mediaItemModel = (MediaItemModel) obj;
        int index = CollectionUtils4.checkSerializeArguments(encoder, mediaItemModel) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        // Elements 0 to 3 and 5 are required, so they are written unconditionally, whatever
        // shouldEncodeDefaults returns.
        structuredEncoder.encodeIntElement(serialDescriptor, 0, mediaItemModel.position);
        structuredEncoder.encodeStringElement(mediaItemModel.id, serialDescriptor, 1);
        structuredEncoder.encodeIntElement(serialDescriptor, 2, mediaItemModel.width);
        structuredEncoder.encodeIntElement(serialDescriptor, 3, mediaItemModel.height);
        // When true, every optional element below is written even if it holds its default.
        boolean encodeDefaults = structuredEncoder.shouldEncodeDefaults();
        if (encodeDefaults || mediaItemModel.medium != null) {
            structuredEncoder.encodeNullableElement(mediaItemModel.medium, MediumSerializer.INSTANCE, serialDescriptor, 4);
        }
        structuredEncoder.encodeBooleanElement(serialDescriptor, 5, mediaItemModel.enabled);
        if (encodeDefaults || mediaItemModel.source != null) {
            structuredEncoder.encodeNullableElement(mediaItemModel.source, UserTagInfoSerializer.INSTANCE, serialDescriptor, 6);
        }
        // path is compared with a new call to InteropHelpers.nanoTimeString(), the helper
        // deserialize uses for an absent path, and written only when it differs from that call's
        // result.
        if (encodeDefaults || !InteropHelpers.nanoTimeString().equals(mediaItemModel.path)) {
            structuredEncoder.encodeNullableElement(mediaItemModel.path, StringElementSerializer.INSTANCE, serialDescriptor, 7);
        }
        if (encodeDefaults || mediaItemModel.selected) {
            structuredEncoder.encodeBooleanElement(serialDescriptor, 8, mediaItemModel.selected);
        }
        if (encodeDefaults || mediaItemModel.uri != null) {
            structuredEncoder.encodeNullableElement(mediaItemModel.uri, StringElementSerializer.INSTANCE, serialDescriptor, 9);
        }
        if (encodeDefaults || mediaItemModel.useAlternatePath) {
            structuredEncoder.encodeBooleanElement(serialDescriptor, 10, mediaItemModel.useAlternatePath);
        }
        // 0L is the default, so a zero timestamp is omitted unless defaults are forced.
        if (encodeDefaults || mediaItemModel.timestamp != 0L) {
            structuredEncoder.encodeLongElement(serialDescriptor, 11, mediaItemModel.timestamp);
        }
        structuredEncoder.endStructure(serialDescriptor);
    }

    public EditorMediaVideoSerializer(int i) {}
}
