/*
 * Parses a JSON object into a MediaAttributionUIAssetImpl with three optional string keys and a
 * required asset_type enum. Field names are matched by hash and then by exact text, and any field
 * matching none is skipped. A missing asset_type raises an error instead of building the model,
 * while input that is not an object is consumed and yields null.
 */
package app.ui;

import com.dalnera.api.schemas.MediaAttributionUIAssetImpl;

import redex.$StoreFenceHelper;

public final class MediaAttributionUIAssetParser extends BaseJsonParser implements JsonParser3 {
    public static final MediaAttributionUIAssetParser INSTANCE = new MediaAttributionUIAssetParser(0);

    public MediaAttributionUIAssetParser() {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseException {
        JsonToken currentToken = CollectionUtils4.getStartToken(jsonParser);
        if (currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipValue();
            return null;
        }
        String assetRasKey = null;
        String darkAssetRasKey = null;
        String key = null;
        AssetType assetType = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // Dispatch on the name's hash; parseStringField compares the name itself.
            int hashCode = fieldName.hashCode();
            // Nested hash checks for the four known names; a field whose hash matches none of them
            // goes straight to skipValue.
            if (hashCode != 106079) {
                if (hashCode != 239629685) {
                    if (hashCode != 983167084) {
                        if (hashCode == 2129769257 && fieldName.equals("asset_type")) {
                            // The enum text is passed to parseEnum with
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback.
                            assetType = (AssetType) LayoutInflaterUtils.parseEnum(jsonParser.getText(), AssetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        }
                    } else {
                        darkAssetRasKey = BaseJsonParser.parseStringField(jsonParser, "dark_asset_ras_key", fieldName, darkAssetRasKey);
                    }
                } else {
                    assetRasKey = BaseJsonParser.parseStringField(jsonParser, "asset_ras_key", fieldName, assetRasKey);
                }
            } else {
                key = BaseJsonParser.parseStringField(jsonParser, "key", fieldName, key);
            }
            jsonParser.skipValue();
        }
        // asset_type is the only required field; the three string keys may stay null.
        if (assetType == null) {
            JsonFieldReader.missingField("asset_type", "MediaAttributionUIAssetImpl");
            throw ExceptionFactory2.createAndThrow();
        }
        // A01 holds asset_ras_key, A00 the asset type, A02 dark_asset_ras_key and A03 key.
        MediaAttributionUIAssetImpl ui = new MediaAttributionUIAssetImpl("XDTAttributionUIAsset");
        ui.A01 = assetRasKey;
        ui.A00 = assetType;
        ui.A02 = darkAssetRasKey;
        ui.A03 = key;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return ui;
    }

    public MediaAttributionUIAssetParser(int i) {
    }
}
