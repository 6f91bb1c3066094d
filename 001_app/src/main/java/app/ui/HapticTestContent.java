/*
 * Composable body of a haptics demo section, made of a titled demo button, a "Fire on" picker, a
 * "Haptic type" picker and, unless the type is None, a "Haptic specs" panel. The press, release
 * and specs actions all capture the same haptic config, sensor holder and vibrator, and the press
 * and release actions also capture the fire-on state. Each action is cached in a remembered slot
 * and rebuilt only when a value it depends on reports a change or its slot is still empty, so a
 * quiet recomposition passes the same callback instances down again.
 */
package app.ui;

import android.os.Vibrator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HapticTestContent extends LambdaBase implements Function3 {
    public final ButtonShape scope;
    public final MutableState fireOnState;
    public final PageState specs;
    public final MutableState enabledState;
    public final HapticConfig hapticState;
    public final ActivityHolder sensor;
    public final Vibrator vibrator;

    public final MutableIntHolder2 settings;

    /**
     * The coroutineScope argument is stored as scope and used only by demoButton; settings2
     * supplies both the button's current setting value and one of the release action's captures.
     */
    public HapticTestContent(Vibrator vibrator2, ButtonShape coroutineScope, MutableIntHolder2 settings2, MutableState fireOnState2, MutableState enabledState2, ActivityHolder androidSensor, HapticConfig hapticConfig, PageState pageState) {
        super(3);

        this.scope = coroutineScope;
        this.fireOnState = fireOnState2;
        this.hapticState = hapticConfig;
        this.sensor = androidSensor;
        this.vibrator = vibrator2;
        this.specs = pageState;
        this.enabledState = enabledState2;
        this.settings = settings2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final Composer composer =  (Composer)p2;

        int flags = ComposerUtils.changedBits(p3);

        Preconditions.checkIndex(p1, 0);

        // Only bits 0x11 of the flags feed the skip test; the first argument is checked but
        // otherwise unused.
        if (!ComposerUtils.shouldRecompose( composer, flags, ComposerUtils.maskBits(flags & 0x11, 16)))
        {
            composer.skipToGroupEnd();
        }
        else
        {

            if (ComposerTracing.isTracingActive())
            {
                ComposerTracing.traceEventStart(717062293);
            }

            HapticsDemoKt.titleText(composer, "Button", (int)6);

            boolean enabled = ChangeTracker.booleanValue(enabledState);
            int currentSetting = settings.currentValue();

            // Press handler, recreated when any captured value changes.
            boolean pressChanged = composer.changed(fireOnState);
            pressChanged = ComposerUtils.changedWithFlagP(composer, hapticState, pressChanged);
            pressChanged = ComposerUtils.changedWithFlag(composer, sensor, pressChanged);
            pressChanged = ComposerUtils.changedWithFlag(composer, vibrator, pressChanged);
            // rememberedValue reads the composer's next slot, so these remember steps must run in
            // the same order on every pass, or cached actions would be read back from the wrong
            // slots.
            Object pressAction = composer.rememberedValue();
            if (pressChanged || pressAction == ComposerEmpty.Empty)
            {
                // The leading 0 selects which behaviour DispatchAction7 runs; SettingsCardContent
                // builds the same class with 1 for its card click.
                pressAction = new DispatchAction7(0, hapticState, sensor, vibrator, fireOnState);
                composer.updateRememberedValue(pressAction);
            }

            // The release action captures six values; the helper merges the change checks for
            // sensor, vibrator, fire-on state and config into one flag that decides whether it is
            // rebuilt.
            boolean releaseChanged = ComposerHelpers.anyChangedObjectsWithFlagsA(
                composer, sensor, vibrator, composer.changed(fireOnState), composer.changed(hapticState));
            Object releaseAction = composer.rememberedValue();
            if (releaseChanged || releaseAction == ComposerEmpty.Empty)
            {
                releaseAction = new ReleaseFeedbackAction(vibrator, settings, fireOnState, enabledState, sensor, hapticState);
                composer.updateRememberedValue(releaseAction);
            }

            // The button receives the cached press and release actions, the current setting read
            // above and the enabled flag.
            HapticsDemoKt.demoButton(scope, composer,
            (Function0)pressAction,
            (Function0)releaseAction,
            currentSetting,
            (int)0x180,
            enabled);

            HapticsDemoKt.titleText(composer, "Fire on", (int)0x6);

            Object fireOnValue = fireOnState.getValue();
            Object fireOnLabels = composer.rememberedValue();
            // The label lambda is built only when its slot is empty; the setter beside it is also
            // rebuilt whenever fireOnState reports a change.
            Function1 fireOnLabeler = (Function1)(fireOnLabels == ComposerEmpty.Empty ? SelectFactory.create(composer, 13) : fireOnLabels);
            boolean fireOnChanged = composer.changed(fireOnState);
            Object fireOnSetter = composer.rememberedValue();
            // The choices come from FireOnOptions.Defaults wrapped in a list, and the fourth
            // lambda is null here, whereas the haptic-type picker supplies one.
            HapticsDemoKt.optionPicker(composer, fireOnValue,
            fireOnLabeler,
            (Function1)(fireOnChanged || fireOnSetter == ComposerEmpty.Empty ? ValueFactory.createForState(composer, fireOnState, 5) : fireOnSetter),
            (Function1)null, ImmutableList2.of(FireOnOptions.Defaults), 0x180, 16);

            HapticsDemoKt.titleText(composer, "Haptic type", (int)6);

            MutableState sourceState = hapticState.source;
            Object hapticValue = sourceState.getValue();
            Object hapticLabels = composer.rememberedValue();
            Function1 hapticLabeler = (Function1)(hapticLabels == ComposerEmpty.Empty ? SelectFactory.create(composer, 14) : hapticLabels);
            boolean hapticChanged = composer.changed(hapticState);
            Object hapticSetter = composer.rememberedValue();
            Function1 hapticSetterFn = (Function1)(hapticChanged || hapticSetter == ComposerEmpty.Empty ? ValueFactory.createForState(composer, hapticState, 6) : hapticSetter);
            Object hapticExtra = composer.rememberedValue();
            HapticsDemoKt.optionPicker(composer, hapticValue,
             hapticLabeler,
            hapticSetterFn,
             (Function1)(hapticExtra == ComposerEmpty.Empty ? SelectFactory.create(composer, 15) : hapticExtra),
            ImmutableList2.of(HapticType.Standard),
            0x6180, (int)0);

            // The two branches open replaceable groups with different keys, so switching between
            // None and another type swaps the specs panel's slots instead of reusing them.
            if (
             sourceState.getValue() != HapticType.None)
            {
                composer.startReplaceableGroup(475152211);

                HapticsDemoKt.titleText(composer, "Haptic specs", (int)6);

                // The specs action captures config, sensor and vibrator, and it is rebuilt when
                // any of the three changes.
                boolean specsChanged = MapUtils.changedIKK(composer, hapticState, sensor, vibrator);
                Object specsAction = composer.rememberedValue();
                if (specsChanged || specsAction == ComposerEmpty.Empty)
                {
                    specsAction = new HapticSpecAction(1, hapticState, sensor, vibrator);
                    composer.updateRememberedValue(specsAction);
                }

                HapticsDemoKt.hapticSettings(composer, hapticState,
                (Function0)specsAction,
                specs,
                (int)0);

            }
            else
            {
                composer.startReplaceableGroup(475338645);
            }

            if (ChangeTracker2.isTraceEnabled(  composer, false))
            {
                ComposerTracing.traceEventEnd(-2047060593);
            }
        }

        return Unit.INSTANCE;
    }
}
