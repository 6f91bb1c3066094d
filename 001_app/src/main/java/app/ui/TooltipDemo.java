/*
 * Two tooltip demos. TooltipToggle remembers a boolean state, starting false, and shows a "Toggle
 * popup" button in a box 64 high. It also shows a TdsTooltipPopup whose visibility reads that
 * state, with both remembered callbacks built from the same state. TooltipButton draws a
 * DemoButton labelled "Tooltip" with fixed content and the caller's onClick.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class TooltipDemo {
    public static final void TooltipToggle(UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-703366240);
        // With no parameters, only $changed decides whether the body runs.
        if (RecomposeChecks.shouldExecute($composer, $changed, GroupFlags.shouldRunNoParams($changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1382371573);
            }
            Object it$iv = $composer.rememberedValue();
            Object empty = EmptyValue.EMPTY;
            // The state is created with false only while the slot is empty; later runs get the
            // same state object back.
            MutableState isTooltipVisible$delegate = (MutableState) StateHelpers.rememberState($composer, it$iv, empty, false);
            Modifier3 boxModifier = PaddingModifiers.sizeHeight(Modifier3.Companion, 64.0f);
            LayoutPolicy policy = LayoutHelpers.boxPolicy(false);
            int compoundKeyHash = Composer1.getCompoundKeyHash($composer);
            UiComposerImpl composerImpl = (UiComposerImpl) $composer;
            PersistentFeedMap cl = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 modifierChain = ModifierChain.chain($composer, boxModifier);
            Function0 constructor = Components3.Constructor;
            if (composerImpl.applier == null) {
                Composer1.failedToCreateConcreteType();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createOrReuseNode($composer, composerImpl, constructor);
            NodeUpdater3.updateNode($composer, policy, cl, modifierChain, compoundKeyHash);
            Object toggleCallback = $composer.rememberedValue();
            // Each callback is built only while its slot is still empty, so later runs reuse the
            // first lambda. The tags 49 and 50 keep the two callbacks apart.
            ButtonComposables2.ToggleButton($composer, "Toggle popup", (Function0) (toggleCallback == empty ? StateToggles.rememberToggle($composer, isTooltipVisible$delegate, 49) : toggleCallback), 54);
            // The state is read during this run, so a flip by either callback causes this body to
            // run again with the new visibility.
            boolean isVisible = ParamFlags.readBoolean(isTooltipVisible$delegate);
            Integer position = Constants2.DEFAULT_ICON;
            Object rememberedValue = $composer.rememberedValue();
            TdsTooltipKt.TdsTooltipPopup($composer, null, null, position, "Popup tooltip", (Function0) (rememberedValue == empty ? StateToggles.rememberToggle($composer, isTooltipVisible$delegate, 50) : rememberedValue),
                    null, null, 200070, 0, 2000, 0L, 0L, isVisible, false);
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(1169546630);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            TooltipToggleUpdate.install(endRestartGroup, $changed, 12);
        }
    }

    public static final void TooltipButton(UiComposer $composer, Function0 onClick, int $changed) {
        ParamChecks.checkNotNullParameter(onClick, 0);
        $composer.startRestartGroup(-1601027462);
        int dirty;
        if (($changed & 6) == 0) {
            // onClick is compared by instance and occupies the first slot (mask 0x6).
            dirty = ParamFlags.changedInstanceFlag($composer, onClick) | $changed;
        } else {
            dirty = $changed;
        }
        if (RecomposeChecks.shouldExecute($composer, dirty, ComposeFlags.shouldRunOneParam(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-449062451);
            }
            // dirty << 3 & 0x70 moves onClick's bits into the second slot of DemoButton; for
            // example, 0x4 becomes 0x20, which is then ORed with 0x6006.
            DemoButtons.DemoButton($composer, "Tooltip", onClick, null, TooltipButtonContent.Content, dirty << 3 & 0x70 | 0x6006, 12, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(141263409);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block reuses ClickDemoUpdate, as ClickDemoContent does, with tag 26, and
            // carries onClick and the original $changed.
            ClickDemoUpdate.install(endRestartGroup, onClick, $changed, 26);
        }
    }
}
