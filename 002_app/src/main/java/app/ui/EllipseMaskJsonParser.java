/*
 * Turns one JSON object from a JsonParser2 into an EllipseMask. parse needs the parser to be on
 * the opening brace, then reads field after field until the closing brace, storing each recognised
 * value in a temporary map under a camelCase key. After the loop each key is read back with a type
 * check and a default, and the results are copied into a new EllipseMask. Unknown keys are logged
 * and passed over rather than rejected, so extra fields in the input do not stop parsing.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class EllipseMaskJsonParser implements JsonModelParser {
    /**
     * Shared instance; the class keeps no per-call state, so one object can serve every caller.
     */
    public static final EllipseMaskJsonParser INSTANCE = new EllipseMaskJsonParser();

    @Override
    public final Object parse(JsonParser2 jp) throws IOException {
        // Callers must put the parser on the object's opening token before calling parse; any
        // other current token skips the whole body and ends in the IOException below.
        if (CollectionUtils4.currentTokenOf(jp) == ParserToken.START_OBJECT) {
            AbstractMap<String, Object> valMap = CollectionUtils4.newMap();
            // Each pass reads one field name and its value; the loop ends only when nextToken
            // returns END_OBJECT.
            while (jp.nextToken() != ParserToken.END_OBJECT) {
                String fieldName = JsonFieldReader.readFieldName(jp);
                switch (fieldName) {
                    // Float fields go into the map under camelCase keys, e.g. "border_width": 2.5
                    // is stored as borderWidth; later steps use an entry only if it is a Float.
                    case "border_width":
                        valMap.put("borderWidth", ClassUtils.readFloatValue(jp));
                        break;
                    case "center_x":
                        valMap.put("centerX", ClassUtils.readFloatValue(jp));
                        break;
                    case "center_y":
                        valMap.put("centerY", ClassUtils.readFloatValue(jp));
                        break;
                    case "border_color":
                        // border_color is read as an integer value, and later steps use it only if
                        // the map entry is an Integer.
                        valMap.put("borderColor", ModelHelpers.getIntegerValue(jp));
                        break;
                    case "rotation_degrees":
                        valMap.put("rotationDegrees", ClassUtils.readFloatValue(jp));
                        break;
                    case "feather_alpha":
                        valMap.put("featherAlpha", ClassUtils.readFloatValue(jp));
                        break;
                    case "width_percentage":
                        valMap.put("widthPercentage", ClassUtils.readFloatValue(jp));
                        break;
                    case "height_percentage":
                        valMap.put("heightPercentage", ClassUtils.readFloatValue(jp));
                        break;
                    case "inverted":
                        // The flag goes through MapUtils.putBooleanField, and later steps use the
                        // "inverted" entry only if it is a Boolean.
                        MapUtils.putBooleanField("inverted", valMap, jp.readBoolean());
                        break;
                    default:
                        // An unrecognised key only writes a warning under the tag
                        // "EllipseMaskJsonHelper"; it does not throw.
                        Logger9.logWarning("EllipseMaskJsonHelper", ClassUtils.formatUnknownKey(fieldName));
                        break;
                }
                // Runs after every field, whichever branch was taken, before the loop asks for the
                // next token.
                jp.skipValue();
            }
            // From here each value is read back from the map. A key that is missing or holds the
            // wrong type gives a default instead of an error; centerX, which may be null, is
            // handed to BooleanUtils.numberToFloat.
            Object orEmpty = valMap.get("centerX");
            Float centerX = null;
            if (orEmpty instanceof Float) {
                centerX = (Float) orEmpty;
            }
            float safeCenterX = BooleanUtils.numberToFloat(centerX);
            Object orEmpty2 = valMap.get("centerY");
            // Without center_y in the input, centerY stays 0.0f; the other float fields below use
            // the same 0.0f fallback.
            float safeCenterY = 0.0f;
            if (orEmpty2 instanceof Float) {
                Number centerY = (Number) orEmpty2;
                if (centerY != null) {
                    safeCenterY = centerY.floatValue();
                }
            }
            Object orEmpty3 = valMap.get("rotationDegrees");
            float safeRotationDegrees = 0.0f;
            if (orEmpty3 instanceof Float) {
                Number rotationDegrees = (Number) orEmpty3;
                if (rotationDegrees != null) {
                    safeRotationDegrees = rotationDegrees.floatValue();
                }
            }
            Object orEmpty4 = valMap.get("featherAlpha");
            float safeFeatherAlpha = 0.0f;
            if (orEmpty4 instanceof Float) {
                Number featherAlpha = (Number) orEmpty4;
                if (featherAlpha != null) {
                    safeFeatherAlpha = featherAlpha.floatValue();
                }
            }
            Object orEmpty5 = valMap.get("inverted");
            Boolean inverted = null;
            if (orEmpty5 instanceof Boolean) {
                inverted = (Boolean) orEmpty5;
            }
            // inverted is null here when the key was absent or not a Boolean, and
            // booleanValueOrFalse receives it that way.
            boolean safeInverted = StringResolver2.booleanValueOrFalse(inverted);
            Object orEmpty6 = valMap.get("borderWidth");
            float safeBorderWidth = 0.0f;
            if (orEmpty6 instanceof Float) {
                Number borderWidth = (Number) orEmpty6;
                if (borderWidth != null) {
                    safeBorderWidth = borderWidth.floatValue();
                }
            }
            Object orEmpty7 = valMap.get("borderColor");
            // The colour stays 0 unless the entry is an Integer; intOrDefault is also given 0 as
            // its fallback.
            int safeBorderColor = 0;
            if (orEmpty7 instanceof Integer) {
                safeBorderColor = CollectionUtils.intOrDefault((Number) orEmpty7, 0);
            }
            Object orEmpty8 = valMap.get("widthPercentage");
            float safeWidthPercentage = 0.0f;
            if (orEmpty8 instanceof Float) {
                Number widthPercentage = (Number) orEmpty8;
                if (widthPercentage != null) {
                    safeWidthPercentage = widthPercentage.floatValue();
                }
            }
            Object orEmpty9 = valMap.get("heightPercentage");
            float safeHeightPercentage = 0.0f;
            if (orEmpty9 instanceof Float) {
                Number heightPercentage = (Number) orEmpty9;
                if (heightPercentage != null) {
                    safeHeightPercentage = heightPercentage.floatValue();
                }
            }
            // Every field is assigned, including the ones that fell back to defaults, so whatever
            // EllipseMask's constructor set is always overwritten.
            EllipseMask result = new EllipseMask();
            result.centerX = safeCenterX;
            result.centerY = safeCenterY;
            result.rotationDegrees = safeRotationDegrees;
            result.featherAlpha = safeFeatherAlpha;
            result.inverted = safeInverted;
            result.borderWidth = safeBorderWidth;
            result.borderColor = safeBorderColor;
            result.widthPercentage = safeWidthPercentage;
            result.heightPercentage = safeHeightPercentage;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
        // Reached only when the first token was not START_OBJECT.
        throw ParseErrors.newIOException("JSON string for EllipseMask should start with a left brace");
    }
}
