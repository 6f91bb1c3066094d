/*
 * Turns one JSON object into a DoodlePoint, and is called once for each element of a path's points
 * array. The token loop stores time_ms, x, y and pressure under model field names and logs and
 * skips any other key. Each field is then read back with a type check and a default.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

/*
 * Parses JSON into Doodle points.
 */
public final class DoodlePointJsonParser implements JsonModelParser {
  public static final DoodlePointJsonParser INSTANCE = new DoodlePointJsonParser();

  @Override
  public final Object parse(JsonParser jp) throws IOException {
    if (CollectionUtils4.currentToken(jp) != JsonToken.START_OBJECT) {
      throw ObjectHelpers.parseError("JSON string for DoodlePoint should start with a left brace");
    }

    // Missing keys give deltaTimeMs 0, both offsets 0.0 and pressure 1.0; a repeated key keeps its
    // last value.
    AbstractMap fieldMap = CollectionUtils4.newMap();
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = JsonFieldReader.readFieldName(jp);
      switch(fieldName) {
        case "time_ms":
          // Stored as a boxed Long, the only type the deltaTimeMs check below accepts.
          fieldMap.put("deltaTimeMs", jp.nextLongValue());
          break;
        case "x":
          fieldMap.put("deltaXFrameHFrac", (float) jp.nextDouble());
          break;
        case "y":
          fieldMap.put("deltaYFrameHFrac", (float) jp.nextDouble());
          break;
        case "pressure":
          fieldMap.put("pressure", (float) jp.nextDouble());
          break;
        default:
          Logger9.warn("DoodlePointJsonHelper", StringHelpers.concat("Unexpected key found: ", fieldName));
          break;
      }
      // Skip whatever is left of this field's value.
      jp.skipChildren();
    }

    Object timeValue = fieldMap.get("deltaTimeMs");
    Long deltaTimeMs = 0L;
    if (timeValue instanceof Long) {
      deltaTimeMs = (Long)timeValue;
      if (deltaTimeMs == null) {
        deltaTimeMs = 0L;
      }
    } else {
      deltaTimeMs = 0L;
    }

    Object xValue = fieldMap.get("deltaXFrameHFrac");
    // Only a Float reaches FloatConversions.toFloatOrZero; any other value is passed on as null.
    Number xNumber = xValue instanceof Float ? (Number) xValue : null;
    float deltaXFrameHFrac = FloatConversions.toFloatOrZero(xNumber);

    Object yValue = fieldMap.get("deltaYFrameHFrac");
    Float deltaYFrameHFrac = 0.0F;
    if (yValue instanceof Float) {
      deltaYFrameHFrac = (Float)yValue;
      if (deltaYFrameHFrac == null) {
        deltaYFrameHFrac = 0.0F;
      }
    } else {
      deltaYFrameHFrac = 0.0F;
    }

    Object pressureValue = fieldMap.get("pressure");
    Float pressure = 1.0F;
    if (pressureValue instanceof Float) {
      pressure = (Float)pressureValue;
      if (pressure == null) {
        pressure = 1.0F;
      }
    } else {
      pressure = 1.0F;
    }

    DoodlePoint point = new DoodlePoint();
    point.deltaTimeMs = deltaTimeMs;
    point.deltaXFrameHFrac = deltaXFrameHFrac;
    point.deltaYFrameHFrac = deltaYFrameHFrac;
    point.pressure = pressure;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return point;
  }
}
