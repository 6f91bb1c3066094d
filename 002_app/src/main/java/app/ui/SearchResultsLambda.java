/*
 * Builds and renders one section of a search results screen as a Compose composable lambda. The
 * constructor captures every input once, and each call to invoke turns the current inputs into a
 * single call to SearchResultsScreen.render. Items and feed status for the section come from
 * stateStore keyed by sectionKey. Most display values are read again from the SearchUiState that
 * ImageUrlFactory.searchState returns for resultsStateHolder. On the way, invoke filters
 * attachments, clears the user and cache in certain live-mode cases, chains Modifier callbacks
 * according to loadState and data source flags, and builds callback objects that are kept in the
 * composer and rebuilt only when their tracked inputs change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X._0VN;
import X._6lZ;

/**
 * Composable body whose invoke takes the composer and the change flags and returns Unit. Every
 * field is final, so a different input value means building a new instance.
 */
public final class SearchResultsLambda extends LambdaBase implements SuspendFunction2 {
   /**
    * Per-section store. invoke calls stateFor(sectionKey) twice: once for the item list passed to
    * render, once for the FeedStatus whose active flag becomes statusActive.
    */
   public final StateSource3 stateStore;
   /**
    * The section being shown. Its ordinal is the integer change key for many cached callbacks in
    * invoke, and its key string both extends routePath and selects tabs from tabCoordinator.
    */
   public final ErrorSource sectionKey;
   public final StateHolder31 stateHolder;
   public final FeedModel2 pageState;
   /**
    * The PostChatFollowUpGate is consulted for userSession only when this is true. When it is
    * false, follow-up is reported as not allowed without asking the gate.
    */
   public final boolean isEligible;
   public final UserSession userSession;
   public final SerpViewModel3 scopeKey;
   /**
    * Must be a DefaultSearchDataSource at runtime. invoke casts it to read shouldLoadUsers and
    * shouldNotify, and any other implementation throws ClassCastException at that cast.
    */
   public final SearchDataSource dataSource;
   public final ActionHandler15 actionHandler;
   public final ActionBarConfigurable moduleProvider;
   public final CaptionHandler loadParams;
   public final SearchStatus loadState;
   /**
    * When true, the status-driven load callback is never attached to the modifier. The value still
    * reaches render as the refresh flag.
    */
   public final boolean forceRefresh;
   public final boolean showEmpty;
   public final LazyListState listState;
   public final ResultsHost scrollHandler;
   public final SubListableList header;
   public final PostActionHandler resultsMeta;
   /**
    * Source of the SearchUiState used throughout invoke. Most values are fetched with a fresh
    * ImageUrlFactory.searchState call rather than from one saved snapshot.
    */
   public final StateHolder31 resultsStateHolder;
   public final SubListableList footer;
   public final ErrorReporter8 sessionHolder;
   public final CoroutineScopeHolder pendingAction;
   public final PagerHolder reducer;
   public final Function1 onItemClick;
   public final Function1 onSelect;
   public final boolean isSearchActive;
   public final String searchQuery;
   public final String sessionId;
   public final Function3 onResultAction;
   public final SearchContext searchContext;
   public final Context context;
   public final CommunityController lifecycleOwner;
   public final Function1 onLoadMore;
   public final Function3 onFilterChange;
   public final boolean isCompact;
   public final LocationModel location;
   public final SearchNavigator navigator;
   public final MarkerInterface resultFactory;
   public final SerpItem routeHandler;
   public final Function1 onSectionClick;
   public final AttachmentRouter attachmentRouter;
   public final Function1 onHeaderClick;
   public final SearchViewCallbacks viewCallbacks;
   public final Function1 onRetry;
   public final String contextLabel;
   public final Function3 onSubmit;
   public final LiveChatController liveChatController;
   public final boolean showHeaderBar;
   public final boolean showFilters;
   public final boolean showEmptyState;
   public final CardActionsListener contentSlot;
   public final RowState paginationController;
   public final SearchViewMode viewMode;
   /**
    * Works inverted: the header taken from the search state reaches render as pinnedHeader only
    * while this is false. Otherwise render receives null.
    */
   public final boolean hideLoader;
   /**
    * Base path for the section. The section key is joined onto its path with a "/" separator, and
    * its keys set is carried unchanged into the derived PathState.
    */
   public final PathState routePath;
   /**
    * Asked forKey(section.key) for the coordinator that render receives. The result is cached and
    * recomputed only when the section ordinal changes.
    */
   public final TabCoordinator tabCoordinator;
   /**
    * Appended to the section modifier only when loadState equals SearchStatus.LOADED. In any other
    * status it has no effect.
    */
   public final Modifier3 baseModifier;
   /**
    * Read only when the data source's shouldNotify is set. It is then captured by the notify
    * callback attached to the modifier.
    */
   public final StateHolder31 secondaryStateHolder;

   /**
    * Parameter order differs from field order, and several parameters share a type: three
    * StateHolder31, two SubListableList, several Function1 and Function3, three Strings and many
    * booleans. Swapping two of them still compiles, so callers must match positions exactly.
    * super(2) passes the same count as the two parameters invoke takes.
    */
   public SearchResultsLambda(Context context, ResultsHost scrollHandler, LazyListState listState, StateHolder31 stateHolder, StateHolder31 resultsStateHolder, StateHolder31 secondaryStateHolder, Modifier3 baseModifier, PagerHolder reducer, TabCoordinator tabCoordinator, PathState routePath, AttachmentRouter attachmentRouter, PostActionHandler resultsMeta, FeedModel2 pageState, ActionHandler15 actionHandler, LocationModel location, CommunityController lifecycleOwner, CaptionHandler loadParams, SearchStatus loadState, ErrorSource sectionKey, SearchDataSource dataSource, SearchViewCallbacks viewCallbacks, RowState paginationController, LiveChatController liveChatController, MarkerInterface resultFactory, SearchNavigator navigator, StateSource3 stateStore, CardActionsListener contentSlot, SearchViewMode viewMode, SerpViewModel3 scopeKey, ErrorReporter8 sessionHolder, SerpItem routeHandler, UserSession userSession, ActionBarConfigurable moduleProvider, SearchContext searchContext, String searchQuery, String sessionId, String contextLabel, Function1 onItemClick, Function1 onSelect, Function1 onLoadMore, Function1 onSectionClick, Function1 onHeaderClick, Function1 onRetry, Function3 onResultAction, Function3 onFilterChange, Function3 onSubmit, SubListableList header, SubListableList footer, CoroutineScopeHolder pendingAction, boolean isEligible, boolean forceRefresh, boolean showEmpty, boolean isSearchActive, boolean isCompact, boolean showHeaderBar, boolean showFilters, boolean showEmptyState, boolean hideLoader) {
      super(2);
      this.stateStore = stateStore;
      this.sectionKey = sectionKey;
      this.stateHolder = stateHolder;
      this.pageState = pageState;
      this.isEligible = isEligible;
      this.userSession = userSession;
      this.scopeKey = scopeKey;
      this.dataSource = dataSource;
      this.actionHandler = actionHandler;
      this.moduleProvider = moduleProvider;
      this.loadParams = loadParams;
      this.loadState = loadState;
      this.forceRefresh = forceRefresh;
      this.showEmpty = showEmpty;
      this.listState = listState;
      this.scrollHandler = scrollHandler;
      this.header = header;
      this.resultsMeta = resultsMeta;
      this.resultsStateHolder = resultsStateHolder;
      this.footer = footer;
      this.sessionHolder = sessionHolder;
      this.pendingAction = pendingAction;
      this.reducer = reducer;
      this.onItemClick = onItemClick;
      this.onSelect = onSelect;
      this.isSearchActive = isSearchActive;
      this.searchQuery = searchQuery;
      this.sessionId = sessionId;
      this.onResultAction = onResultAction;
      this.searchContext = searchContext;
      this.context = context;
      this.lifecycleOwner = lifecycleOwner;
      this.onLoadMore = onLoadMore;
      this.onFilterChange = onFilterChange;
      this.isCompact = isCompact;
      this.location = location;
      this.navigator = navigator;
      this.resultFactory = resultFactory;
      this.routeHandler = routeHandler;
      this.onSectionClick = onSectionClick;
      this.attachmentRouter = attachmentRouter;
      this.onHeaderClick = onHeaderClick;
      this.viewCallbacks = viewCallbacks;
      this.onRetry = onRetry;
      this.contextLabel = contextLabel;
      this.onSubmit = onSubmit;
      this.liveChatController = liveChatController;
      this.showHeaderBar = showHeaderBar;
      this.showFilters = showFilters;
      this.showEmptyState = showEmptyState;
      this.contentSlot = contentSlot;
      this.paginationController = paginationController;
      this.viewMode = viewMode;
      this.hideLoader = hideLoader;
      this.routePath = routePath;
      this.tabCoordinator = tabCoordinator;
      this.baseModifier = baseModifier;
      this.secondaryStateHolder = secondaryStateHolder;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument is the composer. Every cache lookup, change check and store in this
      // method goes through it.
      _0VN composer = (_0VN)composerArg;
      int changed = CollectionUtils4.changedFlags(changedArg);
      // Only the low two bits of the change flags are compared with 2 here. When the check passes
      // the whole body runs; otherwise the else branch calls Erx and nothing is rendered.
      if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.maskFlagsEqual(changed & 3, 2))) {
         if (ComposerTracing.isTracingActive()) {
            // The tracing call here is paired with the endTracing near the end of this branch.
            // Both are guarded by the same isTracingActive test.
            ComposerTracing.startTracing(270183112);
         }

         StateHolder31 resultsHolder = this.resultsStateHolder;
         ErrorSource currentSource = ImageUrlFactory.searchState(resultsHolder).currentSource;
         StateSource3 store = this.stateStore;
         ErrorSource section = this.sectionKey;
         // Items and statusActive come from stateStore, not from the search state. They are handed
         // to render as the main list and as one of the trailing booleans.
         SubListableList items = (SubListableList)store.stateFor(section).itemsState.getValue();
         boolean statusActive = ((FeedStatus)store.stateFor(section).statusState.getValue()).active;
         boolean ready = HashUtils3.isReady(this.stateHolder);
         CommunityBadge2 badge = ImageUrlFactory.searchState(resultsHolder).badge;
         FeedModel2 feed = this.pageState;
         SubListableList feedItems = feed.items;
         HeaderModel2 pinnedHeader = null;
         Object firstItem;
         ComposableLambda2 headerContent;
         _6lZ groupComposer;
         // Header content exists only when feed.items is non-null and firstItem returns a non-null
         // item. The else branch leaves headerContent null. groupComposer is set in both branches
         // because the later context and session reads use it.
         if (feedItems != null && (firstItem = ListUtils4.firstItem(feedItems)) != null) {
            composer.EtM(-608166490);
            SerpViewModel3 viewModel = this.scopeKey;
            String query = this.searchQuery;
            SearchContext context = this.searchContext;
            // The header lambda captures section, holder, the first feed item, search context,
            // view model, feed and query. It is wrapped through composableLambda so render can
            // compose it later.
            headerContent = ComposableLambdaFactory.composableLambda(composer, new ScreenContentLambda2(section, resultsHolder, firstItem, context, viewModel, feed, query, 7), -1125028893);
            groupComposer = ImageUrlFactory.rememberComposer(composer, false);
         } else {
            groupComposer = ComposerHelpers.rememberComposer(composer, -608166491, false);
            headerContent = null;
         }

         boolean feedHasMore = feed.hasMore;
         boolean followUpAllowed;
         // followUpAllowed is true only when isEligible is true and the gate also allows the user
         // session. For example, eligible but not allowed gives false, and not eligible gives
         // false without consulting the gate.
         if (this.isEligible) {
            boolean allowed = PostChatFollowUpGate.gate.isAllowed(this.userSession);
            followUpAllowed = true;
            if (!allowed) {
               followUpAllowed = false;
            }
         } else {
            followUpAllowed = false;
         }

         boolean expanded = ImageUrlFactory.searchState(resultsHolder).isExpanded;
         Integer displayMode = ImageUrlFactory.searchState(resultsHolder).displayMode;
         SearchUiState uiState = ImageUrlFactory.searchState(resultsHolder);
         SubListableList attachments;
         // Three outcomes for the labelled block. In live mode with displayMode equal to
         // EMPTY_COUNT and a CommunityCardsCache, the result is the EMPTY list. With no selected
         // id in the text spec, the result is the full attachment list. Otherwise a filtering pass
         // is tried, as below.
         filter: {
            if (uiState.inLiveMode && uiState.displayMode == Constants2.EMPTY_COUNT && uiState.cache instanceof CommunityCardsCache) {
               attachments = Alignment7.EMPTY;
            } else {
               TextSpec spec = uiState.composerState.textSpec;
               String selectedId;
               // A null textSpec and a null textSpec.value both lead to the unfiltered list in the
               // else branch.
               if (spec != null && (selectedId = spec.value) != null) {
                  // The assignment inside this condition matters. Any exit through break filter
                  // keeps the full list already stored in attachments. An empty Collection fails
                  // the test and leaves that empty list unchanged.
                  if (!((attachments = uiState.attachments) instanceof Collection) || !attachments.isEmpty()) {
                     // Keep only the attachments matching the selected id, if any of them match
                     Iterator iterator = attachments.iterator();
                     // First scan: it only looks for any attachment whose id equals selectedId.
                     // For example, ids [a, b] with selected id c reach the end, break out of the
                     // block and keep both attachments.
                     do {
                        if (!iterator.hasNext()) {
                           break filter;
                        }
                     } while (!selectedId.equals(((LiveChatAttachmentModel)iterator.next()).id));

                     // Second pass, reached only after a match was found. It walks the whole list
                     // again and collects entries through addIfEquals with selectedId.
                     ArrayList matching = CollectionUtils4.newList();
                     Iterator allIterator = attachments.iterator();
                     while (allIterator.hasNext()) {
                        Object candidate = allIterator.next();
                        ComposerHelpers.addIfEquals(((LiveChatAttachmentModel)candidate).id, candidate, selectedId, matching);
                     }

                     // The collected matches replace attachments as an immutable copy. This is the
                     // list render receives.
                     attachments = ImmutableListFactory.copyOf(matching);
                  }
               } else {
                  attachments = uiState.attachments;
               }
            }
         }

         boolean scrolling = ImageUrlFactory.searchState(resultsHolder).isScrolling;
         boolean focused = ImageUrlFactory.searchState(resultsHolder).isFocused;
         SearchUiState userState = ImageUrlFactory.searchState(resultsHolder);
         UserDataModel user = userState.user;
         // Same live-mode, EMPTY_COUNT and CommunityCardsCache test as the attachment filter.
         // Under it, render receives a null user.
         if (userState.inLiveMode && userState.displayMode == Constants2.EMPTY_COUNT && userState.cache instanceof CommunityCardsCache) {
            user = null;
         }

         SubListableList replies = ImageUrlFactory.searchState(resultsHolder).replies;
         SubListableList suggestions = ImageUrlFactory.searchState(resultsHolder).suggestions;
         HeaderData headerData = ImageUrlFactory.searchState(resultsHolder).headerData;
         DraftState draft = ImageUrlFactory.searchState(resultsHolder).draft;
         boolean pinned = ImageUrlFactory.searchState(resultsHolder).isPinned;
         long timestamp = ImageUrlFactory.searchState(resultsHolder).timestamp;
         boolean muted = ImageUrlFactory.searchState(resultsHolder).isMuted;
         SerpViewModel3 viewModel = this.scopeKey;
         boolean actionChanged = composer.ALi(viewModel);
         Object rememberedAction = composer.EUR();
         // Caching pattern used from here on. The composer returns the object stored at this point
         // on the last pass, and that object is reused unless a tracked input changed or the
         // returned value is EmptyMarker19.EMPTY. In either of those cases a new object is built.
         // Here the only tracked input is the view model.
         ActionCallback4 viewModelAction = (ActionCallback4)(actionChanged || rememberedAction == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, viewModel, 45) : rememberedAction);
         CommunityTemplateCardAttachment templateCard = ImageUrlFactory.searchState(resultsHolder).templateCard;
         SubListableList mentions = ImageUrlFactory.searchState(resultsHolder).mentions;
         ReplyContext replyContext = ImageUrlFactory.searchState(resultsHolder).replyContext;
         SerpStateValue serpState = ImageUrlFactory.searchState(resultsHolder).serpState;
         boolean visible = ImageUrlFactory.searchState(resultsHolder).isVisible;
         SearchDataSource source = this.dataSource;
         DefaultSearchDataSource defaultSource = (DefaultSearchDataSource)source;
         boolean loadUsers = defaultSource.shouldLoadUsers;
         boolean hasDraft = ImageUrlFactory.searchState(resultsHolder).hasDraft;
         CardHeaderModel cardHeader = ImageUrlFactory.searchState(resultsHolder).cardHeader;
         // Explicit form of the same pattern. The new ReceiverDispatcher2 is handed to EzV so the
         // next pass returns it from EUR.
         boolean listenerChanged = composer.ALi(viewModel);
         Object rememberedListener = composer.EUR();
         if (listenerChanged || rememberedListener == EmptyMarker19.EMPTY) {
            rememberedListener = new ReceiverDispatcher2(viewModel, 34);
            composer.EzV(rememberedListener);
         }

         ActionCallback4 viewModelListener = (ActionCallback4)rememberedListener;
         boolean handlerChanged = composer.ALi(viewModel);
         Object rememberedHandler = composer.EUR();
         if (handlerChanged || rememberedHandler == EmptyMarker19.EMPTY) {
            rememberedHandler = new CallbackAdapter8(viewModel, 7);
            composer.EzV(rememberedHandler);
         }

         ActionCallback4 viewModelHandler = (ActionCallback4)rememberedHandler;
         ScrollRequest scrollRequest = ImageUrlFactory.searchState(resultsHolder).scrollRequest;
         HeaderModel2 stateHeader = ImageUrlFactory.searchState(resultsHolder).header;
         // pinnedHeader was initialised to null, so hiding the loader suppresses the state header
         // entirely.
         if (!this.hideLoader) {
            pinnedHeader = stateHeader;
         }

         boolean updaterChanged = composer.ALi(viewModel);
         Object rememberedUpdater = composer.EUR();
         if (updaterChanged || rememberedUpdater == EmptyMarker19.EMPTY) {
            rememberedUpdater = new ReceiverDispatcher2(viewModel, 35);
            composer.EzV(rememberedUpdater);
         }

         ActionCallback4 viewModelUpdater = (ActionCallback4)rememberedUpdater;
         // The ordinal stands in for the section in the integer-based change checks. Two passes
         // with the same ordinal count as unchanged for those checks.
         int sectionOrdinal = section.ordinal();
         boolean pathChanged = composer.ALg(sectionOrdinal);
         PathState path = this.routePath;
         Object rememberedPath = composer.EUR();
         if (pathChanged || rememberedPath == EmptyMarker19.EMPTY) {
            String key = section.key;
            // The section key must be non-null before it is joined. checkNotNull runs only when
            // the path is being rebuilt.
            Checks.checkNotNull(key);
            java.util.Set keys = path.keys;
            // Only the section ordinal triggers a rebuild. The new PathState joins the base path
            // and the key with "/" and reuses the base keys set.
            String fullPath = TextJoiner.concat(path.path, key, "/");
            rememberedPath = new PathState(fullPath, keys);
            composer.EzV(rememberedPath);
         }

         PathState sectionPath = (PathState)rememberedPath;
         boolean tabsChanged = composer.ALg(sectionOrdinal);
         TabCoordinator tabs = this.tabCoordinator;
         Object rememberedTabs = composer.EUR();
         if (tabsChanged || rememberedTabs == EmptyMarker19.EMPTY) {
            rememberedTabs = tabs.forKey(section.key);
            composer.EzV(rememberedTabs);
         }

         TabCoordinator sectionTabs = (TabCoordinator)rememberedTabs;
         ColumnState columns = ImageUrlFactory.searchState(resultsHolder).columns;
         SearchUiState cacheState = ImageUrlFactory.searchState(resultsHolder);
         ContentCache cache = cacheState.cache;
         // Cache suppression differs from the user and attachment checks. It needs a
         // SearchFallbackCache and either pending work or at least one attachment. For example,
         // live mode, EMPTY_COUNT, fallback cache, no attachments and hasPending false keeps the
         // cache. Adding one attachment makes render receive null.
         if (cacheState.inLiveMode && cacheState.displayMode == Constants2.EMPTY_COUNT && cache instanceof SearchFallbackCache && (!cacheState.attachments.isEmpty() || cacheState.hasPending)) {
            cache = null;
         }

         boolean canReply = ImageUrlFactory.searchState(resultsHolder).canReply;
         boolean canShare = ImageUrlFactory.searchState(resultsHolder).canShare;
         ActionHandler15 handler = this.actionHandler;
         // Second read of the same scrollRequest field. This copy seeds the mutable scroll state
         // inside the action context, while the earlier one goes straight to render.
         ScrollRequest contextScrollRequest = ImageUrlFactory.searchState(resultsHolder).scrollRequest;
         ModuleInfo module = this.moduleProvider;
         String moduleName = module.getModuleName();
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-203541283);
         }

         // The Android Context and the user session are read through groupComposer, not from the
         // context field. They can therefore differ from this.context and this.userSession.
         Context localContext = ComposeHelpers.contextFromKey(AndroidCompositionLocals_androidKt.A01, groupComposer);
         UserSession localSession = ComposeChangeBits.resolveUserSession(groupComposer);
         MutableState scrollState = MutableStateFactory.create(composer, contextScrollRequest);
         // The action context is rebuilt when the local context, local session, view model,
         // handler or module name changes. Each of these is a value it captures.
         boolean actionContextChanged = ComposeChangeBits.anyChangedObjectsWithFlagsB(composer, localContext, localSession, ComposeChangeBits.readChangedObject(composer, viewModel), ComposeChangeBits.readChangedObject(composer, handler)) | ComposerHelpers.changedString(composer, moduleName);
         Object rememberedContext = composer.EUR();
         if (actionContextChanged || rememberedContext == EmptyMarker19.EMPTY) {
            rememberedContext = new SearchActionContext(localContext, scrollState, handler, viewModel, localSession, moduleName);
            composer.EzV(rememberedContext);
         }

         SearchActionContext actionContext = (SearchActionContext)rememberedContext;
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-1652833669);
         }

         composer.EtM(2059175664);
         ModifierCompanion companion = ImageUrlFactory.modifierCompanion(composer, 2059147366);
         // The section modifier starts as loadParams-derived padding on the companion modifier.
         // Each later then call appends to it, so its order is the order the callbacks are added.
         Modifier3 modifier = PaddingModifiers.padded(BrowserStateFactory.modifierFor(composer, this.loadParams), companion);
         SearchStatus status = this.loadState;
         boolean loaded = CollectionUtils4.equalsLoaded(status, SearchStatus.LOADED);
         Modifier3 base = this.baseModifier;
         if (loaded) {
            modifier = modifier.then(base);
         }

         boolean notify = defaultSource.shouldNotify;
         ErrorReporter8 reporter = this.sessionHolder;
         StateHolder31 secondary = this.secondaryStateHolder;
         if (notify) {
            // When shouldNotify is set, the notify callback tracks secondary, feed, reporter and
            // the section ordinal. It is attached through DerivedStateHelper.withCallback.
            boolean notifyChanged = ComposeUtils.changedOrBoth(composer, secondary, CollectionUtils4.changedEither(composer, feed, reporter), composer.ALg(sectionOrdinal));
            Object rememberedNotify = composer.EUR();
            if (notifyChanged || rememberedNotify == EmptyMarker19.EMPTY) {
               rememberedNotify = new EditMenuItemFactory(40, secondary, feed, section, reporter);
               composer.EzV(rememberedNotify);
            }

            modifier = modifier.then(DerivedStateHelper.withCallback(companion, (Function0)rememberedNotify));
         }

         _6lZ.A0O(groupComposer, false);
         boolean triggerLoad;
         // triggerLoad is true only when status is none of INITIAL, LOADING or ERROR, forceRefresh
         // is false and shouldNotify is false. For example, LOADED with notify off gives true, and
         // LOADED with notify on gives false. The notify and status callbacks are therefore never
         // both attached.
         if (status != SearchStatus.INITIAL && status != SearchStatus.LOADING && status != SearchStatus.ERROR && !this.forceRefresh) {
            triggerLoad = true;
            if (notify) {
               triggerLoad = false;
            }
         } else {
            triggerLoad = false;
         }

         boolean refresh = this.forceRefresh;
         if (triggerLoad) {
            boolean viewModelOrReporterChanged = CollectionUtils4.changedEither(composer, viewModel, reporter);
            boolean statusChanged = ImageUrlFactory.changedBoolOr(composer, refresh, CollectionUtils4.changedOrEither(composer, source, composer.ALg(sectionOrdinal), viewModelOrReporterChanged));
            Object rememberedStatus = composer.EUR();
            if (statusChanged || rememberedStatus == EmptyMarker19.EMPTY) {
               // This branch requires forceRefresh to be false, so refresh is false whenever this
               // lambda is built. Its change check still includes the source, ordinal, view model
               // and reporter.
               rememberedStatus = new StatusEffectLambda(16, source, section, reporter, viewModel, refresh);
               composer.EzV(rememberedStatus);
            }

            modifier = modifier.then(DerivedStateHelper.withCallback(companion, (Function0)rememberedStatus));
         }

         _6lZ.A0O(groupComposer, false);
         boolean showEmptyResults = this.showEmpty;
         LazyListState state = this.listState;
         ResultsHost host = this.scrollHandler;
         SubListableList headerItems = this.header;
         PostActionHandler meta = this.resultsMeta;
         boolean holderChanged = composer.ALi(resultsHolder);
         SubListableList footerItems = this.footer;
         // The item-click change check chains reporter, footer, holder, scope holder, pager, view
         // model and the click callback. These are exactly the seven values BarcelonaScreenLambda
         // captures below.
         boolean footerChanged = CollectionUtils4.changedOrEither(composer, reporter, composer.ALi(footerItems), holderChanged);
         CoroutineScopeHolder scopeHolder = this.pendingAction;
         boolean scopeChanged = CollectionUtils4.changedOr(composer, scopeHolder, footerChanged);
         PagerHolder pager = this.reducer;
         boolean pagerChanged = HashUtils3.changedPairOr(composer, pager, viewModel, scopeChanged);
         Function1 itemClick = this.onItemClick;
         boolean itemClickChanged = CollectionUtils4.changedOrFlag(composer, itemClick, pagerChanged);
         Object rememberedItemClick = composer.EUR();
         if (itemClickChanged || rememberedItemClick == EmptyMarker19.EMPTY) {
            rememberedItemClick = new BarcelonaScreenLambda(11, itemClick, reporter, viewModel, scopeHolder, footerItems, pager, resultsHolder);
            composer.EzV(rememberedItemClick);
         }

         Function1 itemClickHandler = (Function1)rememberedItemClick;
         boolean openChanged = ComposerHelpers.changedWithInt(composer, viewModel, sectionOrdinal);
         Object rememberedOpen = composer.EUR();
         if (openChanged || rememberedOpen == EmptyMarker19.EMPTY) {
            // Open and close are two separate TaggedDispatcher instances over the same section and
            // view model, built with different tag values. Each is rebuilt when the view model or
            // section ordinal changes.
            rememberedOpen = new TaggedDispatcher(127, section, viewModel);
            composer.EzV(rememberedOpen);
         }

         Function0 sectionOpen = (Function0)rememberedOpen;
         Function1 select = this.onSelect;
         boolean closeChanged = ComposerHelpers.changedWithInt(composer, viewModel, sectionOrdinal);
         Object rememberedClose = composer.EUR();
         if (closeChanged || rememberedClose == EmptyMarker19.EMPTY) {
            rememberedClose = new TaggedDispatcher(128, section, viewModel);
            composer.EzV(rememberedClose);
         }

         Function0 sectionClose = (Function0)rememberedClose;
         boolean searchActive = this.isSearchActive;
         String query = this.searchQuery;
         String session = this.sessionId;
         boolean resultViewModelChanged = composer.ALi(viewModel);
         Function3 resultActionCallback = this.onResultAction;
         // The result action is rebuilt when the callback, query, view model or search context
         // changes. All four are captured by SearchCallbackLambda.
         boolean resultActionChanged = HashUtils3.changedPairOr(composer, resultActionCallback, query, resultViewModelChanged);
         SearchContext context = this.searchContext;
         boolean resultContextChanged = CollectionUtils4.changedOr(composer, context, resultActionChanged);
         Object rememberedResult = composer.EUR();
         if (resultContextChanged || rememberedResult == EmptyMarker19.EMPTY) {
            rememberedResult = new SearchCallbackLambda(resultActionCallback, context, viewModel, query, 14);
            composer.EzV(rememberedResult);
         }

         Function0 resultAction = (Function0)rememberedResult;
         boolean contextActionChanged = CollectionUtils4.changedOr(composer, context, ComposerHelpers.changedWithInt(composer, viewModel, sectionOrdinal));
         Object rememberedContextAction = composer.EUR();
         if (contextActionChanged || rememberedContextAction == EmptyMarker19.EMPTY) {
            rememberedContextAction = new ContextActionLambda(22, context, section, viewModel);
            composer.EzV(rememberedContextAction);
         }

         SuspendFunction2 contextAction = (SuspendFunction2)rememberedContextAction;
         // The handler-based state action also tracks the section ordinal, because
         // SearchStateLambda captures the section alongside handler, view model and context.
         boolean handlerActionChanged = CollectionUtils4.changedOrEither(composer, context, CollectionUtils4.changedAny(composer, viewModel, handler), composer.ALg(sectionOrdinal));
         Object rememberedHandlerAction = composer.EUR();
         if (handlerActionChanged || rememberedHandlerAction == EmptyMarker19.EMPTY) {
            rememberedHandlerAction = new SearchStateLambda(14, handler, section, viewModel, context);
            composer.EzV(rememberedHandlerAction);
         }

         SuspendFunction2 handlerAction = (SuspendFunction2)rememberedHandlerAction;
         boolean contextStateViewModelChanged = composer.ALi(viewModel);
         Context appContext = this.context;
         // This variant captures this.context, the field passed in at construction, rather than
         // the composition-local context read earlier.
         boolean contextStateChanged = CollectionUtils4.changedOrEither(composer, context, CollectionUtils4.changedOr(composer, appContext, contextStateViewModelChanged), composer.ALg(sectionOrdinal));
         Object rememberedContextState = composer.EUR();
         if (contextStateChanged || rememberedContextState == EmptyMarker19.EMPTY) {
            rememberedContextState = new SearchStateLambda(15, appContext, section, viewModel, context);
            composer.EzV(rememberedContextState);
         }

         SuspendFunction2 contextStateAction = (SuspendFunction2)rememberedContextState;
         boolean secondaryContextChanged = CollectionUtils4.changedOr(composer, context, ComposerHelpers.changedWithInt(composer, viewModel, sectionOrdinal));
         Object rememberedSecondaryContext = composer.EUR();
         if (secondaryContextChanged || rememberedSecondaryContext == EmptyMarker19.EMPTY) {
            rememberedSecondaryContext = new ContextActionLambda(23, context, section, viewModel);
            composer.EzV(rememberedSecondaryContext);
         }

         SuspendFunction2 secondaryContextAction = (SuspendFunction2)rememberedSecondaryContext;
         CommunityController controller = this.lifecycleOwner;
         boolean controllerChanged = composer.ALi(controller);
         Object rememberedController = composer.EUR();
         if (controllerChanged || rememberedController == EmptyMarker19.EMPTY) {
            // The controller action depends only on the lifecycle controller. It ignores the view
            // model entirely.
            rememberedController = new ControllerActionLambda(controller, 14);
            composer.EzV(rememberedController);
         }

         SuspendFunction2 controllerAction = (SuspendFunction2)rememberedController;
         Function1 loadMore = this.onLoadMore;
         // Load-more tracks the section ordinal together with the callback and the view model. A
         // section change yields a new TextNode bound to the new section.
         boolean loadMoreChanged = ImageUrlFactory.changedIntOr(composer, sectionOrdinal, CollectionUtils4.changedAny(composer, loadMore, viewModel));
         Object rememberedLoadMore = composer.EUR();
         if (loadMoreChanged || rememberedLoadMore == EmptyMarker19.EMPTY) {
            rememberedLoadMore = new TextNode(22, section, loadMore, viewModel);
            composer.EzV(rememberedLoadMore);
         }

         Function1 loadMoreHandler = (Function1)rememberedLoadMore;
         boolean callbackChanged = composer.ALi(viewModel);
         Object rememberedCallback = composer.EUR();
         if (callbackChanged || rememberedCallback == EmptyMarker19.EMPTY) {
            rememberedCallback = new TaggedLambda2(viewModel, 48);
            composer.EzV(rememberedCallback);
         }

         Function1 viewModelCallback = (Function1)rememberedCallback;
         boolean secondaryCallbackChanged = composer.ALi(viewModel);
         Object rememberedSecondaryCallback = composer.EUR();
         if (secondaryCallbackChanged || rememberedSecondaryCallback == EmptyMarker19.EMPTY) {
            rememberedSecondaryCallback = new TaggedLambda2(viewModel, 49);
            composer.EzV(rememberedSecondaryCallback);
         }

         Function1 viewModelSecondaryCallback = (Function1)rememberedSecondaryCallback;
         boolean handlerCallbackChanged = CollectionUtils4.changedAny(composer, viewModel, handler);
         Object rememberedHandlerCallback = composer.EUR();
         if (handlerCallbackChanged || rememberedHandlerCallback == EmptyMarker19.EMPTY) {
            rememberedHandlerCallback = new TaggedFunction1(42, handler, viewModel);
            composer.EzV(rememberedHandlerCallback);
         }

         Function1 handlerCallback = (Function1)rememberedHandlerCallback;
         boolean sectionHandlerChanged = ComposerHelpers.changedWithInt(composer, handler, sectionOrdinal);
         Object rememberedSectionHandler = composer.EUR();
         if (sectionHandlerChanged || rememberedSectionHandler == EmptyMarker19.EMPTY) {
            rememberedSectionHandler = new TaggedFunction1(43, handler, section);
            composer.EzV(rememberedSectionHandler);
         }

         Function1 sectionHandlerCallback = (Function1)rememberedSectionHandler;
         boolean viewModelControllerChanged = composer.ALi(viewModel);
         Object rememberedViewModelController = composer.EUR();
         if (viewModelControllerChanged || rememberedViewModelController == EmptyMarker19.EMPTY) {
            rememberedViewModelController = new ControllerActionLambda(viewModel, 15);
            composer.EzV(rememberedViewModelController);
         }

         SuspendFunction2 viewModelControllerAction = (SuspendFunction2)rememberedViewModelController;
         boolean deferredChanged = composer.ALi(viewModel);
         Object rememberedDeferred = composer.EUR();
         if (deferredChanged || rememberedDeferred == EmptyMarker19.EMPTY) {
            rememberedDeferred = new DeferredAction2(viewModel, 18);
            composer.EzV(rememberedDeferred);
         }

         SuspendFunction2 deferredAction = (SuspendFunction2)rememberedDeferred;
         boolean musicSearchChanged = composer.ALi(viewModel);
         Object rememberedMusicSearch = composer.EUR();
         if (musicSearchChanged || rememberedMusicSearch == EmptyMarker19.EMPTY) {
            rememberedMusicSearch = new MusicSearchFactory(viewModel, 32);
            composer.EzV(rememberedMusicSearch);
         }

         Function0 musicSearch = (Function0)rememberedMusicSearch;
         boolean filterViewModelChanged = composer.ALi(viewModel);
         Function3 filterChange = this.onFilterChange;
         // The filter action is rebuilt when the filter callback, query or view model changes.
         // These are the three values ComposeLambda15 captures.
         boolean filterChanged = HashUtils3.changedPairOr(composer, filterChange, query, filterViewModelChanged);
         Object rememberedFilter = composer.EUR();
         if (filterChanged || rememberedFilter == EmptyMarker19.EMPTY) {
            rememberedFilter = new ComposeLambda15(filterChange, viewModel, query, 4);
            composer.EzV(rememberedFilter);
         }

         SuspendFunction2 filterAction = (SuspendFunction2)rememberedFilter;
         boolean compact = this.isCompact;
         // feedHasMore was read from the page feed before any state reads. It is boxed here
         // because render takes the value as a Boolean.
         Boolean hasMore = feedHasMore;
         LocationModel locationModel = this.location;
         boolean threadChanged = composer.ALi(viewModel);
         Object rememberedThread = composer.EUR();
         if (threadChanged || rememberedThread == EmptyMarker19.EMPTY) {
            rememberedThread = new ThreadActionRunner(viewModel, 34);
            composer.EzV(rememberedThread);
         }

         Function0 threadAction = (Function0)rememberedThread;
         boolean dispatchChanged = CollectionUtils4.changedEither(composer, viewModel, context);
         Object rememberedDispatch = composer.EUR();
         if (dispatchChanged || rememberedDispatch == EmptyMarker19.EMPTY) {
            rememberedDispatch = new DispatchingAction3(3, context, viewModel);
            composer.EzV(rememberedDispatch);
         }

         Function0 dispatchAction = (Function0)rememberedDispatch;
         boolean deferredSecondaryChanged = composer.ALi(viewModel);
         Object rememberedDeferredSecondary = composer.EUR();
         if (deferredSecondaryChanged || rememberedDeferredSecondary == EmptyMarker19.EMPTY) {
            rememberedDeferredSecondary = new DeferredAction2(viewModel, 19);
            composer.EzV(rememberedDeferredSecondary);
         }

         SuspendFunction2 deferredSecondaryAction = (SuspendFunction2)rememberedDeferredSecondary;
         boolean switchingChanged = composer.ALi(viewModel);
         Object rememberedSwitching = composer.EUR();
         if (switchingChanged || rememberedSwitching == EmptyMarker19.EMPTY) {
            rememberedSwitching = new SwitchingFunction1(viewModel, 14);
            composer.EzV(rememberedSwitching);
         }

         Function1 switchingCallback = (Function1)rememberedSwitching;
         boolean filterCallbackChanged = composer.ALi(viewModel);
         Object rememberedFilterCallback = composer.EUR();
         if (filterCallbackChanged || rememberedFilterCallback == EmptyMarker19.EMPTY) {
            rememberedFilterCallback = new SearchFilterLambda(viewModel, 7);
            composer.EzV(rememberedFilterCallback);
         }

         Function1 filterCallback = (Function1)rememberedFilterCallback;
         SearchNavigator searchNavigator = this.navigator;
         MarkerInterface factory = this.resultFactory;
         SerpItem route = this.routeHandler;
         // viewModelAction was built as an ActionCallback4 but is handed to render as a Function0.
         // The remembered object must implement both types, or this cast throws.
         Function0 viewModelActionFunction = (Function0)viewModelAction;
         Function1 sectionClick = this.onSectionClick;
         boolean sectionClickChanged = composer.ALi(sectionClick);
         AttachmentRouter router = this.attachmentRouter;
         boolean routerChanged = CollectionUtils4.changedOr(composer, router, sectionClickChanged);
         Object rememberedAttachment = composer.EUR();
         if (routerChanged || rememberedAttachment == EmptyMarker19.EMPTY) {
            rememberedAttachment = new ActionCallback5(9, router, sectionClick);
            composer.EzV(rememberedAttachment);
         }

         Function1 attachmentCallback = (Function1)rememberedAttachment;
         Function1 headerClick = this.onHeaderClick;
         SearchViewCallbacks callbacks = this.viewCallbacks;
         // The SERP item callback tracks route, results holder, view callbacks, retry and header
         // click. These are the five values SerpItemActionLambda captures besides its tag.
         boolean routeChanged = HashUtils3.changedPairOr(composer, route, resultsHolder, composer.ALk(callbacks));
         Function1 retry = this.onRetry;
         boolean serpItemChanged = ImageUrlFactory.changedOr(composer, headerClick, CollectionUtils4.changedOrFlag(composer, retry, routeChanged));
         Object rememberedSerpItem = composer.EUR();
         if (serpItemChanged || rememberedSerpItem == EmptyMarker19.EMPTY) {
            rememberedSerpItem = new SerpItemActionLambda(18, callbacks, retry, route, headerClick, resultsHolder);
            composer.EzV(rememberedSerpItem);
         }

         Function1 serpItemCallback = (Function1)rememberedSerpItem;
         String label = this.contextLabel;
         Function3 submit = this.onSubmit;
         boolean submitChanged = composer.ALi(submit);
         Object rememberedSubmit = composer.EUR();
         if (submitChanged || rememberedSubmit == EmptyMarker19.EMPTY) {
            rememberedSubmit = new SubmitActionLambda(submit, 18);
            composer.EzV(rememberedSubmit);
         }

         Function1 submitCallback = (Function1)rememberedSubmit;
         UserSession currentSession = this.userSession;
         // The threads action tracks module, results holder, view model, session and handler. This
         // is the widest change check in the method.
         boolean threadsChanged = CollectionUtils4.changedOrFlag(composer, handler, HashUtils3.changedTripleOr(composer, module, resultsHolder, viewModel, composer.ALk(currentSession)));
         Object rememberedThreads = composer.EUR();
         if (threadsChanged || rememberedThreads == EmptyMarker19.EMPTY) {
            rememberedThreads = new ThreadsActionLambda(5, module, resultsHolder, viewModel, handler, currentSession);
            composer.EzV(rememberedThreads);
         }

         SuspendFunction2 threadsAction = (SuspendFunction2)rememberedThreads;
         // The session callback and the session action below use identical change checks on
         // module, holder and session. They differ only in the lambda class built and the order of
         // its captured values.
         boolean sessionCallbackChanged = HashUtils3.changedPairOr(composer, module, resultsHolder, composer.ALk(currentSession));
         Object rememberedSessionCallback = composer.EUR();
         if (sessionCallbackChanged || rememberedSessionCallback == EmptyMarker19.EMPTY) {
            rememberedSessionCallback = new SessionActionLambda(6, module, resultsHolder, currentSession);
            composer.EzV(rememberedSessionCallback);
         }

         Function1 sessionCallback = (Function1)rememberedSessionCallback;
         boolean sessionActionChanged = HashUtils3.changedPairOr(composer, module, resultsHolder, composer.ALk(currentSession));
         Object rememberedSessionAction = composer.EUR();
         if (sessionActionChanged || rememberedSessionAction == EmptyMarker19.EMPTY) {
            rememberedSessionAction = new SessionCallbackLambda(8, currentSession, module, resultsHolder);
            composer.EzV(rememberedSessionAction);
         }

         Function0 sessionAction = (Function0)rememberedSessionAction;
         boolean handlerListenerChanged = composer.ALi(handler);
         Object rememberedHandlerListener = composer.EUR();
         if (handlerListenerChanged || rememberedHandlerListener == EmptyMarker19.EMPTY) {
            rememberedHandlerListener = new HandlerCallbackLambda(handler, 15);
            composer.EzV(rememberedHandlerListener);
         }

         HandlerCallback handlerListener = (HandlerCallback)rememberedHandlerListener;
         LiveChatController chatController = this.liveChatController;
         Function1 viewModelListenerFunction = (Function1)viewModelListener;
         SuspendFunction2 viewModelHandlerAction = (SuspendFunction2)viewModelHandler;
         boolean viewModelHandlerChanged = ComposerHelpers.changedEither(composer, viewModel, handler);
         Object rememberedViewModelHandler = composer.EUR();
         if (viewModelHandlerChanged || rememberedViewModelHandler == EmptyMarker19.EMPTY) {
            rememberedViewModelHandler = new ViewModelActionLambda(2, viewModel, handler);
            composer.EzV(rememberedViewModelHandler);
         }

         SuspendFunction2 viewModelHandlerCallback = (SuspendFunction2)rememberedViewModelHandler;
         boolean scopeActionChanged = composer.ALi(viewModel);
         Object rememberedScopeAction = composer.EUR();
         if (scopeActionChanged || rememberedScopeAction == EmptyMarker19.EMPTY) {
            rememberedScopeAction = new ScopeActionLambda(viewModel, 11);
            composer.EzV(rememberedScopeAction);
         }

         SuspendFunction2 scopeAction = (SuspendFunction2)rememberedScopeAction;
         boolean headerBar = this.showHeaderBar;
         boolean filters = this.showFilters;
         boolean emptyState = this.showEmptyState;
         boolean handlerFunctionChanged = CollectionUtils4.changedAny(composer, viewModel, handler);
         Object rememberedHandlerFunction = composer.EUR();
         if (handlerFunctionChanged || rememberedHandlerFunction == EmptyMarker19.EMPTY) {
            rememberedHandlerFunction = new HandlerFunctionLambda(8, handler, viewModel);
            composer.EzV(rememberedHandlerFunction);
         }

         Function1 handlerFunction = (Function1)rememberedHandlerFunction;
         Function1 viewModelUpdaterFunction = (Function1)viewModelUpdater;
         CardActionsListener cardActions = this.contentSlot;
         RowState rows = this.paginationController;
         SearchViewMode searchViewMode = this.viewMode;
         // The view-mode action is rebuilt when the store, the view mode or the section ordinal
         // changes. It is cast to Function0 inline in the render call.
         boolean viewModeChanged = ComposeUtils.changedOrBoth(composer, store, composer.ALk(searchViewMode), composer.ALg(sectionOrdinal));
         Object rememberedViewMode = composer.EUR();
         if (viewModeChanged || rememberedViewMode == EmptyMarker19.EMPTY) {
            rememberedViewMode = new ViewModeActionLambda(19, searchViewMode, store, section);
            composer.EzV(rememberedViewMode);
         }

         // Single sink for everything gathered above. Arguments are positional and many share a
         // type, so moving an entry in this list silently swaps values between parameters. The
         // literal integers are passed through unchanged.
         SearchResultsScreen.render(host, state, composer, modifier, sectionTabs, sectionPath, headerData, templateCard, draft, cardHeader, meta, handler, locationModel, controller, user, section, currentSource, cache, pinnedHeader, replyContext,
                 serpState, columns, scrollRequest, rows, chatController, factory, searchNavigator, cardActions, actionContext, badge, route, context, hasMore, displayMode, query, session, label, sectionOpen, sectionClose,
                 resultAction, musicSearch, threadAction, dispatchAction, viewModelActionFunction, sessionAction, (Function0)rememberedViewMode, itemClickHandler,
                 select, loadMoreHandler, viewModelCallback, viewModelSecondaryCallback, handlerCallback, sectionHandlerCallback, switchingCallback, filterCallback,
                 attachmentCallback, serpItemCallback, submitCallback, sessionCallback, viewModelListenerFunction, handlerFunction, viewModelUpdaterFunction, contextAction, handlerAction,
                 contextStateAction, secondaryContextAction, controllerAction, viewModelControllerAction, deferredAction, filterAction, headerContent, deferredSecondaryAction, threadsAction, viewModelHandlerAction, viewModelHandlerCallback, scopeAction, handlerListener, items, headerItems, suggestions,
                 attachments, replies, mentions, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100700160, 0, 0, 0, 0, 0, timestamp, showEmptyResults, statusActive, ready, refresh, searchActive, compact, followUpAllowed,
                 expanded, scrolling, focused, pinned, muted, visible, loadUsers, hasDraft, headerBar, filters, emptyState, canReply, canShare);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-180250384);
         }
      } else {
         // Taken when the change-flag check at the top fails. No state is read and no callback is
         // built on this path.
         composer.Erx();
      }

      // Both branches return Unit.INSTANCE. The body is run for its effect on the composer, not
      // for a result.
      return Unit.INSTANCE;
   }
}
