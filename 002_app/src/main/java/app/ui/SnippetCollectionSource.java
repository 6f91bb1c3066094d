/*
 * Builds the snippet items shown for a reel item and otherwise reports fixed, inactive interactive
 * state. getInteractiveItems looks up the item's snippet model, reads its snippet nodes through a
 * cache kept on the model's tree, and wraps each entry in a SnippetHolder with a new row. The
 * other methods return constants or delegate to ModelLookup and InteractiveChecks.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SnippetCollectionSource implements InteractiveSource {
    /**
     * Created with the int constructor; the argument has no effect.
     */
    public static final SnippetCollectionSource INSTANCE = new SnippetCollectionSource(0);
    public static final InteractiveType SOURCE_TYPE = InteractiveType.SNIPPET;

    public SnippetCollectionSource() {
    }

    /**
     * Gives null when no snippet model is found or the tree holds no snippet list. Otherwise it
     * gives a freshly allocated list that the caller may change without touching the cache.
     */
    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        Preconditions.requireNonNull(reelItemHolder);
        TreeModel model = ModelLookup.findModel(SnippetModelType.INSTANCE, reelItemHolder);
        if (model != null) {
            TreeNode tree = model.tree;
            Class modelClass = model.getClass();
            // A plain null means nothing is cached yet, so the list is built and stored below
            // under the same key and model class. NullMarker.INSTANCE stands for a cached null and
            // skips the rebuild.
            Object snippets = tree.getCached(-1861994164, modelClass);
            if (snippets != null) {
                if (snippets == NullMarker.INSTANCE) {
                    snippets = null;
                }
            } else {
                AbstractCollection nodes = tree.getTreeList(-1861994164);
                if (nodes != null) {
                    AbstractCollection items = ListHelpers.newArrayListWithCapacity(nodes);
                    Iterator iterator = nodes.iterator();
                    while (iterator.hasNext()) {
                        TreeNode node = CommonHelpers.nextTree(iterator);
                        items.add(new SnippetItem(null, node));
                    }
                    // The cached copy is immutable, so later calls see exactly the items built
                    // here.
                    snippets = ImmutableList.copyOf(items);
                } else {
                    snippets = null;
                }
                tree.putCached(modelClass, snippets, -1861994164);
            }
            AbstractCollection snippetsList = (AbstractCollection) snippets;
            if (snippetsList != null) {
                ArrayList result = ListHelpers.newArrayListWithCapacity(snippetsList);
                Iterator iterator = snippetsList.iterator();
                while (iterator.hasNext()) {
                    // Cached items are re-read as trees with a fixed integer tag, and each one
                    // gets its own config key, row and holder.
                    TreeNode snippetWrapper = TreeHelpers.asTree(TreeHelpers.next(iterator), 1725395328);
                    ConfigKey configKey = CommonHelpers.createConfigKey("itas-android", 136751034);
                    SnippetRow snippetRow = new SnippetRow(configKey, snippetWrapper);
                    SnippetHolder snippetHolder = new SnippetHolder();
                    snippetHolder.row = snippetRow;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    result.add(snippetHolder);
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        return null;
    }

    @Override
    public final boolean hasInteractiveContent() {
        return false;
    }

    @Override
    public final java.util.Set getActiveIds() {
        return EmptySets.SET;
    }

    @Override
    public final java.util.Set getPendingIds() {
        return ModelLookup.pendingIdsFor(this);
    }

    @Override
    public final InteractiveType getInteractiveStats() {
        return SOURCE_TYPE;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        return InteractiveChecks.canShow(interactive, this);
    }

    @Override
    public final boolean hasSameInteractives(List left, List right) {
        // Returns true for every pair of lists, so no difference is ever reported.
        return true;
    }

    public SnippetCollectionSource(int marker) {
    }
}
