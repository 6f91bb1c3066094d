/*
 * Reads and writes EditLiveChatEmojiKey through kotlinx.serialization as a structure of two
 * optional strings, emoji (index 0) and backgroundColors (index 1). INSTANCE and the descriptor
 * are created once in the static initializer and are shared by both directions, so the indices
 * used in the code follow the order in which the elements were registered. On decoding, a field
 * that was never seen ends up null. On encoding, a null field is skipped unless the encoder wants
 * defaults.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.EditLiveChatEmojiKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class EditLiveChatEmojiKeySerializer implements SerializerInterface {

    public static final EditLiveChatEmojiKeySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public EditLiveChatEmojiKeySerializer() {}

    public EditLiveChatEmojiKeySerializer(int i) {}

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return ModelFactories.serializerArrayOf(stringSerializer, NullableSerializer.nullable(stringSerializer));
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
        StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor);
        String str = null;
        String str2 = null;
        // The mask gains 1 when emoji is decoded and 2 when backgroundColors is. A payload with
        // both fields leaves it at 3, and one with neither leaves it at 0, giving a key with both
        // fields null.
        int i = 0;
        while (true) {
            int index = structuredDecoder.decodeElementIndex(descriptor);
            // The loop ends when the decoder returns -1. An index outside 0 and 1 throws an
            // unknown-field error, so no partial key is returned.
            if (index == -1) {
                break;
            } else if (index == 0) {
                str = StructuredDecoder.decodeNullableString(descriptor, structuredDecoder, 0);
                i |= 1;
            } else if (index == 1) {
                str2 = StructuredDecoder.decodeNullableString(descriptor, structuredDecoder, 1);
                i |= 2;
            } else {
                throw CollectionUtils4.unknownField(index);
            }
        }
        // The structure is closed before the key object is created and filled.
        structuredDecoder.endStructure(descriptor);
        EditLiveChatEmojiKey editLiveChatEmojiKey = new EditLiveChatEmojiKey(0);
        if ((i & 1) == 0) {
            editLiveChatEmojiKey.emoji = null;
        } else {
            editLiveChatEmojiKey.emoji = str;
        }
        if ((i & 2) == 0) {
            editLiveChatEmojiKey.backgroundColors = null;
        } else {
            editLiveChatEmojiKey.backgroundColors = str2;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return editLiveChatEmojiKey;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int i;
        EditLiveChatEmojiKey editLiveChatEmojiKey = (EditLiveChatEmojiKey) obj;
        // Index of the second element
        if (CollectionUtils4.checkNotNullPair(encoder, editLiveChatEmojiKey)) {
            i = 1;
        } else {
            i = 0;
        }
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The flag is read once and applies to both fields. Each field is written when it is
        // non-null, or when defaults are requested even though it is null.
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeDefaults();
        if (shouldEncodeDefaults || editLiveChatEmojiKey.emoji != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableElement(editLiveChatEmojiKey.emoji, stringSerializer, descriptor, 0);
        }
        if (shouldEncodeDefaults || editLiveChatEmojiKey.backgroundColors != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableElement(editLiveChatEmojiKey.backgroundColors, stringSerializer2, descriptor, i);
        }
        compositeEncoder.endStructure(descriptor);
    }

    static {
        EditLiveChatEmojiKeySerializer editLiveChatEmojiKeySerializer = new EditLiveChatEmojiKeySerializer(0);
        INSTANCE = editLiveChatEmojiKeySerializer;
        // The two-element descriptor is named after the key's fully qualified class. The
        // registration order here sets the element indices that deserialize matches on.
        GeneratedSerialDescriptor generatedSerialDescriptor = CollectionUtils4.newSerialDescriptor("com.dalnera.barcelona.messaging.navigation.key.EditLiveChatEmojiKey", editLiveChatEmojiKeySerializer, 2);
        generatedSerialDescriptor.addOptionalElement("emoji");
        generatedSerialDescriptor.addOptionalElement("backgroundColors");
        descriptor = generatedSerialDescriptor;
    }
}
