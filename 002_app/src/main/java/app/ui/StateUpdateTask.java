/*
 * Runs one of many small UI and state actions, chosen by the int type, against a target that each
 * branch casts to its own type. Many branches call a single method on the target; others update a
 * state holder with a compare-and-set loop that rereads the current value and rebuilds it until no
 * other writer got in between. Branches 19 to 22 report through a CallbackHolder's callback and
 * then leave the switch for CallbackHolder.finish with a result code; every other branch returns
 * Unit.INSTANCE directly. Branch 15 drives the RetryGuard built by DeferredFactory3 branch 3, and
 * branches 18 to 22 share the static SharedItems.items list.
 */
package app.ui;

import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class StateUpdateTask extends LambdaBase implements Function0 {
    /**
     * Picks the action; values with no case of their own (10 to 14, 28 and up, and negatives) run
     * the default reset.
     */
    public final int type;
    /**
     * Cast anew in each branch, so whoever builds the task must pair each type with a target of
     * the matching class.
     */
    public final Object target;

    public StateUpdateTask(Object target, int type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Set only by branches 19 to 22, the only ones that break instead of returning; the finish
        // call after the switch relies on both being assigned.
        CallbackHolder holder;
        Integer resultState;
        switch (this.type) {
            case 0:
                ((ScreenPresenter) this.target).refresh();
                return Unit.INSTANCE;
            // Types 1 and 2 both close the holder.
            case 1:
            case 2:
                ((ViewModelHolder) this.target).close();
                return Unit.INSTANCE;
            case 3: {
                MutableStateHolder zoomStateMutableStateFlow = ((ViewModelHolder) this.target).stateFlow;
                // Nothing happens when the change list is empty, so lastElement is only called on
                // a non-empty list.
                if (!((ZoomState) zoomStateMutableStateFlow.getValue()).priceRange.isEmpty()) {
                    List priceRange = ((ZoomState) zoomStateMutableStateFlow.getValue()).priceRange;
                    ZoomChange zoomChange = (ZoomChange) ListUtils5.lastElement(priceRange);
                    ZoomInput zoomInput = ZoomInput.NONE;
                    // Drop the last change, or the last two when both are NONE inputs.
                    int count;
                    // Worked cases: [A, NONE, NONE] gives count 2 and leaves [A]; [A, NONE] has
                    // only one NONE, so count falls back to 1 and leaves [A]; [NONE, B] ends in a
                    // non-NONE input and leaves [NONE].
                    if (zoomChange.zoomInput.equals(zoomInput)) {
                        count = 2;
                        if (priceRange.size() < 2 || !((ZoomChange) priceRange.get(priceRange.size() - 2)).zoomInput.equals(zoomInput)) {
                            count = 1;
                        }
                    } else {
                        count = 1;
                    }
                    // remaining is computed once from the value read above; the loop below only
                    // copies it into the new state.
                    List remaining = ListUtils5.dropLast(priceRange, count);
                    Object expected;
                    ZoomState zoomState;
                    ItemList history;
                    MediaItem10 category;
                    FilterType2 brand;
                    ZoomInput sortOrder;
                    ZoomChange source;
                    String query;
                    // Each pass rereads the state and rebuilds it with every field but the history
                    // carried over; compareAndSet fails if another writer changed the value in
                    // between, and the loop tries again.
                    do {
                        expected = zoomStateMutableStateFlow.getValue();
                        zoomState = (ZoomState) expected;
                        history = ItemLists.copyOf(remaining);
                        category = zoomState.category;
                        brand = zoomState.brand;
                        sortOrder = zoomState.sortOrder;
                        source = zoomState.source;
                        query = zoomState.query;
                    } while (!zoomStateMutableStateFlow.compareAndSet(expected, ZoomState.create(source, sortOrder, zoomState.rangeSplitterStyle, category, brand, query, history, zoomState.delegate)));
                }
                return Unit.INSTANCE;
            }
            // Branches 4, 5 and 6 differ only in the fixed argument passed to selectRange.
            case 4:
                ((GalleryViewModel) this.target).selectRange(-1);
                return Unit.INSTANCE;
            case 5:
                ((GalleryViewModel) this.target).selectRange(-3);
                return Unit.INSTANCE;
            case 6:
                ((GalleryViewModel) this.target).selectRange(-9);
                return Unit.INSTANCE;
            case 7:
            case 8:
                ((GalleryViewModel) this.target).refreshItems();
                return Unit.INSTANCE;
            case 9: {
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.target;
                MutableStateHolder filterUiStateMutableStateFlow = galleryViewModel.filterUiState;
                // Acts only when the filter UI state has a selected item.
                GalleryItem galleryItem = ((FilterUiState) filterUiStateMutableStateFlow.getValue()).selectedItem;
                if (galleryItem != null) {
                    SelectionManager selectionManager = galleryViewModel.selectionManager;
                    // The id is removed from the item cache only if deselect reports a change, and
                    // must be non-null in that case.
                    boolean deselected = selectionManager.deselect(galleryItem);
                    if (deselected) {
                        ItemCache itemCache = galleryViewModel.itemCache;
                        String str3 = galleryItem.id;
                        NullChecks.requireNonNull(str3);
                        itemCache.ids.remove(str3);
                    }
                    Medium medium = galleryItem.medium;
                    // When present, the medium is marked selected exactly when deselect returned
                    // false, so the media selection follows the manager's outcome.
                    if (medium != null) {
                        galleryViewModel.mediaSelection.setSelected(medium, !deselected);
                    }
                    Object expected;
                    FilterUiState filterUiState;
                    List selectedItems;
                    boolean canAdd;
                    // The new state takes an immutable copy of the manager's current selection and
                    // recomputes whether more items fit the mini gallery from that copy's size; a
                    // lost compareAndSet repeats both steps.
                    do {
                        expected = filterUiStateMutableStateFlow.getValue();
                        filterUiState = (FilterUiState) expected;
                        selectedItems = selectionManager.selectedItems;
                        canAdd = GalleryViewModel.canAddToMiniGallery(galleryViewModel,
                                Collections.unmodifiableList(selectedItems).size());
                    } while (!filterUiStateMutableStateFlow.compareAndSet(expected,
                            FilterUiState.withSelection(filterUiState, ItemLists.from(Collections.unmodifiableList(selectedItems)), canAdd)));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                AccountInfo account = (AccountInfo) this.target;
                NullChecks.requireNonNull(account);
                // getOrCreate keyed by the account returns the same RetryGuard each time, built by
                // DeferredFactory3 branch 3 on first use.
                RetryGuard retryGuard = (RetryGuard) ComposerUtils.getOrCreate(account, RetryGuard.class, new DeferredFactory3(account, 3));
                ReentrantLock reentrantLock = retryGuard.lock;
                // tryLock does not wait: if another thread holds the lock, this call does nothing.
                if (reentrantLock.tryLock()) {
                    try {
                        // The factory runs at most twice per guard, and stops earlier once a
                        // result whose state is not RETRY is stored in lastFailure.
                        if (retryGuard.lastFailure == null && retryGuard.attempts < 2) {
                            retryGuard.attempts++;
                            RetryResult retryResult;
                            try {
                                retryResult = (RetryResult) retryGuard.factory.invoke();
                            } catch (Exception e) {
                                // A thrown exception becomes an ERROR result with attempt 0, which
                                // is then handled like any returned result.
                                retryResult = new RetryResult(IntConstants.NONE, IntConstants.ERROR, null, 0);
                            }
                            Integer retryResultState = retryResult.state;
                            Integer RETRY = IntConstants.RETRY;
                            // failureCount counts RETRY results only, and the stored result's
                            // attempt is rewritten to match it. Example: a first call returning
                            // RETRY gives attempts 1, failureCount 1, attempt 1; if the second
                            // call throws, failureCount stays 1, the ERROR result is rewritten to
                            // attempt 1 and stored in lastFailure, and a third run does nothing
                            // because attempts is 2.
                            if (retryResultState == RETRY) {
                                retryGuard.failureCount++;
                            }
                            int failureCount = retryGuard.failureCount;
                            if (retryResult.attempt != failureCount) {
                                retryResult = new RetryResult(retryResult.reason, retryResultState, retryResult.detail, failureCount);
                            }
                            retryGuard.result = retryResult;
                            // result and callCount are updated on every attempt, whether it
                            // retried, failed or threw.
                            retryGuard.callCount++;
                            if (retryResult.state != RETRY) {
                                retryGuard.lastFailure = retryResult;
                            }
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16:
                try {
                    WorkRunner workRunner = (WorkRunner) this.target;
                    SessionWork sessionWork = workRunner.work;
                    // The work is stopped only if present, but pending callbacks are removed from
                    // the handler whenever that line is reached.
                    if (sessionWork != null) {
                        sessionWork.stop();
                    }
                    workRunner.handler.removeCallbacks(workRunner.runnable);
                } catch (Exception e2) {
                    // Failures during teardown are ignored.
                }
                return Unit.INSTANCE;
            case 17:
                try {
                    WorkRunner workRunner2 = (WorkRunner) this.target;
                    SessionWork sessionWork2 = workRunner2.work;
                    if (sessionWork2 != null) {
                        MutableStateHolder stateFlowMutableStateFlow = sessionWork2.stateFlow;
                        Object expected;
                        ArrayList validItems;
                        Slot first;
                        Slot second;
                        do {
                            expected = stateFlowMutableStateFlow.getValue();
                            SlotState slotState = (SlotState) expected;
                            List items = slotState.items;
                            // Each pass keeps first and second unchanged and replaces the items
                            // with those passing SlotFilters.VALID, rereading the state if another
                            // writer won the compareAndSet.
                            validItems = ListUtils5.filter(SlotFilters.VALID, items);
                            first = slotState.first;
                            second = slotState.second;
                        } while (!stateFlowMutableStateFlow.compareAndSet(expected, new SlotState(first, second, validItems)));
                    }
                    workRunner2.handler.removeCallbacks(workRunner2.runnable);
                } catch (Exception e3) {
                    // Failures during teardown are ignored.
                }
                return Unit.INSTANCE;
            case 18: {
                // The state holder is reached through the fragment's view model.
                MutableStateHolder stateFlowMutableStateFlow2 = ((ItemsSource) ((ReelsTuningFragment) this.target).viewModel.getValue()).holder.stateFlow;
                Object expected;
                ItemsHolder newHolder;
                Integer count;
                do {
                    expected = stateFlowMutableStateFlow2.getValue();
                    ItemsState itemsState = (ItemsState) expected;
                    ItemsHolder currentHolder = itemsState.holder;
                    newHolder = null;
                    // A null holder stays null; otherwise a copy of its items minus the last one
                    // becomes a new holder's snapshot, so the current list is not edited in place.
                    if (currentHolder != null) {
                        ArrayList trimmed = ListUtils5.toArrayList(currentHolder.items);
                        ListEdits.removeLast(trimmed);
                        ItemSnapshot snapshot = ItemLists.from(trimmed);
                        NullChecks.requireNonNull(snapshot);
                        NullChecks.requireNonNull(snapshot);
                        newHolder = new ItemsHolder();
                        newHolder.items = snapshot;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // count is carried over unchanged.
                    count = itemsState.count;
                } while (!stateFlowMutableStateFlow2.compareAndSet(expected, new ItemsState(newHolder, count)));
                String str4 = SharedItems.KEY;
                // After the update, SharedItems.items is replaced with the trimmed items, so
                // branches 19 to 22 later report this list; when the holder is null the shared
                // list is left as it was.
                ItemsHolder itemsHolder = ((ItemsState) stateFlowMutableStateFlow2.getValue()).holder;
                if (itemsHolder != null) {
                    ArrayList asList = ItemConverters.toArrayList(itemsHolder.items);
                    List list3 = SharedItems.items;
                    list3.clear();
                    list3.addAll(asList);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                holder = (CallbackHolder) this.target;
                MutableStateHolder itemsStateMutableStateFlow = holder.stateFlow;
                Object expected;
                List items;
                ItemsHolder newHolder;
                Integer count;
                do {
                    expected = itemsStateMutableStateFlow.getValue();
                    ItemsState itemsState = (ItemsState) expected;
                    // The state's items become a snapshot of the shared list, the reverse
                    // direction of branch 18.
                    items = SharedItems.items;
                    ItemSnapshot snapshot = ItemLists.from(items);
                    NullChecks.requireNonNull(snapshot);
                    newHolder = new ItemsHolder();
                    newHolder.items = snapshot;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    count = itemsState.count;
                } while (!itemsStateMutableStateFlow.compareAndSet(expected, new ItemsState(newHolder, count)));
                // The callback gets a snapshot of the same shared list just stored; when it is
                // null, finish still runs after the switch.
                SelectionCallback callback = holder.callback;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE, ContextUtils.toResult(ItemLists.from(items)));
                }
                resultState = IntConstants.ERROR;
                break;
            }
            case 20: {
                holder = (CallbackHolder) this.target;
                SelectionCallback callback = holder.callback;
                if (callback != null) {
                    callback.invoke(ComposeFactory.empty(), ContextUtils.toResult(ItemLists.from(SharedItems.items)));
                }
                // Branch 20 is the only callback branch that finishes with RETRY and passes
                // ComposeFactory.empty(); branches 19, 21 and 22 finish with ERROR, and 21 and 22
                // differ only in passing TRUE or FALSE.
                resultState = IntConstants.RETRY;
                break;
            }
            case 21: {
                holder = (CallbackHolder) this.target;
                SelectionCallback callback = holder.callback;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE, ContextUtils.toResult(ItemLists.from(SharedItems.items)));
                }
                resultState = IntConstants.ERROR;
                break;
            }
            case 22: {
                holder = (CallbackHolder) this.target;
                SelectionCallback callback = holder.callback;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE, ContextUtils.toResult(ItemLists.from(SharedItems.items)));
                }
                resultState = IntConstants.ERROR;
                break;
            }
            case 23: {
                InboxLoadMarkerLogger inboxLoadMarkerLogger = (InboxLoadMarkerLogger) this.target;
                String condition = "dgw_connection";
                // The condition is marked met first, its timestamp is recorded only while still 0
                // so a repeat call keeps the first time, and endFlow is then called with the same
                // condition name.
                inboxLoadMarkerLogger.unmetConditions.markMet("dgw_connection");
                SyncTimings syncTimings = inboxLoadMarkerLogger.syncTimings;
                if (syncTimings != null && syncTimings.dgwConnectionMs == 0L) {
                    syncTimings.dgwConnectionMs = AtomicFactory2.now();
                }
                InboxLoadMarkerLogger.endFlow(inboxLoadMarkerLogger, condition);
                return Unit.INSTANCE;
            }
            // Removes the condition from the pending set without recording a time or calling
            // endFlow, unlike branch 23.
            case 24:
                ((InboxLoadMarkerLogger) this.target).unmetConditions.pending.remove("dgw_connection");
                return Unit.INSTANCE;
            case 25: {
                InboxLoadMarkerLogger inboxLoadMarkerLogger2 = (InboxLoadMarkerLogger) this.target;
                String condition = "delta_sync";
                // Same steps as branch 23 for the delta_sync condition, writing deltaSyncMs.
                inboxLoadMarkerLogger2.unmetConditions.markMet("delta_sync");
                SyncTimings syncTimings2 = inboxLoadMarkerLogger2.syncTimings;
                if (syncTimings2 != null && syncTimings2.deltaSyncMs == 0L) {
                    syncTimings2.deltaSyncMs = AtomicFactory2.now();
                }
                InboxLoadMarkerLogger.endFlow(inboxLoadMarkerLogger2, condition);
                return Unit.INSTANCE;
            }
            // Removes delta_sync from the pending set only, matching branch 24.
            case 26:
                ((InboxLoadMarkerLogger) this.target).unmetConditions.pending.remove("delta_sync");
                return Unit.INSTANCE;
            // Type 27 does nothing.
            case 27:
                return Unit.INSTANCE;
            default:
                // The target must be a GalleryViewModel here, since every unmatched type ends up
                // in this branch.
                GalleryViewModel.resetState((GalleryViewModel) this.target);
                return Unit.INSTANCE;
        }
        // Only branches 19 to 22 reach this, with the holder and result code they set.
        CallbackHolder.finish(holder, resultState);
        return Unit.INSTANCE;
    }
}
