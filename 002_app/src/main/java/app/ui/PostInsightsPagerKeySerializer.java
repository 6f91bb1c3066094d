/*
 * Converts a PostInsightsPagerKey to and from a kotlinx.serialization structure of two required
 * strings: the post ID at index 0 and swipeSessionId at index 1. The static block builds the
 * shared INSTANCE and its descriptor, which every method reads. Encoding writes both elements in
 * index order. Decoding accepts them in any order but builds the key only after both have arrived.
 */
package app.ui;

import com.dalnera.barcelona.insights.navigation.key.PostInsightsPagerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class PostInsightsPagerKeySerializer implements PluginSerializer {
    public static final SerialDescriptor descriptor;
    public static final PostInsightsPagerKeySerializer INSTANCE;

    static {
        PostInsightsPagerKeySerializer postInsightsPagerKeySerializer =
                new PostInsightsPagerKeySerializer(0);
        INSTANCE = postInsightsPagerKeySerializer;
        // The helper receives the key's class name, this serializer and an element count of 2.
        // Only the name for index 1 is added here.
        GeneratedDescriptor pluginGeneratedSerialDescriptor =
                SerialHelpers.createPostIdField(
                        "com.dalnera.barcelona.insights.navigation.key.PostInsightsPagerKey",
                        postInsightsPagerKeySerializer,
                        2);
        pluginGeneratedSerialDescriptor.addElement("swipeSessionId");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public PostInsightsPagerKeySerializer() {
        super();
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        ElementSerializer[] serializers = new ElementSerializer[2];
        // Both elements are plain strings, so the same string serializer fills slots 0 and 1.
        serializers[1] = serializers[0] = StringValueSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(final Decoder receiver) {
        SerialDescriptor serialDesc =
                PostInsightsPagerKeySerializer.descriptor;
        StructureDecoder decoder = receiver.AIm(serialDesc);
        String invalid = null;
        String str = null;
        int decodeElementIndex = 0;
        // Each decoded index sets its own bit in the mask: index 0 sets 1 and index 1 sets 2.
        // Reading both, in either order, leaves 3. Any index other than 0 or 1 raises an
        // unknown-field error.
        while (true) {
            int element = decoder.decodeElementIndex(serialDesc);
            if (element == -1) break;
            switch (element) {
                case 0:
                    invalid = decoder.decodeStringElementValue(serialDesc, 0);
                    decodeElementIndex |= 1;
                    break;
                case 1:
                    str = decoder.decodeStringElementValue(serialDesc, 1);
                    decodeElementIndex |= 2;
                    break;
                default:
                    throw CollectionUtils4.unknownFieldException(element);
            }
        }
        decoder.endStructure(serialDesc);
        // For example, input that carries only swipeSessionId leaves the mask at 2. Since 2 & 3 is
        // not 3, the missing post ID is reported and decoding fails.
        if (3 != (decodeElementIndex & 3)) {
            MissingFieldHelper.reportMissing(serialDesc, decodeElementIndex, 3);
            throw ExceptionFactory.createAndThrow();
        }
        PostInsightsPagerKey key =
                new PostInsightsPagerKey();
        key.postId = invalid;
        key.swipeSessionId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PostInsightsPagerKeySerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder receiver, final Object value) {
        PostInsightsPagerKey key = (PostInsightsPagerKey) value;
        int requiresAllEligibleElements = CollectionUtils4.shouldEncodeDefaults(receiver, key) ? 1 : 0;
        SerialDescriptor serialDesc =
                PostInsightsPagerKeySerializer.descriptor;
        StructureEncoder elementIndex = receiver.AIn(serialDesc);
        // Both fields are always written, which matches the two bits that deserialize requires.
        elementIndex.encodeStringElement(key.postId, serialDesc, 0);
        elementIndex.encodeStringElement(key.swipeSessionId, serialDesc,
                1);
        elementIndex.endStructure(serialDesc);
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_SERIALIZERS;
    }

    public PostInsightsPagerKeySerializer(int i) {
        super();
    }
}
