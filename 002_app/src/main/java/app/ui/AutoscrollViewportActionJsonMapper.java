/*
 * Converts an autoscroll viewport action to and from JSON. The object holds an integer "action"
 * and an optional "condition" object with four double bounds: t_max, t_min, vp_max and vp_min.
 * serialize writes nested fields inline. unsafeParseFromJson reads both fields into locals,
 * delegates the condition to AutoscrollTriggeringConditionParser.PARSER, and builds the result
 * after the closing brace.
 */
package app.ui;

import com.dalnera.api.schemas.AutoscrollTriggeringCondition;
import com.dalnera.api.schemas.AutoscrollTriggeringConditionImpl;
import com.dalnera.api.schemas.AutoscrollViewportAction;
import com.dalnera.api.schemas.AutoscrollViewportActionImpl;

import redex.$StoreFenceHelper;

public final class AutoscrollViewportActionJsonMapper extends BaseJsonParser
    implements JsonParser3 {
  public static final AutoscrollViewportActionJsonMapper INSTANCE =
      new AutoscrollViewportActionJsonMapper(0);

  public AutoscrollViewportActionJsonMapper() {}

  public static final void serialize(
      JsonWriter3 writer, AutoscrollViewportAction autoscrollViewportAction) {
    // A null action produces no output, not even a JSON null.
    if (autoscrollViewportAction != null) {
      writer.writeStartObject();
      Number action = autoscrollViewportAction.getAction();
      if (action != null) {
        writer.writeIntField("action", action.intValue());
      }
      AutoscrollTriggeringCondition condition = autoscrollViewportAction.getCondition();
      if (condition != null) {
        writer.writeFieldName("condition");
        writer.writeStartObject();
        // Each bound is written only when present, so a condition with no bounds is written as an
        // empty object {}.
        Number tMax = condition.getTMax();
        if (tMax != null) {
          writer.writeDoubleField("t_max", tMax.doubleValue());
        }
        Number tMin = condition.getTMin();
        if (tMin != null) {
          writer.writeDoubleField("t_min", tMin.doubleValue());
        }
        Number vpMax = condition.getVpMax();
        if (vpMax != null) {
          writer.writeDoubleField("vp_max", vpMax.doubleValue());
        }
        Number vpMin = condition.getVpMin();
        if (vpMin != null) {
          writer.writeDoubleField("vp_min", vpMin.doubleValue());
        }
        writer.writeEndObject();
      }
      writer.writeEndObject();
    }
  }

  @Override
  public final Object unsafeParseFromJson(JsonParser2 parser) {
    // Input that does not start an object is skipped and yields null.
    if (CollectionUtils4.startToken(parser) != JsonTokenType.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    Integer num = null;
    AutoscrollTriggeringConditionImpl autoscrollTriggeringConditionImpl = null;
    while (parser.nextToken() != JsonTokenType.END_OBJECT) {
      String fieldName = JsonFieldReader.nextFieldName(parser);
      // Only two names are recognised, so a plain equals chain is used in place of a hash switch,
      // and any other field falls through to skipChildren.
      if ("action".equals(fieldName)) {
        // integerValue reads the current token as the action, so "action":3 sets 3.
        num = parser.integerValue();
      } else if ("condition".equals(fieldName)) {
        // An explicit JSON null clears the condition without calling the nested parser.
        autoscrollTriggeringConditionImpl =
            parser.currentToken() == JsonTokenType.VALUE_NULL
                ? null
                : (AutoscrollTriggeringConditionImpl)
                    AutoscrollTriggeringConditionParser.PARSER.parseFromJsonParser(parser);
      }
      parser.skipChildren();
    }
    // Fields missing from the input stay null on the returned action.
    AutoscrollViewportActionImpl autoscrollViewportActionImpl =
        new AutoscrollViewportActionImpl("XDTAutoscrollViewportAction");
    autoscrollViewportActionImpl.action = num;
    autoscrollViewportActionImpl.condition = autoscrollTriggeringConditionImpl;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return autoscrollViewportActionImpl;
  }

  public AutoscrollViewportActionJsonMapper(int i) {}
}
