/*
 * Turns a form session into analytics payloads: toJson builds a JSON object and toParamMap builds
 * a parameter map, both by the same field rules. Each writes the attempt id and the entry point
 * name from entryPointName, then a series id and a target id only when present. toParamMap also
 * adds the surface name, while toJson adds one extra key from the string pool set to true. The
 * session and its entry point must be non-null.
 */
package app.ui;

import org.json.JSONObject;

public abstract class FlowAnalytics {
    public static final JSONObject toJson(FormSession session) {
        try {
            JSONObject object = MiscHelpers.newJSONObject().put("flow_attempt_id", session.flowAttemptId).put("entry_point", entryPointName(session.entryPoint))
                    .put(StringPool.get(16), true);
            String string = session.seriesId;
            // A non-blank seriesId wins; otherwise the numeric id is written as a string, so a
            // blank seriesId with seriesIdNumber 42 yields "42", and with neither the key is left
            // out.
            if (string == null || TextChecks.isBlank(string)) {
                Number number = session.seriesIdNumber;
                if (number != null) {
                    string = String.valueOf(number.longValue());
                    object.put("series_id", string);
                }
            } else {
                object.put("series_id", string);
            }
            String string2 = session.targetId;
            if (string2 != null && !TextChecks.isBlank(string2)) {
                object.put("target_id", string2);
            }
            NullChecks.ensureNotNull(object);
            return object;
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; writing throw here tells the compiler the method
            // ends, while the original throwable propagates unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    public static final ParamMap2 toParamMap(FormSession session) {
        ParamMap2 params = ParamMapCodec.newParamMap();
        params.put("flowAttemptId", session.flowAttemptId);
        params.put("surface", session.surface.name());
        params.put("entryPoint", entryPointName(session.entryPoint));
        String string = session.seriesId;
        if (string == null || TextChecks.isBlank(string)) {
            Number number = session.seriesIdNumber;
            if (number != null) {
                string = String.valueOf(number.longValue());
                params.put("seriesId", string);
            }
        } else {
            params.put("seriesId", string);
        }
        String string2 = session.targetId;
        if (string2 != null && !TextChecks.isBlank(string2)) {
            params.put("targetId", string2);
        }
        return params.build();
    }

    /**
     * MANAGE_SERIES_BUTTON gets a fixed name; any other value becomes its lowercased constant
     * name.
     */
    public static final String entryPointName(FormEntryEnum entryPoint) {
        if (entryPoint == FormEntryEnum.MANAGE_SERIES_BUTTON) {
            return "series_insights_button";
        }
        return MiscHelpers.lowercase(entryPoint.name());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
