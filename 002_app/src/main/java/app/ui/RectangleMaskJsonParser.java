/*
 * Turns one JSON object into a RectangleMask. It streams the fields into a map under camelCase
 * names, then copies each entry into the mask and falls back to a default when a value is absent
 * or of another type. Unknown keys are logged and do not stop parsing. The shared INSTANCE has no
 * fields, so one parser serves every call.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class RectangleMaskJsonParser implements JsonModelParser {
    public static final RectangleMaskJsonParser INSTANCE = new RectangleMaskJsonParser();

    @Override
    public final Object parse(JsonParser2 json) throws IOException {
        // Input whose current token is not an object start is rejected before any field is read.
        if (CollectionUtils4.peekToken(json) != JsonToken.START_OBJECT) {
            throw BundleUtils2.newIOException("JSON string for RectangleMask should start with a left brace");
        }
        // A repeated key overwrites its earlier entry, so the last occurrence in the JSON wins.
        AbstractMap map = CollectionUtils4.newLinkedHashMap();
        while (true) {
            // Each pass advances one token: END_OBJECT ends the loop, and anything else is read as
            // a field name followed by its value.
            if (json.nextToken() == JsonToken.END_OBJECT) {
                break;
            }
            String key = JsonFieldReader.readFieldName(json);
            switch (key) {
                case "center_x":
                    map.put("centerX", ClassUtils.readNumber(json));
                    break;
                case "center_y":
                    map.put("centerY", ClassUtils.readNumber(json));
                    break;
                case "rotation_degrees":
                    map.put("rotationDegrees", ClassUtils.readNumber(json));
                    break;
                case "feather_alpha":
                    map.put("featherAlpha", ClassUtils.readNumber(json));
                    break;
                case "inverted":
                    MapUtils.putBooleanField("inverted", map, json.nextBoolean());
                    break;
                case "border_width":
                    map.put("borderWidth", ClassUtils.readNumber(json));
                    break;
                case "border_color":
                    map.put("borderColor", ModelHelpers.getIntegerValue(json));
                    break;
                case "width_percentage":
                    map.put("widthPercentage", ClassUtils.readNumber(json));
                    break;
                case "height_percentage":
                    map.put("heightPercentage", ClassUtils.readNumber(json));
                    break;
                case "corner_radius":
                    map.put("cornerRadius", ClassUtils.readNumber(json));
                    break;
                default:
                    // An unknown field only logs a warning and adds nothing to the map, so the
                    // mask keeps its default for that field.
                    Logger9.logWarning("RectangleMaskJsonHelper", ClassUtils.unknownFieldMessage(key));
                    break;
            }
            json.skipChildren();
        }
        Object obj = map.get("centerX");
        // A value counts only when it has the boxed type checked here: Float for the numbers,
        // Boolean for inverted and Integer for borderColor. For example,
        // {"center_y":0.5,"inverted":true} sets centerY only if readNumber returned a Float, sets
        // inverted to true, and leaves every other float at 0.0f and borderColor at 0.
        Number number = obj instanceof Float ? (Number) obj : null;
        float fFloat = BooleanUtils.toFloat(number);
        Object obj2 = map.get("centerY");
        float fFloat2 = obj2 instanceof Float ? ((Number) obj2).floatValue() : 0.0f;
        Object obj3 = map.get("rotationDegrees");
        float fFloat3 = obj3 instanceof Float ? ((Number) obj3).floatValue() : 0.0f;
        Object obj4 = map.get("featherAlpha");
        float fFloat4 = obj4 instanceof Float ? ((Number) obj4).floatValue() : 0.0f;
        Object obj5 = map.get("inverted");
        Boolean bool = obj5 instanceof Boolean ? (Boolean) obj5 : null;
        boolean zBooleanOrFalse = StringResolver2.toBooleanOrFalse(bool);
        Object obj6 = map.get("borderWidth");
        float fFloat5 = obj6 instanceof Float ? ((Number) obj6).floatValue() : 0.0f;
        Object obj7 = map.get("borderColor");
        int iIntOrDefault = obj7 instanceof Integer ? CollectionUtils.intOrDefault((Number) obj7, 0) : 0;
        Object obj8 = map.get("widthPercentage");
        float fFloat6 = obj8 instanceof Float ? ((Number) obj8).floatValue() : 0.0f;
        Object obj9 = map.get("heightPercentage");
        float fFloat7 = obj9 instanceof Float ? ((Number) obj9).floatValue() : 0.0f;
        Object obj10 = map.get("cornerRadius");
        float fFloat8 = obj10 instanceof Float ? ((Number) obj10).floatValue() : 0.0f;
        // Every field is assigned, including those the JSON omitted, so a mask from empty braces
        // carries only the defaults above.
        RectangleMask rectangleMask = new RectangleMask();
        rectangleMask.centerX = fFloat;
        rectangleMask.centerY = fFloat2;
        rectangleMask.rotationDegrees = fFloat3;
        rectangleMask.featherAlpha = fFloat4;
        rectangleMask.inverted = zBooleanOrFalse;
        rectangleMask.borderWidth = fFloat5;
        rectangleMask.borderColor = iIntOrDefault;
        rectangleMask.widthPercentage = fFloat6;
        rectangleMask.heightPercentage = fFloat7;
        rectangleMask.cornerRadius = fFloat8;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rectangleMask;
    }
}
