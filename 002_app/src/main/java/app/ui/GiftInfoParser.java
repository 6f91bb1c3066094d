/*
 * Reads one JSON object into a GiftInfo. It returns null when the current token does not start an
 * object, or when the id or the gift price is missing or is not an integer. Each field is picked
 * by the hash of its name and then confirmed by name, and unknown fields are skipped. A missing
 * title, image URL or accessibility text becomes an empty string. A shared instance is exposed for
 * parsers that read a nested gift.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class GiftInfoParser extends BaseJsonParser implements JsonParser3 {
    public GiftInfoParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Non-object input, such as a JSON null, is skipped whole so the parser is left past that
        // value.
        if (CollectionUtils4.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        Number giftId = null;
        Number giftPrice = null;
        String title = null;
        String imageUrl = null;
        String accessibilityDescription = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            switch (fieldName.hashCode()) {
                case -877823861:
                    imageUrl = BaseJsonParser.parseStringField(jsonParser, "image_url", fieldName, imageUrl);
                    break;
                case 3355:
                    if (fieldName.equals("id")) {
                        // Only an integer token is accepted here. A string or float id leaves the
                        // id null, and that later makes the whole result null.
                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
                            String value = jsonParser.getValueAsString();
                            giftId = value != null ? ComposeUtils.parseLongOrNull(value) : null;
                        } else {
                            giftId = null;
                        }
                        break;
                    }
                    break;
                case 110371416:
                    title = BaseJsonParser.parseStringField(jsonParser, "title", fieldName, title);
                    break;
                case 505731450:
                    if (fieldName.equals("gift_price")) {
                        // Same integer-only rule as the id: any other token type clears the price.
                        if (jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
                            String value = jsonParser.getValueAsString();
                            giftPrice = value != null ? NumberParser.parseInteger(value) : null;
                        } else {
                            giftPrice = null;
                        }
                        break;
                    }
                    break;
                case 1119886987:
                    accessibilityDescription = BaseJsonParser.parseStringField(jsonParser, "accessibility_description", fieldName, accessibilityDescription);
                    break;
            }
            // After each field, skipChildren steps over any nested object or array the field held,
            // so the next nextToken lands on a field name or the closing brace.
            jsonParser.skipChildren();
        }

        // Id and price are both required. For example, {"id":5,"title":"x"} has no price, so it
        // returns null rather than a partial GiftInfo.
        if (giftId == null) {
            return null;
        }
        if (giftPrice == null) {
            return null;
        }

        long parsedGiftId = giftId.longValue();
        String resolvedTitle = title == null ? "" : title;
        int parsedGiftPrice = giftPrice.intValue();
        String resolvedImageUrl = imageUrl == null ? "" : imageUrl;
        String resolvedAccessibilityDescription = accessibilityDescription == null ? "" : accessibilityDescription;
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.id = parsedGiftId;
        giftInfo.title = resolvedTitle;
        giftInfo.price = parsedGiftPrice;
        giftInfo.imageUrl = resolvedImageUrl;
        giftInfo.accessibilityDescription = resolvedAccessibilityDescription;
        // A volatile write after all fields are set acts as a store fence before the object is
        // returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return giftInfo;
    }

    public GiftInfoParser(int i) {}

    /**
     * Shared instance that GiftItemParser uses for the nested gift object.
     */
    public static final GiftInfoParser INSTANCE = new GiftInfoParser(0);
}
