/*
 * Turns one JSON object into an UpcomingEvent2 in two phases. First, recognised fields are
 * collected into a map under camelCase keys. Then each value is read back, and only the expected
 * Java type is accepted. Field names are matched by their String hash and then confirmed with
 * equals; a name that does not match is logged. Only id gets a non-null fallback, the empty
 * string; every other field stays null when it is missing or has the wrong type.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class FeedUpcomingEventJsonParser implements JsonModelParser {
    /**
     * Shared instance with no per-call state.
     */
    public static final FeedUpcomingEventJsonParser INSTANCE = new FeedUpcomingEventJsonParser();

    @Override
    public final Object parse(JsonParser2 jp) throws IOException {
        // The parser must be on the opening token of the object; otherwise parse goes straight to
        // the IOException at the end.
        if (CollectionUtils4.currentTokenOf(jp) == ParserToken.START_OBJECT) {
            AbstractMap<String, Object> valMap = CollectionUtils4.newMap();
            while (jp.nextToken() != ParserToken.END_OBJECT) {
                String fieldName = JsonFieldReader.readFieldName(jp);
                // The switch picks a branch by hash, and each branch then checks equals. A name
                // that has the same hash but is not the expected string falls through to the
                // warning.
                switch (fieldName.hashCode()) {
                    case 3355:
                        if (fieldName.equals("id")) {
                            // A JSON null for id is not stored, so id later falls back to "". Any
                            // other raw value is stored, but a non-String one also ends as ""
                            // after the type check below.
                            if (jp.getCurrentToken() != ParserToken.VALUE_NULL) {
                                Object fieldValObject = jp.readRawValue();
                                if (fieldValObject != null) {
                                    valMap.put("id", fieldValObject);
                                }
                            }
                            break;
                        }
                        Logger9.logWarning("FeedUpcomingEventJsonHelper", ClassUtils.formatUnknownKey(fieldName));
                        break;
                    case 110371416:
                        if (fieldName.equals("title")) {
                            // title and upcomingEventIdType are read with readNullableValue, and
                            // are kept only if they turn out to be Strings.
                            valMap.put("title", MediaHelpers2.readNullableValue(jp));
                            break;
                        }
                        Logger9.logWarning("FeedUpcomingEventJsonHelper", ClassUtils.formatUnknownKey(fieldName));
                        break;
                    case 1725551537:
                        if (fieldName.equals("end_time")) {
                            // Both times are stored as read and are used only if the value is a
                            // Long; otherwise they stay null.
                            valMap.put("endTime", LayoutInflaterUtils.readLongValue(jp));
                            break;
                        }
                        Logger9.logWarning("FeedUpcomingEventJsonHelper", ClassUtils.formatUnknownKey(fieldName));
                        break;
                    case -1573145462:
                        if (fieldName.equals("start_time")) {
                            valMap.put("startTime", LayoutInflaterUtils.readLongValue(jp));
                            break;
                        }
                        Logger9.logWarning("FeedUpcomingEventJsonHelper", ClassUtils.formatUnknownKey(fieldName));
                        break;
                    case -453030570:
                        if (fieldName.equals("upcoming_event_id_type")) {
                            valMap.put("upcomingEventIdType", MediaHelpers2.readNullableValue(jp));
                            break;
                        }
                        Logger9.logWarning("FeedUpcomingEventJsonHelper", ClassUtils.formatUnknownKey(fieldName));
                        break;
                    case -244359052:
                        if (fieldName.equals("reminder_enabled")) {
                            // reminderEnabled keeps its three states: true, false, or null when
                            // the field is absent or not a Boolean.
                            valMap.put("reminderEnabled", ModelHelpers.getBooleanValue(jp));
                            break;
                        }
                        Logger9.logWarning("FeedUpcomingEventJsonHelper", ClassUtils.formatUnknownKey(fieldName));
                        break;
                    default:
                        // Unrecognised keys are logged under "FeedUpcomingEventJsonHelper" and
                        // parsing goes on.
                        Logger9.logWarning("FeedUpcomingEventJsonHelper", ClassUtils.formatUnknownKey(fieldName));
                        break;
                }
                // Runs after every field, whichever branch was taken.
                jp.skipValue();
            }
            // Second phase: each map entry is taken only if it has the expected type, so a wrongly
            // typed value acts like a missing one.
            Object orEmpty = valMap.get("id");
            String id = null;
            if (orEmpty instanceof String) {
                id = (String) orEmpty;
            }
            Object orEmpty2 = valMap.get("title");
            String title = null;
            if (orEmpty2 instanceof String) {
                title = (String) orEmpty2;
            }
            Object orEmpty3 = valMap.get("startTime");
            Long startTime = null;
            if (orEmpty3 instanceof Long) {
                startTime = (Long) orEmpty3;
            }
            Object orEmpty4 = valMap.get("endTime");
            Long endTime = null;
            if (orEmpty4 instanceof Long) {
                endTime = (Long) orEmpty4;
            }
            Object orEmpty5 = valMap.get("upcomingEventIdType");
            String upcomingEventIdType = null;
            if (orEmpty5 instanceof String) {
                upcomingEventIdType = (String) orEmpty5;
            }
            Object orEmpty6 = valMap.get("reminderEnabled");
            Boolean reminderEnabled = null;
            if (orEmpty6 instanceof Boolean) {
                reminderEnabled = (Boolean) orEmpty6;
            }
            UpcomingEvent2 result = new UpcomingEvent2();
            // Example: {"title":"x"} gives id "", title "x", and null for startTime, endTime,
            // upcomingEventIdType and reminderEnabled.
            result.id = id != null ? id : "";
            result.title = title;
            result.startTime = startTime;
            result.endTime = endTime;
            result.upcomingEventIdType = upcomingEventIdType;
            result.reminderEnabled = reminderEnabled;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
        // Reached only when the parser was not on START_OBJECT.
        throw ParseErrors.newIOException("JSON string for FeedUpcomingEvent should start with a left brace");
    }
}
