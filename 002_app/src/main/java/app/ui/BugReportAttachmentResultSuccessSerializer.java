/*
 * Converts BugReportAttachmentResult$Success objects to and from a kotlinx.serialization structure
 * with two elements. The first is a required attachment at index 0, handled by
 * BugReportAttachmentSerializer; the second is an optional string uploadKey at index 1. The static
 * descriptor fixes those indices and is shared by deserialize, serialize and getDescriptor.
 * deserialize accepts the elements in any order, records which ones it saw in a bitmask, and fails
 * when attachment is absent. serialize writes attachment first and leaves out a null uploadKey
 * unless the encoder asks for defaults.
 */
package app.ui;

import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Success;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class BugReportAttachmentResultSuccessSerializer implements PluginSerializer {
    /**
     * Shared instance, created before the static block runs because the descriptor below is built
     * with a reference to it.
     */
    public static final BugReportAttachmentResultSuccessSerializer INSTANCE = new BugReportAttachmentResultSuccessSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls sets the element indices: attachment is 0 and
        // uploadKey is 1, matching the indices used in deserialize and serialize. The 2 is the
        // element count.
        PluginDescriptor pluginGeneratedSerialDescriptor = CollectionUtils4.newDescriptor("com.meta.flytrap.attachment.model.BugReportAttachmentResult.Success", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("attachment");
        pluginGeneratedSerialDescriptor.addOptionalElement("uploadKey");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public BugReportAttachmentResultSuccessSerializer() {
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        BugReportAttachmentSerializer attachmentSerializer = BugReportAttachmentSerializer.INSTANCE;
        // Array order must follow the descriptor indices, so the attachment serializer comes first
        // and the string serializer second.
        return SerializerArrays.childArray(attachmentSerializer, TextSerializer.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder compositeDecoderBeginStructure = decoder.AIm(serialDescriptor);
        BugReportAttachment bugReportAttachment = null;
        String strDecodeStringElement = null;
        // Bitmask of decoded elements: bit 1 means attachment was read and bit 2 means uploadKey
        // was read.
        int seenElements = 0;
        while (true) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.nextElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements in this structure.
            if (iDecodeElementIndex == -1) {
                break;
            }
            if (iDecodeElementIndex != 0) {
                if (iDecodeElementIndex != 1) {
                    // Any index other than 0 or 1 is rejected as an unknown field.
                    throw CollectionUtils4.unknownField(iDecodeElementIndex);
                }
                strDecodeStringElement = StructureDecoder.readString(serialDescriptor, compositeDecoderBeginStructure, 1);
                seenElements |= 2;
                continue;
            }
            bugReportAttachment = (BugReportAttachment) compositeDecoderBeginStructure.readSerializable(BugReportAttachmentSerializer.INSTANCE, serialDescriptor, 0);
            seenElements |= 1;
        }
        compositeDecoderBeginStructure.finish(serialDescriptor);
        // attachment is required. For example, input holding only uploadKey leaves seenElements at
        // 2, and 2 & 1 is 0, so a missing-field exception is raised before any object is built.
        if (1 != (seenElements & 1)) {
            MissingFieldHelper.missingFieldException(serialDescriptor, seenElements, 1);
            throw ThrowHelper.createAndThrow();
        }
        BugReportAttachmentResult$Success success = new BugReportAttachmentResult$Success();
        success.attachment = bugReportAttachment;
        // An absent uploadKey becomes null, which mirrors serialize leaving out a null uploadKey.
        if ((seenElements & 2) == 0) {
            success.uploadKey = null;
        } else {
            success.uploadKey = strDecodeStringElement;
        }
        // The write to the volatile field comes after every field store, so those stores are
        // ordered before the object is returned; keep it after the last assignment.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return success;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BugReportAttachmentResult$Success success = (BugReportAttachmentResult$Success) value;
        int uploadKeyIndex = CollectionUtils4.checkEncodeArgs(encoder, success) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeWriter compositeEncoderBeginStructure = encoder.AIn(serialDescriptor);
        BugReportAttachmentSerializer attachmentSerializer = BugReportAttachmentSerializer.INSTANCE;
        compositeEncoderBeginStructure.writeSerializable(success.attachment, attachmentSerializer, serialDescriptor, 0);
        // uploadKey is written only when it is non-null or the encoder is set to encode defaults;
        // otherwise the element is left out entirely.
        if (compositeEncoderBeginStructure.shouldEncodeDefaults() || success.uploadKey != null) {
            TextSerializer textSerializer = TextSerializer.INSTANCE;
            compositeEncoderBeginStructure.writeNullableSerializable(success.uploadKey, textSerializer, serialDescriptor, uploadKeyIndex);
        }
        compositeEncoderBeginStructure.finish(serialDescriptor);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        // The Success type has no type parameters, so this returns an empty serializer array.
        return SerializerConstants.EMPTY;
    }

    /**
     * Constructor used for INSTANCE; its argument is ignored.
     */
    public BugReportAttachmentResultSuccessSerializer(int i) {
    }
}
