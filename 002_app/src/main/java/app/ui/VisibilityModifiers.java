/*
 * Returns a modifier that attaches a VisibilityNode and then a pointer-input effect. The node
 * holds the target, two remembered states, the latest onVisible and onHidden callbacks and the
 * active flag. It is rebuilt on first composition or when target or active changed. The effect is
 * rebuilt when the composition local's value changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class VisibilityModifiers {
    public static final UiModifier rememberVisibility(VisibilityKey target, UiComposer composer, UiModifier modifier, Function0 onVisible, Function0 onHidden, int changed, int defaults, boolean enabled) {
        boolean invalidate = ComposeRuntimeHelpers.checkArgs(modifier, target);
        Checks.checkLambda(onHidden);
        // Defaults bit 3 decides whether active takes the default flag or the enabled argument.
        boolean active = UiHelpers.defaultFlag(defaults & 8, enabled);
        if (ComposeTrace.isEnabled()) {
            ComposeTrace.begin(224435269);
        }
        CompositionLocalKey localKey = AndroidCompositionLocals_androidKt.A05;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object localValue = LocalReader.current(localKey, composerImpl);
        // rememberUpdated keeps the newest callbacks available without rebuilding the node.
        MutableState visibleCallback = StateHelpers.rememberUpdated(composer, onVisible);
        MutableState hiddenCallback = StateHelpers.rememberUpdated(composer, onHidden);
        Object cached = composer.rememberedValue();
        Object empty = ComposeSlots.EMPTY;
        // The bounds state and visible state occupy consecutive remembered slots, and invalidate
        // comes from checkArgs.
        MutableState boundsState = (MutableState) ArgFlags.rememberState(composer, cached, empty, invalidate);
        MutableState visibleState = (MutableState) ArgFlags.rememberNextState(composer, empty, invalidate);
        int targetChanged;
        // The target's field is 0x70. For example, bits 0x20 XOR 0x30 give 0x10, which is not
        // above 32, and (changed & 0x30) == 32 marks target as changed without asking the
        // composer. Bits 0 give 48, so the composer compares target itself. Bits 0x30 give 0 and
        // mean unchanged.
        if ((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(target)) {
            targetChanged = 0;
            if ((changed & 0x30) == 32) {
                targetChanged = 1;
            }
        } else {
            targetChanged = 1;
        }
        int activeChanged;
        // The same test is applied to active in field 0xe000, where 0x6000 and 16384 (0x4000) play
        // the parts of 0x30 and 32.
        if ((0xe000 & changed ^ 0x6000) <= 16384 || !composer.changed(active)) {
            activeChanged = 0;
            if ((changed & 0x6000) == 16384) {
                activeChanged = 1;
            }
        } else {
            activeChanged = 1;
        }
        int anyChanged = activeChanged | targetChanged;
        Object node = composer.rememberedValue();
        // A new node replaces the cached one whenever either input changed or no node has been
        // stored yet.
        if (anyChanged != 0 || node == empty) {
            node = new VisibilityNode(target, boundsState, visibleState, visibleCallback, hiddenCallback, active);
            composerImpl.updateCachedValue(node);
        }
        UiModifier withNode = NodeModifiers.attach(modifier, (VisibilityNode) node, null);
        Unit unit = Unit.INSTANCE;
        boolean localChanged = composer.changedInstance(localValue);
        Object effect = composer.rememberedValue();
        // The effect captures the local value and both states, and it is re-created when that
        // local instance changes.
        if (localChanged || effect == empty) {
            effect = new VisibilityEffect(4, localValue, boundsState, visibleState);
            composer.updateRememberedValue(effect);
        }
        // The pointer input is keyed on the effect together with Unit.
        UiModifier result = PointerModifiers.pointerInput(withNode, effect, unit);
        if (ComposeTrace.isEnabled()) {
            ComposeTrace.end(1497462820);
        }
        return result;
    }
}
