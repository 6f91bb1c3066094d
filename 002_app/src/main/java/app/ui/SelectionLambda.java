/*
 * Renders one of four Compose UI bodies, chosen by caseIndex, from a single three-argument lambda
 * whose captured fields are cast to different types in each branch. Every branch unboxes the
 * caller's changed flags, asks the composer whether it must run, and otherwise calls
 * skipToGroupEnd. Callbacks and modifiers are cached in the composer's remembered slots and
 * rebuilt only when their inputs change or the slot still holds the EmptyMarker19.empty sentinel.
 * The first invoke argument carries a transformer, a packed color or change data depending on the
 * branch; the second is always the composer.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Each captured field has no fixed type: listState, for instance, is cast to Function1 in case 1,
 * Function0 in case 0, PathState in case 2 and SelectionState in the default branch, so the
 * constructor caller must supply objects matching the chosen caseIndex.
 */
public final class SelectionLambda extends LambdaBase implements Function3 {
    /**
     * Values 0, 1 and 2 select explicit branches; any other value runs the default branch.
     */
    public final int caseIndex;
    public final Object listState;
    public final Object pendingValue;
    public final boolean hasAddAction;
    public final boolean showAlternateAction;
    public final Object contextHolder;
    public final Object onAddClick;
    public final Object itemContext;
    public final Object onDoneClick;

    /**
     * The parameter order differs from the field order (onDoneClick comes second), so call sites
     * must follow this signature rather than the field list.
     */
    public SelectionLambda(int caseIndex, Object onDoneClick, Object contextHolder, Object onAddClick, Object itemContext, Object listState, Object pendingValue, boolean hasAddAction, boolean showAlternateAction) {
        // The 3 matches the number of arguments invoke accepts.
        super(3);
        this.caseIndex = caseIndex;
        this.listState = listState;
        this.pendingValue = pendingValue;
        this.hasAddAction = hasAddAction;
        this.showAlternateAction = showAlternateAction;
        this.contextHolder = contextHolder;
        this.onAddClick = onAddClick;
        this.itemContext = itemContext;
        this.onDoneClick = onDoneClick;
    }

    @Override
    public final Object invoke(Object changed, Object composerObject, Object changedFlagsObj) {
        // caseIndex selects which composable body this lambda renders
        switch (this.caseIndex) {
            case 1: {
                MatrixTransformer transformer = (MatrixTransformer) changed;
                ComposeContext composer = (ComposeContext) composerObject;
                // The third invoke argument arrives boxed and is unboxed here to an int bit mask.
                int changedFlags = CollectionUtils4.readChangedFlags(changedFlagsObj);
                ParamChecks.checkIndex(transformer, 0);
                // When neither bit of mask 6 is set, the transformer's change state is computed
                // from the composer and merged in before the skip test.
                if ((changedFlags & 6) == 0) changedFlags |= HashUtils3.changedMaskOf(composer, transformer);
                // The third argument is true only when the flags masked with 19 equal 18; for
                // example, flags 18 give true and flags 19 give false. Rendering happens only when
                // canSkip returns true.
                if (!CollectionUtils4.canSkip(composer, changedFlags, CollectionUtils4.isMaskEqual(changedFlags & 19, 18))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) ComposerTracing.startTrace(851675050);
                    // Density is read from a composition local so the dp width from onDoneClick
                    // can be converted to pixels for the width modifiers below.
                    LocalKey key = UiLocals.density;
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    Object density = LocalReader.consume(key, impl);
                    FlowSource3 source = (FlowSource3) this.onDoneClick;
                    float dpPx = ((PixelDensity) density).dpToPx(source.getDp());
                    ModifierCompanion companion = Modifier3.Companion;
                    Function1 function = (Function1) this.listState;
                    SubListableList wrapper = (SubListableList) this.pendingValue;
                    // The action is rebuilt only when the function or the list wrapper changed, or
                    // the slot is still empty; otherwise the stored SwitchLambda18 is reused, so
                    // the modifier keeps the same callback instance across recompositions.
                    boolean changedFunction = CollectionUtils4.changedPair(composer, function, wrapper);
                    Object cached = composer.rememberedValue();
                    if (changedFunction || cached == EmptyMarker19.empty) {
                        cached = new SwitchLambda18(function, wrapper, 17);
                        composer.updateRememberedValue(cached);
                    }
                    Modifier3 modifier = ImageUrlFactory.withAction(companion, cached);
                    // Distinct group keys let the composer tell the card layout apart from the
                    // button layout when hasAddAction flips.
                    if (this.hasAddAction) {
                        composer.startGroup(-2034697003);
                        boolean hasNoItems = false;
                        // hasNoItems is true only when the wrapper is empty and the alternate
                        // action is hidden. With an empty wrapper but showAlternateAction true, it
                        // stays false and the fixed-width path is used.
                        if (wrapper.isEmpty() && !this.showAlternateAction) hasNoItems = true;
                        CommunityCardModel cardModel = (CommunityCardModel) this.contextHolder;
                        // Both width choices are followed by then(modifier), so the remembered
                        // action applies whether the transformer-normalized modifier or the
                        // 194-start-padded fixed width is used.
                        LiveChatCommunityCardKt.LiveChatCommunityCard(composer, (hasNoItems ? transformer.normalize(companion) : SheetModifiers.width(SheetModifiers.padStartRounded(companion, 194.0f), dpPx)).then(modifier), cardModel, (Function0) this.onAddClick, (Function0) this.itemContext, 0, 0, hasNoItems);
                    } else {
                        composer.startGroup(-2033933287);
                        CommunityCardModel cardModel = (CommunityCardModel) this.contextHolder;
                        Function0 function1 = (Function0) this.onAddClick;
                        // Without the add action, a button replaces the card and uses a 220 start
                        // padding instead of 194, again chained with the remembered action.
                        LiveCommentButton.Render(composer, SheetModifiers.width(SheetModifiers.padStartRounded(companion, 220.0f), dpPx).then(modifier), cardModel, function1, 0, 0);
                    }
                    if (ComposerTracing.isComposerChanged(impl, false)) ComposerTracing.endTrace(-1634464128);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // In this branch the first argument is a color, and its packed long is forwarded
                // unchanged to renderButton.
                long packed = ((ColorValue3) changed).packedColor;
                ComposeContext composer = (ComposeContext) composerObject;
                int changedFlags = CollectionUtils4.readChangedFlags(changedFlagsObj);
                // The same mask-6 check as case 1 applies, but here the change test compares the
                // long color value.
                if ((changedFlags & 6) == 0) changedFlags |= ComposeUtils3.changedFlagForLong(composer, packed);
                if (!CollectionUtils4.canSkip(composer, changedFlags, CollectionUtils4.isMaskEqual(changedFlags & 19, 18))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) ComposerTracing.startTrace(-228342296);
                    boolean hasAdd = this.hasAddAction;
                    boolean showAlt = this.showAlternateAction;
                    Function0 function = (Function0) this.itemContext;
                    MutableState state = (MutableState) this.pendingValue;
                    Object context = this.contextHolder;
                    CardState cardState = (CardState) this.onDoneClick;
                    Function0 function1 = (Function0) this.onAddClick;
                    Function0 function2 = (Function0) this.listState;
                    ModifierCompanion companion = Modifier3.Companion;
                    // The steps below emit a layout node: the key hash, local map and composed
                    // modifier are gathered first and then handed to updateNode together with the
                    // measure policy.
                    LayoutPolicy layoutPolicy = ImageUrlFactory.measurePolicy(false);
                    int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
                    ComposeContextImpl impl = (ComposeContextImpl) composer;
                    PersistentFeedMap localMap = ComposeContextImpl.getLocalMap(impl);
                    Modifier3 nodeModifier = ModifierChain.composedModifier(composer, companion);
                    Function0 function3 = ComposeLambdas.emptyBlock;
                    // Node emission requires a non-null applier; without one, execution falls to
                    // the check-and-throw at the end of this block.
                    if (impl.applier != null) {
                        ComposerSetter.setBlock(composer, impl, function3);
                        NodeUpdater3.updateNode(composer, layoutPolicy, localMap, nodeModifier, keyHash);
                        // With the add action, only space5 padding is applied and no button or row
                        // is rendered.
                        if (hasAdd) {
                            composer.startGroup(294346135);
                            ComposeModifierHelpers.applyPaddingValue(composer, companion, TdsSpacing.space5);
                        } else {
                            composer.startGroup(294504142);
                            Painter3 painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_ellipsis_outline_24, 0, false);
                            String label = StringResources3.stringResource(composer, 2131955597);
                            Modifier3 paddedModifier = SheetModifiers.padAllRounded(companion, TdsSpacing.space5);
                            ArrangementSpec arrangement = ArrangementSpec.defaultInstance;
                            ComposeSpacer spacer = ImageUrlFactory.spacer(0);
                            boolean changedState = CollectionUtils4.changedPair(composer, state, function);
                            Object cachedAction = composer.rememberedValue();
                            // The click action is keyed on both the state and the function, so
                            // changing either produces a new ActionRunner7.
                            if (changedState || cachedAction == EmptyMarker19.empty) { cachedAction = new ActionRunner7(state, function, 23); composer.updateRememberedValue(cachedAction); }
                            Modifier3 modifier = ClickableModifier2.clickable(arrangement, paddedModifier, spacer, (Function0) cachedAction, showAlt);
                            // The caller's flag bits 1–3 are shifted into bits 10–12 and bit 8 is
                            // set; for example, flags 6 become 3072 after the shift and mask, then
                            // 3080 after the OR.
                            ButtonHelper.renderButton(composer, modifier, painter, label, (changedFlags << 9) & 7168 | 8, packed);
                            float width = WidthDefault.defaultWidth;
                            // showEnabled is true only when the state reads true and
                            // showAlternateAction is set.
                            boolean showEnabled = HashUtils3.readBoolState(state);
                            if (!showAlt) showEnabled = false;
                            boolean flagSet = CollectionUtils4.isFlagSet(context, Constants2.flagMask);
                            // Enablement of the width row comes from the card state's config,
                            // separately from flagSet, which is tested on the captured context
                            // against Constants2.flagMask.
                            boolean enabledFlag = cardState.config.enabled;
                            boolean changedStateFlag = composer.changed(state);
                            Object onStateClick_cached = composer.rememberedValue();
                            // Three callbacks follow the same remember pattern: the first is keyed
                            // on the state alone, and the next two on the state paired with
                            // function1 and function2.
                            if (changedStateFlag || onStateClick_cached == EmptyMarker19.empty) { onStateClick_cached = ChangeTracker2.rememberStateCallback(composer, state, 47); }
                            Function0 onStateClick = (Function0) onStateClick_cached;
                            boolean changedFn1 = CollectionUtils4.changedPair(composer, state, function1);
                            Object fn1Cached = composer.rememberedValue();
                            if (changedFn1 || fn1Cached == EmptyMarker19.empty) { fn1Cached = ComposeLambdaFactory.rememberCallback(composer, state, function1, 24); }
                            Function0 onFn1 = (Function0) fn1Cached;
                            boolean changedFn2 = CollectionUtils4.changedPair(composer, state, function2);
                            Object fn2Cached = composer.rememberedValue();
                            if (changedFn2 || fn2Cached == EmptyMarker19.empty) { fn2Cached = ComposeLambdaFactory.rememberCallback(composer, state, function2, 25); }
                            WidthDefault.renderWidth(composer, onStateClick, onFn1, (Function0) fn2Cached, 0, showEnabled, flagSet, enabledFlag);
                        }
                        // Reaching this point ends the normal render path, so it returns here
                        // instead of falling through to the error path below.
                        if (ComposeChangeBits.rememberSkipFrameCached(impl, false)) ComposerTracing.endTrace(2137334631);
                        return Unit.INSTANCE;
                    }
                    // This runs only when the applier was null, and it leaves by throwing.
                    ComposeNodeHelper.checkNodeInitialized();
                    throw ExceptionFactory.createAndThrow();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeContext composer = (ComposeContext) composerObject;
                int changedFlags = CollectionUtils4.readChangedFlags(changedFlagsObj);
                // Unlike the other branches, the skip mask here comes from
                // LambdaBase.computeFlagMask, with no extra per-argument change check.
                if (!CollectionUtils4.canSkip(composer, changedFlags, LambdaBase.computeFlagMask(changedFlags))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) ComposerTracing.startTrace(-978022471);
                    Object pending = this.pendingValue;
                    // Nothing is rendered unless both pendingValue and onDoneClick are non-null;
                    // in either null case, only a trace end is emitted when tracing is active.
                    if (pending != null) {
                        Object done = this.onDoneClick;
                        if (done != null) {
                            PathState holder = (PathState) this.listState;
                            boolean holderChanged = composer.changed(holder);
                            Object cached = composer.rememberedValue();
                            // The derived PathState is recomputed only when the holder changed or
                            // the slot is empty. A null holder stores null, so the provided local
                            // can be null.
                            if (holderChanged || cached == EmptyMarker19.empty) {
                                if (holder != null) {
                                    String resolved = StringLookup3.lookupString(103);
                                    // The looked-up segment must be non-null before it is joined
                                    // onto the holder's path.
                                    ParamChecks.requireNonNull(resolved);
                                    java.util.Set set = holder.entries;
                                    String path = holder.path;
                                    String joined = PathStrings.joinPath(path, resolved, "/");
                                    // The new state keeps the holder's entries set and replaces
                                    // only the path with the joined string, using "/" as the
                                    // separator.
                                    cached = new PathState(joined, set);
                                } else {
                                    cached = null;
                                }
                                composer.updateRememberedValue(cached);
                            }
                            // The derived path state is provided to PathLocals.local so the
                            // content lambda below composes inside that value.
                            ProvidedEntry provided = PathLocals.local.provides(cached);
                            Object contextVal = this.contextHolder;
                            Object itemCtx = this.itemContext;
                            Object onAdd = this.onAddClick;
                            boolean showAlt = this.showAlternateAction;
                            boolean hasAdd = this.hasAddAction;
                            // The nested ContentLambda gets the same captured values with case 6,
                            // so it renders its own branch under the provided local.
                            Object LambdaComposerContentHost4Impl = new ContentLambda(pending, onAdd, itemCtx, contextVal, done, 6, hasAdd, showAlt);
                            if (ComposeHelpers.applyWithKey(composer, provided, LambdaComposerContentHost4Impl, -208449490)) ComposerTracing.endTrace(-565912536);
                        } else if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTrace(701214906);
                        }
                    } else if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1299774436);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) composerObject;
                int changedFlags = CollectionUtils4.readChangedFlags(changedFlagsObj);
                if (!CollectionUtils4.canSkip(composer, changedFlags, UiHelpers.checkFlagMask(changedFlags, changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) ComposerTracing.startTrace(324265719);
                    // Each item is drawn in a loop that reads the list size once, so the list must
                    // not change size while this body runs.
                    composer.startGroup(997027342);
                    SelectionState selection = (SelectionState) this.listState;
                    List items = selection.items;
                    ChatSession2 session = (ChatSession2) this.contextHolder;
                    Object context = this.itemContext;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        MessageItem item = (MessageItem) items.get(index);
                        String label = item.label;
                        // Rows are grouped by their label, so a row keeps its composed state when
                        // items move; two items with the same label share one group key.
                        composer.startNamedGroup(6382347, label);
                        // Membership in selectedKeys picks the check icon; otherwise the add icon
                        // is shown, and the same boolean is passed to render as the row's selected
                        // state.
                        boolean contains = selection.selectedKeys.contains(label);
                        int iconRes = R.drawable.instagram_add_filled_12;
                        if (contains) iconRes = R.drawable.instagram_check_filled_12;
                        Integer version = Constants2.nullInteger;
                        KeyedValue2 row = new KeyedValue2(version, null, label, iconRes, true, false);
                        // Each row's action is keyed on the session, the context and the item
                        // itself, so an unchanged row reuses its stored action.
                        boolean changedItem = UiHelpers.changedTriple(composer, session, context, item);
                        Object cachedAction = composer.rememberedValue();
                        if (changedItem || cachedAction == EmptyMarker19.empty) {
                            cachedAction = ComposeHelpers2.rememberItemAction(composer, item, session, context, 64);
                        }
                        CounterRenderer.render(composer, row, version, (Function0) cachedAction, contains);
                        ImageUrlFactory.endGroup(composer);
                    }
                    // A restartable group follows the item rows to hold the optional trailing row.
                    ComposeContextImpl impl = ImageUrlFactory.beginRestartableGroup(composer, false);
                    // showAlternateAction takes precedence over hasAddAction. Both trailing rows
                    // use the same label resource and add icon, but they differ in callback and
                    // selected source: onDoneClick with addRowSelected, or onAddClick with the
                    // boolean read from pendingValue.
                    if (this.showAlternateAction) {
                        composer.startGroup(844086047);
                        String label = StringResources3.stringResource(composer, 2131957847);
                        Integer version = Constants2.nullInteger;
                        KeyedValue2 row = new KeyedValue2(version, null, label, R.drawable.instagram_add_filled_12, true, false);
                        Function0 function = (Function0) this.onDoneClick;
                        // The action is rebuilt when the function changed or the session instance
                        // changed.
                        boolean changedFunction = ImageUrlFactory.changedOrFlag(composer, function, composer.changedInstance(session));
                        Object cachedAction = composer.rememberedValue();
                        if (changedFunction || cachedAction == EmptyMarker19.empty) {
                            cachedAction = ComposeUtils.rememberPairAction(composer, session, function, 208);
                        }
                        CounterRenderer.render(composer, row, version, (Function0) cachedAction, selection.addRowSelected);
                    } else if (this.hasAddAction) {
                        composer.startGroup(844964618);
                        String label = StringResources3.stringResource(composer, 2131957847);
                        Integer version = Constants2.nullInteger;
                        KeyedValue2 row = new KeyedValue2(version, null, label, R.drawable.instagram_add_filled_12, true, false);
                        Object onAdd = this.onAddClick;
                        boolean changedAdd = ImageUrlFactory.changedOrFlag(composer, onAdd, composer.changedInstance(session));
                        MutableState state = (MutableState) this.pendingValue;
                        Object cachedAdd = composer.rememberedValue();
                        if (changedAdd || cachedAdd == EmptyMarker19.empty) {
                            cachedAdd = ComposeHelpers2.rememberItemAction(composer, onAdd, session, state, 65);
                        }
                        CounterRenderer.render(composer, row, version, (Function0) cachedAdd, HashUtils3.readBoolState(state));
                    } else {
                        // An empty group keeps the group structure the same when no trailing row
                        // is shown.
                        composer.startGroup(845822791);
                    }
                    // This closes the group opened after the loop, so it must stay paired with
                    // beginRestartableGroup.
                    ComposeContextImpl.endInnerGroup(impl, false);
                    if (ComposerTracing.isTracingActive()) ComposerTracing.endTrace(-1913281659);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
