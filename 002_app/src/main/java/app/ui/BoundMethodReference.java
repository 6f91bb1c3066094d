/*
 * Wraps one of thirty-five numbered target methods, or a default one, as a one-argument function
 * object bound to a receiver, with the integer kind choosing both the metadata handed to the base
 * class and the code that invoke runs. The constructor resolves the target's class, name and JVM
 * signature through three static switch helpers before it stores kind, and invoke then switches on
 * that same kind, casts the stored receiver and the argument, and either calls into the receiver
 * or does the work inline. Most branches return Unit.INSTANCE, while a few return a boxed boolean,
 * an int count, a string or an object produced by the target. Several kinds share one target or
 * one body, and one group of kinds routes through callAndThrow, which ends in a throw instead of
 * returning. The largest inline bodies merge a notes tray page into repository flows with
 * compare-and-set retry loops, turn a form link into a toggle state, build a search pill event,
 * and record suggestion-loading markers.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.ui.AvatarQuestsViewModel;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.repository.NotesRepository;
import com.dalnera.direct.inbox.notes.models.domain.InboxTrayItem$AmbientNote;
import com.dalnera.metaai.models.ResponseToPersistExtras;
import com.dalnera.model.keyword.Keyword;
import com.dalnera.nux.fragment.MadridConnectionsFollowRepository;
import com.dalnera.nux.fragment.MadridConnectionsFollowRepositoryKt;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;
import com.dalnera.search.surface.repository.SerpRepository;
import com.dalnera.ui.widget.edittext.AnimatedHintsTextLayout;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One-argument bound method reference; {@link #kind} selects the target method.
 */
public final class BoundMethodReference extends FunctionReferenceBase implements Function1 {
    /**
     * Chooses the branch in invoke and the metadata from the three helpers; it is set once in the
     * constructor and never changed, so one instance always runs the same branch.
     */
    public final int kind;

    /**
     * Passes the receiver together with the class, name and signature picked by kind up to the
     * base constructor; the helpers are static and take kind as a parameter because a super call
     * cannot read instance fields yet.
     */
    public BoundMethodReference(Object obj, int kind) {
        super(1, obj, targetClass(kind), targetName(kind), targetSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Maps kind to the class that declares the target method; any value outside 0 to 34, including
     * negatives, falls to the default class, so it must stay in step with the default branches of
     * targetName, targetSignature and invoke.
     */
    private static Class targetClass(int kind) {
        switch (kind) {
            case 0:
                return AvatarQuestsFragment.class;
            case 1:
            case 2:
                return AvatarQuestsViewModel.class;
            case 3:
                return FeatureGate18.class;
            case 4:
            case 5:
                return ConnectionController.class;
            case 6:
                return NotesRepository.class;
            case 7:
                return LiveGridItemLogger.class;
            case 8:
                return MadridConnectionsFollowRepository.class;
            case 9:
            case 10:
                return StickerKindChecker.class;
            case 11:
                return StickerKindGate.class;
            case 12:
                return SerpTabConfig.class;
            case 13:
            case 19:
                return FollowStatusListener.class;
            case 14:
                return SerpViewModel2.class;
            case 15:
            case 16:
            case 17:
            case 18:
                return SerpViewModel2.class;
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 26:
                return SerpViewModel.class;
            case 22:
                return SerpViewModel.class;
            case 27:
                return PromptCache.class;
            case 28:
                return ToggleHolder2.class;
            case 29:
                return EmsElementResolver.class;
            case 30:
                return StateMachine2.class;
            case 31:
                return ForYouChromeUpdater.class;
            case 32:
                return ForYouSerpGridFragment.class;
            case 33:
            case 34:
                return NullStateResultsBuilder.class;
            default:
                return SingleSearchTypeaheadTabFragment.class;
        }
    }

    /**
     * Returns the bare method name for kind; kinds that share one target, such as 9 and 10 or 13
     * and 19, return the same name, and the default matches the default branch of invoke.
     */
    private static String targetName(int kind) {
        switch (kind) {
            case 0:
                return "onAvatarQuestClicked";
            case 1:
                return "onStickerStateUpdate";
            case 2:
                // Unlike every other case, this name comes from a string lookup at construction
                // time instead of a literal, so renaming the target means changing the table entry
                // rather than this line.
                return StringLookup4.lookupString(683);
            case 3:
                return "canShowDevOptions";
            case 4:
                return "onStickerPackQuerySuccess";
            case 5:
                return "onSavedStickerSearchFail";
            case 6:
                return "appendTrayPage";
            case 7:
                return "logEnded";
            case 8:
                return "fetchContacts";
            case 9:
            case 10:
                return "isTyped";
            case 11:
                return "isKindEnabled";
            case 12:
                return "followUpTapSearchContext";
            case 13:
            case 19:
                return "onFollowStatusChanged";
            case 14:
                return "recordClick";
            case 15:
                return "prepareVisualDiscoveryProductsDelivery";
            case 16:
                return "clearMergedShoppingPivots";
            case 17:
                return "setGridGatedForMergeRendering";
            case 18:
                return "updateShoppingPivots";
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 26:
                return "recordClick";
            case 22:
                return "emitTentpoleFollowStatusUpdated";
            case 27:
                return "snapshot";
            case 28:
                return "complete";
            case 29:
                return "getEmsElementId";
            case 30:
                return "post";
            case 31:
                return "update";
            case 32:
                return "onMetaAiPromptPillTapped";
            case 33:
                return "onMetaAiAirplaneClicked";
            case 34:
                return "onMetaAiAirplaneDisabledRendered";
            default:
                return "onNullStateSuggestionsUpdated";
        }
    }

    private static String targetSignature(int kind) {
        switch (kind) {
            case 0:
                return "onAvatarQuestClicked(Lcom/dalnera/avatars/unlockables/data/model/AvatarQuestModel;)V";
            case 1:
                return "onStickerStateUpdate(Lcom/dalnera/avatars/unlockables/ui/uistate/StickerUiStateEvent;)V";
            case 2:
                return "selectFilter(Lcom/dalnera/avatars/unlockables/ui/uistate/QuestScreenFilter;)V";
            case 3:
                return "canShowDevOptions(Lcom/dalnera/common/session/UserSession;)Z";
            case 4:
                return "onStickerPackQuerySuccess(Ljava/util/Map;)V";
            case 5:
                return "onSavedStickerSearchFail(Ljava/lang/Throwable;)V";
            case 6:
                return "appendTrayPage$fbandroid_java_com_dalnera_direct_inbox_notes_data_repository_repository(Lcom/dalnera/direct/inbox/notes/models/NotesTrayResponse;)I";
            case 7:
                return "logEnded(Lcom/dalnera/discovery/recyclerview/model/LiveGridItemViewModel;)V";
            case 8:
                return "fetchContacts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 9:
            case 10:
                return "isTyped(Lcom/dalnera/reels/sticker/StoryStickerKind;)Z";
            case 11:
                return "isKindEnabled$fbandroid_java_com_dalnera_reels_sticker_sticker(Lcom/dalnera/reels/sticker/StoryStickerKind;)Z";
            case 12:
                return "followUpTapSearchContext(Ljava/lang/String;)Lcom/dalnera/search/common/analytics/SearchContext;";
            case 13:
            case 19:
                return "onFollowStatusChanged(Ljava/lang/String;)V";
            case 14:
                return "recordClick(Lcom/dalnera/search/surface/tracker/IgSerpUserActionsTracker$ClickedUnit;)V";
            case 15:
                return "prepareVisualDiscoveryProductsDelivery(Lcom/dalnera/shopping/visualsearch/nsproducts/ShopEverythingNSProductsResult;)V";
            case 16:
                return "clearMergedShoppingPivots(I)V";
            case 17:
                return "setGridGatedForMergeRendering(Z)V";
            case 18:
                return "updateShoppingPivots(Ljava/util/List;)V";
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 26:
                return "recordClick(Lcom/dalnera/search/surface/tracker/IgSerpUserActionsTracker$ClickedUnit;)V";
            case 22:
                return "emitTentpoleFollowStatusUpdated(Ljava/lang/String;)V";
            case 27:
                return "snapshot(Lcom/dalnera/search/common/query/SearchQuery;)Lcom/dalnera/search/typeahead/data/ServerResultsSnapshot;";
            case 28:
                return "complete(Lcom/dalnera/wellbeing/reporting/dsa16/Dsa16CIPFormLink$Form;)V";
            case 29:
                return "getEmsElementId(Lcom/dalnera/camera/effect/models/CameraAREffect;)Ljava/lang/String;";
            case 30:
                return "post(Ljava/lang/Object;)V";
            case 31:
                return "update(Lcom/dalnera/search/surface/viewmodel/ForYouChromeOutputs;)V";
            case 32:
                return "onMetaAiPromptPillTapped(Lcom/dalnera/metaai/models/MetaAiPromptModel;)V";
            case 33:
                return "onMetaAiAirplaneClicked(Ljava/lang/String;)V";
            case 34:
                return "onMetaAiAirplaneDisabledRendered(Ljava/lang/String;)V";
            default:
                return "onNullStateSuggestionsUpdated(Z)V";
        }
    }

    /**
     * Shared body for the kinds whose target is recordClick; it calls throwMissingUnitId on the
     * receiver cast to SerpViewModel and then throws, so no caller ever gets a return value from
     * it.
     */
    public static void callAndThrow(ReceiverHolder receiverHolder) {
        Preconditions.requireNonNull(null);
        ((SerpViewModel) receiverHolder.receiver).throwMissingUnitId();
        throw null;
    }

    /**
     * Runs the branch chosen by kind on the bound receiver; primitive results are boxed by the
     * compiler, so cases 3, 9, 10 and 11 return Boolean and case 6 returns Integer, while void
     * targets return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        LogEntry logEntry;
        String str;
        String str2;
        SerpRepository serpRepository;
        Function1 function;
        switch (this.kind) {
            // Quest click: logs the click, opens the quest sheet on the fragment's activity and
            // queues the quest task, in that order.
            case 0:
                AvatarQuestModel avatarQuestModel = (AvatarQuestModel) obj;
                Preconditions.requireNonNull(avatarQuestModel);
                AvatarQuestsFragment avatarQuestsFragment = (AvatarQuestsFragment) this.receiver;
                AvatarQuestState questState = avatarQuestsFragment.getQuestState();
                // Starts a performance marker before any logging, so the time of the whole click
                // handling is covered.
                PerfTracer.markStart(88084085);
                UserSession userSession = questState.userSession;
                AvatarQuestSurface surface = questState.surface;
                // The user session and surface for this log call come from the fragment's quest
                // state, while the sheet below uses the session from sessionSource and the surface
                // from the fragment as an AvatarHost, so the two can differ.
                AvatarQuestTracker.logQuestClick(avatarQuestModel, new SurfaceWrapper(surface), userSession, Constants2.THIRD, Constants2.SECOND);
                FragmentActivity fragmentActivity = avatarQuestsFragment.requireActivity();
                UserSession hostUserSession = ObjectHelpers.getUserSession(avatarQuestsFragment.sessionSource);
                AvatarHost avatarHost = (AvatarHost) avatarQuestsFragment;
                AvatarQuestSurface hostSurface = avatarHost.surface;
                SheetDismisser.show(fragmentActivity, avatarQuestModel, new SurfaceWrapper(hostSurface), hostUserSession, null);
                // Submits to the pending task of the quest state after the sheet is shown, passing
                // the host's surface and the host arguments read as a string.
                avatarQuestsFragment.getQuestState().pendingTask.submit(hostSurface, avatarQuestModel, ObjectHelpers.getStringValue(avatarHost.hostArgs));
                return Unit.INSTANCE;
            case 1:
                Preconditions.requireNonNull(obj);
                // Hands the argument to a coroutine task started in the view model's own scope, so
                // the work ends when that scope is cancelled.
                CoroutineTask6.start(obj, (BaseViewModel) this.receiver, ScopeProvider2.scopeOf((BaseViewModel) this.receiver), 7);
                return Unit.INSTANCE;
            case 2:
                Preconditions.requireNonNull(obj);
                AvatarQuestsViewModel avatarQuestsViewModel = (AvatarQuestsViewModel) this.receiver;
                // Switching filter drops any current selections first, even when the same filter
                // is picked again.
                avatarQuestsViewModel.selections.clear();
                MutableValueFlow tabFlow = avatarQuestsViewModel.tabFlow;
                // The exit event is logged only when the filter really changes, for the tab being
                // left, which is read before the new value is published; the comparison is by
                // reference, which suits singleton filter values.
                if (tabFlow.getValue() != obj) {
                    boolean z = tabFlow.getValue() == ReactionKind.FOR_YOU;
                    UserSession userSession2 = avatarQuestsViewModel.userSession;
                    QuestCallback questCallback = avatarQuestsViewModel.questCallback;
                    Preconditions.requireNonNull(userSession2);
                    if (z) {
                        Preconditions.requireNonNullValue(questCallback);
                        ForYouExitEvent forYouExitEvent = new ForYouExitEvent(0);
                        ModelParsingHelpers.logSampledEvent(ModelParsingHelpers.logReferrerSurface(forYouExitEvent, questCallback, userSession2).named("avatars_core_experience_unlockables_for_you_tab_exit"), forYouExitEvent, 29);
                    } else {
                        Preconditions.requireNonNullValue(questCallback);
                        CollectionExitEvent collectionExitEvent = new CollectionExitEvent(0);
                        ModelParsingHelpers.logSampledEvent(ModelParsingHelpers.logReferrerSurface(collectionExitEvent, questCallback, userSession2).named("avatars_core_experience_unlockables_collection_tab_exit"), collectionExitEvent, 26);
                    }
                }
                // Publishes the new filter and then logs a click for it; unlike the exit event
                // this is logged even when the filter did not change, so picking the current tab
                // again still logs a click.
                tabFlow.publish(obj);
                boolean z2 = tabFlow.getValue() == ReactionKind.FOR_YOU;
                UserSession userSession3 = avatarQuestsViewModel.userSession;
                QuestCallback questCallback2 = avatarQuestsViewModel.questCallback;
                Preconditions.requireNonNull(userSession3);
                if (z2) {
                    Preconditions.requireNonNullValue(questCallback2);
                    ForYouClickEvent forYouClickEvent = new ForYouClickEvent(0);
                    ModelParsingHelpers.logSampledEvent(ModelParsingHelpers.logReferrerSurface(forYouClickEvent, questCallback2, userSession3).named("avatars_core_experience_unlockables_for_you_tab_click"), forYouClickEvent, 28);
                } else {
                    Preconditions.requireNonNullValue(questCallback2);
                    CollectionClickEvent collectionClickEvent = new CollectionClickEvent(0);
                    // This branch builds the log entry itself and writes event_data only when the
                    // entry is sampled, while the other three branches do the same through
                    // logSampledEvent.
                    logEntry = ObjectHelpers.createEntry(ModelParsingHelpers.logReferrerSurface(collectionClickEvent, questCallback2, userSession3).named("avatars_core_experience_unlockables_collection_tab_click"), 25);
                    if (ObjectHelpers.isSampled(logEntry)) {
                        logEntry.putObject(collectionClickEvent, "event_data");
                        logEntry.logEvent();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Static call that ignores the bound receiver; the argument is cast to UserSession
                // and the boolean result is boxed.
                return FeatureGate18.canShowDevOptions((UserSession) obj);
            case 4:
                Map map = (Map) obj;
                Preconditions.requireNonNull(map);
                ConnectionController connectionController = (ConnectionController) this.receiver;
                // Merges the map of found sticker packs into the controller's current sticker
                // state and applies the result; the argument must be non-null.
                ConnectionController.applyStickers(connectionController, ListState.merge(connectionController.stickerState, map), true);
                return Unit.INSTANCE;
            case 5:
                Throwable th = (Throwable) obj;
                Preconditions.checkIndex(th, 0);
                ConnectionController connectionController2 = (ConnectionController) this.receiver;
                // On failure the sticker list is replaced with an empty one before the error is
                // logged, so the tab shows nothing rather than stale results.
                ConnectionController.applyStickers(connectionController2, ListState.replaceWith(connectionController2.stickerState, EmptyList2.EMPTY), true);
                Logger9.error("DirectStickerTabController", StringUtils.concat("onSavedStickerSearchFail ", th.getMessage()));
                return Unit.INSTANCE;
            case 6:
                // Tray page append: it may advance the pagination key, then updates seen ids, then
                // the note cache, and then the tray list, and it returns how many entries the
                // reporter list gained.
                NotesTrayResponse notesTrayResponse = (NotesTrayResponse) obj;
                Preconditions.requireNonNull(notesTrayResponse);
                NotesRepository notesRepository = (NotesRepository) this.receiver;
                SessionHolder24 sessionHolder24 = notesRepository.holder;
                ValueFlow reporter = sessionHolder24.reporter;
                // Size of the reporter list before any change; the return statement compares
                // against this value.
                int size = ((List) reporter.getValue()).size();
                Item5 item5 = notesTrayResponse.item;
                // Both the incoming key and the stored key count only when they are ValueKey4; any
                // other kind of key is read as null.
                ValueKey4 valueKey4 = item5 instanceof ValueKey4 ? (ValueKey4) item5 : null;
                MutableValueFlow keyFlow = notesRepository.keyFlow;
                Object value2 = keyFlow.getValue();
                ValueKey4 valueKey42 = value2 instanceof ValueKey4 ? (ValueKey4) value2 : null;
                if (valueKey4 != null) {
                    String str3 = valueKey4.label;
                    if (str3 != null) {
                        int i = valueKey4.number;
                        // A new key is published only if the page carries a labelled key with a
                        // non-negative number and the stored key is missing or has no label, so an
                        // existing labelled key is never overwritten here.
                        if (i >= 0 && (valueKey42 == null || valueKey42.label == null)) {
                            ValueKey4 nextKey = new ValueKey4();
                            // The new number is offset by the reporter size read above; for
                            // example, a page key of 20 with 10 entries already in the reporter
                            // gives 30.
                            nextKey.number = i + size;
                            nextKey.label = str3;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            keyFlow.publish(nextKey);
                            // A note input, when present, is published only together with a new
                            // key, never on its own.
                            NoteInput noteInput = notesTrayResponse.noteInput;
                            if (noteInput != null) {
                                MutableValueFlow noteFlow = notesRepository.noteFlow;
                                NoteEvent noteEvent = new NoteEvent();
                                noteEvent.input = noteInput;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                noteFlow.publish(noteEvent);
                            }
                        }
                    }
                }
                // Adds the page's ids to the ids already seen, so seenKeys only grows during an
                // append.
                notesRepository.seenKeys = SetUtils.union(notesTrayResponse.ids, notesRepository.seenKeys);
                NoteCache noteCache = notesRepository.cache;
                List list = notesTrayResponse.items;
                ArrayList list2 = CollectionUtils4.newArrayList();
                // Only NoteModel items go into the cache; other tray items are skipped here but
                // still take part in the tray merge below.
                for (Object item : list) {
                    if (item instanceof NoteModel) {
                        list2.add(item);
                    }
                }
                // Drop expired notes and empty groups, then group the new notes by target id; retried until the swap succeeds.
                MutableValueFlow entriesFlow = noteCache.entriesFlow;
                Object value3;
                AbstractMap linkedHashMap2;
                // The whole body is rebuilt from a fresh read on each attempt, so it must not
                // change shared state; accept fails whenever another writer changed the map after
                // the read.
                do {
                    value3 = entriesFlow.getValue();
                    Map linkedHashMap = (Map) value3;
                    // The clock is read again on every attempt, so a retry also drops notes that
                    // expired while waiting.
                    long currentTimeMillis = System.currentTimeMillis();
                    AbstractMap newLinkedHashMap2 = ObjectHelpers.newLinkedHashMap2(CollectionUtils.mapCapacity(linkedHashMap.size()));
                    Iterator entries = CollectionUtils4.entryIterator(linkedHashMap);
                    while (entries.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(entries);
                        Object key = entry.getKey();
                        List list3 = (List) entry.getValue();
                        AbstractCollection newArrayList2 = CollectionUtils4.newArrayList();
                        for (Object obj2 : list3) {
                            // A note is kept only while expiresAt is strictly after now; a note
                            // whose expiry equals the current millisecond is dropped.
                            if (((NoteModel) obj2).expiresAt > currentTimeMillis) {
                                newArrayList2.add(obj2);
                            }
                        }
                        newLinkedHashMap2.put(key, newArrayList2);
                    }
                    AbstractMap nonEmptyEntries = CollectionUtils4.newLinkedHashMap();
                    Iterator keptEntries = CollectionUtils4.entrySetIterator(newLinkedHashMap2);
                    while (keptEntries.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(keptEntries);
                        // Groups left empty by the expiry filter are removed so the cache holds no
                        // empty lists.
                        if (!((List) entry.getValue()).isEmpty()) {
                            nonEmptyEntries.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // Groups the page's notes by target id in page order; several notes for one id
                    // end up in one list.
                    LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
                    Iterator newNotes = list2.iterator();
                    while (newNotes.hasNext()) {
                        Object noteModel = newNotes.next();
                        ((List) UiHelpers.getOrCreateList(((NoteModel) noteModel).target.getId(), newLinkedHashMap)).add(noteModel);
                    }
                    linkedHashMap2 = new LinkedHashMap<>(nonEmptyEntries);
                    // putAll replaces the whole group for an id present in the page instead of
                    // adding to it; for example, cached notes A and B for id 7 and a page note C
                    // for id 7 leave only C.
                    linkedHashMap2.putAll(newLinkedHashMap);
                } while (!entriesFlow.accept(value3, linkedHashMap2));
                // Merge the new items into the tray: ambient notes are replaced by a new note for the same id, duplicates are skipped.
                MutableValueFlow callbackFlow = sessionHolder24.callback;
                Object value4;
                ArrayList mergedTray;
                AbstractCollection remaining;
                do {
                    // Like the cache loop, this loop recomputes everything from a fresh tray
                    // snapshot on each attempt and must stay free of side effects.
                    value4 = callbackFlow.getValue();
                    List tray = (List) value4;
                    AbstractCollection newHashSet = ObjectHelpers.newHashSet();
                    // Collects the labels already in the tray, used to skip page items that are
                    // already shown.
                    for (LabeledSource2 labeledSource2 : (List<LabeledSource2>) tray) {
                        newHashSet.add(labeledSource2.getLabel());
                    }
                    ArrayList newArrayList3 = CollectionUtils4.newArrayList();
                    // Keeps page items whose label is not yet in the tray, in page order.
                    for (Object obj3 : list) {
                        if (!newHashSet.contains(((LabeledSource2) obj3).getLabel())) {
                            newArrayList3.add(obj3);
                        }
                    }
                    HashSet freshLabels = ObjectHelpers.newHashSet();
                    AbstractCollection uniqueItems = CollectionUtils4.newArrayList();
                    Iterator freshItems = newArrayList3.iterator();
                    while (freshItems.hasNext()) {
                        Object freshItem = freshItems.next();
                        // Each remaining item goes through DedupUtils.addIfFirst keyed by its
                        // label, sharing one label set and one output list for the whole page.
                        DedupUtils.addIfFirst(((LabeledSource2) freshItem).getLabel(), freshItem, freshLabels, uniqueItems);
                    }
                    AbstractCollection uniqueNotes = CollectionUtils4.newArrayList();
                    for (Object obj4 : uniqueItems) {
                        if (obj4 instanceof NoteModel) {
                            uniqueNotes.add(obj4);
                        }
                    }
                    List uniqueNoteList = ListUtils4.toList(uniqueNotes);
                    AbstractMap notesById = ObjectHelpers.newLinkedHashMap2(MapSizing.capacityFor(uniqueNoteList));
                    for (Object obj4 : uniqueNoteList) {
                        // Indexes the page's notes by target id; if two notes share an id, the
                        // later one wins.
                        notesById.put(((NoteModel) obj4).target.getId(), obj4);
                    }
                    AbstractCollection replacedLabels = ObjectHelpers.newHashSet();
                    mergedTray = CollectionUtils4.newArrayList();
                    // Walks the current tray in order, swapping an ambient note for the page note
                    // with the same id and dropping null entries.
                    for (LabeledSource2 labeledSource2 : (List<LabeledSource2>) tray) {
                        InboxTrayItem$AmbientNote ambientNote;
                        NoteModel replacement;
                        if (labeledSource2 instanceof InboxTrayItem$AmbientNote
                                && (ambientNote = (InboxTrayItem$AmbientNote) labeledSource2) != null
                                && (replacement = (NoteModel) notesById.get(ambientNote.id)) != null) {
                            // Each replacement's label key may be used once; a second ambient
                            // entry that maps to an already used label key is dropped from the
                            // tray instead of being duplicated.
                            if (!replacedLabels.add(replacement.labelKey)) {
                                continue;
                            }
                            labeledSource2 = replacement;
                        } else if (labeledSource2 == null) {
                            continue;
                        }
                        mergedTray.add(labeledSource2);
                    }
                    // Page items and the updated tray are combined only to collect the ids that
                    // are already represented.
                    AbstractCollection combined = ListUtils4.merge(uniqueItems, mergedTray);
                    ArrayList combinedNotes = CollectionUtils4.newArrayList();
                    for (Object obj4 : combined) {
                        if (obj4 instanceof NoteModel) {
                            combinedNotes.add(obj4);
                        }
                    }
                    // Known ids are the target ids of all notes in the combined list plus the ids
                    // of the ambient notes still in the updated tray.
                    AbstractCollection knownIds = ObjectHelpers.newHashSet();
                    Iterator noteIterator = combinedNotes.iterator();
                    while (noteIterator.hasNext()) {
                        knownIds.add(((NoteModel) noteIterator.next()).target.getId());
                    }
                    ArrayList ambientNotes = CollectionUtils4.newArrayList();
                    for (Object obj4 : mergedTray) {
                        if (obj4 instanceof InboxTrayItem$AmbientNote) {
                            ambientNotes.add(obj4);
                        }
                    }
                    Iterator ambientIterator = ambientNotes.iterator();
                    while (ambientIterator.hasNext()) {
                        knownIds.add(((InboxTrayItem$AmbientNote) ambientIterator.next()).id);
                    }
                    // Page items whose label was not consumed by a replacement are candidates to
                    // be added to the tray.
                    ArrayList unmatched = CollectionUtils4.newArrayList();
                    for (Object obj4 : uniqueItems) {
                        if (!replacedLabels.contains(((LabeledSource2) obj4).getLabel())) {
                            unmatched.add(obj4);
                        }
                    }
                    remaining = CollectionUtils4.newArrayList();
                    Iterator unmatchedIterator = unmatched.iterator();
                    while (unmatchedIterator.hasNext()) {
                        Object unmatchedItem = unmatchedIterator.next();
                        LabeledSource2 unmatchedSource = (LabeledSource2) unmatchedItem;
                        // An ambient note is added only if its id is new; knownIds.add also
                        // records it, so two such notes with one id keep only the first.
                        if (unmatchedSource instanceof InboxTrayItem$AmbientNote
                                && !knownIds.add(((InboxTrayItem$AmbientNote) unmatchedSource).id)) {
                            continue;
                        }
                        remaining.add(unmatchedItem);
                    }
                } while (!callbackFlow.accept(value4, ListUtils4.merge(remaining, mergedTray)));
                // Returns the growth of the reporter list; for example, 10 entries before and 14
                // after give 4, and no change gives 0.
                return ((List) reporter.getValue()).size() - size;
            case 7:
                // Live tile end: logs at most one event per mode and broadcast pair, and only when
                // every check below passes.
                LiveGridItemViewModel liveGridItemViewModel = (LiveGridItemViewModel) obj;
                Preconditions.requireNonNull(liveGridItemViewModel);
                LiveGridItemLogger liveGridItemLogger = (LiveGridItemLogger) this.receiver;
                AnalyticsLogger10 analyticsLogger10 = liveGridItemLogger.analyticsLogger;
                String moduleName = analyticsLogger10.getModuleName();
                String string = StringTable.getString(1161);
                // Requires the logger's module name to equal a fixed table string, the tile to be
                // live, and the viewer not to be listed for the owner's broadcast.
                if (string.equals(moduleName) && liveGridItemViewModel.isLive() && !BroadcastRegistry.forId(liveGridItemViewModel.ownerId).contains(liveGridItemViewModel.viewerId)) {
                    String str4 = liveGridItemLogger.lastMode;
                    // A null or blank last mode becomes the empty string, so all such cases share
                    // one dedupe key per broadcast.
                    String safeString = (str4 == null || StringUtils2.isBlank(str4)) ? "" : str4;
                    String str5 = liveGridItemViewModel.authorPk;
                    if (str5 != null) {
                        // The author id and the broadcast id must both parse as base-10 longs
                        // above zero; an empty or non-numeric string stops the logging.
                        Long parseLong = NumberParser.parseLong(str5, 10);
                        if (parseLong != null && parseLong.longValue() > 0) {
                            String str6 = liveGridItemViewModel.broadcastId;
                            if (str6 != null) {
                                Long parseLong2 = NumberParser.parseLong(str6, 10);
                                if (parseLong2 != null && parseLong2.longValue() > 0) {
                                    String mediaPk = liveGridItemViewModel.mediaOwnerId;
                                    if (mediaPk != null) {
                                        // Only the part before the first underscore must be a
                                        // positive number; for example, "123_456" checks 123, and
                                        // an id with no underscore is checked whole.
                                        Number parseNumber = NumberParser.parseNumber(StringUtils2.substringBefore(mediaPk, "_", mediaPk));
                                        // loggedKeys is a static set, so dedupe holds across all
                                        // logger instances, and the pair is recorded before the
                                        // sampling check, so an unsampled event also uses up its
                                        // key.
                                        if (parseNumber != null && parseNumber.longValue() > 0 && LiveGridItemLogger.loggedKeys.add(CollectionUtils4.pairOf(safeString, parseLong2))) {
                                            logEntry = ObjectHelpers.createEntry(EventLoggerFactory.create(analyticsLogger10, liveGridItemViewModel.ownerId).named(StringTable.getString(2222)), 361);
                                            if (ObjectHelpers.isSampled(logEntry)) {
                                                logEntry.putNumber("a_pk", parseLong);
                                                logEntry.putNumber("broadcast_id", parseLong2);
                                                // The media id is logged as the full original
                                                // string, underscore part included, not as the
                                                // number checked above.
                                                logEntry.putString("m_pk", mediaPk);
                                                logEntry.setContainerModule(string);
                                                logEntry.putString("view_mode", "viewer");
                                                Boolean bool = liveGridItemViewModel.isHost;
                                                logEntry.putBoolean(StringTable3.lookupString(313), bool);
                                                logEntry.putString(StringTable.getString(1381), liveGridItemViewModel.viewMode);
                                                logEntry.logEvent();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                CoroutineContinuation continuation = (CoroutineContinuation) obj;
                Object obj5 = this.receiver;
                ContactsCallback contactsCallback = new ContactsCallback(obj5, 3);
                // Calls the repository helper with an empty list, the caller's continuation and a
                // callback bound to the receiver, and passes its result back unchanged, as a
                // suspend function call does.
                return MadridConnectionsFollowRepositoryKt.fetchContacts(EmptyList2.EMPTY, continuation, contactsCallback, 10);
            case 9:
                InteractiveSource interactiveSource = (InteractiveSource) obj;
                Preconditions.requireNonNull(interactiveSource);
                // Cases 9 and 10 run the same check on the receiver and return its boxed boolean.
                return ((StickerKindChecker) this.receiver).isTyped(interactiveSource);
            case 10:
                InteractiveSource interactiveSource2 = (InteractiveSource) obj;
                Preconditions.requireNonNull(interactiveSource2);
                return ((StickerKindChecker) this.receiver).isTyped(interactiveSource2);
            case 11:
                Preconditions.requireNonNull(obj);
                // Static check that ignores the receiver; the argument is wrapped in a supplier
                // together with a fixed failure label string.
                return StickerKindGate.isKindEnabled("story_sticker_typed_kind_read_failed", new IndexedSupplierB(obj, 129));
            case 12:
                // Static helper that takes the receiver as its first argument and returns a
                // SearchContext for the given string.
                return SerpTabConfig.followUpTapSearchContext((SerpTabConfig) this.receiver, (String) obj);
            case 13:
                String str7 = (String) obj;
                // Cases 13 and 19 are identical: a non-null string is forwarded to the listener.
                Preconditions.requireNonNull(str7);
                ((FollowStatusListener) this.receiver).onFollowStatusChanged(str7);
                return Unit.INSTANCE;
            case 14:
                // One of the recordClick kinds; callAndThrow does not return, and the throw after
                // it only ends the case for the compiler.
                callAndThrow(this);
                throw ExceptionFactory.createAndThrow();
            case 15:
                // Prepares a pivots entry for a new product delivery; the argument is not read.
                ShoppingPivotsState shoppingPivotsState = ((SerpViewModel2) this.receiver).shoppingPivotsState;
                // All reads and writes of the entries map and the entry happen under the state's
                // own lock, so a concurrent prepare or clear cannot see a half-built entry.
                synchronized (shoppingPivotsState) {
                    String pivotsKey = ViewMathUtils.asString(shoppingPivotsState.keyProvider);
                    Map pivotEntries = shoppingPivotsState.entries;
                    Object pivotsEntryValue = pivotEntries.get(pivotsKey);
                    // The entry for the current key is created lazily, starting empty with started
                    // set to false.
                    if (pivotsEntryValue == null) {
                        ArrayList products = CollectionUtils4.newArrayList();
                        LinkedHashMap productsById = CollectionUtils4.newLinkedHashMap();
                        PivotsEntry newEntry = new PivotsEntry(0);
                        pivotsEntryValue = newEntry;
                        newEntry.products = products;
                        newEntry.pageCount = 0;
                        newEntry.started = false;
                        newEntry.result = null;
                        newEntry.productsById = productsById;
                        newEntry.mergedCount = 0;
                        newEntry.gridGated = false;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        pivotEntries.put(pivotsKey, pivotsEntryValue);
                    }
                    // Reset the entry for a new delivery the first time only.
                    PivotsEntry pivotsEntry = (PivotsEntry) pivotsEntryValue;
                    // Only the first prepare after creation resets the entry; later calls find
                    // started set and leave gathered products in place until case 16 removes the
                    // entry.
                    if (!pivotsEntry.started) {
                        pivotsEntry.products.clear();
                        pivotsEntry.started = true;
                        pivotsEntry.result = EmptyPivots.INSTANCE;
                        pivotsEntry.productsById.clear();
                        pivotsEntry.mergedCount = 0;
                    }
                }
                return Unit.INSTANCE;
            case 16:
                // Reads the argument as an int pivot index, then removes the current key's entry
                // and updates repository state.
                int pivotIndex = CollectionUtils4.asInt(obj);
                ShoppingPivotsState clearPivotsState = ((SerpViewModel) this.receiver).getShoppingPivotsState();
                str = ViewMathUtils.asString(clearPivotsState.keyProvider);
                // The lock covers only the removal; the repository update runs after the lock is
                // released.
                synchronized (clearPivotsState) {
                    clearPivotsState.entries.remove(str);
                }
                SerpRepositoryHolder clearRepositoryHolder = clearPivotsState.repositoryHolder;
                str2 = clearPivotsState.tabId;
                Preconditions.checkIndex(str, 0);
                serpRepository = clearRepositoryHolder.repository;
                // The update function gets the repository and the pivot index, and the final false
                // flag is passed through unchanged.
                function = new IndexedRepositoryFunction(serpRepository, pivotIndex, 22);
                SerpRepository.updateState(serpRepository, str, str2, function, false);
                return Unit.INSTANCE;
            case 17:
                SerpViewModel2 serpViewModel2 = (SerpViewModel2) this.receiver;
                // Publishes the same value to two flows, gating the grid first and the merge
                // rendering second.
                serpViewModel2.gridGatedFlow.publish(obj);
                serpViewModel2.mergeRenderingFlow.publish(obj);
                return Unit.INSTANCE;
            case 18:
                Preconditions.requireNonNull(obj);
                ShoppingPivotsState updatePivotsState = ((SerpViewModel) this.receiver).getShoppingPivotsState();
                SerpRepositoryHolder updateRepositoryHolder = updatePivotsState.repositoryHolder;
                str = ViewMathUtils.asString(updatePivotsState.keyProvider);
                str2 = updatePivotsState.tabId;
                Preconditions.checkIndex(str, 0);
                serpRepository = updateRepositoryHolder.repository;
                // Builds the update from the argument list and applies it to the current key and
                // tab without touching the pivots entries.
                function = new RepositoryValueFunction(22, serpRepository, obj);
                SerpRepository.updateState(serpRepository, str, str2, function, false);
                return Unit.INSTANCE;
            case 19:
                String str8 = (String) obj;
                Preconditions.requireNonNull(str8);
                ((FollowStatusListener) this.receiver).onFollowStatusChanged(str8);
                return Unit.INSTANCE;
            case 20:
                callAndThrow(this);
                throw ExceptionFactory.createAndThrow();
            case 21:
                callAndThrow(this);
                throw ExceptionFactory.createAndThrow();
            case 22:
                Preconditions.requireNonNull(obj);
                ((SerpViewModel) this.receiver).feedBuffer.isAccepted(obj);
                return Unit.INSTANCE;
            case 23:
                callAndThrow(this);
                throw ExceptionFactory.createAndThrow();
            case 24:
                callAndThrow(this);
                throw ExceptionFactory.createAndThrow();
            case 25:
                callAndThrow(this);
                throw ExceptionFactory.createAndThrow();
            case 26:
                callAndThrow(this);
                throw ExceptionFactory.createAndThrow();
            case 27:
                SearchQueryKey searchQueryKey = (SearchQueryKey) obj;
                Preconditions.requireNonNull(searchQueryKey);
                // Returns the prompt cache's state for the query key; the argument must be
                // non-null.
                return ((PromptCache) this.receiver).getPromptState(searchQueryKey);
            case 28:
                FormLinkData formLinkData = (FormLinkData) obj;
                ToggleHolder2 toggleHolder2 = (ToggleHolder2) this.receiver;
                // Completion is handled only while the holder is still in its loading state; in
                // any other state the call is ignored.
                if (Preconditions.areEqual(toggleHolder2.state, LoadingState13.INSTANCE)) {
                    String formLabel;
                    // A missing or blank label is stored as null, so later code needs only a null
                    // check.
                    if (formLinkData == null || (formLabel = formLinkData.label) == null || StringUtils2.isBlank(formLabel)) {
                        formLabel = null;
                    }
                    toggleHolder2.label = formLabel;
                    ToggleState toggleState;
                    // Picks the new state: no data gives key FIRST, a missing or blank url gives
                    // SECOND, an unusable url gives THIRD, and a usable one gives a URL state
                    // holding the url.
                    if (formLinkData != null) {
                        String formUrl = formLinkData.url;
                        if (formUrl != null && !StringUtils2.isBlank(formUrl)) {
                            android.net.Uri uri = null;
                            try {
                                // A parse failure is turned into a null uri, which then takes the
                                // THIRD path below.
                                uri = UriParser.tryParse(formUrl);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // An unparsable link is handled as invalid below.
                            }
                            String scheme;
                            String host;
                            if (uri != null && (scheme = uri.getScheme()) != null
                                    && scheme.equalsIgnoreCase("https") && (host = uri.getHost()) != null
                                    && host.length() != 0) {
                                StringKey8 stringKey8 = new StringKey8();
                                toggleState = stringKey8;
                                stringKey8.url = formUrl;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                IntegerKey integerKey = new IntegerKey();
                                toggleState = integerKey;
                                integerKey.key = Constants2.THIRD;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        } else {
                            IntegerKey integerKey = new IntegerKey();
                            toggleState = integerKey;
                            integerKey.key = Constants2.SECOND;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } else {
                        IntegerKey integerKey = new IntegerKey();
                        toggleState = integerKey;
                        integerKey.key = Constants2.FIRST;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // The state is stored and refreshed before the context is checked, so the
                    // holder shows the new state even when the form cannot be opened.
                    toggleHolder2.state = toggleState;
                    ToggleHolder2.refresh(toggleHolder2);
                    Reference contextRef = toggleHolder2.contextRef;
                    if (contextRef != null) {
                        // The context reference is cleared before use, so one completion opens or
                        // reports at most once.
                        toggleHolder2.contextRef = null;
                        Context context = (Context) contextRef.get();
                        // A collected context, or an activity that is finishing or destroyed,
                        // counts as unusable.
                        if (context == null || ((context instanceof Activity) && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
                            // No usable screen to open the form on: report the failure instead.
                            ToggleState currentState = toggleHolder2.state;
                            Integer errorKey;
                            IntegerKey stateKey;
                            // The error key is taken from an IntegerKey state; a URL state gives
                            // FOURTH, so a valid link with a destroyed activity reports FOURTH.
                            if (!(currentState instanceof IntegerKey) || (stateKey = (IntegerKey) currentState) == null || (errorKey = stateKey.key) == null) {
                                errorKey = Constants2.FOURTH;
                            }
                            Dispatcher dispatcher = toggleHolder2.dispatcher;
                            ToggleOwner toggleOwner = toggleHolder2.owner;
                            String str9 = toggleHolder2.label;
                            Preconditions.requireNonNull(toggleOwner);
                            SwitchableAction switchableAction = new SwitchableAction(toggleOwner, dispatcher, errorKey, str9, 25);
                            Dispatcher.dispatch(dispatcher, StringTable.getString(1108), switchableAction);
                        } else {
                            // With a usable context the form is opened through the holder.
                            ToggleHolder2.open(context, toggleHolder2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 29:
                CameraAREffect cameraAREffect = (CameraAREffect) obj;
                Preconditions.requireNonNull(cameraAREffect);
                EmsElementResolver emsElementResolver = EmsElementResolver.INSTANCE;
                String str10 = cameraAREffect.elementId;
                // An empty element id is returned as null, so callers see only null or a non-empty
                // string.
                if (str10.length() == 0) {
                    return null;
                }
                return str10;
            case 30:
                Preconditions.requireNonNull(obj);
                StateMachine2 stateMachine2 = (StateMachine2) this.receiver;
                // Wraps the argument with the state machine in a runnable and hands it to the
                // dispatcher rather than running it on the calling thread.
                ActionDispatcher31.dispatch(new DispatchRunnable(stateMachine2, obj));
                return Unit.INSTANCE;
            case 31:
                // Publishes the new chrome outputs to the updater's flow; the argument must be
                // non-null.
                Preconditions.requireNonNull(obj);
                ((ForYouChromeUpdater) this.receiver).outputs.publish(obj);
                return Unit.INSTANCE;
            case 32:
                PromptPillModel promptPillModel = (PromptPillModel) obj;
                Preconditions.requireNonNull(promptPillModel);
                SearchFragment searchFragment = (SearchFragment) this.receiver;
                SerpGridDefaults serpGridDefaults = ForYouSerpGridFragment.DEFAULT_QUERY;
                SerpViewModel serpViewModel = searchFragment.getSerpViewModel();
                // Nothing happens unless the fragment's view model is a SerpViewModel2; in that
                // case no event is emitted.
                if (serpViewModel instanceof SerpViewModel2) {
                    SerpViewModel2 promptViewModel = (SerpViewModel2) serpViewModel;
                    SearchContext searchContext = promptPillModel.searchContext;
                    PromptPillStyle promptPillStyle = promptPillModel.style;
                    String rankToken = null;
                    PromptSuggestionModel promptSuggestionModel = null;
                    // A missing context or session id becomes the empty string, which later turns
                    // off the seen-id bookkeeping.
                    String str11 = searchContext != null ? searchContext.sessionId : null;
                    String emptyText = "";
                    if (str11 == null) {
                        str11 = "";
                    }
                    ResponseToPersistExtras responseToPersistExtras = promptPillModel.extras;
                    SearchPillBuilderResult searchPillBuilderResult;
                    // Extras on the pill win; otherwise they are looked up by the session id, and
                    // the lookup result is kept for its suggestion.
                    if (responseToPersistExtras == null) {
                        searchPillBuilderResult = promptViewModel.findResponseForContext(str11);
                        if (searchPillBuilderResult != null) {
                            responseToPersistExtras = searchPillBuilderResult.serpResponseExtras;
                        } else {
                            responseToPersistExtras = null;
                        }
                    } else {
                        searchPillBuilderResult = null;
                    }
                    PillParams pillParams;
                    // Pills whose style is not marked isHcm are logged and get prompt or search
                    // params; pills marked isHcm get donut params.
                    if (!promptPillStyle.isHcm) {
                        MetaAiLogger metaAiLogger = promptViewModel.primaryListener;
                        String text = responseToPersistExtras != null ? responseToPersistExtras.text : "";
                        int position = promptPillModel.position;
                        String title = promptPillModel.title;
                        String str13 = promptPillModel.promptId;
                        String fallbackName = promptPillModel.fallbackName;
                        // Logs the tap with the extras text, or an empty text when there are no
                        // extras, and a missing fallback name is sent as empty.
                        metaAiLogger.logPromptPill(searchContext, text, title, str13, fallbackName != null ? fallbackName : emptyText, position);
                        UserSession promptUserSession = promptViewModel.userSession;
                        // When the experiment is on, only the prompt id and a fixed surface are
                        // sent.
                        if (HcmExperiment.isHcmEnabled(promptUserSession)) {
                            HcmPromptPillParams hcmPromptPillParams = new HcmPromptPillParams();
                            pillParams = hcmPromptPillParams;
                            hcmPromptPillParams.promptId = str13;
                            hcmPromptPillParams.surface = "ig_search_serp_hcm_prompt_pill";
                        } else {
                            if (str11.length() > 0) {
                                Set set = ((SerpViewModel) promptViewModel).seenIds;
                                // The id is recorded only when the gate is off, because adding an
                                // id that is already present changes nothing; for example, with
                                // the gate on a new id stays unrecorded.
                                if (set.contains(str11) || !FeatureGates3.isOptionOneEnabled(promptUserSession)) {
                                    set.add(str11);
                                }
                            }
                            String str14 = SerpViewModel2.getSearchState(promptViewModel).sessionId;
                            String msDiscoveryTag = SerpViewModel2.getSearchState(promptViewModel).msDiscoveryTag;
                            // The context session id and rank token come from the pill's context,
                            // and both stay null without one.
                            if (searchContext != null) {
                                str = searchContext.sessionId;
                                rankToken = searchContext.rankToken;
                            } else {
                                str = null;
                            }
                            HcmSearchPillParams hcmSearchPillParams = new HcmSearchPillParams();
                            pillParams = hcmSearchPillParams;
                            hcmSearchPillParams.promptId = str13;
                            hcmSearchPillParams.searchSessionId = str14;
                            hcmSearchPillParams.entryPoint = "ig_search_serp_hcm_prompt_pill";
                            hcmSearchPillParams.surface = "ig_search_serp_hcm_prompt_pill";
                            hcmSearchPillParams.msDiscoveryTag = msDiscoveryTag;
                            hcmSearchPillParams.contextSessionId = str;
                            hcmSearchPillParams.rankToken = rankToken;
                        }
                    } else {
                        // Without extras from the pill or the lookup, the tap ends here with no
                        // log and no event.
                        if (responseToPersistExtras == null) {
                            return Unit.INSTANCE;
                        }
                        promptViewModel.primaryListener.logEngaged(searchContext, responseToPersistExtras.text);
                        // isNew is true only the first time a non-empty session id is seen; an
                        // empty id gives false.
                        boolean add = str11.length() > 0 ? ((SerpViewModel) promptViewModel).seenIds.add(str11) : false;
                        String str12 = responseToPersistExtras.trackingTag;
                        PromptSuggestionModel suggestionOverride = promptPillModel.suggestionOverride;
                        // A suggestion override on the pill wins over the lookup's suggestion;
                        // with neither, the suggestion stays null.
                        if (suggestionOverride == null) {
                            if (searchPillBuilderResult != null) {
                                promptSuggestionModel = searchPillBuilderResult.suggestion;
                            }
                        } else {
                            promptSuggestionModel = suggestionOverride;
                        }
                        boolean coverUploadEnabled = UploadFeatureGate.isCoverUploadEnabled(promptViewModel.userSession);
                        HcmDonutParams hcmDonutParams = new HcmDonutParams();
                        pillParams = hcmDonutParams;
                        hcmDonutParams.surface = "ig_search:serp_hcm_donut";
                        hcmDonutParams.trackingTag = str12;
                        hcmDonutParams.query = "";
                        hcmDonutParams.extras = responseToPersistExtras;
                        hcmDonutParams.isNew = add;
                        hcmDonutParams.suggestion = promptSuggestionModel;
                        hcmDonutParams.coverUploadEnabled = coverUploadEnabled;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    PillEvent pillEvent = new PillEvent();
                    pillEvent.params = pillParams;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Every branch that gets here emits exactly one pill event holding the chosen
                    // params.
                    searchFragment.emit(pillEvent);
                }
                return Unit.INSTANCE;
            case 33:
                String str17 = (String) obj;
                // Submit handling: the typed text goes to the search bar, a search runs only for
                // non-empty text, and an event is always emitted.
                Preconditions.checkIndex(str17, 0);
                NullStateResultsBuilder nullStateResultsBuilder = (NullStateResultsBuilder) this.receiver;
                SourceEmitter sourceEmitter = nullStateResultsBuilder.eventBus;
                // Reads the current value of the view state once and uses that snapshot for all
                // search bar calls below.
                SearchBarState searchBarState = (SearchBarState) nullStateResultsBuilder.viewState.stateFlow.getValue();
                searchBarState.searchBar.onQueryChanged(str17);
                // Empty text skips the search callback and the keyword history, so no blank
                // keyword is recorded.
                if (str17.length() > 0) {
                    searchBarState.onSearchCallback.invoke(4, str17);
                    // The history keyword carries only the text, with every other field null, zero
                    // or false.
                    searchBarState.keywordHistory.record(new Keyword(null, null, str17, null, null, null, null, null, null, null, null, null, null, null, null, 0L, false, false));
                }
                // The search event is sent even for empty text, so listeners also see cleared
                // submits.
                SearchEvent searchEvent = new SearchEvent();
                searchEvent.query = str17;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sourceEmitter.isAccepted(searchEvent);
                return Unit.INSTANCE;
            case 34:
                String str18 = (String) obj;
                Preconditions.requireNonNull(str18);
                ((SearchBarState) ((NullStateResultsBuilder) this.receiver).viewState.stateFlow.getValue()).searchBar.onQueryCleared(str18);
                return Unit.INSTANCE;
            default:
                // The boolean argument is used as the prefetch-hit value for null-state
                // suggestions; the comment and reels sections below do not use it.
                boolean asBoolean = CollectionUtils4.asBoolean(obj);
                SingleSearchTypeaheadTabFragment singleSearchTypeaheadTabFragment = (SingleSearchTypeaheadTabFragment) this.receiver;
                SuggestionState suggestionState = (SuggestionState) singleSearchTypeaheadTabFragment.eventLoggerLazy.getValue();
                // The suggestions service is fetched from the state's context by a fixed id and is
                // also used as the lock for its status fields.
                Object service = ViewUtils.getService(suggestionState.context, 180315);
                NullStateSuggestionsService suggestionsService = (NullStateSuggestionsService) service;
                // The comment section runs at most once per state: it needs prefetching on, and
                // the first status 2 or 3 sets the rendered flag so later calls skip it.
                if (suggestionState.commentPrefetch && !suggestionState.commentRendered) {
                    Number commentStatusNumber;
                    // Status fields are read under the service lock, and the lock is released
                    // before any tracker call.
                    synchronized (service) {
                        commentStatusNumber = suggestionsService.commentStatus;
                    }
                    int commentStatus = commentStatusNumber.intValue();
                    // Status 2 marks the response as received; a non-empty list then marks it
                    // rendered, while an empty list closes this part of the tracker if the marker
                    // is on.
                    if (commentStatus == 2) {
                        suggestionState.commentRendered = true;
                        SuggestionTracker suggestionTracker = suggestionState.tracker;
                        suggestionTracker.markEvent("search_everywhere_comment_cdd_suggestions_network_response_received");
                        if (!suggestionsService.getCommentSuggestions().isEmpty()) {
                            QuickPerformanceLogger logger = suggestionTracker.logger;
                            if (logger.isMarkerOn(622534774, suggestionTracker.instanceKey)) {
                                logger.markerAnnotate(622534774, suggestionTracker.instanceKey, "is_search_everywhere_comment_cdd_suggestions_prefetch_hit", false);
                            }
                            suggestionTracker.markEvent("search_everywhere_comment_cdd_suggestions_rendered");
                        } else if (suggestionTracker.logger.isMarkerOn(622534774, suggestionTracker.instanceKey)) {
                            suggestionTracker.commentActive = false;
                            SuggestionTracker.finish(suggestionTracker);
                        }
                    } else if (commentStatus == 3) {
                        // Status 3 also sets the rendered flag but only closes this part of the
                        // tracker, without marking a response.
                        suggestionState.commentRendered = true;
                        SuggestionTracker suggestionTracker = suggestionState.tracker;
                        if (suggestionTracker.logger.isMarkerOn(622534774, suggestionTracker.instanceKey)) {
                            suggestionTracker.commentActive = false;
                            SuggestionTracker.finish(suggestionTracker);
                        }
                    }
                }
                // Same once-only logic as the comment section, applied to reels with its own flags
                // and marker names.
                if (suggestionState.reelsPrefetch && !suggestionState.reelsRendered) {
                    Number reelsStatusNumber;
                    synchronized (service) {
                        reelsStatusNumber = suggestionsService.reelsStatus;
                    }
                    int reelsStatus = reelsStatusNumber.intValue();
                    if (reelsStatus == 2) {
                        suggestionState.reelsRendered = true;
                        SuggestionTracker suggestionTracker2 = suggestionState.tracker;
                        suggestionTracker2.markEvent("search_everywhere_reels_cdd_suggestions_network_response_received");
                        if (!suggestionsService.getReelsSuggestions().isEmpty()) {
                            QuickPerformanceLogger logger = suggestionTracker2.logger;
                            if (logger.isMarkerOn(622534774, suggestionTracker2.instanceKey)) {
                                logger.markerAnnotate(622534774, suggestionTracker2.instanceKey, "is_search_everywhere_reels_cdd_suggestions_prefetch_hit", false);
                            }
                            suggestionTracker2.markEvent("search_everywhere_reels_cdd_suggestions_rendered");
                        } else if (suggestionTracker2.logger.isMarkerOn(622534774, suggestionTracker2.instanceKey)) {
                            suggestionTracker2.reelsActive = false;
                            SuggestionTracker.finish(suggestionTracker2);
                        }
                    } else if (reelsStatus == 3) {
                        suggestionState.reelsRendered = true;
                        SuggestionTracker suggestionTracker2 = suggestionState.tracker;
                        if (suggestionTracker2.logger.isMarkerOn(622534774, suggestionTracker2.instanceKey)) {
                            suggestionTracker2.reelsActive = false;
                            SuggestionTracker.finish(suggestionTracker2);
                        }
                    }
                }
                Number nullStateStatusNumber;
                // Unlike the two sections above, the null-state status is read and handled on
                // every call, with no rendered flag.
                synchronized (service) {
                    nullStateStatusNumber = suggestionsService.nullStateStatus;
                }
                int nullStateStatus = nullStateStatusNumber.intValue();
                if (nullStateStatus == 2) {
                    // The response-received marker is set only when the result was not prefetched;
                    // the prefetch-hit annotation carries the argument itself.
                    if (!asBoolean) {
                        suggestionState.tracker.markEvent("null_state_suggestions_network_response_received");
                    }
                    SuggestionTracker suggestionTracker3 = suggestionState.tracker;
                    QuickPerformanceLogger logger3 = suggestionTracker3.logger;
                    if (logger3.isMarkerOn(622534774, suggestionTracker3.instanceKey)) {
                        logger3.markerAnnotate(622534774, suggestionTracker3.instanceKey, "is_ns_suggestions_prefetch_hit", asBoolean);
                    }
                    List nullStateSuggestions;
                    synchronized (service) {
                        nullStateSuggestions = suggestionsService.nullStateSuggestions;
                    }
                    // The list is read under the lock; a non-empty list marks it rendered, while
                    // an empty one closes the null-state part if the marker is on.
                    if (!nullStateSuggestions.isEmpty()) {
                        suggestionTracker3.markEvent("null_state_suggestions_rendered");
                    } else if (suggestionTracker3.logger.isMarkerOn(622534774, suggestionTracker3.instanceKey)) {
                        suggestionTracker3.nullStateActive = false;
                        SuggestionTracker.finish(suggestionTracker3);
                    }
                } else if (nullStateStatus == 3) {
                    // Status 3 records a false prefetch hit and ends the tracker with code 3.
                    SuggestionTracker suggestionTracker4 = suggestionState.tracker;
                    QuickPerformanceLogger logger4 = suggestionTracker4.logger;
                    if (logger4.isMarkerOn(622534774, suggestionTracker4.instanceKey)) {
                        logger4.markerAnnotate(622534774, suggestionTracker4.instanceKey, "is_ns_suggestions_prefetch_hit", false);
                    }
                    suggestionTracker4.end(null, (short) 3);
                } else if (nullStateStatus == 4) {
                    SuggestionTracker suggestionTracker5 = suggestionState.tracker;
                    // Status 4 first marks a network timeout, then records a false prefetch hit
                    // and ends the tracker with code 3 like status 3.
                    suggestionTracker5.markEvent("null_state_suggestions_network_time_out");
                    QuickPerformanceLogger logger5 = suggestionTracker5.logger;
                    if (logger5.isMarkerOn(622534774, suggestionTracker5.instanceKey)) {
                        logger5.markerAnnotate(622534774, suggestionTracker5.instanceKey, "is_ns_suggestions_prefetch_hit", false);
                    }
                    suggestionTracker5.end(null, (short) 3);
                }
                // Hint rotation needs the fragment's AI flag, must not be turned off for the
                // upsell entry point by the first gate, and needs the second gate on.
                if (singleSearchTypeaheadTabFragment.metaAiEnabled
                        && (!"ig_suggested_users_search_upsell_in_reels".equals(singleSearchTypeaheadTabFragment.entryPoint)
                        || !CollectionUtils4.isGateOn(CollectionUtils4.userConfig(ObjectHelpers.getUserSession(singleSearchTypeaheadTabFragment.userSessionLazy)), 36323753898035055L))
                        && CollectionUtils4.isGateOn(CollectionUtils4.userConfigOr(ObjectHelpers.getUserSession(singleSearchTypeaheadTabFragment.userSessionLazy), false), 36326601462994726L)) {
                    AnimatedHintsTextLayout animatedHintsTextLayout = singleSearchTypeaheadTabFragment.hintsLayout;
                    if (animatedHintsTextLayout != null) {
                        // Suggestions are read from the service found through the user session,
                        // not through the context used above.
                        List suggestions = ((NullStateSuggestionsService) ViewUtils.getService(ObjectHelpers.getUserSession(singleSearchTypeaheadTabFragment.userSessionLazy), 180315)).getSuggestions();
                        if (!suggestions.isEmpty()) {
                            // With the third gate off only the first suggestion is shown as a
                            // single hint; with it on the whole list rotates.
                            animatedHintsTextLayout.setHints(!CollectionUtils4.isGateOn(ModelParsingHelpers.getSessionHolder(singleSearchTypeaheadTabFragment), 36326601463060263L)
                                    ? Collections.singletonList(ListUtils4.head(suggestions)) : suggestions);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
