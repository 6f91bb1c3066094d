/*
 * Turns rule-related values into display text and JSON-ready values, sanitizing every string
 * through BadgeFormatter on the way. A source reference becomes a label with an optional version
 * suffix. A rule style becomes a three-key JSONObject, and toJsonValue maps single values into
 * forms JSONObject accepts.
 */
package app.ui;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonConvertersKt {
    public static final String formatSourceName(SourceRef sourceRef) {
        SourceDetails details = sourceRef.details;
        String id = sourceRef.id;
        List presetNames = RulePresets.presetNames;
        Object string;
        // The pasted label is used only when the id is a preset name and PastedConfigLabels has a
        // non-null entry for it. Otherwise the sanitized details name is used, and an empty name
        // becomes "unknown".
        if (!presetNames.contains(id) || id == null || !presetNames.contains(id) || (string = PastedConfigLabels.labels.get(id)) == null) {
            String name = details.name;
            string = BadgeFormatter.sanitizeHost(name.length() == 0 ? "unknown" : name);
        }
        Integer version = details.version;
        Pair2[] pairs;
        String template;
        // With a version, a name "Foo" and version 3 format as "Foo v3". Without a version, only
        // the name is shown.
        if (version != null) {
            pairs = PairArrays.of("version", version, CollectionUtils4.pairOf("name", string));
            template = "{name} v{version}";
        } else {
            pairs = PairArrays.of("name", string);
            template = "{name}";
        }
        return NamedFormatter.format(template, pairs);
    }

    public static final JSONObject toJsonObject(RuleStyle ruleStyle) {
        try {
            // A missing colour, shape or routing is written as JSONObject.NULL, so all three keys
            // are always present.
            JSONObject jSONObjectOpt = new JSONObject().put("colour", ruleStyle.colour != null ? BadgeFormatter.sanitizeText(ruleStyle.colour) : JSONObject.NULL);
            jSONObjectOpt = jSONObjectOpt.put("shape", ruleStyle.shape != null ? BadgeFormatter.sanitizeText(ruleStyle.shape) : JSONObject.NULL);
            jSONObjectOpt = jSONObjectOpt.put("routing", ruleStyle.routing != null ? BadgeFormatter.sanitizeText(ruleStyle.routing) : JSONObject.NULL);
            return jSONObjectOpt;
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchanged but unchecked, so callers need not
            // declare it; sneakyThrow itself does the throwing.
            throw sneakyThrow(e);
        }
    }

    public static final Object toJsonValue(Object obj) {
        if (obj == null) {
            return JSONObject.NULL;
        }
        if (obj instanceof String) {
            return BadgeFormatter.sanitizeText((String) obj);
        }
        if (!(obj instanceof Float)) {
            return obj;
        }
        // NaN and infinite floats become JSONObject.NULL, because JSON has no representation for
        // them.
        if (Float.isNaN(((Number) obj).floatValue()) || Float.isInfinite(((Number) obj).floatValue())) {
            return JSONObject.NULL;
        }
        // Going through the float's decimal string keeps its short form. For example, 0.1f becomes
        // 0.1 rather than the widened 0.10000000149011612.
        return Double.valueOf(Double.parseDouble(String.valueOf(((Number) obj).floatValue())));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
