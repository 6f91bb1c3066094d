/*
 * Turns a JSON object into an XIGBaselInsightsTopTenBadgeMediaIdImpl holding fbid and igid
 * strings, and constructs that object with a fixed type-name literal. Non-object input is skipped
 * and gives null, and absent fields leave their value null.
 */
package app.ui;

import com.dalnera.api.schemas.XIGBaselInsightsTopTenBadgeMediaIdImpl;

import redex.$StoreFenceHelper;

public final class XIGBaselInsightsTopTenBadgeMediaIdParser extends BaseJsonParser implements JsonDeserializer2 {

    public static final XIGBaselInsightsTopTenBadgeMediaIdParser INSTANCE = new XIGBaselInsightsTopTenBadgeMediaIdParser(0);

    public XIGBaselInsightsTopTenBadgeMediaIdParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String str = null;
        String str2 = null;
        if (CollectionUtils4.getToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("fbid".equals(readFieldName)) {
                str = JsonFieldReader.readString(jsonParser);
            } else {
                // Every field other than fbid is passed to readStringForKey with the key igid and
                // the current igid value, and str2 takes whatever that helper returns.
                str2 = LayoutInflaterUtils.readStringForKey(jsonParser, readFieldName, "igid", str2);
            }
            // Skips whatever the value still holds, such as nested objects, so the next token read
            // is a field name or the end of the object.
            jsonParser.skipChildren();
        }
        XIGBaselInsightsTopTenBadgeMediaIdImpl xIGBaselInsightsTopTenBadgeMediaIdImpl = new XIGBaselInsightsTopTenBadgeMediaIdImpl("XIGBaselInsightsTopTenBadgeMediaId");
        xIGBaselInsightsTopTenBadgeMediaIdImpl.fbid = str;
        xIGBaselInsightsTopTenBadgeMediaIdImpl.igid = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return xIGBaselInsightsTopTenBadgeMediaIdImpl;
    }

    public XIGBaselInsightsTopTenBadgeMediaIdParser(int i) {
    }
}
