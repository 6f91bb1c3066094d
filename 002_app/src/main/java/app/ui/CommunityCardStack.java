/*
 * Draws two colored backplates behind a card in a box scope, driven by a remembered state object
 * keyed on obj. renderAnimatedCardStack picks an animation kind from system and fade settings and
 * calls renderCardStack. renderCardStack remembers a CommunityCardStackBackplatesState for the
 * current obj and passes a remembered CardStackEffect with four key values to runWithVarargsKpk.
 * Unless the stack is hidden and not animating, it then calls renderBackplate for a yellow plate
 * and a blue plate. Each backplate fills its parent, is tagged, and is drawn with the palette
 * background through a remembered layer block.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPalette;
import com.dalnera.barcelona.communitycards.ui.CommunityCardStackBackplatesState;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class CommunityCardStack {
    /**
     * Slots are boxScope (0), palette (1), f (2), f2 (3), f3 (4), function0 (5) and function02
     * (6). All three floats and both lambdas go into the layer block.
     */
    public static final void renderBackplate(BoxLayoutScope boxScope, UiComposer composer, CommunityTemplateCardPalette communityTemplateCardPalette, Function0 function0, Function0 function02, float f, float f2, float f3, int i) {
        composer.startRestartGroup(490144184);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposeChanges.changedSlot0(composer, boxScope) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= InstanceChanges.changedSlot1(composer, communityTemplateCardPalette);
        }
        if ((i & 384) == 0) {
            i2 |= PrimitiveChanges.changedFloatSlot2(composer, f);
        }
        if ((i & 3072) == 0) {
            i2 |= PrimitiveChanges.changedFloatSlot3(composer, f2);
        }
        if ((i & 24576) == 0) {
            i2 |= PrimitiveChanges.changedFloatSlot4(composer, f3);
        }
        if ((196608 & i) == 0) {
            i2 |= InstanceChanges.changedSlot5(composer, function0);
        }
        if ((1572864 & i) == 0) {
            i2 |= InstanceChanges.changedSlot6(composer, function02);
        }
        // 599187 keeps bit 0 plus the low bit of each of slots 0 to 6. The flag is false only when
        // bit 0 is clear and all seven of those bits are set (599186).
        if (ComposerChecks.shouldExecute(composer, i2, ComposerChecks.notEqual(i2 & 599187, 599186))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1101446571);
            }
            PaletteColors colors = CardPaletteColors.resolve(composer, communityTemplateCardPalette);
            // matchParentSize makes the plate cover the same area as the box content. The string
            // tag labels the modifier with a fixed name.
            UiModifier taggedModifier = TagModifier.tag(boxScope.matchParentSize(UiModifier.Companion), "community-card-stack-backplate");
            // This is true only when slot 5's bits (458752, bits 16 to 18) equal exactly 131072.
            boolean function0Changed = PrimitiveChanges.maskEquals(458752, i2, 131072);
            // The layer block is rebuilt when any float or either lambda is flagged as changed. A
            // change to the palette alone does not rebuild it, because the palette only affects
            // the colors resolved above.
            boolean changed = DirtyFlags.slot2Changed(i2) | function0Changed | InstanceChanges.slot3Changed(i2) | InstanceChanges.slot4Changed(i2) | FlagMasks.changedUnder(i2, 3670016);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.VALUE) {
                rememberedValue = new BackplateLayerBlock(function0, function02, f, f2, f3, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            UiModifier layerModifier = ComposeOps.thenLayer(taggedModifier, rememberedValue);
            ShapeToken xLarge = TdsShape.xLarge;
            long backgroundColor = colors.background;
            // The surface uses the extra-large shape token and the palette's background color, so
            // each plate's color follows its palette.
            DrawHelpers.render(null, composer, layerModifier, xLarge, BackplateContent.INSTANCE, 0.0F, 12779520, 88, backgroundColor, 0L, false);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1457185935);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The floats are passed in the order f2, f, f3, not in declaration order.
            endRestartGroup.block = new RenderLambda2(boxScope, function0, communityTemplateCardPalette, function02, f2, f, f3, i, 0);
        }
    }

    /**
     * Slots are boxScope (0), z (1), z2 (2), obj (3) and the animation kind (4). The animation is
     * compared by ordinal, not by instance.
     */
    public static final void renderCardStack(BoxLayoutScope boxScope, UiComposer composer, CardStackAnimation card_stack_animation, Object obj, int i, boolean z, boolean z2) {
        composer.startRestartGroup(565162969);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposeChanges.changedSlot0(composer, boxScope) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= PrimitiveChanges.changedBooleanSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            i2 |= PrimitiveChanges.changedBooleanSlot2(composer, z2);
        }
        if ((i & 3072) == 0) {
            i2 |= InstanceChanges.changedSlot3(composer, obj);
        }
        if ((i & 24576) == 0) {
            i2 |= PrimitiveChanges.changedIntSlot4(composer, card_stack_animation.ordinal());
        }
        RestartScope endRestartGroup;
        ContentBlock restartBlock;
        if (ComposerChecks.shouldExecute(composer, i2, InstanceChanges.dirtyFiveSlots(i2))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1981877615);
            }
            // A different obj instance creates a fresh state. A plate stack for one key therefore
            // never carries over animation progress from another key.
            boolean keyChanged = composer.changedInstance(obj);
            Object rememberedValue = composer.rememberedValue();
            if (keyChanged || rememberedValue == ComposerEmpty.VALUE) {
                CommunityCardStackBackplatesState newState = new CommunityCardStackBackplatesState();
                rememberedValue = newState;
                // The state starts from z both as a plain field and as a mutable boolean. It also
                // gets its own offset, rotation and progress animatables.
                newState.visible = z;
                newState.stateHolder = PrimitiveChanges.mutableBooleanOf(z);
                newState.offsetAnimatable = Animatables.create();
                newState.rotationAnimatable = Animatables.create();
                newState.progressAnimatable = Animatables.createProgress();
                // A volatile write orders the field stores above before the following store of the
                // state object, so the object is stored only after its fields are set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).updateValue(rememberedValue);
            }
            CommunityCardStackBackplatesState communityCardStackBackplatesState = (CommunityCardStackBackplatesState) rememberedValue;
            // Animation runs only when z2 is set and the kind is not NONE. For example, TUCK with
            // z2 false gives false.
            boolean changedAndEnabled = (!z2 || card_stack_animation == CardStackAnimation.NONE) ? false : true;
            Object[] objArr = new Object[4];
            objArr[0] = communityCardStackBackplatesState;
            // The assignment inside the argument puts z into objArr[1] and also passes it to
            // parcelableStateOf.
            MutableState parcelableStateOf = ComposeHelpers.parcelableStateOf(composer, objArr[1] = z);
            objArr[2] = changedAndEnabled;
            objArr[3] = card_stack_animation;
            // The effect is rebuilt when the state object, z, the enabled flag or the animation
            // slot changes. These are the same inputs that are passed as keys in objArr.
            boolean changed = ComposeUtils.changedAny(composer, composer.changed(communityCardStackBackplatesState), PrimitiveChanges.slot1Changed(i2), changedAndEnabled) | InstanceChanges.slot4Changed(i2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == ComposerEmpty.VALUE) {
                rememberedValue2 = new CardStackEffect(card_stack_animation, communityCardStackBackplatesState, null, 2, changedAndEnabled, z);
                composer.updateRememberedValue(rememberedValue2);
            }
            IteratorUtils.runWithVarargsKpk(composer, rememberedValue2, objArr);
            // Nothing to draw when the stack is hidden and no animation is running
            if (!z && (!changedAndEnabled || !ComposeChanges.readBoolean(communityCardStackBackplatesState.stateHolder))) {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd(-2047371148);
                }
                // The early return ends the restart group itself so that the group stays balanced.
                // Its replay block does not take z, unlike the block at the end.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartBlock = new CardStackSkipRestart(boxScope, card_stack_animation, obj, i, 2, z2);
                    endRestartGroup.block = restartBlock;
                    return;
                }
                return;
            }
            // All three lambdas are built from the same mutable state and backplate state, with
            // different integer selectors (6, 4 and 5). The selector-6 lambda is passed to both
            // plates.
            boolean changed2 = ComposerChecks.changedEither(composer, parcelableStateOf, communityCardStackBackplatesState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == ComposerEmpty.VALUE) {
                rememberedValue3 = new ContextViewPaintInitializer(6, parcelableStateOf, communityCardStackBackplatesState);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function0 = (Function0) rememberedValue3;
            CommunityTemplateCardPalette yellow = CommunityTemplateCardPalette.YELLOW;
            boolean changed3 = ComposerChecks.changedEither(composer, parcelableStateOf, communityCardStackBackplatesState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == ComposerEmpty.VALUE) {
                rememberedValue4 = new ContextViewPaintInitializer(4, parcelableStateOf, communityCardStackBackplatesState);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function02 = (Function0) rememberedValue4;
            int i4 = i2 & 14;
            // i4 keeps only boxScope's slot bits. 27696 = 48 + 3072 + 24576 sets the bits for
            // slots 1, 3 and 4 (palette, f2, f3), so renderBackplate does not compare those
            // arguments. It still compares f = -8.
            renderBackplate(boxScope, composer, yellow, function02, function0, -8.0F, 6.0F, 4.5F, i4 | 27696);
            CommunityTemplateCardPalette blue = CommunityTemplateCardPalette.BLUE;
            boolean changed4 = ComposerChecks.changedEither(composer, parcelableStateOf, communityCardStackBackplatesState);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == ComposerEmpty.VALUE) {
                rememberedValue5 = new ContextViewPaintInitializer(5, parcelableStateOf, communityCardStackBackplatesState);
                composer.updateRememberedValue(rememberedValue5);
            }
            // 25008 = 48 + 384 + 24576 marks slots 1, 2 and 4 instead, so f2 = -4 is the compared
            // float here. The first float has the opposite sign from the yellow plate (8 against
            // -8).
            renderBackplate(boxScope, composer, blue, (Function0) rememberedValue5, function0, 8.0F, -4.0F, 5.0F, i4 | 25008);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1819730343);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = new CardStackRestart(boxScope, card_stack_animation, obj, i, 0, z, z2);
        endRestartGroup.block = restartBlock;
    }

    /**
     * Slots are boxScope (0), z (1), z2 (2) and obj (3). The animation kind is not an input, so it
     * is derived on every run.
     */
    public static final void renderAnimatedCardStack(BoxLayoutScope boxScope, UiComposer composer, Object obj, int i, boolean z, boolean z2) {
        composer.startRestartGroup(-583118353);
        int i2;
        if ((i & 6) == 0) {
            i2 = ComposeChanges.changedSlot0(composer, boxScope) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= PrimitiveChanges.changedBooleanSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            i2 |= PrimitiveChanges.changedBooleanSlot2(composer, z2);
        }
        if ((i & 3072) == 0) {
            i2 |= InstanceChanges.changedSlot3(composer, obj);
        }
        if (ComposerChecks.shouldExecute(composer, i2, InstanceChanges.dirtyFourSlots(i2))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(166306927);
            }
            boolean isFadeEnabled = ComposeUtils3.isFadeEnabled(composer);
            // Animation is NONE when Android reports animators disabled. Otherwise it is FADE when
            // isFadeEnabled is true and TUCK when it is false. i2 & 8190 keeps bits 1 to 12 (slots
            // 0 to 3) and clears the rest, so the callee compares the animation's ordinal itself.
            renderCardStack(boxScope, composer, !ValueAnimator.areAnimatorsEnabled() ? CardStackAnimation.NONE : isFadeEnabled ? CardStackAnimation.FADE : CardStackAnimation.TUCK, obj, i2 & 8190, z,
                    z2);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1695276778);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaceHoursRowRestart(boxScope, obj, i, 1, z, z2);
        }
    }
}
