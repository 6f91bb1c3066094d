/*
 * Reads one JSON object into a CanvasGradientStop made of a color, parsed by
 * CanvasColorJsonParser, and a numeric location. Fields are gathered into a map and read back with
 * type checks, so a missing or mistyped field gets a default instead of causing a failure.
 * CanvasGradientLayerJsonParser calls this once for each element of a "stops" array.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class CanvasGradientStopJsonParser implements JsonModelParser {
    public static final CanvasGradientStopJsonParser INSTANCE = new CanvasGradientStopJsonParser();

    @Override
    public final Object parse(JsonParser jsonParser) throws IOException {
        String readFieldName;
        if (CommonUtils.currentToken(jsonParser) != JsonToken.START_OBJECT) {
            throw ObjectHelpers.newIOException("JSON string for CanvasGradientStop should start with a left brace");
        }
        AbstractMap fieldMapWithCapacity = CommonUtils.newMap();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("color".equals(readFieldName)) {
                // readValue hands the nested color object to CanvasColorJsonParser, and the result
                // is kept later only if it is a CanvasColor.
                fieldMapWithCapacity.put("color", JsonFieldReader.readValue(jsonParser, CanvasColorJsonParser.INSTANCE));
            } else if ("location".equals(readFieldName)) {
                fieldMapWithCapacity.put("location", LayoutInflaterUtils.readDoubleValue(jsonParser));
            } else {
                LogHelper.warn("CanvasGradientStopJsonHelper", ClassUtils.unknownFieldMessage(readFieldName));
            }
            jsonParser.skipChildren();
        }
        Object colorValue = fieldMapWithCapacity.get("color");
        if (!(colorValue instanceof CanvasColor)) {
            colorValue = null;
        }
        CanvasColor canvasColor = (CanvasColor) colorValue;
        // Without a usable color, a new one is built for each stop with red, green and blue at 0
        // and alpha at 1, so stops never share a default color instance.
        if (canvasColor == null) {
            canvasColor = new CanvasColor();
            canvasColor.red = 0.0d;
            canvasColor.green = 0.0d;
            canvasColor.blue = 0.0d;
            canvasColor.alpha = 1.0d;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        Object readFieldName2 = fieldMapWithCapacity.get("location");
        if (!(readFieldName2 instanceof Double)) {
            readFieldName2 = null;
        }
        Number number = (Number) readFieldName2;
        // A missing location becomes 0.0, so {"color":{...}} alone yields a stop at 0.0.
        double doubleValue = number != null ? number.doubleValue() : 0.0d;
        CanvasGradientStop canvasGradientStop = new CanvasGradientStop();
        canvasGradientStop.color = canvasColor;
        canvasGradientStop.location = doubleValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return canvasGradientStop;
    }
}
