/*
 * Converts the story tooltip info dictionary to and from JSON. serializeToJson writes an object
 * holding only the non-null fields, and hands cta and each product item to StoryTooltipItemParser.
 * unsafeParseFromJson reads the same keys back into an IGStoryTooltipInfoV2DictImpl, using the
 * item parser's shared INSTANCE for nested objects. Fields missing from the input stay null on the
 * result.
 */
package app.ui;

import com.dalnera.api.schemas.IGStoryTooltipInfoItemDict;
import com.dalnera.api.schemas.IGStoryTooltipInfoItemDictImpl;
import com.dalnera.api.schemas.IGStoryTooltipInfoV2Dict;
import com.dalnera.api.schemas.IGStoryTooltipInfoV2DictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class StoryTooltipInfoV2Parser extends BaseJsonParser implements JsonDeserializer2 {
    public static final StoryTooltipInfoV2Parser INSTANCE = new StoryTooltipInfoV2Parser(0);

    public StoryTooltipInfoV2Parser() {}

    /**
     * Absent values are left out rather than written as JSON null, so parsing the output restores
     * null for them. Both ratios are written as doubles, whatever Number subtype they hold.
     */
    public static final void serializeToJson(JsonWriter3 jsonWriter3, IGStoryTooltipInfoV2Dict iGStoryTooltipInfoV2Dict) {
        jsonWriter3.writeStartObject();
        IGStoryTooltipInfoItemDict cta = iGStoryTooltipInfoV2Dict.getCta();
        if (cta != null) {
            jsonWriter3.writeFieldName("cta");
            StoryTooltipItemParser.serializeToJson(jsonWriter3, cta);
        }
        Boolean forceDisplaySubtitle = iGStoryTooltipInfoV2Dict.getForceDisplaySubtitle();
        if (forceDisplaySubtitle != null) {
            jsonWriter3.writeBooleanField("force_display_subtitle", forceDisplaySubtitle.booleanValue());
        }
        List productItems = iGStoryTooltipInfoV2Dict.getProductItems();
        if (productItems != null) {
            // fillAndIterate is paired with the writeEndArray below, and the item serializer
            // writes each element as a nested object.
            Iterator iterator = ViewHelpers2.fillAndIterate(jsonWriter3, "product_items", productItems);
            while (iterator.hasNext()) {
                StoryTooltipItemParser.serializeToJson(jsonWriter3, (IGStoryTooltipInfoItemDict) iterator.next());
            }
            jsonWriter3.writeEndArray();
        }
        Number tooltipMaxWidthRatio = iGStoryTooltipInfoV2Dict.getTooltipMaxWidthRatio();
        if (tooltipMaxWidthRatio != null) {
            jsonWriter3.writeNumberField("tooltip_max_width_ratio", tooltipMaxWidthRatio.doubleValue());
        }
        Number tooltipMinWidthRatio = iGStoryTooltipInfoV2Dict.getTooltipMinWidthRatio();
        if (tooltipMinWidthRatio != null) {
            jsonWriter3.writeNumberField("tooltip_min_width_ratio", tooltipMinWidthRatio.doubleValue());
        }
        Boolean useNewOrganicTooltipDesign = iGStoryTooltipInfoV2Dict.getUseNewOrganicTooltipDesign();
        if (useNewOrganicTooltipDesign != null) {
            jsonWriter3.writeBooleanField("use_new_organic_tooltip_design", useNewOrganicTooltipDesign.booleanValue());
        }
        jsonWriter3.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        // A non-object value, including JSON null, is skipped whole and yields null rather than an
        // empty dictionary.
        if (CollectionUtils4.readFirstToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        ArrayList list = null;
        IGStoryTooltipInfoItemDictImpl iGStoryTooltipInfoItemDictImpl = null;
        Boolean bool = null;
        Double d = null;
        Double d2 = null;
        Boolean bool2 = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // Dispatch is on the field name's hash, but each branch still checks the exact name,
            // either directly or inside its helper, so a hash collision with another key leaves
            // the value unchanged. A key repeated in the input keeps its last value.
            switch (readFieldName.hashCode()) {
                case -1376138807:
                    bool = ViewHelpers2.getBooleanIfEqual(jsonParser2, bool, "force_display_subtitle", readFieldName);
                    break;
                case -1166881367:
                    d2 = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, d2, "tooltip_min_width_ratio", readFieldName);
                    break;
                case -56442437:
                    d = ModelParsingHelpers.parseDoubleIfKey(jsonParser2, d, "tooltip_max_width_ratio", readFieldName);
                    break;
                case 98832:
                    if (readFieldName.equals("cta")) {
                        // An explicit null leaves cta null; any other value is parsed as a nested
                        // object by the item parser.
                        iGStoryTooltipInfoItemDictImpl = jsonParser2.getCurrentToken() == JsonToken.VALUE_NULL ? null
                                : (IGStoryTooltipInfoItemDictImpl) StoryTooltipItemParser.INSTANCE.parseFromJsonParser(jsonParser2);
                    }
                    break;
                case 610928773:
                    bool2 = ViewHelpers2.getBooleanIfEqual(jsonParser2, bool2, "use_new_organic_tooltip_design", readFieldName);
                    break;
                case 1376807024:
                    if (readFieldName.equals("product_items")) {
                        // Null array elements are dropped, so the list can be shorter than the
                        // JSON array. A non-array value, such as null, resets the list to null.
                        if (jsonParser2.getCurrentToken() == JsonToken.START_ARRAY) {
                            list = CollectionUtils4.newArrayList();
                            while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                                if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
                                    BaseJsonParser.addParsedItem(jsonParser2, StoryTooltipItemParser.INSTANCE, list);
                                }
                            }
                            break;
                        }
                        list = null;
                    }
                    break;
                default:
                    break;
            }
            // Skips the value of any field not consumed above, such as an unknown key that holds
            // an object or an array.
            jsonParser2.skipChildren();
        }
        // The parsed values are copied onto a fresh impl tagged with the type-name string.
        IGStoryTooltipInfoV2DictImpl impl = new IGStoryTooltipInfoV2DictImpl("XDTIGStoryTooltipInfoV2Dict");
        impl.cta = iGStoryTooltipInfoItemDictImpl;
        impl.forceDisplaySubtitle = bool;
        impl.productItems = list;
        impl.tooltipMaxWidthRatio = d;
        impl.tooltipMinWidthRatio = d2;
        impl.useNewOrganicTooltipDesign = bool2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    /**
     * Ignores its argument; INSTANCE is built through this constructor.
     */
    public StoryTooltipInfoV2Parser(int i) {}
}
