/*
 * Keeps two insertion-ordered maps, one of link records and one of node records, under the same
 * keys, and broadcasts their contents after each change. updateBag rebuilds a node from a cache
 * entry, then adds, updates or drops its key in both maps. It moves the key to the front and posts
 * a snapshot event on the session's event bus. At session end, onSessionWillEnd stops listening
 * for queue add and remove events and evicts each loaded, visible entry from the bag store. It
 * sends those bags to the server in one retryable sync request, and every other key is kept as
 * pending.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class BagSyncManager implements AppLifecycleListener3 {
    public SyncListener syncListener;
    public RecordStore bagStore;
    /**
     * Node records by key, with the most recently updated key first; updateBag adds and removes
     * keys here and in lastBagsByKey together.
     */
    public LinkedHashMap bagsByKey;
    /**
     * Link records (account, ref count, table name, column key) under the same keys and in the
     * same order as bagsByKey.
     */
    public LinkedHashMap lastBagsByKey;
    /**
     * Subscribers for queue remove and add events, unregistered from the session event bus when
     * the session ends.
     */
    public BusSubscriber removeQueue;
    public BusSubscriber addQueue;
    public UserSession userSession;

    /**
     * Refreshes the entry for keyPrefix from bag and republishes both maps. It does nothing when
     * either map is null or the bag's node is hidden, and a null node data throws before any map
     * changes.
     */
    public final void updateBag(final CacheEntry4 bag, String keyPrefix) {
        LinkedHashMap bagMap = this.bagsByKey;
        LinkedHashMap lastBagMap = this.lastBagsByKey;
        if (lastBagMap == null || bagMap == null) {
            return;
        }
        NodeRecord node = bag.node;
        // Hidden nodes are never stored, and no event is posted for them because this return comes
        // before the post.
        if (node.hidden) {
            return;
        }
        LinkedAccount serialNumber = node.linkedAccount;
        NullChecks.checkNotNull(serialNumber);
        CurrencyAmountHolder amount = node.currencyAmount;
        NullChecks.checkNotNull(amount);
        List children = node.children;
        if (children == null) {
            children = EmptyList2.INSTANCE;
        }
        Collections.unmodifiableList(children);
        List edges = node.edges;
        boolean isEmpty = edges.isEmpty();
        if (!isEmpty) {
            edges.get(0);
        }
        boolean hidden = node.hidden;
        NodeData data = node.data;
        if (data == null) {
            throw ViewUtils.newRequiredValueMissing();
        }
        // The rebuilt node's children are the bag's current item values, and its only edge is the
        // bag's edge, replacing the edge list set just above.
        ArrayList messageList = ObjectHelpers.toArrayList(bag.items.values());
        Edge edgeRecord = bag.edge;
        NodeRecord updatedNode = new NodeRecord(0);
        updatedNode.edges = CollectionUtils4.newArrayList();
        updatedNode.pending = CollectionUtils4.newArrayList();
        updatedNode.linkedAccount = serialNumber;
        updatedNode.currencyAmount = amount;
        updatedNode.children = messageList;
        updatedNode.edges = Collections.singletonList(edgeRecord);
        updatedNode.data = data;
        updatedNode.hidden = hidden;
        // The zero check below reads refCount after recompute runs on the fields just assigned.
        updatedNode.recompute();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A zero refCount removes the key from both maps and skips the reordering, but a snapshot
        // is still posted so listeners see the removal.
        if (updatedNode.refCount == 0) {
            lastBagMap.remove(keyPrefix);
            bagMap.remove(keyPrefix);
        } else {
            // An existing key only needs its link record's count refreshed, and the record keeps
            // its account, table and column key; a key present in just one map gets a fresh record
            // instead.
            if (lastBagMap.containsKey(keyPrefix) && bagMap.containsKey(keyPrefix)) {
                Object firstElement = lastBagMap.get(keyPrefix);
                // A key mapped to null in lastBagsByKey fails here, before the count is written.
                if (firstElement == null) {
                    throw CollectionUtils4.newRequiredValueError("Required value was null.");
                }
                ((LinkRecord) firstElement).refCount = updatedNode.refCount;
            } else {
                LinkedAccount accountBlock = updatedNode.linkedAccount;
                NullChecks.checkNotNull(accountBlock);
                int refCount = updatedNode.refCount;
                RecordStore recordStore = this.bagStore;
                // A new link record needs the store's table name and the column key mapped from
                // keyPrefix; if either is missing, this throws while both maps are still
                // unchanged.
                String tableName = recordStore.tableName;
                if (tableName == null) {
                    throw CollectionUtils4.newRequiredValueError("Required value was null.");
                }
                String key = ObjectHelpers.getStringFromMap(keyPrefix, recordStore.columnMap);
                if (key == null) {
                    throw CollectionUtils4.newRequiredValueError("Required value was null.");
                }
                LinkRecord linkedCreator = new LinkRecord(0);
                linkedCreator.account = accountBlock;
                linkedCreator.refCount = refCount;
                linkedCreator.tableName = tableName;
                linkedCreator.keyValue = key;
                lastBagMap.put(keyPrefix, linkedCreator);
            }
            // The node is replaced whether or not the link record was new.
            bagMap.put(keyPrefix, updatedNode);
            LinkedHashMap lastMap = this.lastBagsByKey;
            if (lastMap == null) {
                throw CollectionUtils4.newRequiredValueError("Required value was null.");
            }
            LinkedHashMap currentMap = this.bagsByKey;
            if (currentMap == null) {
                throw CollectionUtils4.newRequiredValueError("Required value was null.");
            }
            // Move the updated key to the front of both maps.
            LinkedHashMap newLastMap = ObjectHelpers.newLinkedHashMap(lastMap.size());
            LinkedHashMap newCurrentMap = ObjectHelpers.newLinkedHashMap(currentMap.size());
            // The key is removed from the old map first so that putAll does not copy it a second
            // time. For example, an old order a, b, c updated at b becomes b, a, c. The old maps
            // lose the key but are dropped right after.
            Object val = lastMap.remove(keyPrefix);
            if (val != null) {
                newLastMap.put(keyPrefix, val);
            }
            newLastMap.putAll(lastMap);
            Object val2 = currentMap.remove(keyPrefix);
            if (val2 != null) {
                newCurrentMap.put(keyPrefix, val2);
            }
            newCurrentMap.putAll(currentMap);
            // Both fields now point at new map objects, so any caller still holding an old map
            // sees it without this key.
            this.lastBagsByKey = newLastMap;
            this.bagsByKey = newCurrentMap;
        }
        // The event carries lists built from the values in map order: link records, then node
        // records, plus an empty extra list. It stays null only if a map field is null here, and
        // is still posted wrapped.
        ConfigEntry2 event = null;
        LinkedHashMap latestLastMap = this.lastBagsByKey;
        if (latestLastMap != null) {
            LinkedHashMap latestCurrentMap = this.bagsByKey;
            if (latestCurrentMap != null) {
                Collection lastValues = latestLastMap.values();
                List compatPositionList = lastValues != null ? ListUtils4.toList(lastValues) : null;
                if (compatPositionList == null) {
                    compatPositionList = EmptyList2.INSTANCE;
                }
                Collection currentValues = latestCurrentMap.values();
                List compatSpacerList = currentValues != null ? ListUtils4.toList(currentValues) : null;
                if (compatSpacerList == null) {
                    compatSpacerList = EmptyList2.INSTANCE;
                }
                EmptyList2 compatPosition = EmptyList2.INSTANCE;
                event = new ConfigEntry2(0);
                event.linkRecords = CollectionUtils4.newArrayList();
                event.nodeRecords = CollectionUtils4.newArrayList();
                event.linkRecords = compatPositionList;
                event.nodeRecords = compatSpacerList;
                event.extraRecords = compatPosition;
            }
        }
        // Posted on every path that gets past the hidden check, including the removal path.
        EventBus4 eventBus = EventBus4.forSession(this.userSession);
        ConfigHolder23 wrappedEvent = new ConfigHolder23();
        wrappedEvent.config = event;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventBus.post(wrappedEvent);
    }

    /**
     * Flushes loaded bags to the server when the session ends; queue subscriptions are removed
     * before the store is swept.
     */
    @Override
    public final void onSessionWillEnd() {
        EventBus4 eventBus = EventBus4.forSession(this.userSession);
        eventBus.unregister(this.removeQueue, QueueRemovedEvent.class);
        eventBus.unregister(this.addQueue, QueueAddedEvent.class);
        final RecordStore recordStore = this.bagStore;
        final ArrayList compatPositionList = CollectionUtils4.newArrayList();
        final ArrayList newArrayList = CollectionUtils4.newArrayList();
        final ArrayList compatSpacerList = CollectionUtils4.newArrayList();
        // pendingKeys is rebuilt from scratch, and each key not flushed below is added back.
        recordStore.pendingKeys.clear();
        Iterator iterator = CollectionUtils4.entryIterator(recordStore.entries);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            String key = ObjectHelpers.getEntryStringKey(entry);
            final CacheEntry4 node = (CacheEntry4) entry.getValue();
            List networkStatuses = recordStore.getItemsForKey(key);
            if (!(networkStatuses instanceof Collection) || !networkStatuses.isEmpty()) {
                Iterator iterator2 = networkStatuses.iterator();
                if (iterator2.hasNext()) {
                    iterator2.next();
                    throw LayoutInflaterUtils.newUnsupportedOperation("getNetworkStatus");
                }
            }
            // Only visible entries whose load state is LOADED are sent and evicted, while hidden,
            // unloaded or still-loading keys stay pending. Node and key are appended together, so
            // index i of both lists names the same bag.
            if (!node.node.hidden && recordStore.loadStates.get(key) != null && recordStore.loadStates.get(key) == LoadState3.LOADED) {
                compatPositionList.add(node);
                newArrayList.add(key);
                RecordStore.evict(recordStore, key);
            } else {
                recordStore.pendingKeys.add(key);
            }
        }
        // No request is made when no entry was collected.
        if (!compatPositionList.isEmpty()) {
            final SyncListener listener = recordStore.syncListener;
            final UserSession userSession = recordStore.userSession;
            // The result handler gets the flushed keys, the store and a fresh empty list, and it
            // also receives JSON build errors.
            GraphQlResultHandler handler = new GraphQlResultHandler(9, newArrayList, recordStore, compatSpacerList);
            NullChecks.requireNonNull(userSession);
            // The two lists are filled in step in the loop above, so this check holds as long as
            // that loop appends to both together.
            if (newArrayList.size() != compatPositionList.size()) {
                throw ViewUtils.newSizeMismatch();
            }
            // Builds one JSON object per flushed bag: its key under the field name taken from the
            // string table, and an items array of product_id and quantity pairs. For example, a
            // bag holding two of one product gives one object whose items array has a single entry
            // with quantity 2.
            JSONArray TAG = new JSONArray();
            try {
                int valueCount = newArrayList.size();
                int values = 0;
                while (values < valueCount) {
                    CacheEntry4 customParams = (CacheEntry4) compatPositionList.get(values);
                    Object eventBuilder = newArrayList.get(values);
                    JSONObject object = ObjectHelpers.newJsonObject();
                    object.put(StringTable.getString(307), eventBuilder);
                    JSONArray icon = new JSONArray();
                    Iterator iterator3 = AppHelpers.copyIterator(customParams.items.values());
                    while (iterator3.hasNext()) {
                        ShoppingCartItem2 selection = (ShoppingCartItem2) iterator3.next();
                        JSONObject object2 = ObjectHelpers.newJsonObject();
                        object2.put("product_id", selection.getProductId());
                        object2.put("quantity", selection.quantity);
                        icon.put(object2);
                    }
                    object.put("items", icon);
                    TAG.put(object);
                    values++;
                }
            } catch (JSONException e) {
                handler.onError(new ErrorWrapper2(e));
                return;
            }

            // The whole batch goes as one retryable request, with the array serialized into the
            // bags parameter. BagSyncCallback ties the handler, the built request and the store's
            // listener together.
            GraphQlRequest delegate = FactoryHolder2.factory.createRequest(BagEndpoints.SYNC, userSession);
            delegate.path = "commerce/bag/sync/";
            delegate.setPolicy(Constants2.DEFAULT);
            delegate.addString("bags", TAG.toString());
            delegate.retryable = true;
            TagBuilder tag = delegate.build();
            tag.callback = new BagSyncCallback(6, handler, tag, listener);
            Dispatcher9.dispatch(tag);
        }
    }
}
