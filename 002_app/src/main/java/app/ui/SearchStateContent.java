/*
 * Renders one search page as a composable lambda chosen by the kind argument's ordinal: 0 shows a
 * full-size indicator, 1 shows search results, 2 shows a spoiler toggle, and any other ordinal
 * throws. For results, a finished load with an empty list produces a column with an optional
 * header card and a centred message box. Every other state produces a lazy list whose state,
 * scroll action and item content are remembered in the composer. Callbacks and content objects are
 * kept in composer slots and rebuilt only when the captured values they use change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;

import com.dalnera.search.common.analytics.SearchContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Captures twelve values for the body; arity 3 matches invoke's page kind, composer and change
 * flags.
 */
public final class SearchStateContent extends LambdaBase implements Function3 {
    public final ActionHolder3 query;
    public final SearchStatus loadState;
    public final SubListableList results;
    public final AnalyticsEvent6 listener;
    public final FeedModel2 session;
    public final String queryText;
    public final String pageToken;
    public final SearchContext searchContext;
    public final Context androidContext;
    public final ActionHandler15 config;
    public final ActionBarConfigurable callbacks;
    public final SerpFeedUiState filter;

    public SearchStateContent(Context context, FeedModel2 session, ActionHandler15 config, SearchStatus loadState, SerpFeedUiState filter, ActionHolder3 query, AnalyticsEvent6 listener, ActionBarConfigurable callbacks, SearchContext searchContext, String queryText, String pageToken, SubListableList results) {
        this.query = query;
        this.loadState = loadState;
        this.results = results;
        this.listener = listener;
        this.session = session;
        this.queryText = queryText;
        this.pageToken = pageToken;
        this.searchContext = searchContext;
        this.androidContext = context;
        this.config = config;
        this.callbacks = callbacks;
        this.filter = filter;
        super(3);
    }

    @Override
    public final Object invoke(Object kindArg, Object composerArg, Object flagsArg) {
        SearchPageKind kind = (SearchPageKind) kindArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = CollectionUtils4.changedBits(flagsArg);
        Checks.checkIndex(kind, 0);
        // When the bits under mask 6 are both zero, the caller gave no change information for
        // kind, so it is taken from the composer.
        if ((changed & 6) == 0) {
            changed |= ComposerChanges.changedParamBits(composer, kind);
        }
        // Runs the body only when something changed or skipping is not allowed; otherwise the
        // current group is skipped and Unit returned.
        if (CollectionUtils4.shouldRecompose(composer, changed, ChangeTracker.maskBits(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnter(-205773325);
            }
            // Each case starts its own group with a distinct key, so content composed for one kind
            // is not reused for another.
            switch (kind.ordinal()) {
                case 0: {
                    composer.startGroup(1025398162);
                    IndicatorStyle indicatorStyle = new IndicatorStyle();
                    // The indicator fills the available size using a new default style on each
                    // pass.
                    IndicatorContent.render(composer, SizeModifiers.scaleLarge, indicatorStyle, 10);
                    break;
                }
                case 1: {
                    composer.startGroup(1026004832);
                    SearchStatus status = this.loadState;
                    // Both conditions are needed: for example LOADING with no results, or LOADED
                    // with results, takes the list branch below.
                    if (status == SearchStatus.LOADED && this.results.isEmpty()) {
                        // No results: header card above a centred message
                        ComposeAlignment2 rootModifier = ComposeUtils2.getConfirmAction(composer, 1025994540);
                        AnalyticsEvent6 listener = this.listener;
                        ActionHolder3 query = this.query;
                        FeedModel2 session = this.session;
                        String queryText = this.queryText;
                        String pageToken = this.pageToken;
                        SearchContext searchContext = this.searchContext;
                        LayoutPolicy columnPolicy = ComposeUtils.measurePolicy(composer, 0);
                        int keyHash = ImageUrlFactory.getDensityValue(ComposerNodes.currentKey(composer));
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        LocalValueMap locals = UiComposerImpl.localMap(composerImpl);
                        Modifier3 columnModifier = ModifierChain.chainModifier(composer, rootModifier);
                        Function0 nodeFactory = ComposeLambdas.nodeFactory;
                        // Emitting the column node needs an applier; without one the helper
                        // throws.
                        if (composerImpl.applier == null) {
                            ComposerNodes.throwInvalidApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposerSetter.updateComposer(composer, composerImpl, nodeFactory);
                        NodeSetter setPolicy = ComposeLambdas.setPolicy;
                        // These setters are reused for the inner box node, so both nodes receive
                        // policy, locals, key hash and modifier the same way.
                        NodeSetter setLocals = ImageUrlFactory.createLayoutNode(composer, columnPolicy, setPolicy);
                        NodeSetter setKeyHash = ComposerChanges.rememberNullableMapping(composer, locals, setLocals, keyHash);
                        Function1 keyHashSetter = ComposeLambdas.keyHashSetter;
                        NodeSetter setModifier = ComposerHelpers.rememberMeasureBlock(composer, columnModifier, keyHashSetter);
                        WeightScope scope = WeightScope.INSTANCE;
                        // The header card is shown only when listener is non-null; otherwise an
                        // empty group is started in its place.
                        if (listener != null) {
                            boolean queryChanged = ComposeUtils.changedFlags(composer, query, 258361781);
                            Object remembered = composer.rememberedValue();
                            // The item callback is rebuilt when query changed, checked with the
                            // flag argument passed here, or when the slot is empty.
                            Function1 onItem = (Function1) (queryChanged || remembered == EmptyMarker19.EMPTY ? LambdaFactory.createCallback(composer, query, 36) : remembered);
                            boolean visible = session.isVisible;
                            // The card receives queryText, pageToken, the search context's queryId
                            // and the session's visibility.
                            CardItemContent.render(composer, null, listener, queryText, pageToken, searchContext.queryId, null, onItem, 0, 352, visible, false);
                        } else {
                            composer.startGroup(258807685);
                        }
                        UiComposerImpl.closeComposable(composerImpl, false);
                        Alignment alignment = AlignmentConstants.CENTER;
                        // The box matches the column's size and centres its text, so the message
                        // overlays the middle of the page.
                        Modifier3 boxSource = scope.matchParentSize(SizeModifiers.scaleLarge);
                        LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(alignment, false);
                        int boxKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);
                        LocalValueMap boxLocals = UiComposerImpl.localMap(composerImpl);
                        Modifier3 boxModifier = ModifierChain.chainModifier(composer, boxSource);
                        ComposerSetter.updateComposer(composer, composerImpl, nodeFactory);
                        NodeUpdater3.setNodeValue(composer, boxPolicy, setPolicy);
                        NodeUpdater3.setNodeValue(composer, boxLocals, setLocals);
                        ComposerHelpers.setNodeUpdater(composer, keyHashSetter, setKeyHash, boxKeyHash);
                        NodeUpdater3.setNodeValue(composer, boxModifier, setModifier);
                        TextComposable2.drawText(composer, StringResources.stringResource(composer, 2131956152), ImageUrlFactory.textColor(composer));
                        // Closes the box and then the column, the reverse of their opening order.
                        UiComposerImpl.closeComposable(composerImpl, true);
                        UiComposerImpl.closeComposable(composerImpl, true);
                    } else {
                        composer.startGroup(1027170153);
                        // The list state is remembered, so the scroll position survives
                        // recomposition.
                        LazyListState listState = LazyListStateFactory.rememberLazyListState(composer);
                        ActionHolder3 query = this.query;
                        boolean changedInstance = composer.changedInstance(query);
                        Object rememberedScroll = composer.rememberedValue();
                        // The scroll callback is rebuilt only when a new query instance arrives or
                        // the slot is empty.
                        ComposeUtils2.scrollToItem(listState, composer, changedInstance || rememberedScroll == EmptyMarker19.EMPTY ? LambdaFactory.createAction(composer, query, 83) : rememberedScroll);
                        String textArg = StringLookup.getString(436);
                        AnalyticsEvent6 listener = this.listener;
                        // The change checks are chained so that one changed value among the twelve
                        // inputs, status included, rebuilds the content function.
                        boolean changedTwoObjects = ComposerFlags.changedTwoObjects(composer, listener, query);
                        FeedModel2 session = this.session;
                        boolean changedOr = CollectionUtils4.changedOr(composer, session, changedTwoObjects);
                        String queryText = this.queryText;
                        boolean changedOr2 = CollectionUtils4.changedOr(composer, queryText, changedOr);
                        String pageToken = this.pageToken;
                        boolean changedOr3 = CollectionUtils4.changedOr(composer, pageToken, changedOr2);
                        SearchContext searchContext = this.searchContext;
                        boolean changedOrNullable = CollectionUtils4.changedOrNullable(composer, searchContext, changedOr3);
                        SubListableList results = this.results;
                        boolean changedOr4 = CollectionUtils4.changedOr(composer, results, changedOrNullable);
                        Context androidContext = this.androidContext;
                        boolean changedOrNullable2 = CollectionUtils4.changedOrNullable(composer, androidContext, changedOr4);
                        ActionHandler15 config = this.config;
                        boolean changedOr5 = CollectionUtils4.changedOr(composer, config, changedOrNullable2);
                        ActionBarConfigurable callbacks = this.callbacks;
                        boolean changedOr6 = CollectionUtils4.changedOr(composer, callbacks, changedOr5);
                        SerpFeedUiState filter = this.filter;
                        boolean changedEnumOr = ComposerFlags.changedEnumOr(composer, status, CollectionUtils4.changedOr(composer, filter, changedOr6));
                        Object rememberedContent = composer.rememberedValue();
                        if (changedEnumOr || rememberedContent == EmptyMarker19.EMPTY) {
                            // The content function receives the same values as this lambda, with
                            // status standing for loadState.
                            rememberedContent = new FtsStore2(androidContext, session, config, status, filter, query, listener, callbacks, searchContext, queryText, pageToken, results);
                            composer.updateRemembered(rememberedContent);
                        }
                        // The list is drawn with the remembered state, a looked-up text argument
                        // and the remembered content function.
                        ComposeNavigationHelper.renderSearch(null, listState, composer, null, textArg, (Function1) rememberedContent, 0, 2042);
                    }
                    // Ends a group before leaving this case, on both the empty-state and the list
                    // path.
                    ImageUrlFactory.endReplaceable(composer, false);
                    break;
                }
                case 2: {
                    composer.startGroup(1025647216);
                    ActionHolder3 query = this.query;
                    boolean changedInstance = composer.changedInstance(query);
                    Object remembered = composer.rememberedValue();
                    // The toggle action is rebuilt when query's instance changes or the slot is
                    // empty.
                    Function0 onToggle = (Function0) (changedInstance || remembered == EmptyMarker19.EMPTY ? LambdaFactory.createAction(composer, query, 82) : remembered);
                    SpoilerToggleContent.render(composer, SizeModifiers.scaleSmall, onToggle, 48, 0);
                    break;
                }
                default:
                    // An ordinal outside 0 to 2 throws an error built from the composer.
                    throw ErrorThrower.createError(composer, 33079332, false);
            }
            // Ends tracing only when the helper reports it should.
            if (ComposerHelpers.shouldEndTrace(composer, false)) {
                ComposerTracing.traceExit(-2119966463);
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
