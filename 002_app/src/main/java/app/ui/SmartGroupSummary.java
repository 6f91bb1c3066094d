/*
 * Backs a smart group summary with a tree held behind a HybridData handle. Names, color, icon,
 * summary text, sort key, an optional count and suggestions are read by fixed int keys. Groups are
 * not read from the tree by getGroups. Instead updateTree builds them from the MerchantTreeNode
 * list under key 497541391 using an AdSyncHelper and stores the result in groups. SmartGroupHelper
 * supplies lookup by key and the field map for buildFieldMap and createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SmartGroupSummary extends HybridModelBase implements SmartGroupSummaryModel {
    /**
     * Null until updateTree assigns it; getGroups then shows EmptyList2.EMPTY, not the tree list.
     */
    public List groups;

    public SmartGroupSummary(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getSuggestions() {
        return getOptionalStringListByHashCode(-1161803523);
    }

    @Override
    public List getGroups() {
        List list = this.groups;
        return list == null ? EmptyList2.EMPTY : list;
    }

    @Override
    public Object readField(int i) {
        return SmartGroupHelper.readField(this, i);
    }

    @Override
    public String getGroupName() {
        return getRequiredStringByHashCode(98629247);
    }

    @Override
    public Boolean getIsGrouped() {
        return getOptionalBooleanValueByHashCode(-1401042162);
    }

    @Override
    public String getColor() {
        return getStringValueByHashCode(-2060497896);
    }

    @Override
    public String getIconName() {
        return getStringValueByHashCode(-353121165);
    }

    @Override
    public String getSummaryText() {
        return getStringValueByHashCode(50511102);
    }

    @Override
    public String getSummaryTitle() {
        // The only getter here that uses the inherited getTitleValue instead of a key lookup in
        // this class.
        return getTitleValue();
    }

    @Override
    public Integer getGroupCount() {
        return getOptionalIntValueByHashCode(1919900571);
    }

    @Override
    public String getSortKey() {
        return getRequiredStringByHashCode(951530927);
    }

    @Override
    public void updateTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        // Reads the tree list on every call rather than groups, so each updateTree rebuilds from
        // the tree.
        List list = getTreeListByHashCode(497541391, MerchantTreeNode.class);
        ArrayList createArrayList = ListFactory2.createArrayList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The body never calls it.next() itself, so the loop only ends if
            // FalcoMediaUtils.addNextUpdated advances the iterator. groups is assigned only after
            // the walk finishes.
            FalcoMediaUtils.addNextUpdated(adSyncHelper, createArrayList, it);
        }
        this.groups = createArrayList;
    }

    @Override
    public Map buildFieldMap(TraversalOptions traversalOptions) {
        return SmartGroupHelper.buildFieldMap(traversalOptions, this);
    }

    @Override
    public String getTypeName() {
        return "XDTSmartGroupSummary";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, SmartGroupHelper.buildFieldMap(traversalOptions, this));
    }
}
