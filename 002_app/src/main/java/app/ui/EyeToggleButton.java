/*
 * Draws a toggle button labelled with a string resource and the eyeDisabled icon through
 * ToggleButtons.render, passing modifier, onClick and enabled. The click lambda combines onToggle
 * and onClick and is rebuilt only when either callback's group is set or the slot holds
 * Object8.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class EyeToggleButton {
    /**
     * changed packs 3-bit groups: enabled 0x6, onToggle 0x30, onClick 0x180, modifier 0xc00. Bit 8
     * of changed1 marks modifier as defaulted, which forces its group to 0xc00 and, when the body
     * runs, replaces it with Modifier3.Companion.
     */
    public static final void renderEyeToggle(_0VN composer, Modifier3 modifier, Function0 onToggle,
                                             Function0 onClick, int changed, int changed1,
                                             boolean enabled) {
        Modifier3 modifier2 = modifier;
        C4S.A0c(onClick, 2);
        composer.EtO(-1583154847);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlagUtils.changedSlot0(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeStateUtils.changedSlot1(composer, onToggle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeUtils.changedSlot2(composer, onClick);
        }
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeStateUtils.changedSlot3(composer, modifier);
        }
        // dirty & 0x493 equals 1170 (0x492) only when bit 0 is clear and bits 1, 4, 7 and 10 are
        // all set; any other value lets the body run.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(402360637);
            }
            String label = StringResources.get(composer, 2131956995);
            _6sm icon = IconPainters.painterFor(composer, TdsIcons.eyeDisabled, 0, 2, false);
            boolean callbacksChanged = SlotFlags.isChangedSlot1(dirty) | RememberHelpers.isChangedSlot2(dirty);
            Object remembered = composer.EUR();
            ToggleButtons.render(composer, modifier2, onClick,
                    (Function1) (callbacksChanged || remembered == Object8.INSTANCE ? ContentRenderers.rememberClickLambda(composer, onToggle, onClick, 34) : remembered),
                    new IconLabel(label, icon, 26), ModifierFlagUtils.combineFlags(57344, dirty << 6, dirty >> 9 & 0xe, dirty), enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1317612549);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // modifier2 is the defaulted modifier only if the body ran; on a skip the incoming
            // modifier is recorded.
            scopeUpdate.block = new EyeToggleRenderer(modifier2, onToggle, onClick, changed, changed1, 28, enabled);
        }
    }
}
