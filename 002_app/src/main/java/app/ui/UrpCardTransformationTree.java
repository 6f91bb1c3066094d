/*
 * Model backed by a native hybrid tree that reads a card transformation enum, a sponsored music
 * info subtree, a string, an optional integer and a media composition subtree by fixed integer
 * keys. Only the sponsored music info is cached: its getter prefers the cache, and updateTree
 * fills that cache by passing the AdSyncHelper to the child. Field reads, the field map and the
 * tree updater all come from TreeHelpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoSponsoredMusicInfo;
import com.dalnera.api.schemas.SponsoredMusicInfoIntf;

import java.util.Map;

public final class UrpCardTransformationTree extends HybridModelBase implements UrpCardTransformationIntf {
    public SponsoredMusicInfoIntf cachedSponsoredMusicInfo;

    public UrpCardTransformationTree(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final CardTransformationType getCardTransformation() {
        return (CardTransformationType) getEnumValue(-1422950858, TypeDispatcher.create(318));
    }

    @Override
    public final SponsoredMusicInfoIntf getSponsoredMusicInfo() {
        // Before updateTree, or after an updateTree that found no child, the cache is null and
        // each call looks the subtree up in the tree again.
        SponsoredMusicInfoIntf sponsoredMusicInfoIntf = this.cachedSponsoredMusicInfo;
        if (sponsoredMusicInfoIntf != null) {
            return sponsoredMusicInfoIntf;
        }
        return (SponsoredMusicInfoIntf) getTreeValueByHashCode(93166550, ImmutablePandoSponsoredMusicInfo.class);
    }

    @Override
    public final String getStringField() {
        return getStringValueByHashCode(-173873537);
    }

    @Override
    public final Object getField(int i) {
        return TreeHelpers.readField(this, i);
    }

    @Override
    public final Integer getOptionalIntField() {
        return getOptionalIntValueByHashCode(100346066);
    }

    @Override
    public final UrpMediaCompositionIntf getTreeField() {
        // Unlike the music info, this subtree has no cache and updateTree does not visit it, so
        // each call reads the tree.
        return (UrpMediaCompositionIntf) getTreeValueByHashCode(488513999, UrpMediaComposition.class);
    }

    @Override
    public final void updateTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        SponsoredMusicInfoIntf sponsoredMusicInfo = getSponsoredMusicInfo();
        SponsoredMusicInfoIntf updated = null;
        if (sponsoredMusicInfo != null) {
            sponsoredMusicInfo.updateTree(adSyncHelper);
            updated = sponsoredMusicInfo;
        }
        this.cachedSponsoredMusicInfo = updated;
    }

    @Override
    public final Map getFieldsMap(TreeFieldContext treeFieldContext) {
        return TreeHelpers.readFieldsMap(treeFieldContext, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(TreeFieldContext treeFieldContext) {
        Preconditions.requireNonNull(treeFieldContext);
        // Each call reads a new field map for the updater; nothing is reused between calls.
        return ModelHelpers.newTreeUpdater(this, TreeHelpers.readFieldsMap(treeFieldContext, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTUrpCardTransformation";
    }
}
