/*
 * Returns a modifier that draws animated sparkles on a button, built from an icon resource, a
 * timing config and the long value j passed to the drawer. The composer's remembered slots are
 * read in a fixed order, and three of them are cached once: a coroutine scope, a sparkle animation
 * state with four lazily started jobs, and a side-effect callback. A fourth slot holds the draw
 * layer, which is rebuilt only when its inputs change. The animation state carries x, y, alpha and
 * scale channels that the jobs and the draw layer share.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.interactive.ButtonSparklesAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ButtonSparklesAnimator {

    public static final Modifier3 buttonSparkles(Composer composer, Modifier3 modifier, ButtonSparklesConfig sparklesConfig, int sparkleIconRes, int i, int i2, long j) {
        int i4;
        ButtonSparklesConfig sparklesConfig2;
        // Bits 2 and 4 of i2 mark parameters that fall back to their defaults
        if ((i2 & 2) != 0) {
            i4 = R.drawable.barcelona_sparkle_filled_24;
        } else {
            i4 = sparkleIconRes;
        }
        if ((i2 & 4) != 0) {
            // The default timing is a scale of 0.25 and durations from 200 to 800 ms; this config
            // is built only when bit 4 of i2 is set.
            sparklesConfig2 = new ButtonSparklesConfig(0);
            sparklesConfig2.scale = 0.25f;
            sparklesConfig2.fadeInMs = 200;
            sparklesConfig2.fadeOutMs = 400;
            sparklesConfig2.moveMs = 400;
            sparklesConfig2.holdMs = 600;
            sparklesConfig2.startMs = 400;
            sparklesConfig2.endMs = 600;
            sparklesConfig2.sparkMs = 600;
            sparklesConfig2.restMs = 800;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            sparklesConfig2 = sparklesConfig;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(1335370528);
        }
        int i5 = i;
        Object rememberedScope = composer.rememberedValue();
        // Each slot is built only while it still returns the empty marker and is reused on later
        // calls, so the scope, state and callback survive repeated calls.
        if (rememberedScope == EmptyMarker19.INSTANCE) {
            rememberedScope = ComposerEffect.createCoroutineScope(composer, DefaultCoroutineContext.INSTANCE);
            composer.updateValue(rememberedScope);
        }
        CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) rememberedScope;
        boolean z = false;
        Painter3 painter = PainterResources.load(composer, i4);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == EmptyMarker19.INSTANCE) {
            Preconditions.checkIndex(coroutineScope, 0);
            Preconditions.checkNotNull(sparklesConfig2);
            ButtonSparklesAnimationState animationState = new ButtonSparklesAnimationState();
            rememberedValue = animationState;
            animationState.sparkleXChannel = FloatRange3.create();
            animationState.sparkleYChannel = FloatRange3.create();
            animationState.sparkleAlphaChannel = FloatRange3.create();
            animationState.sparkleScaleChannel = FloatRange3.create();
            // The LAZY jobs are created without being started. Each job receives the config and
            // state captured here, so a config passed on a later call never reaches jobs that are
            // already built.
            CoroutineStart lazy = CoroutineStart.LAZY;
            animationState.job1 = CoroutineLauncher.launch(DefaultCoroutineContext.INSTANCE, new MultiEntryCoroutine(sparklesConfig2, animationState, null, 23), coroutineScope, lazy);
            animationState.job2 = CoroutineLauncher.launch(DefaultCoroutineContext.INSTANCE, new MultiEntryCoroutine(sparklesConfig2, animationState, null, 22), coroutineScope, lazy);
            animationState.job3 = CoroutineLauncher.launch(DefaultCoroutineContext.INSTANCE, new MultiEntryCoroutine(sparklesConfig2, animationState, null, 25), coroutineScope, lazy);
            animationState.job4 = CoroutineLauncher.launch(DefaultCoroutineContext.INSTANCE, new MultiEntryCoroutine(sparklesConfig2, animationState, null, 24), coroutineScope, lazy);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composer.updateValue(animationState);
        }
        Unit unit = Unit.INSTANCE;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == EmptyMarker19.INSTANCE) {
            rememberedValue2 = new CallbackDispatcher4(rememberedValue, 14);
            composer.updateValue(rememberedValue2);
        }
        ComposerEffect.sideEffect(composer, unit, (Function1) rememberedValue2);
        // The non-short-circuit | runs every change check. The config counts as changed when (i &
        // 3072) == 2048, or when (i & 7168) ^ 3072 exceeds 2048 and the composer reports a change.
        // For i = 0 the XOR gives 3072, so the composer is asked; for i = 1024 it gives 2048, so
        // the config is taken as unchanged.
        boolean z2 = BooleanHelpers.fromInt(composer.changedLong(j) ? 1 : 0)
                | ((i5 & 7168 ^ 3072) > 2048 && composer.changedObject(sparklesConfig2) || (i5 & 3072) == 2048 ? true : z)
                | composer.changedValue(painter);
        Object rememberedValue3 = composer.rememberedValue();
        if (z2 || rememberedValue3 == EmptyMarker19.INSTANCE) {
            rememberedValue3 = new DrawLayer(7, j, painter, sparklesConfig2, rememberedValue);
            composer.updateValue(rememberedValue3);
        }
        Modifier3 result = ModifierFactory2.withDrawer(modifier, (Function1) rememberedValue3);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(479808270);
        }
        return result;
    }
}
