/*
 * Converts HatchBugAttachmentResponseJson objects to and from a one-element structure whose single
 * element, named "attachment_id", fills the attachmentId field. deserialize falls back to an empty
 * string when that element never appears. serialize leaves the element out when it equals the
 * empty string, unless EqI returns true. As a result, an empty id and an absent id decode to the
 * same object.
 */
package app.ui;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugAttachmentResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class HatchBugAttachmentResponseJsonSerializer implements GeneratedSerializer {
    public static final HatchBugAttachmentResponseJsonSerializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    public HatchBugAttachmentResponseJsonSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean z = true;
        // i becomes 1 once index 0 has been read; it is assigned rather than OR-ed because the
        // structure has only one element.
        int i = 0;
        while (z) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                z = false;
            } else if (elementIndex != 0) {
                throw ComposerUtils.unknownIndexException(elementIndex);
            } else {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // There is no required-field check, so even an empty structure yields an object.
        HatchBugAttachmentResponseJson hatchBugAttachmentResponseJson = new HatchBugAttachmentResponseJson(0);
        // The attachment id is optional and defaults to an empty string.
        if ((i & 1) == 0) {
            str = "";
        }
        hatchBugAttachmentResponseJson.attachmentId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchBugAttachmentResponseJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchBugAttachmentResponseJson hatchBugAttachmentResponseJson = (HatchBugAttachmentResponseJson) obj;
        // Both the encoder and the value are checked before the structure is begun.
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(hatchBugAttachmentResponseJson);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Example: attachmentId "abc" is always written, while "" is written only when EqI returns
        // true; a null attachmentId is not equal to "" and so is written.
        if (compositeEncoder.EqI() || !"".equals(hatchBugAttachmentResponseJson.attachmentId)) {
            compositeEncoder.AYd(hatchBugAttachmentResponseJson.attachmentId, serialDescriptor, 0);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return MapUtils.getDefaultSerializers();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    public HatchBugAttachmentResponseJsonSerializer(int i) {
    }

    static {
        HatchBugAttachmentResponseJsonSerializer hatchBugAttachmentResponseJsonSerializer = new HatchBugAttachmentResponseJsonSerializer(0);
        INSTANCE = hatchBugAttachmentResponseJsonSerializer;
        PluginGeneratedSerialDescriptor descriptor = ComposerUtils.createDescriptor("com.meta.hatch.ui.settings.bugreport.data.HatchBugAttachmentResponseJson", hatchBugAttachmentResponseJsonSerializer, 1);
        // The element name differs from the field name, and true is passed as the second argument,
        // in line with deserialize treating the element as optional.
        descriptor.addElement("attachment_id", true);
        DESCRIPTOR = descriptor;
    }
}
