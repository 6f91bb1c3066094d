/*
 * Builds a modal recommendations bottom sheet from composable functions driven by a UiComposer.
 * rememberBottomSheet creates and remembers a LocationDetailHandler that ties a
 * ModalBottomSheetState to a coroutine scope holder. ModalSheet takes that handler and its
 * callbacks, fills omitted arguments from a defaults mask, registers sheet effects, and passes a
 * content lambda to SheetContent. SheetContent renders BottomSheets.BottomSheet using the
 * handler's sheet state and expanded flag and the source's title. AnimatedSheetContent emits a
 * tagged layout node around caller content. The three rendering functions pack per-argument change
 * bits into ints, then either run their body or skip their group, and register a restart block
 * that calls them again with their arguments and masks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SheetComposables {
    public static final float sheetSpacingSmall = TdsSpacing.space4;
    public static final float sheetSpacingLarge = TdsSpacing.space12;

    /**
     * Remembered values are positional slots, so the rememberedValue reads below must keep their
     * order; making one conditional would shift which slot each later read receives.
     * ComposerEmpty.EMPTY marks a slot that has not been written yet, as on first composition.
     */
    public static final LocationDetailHandler rememberBottomSheet(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(775304129);
        }
        // A fresh sheet state comes from the factory on each call; only the remembered objects
        // below decide whether that new state is used.
        ModalBottomSheetState mbss = ModalBottomSheetStateFactory.create(composer);
        // The scope holder is read from the next remembered slot, and ComposerEmpty.EMPTY is given
        // as the marker for an unfilled slot.
        CoroutineScopeHolder csh = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, composer.rememberedValue(), ComposerEmpty.EMPTY);
        // The stored object is rebuilt when either the sheet state or the scope holder differs
        // from the previous composition, or when the slot is still empty.
        boolean changedPair = CollectionUtils4.changedPair(composer, mbss, csh);
        Object stateKey = composer.rememberedValue();
        if (changedPair || stateKey == ComposerEmpty.EMPTY) {
            ComparatorFactory2 cf2 = new ComparatorFactory2(24);
            BannerClickHandler bch = new BannerClickHandler(32, csh, mbss);
            // The stored object pairs a comparator factory with a click handler that captures both
            // the scope holder and the sheet state, so a rebuild is needed whenever either input
            // changes.
            stateKey = new Constraints2(cf2, bch);
            ((UiComposerImpl) composer).storeRememberedValue(stateKey);
        }
        LazyListStateKey lsk = (LazyListStateKey) stateKey;
        Object[] objArr = {mbss, csh};
        // The same pair of inputs also decides whether the factory passed to rememberCached must
        // be recreated.
        boolean boolChangedPair = ComposeHelpers.changedTwoObjects(composer, mbss, csh);
        Object rememberedValue = composer.rememberedValue();
        if (boolChangedPair || rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = ComposeHelpers2.rememberSheetState(composer, mbss, csh, 30);
        }
        // rememberCached receives the stored key object, the factory and both inputs in objArr,
        // and its result is cast to the handler returned to the caller.
        LocationDetailHandler result = (LocationDetailHandler) AnimationHost2.rememberCached(composer, lsk, (Function0) rememberedValue, objArr, 0);
        // Trace begin and end are both guarded by isTracingActive, so no return may be added
        // between them or a traced section would be left open.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1362553825);
        }
        return result;
    }

    /**
     * i2 and i3 are change masks from the caller, with three bits per argument, and i4 marks
     * omitted arguments: 256 for function0_2, 512 for suspendFunction2_2, 1024 for searchFunction,
     * 2048 for suspendFunction2_3, 4096 for suspendFunction2_4, and 8192 for recsSource. An
     * omitted argument is replaced before use, so its passed value is ignored.
     */
    public static final void ModalSheet(UiComposer composer, RecsSource recsSource, SearchFunction searchFunction, LocationDetailHandler locationDetailHandler, Function0 function0, Function0 function0_2, Function1 function1, Function1 function1_2, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction2_2, SuspendFunction2 suspendFunction2_3, SuspendFunction2 suspendFunction2_4, SubListableList subListableList, int i, int i2, int i3, int i4, boolean z) {
        Function0 function0_3 = function0_2;
        SuspendFunction2 suspendFunction2_5 = suspendFunction2_2;
        SuspendFunction2 suspendFunction2_6 = suspendFunction2_3;
        SuspendFunction2 suspendFunction2_7 = suspendFunction2_4;
        RecsSource recsSource2 = recsSource;
        // These argument checks run before the group starts, so a failure throws without leaving a
        // group open.
        Preconditions.requireNonNullValue(subListableList);
        Preconditions.checkIndex(function1, 4);
        ComposerHelpers.checkNonNullArgs(suspendFunction2, function1_2, function0);
        // The group opened here is closed by endRestartGroup at the end on both the render path
        // and the skip path.
        composer.startReplaceableGroup(44875683);
        int i5;
        // A slot's change bits are computed only when the caller left them zero; nonzero caller
        // bits are kept as given. Slot masks run 6, 48, 384, 3072 and so on, each eight times the
        // previous one.
        if ((i2 & 6) == 0) {
            i5 = i2 | ChangeTracker.changedObject(composer, locationDetailHandler);
        } else {
            i5 = i2;
        }
        if ((i2 & 48) == 0) {
            i5 |= ChangeTracker.changedValue(composer, subListableList);
        }
        if ((i2 & 384) == 0) {
            i5 |= ComposeHelpers.boolChangeFlag128(composer, z);
        }
        if ((i2 & 3072) == 0) {
            i5 |= ComposeHelpers.intChangeFlag1024(composer, i);
        }
        if ((i2 & 24576) == 0) {
            i5 |= ChangeTracker.changedCallback(composer, function1);
        }
        if ((196608 & i2) == 0) {
            i5 |= ComposerChangeBits.changedBitForObjectC(composer, suspendFunction2);
        }
        if ((i2 & 1572864) == 0) {
            i5 |= ComposerChangeBits.changedBitForObjectD(composer, function1_2);
        }
        if ((i2 & 12582912) == 0) {
            i5 |= ComposerChangeBits.changedBitForObjectE(composer, function0);
        }
        // A set default bit forces the whole slot to 100663296 instead of comparing the argument,
        // so the omitted value never counts as changed.
        int i7 = i4 & 256;
        if (i7 == 0) {
            if ((100663296 & i2) == 0) {
                i5 |= ComposerChangeBits.changedBitForObjectF(composer, function0_2);
            }
        } else {
            i5 |= 100663296;
        }
        int i9 = i4 & 512;
        if (i9 == 0) {
            if ((i2 & 805306368) == 0) {
                i5 |= ComposerChangeBits.changedBitForObjectG(composer, suspendFunction2_2);
            }
        } else {
            i5 |= 805306368;
        }
        int i11 = i4 & 1024;
        int i6;
        // i6 holds the slots for the four arguments tracked in i3, and a default bit forces the
        // slot to its full mask, here 6.
        if (i11 != 0) {
            i6 = i3 | 6;
        } else if ((i3 & 6) == 0) {
            i6 = i3 | ChangeTracker.changedObject(composer, searchFunction);
        } else {
            i6 = i3;
        }
        int i13 = i4 & 2048;
        if (i13 != 0) {
            i6 |= 48;
        } else if ((i3 & 48) == 0) {
            i6 |= ComposeHelpers.objectChangeFlag16(composer, suspendFunction2_3);
        }
        int i14 = i4 & 4096;
        if (i14 != 0) {
            i6 |= 384;
        } else if ((i3 & 384) == 0) {
            i6 |= ComposeHelpers.objectChangeFlag128(composer, suspendFunction2_4);
        }
        int i15 = i4 & 8192;
        if (i15 != 0) {
            i6 |= 3072;
        } else if ((i3 & 3072) == 0) {
            // recsSource is compared through its source key: 2048 marks it changed and 1024 marks
            // it the same.
            i6 |= composer.changedKey(ComposerHelpers.sourceKey(recsSource)) ? 2048 : 1024;
        }
        SearchFunction searchFunction2;
        // The third argument is false only when the masked bits of i5 equal 306783378 and i6
        // masked by 1171 equals 1170, which means all tracked slots read as unchanged. When the
        // result is true the body runs; otherwise the group is skipped.
        if (CollectionUtils4.shouldSkip(composer, i5, (306783378 == (0x12492493 & i5) && 1170 == (i6 & 1171)) ? false : true)) {
            // Omitted arguments become null here, while a passed searchFunction is used as given.
            searchFunction2 = null;
            if (i7 != 0) {
                function0_3 = null;
            }
            if (i9 != 0) {
                suspendFunction2_5 = null;
            }
            if (i11 == 0) {
                searchFunction2 = searchFunction;
            }
            if (i13 != 0) {
                // Omitted suspend functions are taken from the next remembered slot, or created by
                // the helper when that slot is empty.
                Object rememberedValue = composer.rememberedValue();
                suspendFunction2_6 = (SuspendFunction2) (rememberedValue == ComposerEmpty.EMPTY ? ComposeUtils.rememberEmptyContent(composer, 184) : rememberedValue);
            }
            if (i14 != 0) {
                Object rememberedValue2 = composer.rememberedValue();
                suspendFunction2_7 = (SuspendFunction2) (rememberedValue2 == ComposerEmpty.EMPTY ? ComposerHelpers.rememberDefaultAction(composer, 185) : rememberedValue2);
            }
            if (i15 != 0) {
                // An omitted recsSource falls back to SEE_ALL, and that value also goes to
                // SheetContent and to the restart block.
                recsSource2 = RecsSource.SEE_ALL;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-89661401);
            }
            // i16 keeps only locationDetailHandler's slot bits 1–3, and SheetContent later reuses
            // them unchanged as its own slot 0.
            int i16 = i5 & 14;
            boolean z3 = CollectionUtils4.isFlagSet(i16, 4);
            Object rememberedValue3 = composer.rememberedValue();
            // The handler callback is recreated only when that slot's flag check passes or the
            // slot is empty. Otherwise the instance stored earlier is reused.
            if (z3 || rememberedValue3 == ComposerEmpty.EMPTY) {
                rememberedValue3 = new HandlerCallback(locationDetailHandler, 9);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function0_4 = (Function0) rememberedValue3;
            boolean z4 = CollectionUtils4.isFlagSet(i16, 4);
            Object rememberedValue4 = composer.rememberedValue();
            // SheetEffects receives the handler callback together with a dismiss effect, and that
            // dismiss effect is remembered under the same handler flag.
            SheetEffects.register(composer, function0_4, (Function0) (z4 || rememberedValue4 == ComposerEmpty.EMPTY ? ComposeLambdaFactory.rememberDismissEffect(composer, locationDetailHandler, 62) : rememberedValue4), 0);
            MutableState state = MutableStateFactory.create(composer, subListableList);
            // The flags for SheetContent combine i16 for the handler, 384 to mark the content
            // lambda as fixed, and recsSource's bits moved from i6 bits 10–12 down to bits 4–6.
            // For example, 2048 shifted right by 6 gives 32, which is the changed bit of
            // SheetContent's recsSource slot.
            SheetContent(composer, recsSource2, locationDetailHandler, ComposableLambdaFactory.rememberLambda(composer, new ModalSheetLambda(state, recsSource2, searchFunction2, locationDetailHandler, function0, function0_3, function1_2, function1, suspendFunction2, suspendFunction2_6, suspendFunction2_7, suspendFunction2_5, subListableList, i, z), -53580488), i16 | 384 | ((i6 >> 6) & 112));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1532110021);
            }
        } else {
            // On the skip path searchFunction keeps its passed value, so the restart block gets
            // the same argument the caller supplied.
            composer.skipToGroupEnd();
            searchFunction2 = searchFunction;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block captures the resolved arguments along with the original masks i2,
            // i3 and i4, so a later recomposition applies the same defaults again.
            scopeUpdateEndRestartGroup.block = new ModalSheetUpdate(recsSource2, searchFunction2, locationDetailHandler, function0, function0_3, function1, function1_2, suspendFunction2, suspendFunction2_5, suspendFunction2_6, suspendFunction2_7, subListableList, i, i2, i3, i4, z);
        }
    }

    /**
     * Slot 0 tracks locationDetailHandler, slot 1 tracks recsSource and slot 2 tracks
     * suspendFunction2, which matches the flags ModalSheet builds.
     */
    public static final void SheetContent(UiComposer composer, RecsSource recsSource, LocationDetailHandler locationDetailHandler, SuspendFunction2 suspendFunction2, int i) {
        int i2;
        Preconditions.requireNonNullValue(recsSource);
        composer.startReplaceableGroup(-710502992);
        if ((i & 6) == 0) {
            i2 = ChangeTracker.changedObject(composer, locationDetailHandler) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // recsSource is compared by enum ordinal, using a wider helper than the one used for
            // plain objects.
            i2 |= ComposerChangeBits.changedBitForEnumOrdinalWide(composer, recsSource);
        }
        if ((i & 384) == 0) {
            i2 |= ChangeTracker.changedBlock(composer, suspendFunction2);
        }
        if (CollectionUtils4.shouldSkip(composer, i2, ComposerChangeBits.isChangedBitsDifferentD(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(2072291888);
            }
            SessionStateProvider sessionStateProvider = SessionLocals.viewerStateKey;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // Both composition locals are read on each run of the body and captured into the
            // content lambda built further down.
            Object compositionLocalReader = CompositionLocalReader.read(sessionStateProvider, composerImpl);
            Object compositionLocalReader2 = CompositionLocalReader.read(ReportMenuComposables.stateKey, composerImpl);
            int i3 = i2 & 14;
            boolean zIsFlagSet = CollectionUtils4.isFlagSet(i3, 4);
            Object rememberedValue = composer.rememberedValue();
            // The close action is remembered under the handler's slot flag, so a new handler
            // yields a new action.
            if (zIsFlagSet || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = ComposeLambdaFactory.rememberCloseAction(composer, locationDetailHandler, 91);
            }
            String str = recsSource.title;
            ModalBottomSheetState modalBottomSheetState = locationDetailHandler.sheetState;
            boolean zIsFlagSet2 = CollectionUtils4.isFlagSet(i3, 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (zIsFlagSet2 || rememberedValue2 == ComposerEmpty.EMPTY) {
                // The two DelegateFunction callbacks are both bound to the handler and differ only
                // in their tags, 8 and 9. Each is stored in its own slot and rebuilt when the
                // handler changes.
                rememberedValue2 = new DelegateFunction(locationDetailHandler, 8);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            // The expanded flag is read from the handler's state on each composition and passed to
            // the sheet as its expanded argument.
            boolean expanded = ComposeLambdaFactory.asBoolean(locationDetailHandler.expandedState.getValue());
            boolean zIsFlagSet3 = CollectionUtils4.isFlagSet(i3, 4);
            Object rememberedValue3 = composer.rememberedValue();
            if (zIsFlagSet3 || rememberedValue3 == ComposerEmpty.EMPTY) {
                rememberedValue3 = new DelegateFunction(locationDetailHandler, 9);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The sheet uses the handler's ModalBottomSheetState and takes its title from
            // recsSource. Its body lambda bundles the two locals, the handler, the close action,
            // the source and the caller's content.
            BottomSheets.BottomSheet(composer, null, null, null, null, modalBottomSheetState, null, str, null, null, null, function02, (Function0) rememberedValue3, ComposableLambdaFactory.rememberLambda(composer, new HatchChatLambda(6, compositionLocalReader, locationDetailHandler, rememberedValue, recsSource, suspendFunction2, compositionLocalReader2), -720350316), null, null, 64, 0, 384, 4169716, 0L, false, false, false, false, expanded, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(277000175);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block keeps the incoming mask i, not the computed i2, so slot comparison
            // is done again on restart.
            scopeUpdateEndRestartGroup.block = new DispatchLambda4(i, 11, locationDetailHandler, suspendFunction2, recsSource);
        }
    }

    /**
     * The content lambda is the only tracked argument, and the composable emits one layout node
     * with that content inside it.
     */
    public static final void AnimatedSheetContent(UiComposer composer, SuspendFunction2 suspendFunction2, int i) {
        int i2;
        Preconditions.checkIndex(suspendFunction2, 0);
        composer.startReplaceableGroup(-1866366296);
        if ((i & 6) == 0) {
            i2 = ChangeTracker.changedLambda(composer, suspendFunction2) | i;
        } else {
            i2 = i;
        }
        if (CollectionUtils4.shouldSkip(composer, i2, ComposeHelpers.isChangedBitsDifferent(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1298064004);
            }
            // The test tag makes the node findable in UI tests by this exact string.
            Modifier3 tagged = StringResources2.withTestTag(SheetModifiers.scaleLarge, "magic_word_recs_animated_sheet_content");
            // The tagged scaleLarge modifier is combined with a sized animation spec before the
            // node is created.
            Modifier3 modifierBuild = ModifierBuilder2.build(ImageUrlFactory.sized(AnimationSpecs.defaultSpec, 300, 0), tagged, null);
            LayoutPolicy layoutPolicy = ComposeUtils.rememberLayoutPolicy(composer, 0);
            int iCurrentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3Materialize = ModifierChain.materialize(composer, modifierBuild);
            Function0 function0 = EmptyLambda.EMPTY;
            // A node cannot be emitted without an applier, so a missing one is reported and then
            // thrown.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportNullApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node must be created before updateNode sets its policy, locals, modifier and key
            // hash. The content is invoked only after that, so it composes inside this node.
            ComposerSetter.setComposeNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, layoutPolicy, compositionLocalMap, modifier3Materialize, iCurrentCompositeKeyHash);
            UiHelpers.invokeAndMarkDirty(composerImpl, composer, suspendFunction2, i2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(515551104);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block passes the original mask i, together with the content, back to
            // this function.
            ComposeUtils.updateBlock(scopeUpdateEndRestartGroup, suspendFunction2, i, 95);
        }
    }
}
