/*
 * GraphQL model over HybridData holding two optional Boolean flags, each read from the base class
 * by a fixed integer key. getFieldByIndex maps those keys to isExpandable and isDismissible.
 * getFieldValues and createTreeUpdater put the same two values into a map whose keys come from
 * StringTable entries 271 and 187.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedPageDmAccessSettings extends GraphQLTreeBase implements DmAccessSettings {
    public LinkedPageDmAccessSettings(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Boolean isExpandable() {
        return getOptionalBooleanValueByHashCode(-1713076447);
    }

    @Override
    public Object getFieldByIndex(int i) {
        // These are the same integer keys the getters use; any other key throws.
        if (i == -1713076447) {
            return isExpandable();
        }
        if (i == 789382790) {
            return isDismissible();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    @Override
    public Boolean isDismissible() {
        return getOptionalBooleanValueByHashCode(789382790);
    }

    @Override
    public Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // The expandable flag goes in through putIfNotNull, then the dismissible flag goes in
        // through copyUnmodifiableMap, whose map is returned. createTreeUpdater repeats these
        // steps.
        GraphQLModelHelpers.putIfNotNull(StringTable.get(271), isExpandable(), map);
        return ModelHelpers.copyUnmodifiableMap(StringTable.get(187), isDismissible(), map);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull(StringTable.get(271), isExpandable(), map);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap(StringTable.get(187), isDismissible(), map));
    }

    @Override
    public String getTypeName() {
        return "XDTLinkedPageDirectMessageAccessSettings";
    }
}
