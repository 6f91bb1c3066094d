/*
 * Reads and writes QPNativeNetego objects as flat JSON with data, duration_ms, netego_id, qp_id,
 * renderer_type, schema_version and tracking_token fields. serializeNetego writes each field from
 * the object. unsafeParseFromJson gathers the same names into locals and builds a fresh
 * QPNativeNetego from them once the object ends.
 */
package app.ui;

import com.dalnera.api.schemas.QPNativeNetego;

import redex.$StoreFenceHelper;

public final class NetegoSerializer extends BaseJsonParser implements JsonParser3 {
    public static final NetegoSerializer INSTANCE = new NetegoSerializer(0);

    public NetegoSerializer() {
    }

    /**
     * netego must be non-null, since its fields are read directly. Null string fields are left out
     * of the output.
     */
    public static final void serializeNetego(JsonWriter3 writer, QPNativeNetego netego) {
        writer.writeStartObject();
        String data = netego.data;
        if (data != null) {
            writer.writeStringField("data", data);
        }
        // Duration and tracking token are passed to helpers even when null, so any null handling
        // for those two fields happens inside the helpers.
        ParcelNumberReader.writeDurationMs(writer, netego.durationMs);
        String netegoId = netego.netegoId;
        if (netegoId != null) {
            writer.writeStringField("netego_id", netegoId);
        }
        String qpId = netego.qpId;
        if (qpId != null) {
            writer.writeStringField("qp_id", qpId);
        }
        String rendererType = netego.rendererType;
        if (rendererType != null) {
            writer.writeStringField("renderer_type", rendererType);
        }
        Number schemaVersion = netego.schemaVersion;
        if (schemaVersion != null) {
            // intValue() truncates a non-integer Number, so 2.7 would be written as 2.
            writer.writeIntField("schema_version", schemaVersion.intValue());
        }
        ViewHelpers2.putTrackingTokenIfNotNull(writer, netego.trackingToken);
        writer.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        String data = null;
        String netegoId = null;
        String qpId = null;
        String rendererType = null;
        Integer schemaVersion = null;
        String tracking_token = null;
        // A non-object token is skipped and gives null, as in BannerPromptOptionSerializer.
        if (CollectionUtils4.currentToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        Integer duration_ms = null;
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String atomicParserResult = JsonFieldReader.readFieldName(jp);
            // Names are switched on by hash, and each case's helper receives the expected name to
            // compare with the one read. Unlisted names hit default and are skipped.
            switch (atomicParserResult.hashCode()) {
                case -1938614671:
                    tracking_token = ModelHelpers.pickStringIfEqual(jp, "tracking_token", atomicParserResult, tracking_token);
                    break;
                case -478065615:
                    // duration_ms and schema_version are read as Integer values; all other fields
                    // are read as strings.
                    duration_ms = ModelHelpers.getIntegerIfEqual(jp, duration_ms, "duration_ms", atomicParserResult);
                    break;
                case 3076010:
                    data = ModelHelpers.pickStringIfEqual(jp, "data", atomicParserResult, data);
                    break;
                case 107789115:
                    qpId = ModelHelpers.pickStringIfEqual(jp, "qp_id", atomicParserResult, qpId);
                    break;
                case 242813238:
                    rendererType = ModelHelpers.pickStringIfEqual(jp, "renderer_type", atomicParserResult, rendererType);
                    break;
                case 1539969642:
                    netegoId = ModelHelpers.pickStringIfEqual(jp, "netego_id", atomicParserResult, netegoId);
                    break;
                case 1684719674:
                    schemaVersion = ModelHelpers.getIntegerIfEqual(jp, schemaVersion, "schema_version", atomicParserResult);
                    break;
                default:
                    break;
            }
            // Skips any object or array value the cases left unread, so the loop's nextToken lands
            // on the next field name or the closing brace.
            jp.skipChildren();
        }
        // Fields absent from the JSON stay null on the built object.
        QPNativeNetego qPNativeNetego = new QPNativeNetego(StringTable.get(935));
        qPNativeNetego.data = data;
        qPNativeNetego.durationMs = duration_ms;
        qPNativeNetego.netegoId = netegoId;
        qPNativeNetego.qpId = qpId;
        qPNativeNetego.rendererType = rendererType;
        qPNativeNetego.schemaVersion = schemaVersion;
        qPNativeNetego.trackingToken = tracking_token;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return qPNativeNetego;
    }

    public NetegoSerializer(int i) {
    }
}
