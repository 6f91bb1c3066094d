/*
 * Renders one connector settings page inside a layout that receives two float values from its
 * caller. The page holds a search input bound to the active catalog state, a catalog list, and a
 * padded lazy list whose content lambda captures every page callback. The two floats set a width
 * and a bottom padding, and the changed-flag argument decides whether the body runs or is skipped.
 * Cached lambdas are rebuilt only when the inputs they capture change, and both list calls share
 * one LazyListState remembered with the current catalog value as key.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fields hold values captured from the enclosing composable; each invocation reads them without
 * changing them.
 */
public final class ConnectorPageContent extends LambdaBase implements ComposableFunction4 {
    public final MutableState $activeConnectorCatalog$delegate;
    public final StateHolder $onBackClick;
    public final StateHolder $onConnectClick;
    public final StateHolder $onRetryConnectivity;
    public final StateHolder $onSaveClick;
    public final String $pageTitle;
    public final ConnectorPageUiState $state;
    public final HatchConnectorPageViewModel $viewModel;

    /**
     * Constructor parameter order differs from field order. A new capture must be added here, as a
     * field, and to the change checks in invoke.
     */
    public ConnectorPageContent(MutableState mutableState, StateHolder onConnectClick, StateHolder onBackClick, StateHolder onSaveClick, StateHolder onRetryConnectivity, ConnectorPageUiState connectorPageUiState, HatchConnectorPageViewModel hatchConnectorPageViewModel, String str) {
        // Arity 4 matches invoke's two floats, composer and changed-flags integer.
        super(4);
        this.$activeConnectorCatalog$delegate = mutableState;
        this.$viewModel = hatchConnectorPageViewModel;
        this.$state = connectorPageUiState;
        this.$onConnectClick = onConnectClick;
        this.$pageTitle = str;
        this.$onBackClick = onBackClick;
        this.$onSaveClick = onSaveClick;
        this.$onRetryConnectivity = onRetryConnectivity;
    }

    /**
     * Receives two boxed floats, the composer and the caller's changed bits. Returns Unit after
     * either composing the body or skipping it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float floatValue = ((ComposeFloatHolder) obj).value;
        float floatValue2 = ((ComposeFloatHolder) obj2).value;
        UiComposer composer = (UiComposer) obj3;
        int intValue = CoreHelpers.toIntValue(obj4);
        int flags;
        // The 6 and 48 bit groups carry the caller's knowledge of each float. When a group is
        // empty, the composer is asked whether that float changed.
        if ((intValue & 6) == 0) {
            flags = intValue | ComposerFlags.changedFirstFloat(composer, floatValue);
        } else {
            flags = intValue;
        }
        if ((intValue & 48) == 0) {
            flags |= ComposerFlags.changedSecondFloat(composer, floatValue2);
        }
        // The masked flags decide whether the body composes or the whole group is skipped in the
        // else branch.
        if (CoreHelpers.shouldRecompose(composer, flags, CoreHelpers.maskedBits(flags & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1185207698);
            }
            ModifierCompanion modifierCompanion = UiModifier.Companion;
            UiModifier padding = ModifierBuilders.of(SizeModifiers.scaleSmall);
            MutableState mutableState = this.$activeConnectorCatalog$delegate;
            HatchConnectorPageViewModel hatchConnectorPageViewModel = this.$viewModel;
            ConnectorPageUiState connectorPageUiState = this.$state;
            StateHolder onConnectClick = this.$onConnectClick;
            String str = this.$pageTitle;
            StateHolder onBackClick = this.$onBackClick;
            StateHolder onSaveClick = this.$onSaveClick;
            StateHolder onRetryConnectivity = this.$onRetryConnectivity;
            NodeMeasurePolicy rememberMeasurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int currentCompositeKeyHash = CompositionKeys.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap currentCompositionLocals = UiComposerImpl.currentCompositionLocals(composerImpl);
            UiModifier materialize = ModifierChain.materialize(composer, padding);
            Function0 function0 = ComposeLambdas.NOOP;
            // A node cannot be emitted without an applier, so this path throws before emitNode.
            if (composerImpl.applier == null) {
                CompositionKeys.throwNoApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, function0);
            // The node is updated with the measure policy, composition locals, materialized
            // modifier and key hash gathered above.
            NodeUpdater.update(composer, rememberMeasurePolicy, currentCompositionLocals, materialize, currentCompositeKeyHash);
            ColumnScopeHolder columnScopeHolder = ColumnScopeHolder.INSTANCE;
            // The first float sets the width applied in the column.
            ImageUrlFactory.applyWidth(composer, modifierCompanion, floatValue);
            CatalogTags catalogTabTags = HatchConnectorCatalogUi.catalogTabTags;
            String stringState = StateReaders.getStringState(mutableState);
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmpty composerEmpty = ComposerEmpty.INSTANCE;
            // ComposerEmpty marks a slot with nothing remembered yet. The callback is therefore
            // built on first composition and whenever the catalog state changes.
            if (changed || rememberedValue == composerEmpty) {
                rememberedValue = ComposeLambdaFactory.createLambda(composer, mutableState, 273);
            }
            Function1 function1 = (Function1) rememberedValue;
            boolean changed2 = composer.changedInstance(hatchConnectorPageViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilt when a different view model instance arrives.
            if (changed2 || rememberedValue2 == composerEmpty) {
                rememberedValue2 = ActionStateHelper.rememberValueCell(composer, hatchConnectorPageViewModel, 12);
            }
            HatchSearchInput.renderSearchInput(composer, null, stringState, (Function0) ((ComposeLambdaCast) rememberedValue2), function1, 0, 8);
            // The current catalog value is the key for remembering the list state, tying the
            // LazyListState to that value.
            Object[] objArr = {mutableState.getValue()};
            LazyListStateKey lazyListStateKey = LazyListState.A0Q;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == composerEmpty) {
                rememberedValue3 = ComposeUtils.rememberDefault(composer, 1564);
            }
            LazyListState state = (LazyListState) ComposeRememberHelper.rememberWithKey(composer, lazyListStateKey, (Function0) rememberedValue3, objArr, 384);
            boolean changed3 = composer.changedInstance(hatchConnectorPageViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == composerEmpty) {
                rememberedValue4 = ActionStateHelper.rememberValueCell(composer, hatchConnectorPageViewModel, 13);
            }
            // The catalog list and the lazy list at composeWithState receive the same state
            // object, so both read one scroll state.
            HatchConnectorCatalogUi.ConnectorCatalogList(state, composer, connectorPageUiState, (Function0) ((ComposeLambdaCast) rememberedValue4), 0);
            UiModifier fillPadding = ImageUrlFactory.fillPadding(columnScopeHolder.fillSize(modifierCompanion));
            // Only the bottom is padded; a second float of 16 gives 40.
            PaddingSpec paddingSpec = new PaddingSpec(0.0f, 0.0f, 0.0f, floatValue2 + 24.0f);
            // Combines change checks over all eight captured values, so the content lambda is
            // rebuilt when any of them changes.
            boolean changedAny = ChangeCombiner.orChangedPair(composer, onRetryConnectivity, hatchConnectorPageViewModel, CoreHelpers.orChanged(composer, onSaveClick, RuntimeHelpers.orChangedTriple(composer, onConnectClick, str, onBackClick, CoreHelpers.changedPair(composer, mutableState, connectorPageUiState))));
            Object rememberedValue5 = composer.rememberedValue();
            if (changedAny || rememberedValue5 == composerEmpty) {
                rememberedValue5 = new NewThreadLambda(connectorPageUiState, hatchConnectorPageViewModel, onSaveClick, mutableState, onRetryConnectivity, onBackClick, onConnectClick, str, 9);
                // Stored so later compositions reuse it while nothing changes.
                composer.updateRememberedValue(rememberedValue5);
            }
            LazyListComposables.composeWithState(paddingSpec, state, composer, fillPadding, (Function1) rememberedValue5, 0, 504);
            // Closes the node group; tracing ends only when finishGroup reports it.
            if (ComposerTracing.finishGroup(composerImpl, true)) {
                ComposerTracing.traceEnd(245247787);
            }
        } else {
            // Nothing changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
