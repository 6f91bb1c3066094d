/*
 * Backs a friend-list details model with a tree held behind a HybridData handle. Scalar getters
 * read strings, a member count, a timestamp and required or optional booleans by fixed int keys.
 * Members are handled differently: getMembers never reads them from the tree. Instead updateTree
 * builds them from the MerchantTreeNode list under key -410551881 and stores the result in
 * members. PrivateStoriesHelper supplies lookup by key and the field map for buildFieldMap and
 * createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PrivateStoriesFriendListDetails extends HybridModelBase implements PrivateStoriesFriendListModel {
    /**
     * Null until assigned, normally by updateTree. Unlike MidCardCommonData.clipsItems, a null
     * here gives no fallback to the tree.
     */
    public List members;

    public PrivateStoriesFriendListDetails(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getDescription() {
        return getStringValueByHashCode(1615086568);
    }

    @Override
    public Object readField(int i) {
        return PrivateStoriesHelper.readField(this, i);
    }

    @Override
    public long getTimestamp() {
        return getLongValueByHashCode(-1803499589);
    }

    @Override
    public String getUsername() {
        return getStringValueByHashCode(3226745);
    }

    @Override
    public String getDisplayName() {
        return getStringValueByHashCode(853339698);
    }

    @Override
    public int getMemberCount() {
        return getIntValueByHashCode(-59350230);
    }

    @Override
    public List getMembers() {
        List list = this.members;
        // Returns EmptyList2.EMPTY rather than null before updateTree, so callers see no members
        // until then.
        return list == null ? EmptyList2.EMPTY : list;
    }

    @Override
    public List getAliases() {
        return getOptionalStringListByHashCode(-1184645373);
    }

    @Override
    public Boolean getPinned() {
        return getOptionalBooleanValueByHashCode(-337734214);
    }

    @Override
    public boolean isHidden() {
        return getBooleanValueByHashCode(-1249853396);
    }

    @Override
    public Boolean getMuted() {
        return getOptionalBooleanValueByHashCode(254374641);
    }

    @Override
    public boolean isArchived() {
        return getBooleanValueByHashCode(-1287076211);
    }

    @Override
    public Boolean getFavorite() {
        return getOptionalBooleanValueByHashCode(1441038909);
    }

    @Override
    public String getName() {
        return getRequiredStringByHashCode(3373707);
    }

    @Override
    public void updateTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        // Reads the tree list each time rather than members, so repeated calls rebuild from the
        // tree.
        List list = getTreeListByHashCode(-410551881, MerchantTreeNode.class);
        ArrayList createArrayList = ListFactory2.createArrayList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The loop body never calls it.next() itself, so the loop only ends if
            // FalcoMediaUtils.addNextUpdated advances the iterator. That method is given the
            // AdSyncHelper, the output list and the iterator.
            FalcoMediaUtils.addNextUpdated(adSyncHelper, createArrayList, it);
        }
        // Assigned only after the whole list is walked, so a failure part way keeps the previous
        // members.
        this.members = createArrayList;
    }

    @Override
    public Map buildFieldMap(TraversalOptions traversalOptions) {
        return PrivateStoriesHelper.buildFieldMap(traversalOptions, this);
    }

    @Override
    public String getTypeName() {
        return "XDTPrivateStoriesFriendListDetails";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, PrivateStoriesHelper.buildFieldMap(traversalOptions, this));
    }
}
