/*
 * Supplies the body of a four-argument composable that wraps an avatar list with a refresh
 * overlay. Each call reads the change bits, skips when nothing relevant changed, and derives a
 * refreshing flag from the UI state's status. It then reuses or creates a refresh callback bound
 * to the navigator and logger, and wraps the list body in a keyed composable lambda. The callback,
 * the content, the float argument and the flag all go to ComposeFrameUtils.renderOverlay.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Everything the list body needs is captured here at construction and passed on unchanged to
 * AvatarListContentLambda on each recomposition.
 */
public final class AvatarListRefreshLambda extends LambdaBase implements ComposableFunction4 {
    public final AnalyticsLogger6 scope;
    public final IdeaCardNavigator navigator;
    public final StateHolder31 uiState;
    public final String text;
    public final LazyListState listState;
    public final NavigationController controller;
    public final Function1 onItemClick;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public AvatarListRefreshLambda(LazyListState listState, MutableState firstState, MutableState secondState, MutableState thirdState, StateHolder31 uiState,
            AnalyticsLogger6 scope, IdeaCardNavigator navigator, NavigationController controller, String text, Function1 onItemClick) {
        // The arity of 4 matches invoke's four parameters: a float holder, an unused second
        // argument, the composer and the packed change bits.
        super(4);
        this.scope = scope;
        this.navigator = navigator;
        this.uiState = uiState;
        this.text = text;
        this.listState = listState;
        this.controller = controller;
        this.onItemClick = onItemClick;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        float floatValue = ((ComposeFloatHolder) p1).value;
        Composer composer = (Composer) p3;

        int argsChanged = CollectionUtils4.readChangedBits(p4);
        // When the bits under mask 6 are all clear, the caller gave no change information for the
        // float, so the composer is asked to compare it itself.
        if ((argsChanged & 6) == 0) {
            argsChanged |= ComposeHelpers.floatChangeFlag2(composer, floatValue);
        }

        // Recomposition is skipped unless the change bits show work to do, so a stable float and
        // unchanged captures cost no rendering.
        if (!CollectionUtils4.shouldRecompose(composer, argsChanged, CollectionUtils4.combineMask(argsChanged & 131, 130))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(62989178);
            }

            StateHolder31 state = this.uiState;
            // The flag is true only for the REFRESHING status; every other status renders the list
            // as idle.
            boolean refreshing = ((RefreshUiState) state.getValue()).status == RefreshStatus.REFRESHING;

            AnalyticsLogger6 logger = this.scope;
            boolean loggerChanged = composer.changed(logger);
            IdeaCardNavigator ideaNavigator = this.navigator;
            boolean navigatorChanged = CollectionUtils4.changedOrWith(composer, ideaNavigator, loggerChanged);
            Object remembered = composer.rememberedValue();
            // The remembered callback is reused unless the logger or navigator changed or the slot
            // is still empty, so the refresh action stays bound to current dependencies.
            Function0 onRefresh = (Function0) (navigatorChanged || remembered == EmptyMarker19.EMPTY
                    ? ActionDispatcher4.create(composer, ideaNavigator, logger, 49) : remembered);

            // Variant 1 of AvatarListContentLambda receives every captured state together with the
            // current float value.
            ComposableContent content = ComposableLambdaFactory.composableLambda(composer,
                    new AvatarListContentLambda(this.onItemClick, this.listState, this.secondState, this.controller, this.thirdState, this.firstState, state,
                            ideaNavigator, logger, this.text, floatValue, 1),
                    -738313684);

            // Shifting the change bits left by 9 and masking with 7168 moves the float's bits into
            // the renderer's slot for that argument; for example argsChanged 2 gives (2 << 9) &
            // 7168 = 1024, then OR 24576 gives 25600.
            ComposeFrameUtils.renderOverlay(composer, null, onRefresh, content, floatValue,
                    (argsChanged << 9) & 7168 | 24576, 4, refreshing);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1660235648);
            }
        }
        return Unit.INSTANCE;
    }
}
