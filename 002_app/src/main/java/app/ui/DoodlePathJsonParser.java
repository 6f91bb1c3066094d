/*
 * Turns one JSON object into a DoodlePath in two passes. The token loop copies each recognised
 * key's value into a map under the model's field name. Each entry is then read back with a type
 * check, and a fixed default is used when the entry is absent or has another type. Each element of
 * the points array is parsed by DoodlePointJsonParser.INSTANCE. Unknown keys are logged and
 * skipped instead of failing the parse, and a key seen twice keeps its last value because the
 * later put overwrites the earlier one.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

/*
 * Parses JSON into a DoodlePath.
 */
public final class DoodlePathJsonParser implements JsonModelParser {
  /**
   * A single shared instance; parse keeps all of its state in locals, so one instance can serve
   * every call.
   */
  public static final DoodlePathJsonParser INSTANCE = new DoodlePathJsonParser();

  /**
   * Throws ObjectHelpers.parseError unless the parser is on START_OBJECT, then reads one key per
   * turn until the matching END_OBJECT.
   */
  @Override
  public final Object parse(JsonParser jp) throws IOException {
    if (CollectionUtils4.currentToken(jp) != JsonToken.START_OBJECT) {
      throw ObjectHelpers.parseError("JSON string for DoodlePath should start with a left brace");
    }

    // Keyed by model field names, not JSON keys; the build phase below reads only from this map,
    // so a key never seen gives that field's default.
    AbstractMap fieldMap = CollectionUtils4.newMap();
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = JsonFieldReader.readFieldName(jp);
      switch(fieldName) {
        case "points":
          // A value that is not an array still stores an empty list, so "points": null gives a
          // path with no points rather than a missing entry.
          ArrayList doodlePoints = CollectionUtils4.newArrayList();
          if (jp.currentToken() == JsonToken.START_ARRAY) {
            while(jp.nextToken() != JsonToken.END_ARRAY) {
              // Each element goes through the point parser, which throws unless the element is an
              // object.
              Object point = JsonFieldReader.readElement(jp, DoodlePointJsonParser.INSTANCE);
              doodlePoints.add(point);
            }
          }
          fieldMap.put("points", doodlePoints);
          break;
        case "color":
          fieldMap.put("color", ModelHelpers.getIntegerValue(jp));
          break;
        case "brush_type":
          // A null value, null text, or a name missing from BrushType.BY_NAME leaves brushType
          // unset; for example "brush_type": "unknown" ends up as SIMPLE_ROUND.
          if (jp.currentToken() != JsonToken.VALUE_NULL) {
              String brushTypeName = jp.getText();
              if (brushTypeName != null) {
                Object brushType = BrushType.BY_NAME.get(brushTypeName);
                if (brushType != null) {
                  fieldMap.put("brushType", brushType);
                }
              }
            }
          break;
        case "stroke_width":
          // The cast boxes the value as a Float, which is the only type the instanceof Float check
          // below accepts; the other float keys work the same way.
          fieldMap.put("strokeWidthFrameHFrac", (float) jp.nextDouble());
          break;
        case "is_eraser":
          fieldMap.put("isEraser", jp.nextBoolean());
          break;
        case "physics_enabled":
          fieldMap.put("physicsEnabled", jp.nextBoolean());
          break;
        case "spring_stiffness":
          fieldMap.put("springStiffness", (float) jp.nextDouble());
          break;
        case "spring_damping":
          fieldMap.put("springDamping", (float) jp.nextDouble());
          break;
        case "opacity":
          fieldMap.put("opacity", (float) jp.nextDouble());
          break;
        case "render_filter_id":
          fieldMap.put("renderFilterId", ModelHelpers.getIntegerValue(jp));
          break;
        case "render_filter_params":
          ArrayList filterParams = CollectionUtils4.newArrayList();
          // As with points, a non-array value stores an empty list; each element is narrowed to
          // float before ListHelpers.addFloat adds it.
          if (jp.currentToken() == JsonToken.START_ARRAY) {
            while(jp.nextToken() != JsonToken.END_ARRAY) {
              ListHelpers.addFloat(filterParams, (float) jp.nextDouble());
            }
          }
          fieldMap.put("renderFilterParams", filterParams);
          break;
        case "boil_enabled":
          fieldMap.put("boilEnabled", jp.nextBoolean());
          break;
        // Keys outside the fixed set arrive here. The hash comparison is only a quick filter and
        // equals confirms the match, so exactly one table string is stored as secondaryColor and
        // every other key is logged as unexpected.
        default:
          // The secondary color key comes from the string table.
          if (fieldName.hashCode() == -1937629992 && fieldName.equals(ExtraStringTable.getString(35))) {
            fieldMap.put("secondaryColor", ModelHelpers.getIntegerValue(jp));
          } else {
            Logger9.warn("DoodlePathJsonHelper", StringHelpers.concat("Unexpected key found: ", fieldName));
          }
          break;
      }
      // Skip whatever is left of this field's value.
      jp.skipChildren();
    }

    // Build phase: a value is used only if it has the expected runtime type. A missing key or a
    // value of another type gives the default; for example points becomes
    // CollectionUtils3.EMPTY_LIST.
    Object pointsValue = fieldMap.get("points");
    List points;
    if (pointsValue instanceof List) {
      points = (List)pointsValue;
      if (points == null) {
        points = CollectionUtils3.EMPTY_LIST;
      }
    } else {
      points = CollectionUtils3.EMPTY_LIST;
    }

    // Only an Integer color reaches NumberConversions.toIntOrZero; any other value is passed on as
    // null.
    Object colorValue = fieldMap.get("color");
    Number colorNumber = colorValue instanceof Integer ? (Number) colorValue : null;
    int color = NumberConversions.toIntOrZero(colorNumber);

    Object strokeWidthValue = fieldMap.get("strokeWidthFrameHFrac");
    Float strokeWidthFrameHFrac = 0.0F;
    if (strokeWidthValue instanceof Float) {
      strokeWidthFrameHFrac = (Float)strokeWidthValue;
      if (strokeWidthFrameHFrac == null) {
        strokeWidthFrameHFrac = 0.0F;
      }
    } else {
      strokeWidthFrameHFrac = 0.0F;
    }

    Object eraserValue = fieldMap.get("isEraser");
    Boolean isEraser = false;
    if (eraserValue instanceof Boolean) {
      isEraser = (Boolean)eraserValue;
      if (isEraser == null) {
        isEraser = false;
      }
    } else {
      isEraser = false;
    }

    Object physicsValue = fieldMap.get("physicsEnabled");
    // Unlike the other flags, physicsEnabled defaults to true when absent.
    Boolean physicsEnabled = true;
    if (physicsValue instanceof Boolean) {
      physicsEnabled = (Boolean)physicsValue;
      if (physicsEnabled == null) {
        physicsEnabled = true;
      }
    } else {
      physicsEnabled = true;
    }

    Object stiffnessValue = fieldMap.get("springStiffness");
    // Spring defaults when absent are stiffness 0.1 here and damping 0.8 below.
    Float springStiffness = 0.1F;
    if (stiffnessValue instanceof Float) {
      springStiffness = (Float)stiffnessValue;
      if (springStiffness == null) {
        springStiffness = 0.1F;
      }
    } else {
      springStiffness = 0.1F;
    }

    Object dampingValue = fieldMap.get("springDamping");
    Float springDamping = 0.8F;
    if (dampingValue instanceof Float) {
      springDamping = (Float)dampingValue;
      if (springDamping == null) {
        springDamping = 0.8F;
      }
    } else {
      springDamping = 0.8F;
    }

    Object brushTypeValue = fieldMap.get("brushType");
    BrushType brushType = BrushType.SIMPLE_ROUND;
    if (brushTypeValue instanceof BrushType) {
      brushType = (BrushType)brushTypeValue;
      if (brushType == null) {
        brushType = BrushType.SIMPLE_ROUND;
      }
    } else {
      brushType = BrushType.SIMPLE_ROUND;
    }

    Object opacityValue = fieldMap.get("opacity");
    // A path with no opacity key gets full opacity, 1.0.
    Float opacity = 1.0F;
    if (opacityValue instanceof Float) {
      opacity = (Float)opacityValue;
      if (opacity == null) {
        opacity = 1.0F;
      }
    } else {
      opacity = 1.0F;
    }

    Object filterIdValue = fieldMap.get("renderFilterId");
    Integer renderFilterId = 0;
    if (filterIdValue instanceof Integer) {
      renderFilterId = (Integer)filterIdValue;
      if (renderFilterId == null) {
        renderFilterId = 0;
      }
    } else {
      renderFilterId = 0;
    }

    Object filterParamsValue = fieldMap.get("renderFilterParams");
    List renderFilterParams;
    if (filterParamsValue instanceof List) {
      renderFilterParams = (List)filterParamsValue;
      if (renderFilterParams == null) {
        renderFilterParams = CollectionUtils3.EMPTY_LIST;
      }
    } else {
      renderFilterParams = CollectionUtils3.EMPTY_LIST;
    }

    Object boilValue = fieldMap.get("boilEnabled");
    Boolean boilEnabled = false;
    if (boilValue instanceof Boolean) {
      boilEnabled = (Boolean)boilValue;
      if (boilEnabled == null) {
        boilEnabled = false;
      }
    } else {
      boilEnabled = false;
    }

    Object secondaryColorValue = fieldMap.get("secondaryColor");
    // Uses the same Integer guard as color; any other value gives secondaryColor 0.
    int secondaryColor = secondaryColorValue instanceof Integer ? NumberUtils.intOrDefault((Number) secondaryColorValue, 0) : 0;

    // Every field is assigned on a fresh DoodlePath, so each one holds either a parsed value or
    // its default.
    DoodlePath doodlePath = new DoodlePath();
    doodlePath.points = points;
    doodlePath.color = color;
    doodlePath.strokeWidthFrameHFrac = strokeWidthFrameHFrac;
    doodlePath.isEraser = isEraser;
    doodlePath.physicsEnabled = physicsEnabled;
    doodlePath.springStiffness = springStiffness;
    doodlePath.springDamping = springDamping;
    doodlePath.brushType = brushType;
    doodlePath.opacity = opacity;
    doodlePath.renderFilterId = renderFilterId;
    doodlePath.renderFilterParams = renderFilterParams;
    doodlePath.boilEnabled = boilEnabled;
    doodlePath.secondaryColor = secondaryColor;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return doodlePath;
  }
}
