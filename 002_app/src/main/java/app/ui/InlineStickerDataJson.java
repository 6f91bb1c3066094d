/*
 * Converts inline-sticker entity data to and from JSON using three string fields: sticker_id,
 * sticker_url and one whose key comes from StringTable3.lookupString(14). Parsing dispatches on
 * the hash of each name and builds a TextEntityInlineStickerData. Serialization writes the
 * non-null fields under the same keys, and both directions use the same lookup for the third key.
 */
package app.ui;

import com.dalnera.api.schemas.TextEntityInlineStickerData;
import com.dalnera.api.schemas.TextEntityInlineStickerDataIntf;

public final class InlineStickerDataJson extends BaseJsonParser implements JsonParser3 {
    public static final InlineStickerDataJson INSTANCE = new InlineStickerDataJson(0);

    public InlineStickerDataJson() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        TextEntityInlineStickerDataIntf parsedModel = null;
        // Try parsing fields
        if (CollectionUtils4.readStartToken(jsonParser) == JsonToken.START_OBJECT) {
            String callbackName = null;
            String checkedRangeType = null;
            String stickerUrl = null;
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String nextName = JsonFieldReader.nextFieldName(jsonParser);
                // There is no default case, so unmatched names fall out of the switch and their
                // value is skipped below.
                switch (nextName.hashCode()) {
                    case -1735385619:
                        // The key for this field is not a literal. The name passed to the string
                        // helper comes from StringTable3 at index 14, the same call that serialize
                        // uses.
                        callbackName = LayoutInflaterUtils.parseStringField(jsonParser, StringTable3.lookupString(14), nextName, callbackName);
                        break;
                    case -1195408547:
                        // sticker_id
                        checkedRangeType = BaseJsonParser.readStringField(jsonParser, "sticker_id", nextName, checkedRangeType);
                        break;
                    case 1597052781:
                        // sticker_url
                        stickerUrl = BaseJsonParser.readStringField(jsonParser, "sticker_url", nextName, stickerUrl);
                        break;
                }
                // Skip whatever remains of the field value
                jsonParser.skipChildren();
            }
            // The arguments are, in order, the value read under the looked-up key, then
            // sticker_id, then sticker_url.
            parsedModel = new TextEntityInlineStickerData(callbackName, checkedRangeType, stickerUrl);
        } else {
            jsonParser.skipChildren();
        }
        return parsedModel;
    }

    public static final void serialize(JsonWriter3 jsonGenerator, TextEntityInlineStickerDataIntf model) {
        // Start serialization
        jsonGenerator.writeStartObject();

        // This value is written under the key StringTable3.lookupString(14), the same key the
        // parser passes in its first case. The getters are called without a null check, so model
        // must be non-null.
        String encodedKeyValue = model.getEncodedKeyValue();
        if (encodedKeyValue != null) {
            jsonGenerator.writeStringField(StringTable3.lookupString(14), encodedKeyValue);
        }
        // serialize field "sticker_id"
        String stickerId = model.getStickerId();
        if (stickerId != null) {
            jsonGenerator.writeStringField("sticker_id", stickerId);
        }
        // serialize field "sticker_url"
        String stickerUrl = model.getStickerUrl();
        if (stickerUrl != null) {
            jsonGenerator.writeStringField("sticker_url", stickerUrl);
        }

        // End serialization
        jsonGenerator.writeEndObject();
    }

    public InlineStickerDataJson(int i) {}
}
