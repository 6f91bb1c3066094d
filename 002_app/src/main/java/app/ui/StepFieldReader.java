/*
 * Reads StepData fields by numeric id and converts an instance into a map whose keys are the
 * snake_case field names.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class StepFieldReader {
    /**
     * Ten ids map to getters; any other id throws the exception built by HashUtils3.unknownField.
     */
    public static Object readField(StepData instance, int id) {
        return switch (id) {
            case 3575610 -> instance.getType();
            case 3029410 -> instance.getBody();
            case -1264039521 -> instance.getStepIndex();
            case 1463717670 -> instance.isCheckedByDefault();
            case 141812505 -> instance.getTokenKey();
            case 1583758243 -> instance.getActionType();
            case 1367248457 -> instance.getCheckboxUnselectCssSelector();
            case -1481601406 -> instance.getCheckboxSelectCssSelector();
            case -438815077 -> instance.getCssSelector();
            case -1128169708 -> instance.isRequired();
            default -> throw HashUtils3.unknownField(id);
        };
    }

    /**
     * Keys are added in alphabetical order. Scalar values are skipped when null, and body is
     * handled by putModelIfPresent as a nested model. type is passed last, together with the map,
     * to copyUnmodifiableMap, whose result is returned.
     */
    public static java.util.Map toMap(StepData instance) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("action_type", instance.getActionType(), map);
        GraphQLModelHelpers.putModelIfPresent(instance.getBody(), "body", map);
        GraphQLModelHelpers.putIfNotNull("checkbox_select_css_selector", instance.getCheckboxSelectCssSelector(), map);
        GraphQLModelHelpers.putIfNotNull("checkbox_unselect_css_selector", instance.getCheckboxUnselectCssSelector(), map);
        GraphQLModelHelpers.putIfNotNull("css_selector", instance.getCssSelector(), map);
        GraphQLModelHelpers.putIfNotNull("is_checked_by_default", instance.isCheckedByDefault(), map);
        GraphQLModelHelpers.putIfNotNull("is_required", instance.isRequired(), map);
        GraphQLModelHelpers.putIfNotNull("step_index", instance.getStepIndex(), map);
        GraphQLModelHelpers.putIfNotNull("token_key", instance.getTokenKey(), map);
        return ModelHelpers.copyUnmodifiableMap("type", instance.getType(), map);
    }
}
