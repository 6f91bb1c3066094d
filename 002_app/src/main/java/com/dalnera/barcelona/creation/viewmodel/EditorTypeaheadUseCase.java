/*
 * Drives typeahead suggestions in a post composer. onTextChanged finds the token under the cursor
 * and startSearch turns it into an integer mode: anchor, mention, hashtag, stock, link or plain
 * selection. startSearch records that mode in the PickerUiState held by uiState and launches the
 * matching user or tag search. Every state change is a compare-and-set retry loop on uiState, and
 * uiStateView exposes that state read-only. A separate TypeaheadToken in activeSession tracks a
 * stock picker session, which openPickerSession opens and logPickerDismiss closes, with open,
 * select and dismiss analytics. The selection handlers rewrite the text and call dismiss, while
 * validateTag and validateTagIfNeeded check tags through the repository as resumable continuation
 * state machines.
 */
package com.dalnera.barcelona.creation.viewmodel;

import X.AnalyticsEventBuilder;
import X.AnalyticsFactory;
import X.BooleanHelpers;
import X.CollectionHelpers;
import X.ComposerCallback;
import X.ComposerCallback2;
import X.ComposerFocus;
import X.ComposerState;
import X.ComposerStateManager;
import X.ComposerUpdater;
import X.ContinuationHandle;
import X.CoroutineState;
import X.DefaultSupplier;
import X.EditorCallback;
import X.EmptyCollections;
import X.EmptySendParams;
import X.FeatureGate;
import X.FlowUtils;
import X.IdPredicates;
import X.IndexRange;
import X.IntConstants;
import X.ItemList;
import X.LazyValue;
import X.ListFactory;
import X.ListMerger;
import X.ModuleSource;
import X.MutableUiState;
import X.NumberFormatHelper;
import X.NumberParser;
import X.PickerLogger;
import X.PickerUiState;
import X.QueryPrefixPattern;
import X.ResultUnwrapper;
import X.RichTextRenderer;
import X.RichTextStyle;
import X.SearchUser;
import X.SearchUserHolder;
import X.SelectionApplier;
import X.SelectionHistoryStore;
import X.SelectionRange;
import X.SendParams;
import X.SessionUpdateHandler;
import X.ShareEvent;
import X.StockGate;
import X.StockPickHelper;
import X.StockPickSource;
import X.StringFormatter;
import X.StringHelpers;
import X.StringKeyTable;
import X.StringKeyTableTwo;
import X.StringUtils;
import X.SynchronizedLazyValue;
import X.TagCheckContinuation;
import X.TagContextCallback;
import X.TagKey;
import X.TagSearchCallback;
import X.TagSearchContext;
import X.TagSearchLoader;
import X.TagSearchPaging;
import X.TagSearchSession;
import X.TagValidationCallbackState;
import X.TagValidationResult;
import X.TaskScope;
import X.TextChangeEvent;
import X.TextInputEvent;
import X.TextInputSession;
import X.TextRange;
import X.TextRangeFactory;
import X.TextRangeHolder;
import X.TextStyleInfo;
import X.TextStyleRange;
import X.TextTransform;
import X.TextUtils2;
import X.ThreadItem;
import X.TimeUtils;
import X.TokenCacheEntry;
import X.TokenCacheFactory;
import X.TypeaheadAnchor;
import X.TypeaheadCandidate;
import X.TypeaheadDeleteReason;
import X.TypeaheadEventMapper;
import X.TypeaheadEventType;
import X.TypeaheadFormatter;
import X.TypeaheadHashtagSelection;
import X.TypeaheadItem;
import X.TypeaheadItemsList;
import X.TypeaheadItemsSource;
import X.TypeaheadItemsWrapper;
import X.TypeaheadLinkSelection;
import X.TypeaheadMentionLogger;
import X.TypeaheadMentionSelection;
import X.TypeaheadMetricsLogger;
import X.TypeaheadQuery;
import X.TypeaheadQueryHelper;
import X.TypeaheadResult;
import X.TypeaheadResultsLoaded;
import X.TypeaheadSearchHelper;
import X.TypeaheadSection;
import X.TypeaheadSelection;
import X.TypeaheadSendHelper;
import X.TypeaheadSeparators;
import X.TypeaheadStockSelection;
import X.TypeaheadToken;
import X.TypeaheadTrigger;
import X.UiStateFlow;
import X.UiStateView;
import X.UpdateHandler;
import X.UseCaseCallback;
import X.ValueChecks;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.creation.model.StockPick;
import com.dalnera.barcelona.creation.typeahead.viewmodel.TagTypeaheadSearchUseCase;
import com.dalnera.barcelona.creation.typeahead.viewmodel.UserTypeaheadSearchUseCase;
import com.dalnera.barcelona.tag.data.TagValidationRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EditorTypeaheadUseCase {
    /**
     * The open stock picker session, or null when none is open. openPickerSession sets it and
     * logPickerDismiss clears it. onStockSelected clears it and puts it back unless the chosen
     * stock ends up attached to the item.
     */
    public TypeaheadToken activeSession;
    public final UserSession session;
    public final ModuleSource moduleSource;
    public final TaskScope scope;
    /**
     * Supplier handed to the user search; the constructor swaps in a DefaultSupplier when bit 8 of
     * its defaults mask is set.
     */
    public final Function0 userSupplier;
    public final Function0 tagSupplier;
    public final UpdateHandler onSearchResult;
    /**
     * Called with a thread item id to get the SearchUser used in picker analytics. A null answer
     * means no picker session is opened and no stock picks are logged.
     */
    public final Function1 onLocalResults;
    /**
     * Forwarded as the last argument of findFocus on each text change.
     */
    public final boolean featureEnabled;
    public final UserTypeaheadSearchUseCase userSearch;
    public final TagTypeaheadSearchUseCase tagSearch;
    public final TagSearchContext tagContext;
    public final TagValidationRepository tagValidation;
    /**
     * Lazily built, synchronized holder whose value is a TokenCacheEntry; startSearch clears its
     * valid flag whenever mention mode is newly entered.
     */
    public final LazyValue stateFlowLazy;
    public final PickerLogger pickerLogger;
    /**
     * Single source of picker state. Every writer reads the value, builds a new PickerUiState and
     * retries compareAndSet, so a concurrent write between read and swap is never overwritten.
     */
    public final MutableUiState uiState;
    public final UiStateView uiStateView;

    /**
     * The defaults mask chooses which arguments get default values: bit 8 replaces userSupplier
     * and bit 0x100 reads the feature gate instead of featureEnabled. For example, defaults 0x108
     * replaces both. The numbered callback objects route search results back into this instance.
     */
    public EditorTypeaheadUseCase(ModuleSource moduleSource, UserSession session, Function0 userSupplier,
            Function0 tagSupplier, Function1 onLocalResults, UpdateHandler onSearchResult, TaskScope scope,
            int defaults, boolean featureEnabled) {
        Function0 supplier = userSupplier;
        if ((defaults & 8) != 0) {
            supplier = new DefaultSupplier(35);
        }
        // Update handler used by the tag search context; it becomes onUpdate of each
        // TagSearchSession the context creates.
        SessionUpdateHandler sessionHandler = new SessionUpdateHandler(session, null, 14, 42);
        boolean enabled = (defaults & 0x100) != 0 ? FeatureGate.isEnabled(session) : featureEnabled;
        boolean initialFlag = CollectionHelpers.isEnabledFor(session, moduleSource);
        this.session = session;
        this.moduleSource = moduleSource;
        this.scope = scope;
        this.userSupplier = supplier;
        this.tagSupplier = tagSupplier;
        this.onSearchResult = onSearchResult;
        this.onLocalResults = onLocalResults;
        this.featureEnabled = enabled;
        UseCaseCallback userSearchCallback = new UseCaseCallback(this, 1);
        UseCaseCallback userSearchStateCallback = new UseCaseCallback(this, 2);
        // The user search reports back through two callbacks bound to this instance, one for
        // results and one for state.
        userSearch = new UserTypeaheadSearchUseCase(session, this.userSupplier, userSearchCallback,
                userSearchStateCallback, 16);
        TagSearchCallback tagSearchCallback = new TagSearchCallback(this, 1);
        EditorCallback tagStateCallback = new EditorCallback(this, 9);
        // The hashtag search runs in the shared scope and has its own callbacks; startSearch and
        // onTextChanged cancel its jobs and session when searching stops or the mode changes.
        tagSearch = new TagTypeaheadSearchUseCase(moduleSource, session, tagSearchCallback, tagStateCallback, scope);
        TagContextCallback contextResults = new TagContextCallback(this, 1);
        EditorCallback contextItems = new EditorCallback(this, 7);
        // Tag search context for plain selections; its session is created lazily in startSearch.
        // The loader is built last because its constructor takes the already filled context.
        TagSearchContext context = new TagSearchContext();
        context.userSession = session;
        context.scope = scope;
        context.onUpdate = sessionHandler;
        context.onResults = contextResults;
        context.onItemsChanged = contextItems;
        context.loader = new TagSearchLoader(context);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        tagContext = context;
        tagValidation = new TagValidationRepository(session);
        TokenCacheFactory cacheFactory = new TokenCacheFactory(this, 12);
        // The cache factory only runs on the first getValue call, which happens in startSearch
        // when mention mode begins.
        stateFlowLazy = new SynchronizedLazyValue(null, cacheFactory);
        pickerLogger = new PickerLogger(moduleSource, session);
        Integer initialMode = IntConstants.ZERO;
        EmptySendParams emptyParams = EmptySendParams.EMPTY;
        // Starts in mode zero with no focus, item or session id and empty send params. The four
        // trailing flags all come from the single isEnabledFor check.
        PickerUiState initialState = new PickerUiState(null, null, null, initialMode, null, null, null, null,
                emptyParams, initialFlag, initialFlag, initialFlag, initialFlag);
        uiState = new UiStateFlow(initialState);
        uiStateView = FlowUtils.asReadOnly(uiState);
    }

    /**
     * Stamps the current state's entry point onto each eligible item and returns a new immutable
     * list in the same order. Ineligible items are kept as they are. Rebuilt items copy every
     * field except the tenth constructor flag, which becomes false. When the state has no entry
     * point, params is returned as is.
     */
    public static final SendParams applyEntryPoint(EditorTypeaheadUseCase useCase, SendParams params) {
        Integer entryPoint = MutableUiState.current(useCase.uiState).entryPoint;
        if (entryPoint != null) {
            AbstractCollection collection = CollectionHelpers.newListSizedLike(params);
            for (TypeaheadItem item : (Iterable<TypeaheadItem>) params) {
                String id = item.id;
                if (IdPredicates.isEligible(id)) {
                    String displayName = item.displayName;
                    ImageUrl imageUrl = item.imageUrl;
                    boolean verified = item.verified;
                    boolean highlighted = item.highlighted;
                    String subtitle = item.subtitle;
                    String description = item.description;
                    boolean itemEnabled = item.enabled;
                    Integer type = item.type;
                    item = new TypeaheadItem(imageUrl, type, entryPoint, displayName, id, subtitle, description,
                            verified, highlighted, false, itemEnabled);
                }
                collection.add(item);
            }
            return ListFactory.toImmutableList(collection);
        }
        return params;
    }

    /**
     * Ends a stock picker session: activeSession is cleared before any logging, so it is cleared
     * even when the event is not sampled. An empty result list overrides the given reason with
     * NO_RESULTS. For example, TYPED_PAST with zero results logs NO_RESULTS. Null results leave
     * num_results null because the count is unknown.
     */
    public static final void logPickerDismiss(TypeaheadDeleteReason reason, TypeaheadToken token,
            EditorTypeaheadUseCase useCase) {
        Number resultCount = null;
        useCase.activeSession = null;
        List results = token.results;
        if (results != null) {
            resultCount = results.size();
        }
        PickerLogger logger = useCase.pickerLogger;
        SearchUser searchUser = token.searchUser;
        String pickerSessionId = token.pickerSessionId;
        // resultCount stays null when results were never set, so only a known empty list counts as
        // having no results.
        if (resultCount != null && resultCount.intValue() == 0) {
            reason = TypeaheadDeleteReason.NO_RESULTS;
        }
        String query = token.query;
        TypeaheadEventType actionType = TypeaheadEventType.PICKER_DISMISS;
        AnalyticsEventBuilder event = PickerLogger.newEvent(logger);
        if (CollectionHelpers.isSampled(event)) {
            PickerLogger.addCommonFields(event, searchUser, logger);
            event.putEnum(actionType, "action_type");
            event.putString("picker_session_id", pickerSessionId);
            event.putEnum(reason, StringKeyTable.lookup(34));
            // token.query must be non-null here, since its length and upper-case form are both
            // read.
            event.putLong("query_length", (long) query.length());
            Locale locale = Locale.ROOT;
            String upperQuery = query.toUpperCase(locale);
            // Only queries that look like a ticker prefix are logged.
            event.putString("query_prefix", !QueryPrefixPattern.PATTERN.matches(upperQuery) ? null : upperQuery);
            event.putLong("num_results", resultCount != null ? BooleanHelpers.toLong(resultCount) : null);
            event.log();
        }
    }

    /**
     * Continues or replaces the stock picker session. When the open token belongs to the same item
     * and starts at the same offset, only its query is updated and nothing is logged. Otherwise
     * the old token is dismissed as TYPED_PAST. A new token is opened only if onLocalResults
     * returns a user, so a null user leaves activeSession null.
     */
    private final void openPickerSession(TypeaheadTrigger trigger, TypeaheadSelection selection, String itemId) {
        TypeaheadToken token = activeSession;
        if (token != null) {
            // Same item and same token start means the user is still typing in the same ticker, so
            // the session and its id are kept.
            if (ValueChecks.areEqual(token.threadItemId, itemId) && token.tokenStart == selection.start) {
                String query = selection.query;
                token.query = query;
                return;
            }
            logPickerDismiss(TypeaheadDeleteReason.TYPED_PAST, token, this);
        }
        SearchUser searchUser = (SearchUser) onLocalResults.invoke(itemId);
        if (searchUser != null) {
            int start = selection.start;
            String query = selection.query;
            // The new token gets a random picker session id and an empty set of shown items; the
            // id ties the open, select and dismiss events together.
            TypeaheadToken newToken = new TypeaheadToken();
            newToken.threadItemId = itemId;
            newToken.tokenStart = start;
            newToken.searchUser = searchUser;
            newToken.query = query;
            String pickerSessionId = CollectionHelpers.randomUuid();
            newToken.pickerSessionId = pickerSessionId;
            newToken.shownItems = new HashSet<>();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            activeSession = newToken;
            PickerLogger logger = pickerLogger;
            TypeaheadEventType actionType = TypeaheadEventType.PICKER_OPEN;
            AnalyticsEventBuilder event = PickerLogger.newEvent(logger);
            if (CollectionHelpers.isSampled(event)) {
                PickerLogger.addCommonFields(event, searchUser, logger);
                event.putEnum(actionType, "action_type");
                event.putString("picker_session_id", pickerSessionId);
                event.putEnum(trigger, "trigger");
                event.log();
                return;
            }
        }
    }

    /**
     * Applies async search results only if the state still points at the same item and focus and,
     * when requireActive is set, is still active. Otherwise the unchanged value is swapped back
     * in, so late results are dropped. For example, results for item "a" that arrive after focus
     * moved to item "b" never reach the UI.
     */
    public static final void publishResults(ComposerFocus focus, EditorTypeaheadUseCase useCase, String itemId,
            SendParams results, boolean requireActive) {
        MutableUiState state = useCase.uiState;
        Object expected;
        PickerUiState next;
        // Retries until the state is swapped atomically.
        do {
            Object value;
            expected = value = state.getValue();
            next = (PickerUiState) value;
            String currentItemId = next.threadItemId;
            if (currentItemId != null && currentItemId.equals(itemId) && ValueChecks.areEqual(next.focus, focus)
                    && (!requireActive || next.active)) {
                Integer mode = IntConstants.ZERO;
                next = PickerUiState.copyWith(new TypeaheadResultsLoaded(results), null, next, mode, null, 7899,
                        requireActive);
            }
        } while (!state.compareAndSet(expected, next));
    }

    /**
     * Maps the focus to a mode: anchor 0, mention 1, hashtag 3, stock 4, link 5, plain selection
     * 6. Mode 2 is only set by the suggestion path in onTextChanged. It then updates state and
     * starts the search for that mode. Any other focus type throws.
     */
    private final void startSearch(ComposerFocus focus, Integer source, String itemId) {
        boolean isAnchor = focus instanceof TypeaheadAnchor;
        Integer mode;
        if (isAnchor) {
            mode = IntConstants.ZERO;
        } else if (focus instanceof TypeaheadMentionSelection) {
            mode = IntConstants.ONE;
        } else if (focus instanceof TypeaheadHashtagSelection) {
            mode = IntConstants.THREE;
        } else if (focus instanceof TypeaheadStockSelection) {
            mode = IntConstants.FOUR;
        } else if (focus instanceof TypeaheadLinkSelection) {
            mode = IntConstants.FIVE;
        } else {
            if (!(focus instanceof TypeaheadSelection)) {
                throw CollectionHelpers.unexpectedBranch();
            }
            mode = IntConstants.SIX;
        }
        MutableUiState state = uiState;
        PickerUiState current = MutableUiState.current(state);
        String currentItemId = current.threadItemId;
        // Changing mode within the same item cancels in-flight user and tag searches and clears
        // the context cache, so results for the old mode cannot land in the new one.
        if (currentItemId != null && currentItemId.equals(itemId) && current.mode != mode) {
            userSearch.reset();
            TagTypeaheadSearchUseCase tagSearchUseCase = tagSearch;
            tagSearchUseCase.pendingQuery = null;
            tagSearchUseCase.jobs.cancelAll();
            TagSearchSession tagSession = tagSearchUseCase.tagSession;
            if (tagSession != null) {
                tagSession.cancel();
            }
            TagSearchContext context = tagContext;
            TagSearchSession contextSession = context.session;
            if (contextSession != null) {
                contextSession.cancel();
            }
            TagSearchSession clearedSession = context.session;
            if (clearedSession != null) {
                clearedSession.cache.clear();
            }
        }
        Integer mentionMode = IntConstants.ONE;
        // Entering mention mode from another mode or another item invalidates the cached token
        // entry. The flag is written under the entry's own lock.
        if (mode == mentionMode && (MutableUiState.current(state).mode != mentionMode
                || !ValueChecks.areEqual(MutableUiState.current(state).threadItemId, itemId))) {
            TokenCacheEntry cacheEntry = (TokenCacheEntry) stateFlowLazy.getValue();
            synchronized (cacheEntry.lock) {
                cacheEntry.valid = false;
            }
        }
        Object expected;
        PickerUiState next;
        do {
            Object value;
            expected = value = state.getValue();
            PickerUiState previous = (PickerUiState) value;
            // A different item starts a new picker state. An existing non-empty search session id
            // is kept and nothing is logged. A null id is replaced by a random one, and in mode
            // zero a session-initiated event with the query text is logged.
            if (!ValueChecks.areEqual(previous.threadItemId, itemId)) {
                String searchSessionId = previous.searchSessionId;
                newSession: {
                    if (searchSessionId == null) {
                        searchSessionId = CollectionHelpers.randomUuid();
                    } else if (searchSessionId.length() != 0) {
                        break newSession;
                    }
                    if (mode == IntConstants.ZERO) {
                        UserSession userSession = session;
                        ModuleSource module = moduleSource;
                        String queryText = focus.queryText();
                        AnalyticsEventBuilder event = BooleanHelpers.wrapEvent(
                                AnalyticsFactory.get(module, userSession)
                                        .newEvent("threads_at_mention_search_session_initiated"),
                                721);
                        if (CollectionHelpers.isSampled(event)) {
                            event.setSessionId(searchSessionId);
                            event.putString("search_query_text", queryText);
                            BooleanHelpers.putModule(event, module);
                            event.setTimestamp(TimeUtils.now());
                            event.log();
                        }
                    }
                }
                boolean enabledFlag = previous.enabled;
                TextStyleRange pendingTag = previous.pendingTag;
                Integer entryPoint = previous.entryPoint;
                boolean tagInvalid = previous.tagInvalid;
                SendParams params = previous.params;
                boolean restricted = previous.restricted;
                // The fresh state keeps pendingTag, entryPoint, params, enabled, tagInvalid and
                // restricted from the previous state, clears items, and marks the picker active.
                next = new PickerUiState(null, focus, pendingTag, mode, source, entryPoint, itemId, searchSessionId,
                        params, true, enabledFlag, tagInvalid, restricted);
            } else {
                // Same item: a mode change copies in the new mode and source, while the same mode
                // only refreshes the focus.
                next = previous.mode != mode
                        ? PickerUiState.copy(null, focus, previous, null, mode, source, null, null, null, 7875, true,
                        false, false, false) : PickerUiState.copyWith(null, focus, previous, null, null, 8143, true);
            }
        } while (!state.compareAndSet(expected, next));
        TaskScope launchScope;
        ShareEvent searchJob;
        // Anchors and mentions launch a search job in the shared scope, told apart by the
        // ShareEvent tag. Plain selections search through the tag context. Hashtag, stock and link
        // focuses only rewrite the state and launch nothing here.
        if (isAnchor) {
            launchScope = scope;
            searchJob = new ShareEvent(focus, this, null, 32);
        } else {
            if (!(focus instanceof TypeaheadMentionSelection)) {
                if (!(focus instanceof TypeaheadHashtagSelection) && !(focus instanceof TypeaheadStockSelection)
                        && !(focus instanceof TypeaheadLinkSelection)) {
                    if (!(focus instanceof TypeaheadSelection)) {
                        throw CollectionHelpers.unexpectedBranch();
                    }
                    TagSearchContext context = tagContext;
                    String query = ((TypeaheadSelection) focus).query;
                    TagSearchSession tagSession = context.session;
                    // The context session is created on the first plain-selection search and
                    // reused afterwards until something replaces context.session.
                    if (tagSession == null) {
                        TagSearchPaging paging = new TagSearchPaging();
                        UpdateHandler handler = context.onUpdate;
                        TagSearchLoader loader = context.loader;
                        UserSession userSession = context.userSession;
                        StockGate gate = StockGate.INSTANCE;
                        long configValue = ((MobileConfigUnsafeContext) CollectionHelpers.mobileConfig(userSession,
                                false)).Bpe(36614604788736485L);
                        TaskScope sessionScope = context.scope;
                        tagSession = new TagSearchSession(loader, paging, handler, sessionScope, configValue);
                        context.session = tagSession;
                    }
                    tagSession.search(query);
                    return;
                }
                // Hashtag, stock and link focuses end here with a state copy and no search
                // launched.
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PickerUiState.copy(null, null, (PickerUiState) value, null, null, null, null, null, null, 8159,
                        false, false, false, false))) {}
                return;
            }
            launchScope = scope;
            searchJob = new ShareEvent(focus, this, null, 33);
        }
        CollectionHelpers.launch(searchJob, launchScope);
    }

    /**
     * Runs on every composer text change and returns the text to show, which may carry an inserted
     * marker character. In order it syncs the entry point, finds the focus, closes a stale stock
     * picker session, and either shows a direct suggestion, starts a search or dismisses. It then
     * builds the mention tag, rewrites the text and updates focus and tag state. With no current
     * item the input is returned unchanged after the entry point sync.
     */
    public final TextRange onTextChanged(TextRange textValue, TypeaheadQuery query, ComposerState composer,
            TextStyleRange tag, Integer entryPoint, String filter, TaskScope scope, boolean includeAnchors,
            boolean includeMentions, boolean includeHashtags, boolean includeStocks, boolean forceRefresh) {
        MutableUiState state = uiState;
        if (!ValueChecks.areEqual(MutableUiState.current(state).entryPoint, entryPoint)) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    PickerUiState.copy(null, null, (PickerUiState) value, null, null, null, entryPoint, null, null,
                    7679, false, false, false, false))) {}
        }
        ThreadItem item = composer.currentItem();
        if (item == null) {
            return textValue;
        }
        TypeaheadSearchHelper helper = TypeaheadSearchHelper.INSTANCE;
        UserSession userSession = session;
        // The refresh flag passed here is true when the current focus is already a plain
        // selection, or when forceRefresh is set and the text differs from the item's stored text.
        ComposerFocus focus = helper.findFocus(textValue, MutableUiState.current(state).focus, userSession, filter,
                includeAnchors, includeMentions, includeHashtags, includeStocks,
                MutableUiState.current(state).focus instanceof TypeaheadSelection || forceRefresh
                        && !ValueChecks.areEqual(textValue.content.text, item.textValue.content.text),
                featureEnabled);
        TypeaheadToken token = activeSession;
        TypeaheadSelection selection;
        // The open stock session is closed when the focus is no longer a plain selection at the
        // token's start. If the text at that start still reads "$" plus the query, ignoring case,
        // the user typed past it; otherwise the token was deleted. For example, token start 4 and
        // query "AAP" in "Buy $AAPL" gives TYPED_PAST.
        if (token != null && ValueChecks.areEqual(token.threadItemId, item.id)
                && (!(focus instanceof TypeaheadSelection) || (selection = (TypeaheadSelection) focus) == null
                || selection.start != token.tokenStart)) {
            String typedToken = StringFormatter.concat("$", token.query);
            String text = textValue.content.text;
            int start = token.tokenStart;
            int length = typedToken.length();
            logPickerDismiss(text.regionMatches(true, start, typedToken, 0, length) ? TypeaheadDeleteReason.TYPED_PAST
                    : TypeaheadDeleteReason.DELETED_TOKEN, token, this);
        }
        // A mention focus while a tag is already given sets mentionWithTag to 1, which sends
        // control to the dismiss branch below instead of starting a search.
        boolean isMention = focus instanceof TypeaheadMentionSelection;
        int mentionWithTag;
        if (isMention) {
            mentionWithTag = 1;
            if (tag == null) {
                mentionWithTag = 0;
            }
        } else {
            mentionWithTag = 0;
        }
        handled: {
            // A supplied suggestion wins when its range lies inside the text and overlaps the
            // selection. The suggestion-shown metric is logged and state switches to mode 2 with
            // the single suggested user as the item list, skipping the normal search.
            if (query != null) {
                String text = textValue.content.text;
                SelectionRange range = TypeaheadQueryHelper.findRange(query, text);
                if (range != null) {
                    long packed = range.packedValue;
                    // Bounds check on the packed range; for example, a range ending at 8 in a
                    // six-character text is rejected and the normal search path runs.
                    if (SelectionRange.start(packed) >= 0 && SelectionRange.end(packed) <= text.length()
                            && SelectionRange.overlaps(textValue.selection, packed)) {
                        TypeaheadMetricsLogger.INSTANCE.logSuggestionShown(moduleSource, userSession,
                                query.trackingToken);
                        Object expected;
                        PickerUiState current;
                        String itemId;
                        Integer mode;
                        ItemList items;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (PickerUiState) value;
                            itemId = item.id;
                            mode = IntConstants.TWO;
                            items = ListFactory.of(new TypeaheadItem[]{UserTypeaheadSearchUseCase.toItem(query.user)});
                        } while (!state.compareAndSet(expected,
                                PickerUiState.copy(new TypeaheadItemsList(items), null, current, null, mode, null,
                                null, itemId, null, 7898, false, false, false, false)));
                        break handled;
                    }
                }
            }
            // A plain selection also opens or continues the stock picker session. The trigger is
            // CURSOR_REENTERED when the text equals the stored item text, meaning only the cursor
            // moved, and DOLLAR_TYPED otherwise.
            if (focus != null && mentionWithTag == 0) {
                if (focus instanceof TypeaheadSelection) {
                    TypeaheadSelection stockSelection = (TypeaheadSelection) focus;
                    String itemId = item.id;
                    openPickerSession(ValueChecks.areEqual(textValue.content.text, item.textValue.content.text)
                            ? TypeaheadTrigger.CURSOR_REENTERED : TypeaheadTrigger.DOLLAR_TYPED, stockSelection,
                            itemId);
                }
                String itemId = item.id;
                Integer mode = IntConstants.ZERO;
                // Mentions pass source zero and every other focus passes null; dismiss and
                // onUserSelected later read this source, defaulting null to zero.
                startSearch(focus, !isMention ? null : mode, itemId);
            } else {
                // No usable focus: dismiss resets the picker state, and both the user search and
                // the hashtag search are stopped.
                dismiss(null, null);
                userSearch.reset();
                TagTypeaheadSearchUseCase tagSearchUseCase = tagSearch;
                tagSearchUseCase.pendingQuery = null;
                tagSearchUseCase.jobs.cancelAll();
                TagSearchSession tagSession = tagSearchUseCase.tagSession;
                if (tagSession != null) {
                    tagSession.cancel();
                }
            }
        }
        // The mention tag is built from the focus now in state, which startSearch may have just
        // written. The start is converted from chars to code points. For example, with a two-char
        // emoji and a space before "@", char offset 3 becomes 2.
        ComposerFocus currentFocus = MutableUiState.current(state).focus;
        String text = textValue.content.text;
        TextStyleRange mentionTag;
        if (currentFocus instanceof TypeaheadMentionSelection) {
            TypeaheadMentionSelection mention = (TypeaheadMentionSelection) currentFocus;
            String mentionQuery = mention.query;
            int codePointCount = text.codePointCount(0, mention.start);
            int length = mention.length;
            String formatted = TypeaheadFormatter.formatTag(userSession, mentionQuery);
            EmptyCollections empty = EmptyCollections.EMPTY;
            mentionTag = new TextStyleRange(null, null, null, mentionQuery, null, formatted, null, null, null, null,
                    empty, codePointCount, length, 0, 0, 0, false, false, false, true, false);
        } else {
            mentionTag = null;
        }
        TypeaheadResult result = new TypeaheadResult(textValue, currentFocus, mentionTag);
        ComposerFocus resultFocus = result.focus;
        // The result starts as the mention-tag form, and this block may rewrite it. A hashtag or
        // stock token is prefixed with its marker character, and a link gets its marker inserted
        // at its start. Focus types without a rewrite leave the result as it is.
        resolved: {
            TextRange rewritten;
            rewrite: {
                if (!(resultFocus instanceof TypeaheadMentionSelection)) {
                    unchanged: {
                        StringBuilder builder;
                        // A marker character is inserted before the token unless it is already there.
                        if (resultFocus instanceof TypeaheadHashtagSelection) {
                            TypeaheadHashtagSelection hashtag = (TypeaheadHashtagSelection) resultFocus;
                            int start = hashtag.start;
                            // If the marker already precedes the token, the text is left alone but
                            // the result focus becomes null.
                            if (String.valueOf(TextUtils2.charAtOrNull(text, start - 1)).equals("\uf001")) {
                                break unchanged;
                            }
                            int end = hashtag.length + start;
                            builder = StringUtils.replaceRange(text,
                                    StringFormatter.concat("\uf001", text.substring(start, end)), start, end);
                        } else if (resultFocus instanceof TypeaheadStockSelection) {
                            TypeaheadStockSelection stock = (TypeaheadStockSelection) resultFocus;
                            int start = stock.start;
                            if (String.valueOf(TextUtils2.charAtOrNull(text, start - 1)).equals("\uf002")) {
                                break unchanged;
                            }
                            int end = stock.length + start;
                            builder = StringUtils.replaceRange(text,
                                    StringFormatter.concat("\uf002", text.substring(start, end)), start, end);
                        } else {
                            if (!(resultFocus instanceof TypeaheadLinkSelection)) {
                                break resolved;
                            }
                            int start = ((TypeaheadLinkSelection) resultFocus).start;
                            if (String.valueOf(TextUtils2.charAtOrNull(text, start - 1)).equals("\uf00c")) {
                                break unchanged;
                            }
                            builder = StringUtils.replaceRange(text, "\uf00c", start, start);
                        }
                        String newText = builder.toString();
                        // The cursor moves one position right to account for the single inserted
                        // marker. For example, a cursor at 6 becomes a collapsed selection at 7,
                        // and the composition is kept.
                        int cursor = FlowUtils.selectionEnd(textValue.selection) + 1;
                        long newSelection = TextRangeFactory.pack(cursor, cursor);
                        rewritten = TextRange.create(textValue.composition, newText, newSelection);
                        break rewrite;
                    }
                    // Marker already present: text is unchanged and focus and tag are dropped from
                    // the result.
                    result = new TypeaheadResult(textValue, null, null);
                    break resolved;
                }
                // A mention focus survives only if its query has none of the separator characters,
                // splits into at most one part, and is no longer than 50. Otherwise the text is
                // kept and focus and tag are cleared. For example, a mention of length 51 loses
                // its focus.
                TypeaheadMentionSelection mention = (TypeaheadMentionSelection) resultFocus;
                String mentionQuery = mention.query;
                Iterator iterator = TypeaheadSeparators.CHARACTERS.iterator();
                do {
                    boolean hasNext = iterator.hasNext();
                    int offset = 0;
                    if (!hasNext) {
                        if (TypeaheadSeparators.SPLITTER.split(mentionQuery, 0).size() <= 1) {
                            if (mention.length > 50) {
                                do {
                                    offset += Character.charCount(mentionQuery.codePointAt(offset));
                                } while (offset <= 50 && offset < 50);
                                break;
                            }
                            break resolved;
                        }
                        break;
                    }
                } while (StringUtils.split(mentionQuery, new char[]{(Character) iterator.next()}, 0).size() <= 1);
                rewritten = result.value;
            }
            // Every rewrite or rejection ends here with a result that has no focus and no tag.
            result = new TypeaheadResult(rewritten, null, null);
        }
        Object expected;
        PickerUiState next;
        do {
            Object value;
            expected = value = state.getValue();
            next = (PickerUiState) value;
            ComposerFocus newFocus = result.focus;
            // The state focus is replaced only when the result's focus differs, so a rejected
            // mention or marked token clears the focus in state too.
            if (!ValueChecks.areEqual(newFocus, currentFocus)) {
                next = PickerUiState.copy(null, newFocus, next, null, null, null, null, null, null, 8175, false, false,
                        false, false);
            }
        } while (!state.compareAndSet(expected, next));
        // Only mention mode needs more work: if no mention tag survived, the picker is dismissed.
        // The incoming tag is then applied to the composer and the resulting tag is copied into
        // state. Modes outside 0 to 6 throw.
        switch (MutableUiState.current(state).mode.intValue()) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            case 1:
                {
                    TextStyleRange resultTag = result.tag;
                    if (resultTag == null) {
                        dismiss(null, null);
                    }
                    composer.apply(new ComposerCallback(tag, 11));
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            PickerUiState.copy(null, null, (PickerUiState) value, resultTag, null, null, null, null,
                            null, 8063, false, false, false, false))) {}
                    break;
                }
            default:
                throw CollectionHelpers.unexpectedBranch();
        }
        return result.value;
    }

    /**
     * Resumable tag check. On first entry it saves the composer, tag name and current item in the
     * frame, sets the label to 1 and calls the repository. It returns the suspension marker if the
     * repository suspends, and resumes later with label 1. It returns true when there is no
     * current item. An invalid result only acts if the item's tag still has the checked name, so a
     * stale answer for a changed tag is ignored.
     */
    public final Object validateTag(ComposerState composer, String tagName, ContinuationHandle continuation) {
        ComposerState savedComposer = composer;
        Object savedTagName = tagName;
        TagValidationCallbackState frame;
        int label;
        // Reuses the caller's frame when this call is resuming after a suspension.
        if (continuation instanceof TagValidationCallbackState
                && (frame = (TagValidationCallbackState) continuation).kind == 4
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new TagValidationCallbackState(this, continuation, 4, 42);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int resumeState = frame.label;
        ThreadItem item;
        if (resumeState != 0) {
            if (resumeState != 1) {
                // Any label other than 0 or 1 means the frame was resumed in an impossible state.
                throw CollectionHelpers.illegalResumeState();
            }
            item = (ThreadItem) frame.savedItem;
            savedTagName = frame.savedTagName;
            savedComposer = (ComposerState) frame.savedComposer;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            item = composer.currentItem();
            if (item == null) {
                return true;
            }
            TagValidationRepository repository = tagValidation;
            frame.savedComposer = composer;
            frame.savedTagName = tagName;
            frame.savedItem = item;
            frame.label = 1;
            result = repository.validate(tagName, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        TagValidationResult validation = (TagValidationResult) result;
        boolean valid = validation.valid;
        if (!valid) {
            TextStyleRange currentTag = item.tag;
            if (ValueChecks.areEqual(currentTag != null ? currentTag.tagName : null, savedTagName)) {
                // The composer is updated for the rejected tag, and state is blocked only when the
                // result asks for it.
                savedComposer.apply(new TagKey(81));
                if (validation.shouldBlock) {
                    MutableUiState state = uiState;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            PickerUiState.copy(null, null, (PickerUiState) value, null, null, null, null, null, null,
                            8127, false, true, false, false))) {}
                }
            }
        }
        return valid;
    }

    /**
     * Same resumable pattern as validateTag, but only the check function is saved across the
     * suspension. The check is called after validation returns, and if it answers false the result
     * is false with no state change. Otherwise an invalid, blocking result flags the state.
     */
    public final Object validateTagIfNeeded(String tagName, ContinuationHandle continuation, Function0 shouldCheck) {
        Function0 check = shouldCheck;
        TagCheckContinuation frame;
        int label;
        if (continuation instanceof TagCheckContinuation && (frame = (TagCheckContinuation) continuation).kind == 2
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new TagCheckContinuation(this, continuation, 2);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int resumeState = frame.label;
        if (resumeState != 0) {
            if (resumeState != 1) {
                throw CollectionHelpers.illegalResumeState();
            }
            check = (Function0) frame.savedCheck;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            TagValidationRepository repository = tagValidation;
            frame.savedCheck = shouldCheck;
            frame.label = 1;
            result = repository.validate(tagName, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        TagValidationResult validation = (TagValidationResult) result;
        boolean valid;
        if (!TimeUtils.invokeAsBoolean(check)) {
            valid = false;
        } else {
            valid = validation.valid;
            if (!valid && validation.shouldBlock) {
                MutableUiState state = uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PickerUiState.copy(null, null, (PickerUiState) value, null, null, null, null, null, null, 8127,
                        false, true, false, false))) {}
            }
        }
        return valid;
    }

    /**
     * Closing the composer ends any open stock picker session with the COMPOSER_CLOSED reason.
     */
    @NeverInline
    public final void onComposerClosed() {
        TypeaheadToken token = activeSession;
        if (token != null) {
            logPickerDismiss(TypeaheadDeleteReason.COMPOSER_CLOSED, token, this);
        }
    }

    /**
     * Applies a chosen stock while a plain selection is focused. The token text comes from the
     * input event when it has one and from the stored item otherwise. The selection comes from the
     * input event whenever one is given. The stock must match what was typed as a case-insensitive
     * prefix of its symbol or name, or nothing happens.
     */
    public final void onStockSelected(TextInputEvent inputEvent, TextChangeEvent selected, ComposerState composer) {
        ThreadItem item = composer.currentItem();
        if (item != null && MutableUiState.current(uiState).focus instanceof TypeaheadSelection) {
            CharSequence text;
            long selection;
            if (inputEvent == null || (text = inputEvent.text()) == null) {
                TextRange textValue = item.textValue;
                text = textValue.content.text;
                if (inputEvent == null) {
                    selection = textValue.selection;
                } else {
                    selection = inputEvent.selection();
                }
            } else {
                selection = inputEvent.selection();
            }
            TypeaheadSearchHelper helper = TypeaheadSearchHelper.INSTANCE;
            IndexRange tokenRange = helper.findTokenRange(text, selection);
            if (tokenRange != null) {
                // The token range's first char is skipped, so typed holds the chars after it. For
                // example, range 4 to 7 in "Buy $AAP" gives "AAP", which matches symbol "AAPL".
                String typed = text.subSequence(tokenRange.start + 1, tokenRange.end + 1).toString();
                String symbol = selected.symbol;
                int length = typed.length();
                if (!symbol.regionMatches(true, 0, typed, 0, length)) {
                    String name = selected.name;
                    if (name == null || !name.regionMatches(true, 0, typed, 0, length)) {
                        return;
                    }
                }
                TypeaheadToken token = activeSession;
                Integer quoteDirection = null;
                // The session is kept only if it belongs to this item. It is cleared before
                // dismiss and restored at the end unless the stock ends up attached.
                if (token == null || !ValueChecks.areEqual(token.threadItemId, item.id)) {
                    token = null;
                }
                activeSession = null;
                dismiss(symbol, symbol);
                if (inputEvent != null) {
                    TextInputSession edit = inputEvent.beginEdit();
                    try {
                        ComposerStateManager buffer = edit.buffer;
                        IndexRange editRange = helper.findTokenRange(buffer, edit.cursor);
                        if (editRange != null) {
                            // The token is replaced by "$" and the symbol, and a space is added
                            // unless one already follows. The cursor lands after that space. For
                            // example, start 4 and "$AAPL" give cursor 10.
                            String replacement = StringFormatter.concat("$", symbol);
                            int end = editRange.end + 1;
                            Character nextChar = TextUtils2.charAtOrNull(buffer, end);
                            String inserted = nextChar != null && nextChar.charValue() == ' ' ? replacement
                                    : StringFormatter.concat(replacement, " ");
                            int start = editRange.start;
                            int cursor = replacement.length() + start + 1;
                            edit.replace(inserted, start, end);
                            edit.setSelection(TextRangeFactory.pack(cursor, cursor));
                        }
                        // The edit is committed inside try, and endEdit runs in finally, so the
                        // edit session closes even if replace or commit throws.
                        inputEvent.commit(edit);
                    } finally {
                        inputEvent.endEdit();
                    }
                } else {
                    // Without a live input event the selection is applied through the composer
                    // instead; the second callback runs in both cases.
                    composer.apply(new ComposerCallback2(selected, 1));
                }
                composer.apply(new ComposerCallback2(selected, 2));
                if (token != null) {
                    ThreadItem currentItem = composer.currentItem();
                    List stockPicks;
                    if (currentItem == null || (stockPicks = currentItem.stockPicks) == null) {
                        stockPicks = EmptyCollections.EMPTY;
                    }
                    // If the item has no stock picks, or none matches the chosen symbol, the
                    // session is put back and nothing is logged.
                    if (!(stockPicks instanceof Collection) || !((Collection) stockPicks).isEmpty()) {
                        Iterator iterator = stockPicks.iterator();
                        String pickSymbol;
                        String selectedSymbol;
                        do {
                            if (!iterator.hasNext()) {
                                activeSession = token;
                                return;
                            }
                            pickSymbol = ((StockPick) iterator.next()).symbol;
                            selectedSymbol = selected.symbol;
                        } while (!StockPickHelper.textEquals(pickSymbol, selectedSymbol, true));
                        // Finds the chosen symbol's index in the session results, ignoring case. A
                        // miss gives -1, which is logged as a null result position.
                        List results = token.results;
                        if (results == null) {
                            results = EmptyCollections.EMPTY;
                        }
                        Iterator resultIterator = results.iterator();
                        int position = 0;
                        while (true) {
                            if (!resultIterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (StockPickHelper.textEquals(((TextChangeEvent) resultIterator.next()).symbol,
                                    selectedSymbol, true)) {
                                break;
                            }
                            position++;
                        }
                        PickerLogger logger = pickerLogger;
                        SearchUser searchUser = token.searchUser;
                        String pickerSessionId = token.pickerSessionId;
                        Number positionNumber = position;
                        int intValue = positionNumber.intValue();
                        Number resultPosition = null;
                        if (intValue >= 0) {
                            resultPosition = positionNumber;
                        }
                        int resultCount = results.size();
                        TextStyleInfo quote = selected.quote;
                        boolean hasQuote = false;
                        // A quote marks the event as having a quote. A change that formats like
                        // zero gives direction TWO, a positive change ZERO, and any other change
                        // ONE. No change leaves the direction null.
                        if (quote != null) {
                            hasQuote = true;
                            Number change = selected.change;
                            if (change != null) {
                                RichTextStyle style = RichTextRenderer.style;
                                double doubleValue = change.doubleValue();
                                NumberFormatHelper formatter = NumberFormatHelper.INSTANCE;
                                // A change that formats like zero counts as flat.
                                quoteDirection = ValueChecks.areEqual(
                                        StringUtils.withPrefix("+", formatter.format(Math.abs(doubleValue))),
                                        formatter.format(0.0)) ? IntConstants.TWO
                                        : doubleValue > 0.0 ? IntConstants.ZERO : IntConstants.ONE;
                            }
                        }
                        int attachedCount = stockPicks.size();
                        TypeaheadEventType actionType = TypeaheadEventType.SELECT;
                        AnalyticsEventBuilder event = PickerLogger.newEvent(logger);
                        if (CollectionHelpers.isSampled(event)) {
                            PickerLogger.addCommonFields(event, searchUser, logger);
                            event.putEnum(actionType, "action_type");
                            event.putString("picker_session_id", pickerSessionId);
                            event.putString("symbol", selectedSymbol);
                            event.putLong("result_position",
                                    resultPosition != null ? BooleanHelpers.toLong(resultPosition) : null);
                            event.putLong("num_results", (long) resultCount);
                            event.putBoolean("has_quote", hasQuote);
                            event.putEnum(TypeaheadEventMapper.toDirection(quoteDirection),
                                    StringKeyTableTwo.lookup(699));
                            event.putLong("num_attached_stocks", (long) attachedCount);
                            event.log();
                            return;
                        }
                        return;
                    }
                    activeSession = token;
                    return;
                }
            }
        }
    }

    /**
     * With the stock gate on, a plain selection at the moved cursor opens or continues a
     * MOVE_REMOVED picker session and starts a tag search for it.
     */
    public final void onTokenMoved(TextRange textValue, String itemId) {
        TypeaheadSelection selection = TypeaheadSearchHelper.INSTANCE.findSelection(textValue.content.text,
                textValue.selection);
        if (selection != null && StockGate.isEnabled(session)) {
            openPickerSession(TypeaheadTrigger.MOVE_REMOVED, selection, itemId);
            startSearch(selection, null, itemId);
        }
    }

    /**
     * Logs one attach event for each pick whose symbol was not among the previous picks, passing
     * the previous count. For example, previous [A, B] and picks [A, B, C] log only C with count
     * 2. Nothing is logged when picks are null, empty or equal to the previous list, or when no
     * search user is found.
     */
    public final void logStockPicks(StockPickSource source, String itemId, List picks, List previousPicks) {
        if (picks != null && !picks.isEmpty() && !picks.equals(previousPicks)) {
            SearchUser searchUser = (SearchUser) onLocalResults.invoke(itemId);
            if (searchUser != null) {
                List previous = previousPicks == null ? EmptyCollections.EMPTY : previousPicks;
                AbstractCollection previousSymbols = new HashSet<>();
                for (StockPick pick : (List<StockPick>) previous) {
                    String symbol = pick.symbol;
                    if (symbol != null) {
                        previousSymbols.add(symbol);
                    }
                }
                for (StockPick pick : (List<StockPick>) picks) {
                    String symbol = pick.symbol;
                    if (symbol != null && !previousSymbols.contains(symbol)) {
                        pickerLogger.logStockAttached(source, searchUser, symbol,
                                previousPicks != null ? previousPicks.size() : 0);
                    }
                }
            }
        }
    }

    /**
     * Finishes a user selection. The query text is recomputed from the stored item text with
     * mentions, hashtags and stocks enabled, using "" when absent. The source is read before
     * dismiss resets the state, and the selection is recorded in history when a user object is
     * given.
     */
    public final void onUserSelected(TextRangeHolder rangeHolder, ComposerState composer,
            SearchUserHolder selectedUser, Long userId, String username, List list, TaskScope scope, int position) {
        ThreadItem item = composer.currentItem();
        String queryText;
        if (item != null) {
            TypeaheadSearchHelper helper = TypeaheadSearchHelper.INSTANCE;
            UserSession userSession = session;
            ComposerFocus focus = helper.findFocus(item.textValue, MutableUiState.current(uiState).focus, userSession,
                    null, false, true, true, true, false, FeatureGate.isEnabled(userSession));
            if (focus != null) {
                queryText = focus.queryText();
                if (queryText == null) {
                    queryText = "";
                }
            } else {
                queryText = "";
            }
        } else {
            queryText = "";
        }
        String normalized = StringHelpers.normalize(username);
        Integer source = MutableUiState.current(uiState).source;
        if (selectedUser != null) {
            SelectionHistoryStore.get(session).add(selectedUser, normalized);
        }
        String userIdText = String.valueOf(userId);
        EditorCallback textExtractor = new EditorCallback(this, 8);
        SelectionApplier applier = new SelectionApplier(scope, selectedUser, userId, this, composer, normalized, 3);
        ThreadItem currentItem = composer.currentItem();
        if (currentItem != null) {
            // The text is extracted before dismiss clears the picker state, then the applier
            // writes the selection into the composer. Nothing is applied when there is no current
            // item.
            Object extracted = textExtractor.invoke(currentItem.textValue);
            dismiss(userIdText, username);
            applier.invoke(extracted);
        }
        TypeaheadSendHelper sendHelper = TypeaheadSendHelper.INSTANCE;
        UserSession userSession = session;
        // The selection is logged even without a current item, with a null source counted as zero.
        sendHelper.logSelection(rangeHolder, moduleSource, userSession, source == null ? IntConstants.ZERO : source,
                userId, queryText, null, list, position);
    }

    /**
     * Logs the tag selection only when a search session id exists. Like onUserSelected, it
     * transforms the text before dismiss and applies it afterwards, and does nothing to the text
     * without a current item.
     */
    public final void onTagSelected(ComposerState composer, String selectedId, String selectedText, int position) {
        String searchSessionId = MutableUiState.current(uiState).searchSessionId;
        if (searchSessionId != null) {
            UserSession userSession = session;
            TypeaheadMentionLogger.logSelection(moduleSource, userSession, searchSessionId, selectedId, selectedText,
                    null, position);
        }
        TextTransform transform = new TextTransform(selectedText, 5);
        ComposerUpdater updater = new ComposerUpdater(composer, 7);
        ThreadItem item = composer.currentItem();
        if (item != null) {
            Object transformed = transform.invoke(item.textValue);
            dismiss(selectedId, selectedText);
            updater.invoke(transformed);
        }
    }

    /**
     * Closes the picker. With a search session, mode zero logs a mention dismiss with any
     * selection. Mode one logs a dismiss only when nothing was selected, listing every candidate
     * user id that parses as a base-10 long. The context tag session is then cancelled and its
     * cache cleared. State is reset keeping only mode, enabled and entryPoint, with active set to
     * false.
     */
    public final void dismiss(String selectedId, String selectedText) {
        MutableUiState state = uiState;
        String searchSessionId = MutableUiState.current(state).searchSessionId;
        if (searchSessionId != null) {
            switch (MutableUiState.current(state).mode.intValue()) {
                case 0:
                    {
                        UserSession userSession = session;
                        TypeaheadMentionLogger.logDismiss(moduleSource, userSession, searchSessionId, selectedText,
                                selectedId);
                        break;
                    }
                case 1:
                    if (selectedId == null && selectedText == null) {
                        ComposerFocus focus = MutableUiState.current(state).focus;
                        ArrayList userIds = null;
                        String queryText;
                        if (focus == null || (queryText = focus.queryText()) == null) {
                            queryText = "";
                        }
                        Integer source = MutableUiState.current(state).source;
                        TypeaheadItemsSource items = MutableUiState.current(state).items;
                        // Candidates from all sections are merged in order before ids are parsed,
                        // so unparsable or missing ids are skipped rather than failing the log.
                        if (items instanceof TypeaheadItemsWrapper) {
                            TypeaheadItemsWrapper wrapper = (TypeaheadItemsWrapper) items;
                            if (wrapper != null) {
                                List sections = wrapper.sections;
                                if (sections != null) {
                                    List candidates = CollectionHelpers.newArrayList();
                                    for (TypeaheadSection section : (List<TypeaheadSection>) sections) {
                                        ListMerger.addAll(section.candidates, candidates);
                                    }
                                    userIds = CollectionHelpers.newArrayList();
                                    for (TypeaheadCandidate candidate : (List<TypeaheadCandidate>) candidates) {
                                        String candidateId = candidate.userId;
                                        if (candidateId != null) {
                                            Long id = NumberParser.toLongOrNull(candidateId, 10);
                                            if (id != null) {
                                                userIds.add(id);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        TypeaheadSendHelper sendHelper = TypeaheadSendHelper.INSTANCE;
                        UserSession userSession = session;
                        sendHelper.logDismiss(moduleSource, userSession, source == null ? IntConstants.ZERO : source,
                                queryText, userIds);
                    }
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    break;
                // Modes outside 0 to 6 are treated as impossible and throw.
                default:
                    throw CollectionHelpers.unexpectedBranch();
            }
        }
        TagSearchContext context = tagContext;
        TagSearchSession tagSession = context.session;
        if (tagSession != null) {
            tagSession.cancel();
        }
        TagSearchSession clearedSession = context.session;
        if (clearedSession != null) {
            clearedSession.cache.clear();
        }
        Object expected;
        EmptySendParams emptyParams;
        Integer mode;
        boolean enabled;
        Integer entryPoint;
        do {
            Object value;
            expected = value = state.getValue();
            PickerUiState current = (PickerUiState) value;
            emptyParams = EmptySendParams.EMPTY;
            mode = current.mode;
            enabled = current.enabled;
            entryPoint = current.entryPoint;
        } while (!state.compareAndSet(expected,
                new PickerUiState(null, null, null, mode, null, entryPoint, null, null, emptyParams, false, enabled,
                false, false)));
    }

    /**
     * Replaces the send params only when they differ by equals; otherwise the current value is
     * swapped back unchanged.
     */
    public final void updateParams(SendParams params) {
        MutableUiState state = uiState;
        Object expected;
        PickerUiState next;
        do {
            Object value;
            expected = value = state.getValue();
            next = (PickerUiState) value;
            if (!next.params.equals(params)) {
                next = PickerUiState.copy(null, null, next, null, null, null, null, null, params, 2047, false, false,
                        false, false);
            }
        } while (!state.compareAndSet(expected, next));
    }

    /**
     * Returns true when enabled and the selection's query is already a key among the item's stock
     * picks. In that case an open plain-selection picker is also dismissed. For example, typing
     * over an attached "AAPL" returns true.
     */
    public final boolean shouldConsumeSelection(TextRange textValue, ThreadItem item, boolean enabled) {
        TypeaheadSelection selection = TypeaheadSearchHelper.INSTANCE.findSelection(textValue.content.text,
                textValue.selection);
        if (enabled && item.stockPicksBySymbol().containsKey(selection != null ? selection.query : null)) {
            if (MutableUiState.current(uiState).focus instanceof TypeaheadSelection) {
                dismiss(null, null);
            }
            return true;
        }
        return false;
    }
}
