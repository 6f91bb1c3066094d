/*
 * Runs one of fifteen deferred actions chosen by an integer type code, exposed as a no-argument
 * Kotlin function. Each instance holds four untyped arguments, and each branch of invoke casts
 * them to the types that branch needs. Some branches perform side effects and return Unit:
 * checkout element checks, item fetches, chat click events, search range updates and Game Hub
 * performance markers. Others build and return an object: a frame handler, a loader, a preparer
 * target, a header job, a render helper, UI containers or carousel pieces. The instance keeps no
 * state between calls, so invoke can run more than once.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.foundation.lazy.LazyListState;

import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.facebook.onecamera.components.logging.functionalcorrectness.cppimpl.QPLUserFlowImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The same argument slot holds different types from one type code to the next, so a caller must
 * pass arguments in the order the matching branch casts them, or invoke throws ClassCastException.
 */
public final class MultiTask2 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 13 have their own case, and any other value takes
     * the default carousel branch.
     */
    public final int type;
    public final Object firstArg;
    public final Object fourthArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The constructor stores arg2 in thirdArg and arg3 in secondArg, so the field names do not
     * follow the parameter order; each branch reads the fields as stored.
     */
    public MultiTask2(int type, Object arg1, Object arg2, Object arg3, Object arg4) {
        super(0);
        this.type = type;
        this.firstArg = arg1;
        this.fourthArg = arg4;
        this.secondArg = arg3;
        this.thirdArg = arg2;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Branches that only cause side effects return Unit.INSTANCE; branch 10 may return null,
        // and the rest return the object they build.
        switch (type) {
            case 0:
                // The action is dispatched first, and then the callback in firstArg has onFailure
                // called; this happens every time the dispatch call returns normally.
                ActionDispatcher5.dispatchAction((ActionArgs) this.secondArg, (ActionContext3) this.thirdArg, (ActionDispatcher5) this.fourthArg);
                ((FailureCallback) firstArg).onFailure();
                return Unit.INSTANCE;
            case 1:
                // Branch 1 checks an element through the checkout flow. Whether the element was
                // already checked decides whether a marker session is created and an analytics
                // event is logged.
                ElementChecker checker = (ElementChecker) this.firstArg;
                boolean checked = checker.isChecked();
                MarkerSession markerSession = null;
                // A marker session is created only for an unchecked element whose cart session has
                // a config; otherwise it stays null, and the later marker step is skipped.
                if (!checked) {
                    CartConfig config = ((CartSession) this.fourthArg).cartConfig;
                    if (config != null) {
                        markerSession = new MarkerSession(config, "check_element", null, 0);
                    }
                }
                // The checkout state is read on each call, so its analytics, callbacks and context
                // are those current at invoke time.
                CheckoutState state = (CheckoutState) ((CartSession) this.fourthArg).checkoutState.getValue();
                SelectorSpec selectorSpec = (SelectorSpec) this.thirdArg;
                Set<CartItem> items = (Set) this.secondArg;
                String sessionId = ContextUtils.getSessionId();
                String selectorJson = SelectorJsonConverter.toSelectorJson(selectorSpec);
                // itemIds stays the empty string when the set is null or empty, or when JSON
                // conversion returns null, so the request always carries a non-null value.
                String itemIds = "";
                if (items != null && !items.isEmpty()) {
                    List<String> arrayList = ListFactory5.createList(items);
                    for (CartItem cartItem : items) {
                        arrayList.add(cartItem.itemId);
                    }
                    // For example, items whose ids are "a" and "b" produce the JSON array string
                    // of those two ids, in the set's iteration order.
                    String jsonArray = MediaHelpers.toJsonArrayString(arrayList);
                    if (jsonArray != null) {
                        itemIds = jsonArray;
                    }
                }
                // Logging uses the same session id and selector JSON that go into the request, so
                // the event and the request can be matched.
                if (!checked) {
                    state.analytics.logEvent(CheckoutState.EVENT_TYPE, null, "checkout", sessionId, StringLookup4.lookupString(437), selectorJson, null, null);
                }
                // The injection-start marker is set before the request is submitted, so timing
                // covers the whole submitted call.
                if (markerSession != null) {
                    markerSession.markJsInjectionStart();
                }
                ViewCallbacks3 promise = state.viewCallbacks;
                Integer method = Constants2.STATE_CONTENT;
                Context context = state.context;
                // The checkout state must hold a context before the request is built; this check
                // runs before any request fields are set.
                ArgumentChecks.requireNonNull(context);
                RequestParams3 params = new RequestParams3();
                params.selectorJson = selectorJson;
                params.itemIds = itemIds;
                params.context = context;
                // A write to this shared static field comes after the request fields are set and
                // before the request is handed to submit.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The callback gets the checker, state, marker session and session id, so
                // completion can update the same element and close the marker this call opened.
                promise.submit(new CheckoutCallback(checker, state, markerSession, sessionId, 2), params, method);
                return Unit.INSTANCE;
            // Branch 2 fetches through the cart session's lazily provided coordinator, passing the
            // readiness, selector and marker session from the argument slots.
            case 2:
                ((ItemFetchCoordinator) ((CartSession) this.fourthArg).itemFetcher.getValue()).fetch((Readiness) this.firstArg, (SelectorSpec) this.secondArg, (MarkerSession) this.thirdArg);
                return Unit.INSTANCE;
            case 3:
                Set globalBypassDomains = OnStructuredDataChangeHandler.globalBypassDomains;
                // Branch 3 builds a structured-data change handler from the frame manager's
                // dependencies and returns it without starting anything.
                Action3 action = (Action3) this.thirdArg;
                InnerFrameManager manager = (InnerFrameManager) this.fourthArg;
                SingleFlightCache eligibilityChecker = (SingleFlightCache) manager.lazyEligibility.getValue();
                LoadingState3 interstitialDetector = (LoadingState3) ((LazyValue3) this.secondArg).getValue();
                ConnectionState2 eventLogger = manager.eventLogger;
                CoroutineScopeHolder pageLoadDurationTracker = manager.pageLoadTracker;
                ViewCallbacks3 customTabsManager = (ViewCallbacks3) this.firstArg;
                Context context2 = manager.context;
                MediaRef5 webViewSettings = manager.webViewSettings;
                // The error callback is bound to the manager with the code 28, so resource errors
                // go back to the same manager.
                ArgumentBinder onWebResourceErrorCallback = new ArgumentBinder(manager, 28);
                // All dependencies are checked before the handler is created, so a missing one
                // fails here and no partly filled handler is made.
                ArgumentChecks.requireNotNull(eligibilityChecker);
                CollectionUtils4.requireNonNulls(interstitialDetector, eventLogger, pageLoadDurationTracker);
                ArgumentChecks.checkNotNull(context2);
                ArgumentChecks.checkNonNull(webViewSettings);
                OnStructuredDataChangeHandler onStructuredDataChangeHandler = new OnStructuredDataChangeHandler();
                onStructuredDataChangeHandler.action = action;
                onStructuredDataChangeHandler.eligibilityChecker = eligibilityChecker;
                onStructuredDataChangeHandler.interstitialDetector = interstitialDetector;
                onStructuredDataChangeHandler.eventLogger = eventLogger;
                onStructuredDataChangeHandler.pageLoadDurationTracker = pageLoadDurationTracker;
                onStructuredDataChangeHandler.customTabsManager = customTabsManager;
                onStructuredDataChangeHandler.context = context2;
                onStructuredDataChangeHandler.webViewSettings = webViewSettings;
                onStructuredDataChangeHandler.onWebResourceErrorCallback = onWebResourceErrorCallback;
                // Each handler gets its own new entry and pending-entry maps, so handlers built by
                // separate calls share no entries.
                onStructuredDataChangeHandler.entries = ComposeUtils2.newConcurrentMap();
                onStructuredDataChangeHandler.pendingEntries = ComposeUtils2.newConcurrentMap();
                // The cache is built with the content-failed state constant, 0 and 64 as its
                // arguments.
                onStructuredDataChangeHandler.cache = BufferFactory.build(Constants2.STATE_CONTENT_FAILED, 0, 64);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return onStructuredDataChangeHandler;
            // Branch 4 builds an external loader that shares the frame manager's event logger and
            // takes the callback and atomic reference from the arguments.
            case 4:
                InnerFrameManager manager2 = (InnerFrameManager) this.fourthArg;
                Context context4 = manager2.context;
                ViewCallbacks3 callbacks = (ViewCallbacks3) this.secondArg;
                ConnectionState2 logger = manager2.eventLogger;
                Function0 onLoaded = (Function0) this.thirdArg;
                AtomicReference reference = (AtomicReference) this.firstArg;
                ArgumentChecks.requireNonNull(context4);
                ArgumentChecks.assertNotNull(logger);
                ExternalLoader loader = new ExternalLoader();
                loader.viewCallbacks = callbacks;
                loader.eventLogger = logger;
                loader.callback = onLoaded;
                loader.reference = reference;
                // The loader keeps the application context taken from the manager's context.
                loader.context = ContextUtils.getAppContext(context4);
                loader.cache = ComposeUtils2.newConcurrentMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return loader;
            case 5:
                // Both clocks are read once at the start, so the event's wall time and elapsed
                // realtime describe the same moment.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long longValue = System.currentTimeMillis();
                AccountCheck accountCheck = AccountCheckRegistry.INSTANCE;
                // The click event is sent only while the account check is enabled, the session is
                // not stopped, it is the current session, and a lookup by its token returns this
                // same session; otherwise nothing is sent.
                if (AccountCheck.isEnabled()) {
                    UserSession userSession = (UserSession) this.fourthArg;
                    if (!userSession.isStopped() && AccountCheck.current().state.session == userSession && accountCheck.findSession(userSession.token) == userSession) {
                        // The chat holder is fetched from the session, or created with the factory
                        // the first time, so later calls reuse one holder per session.
                        ChatSessionHolder chatSessionHolder = (ChatSessionHolder) CollectionUtils4.getOrCreate(userSession, ChatSessionHolder.class, new ServiceFactory2(userSession, 8));
                        InboxDestination destination = (InboxDestination) this.secondArg;
                        Number number = (Number) this.firstArg;
                        Map<String, String> map = (Map) this.thirdArg;
                        ChatRemoteSource chatRemoteSource = (ChatRemoteSource) chatSessionHolder.chatSource.getValue();
                        String str = destination.threadId;
                        String str2 = destination.threadKey;
                        ParamMap2 payload = ComposeUtils2.newCollector();
                        payload.putAll(map);
                        // Any absolute_position copied from the caller's map is removed and put
                        // back only from the number argument; for example, a map with
                        // absolute_position "3" and a null number gives a payload without that
                        // key.
                        payload.remove("absolute_position");
                        payload.put(StringTable.lookupString(1209), destination.destinationType);
                        if (number != null) {
                            payload.put("absolute_position", MediaHelpers.numberToString(number));
                        }
                        // The event carries "click", the destination's thread id and key, the
                        // built payload, and both timestamps taken at the start.
                        chatRemoteSource.send(new ChatEvent(longValue, "click", str, null, null, str2, null, null, payload.build(), elapsedRealtime));
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Branch 6 rebuilds the chat thread list for a chosen date range and then resets
                // the search scope to ROOT.
                Function1 function1 = (Function1) this.firstArg;
                SubListableList chatThreads = (SubListableList) this.fourthArg;
                SearchDateRange maxLeafRange = (SearchDateRange) this.thirdArg;
                long currentTimeMillis = System.currentTimeMillis();
                SearchDateRange searchDateRange = DateRangeUtils.rangeOf(chatThreads);
                // The list is stripped of range entries first, so when the range is unchanged the
                // result is the list without them.
                SubListableList create = DateRangeUtils.stripRanges(chatThreads);
                // When the list's current range differs from the wanted one, two entries for the
                // new range are put in front. For example, with days 7 and now T, the key entry
                // holds T plus 604800000 ms and the second entry holds T.
                if (searchDateRange != maxLeafRange) {
                    TimestampedEntry2[] elements = new TimestampedEntry2[2];
                    Long keySeqId = ContinuationSink.addMillis(currentTimeMillis, TimeUnit.DAYS.toMillis(maxLeafRange.days));
                    elements[0] = new TimestampedKey(maxLeafRange, keySeqId);
                    Long maxSeqId = currentTimeMillis;
                    elements[1] = new TimestampedEntry(maxLeafRange, maxSeqId);
                    create = ImmutableListFactory.create(ListUtils4.concat(Arrays.asList(elements), create));
                }
                // The new list is delivered before the scope callback in secondArg is invoked with
                // ROOT.
                function1.invoke(create);
                ((Function1) this.secondArg).invoke(SearchScope2.ROOT);
                return Unit.INSTANCE;
            case 7:
                // Branch 7 turns the sign of the float from firstArg into -1, 0 or 1; a NaN fails
                // both comparisons and maps to -1.
                float computeBaseAlignmentDelta = ((ComposeFloatHolder) CoreUtils.invokeFunction0(firstArg)).value;
                return ComposerHelpers.fromSign(computeBaseAlignmentDelta > 0.0f ? 1 : computeBaseAlignmentDelta == 0.0f ? 0 : -1);
            case 8:
                // Branch 8 does nothing unless this flag is enabled; then it works out which Game
                // Hub sections are on screen and records performance markers.
                if (((FlagHolder20) this.firstArg).enabled != false) {
                    GameHubViewModel viewModel = (GameHubViewModel) this.fourthArg;
                    List<GameListItem> sectionItems = (List) this.thirdArg;
                    // Visible items come from the lazy list's current layout, so only rows laid
                    // out at this moment count.
                    List<ListItem10> visibleItems = ((ListLayoutResult) ((LazyListState) this.secondArg).A03()).visibleItems;
                    LinkedHashSet<GameHubSection> visibleSections = BundleUtils2.newLinkedHashSet();
                    // Each visible key is checked against the section key groups in order, and the
                    // first match wins; keys in no group are ignored, and the set keeps first-seen
                    // order without duplicates.
                    for (ListItem10 listItem10 : visibleItems) {
                        Object key = ((ItemEntryData) listItem10).data;
                        if (ListUtils4.matches(SpacerBoxComposable.continuePlayingKey, key)) {
                            visibleSections.add(GameHubSection.CONTINUE_PLAYING);
                        } else if (ListUtils4.matches(ExploreSectionsKt.exploreSectionKeys, key)) {
                            visibleSections.add(GameHubSection.EXPLORE_GAMES);
                        } else if (ListUtils4.matches(AvatarQuests.avatarQuestTags, key)) {
                            visibleSections.add(GameHubSection.AVATAR_QUESTS);
                        } else if (ListUtils4.matches(GamesTabs.popularGamesTabs, key)) {
                            visibleSections.add(GameHubSection.POPULAR_GAMES);
                        } else if (ListUtils4.matches(GamesTabs.allGamesTabs, key)) {
                            visibleSections.add(GameHubSection.ALL_GAMES);
                        } else if (ListUtils4.matches(RemixTabs.remixableGamesTabs, key)) {
                            visibleSections.add(GameHubSection.REMIXABLE_GAMES);
                        } else if (ListUtils4.matches(RemixTabs.myRemixesTabs, key)) {
                            visibleSections.add(GameHubSection.MY_REMIXES);
                        }
                    }
                    // One nanoTime reading is shared by every marker set in this call, so the
                    // markers line up.
                    long nanoTime = System.nanoTime();
                    ContentPerformanceSession perfSession = viewModel.performanceSession;
                    // All markers need a performance session and tracking turned on; with either
                    // one missing, the branch returns without computing anything.
                    if (perfSession != null && ComposeHelpers2.getBoolValue(viewModel.trackingEnabled)) {
                        // shell_drawn is recorded at most once per session, because the flag is
                        // set before the marker call.
                        if (perfSession.enabled && !perfSession.shellDrawn) {
                            perfSession.shellDrawn = true;
                            perfSession.markers.markerPoint(970139129, perfSession.markerId, "shell_drawn", nanoTime, ContentPerformanceSession.NO_EXTRAS);
                        }
                        SectionState sectionState = viewModel.sectionState;
                        // Once stored, the set of section ids to wait for is reused on later calls
                        // instead of being computed again.
                        Set<GameHubSection> wintimeAppIds = sectionState.sectionIds;
                        Integer num = null;
                        boolean hasContent = false;
                        settle:
                        {
                            // When no set is stored, it is derived from the items, scanning
                            // backward from the end.
                            if (wintimeAppIds == null) {
                                ListIterator<GameListItem> listIterator = ContextUtils.listIteratorAtEnd(sectionItems);
                                while (true) {
                                    LinkedHashSet<GameHubSection> wintimeAppIds2;
                                    if (listIterator.hasPrevious()) {
                                        // The backward scan stops at the last item whose id is
                                        // among the visible sections.
                                        if (!visibleSections.contains(listIterator.previous().id)) {
                                            continue;
                                        }
                                        // After previous returns the item at index i, nextIndex is
                                        // i, and the code passes i + 1 to subListFrom; for
                                        // example, a last visible item at index 2 gives 3.
                                        int nextIndex = listIterator.nextIndex();
                                        if (nextIndex >= 0) {
                                            nextIndex++;
                                            List<GameListItem> subList = ListUtils4.subListFrom(sectionItems, nextIndex);
                                            wintimeAppIds2 = BundleUtils2.newLinkedHashSet();
                                            wintimeAppIds = wintimeAppIds2;
                                            for (GameListItem game : subList) {
                                                wintimeAppIds2.add(game.id);
                                            }
                                            // The new set is never null here, so it is stored on
                                            // the section state, and the break leaves the scan for
                                            // the filtering step.
                                            if (wintimeAppIds != null) {
                                                sectionState.sectionIds = wintimeAppIds;
                                                break;
                                            }
                                        }
                                    }
                                    // No visible section found: fall back to the last item that is no longer loading.
                                    ListIterator<GameListItem> listIterator2 = ContextUtils.listIteratorAtEnd(sectionItems);
                                    // The fallback scan skips trailing LOADING items. If every
                                    // item is loading, or the list is empty, the settle block ends
                                    // with no state and no content.
                                    do {
                                        if (!listIterator2.hasPrevious()) {
                                            break settle;
                                        }
                                    } while (listIterator2.previous().loadState == LoadState.LOADING);
                                    // The fallback uses the same index rule, with the last item
                                    // that is not loading.
                                    int nextIndex2 = listIterator2.nextIndex();
                                    if (nextIndex2 >= 0) {
                                        nextIndex2++;
                                        List<GameListItem> subList2 = ListUtils4.subListFrom(sectionItems, nextIndex2);
                                        wintimeAppIds2 = BundleUtils2.newLinkedHashSet();
                                        wintimeAppIds = wintimeAppIds2;
                                        for (GameListItem game2 : subList2) {
                                            wintimeAppIds2.add(game2.id);
                                        }
                                        // A set found by the fallback is used for this call only
                                        // and is not stored, so the next call scans again.
                                        if (wintimeAppIds != null) {
                                            break;
                                        }
                                    }
                                    break settle;
                                }
                            }
                            // Only items whose id is in the chosen set are kept, in their list
                            // order.
                            List<GameListItem> fromIds = CollectionUtils4.newArrayList();
                            for (GameListItem obj : sectionItems) {
                                InteropUtils.addIfInSet(obj.id, obj, fromIds, wintimeAppIds);
                            }
                            // First content counts only for an item that is both in a visible
                            // section and in the CONTENT state.
                            for (GameListItem item : fromIds) {
                                if (visibleSections.contains(item.id) && item.loadState == LoadState.CONTENT) {
                                    hasContent = true;
                                    break;
                                }
                            }
                            List<LoadState> states = ListFactory5.createList(fromIds);
                            for (GameListItem game3 : fromIds) {
                                states.add(game3.loadState);
                            }
                            // While any kept item is still LOADING, no settled state is set. For
                            // example, kept states CONTENT and FAILED give content-failed, and
                            // only CONTENT gives content.
                            boolean hasLoading = states.contains(LoadState.LOADING);
                            if (!hasLoading) {
                                boolean hasContentState = states.contains(LoadState.CONTENT);
                                boolean hasFailed = states.contains(LoadState.FAILED);
                                // With no CONTENT, any FAILED gives the failed state; otherwise,
                                // including when nothing was kept, the loading state is used.
                                if (!hasContentState) {
                                    num = hasFailed ? Constants2.STATE_FAILED : Constants2.STATE_LOADING;
                                } else if (hasFailed) {
                                    num = Constants2.STATE_CONTENT_FAILED;
                                } else {
                                    num = Constants2.STATE_CONTENT;
                                }
                            }
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // perfSession is non-null here, having been checked at entry;
                        // first_content_drawn is also recorded at most once per session.
                        if (hasContent && perfSession.enabled && !perfSession.firstContentDrawn) {
                            perfSession.firstContentDrawn = true;
                            perfSession.markers.markerPoint(970139129, perfSession.markerId, "first_content_drawn", nanoTime, ContentPerformanceSession.NO_EXTRAS);
                        }
                        if (num != null) {
                            // initial_content_settled is recorded on every call that reaches a
                            // settled state, using the session the view model returns at that
                            // point.
                            ContentPerformanceSession settledSession = GameHubViewModel.performanceSessionOf(viewModel);
                            if (settledSession != null && settledSession.enabled) {
                                settledSession.markers.markerPoint(970139129, settledSession.markerId, "initial_content_settled", nanoTime, ContentPerformanceSession.NO_EXTRAS);
                                // The record call gets 3 for the failed state and 2 for any other
                                // settled state.
                                short i = num == Constants2.STATE_FAILED ? (short) 3 : 2;
                                ContentPerformanceSession.record(settledSession, StateMapper.map(num), nanoTime, i);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Branch 9 returns a combined source built from the three boolean wrappers and the
                // dispatcher, in secondArg, thirdArg, firstArg order.
                result = new CombinedSource((BooleanWrapper) this.secondArg, (BooleanWrapper) this.thirdArg, (BooleanWrapper) this.firstArg, (Dispatcher4) this.fourthArg);
                return result;
            case 10:
                // Branch 10 builds a shelf header row. It returns null when the item is missing,
                // not visible or has no title.
                ShelfItem item2 = (ShelfItem) this.firstArg;
                if (item2 != null) {
                    String title = item2.title;
                    boolean itemVisible = item2.visible;
                    if (itemVisible && title != null) {
                        boolean itemEnabled = BooleanHelper2.isEnabled((AnimTarget) this.thirdArg);
                        Modifier2 modifier = Modifier2.DEFAULT;
                        // The inner row has padding of 24 units on the default modifier.
                        Modifier2 layoutModifier = ModifierFactory3.withPadding(modifier, InteropUtils.createIntAsDouble(24));
                        // The color modifier is added to the padded layout only when the animation
                        // target is enabled.
                        if (itemEnabled) {
                            layoutModifier = ColorSource.apply((BooleanWrapper) this.secondArg, layoutModifier);
                        }
                        // The click payload is built with code 477 and goes with the view-mount
                        // binder below.
                        ActionPayload click = BundleUtils2.newIntHolderB(477);
                        Object[] value = {Unit.INSTANCE};
                        ViewRefHolder viewRefHolder = new ViewRefHolder((AtomicReference) this.fourthArg);
                        ViewMountBinder component = ViewMountBinder.VIEW_MOUNT_BINDER;
                        // The binder is attached to the outer container's modifier, so mounting
                        // the outer view fills the atomic reference in fourthArg.
                        Modifier2 modifier2 = modifier.withBinder(new BinderConfig(component, EventFactory.create(viewRefHolder, value, click)));
                        List children = CollectionUtils4.newArrayList();
                        List sections = CollectionUtils4.newArrayList();
                        // The section shows the title centered and has no button click handler.
                        CenteredTextActionSection section = new CenteredTextActionSection(0);
                        section.titleText = title;
                        section.onButtonClick = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        sections.add(section);
                        children.add(new FlexRowContainer(layoutModifier, null, null, null, null, null, sections, false));
                        // The result nests two containers: the outer one has the binder, and the
                        // inner one has the padding and the title section.
                        return new FlexRowContainer(modifier2, null, null, null, null, null, children, false);
                    }
                }
                return null;
            case 11:
                // Branch 11 builds a media suspend target and its prepare worker from the
                // session's settings, and returns the target.
                UserSession prepSession = (UserSession) this.fourthArg;
                PreparerSettings settings = PreparerSettings.get(prepSession);
                MediaPreparer preparer = (MediaPreparer) this.thirdArg;
                PreparerService service = (PreparerService) CollectionUtils4.getOrCreate(prepSession, PreparerService.class, BundleUtils2.newIntHolderB(772));
                PrepareMode mode = PrepareMode.DEFAULT;
                ReminderStatus status = (ReminderStatus) this.secondArg;
                CoroutineScopeHolder scope = (CoroutineScopeHolder) MediaSuspendTarget.sharedScope.getValue();
                PreparerConfig preparerConfig = (PreparerConfig) this.firstArg;
                PreparerSettingsConfig settingsConfig = settings.config;
                // The size limit is taken from settings only when they declare one; otherwise it
                // stays null.
                Integer maxSize = settingsConfig.hasMaxSize ? Integer.valueOf(settingsConfig.maxSize) : null;
                boolean settingsEnabled = settingsConfig.enabled;
                PreparerLogger preparerLogger = (PreparerLogger) prepSession.getScopedInstance(PreparerLogger.class, LoggerProvider.INSTANCE);
                MediaSuspendTarget target = new MediaSuspendTarget();
                target.preparer = preparer;
                target.service = service;
                target.mode = mode;
                target.status = status;
                target.scope = scope;
                // The target's timeout is fixed at 8000 ms, and the worker copies it below.
                target.timeoutMs = 8000L;
                target.config = preparerConfig;
                target.maxSize = maxSize;
                target.enabled = settingsEnabled;
                target.logger = preparerLogger;
                ArrayList slots = CollectionFactory.arrayListWithCapacity(64);
                int slotIndex = 0;
                // The do-while adds exactly 64 new slots, for indices 0 through 63.
                do {
                    slots.add(ComposeUtils2.newSlot());
                } while (++slotIndex < 64);
                target.slots = slots;
                MediaPreparer targetPreparer = target.preparer;
                PreparerService targetService = target.service;
                PreparerLogger targetLogger = target.logger;
                PreparerConfig targetConfig = target.config;
                PrepareMode targetMode = target.mode;
                StatusSource targetStatus = target.status;
                CoroutineScopeHolder targetScope = target.scope;
                Number targetMaxSize = target.maxSize;
                // A null size limit becomes 512 for the worker.
                int workerMaxSize = targetMaxSize != null ? targetMaxSize.intValue() : 512;
                long timeoutMs = target.timeoutMs;
                String workerName = StringPool.lookupString(99);
                // The worker's inputs are read back from the target and checked before the worker
                // is made, so a missing dependency fails before construction.
                NullChecks.requireAllNonNull(targetPreparer, targetService, targetLogger, targetConfig);
                ComposeHelpers2.requireNonNulls(targetMode, targetStatus, targetScope);
                PrepareWorker worker = new PrepareWorker();
                worker.preparer = targetPreparer;
                worker.service = targetService;
                worker.logger = targetLogger;
                worker.config = targetConfig;
                worker.mode = targetMode;
                worker.status = targetStatus;
                worker.scope = targetScope;
                worker.maxSize = workerMaxSize;
                // The worker's quality is fixed at 85 and is not taken from settings.
                worker.quality = 85;
                worker.timeoutMs = timeoutMs;
                worker.name = workerName;
                worker.slot = ComposeUtils2.newSlot();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The worker is attached only after all its fields are set; the write to the
                // shared static field comes before and after this assignment.
                target.worker = worker;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return target;
            case 12:
                Context ctx = (Context) this.firstArg;
                UserSession host = (UserSession) this.fourthArg;
                HostHolder hostHolder = (HostHolder) this.secondArg;
                ConfigRef2 configRef = (ConfigRef2) this.thirdArg;
                // Branch 12 builds a header job for the context, session and config reference.
                HeaderJob headerJob = new HeaderJob();
                headerJob.context = ctx;
                headerJob.session = host;
                headerJob.config = configRef;
                Host hostValue = hostHolder.host;
                // The host state wraps the host held at invoke time; a host set on the holder
                // later is not seen by this job.
                headerJob.hostState = new HostState(hostValue);
                Boolean initial = false;
                // The job's state starts as false.
                headerJob.state = new ValueHolder(initial);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return headerJob;
            case 13:
                Context renderContext = (Context) this.firstArg;
                UserSession renderSession = (UserSession) this.fourthArg;
                EffectFilter filter = (EffectFilter) this.thirdArg;
                // Branch 13 builds an effect picker render helper whose renderer runs on the
                // application context.
                EffectPickerRenderHelper effectPickerRenderHelper = new EffectPickerRenderHelper();
                effectPickerRenderHelper.session = renderSession;
                effectPickerRenderHelper.filter = filter;
                Context appContext = ContextUtils.getAppContext(renderContext);
                QPLUserFlowImpl userFlow = new QPLUserFlowImpl(true);
                // The render listener is given the helper itself, so renderer callbacks reach this
                // same helper.
                effectPickerRenderHelper.renderer = RendererFactory.create(appContext, DefaultRenderConfig.INSTANCE, userFlow, new RenderListener(effectPickerRenderHelper), renderSession);
                effectPickerRenderHelper.state = new ValueHolder(0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return effectPickerRenderHelper;
            default:
                // Any type code outside 0 to 13 builds carousel pieces from the lookup's items and
                // dimensions.
                LookupContext lookup = (LookupContext) this.secondArg;
                Dimensions dimensions = lookup.dimensions;
                List items2 = MapHelpers.valuesList(lookup.items);
                RenderInput input = (RenderInput) this.thirdArg;
                Tracker tracker = (Tracker) this.firstArg;
                MediaLayoutUtils layoutHelper = StoryCompositionBuilder.defaultLayoutHelper;
                int carouselIndex = input.index;
                // The height passed is twice the lookup height; for example, dimensions 100 by 200
                // give width 100 and height 400 at the input's carousel index.
                return CarouselPieceFactory.createPieces(tracker, items2, dimensions.width, dimensions.height * 2.0f, carouselIndex);
        }
    }
}
