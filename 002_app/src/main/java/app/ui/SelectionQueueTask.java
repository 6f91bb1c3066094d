/*
 * Runs one of several deferred actions chosen by the tag given at construction, with receiver as
 * the object acted on and payload as the action's argument. Tags 0 and 1 log a bulk select or
 * unselect for a community row, then replace the picker's UI state through a read-and-accept retry
 * loop. Tag 2 drops the send-queue entry for a thread key, and tag 3 sets a matching queue item's
 * state back to "queued"; both do this under the session registry's lock and then pass payload to
 * CollectionUtils4.completeWith. Tags 4 and 5 remove payload from a pending-removal collection,
 * and any other tag returns null.
 */
package app.ui;

import android.util.Pair;

import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionQueueTask extends LambdaBase implements Function0 {
    public final int tag;
    public final Object receiver;
    public final Object payload;

    /**
     * In the argument list payload comes before receiver; invoke casts both to the types its tag
     * expects with no check, so a wrong pairing throws ClassCastException when the task runs.
     */
    public SelectionQueueTask(int tag, Object payload, Object receiver) {
        super(0);
        this.tag = tag;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = tag;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4 && kind != 5) {
                            return null;
                        }
                        PendingRemovals pendingRemovals = (PendingRemovals) receiver;
                        Object item = payload;
                        // Tags 4 and 5 share this removal, and unlike tags 2 and 3 they do not
                        // call completeWith.
                        pendingRemovals.items.remove(item);
                    } else {
                        MessageFailureHolder holder = (MessageFailureHolder) receiver;
                        UserSession session = holder.session;
                        String threadKey = holder.threadKey;
                        Preconditions.requireNonNull(session);
                        Preconditions.requireNonNullValue(threadKey);
                        SendQueue sendQueue = ComposeUtils2.getSessionCache(session);
                        // Every dispatch context in the session's send queue is checked, and only
                        // those whose threadKey equals the holder's key and whose status equals
                        // string-table entry 3137 reach the registry.
                        for (DispatchContext context : (ArrayList<DispatchContext>) CollectionUtils5.toArrayList(sendQueue.getContexts().values())) {
                            if (threadKey.equals(context.threadKey)) {
                                String status = context.status;
                                if (StringTable.getString(3137).equals(status)) {
                                    QueueRegistry registry = sendQueue.registry;
                                    // The registry lock is held from lookup through replacement,
                                    // so another block synchronized on the same registry cannot
                                    // change the entry between find and replaceEntry; the index's
                                    // own lock is taken only around find.
                                    synchronized (registry) {
                                        QueueIndex index1;
                                        QueueIndex index = index1 = registry.index;
                                        Pair pair;
                                        synchronized (index1) {
                                            pair = index.find(threadKey);
                                        }
                                        // find returns null when nothing is indexed under the
                                        // thread key, and that context is skipped.
                                        if (pair != null) {
                                            DispatchContext first = (DispatchContext) pair.first;
                                            ActivityFeedMarker second = (ActivityFeedMarker) pair.second;
                                            String itemState = ((QueueItem) second).state;
                                            // An item whose state already equals string-table
                                            // entry 2630 is left as it is; any other item is
                                            // rebuilt from its current fields with only the state
                                            // changed, then written back over the old marker.
                                            if (!StringTable.getString(2630).equals(itemState)) {
                                                QueueItemBuilder builder = QueueItemBuilder.fromItem(second);
                                                builder.setState("queued");
                                                QueueItem updated = new QueueItem(builder);
                                                Preconditions.requireNonNullPair(first);
                                                QueueRegistry.replaceEntry(first, second, updated, registry, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs once after the loop, whether or not any item was requeued.
                        CollectionUtils4.completeWith(payload);
                    }
                } else {
                    MessageFailureHolder holder = (MessageFailureHolder) receiver;
                    UserSession session = holder.session;
                    String threadKey = holder.threadKey;
                    Preconditions.requireNonNull(session);
                    Preconditions.requireNonNullValue(threadKey);
                    // Same locked lookup as tag 3 but with no status check: whatever pair is
                    // indexed under the thread key is removed.
                    QueueRegistry registry = ComposeUtils2.getSessionCache(session).registry;
                    synchronized (registry) {
                        QueueIndex index1;
                        QueueIndex index = index1 = registry.index;
                        Pair pair;
                        synchronized (index1) {
                            pair = index.find(threadKey);
                        }
                        if (pair != null) {
                            Object first = pair.first;
                            Preconditions.requireNonNullElement(first);
                            DispatchContext context = (DispatchContext) first;
                            Object second = pair.second;
                            Preconditions.requireNonNullElement(second);
                            QueueRegistry.removeEntry(context, (ActivityFeedMarker) second, registry);
                        }
                    }
                    // Runs even when no entry was found for the thread key.
                    CollectionUtils4.completeWith(payload);
                }
            } else {
                NuxCommunityPickerV2ViewModel model = (NuxCommunityPickerV2ViewModel) receiver;
                CommunityItem item = (CommunityItem) payload;
                SelectionMode selection = SelectionMode.UNSELECTED_ALL;
                UserSession session = model.userSession;
                AnalyticsLogger10 logger = CommunityPickerNuxLogger.defaultLoggerProvider;
                CommunityPickerNuxLogger.logRowDetailAction(EntryPoint.COMMUNITY, selection, logger, session, ComposeUtils3.parseLongOrNull(item.communityId));
                ObservableState stateFlow = model.uiState;
                Object current;
                CommunityPickerState2 pickerState;
                Config2 updated;
                // Retry until the state update is applied atomically
                do {
                    Object value;
                    current = value = stateFlow.getValue();
                    pickerState = (CommunityPickerState2) value;
                    Config2 options = pickerState.options;
                    List users = item.users;
                    // The id collection is rebuilt from item.users on each pass, so a retry does
                    // not reuse ids added in an earlier pass.
                    AbstractCollection collection = ListFactory2.copyOf(users);
                    for (ResultUserInfo info : (List<ResultUserInfo>) users) {
                        collection.add(info.userId);
                    }
                    // addUsers works on the options from the state read in this pass; if accept
                    // finds that the state changed since getValue, the loop repeats with fresh
                    // values.
                    updated = options.addUsers(collection);
                } while (!stateFlow.accept(current, CommunityPickerState2.copyState(pickerState, null, null, pickerState.resolver.resolve(item.sourceKey), updated, 131031)));
            }
        } else {
            NuxCommunityPickerV2ViewModel model = (NuxCommunityPickerV2ViewModel) receiver;
            CommunityItem item = (CommunityItem) payload;
            // Logged as SELECTED_ALL; the users' ids are gathered once before the loop because
            // they depend only on item.
            SelectionMode selection = SelectionMode.SELECTED_ALL;
            UserSession session = model.userSession;
            AnalyticsLogger10 logger = CommunityPickerNuxLogger.defaultLoggerProvider;
            CommunityPickerNuxLogger.logRowDetailAction(EntryPoint.COMMUNITY, selection, logger, session, ComposeUtils3.parseLongOrNull(item.communityId));
            List users = item.users;
            ArrayList selected = ListFactory2.copyOf(users);
            for (ResultUserInfo info : (List<ResultUserInfo>) users) {
                selected.add(info.userId);
            }
            ObservableState stateFlow = model.uiState;
            Object current;
            CommunityPickerState2 pickerState;
            Config2 updated;
            ItemStatusFilter filter;
            AbstractMap statusMap;
            // Retry until the state update is applied atomically
            do {
                Object value;
                current = value = stateFlow.getValue();
                pickerState = (CommunityPickerState2) value;
                Config2 options = pickerState.options;
                // Users are removed from this pass's options, while ids is built by addIdIfPresent
                // from selected against those same options as they were before the removal.
                updated = options.removeUsers(selected);
                filter = pickerState.filter;
                ArrayList ids = CollectionUtils4.newList();
                Iterator iterator = selected.iterator();
                while (iterator.hasNext()) {
                    ComposeUtils3.addIdIfPresent(ids, iterator, options);
                }
                // Each collected id maps to SourceKind.BULK; the linked map keeps ids in
                // collection order, a repeated id keeps a single entry, and the result goes to the
                // filter through withStatuses.
                statusMap = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(ids));
                Iterator idIterator = ids.iterator();
                while (idIterator.hasNext()) {
                    statusMap.put(idIterator.next(), SourceKind.BULK);
                }
            } while (!stateFlow.accept(current, CommunityPickerState2.copyState(pickerState, filter.withStatuses(statusMap), null, pickerState.resolver.resolve(item.sourceKey), updated, 130903)));
        }
        // Every handled tag ends with Unit.INSTANCE, the no-value result Kotlin expects from a
        // Function0.
        return Unit.INSTANCE;
    }
}
