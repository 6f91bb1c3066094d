/*
 * Renders one idea card row from a composable lambda of arity three. It reads the idea-cards
 * configuration through CompositionLocalConsumer, keeps a per-card map remembered by card id, and
 * resolves CardInfo. From the captured state it derives the load, first-row, padding, selection
 * and chart flags. Each captured handler is wrapped in a remembered callback bound to the card,
 * and several are also bound to the row index, so render receives the same callback objects until
 * an input changes. Everything then goes to IdeaRowComposables.render, with a modifier built by
 * LifecycleFlows.buildFull and keyed by card id.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Values captured when the lambda is built. Constructor parameters are stored under different
 * names, so the assignments show which argument feeds which field.
 */
public final class IdeaRowItem extends LambdaBase implements Function3 {
    /**
     * Supplies the id, title, subtitle, label and default status, and is captured by every handler
     * wrapper.
     */
    public final IdeaCardState rowModel;
    /**
     * Its value is read as a Map keyed by card id when opening the status group.
     */
    public final StateHolder31 statusFlow;
    /**
     * Per-card load status. A card with no entry falls back to its own default status.
     */
    public final java.util.Map statusMap;
    /**
     * Drives padding, the first-row flag, the analytics row index and the change checks of five
     * wrappers.
     */
    public final int rowIndex;
    public final LayoutConfig layoutConfig;
    public final boolean useLargeSpacing;
    /**
     * Holds the selected id as a string. A null value means this row is not selected.
     */
    public final MutableState selectedIdState;
    /**
     * An id that also marks this row selected when it matches selectedIdState.
     */
    public final String fallbackId;
    public final SuspendFunction2 onPrimaryClick;
    public final Function3 contentRenderer;
    public final SuspendFunction2 onDismiss;
    public final SuspendFunction2 onLongPress;
    public final SuspendFunction2 onDelete;
    public final Function3 trailingRenderer;
    /**
     * Its current value is compared to the card id to set isCardVisible.
     */
    public final StateHolder31 selectionFlow;
    public final Function1 onIdeaTap;
    public final Function1 onIdeaLongTap;

    /**
     * For example, chunkDelegate becomes onPrimaryClick, isPrimaryFlag becomes useLargeSpacing and
     * dataPlanConfig becomes layoutConfig.
     */
    public IdeaRowItem(
        MutableState stateHolder,
        StateHolder31 stateFlow,
        StateHolder31 selectionStateFlow,
        IdeaCardState ideaCardState, LayoutConfig dataPlanConfig,
         String fallbackId,
         java.util.Map statusMap, Function1 onIdeaTap,
         Function1 onIdeaLongTap, SuspendFunction2 chunkDelegate,
         SuspendFunction2 dismissHandler, SuspendFunction2 longPressHandler,
         SuspendFunction2 deleteHandler, Function3 contentRenderer,
         Function3 trailingRenderer, int rowIndex,
         boolean isPrimaryFlag
    ) {
        // Arity three for LambdaBase, matching invoke.
        super(3);
        this.rowModel = ideaCardState;
        this.statusFlow = stateFlow;
        this.statusMap = statusMap;
        this.rowIndex = rowIndex;
        this.layoutConfig = dataPlanConfig;
        this.useLargeSpacing = isPrimaryFlag;
        this.selectedIdState = stateHolder;
        this.fallbackId = fallbackId;
        this.onPrimaryClick = chunkDelegate;
        this.contentRenderer = contentRenderer;
        this.onDismiss = dismissHandler;
        this.onLongPress = longPressHandler;
        this.onDelete = deleteHandler;
        this.trailingRenderer = trailingRenderer;
        this.selectionFlow = selectionStateFlow;
        this.onIdeaTap = onIdeaTap;
        this.onIdeaLongTap = onIdeaLongTap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = CollectionUtils4.unboxInt(obj3);
        Preconditions.checkIndex(obj, 0);
        // When this check fails, nothing below runs and skipToGroupEnd keeps the earlier output of
        // this row.
        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.bitsMatch(changed & 17, 16))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1170696049);
            }

            // Read the idea cards configuration from context
            ContextValue contextValue = (ContextValue) CompositionLocalConsumer.read(IdeaCardsComposables.renderIdeaCards, (ComposerImpl) composer);
            // The remembered scope is one of the inputs that decide whether the chart action is
            // rebuilt.
            Object scope = ComposeUtils2.rememberScope(composer);

            // Remember the per-card map, keyed on the card id
            IdeaCardState cardState = this.rowModel;
            String cardId = cardState.id;
            boolean changedCardId = composer.changed(cardId);
            Object cachedTrackingKey = composer.rememberedValue();
            // Rebuilding on an id change gives each card its own map. Keeping it otherwise avoids
            // a new map on each pass, which would also rebuild the chart action that depends on
            // it.
            if (changedCardId || cachedTrackingKey == EmptyMarker19.EMPTY) {
                cachedTrackingKey = IdeaCardKeyFactory.create(null, cardId);
                composer.updateRememberedValue(cachedTrackingKey);
            }
            java.util.Map trackingMap = (java.util.Map) cachedTrackingKey;

            // Resolve card info
            CardInfo cardInfo = CardInfoResolver.resolve(composer, cardState, contextValue.config);

            // Read card load status
            composer.startReplaceableGroup(833051935, HashUtils3.hashOf(ModifierChain2.mapGetNumber(cardId, (java.util.Map) this.statusFlow.getValue())));
            String title = cardState.title;
            String subtitle = cardState.subtitle;
            // Example: with no entry for cardId and defaultStatus() equal to LoadState.SUCCESS,
            // isLoaded is true. Any other status gives false.
            Object statusObj = this.statusMap.get(cardId);
            if (statusObj == null) {
                statusObj = cardState.defaultStatus();
            }
            LoadState loadState = LoadState.SUCCESS;
            boolean isLoaded = CollectionUtils4.isEqual(statusObj, loadState);

            // Compare the row index against the layout entries
            int rowIdx = this.rowIndex;
            boolean isFirstRow = ComposeLambdaFactory.flagSet(rowIdx, ComposerHelpers.isEnabled(this.layoutConfig.entries));

            // Calculate row padding: 20dp first, 16dp subsequent (if large spacing enabled)
            float padding;
            // Without large spacing, every row gets 16f. With it, row 0 gets 20f and row 3 gets
            // 16f.
            if (this.useLargeSpacing) {
                padding = rowIdx == 0 ? 20.0f : 16.0f;
            } else {
                padding = 16.0f;
            }

            String label = cardState.label;
            String selectedId = ModifierChain2.getStringState(this.selectedIdState);
            // Example: selected "a", cardId "b" and fallbackId "a" make the row selected. A null
            // selection never selects a row.
            boolean isSelected = selectedId != null && (selectedId.equals(cardId) || selectedId.equals(fallbackId));

            // Remember the onPrimaryClick wrapper
            SuspendFunction2 primaryClickHandler = this.onPrimaryClick;
            // The primary-click, row-tap and long-tap wrappers depend only on handler and card, so
            // a row that moves to a new index keeps them.
            boolean changedPrimaryClick = CollectionUtils4.changedWith(composer, primaryClickHandler, cardState);
            Object rememberedPrimaryClick = composer.rememberedValue();
            if (changedPrimaryClick || rememberedPrimaryClick == EmptyMarker19.EMPTY) {
                // Create wrapper: captures rowModel and calls onPrimaryClick
                rememberedPrimaryClick = ComposeHelpers2.rememberOrderedPair(composer, cardState, primaryClickHandler, 92);
            }

            // Remember the rowIndex wrapper for layout rendering
            Function3 contentRenderer = this.contentRenderer;
            // changedFlag adds rowIdx to the check. The content, dismiss, long-press, delete and
            // trailing wrappers are therefore rebuilt when the row index changes, as well as when
            // handler or card changes.
            boolean changedContent = ImageUrlFactory.changedFlag(composer, rowIdx, CollectionUtils4.changedWith(composer, contentRenderer, cardState));
            Object rememberedLayoutRenderer = composer.rememberedValue();
            if (changedContent || rememberedLayoutRenderer == EmptyMarker19.EMPTY) {
                // Create wrapper: captures contentRenderer, rowModel, rowIndex
                rememberedLayoutRenderer = SwitchLambda2.create(composer, contentRenderer, cardState, rowIdx, 23);
            }

            // Remember the dismiss handler wrapper
            SuspendFunction2 dismissHandler = this.onDismiss;
            boolean changedDismiss = ImageUrlFactory.changedFlag(composer, rowIdx, CollectionUtils4.changedWith(composer, dismissHandler, cardState));
            Object rememberedDismissHandler = composer.rememberedValue();
            if (changedDismiss || rememberedDismissHandler == EmptyMarker19.EMPTY) {
                // Create wrapper: captures rowModel and dismissHandler
                rememberedDismissHandler = ComposeLambdaFactory.rememberCallbackAt(composer, cardState, dismissHandler, rowIdx, 41);
            }

            // Remember the onLongPress wrapper
            SuspendFunction2 longPressHandler = this.onLongPress;
            boolean changedLongPress = ImageUrlFactory.changedFlag(composer, rowIdx, CollectionUtils4.changedWith(composer, longPressHandler, cardState));
            Object rememberedLongPressHandler = composer.rememberedValue();
            if (changedLongPress || rememberedLongPressHandler == EmptyMarker19.EMPTY) {
                // Create wrapper: captures rowModel and longPressHandler
                rememberedLongPressHandler = ComposeLambdaFactory.rememberCallbackAt(composer, cardState, longPressHandler, rowIdx, 42);
            }

            // Remember the onDelete wrapper
            SuspendFunction2 deleteHandler = this.onDelete;
            boolean changedEditChange = ImageUrlFactory.changedFlag(composer, rowIdx, CollectionUtils4.changedWith(composer, deleteHandler, cardState));
            Object rememberedDeleteHandler = composer.rememberedValue();
            if (changedEditChange || rememberedDeleteHandler == EmptyMarker19.EMPTY) {
                // Create wrapper: captures rowModel and deleteHandler
                rememberedDeleteHandler = ComposeLambdaFactory.rememberCallbackAt(composer, cardState, deleteHandler, rowIdx, 43);
            }

            // Remember the trailing overlay renderer wrapper
            Function3 trailingRenderer = this.trailingRenderer;
            boolean changedTrailing = ImageUrlFactory.changedFlag(composer, rowIdx, CollectionUtils4.changedWith(composer, trailingRenderer, cardState));
            Object rememberedTrailingRenderer = composer.rememberedValue();
            if (changedTrailing || rememberedTrailingRenderer == EmptyMarker19.EMPTY) {
                // Create wrapper: captures trailingRenderer, rowModel, rowIndex
                rememberedTrailingRenderer = SwitchLambda2.create(composer, trailingRenderer, cardState, rowIdx, 24);
            }

            // Resolve chart action if card info is available
            Object chartAction;
            // Without CardInfo, the chart slot stays null, and this branch still opens its own
            // group so both sides keep a parallel group structure.
            if (cardInfo == null) {
                composer.startReplaceGroup(55853762);
                chartAction = null;
            } else {
                composer.startReplaceGroup(55853763);
                // The chart action is rebuilt when scope, trackingMap or cardInfo changes.
                boolean changedChartAction = UiHelpers.changedAll(composer, scope, trackingMap, cardInfo);
                Object rememberedChartAction = composer.rememberedValue();
                if (changedChartAction || rememberedChartAction == EmptyMarker19.EMPTY) {
                    rememberedChartAction = HatchActionTask2.schedule(composer, trackingMap, scope, cardInfo, 37);
                }
                chartAction = rememberedChartAction;
            }

            // Scope recompose is checked at the end to decide whether tracing ends.
            ComposerImpl recompose = ImageUrlFactory.startScope(composer, false);

            // Capture chart existence and visibility state
            boolean shouldShowChart = false;
            // The chart shows only when cardInfo exists and its enabled flag is true.
            if (cardInfo != null && cardInfo.enabled) {
                shouldShowChart = true;
            }
            // True only while selectionFlow currently holds this card's id.
            boolean isCardVisible = Preconditions.areEqual(this.selectionFlow.getValue(), cardId);

            // Remember the per-row tap handler
            Function1 rowTapHandler = this.onIdeaTap;
            boolean changedRowTap = CollectionUtils4.changedWith(composer, rowTapHandler, cardState);
            Object rememberedRowTap = composer.rememberedValue();
            if (changedRowTap || rememberedRowTap == EmptyMarker19.EMPTY) {
                // Create wrapper: captures onIdeaTap and rowModel
                rememberedRowTap = ComposeLambdaFactory.rememberCallbackPair(composer, cardState, rowTapHandler, 97);
            }

            // Render the full idea card with all configuration
            Modifier3 modifier = Modifier3.Companion; // Standard modifier
            // These constants, the boxed row index, trackingMap and the remembered long-tap
            // callback feed LifecycleFlows.buildFull. The resulting modifier is keyed by
            // "hatch-idea-row-" plus the card id, then passed to render with the card texts, the
            // other remembered callbacks, padding and the derived flags.
            HatchOrigin origin = HatchOrigin.IDEAS;
            ChatScreenName screenName = ChatScreenName.IDEAS;
            ChatEntryPoint entryPoint = ChatEntryPoint.IDEA_CARDS;
            AnalyticsEventName eventName = AnalyticsEventName.IDEA_ROW_IMPRESSION;
            Integer rowIndexValue = rowIdx; // row index for analytics

            // Remember the long-tap handler
            Function1 longTapHandler = this.onIdeaLongTap;
            boolean changedLongTap = CollectionUtils4.changedWith(composer, longTapHandler, cardState);
            Object rememberedLongTap = composer.rememberedValue();
            // The long-tap wrapper is not a direct render parameter. It goes into buildFull for
            // the row modifier.
            if (changedLongTap || rememberedLongTap == EmptyMarker19.EMPTY) {
                // Create wrapper: captures onIdeaLongTap and rowModel
                rememberedLongTap = ComposeLambdaFactory.rememberCallbackPair(composer, cardState, longTapHandler, 98);
            }

            // Render the idea card composable with all resolved values
            IdeaRowComposables.render(
                composer,
                SessionProvider5.withKey(
                    LifecycleFlows.buildFull(
                        composer, modifier, eventName, origin, entryPoint,
                        null, screenName, rowIndexValue, null, null, null, trackingMap,
                        null, (Function0) rememberedLongTap, 0.9F,
                        221622, 6, 7460, 0L
                    ),
                    "hatch-idea-row-",
                    cardId
                ),
                title, subtitle, null, label,
                (Function0) rememberedDismissHandler, (Function0) rememberedLongPressHandler,
                (Function0) rememberedDeleteHandler, (Function0) chartAction,
                (Function0) rememberedRowTap, (Function1) rememberedPrimaryClick,
                (Function1) rememberedLayoutRenderer, (Function1) rememberedTrailingRenderer,
                padding, 12583296, 0, 0,
                isLoaded, isFirstRow, true, isSelected,
                shouldShowChart, isCardVisible
            );

            // Tracing ends only when checkChangedAndClear reports true for the scope opened before
            // the chart flags.
            if (ModifierChain2.checkChangedAndClear(recompose)) {
                ComposerTracing.traceEnd(1705414330);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
