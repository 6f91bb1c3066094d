/*
 * Two composables written directly against the composer's slot API. rememberProgrammaticScroller
 * turns a LazyListState into a cached SaveableStickerLayoutDependencies bundle: scroller, scroll
 * bindings, sort function, mutable states and a shared map. RenderStickerItem takes that bundle,
 * stores its key/value pair in the bundle's valueMap and picks a modifier from the image-loader
 * state and the scroll axis. It then hands layout to StickerLayout.layoutSticker. Remembered slots
 * are read by position, so the order of rememberedValue calls in each function must stay the same
 * on every composition.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.compose.ui.movique.ProgrammaticScroller;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public abstract class StickerComposables {

    /**
     * Every cached object is rebuilt only when one of its inputs reports a change or its slot
     * still holds SlotMarkers.EMPTY on the first composition.
     */
    public static final SaveableStickerLayoutDependencies rememberProgrammaticScroller(LazyListState lazyListState, SlotComposer composer, QuadFunction quadfunction) {
        Preconditions.checkListState(lazyListState);
        // A new all-zero padding object is built on every call. Whether it counts as changed is
        // settled by readChangedObject below, and that result decides whether the bindings are
        // rebuilt.
        PaddingValues2 paddings = new PaddingValues2(0f, 0f, 0f, 0f);
        boolean changed = ChangeTracker2.isFlagSet(composer.changed(lazyListState) ? 1 : 0);
        Object scrollStateSlot = composer.rememberedValue();
        // The scroll-state factory depends on lazyListState, so a different list state replaces
        // it.
        if (changed || scrollStateSlot == SlotMarkers.EMPTY) {
            scrollStateSlot = new ScrollStateFactory(lazyListState, 21);
            composer.updateRememberedValue(scrollStateSlot);
        }
        ProgrammaticScroller scroller = ProgrammaticScrollerRemember.rememberProgrammaticScroller(lazyListState, composer, (Function0) scrollStateSlot);
        Object requestSlot;
        // The request factory is checked only for emptiness, so it is created once and kept for
        // the life of this call site.
        if ((requestSlot = composer.rememberedValue()) == SlotMarkers.EMPTY) {
            requestSlot = new ScrollRequestFactory(2);
            composer.updateRememberedValue(requestSlot);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-781375159);
        }
        LocalKey densityKey = CompositionLocalKeys.densityKey;
        SlotComposerImpl composerImpl = (SlotComposerImpl) composer;
        DensityConverter density = ComposeHelpers.readDensity(densityKey, composerImpl);
        DirectionMode layoutDirection = (DirectionMode) CompositionLocalReader.read(CompositionLocalKeys.layoutDirectionKey, composerImpl);
        CoroutineScopeHolder coroutinescopeholder = (CoroutineScopeHolder) ComposeChangeBits.rememberObjectWithCallback(composer, SlotMarkers.EMPTY);
        MutableState rememberMutableState = StateHolder3.rememberMutableState(composer, quadfunction);
        MutableState rememberMutableState2 = StateHolder3.rememberMutableState(composer, requestSlot);
        // Computed from density on every call; a density change shows up in the change check for
        // the dependency bundle below.
        float stickerSpacerSizePx = density.toPx(48.0f);
        boolean changednew = ComposeChangeBits.readChangedObject(composer, paddings);
        boolean changednew2 = ComposeUtils.anyChangedFlags(composer, density, changednew, composer.changed(layoutDirection.ordinal()));
        Object bindingsSlot = composer.rememberedValue();
        // Bindings depend on paddings, density and layout direction. If none changed, the cached
        // slot is reused as is.
        ScrollBindings scrollbindings = (ScrollBindings) (changednew2 || bindingsSlot == SlotMarkers.EMPTY
                ? ScrollBindings.create(paddings, composer, density, layoutDirection) : bindingsSlot);
        Object axisSlot = composer.rememberedValue();
        StateHolder31 statefulstate = (StateHolder31) (axisSlot == SlotMarkers.EMPTY
                ? ComposeUtils.rememberStateHolder(composer, new ScrollStateFactory(lazyListState, 22)) : axisSlot);
        boolean changed3 = composer.changed(((ScrollAxis) statefulstate.getValue()).ordinal());
        Object sortSlot = composer.rememberedValue();
        if (changed3 || sortSlot == SlotMarkers.EMPTY) {
            ScrollAxis axis = (ScrollAxis) statefulstate.getValue();
            int i;
            // Each axis ordinal gets its own comparator id: 0 gives 31 and 1 gives 32. Any other
            // ordinal throws unsupportedOrdinal.
            switch (axis.ordinal()) {
                case 0:
                    i = 31;
                    break;
                case 1:
                    i = 32;
                    break;
                default:
                    throw CollectionUtils4.unsupportedOrdinal();
            }
            sortSlot = new ComparatorFactory2(i);
            composer.updateRememberedValue(sortSlot);
        }
        SuspendFunction2 sortFunction = (SuspendFunction2) sortSlot;
        // ORs together change checks for every input to the bundle: sort function, both mutable
        // states, layout direction, bindings, scope holder, list state, spacer size and scroller.
        // One true value is enough to rebuild the bundle.
        boolean changedInstance = HashUtils3.changedAll(composer, sortFunction, rememberMutableState, rememberMutableState2,
                ImageUrlFactory.anyChangedInt(composer, layoutDirection.ordinal(),
                        ComposeUtils.anyChangedFlags(composer, scrollbindings,
                                CollectionUtils4.changedWithDefault(composer, coroutinescopeholder, false) | ComposeChangeBits.readChangedObject(composer, lazyListState),
                                composer.changed(stickerSpacerSizePx)) | ComposeChangeBits.readChangedObject(composer, scroller))
                        | ChangeTracker2.isFlagSet(composer.changed(0) ? 1 : 0));
        Object depsSlot = composer.rememberedValue();
        if (changedInstance || depsSlot == SlotMarkers.EMPTY) {
            Preconditions.checkScopeHolder(coroutinescopeholder);
            Preconditions.checkBindings(scrollbindings);
            Preconditions.checkScroller(scroller);
            Preconditions.checkSortFunction(sortFunction);

            // A fresh map is shared between searchFactory and the bundle, so each rebuild starts
            // from an empty map.
            LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
            MusicSearchFactory searchFactory = new MusicSearchFactory(values, 51);
            LazyListScrollAdapter scrollAdapter = new LazyListScrollAdapter(lazyListState, searchFactory);
            depsSlot = new SaveableStickerLayoutDependencies(rememberMutableState, rememberMutableState2, layoutDirection, scrollbindings, scrollAdapter, scroller, values, sortFunction, coroutinescopeholder, stickerSpacerSizePx);
            composerImpl.recordValue(depsSlot);
        }
        SaveableStickerLayoutDependencies saveablestickerlayoutdependencies = (SaveableStickerLayoutDependencies) depsSlot;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-1908083978);
        }
        return saveablestickerlayoutdependencies;
    }

    public static final void RenderStickerItem(MatrixTransformer matrixtransformer, SlotComposer composer, Modifier3 modifier3, Modifier3 modifier32, SaveableStickerLayoutDependencies saveablestickerlayoutdependencies, Long long1, String str, String str2, QuadFunction quadfunction, int i, int i2, boolean z) {
        int i3;
        // Computed before the restart group starts and passed through unchanged to layoutSticker.
        int sameValueFlag = ChangeTracker2.isSameStickerValue(saveablestickerlayoutdependencies, str) ? 1 : 0;
        // Paired with endRestartGroup below; both the skip path and the full path reach it.
        composer.startRestartGroup(-1459250832);
        int i4;
        // Collect the change bits of each parameter the caller did not mark as known
        if ((i & 6) == 0) {
            // Each parameter has a 3-bit slot in i, starting at bit 1: 6 masks slot 0, 48 is 6
            // shifted left by 3, 384 is 6 shifted left by 6, and so on. The composer is asked only
            // when the caller left that slot empty.
            i3 = HashUtils3.changedBitsSlot0(composer, matrixtransformer) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedBitsSlot1(composer, saveablestickerlayoutdependencies);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitsSlot2(composer, str);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitsSlot3(composer, str2);
        }
        // Bit 8 of i2 marks modifier3 as omitted. Its slot is then filled with 24576 (6 shifted
        // left by 12) without querying the composer.
        if ((i2 & 8) != 0) {
            i4 = i3 | 24576;
        } else if ((i & 24576) == 0) {
            i4 = i3 | ComposeChangeBits.changedBitsSlot4(composer, modifier3);
        } else {
            i4 = i3;
        }
        if ((i2 & 16) != 0) {
            i4 |= 196608;
        } else if ((i & 196608) == 0) {
            i4 |= ComposeHelpers.changedBitsSlot5(composer, z);
        }
        if ((1572864 & i) == 0) {
            // The modifier32 slot gets 1048576 (2 shifted left by 19) when it is supplied and
            // changed, and 524288 (1 shifted left by 19) otherwise.
            i4 |= (i2 & 32) == 0 && composer.changed(modifier32) ? 1048576 : 524288;
        }
        if ((i2 & 64) != 0) {
            i4 |= 12582912;
        } else if ((12582912 & i) == 0) {
            i4 |= ComposeChangeBits.changedBitsSlot7(composer, long1);
        }
        if ((100663296 & i) == 0) {
            i4 |= ComposeChangeBits.changedBitsSlot8(composer, quadfunction);
        }
        // When the helper returns false, the body is skipped and the composer keeps the previous
        // output of this group.
        if (!CollectionUtils4.shouldSkip(composer, i4, CollectionUtils4.maskBits(i4 & 38347923, 38347922))) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Apply default values for parameters flagged as omitted
            if ((i & 1) == 0 || composer.getSkipping()) {
                if ((i2 & 8) != 0) {
                    modifier3 = Modifier3.Companion;
                }
                z = ImageUrlFactory.resolveBoolFlag(i2 & 16, z);
                if ((i2 & 32) != 0) {
                    // -3670017 is the complement of 7 shifted left by 19, so this clears the three
                    // modifier32 bits once the default replaces the argument.
                    i4 &= -3670017;
                    modifier32 = PaddingModifierFactory.create(Modifier3.Companion);
                }
                if ((i2 & 64) != 0) {
                    long1 = null;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i2 & 32) != 0) {
                    i4 &= -3670017;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceEventStart(1533502008);
            }
            // Runs on every full composition; a repeated str2 overwrites the value stored for it
            // earlier.
            saveablestickerlayoutdependencies.valueMap.put(str2, str);
            Object axisSlot = composer.rememberedValue();
            if (axisSlot == SlotMarkers.EMPTY) {
                axisSlot = ComposeHelpers.rememberFunction(composer, new SwitchedStateAction(saveablestickerlayoutdependencies, 394));
            }
            StateHolder31 statefulstate = (StateHolder31) axisSlot;
            CallbackLambda imagecallback = new CallbackLambda(63, saveablestickerlayoutdependencies, str2);
            // A new loader state is built each time the body runs, and its value is read below.
            ImageLoaderState imageloader = new ImageLoaderState(null, imagecallback);
            boolean isPopulated = CollectionUtils4.asBoolean(imageloader.getValue());
            MutableState valuestate = saveablestickerlayoutdependencies.valueState;
            Object value = valuestate.getValue();
            // The modifier is recomputed when the axis, the bundle's current value, the populated
            // flag or str2 change. The str2 test checks slot bits 7168 (7 shifted left by 10) for
            // 2048, which is 2 shifted left by 10.
            boolean enumchanged = ComposeHelpers.changedEnumOr(composer, (ScrollAxis) statefulstate.getValue(),
                    ComposeUtils.anyChangedFlags(composer, value, composer.changed(isPopulated), (i4 & 7168) == 2048));
            Object modifierSlot = composer.rememberedValue();
            if (enumchanged || modifierSlot == SlotMarkers.EMPTY) {
                int index;
                boolean booleanValue = CollectionUtils4.asBoolean(imageloader.getValue());
                // Loaded items get action 37 or 38 by axis. Otherwise the item whose str2 matches
                // valueState gets 39 or 40, and every other item falls back to modifier32.
                if (booleanValue) {
                    ModifierCompanion companion = Modifier3.Companion;
                    Modifier3 base = ModifierDefaults.baseModifier(companion);
                    switch (((ScrollAxis) statefulstate.getValue()).ordinal()) {
                        case 0:
                            index = 37;
                            break;
                        case 1:
                            index = 38;
                            break;
                        default:
                            throw CollectionUtils4.unsupportedOrdinal();
                    }
                    modifierSlot = base.then(ModifierEffects.withAction(companion, new StickerModifierAction(saveablestickerlayoutdependencies, index)));
                } else if (str2.equals(valuestate.getValue())) {
                    ModifierCompanion companion = Modifier3.Companion;
                    Modifier3 base = ModifierDefaults.baseModifier(companion);
                    switch (((ScrollAxis) statefulstate.getValue()).ordinal()) {
                        case 0:
                            index = 39;
                            break;
                        case 1:
                            index = 40;
                            break;
                        default:
                            throw CollectionUtils4.unsupportedOrdinal();
                    }
                    modifierSlot = base.then(ModifierEffects.withAction(companion, new StickerModifierAction(saveablestickerlayoutdependencies, index)));
                } else {
                    modifierSlot = modifier32;
                }
                composer.updateRememberedValue(modifierSlot);
            }
            // The caller's modifier is applied first and the chosen modifier is appended after it.
            Modifier3 modifier3ForSticker = modifier3.then((Modifier3) modifierSlot);
            boolean isPopulatedNow = CollectionUtils4.asBoolean(imageloader.getValue());
            BadgeContent content = ComposableLambdaFactory.rememberComposableLambda(composer, new StickerContentLambda(12, quadfunction, long1), 1988815316);
            // The shifts move bit groups into the callee's layout: deps bits 4 to 6 go to bits 1
            // to 3, str2 bits 10 to 12 go to bits 4 to 6, and z bits 16 to 18 go to bits 10 to 12.
            // 196608 sets a fixed value in bits 16 to 17.
            StickerLayout.layoutSticker(composer, modifier3ForSticker, saveablestickerlayoutdependencies, str2, content, ((i4 >> 3) & 14) | ((i4 >> 6) & 112) | ((i4 >> 6) & 7168) | 196608, sameValueFlag, z, isPopulatedNow);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-187920379);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures every argument and both masks so the composer can rerun this item with the
            // same inputs when only this scope is invalidated.
            scopeUpdate.block = new ChoiceRowDetailedUpdate(matrixtransformer, modifier3, modifier32, saveablestickerlayoutdependencies, long1, quadfunction, str, str2, i, i2, 4, z);
        }
    }

}
