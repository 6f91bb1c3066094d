/*
 * Reads display and ad metadata out of feed queue items so that an ad-slot consumer can query them
 * through the AdMetadataSource methods. Most per-item getters share one pattern: they cast the
 * argument to QueueItem, fetch the item's MediaModel4 through ThreadItemCounter.getThreadItemIntf,
 * and read one GraphQLData field by numeric id. That field is then either passed through
 * NullSentinel.resolveOr with a DispatchFunction11 selector or wrapped in a model class whose node
 * yields a string or list. The only state is keyExtractor, which getKey uses; the default lookups
 * return fixed values (-1 or null).
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AdItemMetadataReader implements AdMetadataSource {
    /**
     * Turns an item into its model id for getKey; no other method here reads it.
     */
    public final ModelIdentifier keyExtractor;

    public AdItemMetadataReader(ModelIdentifier keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int getIndex(Object itemInfo) {
        // The argument must be an AdSlotInfo; any other type throws ClassCastException.
        return ((AdSlotInfo) itemInfo).index;
    }

    @Override
    public final int getDefaultIndex(Object defaultValue) {
        // Every default lookup answers "none": -1 for the int-valued ones and null for the boxed
        // ones, whatever the argument.
        return -1;
    }

    @Override
    public final List getFallbackItems() {
        // Collections.EMPTY_LIST is immutable and shared, so callers must not try to add fallback
        // items to the result.
        List emptyList = Collections.EMPTY_LIST;
        NullChecks.requireNotNullLocale(emptyList);
        return emptyList;
    }

    @Override
    public final int getDefaultPriority(Object defaultIndex) {
        return -1;
    }

    @Override
    public final Long getDefaultTimestamp(Object defaultValue) {
        return null;
    }

    @Override
    public final String getDefaultTitle(Object defaultIndex) {
        return null;
    }

    @Override
    public final Boolean getDefaultFlag(Object item) {
        return null;
    }

    @Override
    public final List getChildren(Object annotations) {
        return ((AdSlotInfo) annotations).children;
    }

    @Override
    public final Integer getPosition(Object metadataKey) {
        // The position is the wrapped item's rank, so the argument must be a QueueItem rather than
        // an AdSlotInfo.
        return (((QueueItem) metadataKey)).item.rank;
    }

    @Override
    public final String getKey(Object itemKey) {
        NullChecks.checkIndex(itemKey, 0);
        ModelIdentifier keyExtractor = this.keyExtractor;
        return keyExtractor.getModelIdFromWrapper(itemKey);
    }

    @Override
    public final Integer getConfigInt(Object itemInfo) {
        QueueItem itemInfoCast = (QueueItem) itemInfo;
        NullChecks.requireNonNull(itemInfoCast);
        // With no thread model the result is null; otherwise the resolved value must be a Number,
        // and intValue truncates it to an int.
        MediaModel4 threadItem = ThreadItemCounter.getThreadItemIntf(itemInfoCast.item);
        if (threadItem != null) {
            int configKey = 364342129;
            GraphQLData raw = threadItem.getField(configKey, "itas-android");
            DispatchFunction11 reshapeFn = new DispatchFunction11(1);
            configKey = -2020695524;
            // The same variable carries two constants: the first selects the raw field to read,
            // and the second is what resolveOr receives together with selector 1.
            Object resolved = NullSentinel.resolveOr(raw, reshapeFn, configKey);
            Number num = (Number) resolved;
            return num.intValue();
        }
        return null;
    }

    @Override
    public final Boolean getConfigFlag(Object itemInfo) {
        QueueItem itemInfoCast = (QueueItem) itemInfo;
        NullChecks.requireNonNull(itemInfoCast);
        MediaModel4 threadItemIntf = ThreadItemCounter.getThreadItemIntf(itemInfoCast.item);
        if (threadItemIntf != null) {
            int fieldId = 1963969114;
            GraphQLData field = threadItemIntf.getField(fieldId, "itas-android");
            DispatchFunction11 dispatchFn = new DispatchFunction11(2);
            fieldId = 1331239690;
            // Follows the same read-then-resolve path as getConfigInt, but with selector 2, and
            // casts the resolved value to Boolean.
            return (Boolean) NullSentinel.resolveOr(field, dispatchFn, fieldId);
        }
        return null;
    }

    @Override
    public final String getTitle(Object title) {
        QueueItem titleCast = (QueueItem) title;
        NullChecks.checkIndex(titleCast, 0);
        MediaModel4 threadItemIntf = ThreadItemCounter.getThreadItemIntf(titleCast.item);
        if (threadItemIntf != null) {
            GraphQLData field = threadItemIntf.getField(1846715956, "itas-android");
            ComponentContext3 componentContext3 = new ComponentContext3(EmptyList2.INSTANCE, 1846715956, "itas-android");
            // Unlike most getters here, getTitle never returns null: a missing thread model or a
            // missing string both fall through to "".
            String str = new ContentListModel(componentContext3, field).node.getStringField(3355);
            if (str != null) {
                return str;
            }
        }
        return "";
    }

    @Override
    public final String getSubtitle(Object subtitle) {
        QueueItem subtitleCast = (QueueItem) subtitle;
        NullChecks.requireNonNull(subtitleCast);
        MediaModel4 threadItemIntf = ThreadItemCounter.getThreadItemIntf(subtitleCast.item);
        String str = null;
        if (threadItemIntf != null) {
            int fieldId = -828593247;
            GraphQLData field = threadItemIntf.getField(fieldId, "itas-android");
            DispatchFunction11 dispatchFn = new DispatchFunction11(3);
            fieldId = 427397093;
            Object resolved = NullSentinel.resolveOr(field, dispatchFn, fieldId);
            // The resolved value must be non-null before the cast, so a null from the resolver
            // fails here rather than returning null; the method returns null only when there is no
            // thread model.
            NullChecks.checkNotNull(resolved);
            str = (String) resolved;
        }
        return str;
    }

    @Override
    public final Long getTimestamp(Object timestamp) {
        QueueItem timestampCast = (QueueItem) timestamp;
        NullChecks.checkIndex(timestampCast, 0);
        MediaModel4 threadItemIntf = ThreadItemCounter.getThreadItemIntf(timestampCast.item);
        if (threadItemIntf == null) {
            return null;
        }
        int fieldId = 925756906;
        GraphQLData field = threadItemIntf.getField(fieldId, "itas-android");
        ComponentContext3 componentContext3 = new ComponentContext3(EmptyList2.INSTANCE, fieldId, "itas-android");
        FirstItemModel firstItemModel = new FirstItemModel(componentContext3, field);
        // Only the first element of the list field is consulted; its string is parsed in base 10,
        // so "42" becomes 42L, and any missing step yields null.
        ModelBase4 firstItem = firstItemModel.getFirstItem();
        if (firstItem != null) {
            String str = firstItem.node.getStringObject(921717748);
            if (str != null) {
                return NumberParser.parseLongOrNull(str, 10);
            }
        }
        return null;
    }

    @Override
    public final String getFooter(Object footer) {
        QueueItem footerCast = (QueueItem) footer;
        NullChecks.checkIndex(footerCast, 0);
        MediaModel4 threadItemIntf = ThreadItemCounter.getThreadItemIntf(footerCast.item);
        if (threadItemIntf != null) {
            int fieldId = 1549600404;
            GraphQLData field = threadItemIntf.getField(fieldId, "itas-android");
            ComponentContext3 componentContext3 = new ComponentContext3(EmptyList2.INSTANCE, fieldId, "itas-android");
            FooterContentModel footerContentModel = new FooterContentModel(componentContext3, field);
            // Built like getTimestamp, using the first element of its own list field, but the
            // result falls back to "" instead of null.
            ModelBase4 firstItem = footerContentModel.getFirstItem();
            if (firstItem != null) {
                String str = firstItem.node.getStringObject(-1938614671);
                if (str != null) {
                    return str;
                }
            }
        }
        return "";
    }

    @Override
    public final String getFirstLabel(Object label) {
        QueueItem labelCast = (QueueItem) label;
        NullChecks.checkIndex(labelCast, 0);
        MediaModel4 threadItemIntf = ThreadItemCounter.getThreadItemIntf(labelCast.item);
        if (threadItemIntf == null) {
            return null;
        }
        int fieldId = 1846715956;
        GraphQLData field = threadItemIntf.getField(fieldId, "itas-android");
        ComponentContext3 componentContext3 = new ComponentContext3(EmptyList2.INSTANCE, fieldId, "itas-android");
        ContentListModel contentListModel = new ContentListModel(componentContext3, field);
        // Reads the same list field as getTitle, but this method scans every element rather than
        // reading a single string.
        AbstractCollection items = contentListModel.getItems();
        if (items == null) {
            return null;
        }
        // First item whose label is non-empty
        ModelBase4 found = null;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ModelBase4 element = (ModelBase4) iterator.next();
            String value = element.node.getStringObject(-807062458);
            if (value != null && value.length() != 0) {
                found = element;
                break;
            }
        }
        if (found == null) {
            return null;
        }
        // Returns the first label that is both non-null and non-empty, so labels [null, "",
        // "Sale"] give "Sale", while all-empty labels give null.
        return found.node.getStringObject(-807062458);
    }

    @Override
    public final Boolean hasNonZeroCount(Object threadItem) {
        QueueItem threadItemCast = (QueueItem) threadItem;
        NullChecks.requireNonNull(threadItemCast);
        MediaModel4 threadItemIntf = ThreadItemCounter.getThreadItemIntf(threadItemCast.item);
        if (threadItemIntf == null) {
            return null;
        }

        int fieldId = 785335280;
        GraphQLData field = threadItemIntf.getField(fieldId, "itas-android");
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        ComponentContext3 componentContext3 = new ComponentContext3(emptyList, 785335280, "itas-android");
        ModelBase4 contentItemModel = new ContentItemModel(componentContext3, field);
        TreeNode4 treeNode = contentItemModel.node;
        // The child list is cached on the node under this model class and the list field id, so
        // later calls on the same node reuse it.
        Class cls = contentItemModel.getClass();
        int listFieldId = -683992599;
        // Child list is cached on the node; NullSentinel marks a cached null
        Object objectOfType = treeNode.getObjectOfType(listFieldId, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            AbstractCollection nodeList = treeNode.getNodeList(listFieldId);
            if (nodeList != null) {
                int size = CollectionUtils5.size(nodeList);
                ArrayList arrayList = new ArrayList(size);
                // Each raw child node is wrapped in a ContentChildModel with a null context, and
                // the wrappers are frozen into an ImmutableList.
                for (TreeNode4 treeNode2 : (AbstractCollection<TreeNode4>) nodeList) {
                    NullChecks.requireNonNull(treeNode2);
                    ComponentContext3 componentContext3Child = null;
                    arrayList.add(new ContentChildModel(componentContext3Child, treeNode2));
                }
                ImmutableList immutableList = ImmutableList.copyOf(arrayList);
                objectOfType = immutableList;
            } else {
                objectOfType = null;
            }
            // The built list, or null when the node has none, is stored under the same class and
            // id that the lookup above reads.
            treeNode.storeValue(cls, objectOfType, listFieldId);
        }
        AbstractCollection list = (AbstractCollection) objectOfType;
        if (list != null) {
            boolean hasCount = false;
            // The result is true at the first child whose count is present and not 0, so counts
            // [0, null, 2] give true and [0, null] give false; the result is null only when there
            // is no thread model or no child list.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    ModelBase4 child = (ModelBase4) iterator2.next();
                    TreeNode4 node = child.node;
                    if (node.getIntegerObject(-1067261809) != null) {
                        Number countInt = node.getIntegerObject(-1067261809);
                        if (countInt != null && countInt.intValue() == 0) {
                            continue;
                        }
                        hasCount = true;
                        break;
                    }
                }
            }
            return hasCount;
        }
        return null;
    }

    @Override
    public final int getCount(Object countKey) {
        QueueItem countKeyCast = (QueueItem) countKey;
        NullChecks.requireNonNull(countKeyCast);
        QueueItemSource queueItemSource = (QueueItemSource) countKeyCast.source;
        // The item's source must be a QueueItemSource; -1 stands for a counter that holds no
        // count.
        Number count = queueItemSource.counter.getCount();
        if (count != null) {
            return count.intValue();
        }
        return -1;
    }
}
