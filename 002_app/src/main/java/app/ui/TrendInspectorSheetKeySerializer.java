/*
 * A kotlinx.serialization serializer for TrendInspectorSheetKey with ten elements. The first eight
 * must be present, although elements 3 to 7 may hold null. The last two are optional booleans that
 * default to false. Decoding records each element it has seen in a ten-bit mask, and it checks and
 * builds the key only when the structure ends. Encoding skips a false optional boolean unless the
 * encoder asks for defaults, and decoding restores that skipped value as false, so the two
 * directions agree.
 */
package app.ui;

import com.dalnera.barcelona.search.navigation.key.TrendInspectorSheetKey;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

@kotlin.Deprecated
public final class TrendInspectorSheetKeySerializer implements SerializerInterface {
    public static final TrendInspectorSheetKeySerializer INSTANCE = new TrendInspectorSheetKeySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Ten elements: eight added as required and two as optional, with indices 0 to 9 in this
        // order.
        SerialDescriptorBuilder serialDescriptor = SharedHelpers.createSerialDescriptor("com.dalnera.barcelona.search.navigation.key.TrendInspectorSheetKey", INSTANCE, 10);
        serialDescriptor.addRequiredElement("searchText");
        serialDescriptor.addRequiredElement("serpType");
        serialDescriptor.addRequiredElement("trendTitle");
        serialDescriptor.addRequiredElement("trendDescription");
        serialDescriptor.addRequiredElement("pinnedPostIds");
        serialDescriptor.addRequiredElement("trendFbId");
        serialDescriptor.addRequiredElement("mediaId");
        serialDescriptor.addRequiredElement("mediaAuthorId");
        serialDescriptor.addOptionalElement("fromTrendsTicker");
        serialDescriptor.addOptionalElement("hideLiveChat");
        descriptor = serialDescriptor;
    }

    public TrendInspectorSheetKeySerializer() {
    }

    public TrendInspectorSheetKeySerializer(int i) {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescr = descriptor;
        StructuredDecoder o = decoder.beginStructure(serialDescr);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Long l = null;
        Long l2 = null;
        boolean z = false;
        boolean z2 = false;
        // Bits 1 to 128 mark the required elements, and bits 256 and 512 mark the two optional
        // booleans.
        int procStruct = 0;
        while (true) {
            int procElm = o.decodeElementIndex(serialDescr);
            // The loop ends only by returning at -1 or by throwing on an unknown index.
            switch (procElm) {
                case -1:
                    o.endStructure(serialDescr);
                    // The first eight elements are required
                    if ((procStruct & 255) != 255) {
                        MissingFieldHelper.checkRequired(serialDescr, procStruct, 255);
                        throw PlatformConsts.createAndThrow();
                    }
                    TrendInspectorSheetKey clone = new TrendInspectorSheetKey();
                    clone.searchText = str;
                    clone.serpType = str2;
                    clone.trendTitle = str3;
                    clone.trendDescription = str4;
                    clone.pinnedPostIds = str5;
                    clone.trendFbId = str6;
                    clone.mediaId = l;
                    clone.mediaAuthorId = l2;
                    // Example: if fromTrendsTicker is absent, bit 256 is clear and the field is
                    // set to false whatever z holds.
                    clone.fromTrendsTicker = (procStruct & 256) == 0 ? false : z;
                    clone.hideLiveChat = (procStruct & 512) == 0 ? false : z2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return clone;
                case 0:
                    str = o.decodeStringElement(serialDescr, 0);
                    procStruct |= 1;
                    break;
                case 1:
                    str2 = o.decodeStringElement(serialDescr, 1);
                    procStruct |= 2;
                    break;
                case 2:
                    str3 = o.decodeStringElement(serialDescr, 2);
                    procStruct |= 4;
                    break;
                case 3:
                    // Elements 3 to 7 are decoded as nullable, so their locals may stay null even
                    // after their bits are set.
                    str4 = DecoderShortcuts.decodeNullableStringAt3(serialDescr, o);
                    procStruct |= 8;
                    break;
                case 4:
                    str5 = StructuredDecoder.decodeNullableElement(StringElementSerializer.INSTANCE, serialDescr, o, 4);
                    procStruct |= 16;
                    break;
                case 5:
                    str6 = StructuredDecoder.decodeNullableElement(StringElementSerializer.INSTANCE, serialDescr, o, 5);
                    procStruct |= 32;
                    break;
                case 6:
                    l = LongDecoding.decodeNullableLong(serialDescr, o, 6);
                    procStruct |= 64;
                    break;
                case 7:
                    l2 = LongDecoding.decodeNullableLong(serialDescr, o, 7);
                    procStruct |= 128;
                    break;
                case 8:
                    z = o.decodeBooleanElement(serialDescr, 8);
                    procStruct |= 256;
                    break;
                case 9:
                    z2 = o.decodeBooleanElement(serialDescr, 9);
                    procStruct |= 512;
                    break;
                // Any index outside 0 to 9 throws.
                default:
                    throw SharedHelpers.unknownFieldException(procElm);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TrendInspectorSheetKey value = (TrendInspectorSheetKey) obj;
        SerialDescriptor serialDesc = descriptor;
        StructuredEncoder output = encoder.beginStructure(serialDesc);
        // The first three strings are written as plain strings. The next five go through nullable
        // encoding.
        output.encodeStringElement(value.searchText, serialDesc, 0);
        output.encodeStringElement(value.serpType, serialDesc, 1);
        output.encodeStringElement(value.trendTitle, serialDesc, 2);
        StringElementSerializer local0 = StringElementSerializer.INSTANCE;
        output.encodeNullableElement(value.trendDescription, local0, serialDesc, 3);
        output.encodeNullableElement(value.pinnedPostIds, local0, serialDesc, 4);
        output.encodeNullableElement(value.trendFbId, local0, serialDesc, 5);
        LongElementSerializer local1 = LongElementSerializer.INSTANCE;
        output.encodeNullableElement(value.mediaId, local1, serialDesc, 6);
        output.encodeNullableElement(value.mediaAuthorId, local1, serialDesc, 7);
        // Example: with defaults off and hideLiveChat false, element 9 is not written, and
        // decoding then yields false.
        boolean shouldEncodeDefaults = output.shouldEncodeDefaults();
        if (shouldEncodeDefaults || value.fromTrendsTicker) {
            output.encodeBooleanElement(serialDesc, 8, value.fromTrendsTicker);
        }
        if (shouldEncodeDefaults || value.hideLiveChat) {
            output.encodeBooleanElement(serialDesc, 9, value.hideLiveChat);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        StringElementSerializer local0 = StringElementSerializer.INSTANCE;
        // Indices 3 to 5 get nullable string wrappers and 6 to 7 get nullable long wrappers. The
        // array order must match the element indices.
        ElementSerializer local1 = NullableElementSerializers.of(local0);
        ElementSerializer local2 = NullableElementSerializers.of(local0);
        ElementSerializer local3 = NullableElementSerializers.of(local0);
        LongElementSerializer longSerializer = LongElementSerializer.INSTANCE;
        ElementSerializer local4 = NullableElementSerializers.of(longSerializer);
        ElementSerializer local5 = NullableElementSerializers.of(longSerializer);
        BooleanElementSerializer local6 = BooleanElementSerializer.INSTANCE;
        return new ElementSerializer[]{local0, local0, local0, local1, local2, local3, local4, local5, local6, local6};
    }

    @Override
    public final ElementSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
