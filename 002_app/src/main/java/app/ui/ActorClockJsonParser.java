/*
 * Reads one JSON object into an ActorClock by collecting the "actor" text and the "clock" number
 * into a temporary map while walking the fields. It then builds the result from that map, using
 * defaults for anything missing. The parser must already be on the object's opening brace, and the
 * loop ends at the matching closing brace.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class ActorClockJsonParser implements JsonModelParser {
    public static final ActorClockJsonParser INSTANCE = new ActorClockJsonParser();

    @Override
    public final Object parse(JsonParser jsonParser) throws IOException {
        String readFieldName;
        String objectFieldValue;
        // Throws an IOException instead of guessing when the parser is not at START_OBJECT, so
        // callers must position the parser first.
        if (CommonUtils.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            throw ObjectHelpers.newIOException("JSON string for ActorClock should start with a left brace");
        }
        AbstractMap fieldMapWithCapacity = CommonUtils.newMap();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("actor".equals(readFieldName)) {
                // The value is read right after readFieldName with no further nextToken, so the
                // parser already sits on the value; a JSON null leaves "actor" absent.
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL && (objectFieldValue = jsonParser.getText()) != null) {
                    fieldMapWithCapacity.put("actor", objectFieldValue);
                }
            } else if ("clock".equals(readFieldName)) {
                fieldMapWithCapacity.put("clock", LayoutInflaterUtils.readLongValue(jsonParser));
            } else {
                LogHelper.warn("ActorClockJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
            }
            // Called after every field, whichever branch ran, before the loop asks for the next
            // token.
            jsonParser.skipChildren();
        }
        // Each entry is type-checked when read back: a missing or wrongly typed "actor" becomes ""
        // and "clock" becomes 0, so {"actor":"a"} yields actor "a" and clock 0.
        Object readFieldName2 = fieldMapWithCapacity.get("actor");
        if (!(readFieldName2 instanceof String)) {
            readFieldName2 = null;
        }
        String str = (String) readFieldName2;
        if (str == null) {
            str = "";
        }
        readFieldName2 = fieldMapWithCapacity.get("clock");
        if (!(readFieldName2 instanceof Long)) {
            readFieldName2 = null;
        }
        Long l = (Long) readFieldName2;
        long longValue = l != null ? l.longValue() : 0;
        ActorClock actorClock = new ActorClock();
        actorClock.actor = str;
        actorClock.clock = longValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return actorClock;
    }
}
