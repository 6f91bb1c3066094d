/*
 * Restartable Compose body for a remix details screen: resolves RemixDetailsViewModel, collects
 * its details flow and its sheet flow as state, and feeds both a lazy grid and a modal bottom
 * sheet. Callbacks and the sheet task are cached in remembered slots keyed on the inputs they
 * capture, so they survive recomposition and are rebuilt only when those inputs change. The grid
 * and the sheet receive the same remembered item handler, so taps in either go through one
 * CachedMapper.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemixDetailsComposable implements PositionListener {
    public UserSessionFragment lifecycleOwner;
    public GarvoriaActionHandler2 actionHandler;
    public RemixNavigator navigationHandler;
    public RemixSheetCallback sheetCallback;
    public RemixViewModelFactory viewModelProvider;

    @Override
    public final void onPositionChanged(ComposeContext composer, int i) {
        composer.startGroup(1376496416);
        int changedBitsOf;
        if ((i & 6) == 0) {
            // Here the change flags for this object come straight from HashUtils3.changedFlags
            // when the caller supplied none.
            changedBitsOf = HashUtils3.changedFlags(composer, this) | i;
        } else {
            changedBitsOf = i;
        }
        if (CollectionUtils4.shouldSkipRecompose(composer, changedBitsOf, CollectionUtils4.masksEqual(changedBitsOf & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2075249863);
            }
            UserSessionFragment owner = this.lifecycleOwner;
            // Creation extras come from the owner when it implements HasDefaultExtras; otherwise
            // the empty extras instance is passed.
            RemixDetailsViewModel remixDetailsViewModel = (RemixDetailsViewModel) ViewModelResolver.resolve(this.viewModelProvider, owner, owner instanceof HasDefaultExtras ? owner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE, null,
                    ObjectHelpers.newClassHolder(RemixDetailsViewModel.class));
            RemixDetailsState remixDetailsState = remixDetailsViewModel.detailsState;
            StateHolder31 collectAsState = StateCollector2.collectAsState(composer, null, null, remixDetailsState.detailsFlow, 0, 7);
            RemixSheetModel remixSheetModel = remixDetailsViewModel.sheet;
            StateHolder31 collectAsState2 = StateCollector2.collectAsState(composer, null, null, remixSheetModel.sheetFlow, 0, 7);
            // The item handler captures the view model, so it is rebuilt whenever a different
            // instance is resolved; navigationHandler and actionHandler are read only at rebuild
            // time, so later changes to those fields reach it only after the next rebuild.
            boolean changedInstance = composer.hasChangedInstance(remixDetailsViewModel);
            Object rememberedValue = composer.readRemembered();
            if (changedInstance || rememberedValue == EmptyMarker19.Empty) {
                RemixNavigator navigator = this.navigationHandler;
                GarvoriaActionHandler2 handler = this.actionHandler;
                RemixCallbacks remixCallbacks = new RemixCallbacks(handler, navigator, remixSheetModel);
                rememberedValue = new CachedMapper(18, this, remixDetailsViewModel, remixCallbacks);
                composer.storeRemembered(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            ModalBottomSheetState rememberModalBottomSheetState = ModalBottomSheetStateFactory.rememberModalBottomSheetState(composer);
            // isLoaded is true only while the sheet state is a RemixLoadedState; it is passed to
            // the grid state helper below.
            Boolean isLoaded = collectAsState2.getValue() instanceof RemixLoadedState;
            // The suspending task is recreated when the sheet state holder or the bottom sheet
            // state changes, so it always works on the current pair.
            boolean changedState = CollectionUtils4.isInputChanged(composer, collectAsState2, rememberModalBottomSheetState);
            Object rememberedValue2 = composer.readRemembered();
            if (changedState || rememberedValue2 == EmptyMarker19.Empty) {
                rememberedValue2 = new SuspendingTask(rememberModalBottomSheetState, collectAsState2, null, 15);
                composer.storeRemembered(rememberedValue2);
            }
            GridState gridState = (GridState) ComposeLambdaFactory.rememberLambdaState(composer, collectAsState, rememberedValue2, isLoaded);
            boolean changed = composer.hasChanged(remixDetailsState);
            Object rememberedValue3 = composer.readRemembered();
            // Both grid callbacks are keyed on the same remixDetailsState, yet each reads its own
            // remembered slot, so the two lookups stay separate and in this order.
            Function1 function12 = (Function1) (ActionCallback4) (changed || rememberedValue3 == EmptyMarker19.Empty ? InteropHelpers.rememberHolder(composer, remixDetailsState, 20) : rememberedValue3);
            boolean changed2 = composer.hasChanged(remixDetailsState);
            Object rememberedValue4 = composer.readRemembered();
            Function0 function0 = (Function0) (ActionCallback4) (changed2 || rememberedValue4 == EmptyMarker19.Empty ? IteratorUtils2.rememberAction(composer, remixDetailsState, 33) : rememberedValue4);
            LazyGridSection.LazyGridContent(composer, null, QuestItemModifier.createModifier(composer, Constants2.GRID_ID, 6, 0), gridState, function0, function1, function12, 0, 32);
            // The sheet value is cast to RemixDetailsUiState, so every value emitted on sheetFlow
            // must be of that type; the flags argument evaluates to 8 << 6 | 0x30 = 512 | 48 =
            // 560.
            RemixDetailsSheet.show(composer, null, (RemixDetailsUiState) collectAsState2.getValue(), rememberModalBottomSheetState, "game_hub_remix_details", function1, 8 << 6 | 0x30, 16);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1464020025);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            ScopeHelpers.attachRestart(restartScope, this, i, 60);
        }
    }
}
