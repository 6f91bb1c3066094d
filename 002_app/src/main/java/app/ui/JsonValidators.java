/*
 * Validates JSON input. One method parses a primitive into a finite double; the other accepts a
 * trimmed string only when it starts with an http or https scheme. Both return null instead of
 * throwing.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonValidators {
    public static final Double parseFiniteDouble(JsonPrimitive jsonPrimitive) {
        SerialDescriptor descriptor = BooleanBoxing.INSTANCE;
        // Uses the primitive's content without quotes, so the number 1.5 and the string "1.5" both
        // parse; non-numeric content returns null.
        Double dDoubleOrNull = StringNumbers.parseDoubleOrNull(jsonPrimitive.getContent());
        if (dDoubleOrNull == null) {
            return null;
        }
        double dDoubleValue = dDoubleOrNull.doubleValue();
        // Rejects infinities and NaN
        if (!(Math.abs(dDoubleValue) <= Double.MAX_VALUE)) {
            return null;
        }
        return dDoubleOrNull;
    }

    public static final String validateHttpUrl(String str) {
        boolean startsWithIgnoreCase;
        String strTrimmedOrNull = PdpPresentations.trimmedOrNull(str);
        if (strTrimmedOrNull == null) {
            return null;
        }
        if (SessionProvider5.startsWithIgnoreCase("https://", strTrimmedOrNull, 0, true)) {
            startsWithIgnoreCase = true;
        } else {
            startsWithIgnoreCase = SessionProvider5.startsWithIgnoreCase("http://", strTrimmedOrNull, 0, true);
        }
        if (startsWithIgnoreCase) {
            return strTrimmedOrNull;
        }
        return null;
    }
}
