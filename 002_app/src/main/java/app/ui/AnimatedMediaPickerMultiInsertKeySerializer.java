/*
 * Converts AnimatedMediaPickerMultiInsertKey objects to and from a kotlinx.serialization stream
 * using a five-element descriptor whose index order is shared by childSerializers, deserialize and
 * serialize. Decoding tracks the elements it reads as mask bits, fails when requestKey is absent,
 * and fills each absent optional element with a fixed default. Encoding writes requestKey first,
 * then writes each optional element only when a returned flag is true or the value is not its
 * default.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.AnimatedMediaPickerMultiInsertKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class AnimatedMediaPickerMultiInsertKeySerializer implements SerializerInterface {

    /**
     * Assigned before the static block below, which passes this instance to createDescriptor;
     * Java's textual initializer order guarantees it is not null there.
     */
    public static final AnimatedMediaPickerMultiInsertKeySerializer INSTANCE = new AnimatedMediaPickerMultiInsertKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Five elements: requestKey at index 0 is required and the other four are optional;
        // deserialize maps each index i to mask bit 1 << i.
        GeneratedDescriptor generatedDescriptor = CollectionUtils4.createDescriptor("com.dalnera.barcelona.creation.navigation.key.AnimatedMediaPickerMultiInsertKey", INSTANCE, 5);
        generatedDescriptor.addRequiredElement("requestKey");
        generatedDescriptor.addOptionalElement("defaultSearchQuery");
        generatedDescriptor.addOptionalElement("enableSectionNavigatorBar");
        generatedDescriptor.addOptionalElement("composerSessionId");
        generatedDescriptor.addOptionalElement("startHalfExpanded");
        descriptor = generatedDescriptor;
    }

    public AnimatedMediaPickerMultiInsertKeySerializer() {}

    @Override
    public final ElementSerializer[] childSerializers() {
        // Index order is string, string, boolean, nullable string, boolean; only composerSessionId
        // at index 3 may decode as null.
        return new ElementSerializer[]{StringElementSerializer.INSTANCE, StringElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE, NullableSerializerFactory.nullable(StringElementSerializer.INSTANCE), BooleanElementSerializer.INSTANCE};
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
        String requestKey = null;
        String defaultSearchQuery = null;
        String composerSessionId = null;
        boolean startHalfExpanded = false;
        boolean enableSectionNavigatorBar = false;
        // Example: reading requestKey and startHalfExpanded gives seenMask 0x01 | 0x10 = 0x11.
        int seenMask = 0;
        while (true) {
            int index = structuredDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the structure; breaking here moves on to endStructure and the required-field
            // check.
            if (index == -1) {
                break;
            }
            // The nested ifs act as a switch on index; each inner branch ends in continue, so only
            // index 0 falls through to the requestKey read at the bottom of the loop body.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // An index above 4 has no field here, so decoding stops with the
                                // exception that unknownField returns.
                                throw CollectionUtils4.unknownField(index);
                            }
                            startHalfExpanded = structuredDecoder.decodeBooleanElement(serialDescriptor, 4);
                            seenMask |= 0x10;
                            continue;
                        }
                        composerSessionId = StructuredDecoder.readNullableString(serialDescriptor, structuredDecoder, 3);
                        seenMask |= 8;
                        continue;
                    }
                    enableSectionNavigatorBar = structuredDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                }
                defaultSearchQuery = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
                continue;
            }
            requestKey = structuredDecoder.decodeStringElement(serialDescriptor, 0);
            seenMask |= 1;
        }
        structuredDecoder.endStructure(serialDescriptor);
        // requestKey is required
        if (1 != (seenMask & 1)) {
            // Example: if only defaultSearchQuery arrived, seenMask is 2, 2 & 1 = 0, and this path
            // throws before any object is created.
            MissingFieldHelper.reportMissingFields(serialDescriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        AnimatedMediaPickerMultiInsertKey animatedMediaPickerMultiInsertKey = new AnimatedMediaPickerMultiInsertKey();
        animatedMediaPickerMultiInsertKey.requestKey = requestKey;
        // Absent optional elements get fixed defaults: the empty string for defaultSearchQuery,
        // false for both booleans and null for composerSessionId.
        if ((seenMask & 2) == 0) {
            animatedMediaPickerMultiInsertKey.defaultSearchQuery = "";
        } else {
            animatedMediaPickerMultiInsertKey.defaultSearchQuery = defaultSearchQuery;
        }
        if ((seenMask & 4) == 0) {
            animatedMediaPickerMultiInsertKey.enableSectionNavigatorBar = false;
        } else {
            animatedMediaPickerMultiInsertKey.enableSectionNavigatorBar = enableSectionNavigatorBar;
        }
        if ((seenMask & 8) == 0) {
            animatedMediaPickerMultiInsertKey.composerSessionId = null;
        } else {
            animatedMediaPickerMultiInsertKey.composerSessionId = composerSessionId;
        }
        if ((seenMask & 0x10) == 0) {
            animatedMediaPickerMultiInsertKey.startHalfExpanded = false;
        } else {
            animatedMediaPickerMultiInsertKey.startHalfExpanded = startHalfExpanded;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return animatedMediaPickerMultiInsertKey;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AnimatedMediaPickerMultiInsertKey animatedMediaPickerMultiInsertKey = (AnimatedMediaPickerMultiInsertKey) obj;
        int index = CollectionUtils4.checkSerializeArguments(encoder, animatedMediaPickerMultiInsertKey) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(serialDescriptor);
        // Writes requestKey and returns the flag that gates every optional element below: when
        // true all four are written, when false each appears only if it differs from the default
        // deserialize restores.
        boolean encodeDefaults = UiHelpers.encodeStringElement(animatedMediaPickerMultiInsertKey.requestKey, serialDescriptor, structuredEncoder);
        if (encodeDefaults || !"".equals(animatedMediaPickerMultiInsertKey.defaultSearchQuery)) {
            structuredEncoder.encodeStringElement(animatedMediaPickerMultiInsertKey.defaultSearchQuery, serialDescriptor, index);
        }
        if (encodeDefaults || animatedMediaPickerMultiInsertKey.enableSectionNavigatorBar) {
            structuredEncoder.encodeBooleanElement(serialDescriptor, 2, animatedMediaPickerMultiInsertKey.enableSectionNavigatorBar);
        }
        // Skipped when null unless the flag is set, and written through encodeNullableElement so
        // an explicit null can be emitted.
        if (encodeDefaults || animatedMediaPickerMultiInsertKey.composerSessionId != null) {
            structuredEncoder.encodeNullableElement(animatedMediaPickerMultiInsertKey.composerSessionId, StringElementSerializer.INSTANCE, serialDescriptor, 3);
        }
        if (encodeDefaults || animatedMediaPickerMultiInsertKey.startHalfExpanded) {
            structuredEncoder.encodeBooleanElement(serialDescriptor, 4, animatedMediaPickerMultiInsertKey.startHalfExpanded);
        }
        structuredEncoder.endStructure(serialDescriptor);
    }

    public AnimatedMediaPickerMultiInsertKeySerializer(int i) {}
}
