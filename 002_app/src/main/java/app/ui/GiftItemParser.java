/*
 * Reads one JSON object into a GiftItem and hands the nested gift object to GiftInfoParser. Unlike
 * GiftInfoParser, it never rejects an object for missing fields. Absent string fields become
 * empty, and the gift id and gift stay null when absent. Input that is not an object is skipped
 * and yields null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class GiftItemParser extends BaseJsonParser implements JsonParser3 {
    public GiftItemParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String sortKey = null;
        Long giftId = null;
        GiftInfo gift = null;
        if (CollectionUtils4.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        String description = null;
        String itemId = null;
        String status = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);

            // Fields are matched by exact name. Any other field is ignored and then stepped over
            // by skipChildren below.
            switch (fieldName) {
                case "description":
                    description = JsonFieldReader.readStringValue(jsonParser);
                    break;
                case "status":
                    status = JsonFieldReader.readStringValue(jsonParser);
                    break;
                case "gift":
                    // An explicit JSON null gives no gift. Otherwise the nested parser may still
                    // return null, for example when the id or price is missing.
                    gift = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : (GiftInfo) GiftInfoParser.INSTANCE.parseFromJsonParser(jsonParser);
                    break;
                case "gift_id":
                    // Only an integer token sets the gift id. Any other type, including a string
                    // of digits, resets it to null.
                    if (jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
                        String value = jsonParser.getValueAsString();
                        giftId = value != null ? ComposeUtils.parseLongOrNull(value) : null;
                    } else {
                        giftId = null;
                    }
                    break;
                case "sort_key":
                    sortKey = JsonFieldReader.readStringValue(jsonParser);
                    break;
                case "item_id":
                    itemId = JsonFieldReader.readStringValue(jsonParser);
                    break;
            }
            jsonParser.skipChildren();
        }

        // The four string fields default to empty rather than null, while giftId and gift may
        // remain null.
        if (itemId == null) {
            itemId = "";
        }

        if (description == null) {
            description = "";
        }

        if (status == null) {
            status = "";
        }

        if (sortKey == null) {
            sortKey = "";
        }

        GiftItem giftItem = new GiftItem(0);
        giftItem.itemId = itemId;
        giftItem.giftId = giftId;
        giftItem.description = description;
        giftItem.status = status;
        giftItem.gift = gift;
        giftItem.sortKey = sortKey;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return giftItem;
    }

    public GiftItemParser(int i) {}

    public static final GiftItemParser INSTANCE = new GiftItemParser(0);
}
