/*
 * Wraps one of many small actions as a zero-argument function, keyed by the integer type and
 * applied to two stored values. Each constructor records the type and decides which argument
 * becomes primary and which becomes secondary, and invoke() switches on the same type to cast
 * those fields back and act on them. Each action either returns a value (an Integer, a Boolean or
 * the wrapped function's result) or performs its effect and returns Unit. Callers must pair each
 * type with arguments of the classes that its branch casts to, or invoke() fails with a
 * ClassCastException.
 */
package app.ui;

import com.dalnera.banyan.BanyanCoordinator;
import com.dalnera.common.session.UserSession;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.pendingmedia.model.BarcelonaCrossPostParams;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Zero-argument function that runs one of several small actions, chosen by
 * {@code type}, on the two values it was created with.
 */
public final class DispatchTask7 extends LambdaBase
        implements Function0 {
    /**
     * Selects the branch in invoke(); the constructors also read it to decide which argument goes
     * into primary and which into secondary.
     */
    public final int type;
    /**
     * Holds the first operand that invoke() casts for the chosen type. Its class depends on the
     * type, for example a session, a function or a pending media item.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores both arguments unchanged, first as primary and second as secondary, whatever the
     * type.
     */
    @NeverInline
    public DispatchTask7(int i, Object first, Object second) {
        this.type = i;
        this.secondary = second;
        this.primary = first;
        super(0);
    }

    /**
     * Every type built here stores the session as primary and the list as secondary, because both
     * branches make the same assignment. invoke() type 39 reads the fields in this layout.
     */
    public DispatchTask7(MediaSession2 mediaSession2, List list, int i) {
        this.type = i;
        if (i != 39) {
            this.primary = mediaSession2;
            this.secondary = list;
        } else {
            this.secondary = list;
            this.primary = mediaSession2;
        }
        super(0);
    }

    /**
     * Types 12 and 13 store the function as primary, because invoke() calls the primary function
     * with the secondary value for those types. Every other type stores the account first, which
     * suits types 14 and 15, where the secondary function receives the primary value.
     */
    public DispatchTask7(AccountInfo accountInfo, Function1 function1, int i) {
        this.type = i;
        if (i == 12 || i == 13) {
            this.primary = function1;
            this.secondary = accountInfo;
        } else {
            this.primary = accountInfo;
            this.secondary = function1;
        }
        super(0);
    }

    /**
     * Types 3 to 6, 16, 20, 23, 25 to 27, 29, 43 and 44 keep the context scope as primary, which
     * is the layout that invoke() casts for those types. Every other type stores the two scopes
     * the other way round.
     */
    public DispatchTask7(ContextScope contextScope, DensityScope densityScope, int i) {
        this.type = i;
        switch (i) {
            default:
                if (i != 3 && i != 4 && i != 5 && i != 6 && i != 43 && i != 44) {
                    this.secondary = contextScope;
                    this.primary = densityScope;
                    break;
                }
                // types 3 to 6, 43 and 44 fall through to the assignment below
            case 16:
            case 20:
            case 23:
            case 25:
            case 26:
            case 27:
            case 29:
                this.primary = contextScope;
                this.secondary = densityScope;
                break;
        }
        super(0);
    }
    
    @Override
    public final Object invoke() {
        // Some branches return at once. Each branch that ends in break falls out to the final
        // return of Unit.
        switch (this.type) {
            case 0:
                BanyanCoordinator banyanCoordinator = (BanyanCoordinator) this.primary;
                CoordinatorState coordinatorState = banyanCoordinator.state;
                coordinatorState.lifecycle.flush();
                // Walks every layer name held by the coordinator. Only the two names looked up in
                // StringTable get any further, and only when the media group has a slot of the
                // same name and the coordinator has a layer for it.
                Set keySet = coordinatorState.layers.keySet();
                Iterator it = keySet.iterator();
                while (it.hasNext()) {
                    String str = ComposerUtils.nextString(it);
                    if (StringTable.get(2088).equals(str) || StringTable.get(2853).equals(str)) {
                        MediaGroup mediaGroup = (MediaGroup) this.secondary;
                        ClipGroup findSlot = mediaGroup.findSlot(str);
                        if (findSlot != null) {
                            ClipGroup layer = coordinatorState.getLayer(str);
                            if (layer != null) {
                                Iterator it2 = findSlot.stateMap.values().iterator();
                                // Counts the slot's states whose progress is exactly zero, so
                                // their share of all the slot's states can be compared with one
                                // half.
                                float f = 0.0f;
                                while (it2.hasNext()) {
                                    Object next = it2.next();
                                    NullChecks.checkNotNull(next);
                                    if (((ClipState) next).progress == 0.0d) {
                                        f += 1.0f;
                                    }
                                }
                                // If more than half of the slot's states are at zero, the slot is
                                // swapped for the coordinator's layer. Otherwise the layer's
                                // missing keys are merged into the slot, and the slot itself is
                                // put back. For example, 3 of 4 at zero gives 0.75 and uses the
                                // layer, while 2 of 4 gives 0.5 and merges. An empty map gives 0/0
                                // = NaN, which is not greater than 0.5, so it merges.
                                if (!(((double) (f / ((float) findSlot.stateMap.values().size()))) > 0.5d)) {
                                    Iterator it3 = layer.stateMap.keySet().iterator();
                                    while (it3.hasNext()) {
                                        Object next2 = it3.next();
                                        NullChecks.checkNotNull(next2);
                                        // Copies only keys that the slot lacks, so the slot's
                                        // existing states are never overwritten by the layer's.
                                        if (!findSlot.stateMap.containsKey(next2)) {
                                            AbstractMap map = findSlot.stateMap;
                                            Object obj = layer.stateMap.get(next2);
                                            NullChecks.checkNotNullValue(obj);
                                            map.put(next2, obj);
                                        }
                                    }
                                    layer = findSlot;
                                }
                                // The chosen group is removed and then re-added, so the slots hold
                                // exactly one of the slot and the layer.
                                mediaGroup.slots.remove(findSlot);
                                mediaGroup.slots.add(layer);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                LifecycleDisposer lifecycleDisposer = (LifecycleDisposer) this.primary;
                Collection collection = (Collection) this.secondary;
                // Uses an identity-based set, so distinct instances that are equal to each other
                // are still treated as separate items.
                Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
                NullChecks.checkNotNull(newSetFromMap);
                newSetFromMap.addAll(collection);
                Map map2 = lifecycleDisposer.listeners;
                Set keySet2 = map2.keySet();
                ArrayList newArrayList = ComposerUtils.newArrayList();
                Iterator it4 = keySet2.iterator();
                while (it4.hasNext()) {
                    // Fills newArrayList from the listener keys, using the identity set of
                    // requested items.
                    BooleanHelper.drainInto(newArrayList, it4, newSetFromMap);
                }
                // For each collected item, the binding is taken out of the listener map and handed
                // to the item's setTask.
                Iterator it6 = newArrayList.iterator();
                while (it6.hasNext()) {
                    PendingMedia pendingMedia = PendingMediaIterators.next(it6);
                    ItemBinding itemBinding = (ItemBinding) map2.remove(pendingMedia);
                    if (itemBinding != null) {
                        pendingMedia.setTask(itemBinding);
                    }
                }
                ArrayList unboundMedia = ComposerUtils.newArrayList();
                // Finds the requested items that are still not keys of the listener map.
                for (Object candidate : newSetFromMap) {
                    if (!map2.containsKey(candidate)) {
                        unboundMedia.add(candidate);
                    }
                }
                // Gives each of those items a fresh binding tied to this disposer, records it in
                // the map and attaches it to the item. The map and the item then refer to the same
                // binding object.
                Iterator it7 = unboundMedia.iterator();
                while (it7.hasNext()) {
                    PendingMedia pendingMedia2 = PendingMediaIterators.next(it7);
                    ItemBinding itemBinding2 = new ItemBinding(lifecycleDisposer, pendingMedia2);
                    map2.put(pendingMedia2, itemBinding2);
                    pendingMedia2.setBinding(itemBinding2);
                }
                break;
            case 2:
                EventBus2 eventBus2 = (EventBus2) this.primary;
                // Refreshes the registry before writing, then adds every string from the set to
                // the writer. flush is called only once, after all of them are added.
                eventBus2.registry.refresh();
                Set set = (Set) this.secondary;
                IndexWriter indexWriter = eventBus2.writer;
                Iterator it5 = set.iterator();
                while (it5.hasNext()) {
                    indexWriter.add(ComposerUtils.nextString(it5));
                }
                indexWriter.flush(eventBus2.token);
                break;
            case 4:
            case 16:
            case 29:
            case 43:
            case 44:
                // These types return the resolved integer itself, boxed as an Integer, unlike
                // types 20 to 27, which turn it into a Boolean.
                return Integer.valueOf(((ContextScope) this.primary).resolveInt((DensityScope) this.secondary));
            case 7:
                OffsetCalculator offsetCalculator = (OffsetCalculator) this.secondary;
                DensityScope densityScope7 = (DensityScope) this.primary;
                Iterator it8 = offsetCalculator.entries.values().iterator();
                Object candidateEntry;
                // first entry marked as selected, or null
                do {
                    if (!it8.hasNext()) {
                        candidateEntry = null;
                        break;
                    }
                    candidateEntry = it8.next();
                } while (!((OffsetEntry) candidateEntry).selected);
                OffsetEntry selectedEntry = (OffsetEntry) candidateEntry;
                if (selectedEntry != null) {
                    // The result is the default dimension plus the anchor's offset. For example, a
                    // base of 16 and an offset of 8 returns 24. With no selected entry it returns
                    // 0, with no base added.
                    int base = densityScope7.resolveDimension(DimensionTokens.DEFAULT);
                    Anchor anchor = selectedEntry.anchor;
                    String anchorKey = anchor.key;
                    return base + offsetCalculator.offsetFor(anchor.position, anchorKey);
                }
                return 0;
            case 8:
                Function1 function1 = (Function1) this.primary;
                Object obj2 = ((Wrapper) ((Holder2) this.secondary)).value;
                function1.invoke(obj2);
                break;
            case 9:
            case 10:
            case 11:
                Function3 function3 = (Function3) this.primary;
                Object target = this.secondary;
                // Passes the same boxed flag as both Boolean arguments, together with the stored
                // target.
                Boolean flag = BoxedBooleans.flag();
                function3.invoke(target, flag, flag);
                break;
            case 12:
            case 13:
                // The function and its argument are in the layout that the AccountInfo constructor
                // uses for types 12 and 13.
                Function1 function12 = (Function1) this.primary;
                Object obj3 = this.secondary;
                function12.invoke(obj3);
                break;
            case 14:
            case 15:
                // Mirrors types 12 and 13 with the roles reversed: the secondary function receives
                // the primary value.
                Function1 function13 = (Function1) this.secondary;
                Object obj4 = this.primary;
                function13.invoke(obj4);
                break;
            case 17:
                Callback2 callback17 = (Callback2) this.secondary;
                ItemSource itemSource = (ItemSource) this.primary;
                // The first callback argument is getItems() as it stands. The second is a new list
                // built by mapping each source item through the source's mapper.
                Object items = itemSource.getItems();
                List sourceItems = itemSource.getItems();
                ArrayList mappedItems = ComposerUtils.newArrayList();
                for (Object item : sourceItems) {
                    ListMappers.addMapped(item, mappedItems, itemSource.mapper);
                }
                callback17.invoke(items, mappedItems);
                break;
            case 18:
                Callback2 callback18 = (Callback2) this.secondary;
                List selectionEntries = ((SelectionState) this.primary).entries;
                // Sizes the key list from the selection entries. The callback gets null where type
                // 19 passes the current selection, followed by a snapshot of the collected keys.
                ArrayList entryKeys = CollectionSizing.newListFor(selectionEntries);
                Iterator it9 = selectionEntries.iterator();
                while (it9.hasNext()) {
                    KeyCollectors.addNext(entryKeys, it9);
                }
                callback18.invoke(null, ListSnapshots.of(entryKeys));
                break;
            case 19:
                Callback2 callback19 = (Callback2) this.secondary;
                SelectionState selectionState = (SelectionState) this.primary;
                // Passes the current selection together with a snapshot of the values collected
                // from every entry.
                Object current = selectionState.current;
                List stateEntries = selectionState.entries;
                ArrayList entryValues = ComposerUtils.newArrayList();
                Iterator it10 = stateEntries.iterator();
                while (it10.hasNext()) {
                    ValueCollectors.addNext(entryValues, it10);
                }
                callback19.invoke(current, ListSnapshots.of(entryValues));
                break;
            case 20:
            case 23:
            case 25:
            case 26:
            case 27:
                ContextScope contextScope = (ContextScope) this.primary;
                DensityScope densityScope = (DensityScope) this.secondary;
                // Gives true only for a strictly positive resolved value, so zero and negative
                // values both give false.
                return Boolean.valueOf(contextScope.resolveInt(densityScope) > 0);
            case 21:
                Function3 function31 = (Function3) this.primary;
                ItemDetails itemDetails = (ItemDetails) this.secondary;
                function31.invoke(itemDetails.id, itemDetails.title, itemDetails.extras);
                break;
            case 22:
                ItemDetails itemDetails22 = (ItemDetails) this.primary;
                // Does nothing when no item details were stored. Otherwise the item's id goes
                // through StateSetters.set with the secondary value.
                if (itemDetails22 != null) {
                    String itemId = itemDetails22.id;
                    StateSetters.set(this.secondary, itemId);
                }
                break;
            case 24:
                ((ItemSelectionListener) this.secondary).onItemSelected(((ItemDetails) this.primary).id);
                break;
            case 28:
                // Always gives Boolean.FALSE, through autoboxing, and ignores both stored values.
                return false;
            case 30:
                Function3 function32 = (Function3) this.primary;
                ActionArgs actionArgs = (ActionArgs) this.secondary;
                function32.invoke(actionArgs.target, actionArgs.label, actionArgs.payload);
                break;
            case 31:
                Callback2 callback31 = (Callback2) this.primary;
                ActionArgs actionArgs31 = (ActionArgs) this.secondary;
                callback31.invoke(actionArgs31.target, actionArgs31.label);
                break;
            case 32:
            case 33:
                Callback2 callback32 = (Callback2) this.primary;
                KeyValueEntry keyValueEntry = (KeyValueEntry) this.secondary;
                // Passes the entry's key and value as the callback's two arguments.
                callback32.invoke(keyValueEntry.key, keyValueEntry.value);
                break;
            case 34:
                ((PendingMedia) this.primary).setTask((TaskListener) this.secondary);
                break;
            case 35:
                UserSession session = ((UploadContext) this.primary).session;
                ConcurrentHashMap.KeySetView activeKeys = UploadScheduler.activeKeys;
                // Because && binds tighter than ||, the work is dropped in two cases: when the
                // session is STOPPED and logged out, or when hasEnded() is true. In either case
                // only a log line is written. Otherwise the stored function runs.
                if (session.sessionState == SessionLifecycle.STOPPED && session.isLoggedOut || session.hasEnded()) {
                    DeferredStoreLogger.DEFAULT.log(session, "lane_early_v1_deferred_store_dropped_after_end");
                    break;
                }
                ComposerUtils.invokeFunction(this.secondary);
                break;
            case 36:
                // Types 36 to 38 each schedule one job. Only type 37 takes the immediate flag from
                // its request, while 36 and 38 pass false.
                UploadScheduler.INSTANCE.schedule(((UploadContext) this.primary).mediaSession, (UploadJob) this.secondary, false);
                break;
            case 37:
                ScheduleRequest scheduleRequest = (ScheduleRequest) this.primary;
                UploadScheduler.INSTANCE.schedule(scheduleRequest.mediaSession, (UploadJob) this.secondary, scheduleRequest.immediate);
                break;
            case 38:
                UploadScheduler.INSTANCE.schedule((MediaSession2) this.primary, (UploadJob) this.secondary, false);
                break;
            case 39:
                List jobs = (List) this.secondary;
                MediaSession2 mediaSession39 = (MediaSession2) this.primary;
                // Schedules every job in list order on the same session, each with the immediate
                // flag set to true.
                for (UploadJob job : (List<UploadJob>) jobs) {
                    UploadScheduler.INSTANCE.schedule(mediaSession39, job, true);
                }
                break;
            case 40:
                MediaSession2.handleSignal((MediaSession2) this.primary, (IGQuantumSignalsSignal) this.secondary);
                break;
            case 41:
                SignalCache signalCache = ((MediaSession2) this.primary).signalCache;
                List signals = (List) this.secondary;
                ReentrantLock lock = signalCache.lock;
                // The lock is held for the whole pass, and the finally block releases it even if a
                // removal throws.
                lock.lock();
                try {
                    for (IGQuantumSignalsSignal signal : (List<IGQuantumSignalsSignal>) signals) {
                        // Only signals whose state is marked as seen are removed from the pending
                        // signals. They are removed by the key that SignalCache.keyOf derives from
                        // the signal and the cache.
                        if (signal.state.isSeenState) {
                            signalCache.pendingSignals.remove(SignalCache.keyOf(signal, signalCache));
                        }
                    }
                } finally {
                    lock.unlock();
                }
                break;
            case 42:
                ThreadLocal threadFlag = ((MediaSession2) this.primary).threadFlag;
                Function0 function0 = (Function0) this.secondary;
                // Records the thread's previous flag, then sets the current flag while the wrapped
                // function runs. The function's result is returned.
                Object previousFlag = threadFlag.get();
                Boolean currentFlag = ComposerUtils.currentFlag();
                threadFlag.set(currentFlag);
                try {
                    return function0.invoke();
                } finally {
                    // Once the function has returned or thrown, the current flag stays set when it
                    // equals the previous value. Otherwise the thread's entry is removed and is
                    // not reset to the previous value.
                    if (currentFlag.equals(previousFlag)) {
                        threadFlag.set(currentFlag);
                    } else {
                        threadFlag.remove();
                    }
                }
            case 45:
                ((PendingMedia) this.secondary).setUploadMetadata((MediaUploadMetadata) this.primary);
                break;
            case 46:
                UploadAttemptState attemptState = ((PendingMedia) this.primary).attemptState;
                // Starts the attempt counter again from zero and takes the attempt limit from the
                // stored config.
                attemptState.attemptCount = 0;
                attemptState.maxAttempts = ((AttemptConfig) this.secondary).maxAttempts;
                break;
            case 47:
                TextOverrides textOverrides = (TextOverrides) this.secondary;
                String title = textOverrides.title;
                // Each of the three text fields is overwritten only when its override is non-null,
                // so a null override keeps the item's existing text.
                if (title != null) {
                    ((PendingMedia) this.primary).title = title;
                }
                String subtitle = textOverrides.subtitle;
                if (subtitle != null) {
                    ((PendingMedia) this.primary).subtitle = subtitle;
                }
                String description = textOverrides.description;
                if (description != null) {
                    ((PendingMedia) this.primary).description = description;
                }
                break;
            case 48:
                ((PendingMedia) this.primary).editSettings = (EditSettings) this.secondary;
                break;
            case 49:
                ((PendingMedia) this.primary).filterGroup = (FilterGroupModel) this.secondary;
                break;
            case 50:
                PendingMedia pendingMedia50 = (PendingMedia) this.primary;
                // Clears the cross-post media id, then clears the target, text and media id in the
                // item's cross-post params, which this code expects to be non-null.
                pendingMedia50.crossPostMediaId = null;
                BarcelonaCrossPostParams crossPostParams = pendingMedia50.crossPostParams;
                crossPostParams.targetId = null;
                crossPostParams.text = null;
                crossPostParams.mediaId = null;
                break;
            case 51:
                ((PendingMedia) this.secondary).origin = ((MediaOrigin) this.primary).value;
                break;
            case 52:
                SelectionController selectionController = (SelectionController) this.primary;
                // The result is boxed as a Boolean: whether the controller's selected keys contain
                // the key that KeyFormats.keyOf builds from the item's model.
                return selectionController.selectedKeys.contains(KeyFormats.keyOf(((SelectableItem) this.secondary).model, 618));
            case 53:
                // Runs the stored function first, and only then clears the selection on every
                // group of the controller.
                ComposerUtils.invokeFunction(this.secondary);
                SelectionController selectionController53 = (SelectionController) this.primary;
                Iterator it11 = IterationHelpers.iteratorOf(selectionController53.groups);
                while (it11.hasNext()) {
                    ((GroupState) it11.next()).selection = null;
                }
                break;
            case 54:
                // Runs the stored function first, and then clears the panel's pending selection.
                ComposerUtils.invokeFunction(this.secondary);
                ((PanelController) this.primary).pendingSelection.value = null;
                break;
            default:
                // Also handles types 3, 5 and 6, which have no case of their own. Like types 20 to
                // 27, it returns whether the resolved integer is positive.
                ContextScope contextScopeDefault = (ContextScope) this.primary;
                DensityScope densityScopeDefault = (DensityScope) this.secondary;
                return Boolean.valueOf(contextScopeDefault.resolveInt(densityScopeDefault) > 0);
        }
        // Reached by each branch that ends in break, so these side-effect-only actions return
        // Unit.
        return Unit.INSTANCE;
    }
}
