/*
 * Builds a composable row. A center-aligned box runs the caller's content lambda function3. A
 * centered column then shows either a padded label or a spacer, plus an icon button when
 * function02 is present. When z2 or z is true, an end-aligned padded column is added, holding a
 * filled user icon clickable through function0 and a spinner driven by function03. Change bits in
 * i and default bits in i2 decide whether the body runs or the previous output is kept.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ButtonRowLayout {
    /**
     * Roles of the parameters: z gates the spinner, z2 gates the user icon, z3 gates the label,
     * function0 is the user icon's click action, function02 the icon button's action, function03
     * the spinner's callback and function3 the box content.
     */
    public static final void ButtonRow(Composer composer, Modifier2 modifier2, String str, Function0 function0, Function0 function02, Function0 function03, Function3 function3, int i, int i2, boolean z, boolean z2, boolean z3) {
        Modifier2 modifier22 = modifier2;
        Function0 function04 = function02;
        Preconditions.checkNotNull(function0);
        composer.startRestartGroup(1015464870);
        int changed;
        // Each argument owns a three-bit slot in changed: str uses bits 1-3, z bits 4-6, and so on
        // up to function3 at bits 25-27. When the caller left a slot's two low bits at zero (mask
        // 6 for str, 48 for z), the composer compares the argument with its stored value, and the
        // answer is ORed into that slot.
        if ((i & 6) == 0) {
            changed = ChangeTracker.changedSlot0(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ComposerFlags.changedSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            changed |= ComposerFlags.changedSlot2(composer, z2);
        }
        if ((i & 3072) == 0) {
            changed |= ComposerChanges.changedSlot3(composer, function0);
        }
        // Bits 16, 32, 64 and 128 of i2 mark modifier2, z3, function02 and function03 as omitted.
        // Their slots are then filled with both low bits (24576, 196608, 1572864, 12582912)
        // without asking the composer, and modifier2, function02 and function03 get their defaults
        // inside the body.
        int i3 = i2 & 16;
        if (i3 != 0) {
            changed |= 24576;
        } else if ((i & 24576) == 0) {
            changed |= ComposerChanges.changedSlot4(composer, modifier2);
        }
        int i4 = i2 & 32;
        int i5 = 196608;
        if (i4 == 0) {
            if ((196608 & i) == 0) {
                i5 = ComposerFlags.changedSlot5(composer, z3);
                changed |= i5;
            }
        } else {
            changed |= i5;
        }
        int i6 = i2 & 64;
        int i7 = 1572864;
        if (i6 == 0) {
            if ((i & 1572864) == 0) {
                i7 = ComposerChanges.changedSlot6(composer, function02);
                changed |= i7;
            }
        } else {
            changed |= i7;
        }
        int i8 = i2 & 128;
        int i9 = 12582912;
        Function0 function05 = function03;
        if (i8 == 0) {
            if ((i & 12582912) == 0) {
                i9 = ComposerChanges.changedSlot7(composer, function03);
                changed |= i9;
            }
        } else {
            changed |= i9;
        }
        if ((i & 100663296) == 0) {
            changed |= ComposerChanges.changedSlot8(composer, function3);
        }
        int i10 = 1;
        Function0 function07;
        // When no slot reports a change, the body is skipped with skipToGroupEnd, and function07
        // keeps function03 so the restart block still receives it.
        if (ComposerUtils.shouldRecompose(composer, changed, ComposerUtils.changedMaskBits(changed & 38347923, 38347922))) {
            if (i3 != 0) {
                modifier22 = Modifier2.Companion;
            }
            z3 = ImageUrlFactory.resolveDefault(i4, z3);
            function07 = null;
            if (i6 != 0) {
                function04 = null;
            }
            // function07 stays null when function03 was omitted (bit 128 set), so the spinner
            // callback is then built from null.
            if (i8 == 0) {
                function07 = function05;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-588881929);
            }
            Alignment alignment = Alignment4.CENTER;
            MeasurePolicy boxPolicy = BoxLayout.boxPolicy(alignment, false);
            int intValue = ImageUrlFactory.toInt(CompositionLocals2.currentLocal(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentCompositionLocalMap compositionLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 materialize = ModifierChain.materialize(composer, modifier22);
            Function0 function06 = ComposeLambdas.NODE_CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionLocals2.throwApplierNull();
                throw ExceptionFactory2.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, function06);
            TwoArgFunction function2 = ComposeLambdas.SET_MEASURE_POLICY;
            TwoArgFunction function23 = ImageUrlFactory.updateMeasurePolicy(composer, boxPolicy, function2);
            NodeUpdater.updateSetter(composer, compositionLocalMap, function23);
            TwoArgFunction function22 = ComposeLambdas.SET_DENSITY;
            NodeUpdater.updateSetter(composer, Integer.valueOf(intValue), function22);
            Function1 function1 = ComposeLambdas.SET_MODIFIER;
            TwoArgFunction function24 = ChangeTracker2.updateModifier(composer, materialize, function1);
            ArrangementHolder arrangementHolder = ArrangementHolder.INSTANCE;
            // The content lambda gets function3's change slot moved into its own second slot. Mask
            // 100663296 is 6 shifted left 24, and shifting right by 21 leaves 6 shifted left 3,
            // that is 48.
            ComposerFlags.invokeWithFlags(arrangementHolder, composer, function3, changed >> 21);
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            Modifier2 align = arrangementHolder.align(alignment, modifierCompanion);
            ColumnMeasurePolicy columnMeasurePolicy = PaddingFactory.COLUMN_POLICY;
            Arrangement2 arrangement2 = Alignment4.CENTER_ARRANGEMENT;
            MeasurePolicy measurePolicy = BoxLayout2.measurePolicy(columnMeasurePolicy, composer, arrangement2, 0);
            int compositeKeyHash = ChangeTracker2.getCompositeKeyHash(composer);
            PersistentCompositionLocalMap compositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier2 materialize2 = ModifierChain.materialize(composer, align);
            NodeStarter.startNode(composer, composerImpl, function06);
            NodeUpdater.updateSetter(composer, measurePolicy, function2);
            NodeUpdater.updateSetter(composer, compositionLocalMap2, function23);
            ChangeTracker2.updateCompositeKeyHash(composer, function1, function22, compositeKeyHash);
            ColumnScope columnScope = ImageUrlFactory.createColumnScope(composer, materialize2, function24);
            // The label needs both a non-null str and a true z3; otherwise a spacer takes its
            // place. (changed & 14) passes str's slot through unchanged, and 48 sets both low bits
            // of the next slot.
            if (str == null || !z3) {
                composer.startReplaceGroup(1992326766);
                SpacerRenderer2.renderSpacer(composer, columnScope.align(modifierCompanion));
            } else {
                composer.startReplaceGroup(1992144176);
                ComposeLabelHelper.renderLabel(composer, PaddingModifiers.padAll(columnScope.align(modifierCompanion), TdsSpacing.space3), str, (changed & 14) | 48, 0, true);
            }
            // Each branch above opens its own replace group with a distinct key, and this one
            // endGroup(false) closes whichever ran, so both paths leave the group stack at the
            // same depth.
            ComposerImpl.endGroup(composerImpl, false);
            if (function04 != null) {
                composer.startReplaceGroup(1992424974);
                float f = TdsSpacing.space3;
                // (changed >> 18) & 14 moves function02's slot, bits 19-21, down to bits 1-3 of
                // the flags the button receives.
                IconButton.render(composer, PaddingModifiers.padEdges(modifierCompanion, 0.0f, f, f, 0.0f), null, null, function04, 0.0f, (changed >> 18) & 14, 28);
            } else {
                composer.startReplaceGroup(1992601798);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            if (z2 || z) {
                composer.startReplaceGroup(1263244981);
                Modifier2 padAll = PaddingModifiers.padAll(modifierCompanion, TdsSpacing.space3);
                Modifier2 align2 = arrangementHolder.align(Alignment4.END, padAll);
                MeasurePolicy measurePolicy2 = BoxLayout2.measurePolicy(columnMeasurePolicy, composer, arrangement2, 0);
                int compositeKeyHash2 = ChangeTracker2.getCompositeKeyHash(composer);
                PersistentCompositionLocalMap compositionLocalMap3 = ComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier2 materialize3 = ModifierChain.materialize(composer, align2);
                NodeStarter.startNode(composer, composerImpl, function06);
                NodeUpdater.updateSetter(composer, measurePolicy2, function2);
                NodeUpdater.updateSetter(composer, compositionLocalMap3, function23);
                ChangeTracker2.updateCompositeKeyHash(composer, function1, function22, compositeKeyHash2);
                NodeUpdater.updateSetter(composer, materialize3, function24);
                if (z2) {
                    composer.startReplaceGroup(367489036);
                    // The flag comes from the value read for UserSessionKey.KEY, inside its own
                    // small replace group. The user icon is drawn only when both z2 and this flag
                    // are true.
                    boolean booleanValue = ComposerUtils.getBooleanFlag(ComposerChanges.readValue(UserSessionKey.KEY, composerImpl), 36317384461525508L);
                    ComposerImpl.endGroup(composerImpl, false);
                    if (booleanValue) {
                        composer.startReplaceGroup(-1492670625);
                        long j = ColorConstants.toLong(ColorConstants.SECONDARY);
                        Painter2 painterResource = IconResources.painterResource(composer, R.drawable.threads_icons_cotton_user_filled_24, 0, 2, false);
                        long j2 = ThemeColors5.current(composer).labelColor;
                        Modifier2 sizeDefault = SizeModifiers.sizeDefault(PaddingModifiers.padAll(ImageUrlFactory.backgroundColor(PaddingModifiers.padEdges(modifierCompanion, 0.0f, 0.0f, TdsSpacing.space1, 0.0f), j), TdsSpacing.space2));
                        IconRenderer3.renderIcon(composer, CheckboxComposable.checkboxOf(composer, sizeDefault, function0), painterResource, j2);
                    } else {
                        composer.startReplaceGroup(-1492084415);
                    }
                } else {
                    // This path opens and closes an empty group, then opens -1492084415, the same
                    // key the flag-false path uses, so the shared endGroup after the branch closes
                    // a matching group on both paths.
                    composer.startReplaceGroup(-1492740535);
                    ComposerImpl.endGroup(composerImpl, false);
                    composer.startReplaceGroup(-1492084415);
                }
                ComposerImpl.endGroup(composerImpl, false);
                if (z) {
                    composer.startReplaceGroup(-1492034505);
                    ThemeDefaults themeDefaults = ThemeDefaults.INSTANCE;
                    SpacingArrangement spacingArrangement = ImageUrlFactory.arrangementOf(0);
                    // i11 is 1 only when function03's slot, masked by 29360128 (7 shifted left
                    // 22), equals 8388608 (2 shifted left 22). In that case, or when nothing has
                    // been remembered yet, a fresh callback is built from function07. Otherwise
                    // the remembered callback is reused; for example, a slot value of 4 shifted
                    // left 22 keeps the stored one.
                    int i11 = (changed & 29360128) != 8388608 ? 0 : i10;
                    Object rememberedValue = composer.rememberedValue();
                    SpinnerComposable.render(composer, ImageUrlFactory.spinnerModifier(themeDefaults, modifierCompanion, spacingArrangement, (i11 != 0 || rememberedValue == ComposerEmpty.INSTANCE) ? ComposeUtils.rememberCallback(composer, function07, 386) : rememberedValue), 0);
                } else {
                    composer.startReplaceGroup(-1491686623);
                }
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(1264487554);
            }
            if (ChangeTracker2.endTracingIfActive(composerImpl, false, true)) {
                ComposerTracing.endTracing(192322519);
            }
        } else {
            composer.skipToGroupEnd();
            function07 = function05;
        }
        // When the composer returns a restart scope, its updateBlock captures the resolved
        // modifier, callbacks and flags, so a later recomposition of just this group can call the
        // function again with them.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ButtonRowRecompose(function0, function07, function04, function3, modifier22, str, i, i2, 3, z2, z, z3);
        }
    }
}
