/*
 * Packs many unrelated one-argument callbacks into one Function1: the constructor fixes a kind
 * number, a string name and an arbitrary payload, and invoke switches on kind to pick the
 * behaviour. In most branches name acts as a key (a map key, a registry key, an item or flow id),
 * and payload is cast to the object that branch works on, so a payload of the wrong type makes the
 * cast throw ClassCastException. What invoke returns depends on kind: Unit for side-effect
 * branches, a Boolean for kinds 2 and 6, a new immutable state object for the copy-on-write kinds,
 * or a disposable or remover object. A kind outside 0 to 30 falls to the default branch, which
 * treats the argument as a failure Throwable.
 */
package app.ui;

import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Composer;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceCardState;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.dalnera.insights.accountinsights.guidance.state.GuidanceCohort;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;
import com.meta.arfx.ems.core.EMSElementManagerImpl;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.ui.library.data.HatchLibraryArtifactJson;
import com.meta.hatch.ui.library.data.HatchLibraryCapabilitiesJson;
import com.meta.hatch.ui.library.data.HatchLibraryOpenTargetJson;
import com.meta.hatch.ui.library.data.HatchLibraryPreviewJson;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/** Single-argument callback whose behaviour is selected by {@code kind}. */
public final class SwitchedCallback extends LambdaBase implements Function1 {
    /**
     * Chooses the branch that invoke runs; values 0 through 30 have their own case and every other
     * value runs the default branch.
     */
    public final int kind;
    /**
     * Key used by the chosen branch, e.g. the map key written in kinds 0, 8, 11 and 12, the
     * registry key shared by kinds 13 and 14, or the flow key in the default branch.
     */
    public final String name;
    /**
     * Companion object whose required type depends on kind: a Throwable for kind 1, a
     * NewThreadViewModel for kinds 5, 6, 9, 10 and 12, and a loader, registry or holder elsewhere;
     * kind 0 uses only its toString.
     */
    public final Object payload;

    public SwitchedCallback(String name, Object payload, int kind) {
        super(1);
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Annotates the given map in place with the component name and the payload's string
            // form, so the caller's map must accept put.
            case 0:
                Map map = (Map) obj;
                RuntimeChecks.requireNonNull(map);
                map.put("component", this.name);
                map.put("exception", this.payload.toString());
                return Unit.INSTANCE;
            // Like kind 0 but keyed as source, with the payload as a Throwable: its class name and
            // message are recorded, and a Throwable without a message puts a null value under
            // message.
            case 1:
                Map map2 = (Map) obj;
                RuntimeChecks.requireNonNull(map2);
                map2.put("source", this.name);
                Throwable th = (Throwable) this.payload;
                map2.put("exception", ComposeRenderHelpers.getClassName(th));
                map2.put("message", th.getMessage());
                return Unit.INSTANCE;
            // Schedules an expiry for the listener after the payload's delay and returns whether
            // it was scheduled.
            case 2:
                PlaybackListener3 playbackListener3 = (PlaybackListener3) obj;
                RuntimeChecks.checkIndex(playbackListener3, 0);
                ExpiryScheduler expiryScheduler = ExecutorConfigHolder.executorConfig;
                String str2 = this.name;
                long j = ((DelayHolder) this.payload).delayMs;
                // A zero or negative delay schedules nothing and reports false.
                if (j <= 0) {
                    return false;
                }
                long invokeForLong = ModelHelpers.invokeForLong(expiryScheduler.clock);
                // Saturating add of now and delay: e.g. now = 1000 with delay = Long.MAX_VALUE -
                // 10 exceeds Long.MAX_VALUE - 1000, so the expiry becomes Long.MAX_VALUE instead
                // of wrapping negative.
                long j2 = j > Long.MAX_VALUE - invokeForLong ? Long.MAX_VALUE : invokeForLong + j;
                ExpiryEntry expiryEntry = new ExpiryEntry();
                expiryEntry.tag = str2;
                expiryEntry.listener = playbackListener3;
                expiryEntry.expiresAtMs = j2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CancelFutureRunnable schedule;
                // If the executor rejects the task with a RuntimeException, the failure is logged,
                // false is returned and the entry is never installed as head.
                try {
                    // The executor gets the relative delay, while the entry keeps the absolute
                    // expiry time computed above.
                    schedule = expiryScheduler.executor.schedule(new ExpiryTask(expiryEntry, expiryScheduler), j);
                } catch (RuntimeException e) {
                    Logger9.warn(StringConstants.lookupString(275), "could not schedule the expiry: %s", new Object[]{e.getMessage()});
                    return false;
                }
                // The future is attached before the entry can become the head, so whoever cancels
                // it later finds the future already set.
                expiryEntry.future = schedule;
                // Collects entries to cancel so the cancel calls run after the monitor is
                // released; it holds at most two, the replaced head and possibly the new entry.
                AbstractCollection arrayList = CollectionHelpers.newList(2);
                // Swaps the new entry in as the single head under the scheduler's monitor; the
                // previous head is displaced and cancelled, so only the latest scheduled expiry
                // stays active.
                synchronized (expiryScheduler) {
                    ExpiryEntry expiryEntry2 = expiryScheduler.head;
                    if (expiryEntry2 != null) {
                        arrayList.add(expiryEntry2);
                    }
                    expiryScheduler.head = expiryEntry;
                    // An entry already flagged cancelled by the time it is installed clears head
                    // again and is itself added for cancellation.
                    if (expiryEntry.cancelled) {
                        expiryScheduler.head = null;
                        arrayList.add(expiryEntry);
                    }
                }
                // Cancels outside the synchronized block, so cancelEntry never runs while this
                // thread holds the scheduler's monitor.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ExpiryEntry expiryEntry3 = (ExpiryEntry) it.next();
                    ExpiryScheduler.cancelEntry(expiryEntry3, expiryScheduler);
                }
                // Reports true once scheduling succeeded, including the case where the new entry
                // was cancelled straight away.
                return true;
            case 3:
                // Pushes the given state into the music highlight repository of the payload's
                // session under the name key.
                StateFlow2 stateFlow2 = (StateFlow2) obj;
                RuntimeChecks.requireNonNull(stateFlow2);
                MusicHighlightRepository.getInstance((UserSession) this.payload).updateState(this.name, stateFlow2);
                return Unit.INSTANCE;
            case 4:
                // Applies name as the new search query on the payload loader and returns a fresh
                // disposable from ResettingDisposable.create.
                SearchResultsLoader searchResultsLoader = (SearchResultsLoader) this.payload;
                String str3 = this.name;
                // Only a changed query cancels every running job and resets the pending state to
                // the empty set; repeating the current query keeps running jobs alive.
                if (!str3.equals(searchResultsLoader.queryState.getValue())) {
                    for (Cancellable7 cancellable7 : (Collection<Cancellable7>) SessionProvider2.snapshot(searchResultsLoader.jobs)) {
                        RuntimeChecks.checkNotNull(cancellable7);
                        cancellable7.cancel(null);
                    }
                    ValueFlow mutableStateFlow = searchResultsLoader.pendingState;
                    // retry until the compare-and-set succeeds
                    while (!mutableStateFlow.accept(mutableStateFlow.getValue(), EmptySet2.INSTANCE)) {
                    }
                }
                // Clearing the query (new value empty while the current one is not) cancels the
                // pending job and fetches the pending query, e.g. going from "cats" to "" triggers
                // one fetch; "" to "" does not.
                if (StringUtils3.isEmpty(str3) && !StringUtils3.isEmpty((CharSequence) searchResultsLoader.queryState.getValue())) {
                    Cancellable7 cancellable72 = searchResultsLoader.pendingJob;
                    if (cancellable72 != null) {
                        cancellable72.cancel(null);
                    }
                    searchResultsLoader.fetcher.fetch(searchResultsLoader.pendingQuery);
                }
                // The query state is written only after both checks above, because they must
                // compare against the previous query.
                while (!searchResultsLoader.queryState.accept(searchResultsLoader.queryState.getValue(), str3)) {
                }
                return ResettingDisposable.create(14);
            case 5:
                RuntimeChecks.requireNonNull(obj);
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.payload;
                // Dispatches an action for the item keyed by name, wrapping obj in a ListenerTask
                // built with 20; kind 10 does the same with 29.
                NewThreadViewModel.dispatchAction(newThreadViewModel, this.name, new ListenerTask(obj, 20));
                return Unit.INSTANCE;
            case 6:
                // Tries to attach picked animated media to the thread item keyed by name; true
                // means the item was found, the URL was not a duplicate and the stored media
                // matches what was just added.
                AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) obj;
                RuntimeChecks.requireNonNull(result);
                NewThreadViewModel newThreadViewModel2 = (NewThreadViewModel) this.payload;
                String str4 = this.name;
                String str5 = null;
                String str6 = result.media.mediaId;
                // A result without a media id, a disabled result, or one with an empty source id
                // is ignored and yields false.
                if (str6 != null && !result.isDisabled) {
                    String str7 = result.sourceId;
                    if (!StringUtils3.isEmpty(str7)) {
                        StateFlow2 threadItems = newThreadViewModel2.threadItems;
                        List list = StateValues.currentList(threadItems);
                        if (!list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            ThreadItem2 threadItem2;
                            // Scans the current items for the first non-removed item whose key
                            // equals name; running out of items returns false before anything is
                            // changed.
                            do {
                                if (!iterator.hasNext()) {
                                    return false;
                                }
                                threadItem2 = ViewMathUtils.nextItem(iterator);
                            } while (!str4.equals(threadItem2.key) || threadItem2.removed);
                            GifPickerSelection gifPickerSelection = result.selection;
                            // The URL comes from the selection's media URL, falling back to the
                            // result's fallbackUrl; with no selection at all it stays null and no
                            // URL checks apply.
                            String str8 = null;
                            if (gifPickerSelection != null) {
                                str8 = gifPickerSelection.mediaUrl;
                                if (str8 == null) {
                                    str8 = result.fallbackUrl;
                                }
                            }
                            boolean hasMediaUrl = false;
                            if (str8 != null && !StringUtils3.isEmpty(str8)) {
                                hasMediaUrl = true;
                                str5 = str8;
                                // A URL already in the selected set counts as a duplicate pick and
                                // returns false before anything is added.
                                if (newThreadViewModel2.selectedIds.values.contains(str8)) {
                                    return false;
                                }
                            }
                            // Pairs the source id (primary) with the media id (secondary) as the
                            // media value to store on the item.
                            NamedStringPair namedStringPair = new NamedStringPair();
                            namedStringPair.primary = str7;
                            namedStringPair.secondary = str6;
                            redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Stores the pair on the item via addSelectedItem first; the loop
                            // below then checks whether it actually took effect.
                            NewThreadViewModel.addSelectedItem(newThreadViewModel2, namedStringPair, str4, 20);
                            // Walks the items again, counting positions in i2 to find the target
                            // item's index; the first item matching name ends the loop either way,
                            // returning true on success or breaking to false.
                            Iterator iterator1 = StateIterators.iteratorOf(threadItems);
                            int i2 = 0;
                            while (iterator1.hasNext()) {
                                ThreadItem2 item = ViewMathUtils.nextItem(iterator1);
                                if (str4.equals(item.key) && !item.removed) {
                                    // Confirms that the list entry at that index now holds the new
                                    // pair, and only then adds the URL to the selected set; a
                                    // failed add also leads to false.
                                    if (i2 >= 0
                                            && RuntimeChecks.areEqual(((ThreadItem2) StateValues.currentList(threadItems).get(i2)).media, namedStringPair)
                                            && (!hasMediaUrl || newThreadViewModel2.selectedIds.values.add(str5))) {
                                        ActionTarget2 findEngagement = newThreadViewModel2.findEngagement(str4);
                                        // Selection logging needs a selection, a URL, an
                                        // engagement target for name and a non-empty context id.
                                        if (gifPickerSelection != null && hasMediaUrl && findEngagement != null
                                                && !StringUtils3.isEmpty(gifPickerSelection.contextId)) {
                                            String attribution = gifPickerSelection.attribution;
                                            if (attribution != null && !StringUtils3.isEmpty(attribution)
                                                    && ListUtils4.containsItem(StringResolver2.listOf("rendered", "unattributed"), gifPickerSelection.attributionSources)) {
                                                GifPickerLaunchContext launchContext = result.launchContext;
                                                ComposerToolType toolType = ComposerToolType.CUSTOM_LIKES;
                                                String targetName = findEngagement.targetName;
                                                // Logs only when the picker was launched from the
                                                // composer's custom-likes tool for this target and
                                                // the attribution equals the target name; the item
                                                // index i2 is logged with the source id.
                                                if (RuntimeChecks.areEqual(launchContext, GifPickerLaunchContext$Composer.create(toolType, targetName))
                                                        && attribution.equals(targetName)) {
                                                    GifPickerLogger gifPickerLogger = GifPickerLogger.INSTANCE;
                                                    UserSession userSession = newThreadViewModel2.userSession;
                                                    gifPickerLogger.logGifSelection(gifPickerSelection, newThreadViewModel2.launchId, userSession, i2, str7, null);
                                                }
                                            }
                                        }
                                        // True means the media was attached, whether or not
                                        // logging ran.
                                        return true;
                                    }
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                }
                return false;
            case 7:
                // Runs nothing now and returns a remover built from name, payload and 1.
                return new MapEntryRemover(this.name, this.payload, 1);
            case 8:
                RuntimeChecks.requireNonNull(obj);
                FeedState2 feedState2 = (FeedState2) this.payload;
                // Stores obj under name in the feed state's pending values.
                feedState2.pendingValues.put(this.name, obj);
                return Unit.INSTANCE;
            case 9:
                // Converts the argument to a string id, evicts that id from the session's city
                // badge repository, then dispatches an action carrying the id for the item keyed
                // by name.
                String asString = CollectionUtils4.asString(obj);
                NewThreadViewModel newThreadViewModel3 = (NewThreadViewModel) this.payload;
                String str10 = this.name;
                CityBadgeRepository.forSession(newThreadViewModel3.userSession).evict(asString);
                DispatchingFunction4 dispatchingFunction4 = new DispatchingFunction4(asString, 7);
                NewThreadViewModel.dispatchAction(newThreadViewModel3, str10, dispatchingFunction4);
                return Unit.INSTANCE;
            case 10:
                RuntimeChecks.requireNonNull(obj);
                NewThreadViewModel newThreadViewModel4 = (NewThreadViewModel) this.payload;
                NewThreadViewModel.dispatchAction(newThreadViewModel4, this.name, new ListenerTask(obj, 29));
                return Unit.INSTANCE;
            case 11:
                List asList = ViewMathUtils.asList(obj);
                ListStore listStore = (ListStore) this.payload;
                String str11 = this.name;
                // An empty list removes the name's entry instead of storing an empty list, so
                // readers of listStore.values see absence and emptiness the same way.
                if (asList.isEmpty()) {
                    listStore.values.remove(str11);
                } else {
                    listStore.values.put(str11, asList);
                }
                return Unit.INSTANCE;
            case 12:
                RuntimeChecks.requireNonNull(obj);
                ((NewThreadViewModel) this.payload).attachments.put(this.name, obj);
                return Unit.INSTANCE;
            case 13:
                // Registers a callback for name in the static CallbackRegistry and returns a
                // remover built from name, the holder and 3.
                ChoiceClickLambda choiceClickLambda = new ChoiceClickLambda(this.payload, 26);
                FunctionHolder callbackHolder = new FunctionHolder();
                callbackHolder.callback = choiceClickLambda;
                redex.$StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Kind 14 looks the holder up by this same name.
                CallbackRegistry.callbacks.put(this.name, callbackHolder);
                return new MapEntryRemover(this.name, callbackHolder, 3);
            case 14:
                TappableItem tappableItem = (TappableItem) obj;
                RuntimeChecks.requireNonNull(tappableItem);
                // Routes a tap to the callback that kind 13 registered under name when it exists
                // and is non-null; otherwise the payload's location handler gets the tap, so
                // exactly one of the two runs.
                FunctionHolder functionHolder = (FunctionHolder) CallbackRegistry.callbacks.get(this.name);
                if (functionHolder != null) {
                    Function1 function1 = functionHolder.callback;
                    if (function1 != null) {
                        function1.invoke(tappableItem);
                        return Unit.INSTANCE;
                    }
                }
                ((LocationDisplayHandler) this.payload).handle(tappableItem);
                return Unit.INSTANCE;
            case 15:
                Throwable th2 = (Throwable) obj;
                RuntimeChecks.requireNonNull(th2);
                ErrorLogger errorLogger = ErrorLogger.INSTANCE;
                MailboxHolder mailboxHolder = (MailboxHolder) this.payload;
                // Reports the throwable's message together with the mailbox holder, its mailbox
                // and name.
                errorLogger.report(mailboxHolder, mailboxHolder.mailbox, this.name, th2.getMessage());
                return Unit.INSTANCE;
            case 16:
                // Only a non-null argument removes name from the payload's concurrent key set;
                // null leaves the key in place.
                if (obj != null) {
                    ConcurrentHashMap.KeySetView keySetView = (ConcurrentHashMap.KeySetView) this.payload;
                    keySetView.remove(this.name);
                }
                return Unit.INSTANCE;
            case 17:
                // Switches the bio-links loader to key name; the stored key always becomes name,
                // but the reset below runs only when a previous key existed and differs from it.
                BioLinksLoader bioLinksLoader = (BioLinksLoader) this.payload;
                String str12 = this.name;
                RuntimeChecks.checkNotNull(str12);
                String str13 = bioLinksLoader.currentKey;
                bioLinksLoader.currentKey = str12;
                if (str13 != null && !str13.equals(str12)) {
                    // Any in-flight job for the old key is cancelled and then cleared from the
                    // loader.
                    Cancellable7 cancellable73 = bioLinksLoader.pendingJob;
                    if (cancellable73 != null) {
                        cancellable73.cancel(null);
                        BioLinksLoader.clearJob(bioLinksLoader);
                    }
                    ValueFlow mutableStateFlow2 = bioLinksLoader.stateFlow;
                    ScreenState6 screenState6 = (ScreenState6) mutableStateFlow2.getValue();
                    SettingsState settingsState = screenState6.settings;
                    LoadState2 loadState2 = settingsState.loadState;
                    LoadState2 loadState22 = LoadState2.IDLE;
                    // Each section is reset only if its load state is not IDLE; sections still
                    // IDLE are skipped.
                    if (loadState2 != loadState22) {
                        Object currentValue;
                        ScreenState6 screenState62;
                        SettingsState settingsState2;
                        // Compare-and-set loop replacing the settings section: pinned items are
                        // emptied when readFlag(config, true) returns true and kept otherwise, and
                        // the other list is emptied.
                        do {
                            currentValue = mutableStateFlow2.getValue();
                            screenState62 = (ScreenState6) currentValue;
                            settingsState2 = screenState62.settings;
                        } while (!mutableStateFlow2.accept(currentValue, ScreenState6.withSettings(screenState62,
                                SettingsState.create(null, null, settingsState2, null,
                                        CollectionUtils4.readFlag(bioLinksLoader.config, true) ? EmptyList2.INSTANCE : settingsState2.pinnedItems,
                                        EmptyList2.INSTANCE, null, 951))));
                        // applyPrimary receives the paging from the snapshot taken before the
                        // reset.
                        BioLinksLoader.applyPrimary(settingsState.paging, bioLinksLoader);
                    }
                    // The same IDLE test guards the media, display, playback and overlay sections,
                    // each read from that earlier snapshot.
                    TimelineData timelineData = screenState6.mediaState;
                    if (timelineData.loadState != loadState22) {
                        BioLinksLoader.applySecondary(timelineData.items, bioLinksLoader);
                    }
                    DisplayInfo displayInfo = screenState6.displayInfo;
                    if (displayInfo.loadState != loadState22) {
                        BioLinksLoader.applyStatus(displayInfo.items, bioLinksLoader);
                    }
                    if (screenState6.playbackState.loadState != loadState22) {
                        BioLinksLoader.applyState(bioLinksLoader);
                    }
                    ViewState6 viewState6 = screenState6.overlay;
                    if (viewState6.status != loadState22) {
                        bioLinksLoader.applyEvent(viewState6.config);
                    }
                }
                return ResultWrapperB.of(31);
            case 18:
                // Returns a new cohort in which the payload function transforms the card state
                // stored under name; the cohort's other fields are copied unchanged.
                GuidanceCohort guidanceCohort = (GuidanceCohort) obj;
                RuntimeChecks.checkIndex(guidanceCohort, 0);
                String str14 = this.name;
                Function1 function12 = (Function1) this.payload;
                CohortConfig cohortConfig = CohortConfigs.DEFAULT;
                Map map3 = guidanceCohort.cardStates;
                Object cardState = map3.get(str14);
                // A card with no stored state starts from a default with reaction NONE and both
                // flags false.
                if (cardState == null) {
                    CardStateField[] cardStateFields = AIGuidanceCardState.FIELDS;
                    cardState = new AIGuidanceCardState(AIGuidanceReaction.NONE, false, false);
                }
                Map mapEntry = ActionStateHelper.putMapEntry(str14, function12.invoke(cardState), map3);
                String str15 = guidanceCohort.name;
                String str16 = guidanceCohort.description;
                long timestamp = guidanceCohort.timestamp;
                boolean z = guidanceCohort.enabled;
                return GuidanceCohort.create(guidanceCohort.id, str15, str16, mapEntry, timestamp, z);
            case 19:
                // Sets name to obj in the immutable map held by the state flow; each try copies
                // the whole current map, so a concurrent writer forces a fresh copy from the newer
                // map before the compare-and-set can succeed.
                ScreenStateHolder screenStateHolder = (ScreenStateHolder) this.payload;
                String str19 = this.name;
                ValueFlow mutableStateFlow3 = screenStateHolder.state;
                Object value;
                ParamMap2 newCollector;
                do {
                    value = mutableStateFlow3.getValue();
                    Map map4 = (Map) value;
                    newCollector = ComposeUtils2.newCollector();
                    newCollector.putAll(map4);
                    newCollector.put(str19, obj);
                } while (!mutableStateFlow3.accept(value, newCollector.build()));
                return Unit.INSTANCE;
            case 20:
                RuntimeChecks.requireNonNull(obj);
                MapHolder mapHolder = (MapHolder) this.payload;
                // Two-argument remove: the name entry goes only while it still maps to obj, so an
                // entry already replaced by a newer value survives.
                mapHolder.entries.remove(this.name, obj);
                return Unit.INSTANCE;
            case 21:
                RuntimeChecks.requireNonNull(obj);
                ItemLookup2 itemLookup2 = (ItemLookup2) this.payload;
                // Combines obj with the collection in the slot found for name, retrying the
                // compare-and-set; an unknown name or a result without a slot changes nothing.
                LookupResult lookup = itemLookup2.lookup(this.name);
                if (lookup != null) {
                    ValueSlot valueSlot = lookup.slot;
                    if (valueSlot != null) {
                        ValueFlow mutableStateFlow4 = valueSlot.state;
                        Object value2;
                        do {
                            value2 = mutableStateFlow4.getValue();
                        } while (!mutableStateFlow4.accept(value2, ListUtils4.plus(obj, (Collection) value2)));
                    }
                }
                return Unit.INSTANCE;
            case 22:
                ItemModel3 itemModel3 = (ItemModel3) obj;
                RuntimeChecks.requireNonNull(itemModel3);
                ItemLookup2 itemLookup22 = (ItemLookup2) this.payload;
                // Points the looked-up item at obj; an unknown name is ignored.
                LookupResult lookup2 = itemLookup22.lookup(this.name);
                if (lookup2 != null) {
                    lookup2.item = itemModel3;
                }
                return Unit.INSTANCE;
            case 23:
                SerpFeedState serpFeedState = (SerpFeedState) obj;
                RuntimeChecks.checkIndex(serpFeedState, 0);
                // Returns a copy of the feed state with the payload concatenated after the current
                // results and name passed to copyWith with -2.
                ArrayList concatList = ListUtils4.concatList(serpFeedState.results, Collections.singletonList(this.payload));
                return SerpFeedState.copyWith(serpFeedState, this.name, concatList, -2);
            case 24:
                ElementRegistry elementRegistry = ((EMSElementManagerImpl) this.payload).registry;
                String str20 = this.name;
                RuntimeChecks.requireNonNull(str20);
                // Removes the element with id name while holding the registry lock; finally
                // releases it even if remove throws.
                ReentrantLock reentrantLock = elementRegistry.lock;
                reentrantLock.lock();
                try {
                    elementRegistry.elements.remove(str20);
                    return Unit.INSTANCE;
                } finally {
                    reentrantLock.unlock();
                }
            case 25:
                ChatMessage3 chatMessage3 = (ChatMessage3) obj;
                RuntimeChecks.checkIndex(chatMessage3, 0);
                // Rebuilds both widget lists, resolving each entry that matches name against the
                // payload JSON state once that state's version reaches the entry's minimum;
                // non-matching entries are kept as they were and a null list stays null.
                List list3 = chatMessage3.participantIds;
                ArrayList copyList2 = null;
                ArrayList copyList;
                if (list3 != null) {
                    String str21 = this.name;
                    JSONState jSONState = (JSONState) this.payload;
                    copyList = ListFactory2.copyList(list3);
                    for (HatchWidget hatchWidget : (List<HatchWidget>) list3) {
                        // E.g. a state at version 3 resolves a matching widget whose rule needs 3,
                        // but keeps one that needs 4 unresolved.
                        if (RuntimeChecks.areEqual(hatchWidget.name, str21) && jSONState.version >= hatchWidget.rule.minVersion) {
                            hatchWidget = hatchWidget.resolve(jSONState);
                        }
                        copyList.add(hatchWidget);
                    }
                } else {
                    copyList = null;
                }
                List list4 = chatMessage3.linkPreviews;
                if (list4 != null) {
                    String str21 = this.name;
                    JSONState jSONState = (JSONState) this.payload;
                    copyList2 = ListFactory2.copyList(list4);
                    for (HatchWidgetPresentation hatchWidgetPresentation : (List<HatchWidgetPresentation>) list4) {
                        // Presentations are matched through PresentationMerger.matches rather than
                        // by direct name equality.
                        if (PresentationMerger.matches(hatchWidgetPresentation, str21) && jSONState.version >= hatchWidgetPresentation.getRule().minVersion) {
                            hatchWidgetPresentation = hatchWidgetPresentation.resolve(jSONState);
                        }
                        copyList2.add(hatchWidgetPresentation);
                    }
                }
                return ChatMessage3.withParticipants(chatMessage3, copyList, copyList2);
            case 26:
                HatchLibraryArtifactJson hatchLibraryArtifactJson = (HatchLibraryArtifactJson) obj;
                RuntimeChecks.requireNonNull(hatchLibraryArtifactJson);
                SpaceState spaceState = (SpaceState) this.payload;
                // Artifacts with another id pass through unchanged; the one whose id equals the
                // space id is rebuilt with name in the constructor slot after title, all other
                // fields copied.
                if (!RuntimeChecks.areEqual(hatchLibraryArtifactJson.id, spaceState.spaceId)) {
                    return hatchLibraryArtifactJson;
                }
                String str22 = this.name;
                String str23 = hatchLibraryArtifactJson.id;
                String str24 = hatchLibraryArtifactJson.title;
                String str25 = hatchLibraryArtifactJson.subtitle;
                boolean z2 = hatchLibraryArtifactJson.isDefault;
                String artifactKind = hatchLibraryArtifactJson.kind;
                HatchLibraryPreviewJson hatchLibraryPreviewJson = hatchLibraryArtifactJson.preview;
                HatchLibraryOpenTargetJson hatchLibraryOpenTargetJson = hatchLibraryArtifactJson.openTarget;
                HatchLibraryCapabilitiesJson hatchLibraryCapabilitiesJson = hatchLibraryArtifactJson.capabilities;
                String str26 = hatchLibraryArtifactJson.extra1;
                String str27 = hatchLibraryArtifactJson.extra2;
                // Id, title and name are validated and capabilities must be non-null before the
                // copy is built.
                CollectionUtils4.validateStrings(str23, str24, str22);
                RuntimeChecks.requireNotNull(hatchLibraryCapabilitiesJson);
                return new HatchLibraryArtifactJson(hatchLibraryCapabilitiesJson, hatchLibraryOpenTargetJson, hatchLibraryPreviewJson, str23, str24, str22, str25, artifactKind, str26, str27, z2);
            case 27:
                // Clears name from the generator's in-flight keys when a result arrives; a null
                // result leaves the key marked in flight.
                if (obj != null) {
                    ((ConcurrentHashMap.KeySetView) ((ClipsTimelineBitmapGenerator) this.payload).inFlightKeys.getValue()).remove(this.name);
                }
                return Unit.INSTANCE;
            case 28:
                Args args = (Args) obj;
                RuntimeChecks.requireNonNull(args);
                Object obj4 = args.value;
                String detailsId = null;
                TextLayer textLayer;
                // Only a TextLayer yields a details id; any other value leaves it null.
                if (obj4 instanceof TextLayer) {
                    textLayer = (TextLayer) obj4;
                    detailsId = textLayer.getDetails().id;
                } else {
                    textLayer = null;
                }
                // When the details id equals the payload's expected key, the layer is copied with
                // name as its new value and the selection flag passed as 1 or 0; otherwise the
                // value is returned unchanged.
                if (RuntimeChecks.areEqual(detailsId, ((ComputeArgs) this.payload).expectedKey)) {
                    TextLayerDetails details = textLayer.getDetails();
                    return TextLayer.copyWith(textLayer, details.id, this.name, details.isSelected ? 1 : 0);
                }
                return obj4;
            case 29:
                RuntimeChecks.requireNonNull(obj);
                ValueSlot valueSlot2 = (ValueSlot) this.payload;
                String str31 = this.name;
                RuntimeChecks.requireNonNull(str31);
                // Puts obj under name into the map held in otherState, retrying the
                // compare-and-set as kind 19 does but through putMapEntry.
                ValueFlow mutableStateFlow5 = valueSlot2.otherState;
                Object value3;
                do {
                    value3 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.accept(value3, ActionStateHelper.putMapEntry(str31, obj, (Map) value3)));
                return Unit.INSTANCE;
            case 30:
                // Logs an interaction with the grid tile keyed by name, passing the argument as a
                // string; nothing is logged when the tile, the fallback key or the data controller
                // is missing.
                String asString2 = CollectionUtils4.asString(obj);
                ProductsGridController productsGridController = (ProductsGridController) this.payload;
                String str32 = this.name;
                GridState buildGridState = ProductsGridController.buildGridState(productsGridController);
                RuntimeChecks.requireNonNull(str32);
                GridTile gridTile = (GridTile) buildGridState.tiles.get(str32);
                if (gridTile != null) {
                    FallbackKey fallbackKey = productsGridController.fallbackKey;
                    if (fallbackKey != null) {
                        TileDataController resolveDataController = ProductsGridController.resolveDataController(productsGridController);
                        if (resolveDataController != null) {
                            String str33 = fallbackKey.key;
                            String str34 = fallbackKey.label;
                            int i = gridTile.index;
                            String str35 = gridTile.key;
                            int i2 = gridTile.column;
                            int i3 = gridTile.row;
                            TileSpec tileSpec = gridTile.spec;
                            // Finds the first product module whose id equals name to pass its
                            // enabled flag; with no such module null is passed instead.
                            Iterator it3 = ((ModuleHolder) productsGridController.productsFlow.getValue()).modules.iterator();
                            Object found = null;
                            while (it3.hasNext()) {
                                Object next = it3.next();
                                if (str32.equals(((ShopModuleDto) next).moduleId)) {
                                    found = next;
                                    break;
                                }
                            }
                            ShopModuleDto shopModuleDto = (ShopModuleDto) found;
                            resolveDataController.logTile(tileSpec, shopModuleDto != null ? Boolean.valueOf(shopModuleDto.isEnabled) : null, str33, str34, asString2, str32, str35, i, i2, i3);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Ends the flow for name as failed: the mark point and the failure_reason
                // annotation both use the same constant string, then the flow ends with the
                // throwable's message.
                Throwable th3 = (Throwable) obj;
                RuntimeChecks.requireNonNull(th3);
                FlowTracker flowTracker = (FlowTracker) this.payload;
                String str36 = this.name;
                long flowId = FlowTracker.getFlowId(flowTracker, str36);
                UserFlowLoggerImpl userFlowLoggerImpl = flowTracker.logger;
                String constantString = ConstantStrings.getConstantString(1);
                userFlowLoggerImpl.flowMarkPoint(flowId, constantString);
                long flowId2 = FlowTracker.getFlowId(flowTracker, str36);
                UserFlowLoggerImpl userFlowLoggerImpl2 = flowTracker.logger;
                userFlowLoggerImpl2.flowAnnotate(flowId2, "failure_reason", constantString);
                userFlowLoggerImpl2.flowEndFail(flowId2, constantString, th3.getMessage());
                return Unit.INSTANCE;
        }
    }
}
