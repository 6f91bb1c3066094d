/*
 * Wraps a reel item over a native hybrid tree, giving access to its owner, product holder, reel
 * response item and media. The response item can be cached by updateFrom and is otherwise read
 * from the tree; the media is held only in a field that updateFrom fills.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.reels.ImmutablePandoReelResponseItem;
import com.dalnera.model.reels.ReelResponseItemIntf;

import java.util.Map;

public final class ReelItemTree extends HybridModelBase implements ReelPostInfo {
    public MediaModel reelBadge;
    public ReelResponseItemIntf responseItem;

    public ReelItemTree(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final ReelItemHolder getProduct() {
        // A new holder wrapping this tree is made on every call, so callers should not rely on
        // identity.
        return new ReelItemHolder(this);
    }

    @Override
    public final Object getValueAt(int i) {
        return ReelItemTreeFields.valueAt(this, i);
    }

    @Override
    public final ReelResponseItemIntf getReelItem() {
        ReelResponseItemIntf existingNode = this.responseItem;
        if (existingNode != null) {
            return existingNode;
        }
        return (ReelResponseItemIntf) getTreeValueByHashCode(-681210700, ImmutablePandoReelResponseItem.class);
    }

    @Override
    public final ItemOrigin getOwner() {
        return (ItemOrigin) readTypedTree(-2141142810, TypeDispatcher.create(207));
    }

    @Override
    public final MediaModel getMedia() {
        // Returns null until updateFrom has run.
        return this.reelBadge;
    }

    @Override
    public final void updateFrom(AdSyncHelper adSyncHelper) {
        NullChecks.requireNonNull(adSyncHelper);
        ReelResponseItemIntf reelItem = getReelItem();
        ReelResponseItemIntf reelResponseItemIntf = null;
        if (reelItem != null) {
            // An existing response item, cached or newly read, is updated in place and then
            // pinned; a missing one leaves the field null.
            reelItem.updateFrom(adSyncHelper);
            reelResponseItemIntf = reelItem;
        }
        this.responseItem = reelResponseItemIntf;
        // The media is re-read from its subtree with the same helper on each update.
        this.reelBadge = ModelParsingHelpers.readTreeAsModel(this, adSyncHelper, 103772132);
    }

    @Override
    public final Map toFieldMap(TraversalOptions traversalOptions) {
        return ReelItemTreeFields.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        return ModelHelpers.newTreeUpdater(this, ReelItemTreeFields.toMap(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(1864);
    }
}
