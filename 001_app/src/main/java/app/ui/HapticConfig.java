/*
 * Holds one haptic-feedback configuration as a set of Compose snapshot state holders, one per
 * setting, so composables that read a setting recompose when it is written. The no-argument
 * constructor passes a fixed set of defaults to the full constructor, which wraps each value in
 * its own state object. The static SAVER is built once, when the class initializes, through
 * SaverFactory.listSaver.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class HapticConfig {
    public static final LazyListStateKey SAVER;
    public final MutableState source;
    public final MutableState triggerType;
    public final MutableState pressEffect;
    public final MutableState clickEffect;
    public final MutableFloatState scale;
    public final MutableState tickEffect;
    public final MutableFloatState threshold;
    public final MutableIntState timeoutMs;

    static {
        ShowcaseContent showcaseContent = ShowcaseContent.of(46);
        SAVER = SaverFactory.listSaver(new HapticConfigSaverLambda(3), showcaseContent);
    }

    public HapticConfig() {
        // Defaults are System source, HeavyClick press, Click click, Tick tick, LongPress trigger,
        // scale 1.0, threshold 0.5 and a 100 timeout. The argument order is not the field order:
        // the tick effect is fourth and the trigger type fifth.
        this(HapticSource.System, PressEffectType.HeavyClick, ClickEffectType.Click, ClickEffectType.Tick, TriggerType.LongPress, 1.0F, 0.5F, 100);
    }

    public HapticConfig(HapticSource hapticSource, PressEffectType pressEffectType, ClickEffectType clickEffectType, ClickEffectType tickEffectType, TriggerType triggerTypeValue, float scaleValue, float thresholdValue, int timeout) {
        // Structural equality means that writing a value equal to the current one does not count
        // as a change, so readers are not invalidated. Only the object-valued states use this
        // policy; the float and int holders are created without one.
        MutationPolicy policy = MutationPolicies.structuralEquality();
        this.source = new ParcelableSnapshotMutableState(policy, hapticSource);
        this.triggerType = new ParcelableSnapshotMutableState(policy, triggerTypeValue);
        this.pressEffect = new ParcelableSnapshotMutableState(policy, pressEffectType);
        this.clickEffect = new ParcelableSnapshotMutableState(policy, clickEffectType);
        this.scale = new ParcelableSnapshotMutableFloatState(scaleValue);
        this.tickEffect = new ParcelableSnapshotMutableState(policy, tickEffectType);
        this.threshold = new ParcelableSnapshotMutableFloatState(thresholdValue);
        this.timeoutMs = new ParcelableSnapshotMutableIntState(timeout);
    }
}
