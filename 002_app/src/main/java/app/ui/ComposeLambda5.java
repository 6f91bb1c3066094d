/*
 * Fourteen composable bodies live in one class, and caseIndex selects which one runs each time
 * invoke is called with a Composer and a packed change-bit value. The constructor fills six Object
 * fields once, and each case casts them to the types it needs, so a field's role differs from case
 * to case. Most cases share one order: decode the change bits, either skip to the group end or
 * start optional tracing, build or reuse remembered callbacks keyed on the captured fields, emit
 * layout nodes and child composables, then close groups and end tracing. A caseIndex outside 0 to
 * 13 makes invoke return null instead of Unit.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A two-argument callable: invoke takes the Composer and the change bits, and the fixed caseIndex
 * picks which of the switch branches to run.
 */
public final class ComposeLambda5 extends LambdaBase implements SuspendFunction2 {

        /**
         * Selects the switch branch in invoke; values 0 through 13 each have a branch, and any
         * other value reaches the default branch, which returns null.
         */
        public final int caseIndex;

        /**
         * Assigned from the constructor parameter named slot2.
         */
        public final Object slot5;

        /**
         * Assigned from the constructor parameter named slot4, not from a parameter named arg1.
         */
        public final Object arg1;

        /**
         * Assigned from the constructor parameter named arg4.
         */
        public final Object slot4;

        /**
         * Assigned from the constructor parameter named slot1.
         */
        public final Object arg4;

        /**
         * The only Object field whose constructor parameter has the same name.
         */
        public final Object slot3;

        /**
         * Assigned from the constructor parameter named slot5.
         */
        public final Object arg3;

        /**
         * Parameter names do not match field names: slot4 goes to arg1, slot5 to arg3, slot1 to
         * arg4, slot2 to slot5 and arg4 to slot4, while slot3 maps to itself. When adding a new
         * case, map roles from the field names used inside invoke, not from the parameter order
         * shown here.
         */
        public ComposeLambda5(int caseIndex, Object slot3, Object slot4, Object slot5, Object slot1, Object slot2, Object arg4) {
            // Passes 2 to the base class, the number of parameters invoke takes.
            super(2);
            this.caseIndex = caseIndex;
            this.slot3 = slot3;
            this.arg1 = slot4;
            this.arg3 = slot5;
            this.arg4 = slot1;
            this.slot5 = slot2;
            this.slot4 = arg4;
        }

        /**
         * Runs the branch chosen by caseIndex and returns Unit.INSTANCE after any handled branch,
         * whether it composed or skipped; only the default branch returns null.
         */
        @Override
        public final Object invoke(Object composer, Object changed) {
            // Each branch is self-contained: it re-casts the composer argument and decodes the
            // change bits itself, so branches share no local state and can be edited
            // independently.
            switch (caseIndex) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    // Decodes the second invoke argument into an int of change flags; only its two
                    // lowest bits feed the skip mask on the next line.
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    // Composition runs only when this helper reports that work is needed;
                    // otherwise the else branch calls skipToGroupEnd so the composer keeps its
                    // slot table aligned without re-emitting the content.
                    if (CollectionUtils4.shouldSkipComposition(composer2, bits, CollectionUtils4.encodeMaskWith(bits & 3, 2))) {
                        // Tracing start and end are both guarded, so no tracing calls happen when
                        // tracing is inactive; the numeric keys only label trace sections.
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(12108997);
                        }
                        ScaleModifier scaleModifier = Alignment4.scaleSmall;
                        Function0 onBack = (Function0) slot4;
                        LazyListState listState = (LazyListState) slot3;
                        Object onCreateClick = slot5;
                        Object uiState = arg4;
                        Object onFollowClick = arg1;
                        StateHolder31 loadStateRef = (StateHolder31) arg3;
                        // The next steps open a layout node: a measure policy, the composite key,
                        // the current CompositionLocal map and the chained modifier must all be
                        // computed before initNode consumes them.
                        MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer2, 0);
                        int k = ComposeNodeHelper.compositeKeyOf(composer2);
                        ComposerImpl c = (ComposerImpl) composer2;
                        CompositionLocalMap localMap = ComposerImpl.currentLocalMap(c);
                        Modifier modifier2 = ModifierChain.chainModifier(composer2, scaleModifier);
                        Function0 updater = EmptyLambda.noop0;
                        // A node cannot be emitted without an applier, so a null applier is
                        // reported and then an exception is thrown, which ends this composition
                        // instead of continuing with a half-built node.
                        if (c.applier == null) {
                            ComposeNodeHelper.reportNullNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The update block must be installed before initNode, because initNode
                        // writes the policy, locals, modifier and key into the node that this step
                        // sets up.
                        ComposerSetter.setUpdateBlock(composer2, c, updater);
                        NodeUpdater3.initNode(composer2, measurePolicy, localMap, modifier2, k);
                        Integer transitionKey = Constants2.intConstantA;
                        // Draws the top area with the large scale modifier and the onBack callback
                        // from slot4; the two large int literals are packed flag arguments for
                        // renderBoxWithDefaults and must change together with its parameter list.
                        Animator3.renderBoxWithDefaults(composer2, Alignment4.scaleLarge, transitionKey, onBack, SheetColors.contentColor, SheetColors.containerColor, null, 805527606, 7624, true);
                        // Reads the load state once per composition: while it equals Loading, only
                        // a progress indicator padded from the top is shown and the list is not
                        // composed at all.
                        if (((LoadInfo) loadStateRef.getValue()).loadState == LoadState7.Loading) {
                            composer2.startReplaceGroup(2139900027);
                            BoxComposables.renderProgress(composer2, Alignment4.padTop64(scaleModifier));
                        } else {
                            // The list builder is rebuilt if any of its four inputs changed; for
                            // example, when only onCreateClick is a new instance, invalid becomes
                            // true and a fresh ComposeLambda19 replaces the stored one.
                            boolean invalid = MapUtils.changedBoolKKI(composer2, uiState, onFollowClick, loadStateRef, ComposeUtils.changedWithKey(composer2, onCreateClick, 2140101868));
                            Object value = composer2.rememberedValue();
                            // A remembered slot holds EMPTY on first composition, so this
                            // condition also creates the builder the first time even when nothing
                            // reports a change.
                            if (invalid || value == ComposerCompanion.EMPTY) {
                                value = new ComposeLambda19(1, loadStateRef, onFollowClick, uiState, onCreateClick);
                                composer2.updateRememberedValue(value);
                            }
                            // Passes the list state from slot3 so scroll position survives
                            // recomposition; the string literal is handed through unchanged as an
                            // identifier to navigateTo.
                            ContentContainer.navigateTo(listState, composer2, scaleModifier, "community_picker_v2_follow_edit", (Function1) value);
                        }
                        // Closes the groups opened for the node, and the returned flag decides
                        // whether the matching trace section is ended.
                        if (NodeHelpers.closeGroupsAndTrace(c, false, true)) {
                            ComposerTracing.traceEnd(-570583502);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    break;
                }
            case 1:
                {
                    Composer composer4 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer4, bits, ComposeBits.skipMask(bits))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-402292758);
                        }
                        // The boolean state held in arg3 becomes a target alpha: true passes 1 and
                        // false passes 0 to flagToAlpha, and the result is animated with a 180 ms
                        // tween so visibility changes fade instead of jumping.
                        float alpha = ComposeHelpers2.flagToAlpha(ComposeUtils3.getBooleanState(arg3) ? 1 : 0);
                        StateHolder31 alphaAnimation = AlphaModifiers.animatedAlpha(ComposeUtils.tweenSpec(180, 0), composer4, alpha);
                        StateHolder31 uiStateRef = (StateHolder31) slot5;
                        // Reads the currently chosen duration from the expiry UI state held in
                        // slot5; reading it here makes this block recompose when that state
                        // changes.
                        DurationOption duration = ((ExpiryUiState) uiStateRef.getValue()).duration;
                        // The selection callback depends on four captured values, and each changed
                        // check is chained into invalid so a change in any one of them rebuilds
                        // the ExpiryLambda.
                        boolean invalid = composer4.changed(uiStateRef);
                        Object onDone = arg1;
                        invalid = CollectionUtils4.changedWithFlagA(composer4, onDone, invalid);
                        Object onSelect = slot3;
                        invalid = CollectionUtils4.changedWithFlagA(composer4, onSelect, invalid);
                        Object onChange = arg4;
                        invalid = CollectionUtils4.changedWithFlagB(composer4, onChange, invalid);
                        Object remembered = composer4.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            remembered = new ExpiryLambda(8, onChange, onSelect, uiStateRef, onDone);
                            composer4.updateRememberedValue(remembered);
                        }
                        Function1 onDurationSelected = (Function1) remembered;
                        Function0 onBack = (Function0) slot4;
                        ModifierCompanion companion = Modifier.Companion;
                        // The alpha modifier block is rebuilt only when the animated state object
                        // itself changes or the slot is empty; later alpha values flow through the
                        // same state object without creating a new block.
                        boolean alphaChanged = composer4.changed(alphaAnimation);
                        Object alphaBlock = composer4.rememberedValue();
                        // The picker gets the alpha-wrapped modifier, the current duration, the
                        // back callback from slot4 and the remembered selection handler; 384 and 0
                        // are packed flag arguments for the picker.
                        ExpirySettingsKt.ExpiryDurationPicker(composer4, ModifierUtils.modifierFor(companion, alphaChanged || alphaBlock == ComposerCompanion.EMPTY ? ComposeHelpers2.rememberCacheSlot(composer4, alphaAnimation, 24) : alphaBlock), duration, onBack,
                                onDurationSelected, 384, 0);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-1618862450);
                        }
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    break;
                }
            case 2:
                {
                    Composer composer3 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer3, bits, CollectionUtils4.encodeMaskWith(bits & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(2080342431);
                        }
                        // Five captured values are checked in sequence and folded into invalid;
                        // the resulting MultiStepInvoker also captures the value in arg3.
                        Object loadStateRef = slot5;
                        boolean invalid = composer3.changed(loadStateRef);
                        Object uiState = arg1;
                        invalid = CollectionUtils4.changedWithFlagA(composer3, uiState, invalid);
                        Object onBack = slot4;
                        invalid = CollectionUtils4.changedWithFlagB(composer3, onBack, invalid);
                        Object onCreateClick = slot3;
                        invalid = CollectionUtils4.changedWithFlagB(composer3, onCreateClick, invalid);
                        Object uiState2 = arg4;
                        invalid = CollectionUtils4.changedWithFlagA(composer3, uiState2, invalid);
                        Object onDone = arg3;
                        Object remembered = composer3.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            // Case 1 of MultiStepInvoker is built with six captured values and
                            // used as the click handler of the controls panel.
                            remembered = new MultiStepInvoker(1, uiState, onDone, loadStateRef, uiState2, onBack, onCreateClick);
                            composer3.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The panel modifier combines the small scale modifier with the surface
                        // color read from the current composer settings, so a settings change
                        // recolors the panel on the next composition.
                        ControlsPanel.render(composer3, ModifierUtils.modifierWithPadding(Alignment4.scaleSmall, ComposerSettings.current(composer3).surfaceColor), onClick, 0, 0);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(304225866);
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    break;
                }
            case 3:
                {
                    Composer composer6 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer6, bits, CollectionUtils4.encodeMaskWith(bits & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(131856410);
                        }
                        // slot3 holds a composable slot that this branch invokes directly instead
                        // of emitting its own layout.
                        ContentSlot contents = (ContentSlot) slot3;
                        Object uiState = arg1;
                        Object onFollowClick = arg4;
                        // The callback passed into the slot is keyed on onFollowClick,
                        // loadStateRef and onCreateClick; the change check of onFollowClick seeds
                        // the chain and the other two are folded in after it.
                        boolean invalid = composer6.changed(onFollowClick);
                        Object loadStateRef = slot5;
                        invalid = CollectionUtils4.changedWithFlagB(composer6, loadStateRef, invalid);
                        Object onCreateClick = arg3;
                        invalid = CollectionUtils4.changedWithFlagB(composer6, onCreateClick, invalid);
                        Object remembered = composer6.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            remembered = new SwitchLambda15(11, onCreateClick, onFollowClick, loadStateRef);
                            composer6.updateRememberedValue(remembered);
                        }
                        // Forwards the UI state from arg1, the remembered callback and the raw
                        // slot4 value to the slot, with 0 as its change flags, so the slot decides
                        // how each is used.
                        contents.invoke(uiState, remembered, slot4, composer6, 0);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-1459602813);
                        }
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    break;
                }
            case 4:
                {
                    Composer composer5 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer5, bits, ComposeBits.skipMask(bits))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1918126578);
                        }
                        // Padding values come from the current elevation value, so the list inset
                        // tracks that value instead of being fixed.
                        PaddingValues paddingValues = SessionProvider5.paddingValuesFor(ComposeDensity.currentElevation(composer5));
                        ScaleModifier scaleModifier = Alignment4.scaleSmall;
                        CompositionKeyType keyTypeForComposer = AlignmentConstants.defaultVertical;
                        Object onAdd = slot5;
                        // The list builder depends on four values, and all of them must be part of
                        // the key because AddParticipantsLambda captures each of them along with
                        // arg3.
                        boolean invalid = composer5.changed(onAdd);
                        StateHolder31 participantsState = (StateHolder31) arg1;
                        invalid = CollectionUtils4.changedWithFlagB(composer5, participantsState, invalid);
                        Object onBack = slot4;
                        invalid = CollectionUtils4.changedWithFlagB(composer5, onBack, invalid);
                        Object viewModel = arg4;
                        invalid = CollectionUtils4.changedWithFlagB(composer5, viewModel, invalid);
                        Object onSelect = arg3;
                        Object remembered = composer5.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            remembered = new AddParticipantsLambda(5, onSelect, onAdd, participantsState, viewModel, onBack);
                            composer5.updateRememberedValue(remembered);
                        }
                        // Builds the participant list with the remembered builder; 1572918 and
                        // 1972 are packed flag arguments describing which optional parameters were
                        // supplied.
                        ContentContainer.navigateWithFields(null, paddingValues, null, composer5, keyTypeForComposer, scaleModifier, "slide_create_chat_add_participants", (Function1) remembered, 1572918,
                                1972);
                        Object holderValue = composer5.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        // The state holder is created once through rememberHolder and reused on
                        // later compositions, then registered with the small scale modifier so the
                        // screen and its effects share one holder.
                        UiStateHolder holder = (UiStateHolder) ComposeUtils3.rememberHolder(composer5, holderValue, empty);
                        StateEffects.register(composer5, scaleModifier, holder);
                        // pendingSelection is read before the effect is set up and passed to
                        // launchAndRead, so a change in pending selection is what relaunches the
                        // effect work.
                        Boolean pendingSelection = ((ParticipantsState) participantsState.getValue()).pendingSelection;
                        boolean stateChanged = composer5.changed(participantsState);
                        Object scope = slot3;
                        // The LaunchedBlock is recreated when the scope in slot3, the view model
                        // or the participants state changes; the new block captures the shared
                        // holder so effect results reach the same holder.
                        boolean effectInvalid = ChangeHelpers.changedObjectsOr(composer5, scope, viewModel, stateChanged);
                        Object effect = composer5.rememberedValue();
                        if (effectInvalid || effect == empty) {
                            effect = new LaunchedBlock(scope, holder, viewModel, participantsState, null, 20);
                            composer5.updateRememberedValue(effect);
                        }
                        // The state returned by launchAndRead supplies the action sheet model;
                        // reading sheet from it rather than re-reading participantsState ties the
                        // sheet to the effect's view of the state.
                        ActionSheetModel anchor = ((ParticipantsState) EffectHelpers.launchAndRead(composer5, participantsState, effect, pendingSelection)).sheet;
                        Object actionValue = composer5.rememberedValue();
                        // The action handler has no key: it is created only when the slot is
                        // empty, so it is built once and reused for the life of this group.
                        Function1 onAction = (Function1) (actionValue == empty ? ComposeUtils.rememberDefault(composer5, 156) : actionValue);
                        boolean viewModelChanged = composer5.changed(viewModel);
                        Object dismissValue = composer5.rememberedValue();
                        // The dismiss callback is keyed on the view model alone, so a new view
                        // model instance gets a new dismiss callback; 48 is a packed flag
                        // argument.
                        ActionSheetContent.renderActionSheet(composer5, anchor, (Function0) (viewModelChanged || dismissValue == empty ? EffectHelpers.rememberCallback(composer5, viewModel, 21) : dismissValue), onAction, 48);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(1153953435);
                        }
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    break;
                }
            case 5:
                {
                    Composer composer11 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer11, bits, ComposeBits.skipMask(bits))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(588391346);
                        }
                        // The caller's modifier in slot3 is passed through applyColorModifier
                        // before use.
                        Modifier modifier = ModifierScopes.applyColorModifier(composer11, (Modifier) slot3);
                        Object onDone = slot5;
                        Object onBack = arg3;
                        Object onFollowClick = arg1;
                        Object onCreateClick = arg4;
                        Object uiState2 = slot4;
                        // A new EmojiPhotoContent is allocated on every composition of this branch
                        // and handed to shouldUpdateLambda together with a fixed key; the trace
                        // end runs only when that helper returns true, so no separate trace start
                        // check appears here.
                        if (ComposeUtils3.shouldUpdateLambda(composer11, modifier, new EmojiPhotoContent(3, onBack, onFollowClick, onCreateClick, uiState2, onDone), -1302901697)) {
                            ComposerTracing.traceEnd(540078333);
                        }
                    } else {
                        composer11.skipToGroupEnd();
                    }
                    break;
                }
            case 6:
                {
                    Composer composer8 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer8, bits, ComposeUtils3.skipMaskFor(bits & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(816407836);
                        }
                        // The elevation value is read once and reused for both the top bar padding
                        // and the list padding values, keeping the two insets equal.
                        float density = ComposeDensity.currentElevation(composer8);
                        ModifierCompanion companion = Modifier.Companion;
                        ScaleModifier scaleModifier = Alignment4.scaleSmall;
                        Function0 onBack = (Function0) slot4;
                        LazyListState listState = (LazyListState) slot3;
                        StateHolder31 loadStateRef = (StateHolder31) slot5;
                        Object viewModel = arg4;
                        Object onSelect = arg3;
                        Object query = arg1;
                        MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer8, 0);
                        int keyHash = ComposeNodeHelper.compositeKeyOf(composer8);
                        ComposerImpl composerImpl = (ComposerImpl) composer8;
                        CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier modifier2 = ModifierChain.chainModifier(composer8, scaleModifier);
                        Function0 noop = EmptyLambda.noop0;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportNullNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setUpdateBlock(composer8, composerImpl, noop);
                        NodeUpdater3.initNode(composer8, measurePolicy, localMap, modifier2, keyHash);
                        // Emits the top bar padded by the elevation value, with onBack and a no-op
                        // content slot.
                        Animator3.renderBoxSimple(composer8, SpacingDefaults.padWith(companion, density, 0.0F), Constants2.intConstantB, onBack, PlaceholderStubs.noopContent);
                        PaddingValues paddingValues = ComposeUtils2.newSizeBounds(density, 0.0F);
                        // anyChangedObjects covers loadStateRef, viewModel and onSelect, and the
                        // query change check is folded in last, so the builder is rebuilt if any
                        // of the four values it captures changes.
                        boolean invalid = CollectionUtils4.changedWithFlagA(composer8, query, ComposeChangeBits.anyChangedObjects(composer8, loadStateRef, viewModel, onSelect));
                        Object remembered = composer8.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            remembered = new ComposeLambda19(9, onSelect, query, viewModel, loadStateRef);
                            composer8.updateRememberedValue(remembered);
                        }
                        // The list is built with the shared list state, so the scroll effect below
                        // and the list act on the same LazyListState.
                        ContentContainer.navigateToRoute(paddingValues, listState, composer8, "slide_hidden_requests_search", (Function1) remembered);
                        // The scroll-to-item effect runs only while the load state reports
                        // enabled; its launcher is keyed on viewModel, so a new view model
                        // restarts it with the same list state.
                        if (ComposeUtils2.readState(loadStateRef).enabled) {
                            boolean scrollChanged = ComposeUtils.changedWithKey(composer8, viewModel, 358187103);
                            Object scrollValue = composer8.rememberedValue();
                            ComposeUtils2.scrollToItem(listState, composer8, scrollChanged || scrollValue == ComposerCompanion.EMPTY ? ChatActionLambda2.launch(composer8, viewModel, 5) : scrollValue);
                        } else {
                            composer8.startReplaceGroup(358257256);
                        }
                        // Closes the open groups; the returned flag decides whether the trace
                        // section is ended.
                        if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                            ComposerTracing.traceEnd(-2054404495);
                        }
                    } else {
                        composer8.skipToGroupEnd();
                    }
                    break;
                }
            case 7:
                {
                    Composer composer10 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer10, bits, CollectionUtils4.encodeMaskWith(bits & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(486815859);
                        }
                        float density = ComposeDensity.currentElevation(composer10);
                        ModifierCompanion companion = Modifier.Companion;
                        ScaleModifier scaleModifier = Alignment4.scaleSmall;
                        // slot5 holds a state holder used only at the end of this branch, when the
                        // outer box is closed.
                        UiStateHolder holder = (UiStateHolder) slot5;
                        ScrollState scrollState = (ScrollState) slot4;
                        SetupController controller = (SetupController) arg4;
                        Object onSubmit = slot3;
                        Object onBack = arg3;
                        StateHolder31 setupState = (StateHolder31) arg1;
                        // The outer node is a box with a non-propagating measure policy; its key
                        // is computed from the composite key int and converted through toIntKey.
                        MeasurePolicy measurePolicy = ModifierUtils.boxMeasurePolicy(false);
                        int keyHash = ModifierUtils.toIntKey(ComposeNodeHelper.compositeKeyInt(composer10));
                        ComposerImpl composerImpl = (ComposerImpl) composer10;
                        CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier modifier2 = ModifierChain.chainModifier(composer10, scaleModifier);
                        Function0 noop = EmptyLambda.noop0;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportNullNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setUpdateBlock(composer10, composerImpl, noop);
                        // setMeasurePolicy, setLocalMap, setCompositeKeyHash and setModifier are
                        // obtained once and reused for the column and inner column nodes below, so
                        // every node applies properties with the same setters.
                        SuspendFunction2 setMeasurePolicy = EmptyLambda.setMeasurePolicy;
                        SuspendFunction2 setLocalMap = EffectHelpers.setPolicyAndLocals(composer10, measurePolicy, localMap, setMeasurePolicy);
                        Integer keyHashValue = keyHash;
                        SuspendFunction2 setCompositeKeyHash = EmptyLambda.setCompositeKeyHash;
                        NodeUpdater3.updateNode(composer10, keyHashValue, setCompositeKeyHash);
                        Function1 applyHook = EmptyLambda.applyHook;
                        SuspendFunction2 setModifier = NodeHelpers.bindModifierHook(composer10, modifier2, applyHook);
                        ColumnScopeHolder columnScope = ColumnScopeHolder.scope;
                        VerticalArrangement arrangement = Arrangements.top;
                        // The first column uses top arrangement and receives the small scale
                        // modifier; bindColumnScope both applies the modifier and yields the scope
                        // whose alignModifier positions the scrolling content.
                        MeasurePolicy columnPolicy = ComposeUtils2.columnMeasurePolicy(arrangement, composer10, 0);
                        int columnKey = NodeHelpers.compositeKey(composer10);
                        CompositionLocalMap columnLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier columnModifier = ModifierChain.chainModifier(composer10, scaleModifier);
                        ComposerSetter.setUpdateBlock(composer10, composerImpl, noop);
                        NodeUpdater3.updateNode(composer10, columnPolicy, setMeasurePolicy);
                        NodeUpdater3.updateNode(composer10, columnLocalMap, setLocalMap);
                        NodeHelpers.setKeyHash(composer10, applyHook, setCompositeKeyHash, columnKey);
                        LayoutScope layoutScope = ComposeUtils2.bindColumnScope(composer10, columnModifier, setModifier);
                        ScaleModifier wideModifier = Alignment4.scaleLarge;
                        // The header content lambda is remembered with a fixed key and captures
                        // onBack, setupState and controller; 1572864 and 8126 are packed flag
                        // arguments.
                        Animator3.renderBoxWithHeader(composer10, SpacingDefaults.padWith(wideModifier, density, 0.0F), null, null, null,
                                ComposableLambdas.rememberComposableLambda(composer10, new HeaderContent(2, onBack, setupState, controller), 179539727), 1572864, 8126);
                        // The inner content gets vertical scrolling from the ScrollState in slot4,
                        // then padding by the elevation value, then uniform space4 padding.
                        Modifier scrollModifier = SpacingDefaults.padWith(ScrollModifiers.verticalScroll(scrollState, layoutScope.alignModifier(wideModifier), true), density, 0.0F);
                        float space4 = TdsSpacing.space4;
                        Modifier paddedModifier = SpacingDefaults.padAll(scrollModifier, space4);
                        MeasurePolicy innerPolicy = ColumnLayouts.measurePolicyFor(arrangement, composer10, AlignmentConstants.defaultVertical);
                        int innerKey = NodeHelpers.compositeKey(composer10);
                        CompositionLocalMap innerLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier innerModifier = ModifierChain.chainModifier(composer10, paddedModifier);
                        ComposerSetter.setUpdateBlock(composer10, composerImpl, noop);
                        NodeUpdater3.updateNode(composer10, innerPolicy, setMeasurePolicy);
                        NodeUpdater3.updateNode(composer10, innerLocalMap, setLocalMap);
                        NodeHelpers.setKeyHash(composer10, applyHook, setCompositeKeyHash, innerKey);
                        NodeUpdater3.updateNode(composer10, innerModifier, setModifier);
                        // The integer resource ids for the title and subtitle go straight to
                        // stringResource; the title also gets a semantics block that is created
                        // once and reused.
                        String title = Strings.stringResource(composer10, 2131955240);
                        Modifier titlePadding = SpacingDefaults.padSides(wideModifier, 0.0F, space4, 0.0F, TdsSpacing.space2);
                        Object semanticsValue = composer10.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        Modifier titleModifier = ModifierUtils.withSemantics(titlePadding, semanticsValue == empty ? ComposeUtils.rememberLambda(composer10, 166) : semanticsValue, false);
                        TextStyleSpec titleStyle = ComposeUtils2.titleStyle(composer10);
                        long color = ColorDefaults.unspecified();
                        TextComposables.renderTitle(composer10, titleModifier, titleStyle, title, ModifierUtils.primaryTextColor(composer10), color);
                        String subtitle = Strings.stringResource(composer10, 2131955239);
                        MapUtils.renderText(composer10, SpacingDefaults.padSides(wideModifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space8), subtitle);
                        SetupState value = (SetupState) setupState.getValue();
                        // Renders the form fields from the controller's two field objects and the
                        // current SetupState; 0 and 8 are packed flag arguments.
                        SetupForm.renderFields(controller.primary, controller.secondary, composer10, null, value, 0, 8);
                        // closeAndRead both closes a group and returns the state, so its position
                        // in the sequence matters; the button is enabled only while the state is
                        // not submitting.
                        boolean enabled = !((SetupState) StateReaders.closeAndRead(composerImpl, setupState, true)).submitting;
                        boolean busy;
                        // busy is true when submitting or validating; for example submitting false
                        // and validating true gives enabled true and busy true, and submitting
                        // true gives enabled false and busy true.
                        if (!((SetupState) setupState.getValue()).submitting) {
                            boolean validating = ((SetupState) setupState.getValue()).validating;
                            busy = false;
                            if (validating) {
                                busy = true;
                            }
                        } else {
                            busy = true;
                        }
                        // The submit callback is rebuilt when the controller or the onSubmit value
                        // in slot3 changes, and otherwise reused from the slot.
                        boolean submitChanged = CollectionUtils4.changedAny(composer10, controller, onSubmit);
                        Object submitValue = composer10.rememberedValue();
                        Function0 onSubmitClick = (Function0) (submitChanged || submitValue == empty ? NodeHelpers.rememberCallback(composer10, onSubmit, controller, 82) : submitValue);
                        SetupForm.renderButton(composer10, SpacingDefaults.padWith(companion, density, 0.0F), onSubmitClick, 0, 0, enabled, busy);
                        // Ends the inner column; endAndCheck then closes the outer groups with a
                        // fill-weight modifier from the column scope and the holder from slot5,
                        // and its result gates the trace end.
                        ComposerImpl.endNode(composerImpl, true);
                        if (ComposeHelpers2.endAndCheck(composer10, composerImpl, columnScope.fillWeight(companion), holder, true)) {
                            ComposerTracing.traceEnd(-958222232);
                        }
                    } else {
                        composer10.skipToGroupEnd();
                    }
                    break;
                }
            case 8:
                {
                    Composer composer9 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer9, bits, ComposeUtils3.skipMaskFor(bits & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-510808804);
                        }
                        float density = ComposeDensity.currentElevation(composer9);
                        ModifierCompanion companion = Modifier.Companion;
                        ScaleModifier scaleModifier = Alignment4.scaleSmall;
                        Object viewModel = arg4;
                        StateHolder31 pageState = (StateHolder31) arg1;
                        Object onSectionClick = slot3;
                        Object sectionTarget = arg3;
                        Function0 onSectionDismiss = (Function0) slot4;
                        VerticalArrangement arrangement = Arrangements.top;
                        MeasurePolicy measurePolicy = ComposeUtils2.columnMeasurePolicy(arrangement, composer9, 0);
                        int keyHash = ModifierUtils.toIntKey(ComposeNodeHelper.compositeKeyInt(composer9));
                        ComposerImpl composerImpl = (ComposerImpl) composer9;
                        CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier modifier2 = ModifierChain.chainModifier(composer9, scaleModifier);
                        Function0 noop = EmptyLambda.noop0;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportNullNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setUpdateBlock(composer9, composerImpl, noop);
                        SuspendFunction2 setMeasurePolicy = EmptyLambda.setMeasurePolicy;
                        // Binding the measure policy returns the local-map setter, and
                        // setLocalsAndKey returns the key setter, so these calls chain in order
                        // and each one's result feeds the next.
                        SuspendFunction2 setLocalMap = ModifierUtils.bindMeasurePolicy(composer9, measurePolicy, setMeasurePolicy);
                        SuspendFunction2 setCompositeKeyHash = ComposeChangeBits.setLocalsAndKey(composer9, localMap, setLocalMap, keyHash);
                        Function1 applyHook = EmptyLambda.applyHook;
                        SuspendFunction2 setModifier = NodeHelpers.bindModifierHook(composer9, modifier2, applyHook);
                        Integer transitionKey = Constants2.intConstantC;
                        // The back callback wraps the view model in a ClickLambda and is rebuilt
                        // only when the view model changes.
                        boolean backChanged = composer9.changed(viewModel);
                        Object backValue = composer9.rememberedValue();
                        if (backChanged || backValue == ComposerCompanion.EMPTY) {
                            backValue = new ClickLambda(viewModel, 49);
                            composer9.updateRememberedValue(backValue);
                        }
                        LambdaAdapter onBack = (LambdaAdapter) backValue;
                        ScaleModifier wideModifier = Alignment4.scaleLarge;
                        // The top bar gets the back callback, fixed top-bar content and a
                        // remembered title lambda built from the page state and view model.
                        Animator3.renderBoxWithFooter(composer9, SpacingDefaults.padWith(wideModifier, density, 0.0F), transitionKey, (Function0) onBack, TopBarContent.content,
                                ComposableLambdas.rememberComposableLambda(composer9, new SetupTitleLambda(7, pageState, viewModel), 52798361));
                        // A divider separates the top bar from the inset-padded content column
                        // that follows.
                        Dividers.render(composer9);
                        Modifier insetModifier = SpacingDefaults.padWith(ComposeUtils3.applyInsets(composer9, scaleModifier), density, 0.0F);
                        float space4 = TdsSpacing.space4;
                        // The content column gets space4 on start, top and end and no bottom
                        // padding.
                        Modifier contentModifier = SpacingDefaults.padSides(insetModifier, space4, space4, space4, 0.0F);
                        MeasurePolicy contentPolicy = ColumnLayouts.measurePolicyWithFlags(arrangement, composer9, AlignmentConstants.defaultVertical, 48);
                        int contentKey = NodeHelpers.compositeKey(composer9);
                        CompositionLocalMap contentLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier chainedContent = ModifierChain.chainModifier(composer9, contentModifier);
                        ComposerSetter.setUpdateBlock(composer9, composerImpl, noop);
                        NodeUpdater3.updateNode(composer9, contentPolicy, setMeasurePolicy);
                        NodeUpdater3.updateNode(composer9, contentLocalMap, setLocalMap);
                        NodeHelpers.setKeyHash(composer9, applyHook, setCompositeKeyHash, contentKey);
                        NodeUpdater3.updateNode(composer9, chainedContent, setModifier);
                        String label = Strings.stringResource(composer9, 2131955886);
                        String hint = Strings.stringResource(composer9, 2131955887);
                        // Input text and enabled flag are read from the page state; the input's
                        // change handler wraps the view model and is rebuilt only when the view
                        // model changes.
                        String inputText = ((SetupPageState) pageState.getValue()).inputText;
                        boolean inputEnabled = ((SetupPageState) pageState.getValue()).inputEnabled;
                        boolean inputChanged = composer9.changed(viewModel);
                        Object inputValue = composer9.rememberedValue();
                        if (inputChanged || inputValue == ComposerCompanion.EMPTY) {
                            inputValue = new InputLambda(viewModel, 8);
                            composer9.updateRememberedValue(inputValue);
                        }
                        SetupFields.renderInput(composer9, null, label, hint, inputText, (Function1) (LambdaAdapter) inputValue, 0, 32, inputEnabled);
                        String caption = Strings.stringResource(composer9, 2131955881);
                        TextComposables.renderCaption(composer9, SpacingDefaults.padSides(companion, 0.0F, 18.0F, 0.0F, 0.0F), ModifierUtils.secondaryTextStyle(composer9), caption, ModifierUtils.secondaryTextColor(composer9));
                        // The optional section row appears only while showSection is true; when
                        // false, the else branch opens a replace group with a different key
                        // instead.
                        if (((SetupPageState) pageState.getValue()).showSection) {
                            // startAndRead opens a group before reading the page state, so this
                            // read must stay the first step of the section branch.
                            boolean sectionChecked = ((SetupPageState) StateReaders.startAndRead(composer9, pageState, 1376241030)).sectionChecked;
                            String sectionTitle = ((SetupPageState) pageState.getValue()).sectionTitle;
                            // A null section title is replaced by an empty string before
                            // rendering; the subtitle is passed as read, including null.
                            if (sectionTitle == null) {
                                sectionTitle = "";
                            }
                            String sectionSubtitle = ((SetupPageState) pageState.getValue()).sectionSubtitle;
                            String sectionAction = Strings.stringResource(composer9, 2131955368);
                            Modifier sectionModifier = SpacingDefaults.padSides(companion, 0.0F, TdsSpacing.space7, 0.0F, 0.0F).then(wideModifier);
                            // The section click handler is rebuilt when the view model, the target
                            // in arg3, the page state or the onSectionClick instance in slot3
                            // changes.
                            boolean sectionInvalid = ComposeBits.changedTriple(composer9, viewModel, sectionTarget, pageState, composer9.changedInstance(onSectionClick));
                            Object sectionValue = composer9.rememberedValue();
                            if (sectionInvalid || sectionValue == ComposerCompanion.EMPTY) {
                                sectionValue = new SectionLambda(18, onSectionClick, sectionTarget, viewModel, pageState);
                                composer9.updateRememberedValue(sectionValue);
                            }
                            SectionRow.render(composer9, sectionModifier, sectionTitle, sectionSubtitle, sectionAction, (Function0) sectionValue, onSectionDismiss, 0, 0, sectionChecked);
                        } else {
                            composer9.startReplaceGroup(1377750110);
                        }
                        // closeAndRead closes the group left open by the section branch before the
                        // footer check, so both branches of the section condition must keep
                        // leaving exactly one group open.
                        if (((SetupPageState) StateReaders.closeAndRead(composerImpl, pageState, false)).showFooter) {
                            composer9.startReplaceGroup(1377801942);
                            String footerLabel = Strings.stringResource(composer9, 2131955891);
                            // The footer button reuses the input's enabled flag, so disabling
                            // input also disables the footer action.
                            boolean footerEnabled = ((SetupPageState) pageState.getValue()).inputEnabled;
                            boolean footerChanged = composer9.changed(viewModel);
                            Object footerValue = composer9.rememberedValue();
                            Function0 onFooterClick = (Function0) (LambdaAdapter) (footerChanged || footerValue == ComposerCompanion.EMPTY ? ComposeHelpers2.rememberAction(composer9, viewModel, 55) : footerValue);
                            SetupFields.renderFooterButton(composer9, SpacingDefaults.padSides(companion, 0.0F, TdsSpacing.space6, 0.0F, 0.0F), footerLabel, onFooterClick, 0, 0, footerEnabled);
                        } else {
                            composer9.startReplaceGroup(1378209406);
                        }
                        // Closes the content column and then ends the outer node; the holder in
                        // slot5 is bound to state effects after the layout is finished.
                        ComposerImpl.endNode(composerImpl, NodeHelpers.closeGroup(composerImpl, false));
                        StateEffects.bind(composer9, (UiStateHolder) slot5);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-513257082);
                        }
                    } else {
                        composer9.skipToGroupEnd();
                    }
                    break;
                }
            case 9:
                {
                    Composer composer13 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer13, bits, CollectionUtils4.encodeMaskWith(bits & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1520492448);
                        }
                        ModifierCompanion companion = Modifier.Companion;
                        // The root box is laid out inside the safe area derived from the small
                        // scale modifier.
                        Modifier safeModifier = SafeAreas.apply(Alignment4.scaleSmall);
                        Function0 onBack = (Function0) arg3;
                        LazyListState listState = (LazyListState) slot3;
                        Object linkState = arg1;
                        Object paramsState = arg4;
                        Object onOpen = slot4;
                        Object onCopy = slot5;
                        MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer13, 0);
                        int keyHash = ComposeNodeHelper.compositeKeyOf(composer13);
                        ComposerImpl composerImpl = (ComposerImpl) composer13;
                        CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier modifier2 = ModifierChain.chainModifier(composer13, safeModifier);
                        Function0 noop = EmptyLambda.noop0;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportNullNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setUpdateBlock(composer13, composerImpl, noop);
                        NodeUpdater3.initNode(composer13, measurePolicy, localMap, modifier2, keyHash);
                        LayoutScope layoutScope = LayoutScope.instance;
                        Integer transitionKey = Constants2.intConstantB;
                        ScaleModifier wideModifier = Alignment4.scaleLarge;
                        Animator3.renderBoxAligned(composer13, wideModifier, transitionKey, onBack, DeepLinkTopBar.content);
                        Modifier listModifier = SessionProvider5.alignIn(layoutScope, companion, wideModifier);
                        // The list builder captures five values: onOpen, onCopy, the list state,
                        // linkState and paramsState; all five are checked so any change rebuilds
                        // the DeepLinkLambda.
                        boolean invalid = ComposeChangeBits.anyChangedObjectsWithFlag(composer13, onOpen, onCopy, listState, CollectionUtils4.changedEither(composer13, linkState, paramsState));
                        Object remembered = composer13.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.EMPTY) {
                            remembered = new DeepLinkLambda(15, listState, onCopy, paramsState, onOpen, linkState);
                            composer13.updateRememberedValue(remembered);
                        }
                        // The same LazyListState is passed both to navigateWithState and into the
                        // remembered builder, so the builder can act on the visible list.
                        ContentContainer.navigateWithState(listState, composer13, listModifier, "internal_deep_link_tester", (Function1) remembered);
                        // Closes the groups, and the returned flag decides whether the trace
                        // section is ended.
                        if (ComposerTracing.closeAndIsTracing(composerImpl)) {
                            ComposerTracing.traceEnd(-712392753);
                        }
                    } else {
                        composer13.skipToGroupEnd();
                    }
                    break;
                }
            case 10:
                {
                    Composer composer14 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer14, bits, CollectionUtils4.encodeMaskWith(bits & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1583008810);
                        }
                        // The sheet model in arg4 supplies the items, header, footer and open
                        // flag; the remaining callbacks and the item content come straight from
                        // the fields.
                        BottomSheet sheetData = (BottomSheet) arg4;
                        ItemCollection selectedUsers = sheetData.items;
                        SuspendFunction2 itemContent = (SuspendFunction2) arg1;
                        Function1 onSelectionChange = (Function1) slot5;
                        Modifier modifier = ModifierScopes.applyModifierWithKey(composer14, (Modifier) slot3);
                        boolean isOpen = sheetData.isOpen;
                        Function0 onDismiss = (Function0) slot4;
                        Function0 onConfirm = (Function0) arg3;
                        // 16.0F sets the sheet's spacing value, and 3072, 0 and 768 are packed
                        // flag arguments; isOpen from the model controls whether the sheet is
                        // shown.
                        SheetComposables.renderSheet(composer14, modifier, null, sheetData.header, onDismiss, onConfirm, onSelectionChange, itemContent, selectedUsers, sheetData.footer, 16.0F, 3072, 0,
                                768, isOpen, false);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-1569862507);
                        }
                    } else {
                        composer14.skipToGroupEnd();
                    }
                    break;
                }
            case 11:
                {
                    Composer composer7 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer7, bits, CollectionUtils4.encodeMaskWith(bits & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(2034362542);
                        }
                        ModifierCompanion companion = Modifier.Companion;
                        Modifier modifier = companion;
                        Modifier scaleModifier = Alignment4.scaleSmall;
                        ReactionState reactionState = (ReactionState) arg4;
                        Function0 onCancel = (Function0) arg3;
                        Function0 onConfirm = (Function0) slot3;
                        Function1 onEmojiSelected = (Function1) arg1;
                        Function0 onEmojiClick = (Function0) slot5;
                        Object onTrayEvent = slot4;
                        VerticalArrangement arrangement = Arrangements.top;
                        CompositionKeyType alignment = AlignmentConstants.start;
                        MeasurePolicy measurePolicy = ColumnLayouts.measurePolicyWithFlags(arrangement, composer7, alignment, 0);
                        int keyHash = ModifierUtils.toIntKey(ComposeNodeHelper.compositeKeyInt(composer7));
                        ComposerImpl composerImpl = (ComposerImpl) composer7;
                        CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier modifier2 = ModifierChain.chainModifier(composer7, scaleModifier);
                        Function0 noop = EmptyLambda.noop0;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportNullNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setUpdateBlock(composer7, composerImpl, noop);
                        SuspendFunction2 setMeasurePolicy = EmptyLambda.setMeasurePolicy;
                        SuspendFunction2 setLocalMap = EffectHelpers.setPolicyAndLocals(composer7, measurePolicy, localMap, setMeasurePolicy);
                        Integer keyHashValue = keyHash;
                        SuspendFunction2 setCompositeKeyHash = EmptyLambda.setCompositeKeyHash;
                        NodeUpdater3.updateNode(composer7, keyHashValue, setCompositeKeyHash);
                        Function1 applyHook = EmptyLambda.applyHook;
                        SuspendFunction2 setModifier = NodeHelpers.bindModifierHook(composer7, modifier2, applyHook);
                        LayoutScope layoutScope = LayoutScope.instance;
                        String emoji = reactionState.selectedEmoji;
                        // canConfirm is computed before the header so the header's confirm control
                        // reflects the current selection.
                        boolean canConfirm;
                        // confirmable only when a different emoji is chosen and the state is not locked
                        if (emoji != null && !emoji.equals(reactionState.defaultEmoji)) {
                            // With selectedEmoji set and different from defaultEmoji, canConfirm
                            // is true unless locked; for example a selected emoji equal to the
                            // default gives false whether or not the state is locked.
                            boolean locked = reactionState.locked;
                            canConfirm = true;
                            if (locked) {
                                canConfirm = false;
                            }
                        } else {
                            canConfirm = false;
                        }
                        // The header also receives the locked flag separately, so it can show a
                        // locked state even when canConfirm is false; 0 and 16 are packed flag
                        // arguments.
                        ReactionComposables.renderHeader(composer7, null, onCancel, onConfirm, 0, 16, canConfirm, reactionState.locked);
                        Modifier boxModifier = layoutScope.alignModifier(modifier);
                        MeasurePolicy boxPolicy = ModifierUtils.boxMeasurePolicy(false);
                        int boxKey = NodeHelpers.compositeKey(composer7);
                        CompositionLocalMap boxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier chainedBox = ModifierChain.chainModifier(composer7, boxModifier);
                        ComposerSetter.setUpdateBlock(composer7, composerImpl, noop);
                        NodeUpdater3.updateNode(composer7, boxPolicy, setMeasurePolicy);
                        NodeUpdater3.updateNode(composer7, boxLocalMap, setLocalMap);
                        NodeHelpers.setKeyHash(composer7, applyHook, setCompositeKeyHash, boxKey);
                        NodeUpdater3.updateNode(composer7, chainedBox, setModifier);
                        // mode is compared with Constants2.intConstantA using == on Integer
                        // objects, and that comparison decides both the touch-blocking flag and
                        // the modifier used for the row.
                        Integer mode = reactionState.mode;
                        Integer expandedMode = Constants2.intConstantA;
                        int blockTouches = 0;
                        Modifier modeModifier;
                        // In the matching mode the row modifier comes from a remembered block
                        // created once, and blockTouches is set so the scrim below also consumes
                        // pointer input.
                        if (mode == expandedMode) {
                            blockTouches = 1;
                            Object modeValue = ModifierUtils.startGroupAndRemembered(composer7, -1620828529);
                            modeModifier = ModifierUtils.modifierWith(modifier, modeValue == ComposerCompanion.EMPTY ? ComposeUtils.rememberDefault(composer7, 364) : modeValue);
                            ComposerImpl.endNode(composerImpl, false);
                        } else {
                            modeModifier = StateReaders.groupedModifier(composer7, composerImpl, companion, -1620827616, false);
                        }
                        Modifier rowModifier = scaleModifier.then(modeModifier);
                        MeasurePolicy rowPolicy = ColumnLayouts.measurePolicyWithFlags(arrangement, composer7, alignment, 0);
                        int rowKey = NodeHelpers.compositeKey(composer7);
                        CompositionLocalMap rowLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier chainedRow = ModifierChain.chainModifier(composer7, rowModifier);
                        ComposerSetter.setUpdateBlock(composer7, composerImpl, noop);
                        NodeUpdater3.updateNode(composer7, rowPolicy, setMeasurePolicy);
                        NodeUpdater3.updateNode(composer7, rowLocalMap, setLocalMap);
                        NodeHelpers.setKeyHash(composer7, applyHook, setCompositeKeyHash, rowKey);
                        NodeUpdater3.updateNode(composer7, chainedRow, setModifier);
                        // The displayed emoji falls back from the selected one to the default, and
                        // then to a fixed literal when both are null, so renderEmoji always
                        // receives a non-null string.
                        if (emoji == null) {
                            emoji = reactionState.defaultEmoji;
                            if (emoji == null) {
                                emoji = "\u2764\ufe0f";
                            }
                        }
                        String label = reactionState.label;
                        ReactionComposables.renderEmoji(composer7, null, reactionState.count, emoji, label, onEmojiClick, onEmojiSelected, 0, 32);
                        TrayState tray = reactionState.tray;
                        Modifier trayModifier = layoutScope.alignModifier(modifier);
                        boolean trayChanged = composer7.changed(onTrayEvent);
                        Object trayValue = composer7.rememberedValue();
                        // The tray event handler wraps the value in slot4 and is rebuilt only when
                        // that value changes.
                        if (trayChanged || trayValue == ComposerCompanion.EMPTY) {
                            trayValue = new TrayLambda(onTrayEvent, 22);
                            composer7.updateRememberedValue(trayValue);
                        }
                        // The tray is drawn from the tray state inside the box; 0, 196608 and 76
                        // are packed flag arguments.
                        ReactionTray.render(composer7, trayModifier, (SuspendFunction2) trayValue, null, tray, 0, 196608, 76, false, false);
                        ComposerImpl.endNode(composerImpl, true);
                        // The scrim alpha targets 1 in the matching mode and 0 otherwise, animated
                        // with a 300 ms tween.
                        float targetAlpha = mode == expandedMode ? 1.0F : 0.0F;
                        StateHolder31 alphaAnimation = AlphaModifiers.animatedAlpha(ComposeUtils.tweenSpec(300, 0), composer7, targetAlpha);
                        // The scrim stays composed while the animated alpha is above zero, so it
                        // fades out fully before being removed; at exactly 0 the else branch opens
                        // a replace group instead.
                        if (ComposeBits.floatValue(alphaAnimation) > 0.0F) {
                            boolean alphaChanged = ComposeUtils.changedWithKey(composer7, alphaAnimation, 1295185289);
                            Object alphaBlock = composer7.rememberedValue();
                            Modifier scrimModifier = ComposeUtils3.applyInsets(composer7, ModifierUtils.modifierFor(scaleModifier, alphaChanged || alphaBlock == ComposerCompanion.EMPTY ? ComposeHelpers2.rememberCacheSlot(composer7, alphaAnimation, 79) : alphaBlock));
                            // Pointer input with a fixed handler and Unit as key is added only in
                            // the matching mode, so taps reach the content beneath while the scrim
                            // is fading out in the other mode.
                            if (blockTouches != 0) {
                                Unit unit = Unit.INSTANCE;
                                modifier = PointerInput.pointerInput(modifier, ScrimTouchHandler.handler, unit);
                            }
                            Scrim.render(composer7, scrimModifier.then(modifier), 0, 0);
                        } else {
                            composer7.startReplaceGroup(1295524522);
                        }
                        // Closes the remaining groups of the column, and the returned flag decides
                        // whether the trace section is ended.
                        if (ComposeChangeBits.closeGroupsTracing(composerImpl, true)) {
                            ComposerTracing.traceEnd(1241713142);
                        }
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    break;
                }
            case 12:
                {
                    Composer composer2 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer2, bits, ComposeUtils3.skipMaskFor(bits & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-238445535);
                        }
                        float density = ComposeDensity.currentElevation(composer2);
                        ScaleModifier scaleModifier = Alignment4.scaleSmall;
                        Function0 onBack = (Function0) arg3;
                        Object topFeedsState = arg4;
                        Object onLoadMore = arg1;
                        Object onNavigateToDetail = slot5;
                        Object onFeedItemClick = slot3;
                        StateHolder31 feedsState = (StateHolder31) slot4;
                        MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer2, 0);
                        int keyHash = ModifierUtils.toIntKey(ComposeNodeHelper.compositeKeyInt(composer2));
                        ComposerImpl composerImpl = (ComposerImpl) composer2;
                        CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
                        Modifier modifier2 = ModifierChain.chainModifier(composer2, scaleModifier);
                        Function0 noop = EmptyLambda.noop0;
                        if (composerImpl.applier == null) {
                            ComposeNodeHelper.reportNullNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setUpdateBlock(composer2, composerImpl, noop);
                        SuspendFunction2 setMeasurePolicy = EmptyLambda.setMeasurePolicy;
                        SuspendFunction2 setLocalMap = ModifierUtils.bindMeasurePolicy(composer2, measurePolicy, setMeasurePolicy);
                        SuspendFunction2 setCompositeKeyHash = ComposeChangeBits.setLocalsAndKey(composer2, localMap, setLocalMap, keyHash);
                        Function1 applyHook = EmptyLambda.applyHook;
                        SuspendFunction2 setModifier = NodeHelpers.bindModifierHook(composer2, modifier2, applyHook);
                        Integer transitionKey = Constants2.intConstantB;
                        ScaleModifier wideModifier = Alignment4.scaleLarge;
                        // The title lambda is remembered with a fixed key and captures onBack and
                        // the feeds state; the top bar and a divider are drawn before the loading
                        // check so they stay visible in both states.
                        Animator3.renderBoxWithFooter(composer2, SpacingDefaults.padWith(wideModifier, density, 0.0F), transitionKey, onBack, FeedsTopBar.content,
                                ComposableLambdas.rememberComposableLambda(composer2, new FeedsTitleLambda(14, onBack, feedsState), -208036927));
                        Dividers.render(composer2);
                        // While loading is true, a centered box with a spinner replaces the list,
                        // and the list builder is neither created nor composed.
                        if (((FeedsState) feedsState.getValue()).loading) {
                            // paddedInGroup opens a group with a different key in each branch, so
                            // the loading box and the list occupy separate groups and do not reuse
                            // each other's slots.
                            Modifier loadingModifier = SpacingDefaults.padWith(StateReaders.paddedInGroup(composer2, wideModifier, density, 0.0F, 1401886563), 0.0F, TdsSpacing.space12);
                            MeasurePolicy boxPolicy = ModifierUtils.centeredBoxMeasurePolicy(false);
                            int boxKey = NodeHelpers.compositeKey(composer2);
                            CompositionLocalMap boxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
                            Modifier chainedBox = ModifierChain.chainModifier(composer2, loadingModifier);
                            ComposerSetter.setUpdateBlock(composer2, composerImpl, noop);
                            NodeUpdater3.updateNode(composer2, boxPolicy, setMeasurePolicy);
                            NodeUpdater3.updateNode(composer2, boxLocalMap, setLocalMap);
                            NodeHelpers.setKeyHash(composer2, applyHook, setCompositeKeyHash, boxKey);
                            NodeUpdater3.updateNode(composer2, chainedBox, setModifier);
                            BoxComposables.renderSpinner(composer2);
                            ComposerImpl.endNode(composerImpl, true);
                        } else {
                            Modifier listModifier = ListModifiers.apply(composer2, ComposeUtils2.withWidth(StateReaders.paddedInGroup(composer2, scaleModifier, density, 0.0F, 1402356988)));
                            // The list builder captures onFeedItemClick, onLoadMore, topFeedsState
                            // and onNavigateToDetail, and all four are checked so a change in any
                            // of them rebuilds the ComposeLambda19.
                            boolean invalid = ComposeChangeBits.anyChangedObjectsWithFlag(composer2, onLoadMore, onNavigateToDetail, onFeedItemClick, composer2.changed(topFeedsState));
                            Object remembered = composer2.rememberedValue();
                            if (invalid || remembered == ComposerCompanion.EMPTY) {
                                remembered = new ComposeLambda19(18, onFeedItemClick, onLoadMore, topFeedsState, onNavigateToDetail);
                                composer2.updateRememberedValue(remembered);
                            }
                            ContentContainer.navigateWithModifier(composer2, listModifier, "edit-feeds-v2", (Function1) remembered);
                        }
                        // Closes the groups, and the returned flag decides whether the trace
                        // section is ended.
                        if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                            ComposerTracing.traceEnd(1244663735);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    break;
                }
            case 13:
                {
                    Composer composer12 = (Composer) composer;
                    int bits = CollectionUtils4.changedBitsOf(changed);
                    if (CollectionUtils4.shouldSkipComposition(composer12, bits, ComposeBits.skipMask(bits))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(534544761);
                        }
                        AnimationState lalo = (AnimationState) arg3;
                        Object onDismiss = arg4;
                        // The dismiss wrapper has no key: it is created only when the slot is
                        // empty, so it keeps the arg4 value captured on the first composition of
                        // this group.
                        Object dismissValue = composer12.rememberedValue();
                        if (dismissValue == ComposerCompanion.EMPTY) {
                            dismissValue = new DismissLambda(onDismiss, 62);
                            composer12.updateRememberedValue(dismissValue);
                        }
                        Function0 onAction = (Function0) dismissValue;
                        ScrollState scrollState = (ScrollState) arg1;
                        ItemCollection items = (ItemCollection) slot3;
                        Function1 actionState = (Function1) slot4;
                        // Renders the sheet with the lalo value from arg3, the scroll state, the
                        // first element of the pair in slot5, the remembered action, the callback
                        // in slot4 and the item collection in slot3; 48 and 32 are packed flag
                        // arguments.
                        BottomSheet2.render(lalo, scrollState, composer12, null, ((PairHolder10) slot5).first, onAction, actionState, items, 48, 32);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-799882429);
                        }
                    } else {
                        composer12.skipToGroupEnd();
                    }
                    break;
                }
            // An unknown caseIndex runs nothing and returns null, unlike handled cases, which
            // return Unit.INSTANCE.
            default:
                return null;
        }
        // Reached after every handled branch, whether it composed or skipped.
        return Unit.INSTANCE;
        }
    }
