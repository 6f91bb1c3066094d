/*
 * Builds blur render effects and a set of composables that show a list panel, its loading and
 * empty states, and a settings row. itemsPanel is the entry point of the list path: it remembers
 * link state from its texts and list, then reserves placeholder space, hands the items to
 * animatedList, or shows loadingBadge or emptyState. animatedList keeps a lazy list state, a
 * per-position session and an optional settings-driven copy of the list, and passes them to
 * trackScrollSource before composing its content. Each composable records parameter changes in
 * 3-bit slots of its dirty ints, skips its body when every slot reads unchanged and bit 0 is
 * clear, and registers a restart block holding its own arguments after endRestartGroup.
 */
package app.ui;

import android.graphics.BlendMode;
import android.graphics.LinearGradient;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Only static members are declared here; the class is abstract, so it is not instantiated itself.
 */
public abstract class BlurEffects {
    // A vertical gradient mask blended with a blur, drawn over the unchanged content.
    public static final WrappedRenderEffect createGradientBlurEffect(float height, float blurRadius) {
        // CLAMP is shared by the gradient and the blur: past y = height the gradient keeps its end
        // color, and the blur samples edge pixels rather than treating the outside as empty.
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // x stays 0 at both ends, so the gradient changes only with vertical position, from y = 0
        // down to y = height.
        RenderEffect renderEffectCreateShaderEffect = RenderEffect.createShaderEffect(new LinearGradient(0.0f, 0.0f, 0.0f, height, -16777216, 0, tileMode));
        // The same radius on both axes gives an even blur.
        RenderEffect renderEffectCreateBlurEffect = RenderEffect.createBlurEffect(blurRadius, blurRadius, tileMode);
        // The gradient is the destination and the blur the source; SRC_IN keeps blurred pixels
        // only where the gradient has alpha, so the blur strength follows the gradient.
        RenderEffect renderEffectCreateBlendModeEffect = RenderEffect.createBlendModeEffect(renderEffectCreateShaderEffect, renderEffectCreateBlurEffect, BlendMode.SRC_IN);
        Preconditions.checkNotNull(renderEffectCreateBlendModeEffect);
        // A zero offset effect passes the original content through as destination; SRC_OVER draws
        // the masked blur on top, so where the gradient is transparent the sharp content shows.
        RenderEffect renderEffectCreateBlendModeEffect2 = RenderEffect.createBlendModeEffect(RenderEffect.createOffsetEffect(0.0f, 0.0f), renderEffectCreateBlendModeEffect, BlendMode.SRC_OVER);
        Preconditions.checkNotNull(renderEffectCreateBlendModeEffect2);
        // Callers receive the wrapper type rather than the platform RenderEffect.
        return RenderEffectWrapper.wrap(renderEffectCreateBlendModeEffect2);
    }

    // Render effects need API 31; below that, or without a radius, the modifier is returned as is.
    public static final Modifier3 withBlur(Modifier3 modifier3, float radius) {
        // The converted int is only tested; the effect holder receives the float radius as given.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ComposeModifiers.floatToIntOrZero(radius) <= 0) ? modifier3 : ClickableModifier.addEffect(modifier3, new ChatStateManager3(radius, 26));
    }

    /**
     * Remembers a state holder built from the session, list, list state and active flag, then keys
     * a remembered source effect on source32, the list and the holder's current value. Slots in
     * dirty: source32 bits 1–3, list 4–6, lazyListState 7–9, chatSession3 10–12, active 13–15. A
     * slot left at zero in changed is compared against the previous composition here; a non-zero
     * slot is taken from the caller.
     */
    public static final void trackScrollSource(LazyListState lazyListState, Composer composer, ChatSession3 chatSession3, Source32 source32, SubListableList subListableList, int changed, boolean active) {
        // Both paths must reach endRestartGroup below, so the group opened here is always closed.
        composer.startRestartGroup(2006083460);
        int dirty;
        // source32's slot is filled from an instability-aware check; the other slots get a
        // comparison only when the caller left them at 0.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.boolToSlot0Bit(ChangeComposeBits.changedUnstableSlot0(composer, source32, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValue(composer, subListableList);
        }
        if ((changed & 384) == 0) {
            dirty |= ChangeComposeBits.changedFlag128(composer, lazyListState);
        }
        if ((changed & 3072) == 0) {
            dirty |= ChangeComposeBits.changedFlag1024(composer, chatSession3);
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, active);
        }
        boolean sourceUnchanged = false;
        // 9363 selects bit 0 and the lowest bit of each of the five slots; 9362 means every slot
        // carries its unchanged bit and no run is forced. Only in that case is the body skipped.
        if (ComposeChangeBits.shouldExecute(composer, dirty, ComposeChangeBits.maskMatches(dirty & 9363, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(167432531);
            }
            // 32, 256 and 2048 are the changed bits of the list, list-state and session slots, and
            // the last test checks that active's slot equals 16384. Any hit rebuilds the holder;
            // source32 is left out here and handled by the effect key below.
            boolean inputsChanged = ComposeHelpers.isFlag32Mask(dirty) | ComposeUtils3.isFlag256Mask(dirty) | ComposeUtils3.isFlag2048Mask(dirty) | ComposeHelpers.maskedEquals(57344, dirty, 16384);
            Object objRememberedValue = composer.rememberedValue();
            // The holder is cast back from the slot table; it is built anew on first composition,
            // when the EMPTY marker is returned, or when inputsChanged is true.
            StateHolder31 stateHolder31 = (StateHolder31) (inputsChanged || objRememberedValue == EmptyMarker19.EMPTY ? ComposeHelpers.rememberFunction(composer, new BranchedLambda(40, chatSession3, subListableList, lazyListState, active)) : objRememberedValue);
            // The current value is read here so it can be passed as one of the keys of the source
            // effect.
            Object stateValue = stateHolder31.getValue();
            // source32 counts as changed when its slot reads 4, or when bit 8 of the slot is set
            // and composer.changedInstance reports a different instance; updateWithState combines
            // that with the holder.
            boolean effectChanged = ComposeChangeBits.updateWithState(composer, stateHolder31, (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(source32) ? true : sourceUnchanged);
            Object objRememberedValue2 = composer.rememberedValue();
            ActionStateHelper.rememberKeyedPair(composer, effectChanged || objRememberedValue2 == EmptyMarker19.EMPTY ? ScrollEffects.rememberSourceEffect(composer, source32, stateHolder31, 115) : objRememberedValue2, source32, subListableList, stateValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1276199267);
            }
        } else {
            // Nothing changed, so the output of this group from the previous composition is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // A null scope means there is nothing to restart; otherwise the block keeps the same
        // arguments, including the original changed, so a later invalidation can rerun this
        // function.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ListStateRestartBlock(subListableList, chatSession3, source32, lazyListState, changed, 17, active);
        }
    }

    /**
     * Draws a box whose modifier carries a remembered label built from a string resource, holding
     * an AnimatedSurface scaled by 0.7 with the default shape and the theme's tint as background.
     * Bit 1 of defaults means modifier was omitted.
     */
    public static final void loadingBadge(Composer composer, Modifier3 modifier3, int changed, int defaults) {
        composer.startRestartGroup(-1633722545);
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted modifier fills its slot with 6, so dirty & 3 equals 2 unless bit 0 is set,
        // and the skip test treats the slot as unchanged.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, modifier3) | changed;
        } else {
            dirty = changed;
        }
        // One slot only: (dirty & 3) == 2 means the modifier is unchanged and no run is forced.
        if (ComposeChangeBits.shouldExecute(composer, dirty, ComposeChangeBits.maskMatches(dirty & 3, 2))) {
            if (defaultModifier != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1578841857);
            }
            String string = StringResources3.getString(composer, 2131962200);
            BubbleShape bubbleShapeDefaultShape = ColorHelper2.defaultShape();
            Modifier3 modifier3UnwrapModifier = ImageUrlFactory.unwrapModifier(modifier3);
            // The label is remembered and rebuilt only when the resolved string differs from the
            // one seen before.
            boolean zChanged = composer.changed(string);
            Object objRememberedValue = composer.rememberedValue();
            Modifier3 modifier3WithPlaceholder = ImageUrlFactory.withPlaceholder(modifier3UnwrapModifier, zChanged || objRememberedValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberStringLabel(composer, string, 157) : objRememberedValue, false);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentConstants.contentAlignment, false);
            // The key hash, composition locals and materialized modifier are all written into the
            // node by updateNode below.
            int currentCompositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalScope = ComposerImpl.getCompositionLocalScope(composerImpl);
            Modifier3 modifier3ModifierMaterializeModifier = ModifierChain.materializeModifier(composer, modifier3WithPlaceholder);
            Function0 constructor = ComposeNode.constructor;
            // Emitting a node needs an applier; without one the helper throws, and the explicit
            // throw ends the method on the Java control path.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node factory is set before updateNode so a node exists to receive the measure
            // policy and modifier.
            ComposerSetter.setNodeFactory(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalScope, modifier3ModifierMaterializeModifier, currentCompositeKeyHash);
            CardComponents.AnimatedSurface(composer, Shapes.applyBackground(ShapeHelper.borderModifier(SheetModifiers.scaleLargeBy(Modifier3.Companion, 0.7f), 0.7987421f, false), bubbleShapeDefaultShape, MaterialThemeAccess.getColorsFor(composer).tint), 0, 0);
            if (ComposerTracing.endTracingIfNeeded(composerImpl)) {
                ComposerTracing.endTracing(-595278165);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // modifier3 may already be Modifier3.Companion here, but defaults still carries bit 1,
            // so a rerun defaults it again.
            ImageUrlFactory.setRestartBlock(scopeUpdateEndRestartGroup, modifier3, changed, defaults, 241);
        }
    }

    /**
     * Lays out the items through AnimatedListContent with a remembered lazy list state, scroll
     * tracking through trackScrollSource and, when followSettings holds, a settings-driven copy of
     * the list. dirty holds ten slots in this bit order: list, primaryText, suspendFunction2,
     * onClick, followSettings, secondaryText, boardStyle, itemContent, imageContentScale,
     * source32. dirty1 holds modifier and onItemChange, and defaults bits 1024 and 2048 mark those
     * two as omitted.
     */
    public static final void animatedList(BoardStyle boardStyle, Composer composer, Modifier3 modifier3, ImageContentScale imageContentScale, Source32 source32, String primaryText, String secondaryText, Function0 onClick, Function1 onItemChange, SuspendFunction2 suspendFunction2, Function3 itemContent, SubListableList subListableList, int changed, int changed1, int defaults, boolean followSettings) {
        // These locals receive the defaulted values so the restart block sees what was actually
        // used.
        Modifier3 currentModifier = modifier3;
        Function1 currentOnItemChange = onItemChange;
        composer.startRestartGroup(1519551509);
        // Starts as the parameter and is replaced by the mutable state's list when the settings
        // flag is on.
        SubListableList shownList = subListableList;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, subListableList) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValue(composer, primaryText);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedSecondary(composer, suspendFunction2);
        }
        if ((changed & 3072) == 0) {
            dirty |= ChangeComposeBits.changedInstanceFlag1024(composer, onClick);
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, followSettings);
        }
        if ((196608 & changed) == 0) {
            dirty |= ChangeComposeBits.changedFlag65536(composer, secondaryText);
        }
        if ((changed & 1572864) == 0) {
            dirty |= ChangeComposeBits.changedFlag524288(composer, boardStyle);
        }
        if ((changed & 12582912) == 0) {
            dirty |= ChangeComposeBits.changedInstanceFlag4194304(composer, itemContent);
        }
        if ((changed & 100663296) == 0) {
            dirty |= ChangeComposeBits.changedFlag33554432(composer, imageContentScale);
        }
        if ((changed & 805306368) == 0) {
            // source32 occupies bits 28–30, which is why the helper is given 1 << 30.
            dirty |= ComposerHelpers.boolToBit(ChangeComposeBits.changedUnstableAt(composer, source32, changed, 1073741824) ? 1 : 0);
        }
        int defaultModifier = defaults & 1024;
        int dirty1;
        // 6 fills the modifier slot of dirty1, so an omitted modifier does not force a run by
        // itself; 48 does the same for onItemChange.
        if (defaultModifier != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.changedObject(composer, modifier3);
        } else {
            dirty1 = changed1;
        }
        int defaultOnItemChange = defaults & 2048;
        if (defaultOnItemChange != 0) {
            dirty1 |= 48;
        } else {
            defaultOnItemChange = 0;
            if ((changed1 & 48) == 0) {
                dirty1 |= ChangeComposeBits.changedInstanceFlag16(composer, onItemChange);
            }
        }
        boolean shouldRun;
        // Skipping needs all ten slots of dirty and both slots of dirty1 to read unchanged, with
        // bit 0 clear in both.
        if ((dirty & 306783379) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 19) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeChangeBits.shouldExecute(composer, dirty, shouldRun)) {
            if (defaultModifier != 0) {
                currentModifier = Modifier3.Companion;
            }
            currentOnItemChange = FlagUtils.defaultIfFlagged(onItemChange, defaultOnItemChange);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(926058355);
            }
            // The lazy list state survives recomposition; the value holder below is rebuilt
            // whenever a different state instance is returned.
            LazyListState lazyListStateRememberLazyListState = LazyListStateHelper.rememberLazyListState(composer);
            boolean zChanged = composer.changed(lazyListStateRememberLazyListState);
            Object objRememberedValue = composer.rememberedValue();
            StateHolder31 stateHolder31 = (StateHolder31) (zChanged || objRememberedValue == EmptyMarker19.EMPTY ? ComposeHelpers.rememberFunction(composer, new LazyListValueProvider(lazyListStateRememberLazyListState, 34)) : objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The session is created only on first composition, handed to recordObject and reused
            // afterwards, since nothing keys it.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new ChatSession3<>();
                ((ComposerImpl) composer).recordObject(objRememberedValue2);
            }
            ChatSession3 chatSession3 = (ChatSession3) objRememberedValue2;
            boolean zReadFlag;
            // Each branch opens and closes its own replace group with a distinct key, so switching
            // followSettings swaps groups instead of misaligning the remembered slots that follow.
            if (followSettings) {
                composer.startReplaceGroup(142996);
                zReadFlag = SettingsFlags.readFlag(composer);
                ImageUrlFactory.endGroupWithFlag(composer, false);
            } else {
                ComposerHelpers.emptyReplaceGroup(composer, 4434113, false);
                zReadFlag = false;
            }
            Object objRememberedValue3 = composer.rememberedValue();
            // Seeded from the list of the first composition only; later lists do not re-seed it
            // here.
            MutableState mutableState = (MutableState) (objRememberedValue3 == empty ? ComposeHelpers.rememberParcelableState(composer, subListableList) : objRememberedValue3);
            Boolean bool = zReadFlag;
            // The effect block is rebuilt when the flag changes or the list slot reads changed,
            // and is keyed on the list and the flag.
            boolean zChanged2 = composer.changed(zReadFlag) | ChangeComposeBits.isSlot0Changed(dirty);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ScrollEffectBlock(mutableState, subListableList, null, 5, zReadFlag);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ImageUrlFactory.updateEffect(composer, objRememberedValue4, subListableList, bool);
            // With the flag on, children see the list held in the state; with it off, they see the
            // parameter.
            if (zReadFlag) {
                shownList = (SubListableList) mutableState.getValue();
            }
            // source32's slot (bits 28–30) is shifted down to bits 1–3: a changed bit at 1 << 29
            // becomes 4. 3080 adds 8 to that slot, so the callee falls back to an instance check,
            // and fills the session slot with 3072, so the callee does not compare the session.
            trackScrollSource(lazyListStateRememberLazyListState, composer, chatSession3, source32, shownList, 3080 | dirty >> 27 & 14, zReadFlag);
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                // Created once and reused; this code never replaces it.
                objRememberedValue5 = new DispatchingEffect(5);
                composer.updateRememberedValue(objRememberedValue5);
            }
            DispatchingEffect dispatchingEffect = (DispatchingEffect) objRememberedValue5;
            // The metric is resolved from boardStyle through the density provider on each run.
            float styleMetric = DensityProvider.resolve(new Component(boardStyle, 16), composer).floatValue();
            // The content is composed under its own key; the boolean result decides whether the
            // trace section is closed.
            if (ComposeHelpers.applyModifierWithKey(composer, ImageUrlFactory.unwrapModifier(currentModifier),
                    new AnimatedListContent(lazyListStateRememberLazyListState, stateHolder31, chatSession3, imageContentScale, dispatchingEffect, source32, primaryText, secondaryText, onClick, currentOnItemChange, suspendFunction2, itemContent, shownList, styleMetric),
                    472691711)) {
                ComposerTracing.endTracing(-1349845635);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block gets the original subListableList, not shownList, plus the
            // original flags, so a rerun repeats the same choices.
            scopeUpdateEndRestartGroup.block = new ListRestartBlock(boardStyle, currentModifier, imageContentScale, source32, onClick, currentOnItemChange, suspendFunction2, itemContent, subListableList, primaryText, secondaryText, changed, changed1, defaults, 4, followSettings);
        }
    }

    /**
     * Draws a box holding a ShoppingBagIcon on a scaled, bordered, clipped and tinted background,
     * labelled with the given text. Slots: label bits 1–3, modifier bits 4–6; defaults bit 2 marks
     * the modifier as omitted.
     */
    public static final void emptyState(Composer composer, Modifier3 modifier3, String label, int changed, int defaults) {
        composer.startRestartGroup(-623103041);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            // 48 fills the modifier slot so an omitted modifier counts as unchanged.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValue(composer, modifier3);
        }
        // Two slots plus bit 0 are tested, so only a forced run or a changed label or modifier
        // runs the body.
        if (ComposeChangeBits.shouldExecute(composer, dirty, ComposeChangeBits.maskMatches(dirty & 19, 18))) {
            if (defaultModifier != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1003234787);
            }
            BubbleShape bubbleShapeDefaultShape = ColorHelper2.defaultShape();
            Modifier3 modifier3UnwrapModifier = ImageUrlFactory.unwrapModifier(modifier3);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentConstants.contentAlignment, false);
            int currentCompositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalScope = ComposerImpl.getCompositionLocalScope(composerImpl);
            Modifier3 modifier3ModifierMaterializeModifier = ModifierChain.materializeModifier(composer, modifier3UnwrapModifier);
            Function0 constructor = ComposeNode.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalScope, modifier3ModifierMaterializeModifier, currentCompositeKeyHash);
            // Same scale and border as loadingBadge, plus a clip to the default shape before the
            // color layers are added.
            Modifier3 modifier3ClipWithShape = ClipHelper.clipWithShape(ShapeHelper.borderModifier(SheetModifiers.scaleLargeBy(Modifier3.Companion, 0.7f), 0.7987421f, false), bubbleShapeDefaultShape);
            Modifier3 modifier3AlignWithColor = ImageUrlFactory.withAlignment(modifier3ClipWithShape, MaterialThemeAccess.getColorsFor(composer).border);
            Modifier3 modifier3ApplyBackground = Shapes.applyBackground(modifier3AlignWithColor, bubbleShapeDefaultShape, MaterialThemeAccess.getColorsFor(composer).tint);
            // The label is remembered until the label slot reads changed.
            boolean zChanged = ChangeComposeBits.isSlot0Changed(dirty);
            Object objRememberedValue = composer.rememberedValue();
            CardComponents.ShoppingBagIcon(composer, ImageUrlFactory.withPlaceholder(modifier3ApplyBackground, zChanged || objRememberedValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberStringLabel(composer, label, 156) : objRememberedValue, false), 48.0f, 6, 0);
            if (ComposerTracing.endTracingIfNeeded(composerImpl)) {
                ComposerTracing.endTracing(859130734);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The defaulted modifier and the original flags are captured for a rerun.
            scopeUpdateEndRestartGroup.block = RestartBlocks.createRestartBlock(modifier3, label, changed, defaults, 126);
        }
    }

    /**
     * Chooses between a placeholder spacer, animatedList, loadingBadge and emptyState from
     * remembered link state. dirty slots: primaryText, secondaryText, interactive, list,
     * extraText, emptyText, suspendFunction2, onClick, placeholderHeight, boardStyle. dirty2
     * slots: itemContent, modifier, followSettings, showQuery, useDefaultScale, source32; defaults
     * bits 2048 to 32768 mark the last five as omitted.
     */
    public static final void itemsPanel(BoardStyle boardStyle, Composer composer, Modifier3 modifier3, Source32 source32, String primaryText, String secondaryText, String extraText, String emptyText, Function0 onClick, SuspendFunction2 suspendFunction2, Function3 itemContent, SubListableList subListableList, float placeholderHeight, int changed, int changed1, int defaults, boolean interactive, boolean followSettings, boolean showQuery, boolean useDefaultScale) {
        Modifier3 currentModifier = modifier3;
        Source32 currentSource = source32;
        String query = primaryText;
        // groupFlag is 0 or 1; it flags the replace groups below and is passed as flags to the
        // children.
        int groupFlag = ChampionStringHelper.checkStringAndFlag(primaryText, subListableList) ? 1 : 0;
        ComposerHelpers.requireInputs(emptyText, suspendFunction2, onClick);
        composer.startRestartGroup(-148761877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, primaryText) | changed;
        } else {
            dirty = changed;
        }
        // 32 is the changed value of the modifier slot in dirty1; 1024 and 131072 act as the
        // unchanged bit for showQuery and the changed bit for source32.
        int modifierChangedBit = 32;
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValue(composer, secondaryText);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, interactive);
        }
        int showQueryUnchangedBit = 1024;
        if ((changed & 3072) == 0) {
            dirty |= ChangeComposeBits.changedFlag1024(composer, subListableList);
        }
        if ((changed & 24576) == 0) {
            dirty |= ChangeComposeBits.changedFlag8192(composer, extraText);
        }
        int sourceChangedBit = 131072;
        if ((changed & 196608) == 0) {
            dirty |= ChangeComposeBits.changedFlag65536(composer, emptyText);
        }
        if ((changed & 1572864) == 0) {
            dirty |= ChangeComposeBits.changedInstanceFlag524288(composer, suspendFunction2);
        }
        if ((changed & 12582912) == 0) {
            dirty |= ChangeComposeBits.changedInstanceFlag4194304(composer, onClick);
        }
        if ((changed & 100663296) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag33554432(composer, placeholderHeight);
        }
        if ((changed & 805306368) == 0) {
            dirty |= ChangeComposeBits.changedFlag268435456(composer, boardStyle);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | SpacingHelpers.changedInstanceFlag2(composer, itemContent);
        } else {
            dirty1 = changed1;
        }
        int defaultModifier = defaults & 2048;
        if (defaultModifier != 0) {
            dirty1 |= 48;
        } else {
            defaultModifier = 0;
            if ((changed1 & 48) == 0) {
                dirty1 |= !composer.changed(modifier3) ? 16 : modifierChangedBit;
            }
        }
        int defaultFollowSettings = defaults & 4096;
        if (defaultFollowSettings != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= ComposeHelpers.defaultableBoolChangeFlag128(composer, followSettings);
        }
        int defaultShowQuery = defaults & 8192;
        if (defaultShowQuery != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changed(showQuery) ? 2048 : showQueryUnchangedBit;
        }
        int defaultScale = defaults & 16384;
        // When useDefaultScale is omitted its slot is pre-filled with 24576; otherwise dirty2
        // restarts from dirty1 and a comparison may add the slot.
        int dirty2 = dirty1 | 24576;
        if (defaultScale == 0) {
            dirty2 = dirty1;
            if ((changed1 & 24576) == 0) {
                dirty2 = dirty1 | ComposeHelpers.defaultableBoolChangeFlag8192(composer, useDefaultScale);
            }
        }
        int defaultSource = defaults & 32768;
        if (defaultSource != 0) {
            dirty2 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty2 |= !ChangeComposeBits.changedUnstableAt(composer, source32, changed1, 262144) ? 65536 : sourceChangedBit;
        }
        boolean shouldRun;
        // 74899 covers bit 0 and the six slots of dirty2, so skipping needs all sixteen slots
        // unchanged.
        if ((dirty & 306783379) == 306783378) {
            shouldRun = false;
            if ((74899 & dirty2) != 74898) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        ScopeUpdate scopeUpdate;
        SuspendFunction2 restartBlock;
        if (ComposeChangeBits.shouldExecute(composer, dirty, shouldRun)) {
            if (defaultModifier != 0) {
                currentModifier = Modifier3.Companion;
            }
            followSettings = ImageUrlFactory.boolOrFlag(defaultFollowSettings, followSettings);
            showQuery = ImageUrlFactory.boolOrFlag(defaultShowQuery, showQuery);
            useDefaultScale = ImageUrlFactory.boolOrFlag(defaultScale, useDefaultScale);
            // An omitted source is passed on as null.
            if (defaultSource != 0) {
                currentSource = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1204942320);
            }
            // 65534 keeps bits 1–15 of dirty, the slots of primaryText, secondaryText,
            // interactive, list and extraText, and drops bit 0.
            ItemStateFactory itemStateFactoryRememberLinkState = LinkStateFactory.rememberLinkState(composer, primaryText, secondaryText, extraText, subListableList, 65534 & dirty, groupFlag, interactive);
            ItemStateData itemStateData = itemStateFactoryRememberLinkState.state;
            boolean emptyFlag = itemStateData.emptyFlag;
            if (!emptyFlag && !interactive) {
                // Nothing to show yet: only reserve the placeholder space.
                SpacingHelpers.spacerGroup(composer, currentModifier, placeholderHeight, 641990911);
                if (ComposerHelpers.endReplaceGroupTracing(composer, groupFlag != 0)) {
                    ComposerTracing.endTracing(1070600767);
                }
                // This branch returns early, so it closes the restart group and installs its own
                // restart block; the common tail below is not reached.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartBlock = new PanelPlaceholderRestartBlock(boardStyle, currentModifier, currentSource, primaryText, secondaryText, extraText, emptyText, onClick, suspendFunction2, itemContent, subListableList, placeholderHeight, changed, changed1, defaults, followSettings, showQuery, useDefaultScale);
                    scopeUpdate.block = restartBlock;
                    return;
                }
                return;
            }
            // The replace group opened here is closed after whichever child is chosen.
            ComposerImpl replaceGroup = ComposerHelpers.startReplaceGroupImpl(composer, 642044727, groupFlag != 0);
            Function1 noItemChange = null;
            // All three children get the unwrapped modifier with 16 of padding.
            Modifier3 modifier3Padding = PaddingModifiers.padding(ImageUrlFactory.unwrapModifier(currentModifier), 16.0f);
            SubListableList list = itemStateData.itemList;
            // A non-empty item list takes precedence over emptyFlag; with an empty list, emptyFlag
            // selects loadingBadge and otherwise emptyState.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(642179391);
                String shownQuery = showQuery ? query : null;
                Function1 onChange = itemStateFactoryRememberLinkState.onChange;
                // Item changes are wired only when interactive; otherwise animatedList receives
                // null.
                Function1 itemChange = interactive ? onChange : noItemChange;
                // groupFlag is 0 or 1, so neither default bit of animatedList (1024, 2048) is set
                // and the padded modifier and chosen callback are used.
                animatedList(boardStyle, composer, modifier3Padding, useDefaultScale ? ImageContentScaleDefault.contentScaleA : ImageContentScaleDefault.contentScaleB, currentSource, emptyText, shownQuery, onClick, itemChange, suspendFunction2, itemContent, list,
                        ImageUrlFactory.orFlags(dirty2 << 12,
                        FlagUtils.shiftMergeFlags(dirty2 << 21, ImageUrlFactory.mergeFlags(dirty >> 9, dirty >> 12 & 8176 | 57344 & dirty2 << 6)) | 1073741824), groupFlag,
                        groupFlag, followSettings);
            } else if (emptyFlag) {
                composer.startReplaceGroup(642797624);
                // The badge gets the padded modifier decorated from boardStyle, with groupFlag as
                // changed and no defaults.
                loadingBadge(composer, ModifierDecorator.decorate(new Component(boardStyle, 16), modifier3Padding), groupFlag, 0);
            } else {
                composer.startReplaceGroup(642899366);
                // emptyText's slot (bits 16–18) is shifted to bits 1–3, emptyState's label slot;
                // e.g. a changed bit at 1 << 17 becomes 4. groupFlag cannot set bit 2, so the
                // padded modifier is used.
                emptyState(composer, ModifierDecorator.decorate(new Component(boardStyle, 16), modifier3Padding), emptyText, dirty >> 15 & 14, groupFlag);
            }
            if (ComposerTracing.endTracingWithFlag(replaceGroup, groupFlag != 0)) {
                ComposerTracing.endTracing(1850972747);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Registered after the full path; the placeholder path installs its own block above.
        restartBlock = new PanelRestartBlock(boardStyle, currentModifier, currentSource, primaryText, secondaryText, extraText, emptyText, onClick, suspendFunction2, itemContent, subListableList, placeholderHeight, changed, changed1, defaults, interactive, followSettings, showQuery, useDefaultScale);
        scopeUpdate.block = restartBlock;
    }

    /**
     * Renders a settings surface titled by titleProvider whose content is SettingsItemContent, fed
     * with a remembered action task, an offset-aware content scale and a clickable count label.
     * dirty slots: itemKey, index, count, itemName, offset, onCountClick, titleProvider,
     * description, onDismiss, onContentEvent. dirty1 slots: onSelection, onAction,
     * imageContentScale, applyOffset, modifier; defaults bit 16384 marks the modifier as omitted.
     */
    public static final void settingsItem(Composer composer, Modifier3 modifier3, ImageContentScale imageContentScale, String itemKey, String itemName, String description, Function0 titleProvider, Function0 onDismiss, Function0 onAction, Function1 onCountClick, Function1 onContentEvent, Function1 onSelection, float offset, int index, int count, int changed, int changed1, int defaults, boolean applyOffset) {
        Modifier3 currentModifier = modifier3;
        composer.startRestartGroup(1474885744);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedObject(composer, itemKey) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, index);
        }
        int contentScaleChangedBit = 256;
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.intChangeFlag128(composer, count);
        }
        if ((changed & 3072) == 0) {
            dirty |= ChangeComposeBits.changedFlag1024(composer, itemName);
        }
        int modifierUnchangedBit = 8192;
        if ((changed & 24576) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag8192(composer, offset);
        }
        if ((196608 & changed) == 0) {
            dirty |= ChangeComposeBits.changedInstanceFlag65536(composer, onCountClick);
        }
        if ((1572864 & changed) == 0) {
            dirty |= ChangeComposeBits.changedInstanceFlag524288(composer, titleProvider);
        }
        if ((changed & 12582912) == 0) {
            dirty |= ChangeComposeBits.changedFlag4194304(composer, description);
        }
        if ((changed & 100663296) == 0) {
            dirty |= ChangeComposeBits.changedInstanceFlag33554432(composer, onDismiss);
        }
        if ((changed & 805306368) == 0) {
            dirty |= ChangeComposeBits.changedInstanceFlag268435456(composer, onContentEvent);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.changedLambda(composer, onSelection);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= ComposeHelpers.objectChangeFlag16(composer, onAction);
        }
        ImageContentScale shownScale = imageContentScale;
        if ((changed1 & 384) == 0) {
            // For the scale slot 128 is unchanged and 256 changed; for the modifier slot below,
            // 8192 and 16384.
            dirty1 |= !composer.changed(imageContentScale) ? 128 : contentScaleChangedBit;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= ComposeHelpers.boolChangeFlagNull1024(composer, applyOffset);
        }
        int defaultModifier = defaults & 16384;
        if (defaultModifier != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            dirty1 |= composer.changed(modifier3) ? 16384 : modifierUnchangedBit;
        }
        boolean shouldRun;
        // Skipping needs the ten slots of dirty and the five of dirty1 unchanged, with bit 0
        // clear.
        if ((dirty & 306783379) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 9363) != 9362) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeChangeBits.shouldExecute(composer, dirty, shouldRun)) {
            if (defaultModifier != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1577541916);
            }
            CompositionLocalKey defaultKey = LocalDefaults.defaultKey;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The default local is read on every run and passed into the content.
            Object localDefault = CompositionLocals.consume(defaultKey, composerImpl);
            boolean keyChanged = ComposeChangeBits.equalsFlag(dirty & 14, 4);
            // The action task is rebuilt when the itemKey slot reads 4 or the other two checks on
            // dirty1 hit, and kept otherwise.
            boolean actionChanged = ComposeHelpers.maskEquals(dirty1, 4) | keyChanged | ChangeComposeBits.isSlot1Changed(dirty1);
            Object objRememberedValue = composer.rememberedValue();
            if (actionChanged || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new ActionTask3(itemKey, onAction, onSelection, 25);
                composer.updateRememberedValue(objRememberedValue);
            }
            // dirty1 >> 3 moves the scale slot to bits 4–6 and applyOffset to 7–9; offset's slot
            // (bits 13–15) goes to bits 1–3.
            int scaleFlags = FlagUtils.combineFlags(dirty1 >> 3, dirty >> 12 & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-7576490);
            }
            // roundToPx converts with the current density; e.g. an offset of 4 at density 2.5
            // gives 10 px.
            int offsetPx = ComposeHelpers.currentDensity(composerImpl).roundToPx(offset);
            boolean offsetChanged = composer.changed(offsetPx);
            boolean applyOffsetUnchanged = false;
            boolean scaleChanged;
            // Example: a slot of 16 gives 16 ^ 48 = 32, so no compare and false; 32 gives 16, then
            // 32 & 48 == 32 makes it true; 0 gives 48 > 32, so composer.changed decides.
            if ((scaleFlags & 112 ^ 48) <= 32 || !composer.changed(imageContentScale)) {
                scaleChanged = false;
                if ((scaleFlags & 48) == 32) {
                    scaleChanged = true;
                }
            } else {
                scaleChanged = true;
            }
            // The applyOffset slot is tested the same way with 896, 384 and 256; any hit, or a new
            // pixel offset, rebuilds the scale.
            boolean scaleInputsChanged = offsetChanged | scaleChanged | ((scaleFlags & 896 ^ 384) > 256 && composer.changed(applyOffset) || (scaleFlags & 384) == 256 ? true : applyOffsetUnchanged);
            Object objRememberedValue2 = composer.rememberedValue();
            if (scaleInputsChanged || objRememberedValue2 == EmptyMarker19.EMPTY) {
                // Without applyOffset the plain scale is remembered, so the pixel offset has no
                // effect.
                if (applyOffset) {
                    shownScale = new OffsetContentScale(imageContentScale, offsetPx);
                }
                composer.updateRememberedValue(shownScale);
                objRememberedValue2 = shownScale;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1570486069);
            }
            // The count text is formatted from itemName, index passed through incrementInt, and
            // count.
            String strPluralize = StringResources3.getFormattedString(composer, new Object[]{itemName, MiscUtils.incrementInt(index), count}, 2131962199);
            Modifier3 modifier3Highlighted = ImageUrlFactory.withAlignment(SheetModifiers.scaleSmall, ((ThemeColors) CompositionLocals.consume(ThemeLocals.LocalThemeColors, composerImpl)).accent);
            String clickLabel = StringResources3.getString(composer, 2131962201);
            SpacerSpec spacerSpec = ImageUrlFactory.newSpacer(0);
            // The click handler is rebuilt when the onCountClick or index slot reads changed.
            boolean countClickChanged = ChangeComposeBits.isSlot5Changed(dirty);
            boolean clickChanged = ChangeComposeBits.isSlot1Changed(dirty) | countClickChanged;
            Object objRememberedValue3 = composer.rememberedValue();
            Modifier3 modifier3Clickable = ComposeModifierHelpers.clickableWithLabel(modifier3Highlighted, spacerSpec, clickChanged || objRememberedValue3 == EmptyMarker19.EMPTY ? ClickHandlers.rememberClickHandler(composer, onCountClick, index, 63) : objRememberedValue3, clickLabel, true);
            // The title is fetched from the provider on every executed run and is not remembered.
            String title = (String) titleProvider.invoke();
            BubbleShape shape = ColorHelper2.shapeWithRadius(0.0f);
            SettingsFlags.renderSettings(composer, ComposeModifiers.modifierFillMax(currentModifier), shape, null, 350, title, onDismiss,
                    ComposableLambdaFactory.composableLambda(composer, new SettingsItemContent(onDismiss, objRememberedValue2, objRememberedValue, localDefault, onSelection, modifier3Clickable, onContentEvent, description, strPluralize, itemKey, 0), 892269606),
                    dirty >> 15 & 7168 | 1769472, 16);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-227215521);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The block keeps the defaulted modifier and the original flags so a rerun makes the
            // same choices.
            scopeUpdateEndRestartGroup.block = new SettingsItemRestartBlock(currentModifier, imageContentScale, itemKey, itemName, description, titleProvider, onDismiss, onAction, onCountClick, onContentEvent, onSelection, offset, index,
                    count, changed, changed1, defaults, applyOffset);
        }
    }
}
