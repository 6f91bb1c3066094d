/*
 * Compose UI for an upcoming-community progress bar, an overlapping avatar stack and a sparkle
 * banner, plus the suspend animation helpers they use. UpcomingCommunityProgressBar derives a
 * target (1 when complete, otherwise progress clamped to 0..0.85) and remembers per-key progress
 * and timeline animatables, a completion signal, and ready and complete states. It launches the
 * companion suspend lambda with these and hands them to ProgressContent for drawing.
 * UpcomingCommunityBanner fades a shared alpha and four staggered sparkle animatables, and draws
 * three URL images and four sparkle icons through offsetModifier. The suspend helpers keep their
 * locals in continuation objects so each can resume at a numbered label, and the static keyframe
 * tables fix maxDurationMillis, the length of the timeline.
 */
package com.dalnera.barcelona.common.ui.upcomingcommunity;

import X.Alignments;
import X.AnimSpec;
import X.Animatable;
import X.AnimatableFactory;
import X.AnimatableValueState;
import X.AnimationSpecs;
import X.AsyncImages;
import X.AvatarOffsetLambda;
import X.AvatarStackRestart;
import X.BannerFadeEffect;
import X.BannerRestart;
import X.BooleanHelper;
import X.BorderModifiers;
import X.BoxScopeInstance;
import X.ClipUtils;
import X.CollectionUtils;
import X.ColorFill;
import X.CompletionLambda;
import X.CompletionSignal;
import X.ComposeLocals;
import X.ComposeNodes;
import X.ComposeStateHelpers;
import X.Composer;
import X.ComposerEmpty;
import X.ComposerScope;
import X.ComposerTracer;
import X.CompositionLocalKey;
import X.CompositionLocals;
import X.ContentScale;
import X.ContentScales;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DefaultLambda;
import X.Density;
import X.EasingHolder;
import X.Effects;
import X.EmptyLists;
import X.ErrorResultFactory;
import X.FadeEffect;
import X.Function2;
import X.ImageComposables;
import X.ImmutableList2;
import X.InitialShownLambda;
import X.Keyframe;
import X.KeyframeSequence;
import X.LinearEasings;
import X.ListAccess;
import X.ListFactory;
import X.LocalValueMap;
import X.MathUtils;
import X.MeasurePolicy;
import X.Modifier;
import X.ModifierCompanion;
import X.ModifierDecorations;
import X.ModifierLayouts;
import X.ModifierMaterializer;
import X.MotionSettings;
import X.NodeBuilder;
import X.NodeFactories;
import X.NodeUpdater;
import X.OffsetLambda;
import X.OffsetModifiers;
import X.PaddingModifiers;
import X.PainterRef;
import X.PainterResources;
import X.ProgressBarRestart;
import X.ProgressContent;
import X.ProgressToContinuation;
import X.PulseContinuation;
import X.RandomSource;
import X.RecomposeScope;
import X.RegistryLocals;
import X.ResultUtils;
import X.SaveableStates;
import X.SequenceContinuation;
import X.Shape;
import X.ShownKeyRegistry;
import X.SizeModifiers;
import X.SparkleClickLambda;
import X.SparkleIconRestart;
import X.StringUtils;
import X.ThemeProvider;
import X.ThrowHelper;
import X.TimeUtils;
import X.UrlImageRestart;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UpcomingCommunityProgressBarKt {
    /**
     * Progress curve: rises from 0 to 0.98 by 100 ms, overshoots to 1.04 at 133 ms and settles at
     * 1.0 at 233 ms.
     */
    public static final KeyframeSequence progressKeyframes;
    /**
     * Sparkle curve: holds 1.2 until 150 ms, then moves to 1.0 at 300 ms.
     */
    public static final KeyframeSequence sparkleKeyframes;
    /**
     * End time of the longer keyframe table. It is the timeline's final value and also, in
     * animateProgressSequence, the timeline tween's duration in ms.
     */
    public static final int maxDurationMillis;
    public static final ImmutableList2 placeholderAvatars;

    // Keyframes are (time in ms, value) pairs.
    static {
        Integer zero = 0;
        Keyframe progressStart = CollectionUtils.keyframeAt(zero, 0.0F);
        Keyframe[] progressRest = new Keyframe[8];
        progressRest[0] = CollectionUtils.keyframeAt(17, 0.4F);
        progressRest[1] = CollectionUtils.keyframeAt(33, 0.62F);
        progressRest[2] = CollectionUtils.keyframeAt(50, 0.78F);
        progressRest[3] = CollectionUtils.keyframeAt(67, 0.88F);
        progressRest[4] = CollectionUtils.keyframeAt(83, 0.94F);
        progressRest[5] = CollectionUtils.keyframeAt(100, 0.98F);
        progressRest[6] = CollectionUtils.keyframeAt(133, 1.04F);
        Integer progressEndTime = 233;
        Float one = 1.0F;
        progressRest[7] = CoroutineUtils.keyframeOf(progressEndTime, one);
        progressKeyframes = new KeyframeSequence(progressStart, progressRest);
        Float sparkleStartValue = 1.2F;
        Keyframe sparkleStart = CoroutineUtils.keyframeOf(zero, sparkleStartValue);
        Keyframe[] sparkleRest = {CoroutineUtils.keyframeOf(150, sparkleStartValue), CoroutineUtils.keyframeOf(300, one)};
        sparkleKeyframes = new KeyframeSequence(sparkleStart, sparkleRest);
        // The end is read from the last entry, so each table's times must be listed in ascending
        // order.
        int[] progressTimes = progressKeyframes.times;
        int progressEnd = progressTimes[progressTimes.length - 1];
        int[] sparkleTimes = sparkleKeyframes.times;
        // max(233, 300) gives 300 ms.
        maxDurationMillis = Math.max(progressEnd, sparkleTimes[sparkleTimes.length - 1]);
        placeholderAvatars = ListFactory.immutableListOf(new SimpleImageUrl[]{AnimationSpecs.simpleImageUrl(""),
                AnimationSpecs.simpleImageUrl(""), AnimationSpecs.simpleImageUrl("")});
    }

    /**
     * Remembers one fade animatable and launches a FadeEffect over it. The animatable is created
     * once, while the effect object is rebuilt whenever the animatable, the enabled flag, the
     * callback or the delay changes.
     */
    public static final Animatable rememberFadeAnimatable(Composer composer, Function1 onFinished, int delayMillis,
            int changed, int defaults, boolean enabled) {
        Function1 finishCallback = onFinished;
        // Defaults bit 4 means the callback was omitted, which is treated as no callback.
        if ((defaults & 4) != 0) {
            finishCallback = null;
        }
        if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventStart(-1317675393);
        }
        Object remembered = composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        // Initial value is chosen on first composition only: 0 when enabled without a finish
        // callback, otherwise 1. A disabled fade therefore starts fully visible.
        if (remembered == empty) {
            float initialValue;
            if (enabled) {
                initialValue = 0.0F;
                if (finishCallback != null) {
                    initialValue = 1.0F;
                }
            } else {
                initialValue = 1.0F;
            }
            remembered = AnimatableFactory.create(initialValue);
            composer.updateRememberedValue(remembered);
        }
        Animatable animatable = (Animatable) remembered;
        Boolean enabledKey = enabled;
        boolean unchanged = false;
        boolean enabledChanged;
        // Each parameter owns a 3-bit group of changed; for enabled, 0x10 means same, 0x20
        // different, 0x30 static and 0x40 unstable. XOR with 0x30 leaves more than 32 only for the
        // uncertain (0) case or when the unstable bit is set, and only those cases ask
        // composer.changed. A group of 0x20 counts as changed without asking, and 0x10 or 0x30
        // counts as unchanged.
        if ((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(enabled)) {
            enabledChanged = false;
            if ((changed & 0x30) == 32) {
                enabledChanged = true;
            }
        } else {
            enabledChanged = true;
        }
        boolean callbackChanged;
        // Same test for the callback group at mask 0x380, where 0x100 means different.
        if ((changed & 0x380 ^ 0x180) <= 256 || !composer.changedInstance(finishCallback)) {
            callbackChanged = false;
            if ((changed & 0x180) == 256) {
                callbackChanged = true;
            }
        } else {
            callbackChanged = true;
        }
        // The delay sits in the lowest group (mask 0xe, where 4 means different). The result also
        // ORs in whether the animatable instance changed.
        boolean effectChanged = ErrorResultFactory.changedInstanceOr(composer, animatable,
                enabledChanged | callbackChanged,
                (changed & 0xe ^ 6) > 4 && composer.changed(delayMillis) || (changed & 6) == 4 ? true : unchanged);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new FadeEffect(finishCallback, animatable, null, delayMillis, 1, enabled);
            composer.updateRememberedValue(effect);
        }
        // The launch is keyed on enabled alone; the rebuilt effect object is only the block handed
        // to it.
        AnimationSpecs.launchedEffect(composer, effect, enabledKey);
        if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventEnd(1341888986);
        }
        return animatable;
    }

    /**
     * Builds a modifier whose layout block (OffsetLambda) places and animates content from the
     * alpha and scale providers, position, phase, motion amplitude and rotation. x and y are dp
     * converted to px with the current density, so 13 dp at density 2 becomes 26 px, and the
     * change checks compare these px values.
     */
    public static final Modifier offsetModifier(Composer composer, Modifier modifier, Function0 alphaProvider,
            Function0 scaleProvider, float x, float y, float phase, float motion, float rotation, int changed,
            int defaults) {
        Function0 actualScaleProvider = scaleProvider;
        // Defaults bit 0x40 marks the scale provider as omitted; a remembered default lambda is
        // used instead, so the same instance is reused across recompositions.
        if ((defaults & 0x40) != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new DefaultLambda(29);
                composer.updateRememberedValue(remembered);
            }
            actualScaleProvider = (Function0) remembered;
        }
        if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventStart(-52356569);
        }
        Density density = BooleanHelper.currentDensity(ComposeLocals.LOCAL_DENSITY, (ComposerScope) composer);
        float xPx = density.toPx(x);
        float yPx = density.toPx(y);
        boolean unchanged = false;
        boolean alphaChanged;
        // The alpha provider sits in group 0x70000, where 0x20000 means different, and is tested
        // the same way as in rememberFadeAnimatable.
        if ((0x70000 & changed ^ 0x30000) <= 131072 || !composer.changed(alphaProvider)) {
            alphaChanged = false;
            if ((0x30000 & changed) == 131072) {
                alphaChanged = true;
            }
        } else {
            alphaChanged = true;
        }
        boolean phaseChanged;
        if ((changed & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(phase)) {
            phaseChanged = false;
            if ((changed & 0xc00) == 2048) {
                phaseChanged = true;
            }
        } else {
            phaseChanged = true;
        }
        boolean changedWithX = ErrorResultFactory.changedFloatOr(composer, xPx, alphaChanged, phaseChanged);
        boolean motionChanged;
        if ((0xe000 & changed ^ 0x6000) <= 16384 || !composer.changed(motion)) {
            motionChanged = false;
            if ((changed & 0x6000) == 16384) {
                motionChanged = true;
            }
        } else {
            motionChanged = true;
        }
        boolean changedWithY = ErrorResultFactory.changedFloatOr(composer, yPx, changedWithX, motionChanged);
        boolean scaleChanged;
        if ((0x1c00000 & changed ^ 0xc00000) <= 8388608 || !composer.changed(actualScaleProvider)) {
            scaleChanged = false;
            if ((changed & 0xc00000) == 8388608) {
                scaleChanged = true;
            }
        } else {
            scaleChanged = true;
        }
        // Rotation is group 0x380000. Together these checks cover every input, so the OffsetLambda
        // is rebuilt whenever any of them changes and reused otherwise.
        boolean blockChanged = changedWithY | scaleChanged
                | ((0x380000 & changed ^ 0x180000) > 1048576 && composer.changed(rotation)
                        || (changed & 0x180000) == 1048576 ? true : unchanged);
        Object block = composer.rememberedValue();
        if (blockChanged || block == ComposerEmpty.EMPTY) {
            block = new OffsetLambda(alphaProvider, actualScaleProvider, phase, xPx, motion, yPx, rotation);
            composer.updateRememberedValue(block);
        }
        Modifier result = AnimationSpecs.withLayoutBlock(modifier, block);
        if (ComposerTracer.isTraceInProgress()) {
            ComposerTracer.traceEventEnd(137498303);
        }
        return result;
    }

    /**
     * First tweens progress to target over 600 ms with standard easing, then tweens timeline
     * linearly to maxDurationMillis over maxDurationMillis ms. While the second step runs from 0,
     * the timeline's value equals elapsed milliseconds (0 to 300). The two steps run one after the
     * other, never together.
     */
    public static final Object animateProgressSequence(Animatable progress, Animatable timeline,
            Continuation continuation, float target) {
        SequenceContinuation state;
        int label;
        // A continuation of the matching variant with the sign bit set means this call is being
        // resumed: the bit is cleared and the saved label and locals are reused. Any other
        // continuation gets a new state object that wraps the caller's.
        if (continuation instanceof SequenceContinuation && (state = (SequenceContinuation) continuation).variant == 1
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new SequenceContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = state.label;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel != 2) {
                    // Labels other than 0, 1 and 2 cannot occur and are rejected.
                    throw CoroutineUtils.illegalResume();
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Restores the locals saved before the first suspension; the argument values passed on
            // resume are not used.
            target = state.savedTarget;
            timeline = (Animatable) state.savedAnimatable;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Float targetValue = AnimationSpecs.boxFloat(target);
            AnimSpec spec = ErrorResultFactory.tween(EasingHolder.STANDARD, 600);
            // Saved before suspending so that the second step can still reach the timeline after a
            // resume.
            state.savedAnimatable = timeline;
            state.savedTarget = target;
            state.label = 1;
            if (Animatable.animateTo(progress, spec, targetValue, state) == suspended) {
                return suspended;
            }
        }
        int duration = maxDurationMillis;
        Float durationValue = AnimationSpecs.boxFloat(duration);
        AnimSpec timelineSpec = ErrorResultFactory.tween(LinearEasings.LINEAR, duration);
        // Cleared because nothing after this suspension needs the timeline reference.
        state.savedAnimatable = null;
        state.savedTarget = target;
        state.label = 2;
        if (Animatable.animateTo(timeline, timelineSpec, durationValue, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Moves progress to target either with a 600 ms standard-eased tween (animated true, label 1)
     * or by snapping (label 2). Both labels resume to the same Unit return.
     */
    public static final Object animateProgressTo(Animatable progress, Continuation continuation, float target,
            boolean animated) {
        ProgressToContinuation state;
        int label;
        if (continuation instanceof ProgressToContinuation
                && (state = (ProgressToContinuation) continuation).variant == 0
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ProgressToContinuation(0, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = state.label;
        if (resumeLabel != 0) {
            if (resumeLabel != 1 && resumeLabel != 2) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object outcome;
            if (animated) {
                Float targetValue = AnimationSpecs.boxFloat(target);
                AnimSpec spec = AnimationSpecs.tweenWithEasing(EasingHolder.STANDARD, 600, 0);
                state.label = 1;
                outcome = Animatable.animateTo(progress, spec, targetValue, state);
            } else {
                Float targetValue = AnimationSpecs.boxFloat(target);
                state.label = 2;
                outcome = progress.snapTo(targetValue, state);
            }
            if (outcome == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    // Fades the animatable back and forth with random durations until cancelled.
    public static final CoroutineSingletons pulseAnimation(Animatable animatable, Continuation continuation,
            boolean fadeIn) {
        // The first tween goes to 1 when fadeIn is set, else to 0, and the loop then flips
        // direction each time. Fade-ins take a random 400 to 800 ms and fade-outs 800 to 1200 ms,
        // so fadeIn true gives in, out, in and so on.
        PulseContinuation state;
        int label;
        if (continuation instanceof PulseContinuation && (state = (PulseContinuation) continuation).variant == 0
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new PulseContinuation(0, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = state.label;
        int current;
        int initialFadeIn;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CoroutineUtils.illegalResume();
            }
            // On resume, direction holds the target of the tween that just finished, and the loop
            // continues toward the opposite one.
            current = state.direction;
            initialFadeIn = state.initialFadeIn ? 1 : 0;
            animatable = (Animatable) state.savedAnimatable;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            initialFadeIn = fadeIn ? 1 : 0;
            Float targetValue = AnimationSpecs.boxFloat(fadeIn ? 1.0F : 0.0F);
            int minDuration = 800;
            int maxDuration = 1200;
            if (fadeIn) {
                minDuration = 400;
                maxDuration = 800;
            }
            AnimSpec spec = ErrorResultFactory.tweenDuration(RandomSource.DEFAULT.nextInt(minDuration, maxDuration), 0);
            state.savedAnimatable = animatable;
            state.initialFadeIn = initialFadeIn != 0;
            state.direction = fadeIn ? 1 : 0;
            state.label = 1;
            if (Animatable.animateTo(animatable, spec, targetValue, state) == suspended) {
                return suspended;
            }
            current = fadeIn ? 1 : 0;
        }
        // The loop has no exit condition and leaves only when a tween suspends, so the only value
        // this function ever returns is COROUTINE_SUSPENDED.
        while (true) {
            int next = 0;
            float target;
            // current 0 means the last tween ended at 0, so next becomes 1 and the shorter fade-in
            // range is used.
            if (current == 0) {
                next = 1;
                target = 1.0F;
            } else {
                target = 0.0F;
            }
            Float targetValue = AnimationSpecs.boxFloat(target);
            int minDuration = 800;
            int maxDuration = 1200;
            if (next != 0) {
                minDuration = 400;
                maxDuration = 800;
            }
            AnimSpec spec = ErrorResultFactory.tweenDuration(RandomSource.DEFAULT.nextInt(minDuration, maxDuration), 0);
            state.savedAnimatable = animatable;
            state.initialFadeIn = initialFadeIn != 0;
            // Stores the new direction before suspending so that a resume keeps the alternation
            // going.
            state.direction = next;
            state.label = 1;
            if (Animatable.animateTo(animatable, spec, targetValue, state) == suspended) {
                break;
            }
            current = next;
        }
        return suspended;
    }

    public static final void UpcomingCommunityProgressBar(Composer composer, Modifier modifier, Object key,
            ImmutableList2 avatarUrls, ImmutableList2 contentDescriptions, float progress, int changed, int defaults,
            boolean animate, boolean contentFlag, boolean styleFlag, boolean complete) {
        Modifier actualModifier = modifier;
        Object actualKey = key;
        ImmutableList2 actualDescriptions = contentDescriptions;
        // dirty gathers one change group per parameter. Each group is taken from changed when the
        // caller supplied it, otherwise it is compared through the composer, and defaulted
        // parameters are marked static.
        composer.startRestartGroup(-1054074355);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BooleanHelper.floatSlot0Bits(composer, progress) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= TimeUtils.objectSlot1Bits(composer, avatarUrls);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BooleanHelper.objectSlot2Bits(composer, modifier);
        }
        int descriptionsDefault = defaults & 8;
        if (descriptionsDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= TimeUtils.objectSlot3Bits(composer, contentDescriptions);
        }
        int animateDefault = defaults & 0x10;
        if (animateDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BooleanHelper.booleanSlot4Bits(composer, animate);
        }
        int keyDefault = defaults & 0x20;
        if (keyDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= BooleanHelper.objectSlot5Bits(composer, key);
        }
        // contentFlag's group is set directly from composer.changed, to 0x100000 (different) or
        // 0x80000 (same); when its default applies it counts as same.
        if ((changed & 0x180000) == 0) {
            int contentBits;
            if ((defaults & 0x40) == 0) {
                boolean contentChanged = composer.changed(contentFlag);
                contentBits = 1048576;
                if (!contentChanged) {
                    contentBits = 524288;
                }
            } else {
                contentBits = 524288;
            }
            dirty |= contentBits;
        }
        int styleDefault = defaults & 0x80;
        int styleBits = 12582912;
        if (styleDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                styleBits = TimeUtils.booleanSlot7Bits(composer, styleFlag);
                dirty |= styleBits;
            }
        } else {
            dirty |= styleBits;
        }
        int completeDefault = defaults & 0x100;
        int completeBits = 100663296;
        if (completeDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                completeBits = BooleanHelper.booleanSlot8Bits(composer, complete);
                dirty |= completeBits;
            }
        } else {
            dirty |= completeBits;
        }
        if (CoroutineUtils.shouldExecute(composer, dirty, ComposeStateHelpers.hasChanges(dirty))) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the parameters keep the values they arrived with. Otherwise each omitted
            // parameter is filled in below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.EMPTY;
                }
                if (descriptionsDefault != 0) {
                    actualDescriptions = EmptyLists.EMPTY;
                }
                if (animateDefault != 0) {
                    animate = false;
                }
                if (keyDefault != 0) {
                    actualKey = Unit.INSTANCE;
                }
                // contentFlag defaults to animate, so this must come after the animate default
                // above.
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    contentFlag = animate;
                }
                styleFlag = AnimationSpecs.resolveDefault(styleDefault, styleFlag);
                if (completeDefault != 0) {
                    complete = false;
                }
            }
            if (ErrorResultFactory.isTracing(composer)) {
                ComposerTracer.traceEventStart(-1948379415);
            }
            float target;
            // Examples: complete gives 1; progress 0.9 without completion gives 0.85; -0.2 gives
            // 0. Only completion can take the bar past 0.85.
            if (complete) {
                target = 1.0F;
            } else {
                target = MathUtils.coerceIn(progress, 0.0F, 0.85F);
            }
            // The disabled flag suppresses the intro here and also forces snapping in the effect.
            boolean animationDisabled = MotionSettings.isAnimationDisabled(composer);
            CompositionLocalKey registryLocal = RegistryLocals.LOCAL_REGISTRY;
            ComposerScope scope = (ComposerScope) composer;
            ShownKeyRegistry registry = (ShownKeyRegistry) CompositionLocals.current(registryLocal, scope);
            // shownState is saved state keyed by the key, so a key whose intro has already played
            // stays shown across restores. Its initializer is rebuilt when the registry or the key
            // changes.
            Object[] saveKeys = {actualKey};
            boolean registryChanged = TimeUtils.changedEither(composer, registry, actualKey);
            Object shownInitializer = composer.rememberedValue();
            if (registryChanged || shownInitializer == ComposerEmpty.EMPTY) {
                shownInitializer = new InitialShownLambda(3, actualKey, registry);
                composer.updateRememberedValue(shownInitializer);
            }
            MutableState shownState = (MutableState) SaveableStates.rememberSaveable(composer,
                    (Function0) shownInitializer, saveKeys, 0);
            // The intro animation only plays once per key and not when animations are disabled.
            int playIntro;
            if (animate && !TimeUtils.isTrue(shownState)) {
                playIntro = 1;
                if (animationDisabled) {
                    playIntro = 0;
                }
            } else {
                playIntro = 0;
            }
            // Each remembered per-key value checks the key on its own, so a new key resets the
            // progress, timeline, signal, ready and complete states together.
            boolean keyChangedForProgress = composer.changed(actualKey);
            Object progressValue = composer.rememberedValue();
            if (keyChangedForProgress || progressValue == ComposerEmpty.EMPTY) {
                float initialProgress;
                // With an intro, progress starts at 0.25 and animates up from there, or at 0 when
                // the target is below 0.25: target 0.6 starts at 0.25, target 0.1 at 0. Without an
                // intro it starts at the target, so nothing needs to move.
                if (playIntro != 0) {
                    initialProgress = 0.25F;
                    if (target < 0.25F) {
                        initialProgress = 0.0F;
                    }
                } else {
                    initialProgress = target;
                }
                progressValue = AnimatableFactory.create(initialProgress);
                composer.updateRememberedValue(progressValue);
            }
            Animatable progressAnimatable = (Animatable) progressValue;
            boolean keyChangedForTimeline = composer.changed(actualKey);
            Object timelineValue = composer.rememberedValue();
            if (keyChangedForTimeline || timelineValue == ComposerEmpty.EMPTY) {
                // The timeline starts at 0 for an intro, and otherwise at maxDurationMillis, which
                // is already the last frame.
                timelineValue = AnimatableFactory.create(playIntro != 0 ? 0.0F : maxDurationMillis);
                composer.updateRememberedValue(timelineValue);
            }
            Animatable timelineAnimatable = (Animatable) timelineValue;
            boolean keyChangedForSignal = composer.changed(actualKey);
            Object signalValue = composer.rememberedValue();
            if (keyChangedForSignal || signalValue == ComposerEmpty.EMPTY) {
                signalValue = new CompletionSignal(null);
                composer.updateRememberedValue(signalValue);
            }
            CompletionSignal completionSignal = (CompletionSignal) signalValue;
            boolean keyChangedForReady = composer.changed(actualKey);
            Object readyValue = composer.rememberedValue();
            MutableState readyState = (MutableState) (keyChangedForReady || readyValue == ComposerEmpty.EMPTY
                    ? ComposeStateHelpers.rememberBooleanState(composer, false) : readyValue);
            boolean keyChangedForComplete = composer.changed(actualKey);
            Object completeValue = composer.rememberedValue();
            MutableState completeState = (MutableState) (keyChangedForComplete || completeValue == ComposerEmpty.EMPTY
                    ? CollectionUtils.rememberState(composer, Boolean.valueOf(complete)) : completeValue);
            Float targetKey = target;
            Boolean disabledKey = animationDisabled;
            // The effect lambda is rebuilt when any captured value or flagged parameter changes.
            boolean completeChanged = CoroutineUtils.changedStateOr(composer, completeState,
                    TimeUtils.changedBothOr(composer, timelineAnimatable, completionSignal,
                            ErrorResultFactory.changedBooleanOr(composer, ComposeStateHelpers.secondSlotChanged(dirty),
                                    composer.changed(shownState), animationDisabled)));
            boolean effectChanged = TimeUtils.changedBothOr(composer, registry, actualKey,
                    CoroutineUtils.changedStateOrAll(composer, readyState,
                            ErrorResultFactory.changedInstanceOr(composer, progressAnimatable,
                                    ComposeStateHelpers.firstSlotChanged(dirty), completeChanged),
                            composer.changed(target)));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == ComposerEmpty.EMPTY) {
                effect = new UpcomingCommunityProgressBarKt$UpcomingCommunityProgressBar$1$1(timelineAnimatable,
                        progressAnimatable, shownState, completeState, readyState, registry, actualKey, null,
                        completionSignal, target, animate, animationDisabled, complete);
                composer.updateRememberedValue(effect);
            }
            // Keys are the key, the target and the animation-disabled flag; the rebuilt lambda
            // object is only the block passed with them.
            Effects.launchedEffect(composer, actualKey, targetKey, disabledKey, (Function2) effect);
            boolean timelineChanged = composer.changed(timelineAnimatable);
            Object timelineReaderValue = composer.rememberedValue();
            Function0 timelineReader = (Function0) (timelineChanged || timelineReaderValue == ComposerEmpty.EMPTY
                    ? CollectionUtils.rememberAnimatableReader(composer, timelineAnimatable, 27) : timelineReaderValue);
            Function1 onComplete;
            // The completion callback wraps the signal and is supplied only when animate is set.
            // The two replace groups use different keys so that their slots stay separate.
            if (animate) {
                boolean signalChanged = ErrorResultFactory.startReplaceGroupChanged(composer, completionSignal,
                        -1420029790);
                Object completeCallback = composer.rememberedValue();
                if (signalChanged || completeCallback == ComposerEmpty.EMPTY) {
                    completeCallback = new CompletionLambda(completionSignal, null, 3);
                    composer.updateRememberedValue(completeCallback);
                }
                onComplete = (Function1) completeCallback;
                ComposerScope.endGroup(scope, false);
            } else {
                composer.startReplaceGroup(-1419974704);
                ComposerScope.endGroup(scope, false);
                onComplete = null;
            }
            long trackColor = ThemeProvider.colors(composer).trackColor;
            long fillColor = AnimationSpecs.fillColor(composer);
            Density density = BooleanHelper.localDensity(scope);
            float barWidthPx = density.toPx(99.0F);
            float barHeightPx = density.toPx(16.0F);
            int avatarCount = avatarUrls.size();
            // Half of the stack width, which is 22 + 20 × (count − 1) dp, the same formula
            // AvatarStack uses to size itself. For example, three avatars give 62 dp, which is
            // converted to px and then halved.
            float avatarStackHalfWidth = density.toPx(avatarCount <= 0 ? 0.0F
                    : 22.0F + (2.0F * 2.0F + 22.0F - 6.0F) * (avatarCount - 1)) / 2.0F;
            // Half of the 53.4 dp banner width that UpcomingCommunityBanner uses.
            float bannerHalfWidth = density.toPx(53.4F) / 2.0F;
            long barWidthBits = CoroutineUtils.floatBits(barWidthPx);
            long barSize = CollectionUtils.packFloats(barWidthBits, barWidthBits << 32);
            Modifier baseModifier = AnimationSpecs.baseModifier(actualModifier);
            Modifier readyModifier;
            // The ready callback over readyState is attached only when animate is set, which is
            // also the only case in which the effect waits on readyState.
            if (animate) {
                ModifierCompanion companion = AnimationSpecs.startReplaceGroupCompanion(composer, -1419126357);
                boolean readyChanged = composer.changed(readyState);
                Object readyCallback = composer.rememberedValue();
                readyModifier = AnimationSpecs.withBlock(companion,
                        readyChanged || readyCallback == ComposerEmpty.EMPTY
                                ? CollectionUtils.rememberStateCallback(composer, readyState, 17) : readyCallback);
                ComposerScope.endGroup(scope, false);
            } else {
                composer.startReplaceGroup(-1418955485);
                ComposerScope.endGroup(scope, false);
                readyModifier = Modifier.EMPTY;
            }
            // The row is 26 dp high, the size of a non-first avatar.
            if (CollectionUtils.layoutAndCheckTracing(composer,
                    SizeModifiers.height(baseModifier.then(readyModifier), 26.0F),
                    new ProgressContent(progressAnimatable, timelineAnimatable, timelineReader, onComplete, avatarUrls,
                            actualDescriptions, barHeightPx, avatarStackHalfWidth, bannerHalfWidth, trackColor,
                            barSize, fillColor, styleFlag, contentFlag, animationDisabled),
                    2016591715)) {
                ComposerTracer.traceEventEnd(773850817);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block re-invokes the composable with the resolved modifier, key and
            // descriptions, plus the original changed and defaults values.
            recomposeScope.updateBlock = new ProgressBarRestart(actualModifier, actualKey, avatarUrls,
                    actualDescriptions, progress, changed, defaults, animate, contentFlag, styleFlag, complete);
        }
    }

    public static final void UpcomingCommunityBanner(Composer composer, Modifier modifier, Function0 onClick,
            Function1 onFinished, ImmutableList2 avatarUrls, int changed, int defaults, boolean animate) {
        Modifier actualModifier = modifier;
        // dirty groups, from lowest up: avatar URLs, animate, onClick, onFinished and modifier.
        composer.startRestartGroup(1417689358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = TimeUtils.objectSlot0Bits(composer, avatarUrls) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BooleanHelper.booleanSlot1Bits(composer, animate);
        }
        if ((changed & 0x180) == 0) {
            dirty |= TimeUtils.instanceSlot2Bits(composer, onClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= TimeUtils.changedFunction(composer, onFinished, changed & 0x1000) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= TimeUtils.objectSlot4Bits(composer, modifier);
        }
        if (CoroutineUtils.shouldExecute(composer, dirty, CoroutineUtils.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.EMPTY;
            }
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventStart(-635290567);
            }
            CompositionLocalKey densityLocal = ComposeLocals.LOCAL_DENSITY;
            ComposerScope scope = (ComposerScope) composer;
            Density density = BooleanHelper.currentDensity(densityLocal, scope);
            float largeImageMotionPx = density.toPx(0.75F);
            float smallImageMotionPx = density.toPx(0.5F);
            float sparkleMotionPx = density.toPx(0.5F);
            // fadeDirty moves the animate group down to the lowest slot and the onFinished group
            // into the second, matching the parameter order of the inline fade block.
            int shiftedDirty = dirty >> 3;
            int fadeDirty = shiftedDirty & 0xe | dirty >> 6 & 0x70;
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventStart(441758097);
            }
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Banner alpha animatable, shared by every image and sparkle through alphaReader.
            Animatable bannerAlpha = (Animatable) BooleanHelper.rememberAnimatable(composer, remembered, empty);
            Boolean animateKey = animate;
            boolean alphaChanged = composer.changedInstance(bannerAlpha);
            boolean unchanged = false;
            boolean animateChanged;
            if ((fadeDirty & 0xe ^ 6) <= 4 || !composer.changed(animate)) {
                animateChanged = false;
                if ((fadeDirty & 6) == 4) {
                    animateChanged = true;
                }
            } else {
                animateChanged = true;
            }
            // The fade effect is rebuilt when the alpha animatable, animate or onFinished changes,
            // and it is launched keyed on animate alone.
            boolean effectChanged = alphaChanged | animateChanged
                    | ((fadeDirty & 0x70 ^ 0x30) > 32 && composer.changedInstance(onFinished)
                            || (fadeDirty & 0x30) == 32 ? true : unchanged);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new BannerFadeEffect(bannerAlpha, onFinished, null, 3, animate);
                composer.updateRememberedValue(effect);
            }
            AnimationSpecs.launchedEffect(composer, effect, animateKey);
            AnimatableValueState alphaState = bannerAlpha.valueState;
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventEnd(1210797872);
            }
            boolean alphaStateChanged = composer.changed(alphaState);
            Object alphaReaderValue = composer.rememberedValue();
            Function0 alphaReader = (Function0) (alphaStateChanged || alphaReaderValue == empty
                    ? CollectionUtils.rememberStateReader(composer, alphaState, 178) : alphaReaderValue);
            // Flags for rememberFadeAnimatable: animate's group becomes enabled, 6 marks the delay
            // as static so it is never compared, and onFinished's group, shifted from 0x1c00 to
            // 0x380, becomes the callback.
            int fadeFlags = dirty & 0x70 | 6 | shiftedDirty & 0x380;
            // Four sparkle fades staggered 150 ms apart: 0, 150, 300 and 450 ms.
            Animatable firstSparkle = rememberFadeAnimatable(composer, onFinished, 0, fadeFlags, 0, animate);
            Animatable secondSparkle = rememberFadeAnimatable(composer, onFinished, 150, fadeFlags, 0, animate);
            Animatable thirdSparkle = rememberFadeAnimatable(composer, onFinished, 300, fadeFlags, 0, animate);
            Animatable fourthSparkle = rememberFadeAnimatable(composer, onFinished, 450, fadeFlags, 0, animate);
            Modifier bannerModifier = SizeModifiers.size(actualModifier, 53.4F, 51.3F);
            MeasurePolicy measurePolicy = AnimationSpecs.boxMeasurePolicy(false);
            int keyHash = ComposeNodes.compositeKeyHashFor(composer, 32);
            LocalValueMap localMap = ComposerScope.currentLocalMap(scope);
            Modifier materialized = ModifierMaterializer.materialize(composer, bannerModifier);
            Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
            // Creating the layout node needs an applier; without one this throws.
            if (scope.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeBuilder.createNode(composer, scope, nodeFactory);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
            // getOrNull lets lists shorter than three still work: a missing URL arrives as null,
            // and UrlImage draws nothing for it.
            String firstUrl = (String) ListAccess.getOrNull(avatarUrls, 0);
            boolean onClickUnchanged = false;
            // Arguments after alphaReader are size, x, y, phase, motion amplitude in px, and
            // rotation; only the third image is tilted, by −13.3.
            UrlImage(composer, firstUrl, alphaReader, 13.3F, 13.0F, 1.0F, 0.0F, largeImageMotionPx, 0.0F, 28080, 128);
            UrlImage(composer, (String) ListAccess.getOrNull(avatarUrls, 1), alphaReader, 10.0F, 39.0F, 5.0F, 2.1F,
                    smallImageMotionPx, 0.0F, 28080, 128);
            UrlImage(composer, (String) ListAccess.getOrNull(avatarUrls, 2), alphaReader, 13.3F, 12.0F, 38.0F, 4.2F,
                    largeImageMotionPx, -13.3F, 12610992, 0);
            // Each sparkle's scale provider wraps its fade animatable and onClick. It is rebuilt
            // when that animatable changes or when onClick's group reads 0x100 (different), which
            // dirty already holds after the earlier composer comparison.
            boolean firstChanged = composer.changedInstance(firstSparkle);
            int onClickBits = dirty & 0x380;
            boolean firstScaleChanged = firstChanged | CoroutineUtils.intEquals(onClickBits, 256);
            Object firstScale = composer.rememberedValue();
            if (firstScaleChanged || firstScale == empty) {
                firstScale = new SparkleClickLambda(firstSparkle, onClick, 4);
                composer.updateRememberedValue(firstScale);
            }
            Function0 firstScaleProvider = (Function0) firstScale;
            Function0 sparkleAlpha = alphaReader;
            SparkleIcon(composer, firstScaleProvider, sparkleAlpha, 6.0F, 25.0F, 0.0F, 0.8F, sparkleMotionPx, 3510);
            boolean secondScaleChanged = composer.changedInstance(secondSparkle)
                    | CoroutineUtils.intEquals(onClickBits, 256);
            Object secondScale = composer.rememberedValue();
            if (secondScaleChanged || secondScale == empty) {
                secondScale = new SparkleClickLambda(secondSparkle, onClick, 5);
                composer.updateRememberedValue(secondScale);
            }
            SparkleIcon(composer, (Function0) secondScale, sparkleAlpha, 10.1F, 0.0F, 11.0F, 2.7F, sparkleMotionPx,
                    3510);
            boolean thirdScaleChanged = composer.changedInstance(thirdSparkle)
                    | CoroutineUtils.intEquals(onClickBits, 256);
            Object thirdScale = composer.rememberedValue();
            if (thirdScaleChanged || thirdScale == empty) {
                thirdScale = new SparkleClickLambda(thirdSparkle, onClick, 6);
                composer.updateRememberedValue(thirdScale);
            }
            SparkleIcon(composer, (Function0) thirdScale, alphaReader, 15.4F, 38.0F, 28.0F, 4.6F, sparkleMotionPx,
                    3510);
            boolean fourthScaleChanged = composer.changedInstance(fourthSparkle)
                    | (onClickBits == 256 ? true : onClickUnchanged);
            Object fourthScale = composer.rememberedValue();
            if (fourthScaleChanged || fourthScale == empty) {
                fourthScale = new SparkleClickLambda(fourthSparkle, onClick, 7);
                composer.updateRememberedValue(fourthScale);
            }
            SparkleIcon(composer, (Function0) fourthScale, sparkleAlpha, 10.8F, 7.0F, 37.0F, 5.5F, sparkleMotionPx,
                    3510);
            if (ComposerTracer.endNodeAndCheckTracing(scope, true)) {
                ComposerTracer.traceEventEnd(1786696268);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new BannerRestart(onClick, onFinished, actualModifier, avatarUrls, changed,
                    defaults, 1, animate);
        }
    }

    public static final void AvatarStack(Composer composer, Modifier modifier, ImmutableList2 avatarUrls,
            int changed, int defaults, long borderColor) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(1798926280);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = TimeUtils.objectSlot0Bits(composer, avatarUrls) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BooleanHelper.longSlot1Bits(composer, borderColor);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BooleanHelper.objectSlot2Bits(composer, modifier);
        }
        if (CoroutineUtils.shouldExecute(composer, dirty, CoroutineUtils.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.EMPTY;
            }
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventStart(-1839787359);
            }
            CompositionLocalKey densityLocal = ComposeLocals.LOCAL_DENSITY;
            ComposerScope scope = (ComposerScope) composer;
            Density density = BooleanHelper.currentDensity(densityLocal, scope);
            // The second avatar starts 16 dp in and each further one 20 dp later, so every avatar
            // overlaps the previous one by 6 dp (the first is 22 wide and the next starts at 16).
            float firstStepPx = density.toPx(22.0F - 6.0F);
            float stepPx = density.toPx(26.0F - 6.0F);
            int count = avatarUrls.size();
            float stackWidth;
            if (count <= 0) {
                stackWidth = 0.0F;
            } else {
                count--;
                // Width is 22 + 20 × (count − 1) dp. For example, three avatars give 62 dp,
                // exactly where the third one (at 36 dp, 26 dp wide) ends; an empty list gives
                // zero width.
                stackWidth = 22.0F + (2.0F * 2.0F + 22.0F - 6.0F) * count;
            }
            Modifier stackModifier = SizeModifiers.sizeFixed(actualModifier, stackWidth, 26.0F);
            MeasurePolicy measurePolicy = AnimationSpecs.boxMeasurePolicy(false);
            int keyHash = ComposeNodes.compositeKeyHash(composer);
            LocalValueMap localMap = ComposerScope.currentLocalMap(scope);
            Modifier materialized = ModifierMaterializer.materialize(composer, stackModifier);
            Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
            if (scope.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeBuilder.createNode(composer, scope, nodeFactory);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int itemCount = AnimationSpecs.startLoopGroup(composer, avatarUrls, 762018512);
            for (int index = 0; index < itemCount; index++) {
                ImageUrl url = (ImageUrl) avatarUrls.get(index);
                int isFirst;
                float offsetPx;
                if (index == 0) {
                    isFirst = 1;
                    offsetPx = 0.0F;
                } else {
                    isFirst = 0;
                    offsetPx = firstStepPx + (index - 1) * stepPx;
                }
                ModifierCompanion companion = Modifier.EMPTY;
                // Non-first avatars are 26 dp with a 2 dp border and 2 dp padding, which leaves a
                // 22 dp image like the first one.
                float avatarSize = 26.0F;
                if (isFirst != 0) {
                    avatarSize = 22.0F;
                }
                Modifier sized = SizeModifiers.squareSize(companion, avatarSize);
                boolean offsetChanged = composer.changed(offsetPx);
                Object offsetBlock = composer.rememberedValue();
                if (offsetChanged || offsetBlock == ComposerEmpty.EMPTY) {
                    offsetBlock = new AvatarOffsetLambda(offsetPx, 1);
                    composer.updateRememberedValue(offsetBlock);
                }
                // zIndex equals the index, so later avatars are drawn over earlier ones.
                Modifier positioned = ModifierLayouts.zIndex(OffsetModifiers.offset(sized, (Function1) offsetBlock),
                        index);
                ContentScale contentScale;
                Modifier imageModifier;
                if (isFirst != 0) {
                    // The two branches use separate replace groups so that switching between them
                    // does not mix their slots.
                    composer.startReplaceGroup(-463922215);
                    contentScale = ContentScales.AVATAR;
                    imageModifier = ModifierDecorations.decorate(composer,
                            ClipUtils.clip(boxScope.align(Alignments.ANCHOR, positioned), TdsShape.full));
                } else {
                    composer.startReplaceGroup(-463581556);
                    contentScale = ContentScales.AVATAR;
                    ColorFill borderFill = new ColorFill(borderColor);
                    Shape full = TdsShape.full;
                    imageModifier = ModifierDecorations.decorate(composer, ClipUtils.clip(
                            PaddingModifiers.padding(BorderModifiers.border(positioned, borderFill, full, 2.0F), 2.0F),
                            full));
                }
                AsyncImages.asyncImage(composer, null, imageModifier, null, contentScale, null, null, url, null, null,
                        null, null, null, 0.0F, 24624, 0, 65512, 0L, false, false);
                ComposerScope.endGroup(scope, false);
            }
            if (BooleanHelper.endNodeAndCheckTracing(scope, false)) {
                ComposerTracer.traceEventEnd(-525613740);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new AvatarStackRestart(actualModifier, avatarUrls, changed, defaults, 3,
                    borderColor);
        }
    }

    public static final void UrlImage(Composer composer, String url, Function0 alphaProvider, float size, float x,
            float y, float phase, float motion, float rotation, int changed, int defaults) {
        composer.startRestartGroup(1333081746);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = TimeUtils.objectSlot0Bits(composer, url) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BooleanHelper.floatSlot1Bits(composer, size);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BooleanHelper.floatSlot2Bits(composer, x);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BooleanHelper.floatSlot3Bits(composer, y);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BooleanHelper.floatSlot4Bits(composer, phase);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= BooleanHelper.floatSlot5Bits(composer, motion);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= BooleanHelper.instanceSlot6Bits(composer, alphaProvider);
        }
        // Rotation is the only defaultable parameter, and its default is 0.
        int rotationDefault = defaults & 0x80;
        int rotationBits = 12582912;
        if (rotationDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                rotationBits = CollectionUtils.floatSlot7Bits(composer.changed(rotation) ? 1 : 0);
                dirty |= rotationBits;
            }
        } else {
            dirty |= rotationBits;
        }
        int restartVariant;
        RecomposeScope recomposeScope;
        restart: {
            if (CoroutineUtils.shouldExecute(composer, dirty, CoroutineUtils.differs(0x492493 & dirty, 4793490))) {
                if (rotationDefault != 0) {
                    rotation = 0.0F;
                }
                restartVariant = 0;
                if (ComposerTracer.isTraceInProgress()) {
                    ComposerTracer.traceEventStart(-2006819849);
                }
                // A null or blank URL draws nothing, but it still ends the restart group and
                // installs the restart block, with variant 0, before returning.
                if (url == null || StringUtils.isBlank(url)) {
                    if (ComposerTracer.isTraceInProgress()) {
                        ComposerTracer.traceEventEnd(39969182);
                    }
                    recomposeScope = composer.endRestartGroup();
                    if (recomposeScope != null) {
                        break restart;
                    }
                    return;
                }
                // The URL wrapper is rebuilt only when the URL group reports different (4);
                // otherwise the remembered wrapper is reused.
                if ((dirty & 0xe) == 4) {
                    restartVariant = 1;
                }
                Object remembered = composer.rememberedValue();
                if (restartVariant != 0 || remembered == ComposerEmpty.EMPTY) {
                    remembered = AnimationSpecs.simpleImageUrl(url);
                    composer.updateRememberedValue(remembered);
                }
                ImageUrlBase imageUrl = (ImageUrlBase) remembered;
                ContentScale contentScale = ContentScales.ICON;
                // Passes null as the scale provider with defaults 0x40, so offsetModifier uses its
                // own remembered default. dirty is shifted so that each group lines up with
                // offsetModifier's parameters.
                AsyncImages.urlImage(composer,
                        offsetModifier(composer, SizeModifiers.squareSize(Modifier.EMPTY, size), alphaProvider, null, x,
                                y, phase, motion, rotation, dirty >> 3 & 0x3ffff0, 64),
                        contentScale, imageUrl);
                if (ComposerTracer.isTraceInProgress()) {
                    ComposerTracer.traceEventEnd(-322498842);
                }
            } else {
                composer.skipToGroupEnd();
            }
            recomposeScope = composer.endRestartGroup();
            if (recomposeScope == null) {
                return;
            }
            restartVariant = 1;
        }
        recomposeScope.updateBlock = new UrlImageRestart(url, alphaProvider, size, x, y, phase, motion, rotation,
                changed, defaults, restartVariant);
    }

    public static final void SparkleIcon(Composer composer, Function0 scaleProvider, Function0 alphaProvider,
            float size, float x, float y, float phase, float motion, int changed) {
        composer.startRestartGroup(2076356093);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BooleanHelper.floatSlot0Bits(composer, size) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BooleanHelper.floatSlot1Bits(composer, x);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BooleanHelper.floatSlot2Bits(composer, y);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BooleanHelper.floatSlot3Bits(composer, phase);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= TimeUtils.instanceSlot4Bits(composer, scaleProvider);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= BooleanHelper.floatSlot5Bits(composer, motion);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= BooleanHelper.instanceSlot6Bits(composer, alphaProvider);
        }
        if (CoroutineUtils.shouldExecute(composer, dirty, CoroutineUtils.differs(0x92493 & dirty, 599186))) {
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventStart(1032309911);
            }
            // Every sparkle draws the same drawable resource; only placement, scale and alpha
            // differ.
            PainterRef sparklePainter = PainterResources.painterResource(composer,
                    R.drawable.barcelona_community_voting_sparkle, 0, false);
            // Rotation is fixed at 45 degrees, and the dirty groups are re-packed to match
            // offsetModifier's parameter order.
            ImageComposables.image(composer,
                    offsetModifier(composer, SizeModifiers.squareSize(Modifier.EMPTY, size), alphaProvider,
                            scaleProvider, x, y, phase, motion, 45.0F,
                            ErrorResultFactory.combineBits(dirty << 9, BooleanHelper.combineBits(dirty >> 3,
                                    ErrorResultFactory.mergeBits(dirty, dirty & 0x70 | 0x180000))),
                            0),
                    sparklePainter);
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventEnd(731765718);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new SparkleIconRestart(scaleProvider, alphaProvider, size, x, y, phase,
                    motion, changed);
        }
    }
}
