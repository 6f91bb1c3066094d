/*
 * Exposes the three fields of an action-step dictionary in two ways. readField returns one value
 * chosen by an integer field id, and toParamMap builds an ordered map from snake_case parameter
 * names to the values that are not null.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ActionStepMapper {
    /**
     * Any id other than the three handled here throws the exception built by
     * HashUtils3.unknownFieldException.
     */
    public static Object readField(ActionStepDict actionStepDict, int i) {
        if (i == -1264039521) {
            return actionStepDict.getStepIndex();
        }
        if (i == -438815077) {
            return actionStepDict.getCssSelector();
        }
        if (i == 1583758243) {
            return actionStepDict.getActionType();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    public static Map toParamMap(ActionStepDict actionStepDict) {
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("action_type", actionStepDict.getActionType(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("css_selector", actionStepDict.getCssSelector(), newLinkedHashMap);
        // step_index goes in through copyUnmodifiableMap, and that call's return value, not the
        // working map, is what callers receive.
        return ModelHelpers.copyUnmodifiableMap("step_index", actionStepDict.getStepIndex(), newLinkedHashMap);
    }
}
