/*
 * Reads one JSON object into a ShopEverythingSeedMediaMetadataImpl tagged
 * XDTShopEverythingSeedMediaMetadata. It fills a nullable Boolean eligibility flag and a source
 * string. When parsing does not start at an object, the current value is skipped and null is
 * returned. Missing fields stay null, and when a field repeats, the later occurrence wins.
 */
package app.ui;

import com.dalnera.api.schemas.ShopEverythingSeedMediaMetadataImpl;

import redex.$StoreFenceHelper;

public final class ShopEverythingSeedMediaMetadataParser extends BaseJsonParser implements JsonParser3 {
    public static final ShopEverythingSeedMediaMetadataParser INSTANCE = new ShopEverythingSeedMediaMetadataParser(0);

    public ShopEverythingSeedMediaMetadataParser() {
    }

    public ShopEverythingSeedMediaMetadataParser(int i) {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        String sourceValue = null;
        Boolean isVerticalSerpEligible = null;

        JsonTokenType currentToken = CollectionUtils4.currentToken(parser);
        if (currentToken != JsonTokenType.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        while (parser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readName(parser);

            if ("is_seed_media_vertical_serp_eligible".equals(fieldName)) {
                isVerticalSerpEligible = ModelHelpers.getBooleanValue(parser);
            } else {
                // The expected field name comes from the shared string table. The previous
                // sourceValue is passed in and reassigned, so the helper decides whether this
                // field changes it.
                sourceValue = LayoutInflaterUtils.readStringField(parser, fieldName,
                        StringTable.getString(661), sourceValue);
            }

            // This is called after every field, so a nested value is passed over before the loop's
            // next nextToken call.
            parser.skipChildren();
        }

        ShopEverythingSeedMediaMetadataImpl result = new ShopEverythingSeedMediaMetadataImpl("XDTShopEverythingSeedMediaMetadata");
        result.seedMediaVerticalSerpEligible = isVerticalSerpEligible;
        result.sourceValue = sourceValue;

        // Writing a volatile field after both fields are set orders those stores before it under
        // the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
