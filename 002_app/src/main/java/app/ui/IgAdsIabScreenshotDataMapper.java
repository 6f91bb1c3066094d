/*
 * Serializes a screenshot-data dictionary into a JSON object with up to nineteen keys, and parses
 * that object back into an IGAdsIABScreenshotDataDictImpl. The writer checks each getter and omits
 * the key when the getter returns null. The nested smart_crop_info object is handed to
 * SmartCropInfoMapper in both directions. The reader keeps one boxed local per key, skips unknown
 * keys, and passes all the locals to a positional constructor at the end. One key name is not a
 * literal. Both sides take it from KeyTable.lookupString(8), so they stay in step only while both
 * use that same index.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdMediaSmartCropInfoDict;
import com.dalnera.api.schemas.IGAdMediaSmartCropInfoDictImpl;
import com.dalnera.api.schemas.IGAdsIABScreenshotDataDict;
import com.dalnera.api.schemas.IGAdsIABScreenshotDataDictImpl;

public final class IgAdsIabScreenshotDataMapper extends BaseJsonParser implements JsonModelParser {
    /**
     * Shared instance. The mapper keeps no per-call state.
     */
    public static final IgAdsIabScreenshotDataMapper INSTANCE = new IgAdsIabScreenshotDataMapper(0);

    public IgAdsIabScreenshotDataMapper() {}

    /**
     * A null data argument writes nothing at all, not even a JSON null. A caller that has already
     * written a field name must therefore pass non-null data.
     */
    public static final void writeScreenshotData(JsonOutput jsonWriter, IGAdsIABScreenshotDataDict data) {
        if (data != null) {
            jsonWriter.writeStartObject();
            String value = data.getFinalDestinationUrl();
            if (value != null) {
                jsonWriter.writeStringField("final_destination_url", value);
            }
            // The value and numberValue locals are reused across fields. Each one is reassigned
            // right before its null check, so a value from an earlier key never carries over into
            // a later key.
            value = data.getFixIabDisplayText();
            if (value != null) {
                jsonWriter.writeStringField("fix_iab_display_text", value);
            }
            IabLoadMode loadMode = data.getIabLoadModeAfterScreenshot();
            if (loadMode != null) {
                JsonFieldHelpers.writeEnumField(jsonWriter, loadMode, "iab_load_mode_after_screenshot");
            }
            Number numberValue = data.getMaxSecsForScreenshot();
            if (numberValue != null) {
                // The seconds and percentage fields go out as doubles. Height, width and the
                // table-keyed value are narrowed with intValue.
                jsonWriter.writeDoubleField("max_secs_for_screenshot", numberValue.doubleValue());
            }
            Number intValue = data.getTableKeyedValue();
            if (intValue != null) {
                int intVal = intValue.intValue();
                // The key comes from the lookup table, not a literal. The parser's case 818237805
                // uses the same lookup.
                jsonWriter.writeIntField(KeyTable.lookupString(8), intVal);
            }
            Number doubleValue = data.getMinSecsForScreenshot();
            if (doubleValue != null) {
                jsonWriter.writeDoubleField("min_secs_for_screenshot", doubleValue.doubleValue());
            }
            ScreenshotEffectOnUserAction effect = data.getScreenshotEffectOnUserAction();
            if (effect != null) {
                JsonFieldHelpers.writeEnumField(jsonWriter, effect, "screenshot_effect_on_user_action");
            }
            numberValue = data.getScreenshotEffectPercent();
            if (numberValue != null) {
                jsonWriter.writeDoubleField("screenshot_effect_percent", numberValue.doubleValue());
            }
            numberValue = data.getScreenshotHeight();
            if (numberValue != null) {
                jsonWriter.writeIntField("screenshot_height", numberValue.intValue());
            }
            value = data.getScreenshotRenderingProductName();
            if (value != null) {
                jsonWriter.writeStringField("screenshot_rendering_product_name", value);
            }
            numberValue = data.getScreenshotSaturationOrOpacityPercent();
            if (numberValue != null) {
                jsonWriter.writeDoubleField("screenshot_saturation_or_opacity_percent", numberValue.doubleValue());
            }
            value = data.getScreenshotThumbnailUrl();
            if (value != null) {
                jsonWriter.writeStringField("screenshot_thumbnail_url", value);
            }
            ScreenshotTransitionTime transitionTime = data.getScreenshotTransitionTime();
            if (transitionTime != null) {
                JsonFieldHelpers.writeEnumField(jsonWriter, transitionTime, "screenshot_transition_time");
            }
            value = data.getScreenshotUrl();
            if (value != null) {
                jsonWriter.writeStringField("screenshot_url", value);
            }
            ScreenshotVariant variant = data.getScreenshotVariant();
            if (variant != null) {
                JsonFieldHelpers.writeEnumField(jsonWriter, variant, "screenshot_variant");
            }
            numberValue = data.getScreenshotWidth();
            if (numberValue != null) {
                jsonWriter.writeIntField("screenshot_width", numberValue.intValue());
            }
            Boolean boolVal = data.getShowLoadingIndicator();
            if (boolVal != null) {
                jsonWriter.writeBooleanField("show_loading_indicator", boolVal);
            }
            IGAdMediaSmartCropInfoDict smartCropInfo = data.getSmartCropInfo();
            if (smartCropInfo != null) {
                // This writes only the key. The nested mapper then writes the object value, so the
                // two calls must stay in this order.
                jsonWriter.writeFieldName("smart_crop_info");
                SmartCropInfoMapper.writeSmartCropInfo(jsonWriter, smartCropInfo);
            }
            value = data.getTextForToastVariant();
            if (value != null) {
                jsonWriter.writeStringField("text_for_toast_variant", value);
            }
            jsonWriter.writeEndObject();
        }
    }

    /**
     * When the value does not begin with an object, the whole value is skipped and null is
     * returned.
     */
    @Override
    public final Object unsafeParseFromJson(JsonInput parser) {
        if (SharedHelpers.firstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String finalDestUrl = null;
        String fixIabDisplayText = null;
        IabLoadMode loadModeEnum = null;
        // The locals are boxed types, so a key that is absent stays null instead of turning into
        // 0, 0.0 or false.
        Double maxSecs = null;
        Integer tableKeyedValue = null;
        Double minSecs = null;
        ScreenshotEffectOnUserAction effectType = null;
        Double effectPercent = null;
        Integer screenshotHeight = null;
        String productName = null;
        Double saturationPercent = null;
        String thumbnailUrl = null;
        ScreenshotTransitionTime transitionTime = null;
        String screenshotUrl = null;
        ScreenshotVariant variant = null;
        Integer screenshotWidth = null;
        Boolean showLoading = null;
        IGAdMediaSmartCropInfoDictImpl smartCropInfo = null;
        String textForToast = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFields.readFieldName(parser);
            // Hash codes of different strings can collide. For that reason the enum and
            // nested-object branches compare the full name inline. The other branches pass the
            // expected name and the current value to a helper.
            switch (fieldName.hashCode()) {
                case -1867449698:
                    if (fieldName.equals("screenshot_transition_time")) {
                        transitionTime = (ScreenshotTransitionTime) EnumParsing.valueOrUnset(
                            parser.getValueAsString(), ScreenshotTransitionTime.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                        );
                    }
                    break;
                // If the field repeats, the current value is passed in, so the helper's result
                // replaces whatever was parsed earlier.
                case -1550987959: fixIabDisplayText = getStringIfEqual(parser, "fix_iab_display_text", fieldName, fixIabDisplayText); break;
                case -1513523540:
                    if (fieldName.equals("screenshot_variant")) {
                        variant = (ScreenshotVariant) EnumParsing.valueOrUnset(
                            parser.getValueAsString(), ScreenshotVariant.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                        );
                    }
                    break;
                case -1409054167: saturationPercent = DoubleFields.getDoubleIfEqual(parser, saturationPercent, "screenshot_saturation_or_opacity_percent", fieldName); break;
                case -1044503033:
                    if (fieldName.equals("smart_crop_info")) {
                        // An explicit JSON null gives a null smart crop. Any other value goes to
                        // SmartCropInfoMapper, and its result is cast to the Impl type that the
                        // constructor takes.
                        smartCropInfo = parser.currentToken() == JsonToken.VALUE_NULL
                            ? null
                            : (IGAdMediaSmartCropInfoDictImpl) SmartCropInfoMapper.INSTANCE.parseFromJsonParser(parser);
                    }
                    break;
                case -976216347: textForToast = getStringIfEqual(parser, "text_for_toast_variant", fieldName, textForToast); break;
                case -874131647:
                    if (fieldName.equals("iab_load_mode_after_screenshot")) {
                        loadModeEnum = (IabLoadMode) EnumParsing.valueOrUnset(
                            parser.getValueAsString(), IabLoadMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                        );
                    }
                    break;
                case -723301856: screenshotHeight = getIntegerIfEqual(parser, screenshotHeight, "screenshot_height", fieldName); break;
                case -525510890: screenshotUrl = getStringIfEqual(parser, "screenshot_url", fieldName, screenshotUrl); break;
                case -254701364: minSecs = DoubleFields.getDoubleIfEqual(parser, minSecs, "min_secs_for_screenshot", fieldName); break;
                case 236081575: productName = getStringIfEqual(parser, "screenshot_rendering_product_name", fieldName, productName); break;
                case 726605322: showLoading = JsonFieldHelpers.getBooleanIfEqual(parser, showLoading, "show_loading_indicator", fieldName); break;
                // The expected name is looked up at parse time from the same table entry the
                // writer uses.
                case 818237805: tableKeyedValue = getIntegerIfEqual(parser, tableKeyedValue, KeyTable.lookupString(8), fieldName); break;
                case 881913077: finalDestUrl = getStringIfEqual(parser, "final_destination_url", fieldName, finalDestUrl); break;
                case 960189328: effectPercent = DoubleFields.getDoubleIfEqual(parser, effectPercent, "screenshot_effect_percent", fieldName); break;
                case 983388894: maxSecs = DoubleFields.getDoubleIfEqual(parser, maxSecs, "max_secs_for_screenshot", fieldName); break;
                case 1579932803: thumbnailUrl = getStringIfEqual(parser, "screenshot_thumbnail_url", fieldName, thumbnailUrl); break;
                case 1791750573: screenshotWidth = getIntegerIfEqual(parser, screenshotWidth, "screenshot_width", fieldName); break;
                case 2008461599:
                    if (fieldName.equals("screenshot_effect_on_user_action")) {
                        effectType = (ScreenshotEffectOnUserAction) EnumParsing.valueOrUnset(
                            parser.getValueAsString(), ScreenshotEffectOnUserAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                        );
                    }
                    break;
            }
            // Moves past any nested value left unread, such as an object or array under an unknown
            // key, so the loop continues at the next key.
            parser.skipChildren();
        }

        // The arguments are positional and grouped by type, not by key order: four enums, the
        // nested object, the Boolean, four Doubles, three Integers and six Strings. Swapping two
        // arguments of the same type, such as maxSecs and minSecs, would still compile and would
        // silently exchange the values.
        return new IGAdsIABScreenshotDataDictImpl(
            effectType, transitionTime, variant, loadModeEnum, smartCropInfo,
            showLoading, maxSecs, minSecs, effectPercent, saturationPercent,
            tableKeyedValue, screenshotHeight, screenshotWidth, finalDestUrl,
            fixIabDisplayText, productName, thumbnailUrl, screenshotUrl, textForToast
        );
    }

    /**
     * INSTANCE is built through this overload. The argument is never read.
     */
    public IgAdsIabScreenshotDataMapper(int ignored) {}
}
