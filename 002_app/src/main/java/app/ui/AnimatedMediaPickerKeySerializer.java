/*
 * Converts AnimatedMediaPickerKey objects to and from a kotlinx.serialization stream through one
 * shared singleton and a static descriptor of ten elements. The descriptor fixes each element's
 * index, and deserialize, serialize and childSerializers all rely on that same order, so adding or
 * moving an element means changing all of them together. Decoding records each element it reads as
 * a bit in a mask, rejects the input unless requestKey and surface were both read, and fills every
 * absent optional field with a default. Encoding always writes the required strings and, unless
 * defaults are forced, skips each optional field that still holds its default.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.AnimatedMediaPickerKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class AnimatedMediaPickerKeySerializer implements SerializerInterface {

    /**
     * Assigned before the static block runs, because Java runs static initializers in textual
     * order and createDescriptor below is handed this instance; moving the field after the block
     * would pass null.
     */
    public static final AnimatedMediaPickerKeySerializer INSTANCE = new AnimatedMediaPickerKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The final 10 is the element count; it equals the number of add calls that follow and the
        // length of the childSerializers array.
        GeneratedDescriptor generatedDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.creation.navigation.key.AnimatedMediaPickerKey", INSTANCE, 10);
        // Names are registered in index order, so requestKey is element 0 and gifLaunchId is
        // element 9; only the first two are required, and deserialize supplies defaults for the
        // eight optional ones.
        generatedDescriptor.addRequiredElement("requestKey");
        generatedDescriptor.addRequiredElement("surface");
        generatedDescriptor.addOptionalElement("enableGif");
        generatedDescriptor.addOptionalElement("enableStickers");
        generatedDescriptor.addOptionalElement("enableStickerPacks");
        generatedDescriptor.addOptionalElement("defaultSearchQuery");
        generatedDescriptor.addOptionalElement("enableSectionNavigatorBar");
        generatedDescriptor.addOptionalElement("composerSessionId");
        generatedDescriptor.addOptionalElement("requiresGifLaunchContext");
        generatedDescriptor.addOptionalElement("gifLaunchId");
        descriptor = generatedDescriptor;
    }

    public AnimatedMediaPickerKeySerializer() {}

    @Override
    public final ElementSerializer[] childSerializers() {
        // One serializer per element in descriptor order: strings for 0, 1 and 5, booleans for 2,
        // 3, 4, 6 and 8, and nullable strings for 7 and 9, the only elements that may decode as
        // null.
        return new ElementSerializer[]{StringElementSerializer.INSTANCE, StringElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE, StringElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE, NullableSerializerFactory.nullable(StringElementSerializer.INSTANCE), BooleanElementSerializer.INSTANCE, NullableSerializerFactory.nullable(StringElementSerializer.INSTANCE)};
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkNotNullParameter(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i is set once element i has been read, which is how an absent optional field is told
        // apart from one that was present with a value equal to its default.
        int seenMask = 0;
        // Values wait in locals until the end so elements can arrive in any order; a repeated
        // element simply overwrites the earlier value.
        String gifLaunchId = null;
        String composerSessionId = null;
        String requestKey = null;
        String surface = null;
        String defaultSearchQuery = null;
        boolean enableSectionNavigatorBar = false;
        boolean enableStickers = false;
        boolean requiresGifLaunchContext = false;
        boolean enableStickerPacks = false;
        boolean enableGif = false;
        // Reads elements in whatever order the decoder reports them until it returns -1.
        while (true) {
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal; the structure is closed first, then
                // checked and built.
                case -1:
                    {
                        structuredDecoder.endStructure(serialDescriptor);
                        // requestKey and surface are required
                        if (3 != (seenMask & 3)) {
                            // Example: input holding only requestKey leaves seenMask at 1, and 1 &
                            // 3 = 1 is not 3, so the missing field is reported and an exception
                            // thrown before any object is created.
                            MissingFieldHelper.reportMissingFields(serialDescriptor, seenMask, 3);
                            throw ExceptionFactory.createAndThrow();
                        }
                        AnimatedMediaPickerKey animatedMediaPickerKey = new AnimatedMediaPickerKey();
                        animatedMediaPickerKey.requestKey = requestKey;
                        animatedMediaPickerKey.surface = surface;
                        // enableGif is the only optional boolean whose default is true; every
                        // other absent boolean becomes false.
                        if ((seenMask & 4) == 0) {
                            animatedMediaPickerKey.enableGif = true;
                        } else {
                            animatedMediaPickerKey.enableGif = enableGif;
                        }
                        if ((seenMask & 8) == 0) {
                            animatedMediaPickerKey.enableStickers = false;
                        } else {
                            animatedMediaPickerKey.enableStickers = enableStickers;
                        }
                        if ((seenMask & 0x10) == 0) {
                            animatedMediaPickerKey.enableStickerPacks = false;
                        } else {
                            animatedMediaPickerKey.enableStickerPacks = enableStickerPacks;
                        }
                        if ((seenMask & 0x20) == 0) {
                            // An absent defaultSearchQuery becomes the empty string rather than
                            // null, matching the non-nullable string serializer at index 5.
                            animatedMediaPickerKey.defaultSearchQuery = "";
                        } else {
                            animatedMediaPickerKey.defaultSearchQuery = defaultSearchQuery;
                        }
                        if ((seenMask & 0x40) == 0) {
                            animatedMediaPickerKey.enableSectionNavigatorBar = false;
                        } else {
                            animatedMediaPickerKey.enableSectionNavigatorBar = enableSectionNavigatorBar;
                        }
                        // The nullable strings default to null when absent, and a present explicit
                        // null also ends up as null.
                        if ((seenMask & 0x80) == 0) {
                            animatedMediaPickerKey.composerSessionId = null;
                        } else {
                            animatedMediaPickerKey.composerSessionId = composerSessionId;
                        }
                        if ((seenMask & 0x100) == 0) {
                            animatedMediaPickerKey.requiresGifLaunchContext = false;
                        } else {
                            animatedMediaPickerKey.requiresGifLaunchContext = requiresGifLaunchContext;
                        }
                        if ((seenMask & 0x200) == 0) {
                            animatedMediaPickerKey.gifLaunchId = null;
                        } else {
                            animatedMediaPickerKey.gifLaunchId = gifLaunchId;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return animatedMediaPickerKey;
                    }
                case 0:
                    requestKey = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    surface = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    enableGif = structuredDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    enableStickers = structuredDecoder.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    enableStickerPacks = structuredDecoder.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    defaultSearchQuery = structuredDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    enableSectionNavigatorBar = structuredDecoder.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    composerSessionId = StructuredDecoder.decodeNullableString(serialDescriptor, structuredDecoder, 7);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    requiresGifLaunchContext = structuredDecoder.decodeBooleanElement(serialDescriptor, 8);
                    seenMask |= 0x100;
                    continue;
                case 9:
                    gifLaunchId = StructuredDecoder.decodeNullableString(serialDescriptor, structuredDecoder, 9);
                    seenMask |= 0x200;
                    continue;
                // Any index outside 0 to 9 has no field in this class, so decoding stops by
                // throwing the exception that unknownField returns.
                default:
                    throw CollectionUtils4.unknownField(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any object that is not an AnimatedMediaPickerKey.
        AnimatedMediaPickerKey animatedMediaPickerKey = (AnimatedMediaPickerKey) obj;
        int index = CollectionUtils4.checkSerializeArguments(encoder, animatedMediaPickerKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        // requestKey is written at element 0 regardless of the encoder's defaults setting.
        structuredEncoder.encodeStringElement(animatedMediaPickerKey.requestKey, serialDescriptor, 0);
        structuredEncoder.encodeStringElement(animatedMediaPickerKey.surface, serialDescriptor, index);
        // When the encoder asks for defaults, every optional element below is written; otherwise
        // an element is written only when its value differs from the default.
        boolean encodeDefaults = structuredEncoder.shouldEncodeDefaults();
        if (encodeDefaults || (animatedMediaPickerKey.enableGif ? 1 : 0) != index) {
            structuredEncoder.encodeBooleanElement(serialDescriptor, 2, animatedMediaPickerKey.enableGif);
        }
        // false is the default for enableStickers, so without encodeDefaults it is written only
        // when true; the same rule covers the other false-default booleans below.
        if (encodeDefaults || animatedMediaPickerKey.enableStickers) {
            structuredEncoder.encodeBooleanElement(serialDescriptor, 3, animatedMediaPickerKey.enableStickers);
        }
        if (encodeDefaults || animatedMediaPickerKey.enableStickerPacks) {
            structuredEncoder.encodeBooleanElement(serialDescriptor, 4, animatedMediaPickerKey.enableStickerPacks);
        }
        // Skipped only when it equals the empty string that deserialize fills in for an absent
        // value.
        if (encodeDefaults || !"".equals(animatedMediaPickerKey.defaultSearchQuery)) {
            structuredEncoder.encodeStringElement(animatedMediaPickerKey.defaultSearchQuery, serialDescriptor, 5);
        }
        if (encodeDefaults || animatedMediaPickerKey.enableSectionNavigatorBar) {
            structuredEncoder.encodeBooleanElement(serialDescriptor, 6, animatedMediaPickerKey.enableSectionNavigatorBar);
        }
        // Nullable elements go through encodeNullableElement with the string serializer, so a null
        // can be written explicitly when defaults are forced.
        if (encodeDefaults || animatedMediaPickerKey.composerSessionId != null) {
            structuredEncoder.encodeNullableElement(animatedMediaPickerKey.composerSessionId, StringElementSerializer.INSTANCE, serialDescriptor, 7);
        }
        if (encodeDefaults || animatedMediaPickerKey.requiresGifLaunchContext) {
            structuredEncoder.encodeBooleanElement(serialDescriptor, 8, animatedMediaPickerKey.requiresGifLaunchContext);
        }
        if (encodeDefaults || animatedMediaPickerKey.gifLaunchId != null) {
            structuredEncoder.encodeNullableElement(animatedMediaPickerKey.gifLaunchId, StringElementSerializer.INSTANCE, serialDescriptor, 9);
        }
        structuredEncoder.endStructure(serialDescriptor);
    }

    public AnimatedMediaPickerKeySerializer(int i) {}
}
