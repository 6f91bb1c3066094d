/*
 * Reads one JSON object into a tappable custom payload with a namespace, a raw payload JSON string
 * and a schema version, and returns null for any value that is not an object. Each field is read
 * by name until END_OBJECT; fields that never appear stay null, including the Integer version.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTappableCustomPayloadImpl;

public final class TappableCustomPayloadParser extends BaseJsonParser implements JsonParser3 {
    public final static TappableCustomPayloadParser INSTANCE = new TappableCustomPayloadParser(0);

    public TappableCustomPayloadParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        if (CollectionUtils4.getCurrentToken(parser) != JsonToken.START_OBJECT) {
            // A non-object value is skipped as a whole before returning null.
            parser.skipValue();
            return null;
        }
        String namespace = null;
        String payloadJson = null;
        Integer schemaVersion = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Names that match no case are only passed over by the skipValue call that follows the
            // switch.
            switch (fieldName) {
                case "namespace":
                    namespace = BaseJsonParser.parseOptionalString(parser, "namespace", fieldName, namespace);
                    break;
                case "payload_json":
                    payloadJson = BaseJsonParser.parseOptionalString(parser, "payload_json", fieldName, payloadJson);
                    break;
                case "schema_version":
                    // The version is kept as a nullable Integer, so a missing field stays null
                    // rather than defaulting to 0.
                    schemaVersion = BaseJsonParser.parseOptionalInteger(parser, schemaVersion, "schema_version", fieldName);
                    break;
            }
            parser.skipValue();
        }

        TextAppTappableCustomPayloadImpl payload = new TextAppTappableCustomPayloadImpl("XDTTextAppTappableCustomPayload");
        payload.namespace = namespace;
        payload.payloadJson = payloadJson;
        payload.schemaVersion = schemaVersion;
        return payload;
    }

    public TappableCustomPayloadParser(int i) {}
}
