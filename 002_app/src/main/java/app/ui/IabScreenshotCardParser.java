/*
 * Converts IAB screenshot card dictionaries to and from JSON. serialize writes one object holding
 * only the non-null fields and hands nested screenshot data to IgAdsIabScreenshotDataMapper.
 * unsafeParseFromJson reads the same keys into locals and builds an IGIABScreenshotCardDictImpl
 * from them. Unknown keys are skipped, and any field absent from the input stays null in the
 * result. The class has no fields, so the shared INSTANCE can serve every call.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdsIABScreenshotDataDict;
import com.dalnera.api.schemas.IGAdsIABScreenshotDataDictImpl;
import com.dalnera.api.schemas.IGIABScreenshotCardDict;
import com.dalnera.api.schemas.IGIABScreenshotCardDictImpl;

import redex.$StoreFenceHelper;

public final class IabScreenshotCardParser extends BaseJsonParser implements JsonParser3 {

    public static final IabScreenshotCardParser INSTANCE = new IabScreenshotCardParser(0);

    public IabScreenshotCardParser() {
    }

    public IabScreenshotCardParser(int i) {
    }

    /**
     * Null fields are left out rather than written as JSON null, and unsafeParseFromJson reads a
     * missing key back as null.
     */
    public static final void serialize(JsonWriter3 writer, IGIABScreenshotCardDict dict) {
        writer.writeStartObject();

        CardAspectRatio aspectRatio = dict.getCardAspectRatio();
        if (aspectRatio != null) {
            ViewHelpers2.putObjectAsString(writer, aspectRatio, "card_aspect_ratio");
        }

        Number safezone = dict.getSafezone();
        if (safezone != null) {
            // The number is narrowed to int, so a fractional safezone loses its fraction here;
            // tap_safezone below is handled the same way.
            int value = safezone.intValue();
            writer.writeNumberField(StringLookupTable.lookupString(50), value);
        }

        Boolean isDynamicTooltipEnabled = dict.getIsDynamicTooltipEnabled();
        if (isDynamicTooltipEnabled != null) {
            writer.writeBooleanField("is_dynamic_tooltip_enabled", isDynamicTooltipEnabled);
        }

        IGAdsIABScreenshotDataDict screenshotData = dict.getScreenshotData();
        if (screenshotData != null) {
            writer.writeFieldName("screenshot_data");
            IgAdsIabScreenshotDataMapper.writeScreenshotData(writer, screenshotData);
        }

        Boolean showCta = dict.getShowCta();
        if (showCta != null) {
            writer.writeBooleanField("show_cta", showCta);
        }

        Boolean showHeader = dict.getShowHeader();
        if (showHeader != null) {
            writer.writeBooleanField("show_header", showHeader);
        }

        Number tapSafezone = dict.getTapSafezone();
        if (tapSafezone != null) {
            int value = tapSafezone.intValue();
            writer.writeNumberField("tap_safezone", value);
        }

        Number tapSafezoneRatio = dict.getTapSafezoneRatio();
        if (tapSafezoneRatio != null) {
            // The ratio is written as a double and keeps its fraction, unlike the two safezone
            // fields.
            writer.writeDoubleField("tap_safezone_ratio", tapSafezoneRatio.doubleValue());
        }

        String websiteUrl = dict.getWebsiteUrl();
        if (websiteUrl != null) {
            writer.writeStringField("website_url", websiteUrl);
        }

        writer.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // A value that is not an object, such as null or an array, is skipped as a whole and gives
        // null, not an empty card.
        if (CollectionUtils4.readStartToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        CardAspectRatio aspectRatio = null;
        Integer safezone = null;
        Boolean isDynamicTooltipEnabled = null;
        IGAdsIABScreenshotDataDictImpl screenshotData = null;
        Boolean showCta = null;
        Boolean showHeader = null;
        Integer tapSafezone = null;
        Double tapSafezoneRatio = null;
        String websiteUrl = null;

        // Each pass handles one field: the name is read, the matching case takes the value, and
        // skipChildren moves past any nested structure left unread.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Cases switch on the String hash of the field name. The screenshot_data and
            // card_aspect_ratio cases also compare the full name with equals, and every other case
            // passes both its key and fieldName to its helper.
            switch (fieldName.hashCode()) {
                case -2118185013:
                    websiteUrl = BaseJsonParser.parseStringField(parser, "website_url", fieldName, websiteUrl);
                    break;
                case -2082055440:
                    isDynamicTooltipEnabled = ViewHelpers2.getBooleanIfEqual(parser, isDynamicTooltipEnabled, "is_dynamic_tooltip_enabled", fieldName);
                    break;
                case -338508338:
                    showCta = ViewHelpers2.getBooleanIfEqual(parser, showCta, "show_cta", fieldName);
                    break;
                case 210705935:
                    showHeader = ViewHelpers2.getBooleanIfEqual(parser, showHeader, "show_header", fieldName);
                    break;
                case 721490555:
                    safezone = BaseJsonParser.parseIntegerField(parser, safezone, StringLookupTable.lookupString(50), fieldName);
                    break;
                case 785509665:
                    tapSafezoneRatio = ModelParsingHelpers.parseDoubleIfKey(parser, tapSafezoneRatio, "tap_safezone_ratio", fieldName);
                    break;
                case 888509155:
                    if (fieldName.equals("screenshot_data")) {
                        // An explicit JSON null clears the field instead of calling the nested
                        // mapper.
                        if (parser.currentToken() == JsonToken.VALUE_NULL) {
                            screenshotData = null;
                        } else {
                            screenshotData = (IGAdsIABScreenshotDataDictImpl) IgAdsIabScreenshotDataMapper.INSTANCE.parseFromJsonParser(parser);
                        }
                    }
                    break;
                case 904375765:
                    tapSafezone = BaseJsonParser.parseIntegerField(parser, tapSafezone, "tap_safezone", fieldName);
                    break;
                case 1678937651:
                    if (fieldName.equals("card_aspect_ratio")) {
                        // The string goes to parseEnumOrDefault together with
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
                        aspectRatio = (CardAspectRatio) LayoutInflaterUtils.parseEnumOrDefault(
                                parser.getValueAsString(),
                                CardAspectRatio.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                        );
                    }
                    break;
                default:
                    break;
            }
            // Also runs after scalar values and unknown keys, so the next nextToken starts from
            // the end of the value just handled.
            parser.skipChildren();
        }

        String typeName = StringTable.getString(427);
        IGIABScreenshotCardDictImpl result = new IGIABScreenshotCardDictImpl(typeName);

        result.cardAspectRatio = aspectRatio;
        result.safezone = safezone;
        result.isDynamicTooltipEnabled = isDynamicTooltipEnabled;
        result.screenshotData = screenshotData;
        result.showCta = showCta;
        result.showHeader = showHeader;
        result.tapSafezone = tapSafezone;
        result.tapSafezoneRatio = tapSafezoneRatio;
        result.websiteUrl = websiteUrl;
        // Publishes the fields set above before the result escapes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return result;
    }
}
