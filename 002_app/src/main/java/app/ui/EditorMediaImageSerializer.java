/*
 * Converts image items to and from the serialization library's structured encoding. A single
 * descriptor, built once in the static block, describes the elements. deserialize reads elements
 * in whatever order the decoder yields them and records each one in a bit mask. It then builds an
 * ImageItem, filling defaults for optional elements that never arrived. serialize writes the four
 * required elements every time and each optional one only when the encoder asks for everything or
 * the value differs from its default. Both directions use the same element indices, 0 to 11.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.typedurl.ImageUrl;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(message = "")
public final class EditorMediaImageSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. The static block passes it to the descriptor factory, which works
     * because a static field declared above the block is initialized before the block runs.
     */
    public static final EditorMediaImageSerializer INSTANCE = new EditorMediaImageSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 12 equals the number of element indices, 0 to 11, that deserialize and
        // serialize handle.
        DescriptorBuilder createIdDescriptor = ModelFactories.createIdDescriptor("com.dalnera.barcelona.creation.model.EditorMedia.Image", INSTANCE, 12);
        createIdDescriptor.addElement("image_url");
        createIdDescriptor.addElement("width");
        createIdDescriptor.addElement("height");
        createIdDescriptor.addOptionalElement("medium");
        createIdDescriptor.addOptionalElement("source");
        createIdDescriptor.addOptionalElement("upload_id");
        createIdDescriptor.addOptionalElement("is_remote_media");
        createIdDescriptor.addOptionalElement("user_tag_count");
        createIdDescriptor.addOptionalElement("carousel_editor_attachment_id");
        createIdDescriptor.addOptionalElement("do_not_store_upload_id");
        createIdDescriptor.addOptionalElement("upload_id_created_at_ms");
        createIdDescriptor.addAnnotations(new SerialAnnotations(0));
        descriptor = createIdDescriptor;
    }

    public EditorMediaImageSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, ImageUrlSerializer.INSTANCE, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(MediumSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserTagInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        // bit n is set once element n has been read
        int seenMask = 0;
        // These locals hold the last value read for each element. The optional ones reach the
        // result only when their bit in seenMask is set, so their starting values never matter.
        boolean doNotStoreUploadId = false;
        int height = 0;
        boolean isRemoteMedia = false;
        int userTagCount = 0;
        int typeCode = 0;
        int width = 0;
        long uploadIdCreatedAtMs = 0;
        String carouselEditorAttachmentId = null;
        String uploadId = null;
        UserTagInfo source = null;
        Medium medium = null;
        ImageUrl imageUrl = null;
        // Reads until the decoder reports -1. If an index repeats, the later value overwrites the
        // earlier one and the bit is simply set again.
        while (true) {
            int index = decodeStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decodeStructure.endStructure(serialDescriptor);
                    // 15 covers bits 0 to 3, so elements 0 to 3 are required. For example, reading
                    // only elements 0, 1, 2 and 7 gives a mask of 1|2|4|128 = 135, and 135 & 15 =
                    // 7. The missing-field path then runs and ends by throwing, so no object is
                    // built.
                    if (15 != (seenMask & 15)) {
                        MissingFieldHelper.checkMissing(serialDescriptor, seenMask, 15);
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The required fields are copied without a bit test because the check above
                    // guarantees each one was read.
                    ImageItem imageItem = new ImageItem();
                    imageItem.typeCode = typeCode;
                    imageItem.imageUrl = imageUrl;
                    imageItem.width = width;
                    imageItem.height = height;
                    if ((seenMask & 16) == 0) {
                        imageItem.medium = null;
                    } else {
                        imageItem.medium = medium;
                    }
                    if ((seenMask & 32) == 0) {
                        imageItem.source = null;
                    } else {
                        imageItem.source = source;
                    }
                    // A missing upload id is not left null. It is filled from a
                    // StringDefaults.nanoTimeString() call made at decode time.
                    if ((seenMask & 64) == 0) {
                        imageItem.uploadId = StringDefaults.nanoTimeString();
                    } else {
                        imageItem.uploadId = uploadId;
                    }
                    if ((seenMask & 128) == 0) {
                        imageItem.isRemoteMedia = false;
                    } else {
                        imageItem.isRemoteMedia = isRemoteMedia;
                    }
                    if ((seenMask & 256) == 0) {
                        imageItem.userTagCount = 0;
                    } else {
                        imageItem.userTagCount = userTagCount;
                    }
                    if ((seenMask & 512) == 0) {
                        imageItem.carouselEditorAttachmentId = null;
                    } else {
                        imageItem.carouselEditorAttachmentId = carouselEditorAttachmentId;
                    }
                    if ((seenMask & 1024) == 0) {
                        imageItem.doNotStoreUploadId = false;
                    } else {
                        imageItem.doNotStoreUploadId = doNotStoreUploadId;
                    }
                    // Same pattern as the branches above: a missing element 11 yields 0.
                    imageItem.uploadIdCreatedAtMs = (seenMask & 2048) == 0 ? 0 : uploadIdCreatedAtMs;
                    // transientId is never read from input and serialize never writes it. Every
                    // decode sets it from a fresh StringDefaults.nanoTimeString() call, so it does
                    // not survive a write and read-back.
                    imageItem.transientId = StringDefaults.nanoTimeString();
                    // store fence before the new object is handed out
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return imageItem;
                case 0:
                    typeCode = decodeStructure.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    imageUrl = (ImageUrl) decodeStructure.AUF(ImageUrlSerializer.INSTANCE, serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    width = decodeStructure.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    height = decodeStructure.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    medium = (Medium) decodeStructure.AUD(MediumSerializer.INSTANCE, serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    source = (UserTagInfo) decodeStructure.AUD(UserTagInfoSerializer.INSTANCE, serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    uploadId = CompositeDecoder.A04(serialDescriptor, decodeStructure, 6);
                    seenMask |= 64;
                    continue;
                case 7:
                    isRemoteMedia = decodeStructure.decodeBooleanElement(serialDescriptor, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    userTagCount = decodeStructure.decodeIntElement(serialDescriptor, 8);
                    seenMask |= 256;
                    continue;
                case 9:
                    carouselEditorAttachmentId = CompositeDecoder.A04(serialDescriptor, decodeStructure, 9);
                    seenMask |= 512;
                    continue;
                case 10:
                    doNotStoreUploadId = decodeStructure.decodeBooleanElement(serialDescriptor, 10);
                    seenMask |= 1024;
                    continue;
                case 11:
                    uploadIdCreatedAtMs = decodeStructure.decodeLongElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    continue;
                // An index outside 0 to 11 ends decoding with an exception instead of being
                // skipped.
                default:
                    throw CollectionUtils4.unknownFieldException(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageItem imageItem = (ImageItem) value;
        boolean shouldEncodeDefaults = CollectionUtils4.shouldEncodeDefaults(encoder, imageItem);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, imageItem.typeCode);
        // element 1 is always written at its own index
        beginStructure.AYY(imageItem.imageUrl, ImageUrlSerializer.INSTANCE, serialDescriptor, 1);
        beginStructure.encodeIntElement(serialDescriptor, 2, imageItem.width);
        beginStructure.encodeIntElement(serialDescriptor, 3, imageItem.height);
        // The flag comes from the structure encoder. When it is true, every optional element below
        // is written, even one equal to its default.
        boolean encodeAll = beginStructure.EqI();
        if (encodeAll || imageItem.medium != null) {
            beginStructure.AYX(imageItem.medium, MediumSerializer.INSTANCE, serialDescriptor, 4);
        }
        if (encodeAll || imageItem.source != null) {
            beginStructure.AYX(imageItem.source, UserTagInfoSerializer.INSTANCE, serialDescriptor, 5);
        }
        // Unlike the other optional elements, the upload id has no constant default. The value is
        // compared with a fresh StringDefaults.nanoTimeString() result and written whenever the
        // two differ.
        boolean encodeUploadId = !encodeAll ? !StringDefaults.nanoTimeString().equals(imageItem.uploadId) : true;
        if (encodeUploadId) {
            beginStructure.AYX(imageItem.uploadId, StringSerializer.INSTANCE, serialDescriptor, 6);
        }
        if (encodeAll || imageItem.isRemoteMedia) {
            beginStructure.encodeBooleanElement(serialDescriptor, 7, imageItem.isRemoteMedia);
        }
        // Example: a userTagCount of 0 is skipped unless encodeAll is set, and deserialize turns
        // the missing element 8 back into 0.
        if (encodeAll || imageItem.userTagCount != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 8, imageItem.userTagCount);
        }
        if (encodeAll || imageItem.carouselEditorAttachmentId != null) {
            beginStructure.AYX(imageItem.carouselEditorAttachmentId, StringSerializer.INSTANCE, serialDescriptor, 9);
        }
        if (encodeAll || imageItem.doNotStoreUploadId) {
            beginStructure.encodeBooleanElement(serialDescriptor, 10, imageItem.doNotStoreUploadId);
        }
        if (encodeAll || imageItem.uploadIdCreatedAtMs != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 11, imageItem.uploadIdCreatedAtMs);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    /**
     * Constructor used to create INSTANCE. Its argument is not used.
     */
    public EditorMediaImageSerializer(int ignored) {
    }
}
