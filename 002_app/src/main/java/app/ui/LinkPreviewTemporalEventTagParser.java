/*
 * Reads a JSON object with tag_name and tag_values into a LinkPreviewTemporalEventTagImpl,
 * ignoring other fields. When the current token is not the start of an object, it skips that value
 * and returns null.
 */
package app.ui;

import com.dalnera.api.schemas.LinkPreviewTemporalEventTagImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class LinkPreviewTemporalEventTagParser extends BaseJsonParser implements JsonDeserializer2 {

    public static final LinkPreviewTemporalEventTagParser INSTANCE = new LinkPreviewTemporalEventTagParser(0);

    public LinkPreviewTemporalEventTagParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String str = null;
        ArrayList list = null;
        if (CollectionUtils4.getToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("tag_name".equals(readFieldName)) {
                str = JsonFieldReader.readString(jsonParser);
            } else if ("tag_values".equals(readFieldName)) {
                list = JsonFieldReader.readStringList(jsonParser);
            }
            // Skips any unread nested content of the current value, so the loop resumes at the
            // next field name.
            jsonParser.skipChildren();
        }
        // Fields the object did not contain stay null on the result; the constructor argument
        // comes from StringTable, not from the JSON.
        LinkPreviewTemporalEventTagImpl linkPreviewTemporalEventTagImpl = new LinkPreviewTemporalEventTagImpl(StringTable.getString(916));
        linkPreviewTemporalEventTagImpl.tagName = str;
        linkPreviewTemporalEventTagImpl.tagValues = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return linkPreviewTemporalEventTagImpl;
    }

    public LinkPreviewTemporalEventTagParser(int i) {
    }
}
