/*
 * Model backed by a native hybrid tree that exposes a refresh-data subtree, a list of items and a
 * label, each read from the tree by a fixed integer key. The two child values have cache fields
 * that their getters prefer over tree lookups, and updateTree fills those caches by passing an
 * AdSyncHelper down to each child. Field reads, the field map and the tree updater are all built
 * by BlendTreeHelpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.BlendRefreshDataIntf;
import com.dalnera.api.schemas.ImmutablePandoBlendRefreshData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BlendDataTree extends HybridModelBase implements BlendDataIntf {
    public BlendRefreshDataIntf cachedBlendRefreshData;
    public List cachedBlendItems;

    public BlendDataTree(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final BlendRefreshDataIntf getBlendRefreshData() {
        // A null cache, as before the first updateTree, falls through to a fresh tree lookup on
        // every call.
        BlendRefreshDataIntf blendRefreshDataIntf = this.cachedBlendRefreshData;
        if (blendRefreshDataIntf != null) {
            return blendRefreshDataIntf;
        }
        return (BlendRefreshDataIntf) getTreeValueByHashCode(93823057, ImmutablePandoBlendRefreshData.class);
    }

    @Override
    public final List getBlendItems() {
        List list = this.cachedBlendItems;
        if (list != null) {
            return list;
        }
        return getOptionalTreeListByHashCode(815249345, BlendItem.class);
    }

    @Override
    public final Object getField(int i) {
        return BlendTreeHelpers.readField(this, i);
    }

    @Override
    public final String getBlendLabel() {
        return getStringValueByHashCode(-1095936832);
    }

    @Override
    public final void updateTree(AdSyncHelper adSyncHelper) {
        ArrayList arrayList;
        Preconditions.requireNonNull(adSyncHelper);
        // This reads through the getter, so a second updateTree updates the already cached child
        // again instead of fetching a new tree value.
        BlendRefreshDataIntf blendRefreshData = getBlendRefreshData();
        BlendRefreshDataIntf updated = null;
        if (blendRefreshData != null) {
            blendRefreshData.updateTree(adSyncHelper);
            updated = blendRefreshData;
        }
        this.cachedBlendRefreshData = updated;
        List blendItems = getBlendItems();
        if (blendItems != null) {
            // The cache becomes a copy of the list. The loop never advances the iterator itself,
            // so attachAndCollect must consume one element per call or the loop never ends.
            arrayList = ListFactory2.copyOf(blendItems);
            Iterator it = blendItems.iterator();
            while (it.hasNext()) {
                ComposeRenderHelpers.attachAndCollect(adSyncHelper, arrayList, it);
            }
        } else {
            arrayList = null;
        }
        this.cachedBlendItems = arrayList;
    }

    @Override
    public final Map getFieldsMap(TreeFieldContext treeFieldContext) {
        return BlendTreeHelpers.readFieldsMap(treeFieldContext, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(TreeFieldContext treeFieldContext) {
        Preconditions.requireNonNull(treeFieldContext);
        return ModelHelpers.newTreeUpdater(this, BlendTreeHelpers.readFieldsMap(treeFieldContext, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTFloatingContextItemBlendData";
    }
}
