/*
 * Reads a JSON object into an ItemList10 whose items are parsed by UserSummaryParser from the
 * cloud_accounts_list array. Other fields are skipped without being recorded, and input that is
 * not an object is skipped and yields null.
 */
package app.ui;

import java.util.ArrayList;

public final class CloudAccountsResponseParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final CloudAccountsResponseParser INSTANCE = new CloudAccountsResponseParser(0);

    public CloudAccountsResponseParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        ItemList10 itemList10 = new ItemList10(0);
        // On any token other than an object start, the value is skipped and null is returned; the
        // prepared result object is discarded.
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            // If the field is present but not an array, items keep whatever the ItemList10
            // constructor set.
            if (JsonFieldReader.readFieldName(jsonParser2).equals("cloud_accounts_list") && jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                ArrayList newArrayList = CollectionUtils4.newArrayList();
                while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                    // JSON null elements are left out, so [null, {...}] yields a one-item list.
                    if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                        parseElementInto(jsonParser2, UserSummaryParser.INSTANCE, newArrayList);
                    }
                }
                itemList10.items = newArrayList;
            }
            // Skipping children after each field moves past any nested value that was not
            // consumed, which keeps the loop positioned on field names.
            jsonParser2.skipChildren();
        }
        return itemList10;
    }

    public CloudAccountsResponseParser(int i) {
    }
}
