/*
 * Converts a GhostPostReplyControlSettingsKey to and from a five-element structure in which every
 * element is optional. The static descriptor lists the elements in index order, and serialize,
 * deserialize and childSerializers all depend on that order: indexes 0 to 2 are nullable strings,
 * 3 is a boolean and 4 is a nullable string. Serialize omits elements that hold their defaults
 * unless the encoder asks for defaults. Deserialize restores those same defaults, so either output
 * form decodes to an equal key.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.GhostPostReplyControlSettingsKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class GhostPostReplyControlSettingsKeySerializer implements SerializerInterface {
    public static final GhostPostReplyControlSettingsKeySerializer INSTANCE = new GhostPostReplyControlSettingsKeySerializer(0);
    public static final SerialDescriptor descriptor;

    public GhostPostReplyControlSettingsKeySerializer() {
    }

    static {
        // INSTANCE is declared above this block, so it is already set when passed here. The
        // elements are registered as optional, which lets decoding accept input that lacks any of
        // them.
        DescriptorBuilder descriptorBuilder = SharedUtils.newDescriptor("com.dalnera.barcelona.feed.post.navigation.key.GhostPostReplyControlSettingsKey", INSTANCE, 5);
        descriptorBuilder.addOptionalElement("currentGhostPostReplyType");
        descriptorBuilder.addOptionalElement("selfPrivacyStatus");
        descriptorBuilder.addOptionalElement("replyAudienceControl");
        descriptorBuilder.addOptionalElement("isReplyTypeLocked");
        descriptorBuilder.addOptionalElement("postId");
        descriptor = descriptorBuilder;
    }

    public GhostPostReplyControlSettingsKeySerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads elements in whatever order the decoder yields them until -1. Repeated elements
     * overwrite earlier ones and unknown indexes throw. Nothing is required, so an empty structure
     * produces a key with null strings and false.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        ArgChecks.checkParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // These initial values double as the defaults reported for elements that never arrive.
        String currentGhostPostReplyType = null;
        String selfPrivacyStatus = null;
        String replyAudienceControl = null;
        String postId = null;
        boolean isReplyTypeLocked = false;
        // bit n is set once element n has been read; unread elements keep their defaults
        int seen = 0;
        while (true) {
            int index = structureDecoder.nextElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    currentGhostPostReplyType = StructureDecoder.readNullableString(serialDescriptor, structureDecoder, 0);
                    seen |= 1;
                    break;
                case 1:
                    selfPrivacyStatus = StructureDecoder.readNullableString(serialDescriptor, structureDecoder, 1);
                    seen |= 2;
                    break;
                case 2:
                    replyAudienceControl = StructureDecoder.readNullableString(serialDescriptor, structureDecoder, 2);
                    seen |= 4;
                    break;
                case 3:
                    isReplyTypeLocked = structureDecoder.decodeBoolean(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    postId = StructureDecoder.readNullableString(serialDescriptor, structureDecoder, 4);
                    seen |= 0x10;
                    break;
                default:
                    throw SharedUtils.unknownIndex(index);
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        GhostPostReplyControlSettingsKey ghostPostReplyControlSettingsKey = new GhostPostReplyControlSettingsKey(0);
        // Each bit tested here matches the case that set it. For example, input holding only
        // element 3 as true leaves seen at 8, giving isReplyTypeLocked true and every string null.
        ghostPostReplyControlSettingsKey.currentGhostPostReplyType = (seen & 1) == 0 ? null : currentGhostPostReplyType;
        ghostPostReplyControlSettingsKey.selfPrivacyStatus = (seen & 2) == 0 ? null : selfPrivacyStatus;
        ghostPostReplyControlSettingsKey.replyAudienceControl = (seen & 4) == 0 ? null : replyAudienceControl;
        ghostPostReplyControlSettingsKey.isReplyTypeLocked = (seen & 8) == 0 ? false : isReplyTypeLocked;
        ghostPostReplyControlSettingsKey.postId = (seen & 0x10) == 0 ? null : postId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ghostPostReplyControlSettingsKey;
    }

    /**
     * With defaults not encoded, a key whose only non-default field is postId writes element 4
     * alone. With defaults encoded, all five elements are written, nulls included.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GhostPostReplyControlSettingsKey ghostPostReplyControlSettingsKey = (GhostPostReplyControlSettingsKey) obj;
        int secondIndex = SharedUtils.checkArguments(encoder, ghostPostReplyControlSettingsKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements holding their default value are written only when defaults are encoded
        boolean encodeDefaults = beginStructure.shouldEncodeDefaults();
        if (encodeDefaults || ghostPostReplyControlSettingsKey.currentGhostPostReplyType != null) {
            beginStructure.encodeNullable(ghostPostReplyControlSettingsKey.currentGhostPostReplyType, StringFieldSerializer.INSTANCE, serialDescriptor, 0);
        }
        if (encodeDefaults || ghostPostReplyControlSettingsKey.selfPrivacyStatus != null) {
            beginStructure.encodeNullable(ghostPostReplyControlSettingsKey.selfPrivacyStatus, StringFieldSerializer.INSTANCE, serialDescriptor, 1);
        }
        if (encodeDefaults || ghostPostReplyControlSettingsKey.replyAudienceControl != null) {
            beginStructure.encodeNullable(ghostPostReplyControlSettingsKey.replyAudienceControl, StringFieldSerializer.INSTANCE, serialDescriptor, 2);
        }
        // A false flag counts as the default, so it is skipped just like a null string.
        if (encodeDefaults || ghostPostReplyControlSettingsKey.isReplyTypeLocked) {
            beginStructure.encodeBoolean(serialDescriptor, 3, ghostPostReplyControlSettingsKey.isReplyTypeLocked);
        }
        if (encodeDefaults || ghostPostReplyControlSettingsKey.postId != null) {
            beginStructure.encodeNullable(ghostPostReplyControlSettingsKey.postId, StringFieldSerializer.INSTANCE, serialDescriptor, 4);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * The order must match descriptor indexes 0 to 4, and each string is wrapped as nullable
     * because null values are legal for those elements.
     */
    @Override
    public final FieldSerializer[] childSerializers() {
        StringFieldSerializer stringSerializer = StringFieldSerializer.INSTANCE;
        return new FieldSerializer[]{NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), BooleanFieldSerializer.INSTANCE, NullableSerializers.of(stringSerializer)};
    }

    @Override
    public final FieldSerializer[] typeParametersSerializers() {
        return EmptySerializers.ARRAY;
    }
}
