/*
 * Reads one JSON object into a BadgeCount made of an integer count field and an optional
 * "badge_count_breakdown" array, whose non-null entries BadgeBreakdownParser parses into a list.
 * Input that does not start at an object is skipped and yields null. A missing or non-array
 * breakdown becomes the empty list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class BadgeCountResponseParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final BadgeCountResponseParser instance = new BadgeCountResponseParser(0);

    public BadgeCountResponseParser() {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        if (ComposerUtils.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        Integer count = null;
        List list = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.fieldName(jsonParser2);
            if (StringLookup.getString(4).equals(fieldName)) {
                count = jsonParser2.readInteger();
            } else if ("badge_count_breakdown".equals(fieldName)) {
                if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                    ArrayList breakdown = ComposerUtils.newArrayList();
                    list = breakdown;
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        // Null array elements are dropped, so [null, {...}] yields a one-entry
                        // breakdown.
                        if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseInto(jsonParser2, BadgeBreakdownParser.instance, breakdown);
                        }
                    }
                } else {
                    list = null;
                }
            }
            // Passes over the value of any unrecognised field, so a nested object or array cannot
            // end the outer loop early at its own END_OBJECT.
            jsonParser2.skipChildren();
        }
        int badgeCount = ChangeTracker.toInt(count);
        List list2 = list == null ? EmptyList.INSTANCE : list;
        return new BadgeCount(badgeCount, list2);
    }

    public BadgeCountResponseParser(int i) {
    }
}
