/*
 * Renders one of four Compose UI bodies, picked by the variant number, from a composer and a
 * changed-flags value. Variant 0 draws a top bar, then either a spinner or an animated panel, then
 * a centered overlay. Variant 1 draws a search column whose body is an empty, pending, no-results
 * or loading state, or the result list with remembered callbacks. Variant 2 passes the captured
 * values to IdeaLists.render, and variant 3 draws a scrollable context menu of rows and dividers
 * that focuses its first row. Each branch reads the shared captured fields as a different type and
 * reads remembered slots in a fixed order.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda body shared by several hatch idea screens; {@code variant} selects which body runs.
 */
public final class HatchIdeaContent
        extends LambdaBase
        implements BiCallback {

    /**
     * Each captured field is an untyped Object that every variant casts to its own type. For
     * example, viewState is an ObservableValue in variant 0, a UserSession in 1, a ListPadding in
     * 2 and a MutableState in 3.
     */
    public final Object content;
    public final Object viewState;
    public final Object listState;
    public final Object lazyListState;
    public final Object onDismiss;
    public final Object items;
    public final Object onSwipeLeft;
    public final Object onCancel;
    public final Object onSwipeRight;
    public final Object columnCount;
    public final Object stateHolder;
    public final Object tokens;
    /**
     * Chooses the branch of invoke. Any value other than 0 to 3 makes invoke return null instead
     * of Unit.INSTANCE.
     */
    public final int variant;

    /**
     * The parameter order differs from the order the fields are declared in, so callers must pass
     * values by position. For example, onSwipeRight is the seventh argument and columnCount is the
     * eleventh, after stateHolder.
     */
    public HatchIdeaContent(int variant, Object content, Object viewState, Object listState,
                            Object lazyListState, Object onDismiss, Object onSwipeRight, Object onSwipeLeft,
                            Object onCancel, Object stateHolder, Object columnCount, Object tokens,
                            Object items) {
        // Passes 2 to LambdaBase, which matches the two arguments that invoke takes.
        super(2);
        this.variant = variant;
        this.onSwipeRight = onSwipeRight;
        this.viewState = viewState;
        this.lazyListState = lazyListState;
        this.onDismiss = onDismiss;
        this.listState = listState;
        this.onSwipeLeft = onSwipeLeft;
        this.onCancel = onCancel;
        this.content = content;
        this.items = items;
        this.columnCount = columnCount;
        this.stateHolder = stateHolder;
        this.tokens = tokens;
    }

    /**
     * In every handled variant, arg1 is cast to ComposerApi and arg2 is turned into an int of
     * change flags. The method returns Unit.INSTANCE once it has drawn or skipped its content.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0: {
                ComposerApi composer = (ComposerApi) arg1;
                int changed = ComposeFlags.toInt(arg2);
                // Only the low two bits of the flags reach this check; for example, changed = 6
                // gives 6 & 3 = 2. When shouldRun is false, the group is skipped and nothing is
                // emitted.
                if (!ComposeFlags.shouldRun(composer, changed, RuntimeHelpers.isActive(changed & 3))) {
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
                // The trace is opened only when tracing is enabled. It is closed at the end of the
                // branch only if endNodeAndTrace reports that it should be.
                if (TraceMarkers.enabled()) {
                    TraceMarkers.begin(1356743937);
                }
                // The gutter is read once and reused by the top bar padding, the panel body and
                // the overlay padding.
                float gutter = Dimens.gutter(composer);
                RootModifier root = UiModifier.ROOT;
                UiModifier screenModifier = SystemInsets.apply(composer, root);
                ObservableValue panelState = (ObservableValue) viewState;
                // The measure rule, key hash, locals and materialized modifier are all worked out
                // before the root node is inserted. The setter callbacks returned by the chain
                // below are reused for the spinner and overlay nodes later in this branch.
                MeasureRule rootRule = IterationHelpers.rootBoxRule(composer, 0);
                int keyHash = ComposeSupport.keyHash(CompositionKeys.current(composer));
                ComposerState state = (ComposerState) composer;
                LocalMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
                Function0 createNode = NodeOps.CREATE;
                // The composer must have an applier before any node is inserted; without one, this
                // branch throws and inserts nothing.
                if (state.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeInserts.insert(composer, state, createNode);
                BiCallback setRule = NodeOps.SET_MEASURE_RULE;
                BiCallback setLocals = ComposeSupport.applyMeasureRule(composer, rootRule, setRule);
                BiCallback setKeyHash = NodeHelpers.applyLocals(composer, locals, setLocals, keyHash);
                Function1 onKey = NodeOps.ON_KEY;
                BiCallback setModifier = NodeSupport.applyKeyHash(composer, materialized, onKey);
                VisibilityScope visibilityScope = VisibilityScope.INSTANCE;
                Integer barMode = BarModes.COMPACT;
                FillModifier fillWidth = FillModifiers.MAX_WIDTH;
                UiModifier barModifier = Paddings.horizontal(fillWidth, gutter);
                // The back action is remembered. It is rebuilt only when onSwipeRight has changed
                // or the slot is still empty, so later compositions reuse the same Function0.
                boolean backChanged = composer.hasChanged(onSwipeRight);
                Object onBack = composer.getRemembered();
                TopBars.render(composer, barModifier, barMode,
                        (Function0) (backChanged || onBack == RememberSlots.EMPTY
                                ? NodeSupport.rememberAction(composer, onSwipeRight, 420) : onBack),
                        BarIcons.DEFAULT);
                // The loading flag of the current panel state decides the branch: a padded spinner
                // when it is set, otherwise the animated panel.
                if (((PanelState) panelState.getValue()).loading) {
                    // The spinner box opens its own keyed group with space4 padding on every side,
                    // and endGroup(state, true) closes that group again below.
                    UiModifier spinnerModifier = Paddings.uniform(ScopeHelpers.startGroupModifier(composer, 1934225162),
                            TdsSpacing.space4);
                    MeasureRule spinnerRule = ComposeSupport.boxRule(false);
                    int spinnerKey = NodeSupport.compositeKey(composer);
                    LocalMap spinnerLocals = ComposerState.currentLocals(state);
                    UiModifier spinnerMaterialized = ModifierMaterializer.materialize(composer, spinnerModifier);
                    NodeInserts.insert(composer, state, createNode);
                    NodeUpdates.set(composer, spinnerRule, setRule);
                    NodeUpdates.set(composer, spinnerLocals, setLocals);
                    NodeSupport.updateKeyHash(composer, onKey, setKeyHash, spinnerKey);
                    Spinners.render(composer, RuntimeHelpers.boxedContent(composer, root, spinnerMaterialized, setModifier));
                    ComposerState.endGroup(state, true);
                } else {
                    // The panel is visible exactly when the state is not collapsed, so collapsed =
                    // true hides it. The same collapsed flag is later handed to the overlay
                    // controls.
                    boolean visible = !((PanelState) GroupedModifiers.readState(composer, panelState, 1934470527)).collapsed;
                    // The slide-in offset is remembered with no keys, so it is created only when
                    // the slot is empty and then kept across recompositions.
                    Object offset = composer.getRemembered();
                    AnimatedVisibilityHost.show(
                            Transitions.slideIn((Function1) (offset == RememberSlots.EMPTY
                                    ? ComposeMisc.rememberOffset(composer, 128) : offset), 1),
                            Transitions.fadeOut(),
                            visibilityScope, composer,
                            ComposableFactory.create(composer,
                                    new PanelBody(content, visibilityScope, panelState, listState, lazyListState, onDismiss,
                                            onSwipeLeft, onCancel, stateHolder, columnCount, tokens, items, gutter, 0),
                                    -113056757),
                            visible);
                }
                // Closes the current group before the full-size overlay box is built.
                ComposerState.endGroup(state, false);
                // The overlay box fills the whole size and centers its content, so it draws on top
                // of the bar and panel column.
                FillModifier fillSize = FillModifiers.MAX_SIZE;
                Alignment center = Alignments.CENTER;
                MeasureRule overlayRule = BoxRules.create(center, false);
                int overlayKey = NodeSupport.compositeKey(composer);
                LocalMap overlayLocals = ComposerState.currentLocals(state);
                UiModifier overlayMaterialized = ModifierMaterializer.materialize(composer, fillSize);
                NodeInserts.insert(composer, state, createNode);
                NodeUpdates.set(composer, overlayRule, setRule);
                NodeUpdates.set(composer, overlayLocals, setLocals);
                NodeSupport.updateKeyHash(composer, onKey, setKeyHash, overlayKey);
                BoxScopeHandle box = ScopeHelpers.boxScope(composer, overlayMaterialized, setModifier);
                // Reads collapsed directly from getValue here, not through readState as the
                // visibility check above does.
                boolean collapsed = ((PanelState) panelState.getValue()).collapsed;
                OverlayControls.render(composer, box.align(center, Paddings.horizontal(fillWidth, gutter)), 0, collapsed);
                // Ends the node and closes the trace only when endNodeAndTrace returns true.
                if (NodeHelpers.endNodeAndTrace(state)) {
                    TraceMarkers.end(1643504826);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerApi composer = (ComposerApi) arg1;
                int changed = ComposeFlags.toInt(arg2);
                // This branch uses a different test for its skip decision than variant 0: differs
                // on the low two bits, compared with 2.
                if (!ComposeFlags.shouldRun(composer, changed, ComposeFlags.differs(changed & 3, 2))) {
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
                if (TraceMarkers.enabled()) {
                    TraceMarkers.begin(1269988307);
                }
                float gutter = Dimens.gutter(composer);
                RootModifier root = UiModifier.ROOT;
                FillModifier fillSize = FillModifiers.MAX_SIZE;
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                // In this variant, tokens is the loading modifier, onSwipeRight is the content
                // modifier, viewState is the user session and stateHolder holds the search state.
                LazyListState scrollState = (LazyListState) lazyListState;
                UiModifier loadingModifier = (UiModifier) tokens;
                UiModifier contentModifier = (UiModifier) onSwipeRight;
                UserSession session = (UserSession) viewState;
                ObservableValue searchHolder = (ObservableValue) stateHolder;
                // A column that fills the screen, places content at the top and centers it
                // horizontally holds the search bar, then the list or state view.
                MeasureRule columnRule = ColumnRules.create(Arrangements.TOP, composer, centerHorizontally, 48);
                int keyHash = ComposeSupport.keyHash(CompositionKeys.current(composer));
                ComposerState state = (ComposerState) composer;
                LocalMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, fillSize);
                Function0 createNode = NodeOps.CREATE;
                if (state.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeInserts.insert(composer, state, createNode);
                BiCallback setRule = NodeOps.SET_MEASURE_RULE;
                BiCallback setLocals = ComposeSupport.applyMeasureRule(composer, columnRule, setRule);
                BiCallback setKeyHash = NodeHelpers.applyLocals(composer, locals, setLocals, keyHash);
                Function1 onKey = NodeOps.ON_KEY;
                BiCallback setModifier = NodeSupport.applyKeyHash(composer, materialized, onKey);
                VisibilityScope visibilityScope = VisibilityScope.INSTANCE;
                // The search bar's content slot captures the search holder, content, listState,
                // onCancel and the gutter; the two strings passed alongside it are fixed
                // identifier strings.
                SearchBars.render(null, null, null, composer, null, "slide_search_bar",
                        "message_requests_screen_search_bar", null, null,
                        ComposableFactory.create(composer,
                                new SearchBarSlot(searchHolder, content, listState, onCancel, gutter, 2), 70197710),
                        0.0F, 805306422, 508);
                // Scroll observation is registered on every run, before the body is chosen.
                ScrollObservers.observe(scrollState, composer, 48, 0, true);
                // Empty, pending and loading states replace the result list when every section is empty.
                emptyState: {
                    // The checks below run in order, and the first that matches draws its view and
                    // jumps past the list. If none match, for example when every section is empty,
                    // the query is "ab", results are non-empty, nothing is pending and loadState
                    // is not loading, control falls through to the result list.
                    if (ScopeHelpers.searchState(searchHolder).recentItems.isEmpty()
                            && ScopeHelpers.searchState(searchHolder).suggestedItems.isEmpty()
                            && ScopeHelpers.searchState(searchHolder).pinnedItems.isEmpty()
                            && ScopeHelpers.searchState(searchHolder).otherItems.isEmpty()) {
                        // A pending search takes precedence: it shows the loading placeholder even
                        // when the query is empty.
                        if (SearchStatus.isPending(searchHolder)) {
                            RuntimeHelpers.placeholder(composer, loadingModifier, -994454342);
                            break emptyState;
                        }
                        // An empty query that is not pending shows the empty-search view, padded
                        // at the start by the gutter.
                        if (!TextChecks.hasContent(ScopeHelpers.searchState(searchHolder).query)
                                && !SearchStatus.isPending(searchHolder)) {
                            EmptySearch.render(composer,
                                    GroupedModifiers.startPadding(composer, contentModifier, gutter, 0.0F, -994216138), 0, 0);
                            break emptyState;
                        }
                        // A non-empty query with no results and nothing pending shows a centered
                        // message from a string resource, inside a box padded by the gutter and
                        // inset by the keyboard.
                        if (TextChecks.hasContent(ScopeHelpers.searchState(searchHolder).query)
                                && ScopeHelpers.searchState(searchHolder).results.isEmpty()
                                && !SearchStatus.isPending(searchHolder)) {
                            composer.startGroup(-993799219);
                            UiModifier noResultsModifier = Paddings.symmetric(ImeInsets.apply(fillSize), gutter, 0.0F);
                            MeasureRule noResultsRule = ComposeSupport.boxRule(false);
                            int noResultsKey = NodeSupport.compositeKey(composer);
                            LocalMap noResultsLocals = ComposerState.currentLocals(state);
                            UiModifier noResultsMaterialized = ModifierMaterializer.materialize(composer, noResultsModifier);
                            NodeInserts.insert(composer, state, createNode);
                            NodeUpdates.set(composer, noResultsRule, setRule);
                            NodeUpdates.set(composer, noResultsLocals, setLocals);
                            NodeSupport.updateKeyHash(composer, onKey, setKeyHash, noResultsKey);
                            BoxScopeHandle box = ScopeHelpers.boxScope(composer, noResultsMaterialized, setModifier);
                            String message = StringLookup.get(composer, 2131970069);
                            TextStyleSpec style = ComposeSupport.bodyStyle(composer);
                            long color = ComposeSupport.bodyColor(composer);
                            TextViews.centeredText(composer, ScopeHelpers.alignCenter(box, contentModifier), style, message, color);
                            ComposerState.endGroup(state, true);
                            break emptyState;
                        }
                        // A loading state shows a loading row. Its retry callback is remembered
                        // and rebuilt only when listState changes.
                        if (ScopeHelpers.searchState(searchHolder).loadState.isLoading()) {
                            composer.startGroup(-993151009);
                            UiModifier loadingRowModifier = Paddings.symmetric(ImeInsets.apply(fillSize), gutter, 0.0F);
                            MeasureRule loadingRule = ComposeSupport.boxRule(false);
                            int loadingKey = NodeSupport.compositeKey(composer);
                            LocalMap loadingLocals = ComposerState.currentLocals(state);
                            UiModifier loadingMaterialized = ModifierMaterializer.materialize(composer, loadingRowModifier);
                            NodeInserts.insert(composer, state, createNode);
                            NodeUpdates.set(composer, loadingRule, setRule);
                            NodeUpdates.set(composer, loadingLocals, setLocals);
                            NodeSupport.updateKeyHash(composer, onKey, setKeyHash, loadingKey);
                            BoxScopeHandle box = ScopeHelpers.boxScope(composer, loadingMaterialized, setModifier);
                            boolean listChanged = composer.hasChanged(listState);
                            Object onRetry = composer.getRemembered();
                            LoadingRow.render(box, composer, root, listChanged || onRetry == RememberSlots.EMPTY
                                    ? LoadCallbacks.remember(composer, listState, 7) : onRetry);
                            ComposerState.endGroup(state, true);
                            break emptyState;
                        }
                    }
                    // The recent items are read through readState with a group key, while the
                    // other sections are read directly from searchState.
                    List recent = ((SearchState) GroupedModifiers.readState(composer, searchHolder, -992666851)).recentItems;
                    // At most three suggestions are shown; for example, five suggested items
                    // become the first three.
                    List suggestions = ListOps.take(ScopeHelpers.searchState(searchHolder).suggestedItems, 3);
                    boolean moreAvailable = !ScopeHelpers.searchState(searchHolder).allShown;
                    Checks.requireNonNull(recent, 0);
                    Checks.requireNonNull(suggestions, 1);
                    // The header is appended after the suggestions only when there is at least one
                    // suggestion and either recent items exist or not everything is shown. For
                    // example, two suggestions, no recent items and allShown false give
                    // moreAvailable true, so a header is added.
                    if (!suggestions.isEmpty() && (!recent.isEmpty() || moreAvailable)) {
                        // The header text comes from the resources of the session's context, not
                        // from the composer's string lookup used for the no-results message.
                        String header = ResourceStrings.get(SessionContext.of(session).getResources(), 2131970067);
                        suggestions = ListOps.plus(suggestions,
                                Collections.singletonList(new SectionHeader(header, moreAvailable, true)));
                    }
                    // The combined list is the other items followed by the pinned items. It is
                    // rebuilt only when either of those two lists changes or the slot is empty.
                    boolean sectionsChanged = ComposeFlags.changedEither(composer,
                            ScopeHelpers.searchState(searchHolder).pinnedItems,
                            ScopeHelpers.searchState(searchHolder).otherItems);
                    Object rememberedItems = composer.getRemembered();
                    if (sectionsChanged || rememberedItems == RememberSlots.EMPTY) {
                        ImmutableItems pinned = ScopeHelpers.searchState(searchHolder).pinnedItems;
                        rememberedItems = IterationHelpers.rememberItems(composer,
                                ListOps.plus(ScopeHelpers.searchState(searchHolder).otherItems, pinned));
                    }
                    ImmutableItems combinedItems = (ImmutableItems) rememberedItems;
                    // The top block is the suggestions, including any header, combined with the
                    // recent items.
                    ImmutableItems topItems = ComposeMisc.combine(suggestions, ScopeHelpers.searchState(searchHolder).recentItems);
                    // Results are passed only while the query is non-empty; an empty query passes
                    // EmptyItems instead.
                    ImmutableItems visibleResults = ScopeHelpers.searchState(searchHolder).query.length() != 0
                            ? ScopeHelpers.searchState(searchHolder).results : EmptyItems.INSTANCE;
                    boolean pending = SearchStatus.isPending(searchHolder);
                    // The list fills the width of the content modifier and is then decorated by
                    // the visibility scope.
                    UiModifier listModifier = visibilityScope.decorate(ComposeSupport.fillWidth(contentModifier));
                    // Each getRemembered call reads the next slot, so the callbacks below keep
                    // their read order on every run. Each callback is rebuilt only when one of its
                    // listed values changes or its slot is empty.
                    boolean menuChanged = NodeHelpers.changedAny3(composer, columnCount, listState, onDismiss);
                    Object menuAction = composer.getRemembered();
                    if (menuChanged || menuAction == RememberSlots.EMPTY) {
                        menuAction = new ItemMenuAction(14, onDismiss, columnCount, listState);
                        composer.setRemembered(menuAction);
                    }
                    Function3 onItemMenu = (Function3) menuAction;
                    // This long-click callback uses the same three keys as the menu callback just
                    // above, so the two are rebuilt together.
                    boolean longClickChanged = NodeHelpers.changedAny3(composer, columnCount, listState, onDismiss);
                    Object longClickAction = composer.getRemembered();
                    if (longClickChanged || longClickAction == RememberSlots.EMPTY) {
                        longClickAction = new ItemLongClick(1, columnCount, onDismiss, listState);
                        composer.setRemembered(longClickAction);
                    }
                    BiCallback onItemLongClick = (BiCallback) longClickAction;
                    // The dismiss callback depends on listState, the search holder and
                    // onSwipeLeft, so swapping any of them gives a new callback.
                    boolean dismissChanged = NodeHelpers.changedAny3(composer, listState, searchHolder, onSwipeLeft);
                    Object dismissAction = composer.getRemembered();
                    if (dismissChanged || dismissAction == RememberSlots.EMPTY) {
                        dismissAction = new DismissSearch(27, searchHolder, listState, onSwipeLeft);
                        composer.setRemembered(dismissAction);
                    }
                    Function0 onDismissSearch = (Function0) dismissAction;
                    // The clear callback and the query callback below are keyed only on listState.
                    boolean clearChanged = composer.hasChanged(listState);
                    Object clearAction = composer.getRemembered();
                    if (clearChanged || clearAction == RememberSlots.EMPTY) {
                        clearAction = new ClearQuery(listState, 11);
                        composer.setRemembered(clearAction);
                    }
                    Function0 onClear = (Function0) clearAction;
                    boolean queryChanged = composer.hasChanged(listState);
                    Object queryAction = composer.getRemembered();
                    if (queryChanged || queryAction == RememberSlots.EMPTY) {
                        queryAction = new QueryChanged(listState, 4);
                        composer.setRemembered(queryAction);
                    }
                    Function1 onQuery = (Function1) queryAction;
                    // The open callback is keyed on the combined list, so a rebuilt combined list
                    // also rebuilds it and opening uses the current items.
                    boolean openChanged = ChangeHelpers.changedAny4(composer, listState, combinedItems, items, searchHolder);
                    Object openAction = composer.getRemembered();
                    if (openChanged || openAction == RememberSlots.EMPTY) {
                        openAction = new OpenItem(17, combinedItems, items, listState, searchHolder);
                        composer.setRemembered(openAction);
                    }
                    // The result list gets the top items, the visible results, the combined items
                    // and the pending flag, while the optional slots stay null.
                    SearchResults.render(composer, listModifier, onDismissSearch, onClear, null, null, (Function0) openAction,
                            onQuery, onItemLongClick, onItemMenu, null, topItems, visibleResults, null, combinedItems, 0,
                            1572864, 32272, false, false, false, pending, true);
                }
                // Closes the column node and ends the trace only when endAndTrace returns true.
                if (NodeSupport.endAndTrace(state, false, true)) {
                    TraceMarkers.end(1650085952);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerApi composer = (ComposerApi) arg1;
                int changed = ComposeFlags.toInt(arg2);
                // This variant decides whether to run with isDirty on the whole flags value and
                // creates no node of its own, so it has no applier check.
                if (!ComposeFlags.shouldRun(composer, changed, FlagMath.isDirty(changed))) {
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
                if (TraceMarkers.enabled()) {
                    TraceMarkers.begin(1296579562);
                }
                // The header slot captures tokens and content, and IdeaLists.render receives it as
                // its header argument.
                ComposableBlock header = ComposableFactory.create(composer, new ListHeaderSlot(30, tokens, content), -2027445393);
                // Here viewState, stateHolder, items, columnCount, onDismiss, listState and
                // onCancel are read as padding, theme, items callback, count, dismiss, modifier
                // and cancel.
                ListPadding padding = (ListPadding) viewState;
                ListTheme theme = (ListTheme) stateHolder;
                Function1 onItemsChanged = (Function1) items;
                Integer count = (Integer) columnCount;
                Function0 dismiss = (Function0) onDismiss;
                UiModifier modifier = (UiModifier) listState;
                Function0 cancel = (Function0) onCancel;
                IdeaLists.render((LazyListState) lazyListState, composer, modifier, theme, count, dismiss, cancel,
                        onItemsChanged, (Function1) onSwipeRight, (Function1) onSwipeLeft, header, padding, null, 54, 0, 128);
                // This branch closes the trace whenever tracing is enabled, with no node-end
                // check.
                if (TraceMarkers.enabled()) {
                    TraceMarkers.end(1454267920);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerApi composer = (ComposerApi) arg1;
                int changed = ComposeFlags.toInt(arg2);
                if (!ComposeFlags.shouldRun(composer, changed, RuntimeHelpers.isActive(changed & 3))) {
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
                if (TraceMarkers.enabled()) {
                    TraceMarkers.begin(499906126);
                }
                // The same rounded shape is used for both the clip and the border, so the outline
                // follows the clipped corners.
                ShapeSpec shape = CornerShapes.roundedDefault();
                RootModifier root = UiModifier.ROOT;
                ObservableValue anchor = (ObservableValue) stateHolder;
                // The position tracker is rebuilt when either the anchor or the menu bounds
                // change, and it writes through the captured offset state.
                boolean anchorChanged = composer.hasChanged(anchor);
                ObservableValue menuBounds = (ObservableValue) content;
                boolean boundsChanged = ComposeFlags.changedOr(composer, menuBounds, anchorChanged);
                MutableState offsetState = (MutableState) viewState;
                Object tracker = composer.getRemembered();
                if (boundsChanged || tracker == RememberSlots.EMPTY) {
                    tracker = new PositionTracker(offsetState, anchor, menuBounds, 23);
                    composer.setRemembered(tracker);
                }
                // The tracker is attached before the clip, so it sits on the unclipped root
                // modifier.
                UiModifier menuModifier = Clips.clip(ComposeSupport.withHandler(root, tracker), shape);
                IdeaColors colors = (IdeaColors) tokens;
                // The chain goes: surface background, a 1.0 outline border, 10.0 padding, fit
                // sizing, vertical scrolling and a test tag, so the whole menu scrolls when it is
                // taller than the space it gets.
                UiModifier menuRoot = TestTags.tag(ComposeMisc.verticalScroll(composer,
                        SizeModifiers.fit(Paddings.all(Borders.border(ComposeSupport.background(menuModifier, colors.surface),
                                shape, 1.0F, colors.outline), 10.0F)), true),
                        "hatch-idea-context-menu");
                List menuItems = (List) items;
                FocusTarget focusTarget = (FocusTarget) lazyListState;
                MenuTextStyles textStyles = (MenuTextStyles) listState;
                VerticalArrangement top = Arrangements.TOP;
                HorizontalAlignment start = Alignments.START;
                MeasureRule columnRule = ColumnRules.create(top, composer, start, 0);
                int keyHash = ComposeSupport.keyHash(CompositionKeys.current(composer));
                ComposerState state = (ComposerState) composer;
                LocalMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, menuRoot);
                Function0 createNode = NodeOps.CREATE;
                if (state.applier == null) {
                    CompositionKeys.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeInserts.insert(composer, state, createNode);
                BiCallback setRule = NodeOps.SET_MEASURE_RULE;
                BiCallback setLocals = ComposeSupport.applyMeasureRule(composer, columnRule, setRule);
                BiCallback setKeyHash = NodeHelpers.applyLocals(composer, locals, setLocals, keyHash);
                Function1 onKey = NodeOps.ON_KEY;
                BiCallback setModifier = NodeSupport.applyKeyHash(composer, materialized, onKey);
                // Every item of the list becomes either a row or a divider, inside groups keyed by
                // the iteration.
                Iterator iterator = IterationHelpers.iterate(composer, menuItems, 1377740614);
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // The next index is computed before the check. A negative index means the int
                    // counter wrapped past Integer.MAX_VALUE items, and the loop throws.
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListErrors.indexOverflow();
                        throw Errors.createAndThrow();
                    }
                    MenuItem item = (MenuItem) next;
                    int type = item.type;
                    // Types 3 and 5 render as a divider instead of a row.
                    if (type != 3 && type != 5) {
                        // Only the element at index 0 gets the focus target. Dividers also use up
                        // an index, so with items [type 3, row] the row has index 1 and nothing
                        // gets focus.
                        UiModifier itemStart = ScopeHelpers.startItemGroup(composer, 1781736076);
                        UiModifier focusModifier = root;
                        if (index == 0) {
                            focusModifier = FocusModifiers.attach(root, focusTarget);
                        }
                        UiModifier rowBase = itemStart.chain(focusModifier);
                        boolean enabled = item.enabled;
                        RippleSpec ripple = ComposeSupport.ripple(0);
                        // The click callback is rebuilt when any of onSwipeRight, onDismiss,
                        // onCancel, the item, onSwipeLeft or columnCount changes.
                        boolean clickChanged = RuntimeHelpers.changedAny(composer, onSwipeRight, onDismiss,
                                ChangeHelpers.changedAny4(composer, onCancel, item, onSwipeLeft, columnCount));
                        Object onClick = composer.getRemembered();
                        if (clickChanged || onClick == RememberSlots.EMPTY) {
                            onClick = new MenuItemClick(32, onDismiss, item, onSwipeRight, columnCount, onCancel, onSwipeLeft);
                            composer.setRemembered(onClick);
                        }
                        // A disabled item is still drawn and only made non-clickable; the alpha
                        // below dims it to 0.5.
                        UiModifier clickableRow = GroupedModifiers.clickable(rowBase, ripple, onClick, null, enabled);
                        String subtitle = item.subtitle;
                        // With no subtitle the row is capped at 68.0 high; with a subtitle the NaN
                        // leaves the maximum height unspecified. Width stays between 128.0 and
                        // 372.0 and height is at least 44.0.
                        float maxHeight = Float.NaN;
                        if (subtitle == null) {
                            maxHeight = 68.0F;
                        }
                        UiModifier sized = FillModifiers.sizeIn(clickableRow, 128.0F, 44.0F, 372.0F, maxHeight);
                        float alpha = 0.5F;
                        if (enabled) {
                            alpha = 1.0F;
                        }
                        // The row gets 16.0 horizontal padding, and the row rule below spaces its
                        // children 16.0 apart and centers them vertically.
                        UiModifier rowModifier = Paddings.symmetric(Alphas.apply(sized, alpha), 16.0F, 0.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        MeasureRule rowRule = RowRules.create(Arrangements.spaced(16.0F), composer, centerVertically);
                        int rowKey = NodeSupport.compositeKey(composer);
                        LocalMap rowLocals = ComposerState.currentLocals(state);
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeInserts.insert(composer, state, createNode);
                        NodeUpdates.set(composer, rowRule, setRule);
                        NodeUpdates.set(composer, rowLocals, setLocals);
                        NodeSupport.updateKeyHash(composer, onKey, setKeyHash, rowKey);
                        RowScopeHandle row = ComposeSupport.rowScope(composer, rowMaterialized, setModifier);
                        Integer iconRes = item.iconRes;
                        // A missing resource icon still opens and closes an empty group, so the
                        // group structure matches whether or not the icon is present.
                        if (iconRes == null) {
                            composer.startGroup(-1805977182);
                            ComposerState.endGroup(state, false);
                        } else {
                            Primitives.icon(composer, null,
                                    Painters.of(composer, GroupedModifiers.iconResource(composer, iconRes, -1805977181)),
                                    null, 20.0F, 440, 24, 0L);
                            ComposerState.endGroup(state, false);
                        }
                        // A vector icon is tinted with the muted text color, while the resource
                        // icon above gets no tint color.
                        IconSpec icon = item.icon;
                        if (icon == null) {
                            composer.startGroup(-1805882322);
                            ComposerState.endGroup(state, false);
                        } else {
                            composer.startGroup(-1805882321);
                            Primitives.icon(composer, null, IconPainters.of(composer, icon), null, 20.0F, 440, 16,
                                    colors.mutedText);
                            ComposerState.endGroup(state, false);
                        }
                        // The text column takes the remaining row width with weight 1, has 11.0
                        // vertical padding, and adds 48.0 end padding only when a subtitle is
                        // present.
                        UiModifier textBase = Paddings.symmetric(row.weight(root, 1.0F, true), 0.0F, 11.0F);
                        float endPadding = 48.0F;
                        if (subtitle == null) {
                            endPadding = 0.0F;
                        }
                        UiModifier textModifier = Paddings.each(textBase, 0.0F, 0.0F, endPadding, 0.0F);
                        MeasureRule textRule = ColumnRules.create(top, composer, start, 0);
                        int textKey = NodeSupport.compositeKey(composer);
                        LocalMap textLocals = ComposerState.currentLocals(state);
                        UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textModifier);
                        NodeInserts.insert(composer, state, createNode);
                        NodeUpdates.set(composer, textRule, setRule);
                        NodeUpdates.set(composer, textLocals, setLocals);
                        NodeSupport.updateKeyHash(composer, onKey, setKeyHash, textKey);
                        NodeUpdates.set(composer, textMaterialized, setModifier);
                        String title = item.title;
                        // A dimmed item draws its title in the muted text color instead of the
                        // normal text color.
                        Primitives.text(composer, null, ScopeHelpers.resolveStyle(textStyles.title), title, 1, 2, 221184, 2,
                                item.dimmed ? colors.mutedText : colors.text);
                        // The two group keys differ by whether a subtitle exists, so adding or
                        // removing a subtitle swaps groups instead of reusing one. The subtitle
                        // gets 5.0 top padding.
                        if (subtitle == null) {
                            composer.startGroup(178717043);
                        } else {
                            composer.startGroup(178717044);
                            Primitives.text(composer, Paddings.each(root, 0.0F, 5.0F, 0.0F, 0.0F), textStyles.subtitle,
                                    subtitle, 2, 2, 221232, 0, colors.subtitleText);
                        }
                        // Closes the subtitle group and the nodes opened for the text column and
                        // the row.
                        GroupEnds.close(state, false, true);
                    } else {
                        // Items of type 3 or 5 draw a spacer padded 4.0 on every side in their own
                        // group.
                        composer.startGroup(888754232);
                        Primitives.spacer(composer, Paddings.uniform(root, 4.0F), 6, 0);
                    }
                    // Closes the per-item group for both rows and dividers.
                    ComposerState.endGroup(state, false);
                    index = nextIndex;
                }
                // The first call closes the iteration group and the second closes the menu column
                // node.
                ComposerState.endGroup(state, false);
                ComposerState.endGroup(state, true);
                Unit unit = Unit.INSTANCE;
                // The focus request is created once, when the slot is empty, and launched with
                // Unit as a constant key.
                Object focusEffect = composer.getRemembered();
                if (focusEffect == RememberSlots.EMPTY) {
                    focusEffect = FocusEffects.requestFocus(focusTarget, null, 30);
                    composer.setRemembered(focusEffect);
                }
                ComposeSupport.launchEffect(composer, focusEffect, unit);
                if (TraceMarkers.enabled()) {
                    TraceMarkers.end(-1858398579);
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 to 3 draws nothing and returns null.
            default: return null;
        }
    }
}
