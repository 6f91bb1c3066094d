/*
 * Draws the search screen as a two-argument composable lambda that takes a composer and change
 * flags. The constructor stores every state holder, callback and slot as a final field, and
 * renderContent copies them into locals. It then emits, in order: an outer box holding an optional
 * preview card, an inner box with the nullstate list, keyword chips and the search bar, an
 * optional cancel button, a scrim spacer, the layoutSpec slot and an optional capture overlay.
 * Each callback object is kept in a composer slot and rebuilt only when its change checks report a
 * difference. The SERP branch writes scrollOffset, resultsLoaded and nullstateVisible before the
 * bar reads them later in the same pass, so that order must hold.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Composable body of the search screen: search bar, nullstate list, keyword chips and SERP overlays.
public final class SearchScreenContent extends LambdaBase implements TwoArgFunction {
    public final CoroutineScopeHost searchParams;
    public final ComposerSettings layoutSpec;
    /**
     * Holds a PreviewItem or null. A non-null value draws the preview card at the top of the outer
     * box, and the remembered dismiss lambda is bound to this state.
     */
    public final MutableState previewState;
    public final ComposableFunction4 focusRequester;
    public final TopicSettingsViewModel searchViewModel;
    public final boolean hasTypedQuery;
    public final Envelope queryState;
    public final ScrollAwayHeaderState headerState;
    public final float headerHeight;
    public final UserSession userSession;
    public final AdClickContext searchCallbacks;
    public final Function0 onCancel;
    public final StateHolder31 searchState;
    public final StateHolder31 resultsState;
    public final Dismissible2 navigator;
    public final ScreenModel analyticsLogger;
    public final boolean showFilters;
    public final Function1 onQueryChanged;
    public final MessageSender2 sectionSpec;
    public final ChallengeSender inputSpec;
    public final String sessionId;
    public final MutableState tabState;
    public final ComposableFunction4 keyboardController;
    public final Function0 onSubmit;
    public final SerpLandingLauncher suggestionsCallback;
    public final DisplayMode2 searchMode;
    public final ColorPalette3 lazyListController;
    public final LazyListState listState;
    public final CommentsRepository resultsRouter;
    public final CommentsController2 searchLogger;
    public final Function0 onClear;
    public final boolean isSearchEnabled;
    public final Function1 onSuggestionClick;
    public final Function1 onResultClick;
    public final boolean isCompact;
    public final boolean isSerp;
    public final Function3 nullstateContent;
    public final Function3 typeaheadContent;
    public final Function1 onTabSelect;
    public final Function1 onItemLongPress;
    public final SearchInfoBlock suggestionsRepo;
    public final Function1 onDismiss;
    public final PagerSnapPolicy sheetController;
    public final TwoArgFunction headerSlot;
    public final String placeholderText;
    public final Function3 resultsSlot;
    public final TwoArgFunction bottomSlot;
    public final MatchedTopic filterState;
    /**
     * Despite its name, this holds the SERP header object: a SerpHeaderState or NoHeader.INSTANCE.
     * It is written while a result is selected and read back for the bar's header and for the
     * pinned flag on the next pass.
     */
    public final MutableState scrollOffset;
    public final MutableState typeaheadState;
    /**
     * Holds the header-content lambda chosen for a selected Top or Media result, or null. In SERP
     * state it becomes the bar's trailing content.
     */
    public final MutableState resultsLoaded;
    /**
     * Holds the link-content lambda, or null when there is no link. In SERP state it becomes the
     * bar's link slot.
     */
    public final MutableState nullstateVisible;
    public final DensityScope focusManager;
    public final ScrollModeSource scrollMode;
    public final ComposableFunction4 keyboardFocus;
    public final Function0 onRetry;
    public final Function1 onFilterChange;
    public final PagerStateHolder pagerState;
    public final MutableState clearButtonVisible;
    public final Function3 emptyContent;
    public final MutableState headerVisible;
    public final MutableState pendingResults;
    public final StateHolder31 keywordStateFlow;
    public final MutableState selectionState;
    public final MutableState tabStateField;
    public final TwoArgFunction footerSlot;
    public final TwoArgFunction overlaySlot;
    public final TwoArgFunction emptySlot;
    public final TwoArgFunction nullstateSlot;
    public final Function1 onScroll;
    public final Function1 onPaste;
    public final boolean isLoggedIn;
    /**
     * Holds a BitmapSource or null. A non-null value draws the PinnedImageCapture overlay at the
     * end of renderContent, and that overlay's dismiss lambda is bound to this state.
     */
    public final MutableState errorState;
    public final StateHolder31 suggestionsState;
    /**
     * Read only when errorState holds a capture, and passed to the overlay as its AttachableView.
     */
    public final StateHolder31 bannerState;

    /**
     * Stores every argument unchanged, with no checks. Null or invalid values only surface when
     * renderContent dereferences them.
     */
    public SearchScreenContent(LazyListState listState, MutableState previewState, MutableState tabState, MutableState scrollOffset, MutableState typeaheadState, MutableState resultsLoaded, MutableState nullstateVisible, MutableState clearButtonVisible, MutableState headerVisible, MutableState pendingResults, MutableState selectionState, MutableState tabStateField, MutableState errorState, StateHolder31 searchState, StateHolder31 resultsState, StateHolder31 keywordStateFlow, StateHolder31 suggestionsState, StateHolder31 bannerState, CommentsController2 searchLogger, Dismissible2 navigator, PagerSnapPolicy sheetController, CommentsRepository resultsRouter, Envelope queryState, DensityScope focusManager, ScreenModel analyticsLogger,
                          ScrollAwayHeaderState headerState, ComposerSettings layoutSpec, MessageSender2 sectionSpec, ChallengeSender inputSpec, SerpLandingLauncher suggestionsCallback, PagerStateHolder pagerState, TopicSettingsViewModel searchViewModel, MatchedTopic filterState, SearchInfoBlock suggestionsRepo, DisplayMode2 searchMode, UserSession userSession, CoroutineScopeHost searchParams, AdClickContext searchCallbacks, String sessionId, String placeholderText, Function0 onCancel, Function0 onSubmit, Function0 onClear,
                          Function0 onRetry, Function1 onQueryChanged, Function1 onSuggestionClick, Function1 onResultClick, Function1 onTabSelect, Function1 onItemLongPress, Function1 onDismiss, Function1 onFilterChange, Function1 onScroll, Function1 onPaste, TwoArgFunction headerSlot, TwoArgFunction bottomSlot, TwoArgFunction footerSlot, TwoArgFunction overlaySlot, TwoArgFunction emptySlot,
                          TwoArgFunction nullstateSlot, Function3 nullstateContent, Function3 typeaheadContent, Function3 resultsSlot, Function3 emptyContent, ComposableFunction4 focusRequester, ComposableFunction4 keyboardController, ComposableFunction4 keyboardFocus, ColorPalette3 lazyListController, ScrollModeSource scrollMode, float headerHeight, boolean hasTypedQuery, boolean showFilters, boolean isSearchEnabled, boolean isCompact, boolean isSerp, boolean isLoggedIn) {
        // An arity of 2 matches invoke, which takes the composer and the change flags.
        super(2);
        this.searchParams = searchParams;
        this.layoutSpec = layoutSpec;
        this.previewState = previewState;
        this.focusRequester = focusRequester;
        this.searchViewModel = searchViewModel;
        this.hasTypedQuery = hasTypedQuery;
        this.queryState = queryState;
        this.headerState = headerState;
        this.headerHeight = headerHeight;
        this.userSession = userSession;
        this.searchCallbacks = searchCallbacks;
        this.onCancel = onCancel;
        this.searchState = searchState;
        this.resultsState = resultsState;
        this.navigator = navigator;
        this.analyticsLogger = analyticsLogger;
        this.showFilters = showFilters;
        this.onQueryChanged = onQueryChanged;
        this.sectionSpec = sectionSpec;
        this.inputSpec = inputSpec;
        this.sessionId = sessionId;
        this.tabState = tabState;
        this.keyboardController = keyboardController;
        this.onSubmit = onSubmit;
        this.suggestionsCallback = suggestionsCallback;
        this.searchMode = searchMode;
        this.lazyListController = lazyListController;
        this.listState = listState;
        this.resultsRouter = resultsRouter;
        this.searchLogger = searchLogger;
        this.onClear = onClear;
        this.isSearchEnabled = isSearchEnabled;
        this.onSuggestionClick = onSuggestionClick;
        this.onResultClick = onResultClick;
        this.isCompact = isCompact;
        this.isSerp = isSerp;
        this.nullstateContent = nullstateContent;
        this.typeaheadContent = typeaheadContent;
        this.onTabSelect = onTabSelect;
        this.onItemLongPress = onItemLongPress;
        this.suggestionsRepo = suggestionsRepo;
        this.onDismiss = onDismiss;
        this.sheetController = sheetController;
        this.headerSlot = headerSlot;
        this.placeholderText = placeholderText;
        this.resultsSlot = resultsSlot;
        this.bottomSlot = bottomSlot;
        this.filterState = filterState;
        this.scrollOffset = scrollOffset;
        this.typeaheadState = typeaheadState;
        this.resultsLoaded = resultsLoaded;
        this.nullstateVisible = nullstateVisible;
        this.focusManager = focusManager;
        this.scrollMode = scrollMode;
        this.keyboardFocus = keyboardFocus;
        this.onRetry = onRetry;
        this.onFilterChange = onFilterChange;
        this.pagerState = pagerState;
        this.clearButtonVisible = clearButtonVisible;
        this.emptyContent = emptyContent;
        this.headerVisible = headerVisible;
        this.pendingResults = pendingResults;
        this.keywordStateFlow = keywordStateFlow;
        this.selectionState = selectionState;
        this.tabStateField = tabStateField;
        this.footerSlot = footerSlot;
        this.overlaySlot = overlaySlot;
        this.emptySlot = emptySlot;
        this.nullstateSlot = nullstateSlot;
        this.onScroll = onScroll;
        this.onPaste = onPaste;
        this.isLoggedIn = isLoggedIn;
        this.errorState = errorState;
        this.suggestionsState = suggestionsState;
        this.bannerState = bannerState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The change flags arrive boxed, so they are converted to an int before rendering. The
        // Unit return satisfies the function interface.
        renderContent((UiComposer) composer, CollectionUtils4.toInt(changed));
        return Unit.INSTANCE;
    }

    /**
     * i carries the change flags from invoke. The whole body is one restartable group: it either
     * renders everything or jumps to the group end at the bottom.
     */
    public final void renderContent(UiComposer composer, int i) {
        // The body runs when the low two bits of i are not 2, or when shouldRender otherwise
        // allows it. Otherwise control falls through to skipToGroupEnd, so the previous output is
        // kept.
        if (CollectionUtils4.shouldRender(composer, i, CollectionUtils4.differs(i & 3, 2))) {
            // Trace start here is paired with endGroupTraced and traceEnd at the end of the
            // rendering branch.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-382004195);
            }
            // Read once per pass. It is used below as the horizontal padding of the search bar and
            // the cancel button, is handed to the list content, and is folded into the change
            // checks.
            float elevation = SpacingDefaults2.currentElevation(composer);
            ModifierCompanion companion = Modifier3.Companion;
            SizeModifier background = SizeModifiers.scaleSmall;
            CoroutineScopeHost searchParams;
            // The base size modifier is combined with searchParams to form the outer box modifier.
            // The same background value also serves as the base for the list, inner box and slot
            // modifiers.
            Modifier3 rememberAndroidbackdropfilter = ItemSourceHelper.attachSource(background, searchParams = this.searchParams);
            MutableState previewState = this.previewState;
            ComposableFunction4 focusRequester = this.focusRequester;
            TopicSettingsViewModel searchViewModel = this.searchViewModel;
            boolean hasTypedQuery = this.hasTypedQuery;
            Envelope queryState = this.queryState;
            ScrollAwayHeaderState headerState = this.headerState;
            float headerHeight = this.headerHeight;
            UserSession userSession = this.userSession;
            AdClickContext searchCallbacks = this.searchCallbacks;
            Function0 onCancel = this.onCancel;
            StateHolder31 searchState = this.searchState;
            StateHolder31 resultsState = this.resultsState;
            Dismissible2 navigator = this.navigator;
            ScreenModel analyticsLogger = this.analyticsLogger;
            boolean showFilters = this.showFilters;
            Function1 onQueryChanged = this.onQueryChanged;
            MessageSender2 sectionSpec = this.sectionSpec;
            ChallengeSender inputSpec = this.inputSpec;
            String sessionId = this.sessionId;
            MutableState tabState = this.tabState;
            ComposableFunction4 keyboardController = this.keyboardController;
            Function0 onSubmit = this.onSubmit;
            SerpLandingLauncher suggestionsCallback = this.suggestionsCallback;
            DisplayMode2 searchMode = this.searchMode;
            ColorPalette3 lazyListController = this.lazyListController;
            LazyListState listState = this.listState;
            CommentsRepository resultsRouter = this.resultsRouter;
            CommentsController2 searchLogger = this.searchLogger;
            Function0 onClear = this.onClear;
            boolean isSearchEnabled = this.isSearchEnabled;
            Function1 onSuggestionClick = this.onSuggestionClick;
            Function1 onResultClick = this.onResultClick;
            boolean isCompact = this.isCompact;
            boolean isSerp = this.isSerp;
            Function3 nullstateContent = this.nullstateContent;
            Function3 typeaheadContent = this.typeaheadContent;
            Function1 onTabSelect = this.onTabSelect;
            Function1 onItemLongPress = this.onItemLongPress;
            SearchInfoBlock suggestionsRepo = this.suggestionsRepo;
            Function1 onDismiss = this.onDismiss;
            PagerSnapPolicy sheetController = this.sheetController;
            TwoArgFunction headerSlot = this.headerSlot;
            String placeholderText = this.placeholderText;
            Function3 resultsSlot = this.resultsSlot;
            TwoArgFunction bottomSlot = this.bottomSlot;
            MatchedTopic filterState = this.filterState;
            MutableState scrollOffset = this.scrollOffset;
            MutableState typeaheadState = this.typeaheadState;
            MutableState resultsLoaded = this.resultsLoaded;
            MutableState nullstateVisible = this.nullstateVisible;
            DensityScope focusManager = this.focusManager;
            ScrollModeSource scrollMode = this.scrollMode;
            ComposableFunction4 keyboardFocus = this.keyboardFocus;
            Function0 onRetry = this.onRetry;
            Function1 onFilterChange = this.onFilterChange;
            PagerStateHolder pagerState = this.pagerState;
            MutableState clearButtonVisible = this.clearButtonVisible;
            Function3 emptyContent = this.emptyContent;
            MutableState headerVisible = this.headerVisible;
            MutableState pendingResults = this.pendingResults;
            StateHolder31 keywordStateFlow = this.keywordStateFlow;
            MutableState selectionState = this.selectionState;
            MutableState tabStateField = this.tabStateField;
            TwoArgFunction footerSlot = this.footerSlot;
            TwoArgFunction overlaySlot = this.overlaySlot;
            TwoArgFunction emptySlot = this.emptySlot;
            TwoArgFunction nullstateSlot = this.nullstateSlot;
            Function1 onScroll = this.onScroll;
            Function1 onPaste = this.onPaste;
            boolean isLoggedIn = this.isLoggedIn;
            MutableState errorState = this.errorState;
            StateHolder31 suggestionsState = this.suggestionsState;
            // Both the outer and inner boxes use CenterStart alignment with the same measure
            // settings.
            Alignment alignment = AlignmentConstants.CenterStart;
            LayoutPolicy measurePolicy = BoxLayout.measure(alignment, false);
            int compositeKeyHash = ImageUrlFactory.compute(ComposeNodeHelper.current(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.locals(composerImpl);
            Modifier3 resolvedModifier = ModifierChain.resolve(composer, rememberAndroidbackdropfilter);
            Function0 createNode = ComposeLambdas.EMPTY;
            // Nodes can only be emitted through an applier. Without one the helper fails and an
            // exception is thrown, so nothing below runs.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.fail();
                throw ExceptionFactory.createAndThrow();
            }
            // The setters obtained in the next lines are reused for the inner box, so the outer
            // and inner nodes are updated through the same functions.
            ComposerSetter.apply(composer, composerImpl, createNode);
            TwoArgFunction setPolicy = ComposeLambdas.SET_MODIFIER;
            TwoArgFunction setLocals = ImageUrlFactory.placement(composer, measurePolicy, setPolicy);
            TwoArgFunction setKeyHash = ComposeChangeBits.packLocals(composer, localMap, setLocals, compositeKeyHash);
            Function1 applyKeyHash = ComposeLambdas.SET_DENSITY;
            TwoArgFunction setModifier = ChangeTracker2.updateModifier(composer, resolvedModifier, applyKeyHash);
            PreviewItem preview = (PreviewItem) previewState.getValue();
            // Both branches open a group so the single endGroup below stays balanced whether or
            // not a preview is shown.
            if (preview != null) {
                composer.startGroup(-1952144468);
                String previewText = preview.text;
                boolean highlighted = preview.highlighted;
                ImageUrl imageUrl = preview.imageUrl;
                // The open-preview lambda captures previewState, focusRequester and the current
                // preview. It is rebuilt when focusRequester or the preview object changes;
                // otherwise the stored instance is reused.
                boolean previewChanged = CollectionUtils4.changedObjectNonNull(composer, focusRequester, preview);
                Object openPreview = composer.rememberedValue();
                if (previewChanged || openPreview == EmptyMarker19.EMPTY) {
                    openPreview = new DispatchLambda12(45, previewState, focusRequester, preview);
                    composer.updateRememberedValue(openPreview);
                }
                Function0 onOpen = (Function0) openPreview;
                Object dismissPreview = composer.rememberedValue();
                // The dismiss lambda is created from previewState only when its slot is empty.
                // After that the same instance is reused on every pass.
                StatusCallback.render(composer, imageUrl, previewText, onOpen, (Function0) (dismissPreview == EmptyMarker19.EMPTY ? ComposeUtils.rememberLambda(composer, previewState, 308) : dismissPreview), 24576,
                        highlighted);
            } else {
                composer.startGroup(-1951547439);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            ActionState5 serp = ActionState5.SERP;
            // True only in SERP state with the view model's gate enabled. It is passed into the
            // SERP search content further down.
            boolean serpGateEnabled = ComposeUtils.stateValue(searchState) == serp && FeatureGate14.isEnabled(searchViewModel.gateConfig);
            boolean inSerp = CollectionUtils4.changedNotEqual(ComposeUtils.stateValue(searchState), serp);
            String queryText = queryState.query.text;
            Checks.checkIndex(queryText, 2);
            // Recent content is shown only when hasTypedQuery is set, the changedNotEqual check
            // against SERP is false and the typed text is empty. For example, hasTypedQuery true
            // with text "" qualifies, while text "a" does not.
            boolean showRecent = hasTypedQuery && !inSerp && queryText.length() == 0;
            // Start icon of the search bar, chosen from the current search state.
            Integer startIcon;
            // Traced cases: with inTypeahead false, inSerpResults true, hasTypedQuery true and an
            // OtherResult selected, the icon is BACK. With hasTypedQuery false, a non-empty
            // results list and no selection, it is CLEAR. With a Top or Media result selected and
            // inSerpResults true, it is NONE.
            if (!showRecent) {
                boolean inTypeahead = CollectionUtils4.changedNotEqual(ComposeUtils.stateValue(searchState), ActionState5.TYPEAHEAD);
                boolean inSerpResults = CollectionUtils4.changedNotEqual(ComposeUtils.stateValue(searchState), serp);
                boolean hasResults = !ImageUrlFactory.searchState(searchState).results.isEmpty();
                SearchResult selected = ((SerpResults) resultsState.getValue()).selectedResult;
                boolean isTopOrMedia = selected instanceof TopResult || selected instanceof MediaResult;
                if (!inTypeahead) {
                    if (!inSerpResults) {
                        startIcon = IconModes.NONE;
                    } else if (!hasTypedQuery || isTopOrMedia) {
                        if (hasResults && !isTopOrMedia) {
                            startIcon = IconModes.CLEAR;
                        } else {
                            startIcon = IconModes.NONE;
                        }
                    } else {
                        startIcon = IconModes.BACK;
                    }
                } else {
                    startIcon = IconModes.BACK;
                }
            } else {
                startIcon = IconModes.NONE;
            }
            // Collects the view model's keyboard flow into state. The collected state is used only
            // by the SERP search content lambda.
            StateHolder31 collectedState = StateCollector.collect(composer, null, null, searchViewModel.keyboardState.flow, 0, 7);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Remembered float state that starts at 0. SizeLambda updates it when the bar is
            // resized, and it feeds the scrim height near the end.
            MutableState barHeight = (MutableState) (remembered == empty ? HashUtils3.rememberState(composer, ImageUrlFactory.floatValue(0.0F)) : remembered);
            Object trackerValue = composer.rememberedValue();
            if (trackerValue == empty) {
                // Created once and kept in the slot table. The same tracker goes to both the
                // nullstate list content and the spacer renderer, so both see one scroll state.
                trackerValue = new ScrollTracker();
                composer.updateRememberedValue(trackerValue);
            }
            ScrollTracker scrollTracker = (ScrollTracker) trackerValue;
            // In TYPEAHEAD state an effect bound to navigator is launched with Unit as its key.
            // The key never changes while this branch stays, so the effect is not restarted by
            // recomposition; leaving and re-entering TYPEAHEAD opens a new group.
            if (ComposeUtils.stateValue(searchState) == ActionState5.TYPEAHEAD) {
                composer.startGroup(-1950068119);
                Unit unit = Unit.INSTANCE;
                Object effect = composer.rememberedValue();
                if (effect == empty) {
                    effect = new FeedSuspendLambda(navigator, null, 46);
                    composer.updateRememberedValue(effect);
                }
                ImageUrlFactory.launchEffect(composer, effect, unit);
            } else {
                composer.startGroup(-1949998927);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // ListLayer over headerState is rebuilt when headerState changes. It is applied to the
            // inner box modifier through ImageUrlFactory.clickable.
            boolean headerChanged = composer.changed(headerState);
            Object headerOffset = composer.rememberedValue();
            if (headerChanged || headerOffset == empty) {
                headerOffset = new ListLayer(headerState, 28);
                composer.updateRememberedValue(headerOffset);
            }
            Modifier3 contentModifier = ImageUrlFactory.clickable(background, headerOffset);
            LayoutPolicy innerPolicy = BoxLayout.measure(alignment, false);
            int innerKeyHash = ChangeTracker2.currentCompositeKeyHash(composer);
            PersistentFeedMap innerLocals = UiComposerImpl.locals(composerImpl);
            Modifier3 innerModifier = ModifierChain.resolve(composer, contentModifier);
            // Emits the inner box using the setters prepared for the outer box. This box is closed
            // by the endGroup(true) after the search bar.
            ComposerSetter.apply(composer, composerImpl, createNode);
            NodeUpdater3.set(composer, innerPolicy, setPolicy);
            NodeUpdater3.set(composer, innerLocals, setLocals);
            ChangeTracker2.setCompositeKey(composer, applyKeyHash, setKeyHash, innerKeyHash);
            NodeUpdater3.set(composer, innerModifier, setModifier);
            BoxArrangement boxScope = BoxArrangement.INSTANCE;
            BadgeContent loadingIcon = ComposableLambdaFactory.create(composer, new IconLambda(10), -1460921534);
            TwoArgFunction loadingContent = EmptyLambda2.loadingContent;
            Object[] noInputs = new Object[0];
            Object savedFactory = composer.rememberedValue();
            // A flag state is remembered with no inputs, so it is created once. It is shared with
            // the list content and included in the change checks.
            MutableState savedFlag = (MutableState) RememberHelper.remember(composer, (Function0) (savedFactory == empty ? ComposeUtils.rememberStateFactory(composer, 68) : savedFactory), noInputs, 48);
            float noPadding = 0.0F;
            // Pads the nullstate list by 35 on its second side, which leaves room for the search
            // bar drawn over it.
            Modifier3 listModifier = PaddingModifiers.padding(background, 0.0F, 35.0F, 0.0F, 0.0F);
            // The change checks are nested so that each call receives the combined result of the
            // inner ones. Only the final contentChanged value decides whether NullstateListContent
            // is rebuilt. The search mode is compared by its ordinal.
            boolean callbacksChanged = HashUtils3.changedPair(composer, onSubmit, suggestionsCallback,
                    HashUtils3.changedTriple(composer, sessionId, tabState, keyboardController, HashUtils3.changedTriple(composer, sectionSpec, searchViewModel, inputSpec, CollectionUtils4.changedBoth(composer, headerState, userSession))));
            int modeOrdinal = searchMode.ordinal();
            boolean lambdasChanged = CollectionUtils4.changedOr(composer, onItemLongPress,
                    HashUtils3.changedTriple(composer, nullstateContent, typeaheadContent, onTabSelect,
                    ImageUrlFactory.changedFlag(composer, isSerp,
                    ChangeFlags.changedWithFlag(composer, savedFlag, isCompact,
                    CollectionUtils4.changedOr(composer, resultsState,
                    HashUtils3.changedTriple(composer, onCancel, onSuggestionClick, onResultClick,
                    ImageUrlFactory.changedFlag(composer, isSearchEnabled,
                    ComposeChangeBits.changedAll3(composer, resultsRouter, searchLogger, onClear,
                    ChangeFlags.changedWithFlag(composer, queryState, hasTypedQuery,
                    ChangeFlags.changedWithFlag(composer, searchState, showFilters, ImageUrlFactory.changedFloat(composer, elevation, ComposeChangeBits.changedTwoFlags(composer, lazyListController, listState, composer.changedInt(modeOrdinal), callbacksChanged))))))))))));
            boolean contentChanged = HashUtils3.changedTriple(composer, resultsSlot, bottomSlot, filterState,
                    HashUtils3.changedTriple(composer, onQueryChanged, headerSlot, placeholderText,
                    CollectionUtils4.changedOrAny(composer, sheetController, ImageUrlFactory.changedValue(composer, ChangeFlags.keyOf(suggestionsRepo), lambdasChanged), composer.changed(onDismiss) | composer.changed(emptyContent))));
            Object listContent = composer.rememberedValue();
            // The list content captures most of the screen's states and callbacks. A new instance
            // is made only when contentChanged is true or the slot is still empty.
            if (contentChanged || listContent == empty) {
                listContent = new NullstateListContent(listState, tabState, savedFlag, barHeight, clearButtonVisible, typeaheadState, headerVisible, pendingResults, searchState, resultsState, searchLogger, sheetController,
                        resultsRouter, queryState, headerState, sectionSpec, inputSpec, suggestionsCallback, pagerState, searchViewModel, filterState, suggestionsRepo, searchMode, scrollTracker, userSession, sessionId, placeholderText, onSubmit, onClear,
                        onCancel, onSuggestionClick, onResultClick, onTabSelect, onItemLongPress, onDismiss, onQueryChanged, loadingIcon, loadingContent, headerSlot,
                        bottomSlot, nullstateContent, typeaheadContent, resultsSlot, emptyContent, keyboardController, lazyListController, elevation, showFilters, hasTypedQuery, isSearchEnabled, isCompact, isSerp);
                composer.updateRememberedValue(listContent);
            }
            // Renders the nullstate list under the analytics name "search_nullstate", using
            // listContent as its item builder. showFilters is passed as the final argument.
            LoggedList.render(null, composer, listModifier, analyticsLogger, "search_nullstate", null, null, (Function1) listContent, 384, 88, showFilters);
            // The chip row is drawn only when the search state says to show keywords. Both the
            // chips and the selected index come from the same keyword state value.
            if (ImageUrlFactory.searchState(searchState).showKeywords) {
                composer.startGroup(-331569842);
                ItemList chips = ((KeywordState) keywordStateFlow.getValue()).chips;
                Integer selectedIndex = ((KeywordState) keywordStateFlow.getValue()).selectedIndex;
                float space4 = TdsSpacing.space4;
                Modifier3 chipModifier = SizeModifiers.padAll(PaddingModifiers.padding(companion, space4, 65.0F, space4, 0.0F), 272.0F);
                // Each of the three chip callbacks wraps searchViewModel and is rebuilt only when
                // that view model instance changes.
                boolean chipSelectChanged = composer.changed(searchViewModel);
                Object chipSelect = composer.rememberedValue();
                if (chipSelectChanged || chipSelect == empty) {
                    chipSelect = new ActionLambda(searchViewModel, 6);
                    composer.updateRememberedValue(chipSelect);
                }
                Function1 onChipSelected = (Function1) chipSelect;
                boolean chipsShownChanged = composer.changed(searchViewModel);
                Object chipsShown = composer.rememberedValue();
                if (chipsShownChanged || chipsShown == empty) {
                    chipsShown = new ViewModelAction(searchViewModel, 18);
                    composer.updateRememberedValue(chipsShown);
                }
                Function0 onChipsShown = (Function0) chipsShown;
                boolean chipDismissChanged = composer.changed(searchViewModel);
                Object chipDismiss = composer.rememberedValue();
                if (chipDismissChanged || chipDismiss == empty) {
                    chipDismiss = new ViewModelCallback(searchViewModel, 29);
                    composer.updateRememberedValue(chipDismiss);
                }
                KeywordChipRow.render(composer, chipModifier, selectedIndex, onChipsShown, (Function0) chipDismiss, onChipSelected, chips, 0, 0);
            } else {
                composer.startGroup(-330782473);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Remembers the result selected on the previous pass. It is set to the current
            // selection or cleared below, and is read to decide whether the next header is pinned.
            MutableState lastResult = (MutableState) ComposeChangeBits.rememberNullable(composer, empty, null);
            SearchResult selectedResult = ((SerpResults) resultsState.getValue()).selectedResult;
            // Header data is rebuilt only in SERP state with a selected result. Otherwise the
            // reset branch clears all three shared states.
            if (selectedResult != null && ComposeUtils.stateValue(searchState) == serp) {
                composer.startGroup(-330360191);
                if (!(selectedResult instanceof MediaResult) && !(selectedResult instanceof TopResult)) {
                    // An OtherResult opens an empty group and writes none of the shared states, so
                    // they keep their values from the previous pass. Any other result type outside
                    // Media, Top and Other throws.
                    if (!(selectedResult instanceof OtherResult)) {
                        throw IllegalStateError.create(composer, composerImpl, 1513364184, false);
                    }
                    composer.startGroup(1513556527);
                } else {
                    composer.startGroup(-330230580);
                    ResultItem item = selectedResult.getItem();
                    String linkPrimary;
                    String linkSecondary;
                    if (item != null) {
                        linkPrimary = item.primaryName;
                        linkSecondary = item.secondaryName;
                    } else {
                        linkPrimary = null;
                        linkSecondary = null;
                    }
                    // The link comes from the item's primary and secondary names and is dropped
                    // when LinkGate is off for the session. With no item, both names are null.
                    String link = ResultLinks.resolveLink(composer, linkPrimary, linkSecondary);
                    if (link == null || !LinkGate.isEnabled(userSession)) {
                        link = null;
                    }
                    String availablePrimary;
                    String availableSecondary;
                    boolean verified;
                    if (item != null) {
                        availablePrimary = item.primaryName;
                        availableSecondary = item.secondaryName;
                        verified = item.verified;
                    } else {
                        availablePrimary = null;
                        availableSecondary = null;
                        verified = false;
                    }
                    // Availability also considers the item's verified flag, which defaults to
                    // false when there is no item.
                    boolean linkAvailable = ResultLinks.isLinkAvailable(composer, availablePrimary, availableSecondary, verified);
                    boolean keywordMode = ImageUrlFactory.searchState(searchState).mode == DisplayMode2.KEYWORD
                            || ImageUrlFactory.searchState(searchState).mode == DisplayMode2.TYPEAHEAD_NULLSTATE;
                    TwoArgFunction headerContent;
                    // The typeahead header slot is used only when the item has at least one link
                    // and either a resolved link exists or, in KEYWORD or TYPEAHEAD_NULLSTATE
                    // mode, both the session gate and the config check pass. Otherwise an enabled
                    // gate gives an empty trailing slot, and a disabled gate gives a view-model
                    // slot.
                    if (item != null && item.linkCount > 0 && (link != null
                            || keywordMode && FeatureGate14.isEnabledFor(userSession) && CollectionUtils4.changedLong(MobileConfigProvider.get(userSession, false), 36333168466359580L))) {
                        composer.startGroup(-329141147);
                        headerContent = ComposableLambdaFactory.create(composer, new TypeaheadSlotLambda(5, typeaheadContent, item), -83157524);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else if (FeatureGate14.isEnabledFor(userSession)) {
                        composer.startGroup(-327900527);
                        UiComposerImpl.endGroup(composerImpl, false);
                        headerContent = EmptyLambda2.emptyTrailing;
                    } else {
                        composer.startGroup(-327515104);
                        headerContent = ComposableLambdaFactory.create(composer, new ViewModelSlotLambda(searchViewModel, 12), 884553845);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    int modeIndex = ImageUrlFactory.searchState(searchState).mode.ordinal();
                    Object header;
                    // Mode ordinals 0 and 15 get no header. Any other mode gets a SerpHeaderState.
                    if (modeIndex != 0 && modeIndex != 15) {
                        Object previousHeader = scrollOffset.getValue();
                        SerpHeaderState previous;
                        if (previousHeader instanceof SerpHeaderState) {
                            previous = (SerpHeaderState) previousHeader;
                        } else {
                            previous = null;
                        }
                        // Pinned is true if the previous selection was an OtherResult, or if the
                        // stored header was already pinned. For example, if an OtherResult is
                        // followed by a TopResult, the header is pinned, and it stays pinned on
                        // later passes until scrollOffset is reset to NoHeader.
                        boolean pinned = lastResult.getValue() instanceof OtherResult || previous != null && previous.pinned;
                        String rawQuery = ImageUrlFactory.searchState(searchState).rawQuery;
                        // With no item, the title falls back to the raw query of the search state.
                        String title = item != null ? item.title : rawQuery;
                        boolean typeaheadActive = HashUtils3.isTrue(typeaheadState);
                        header = new SerpHeaderState(title, link, pinned, typeaheadActive, linkAvailable);
                    } else {
                        header = NoHeader.INSTANCE;
                    }
                    BadgeContent linkContent;
                    // Link content exists only when a link survived the gate. Both branches still
                    // open a group to keep the group structure stable.
                    if (link == null) {
                        composer.startGroup(-325128353);
                        UiComposerImpl.endGroup(composerImpl, false);
                        linkContent = null;
                    } else {
                        composer.startGroup(-325128352);
                        linkContent = ComposableLambdaFactory.create(composer, new LinkContentLambda(link, linkAvailable, 3), -1777993704);
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                    // These writes happen during composition and are read later in this same pass
                    // for the bar's header, trailing content and link slot.
                    scrollOffset.setValue(header);
                    resultsLoaded.setValue(headerContent);
                    nullstateVisible.setValue(linkContent);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                // Recording the selection after the header is built lets the next pass compare
                // against it when deciding pinned.
                lastResult.setValue(selectedResult);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startGroup(-324298792);
                UiComposerImpl.endGroup(composerImpl, false);
                // Clearing lastResult here means that after leaving SERP, a new selection is not
                // pinned because of an older OtherResult.
                lastResult.setValue(null);
                scrollOffset.setValue(NoHeader.INSTANCE);
                resultsLoaded.setValue(null);
                nullstateVisible.setValue(null);
            }
            Integer noIcon = IconModes.NONE;
            boolean serpBar = CollectionUtils4.changedNotEqual(ComposeUtils.stateValue(searchState), serp);
            String hint;
            // In TYPEAHEAD state the current display query becomes the hint text when it is
            // non-empty. Otherwise a string resource is used.
            if (ComposeUtils.stateValue(searchState) == ActionState5.TYPEAHEAD && ImageUrlFactory.searchState(searchState).displayQuery.length() > 0) {
                composer.startGroup(-322200619);
                UiComposerImpl.endGroup(composerImpl, false);
                hint = ImageUrlFactory.searchState(searchState).displayQuery;
            } else {
                composer.startGroup(1513629390);
                hint = ComposeUtils.stringResource(composer, composerImpl, 2131956111, false);
            }
            SizeModifier fillLarge = SizeModifiers.scaleLarge;
            // The two padding calls take turns putting 16 on their third side: the first when not
            // SERP, the second in SERP. In either state the combined padding is therefore 10 on
            // the second side, 16 on the third and 10 on the fourth, on top of the horizontal
            // elevation padding.
            Modifier3 barModifier = PaddingModifiers.padding(PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(ImageUrlFactory.withInsets(ImageUrlFactory.alignIn(boxScope, fillLarge), ImageUrlFactory.currentInsets(composer)), elevation, 0.0F), 0.0F, 0.0F,
                    ComposeUtils.stateValue(searchState) != serp ? 16.0F : noPadding, 10.0F), 0.0F, 10.0F, ComposeUtils.stateValue(searchState) == serp ? 16.0F : 0.0F,
                    0.0F);
            // FocusLambda captures onSubmit, suggestionsCallback, searchState, searchViewModel and
            // analyticsLogger. It is rebuilt when any of them changes and runs when the bar's
            // focus changes.
            boolean focusChanged = CollectionUtils4.changedOr(composer, suggestionsCallback, ComposeChangeBits.changedAll3(composer, searchViewModel, analyticsLogger, searchState, composer.changed(onSubmit)));
            Object focusHandler = composer.rememberedValue();
            if (focusChanged || focusHandler == empty) {
                focusHandler = new FocusLambda(8, onSubmit, suggestionsCallback, searchState, searchViewModel, analyticsLogger);
                composer.updateRememberedValue(focusHandler);
            }
            Modifier3 focusModifier = FocusModifiers.onFocusChanged(barModifier, (Function1) focusHandler);
            boolean sizeChanged = composer.changed(focusManager);
            Object sizeHandler = composer.rememberedValue();
            // SizeLambda writes the measured bar size into barHeight using focusManager. It is
            // rebuilt only when focusManager changes.
            if (sizeChanged || sizeHandler == empty) {
                sizeHandler = new SizeLambda(barHeight, focusManager, 38);
                composer.updateRememberedValue(sizeHandler);
            }
            Modifier3 searchBarModifier = DismissModifiers.attach(ImageUrlFactory.onSizeChanged(focusModifier, sizeHandler), navigator);
            boolean showBar;
            // In NULLSTATE the bar shows only while the search state is expanded. In every other
            // state it is always shown.
            if (ComposeUtils.stateValue(searchState) == ActionState5.NULLSTATE) {
                showBar = ImageUrlFactory.searchState(searchState).expanded;
            } else {
                showBar = true;
            }
            SearchBarStyle barStyle = searchViewModel.searchBarStyle;
            ItemList suggestions = ImageUrlFactory.searchState(searchState).suggestions;
            ItemList results = ImageUrlFactory.searchState(searchState).results;
            boolean showCancel = !hasTypedQuery;
            // The badge count is read from the view model only when hasTypedQuery is set;
            // otherwise it is 0.
            int badgeCount = hasTypedQuery ? searchViewModel.badgeState().count() : 0;
            ActionState5 lastState = ImageUrlFactory.searchState(searchState).lastState;
            float verticalPadding = 10.0F;
            // The vertical padding is 12 when the previous state was SERP, and 10 otherwise.
            if (lastState == serp) {
                verticalPadding = 12.0F;
            }
            boolean serpStyle = CollectionUtils4.changedNotEqual(ComposeUtils.stateValue(searchState), serp);
            boolean hasSelection;
            // hasSelection needs SERP state, a selected result and a non-null item on that result.
            if (ComposeUtils.stateValue(searchState) == serp && selectedResult != null) {
                hasSelection = selectedResult.getItem() != null;
            } else {
                hasSelection = false;
            }
            int stateOrdinal = ComposeUtils.stateValue(searchState).ordinal();
            Object headerValue;
            // State ordinals 0 and 1 give NoHeader, ordinal 2 reads the header stored in
            // scrollOffset, and any other ordinal throws.
            if (stateOrdinal != 0 && stateOrdinal != 1) {
                if (stateOrdinal != 2) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                headerValue = scrollOffset.getValue();
            } else {
                headerValue = NoHeader.INSTANCE;
            }
            ActionSource barHeader = (ActionSource) headerValue;
            // Fails if scrollOffset holds null. The SERP branches only ever store a
            // SerpHeaderState or NoHeader.INSTANCE there.
            Checks.checkNotNull(barHeader);
            // Collects the icon, lists, padding, header and flags computed above into one bar
            // state object for renderSearchBar.
            ViewState10 barState = new ViewState10(0);
            barState.startIcon = startIcon;
            barState.suggestions = suggestions;
            barState.results = results;
            barState.verticalPadding = verticalPadding;
            barState.isSerp = serpStyle;
            barState.header = barHeader;
            barState.hasTypedQuery = hasTypedQuery;
            barState.showCancel = showCancel;
            barState.badgeCount = badgeCount;
            barState.hasSelection = hasSelection;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Trailing content and the link slot come from the shared states only in SERP state.
            // In every other state they are null.
            TwoArgFunction trailingContent = ComposeUtils.stateValue(searchState) == serp ? (TwoArgFunction) resultsLoaded.getValue() : null;
            TwoArgFunction linkSlot = ComposeUtils.stateValue(searchState) == serp ? (TwoArgFunction) nullstateVisible.getValue() : null;
            int contentOrdinal = ComposeUtils.stateValue(searchState).ordinal();
            BadgeContent searchContent;
            // Ordinal 2 gets the full SERP content lambda. Ordinals 0 and 1 get recent content
            // only when showRecent is set, and null otherwise. Any other ordinal throws.
            if (contentOrdinal != 0 && contentOrdinal != 1) {
                if (contentOrdinal != 2) {
                    throw IllegalStateError.create(composer, composerImpl, 1513902251, false);
                }
                composer.startGroup(1513903611);
                searchContent = ComposableLambdaFactory.create(composer,
                        new SearchContentLambda(suggestionsState, collectedState, selectionState, searchViewModel, searchParams, searchState, tabStateField, onPaste, bottomSlot, pagerState, sectionSpec, onRetry,
                        footerSlot, onScroll, inputSpec, emptySlot, clearButtonVisible, onItemLongPress, resultsState, headerVisible, overlaySlot, resultsSlot, errorState,
                        pendingResults, nullstateSlot, 0, isLoggedIn, hasTypedQuery, serpGateEnabled), -1534471142);
            } else {
                composer.startGroup(1514005029);
                if (showRecent) {
                    composer.startGroup(-310460640);
                    searchContent = ComposableLambdaFactory.create(composer, new ContentLambda6(onRetry, 20), 289052438);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startGroup(-310155694);
                    UiComposerImpl.endGroup(composerImpl, false);
                    searchContent = null;
                }
            }
            UiComposerImpl.endGroup(composerImpl, false);
            boolean backChanged = ComposeChangeBits.changedAll3(composer, listState, scrollMode, headerState,
                    HashUtils3.changedTriple(composer, searchCallbacks, onSuggestionClick, onResultClick,
                    CollectionUtils4.changedInstanceOr(composer, userSession, HashUtils3.changedPair(composer, onCancel, searchState, ImageUrlFactory.changedFlag(composer, isSearchEnabled, composer.changedInstance(searchLogger))))));
            Object backHandler = composer.rememberedValue();
            if (backChanged || backHandler == empty) {
                // Back handling is rebuilt when any of its eleven captured values changes,
                // including the isSearchEnabled flag.
                backHandler = new SearchCallbacks(listState, searchState, searchLogger, headerState, userSession, searchCallbacks, onCancel, onSuggestionClick, onResultClick, scrollMode, isSearchEnabled);
                composer.updateRememberedValue(backHandler);
            }
            Function0 onBack = (Function0) backHandler;
            boolean clearChanged = composer.changed(searchViewModel);
            Object clearHandler = composer.rememberedValue();
            if (clearChanged || clearHandler == empty) {
                // The text-cleared callback wraps searchViewModel and is rebuilt only when that
                // instance changes.
                clearHandler = new ActionLambda(searchViewModel, 5);
                composer.updateRememberedValue(clearHandler);
            }
            Function1 onTextCleared = (Function1) clearHandler;
            boolean actionChanged = CollectionUtils4.changedInstanceOr(composer, searchLogger, ComposeChangeBits.changedThree(composer, searchState, searchViewModel, keyboardFocus));
            Object actionHandler = composer.rememberedValue();
            if (actionChanged || actionHandler == empty) {
                // The action handler captures searchLogger, keyboardFocus, searchViewModel and
                // searchState, and is rebuilt when any of them changes.
                actionHandler = new ResultActionLambda(14, searchLogger, keyboardFocus, searchViewModel, searchState);
                composer.updateRememberedValue(actionHandler);
            }
            TwoArgFunction onAction = (TwoArgFunction) actionHandler;
            boolean queryHandlerChanged = ComposeChangeBits.changedAll3(composer, resultsRouter, searchLogger, suggestionsCallback, HashUtils3.changedTriple(composer, searchViewModel, searchState, onFilterChange, composer.changedBoolean(hasTypedQuery)));
            // The query-change handler also depends on queryState and on the search mode ordinal,
            // so changing either one replaces it.
            boolean queryChanged = ComposeUtils.changedObjectOr(composer, queryState, composer.changedInt(modeOrdinal), queryHandlerChanged);
            Object queryHandler = composer.rememberedValue();
            if (queryChanged || queryHandler == empty) {
                queryHandler = new QueryChangeLambda(onFilterChange, searchState, searchLogger, searchViewModel, queryState, searchMode, resultsRouter, suggestionsCallback, 3, hasTypedQuery);
                composer.updateRememberedValue(queryHandler);
            }
            // Draws the search bar with everything computed above. noIcon, hint and the remembered
            // handlers are passed in, and showBar and serpBar control whether and how it is drawn.
            SearchBarRenderer.renderSearchBar(null, barStyle, composer, searchBarModifier, navigator, queryState, barState, noIcon, hint, null, onBack, onRetry, onTextCleared,
                    (Function1) queryHandler, onAction, searchContent, trailingContent, linkSlot, 2.5F, 0.0F, 48, 12583302, 0, 524544, showBar, serpBar, true);
            // Closes the inner box node opened before the nullstate list.
            UiComposerImpl.endGroup(composerImpl, true);
            // The cancel button appears only outside SERP state while the search state is not
            // expanded.
            if (ComposeUtils.stateValue(searchState) != serp && !ImageUrlFactory.searchState(searchState).expanded) {
                composer.startGroup(-1908527685);
                // The button is sized from headerHeight, aligned bottom-center, and padded
                // horizontally by the same elevation value as the bar.
                Modifier3 cancelSize = SizeModifiers.padAll(companion, headerHeight);
                Modifier3 cancelModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.align(AlignmentConstants.BottomCenter, cancelSize, false).then(fillLarge), elevation, 0.0F);
                boolean cancelOffsetChanged = composer.changed(headerState);
                Object cancelOffset = composer.rememberedValue();
                if (cancelOffsetChanged || cancelOffset == empty) {
                    cancelOffset = new ListLayer(headerState, 29);
                    composer.updateRememberedValue(cancelOffset);
                }
                Modifier3 cancelButtonModifier = ImageUrlFactory.clickable(cancelModifier, cancelOffset);
                ZeroRange buttonStyle = ThemeProvider2.current(composer).buttonStyle;
                boolean shareEnabled;
                // Sharing is enabled only in NULLSTATE and only when DirectShareGate allows it for
                // the session.
                if (ComposeUtils.stateValue(searchState) == ActionState5.NULLSTATE) {
                    shareEnabled = DirectShareGate.INSTANCE.isEnabled(userSession);
                } else {
                    shareEnabled = false;
                }
                boolean cancelChanged = HashUtils3.changedPair(composer, searchCallbacks, onCancel, composer.changedInstance(userSession));
                Object cancelHandler = composer.rememberedValue();
                if (cancelChanged || cancelHandler == empty) {
                    // The cancel handler captures userSession, searchCallbacks and onCancel, and
                    // is rebuilt when any of them changes.
                    cancelHandler = new MultiActionLambda(18, userSession, searchCallbacks, onCancel);
                    composer.updateRememberedValue(cancelHandler);
                }
                CancelButton.render(composer, cancelButtonModifier, buttonStyle, noIcon, (Function0) cancelHandler, EmptyLambda2.cancelLabel, null, 24624, 7784, 0L, shareEnabled, false);
            } else {
                composer.startGroup(-1907360783);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The scrim height is the measured bar height plus 10 on each side. For example, a bar
            // height of 48 gives 68, and the spacer is then sized with 40 + 68 = 108.
            float scrimHeight = 10.0F + ComposeUtils.sizeOf(barHeight) + 10.0F;
            SpacerRenderer.render(composer, SizeModifiers.padAll(ScrimModifiers.apply(fillLarge), 40.0F + scrimHeight), scrollTracker, scrimHeight, 6, 0);
            // Closes the outer box that holds the preview, the inner box, the cancel button and
            // the scrim.
            UiComposerImpl.endGroup(composerImpl, true);
            ComposerSettings layoutSpec = this.layoutSpec;
            // The layoutSpec slot is drawn below the boxes, padded by 56 on its fourth side.
            ComposeNodeSlotter.render(composer, PaddingModifiers.padding(background, 0.0F, 0.0F, 0.0F, 56.0F), layoutSpec);
            BitmapSource capture = (BitmapSource) errorState.getValue();
            if (capture == null) {
                composer.startGroup(1574797504);
            } else {
                composer.startGroup(1574797505);
                // Banner state is read only when a capture is present, so it is not read at all
                // while errorState is null.
                AttachableView attachable = (AttachableView) this.bannerState.getValue();
                boolean captureClickChanged = composer.changed(searchViewModel);
                Object captureClick = composer.rememberedValue();
                if (captureClickChanged || captureClick == empty) {
                    captureClick = new ModifierTarget(searchViewModel, 0);
                    composer.updateRememberedValue(captureClick);
                }
                Function0 onCaptureClick = (Function0) captureClick;
                Object dismissCapture = composer.rememberedValue();
                // The dismiss lambda is built from errorState the first time the slot is empty and
                // reused after that.
                Function0 onCaptureDismiss = (Function0) (dismissCapture == empty ? ComposeUtils.rememberLambda(composer, errorState, 310) : dismissCapture);
                // The overlay is padded by 56 + 20 = 76 on its fourth side, which places it 20
                // beyond the 56 used for the layoutSpec slot.
                PinnedImageCapture.Render(composer, PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, 56.0F + 20.0F), capture, attachable, onCaptureClick, onCaptureDismiss, 3072,
                        0);
            }
            // Ends the restartable group and stops tracing if tracing was active, pairing with the
            // trace start near the top.
            if (ComposerTracing.endGroupTraced(composerImpl, false)) {
                ComposerTracing.traceEnd(-1295086760);
            }
            return;
        }
        // Reached only when the render check fails. The previous output of this group is kept
        // unchanged.
        composer.skipToGroupEnd();
    }
}
