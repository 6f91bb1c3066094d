/*
 * Parses a JSON object whose only read field is the required name into a MediaAttributionImpl.
 * Other fields are skipped, non-object input yields null, and a missing name reports the field and
 * throws.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MediaAttributionParser extends BaseJsonParser implements JsonParser3 {
    public static final MediaAttributionParser INSTANCE = new MediaAttributionParser(0);

    public MediaAttributionParser() {
    }

    public MediaAttributionParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        if (CollectionUtils4.readStartToken(jsonParser2) == JsonToken.START_OBJECT) {
            String str = null;
            while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
                if ("name".equals(JsonFieldReader.readFieldName(jsonParser2))) {
                    // A repeated name overwrites the earlier value.
                    str = JsonFieldReader.readString(jsonParser2);
                }
                jsonParser2.skipChildren();
            }
            // A null here, whether it comes from an absent field or from readString, is treated as
            // missing.
            if (str != null) {
                MediaAttributionImpl mediaAttributionImpl = new MediaAttributionImpl(StringTable.getString(918));
                mediaAttributionImpl.name = str;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mediaAttributionImpl;
            }
            JsonFieldReader.reportMissingField("name", "MediaAttributionImpl");
            throw ExceptionHelper.createAndThrow();
        }
        jsonParser2.skipChildren();
        return null;
    }
}
