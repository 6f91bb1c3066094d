/*
 * GraphQL response model over HybridData exposing one field, a list of EligibilityDecision trees
 * stored under a fixed integer key. getFieldByIndex accepts only that key. getFieldValues puts the
 * list under "decisions", and createTreeUpdater builds its updater from getFieldValues.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MonetizationEligibilityResponse extends GraphQLTreeBase implements EligibilityDecisionResult {
    public MonetizationEligibilityResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getDecisions() {
        return getTreeList(357420055, EligibilityDecision.class);
    }

    @Override
    public Object getFieldByIndex(int i) {
        if (i == 357420055) {
            return getDecisions();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // The returned map is whatever putListEntry gives back after adding the list.
        return SerializationHelpers.putListEntry("decisions", getDecisions(), map);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public String getTypeName() {
        return "XDTMonetizationEligibilityDecisionResponse";
    }
}
