/*
 * Parses one range JSON object into a Range holding an entity, a length and an offset. Entity
 * parsing is handed to EntityParser's shared instance, and the two integers go through
 * BaseJsonParser helpers.
 */
package app.ui;

import com.dalnera.api.schemas.EntityImpl;
import com.dalnera.api.schemas.Range;

import redex.$StoreFenceHelper;

public final class RangeParser extends BaseJsonParser implements JsonParser3 {

    public static final RangeParser INSTANCE = new RangeParser(0);

    public RangeParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Returns null, after skipping the value, when it is not an object.
        if (CollectionUtils4.nextToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }

        EntityImpl entity = null;
        Integer length = null;
        Integer offset = null;

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.nextFieldName(jsonParser);
            // The name's hash picks a branch first; the entity branch then confirms the exact
            // name, and the integer helpers receive the expected key.
            int h = field.hashCode();
            if (h == -1298275357) {
                if (field.equals("entity")) {
                    // An explicit JSON null keeps entity null without calling EntityParser.
                    if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                        entity = null;
                    } else {
                        entity = (EntityImpl) EntityParser.INSTANCE.parseFromJsonParser(jsonParser);
                    }
                }
            } else if (h == -1106363674) {
                length = BaseJsonParser.parseIntegerIfKey(jsonParser, length, "length", field);
            } else if (h == -1019779949) {
                offset = BaseJsonParser.parseIntegerIfKey(jsonParser, offset, "offset", field);
            }
            jsonParser.skipChildren();
        }

        // Keys never seen leave their field null.
        Range range = new Range("XDTRange");
        range.entity = entity;
        range.length = length;
        range.offset = offset;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return range;
    }

    public RangeParser(int i) {}
}
