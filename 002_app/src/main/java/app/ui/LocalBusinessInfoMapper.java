/*
 * Converts a local business record of six string fields to a JSON object and back. Description and
 * title are written through shared helpers. The four location fields are written inline and
 * omitted when null. Parsing collects the fields into locals, skips unknown keys, and fills a new
 * IGAdsLocalBusinessInfoDict only after the closing brace.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdsLocalBusinessInfoDict;
import com.dalnera.api.schemas.IGAdsLocalBusinessInfoDictIntf;

public final class LocalBusinessInfoMapper extends BaseJsonParser implements JsonModelParser {
    /**
     * Shared instance. The mapper keeps no state between calls.
     */
    public static final LocalBusinessInfoMapper INSTANCE = new LocalBusinessInfoMapper(0);

    public LocalBusinessInfoMapper() {}

    /**
     * The data argument must not be null, because its getters are dereferenced without a check.
     * How a null description or title is handled is decided inside writeDescription and
     * writeTitle.
     */
    public static final void writeLocalBusinessInfo(JsonOutput jsonWriter, IGAdsLocalBusinessInfoDictIntf data) {
        jsonWriter.writeStartObject();
        FieldWriters.writeDescription(jsonWriter, data.getDescription());
        String value = data.getFormattedLocationText();
        if (value != null) {
            jsonWriter.writeStringField("formatted_location_text", value);
        }
        value = data.getInstagramLocationId();
        if (value != null) {
            jsonWriter.writeStringField("instagram_location_id", value);
        }
        // Latitude and longitude are strings on both sides, so no numeric parsing or rounding
        // takes place.
        value = data.getLatitude();
        if (value != null) {
            jsonWriter.writeStringField("latitude", value);
        }
        value = data.getLongitude();
        if (value != null) {
            jsonWriter.writeStringField("longitude", value);
        }
        JsonFieldHelpers.writeTitle(jsonWriter, data.getTitle());
        jsonWriter.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonInput parser) {
        // A value that is not an object is skipped whole, and null is returned.
        if (SharedHelpers.firstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String description = null;
        String formattedLocation = null;
        String instagramLocationId = null;
        String latitude = null;
        String longitude = null;
        String title = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFields.readFieldName(parser);
            // Each case is selected by the hash of the key. The helper receives the expected name,
            // so a colliding key still has to match it.
            switch (fieldName.hashCode()) {
                case -1724546052: description = ModelParsingHelpers.getStringIfEqual(parser, "description", fieldName, description); break;
                case -1671879464: instagramLocationId = ModelParsingHelpers.getStringIfEqual(parser, "instagram_location_id", fieldName, instagramLocationId); break;
                case -1439978388: latitude = ModelParsingHelpers.getStringIfEqual(parser, "latitude", fieldName, latitude); break;
                case 110371416: title = ModelParsingHelpers.getStringIfEqual(parser, "title", fieldName, title); break;
                case 137365935: longitude = ModelParsingHelpers.getStringIfEqual(parser, "longitude", fieldName, longitude); break;
                case 719352116: formattedLocation = ModelParsingHelpers.getStringIfEqual(parser, "formatted_location_text", fieldName, formattedLocation); break;
            }
            // Skips any nested value under an unknown key, so the scan resumes at the next field.
            parser.skipChildren();
        }

        // The dictionary's constructor argument comes from the string table, not from a literal.
        String string = StringTable.lookup(421);
        IGAdsLocalBusinessInfoDict dict = new IGAdsLocalBusinessInfoDict(string);
        dict.description = description;
        dict.formattedLocationText = formattedLocation;
        dict.instagramLocationId = instagramLocationId;
        dict.latitude = latitude;
        dict.longitude = longitude;
        dict.title = title;
        return dict;
    }

    public LocalBusinessInfoMapper(int ignored) {}
}
