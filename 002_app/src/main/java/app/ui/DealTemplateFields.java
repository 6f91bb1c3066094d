/*
 * Exposes a SpeedCurveState's three getters by integer key through getFieldValue, and through
 * toMap as a map. In the map, keyframes go under active_deal_templates, points under
 * available_deal_templates_to_onboard and the mode under deal_template_to_onboard. Unknown keys
 * throw.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class DealTemplateFields {
  public static Object getFieldValue(SpeedCurveState deal_template, int field) {
    switch (field) {
      case -1108105370: return deal_template.getSpeedPoints();
      case -598121089: return deal_template.getSpeedKeyframes();
      case -823610571: return deal_template.getSpeedCurveMode();
      default: throw HashUtils3.unexpectedValue(field);
    }
  }

  public static java.util.Map<String, Object> toMap(SpeedCurveState deal_template) {
    LinkedHashMap<String, Object> result = CollectionUtils4.newLinkedHashMap();
    GraphQLModelHelpers.putModelList("active_deal_templates", deal_template.getSpeedKeyframes(), result);
    GraphQLModelHelpers.putModelList("available_deal_templates_to_onboard", deal_template.getSpeedPoints(), result);
    // The mode entry is written last by SerializationHelpers.putUnlockedEntry, whose return is the
    // method's result.
    return SerializationHelpers.putUnlockedEntry(deal_template.getSpeedCurveMode(), "deal_template_to_onboard", result);
  }
}
