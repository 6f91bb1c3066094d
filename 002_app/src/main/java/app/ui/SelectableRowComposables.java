/*
 * Composes selectable list UI: a container that installs a back handler and then shows a popup
 * whose content is built from the list items, a folder filter and an animation state, plus a
 * fixed-size clickable row with an optional check icon. selectableContainer forwards to
 * selectableContent with a change mask it has already computed, so the inner call can trust those
 * slots instead of comparing again. Both the back handler and the row's click handler are kept
 * across recompositions with rememberedValue and rebuilt only when the onClick slot reports a
 * change or nothing was stored yet. Every function ends by registering a restart block with its
 * original arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SelectableRowComposables {
    /**
     * Wraps selectableContent with a back handler that calls onClick; the five slots hold
     * animationState4 (6), items (0x30), the folder filter key (0x180), onShare (0xc00) and
     * onClick (0x6000).
     */
    public static final void selectableContainer(AnimationState4 animationState4, Composer composer, FolderFilter folderFilter, Function0 onClick, Function1 onShare, SubListableList items, int $changed) {
        // onClick is passed to Checks.checkNotNull before any group is started.
        Checks.checkNotNull(onClick);
        composer.startRestartGroup(2121655138);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.fromChanged(ChangeChecks.changedArg(composer, animationState4, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.bits32(composer, items);
        }
        if (($changed & 0x180) == 0) {
            // The folder filter is compared through the key derived by ChangeFlags.keyOf rather
            // than the object itself.
            $dirty |= ValueChangeBits.keyBits256(composer, ChangeFlags.keyOf(folderFilter));
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ChangeChecks.instanceBits2048(composer, onShare);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangeBits.instanceBits16384(composer, onClick);
        }
        if (ExecuteChecks.shouldExecute(composer, $dirty, ChangeChecks.anyChangedFive($dirty))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-799968185);
            }
            int onClickBits = 0xe000 & $dirty;
            // Worked case: if the onClick slot equals 16384 (0x4000), the callback changed, so a
            // new one is remembered; with 0x2000 or 0 the stored value is reused unless the slot
            // is still EMPTY.
            boolean onClickChanged = ExecuteChecks.isEqual(onClickBits, 16384);
            Object remembered = composer.rememberedValue();
            // Back presses run the remembered onClick callback
            BackHandlers.backHandler(composer, (Function0) (onClickChanged || remembered == ComposerCompanion.EMPTY ? ChangeFlags.rememberCallback(composer, onClick, 481) : remembered), 0, 1, false);
            // Forwards the onShare bits (0x1c00) and onClick bits as computed here and merges the
            // first slot through mergeFlags; the slots left zero are checked again inside
            // selectableContent.
            selectableContent(animationState4, composer, folderFilter, onClick, onShare, items, $dirty & 0x1c00 | RememberShortcuts.mergeFlags($dirty, $dirty & 0xe) | onClickBits);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-945001848);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContainerRestartLambda(onShare, onClick, folderFilter, items, animationState4, $changed, 12);
        }
    }

    /**
     * Shows a popup at PopupPositions.DEFAULT whose content is a remembered lambda capturing
     * items, folderFilter, animationState4, onShare and onClick; onClick is also handed to the
     * popup itself.
     */
    public static final void selectableContent(AnimationState4 animationState4, Composer composer, FolderFilter folderFilter, Function0 onClick, Function1 onShare, SubListableList items, int $changed) {
        composer.startRestartGroup(1879976918);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.fromChanged(ChangeChecks.changedArg(composer, animationState4, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.bits32(composer, items);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ValueChangeBits.keyBits256(composer, ChangeFlags.keyOf(folderFilter));
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ChangeChecks.instanceBits2048(composer, onShare);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangeBits.instanceBits16384(composer, onClick);
        }
        if (ExecuteChecks.shouldExecute(composer, $dirty, ChangeChecks.anyChangedFive($dirty))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1524272192);
            }
            // Shifting $dirty right by 9 moves the onClick slot from 0xe000 to 0x70 (57344 >> 9 =
            // 112), the slot Popups.show expects for that argument, and the constant 0xd86 is
            // combined with it.
            Popups.show(composer, PopupPositions.DEFAULT, new PopupOptions(262144, true, true), onClick,
                    ComposableLambdas.rememberLambda(composer, new SelectableContentLambda(9, items, folderFilter, animationState4, onShare, onClick), -55620744), $dirty >> 9 & 0x70 | 0xd86, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1350269673);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContainerRestartLambda(onShare, onClick, folderFilter, items, animationState4, $changed, 13);
        }
    }

    /**
     * Draws a 250 by 44 clickable row with a check icon or an empty icon of the same size,
     * followed by a label from labelRes; bit 2 of $default flags the modifier as omitted and bit 8
     * flags enabled.
     */
    public static final void checkableRow(Composer composer, Modifier3 modifier3, Function0 onClick, int labelRes, int $changed, int $default, boolean checked, boolean enabled) {
        Modifier3 rowModifier = modifier3;
        composer.startRestartGroup(75242659);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ValueChangeBits.intBits4(composer, labelRes) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.bits32(composer, modifier3);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ValueChangeBits.booleanBits256(composer, checked);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangeBits.instanceBits16384(composer, onClick);
        }
        int changedValue = 1;
        // The body is skipped only when shouldExecute allows it, given whether the bits under mask
        // 0x2093 differ from 8338.
        if (ExecuteChecks.shouldExecute(composer, $dirty, ExecuteChecks.notEqual($dirty & 0x2093, 8338))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }
            // enabled is resolved before drawing, so the clickable and the restart block both see
            // the defaulted value.
            enabled = ComposeShortcuts.defaultFlag($default & 8, enabled);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2078223090);
            }
            Alignment alignment = Alignments.CENTER_VERTICAL;
            Modifier3 sizedModifier = Sizes.size(rowModifier, 250.0F, 44.0F);
            Shape shape = ComposeShortcuts.roundedShape(0);
            // Same rule as in selectableContainer: an onClick slot of exactly 16384 counts as
            // changed and yields 1, anything else yields 0.
            int onClickChanged = (0xe000 & $dirty) != 16384 ? 0 : changedValue;
            Object remembered = composer.rememberedValue();
            // The click handler goes onto the sized modifier with a zero-corner shape, and padding
            // is added after it, so the clickable area covers the padding as well.
            Modifier3 clickableModifier = Clickables.clickable(sizedModifier, shape, null, (Function0) (onClickChanged != 0 || remembered == ComposerCompanion.EMPTY ? RememberShortcuts.rememberClickHandler(composer, onClick, 480) : remembered),
                    enabled);
            float space4 = TdsSpacing.space4;
            Modifier3 paddedModifier = Paddings.padding(clickableModifier, space4, TdsSpacing.space3);
            MeasurePolicy measurePolicy = ComposeShortcuts.rowPolicy(composer, alignment);
            int compositeKeyHash = Composables.getCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = NodeConstructors.CONSTRUCTOR;
            // A node can only be emitted while an applier is attached
            if (composerImpl.applier == null) {
                Composables.invalidApplier();
                throw ThrowUtil.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdates.update(composer, measurePolicy, locals, materializedModifier, compositeKeyHash);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier iconModifier;
            // Both branches draw a space4 square with space1 end padding, so the label keeps the
            // same position whether or not the row is checked.
            if (checked) {
                composer.startReplaceGroup(-12233717);
                Painter checkPainter = Painters.painterResource(composer, R.drawable.threads_icons_cotton_check_outline_24, 0, false);
                iconModifier = Modifier3.Companion;
                IconImage.render(composer, Paddings.paddingStartTopEnd(Sizes.squareSize(iconModifier, space4), 0.0F, 0.0F, TdsSpacing.space1), checkPainter);
            } else {
                iconModifier = ComposeShortcuts.startGroupWithModifier(composer, -12024839);
                EmptyIcon.render(composer, Paddings.paddingStartTopEnd(Sizes.squareSize(iconModifier, space4), 0.0F, 0.0F, TdsSpacing.space1));
            }
            // Closes whichever group the branch opened, the replace group or the one started by
            // startGroupWithModifier.
            ComposerImpl.endGroup(composerImpl, false);
            String label = StringResources.stringResource(composer, labelRes);
            // The label is weighted inside the row, built from the same iconModifier, so it takes
            // the width left after the icon.
            Texts.simpleText(composer, Paddings.paddingEach(rowScope.weighted(iconModifier), 0.0F, 0.0F, space4, 0.0F), ComposeShortcuts.bodyTextStyle(composer), label);
            if (ComposerKt.closeGroupsIsTracing(composerImpl, true)) {
                ComposerKt.traceEventEnd(-445641726);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores checked and the resolved enabled together with the original $changed and
            // $default, so a restart applies the same defaulting again.
            endRestartGroup.block = new CheckableRowRestartLambda(rowModifier, onClick, labelRes, $changed, $default, 1, checked, enabled);
        }
    }
}
