/*
 * Reads one JSON object into an IfyMediaImpl with mediaId and mediaUrl strings; input that is not
 * an object is skipped and gives null.
 */
package app.ui;

import com.dalnera.api.schemas.IfyMediaImpl;

import X._2fs;

import redex.$StoreFenceHelper;

public final class IfyMediaParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final IfyMediaParser INSTANCE = new IfyMediaParser(0);

    public IfyMediaParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        if (CollectionUtils4.readToken(jsonParser) != _2fs.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str2 = null;
        String str3 = null;
        while (jsonParser.nextToken() != _2fs.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // media_id is read directly, so a repeated key keeps the last value; every other name,
            // known or not, goes to ResultFactory.readStringOrKeep with "media_url" and the
            // current value, and its return replaces str3.
            if ("media_id".equals(readFieldName)) {
                str2 = JsonFieldReader.readStringValue(jsonParser);
            } else {
                str3 = ResultFactory.readStringOrKeep(jsonParser, readFieldName, "media_url", str3);
            }
            // Steps over any nested value left under a name neither branch consumed.
            jsonParser.skipChildren();
        }
        IfyMediaImpl ifyMediaImpl = new IfyMediaImpl("XDTIfyMedia");
        ifyMediaImpl.mediaId = str2;
        ifyMediaImpl.mediaUrl = str3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ifyMediaImpl;
    }

    public IfyMediaParser(int i) {
    }
}
