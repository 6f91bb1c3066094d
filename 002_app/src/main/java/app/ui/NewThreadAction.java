/*
 * A single one-argument callback that switches on actionType to run one of thirty-six small
 * handlers, each reading threadKey and casting target to the type that handler expects. Most
 * handlers act on a NewThreadViewModel for the thread named by threadKey: they find the thread's
 * current item, enqueue edits on the ThreadController2 that ViewMathUtils.newThreadSource returns,
 * or push changes through the draft store, and then return Unit.INSTANCE. Other handlers set tags,
 * labels, layout or toggle state on an Input2 UI node. The caller must pair each actionType with a
 * target of the matching type, or the cast inside invoke fails. Case 3 chains into case 18, and
 * case 27 into case 26, by building a second instance.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Its three fields are final, so an instance runs the same handler on every call; invoke takes
 * exactly one argument, and both constructors pass 1 to LambdaBase.
 */
public final class NewThreadAction extends LambdaBase implements Function1 {
    /**
     * Selects the handler in invoke: the values 0 to 34 each have their own case, and any other
     * value falls through to the default, which builds a BugReportHolder.
     */
    public final int actionType;
    /**
     * Used as a thread key by the view-model handlers, but the UI handlers also use it as a title,
     * tag, label or announced text; cases 20, 23 and 30 check it for null before using it.
     */
    public final String threadKey;
    /**
     * Each handler casts this to its own type, such as NewThreadViewModel, ThreadSettings,
     * BannerStateHolder, List or FolderItem, so a target of the wrong type throws
     * ClassCastException in invoke; cases 20 and 32 allow it to be null.
     */
    public final Object target;

    /**
     * Takes its arguments in the order key, target, type; the nested instances built in cases 3
     * and 27 use this order.
     */
    public NewThreadAction(String threadKey, Object target, int actionType) {
        super(1);
        this.actionType = actionType;
        this.threadKey = threadKey;
        this.target = target;
    }

    /**
     * Used with BannerStateHolder targets, which cases 22, 23 and 24 cast to; the result is the
     * same as the general constructor with the arguments reordered.
     */
    public NewThreadAction(BannerStateHolder target, String threadKey, int actionType) {
        super(1);
        this.actionType = actionType;
        // Types 22 and 24 skip this block, and every other type returns early from it, but both
        // paths store the same two fields.
        if (actionType != 22 && actionType != 24) {
            this.threadKey = threadKey;
            this.target = target;
            return;
        }
        this.target = target;
        this.threadKey = threadKey;
    }

    /**
     * Runs the handler picked by actionType on arg. Most handlers return Unit.INSTANCE. Cases 22
     * to 24 return other result objects, 26 returns an Integer index or null, 34 returns what the
     * coroutine runner gives, and the default returns a new BugReportHolder.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.actionType) {
            case 0:
                // Sets up a node from ThreadSettings: a title only when the key is not blank, a
                // layout from the style, then one emitted request whose limit comes from the
                // settings.
                Input2 input = (Input2) arg;
                C4S.A0c(input, 0);
                // When StringUtils2.isBlank reports the key blank, the node keeps whatever title
                // it already had.
                if (!StringUtils2.isBlank(this.threadKey)) {
                    NodeProps.setTitle(input, this.threadKey);
                }
                ThreadSettings threadSettings = (ThreadSettings) this.target;
                NodeProps.setLayout(input, threadSettings.style);
                int limit = threadSettings.limit;
                // startIndex, mode and sortOrder are fixed values here; only limit changes from
                // one ThreadSettings to another.
                RequestParams2 requestParams2 = new RequestParams2();
                requestParams2.startIndex = 0;
                requestParams2.mode = 1;
                requestParams2.limit = limit;
                requestParams2.sortOrder = 1;
                input.emit(PropertyKeys.DEFAULT, requestParams2);
                return Unit.INSTANCE;
            case 1:
                // Applies arg as a string change to the thread, and tells the typeahead about the
                // list change; nothing at all happens when threadKey equals the threadId of the
                // current threadsState value.
                String asString = CollectionUtils4.asString(arg);
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.target;
                String key2 = this.threadKey;
                StateFlow2 stateFlow2 = newThreadViewModel.threadsState;
                if (!key2.equals(ViewMathUtils.getState(stateFlow2).threadId)) {
                    // Finds the first threads-state element whose tag matches the key and keeps
                    // its itemList from before the update, so the typeahead can compare the old
                    // list with the new one.
                    Iterator it = BooleanUtils.getIterator(stateFlow2);
                    Object obj;
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (InteropHelpers.matchesTag(key2, obj)) {
                            break;
                        }
                    }
                    ThreadItem2 threadItem2 = (ThreadItem2) obj;
                    // When no element matches, the old list is null, and that null is passed on to
                    // onItemMoved below.
                    SubListableList subListableList = threadItem2 != null ? threadItem2.itemList : null;
                    // The update goes through a SourceResultHandler built from the string; the
                    // search then runs again so that the list read below is the one in place after
                    // the update.
                    NewThreadViewModel.updateThread(newThreadViewModel, key2, new SourceResultHandler(asString, 1));
                    Iterator it2 = BooleanUtils.getIterator(stateFlow2);
                    Object obj2;
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it2.next();
                        if (InteropHelpers.matchesTag(key2, obj2)) {
                            break;
                        }
                    }
                    ThreadItem2 threadItem22 = (ThreadItem2) obj2;
                    // If the thread is not found after the update, the typeahead is not called at
                    // all.
                    if (threadItem22 != null) {
                        EditorTypeaheadUseCase editorTypeaheadUseCase = newThreadViewModel.typeaheadUseCase;
                        SubListableList subListableList2 = threadItem22.itemList;
                        editorTypeaheadUseCase.onItemMoved(MoveType.MOVE_REMOVED, key2, subListableList, subListableList2);
                        BannerStateHolder bannerState = newThreadViewModel.getBannerState(key2);
                        // The entry uses the banner state's key and timestamp when getBannerState
                        // returns a holder, and the item's fallback entry when it returns null.
                        editorTypeaheadUseCase.updateEntry(bannerState != null ? ViewMathUtils.newEntry(SessionProvider5.getKey(bannerState), bannerState.getTimestamp()) : threadItem22.fallback, key2);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Removes item2 from this thread: it finds the item's position among the current
                // thread's members by id, then takes the MediaKey path or the general path.
                Item2 item2 = (Item2) arg;
                C4S.A0Y(item2);
                NewThreadViewModel newThreadViewModel2 = (NewThreadViewModel) this.target;
                String str = this.threadKey;
                // Only music track items evict the thread's cache entry before the removal.
                if (item2 instanceof MusicTrackItem2) {
                    ThreadCache.evict(newThreadViewModel2.threadCacheOwner.cache, str);
                }
                DraftStore2 draftStore2 = newThreadViewModel2.draftStore;
                ThreadController2 newThreadSource = ViewMathUtils.newThreadSource(newThreadViewModel2, str);
                // pillReconciler is created for every item but is invoked only on the MediaKey
                // path.
                ContentSlot pillReconciler = new ContentSlot(str, newThreadViewModel2, 14);
                ThreadItem2 currentThread = newThreadSource.getCurrentThread();
                // When there is no current thread or no metadata, nothing is removed and the
                // handler just returns Unit.INSTANCE.
                if (currentThread != null) {
                    ThreadMetadata2 threadMetadata2 = currentThread.metadata;
                    if (threadMetadata2 != null) {
                        // i counts member positions from 0; for example, when the item is the
                        // third member, i is 2 at the match. The loop stops at the first match, so
                        // any later member with the same id is left alone.
                        Iterator it3 = threadMetadata2.members.iterator();
                        int i = 0;
                        while (it3.hasNext()) {
                            String memberId = InteropUtils.nextItemId(it3);
                            String itemId = item2.getId();
                            if (C4S.areEqual(memberId, itemId)) {
                                if (i >= 0) {
                                    if (item2 instanceof MediaKey) {
                                        // The media value goes in as an Integer, along with a
                                        // CardMenuHandler that carries the draft store,
                                        // controller, key and position i.
                                        pillReconciler.invoke(InteropHelpers.getIntegerValue(((MediaKey) item2).media), new CardMenuHandler(item2, draftStore2, newThreadSource, str, i, 1));
                                        break;
                                    }
                                    // The general path drops the draft by id first, then enqueues
                                    // a SwitchingFunction1 for the item, then calls
                                    // removeAndNotify with the same position.
                                    draftStore2.drafts.remove(itemId);
                                    newThreadSource.enqueue(new SwitchingFunction1(item2, 8));
                                    DraftStore2.removeAndNotify(item2, newThreadSource, draftStore2, str, i);
                                }
                                break;
                            }
                            i++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Starts a coroutine task for the thread, but only after three state checks and a
                // config flag all allow it.
                C4S.A0Y(arg);
                NewThreadViewModel newThreadViewModel3 = (NewThreadViewModel) this.target;
                String str2 = this.threadKey;
                // Returns without starting anything when suggestions are blocked, when the thread
                // is not editable, or when the draft store is not ready.
                if (NewThreadViewModel.getUiState(newThreadViewModel3).suggestionsBlocked || !newThreadViewModel3.isEditable(str2) || !newThreadViewModel3.draftStore.isReady()) {
                    return Unit.INSTANCE;
                }
                ConfigReader configReader = CollectionUtils4.getConfigReader(newThreadViewModel3.userSession);
                C4S.A0Y(configReader);
                // Also returns without starting anything when the config reader reports this flag
                // as false.
                if (!CollectionUtils4.getBoolean(configReader, 36332777624597537L)) {
                    return Unit.INSTANCE;
                }
                // The loading flag is set before the launch. The onComplete callback is a case-18
                // instance with the same key and model, which clears the flag, so the thread stays
                // loading until the launched work completes.
                NewThreadViewModel.setThreadLoading(newThreadViewModel3, str2, true);
                TaskScope scope = ScopeProvider2.scopeOf(newThreadViewModel3);
                ObjectHelpers.launchCoroutine(ActionFactory2.create(arg, newThreadViewModel3, str2, null, 7), scope).onComplete(new NewThreadAction(str2, newThreadViewModel3, 18));
                return Unit.INSTANCE;
            case 4:
                // The index from arg is passed on as a long-press gesture on an item of this
                // thread.
                int index4 = CollectionUtils4.toIndex(arg);
                NewThreadViewModel newThreadViewModel4 = (NewThreadViewModel) this.target;
                newThreadViewModel4.onItemGesture(ActionSource2.LONG_PRESS, this.threadKey, index4);
                return Unit.INSTANCE;
            case 5:
                // Removes the member whose id equals arg and reports the deletion with
                // ActionSource2.ITEM_TAP as its source.
                String asString2 = CollectionUtils4.asString(arg);
                NewThreadViewModel newThreadViewModel5 = (NewThreadViewModel) this.target;
                String str3 = this.threadKey;
                DraftStore2 draftStore22 = newThreadViewModel5.draftStore;
                ThreadController2 newThreadSource2 = ViewMathUtils.newThreadSource(newThreadViewModel5, str3);
                ThreadItem2 currentThread2 = newThreadSource2.getCurrentThread();
                if (currentThread2 != null) {
                    ThreadMetadata2 threadMetadata22 = currentThread2.metadata;
                    if (threadMetadata22 != null) {
                        List list = threadMetadata22.members;
                        Iterator it4 = list.iterator();
                        int i2 = 0;
                        // This is a linear search for the member's index. i2 ends as -1 when no id
                        // matches; for example, searching for an absent id among three members
                        // leaves i2 at -1, not 3.
                        while (true) {
                            if (!it4.hasNext()) {
                                i2 = -1;
                                break;
                            }
                            if (asString2.equals(InteropUtils.nextItemId(it4))) {
                                break;
                            }
                            i2++;
                        }
                        // itemAt is called even when i2 is -1; only a ResourceKey2 result goes on
                        // to the removal.
                        Object foundItem = ListUtils4.itemAt(list, i2);
                        if (foundItem instanceof ResourceKey2) {
                            ResourceKey2 resourceKey = (ResourceKey2) foundItem;
                            if (resourceKey != null) {
                                // The removal is enqueued first. The current thread is then read
                                // again, and an empty list stands in when the thread or its
                                // metadata is gone.
                                newThreadSource2.enqueue(new DispatchingFunction4(asString2, 11));
                                ThreadItem2 currentThread3 = newThreadSource2.getCurrentThread();
                                ThreadMetadata2 threadMetadata;
                                List list2;
                                if (currentThread3 != null && (threadMetadata = currentThread3.metadata) != null) {
                                    list2 = threadMetadata.members;
                                } else {
                                    list2 = EmptyList2.EMPTY;
                                }
                                // Only report the deletion once the item is gone from the thread.
                                boolean stillListed = false;
                                // The empty-list test only skips the loop; any member whose id
                                // still equals arg sets stillListed.
                                if (!(list2 instanceof Collection) || !CoreUtils.isEmptyCollection(list2)) {
                                    Iterator it5 = list2.iterator();
                                    while (it5.hasNext()) {
                                        if (asString2.equals(InteropUtils.nextItemId(it5))) {
                                            stillListed = true;
                                            break;
                                        }
                                    }
                                }
                                if (!stillListed) {
                                    // deleteItem gets the index from before the removal and the
                                    // member count after it; for example, removing the second of
                                    // three members passes index 1 and size 2.
                                    DraftStore2.deleteItem(ActionSource2.ITEM_TAP, DeleteKind.DELETE, resourceKey, draftStore22, null, null, str3, i2, list2.size());
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Follows the same steps as case 5, but reports the deletion with
                // ActionSource2.LONG_PRESS as its source.
                String asString3 = CollectionUtils4.asString(arg);
                NewThreadViewModel newThreadViewModel6 = (NewThreadViewModel) this.target;
                String str4 = this.threadKey;
                DraftStore2 draftStore23 = newThreadViewModel6.draftStore;
                ThreadController2 newThreadSource3 = ViewMathUtils.newThreadSource(newThreadViewModel6, str4);
                ThreadItem2 currentThread4 = newThreadSource3.getCurrentThread();
                if (currentThread4 != null) {
                    ThreadMetadata2 threadMetadata23 = currentThread4.metadata;
                    if (threadMetadata23 != null) {
                        List list3 = threadMetadata23.members;
                        Iterator it6 = list3.iterator();
                        int i4 = 0;
                        while (true) {
                            if (!it6.hasNext()) {
                                i4 = -1;
                                break;
                            }
                            if (asString3.equals(InteropUtils.nextItemId(it6))) {
                                break;
                            }
                            i4++;
                        }
                        Object foundItem2 = ListUtils4.itemAt(list3, i4);
                        if (foundItem2 instanceof ResourceKey2) {
                            ResourceKey2 resourceKey2 = (ResourceKey2) foundItem2;
                            if (resourceKey2 != null) {
                                newThreadSource3.enqueue(new DispatchingFunction4(asString3, 11));
                                ThreadItem2 currentThread5 = newThreadSource3.getCurrentThread();
                                ThreadMetadata2 threadMetadata3;
                                List list4;
                                if (currentThread5 != null && (threadMetadata3 = currentThread5.metadata) != null) {
                                    list4 = threadMetadata3.members;
                                } else {
                                    list4 = EmptyList2.EMPTY;
                                }
                                // When the member is still listed after the enqueue, this case
                                // reports no deletion.
                                boolean stillListed2 = false;
                                if (!(list4 instanceof Collection) || !CoreUtils.isEmptyCollection(list4)) {
                                    Iterator it7 = list4.iterator();
                                    while (it7.hasNext()) {
                                        if (asString3.equals(InteropUtils.nextItemId(it7))) {
                                            stillListed2 = true;
                                            break;
                                        }
                                    }
                                }
                                if (!stillListed2) {
                                    DraftStore2.deleteItem(ActionSource2.LONG_PRESS, DeleteKind.DELETE, resourceKey2, draftStore23, null, null, str4, i4, list4.size());
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                // These steps run in order: enqueue a ThreadTransformFunction, set the selection
                // to the index, reset this thread's item state, then refresh the UI.
                int index7 = CollectionUtils4.toIndex(arg);
                NewThreadViewModel newThreadViewModel7 = (NewThreadViewModel) this.target;
                ViewMathUtils.newThreadSource(newThreadViewModel7, this.threadKey).enqueue(new ThreadTransformFunction(32));
                newThreadViewModel7.updateItemSelection(this.threadKey, null, index7);
                newThreadViewModel7.resetItemState(this.threadKey);
                newThreadViewModel7.refreshUi();
                return Unit.INSTANCE;
            case 8:
                // Updates the thread with a MultiLambda4 over the boolean; cases 8 and 9 differ
                // only in the second value they pass to MultiLambda4, 4 here and 3 there.
                boolean asBoolean = CollectionUtils4.asBoolean(arg);
                NewThreadViewModel model2 = (NewThreadViewModel) this.target;
                String key3 = this.threadKey;
                NewThreadViewModel.updateThread(model2, key3, new MultiLambda4(asBoolean, 4));
                return Unit.INSTANCE;
            case 9:
                boolean asBoolean2 = CollectionUtils4.asBoolean(arg);
                NewThreadViewModel model3 = (NewThreadViewModel) this.target;
                String key4 = this.threadKey;
                NewThreadViewModel.updateThread(model3, key4, new MultiLambda4(asBoolean2, 3));
                return Unit.INSTANCE;
            case 10:
                _0RN textValue = (_0RN) arg;
                C4S.A0Y(textValue);
                ((NewThreadViewModel) this.target).onTextChanged(textValue, this.threadKey);
                return Unit.INSTANCE;
            case 11:
                NewThreadViewModel newThreadViewModel8 = (NewThreadViewModel) this.target;
                String key5 = this.threadKey;
                // Ignored while the UI state blocks input; otherwise arg is wrapped in a
                // ListenerTask and enqueued on the thread's controller.
                if (NewThreadViewModel.getUiState(newThreadViewModel8).inputBlocked) {
                    return Unit.INSTANCE;
                }
                ViewMathUtils.newThreadSource(newThreadViewModel8, key5).enqueue(new ListenerTask(arg, 32));
                return Unit.INSTANCE;
            case 12:
                // Does part of what case 7 does: it sets the selection and refreshes the UI, with
                // no transform and no state reset.
                int index12 = CollectionUtils4.toIndex(arg);
                NewThreadViewModel newThreadViewModel9 = (NewThreadViewModel) this.target;
                newThreadViewModel9.updateItemSelection(this.threadKey, null, index12);
                newThreadViewModel9.refreshUi();
                return Unit.INSTANCE;
            case 13:
                // Edits the current thread's labels: with more than one label it enqueues a
                // TextEditLambda over the string and the label list; with zero or one it calls
                // clean on the label store instead.
                String asString4 = CollectionUtils4.asString(arg);
                NewThreadViewModel newThreadViewModel10 = (NewThreadViewModel) this.target;
                String str5 = this.threadKey;
                DraftStore3 draftStore3 = newThreadViewModel10.labelStore;
                ThreadController2 newThreadSource4 = ViewMathUtils.newThreadSource(newThreadViewModel10, str5);
                ThreadItem2 currentThread6 = newThreadSource4.getCurrentThread();
                List list7;
                // When there is no current thread, or its labels are null, nothing changes.
                if (currentThread6 == null || (list7 = currentThread6.labels) == null) {
                    return Unit.INSTANCE;
                }
                if (list7.size() > 1) {
                    newThreadSource4.enqueue(new TextEditLambda(asString4, list7, 2));
                } else {
                    draftStore3.clean(newThreadSource4);
                }
                return Unit.INSTANCE;
            case 14:
                // Applies a MusicCardStyle to the thread: it evicts the cache entry, dispatches a
                // MediaTaskFunction through the draft store, then restyles the pending items that
                // match.
                MusicCardStyle musicCardStyle = (MusicCardStyle) arg;
                C4S.A0Y(musicCardStyle);
                NewThreadViewModel newThreadViewModel11 = (NewThreadViewModel) this.target;
                String str6 = this.threadKey;
                ThreadCache.evict(newThreadViewModel11.threadCacheOwner.cache, str6);
                DraftStore2 draftStore24 = newThreadViewModel11.draftStore;
                DraftStore2.dispatchUpdate(ViewMathUtils.newThreadSource(newThreadViewModel11, str6), draftStore24, str6, new MediaTaskFunction(musicCardStyle, 6));
                List list8 = newThreadViewModel11.pendingItems;
                // When pendingItems is null, only the eviction and the dispatch take place.
                if (list8 == null) {
                    return Unit.INSTANCE;
                }
                ARP shareState = newThreadViewModel11.shareState;
                // Finds this thread's item in shareState; that item's track id decides which
                // pending items get the new style.
                Iterator flowIterator = BooleanUtils.getFlowIterator(shareState);
                Object obj3;
                while (true) {
                    if (!flowIterator.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = flowIterator.next();
                    if (InteropHelpers.matchesTag(str6, obj3)) {
                        break;
                    }
                }
                ThreadItem2 threadItem23 = (ThreadItem2) obj3;
                if (threadItem23 == null) {
                    return Unit.INSTANCE;
                }
                MusicTrackModel musicTrackModel = threadItem23.track;
                // When the found item has no track, nothing can be matched, so the pending items
                // are left as they are.
                if (musicTrackModel == null) {
                    return Unit.INSTANCE;
                }
                AbstractCollection pendingList = ListFactory2.mutableCopy(list8);
                Iterator it8 = list8.iterator();
                while (it8.hasNext()) {
                    ThreadItem2 nextItem = ViewMathUtils.nextThreadItem(it8);
                    MusicTrackModel musicTrackModel2 = nextItem.track;
                    // A pending item is restyled only when both its threadId equals the key and
                    // its track id equals the found track's id; every other item is added
                    // unchanged.
                    if (str6.equals(nextItem.threadId) && C4S.areEqual(musicTrackModel2 != null ? musicTrackModel2.trackId : null, musicTrackModel.trackId)) {
                        nextItem = StateUpdater2.INSTANCE.update(MusicTrackModel.withStyle(musicCardStyle, musicTrackModel2), nextItem);
                    }
                    pendingList.add(nextItem);
                }
                newThreadViewModel11.pendingItems = ImmutableListFactory.copyOf(pendingList);
                Object value;
                ShareStateModel shareStateModel;
                ArrayList updatedPending;
                // This pass reads shareState, rebuilds the pending list with addUnlessFlagged, and
                // repeats while compareAndSetPending returns false for the value it read, so each
                // retry starts again from a fresh read.
                do {
                    value = shareState.getValue();
                    shareStateModel = (ShareStateModel) value;
                    List list10 = shareStateModel.pending;
                    updatedPending = CollectionUtils4.newEmptyArrayList();
                    Iterator it9 = list10.iterator();
                    while (it9.hasNext()) {
                        UiHelpers2.addUnlessFlagged(updatedPending, it9);
                    }
                } while (!NewThreadViewModel.compareAndSetPending(shareStateModel, newThreadViewModel11, updatedPending, value, shareState));
                return Unit.INSTANCE;
            case 15:
                // Follows the same steps as case 14, except that no cache entry is evicted first.
                MusicCardStyle musicCardStyle2 = (MusicCardStyle) arg;
                C4S.A0Y(musicCardStyle2);
                NewThreadViewModel newThreadViewModel12 = (NewThreadViewModel) this.target;
                String str7 = this.threadKey;
                DraftStore2 draftStore25 = newThreadViewModel12.draftStore;
                DraftStore2.dispatchUpdate(ViewMathUtils.newThreadSource(newThreadViewModel12, str7), draftStore25, str7, new MediaTaskFunction(musicCardStyle2, 6));
                List list11 = newThreadViewModel12.pendingItems;
                if (list11 == null) {
                    return Unit.INSTANCE;
                }
                ARP shareState2 = newThreadViewModel12.shareState;
                Iterator it10 = BooleanUtils.getFlowIterator(shareState2);
                Object obj4;
                while (true) {
                    if (!it10.hasNext()) {
                        obj4 = null;
                        break;
                    }
                    obj4 = it10.next();
                    if (InteropHelpers.matchesTag(str7, obj4)) {
                        break;
                    }
                }
                ThreadItem2 threadItem24 = (ThreadItem2) obj4;
                if (threadItem24 == null) {
                    return Unit.INSTANCE;
                }
                MusicTrackModel musicTrackModel3 = threadItem24.track;
                if (musicTrackModel3 == null) {
                    return Unit.INSTANCE;
                }
                AbstractCollection pendingList2 = ListFactory2.mutableCopy(list11);
                Iterator it11 = list11.iterator();
                while (it11.hasNext()) {
                    ThreadItem2 nextItem2 = ViewMathUtils.nextThreadItem(it11);
                    MusicTrackModel musicTrackModel4 = nextItem2.track;
                    if (str7.equals(nextItem2.threadId) && C4S.areEqual(musicTrackModel4 != null ? musicTrackModel4.trackId : null, musicTrackModel3.trackId)) {
                        nextItem2 = StateUpdater2.INSTANCE.update(MusicTrackModel.withStyle(musicCardStyle2, musicTrackModel4), nextItem2);
                    }
                    pendingList2.add(nextItem2);
                }
                newThreadViewModel12.pendingItems = ImmutableListFactory.copyOf(pendingList2);
                Object value2;
                ShareStateModel shareStateModel2;
                ArrayList updatedPending2;
                do {
                    value2 = shareState2.getValue();
                    shareStateModel2 = (ShareStateModel) value2;
                    List list12 = shareStateModel2.pending;
                    updatedPending2 = CollectionUtils4.newEmptyArrayList();
                    Iterator it12 = list12.iterator();
                    while (it12.hasNext()) {
                        UiHelpers2.addUnlessFlagged(updatedPending2, it12);
                    }
                } while (!NewThreadViewModel.compareAndSetPending(shareStateModel2, newThreadViewModel12, updatedPending2, value2, shareState2));
                return Unit.INSTANCE;
            case 16:
                // Evicts the thread's cache entry first, then dispatches a DispatchFunction5 built
                // from the index through the draft store.
                int index16 = CollectionUtils4.toIndex(arg);
                NewThreadViewModel newThreadViewModel13 = (NewThreadViewModel) this.target;
                String str8 = this.threadKey;
                ThreadCache.evict(newThreadViewModel13.threadCacheOwner.cache, str8);
                DraftStore2 draftStore26 = newThreadViewModel13.draftStore;
                DraftStore2.dispatchUpdate(ViewMathUtils.newThreadSource(newThreadViewModel13, str8), draftStore26, str8, new DispatchFunction5(index16, 10));
                return Unit.INSTANCE;
            case 17:
                // Enqueues a DispatchingFunction4 for the string with the value 8; cases 5 and 6
                // build the same class with 11.
                String asString5 = CollectionUtils4.asString(arg);
                NewThreadViewModel newThreadViewModel14 = (NewThreadViewModel) this.target;
                String str9 = this.threadKey;
                ThreadController2 newThreadSource5 = ViewMathUtils.newThreadSource(newThreadViewModel14, str9);
                newThreadSource5.enqueue(new DispatchingFunction4(asString5, 8));
                return Unit.INSTANCE;
            case 18:
                // This is the completion callback set up in case 3, and it clears the loading flag
                // that case 3 set.
                NewThreadViewModel.setThreadLoading((NewThreadViewModel) this.target, this.threadKey, false);
                return Unit.INSTANCE;
            case 19:
                Input2 input2 = ViewMathUtils.asPlaceholder(arg);
                String str10 = this.threadKey;
                // The attribute is named by the key, and its value is a ConfigGateThunk built over
                // the target.
                NodeProps.setAttribute(input2, str10, ConfigGateThunk.create(this.target, 255));
                return Unit.INSTANCE;
            case 20:
                Input2 asPlaceholder = ViewMathUtils.asPlaceholder(arg);
                String str11 = this.threadKey;
                // The key and the target may each be null; each one is applied only when it is
                // present.
                if (str11 != null) {
                    NodeProps.setTag(asPlaceholder, str11);
                }
                Object obj5 = this.target;
                if (obj5 != null) {
                    ConfigGateThunk.launch(asPlaceholder, obj5, 301);
                }
                return Unit.INSTANCE;
            case 21:
                Input2 asPlaceholder2 = ViewMathUtils.asPlaceholder(arg);
                NodeProps.setTag(asPlaceholder2, this.threadKey);
                // Turns the folder's isOpen into On or Off, with Off when it is false, and emits
                // it as the node's toggle state.
                boolean z = ((FolderItem) this.target).isOpen;
                ToggleState2 toggleState2 = ToggleState2.Off;
                if (z) {
                    toggleState2 = ToggleState2.On;
                }
                asPlaceholder2.emit(PropertyKeys.TOGGLE_STATE, toggleState2);
                return Unit.INSTANCE;
            case 22:
                BannerStateHolder bannerStateHolder = (BannerStateHolder) this.target;
                // Renames only when the holder's key differs from threadKey, so calling again with
                // the same key does nothing before the return.
                if (!C4S.areEqual(SessionProvider5.getKey(bannerStateHolder), this.threadKey)) {
                    DisposableUtils.renameThread(bannerStateHolder, this.threadKey);
                }
                return CodeTable.lookup(69);
            case 23:
                String str12 = this.threadKey;
                // A null key becomes the empty string here, whereas cases 22 and 24 compare with
                // C4S.areEqual and pass the key through unchanged.
                if (str12 == null) {
                    str12 = "";
                }
                BannerStateHolder bannerStateHolder2 = (BannerStateHolder) this.target;
                if (!str12.equals(SessionProvider5.getKey(bannerStateHolder2))) {
                    DisposableUtils.renameThread(bannerStateHolder2, str12);
                }
                return CodeTable.lookup(70);
            case 24:
                BannerStateHolder bannerStateHolder3 = (BannerStateHolder) this.target;
                // Does the same rename check as case 22; the two cases differ only in what they
                // return.
                if (!C4S.areEqual(SessionProvider5.getKey(bannerStateHolder3), this.threadKey)) {
                    DisposableUtils.renameThread(bannerStateHolder3, this.threadKey);
                }
                return ResultWrapperB.ok(0);
            case 25:
                Input2 asPlaceholder3 = ViewMathUtils.asPlaceholder(arg);
                // Labels the node with the key, and announces the owner's text only when that text
                // is not null.
                NodeProps.setLabel(asPlaceholder3, this.threadKey);
                String str13 = ((ActionOwner) this.target).text;
                if (str13 == null) {
                    return Unit.INSTANCE;
                }
                Announcer.announce(asPlaceholder3, str13);
                return Unit.INSTANCE;
            case 26:
                // Index of the pill whose tag equals the argument, or null when none does.
                C4S.A0Y(arg);
                // Each tag is built from threadKey, "_pill_" and the item's stable id with the
                // same concat3 call that case 28 uses for labels, and the first matching item
                // wins.
                Iterator it13 = ((List) this.target).iterator();
                int i6 = 0;
                while (true) {
                    if (it13.hasNext()) {
                        if (StringUtils.concat3(this.threadKey, "_pill_", ((IdentifiableItem) it13.next()).getStableId()).equals(arg)) {
                            break;
                        }
                        i6++;
                    } else {
                        i6 = -1;
                        break;
                    }
                }
                Integer valueOf = Integer.valueOf(i6);
                // A result of -1 means no match and turns into null; 0 or any higher index is
                // returned as it is.
                if (valueOf.intValue() < 0) {
                    return null;
                }
                return valueOf;
            case 27:
                Input2 asPlaceholder4 = ViewMathUtils.asPlaceholder(arg);
                // Wraps a case-26 instance over the same key and list and emits it on the node, so
                // the index lookup runs later on whatever argument is passed to it then.
                NewThreadAction newThreadAction = new NewThreadAction(this.threadKey, this.target, 26);
                asPlaceholder4.emit(Announcer.SILENT, newThreadAction);
                return Unit.INSTANCE;
            case 28:
                Input2 asPlaceholder5 = ViewMathUtils.asPlaceholder(arg);
                // The label is the pill tag built as in case 26 from the target's stable id; the
                // display label is announced only when it is not null.
                NodeProps.setLabel(asPlaceholder5, StringUtils.concat3(this.threadKey, "_pill_", ((PillItemBase) ((IdentifiableItem) this.target)).getStableId()));
                String displayLabel = ((IdentifiableItem) this.target).getDisplayLabel();
                if (displayLabel == null) {
                    return Unit.INSTANCE;
                }
                Announcer.announce(asPlaceholder5, displayLabel);
                return Unit.INSTANCE;
            case 29:
                Input2 asPlaceholder6 = ViewMathUtils.asPlaceholder(arg);
                // Follows the same pattern as case 28, but reads the id and title fields of
                // PillData instead.
                NodeProps.setLabel(asPlaceholder6, StringUtils.concat3(this.threadKey, "_pill_", ((PillData) ((IdentifiableItem) this.target)).id));
                String str14 = ((PillData) ((IdentifiableItem) this.target)).title;
                if (str14 == null) {
                    return Unit.INSTANCE;
                }
                Announcer.announce(asPlaceholder6, str14);
                return Unit.INSTANCE;
            case 30:
                Input2 asPlaceholder7 = ViewMathUtils.asPlaceholder(arg);
                NodeProps.setLabel(asPlaceholder7, BooleanUtils.isTrue(null) ? "composer_done_button" : "check_button");
                String str15 = this.threadKey;
                // The key is announced only when it is not null.
                if (str15 == null) {
                    return Unit.INSTANCE;
                }
                Announcer.announce(asPlaceholder7, str15);
                return Unit.INSTANCE;
            case 31:
                boolean asBoolean3 = CollectionUtils4.asBoolean(arg);
                LeadGenFormViewHolder leadGenFormViewHolder = (LeadGenFormViewHolder) this.target;
                // Passes the boolean and the key to setEnabledState on the holder's fragment host.
                leadGenFormViewHolder.fragmentHost.setEnabledState(asBoolean3, this.threadKey);
                return Unit.INSTANCE;
            case 32:
                Input2 input3 = (Input2) arg;
                C4S.A0c(input3, 0);
                Object obj6 = this.target;
                // Any non-null target sets flag 0, and only WalletSetupDone also tags the node
                // with the key.
                if (obj6 != null) {
                    NodeProps.setFlag(input3, 0);
                }
                if (obj6 == WalletState.WalletSetupDone) {
                    NodeProps.setTag(input3, this.threadKey);
                }
                return Unit.INSTANCE;
            case 33:
                Input2 asPlaceholder8 = ViewMathUtils.asPlaceholder(arg);
                // The node is tagged only while the item state is visible.
                if (((ItemState4) this.target).visible) {
                    NodeProps.setTag(asPlaceholder8, this.threadKey);
                }
                return Unit.INSTANCE;
            case 34:
                C4S.A0Y(arg);
                // Bundles arg, target and key into ActionParams8 and returns whatever
                // CoroutineRunner3.run produces for it.
                ActionParams8 actionParams8 = new ActionParams8(arg, this.target, this.threadKey, null, 63);
                return CoroutineRunner3.run(_2bt.A00, actionParams8);
            default:
                // Any actionType outside 0 to 34 ends up here and returns a new BugReportHolder
                // that holds the sender and uses the key as its name.
                String str16 = this.threadKey;
                HatchBugReportSender hatchBugReportSender = (HatchBugReportSender) this.target;
                BugReportHolder bugReportHolder = new BugReportHolder();
                bugReportHolder.sender = hatchBugReportSender;
                bugReportHolder.name = str16;
                return bugReportHolder;
        }
    }
}
