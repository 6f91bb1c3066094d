/*
 * Resolves models, ids and flags for an item against the session's MediaStore2. Most lookups
 * follow one pattern: use the model's own value when present, otherwise try the store with the id
 * at field 1498535089, then with the id at 323103855, and give null or -1 when both miss.
 * findByKeys and mapFirstMatch also try field 3355, and mapFirstMatch tries it first. getItasId is
 * the source of the id checked by ItasHelper's gate.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.user.model.UpcomingEvent;

import java.util.Iterator;
import java.util.List;

public abstract class ItasUtils {
    /**
     * Returns the zero-based position of the child whose id equals the key's field 3355. It
     * returns -1 if the parent item is not found, its child list is null, or no child matches. For
     * example, children with ids a, b, c and field b give 1.
     */
    public static final int findItemIndex(UserSession userSession, ItemKey5 itemKey) {
        List list;
        MediaStore2 mediaStore2 = MediaStore2.forSession(userSession);
        TreeNode4 treeNode4 = itemKey.node;
        MediaModel4 item = mediaStore2.getItem(treeNode4.getStringObject(1498535089));
        // Falls back to the second id field only when the first lookup misses.
        if (item == null) {
            item = mediaStore2.getItem(treeNode4.getStringObject(323103855));
            if (item == null) {
                return -1;
            }
        }
        int i = 0;
        // The carousel check wins: an item passing both type checks is searched only in
        // carouselMedia, never in children.
        if (MediaTypeChecker.check(MediaTypeMapper3.map(item))) {
            List list2 = item.info.carouselMedia;
            if (list2 != null) {
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    if (!((MediaModel4) it.next()).info.id.equals(treeNode4.getStringField(3355))) {
                        i++;
                    } else {
                        return i;
                    }
                }
            }
        } else if (ExtensionTypeChecks.matches(ItemTypeMapper.map(item)) && (list = item.info.children) != null) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                if (!((MediaModel4) it2.next()).info.id.equals(treeNode4.getStringField(3355))) {
                    i++;
                } else {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Uses the item's own value node, or else the value node of a store copy found by either id,
     * and returns null if neither exists. The result is the value read through ValueReader(65),
     * cast to FollowStatus2.
     */
    public static final FollowStatus2 resolveItem(UserSession userSession, UpcomingItem upcomingItem) {
        ModelBase4 valueNode = upcomingItem.getValueNode();
        if (valueNode == null) {
            MediaStore2 mediaStore2 = MediaStore2.forSession(userSession);
            TreeNode4 treeNode4 = upcomingItem.node;
            UpcomingItem upcomingItem3 = (UpcomingItem) mediaStore2.getCached(UpcomingItem.FACTORY, treeNode4.getStringObject(1498535089));
            if (upcomingItem3 == null && (upcomingItem3 = (UpcomingItem) mediaStore2.getCached(UpcomingItem.FACTORY, treeNode4.getStringObject(323103855))) == null) {
                return null;
            }
            valueNode = upcomingItem3.getValueNode();
            if (valueNode == null) {
                return null;
            }
        }
        Object readValue = NullSentinel.readValue(valueNode.node, new ValueReader(65));
        return (FollowStatus2) readValue;
    }

    /**
     * Prefers a store copy of the holder found through the key at field -1369776031, and falls
     * back to the holder's own value node. The id at field 3355 then selects the visible event
     * from UpcomingEventCache; with no id the result is null.
     */
    public static final UpcomingEvent getUpcomingEvent(UserSession userSession, UpcomingEventHolder upcomingEventHolder) {
        ModelBase4 valueNode;
        TreeNode4 treeNode4 = upcomingEventHolder.node;
        UpcomingEventHolder upcomingEventHolder2 = (UpcomingEventHolder) findByKeys(userSession, UpcomingEventHolder.FACTORY, new ItemKey5(treeNode4.withFieldAt(-1369776031)));
        if (upcomingEventHolder2 != null) {
            valueNode = upcomingEventHolder2.getValueNode();
        } else {
            valueNode = upcomingEventHolder.getValueNode();
        }
        String stringField = valueNode != null ? valueNode.node.getStringField(3355) : null;
        if (stringField != null) {
            return UpcomingEventCache.fromSession(userSession).getVisibleEvent(stringField);
        }
        return null;
    }

    /**
     * Tries the three id fields in order and returns the first cached hit. The last lookup's
     * result is returned as is, so it may be null.
     */
    public static final Object findByKeys(UserSession userSession, CacheKey15 cacheKey15, ItemKey5 itemKey) {
        MediaStore2 mediaStore2 = MediaStore2.forSession(userSession);
        TreeNode4 treeNode4 = itemKey.node;
        Object cached = mediaStore2.getCached(cacheKey15, treeNode4.getStringObject(1498535089));
        if (cached == null) {
            cached = mediaStore2.getCached(cacheKey15, treeNode4.getStringObject(323103855));
            if (cached == null) {
                return mediaStore2.getCached(cacheKey15, treeNode4.getStringField(3355));
            }
        }
        return cached;
    }

    /**
     * Finds the first of the three ids whose stored item has a challenge, trying field 3355 first,
     * and passes that challenge to factoryWithKey. An item found without a challenge does not stop
     * the search. Returns null when none matches.
     */
    public static final Object mapFirstMatch(UserSession userSession, ItasQuery itasQuery, FactoryWithKey factoryWithKey) {
        ChallengeItem challengeItem;
        MediaStore2 mediaStore2 = MediaStore2.forSession(userSession);
        TreeNode4 treeNode4 = itasQuery.node;
        MediaModel4 item = mediaStore2.getItem(treeNode4.getStringField(3355));
        if (item == null || (challengeItem = item.info.challenge) == null) {
            MediaModel4 item2 = mediaStore2.getItem(treeNode4.getStringObject(1498535089));
            if (item2 == null || (challengeItem = item2.info.challenge) == null) {
                MediaModel4 item3 = mediaStore2.getItem(treeNode4.getStringObject(323103855));
                if (item3 == null || (challengeItem = item3.info.challenge) == null) {
                    return null;
                }
            }
        }
        return factoryWithKey.apply(challengeItem);
    }

    /**
     * The id is field 3355 of the ModelCache3 child. When the model lacks that child, a store copy
     * found by either id is asked instead, and the result is null if no source has it.
     */
    public static final String getItasId(UserSession userSession, ItasModel itasModel) {
        ModelCache3 cachedItasModel = itasModel.getCachedItasModel();
        if (cachedItasModel == null) {
            MediaStore2 mediaStore2 = MediaStore2.forSession(userSession);
            TreeNode4 treeNode4 = itasModel.node;
            ItasModel itasModel2 = (ItasModel) mediaStore2.getCached(ItasModel.FACTORY, treeNode4.getStringObject(1498535089));
            if (itasModel2 == null && (itasModel2 = (ItasModel) mediaStore2.getCached(ItasModel.FACTORY, treeNode4.getStringObject(323103855))) == null) {
                return null;
            }
            cachedItasModel = itasModel2.getCachedItasModel();
            if (cachedItasModel == null) {
                return null;
            }
        }
        return cachedItasModel.node.getStringField(3355);
    }

    /**
     * Same fallback as getItasId, but reads field -265713450 from the value node instead.
     */
    public static final String getItasLabel(UserSession userSession, ValueNodeWrapper valueNodeWrapper) {
        ModelBase4 valueNode = valueNodeWrapper.getValueNode();
        if (valueNode == null) {
            MediaStore2 mediaStore2 = MediaStore2.forSession(userSession);
            TreeNode4 treeNode4 = valueNodeWrapper.node;
            ValueNodeWrapper valueNodeWrapper2 = (ValueNodeWrapper) mediaStore2.getCached(ValueNodeWrapper.FACTORY, treeNode4.getStringObject(1498535089));
            if (valueNodeWrapper2 == null && (valueNodeWrapper2 = (ValueNodeWrapper) mediaStore2.getCached(ValueNodeWrapper.FACTORY, treeNode4.getStringObject(323103855))) == null) {
                return null;
            }
            valueNode = valueNodeWrapper2.getValueNode();
            if (valueNode == null) {
                return null;
            }
        }
        return valueNode.node.getStringObject(-265713450);
    }

    public static final void validateIds(ItemKey5 itemKey) {
        TreeNode4 treeNode4 = itemKey.node;
        String stringObject = treeNode4.getStringObject(1498535089);
        if (stringObject == null || stringObject.length() <= 0) {
            String stringObject2 = treeNode4.getStringObject(323103855);
            if (stringObject2 == null || stringObject2.length() <= 0) {
                treeNode4.getStringField(3355);
            }
        }
    }

    /**
     * Prefers a store copy found by either id but, unlike the other lookups, falls back to the
     * holder itself rather than returning null. The flag read through FlagReader(24) is unboxed to
     * boolean, so a null read throws NullPointerException.
     */
    public static final boolean getBooleanFlag(UserSession userSession, FlagHolder23 flagHolder23) {
        ModelBase4 flagModel = flagHolder23;
        MediaStore2 mediaStore2 = MediaStore2.forSession(userSession);
        TreeNode4 treeNode4 = flagHolder23.node;
        ModelBase4 cachedModel = (ModelBase4) mediaStore2.getCached(FlagHolder23.FACTORY, treeNode4.getStringObject(1498535089));
        if (cachedModel != null || (cachedModel = (ModelBase4) mediaStore2.getCached(FlagHolder23.FACTORY, treeNode4.getStringObject(323103855))) != null) {
            flagModel = cachedModel;
        }
        return (Boolean) NullSentinel.readFlag(flagModel.node, new FlagReader(24));
    }
}
