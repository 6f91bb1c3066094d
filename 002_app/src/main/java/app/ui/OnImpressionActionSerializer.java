/*
 * Converts OnImpressionAction values to and from JSON objects with five optional fields:
 * action_type, delay_seconds, pshare_score, qp_surface and qp_trigger. Writing emits only the
 * fields whose getters return non-null values. Parsing walks the object's tokens and stores each
 * recognized field in a local. After the closing brace it builds one OnImpressionActionImpl, and
 * any absent field stays null.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.api.schemas.OnImpressionAction;
import com.dalnera.api.schemas.OnImpressionActionImpl;

public final class OnImpressionActionSerializer extends BaseJsonParser implements JsonParser3 {
  public static final OnImpressionActionSerializer INSTANCE = new OnImpressionActionSerializer(0);

  public OnImpressionActionSerializer() {}

  /**
   * Numbers reach the writer through doubleValue, so an Integer delay of 5 is written as the
   * double 5.0 and parses back as a Double.
   */
  public static final void serializeImpressionAction(
      JsonWriter3 writer, OnImpressionAction action) {
    writer.writeStartObject();
    ImpressionActionType actionType = action.getActionType();
    if (actionType != null) {
      writer.writeStringField("action_type", actionType.toString());
    }
    Number delaySeconds = action.getDelaySeconds();
    if (delaySeconds != null) {
      writer.writeNumberField("delay_seconds", delaySeconds.doubleValue());
    }
    Number pshareScore = action.getPshareScore();
    if (pshareScore != null) {
      writer.writeNumberField("pshare_score", pshareScore.doubleValue());
    }
    String qpSurface = action.getQpSurface();
    if (qpSurface != null) {
      writer.writeStringField("qp_surface", qpSurface);
    }
    String qpTrigger = action.getQpTrigger();
    if (qpTrigger != null) {
      writer.writeStringField("qp_trigger", qpTrigger);
    }
    writer.writeEndObject();
  }

  @Override
  public final Object unsafeParseFromJson(JsonParser2 p) {
    ParserToken token = CollectionUtils4.currentToken(p);
    ParserToken expectedStart = ParserToken.START_OBJECT;
    // A JSON null, array or scalar in place of the object is skipped along with any children, and
    // the method returns null instead of an instance.
    if (token != expectedStart) {
      p.skipChildren();
      return null;
    }

    Double delaySeconds = null;
    Double pshareScore = null;
    String qpSurface = null;
    String qpTrigger = null;
    ImpressionActionType actionType = null;

    while (p.nextToken() != ParserToken.END_OBJECT) {
      String field = JsonFieldReader.readFieldName(p);
      switch (field) {
        case "action_type":
          {
            String raw = p.getValueAsString();
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback for strings that match no
            // constant.
            Enum e = EnumHelper.fromString(raw, ImpressionActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            NullChecks.checkNotNull(e);
            actionType = (ImpressionActionType) e;
            break;
          }
        case "delay_seconds":
          // An explicit JSON null keeps the field null rather than reading it as a number.
          delaySeconds =
              CollectionUtils4.currentToken(p) == ParserToken.VALUE_NULL
                  ? null
                  : Double.valueOf(p.getValueAsDouble());
          break;
        case "pshare_score":
          pshareScore =
              CollectionUtils4.currentToken(p) == ParserToken.VALUE_NULL
                  ? null
                  : Double.valueOf(p.getValueAsDouble());
          break;
        case "qp_surface":
          qpSurface = JsonFieldReader.readString(p);
          break;
        case "qp_trigger":
          qpTrigger = JsonFieldReader.readString(p);
          break;
        default:
          break;
      }
      // This runs after every field, so nested objects or arrays are stepped over before the next
      // field, including those under unknown keys.
      p.skipChildren();
    }
    return new OnImpressionActionImpl(actionType, delaySeconds, pshareScore, qpSurface, qpTrigger);
  }

  public OnImpressionActionSerializer(int i) {}
}
