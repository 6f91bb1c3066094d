/*
 * Converts CustomEmojiPhotoPickerKey objects to and from kotlinx.serialization form as a
 * two-element structure: emoji at index 0 and backgroundColors at index 1, both optional strings.
 * The static initializer builds the single INSTANCE and the shared descriptor. Every method passes
 * that descriptor to the encoder or decoder, so element indices match the order in which the
 * elements were added. deserialize records in a bit mask which elements arrived and leaves absent
 * ones null, while serialize leaves out null fields unless the encoder asks for defaults.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.CustomEmojiPhotoPickerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class CustomEmojiPhotoPickerKeySerializer implements SerializerInterface {

    public static final CustomEmojiPhotoPickerKeySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public CustomEmojiPhotoPickerKeySerializer() {}

    public CustomEmojiPhotoPickerKeySerializer(int i) {}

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
        // Bit 1 records that emoji was read and bit 2 that backgroundColors was. For input holding
        // only backgroundColors the mask ends at 2, so emoji is set to null below.
        int i = 0;
        while (true) {
            int index = structuredDecoder.decodeElementIndex(descriptor);
            // -1 means the decoder has no elements left. Any index other than 0 or 1 counts as an
            // unknown field and aborts decoding by throwing.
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
        // endStructure closes what beginStructure opened and has to come after the loop, before
        // the key is built.
        structuredDecoder.endStructure(descriptor);
        CustomEmojiPhotoPickerKey customEmojiPhotoPickerKey = new CustomEmojiPhotoPickerKey(0);
        if ((i & 1) == 0) {
            customEmojiPhotoPickerKey.emoji = null;
        } else {
            customEmojiPhotoPickerKey.emoji = str;
        }
        if ((i & 2) == 0) {
            customEmojiPhotoPickerKey.backgroundColors = null;
        } else {
            customEmojiPhotoPickerKey.backgroundColors = str2;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return customEmojiPhotoPickerKey;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int i;
        CustomEmojiPhotoPickerKey customEmojiPhotoPickerKey = (CustomEmojiPhotoPickerKey) obj;
        // Index of the second element
        if (CollectionUtils4.checkNotNullPair(encoder, customEmojiPhotoPickerKey)) {
            i = 1;
        } else {
            i = 0;
        }
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Without defaults a null field is not written at all. For emoji "x" and a null
        // backgroundColors only emoji is encoded; with defaults on, both are encoded and the
        // second is null.
        boolean shouldEncodeDefaults = compositeEncoder.shouldEncodeDefaults();
        if (shouldEncodeDefaults || customEmojiPhotoPickerKey.emoji != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableElement(customEmojiPhotoPickerKey.emoji, stringSerializer, descriptor, 0);
        }
        if (shouldEncodeDefaults || customEmojiPhotoPickerKey.backgroundColors != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableElement(customEmojiPhotoPickerKey.backgroundColors, stringSerializer2, descriptor, i);
        }
        compositeEncoder.endStructure(descriptor);
    }

    static {
        CustomEmojiPhotoPickerKeySerializer customEmojiPhotoPickerKeySerializer = new CustomEmojiPhotoPickerKeySerializer(0);
        INSTANCE = customEmojiPhotoPickerKeySerializer;
        // The descriptor takes the key's fully qualified name and room for two elements. The order
        // of the addOptionalElement calls puts emoji at index 0 and backgroundColors at index 1,
        // which both deserialize and serialize depend on.
        GeneratedSerialDescriptor generatedSerialDescriptor = CollectionUtils4.newSerialDescriptor("com.dalnera.barcelona.messaging.navigation.key.CustomEmojiPhotoPickerKey", customEmojiPhotoPickerKeySerializer, 2);
        generatedSerialDescriptor.addOptionalElement("emoji");
        generatedSerialDescriptor.addOptionalElement("backgroundColors");
        descriptor = generatedSerialDescriptor;
    }
}
