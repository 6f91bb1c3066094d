/*
 * Converts a TopicMembersKey to and from three required elements: tagId and query as strings at
 * indices 0 and 1, and userCount as an int at index 2. The shared descriptor fixes this order, and
 * childSerializers, serialize and deserialize follow it. Decoding accepts the elements in any
 * order by dispatching on each index until -1, and fails unless all three were read.
 */
package app.ui;

import com.dalnera.barcelona.search.navigation.key.TopicMembersKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class TopicMembersKeySerializer implements GeneratedSerializer {
    /**
     * This field must come before the static block, which passes INSTANCE to createDescriptor
     * while the class initializes.
     */
    public static final TopicMembersKeySerializer INSTANCE = new TopicMembersKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = ComposerUtils.createDescriptor("com.dalnera.barcelona.search.navigation.key.TopicMembersKey", INSTANCE, 3);
        pluginDescriptor.addElement("tagId");
        pluginDescriptor.addElement("query");
        pluginDescriptor.addElement("userCount");
        descriptor = pluginDescriptor;
    }

    public TopicMembersKeySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers follow descriptor order: string, string, then int.
        return new KSerializer[]{StringCodec3.INSTANCE, StringCodec3.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String tagId = null;
        String query = null;
        // 0 is a placeholder. The mask check rejects input that lacks userCount, so a real count
        // of 0 is never confused with a missing one.
        int userCount = 0;
        int seen = 0;
        while(true) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    input.endStructure(serialDescriptor);
                    // 7 covers bits 0 to 2. Input with tagId and userCount but no query gives seen
                    // 5, and 5 & 7 is 5, not 7, so decoding fails.
                    if(7 != (seen & 7)) {
                        MissingFieldHelper.reportMissing(serialDescriptor, seen, 7);
                        throw ExceptionFactory2.createAndThrow();
                    }
                    TopicMembersKey key = new TopicMembersKey();
                    key.tagId = tagId;
                    key.query = query;
                    key.userCount = userCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return key;
                }
                case 0: {
                    tagId = input.decodeStringElementValue(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    query = input.decodeStringElementValue(serialDescriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    userCount = input.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                }
                // Any index other than 0, 1, 2 or -1 aborts decoding.
                default: {
                    throw ComposerUtils.unknownIndexException(index);
                }
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TopicMembersKey key = (TopicMembersKey)value;
        int queryIndex = ComposerUtils.isOptionalFieldEncoded(encoder, key) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(key.tagId, serialDescriptor, 0);
        output.encodeStringElement(key.query, serialDescriptor, 1);
        // userCount goes through the int encoder at index 2, after both strings.
        output.encodeIntElement(serialDescriptor, 2, key.userCount);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    public TopicMembersKeySerializer(int unused) {
    }
}
