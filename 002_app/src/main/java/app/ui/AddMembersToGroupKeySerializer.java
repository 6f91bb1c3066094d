/*
 * Reads and writes AddMembersToGroupKey as a four-element structure for kotlinx serialization.
 * entryPoint and liveChatId are required strings. isLiveChat is an optional boolean that falls
 * back to false, and communityTagFbid is an optional nullable string that falls back to null. The
 * static descriptor fixes element indices 0 to 3, and childSerializers, deserialize and serialize
 * all use those same indices, so reordering any one of them breaks the others. Decoding records
 * which elements arrived in a bit mask. Encoding skips optional elements that hold their fallback
 * unless the encoder asks for defaults.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.AddMembersToGroupKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@Deprecated
public final class AddMembersToGroupKeySerializer implements SerializerInterface {
    public static final SerialDescriptor descriptor;
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor built there can
     * refer to it; keep this declaration above the block.
     */
    public static final AddMembersToGroupKeySerializer INSTANCE = new AddMembersToGroupKeySerializer(0);

    public AddMembersToGroupKeySerializer() {}

    @Override
    public final ElementSerializer[] childSerializers() {
        // Slot order matches the descriptor: two strings, a boolean, then the nullable string.
        ElementSerializer[] result = new ElementSerializer[4];
        TextSerializer strSerializer = TextSerializer.INSTANCE;
        result[0] = strSerializer;
        result[1] = strSerializer;
        result[2] = BuiltinSerializers.BOOLEAN;
        result[3] = SerializerWrappers.nullable(strSerializer);
        return result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor desc = descriptor;
        StructuredDecoder dec = decoder.AIm(desc);

        String entryPoint = null;
        String liveChatId = null;
        String communityTagFbid = null;
        boolean isLiveChat = false;
        int mask = 0;

        while (true) {
            // Each returned value is treated as the next element index, in any order; -1 ends the
            // loop.
            int idx = dec.decodeCollectionSize(desc);
            if (idx == -1) {
                break;
            }
            if (idx == 0) {
                entryPoint = dec.decodeStringElementValue(desc, 0);
                mask |= 1;
            } else if (idx == 1) {
                liveChatId = dec.decodeStringElementValue(desc, 1);
                mask |= 2;
            } else if (idx == 2) {
                isLiveChat = dec.decodeBooleanElement(desc, 2);
                mask |= 4;
            } else if (idx == 3) {
                communityTagFbid = StructuredDecoder.decodeStringAt(desc, dec, 3);
                mask |= 8;
            } else {
                throw CollectionUtils4.unknownFieldException(idx);
            }
        }

        dec.endStructure(desc);

        // Bits 1 and 2 mark entryPoint and liveChatId, and both are required. For example, mask 5
        // (entryPoint and isLiveChat only) gives 5 & 3 = 1, so decoding fails as a missing field.
        if (3 != (mask & 3)) {
            MissingFieldHelper.throwMissingField(desc, mask, 3);
            throw ExceptionFactory.createAndThrow();
        }

        AddMembersToGroupKey key = new AddMembersToGroupKey();
        key.entryPoint = entryPoint;
        key.liveChatId = liveChatId;
        // An absent optional element takes its fallback value, false here and null below.
        if ((mask & 4) == 0) {
            key.isLiveChat = false;
        } else {
            key.isLiveChat = isLiveChat;
        }
        if ((mask & 8) == 0) {
            key.communityTagFbid = null;
        } else {
            key.communityTagFbid = communityTagFbid;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AddMembersToGroupKey key = (AddMembersToGroupKey) obj;
        boolean hasFlag = CollectionUtils4.hasLegacyFlag(encoder, key);
        SerialDescriptor desc = descriptor;
        StructureEncoder enc = encoder.AIn(desc);
        enc.encodeStringValue(key.entryPoint, desc, 0);

        // liveChatId is always written at index 1, whether or not hasLegacyFlag is set.
        int offset = 1;
        enc.encodeStringValue(key.liveChatId, desc, offset);

        boolean shouldEnc = enc.shouldEncodeDefault();
        // A false value is left out unless defaults are encoded, because decoding restores false
        // when the element is absent.
        if (!shouldEnc && !key.isLiveChat) {
        } else {
            enc.encodeBooleanElement(desc, 2, key.isLiveChat);
        }

        // A null tag is omitted for the same reason; when it is written, the nullable wrapper of
        // TextSerializer handles a null value.
        if (shouldEnc || (key.communityTagFbid != null)) {
            enc.encodeNullableValue(key.communityTagFbid, TextSerializer.INSTANCE, desc, 3);
        }

        enc.endStructure(desc);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        ElementSerializer[] empty = SerializerConstants.EMPTY_SERIALIZERS;
        return empty;
    }

    public AddMembersToGroupKeySerializer(int i) {}

    static {
        DescriptorBuilder desc = DescriptorFactory.create("com.dalnera.barcelona.messaging.navigation.key.AddMembersToGroupKey", INSTANCE, 4);
        desc.addElement("entryPoint");
        desc.addElement("liveChatId");
        desc.addOptionalElement("isLiveChat");
        desc.addOptionalElement("communityTagFbid");
        descriptor = desc;
    }
}
