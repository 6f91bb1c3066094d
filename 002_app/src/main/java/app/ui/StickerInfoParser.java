/*
 * Reads a sticker object into a BaselStickerInfoImpl, filling the sticker id, image width ratio
 * and source. A token other than an object start yields null, and any field not present stays
 * null.
 */
package app.ui;

import com.dalnera.api.schemas.BaselStickerInfoImpl;

import redex.$StoreFenceHelper;

public final class StickerInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final StickerInfoParser INSTANCE = new StickerInfoParser(0);

    public StickerInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken jsonToken = CollectionUtils4.currentToken(jsonParser);
        Double d8 = null;
        if (jsonToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        ImageLayoutSource imageLayoutSource = null;
        String stickerId = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String string2 = JsonFieldReader.readFieldName(jsonParser);
            // Fields are dispatched by name hash. The source case also confirms the name with
            // equals, while the other two pass both the read name and the expected key to their
            // helper.
            switch (string2.hashCode()) {
                default: {
                    break;
                }
                case -1195408547: {
                    stickerId = BaseJsonParser.readStringField(jsonParser, "sticker_id", string2, stickerId);
                    break;
                }
                case -896505829: {
                    if (!string2.equals("source")) break;
                    // The text is parsed as an enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE given
                    // as the fallback.
                    imageLayoutSource = (ImageLayoutSource) LayoutInflaterUtils.parseEnum(jsonParser.getText(), ImageLayoutSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    break;
                }
                case -1928344722: {
                    d8 = JsonFieldHelpers.readDoubleField(jsonParser, d8, "image_width_ratio", string2);
                    break;
                }
            }
            // Steps over any nested content so the loop's next token is the following field name
            // or the closing brace.
            jsonParser.skipChildren();
        }
        BaselStickerInfoImpl stickerInfo = new BaselStickerInfoImpl("XDTBaselStickerInfo");
        stickerInfo.imageWidthRatio = d8;
        stickerInfo.source = imageLayoutSource;
        stickerInfo.stickerId = stickerId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return stickerInfo;
    }

    public StickerInfoParser(int n) {
    }
}
