/*
 * Converts a HiddenRepliesKey to and from a three-element kotlinx.serialization structure: a
 * required postId string, an optional nullable hushedToken string and an optional
 * showHiddenByThreads boolean. Decoding records each element it sees as a bit in a mask. It fails
 * when postId is absent and fills absent optional elements with null and false. Encoding leaves
 * those optional elements out at their default values unless a helper's result says to write them.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.HiddenRepliesKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class HiddenRepliesKeySerializer implements SerializerInterface {
    public static final HiddenRepliesKeySerializer INSTANCE = new HiddenRepliesKeySerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    public HiddenRepliesKeySerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The order matches the descriptor's element indices 0, 1 and 2. The serializer for
        // hushedToken is wrapped so that it accepts null.
        return new ValueSerializer[]{stringSerializer, NullableValueSerializers.nullable(stringSerializer), BooleanValueSerializer.INSTANCE};
    }

    static {
        DescriptorBuilder serialDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.feed.post.navigation.key.HiddenRepliesKey", INSTANCE, 3);
        serialDescriptor.addRequiredElement("postId");
        serialDescriptor.addOptionalElement("hushedToken");
        serialDescriptor.addOptionalElement("showHiddenByThreads");
        DESCRIPTOR = serialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        NullChecks.checkNotNullArgument(decoder, 0);
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructuredDecoder beginStructure = decoder.AIm(serialDescriptor);
        boolean flag = false;
        String postId = null;
        String hushedToken = null;
        int mask = 0;
        // Each returned index selects the element to read and sets its bit (1, 2 or 4). -1 ends
        // the structure, and any other index throws an unknown-field error.
        while (true) {
            int decodeElementIndex = beginStructure.decodeCollectionSize(serialDescriptor);
            if (decodeElementIndex == -1) break;
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        throw CollectionUtils4.unknownFieldException(decodeElementIndex);
                    }
                    flag = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    hushedToken = StructuredDecoder.decodeStringAt(serialDescriptor, beginStructure, 1);
                    mask |= 2;
                }
            } else {
                postId = beginStructure.decodeStringElementValue(serialDescriptor, 0);
                mask |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Only postId is required. Example: input holding postId and showHiddenByThreads gives
        // mask 1 | 4 = 5. Then 5 & 1 is 1, so decoding continues, while 5 & 2 is 0, so hushedToken
        // becomes null.
        int required = 1 & mask;
        if (1 != required) {
            // The throw after the helper call makes sure this branch never goes on to build a key,
            // whatever the helper returns.
            MissingFieldHelper.throwMissingField(serialDescriptor, mask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        HiddenRepliesKey key = new HiddenRepliesKey();
        key.postId = postId;
        if ((mask & 2) == 0) {
            key.hushedToken = null;
        } else {
            key.hushedToken = hushedToken;
        }

        // An absent showHiddenByThreads becomes false, the same value that serialize omits when
        // the helper's result is false.
        if ((mask & 4) == 0) {
            key.showHiddenByThreads = false;
        } else {
            key.showHiddenByThreads = flag;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        HiddenRepliesKey key = (HiddenRepliesKey) obj;
        int i = CollectionUtils4.shouldEncodeDefaults(encoder, key) ? 1 : 0;
        SerialDescriptor serialDescriptor = DESCRIPTOR;
        StructureEncoder beginStructure = encoder.AIn(serialDescriptor);
        // The helper's boolean result decides whether optional elements at their defaults are
        // still written. When it is false, hushedToken is written only if non-null and
        // showHiddenByThreads only if true.
        boolean encodeAll = UiHelpers.encodeStringElement(key.postId, serialDescriptor, beginStructure);
        if (!encodeAll && key.hushedToken == null) {
        } else {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(key.hushedToken, stringSerializer, serialDescriptor, 1);
        }

        if (!encodeAll && !key.showHiddenByThreads) {
        } else {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, key.showHiddenByThreads);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public HiddenRepliesKeySerializer(int unused) {
    }
}
