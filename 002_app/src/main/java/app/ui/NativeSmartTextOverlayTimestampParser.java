/*
 * Streaming JSON parser that reads one object with integer "start" and "end" fields into a
 * TimeRangeModel. It is exposed as a shared INSTANCE. Any other value shape is skipped and yields
 * null. Unknown keys are ignored, and missing keys leave the matching field null.
 */
package app.ui;

public final class NativeSmartTextOverlayTimestampParser extends BaseJsonParser implements JsonModelParser {

    public static final NativeSmartTextOverlayTimestampParser INSTANCE =
            new NativeSmartTextOverlayTimestampParser(0);

    public NativeSmartTextOverlayTimestampParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamReader reader) {
        JsonStreamToken token = CommonHelpers.nextToken(reader);
        JsonStreamToken objToken = JsonStreamToken.START_OBJECT;

        // Anything other than an object start is consumed with skipChildren so the reader stays
        // aligned for the caller, and null is returned.
        if (token != objToken) {
            reader.skipChildren();
            return null;
        }

        Integer stop = null;
        Integer start = null;

        while (reader.nextToken() != JsonStreamToken.END_OBJECT) {
            String key = JsonFieldReader.readFieldName(reader);
            // Example: {"start":3,"end":7} gives start 3 and end 7. The variable named stop holds
            // the "end" value.
            if ("end".equals(key)) {
                stop = ModelHelpers.getIntegerValue(reader);
            } else {
                // The current start is passed in, so a key other than "start" leaves the value
                // unchanged.
                start = AppUtils.parseIntegerIfKey(reader, start, key, "start");
            }
            // Called after every field, so nested objects or arrays under unknown keys are
            // consumed and the loop stays on this object's fields.
            reader.skipChildren();
        }

        TimeRangeModel timeRange = new TimeRangeModel("XDTIGNativeSmartTextOverlayTimestamp");
        timeRange.end = stop;
        timeRange.start = start;
        return timeRange;
    }

    public NativeSmartTextOverlayTimestampParser(int i) {
    }
}
