/*
 * Backs card metadata with a tree held behind a HybridData handle that has two nested nodes, badge
 * info and a target. Lookup by key is done in the class itself rather than in a helper. updateTree
 * refreshes the target with an AdSyncHelper and caches it for getTarget. MidCardMetadataHelper
 * supplies the field map for buildFieldMap and createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MidCardMetadata extends HybridModelBase implements MidCardMetadataModel {
    /**
     * Set by updateTree. A null here, including one stored when the tree has no target, makes
     * getTarget read TargetImpl from the tree again.
     */
    public TargetModel cachedTarget;

    public MidCardMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object readField(int i) {
        // Accepts only the two keys the getters below use; any other key throws the exception
        // built by HashUtils3.createUnknownFieldException, so a new field needs a new branch here.
        if (i == 906575783) {
            return getBadgeInfo();
        }
        if (i == 916504676) {
            return getTarget();
        }
        throw HashUtils3.createUnknownFieldException(i);
    }

    @Override
    public BadgeInfoModel getBadgeInfo() {
        // Badge info is neither cached nor touched by updateTree, so each call reads the
        // DraftMidcardFallbackMetadata node from the tree.
        return (BadgeInfoModel) getTreeValueByHashCode(906575783, DraftMidcardFallbackMetadata.class);
    }

    @Override
    public TargetModel getTarget() {
        TargetModel targetModel = this.cachedTarget;
        return targetModel == null ? (TargetModel) getTreeValueByHashCode(916504676, TargetImpl.class) : targetModel;
    }

    @Override
    public void updateTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        TargetModel target = getTarget();
        if (target != null) {
            target.updateTree(adSyncHelper);
        }
        this.cachedTarget = target;
    }

    @Override
    public Map buildFieldMap(TraversalOptions traversalOptions) {
        return MidCardMetadataHelper.buildFieldMap(traversalOptions, this);
    }

    @Override
    public String getTypeName() {
        return "XDTMidCardMetadata";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, MidCardMetadataHelper.buildFieldMap(traversalOptions, this));
    }
}
