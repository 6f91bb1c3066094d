/*
 * Reads a speed object from a streaming JSON parser into a BaselSpeedInfoImpl. A token other than
 * an object start is skipped and yields null. Otherwise every field is visited, only speed is read
 * as a Double, and a missing speed stays null.
 */
package app.ui;

import com.dalnera.api.schemas.BaselSpeedInfoImpl;

import redex.$StoreFenceHelper;

public final class SpeedInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final SpeedInfoParser INSTANCE = new SpeedInfoParser(0);

    public SpeedInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken jsonToken = CollectionUtils4.currentToken(jsonParser);
        Double d8 = null;
        if (jsonToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String string2 = JsonFieldReader.readFieldName(jsonParser);
            if ("speed".equals(string2)) {
                d8 = LayoutInflaterUtils.readDouble(jsonParser);
            }
            // Runs after every field, whether read or not, so nested content is stepped over
            // before the next nextToken.
            jsonParser.skipChildren();
        }
        BaselSpeedInfoImpl speedInfo = new BaselSpeedInfoImpl("XDTBaselSpeedInfo");
        speedInfo.speed = d8;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return speedInfo;
    }

    public SpeedInfoParser(int n) {
    }
}
