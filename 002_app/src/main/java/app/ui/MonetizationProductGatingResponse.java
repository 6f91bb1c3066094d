/*
 * GraphQL response model over HybridData with one field, a list of ProductGatingDecision trees
 * under a fixed integer key. getFieldByIndex accepts only that key and throws for any other.
 * getFieldValues stores the list as "gating_decisions", and createTreeUpdater reuses that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MonetizationProductGatingResponse extends GraphQLTreeBase implements ProductGatingResult {
    public MonetizationProductGatingResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldByIndex(int i) {
        if (i == -319271072) {
            return getGatingDecisions();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    @Override
    public List getGatingDecisions() {
        return getTreeList(-319271072, ProductGatingDecision.class);
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelList("gating_decisions", getGatingDecisions(), map);
        // Returns the map produced by MapFactory.build from the filled LinkedHashMap, not the
        // LinkedHashMap itself.
        return MapFactory.build(map);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public String getTypeName() {
        return "XDTMonetizationProductGatingResponse";
    }
}
