/*
 * Turns a TopicSource backed by GraphQLData into a TextSpec by reading scalar strings, a string
 * list, an int count and a flag, and by walking child objects and child lists. Each child object
 * goes through the same cache steps. BTy looks up a cached model for the key and class, and
 * NullCacheMarker stands for a cached absence. On a miss, C54 reads the raw data, the result is
 * wrapped in a model and stored with ER4. Child lists are wrapped entry by entry and stored
 * through ListCache.storeListCopy. The profile's statuses yield action labels, and the parent's
 * items yield keyed TopicOption entries.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class SearchTopicFactory {
    public static final TextSpec toTopicModel(TopicSource source) {
        String cachedText = InteropUtils.readCachedStringAlt(source);
        String primaryText = source.innerData.C51(1930845088);
        String secondaryText = source.innerData.C51(-1101673595);
        String tertiaryText = source.innerData.C51(-1230343508);
        GraphQLData innerData = source.innerData;
        Class sourceClass = source.getClass();
        // The node cache stores a marker object for a cached null
        Object mediaObject = innerData.BTy(-277615898, sourceClass);
        MediaModel2 mediaModel = null;
        if (mediaObject != null) {
            if (mediaObject == NullCacheMarker.INSTANCE) {
                mediaObject = null;
            }
        } else {
            GraphQLData data = innerData.C54(-277615898);
            if (data != null) {
                mediaModel = new MediaModel2(data);
            }
            mediaObject = mediaModel;
            // The model is written back even when it is null, so the absence is cached along with
            // real models.
            innerData.ER4(sourceClass, mediaModel, -277615898);
        }
        BaseTreeNode mediaNode = (BaseTreeNode) mediaObject;
        // mediaText is read only when a media node exists; otherwise it stays null.
        String mediaText = mediaNode != null ? mediaNode.innerData.C51(116076) : null;
        ImmutableList stringList = source.innerData.CPR(692801115);
        BaseTreeNode nested = source.getNestedData();
        String nestedText;
        // nestedText prefers one field of the nested node. If the node is missing, or that field
        // is null or blank, it falls back to a second field of getNestedData(), which is again
        // null when there is no nested node. Example: a blank first field and a fallback of "x"
        // give "x".
        if (nested == null || (nestedText = nested.innerData.C51(1751687733)) == null || StringUtils2.isBlank(nestedText)) {
            BaseTreeNode fallbackNested = source.getNestedData();
            if (fallbackNested != null) {
                nestedText = fallbackNested.innerData.C51(1615086568);
            } else {
                nestedText = null;
            }
        }
        int count = source.innerData.B0t(-385563149);
        String optionalText = source.innerData.C51(-969879939);
        // When this flag is set, optionalText is dropped and hidden becomes true; intsEqual(flag ?
        // 1 : 0, 1) just reproduces the flag as a boolean.
        if (source.innerData.B0p(-1034889546)) {
            optionalText = null;
        }
        boolean hidden = CollectionUtils4.intsEqual(source.innerData.B0p(-1034889546) ? 1 : 0, 1);
        GraphQLData profileData = source.innerData;
        Object profileObject = profileData.BTy(668124522, sourceClass);
        ProfileModel3 profileModel = null;
        if (profileObject != null) {
            if (profileObject == NullCacheMarker.INSTANCE) {
                profileObject = null;
            }
        } else {
            GraphQLData data = profileData.C54(668124522);
            if (data != null) {
                profileModel = new ProfileModel3(data);
            }
            profileObject = profileModel;
            profileData.ER4(sourceClass, profileModel, 668124522);
        }
        BaseTreeNode profileNode = (BaseTreeNode) profileObject;
        // Without a profile node the status list is EmptyList2.EMPTY, so no action labels are
        // collected.
        List statusList;
        if (profileNode != null) {
            GraphQLData statusData = profileNode.innerData;
            Class profileClass = profileNode.getClass();
            Object cachedStatuses = statusData.BTy(96356950, profileClass);
            Object statuses;
            // A cached list is reused as an ImmutableList; on a miss every raw entry is wrapped in
            // StatusModel2 and the wrapped copy is stored for the next call.
            if (cachedStatuses != null) {
                statuses = CollectionUtils4.asImmutableList(cachedStatuses);
            } else {
                AbstractCollection rawStatuses = statusData.CPS(96356950);
                AbstractCollection wrappedStatuses = ListFactory2.copyCollection(rawStatuses);
                Iterator rawIterator = rawStatuses.iterator();
                while (rawIterator.hasNext()) {
                    GraphQLData data = CollectionUtils4.nextData(rawIterator);
                    wrappedStatuses.add(new StatusModel2(data));
                }
                statuses = ListCache.storeListCopy(statusData, profileClass, wrappedStatuses, 96356950);
            }
            // checkNotNull fails fast if the list cache yields null, before the ImmutableList
            // cast.
            Preconditions.checkNotNull(statuses);
            statusList = (ImmutableList) statuses;
        } else {
            statusList = EmptyList2.EMPTY;
        }
        // Collects one label for each status whose action child exists and has a non-null label,
        // so the result can be shorter than statusList, in the same order.
        ArrayList actionLabels = CollectionUtils4.newArrayList();
        Iterator statusIterator = statusList.iterator();
        while (statusIterator.hasNext()) {
            BaseTreeNode status = IteratorUtils.nextNode(statusIterator);
            GraphQLData statusData = status.innerData;
            Class statusClass = status.getClass();
            Object actionObject = statusData.BTy(3386882, statusClass);
            ActionModel actionModel = null;
            if (actionObject != null) {
                if (actionObject == NullCacheMarker.INSTANCE) {
                    actionObject = null;
                }
            } else {
                GraphQLData data = statusData.C54(3386882);
                if (data != null) {
                    actionModel = new ActionModel(data);
                }
                actionObject = actionModel;
                statusData.ER4(statusClass, actionModel, 3386882);
            }
            BaseTreeNode actionNode = (BaseTreeNode) actionObject;
            if (actionNode != null) {
                String label = actionNode.innerData.C51(1782139041);
                if (label != null) {
                    actionLabels.add(label);
                }
            }
        }
        GraphQLData parentData = source.innerData;
        Object parentObject = parentData.BTy(-1327311836, sourceClass);
        ParentModel parentModel = null;
        if (parentObject != null) {
            if (parentObject == NullCacheMarker.INSTANCE) {
                parentObject = null;
            }
        } else {
            GraphQLData data = parentData.C54(-1327311836);
            if (data != null) {
                parentModel = new ParentModel(data);
            }
            parentObject = parentModel;
            parentData.ER4(sourceClass, parentModel, -1327311836);
        }
        BaseTreeNode parentNode = (BaseTreeNode) parentObject;
        List itemList;
        if (parentNode != null) {
            GraphQLData itemsData = parentNode.innerData;
            Class parentClass = parentNode.getClass();
            // This list uses the same field key as the status list but is read from the parent
            // node's own data and class; entries are wrapped in ParentItemModel.
            Object cachedItems = itemsData.BTy(96356950, parentClass);
            Object items;
            if (cachedItems != null) {
                items = CollectionUtils4.asImmutableList(cachedItems);
            } else {
                AbstractCollection rawItems = itemsData.CPS(96356950);
                AbstractCollection wrappedItems = ListFactory2.copyCollection(rawItems);
                Iterator rawIterator = rawItems.iterator();
                while (rawIterator.hasNext()) {
                    GraphQLData data = CollectionUtils4.nextData(rawIterator);
                    wrappedItems.add(new ParentItemModel(data));
                }
                items = ListCache.storeListCopy(itemsData, parentClass, wrappedItems, 96356950);
            }
            Preconditions.checkNotNull(items);
            itemList = (ImmutableList) items;
        } else {
            itemList = EmptyList2.EMPTY;
        }
        // An option is added only when its entry exists and has a non-null key; its label may
        // still be null. Example: items with keys a, null, c give two options, a then c.
        ArrayList options = CollectionUtils4.newArrayList();
        Iterator itemIterator = itemList.iterator();
        while (itemIterator.hasNext()) {
            BaseTreeNode item = IteratorUtils.nextNode(itemIterator);
            GraphQLData itemData = item.innerData;
            Class itemClass = item.getClass();
            Object entryObject = itemData.BTy(3386882, itemClass);
            ParentEntryModel entryModel = null;
            if (entryObject != null) {
                if (entryObject == NullCacheMarker.INSTANCE) {
                    entryObject = null;
                }
            } else {
                GraphQLData data = itemData.C54(3386882);
                if (data != null) {
                    entryModel = new ParentEntryModel(data);
                }
                entryObject = entryModel;
                itemData.ER4(itemClass, entryModel, 3386882);
            }
            BaseTreeNode entryNode = (BaseTreeNode) entryObject;
            if (entryNode != null) {
                String key = entryNode.innerData.C51(-265713450);
                if (key != null) {
                    String label = entryNode.innerData.C51(1782139041);
                    TopicOption option = new TopicOption();
                    option.key = key;
                    option.label = label;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    options.add(option);
                }
            }
        }
        return TextSpec.create(count, cachedText, primaryText, secondaryText, tertiaryText, mediaText, null, nestedText,
                optionalText, stringList, options, actionLabels, hidden);
    }
}
