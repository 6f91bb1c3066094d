/*
 * Runs one reaction animation. runEffect draws random counts of three particle kinds, shuffles
 * them and gives each a jittered angle, distance and sizes. It builds glow layers and optional
 * bursts around them and publishes the resulting ReactionEffect in reactionState. It then resets
 * the shared Animatable to 0 and animates it toward the effect's duration in milliseconds.
 * runEffect is a suspending state machine whose frame stores the effect, the compact flag and a
 * label so it can resume after either of its two suspension points. Whether it finishes or fails,
 * the effect is removed from reactionState unless another instance has replaced it.
 */
package com.dalnera.barcelona.reactions.ui;

import X.ThrowHelper;
import X.CoroutineUtils;
import X.IteratorHelpers;
import X.Color;
import X.ColorSpaces;
import X.Easing;
import X.Interpolator;
import X.AnimationSpecHolder;
import X.AnimatableFactory;
import X.Animatable;
import X.Continuation;
import X.CoroutineSingletons;
import X.ParticleDelay;
import X.ResultUtils;
import X.IndexRange;
import X.FloatRange;
import X.RandomSource;
import X.EmptyList2;
import X.StructuralEqualityPolicy;
import X.CollectionsHelper;
import X.CollectionUtils3;
import X.IndexUtils;
import X.ContinuationImpl22;
import X.ReactionType;
import X.ReactionSpec;
import X.ReactionEffect;
import X.ReactionParticle;
import X.GlowEffect;
import X.ReactionConstants;
import X.ReactionLayers;
import X.TimingDefaults;
import X.GlowColors;
import X.ParticleFactory;
import X.UnexpectedResultException;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class StandardReactionEffectState {
    /**
     * Every random draw in runEffect (counts, order, angles, sizes, colors, delays and bursts)
     * comes from this one source, so reordering draws changes the layout produced from a given
     * source.
     */
    public final RandomSource random;
    /**
     * Holds the effect currently on show, or null; runEffect sets it before animating and clears
     * it afterwards only if it still holds that same instance.
     */
    public final MutableState reactionState;
    /**
     * Progress value shared by all calls, snapped to 0 and then animated toward durationMillis by
     * runEffect.
     */
    public final Animatable animatable;

    /**
     * A non-null color adds one tinted glow; compact selects three glows, 550 ms and no bursts
     * instead of the full layer set, 1200 ms and bursts. Returns Unit when done or skipped, or
     * COROUTINE_SUSPENDED while waiting.
     */
    public final Object runEffect(Color color, Continuation continuation, boolean compact) {
        try {
            boolean reuse;
            if (continuation instanceof ContinuationImpl22) {
                int tag = ((ContinuationImpl22) continuation).tag;
                // Tag 8 is the value this method passes when it creates its own frame, so only
                // such frames are candidates for reuse.
                reuse = tag == 8;
            } else {
                reuse = false;
            }
            // Resume the caller's frame if it belongs to this method, otherwise start a new one.
            ContinuationImpl22 frame;
            reuseFrame: {
                if (reuse) {
                    frame = (ContinuationImpl22) continuation;
                    int currentLabel = frame.label;
                    // A set sign bit marks a frame being resumed; subtracting Integer.MIN_VALUE
                    // clears that bit to restore the real label, while any other continuation gets
                    // a fresh frame that wraps the caller.
                    if ((currentLabel & 0x80000000) != 0) {
                        frame.label = currentLabel - Integer.MIN_VALUE;
                        break reuseFrame;
                    }
                }
                frame = new ContinuationImpl22(this, continuation, 8);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            Object effect;
            finished: {
                Throwable error;
                failed: {
                    ReactionEffect reactionEffect;
                    // Label 0 is the first entry, 1 resumes after snapTo and 2 resumes after
                    // animateTo; any other label is an illegal resume.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                error = CoroutineUtils.createIllegalResumeException();
                                throw error;
                            }
                            // Resumed after animateTo: the effect comes back from the frame and,
                            // unless the animation failed, goes straight to the normal clearing
                            // path.
                            effect = frame.L$0;
                            try {
                                ResultUtils.throwOnFailure(result);
                                break finished;
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        // Resumed after snapTo: restore the saved flag and effect, then fall
                        // through to start the animation.
                        compact = frame.Z$0;
                        reactionEffect = (ReactionEffect) frame.L$0;
                        effect = reactionEffect;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // With system animators turned off nothing is built or published, so
                        // reactionState keeps whatever it held before.
                        if (!ValueAnimator.areAnimatorsEnabled()) {
                            return Unit.INSTANCE;
                        }
                        RandomSource randomSource = random;
                        IndexRange largeDiscRange = ReactionConstants.LARGE_DISC_COUNT;
                        // Each count is drawn from its range with last + 1 as the upper argument,
                        // so the range's last value is meant to be reachable.
                        int largeDiscCount = randomSource.nextInt(largeDiscRange.first, largeDiscRange.last + 1);
                        IndexRange discRange = ReactionConstants.DISC_COUNT;
                        int discCount = randomSource.nextInt(discRange.first, discRange.last + 1);
                        IndexRange glintRange = ReactionConstants.GLINT_COUNT;
                        int glintCount = randomSource.nextInt(glintRange.first, glintRange.last + 1);
                        AbstractCollection largeDiscs = new ArrayList<>(largeDiscCount);
                        int index = 0;
                        for (int n = 0; n < largeDiscCount; n++) {
                            largeDiscs.add(ReactionType.LARGE_DISC);
                        }
                        AbstractCollection discs = new ArrayList<>(discCount);
                        for (int n = 0; n < discCount; n++) {
                            discs.add(ReactionType.DISC);
                        }
                        // Glints, discs and large discs are concatenated and then shuffled with
                        // the same source, so the kinds are interleaved at random around the ring.
                        ArrayList discTypes = CollectionUtils3.plus(discs, largeDiscs);
                        AbstractCollection glints = new ArrayList<>(glintCount);
                        for (int n = 0; n < glintCount; n++) {
                            glints.add(ReactionType.GLINT);
                        }
                        List types = IndexUtils.shuffled(CollectionUtils3.plus(glints, discTypes), randomSource);
                        int size = types.size();
                        // baseAngle rotates the whole ring by up to a full turn (2π radians), and
                        // scale, between 0.9 and 1.1, is shared by every particle's secondary
                        // value.
                        float baseRandom = randomSource.nextFloat();
                        float fullTurn = 6.2831855F - 0.0F;
                        float baseAngle = 0.0F + baseRandom * fullTurn;
                        float scale = 0.9F + randomSource.nextFloat() * (1.1F - 0.9F);
                        ArrayList particleList = CoroutineUtils.newArrayListFor(types);
                        for (Object item : types) {
                            int next = index + 1;
                            // Guards against the running index wrapping past Integer.MAX_VALUE.
                            if (index < 0) {
                                IndexUtils.throwIndexOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                            ReactionType type = (ReactionType) item;
                            int ordinal = type.ordinal();
                            ReactionSpec spec;
                            // Ordinal 0 takes SPEC_C, 1 takes SPEC_B and 2 takes SPEC_A; an
                            // unknown ordinal throws.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new UnexpectedResultException(0);
                                    }
                                    spec = ReactionConstants.SPEC_A;
                                } else {
                                    spec = ReactionConstants.SPEC_B;
                                }
                            } else {
                                spec = ReactionConstants.SPEC_C;
                            }
                            // Spread the particles evenly around the circle with some jitter.
                            float angle = (index + (0.15F + randomSource.nextFloat() * (0.85F - 0.15F))) / size * 6.2831855F + baseAngle;
                            // The angle above puts each particle in its own equal slice at 15% to
                            // 85% of the way across it, plus baseAngle: with 10 particles, index 3
                            // and a draw of 0.5 the jitter is 0.15 + 0.5 × 0.7 = 0.5, giving (3 +
                            // 0.5) / 10 = 0.35 of a turn past baseAngle. Offset then lies between
                            // 0 and 0.06 and distance between 0.82 and 0.94.
                            float offset = 0.0F + randomSource.nextFloat() * (0.06F - 0.0F);
                            float distance = 0.82F + randomSource.nextFloat() * (0.94F - 0.82F);
                            FloatRange primaryRange = spec.primary;
                            // Each spec range is sampled as min + draw × (max − min); only the
                            // secondary value is then multiplied by scale, so a range of 2 to 4
                            // with a draw of 0.5 gives 3, which becomes 3.3 when scale is 1.1.
                            float primaryMin = CoroutineUtils.toFloat(primaryRange.getMin());
                            float primaryMax = CoroutineUtils.toFloat(primaryRange.getMax());
                            float primaryValue = primaryMin + randomSource.nextFloat() * (primaryMax - primaryMin);
                            FloatRange secondaryRange = spec.secondary;
                            float secondaryMin = CoroutineUtils.toFloat(secondaryRange.getMin());
                            float secondaryMax = CoroutineUtils.toFloat(secondaryRange.getMax());
                            float secondaryValue = (secondaryMin + randomSource.nextFloat() * (secondaryMax - secondaryMin)) * scale;
                            FloatRange tertiaryRange = spec.tertiary;
                            float tertiaryMin = CoroutineUtils.toFloat(tertiaryRange.getMin());
                            float tertiaryMax = CoroutineUtils.toFloat(tertiaryRange.getMax());
                            float tertiaryValue = tertiaryMin + randomSource.nextFloat() * (tertiaryMax - tertiaryMin);
                            // colorFraction later places the particle's color between the start
                            // and end particle colors in the non-compact layout.
                            float colorFraction = 0.0F + randomSource.nextFloat() * (1.0F - 0.0F);
                            float rotation = randomSource.nextFloat() * fullTurn + 0.0F;
                            ReactionParticle reactionParticle = new ReactionParticle();
                            reactionParticle.type = type;
                            reactionParticle.angle = angle;
                            reactionParticle.offset = offset;
                            reactionParticle.distance = distance;
                            reactionParticle.primaryValue = primaryValue;
                            reactionParticle.secondaryValue = secondaryValue;
                            reactionParticle.tertiaryValue = tertiaryValue;
                            reactionParticle.colorFraction = colorFraction;
                            reactionParticle.rotation = rotation;
                            // A write to a volatile field after the particle's fields are set
                            // keeps those writes ordered before the particle is added to the list.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            particleList.add(reactionParticle);
                            index = next;
                        }
                        // These draws come after every particle draw, so moving them earlier would
                        // change every particle produced from a given source; each is drawn even
                        // when the chosen layout does not use it.
                        float glowAngle = 0.0F + randomSource.nextFloat() * fullTurn;
                        // secondaryDelay is used only by the violet glow and haloDelay only by the
                        // halo, both in the non-compact layout.
                        long secondaryDelay = ReactionConstants.randomDuration(randomSource, 0.05F, 0.09F);
                        long haloDelay = ReactionConstants.randomDuration(randomSource, 0.03F, 0.055F);
                        float haloRotation = 0.0F + randomSource.nextFloat() * fullTurn;
                        GlowEffect colorGlow;
                        if (color != null) {
                            long colorValue = color.value;
                            Integer style = GlowColors.PRIMARY_STYLE;
                            // The caller's color is converted into the effect color space, and its
                            // glow is offset on an ellipse: cos × 0.24 across and sin × 0.2 down,
                            // so a glowAngle of 0 gives an offset of (0.24, 0).
                            long convertedColor = Color.convert(ColorSpaces.EFFECT_SPACE, colorValue);
                            double glowAngleRadians = glowAngle;
                            long glowOffset = IteratorHelpers.packOffset((float) Math.cos(glowAngleRadians) * 0.24F, (float) Math.sin(glowAngleRadians) * 0.2F);
                            // The tinted glow's radius is 0.385 in the compact layout and 0.7
                            // otherwise.
                            float radius = compact ? 0.385F : 0.7F;
                            colorGlow = new GlowEffect(style, 2.8F, 0.0F, 0.0F, 0.46F, radius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F,
                                    convertedColor, glowOffset, 0L, compact);
                        } else {
                            colorGlow = null;
                        }
                        ArrayList glows;
                        // The compact layout holds exactly three entries: the tinted glow (null
                        // when no color was given), a warm glow and a light glow.
                        if (compact) {
                            long warmColor = GlowColors.rgb(1.0F, 0.85F, 0.48F);
                            Integer style = GlowColors.PRIMARY_STYLE;
                            GlowEffect warmGlow = new GlowEffect(style, 0.8F, 0.0F, 0.0F, 0.24F, 0.36F, 0.0F, 0.0F, 0.0F, 0.0F,
                                    0.0F, 1.0F, warmColor, 0L, 0L, true);
                            long lightColor = GlowColors.rgb(1.0F, 0.97F, 0.87F);
                            GlowEffect[] glowEffectArr = {colorGlow, warmGlow,
                                    new GlowEffect(style, 1.2F, 0.0F, 0.0F, 0.065F, 0.6F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                    1.0F, lightColor, 0L, 0L, true)};
                            glows = new ArrayList<>();
                            CollectionsHelper.addAll(glows, glowEffectArr);
                        } else {
                            // The non-compact layout starts with four fixed layers: warm, violet
                            // (delayed by secondaryDelay), light, and a halo using the secondary
                            // style, haloRotation and haloDelay.
                            Integer primaryStyle = GlowColors.PRIMARY_STYLE;
                            long warmColor = GlowColors.rgb(1.0F, 0.78F, 0.35F);
                            GlowEffect warmGlow = new GlowEffect(primaryStyle, 2.6F, 0.0F, 0.0F, 0.6F, 0.6F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                    1.0F, warmColor, 0L, 0L, false);
                            long violetColor = GlowColors.rgb(0.57F, 0.47F, 1.0F);
                            GlowEffect violetGlow = new GlowEffect(primaryStyle, 1.8F, 0.0F, 0.0F, 0.42F, 0.25F, 0.0F, 0.0F, 0.0F,
                                    0.0F, 0.0F, 1.0F, violetColor, secondaryDelay, 0L, false);
                            long lightColor = GlowColors.rgb(1.0F, 0.95F, 0.77F);
                            GlowEffect lightGlow = new GlowEffect(primaryStyle, 4.0F, 0.0F, 0.0F, 0.25F, 0.82F, 0.035F, 0.0F, 0.0F, 0.0F,
                                    0.0F, 1.0F, lightColor, 0L, 0L, false);
                            Integer secondaryStyle = GlowColors.SECONDARY_STYLE;
                            long haloColor = GlowColors.rgb(0.7F, 0.66F, 1.0F);
                            AbstractCollection layerList = IndexUtils.mutableListOf(new GlowEffect[]{warmGlow, violetGlow, lightGlow,
                                    new GlowEffect(secondaryStyle, 1.15F, haloRotation, 0.3F, 0.42F, 0.16F, 0.09F, 0.0F, 0.0F, 0.0F, 0.0F,
                                    1.0F, haloColor, haloDelay, 0L, false)});
                            // Each particle adds its own glow layers: ordinal 0 adds a warm
                            // primary glow and a colored secondary glow, ordinal 1 only a colored
                            // secondary glow at 0.7 intensity, and ordinal 2 two fixed-color glows
                            // that ignore colorFraction.
                            for (ReactionParticle particle : (ArrayList<ReactionParticle>) particleList) {
                                long startColor = GlowColors.PARTICLE_COLOR_START;
                                long endColor = GlowColors.PARTICLE_COLOR_END;
                                long particleColor = GlowColors.lerpColor(particle.colorFraction, startColor, endColor);
                                int ordinal = particle.type.ordinal();
                                float intensity;
                                GlowEffect particleGlow;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new UnexpectedResultException(0);
                                        }
                                        layerList.add(GlowColors.particleGlow(particle, primaryStyle, 4.0F, 0.8F, 0.7F,
                                                GlowColors.rgb(1.0F, 0.25F, 0.0F)));
                                        particleGlow = GlowColors.particleGlow(particle, GlowColors.ACCENT_STYLE, 4.0F, 0.52F, 1.0F,
                                                GlowColors.rgb(1.0F, 0.62F, 0.06F));
                                    } else {
                                        intensity = 0.7F;
                                        particleGlow = GlowColors.particleGlow(particle, secondaryStyle, 1.3F, 1.0F, intensity, particleColor);
                                    }
                                } else {
                                    layerList.add(GlowColors.particleGlow(particle, primaryStyle, 1.8F, 1.22F, 0.2F,
                                            GlowColors.rgb(1.0F, 0.8F, 0.34F)));
                                    intensity = 1.0F;
                                    particleGlow = GlowColors.particleGlow(particle, secondaryStyle, 1.3F, 1.0F, intensity, particleColor);
                                }
                                layerList.add(particleGlow);
                            }
                            // The tinted glow is appended last, and only when a color was given.
                            glows = CollectionUtils3.plus(layerList, IndexUtils.listOfNotNull(colorGlow));
                        }
                        ReactionLayers layers = new ReactionLayers(glows);
                        // The compact effect lasts 550 ms with no bursts; the full one lasts 1200
                        // ms and gets burst particles from ParticleFactory using the same random
                        // source.
                        float durationMillis = 1200.0F;
                        List bursts;
                        if (compact) {
                            durationMillis = 550.0F;
                            bursts = EmptyList2.INSTANCE;
                        } else {
                            long burstDuration = TimingDefaults.BURST_DURATION;
                            ParticleDelay burstDelay = TimingDefaults.BURST_DELAY;
                            bursts = ParticleFactory.createParticles(TimingDefaults.BURST_CONFIG, randomSource, burstDelay, burstDuration);
                        }
                        reactionEffect = new ReactionEffect();
                        effect = reactionEffect;
                        reactionEffect.layers = layers;
                        reactionEffect.durationMillis = durationMillis;
                        reactionEffect.bursts = bursts;
                        // The same volatile write orders the effect's field writes before the
                        // effect is published to reactionState.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The effect is published before the progress reset, so observers pick it
                        // up while the progress restarts at 0.
                        reactionState.setValue(effect);
                        Animatable progress = animatable;
                        Float start = new Float(0.0F);
                        // The effect, flag and next label are saved before suspending so the
                        // resumed call can rebuild its locals from the frame.
                        frame.L$0 = effect;
                        frame.Z$0 = compact;
                        frame.label = 1;
                        if (progress.snapTo(start, frame) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        Animatable progress = animatable;
                        // The target is the duration in milliseconds, and the same number cast to
                        // int is passed to the animation spec along with EFFECT_EASING.
                        float duration = reactionEffect.durationMillis;
                        Float target = new Float(duration);
                        Interpolator easing = Easing.EFFECT_EASING;
                        AnimationSpecHolder animationSpec = new AnimationSpecHolder(easing, (int) duration, 0);
                        frame.L$0 = effect;
                        frame.Z$0 = compact;
                        frame.label = 2;
                        if (Animatable.animateTo(progress, animationSpec, target, frame) == suspended) {
                            return suspended;
                        }
                        break finished;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Clear the effect only if no newer effect replaced it.
                MutableState state = reactionState;
                // Clearing compares by reference, so an effect published by a later call stays in
                // place even if this call fails; the error is rethrown in either case.
                if (state.getValue() == effect) {
                    state.setValue(null);
                    throw error;
                }
                throw error;
            }
            MutableState state = reactionState;
            // Normal completion clears the state under the same rule, so the last running call
            // does not erase a newer effect.
            if (state.getValue() == effect) {
                state.setValue(null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a cast to Throwable, so the original throwable is
        // thrown as is and the declared return value is never produced.
        throw (T) thrown;
    }

    public StandardReactionEffectState() {
        // Uses RandomSource.DEFAULT, so only the other constructor lets the caller supply the
        // random source.
        this(RandomSource.DEFAULT);
    }

    public StandardReactionEffectState(RandomSource random) {
        this.random = random;
        StructuralEqualityPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
        // The state starts as null, meaning no effect is on show; the structural policy governs
        // change detection on writes, while runEffect's clearing check uses reference equality.
        this.reactionState = new ParcelableSnapshotMutableState(structuralEqualityPolicy, null);
        // A new Animatable is created for each instance, so separate instances never share
        // progress.
        this.animatable = AnimatableFactory.create();
    }
}
