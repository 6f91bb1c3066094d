/*
 * Emits a reaction popup as composable UI. ReactionPopup records which of its eight parameters
 * changed in a dirty bitmask. It then builds an outer layout node that carries a remembered
 * element, an outside-tap gesture handler and a ReactionPopupAction, which is applied as that
 * node's measure policy. The caller's popupContent is emitted into that node, followed by an inner
 * box that is driven by a remembered motion and wraps ReactionPopupSurface. ReactionPopupSurface
 * clips the medium shape and renders the surface action inside it, and both functions register an
 * update block on exit so their group can be re-run with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.reactions.ui.ReactionPopupMotion;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReactionPopupComponents {
    public static final float defaultSpacing = TdsSpacing.space4;
    public static final float compactSpacing = TdsSpacing.space1_5;
    /**
     * Shape that ReactionPopupSurface uses both for its clip modifier and as the shape passed to
     * its render call.
     */
    public static final BackgroundColor mediumShape = TdsShape.medium;

    /**
     * Change state is packed three bits per parameter slot: position in mask 6, the model in 0x30,
     * onAction in 0x180, surfaceAction in 0xc00, onOutsideTap in 0x6000, the modifier in 0x30000,
     * dismissible in 0x180000 and popupContent in 0xc00000. In defaults, bit 0x20 marks the
     * modifier as omitted and bit 0x40 marks dismissible as omitted.
     */
    public static final void ReactionPopup(
            Composer composer,
            Modifier3 modifier,
            ReactionPopupModel reactionPopupModel,
            Function0 onAction,
            Function0 surfaceAction,
            Function0 onOutsideTap,
            SuspendFunction2 popupContent,
            int position,
            int changed,
            int defaults,
            boolean dismissible
    ) {
        Modifier3 resolvedModifier = modifier;
        StringResolver2.checkAllNotNull(reactionPopupModel, onAction, surfaceAction);
        NullChecks.checkNotNullAt(onOutsideTap, 4);
        composer.startRestartGroup(1914062553);
        int dirty;
        // A slot the caller already filled in through changed is trusted as is; only a zero slot
        // is compared against the value the composer stored.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.intChangeFlag2(composer, position) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedBit32(composer, reactionPopupModel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedBit256(composer, onAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, surfaceAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedBit16384(composer, onOutsideTap);
        }
        int modifierDefault = defaults & 0x20;
        // When the modifier is defaulted, its slot is forced to 196608 (0x30000, both slot bits
        // set) instead of being compared, because the value is replaced below anyway.
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectK(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int dismissibleDefault = defaults & 0x40;
        // 1572864 is 0x180000, the full dismissible slot, and it is forced in the same way when
        // dismissible is defaulted.
        int dismissibleBits = 1572864;
        if (dismissibleDefault == 0) {
            if ((changed & 0x180000) == 0) {
                dismissibleBits = ComposeHelpers.boolChangeFlag524288(composer, dismissible);
                dirty |= dismissibleBits;
            }
        } else {
            dirty |= dismissibleBits;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectE(composer, popupContent);
        }
        boolean modelMatch = true;
        // The mask keeps bit 0 and the low bit of every slot. 4793490 is 0x492492: that bit set in
        // all eight slots with bit 0 clear, the same pattern the forced default values carry. The
        // flag passed on is therefore true whenever any slot departs from that pattern.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEquals(dirty & 0x492493, 4793490))) {
            // Defaults are substituted only when the body runs. The update block receives the raw
            // defaults bits, so a re-run can substitute them again.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (dismissibleDefault != 0) {
                dismissible = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(474101002);
            }
            // dirty >> 15 & 0x70 moves the dismissible slot into the callee's second slot.
            // 0x180000 >> 15 is 0x30, which fits in 0x70, while the modifier slot shifts down to
            // 0x6 and is masked away.
            ReactionPopupMotion motion = ReactionPopupDefaults.rememberReactionPopupMotion(composer, null,
                    dirty >> 15 & 0x70, 4, HashUtils3.isTrue(reactionPopupModel.visibleFlag), dismissible);
            int modelBits = dirty & 0x70;
            // modelChanged is true only when the model slot reads exactly 32 (0x20). Any other
            // reading reuses the remembered element if one exists.
            boolean modelChanged = CollectionUtils4.intEquals(modelBits, 32);
            Object rememberedElement = composer.rememberedValue();
            Modifier3 elementModifier = ImageUrl2.thenElement(resolvedModifier,
                    modelChanged || rememberedElement == EmptyMarker19.EMPTY
                            ? ComposeUtils.rememberElement(composer, reactionPopupModel, 168)
                            : rememberedElement);
            Unit unit = Unit.INSTANCE;
            boolean dismissChanged = ComposeChangeBits.paramChangedHigh(dirty);
            Object rememberedGesture = composer.rememberedValue();
            // The outside-tap handler is rebuilt only when paramChangedHigh reports a change in
            // dirty or nothing is cached yet. Otherwise the same handler instance is kept across
            // runs.
            if (dismissChanged || rememberedGesture == EmptyMarker19.EMPTY) {
                rememberedGesture = new PointerGestureHandler2(onOutsideTap, 15);
                composer.updateRememberedValue(rememberedGesture);
            }
            Modifier3 gestureModifier = PointerInputModifiers.pointerInput(elementModifier, rememberedGesture, unit);
            // The action depends on the model, onAction and position, so three change checks on
            // dirty are combined with a non-short-circuit OR. The result is later passed where the
            // outer node's measure policy is applied.
            boolean actionChanged = ComposeHelpers.isChangedSlot(modelBits) | ComposeHelpers.isChangedAt(dirty, 4)
                    | ComposeChangeBits.paramChangedLow(dirty);
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged || rememberedAction == EmptyMarker19.EMPTY) {
                rememberedAction = new ReactionPopupAction(reactionPopupModel, onAction, position);
                composer.updateRememberedValue(rememberedAction);
            }
            int keyHash = ImageUrl2.keyHash(ComposeNodeHelper.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, gestureModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Node creation needs an applier. Without one, the composer reports it and an
            // exception is thrown before any node exists.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Each apply call returns the setter for the next property. The setters obtained here
            // are reused, in the same order, for the inner box node.
            ComposerSetter.createNode(composer, composerImpl, constructor);
            SuspendFunction2 measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
            SuspendFunction2 localsSetter = ImageUrl2.applyMeasurePolicy(composer, rememberedAction, measurePolicySetter);
            SuspendFunction2 keyHashSetter = ComposeChangeBits.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 keyHashHandler = NodeSetters.SET_KEY_HASH;
            SuspendFunction2 modifierSetter = ComposerHelpers.applyModifier(composer, materialized, keyHashHandler);
            // popupContent is emitted after the outer node's properties are set and before the
            // inner box. dirty >> 21 brings its slot (0xc00000) down to 0x6.
            ComposerHelpers.invokeContent(composer, popupContent, dirty >> 21);
            ModifierCompanion companion = Modifier3.Companion;
            // modelMatch is never reassigned, so this term is true exactly when the model slot
            // reads 32, which matches the element check above.
            boolean motionChanged = composer.changed(motion) | (modelBits != 32 ? false : modelMatch);
            Object rememberedMotion = composer.rememberedValue();
            Modifier3 motionModifier = ImageUrl2.thenElement(companion,
                    motionChanged || rememberedMotion == EmptyMarker19.EMPTY
                            ? MotionModifiers.rememberMotionElement(composer, motion, reactionPopupModel, 28)
                            : rememberedMotion);
            // The inner box uses a box layout policy and the motion modifier. Its properties are
            // set through the setters returned for the outer node.
            LayoutPolicy boxPolicy = ImageUrl2.boxLayoutPolicy(false);
            int innerKeyHash = ComposerHelpers.currentKeyHash(composer);
            LocalValueMap innerLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 innerMaterialized = ModifierChain.materialize(composer, motionModifier);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, boxPolicy, measurePolicySetter);
            NodeUpdates.set(composer, innerLocals, localsSetter);
            ComposerHelpers.updateKeyHash(composer, keyHashHandler, keyHashSetter, innerKeyHash);
            NodeUpdates.set(composer, innerMaterialized, modifierSetter);
            // dirty >> 9 & 0xe moves the surfaceAction slot 0xc00 down to 0x6, which is the first
            // slot of ReactionPopupSurface.
            ReactionPopupSurface(composer, surfaceAction, dirty >> 9 & 0xe);
            if (ComposeChangeBits.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(-1773074979);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets this group be re-run on its own. The update block captures the
        // resolved modifier and dismissible values together with the original changed and
        // defaults.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ReactionPopupUpdate(
                    popupContent,
                    onAction,
                    reactionPopupModel,
                    surfaceAction,
                    resolvedModifier,
                    onOutsideTap,
                    position,
                    changed,
                    defaults,
                    3,
                    dismissible
            );
        }
    }

    /**
     * Single-parameter composable in which action occupies slot mask 6. The update scope stores
     * action and changed so the group can be re-run.
     */
    public static final void ReactionPopupSurface(Composer composer, Function0 action, int changed) {
        composer.startRestartGroup(-2044874430);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBit4(composer, action) | changed;
        } else {
            dirty = changed;
        }
        // The body runs only when shouldExecute accepts the result of isNotFlagTwo on dirty;
        // otherwise the group is skipped.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeHelpers.isNotFlagTwo(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(664844981);
            }
            ModifierCompanion companion = Modifier3.Companion;
            BackgroundColor shape = mediumShape;
            Modifier3 clipped = ShapeModifiers.clip(companion, shape);

            long firstLineOffset = IteratorUtils.getFirstLineOffset(composer);

            // The surface content is a composable lambda wrapping action, created with a fixed
            // key. The same shape is passed both to the clip modifier and to render.
            DrawHelpers.render(null, composer, clipped, shape, ComposableLambdaFactory.create(
                    composer,
                    new ThreadComposeLambda(action, 5),
                    -371142958
            ), 0.0F, 12582966, 120, firstLineOffset, 0L, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-710234343);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeUtils.setUpdateScope(scopeUpdate, action, changed, 29);
        }
    }
}
