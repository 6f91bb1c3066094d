/*
 * Wraps a natively backed response tree and exposes optional integer fields, a status model and a
 * list of sections, each read by a hashed field key. setTree (called directly or through bindTree)
 * caches the parsed status in state and the converted sections in items. Until it runs, getStatus
 * returns null and getSections reads the sections straight from the tree. Field maps and tree
 * updaters are built by FeedbackHubResponseFields from this instance.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedbackHubResponse extends HybridModelBaseAlt implements CreatorEarningsSummary {
    public MediaModel4 state;
    public List items;

    public FeedbackHubResponse(HybridData hybridData) {
        super(hybridData);
    }

    public final void setTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        // The status is read from the tree only here; getStatus returns this cached value and
        // never reads the tree itself.
        this.state = ModelParsingHelpers.readTreeAsModel(this, adSyncHelper, 3446944);
        // This runs before items is reassigned. On the first bind it returns the tree's own
        // sections; on a later bind it returns the list cached by the earlier one.
        List sections = getSections();
        // Stays null when there are no sections, so items becomes null and getSections keeps
        // falling back to the tree.
        ArrayList parsedSections = null;
        if (sections != null) {
            parsedSections = ListFactory2.withCapacityOf(sections);
            Iterator it = sections.iterator();
            while (it.hasNext()) {
                // The helper is handed the iterator itself, so each call must consume one element
                // or this loop would not end.
                ComposeRenderHelpers.attachAndCollect(adSyncHelper, parsedSections, it);
            }
        }
        this.items = parsedSections;
    }

    @Override
    public final List getItems() {
        // Read from the tree by its own key on every call. The items cache set in setTree does not
        // feed this getter; it feeds getSections.
        return getTreeList(518602296, TypeDispatcher.create(75));
    }

    @Override
    public final Object getValueAt(int i) {
        return FeedbackHubResponseFields.valueAt(this, i);
    }

    @Override
    public final Integer getWidth() {
        return getOptionalIntValueByHashCode(-1409522536);
    }

    @Override
    public final Integer getHeight() {
        return getOptionalIntValueByHashCode(507289681);
    }

    @Override
    public final Integer getDurationMs() {
        return getOptionalIntValueByHashCode(1570248131);
    }

    @Override
    public final Integer getIndex() {
        return getOptionalIntValueByHashCode(-2132590313);
    }

    @Override
    public final Integer getOffset() {
        return getOptionalIntValueByHashCode(-1899576889);
    }

    @Override
    public final Integer getTotalCount() {
        return getOptionalIntValueByHashCode(1579670736);
    }

    @Override
    public final MediaModel4 getStatus() {
        return this.state;
    }

    @Override
    public final List getSections() {
        List list = this.items;
        // The cached list wins. The tree is read, typed as FeedbackHubSection, only while setTree
        // has produced no list.
        return list == null ? getOptionalTreeListByHashCode(-435273778, FeedbackHubSection.class) : list;
    }

    @Override
    public final void bindTree(AdSyncHelper adSyncHelper) {
        setTree(adSyncHelper);
    }

    @Override
    public final java.util.Map buildFieldMap(TraversalOptions traversalOptions) {
        return FeedbackHubResponseFields.toFieldMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, FeedbackHubResponseFields.toFieldMap(traversalOptions, this));
    }

    @Override
    public final String getTypeName() {
        return "XDTFeedbackHubResponse";
    }
}
