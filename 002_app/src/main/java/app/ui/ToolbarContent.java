/*
 * Renders one of two rows of content inside a freshly emitted layout node, chosen by kind, from
 * two Dp arguments. Both paths merge the caller's change mask with float comparisons and skip when
 * shouldSkip returns false. Otherwise they start a node with a measure policy, the current
 * composition locals and a padded modifier, emit children using the first Dp, and end with
 * updateModifierAlpha using the second. Kind 0 shows one remembered section and a padded label.
 * Any other kind shows three sections around a progress indicator and an action, plus a text
 * label, all driven by uiState's value. Field types depend on kind.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarContent extends LambdaBase implements QuadFunction {
    public final int kind;
    public final boolean enabled;
    public final Object source;
    public final Object onOpen;
    public final Object onUpdate;
    public final Object uiState;
    public final Object target;
    /**
     * Cast to PaddingValues when kind is 0; for other kinds it is passed only as an opaque key and
     * argument.
     */
    public final Object config;
    /**
     * Cast to LayoutDirection when kind is 0 and to Function0 otherwise; a value of the other type
     * fails at that cast.
     */
    public final Object action;

    public ToolbarContent(Object target, Object uiState, Object config, Object source, Object action, Object onOpen, Object onUpdate, int kind, boolean enabled) {
        super(4);
        this.kind = kind;
        this.enabled = enabled;
        this.source = source;
        this.onOpen = onOpen;
        this.onUpdate = onUpdate;
        this.uiState = uiState;
        this.target = target;
        this.config = config;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second, Object composerValue, Object changedValue) {
        // The first argument is cast to Dp before the kind switch, so both paths require Dp values
        // for both arguments.
        Dp start = (Dp) first;
        switch (this.kind) {
            case 0: {
                float top = start.value;
                float bottom = ((Dp) second).value;
                Composer composer = (Composer) composerValue;
                int changedIn = CollectionUtils4.toInt(changedValue);
                int changed;
                // Bits under mask 6 cover top and bits under 48 cover bottom. Each is asked of the
                // composer only when the caller left its group zero.
                if ((changedIn & 6) == 0) {
                    changed = changedIn | ComposeHelpers.floatChangeFlag2(composer, top);
                } else {
                    changed = changedIn;
                }
                if ((changedIn & 48) == 0) {
                    changed |= ComposeHelpers.floatChangeFlag16(composer, bottom);
                }
                // differs is false only when the masked bits equal 146 exactly. For example,
                // changed = 146 gives false, while changed = 18 gives 18 & 147 = 18, which
                // differs. That result, with the composer, decides through shouldSkip whether the
                // row is skipped.
                if (!CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.differs(changed & 147, 146))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1928483998);
                    }
                    ModifierCompanion companion = Modifier.Companion;
                    // The node's modifier is an alignment built from SheetModifiers.scaleSmall,
                    // wrapped in padding values 16, 0, 16, 16.
                    Modifier paddedModifier = PaddingModifiers.paddingOuter(ComposeFloatHolder2.createAlignment(composer, SheetModifiers.scaleSmall, true), 16.0f, 0.0f, 16.0f, 16.0f);
                    boolean enabled = this.enabled;
                    Object source = this.source;
                    Object onOpen = this.onOpen;
                    Object onUpdate = this.onUpdate;
                    Object uiState = this.uiState;
                    Object target = this.target;
                    PaddingValues paddingValues = (PaddingValues) this.config;
                    LayoutDirection layoutDirection = (LayoutDirection) this.action;
                    MeasurePolicy measurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
                    int nodeCount = ComposeNodeHelper.getPrimaryNodeCount(composer);
                    ComposerCore composerCore = (ComposerCore) composer;
                    CompositionLocalMap localMap = ComposerCore.currentLocalMap(composerCore);
                    Modifier resolvedModifier = ModifierChain.resolveModifier(composer, paddedModifier);
                    Function0 nodeFactory = ContentScopeImpl.EMPTY;
                    // A node cannot be emitted without an applier. throwNodeMissing is followed by
                    // an explicit throw, so this branch never falls through to startNode.
                    if (composerCore.applier == null) {
                        ComposeNodeHelper.throwNodeMissing();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // startNode must precede updateNode, which attaches the measure policy,
                    // locals, resolved modifier and count. The children emitted afterwards belong
                    // to this node.
                    ReusableNodes.startNode(composer, composerCore, nodeFactory);
                    NodeUpdater3.updateNode(composer, measurePolicy, localMap, resolvedModifier, nodeCount);
                    ContentScope scope = ContentScope.INSTANCE;
                    ImageUrlFactory.applyFloatModifier(composer, companion, top);
                    // The handler's inputs are checked in one chain: source with enabled, then
                    // onOpen and onUpdate, then uiState and target. Every comparison runs, and any
                    // change rebuilds the TaggedCaptureLambda.
                    boolean handlerChanged = ChangeHelpers.changedObjectsPair(composer, uiState, target, LayoutHelpers.changedMask16(composer, onOpen, null, onUpdate, ComposerHelpers.changedFlagged(composer, source, enabled)));
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == EmptySlot.VALUE) {
                        handler = new TaggedCaptureLambda(source, onOpen, uiState, onUpdate, target, 15, enabled);
                        composer.updateRememberedValue(handler);
                    }
                    HatchSectionLayouts.HatchSectionSimple(scope, composer, (Function1) handler);
                    LayoutHelpers.applyStartSpacing(composer, companion);
                    String label = StringResources3.getString(composer, 2131969253);
                    // The label's horizontal padding comes from paddingValues' start and end
                    // insets for the given layoutDirection, with 0 between them as the middle
                    // value.
                    ImageHelper2.renderLabel(composer, PaddingModifiers.paddingStartEnd(companion, PaddingModifiers.startPadding(paddingValues, layoutDirection), 0.0f, PaddingModifiers.endPadding(paddingValues, layoutDirection)), label);
                    // The second Dp is applied only here, after all children are emitted.
                    LayoutNodeHelpers.updateModifierAlpha(composer, composerCore, companion, bottom, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(659533858);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                float top = start.value;
                float bottom = ((Dp) second).value;
                Composer composer = (Composer) composerValue;
                int changedIn = CollectionUtils4.toInt(changedValue);
                int changed;
                if ((changedIn & 6) == 0) {
                    changed = changedIn | ComposeHelpers.floatChangeFlag2(composer, top);
                } else {
                    changed = changedIn;
                }
                if ((changedIn & 48) == 0) {
                    changed |= ComposeHelpers.floatChangeFlag16(composer, bottom);
                }
                if (!CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.differs(changed & 147, 146))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(442675735);
                    }
                    ModifierCompanion companion = Modifier.Companion;
                    Modifier paddedModifier = PaddingModifiers.paddingOuter(ComposeFloatHolder2.createAlignment(composer, SheetModifiers.scaleSmall, true), 16.0f, 0.0f, 16.0f, 16.0f);
                    Object source = this.source;
                    ValueState uiState = (ValueState) this.uiState;
                    Object config = this.config;
                    Function0 action = (Function0) this.action;
                    boolean enabled = this.enabled;
                    Object target = this.target;
                    Object onOpen = this.onOpen;
                    Object onUpdate = this.onUpdate;
                    MeasurePolicy measurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
                    // Unlike kind 0, the last updateNode value here is derived from the composite
                    // key rather than from getPrimaryNodeCount.
                    int nodeIndex = ImageUrlFactory.getNodeIndex(ComposeNodeHelper.getCompositeKey(composer));
                    ComposerCore composerCore = (ComposerCore) composer;
                    CompositionLocalMap localMap = ComposerCore.currentLocalMap(composerCore);
                    Modifier resolvedModifier = ModifierChain.resolveModifier(composer, paddedModifier);
                    Function0 nodeFactory = ContentScopeImpl.EMPTY;
                    if (composerCore.applier == null) {
                        ComposeNodeHelper.throwNodeMissing();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ReusableNodes.startNode(composer, composerCore, nodeFactory);
                    NodeUpdater3.updateNode(composer, measurePolicy, localMap, resolvedModifier, nodeIndex);
                    ContentScope scope = ContentScope.INSTANCE;
                    ImageUrlFactory.applyFloatModifier(composer, companion, top);
                    // The four rememberedValue reads in this branch happen in a fixed order.
                    // Making any of them conditional would shift the slots the others read.
                    boolean sourceChanged = composer.changed(source);
                    Object rememberedSource = composer.rememberedValue();
                    // The first section's handler is rebuilt when source changed or the slot is
                    // empty; otherwise the remembered one is reused.
                    HatchSectionLayouts.HatchSectionSimple(scope, composer, (Function1) (sourceChanged || rememberedSource == EmptySlot.VALUE ? LambdaFactory.createLambda(composer, source, 43) : rememberedSource));
                    ComposeModifierHelpers.applyMinWidthModifier(composer, companion);
                    boolean stateChanged = CollectionUtils4.changedStateAndKey(composer, uiState, config);
                    Object rememberedState = composer.rememberedValue();
                    // The second section is rebuilt through RenderTask when uiState or config
                    // changed or on first composition.
                    HatchSectionLayouts.HatchSectionSimple(scope, composer, (Function1) (stateChanged || rememberedState == EmptySlot.VALUE ? RenderTask.create(composer, uiState, config, 43) : rememberedState));
                    SessionRef ref = ((SessionKey) uiState.getValue()).ref;
                    boolean refEnabled;
                    // A session value with no ref shows the progress indicator with its flag
                    // false.
                    if (ref != null) {
                        refEnabled = ref.enabled;
                    } else {
                        refEnabled = false;
                    }
                    SessionIndicators.renderProgress(composer, null, 0, 2, refEnabled);
                    ComposeModifierHelpers.applyMinWidthModifier(composer, companion);
                    // The action's flag is true only when the session key equals
                    // SessionKeys.DEFAULT; uiState's value is read a second time for this.
                    boolean isDefault = ((SessionKey) uiState.getValue()).key.equals(SessionKeys.DEFAULT);
                    Object rememberedOpen = composer.rememberedValue();
                    Object empty = EmptySlot.VALUE;
                    // The open handler is built only while its slot is empty, so later
                    // compositions pass the remembered one to renderAction.
                    SessionIndicators.renderAction(scope, composer, null, action, (Function0) (rememberedOpen == empty ? ComposeUtils.createRememberedAction(composer, onOpen, 589) : rememberedOpen), 3078, 8, isDefault);
                    ComposeModifierHelpers.applyMinWidthModifier(composer, companion);
                    // The update handler is rebuilt when target, the config and state pair, or
                    // enabled changed, or on first composition, and then stored back into its
                    // slot.
                    boolean targetChanged = CollectionUtils4.changedWithFlags(composer, target, ComposeHelpers.changedStateValue(composer, config, uiState), composer.changed(enabled));
                    Object updateHandler = composer.rememberedValue();
                    if (targetChanged || updateHandler == empty) {
                        updateHandler = new ComposeContentLambda11(32, target, uiState, onUpdate, config, enabled);
                        composer.updateRememberedValue(updateHandler);
                    }
                    HatchSectionLayouts.HatchSectionSimple(scope, composer, (Function1) updateHandler);
                    // The closing label uses a nested string resource turned into text by
                    // ComposeUtils.asText.
                    TextLabel.render(composer, null, ComposeUtils.asText(StringResources.getNestedString(composer, 2131962736, 2131959730)), null, 0, 6);
                    LayoutNodeHelpers.updateModifierAlpha(composer, composerCore, companion, bottom, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-577496633);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
