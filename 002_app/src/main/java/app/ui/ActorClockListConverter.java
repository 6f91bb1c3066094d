/*
 * Converts a list of actor clocks to one string and back. encodeClocks serializes each clock with
 * ClockSerializer and joins the results with a separator. decodeClocks splits on that same
 * separator and parses each piece as JSON with ActorClockJsonParser.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ActorClockListConverter {
    public static final String encodeClocks(List list) {
        ClockSerializer clockSerializer = ClockSerializer.INSTANCE;
        // A null list and an empty list both encode to the empty string, which decodeClocks turns
        // back into an empty list.
        if (list == null || list.isEmpty()) {
            return "";
        }
        return SessionProvider5.joinToString("\u241e", list, ObjectHelpers2.createMapper(clockSerializer, 31));
    }

    public static final List decodeClocks(String str) {
        Checks.checkIndex(str, 0);
        List list;
        if (str.length() == 0) {
            list = ImmutableEmptyList.INSTANCE;
        } else {
            List listSplit = CollectionUtils4.split(str, "\u241e", 0);
            ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
            list = arrayListNewArrayList;
            Iterator it = listSplit.iterator();
            while (it.hasNext()) {
                String strNextString = CollectionUtils4.nextString(it);
                Object obj;
                try {
                    Checks.checkIndex(strNextString, 0);
                    obj = JsonFieldReader.parseWith(JsonFieldReader.createReader(strNextString), ActorClockJsonParser.INSTANCE);
                } catch (IOException e) {
                    ErrorReporter7.INSTANCE.logWithCodeA("ActorClockListConverter", "Failed to deserialize ActorClock from Clips draft", e);
                    obj = null;
                }
                // A piece that throws while parsing is logged and treated as null, and nulls are
                // not added, so one bad entry shortens the result instead of failing the whole
                // decode.
                if (obj != null) {
                    arrayListNewArrayList.add(obj);
                }
            }
        }
        return list;
    }
}
