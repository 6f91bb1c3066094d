/*
 * Parses a JSON object into a record pairing a media_id string with a nested content blocklist
 * bitmap, which is handed to the shared bitmap parser. Both fields are optional and default to
 * null. Input that is not an object is consumed and yields null.
 */
package app.ui;

import com.dalnera.api.schemas.BrandSafetyContentBlocklistBitmapQLObjImpl;
import com.dalnera.api.schemas.MediaIdToBrandSafetyContentBlocklistBitmapMapImpl;

import redex.$StoreFenceHelper;

public final class MediaIdToBlocklistBitmapMapParser extends BaseJsonParser implements JsonParser3 {
    public static final MediaIdToBlocklistBitmapMapParser INSTANCE = new MediaIdToBlocklistBitmapMapParser(0);

    public MediaIdToBlocklistBitmapMapParser() {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        BrandSafetyContentBlocklistBitmapQLObjImpl bitmapQLObjImpl0 = null;
        JsonToken currentToken = CollectionUtils4.getStartToken(jsonParser);
        if (currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        String value = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("content_blocklist_bitmap".equals(fieldName)) {
                // A JSON null leaves the bitmap null without calling the nested parser; otherwise
                // the nested parser reads the whole object.
                bitmapQLObjImpl0 = jsonParser.currentToken() == JsonToken.VALUE_NULL ? null : (BrandSafetyContentBlocklistBitmapQLObjImpl) BlocklistBitmapParser.INSTANCE.parseFromJsonParser(jsonParser);
            } else {
                // Every other name goes to parseStringOrDefault with media_id as the name to match
                // and the current value as the fallback, so an earlier read is kept for unrelated
                // fields.
                value = LayoutInflaterUtils.parseStringOrDefault(jsonParser, fieldName, "media_id", value);
            }
            // Runs after every field so that any value left unread is consumed before the next
            // name.
            jsonParser.skipValue();
        }
        MediaIdToBrandSafetyContentBlocklistBitmapMapImpl impl = new MediaIdToBrandSafetyContentBlocklistBitmapMapImpl("XDTMediaIdToBrandSafetyContentBlocklistBitmapMap");
        impl.A00 = bitmapQLObjImpl0;
        impl.A01 = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    public MediaIdToBlocklistBitmapMapParser(int i) {
    }
}
