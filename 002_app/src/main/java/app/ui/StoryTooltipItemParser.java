/*
 * Converts a single tooltip item dictionary to and from JSON, and StoryTooltipInfoV2Parser reuses
 * it for cta and for each product item. Serialization writes each non-null field under its
 * snake_case key, and parsing reads the same keys back into an IGStoryTooltipInfoItemDictImpl.
 * Both sides use the keys tooltip_imageurl and tooltip_thumbnail_imageurl, with no underscore
 * before url, which keeps the two methods symmetric.
 */
package app.ui;

import com.dalnera.api.schemas.IGStoryTooltipInfoItemDict;
import com.dalnera.api.schemas.IGStoryTooltipInfoItemDictImpl;

import redex.$StoreFenceHelper;

public final class StoryTooltipItemParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final StoryTooltipItemParser INSTANCE = new StoryTooltipItemParser(0);

    public StoryTooltipItemParser() {}

    /**
     * A null dictionary writes nothing at all, not even a JSON null. A caller that has already
     * written a field name must therefore check for null first, as StoryTooltipInfoV2Parser does
     * for cta.
     */
    public static final void serializeToJson(JsonWriter3 jsonWriter3, IGStoryTooltipInfoItemDict iGStoryTooltipInfoItemDict) {
        if (iGStoryTooltipInfoItemDict != null) {
            jsonWriter3.writeStartObject();
            Number imageAspectRatio = iGStoryTooltipInfoItemDict.getImageAspectRatio();
            if (imageAspectRatio != null) {
                jsonWriter3.writeNumberField("image_aspect_ratio", imageAspectRatio.doubleValue());
            }
            TooltipDesign tooltipDesign = iGStoryTooltipInfoItemDict.getTooltipDesign();
            if (tooltipDesign != null) {
                // The design enum is written as a string via putObjectAsString, and parsing maps
                // it back by name.
                ViewHelpers2.putObjectAsString(jsonWriter3, tooltipDesign, "tooltip_design");
            }
            String tooltipImageId = iGStoryTooltipInfoItemDict.getTooltipImageId();
            if (tooltipImageId != null) {
                jsonWriter3.writeStringField("tooltip_image_id", tooltipImageId);
            }
            String tooltipImageUrl = iGStoryTooltipInfoItemDict.getTooltipImageUrl();
            if (tooltipImageUrl != null) {
                jsonWriter3.writeStringField("tooltip_imageurl", tooltipImageUrl);
            }
            String tooltipSubtitle = iGStoryTooltipInfoItemDict.getTooltipSubtitle();
            if (tooltipSubtitle != null) {
                jsonWriter3.writeStringField("tooltip_subtitle", tooltipSubtitle);
            }
            Number tooltipSubtitleMaxLine = iGStoryTooltipInfoItemDict.getTooltipSubtitleMaxLine();
            if (tooltipSubtitleMaxLine != null) {
                // Line limits are written as ints, truncating any fractional Number, while the
                // ratios keep double precision.
                jsonWriter3.writeIntField("tooltip_subtitle_maxline", tooltipSubtitleMaxLine.intValue());
            }
            String tooltipThumbnailImageUrl = iGStoryTooltipInfoItemDict.getTooltipThumbnailImageUrl();
            if (tooltipThumbnailImageUrl != null) {
                jsonWriter3.writeStringField("tooltip_thumbnail_imageurl", tooltipThumbnailImageUrl);
            }
            String tooltipTitle = iGStoryTooltipInfoItemDict.getTooltipTitle();
            if (tooltipTitle != null) {
                jsonWriter3.writeStringField("tooltip_title", tooltipTitle);
            }
            Number tooltipTitleMaxLine = iGStoryTooltipInfoItemDict.getTooltipTitleMaxLine();
            if (tooltipTitleMaxLine != null) {
                jsonWriter3.writeIntField("tooltip_title_maxline", tooltipTitleMaxLine.intValue());
            }
            Number tooltipWidthRatio = iGStoryTooltipInfoItemDict.getTooltipWidthRatio();
            if (tooltipWidthRatio != null) {
                jsonWriter3.writeNumberField("tooltip_width_ratio", tooltipWidthRatio.doubleValue());
            }
            jsonWriter3.writeEndObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonToken firstToken = CollectionUtils4.readFirstToken(jsonParser2);
        JsonToken startObject = JsonToken.START_OBJECT;
        Double d3 = null;
        // Anything other than an object, including JSON null, is skipped and yields null.
        if (firstToken != startObject) {
            jsonParser2.skipChildren();
            return null;
        }
        TooltipDesign tooltipDesign2 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Integer num3 = null;
        String str7 = null;
        String str8 = null;
        Integer num4 = null;
        Double d4 = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // The helpers compare the field name themselves and return the previous value otherwise
            switch (readFieldName.hashCode()) {
                case -2096431645:
                    str7 = ModelHelpers.pickStringIfEqual(jsonParser2, "tooltip_thumbnail_imageurl", readFieldName, str7);
                    break;
                case -1621948644:
                    str8 = ModelHelpers.pickStringIfEqual(jsonParser2, "tooltip_title", readFieldName, str8);
                    break;
                case -1433127402:
                    d4 = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, d4, "tooltip_width_ratio", readFieldName);
                    break;
                case -1280376620:
                    str6 = ModelHelpers.pickStringIfEqual(jsonParser2, "tooltip_subtitle", readFieldName, str6);
                    break;
                case -79480005:
                    str4 = ModelHelpers.pickStringIfEqual(jsonParser2, "tooltip_image_id", readFieldName, str4);
                    break;
                case -79458576:
                    str5 = ModelHelpers.pickStringIfEqual(jsonParser2, "tooltip_imageurl", readFieldName, str5);
                    break;
                case 474322669:
                    num3 = ModelHelpers.getIntegerIfEqual(jsonParser2, num3, "tooltip_subtitle_maxline", readFieldName);
                    break;
                case 797406586:
                    if (readFieldName.equals("tooltip_design")) {
                        // getEnumValue receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default
                        // for strings that name no constant.
                        tooltipDesign2 = (TooltipDesign) LayoutInflaterUtils.getEnumValue(jsonParser2.getValueAsString(), TooltipDesign.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case 804991432:
                    d3 = ComposeRenderHelpers.selectDoubleIfEquals(jsonParser2, d3, "image_aspect_ratio", readFieldName);
                    break;
                case 1908593973:
                    num4 = ModelHelpers.getIntegerIfEqual(jsonParser2, num4, "tooltip_title_maxline", readFieldName);
                    break;
                default:
                    break;
            }
            // Skips any nested value left behind by a key that no branch consumed.
            jsonParser2.skipChildren();
        }
        // A key repeated in the input keeps its last value, since each branch overwrites its own
        // local.
        IGStoryTooltipInfoItemDictImpl impl = new IGStoryTooltipInfoItemDictImpl("XDTIGStoryTooltipInfoItemDict");
        impl.imageAspectRatio = d3;
        impl.tooltipDesign = tooltipDesign2;
        impl.tooltipImageId = str4;
        impl.tooltipImageUrl = str5;
        impl.tooltipSubtitle = str6;
        impl.tooltipSubtitleMaxLine = num3;
        impl.tooltipThumbnailImageUrl = str7;
        impl.tooltipTitle = str8;
        impl.tooltipTitleMaxLine = num4;
        impl.tooltipWidthRatio = d4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    /**
     * Ignores its argument; INSTANCE is built through this constructor.
     */
    public StoryTooltipItemParser(int i) {}
}
