/*
 * Turns a query result into a PromptState for the callback held in target, or, for a non-zero
 * kind, forwards the enabled flag to ListExclusionsSettingFragment.INSTANCE instead. In the kind 0
 * path, a child node, its item list and its range list are each read through a per-node cache: the
 * cache is looked up by key and the wrapper's class, and on a miss the value is built from raw
 * GraphQLData and stored back. Items become SyncItemModel objects and ranges become SyncRangeModel
 * objects. Scalar flags and counts come from the same child node, with fixed defaults when that
 * node is missing.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

// Kind 0 parses the list query result and hands a PromptState to the target callback;
// any other kind only applies the toggle value.
public final class MediaListLoader implements ResultCallback19 {
    /**
     * Selects the branch in onResult, where only 0 versus any other value matters.
     */
    public final int kind;
    /**
     * For kind 0 this is passed to CallbackUtils.invoke with the built PromptState; for any other
     * kind it must be a ModelHolderH, or the cast in onResult throws ClassCastException.
     */
    public final Object target;
    /**
     * Used as the value applied by the toggle branch; in the kind 0 path it also gates whether
     * featured can become true.
     */
    public final boolean enabled;

    public MediaListLoader(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(BindingResult bindingResult) {
        if (this.kind != 0) {
            // Returning here skips all result parsing, so the binding result is not read for these
            // kinds.
            ListExclusionsSettingFragment.INSTANCE.applyToggle(((ModelHolderH) this.target).toggleKey, this.enabled);
            return;
        }

        // Can yield null, which falls through to the default values below with no items and no
        // ranges.
        PluginDataWrapper node = ParcelObjectReader.requireData(bindingResult);
        // Stays null unless the child model exists, so PromptState.items is null rather than an
        // empty list when the node or its child is missing.
        ArrayList items = null;
        PluginDataWrapper model;
        List rangeNodes;
        if (node != null) {
            GraphQLData innerData = node.innerData;
            Class type = node.getClass();
            // The wrapper's class takes part in the cache lookup together with the key, so
            // differently typed wrappers over the same data keep separate entries.
            Object cached = innerData.BTy(1846644239, type);
            ListResultNode resultNode = null;
            if (cached != null) {
                // A cached NullMarker.INSTANCE is treated as "no child", which keeps model null
                // without reading the raw data again.
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // On a cache miss, the raw child is wrapped only when present, and the result is
                // stored even when it is null, so later calls take the cached branch.
                GraphQLData data = innerData.C54(1846644239);
                if (data != null) {
                    resultNode = new ListResultNode(data);
                }
                cached = resultNode;
                innerData.ER4(type, resultNode, 1846644239);
            }
            model = (PluginDataWrapper) cached;
            if (model != null) {
                GraphQLData modelData = model.innerData;
                Class modelType = model.getClass();
                // The item list uses the same read-or-build caching as the child node, keyed on
                // the child's own data and class.
                Object cachedItems = modelData.BTy(100526016, modelType);
                Object itemList;
                if (cachedItems != null) {
                    itemList = CollectionUtils4.unwrapCached(cachedItems);
                } else {
                    AbstractCollection rawItems = modelData.CPS(100526016);
                    AbstractCollection wrappedItems = ListFactory2.newArrayList(rawItems);
                    Iterator iterator = rawItems.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CollectionUtils4.nextData(iterator);
                        wrappedItems.add(new ListItemNode(data));
                    }
                    // Stores the wrapped list and returns the value to use from now on, so the
                    // next call gets it through unwrapCached instead of rebuilding it.
                    itemList = TreeListCache.put(modelData, modelType, wrappedItems, 100526016);
                }
                AbstractCollection itemNodes = CollectionCasts.toCollection(itemList);
                GraphQLData rangeData = model.innerData;
                // The range list is cached on the same model data as the items, under a separate
                // key.
                Object cachedRanges = rangeData.BTy(1557845883, modelType);
                Object rangeList;
                if (cachedRanges != null) {
                    rangeList = CollectionUtils4.unwrapCached(cachedRanges);
                } else {
                    AbstractCollection rawRanges = rangeData.CPS(1557845883);
                    AbstractCollection wrappedRanges = ListFactory2.newArrayList(rawRanges);
                    Iterator iterator = rawRanges.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData data = CollectionUtils4.nextData(iterator);
                        wrappedRanges.add(new RangeItemNode(data));
                    }
                    rangeList = TreeListCache.put(rangeData, modelType, wrappedRanges, 1557845883);
                }
                rangeNodes = CallbackUtils.asList(rangeList);
                items = ListFactory2.newArrayList(itemNodes);
                Iterator iterator = itemNodes.iterator();
                while (iterator.hasNext()) {
                    PluginDataWrapper item = CallbackUtils.nextWrapper(iterator);
                    String id = item.innerData.C51(2116204999);
                    // An enum value this build does not know is mapped to
                    // ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE before its name is taken.
                    String itemType = EnumFields.nameOf(item.innerData, ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3575610);
                    double value = item.innerData.B0s(-942804853);
                    String label = item.innerData.C51(-440584753);
                    SyncItemModel itemModel = new SyncItemModel();
                    itemModel.id = id;
                    itemModel.type = itemType;
                    itemModel.value = value;
                    itemModel.label = label;
                    // The write to a volatile field orders the four field stores above before the
                    // model is added to the list and handed on.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    items.add(itemModel);
                }
            } else {
                // A present node without a child still gives an empty range list, while items
                // stays null.
                rangeNodes = EmptyLists.EMPTY;
            }
        } else {
            model = null;
            rangeNodes = EmptyLists.EMPTY;
        }
        boolean featured;
        boolean visible;
        boolean active;
        boolean completed;
        int limit;
        int count;
        int total;
        // featured is true only when enabled is set, model is non-null and its flag reads true; in
        // that case the break skips the defaults and goes straight to the field reads. With no
        // model, every value takes a default: for example, enabled=true and model=null give
        // featured=false, limit=-1, count=0 and total=0.
        readFields: {
            readValues: {
                if (this.enabled && model != null) {
                    boolean eligible = model.innerData.B0p(539741941);
                    featured = true;
                    if (eligible) {
                        break readValues;
                    }
                }
                featured = false;
                if (model == null) {
                    visible = false;
                    active = false;
                    completed = false;
                    limit = -1;
                    count = 0;
                    total = 0;
                    break readFields;
                }
            }
            // Reached whenever model is non-null, whether or not featured was set, so these values
            // always come from the model in that case.
            visible = model.innerData.B0p(-311465944);
            active = model.innerData.B0p(840112831);
            completed = model.innerData.B0p(-945336518);
            limit = model.innerData.B0t(1673367065);
            count = model.innerData.B0t(496949990);
            total = model.innerData.B0t(875710002);
        }
        // Always built, so ranges is an empty list rather than null when there is no model.
        ArrayList ranges = ListFactory2.newArrayList(rangeNodes);
        Iterator iterator = rangeNodes.iterator();
        while (iterator.hasNext()) {
            PluginDataWrapper rangeNode = CallbackUtils.nextWrapper(iterator);
            double value = rangeNode.innerData.B0t(111972721);
            // String.valueOf stores the enum's string form; a null result would become the text
            // "null".
            String rangeType = String.valueOf(rangeNode.innerData.C4y(RangeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3594628));
            SyncRangeModel syncRangeModel = new SyncRangeModel();
            syncRangeModel.value = value;
            syncRangeModel.type = rangeType;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ranges.add(syncRangeModel);
        }
        // The state handed on is always Constants2.DEFAULT_D in this path.
        Integer state = Constants2.DEFAULT_D;
        PromptState invocation = new PromptState();
        invocation.items = items;
        invocation.featured = featured;
        invocation.visible = visible;
        invocation.active = active;
        invocation.completed = completed;
        invocation.limit = limit;
        invocation.count = count;
        invocation.total = total;
        invocation.ranges = ranges;
        invocation.state = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Called once per result, only after every field of the PromptState is set.
        CallbackUtils.invoke(this.target, invocation);
    }
}
