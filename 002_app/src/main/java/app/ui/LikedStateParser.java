/*
 * Reads a JSON object into a TextFlag carrying an optional text and an enabled flag, with no
 * required fields. The text comes from the field whose name StringTable4 supplies, and the flag
 * comes from has_liked.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LikedStateParser extends BaseJsonParser implements JsonParser3 {
    public static final LikedStateParser INSTANCE = new LikedStateParser(0);

    public LikedStateParser() {}

    public LikedStateParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 p) {
        String text = null;
        Boolean isEnabled = null;

        if (CollectionUtils4.readFirstToken(p) != JsonToken.START_OBJECT) {
            p.skipChildren();
            return null;
        }

        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(p);
            if (StringTable4.lookupString(31).equals(fieldName)) {
                text = JsonFieldReader.readNullableString(p);
            } else if ("has_liked".equals(fieldName)) {
                isEnabled = ModelHelpers.getBooleanValue(p);
            }
            p.skipChildren();
        }

        // When has_liked never sets a value, enabled is false; text likewise stays null if its
        // field is absent.
        boolean enabled = isEnabled != null ? isEnabled.booleanValue() : false;
        TextFlag result = new TextFlag(0);
        result.text = text;
        result.enabled = enabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
