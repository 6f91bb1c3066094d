/*
 * A cohost search panel. renderCohostPanel gets a CohostSearchViewModel from a factory holding the
 * current UserSession and collects its state. It then hands the query, the results, the loaded
 * flag and a remembered query callback to renderCohostList. renderCohostList emits a row with a
 * search field followed by either an empty-state text or a horizontal sectioned scroller built
 * from the results. Both functions use the same change-bit and skip protocol and register restart
 * lambdas.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CohostPanelComposables {
    /**
     * Spacing between items in the horizontal scroller.
     */
    public static final float itemSpacing = TdsSpacing.space4;

    /**
     * Slots in i5: list 6, query 48, z3 384, modifier 3072, function1 24576, function2 196608. In
     * i7, bit 8 means the modifier was omitted.
     */
    public static final void renderCohostList(UiComposer composer, UiModifier modifier2, String str, Function1 function1, NodeCallback function2, SubListableList subListableList, int i5, int i7, boolean z3) {
        UiModifier modifier3 = modifier2;
        // z11 comes from a pair check on the list and the query. Its result is passed to the calls
        // that close the node and the group.
        boolean z11 = CollectionUtils4.checkPairNonNull(subListableList, str);
        ArgChecks.requireNonNullAt(function1, 4);
        composer.startRestartGroup(-992125600);
        int iChangedList = i5;
        if ((i5 & 6) == 0) {
            iChangedList |= HashUtils3.changedList(composer, subListableList);
        }
        if ((i5 & 48) == 0) {
            iChangedList |= HashUtils3.changedString(composer, str);
        }
        if ((i5 & 384) == 0) {
            iChangedList |= ComposeHelpers.boolChangeFlag128(composer, z3);
        }
        int i12 = i7 & 8;
        // A defaulted modifier marks its slot as 3072 without comparing modifier2.
        if (i12 != 0) {
            iChangedList |= 3072;
        } else if ((i5 & 3072) == 0) {
            iChangedList |= ComposeChangeBits.changedBitForObjectI(composer, modifier2);
        }
        if ((i5 & 24576) == 0) {
            iChangedList |= HashUtils3.changedFunction1(composer, function1);
        }
        if ((196608 & i5) == 0) {
            iChangedList |= ComposeChangeBits.changedBitForObjectC(composer, function2);
        }
        int i13 = iChangedList;
        if (CollectionUtils4.shouldRebuild(composer, i13, ComposeChangeBits.isChangedBitsDifferentA(i13))) {
            // The default is resolved only on the rebuild path, so the restart lambda receives the
            // resolved modifier while i7 still carries bit 8.
            if (i12 != 0) {
                modifier3 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-91393985);
            }
            // The list state is remembered across recompositions. It serves as the key for the
            // section lambda and is captured inside it.
            Object listState = IteratorUtils.rememberListState(composer);
            // Pre-shifts the flags so that function1's slot moves to the search field's second
            // slot. For example, 24576 >> 9 = 48, and 48 & 112 = 48.
            int i15 = i13 >> 9;
            LayoutPolicy measurePolicyCreateRowPolicy = ComposeUtils.createRowPolicy(composer, 0);
            int densityInt = ImageUrlFactory.getDensityInt(CompositionLocals2.getLocalDensity(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap compositionLocalMap2 = UiComposerImpl.getCompositionLocalMap(composerImpl);
            UiModifier modifier3ComposeModifier = ModifierChain.composeModifier(composer, modifier3);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A node can only be emitted while an applier is attached
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeCallback setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeCallback setLocals = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicyCreateRowPolicy, setMeasurePolicy);
            NodeCallback setKeyHash = ComposeChangeBits.applyCompositionLocals(composer, compositionLocalMap2, setLocals, densityInt);
            Function1 keyHashUpdater = NodeSetters.KEY_HASH_UPDATER;
            NodeCallback setModifier = ComposerHelpers.applyModifier(composer, modifier3ComposeModifier, keyHashUpdater);
            ColumnScopeHolder columnScopeHolder = ColumnScopeHolder.INSTANCE;
            SheetModifier scaleLarge = SheetModifiers.scaleLarge;
            float space4 = TdsSpacing.space4;
            // The search field shows the query and reports edits through function1. The query's
            // slot moves 48 >> 3 = 6 into the field's first slot.
            SearchComponents2.SearchField(composer, PaddingModifiers.paddingInsets(PaddingModifiers.paddingVertical(scaleLarge, space4, 0.0f), 0.0f, space4, 0.0f, 0.0f), str, function1, i15 & 112 | i13 >> 3 & 14, 0);
            // The empty-state text is shown only once loading is done and the list is empty. An
            // empty list that is still loading goes to the scroller branch.
            if (z3 && subListableList.isEmpty()) {
                // The two branches use different replaceable-group keys, so switching between them
                // replaces the content instead of reusing its slots.
                composer.startReplaceableGroup(-1470403545);
                UiModifier modifier3Align2 = columnScopeHolder.align(scaleLarge);
                LayoutPolicy measurePolicyCreateBoxPolicy2 = ImageUrlFactory.createBoxPolicy(false);
                int currentCompoundKeyHash = ComposerHelpers.currentKeyHash(composer);
                LocalValueMap compositionLocalMap4 = UiComposerImpl.getCompositionLocalMap(composerImpl);
                UiModifier modifier3ComposeModifier2 = ModifierChain.composeModifier(composer, modifier3Align2);
                NodeEmitter.emitNode(composer, composerImpl, constructor);
                NodeUpdater3.update(composer, measurePolicyCreateBoxPolicy2, setMeasurePolicy);
                NodeUpdater3.update(composer, compositionLocalMap4, setLocals);
                ComposerHelpers.setCompositeKeyHash(composer, keyHashUpdater, setKeyHash, currentCompoundKeyHash);
                NodeUpdater3.update(composer, modifier3ComposeModifier2, setModifier);
                // Empty-state message read from a string resource.
                TextComposable.renderStringRes(composer, StringResources3.getString(composer, 2131954289));
                UiComposerImpl.endNodeAndGroup(composerImpl, z11);
            } else {
                composer.startReplaceableGroup(-1470111866);
                SectionOptions sectionOptions = new SectionOptions(4);
                ContentPadding paddingValues2NewSizeBounds = IteratorUtils.newSizeBounds(space4, TdsSpacing.space2);
                CornerSpec cornerSpecCreateCornerSpec2 = AlignmentHelper.createCornerSpec(itemSpacing);
                UiModifier modifier3Align = columnScopeHolder.align(scaleLarge);
                // The section builder is rebuilt when the list state changes or the flag checks on
                // i13 report a change. If nothing is remembered yet, the slot reads
                // ComposerSlots.EMPTY, and a new builder is created as well.
                boolean zChanged = CollectionUtils4.changedWhen(composer, listState, ComposeHelpers.flagEquals(i13, 4)) | ComposeChangeBits.isChangedBitsEqualJ(i13);
                Object value = composer.rememberedValue();
                // The builder captures the list state, the results and function2. Item spacing is
                // itemSpacing, with content padding of space4 by space2.
                SectionScrollers.SectionHorizontalScroller(cornerSpecCreateCornerSpec2, paddingValues2NewSizeBounds, null, sectionOptions, composer, modifier3Align, (Function1) (zChanged || value == ComposerSlots.EMPTY ? SectionBuilderLambda.create(composer, listState, subListableList, function2, 12) : value), 16.0f, 1769472, 916);
            }
            if (ComposerHelpers.changedBoolPair(composerImpl, false, z11)) {
                ComposerTracing.traceEnd(-611914550);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Restart lambda capturing the resolved modifier, the callbacks, the list, the query,
            // z3 and both int arguments.
            scopeUpdateEndRestartGroup.updateBlock = new CohostUpdateLambda(subListableList, modifier3, function1, function2, str, i5, i7, 16, z3);
        }
    }

    /**
     * Slots in i5: function2 6, modifier 48. In i7, bit 2 means the modifier was omitted.
     */
    public static final void renderCohostPanel(UiComposer composer, UiModifier modifier2, NodeCallback function2, int i5, int i7) {
        UiModifier modifier3 = modifier2;
        composer.startRestartGroup(867727803);
        int iChangedFlags = i5;
        if ((i5 & 6) == 0) {
            iChangedFlags |= HashUtils3.changedCallback(composer, function2);
        }
        int i8 = i7 & 2;
        if (i8 != 0) {
            // A defaulted modifier marks slot 48 without comparing modifier2.
            iChangedFlags |= 48;
        } else if ((i5 & 48) == 0) {
            iChangedFlags |= HashUtils3.changedString(composer, modifier2);
        }
        if (CollectionUtils4.shouldRebuild(composer, iChangedFlags, HashUtils3.hasChangedBits(iChangedFlags))) {
            if (i8 != 0) {
                modifier3 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1032985325);
            }
            UserSession userSession = SessionLocals.currentSession(composer, 0);
            // The factory carries the current session into the view model it creates.
            SessionViewModelFactory factory = new SessionViewModelFactory();
            factory.session = userSession;
            ViewModelOwner owner = ComposeUtils.currentViewModelOwner(composer);
            if (owner == null) {
                // The view model needs an owner, so composing without one throws.
                throw ImageUrlFactory.missingOwnerError();
            }
            // The view model is fetched through ViewModelProviders for the owner. A repeated call
            // for the same owner goes through the same lookup.
            CohostSearchViewModel viewModel = (CohostSearchViewModel) ViewModelProviders.get(factory, owner, ComposeChangeBits.defaultCreationExtras(owner), null, ObjectHelpers.kotlinClassOf(CohostSearchViewModel.class));
            // Collects viewModel.state as composable state, so a new emission recomposes this
            // function.
            StateValue state = FlowCollectors.collectAsState(composer, null, null, viewModel.state, 0, 7);
            SubListableList results = ((CohostSearchState) state.getValue()).results;
            String query = ((CohostSearchState) state.getValue()).query;
            boolean isLoaded = ((CohostSearchState) state.getValue()).isLoaded;
            // The query callback is remembered and recreated only when the view model instance
            // changes.
            boolean changed = composer.changed(viewModel);
            Object value = composer.rememberedValue();
            // Remaps this function's slots to the list's slots. function2 6 << 15 = 196608, and
            // the modifier 48 << 6 = 3072 (masked by 7168). i7 = 0 because the modifier is already
            // resolved.
            renderCohostList(composer, modifier3, query, (Function1) (QueryCallback) (changed || value == ComposerSlots.EMPTY ? CallbackFactory.create(composer, viewModel, 60) : value), function2, results, ImageUrlFactory.combineFlags(iChangedFlags << 15, iChangedFlags << 6 & 7168), 0, isLoaded);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1769529010);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Restart lambda capturing the resolved modifier, function2 and both int arguments.
            scopeUpdateEndRestartGroup.updateBlock = new CohostPanelUpdate(modifier3, function2, i5, i7, 67);
        }
    }
}
