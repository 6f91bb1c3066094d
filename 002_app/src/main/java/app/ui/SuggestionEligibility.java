/*
 * Decides from a search session's data tree whether a suggestion may be shown to the current user,
 * and whether a keyword is allowed for a given user id. Both methods read lists and child objects
 * lazily from TreeNode4 nodes and wrap each raw node in a model. They cache the result on the node
 * with storeValue so later calls reuse it. Each ends with ItasGate.isUserIncluded on the same
 * field id once no listed id matched the user.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class SuggestionEligibility {

    /**
     * Returns false at once if the node carries either of the two checked flags, or if any id in
     * the two child lists matches the session's user; only then does the gate decide.
     */
    public static final boolean canShowSuggestion(UserSession session, SearchSessionState state) {
        TreeNode4 node = state.node;

        if (!ActionBarBinder.hasFlag(node, UnifiedMapper.of(24), 1843628887)) {
            if (!ActionBarBinder.hasFlag(node, ComposeUtils2.keyFor(470), -1453756163)) {
                TreeNode4 chunkyNode = ViewUtils.getChildNode(node, 825573452);
                ModelBase4 mb = new ClipsAdapterV(
                    BundleUtils2.newSequence(
                        "itas-android", EmptyList2.EMPTY, -5927216), chunkyNode);
                TreeNode4 child = mb.node;
                Class bClass = mb.getClass();
                // A cached value wins. NullSentinel marks a lookup that was cached as absent and
                // is read back as a null list, so the list is not rebuilt on later calls.
                Object existing = child.getObjectOfType(-775568935, bClass);
                AbstractCollection items;
                if (existing != null) {
                    items = existing == NullSentinel.INSTANCE ? null : (AbstractCollection) existing;
                } else {
                    Object list = null;
                    // On the first call the raw node list is copied into ItasSuggestionItem
                    // wrappers and frozen with ImmutableList.copyOf; a missing list is cached as
                    // null too.
                    AbstractCollection nullableList = child.getNodeList(-775568935);
                    if (nullableList != null) {
                        AbstractCollection newListCopy = ListFactory2.newListCopy(nullableList);
                        Iterator iterator = nullableList.iterator();
                        while (iterator.hasNext()) {
                            TreeNode4 element = CollectionUtils4.nextNode(iterator);
                            newListCopy.add(new ItasSuggestionItem(null, element));
                        }
                        list = ImmutableList.copyOf(newListCopy);
                    }
                    child.storeValue(bClass, list, -775568935);
                    items = (AbstractCollection) list;
                }

                // An absent or empty list passes this check; one matching id is enough to refuse.
                if (items != null && !items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ModelBase4 item = BundleUtils2.nextTab(iterator);
                        String itemId = TreeNode4.readStringValue(item);
                        if (MathUtil.isCurrentUser(session, itemId)) {
                            return false;
                        }
                    }
                }

                chunkyNode = ViewUtils.getChildNode(node, 944029249);
                ModelBase4 uManifest = new CacheLoaderB(
                    BundleUtils2.newSequence("itas-android", EmptyList2.EMPTY, 371335321), chunkyNode);
                TreeNode4 child2 = uManifest.node;
                Class aClass = uManifest.getClass();
                // Same cache-then-build pattern as the first list, with a different child, model
                // class and field, wrapping items as ItasCacheItem.
                Object existing2 = child2.getObjectOfType(-1306716643, aClass);
                AbstractCollection items2;
                if (existing2 != null) {
                    items2 = existing2 == NullSentinel.INSTANCE ? null : (AbstractCollection) existing2;
                } else {
                    Object obj = null;
                    AbstractCollection nullableList = child2.getNodeList(-1306716643);
                    if (nullableList != null) {
                        AbstractCollection newListCopy = ListFactory2.newListCopy(nullableList);
                        Iterator iterator = nullableList.iterator();
                        while (iterator.hasNext()) {
                            TreeNode4 element = CollectionUtils4.nextNode(iterator);
                            newListCopy.add(new ItasCacheItem(null, element));
                        }
                        obj = ImmutableList.copyOf(newListCopy);
                    }
                    child2.storeValue(aClass, obj, -1306716643);
                    items2 = (AbstractCollection) obj;
                }

                if (items2 != null && !items2.isEmpty()) {
                    Iterator iterator = items2.iterator();
                    while (iterator.hasNext()) {
                        ModelBase4 item = BundleUtils2.nextTab(iterator);
                        String itemId = TreeNode4.readStringValue(item);
                        if (MathUtil.isCurrentUser(session, itemId)) {
                            return false;
                        }
                    }
                }

                child = node.withFieldAt(-356493823);
                // The gate gets the session's userId directly, not the ids read from the lists
                // above.
                if (ItasGate.isUserIncluded(new ItasAndroidParam2080077605(child), session.userId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Refuses when the optional keyword child's string value equals userId, or when any blocked
     * entry's value equals it; otherwise the same gate as in canShowSuggestion decides for userId.
     */
    public static final boolean isKeywordAllowed(FeedLookupHost host, String userId) {
        TreeNode4 node = host.node;
        Class cls = host.getClass();
        Object existing = node.getObjectOfType(3599307, cls);
        ModelBase4 kModel = null;

        if (existing != null) {
            Object nonNull;
            if (existing == NullSentinel.INSTANCE) {
                nonNull = null;
            } else {
                nonNull = existing;
            }
            kModel = (ModelBase4) nonNull;
        } else {
            // A missing child leaves kModel null and caches that null, so the comparison below is
            // made against null.
            TreeNode4 child = node.getNodeObject(3599307);
            if (child != null) {
                kModel = new KeywordModel(null, child);
            }
            node.storeValue(cls, kModel, 3599307);
        }

        // Computed before the blocked-list scan but used only after it; both paths return false,
        // so the order does not change the result.
        boolean kEquals = Preconditions.areEqual(kModel != null ? TreeNode4.readStringValue(kModel) : null, userId);

        Object existing2 = node.getObjectOfType(-775568935, cls);
        AbstractCollection blockedItems = null;
        if (existing2 != null) {
            if (existing2 == NullSentinel.INSTANCE) {
                existing2 = null;
            }
            blockedItems = (AbstractCollection) existing2;
        } else {
            // Built like the lists in canShowSuggestion, but each element is read through
            // StringResolver2.readNodeAt and wrapped as BlockedKeywordItem.
            AbstractCollection nullableList = node.getNodeList(-775568935);
            if (nullableList != null) {
                AbstractCollection newListCopy = ListFactory2.newListCopy(nullableList);
                Iterator iterator = nullableList.iterator();
                while (iterator.hasNext()) {
                    TreeNode4 element = StringResolver2.readNodeAt(iterator, 0);
                    newListCopy.add(new BlockedKeywordItem(null, element));
                }
                blockedItems = ImmutableList.copyOf(newListCopy);
            }
            node.storeValue(cls, blockedItems, -775568935);
        }

        if (blockedItems != null && !blockedItems.isEmpty()) {
            Iterator iterator2 = blockedItems.iterator();
            while (iterator2.hasNext()) {
                ModelBase4 bInner = BundleUtils2.nextTab(iterator2);
                String s2 = TreeNode4.readStringValue(bInner);
                if (Preconditions.areEqual(s2, userId)) {
                    return false;
                }
            }
        }

        if (kEquals) {
            return false;
        }

        TreeNode4 child3 = node.withFieldAt(-356493823);
        return ItasGate.isUserIncluded(new ItasAndroidParam2080077605(child3), userId);
    }
}
