/*
 * Converts LiveChatsDiscoverySeeMoreKey objects to and from kotlinx.serialization form as a
 * structure with one required string element, section, at index 0. The static initializer creates
 * INSTANCE and the descriptor that both directions pass to the encoder or decoder. deserialize
 * refuses input without section instead of building a key that lacks it, and serialize always
 * writes section.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.LiveChatsDiscoverySeeMoreKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class LiveChatsDiscoverySeeMoreKeySerializer implements SerializerInterface {

    public static final LiveChatsDiscoverySeeMoreKeySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public LiveChatsDiscoverySeeMoreKeySerializer() {}

    public LiveChatsDiscoverySeeMoreKeySerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        return MapUtils.singleStringSerializers();
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        String str = null;
        int i = 0;
        StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
        while (true) {
            // -1 ends the loop once the decoder has no more elements; any index but 0 throws as an
            // unknown field.
            int index = structuredDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                str = structuredDecoder.decodeStringElement(descriptor, 0);
                // Setting the mask to 1 marks section as seen. If the element appears more than
                // once, the last value read wins.
                i = 1;
            } else {
                throw CollectionUtils4.unknownField(index);
            }
        }
        structuredDecoder.endStructure(descriptor);
        // The single field is required
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingField(descriptor, i, 1);
            // The throw after the helper ends the branch in any case, so a key is never built with
            // section unset.
            throw ExceptionFactory.createAndThrow();
        }
        LiveChatsDiscoverySeeMoreKey liveChatsDiscoverySeeMoreKey = new LiveChatsDiscoverySeeMoreKey();
        liveChatsDiscoverySeeMoreKey.section = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return liveChatsDiscoverySeeMoreKey;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LiveChatsDiscoverySeeMoreKey liveChatsDiscoverySeeMoreKey = (LiveChatsDiscoverySeeMoreKey) obj;
        // Both the encoder and the key must be non-null before anything is written. There is no
        // default check, so section is encoded on every call.
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(liveChatsDiscoverySeeMoreKey);
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(liveChatsDiscoverySeeMoreKey.section, descriptor, 0);
        compositeEncoder.endStructure(descriptor);
    }

    static {
        LiveChatsDiscoverySeeMoreKeySerializer liveChatsDiscoverySeeMoreKeySerializer = new LiveChatsDiscoverySeeMoreKeySerializer(0);
        INSTANCE = liveChatsDiscoverySeeMoreKeySerializer;
        // section is added with addElement rather than the addOptionalElement used for the emoji
        // keys, which matches the missing-field check in deserialize.
        GeneratedSerialDescriptor generatedSerialDescriptor = CollectionUtils4.newSerialDescriptor("com.dalnera.barcelona.messaging.navigation.key.LiveChatsDiscoverySeeMoreKey", liveChatsDiscoverySeeMoreKeySerializer, 1);
        generatedSerialDescriptor.addElement("section");
        descriptor = generatedSerialDescriptor;
    }
}
