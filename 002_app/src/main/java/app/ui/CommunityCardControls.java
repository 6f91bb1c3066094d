/*
 * Three composable renderers that share one protocol. Each one folds change bits for its arguments
 * into a dirty mask, runs its body only when ComposerChecks.shouldExecute allows it, and otherwise
 * skips to the end of the group. On exit each stores a block built from the same arguments on the
 * restart scope. renderCheckStatus emits a row with an optional check icon and a status string.
 * renderSmallShapeButton emits a centered box that holds a renderCheckStatus call and a compact
 * button. renderLocalizedText remembers a resource-formatted label and passes it, with its
 * callbacks, into the content lambda of an elevated card.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class CommunityCardControls {
    /**
     * Each argument has a 3-bit slot in i (slot n at bits 3n+1..3n+3; bit 0 is separate). A caller
     * that sets bits in a slot has already decided whether that argument changed, so no comparison
     * runs for it. i2 carries the flags for omitted arguments.
     */
    public static final void renderCheckStatus(UiComposer composer, UiModifier modifier, int i, int i2, boolean z) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(605864436);
        int i3;
        // Mask 6 is slot 0, which holds z. The composer is asked only when the caller left both
        // bits clear.
        if ((i & 6) == 0) {
            i3 = PrimitiveChanges.changedBooleanSlot0(composer, z) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 means the modifier was omitted. Its slot (48) is then marked, so it is never
        // compared, and UiModifier.Companion is used in its place.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ComposeChanges.changedSlot1(composer, modifier);
        }
        // 19 keeps bit 0 and bits 1 and 4, the low bits of slots 0 and 1. The flag is false only
        // when the masked value is exactly 18, which means bit 0 is clear and both of those bits
        // are set. Otherwise the body is required to run.
        if (ComposerChecks.shouldExecute(composer, i3, ComposerChecks.notEqual(i3 & 19, 18))) {
            if (defaultModifier != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(680641990);
            }
            // The row's children are spaced by TdsSpacing.space0_5.
            LayoutPolicy policy = LayoutHelpers.rowPolicy(composer, TdsSpacing.space0_5);
            int keyHash = ComposeNodes.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues localValues = UiComposerImpl.currentLocalValues(composerImpl);
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, modifier2);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // Without an applier a node cannot be inserted, so the method throws before startNode.
            // Every call past this point assumes a non-null applier.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, policy, localValues, materializedModifier, keyHash);
            int textResId;
            // Both branches open and close a replaceable group, each with its own key. Flipping z
            // then swaps the group instead of leaving the icon's slots misaligned. Only the true
            // branch emits the icon.
            if (z) {
                composer.startReplaceableGroup(2020865923);
                IconPainter painter = Painters.painterResource(composer, R.drawable.threads_icons_cotton_check_outline_24, 0, false);
                long color = ThemeWidgets.colorOf(composer, ColorTokens.DEFAULT).value;
                ThemeWidgets.icon(composer, UiModifier.Companion, painter, color);
                UiComposerImpl.endGroupWith(composerImpl, false);
                // z also selects which of two string ids is shown: one id when the icon is drawn
                // and a different one when it is not.
                textResId = 2131956181;
            } else {
                composer.startReplaceableGroup(2021070802);
                UiComposerImpl.endGroupWith(composerImpl, false);
                textResId = 2131956180;
            }
            String text = StringResources.get(composer, textResId);
            TextComponents.text(composer, ThemeWidgets.textStyle(composer), text);
            // This closes the row node opened by startNode. It must come after the text so that
            // the text stays inside the row.
            if (ComposeTracing.endNodeAndIsTracing(composerImpl)) {
                ComposeTracing.traceEventEnd(-1369264093);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the defaulted modifier2 and the original i and i2, so a replay
            // reproduces this call.
            endRestartGroup.block = new RecomposeBlockAi(modifier2, i, i2, 3, z);
        }
    }

    /**
     * Slots are z (0), function0 (1) and modifier (2). Bit 4 of i2 marks the modifier as omitted.
     */
    public static final void renderSmallShapeButton(UiComposer composer, UiModifier modifier, Function0 function0, int i, int i2, boolean z) {
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(-1723833202);
        int i3;
        if ((i & 6) == 0) {
            i3 = PrimitiveChanges.changedBooleanSlot0(composer, z) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // function0 is compared by instance, so a new lambda object counts as a change even
            // when it behaves the same.
            i3 |= InstanceChanges.changedInstanceSlot1(composer, function0);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= InstanceChanges.changedSlot2(composer, modifier);
        }
        // 147 is bits 0, 1, 4 and 7, the low bits of slots 0 to 2. The flag is false only when the
        // masked value equals 146, which means bit 0 is clear and all three slot bits are set.
        if (ComposerChecks.shouldExecute(composer, i3, ComposerChecks.notEqual(i3 & 147, 146))) {
            if (defaultModifier != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1681977665);
            }
            // The box centers its children. Both renderCheckStatus and the button are emitted
            // inside it.
            LayoutPolicy policy = BoxPolicies.maybeCached(Alignments.CENTER, false);
            int keyHash = ComposeNodes.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues localValues = UiComposerImpl.currentLocalValues(composerImpl);
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, modifier2);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, policy, localValues, materializedModifier, keyHash);
            UiModifierCompanion companion = UiModifier.Companion;
            float space3_5 = TdsSpacing.space3_5;
            // Horizontal padding of space3_5 and zero vertical padding, followed by a size call
            // with 0. space3_5 is reused below as a button bound.
            UiModifier paddedModifier = ModifierSizes.sized(Paddings.symmetric(companion, space3_5, 0.0F), 0.0F);
            // If the slot still holds ComposerEmpty.VALUE (first composition), rememberConstantA
            // seeds it. Later passes reuse the stored value.
            Object rememberedValue = composer.rememberedValue();
            // Passing 6 sets both bits of slot 0, so renderCheckStatus never compares its flag.
            // Passing 0 for i2 means the modifier is not defaulted. The flag is always true here,
            // so this box always shows the check icon.
            renderCheckStatus(composer, ComposeOps.thenRemembered(paddedModifier, rememberedValue == ComposerEmpty.VALUE ? ComposeUtils.rememberConstantA(composer, 62) : rememberedValue), 6, 0, true);
            ButtonColorSet colors = ButtonColors2.rememberDefaultColors(composer);
            ButtonAction2 buttonAction2 = ButtonAction2.SMALL_VERY_COMPACT;
            ShapeToken small = TdsShape.small;
            ActionButton4.renderButton(null, IteratorUtils.newSizeBounds(space3_5, TdsSpacing.space1), composer, null, small, buttonAction2, colors, function0, null,
                    ComposableLambdas.of(composer, new SheetStateLambda(z, 3), 953642101), i3 >> 3 & 14 | 196608, 6, 206, false, false);
            if (ComposeTracing.endGroupAndIsTracing(composerImpl, true)) {
                ComposeTracing.traceEventEnd(687248253);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the original i and i2 with modifier2, function0 and z, so a
            // replay takes the same default path.
            endRestartGroup.block = new DeferredAction2(modifier2, function0, i, i2, 6, z);
        }
    }

    /**
     * Nine argument slots are tracked: toggleData (0), z (1), config2 (2), function0 (3),
     * function02 (4), function2 (5), function03 (6), function22 (7) and modifier (8). The bit for
     * an omitted modifier is 256 in i2.
     */
    public static final void renderLocalizedText(UiComposer composer, UiModifier modifier, ToggleData toggleData, Function0 function0, Function0 function02, Function0 function03, ContentBlock function2, ContentBlock function22, Config2 config2, int i, int i2, boolean z) {
        UiModifier modifier2 = modifier;
        // The callbacks and config2 are checked before any group is opened, so a failing check
        // leaves the composer's group state untouched.
        NullChecks.checkAll(config2, function0, function02, function2, function03);
        ArgChecks.checkNotNull(function22);
        composer.startRestartGroup(-61698390);
        int i3;
        if ((i & 6) == 0) {
            i3 = LayoutHelpers.flagBits(InstanceChanges.changedParam(composer, toggleData, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= PrimitiveChanges.changedBooleanSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= InstanceChanges.changedSlot2(composer, config2);
        }
        if ((i & 3072) == 0) {
            i3 |= InstanceChanges.changedSlot3(composer, function0);
        }
        if ((i & 24576) == 0) {
            i3 |= ComposeChanges.changedSlot4(composer, function02);
        }
        if ((196608 & i) == 0) {
            i3 |= InstanceChanges.changedSlot5(composer, function2);
        }
        if ((1572864 & i) == 0) {
            i3 |= InstanceChanges.changedSlot6(composer, function03);
        }
        if ((12582912 & i) == 0) {
            i3 |= InstanceChanges.changedSlot7(composer, function22);
        }
        int defaultModifier = i2 & 256;
        // 100663296 is 3 << 25, both low bits of slot 8. It is OR'd in when the modifier was
        // omitted. Otherwise the slot is compared only if the caller left it clear.
        int modifierBits = 100663296;
        if (defaultModifier == 0) {
            if ((100663296 & i) == 0) {
                modifierBits = InstanceChanges.changedSlot8(composer, modifier);
                i3 |= modifierBits;
            }
        } else {
            i3 |= modifierBits;
        }
        if (ComposerChecks.shouldExecute(composer, i3, SkipMasks.dirtyNineSlots(i3))) {
            if (defaultModifier != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1343075528);
            }
            // The label is recomputed only when the Resources object or labelResId changes, or on
            // first composition. Otherwise the remembered string is reused, which avoids
            // formatting on every recomposition.
            Resources resources = LocalResources.current(composer);
            int labelResId = toggleData.labelResId;
            boolean resourcesChanged = PairChanges.changedResources(composer, resources, labelResId);
            Object rememberedValue = composer.rememberedValue();
            if (resourcesChanged || rememberedValue == ComposerEmpty.VALUE) {
                rememberedValue = ResourceStrings.format(resources, labelResId);
                composer.updateRememberedValue(rememberedValue);
            }
            String str = (String) rememberedValue;
            // The content lambda captures every callback, toggleData, config2, the label and z. i3
            // >> 24 & 14 moves the modifier's slot 8 (bits 25 to 27) down to bits 1 to 3, and the
            // constant 48 is OR'd in.
            PickerComponents.renderElevatedCard(composer, modifier2,
                    ComposableLambdas.of(composer, new PickerContentLambda(function0, toggleData, function03, function02, function22, config2, function2, str, 0, z), 931612354),
                    i3 >> 24 & 14 | 48, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(766910132);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay block receives the defaulted modifier2 together with the original masks.
            endRestartGroup.block = new DispatchFunction22(function0, modifier2, toggleData, function02, function22, function03, function2, config2, i, i2, 1, z);
        }
    }
}
