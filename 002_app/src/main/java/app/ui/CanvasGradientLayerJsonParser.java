/*
 * Reads one JSON object into a CanvasGradientLayer. Snake_case field names are matched and their
 * values stored in a temporary map under camelCase keys, with "stops" parsed element by element
 * through CanvasGradientStopJsonParser. After the closing brace, each key is read back with a type
 * check and a default, and all twelve fields are assigned to a new layer. Unknown names are logged
 * and skipped, so JSON with extra fields still parses.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CanvasGradientLayerJsonParser implements JsonModelParser {
    public static final CanvasGradientLayerJsonParser INSTANCE = new CanvasGradientLayerJsonParser();

    @Override
    public final Object parse(JsonParser jsonParser) throws IOException {
        Object objectFieldValue;
        // The parser must already sit on the object's START_OBJECT token; anything else raises an
        // IOException before any field is read.
        if (CommonUtils.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            throw ObjectHelpers.newIOException("JSON string for CanvasGradientLayer should start with a left brace");
        }
        AbstractMap fieldMapWithCapacity = CommonUtils.newMap();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // The switch on the name's hash narrows each name to one case, and the equals check
            // inside that case still guards against a different name with the same hash. Such a
            // name, like any name without a case, only produces the warning.
            switch (readFieldName.hashCode()) {
                case -1777423352:
                    if (readFieldName.equals("size_width")) {
                        // Numeric fields go through readDoubleValue; a repeated name overwrites
                        // the earlier map entry, so the last occurrence wins.
                        fieldMapWithCapacity.put("sizeWidth", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case -1106363674:
                    if (readFieldName.equals("length")) {
                        fieldMapWithCapacity.put("length", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case -852420850:
                    if (readFieldName.equals("center_x")) {
                        fieldMapWithCapacity.put("centerX", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case -852420849:
                    if (readFieldName.equals("center_y")) {
                        fieldMapWithCapacity.put("centerY", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case -31089653:
                    if (readFieldName.equals("radius_x")) {
                        fieldMapWithCapacity.put("radiusX", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case -31089652:
                    if (readFieldName.equals("radius_y")) {
                        fieldMapWithCapacity.put("radiusY", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 3292052:
                    if (readFieldName.equals("kind")) {
                        // A JSON null or a null text leaves "kind" absent, so it falls back to
                        // "linear"; any other string is stored as given, without being checked
                        // against a set of kinds.
                        if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL && (objectFieldValue = jsonParser.getText()) != null) {
                            fieldMapWithCapacity.put("kind", objectFieldValue);
                        }
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 48012732:
                    if (readFieldName.equals("corner_radius")) {
                        fieldMapWithCapacity.put("cornerRadius", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 109770929:
                    if (readFieldName.equals("stops")) {
                        // The list is stored even when the value is not an array, so a "stops"
                        // that is null or a scalar yields an empty stop list.
                        ArrayList newList = CommonUtils.newList();
                        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                            // Each nextToken moves onto the next element, which readValue hands to
                            // the stop parser; the loop stops at END_ARRAY and leaves the parser
                            // there for skipChildren.
                            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                                newList.add(JsonFieldReader.readValue(jsonParser, CanvasGradientStopJsonParser.INSTANCE));
                            }
                        }
                        fieldMapWithCapacity.put("stops", newList);
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 213059515:
                    if (readFieldName.equals("angle_degrees")) {
                        fieldMapWithCapacity.put("angleDegrees", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 301456165:
                    if (readFieldName.equals("size_height")) {
                        // The map keys written here must match the later get calls exactly; a
                        // mismatch would silently replace the parsed value with its default.
                        fieldMapWithCapacity.put("sizeHeight", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                case 964805478:
                    if (readFieldName.equals("rotation_degrees")) {
                        fieldMapWithCapacity.put("rotationDegrees", LayoutInflaterUtils.readDoubleValue(jsonParser));
                        break;
                    }
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
                default:
                    LogHelper.warn("CanvasGradientLayerJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
                    break;
            }
            // Called after every field, whichever branch ran, before the loop advances.
            jsonParser.skipChildren();
        }
        objectFieldValue = fieldMapWithCapacity.get("kind");
        // Every read-back treats a missing key and a wrongly typed value alike: the instanceof
        // check turns both into null, and the default then applies.
        if (!(objectFieldValue instanceof String)) {
            objectFieldValue = null;
        }
        String kind = (String) objectFieldValue;
        if (kind == null) {
            kind = "linear";
        }
        objectFieldValue = fieldMapWithCapacity.get("stops");
        if (!(objectFieldValue instanceof List)) {
            objectFieldValue = null;
        }
        List list = (List) objectFieldValue;
        if (list == null) {
            // Missing stops become the shared EmptyLists.EMPTY rather than a new list for each
            // layer.
            list = EmptyLists.EMPTY;
        }
        objectFieldValue = fieldMapWithCapacity.get("angleDegrees");
        // Numbers are accepted only when stored as Double, so the following cast to Number cannot
        // fail.
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        Number number = (Number) objectFieldValue;
        double doubleValue = number != null ? number.doubleValue() : 0.0d;
        objectFieldValue = fieldMapWithCapacity.get("centerX");
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        number = (Number) objectFieldValue;
        // centerX and centerY default to 0.5, so an empty object {} gives a center of (0.5, 0.5).
        double doubleValue2 = number != null ? number.doubleValue() : 0.5d;
        objectFieldValue = fieldMapWithCapacity.get("centerY");
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        number = (Number) objectFieldValue;
        double doubleValue3 = number != null ? number.doubleValue() : 0.5d;
        objectFieldValue = fieldMapWithCapacity.get("length");
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        number = (Number) objectFieldValue;
        // length, sizeWidth and sizeHeight default to 1.0, while angleDegrees, cornerRadius and
        // rotationDegrees default to 0.0.
        double doubleValue4 = number != null ? number.doubleValue() : 1.0d;
        objectFieldValue = fieldMapWithCapacity.get("sizeWidth");
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        number = (Number) objectFieldValue;
        double doubleValue5 = number != null ? number.doubleValue() : 1.0d;
        objectFieldValue = fieldMapWithCapacity.get("sizeHeight");
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        number = (Number) objectFieldValue;
        double doubleValue6 = number != null ? number.doubleValue() : 1.0d;
        objectFieldValue = fieldMapWithCapacity.get("cornerRadius");
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        number = (Number) objectFieldValue;
        double doubleValue7 = number != null ? number.doubleValue() : 0.0d;
        objectFieldValue = fieldMapWithCapacity.get("radiusX");
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        number = (Number) objectFieldValue;
        // radiusX and radiusY each default to 0.5.
        double doubleValue8 = number != null ? number.doubleValue() : 0.5d;
        objectFieldValue = fieldMapWithCapacity.get("radiusY");
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        number = (Number) objectFieldValue;
        double doubleValue9 = number != null ? number.doubleValue() : 0.5d;
        objectFieldValue = fieldMapWithCapacity.get("rotationDegrees");
        if (!(objectFieldValue instanceof Double)) {
            objectFieldValue = null;
        }
        number = (Number) objectFieldValue;
        double doubleValue10 = number != null ? number.doubleValue() : 0.0d;
        // For example, {"kind":"radial","radius_x":0.8} yields kind "radial", radiusX 0.8, radiusY
        // 0.5, no stops, and every other field at its default.
        CanvasGradientLayer canvasGradientLayer = new CanvasGradientLayer();
        canvasGradientLayer.kind = kind;
        canvasGradientLayer.stops = list;
        canvasGradientLayer.angleDegrees = doubleValue;
        canvasGradientLayer.centerX = doubleValue2;
        canvasGradientLayer.centerY = doubleValue3;
        canvasGradientLayer.length = doubleValue4;
        canvasGradientLayer.sizeWidth = doubleValue5;
        canvasGradientLayer.sizeHeight = doubleValue6;
        canvasGradientLayer.cornerRadius = doubleValue7;
        canvasGradientLayer.radiusX = doubleValue8;
        canvasGradientLayer.radiusY = doubleValue9;
        canvasGradientLayer.rotationDegrees = doubleValue10;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return canvasGradientLayer;
    }
}
