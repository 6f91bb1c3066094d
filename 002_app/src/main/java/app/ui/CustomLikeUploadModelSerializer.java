/*
 * Serializes CustomLikeUploadModel as four string elements: emoji (0, required), sticker_type (1),
 * sticker_id (2) and extra (3). deserialize reads elements in any order and tracks each with a bit
 * in seenMask. It refuses a record without emoji, while the other three default to null. serialize
 * hands emoji to a helper first, then writes each optional field only when it is non-null or the
 * helper's returned flag is set. Element indices in every method follow the order of the
 * addElement calls.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CustomLikeUploadModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

public final class CustomLikeUploadModelSerializer implements SerializerInterface {
    public static final CustomLikeUploadModelSerializer INSTANCE = new CustomLikeUploadModelSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The 4 matches the four addElement calls below, whose order fixes the indices used in
        // deserialize and serialize.
        DescriptorBuilder descriptorBuilder = DescriptorBuilders.newDescriptorBuilder("com.dalnera.pendingmedia.model.CustomLikeUploadModel", INSTANCE, 4);
        descriptorBuilder.addElement("emoji");
        descriptorBuilder.addElement("sticker_type");
        descriptorBuilder.addElement("sticker_id");
        descriptorBuilder.addElement("extra");
        SerialAnnotations.applyTo(descriptorBuilder, 8);
        descriptor = descriptorBuilder;
    }

    public CustomLikeUploadModelSerializer() {
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        // The child serializers come from a shared helper, and their order has to line up with the
        // four descriptor elements.
        return MatrixUtil.stringFieldSerializers();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2, 4 and 8 mark emoji, sticker_type, sticker_id and extra as read.
        int seenMask = 0;
        String emoji = null;
        String stickerType = null;
        String stickerId = null;
        String extra = null;
        while (true) {
            // The returned value is used as the next element index, and -1 ends the structure.
            int index = beginStructure.decodeCollectionSize(serialDescriptor);
            if (index == -1) {
                beginStructure.endStructure(serialDescriptor);
                // Only bit 0 is required. With seenMask 10 (sticker_type and extra only) this
                // check fails, and the missing-field report runs instead of a model being built.
                if (1 == (seenMask & 1)) {
                    CustomLikeUploadModel customLikeUploadModel = new CustomLikeUploadModel();
                    customLikeUploadModel.emoji = emoji;
                    if ((seenMask & 2) == 0) {
                        customLikeUploadModel.stickerType = null;
                    } else {
                        customLikeUploadModel.stickerType = stickerType;
                    }
                    if ((seenMask & 4) == 0) {
                        customLikeUploadModel.stickerId = null;
                    } else {
                        customLikeUploadModel.stickerId = stickerId;
                    }
                    if ((seenMask & 8) == 0) {
                        customLikeUploadModel.extra = null;
                    } else {
                        customLikeUploadModel.extra = extra;
                    }
                    // This volatile write follows every field store, so under the Java memory
                    // model those stores are ordered before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return customLikeUploadModel;
                }
                // Receives the seen bits and the required mask 1, so the report can point at
                // emoji. The throw after it ends the method even if reporting returns normally.
                MissingFieldHelper.reportMissingField(serialDescriptor, seenMask, 1);
                throw ThrowHelper.createAndThrow();
            } else if (index == 0) {
                // Emoji uses the non-nullable string read, unlike the three optional fields.
                emoji = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                stickerType = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 1);
                seenMask |= 2;
            } else if (index == 2) {
                stickerId = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 2);
                seenMask |= 4;
            } else if (index != 3) {
                // Any index above 3 is rejected with the error built from that index.
                throw CollectionUtils4.unknownFieldError(index);
            } else {
                extra = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 3);
                seenMask |= 8;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CustomLikeUploadModel customLikeUploadModel = (CustomLikeUploadModel) value;
        int stickerTypeIndex = 1;
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Emoji is written first through the helper. The boolean it returns serves as the flag
        // deciding whether null optional fields are still written.
        boolean encodeDefaults = UiHelpers.encodeStringElement(customLikeUploadModel.emoji, serialDescriptor, beginStructure);
        if (encodeDefaults || customLikeUploadModel.stickerType != null) {
            StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
            // stickerTypeIndex holds element index 1, the descriptor slot of sticker_type.
            beginStructure.encodeNullableElement(customLikeUploadModel.stickerType, stringSerializer, serialDescriptor, stickerTypeIndex);
        }
        if (encodeDefaults || customLikeUploadModel.stickerId != null) {
            StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
            beginStructure.encodeNullableElement(customLikeUploadModel.stickerId, stringSerializer, serialDescriptor, 2);
        }
        if (encodeDefaults || customLikeUploadModel.extra != null) {
            StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
            beginStructure.encodeNullableElement(customLikeUploadModel.extra, stringSerializer, serialDescriptor, 3);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public CustomLikeUploadModelSerializer(int marker) {
    }
}
