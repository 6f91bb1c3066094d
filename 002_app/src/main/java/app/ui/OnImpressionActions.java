/*
 * Combines, reads and serializes OnImpressionAction values without keeping any state. merge
 * overlays one action onto another, getField reads a single field chosen by an integer key, and
 * toMap renders the fields that are set as a snake_case map.
 */
package app.ui;

import com.dalnera.api.schemas.OnImpressionAction;
import com.dalnera.api.schemas.OnImpressionActionImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OnImpressionActions {
    /**
     * Each of the five fields comes from the second action when it is non-null and from the first
     * otherwise. For example, a second action with only delaySeconds 2.0 yields the first action's
     * values with the delay replaced by 2.0.
     */
    public static OnImpressionActionImpl merge(OnImpressionAction onImpressionAction1, OnImpressionAction onImpressionAction2) {
        ImpressionActionType actionType = onImpressionAction1.getActionType();
        Double delaySeconds = onImpressionAction1.getDelaySeconds();
        Double pshareScore = onImpressionAction1.getPshareScore();
        String qpSurface = onImpressionAction1.getQpSurface();
        String qpTrigger = onImpressionAction1.getQpTrigger();
        return new OnImpressionActionImpl(onImpressionAction2.getActionType() != null ? onImpressionAction2.getActionType() : actionType, onImpressionAction2.getDelaySeconds() != null ? onImpressionAction2.getDelaySeconds() : delaySeconds, onImpressionAction2.getPshareScore() != null ? onImpressionAction2.getPshareScore() : pshareScore, onImpressionAction2.getQpSurface() != null ? onImpressionAction2.getQpSurface() : qpSurface, onImpressionAction2.getQpTrigger() != null ? onImpressionAction2.getQpTrigger() : qpTrigger);
    }

    public static Object getField(OnImpressionAction onImpressionAction1, int i) {
        // Each listed key maps to one getter; any other key throws the exception built by
        // HashUtils3.unknownFieldException.
        return switch (i) {
            case -1427540029 ->
                onImpressionAction1.getDelaySeconds();
            case 1583758243 ->
                onImpressionAction1.getActionType();
            case -4293736 ->
                onImpressionAction1.getQpTrigger();
            case -797633907 ->
                onImpressionAction1.getQpSurface();
            case 1978902466 ->
                onImpressionAction1.getPshareScore();
            default ->
                throw HashUtils3.unknownFieldException(i);
        };
    }

    public static Map toMap(OnImpressionAction onImpressionAction) {
        // A LinkedHashMap keeps the keys in the order written below. Null fields are left out
        // rather than stored as null, and actionType is stored as its toString text.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ImpressionActionType actionType = onImpressionAction.getActionType();
        if (actionType != null) {
            linkedHashMap.put("action_type", actionType.toString());
        }
        GraphQLModelHelpers.putIfNotNull("delay_seconds", onImpressionAction.getDelaySeconds(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("pshare_score", onImpressionAction.getPshareScore(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("qp_surface", onImpressionAction.getQpSurface(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("qp_trigger", onImpressionAction.getQpTrigger(), linkedHashMap);
        // The finished map is passed through MapFactory.readOnly before it is returned.
        return MapFactory.readOnly(linkedHashMap);
    }
}
