/*
 * Parses a JSON object with optional numeric x and y into a sticker custom position record,
 * holding both as boxed Doubles so an absent coordinate stays null rather than zero.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StickerCustomPositionInfoParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final StickerCustomPositionInfoParser INSTANCE = new StickerCustomPositionInfoParser(0);

    public StickerCustomPositionInfoParser() {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        JsonToken token = ComposerUtils.readStartToken(parser);
        JsonToken start = JsonToken.START_OBJECT;
        Double x = null;
        if(token != start) {
            parser.skipChildren();
            return null;
        }
        Double y = null;
        while(true) {
            if(parser.nextToken() == JsonToken.END_OBJECT) {
                break;
            }
            String name = JsonFieldReader.readFieldName(parser);
            // Only "x" is matched here; every other key goes to the helper along with the current
            // y and the key "y", so the helper decides whether y changes.
            if("x".equals(name)) {
                x = ResultFactory.readDoubleValue(parser);
            }
            else {
                y = ParcelNumberReader.parseDoubleIfKeyAlt(parser, y, name, "y");
            }
            parser.skipChildren();
        }

        StickerCustomPositionInfo sticker = new StickerCustomPositionInfo("XDTCTAStickerCustomPositionInfo");
        sticker.x = x;
        sticker.y = y;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sticker;
    }

    public StickerCustomPositionInfoParser(int i) {
    }
}
