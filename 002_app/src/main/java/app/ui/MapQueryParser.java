/*
 * Reads a JSON object into a MapQuery by copying the string fields queryType, id, name and style
 * and ignoring all others. The query type starts as "category" and keeps that value when the input
 * has no queryType field. Non-object input is skipped and returns null, which discards the
 * MapQuery built beforehand.
 */
package app.ui;

import com.dalnera.model.mapquery.MapQuery;

import java.util.Locale;

public final class MapQueryParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final MapQueryParser instance = new MapQueryParser(0);

    public MapQueryParser() {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.checkNotNull(jsonParser2);
        // Locale.ROOT keeps the lowercasing independent of the device language, so "CATEGORY"
        // always becomes "category".
        String queryType = "CATEGORY".toLowerCase(Locale.ROOT);
        MapQuery mapQuery = new MapQuery(queryType);
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.fieldName(jsonParser2);
            // Dispatches on String.hashCode and then confirms with equals, so a different name
            // that shares a hash falls through to the skip below.
            switch (fieldName.hashCode()) {
                case -1806862302:
                    if (!fieldName.equals("queryType")) {
                        break;
                    } else {
                        mapQuery.queryType = MapFactory.getStringValue(jsonParser2);
                        break;
                    }
                case 3355:
                    if (!fieldName.equals("id")) {
                        break;
                    } else {
                        mapQuery.id = MapFactory.getStringValue(jsonParser2);
                        break;
                    }
                case 3373707:
                    if (!fieldName.equals("name")) {
                        break;
                    } else {
                        mapQuery.name = MapFactory.getStringValue(jsonParser2);
                        break;
                    }
                case 109780401:
                    if (!fieldName.equals("style")) {
                        break;
                    } else {
                        mapQuery.style = MapFactory.getStringValue(jsonParser2);
                        break;
                    }
            }
            // Skips the value of unmatched fields so that nested structures do not cut the loop
            // short.
            jsonParser2.skipChildren();
        }
        return mapQuery;
    }

    public MapQueryParser(int i) {
    }
}
