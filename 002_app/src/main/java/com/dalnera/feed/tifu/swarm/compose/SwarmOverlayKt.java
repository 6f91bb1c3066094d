/*
 * Animates and draws a row of up to three bee images with a text chip for the selected item, using
 * Animatable values. SwarmOverlay and SwarmCluster each remember the first three items, a selected
 * index and their Animatables, start an effect object with them and emit the row; SwarmCluster
 * draws its chip through SwarmItem. runSwarmAnimation is a suspend state machine that snaps
 * parallel lists of x, y, scale and alpha Animatables through an intro, a 700 ms hover and a
 * settle pass, then calls animateOrbit. Both use the geometry of packedOffset, beeOrigin,
 * orbitOffset and hivePoints, and carry live values across suspensions in continuation fields.
 */
package com.dalnera.feed.tifu.swarm.compose;

import X.ActorFactory;
import X.AdLogger;
import X.AdLookup;
import X.AlignmentHolder;
import X.Alignments;
import X.Animatable;
import X.AnimatableFactory;
import X.AnimationSpecs;
import X.Arrangements;
import X.BackgroundModifiers;
import X.BooleanConverter;
import X.BooleanHelper;
import X.BooleanHelpers2;
import X.BubbleBackground;
import X.CardFieldReader;
import X.ClickModifiers;
import X.ClusterAnimationEffect;
import X.ClusterSelection;
import X.CollectionHelper;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.ColorHelpers;
import X.ComposeChanges;
import X.ComposeErrors;
import X.ComposeFlags;
import X.Composer;
import X.ComposerEmpty;
import X.ComposerScope;
import X.ComposerStateAccess;
import X.ComposerTracer;
import X.CompositionLocals;
import X.ContentDirection;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineScopes;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.FlagHelper;
import X.FloatTriple;
import X.FrameCallback;
import X.FrameClocks;
import X.HorizontalArrangement;
import X.ImageLoadOptions;
import X.ImageLoaders;
import X.ImageLoaders2;
import X.ImageShapes;
import X.ImageSpecs;
import X.IndexOverflowHandler;
import X.IndexRange;
import X.ItemClickFunction;
import X.IteratorHelpers;
import X.LambdaStub;
import X.LayerTransform;
import X.LayoutPolicy;
import X.Layouts;
import X.Layouts2;
import X.Layouts3;
import X.Layouts4;
import X.Layouts5;
import X.Layouts7;
import X.Layouts8;
import X.ListAdders;
import X.MathUtils;
import X.Modifier;
import X.ModifierCompanion;
import X.NodeSetter;
import X.OffsetModifiers;
import X.OrbitContinuation;
import X.OrbitLauncher;
import X.OrbitState;
import X.Pair;
import X.PairAnimationBlock;
import X.PairContinuation;
import X.ParamChecks;
import X.PopContinuation;
import X.PressSource;
import X.PressStates;
import X.PreviewEventRunnable;
import X.RangeUtils;
import X.ResultHelper;
import X.ResultUtils;
import X.RowAlignment;
import X.ScopeUpdate;
import X.SizeModifiers;
import X.Spacers;
import X.SpannedBuilder;
import X.SpannedPair;
import X.SpannedText;
import X.SpringParams;
import X.StarCounter;
import X.SwarmAnchor;
import X.SwarmBeeSpec;
import X.SwarmClusterRestart;
import X.SwarmContinuation;
import X.SwarmGravity;
import X.SwarmItemData;
import X.SwarmItemList;
import X.SwarmItemOffset;
import X.SwarmItemRestart;
import X.SwarmItemSpec;
import X.SwarmOverlayRestart;
import X.SwarmSelection;
import X.ThemeColors;
import X.ThrowHelper;
import X.TypeStyle;

import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static members. hivePoints is always read with index % 3, so bees 0, 3 and 6 share
 * the first point, and every reader multiplies the point by density and subtracts it from a
 * top-left position; that keeps beeOrigin, the anchor start points and animateOrbit in agreement.
 * sizeScales is indexed by group (index % 3) when orbits are built and by rank in SwarmOverlay;
 * its entries 1 and 2 are 0.5 and 0.8, and entry 0 comes from a helper. Neither list is written
 * anywhere in this file.
 */
public abstract class SwarmOverlayKt {

    // Offsets of the three bees inside the hive cell.
    public static final List hivePoints = Arrays.asList(new Pair[]{CollectionUtils.floatPair(25.0F, 21.4F),
            CollectionUtils.floatPair(14.9F, 5.9F), CollectionUtils.floatPair(2.4F, 17.9F)});

    // Scale of each bee once it has settled into its orbit.
    public static final List sizeScales = Arrays.asList(new Float[]{CollectionUtils2.smallestScale(), 0.5F, 0.8F});

    /** Short downward dip during the first 300 ms. */
    public static final float wobbleDip(long elapsedMs) {
        // Outside the open interval (0, 300) the result is 0, so callers may pass negative or
        // large times without checks. Inside it is -0.1 times the squared sine of the elapsed
        // fraction of pi. At 150 ms sin(pi / 2) is 1, giving the lowest value -0.1; at 75 ms
        // sin(pi / 4) squared is 0.5, giving -0.05. Callers pass cycleTime - 500, so the dip falls
        // between 500 and 800 ms of a 900 ms cycle, right after the pulse has ended.
        if (elapsedMs > 0L && elapsedMs < 300L) {
            float dip = MathUtils.sin(elapsedMs / 300.0F * 3.141592653589793);
            return -0.1F * dip * dip;
        }
        return 0.0F;
    }

    /** Pulse: 0 to peak to 0 over 500 ms. */
    public static final float pulseAmount(long elapsedMs) {
        // Outside [0, 500) the result is 0. The phase t is bent by 0.1 * sin(pi * t) before the
        // outer sine, which shifts the peak slightly earlier, and squaring keeps the result within
        // [0, 1]. Worked example at 250 ms: t is 0.5, the bent phase is 0.5 + 0.1 = 0.6, sin(0.6 *
        // pi) is about 0.951, and squared that is about 0.905. At 0 ms the result is exactly 0, so
        // a new cycle starts from rest.
        if (elapsedMs >= 0L && elapsedMs < 500L) {
            float t = elapsedMs / 500.0F;
            float pulse = MathUtils.sin((t + MathUtils.sin(t * 3.141592653589793) * 0.1F) * 3.141592653589793);
            return pulse * pulse;
        }
        return 0.0F;
    }

    /** Packed position of the hive slot for the bee at the given index. */
    public static final long packedOffset(float density, int index) {
        // The x term reduces to (10.4 + 13.6 * index) * density: 3 * 12.1 + 3 is 39.3, (48 - 39.3)
        // / 2 is 4.35, and 12.1 / 2 adds 6.05. At density 2, index 0 gives x 20.8, index 1 gives
        // 48.0 and index 2 gives 75.2, while y is always 31.2 * density, here 62.4. The index is
        // not wrapped, so index 3 continues the row at 102.4. Readers unpack the result with
        // ComposeFlags.offsetX/offsetY, CoroutineUtils.unpackX or CardFieldReader.maskedYMinus.
        return IteratorHelpers.packOffset(
                ((48.0F - (3.0F * 12.1F + 3.0F)) / 2.0F + 12.1F / 2.0F + index * 13.6F) * density,
                density * 31.199999F);
    }

    /**
     * Appends the title under titleStyle and the subtitle under subtitleStyle, with one space
     * between them only when both are non-empty. ("Bee", "") gives "Bee", ("", "Hive") gives
     * "Hive", and two empty strings give empty text. Both strings must be non-null because
     * length() is called on each. SwarmOverlay and SwarmItem remember the result and rebuild it
     * only when a string or a style changes.
     */
    public static final SpannedText buildSpannedLabel(SpannedPair titleStyle, SpannedPair subtitleStyle, String title,
            String subtitle) {
        SpannedBuilder builder = ErrorResultFactory.newSpannedBuilder();
        int titleLength = title.length();
        if (titleLength > 0) {
            // pushStyle returns the index that pop must receive. The finally block pops even when
            // append throws, so the builder never keeps an open title style when the subtitle is
            // appended.
            int styleIndex = builder.pushStyle(titleStyle);
            try {
                builder.append(title);
            } finally {
                builder.pop(styleIndex);
            }
        }
        if (subtitle.length() > 0) {
            // The separator depends on titleLength, read before anything was appended, not on the
            // builder's current content.
            if (titleLength > 0) {
                builder.append(" ");
            }
            int styleIndex = builder.pushStyle(subtitleStyle);
            try {
                builder.append(subtitle);
            } finally {
                builder.pop(styleIndex);
            }
        }
        return builder.toSpannedText();
    }

    /**
     * Suspends until the PairAnimationBlock built from both animatables has finished inside
     * coroutineScope, so any child coroutines that block starts finish before Unit is returned.
     * State 0 is the first entry and launches the block; state 1 is the resumption after the scope
     * and only rethrows a failure it carries.
     */
    public static final Object animatePair(Animatable first, Animatable second, Continuation continuation) {
        PairContinuation cont;
        int label;
        // PairContinuation is shared between functions, and kind 7 marks one created here. A
        // matching continuation with the top bit of its label set is this call being resumed: the
        // bit is removed and the remaining label selects the resume point. Anything else is
        // wrapped in a new PairContinuation around the caller's continuation.
        if (continuation instanceof PairContinuation && (cont = (PairContinuation) continuation).kind == 7
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new PairContinuation(7, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                // A label other than 0 or 1 does not belong to this state machine, so resumeError
                // is thrown rather than guessing a resume point.
                throw CoroutineUtils.resumeError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            PairAnimationBlock block = new PairAnimationBlock(first, second, null, 9);
            // The label is set before the call so that, if coroutineScope suspends, the later
            // resumption enters state 1 and does not launch the block a second time.
            cont.label = 1;
            if (CoroutineScopes.coroutineScope(cont, block) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the resume label before delegating to snapTo, so the shared SwarmContinuation
     * re-enters runSwarmAnimation right after this snap. Returns whatever snapTo returns; callers
     * compare it with COROUTINE_SUSPENDED, and any other value means the snap finished at once and
     * the caller moves to its next step itself.
     */
    public static Object snapWithLabel(Animatable animatable, SwarmContinuation cont, Object value, int label) {
        cont.label = label;
        return animatable.snapTo(value, cont);
    }

    /** Snaps the value to zero, then springs it to one. */
    public static final Object popIn(Animatable animatable, Continuation continuation) {
        // State 1 means the snap to zero has finished and the animatable is read back from the
        // continuation; state 2 means the second call has finished. Kind 22 marks PopContinuation
        // instances created here, the same way kind 7 does in animatePair.
        PopContinuation cont;
        int label;
        if (continuation instanceof PopContinuation && (cont = (PopContinuation) continuation).kind == 22
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new PopContinuation(22, continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.resumeError();
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // On resume the parameter is not used; the animatable saved before the first
            // suspension is the one the second call must run on.
            animatable = (Animatable) cont.animatable;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Float zero = ErrorResultFactory.zeroFloat();
            cont.animatable = animatable;
            cont.label = 1;
            // The animatable is saved and label 1 set before snapTo, because a suspension here
            // returns straight to the caller and the rest of this method only runs again through
            // state 1.
            if (animatable.snapTo(zero, cont) == suspended) {
                return suspended;
            }
        }
        Float one = ErrorResultFactory.oneFloat();
        // The spring is built on every run from the values 0.86 and 380 passed to
        // CoroutineHelper.spring, with a null first argument.
        SpringParams spring = CoroutineHelper.spring(null, 0.86F, 380.0F);
        // The stored animatable is cleared before the second suspension because state 2 returns
        // without reading it, so the continuation holds no reference to it while the call runs.
        cont.animatable = null;
        cont.label = 2;
        if (Animatable.A01(animatable, spring, one, cont) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Places the bees, lets them hover for 700 ms (flying towards the anchor points if there are any), then
     * settles them back into the hive and starts the orbit animation.
     */
    public static final Object runSwarmAnimation(SwarmAnchor anchor, List xAnimatables, List yAnimatables,
            List scaleAnimatables, List alphaAnimatables, Continuation continuation, float density, int count) {
        // The four lists are parallel and indexed by bee; count says how many bees to drive and
        // density multiplies every size constant. The intro and settle loops snap whichever of a
        // bee's Animatables exist, while the hover loop skips a bee unless all four exist. Every
        // suspension stores the live locals in a SwarmContinuation and sets a label from 1 to 24;
        // on resume, the switch below restores the locals for that label and jumps back into the
        // intro, hover or settle loop at the matching step.
        List xList = xAnimatables;
        List alphaList = alphaAnimatables;
        List scaleList = scaleAnimatables;
        List yList = yAnimatables;
        SwarmContinuation cont;
        // A SwarmContinuation passed in with the top bit of its label set is this call being
        // resumed; the bit is cleared and the object reused. Anything else is wrapped in a new
        // continuation that starts at label 0.
        resolve: {
            if (continuation instanceof SwarmContinuation) {
                cont = (SwarmContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            cont = new SwarmContinuation(continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // orbitStartNanos carries the hover start time from the settle loop to the final
        // saveCommon call and is set from the stored time in resume cases 21 and 23.
        long orbitStartNanos = 0L;
        List orbits;
        orbit: {
            // The nested blocks let a resume case jump straight to the running phase: breaking out
            // of intro continues after the intro's frame wait, out of hover enters the hover loop
            // at a chosen step, out of settle enters the settle loop at a chosen step, and out of
            // orbit goes to the final animateOrbit call.
            long startNanos = 0L;
            int settleIndex;
            float settleX = 0.0F;
            float settleY = 0.0F;
            int settleStep;
            settle: {
                // The hop locals are kept apart from the flight locals below, but both sets are
                // stored in the same continuation fields; only the label tells which set a resume
                // case must restore.
                float hopSway = 0.0F;
                float hopCyclePhase = 0.0F;
                float hopLift = 0.0F;
                float hopStagger = 0.0F;
                float hopDip = 0.0F;
                float hopPulse = 0.0F;
                long hopCycleTime = 0L;
                long hopCycleLength = 0L;
                long hopElapsed = 0L;
                float baseY = 0.0F;
                float baseX = 0.0F;
                long elapsedMs = 0L;
                long nowNanos = 0L;
                Animatable alphaAnim = null;
                Animatable scaleAnim = null;
                Animatable yAnim = null;
                List anchorPoints;
                float flyProgress = 0.0F;
                float liftedY = 0.0F;
                float swayX = 0.0F;
                float sway = 0.0F;
                float cyclePhase = 0.0F;
                float lift = 0.0F;
                float stagger = 0.0F;
                float dip = 0.0F;
                float pulse = 0.0F;
                long cycleTime = 0L;
                long cycleLength = 0L;
                long cycleElapsed = 0L;
                Pair anchorPoint = null;
                int beeIndex = 0;
                long popDelay = 0L;
                long popElapsed = 0L;
                float popProgress = 0.0F;
                int step;
                hover: {
                    intro: {
                        int introIndex;
                        float introX = 0.0F;
                        float introY = 0.0F;
                        float targetX = 0.0F;
                        float targetY = 0.0F;
                        int introStep;
                        // Label 0 is a fresh start and labels 1 to 24 are resumptions, each
                        // restoring exactly the locals its next step reads and then choosing the
                        // step. A new local that lives across a suspension must be saved before
                        // that suspension and restored in the matching case, or the resumed code
                        // sees the default value set above.
                        switch (cont.label) {
                            case 0:
                                ResultUtils.throwOnFailure(result);
                                // With an anchor, each bee gets a point derived from
                                // anchor.position: the anchor offset, minus half the bee size,
                                // minus its hive point scaled by density. Example at density 2
                                // with the anchor at (100, 200) and bee 0's hive point (25, 21.4):
                                // half the bee is 22, so the point is (100 - 22 - 50, 200 - 22 -
                                // 42.8) = (28, 135.2). Without an anchor, anchorPoints stays null
                                // and the flight branch is never taken.
                                if (anchor != null) {
                                    ArrayList startPoints = CollectionHelper.newArrayList(count);
                                    anchorPoints = startPoints;
                                    for (int index = 0; index < count; index++) {
                                        long anchorPosition = anchor.position;
                                        // index % 3 keeps the lookup inside the three hive points
                                        // for any count, so bees beyond the third reuse the same
                                        // offsets.
                                        Pair hivePoint = (Pair) CollectionUtils3.getOrNull(hivePoints, index % 3);
                                        if (hivePoint == null) {
                                            Float zero = CollectionUtils2.zeroFloat();
                                            hivePoint = new Pair(zero, zero);
                                        }
                                        float pointX = CardFieldReader.firstFloat(hivePoint);
                                        float pointY = CardFieldReader.secondFloat(hivePoint);
                                        // Half of the 22 * density bee; the same value is
                                        // subtracted in beeOrigin and animateOrbit, so all three
                                        // convert between a centre and a top-left corner the same
                                        // way.
                                        float halfBee = 22.0F * density / 2.0F;
                                        ListAdders.addPair(
                                                CollectionUtils2.minus(ComposeFlags.offsetX(anchorPosition) - halfBee,
                                                        pointX * density),
                                                CollectionUtils2.minus(ComposeFlags.offsetY(anchorPosition) - halfBee,
                                                        pointY * density),
                                                startPoints);
                                    }
                                } else {
                                    anchorPoints = null;
                                }
                                // introStep drives the intro loop for bee introIndex: step 0 snaps
                                // x, 1 snaps y, 2 snaps scale, 3 snaps alpha, and any higher step
                                // moves to the next bee.
                                introIndex = 0;
                                introStep = 0;
                                break;
                            // Cases 1 to 3 resume inside the intro after the x, y or scale snap of
                            // bee introIndex. During the intro the continuation's pulse and dip
                            // fields hold the target x and y, not pulse values; the hover phase
                            // later reuses the same fields with other meanings.
                            case 1:
                                targetY = cont.dip;
                                targetX = cont.pulse;
                                introY = cont.baseY;
                                introX = cont.baseX;
                                introIndex = cont.index;
                                density = cont.density;
                                count = cont.count;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                introStep = 1;
                                break;
                            case 2:
                                targetY = cont.dip;
                                targetX = cont.pulse;
                                introY = cont.baseY;
                                introX = cont.baseX;
                                introIndex = cont.index;
                                density = cont.density;
                                count = cont.count;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                introStep = 2;
                                break;
                            case 3:
                                targetY = cont.dip;
                                targetX = cont.pulse;
                                introY = cont.baseY;
                                introX = cont.baseX;
                                introIndex = cont.index;
                                density = cont.density;
                                count = cont.count;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                introStep = 3;
                                break;
                            // After the alpha snap only the index and the lists are needed;
                            // introStep 4 reaches the default step, which advances to the next
                            // bee.
                            case 4:
                                introIndex = cont.index;
                                density = cont.density;
                                count = cont.count;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                introStep = 4;
                                break;
                            // Resumption after the intro's frame wait: result holds the long that
                            // wait produced, and it becomes startNanos once control leaves the
                            // intro block.
                            case 5:
                                density = cont.density;
                                count = cont.count;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                break intro;
                            // The hover loop's own frame wait finished; step 11 lands in the
                            // default step, which reads the new frame time from result.
                            case 6:
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 11;
                                break hover;
                            // Cases 7 to 10 belong to the flight branch (bee with an anchor
                            // point): resumption after the x snap, then after y (8), scale (9) and
                            // alpha (10). Each later case restores fewer Animatables because the
                            // step before the suspension cleared the ones no longer needed.
                            case 7:
                                flyProgress = cont.flyProgress;
                                liftedY = cont.liftedY;
                                swayX = cont.swayX;
                                sway = cont.sway;
                                cyclePhase = cont.cyclePhase;
                                lift = cont.lift;
                                stagger = cont.stagger;
                                dip = cont.dip;
                                pulse = cont.pulse;
                                cycleTime = cont.cycleTime;
                                cycleLength = cont.cycleLength;
                                cycleElapsed = cont.cycleElapsed;
                                baseY = cont.baseY;
                                baseX = cont.baseX;
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                anchorPoint = (Pair) cont.target;
                                alphaAnim = (Animatable) cont.alphaAnimatable;
                                scaleAnim = (Animatable) cont.scaleAnimatable;
                                yAnim = (Animatable) cont.yAnimatable;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 1;
                                break hover;
                            case 8:
                                flyProgress = cont.flyProgress;
                                liftedY = cont.liftedY;
                                swayX = cont.swayX;
                                sway = cont.sway;
                                cyclePhase = cont.cyclePhase;
                                lift = cont.lift;
                                stagger = cont.stagger;
                                dip = cont.dip;
                                pulse = cont.pulse;
                                cycleTime = cont.cycleTime;
                                cycleLength = cont.cycleLength;
                                cycleElapsed = cont.cycleElapsed;
                                baseY = cont.baseY;
                                baseX = cont.baseX;
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaAnim = (Animatable) cont.alphaAnimatable;
                                scaleAnim = (Animatable) cont.scaleAnimatable;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 2;
                                break hover;
                            case 9:
                                flyProgress = cont.flyProgress;
                                liftedY = cont.liftedY;
                                swayX = cont.swayX;
                                sway = cont.sway;
                                cyclePhase = cont.cyclePhase;
                                lift = cont.lift;
                                stagger = cont.stagger;
                                dip = cont.dip;
                                pulse = cont.pulse;
                                cycleTime = cont.cycleTime;
                                cycleLength = cont.cycleLength;
                                cycleElapsed = cont.cycleElapsed;
                                baseY = cont.baseY;
                                baseX = cont.baseX;
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaAnim = (Animatable) cont.alphaAnimatable;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 9;
                                break hover;
                            case 10:
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 0;
                                break hover;
                            // Cases 11 to 14 belong to the pop-in branch (no anchor, under 240
                            // ms). The continuation's pulse field carries popProgress, cycleLength
                            // carries popElapsed and cycleElapsed carries popDelay.
                            case 11:
                                popProgress = cont.pulse;
                                popElapsed = cont.cycleLength;
                                popDelay = cont.cycleElapsed;
                                baseY = cont.baseY;
                                baseX = cont.baseX;
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaAnim = (Animatable) cont.alphaAnimatable;
                                scaleAnim = (Animatable) cont.scaleAnimatable;
                                yAnim = (Animatable) cont.yAnimatable;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 3;
                                break hover;
                            case 12:
                                popProgress = cont.pulse;
                                popElapsed = cont.cycleLength;
                                popDelay = cont.cycleElapsed;
                                baseY = cont.baseY;
                                baseX = cont.baseX;
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaAnim = (Animatable) cont.alphaAnimatable;
                                scaleAnim = (Animatable) cont.scaleAnimatable;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 4;
                                break hover;
                            case 13:
                                popProgress = cont.pulse;
                                popElapsed = cont.cycleLength;
                                popDelay = cont.cycleElapsed;
                                baseY = cont.baseY;
                                baseX = cont.baseX;
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaAnim = (Animatable) cont.alphaAnimatable;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 5;
                                break hover;
                            case 14:
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 0;
                                break hover;
                            // Cases 15 to 18 belong to the hop branch (no anchor, from 240 ms):
                            // resumption after the x snap, then after y (16), scale (17) and alpha
                            // (18), restoring the hop locals from the fields the flight branch
                            // also uses.
                            case 15:
                                hopSway = cont.sway;
                                hopCyclePhase = cont.cyclePhase;
                                hopLift = cont.lift;
                                hopStagger = cont.stagger;
                                hopDip = cont.dip;
                                hopPulse = cont.pulse;
                                hopCycleTime = cont.cycleTime;
                                hopCycleLength = cont.cycleLength;
                                hopElapsed = cont.cycleElapsed;
                                baseY = cont.baseY;
                                baseX = cont.baseX;
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaAnim = (Animatable) cont.alphaAnimatable;
                                scaleAnim = (Animatable) cont.scaleAnimatable;
                                yAnim = (Animatable) cont.yAnimatable;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 6;
                                break hover;
                            case 16:
                                hopSway = cont.sway;
                                hopCyclePhase = cont.cyclePhase;
                                hopLift = cont.lift;
                                hopStagger = cont.stagger;
                                hopDip = cont.dip;
                                hopPulse = cont.pulse;
                                hopCycleTime = cont.cycleTime;
                                hopCycleLength = cont.cycleLength;
                                hopElapsed = cont.cycleElapsed;
                                baseY = cont.baseY;
                                baseX = cont.baseX;
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaAnim = (Animatable) cont.alphaAnimatable;
                                scaleAnim = (Animatable) cont.scaleAnimatable;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 7;
                                break hover;
                            case 17:
                                hopSway = cont.sway;
                                hopCyclePhase = cont.cyclePhase;
                                hopLift = cont.lift;
                                hopStagger = cont.stagger;
                                hopDip = cont.dip;
                                hopPulse = cont.pulse;
                                hopCycleTime = cont.cycleTime;
                                hopCycleLength = cont.cycleLength;
                                hopElapsed = cont.cycleElapsed;
                                baseY = cont.baseY;
                                baseX = cont.baseX;
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaAnim = (Animatable) cont.alphaAnimatable;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 8;
                                break hover;
                            case 18:
                                beeIndex = cont.index;
                                elapsedMs = cont.elapsedMs;
                                nowNanos = cont.nowNanos;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                anchorPoints = (List) cont.targets;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                step = 0;
                                break hover;
                            // Cases 19 to 22 resume the settle loop after the x, y, scale or alpha
                            // snap of bee settleIndex; baseX and baseY hold the hive slot position
                            // the bee is being put back to.
                            case 19:
                                settleY = cont.baseY;
                                settleX = cont.baseX;
                                settleIndex = cont.index;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                settleStep = 1;
                                break settle;
                            case 20:
                                settleY = cont.baseY;
                                settleX = cont.baseX;
                                settleIndex = cont.index;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                settleStep = 2;
                                break settle;
                            // The stored time goes into orbitStartNanos here because settle step 3
                            // copies it back into startNanos before it is saved again.
                            case 21:
                                settleY = cont.baseY;
                                settleX = cont.baseX;
                                settleIndex = cont.index;
                                orbitStartNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                settleStep = 3;
                                break settle;
                            case 22:
                                settleIndex = cont.index;
                                startNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                alphaList = (List) cont.alphaAnimatables;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                settleStep = 4;
                                break settle;
                            // The orbit launcher's scope has finished; only the values the final
                            // animateOrbit call needs are restored, and the alpha list is not
                            // among them.
                            case 23:
                                orbitStartNanos = cont.startNanos;
                                density = cont.density;
                                count = cont.count;
                                orbits = (List) cont.orbits;
                                scaleList = (List) cont.scaleAnimatables;
                                yList = (List) cont.yAnimatables;
                                xList = restoreXList(cont, result);
                                break orbit;
                            // animateOrbit has finished, so the whole animation returns Unit.
                            case 24:
                                ResultUtils.throwOnFailure(result);
                                return Unit.INSTANCE;
                            // A label outside 0 to 24 does not belong to this state machine.
                            default:
                                throw CoroutineUtils.resumeError();
                        }
                        // Intro: place every bee at its start point and reset scale and alpha.
                        while (true) {
                            switch (introStep) {
                                case 0:
                                    {
                                        // Each bee's start point is its anchor point when one
                                        // exists, otherwise its hive origin from beeOrigin; a
                                        // missing anchor point for a single index falls back to
                                        // the origin too.
                                        if (introIndex < count) {
                                            Pair origin = beeOrigin(density, introIndex);
                                            introX = CardFieldReader.firstFloat(origin);
                                            introY = CardFieldReader.secondFloat(origin);
                                            Pair start;
                                            if (anchorPoints == null
                                                    || (start = (Pair) CollectionUtils3.getOrNull(anchorPoints, introIndex)) == null) {
                                                start = CoroutineUtils.pairOf(AnimationSpecs.boxFloat(introX),
                                                        AnimationSpecs.boxFloat(introY));
                                            }
                                            targetX = CardFieldReader.firstFloat(start);
                                            targetY = CardFieldReader.secondFloat(start);
                                            // A missing x Animatable only skips this snap; the bee
                                            // still gets its y, scale and alpha set in the next
                                            // steps.
                                            Animatable xAnim = (Animatable) CollectionUtils3.getOrNull(xList, introIndex);
                                            if (xAnim != null) {
                                                Float value = AnimationSpecs.boxFloat(targetX);
                                                // Everything case 1 reads is written before
                                                // snapWithLabel, because the call may suspend and
                                                // control would then come back only through that
                                                // case.
                                                saveLists(cont, xList, yList, scaleList, alphaList);
                                                cont.targets = anchorPoints;
                                                cont.count = count;
                                                cont.density = density;
                                                saveBase(cont, introX, introY, introIndex);
                                                cont.pulse = targetX;
                                                cont.dip = targetY;
                                                if (snapWithLabel(xAnim, cont, value, 1) == suspended) {
                                                    return suspended;
                                                }
                                                introStep = 1;
                                                continue;
                                            }
                                            introStep = 1;
                                            continue;
                                        }
                                        // After every bee is placed the function waits for one
                                        // frame; the long that wait yields becomes startNanos, so
                                        // hover timing counts from that frame, not from the call.
                                        FrameCallback frame = AnimationSpecs.frameCallback(226);
                                        cont.xAnimatables = xList;
                                        cont.yAnimatables = yList;
                                        cont.scaleAnimatables = scaleList;
                                        cont.alphaAnimatables = alphaList;
                                        cont.targets = anchorPoints;
                                        cont.count = count;
                                        cont.density = density;
                                        cont.label = 5;
                                        // Label 5 was set just before, so a suspension here
                                        // resumes in case 5, which breaks out of the intro block
                                        // with the frame result.
                                        result = FrameClocks.withFrameNanos(frame, cont);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 1:
                                    {
                                        Animatable yAnimatable = (Animatable) CollectionUtils3.getOrNull(yList, introIndex);
                                        if (yAnimatable != null) {
                                            Float value = AnimationSpecs.boxFloat(targetY);
                                            saveLists(cont, xList, yList, scaleList, alphaList);
                                            cont.targets = anchorPoints;
                                            cont.count = count;
                                            cont.density = density;
                                            saveBase(cont, introX, introY, introIndex);
                                            cont.pulse = targetX;
                                            cont.dip = targetY;
                                            if (snapWithLabel(yAnimatable, cont, value, 2) == suspended) {
                                                return suspended;
                                            }
                                            introStep = 2;
                                            continue;
                                        }
                                        introStep = 2;
                                        continue;
                                    }
                                case 2:
                                    {
                                        Animatable scaleAnimatable = (Animatable) CollectionUtils3.getOrNull(scaleList, introIndex);
                                        if (scaleAnimatable != null) {
                                            // With an anchor the scale starts at 0.01, the same
                                            // value the flight branch blends toward; without one
                                            // it starts at 0.55, the resting hive scale that the
                                            // settle loop sets again.
                                            float scale = 0.55F;
                                            if (anchorPoints != null) {
                                                scale = 0.01F;
                                            }
                                            Float value = AnimationSpecs.boxFloat(scale);
                                            saveLists(cont, xList, yList, scaleList, alphaList);
                                            cont.targets = anchorPoints;
                                            cont.count = count;
                                            cont.density = density;
                                            saveBase(cont, introX, introY, introIndex);
                                            cont.pulse = targetX;
                                            cont.dip = targetY;
                                            if (snapWithLabel(scaleAnimatable, cont, value, 3) == suspended) {
                                                return suspended;
                                            }
                                            introStep = 3;
                                            continue;
                                        }
                                        introStep = 3;
                                        continue;
                                    }
                                case 3:
                                    {
                                        Animatable alphaAnimatable = (Animatable) CollectionUtils3.getOrNull(alphaList, introIndex);
                                        if (alphaAnimatable != null) {
                                            // Every bee starts fully transparent; the hover
                                            // branches are what raise alpha.
                                            Float value = ErrorResultFactory.zeroFloat();
                                            saveLists(cont, xList, yList, scaleList, alphaList);
                                            cont.targets = anchorPoints;
                                            cont.count = count;
                                            cont.density = density;
                                            saveBase(cont, introX, introY, introIndex);
                                            cont.pulse = targetX;
                                            cont.dip = targetY;
                                            if (snapWithLabel(alphaAnimatable, cont, value, 4) == suspended) {
                                                return suspended;
                                            }
                                            introStep = 4;
                                            continue;
                                        }
                                        introStep = 4;
                                        continue;
                                    }
                                // Any step past 3 finishes this bee, so the index moves on and the
                                // next bee starts at its x snap.
                                default:
                                    introIndex++;
                                    introStep = 0;
                                    continue;
                            }
                            break;
                        }
                    }
                    // Reached from the intro's frame wait, either directly or through case 5. Step
                    // 10 makes the hover loop wait for one more frame before the first elapsed
                    // time is measured.
                    startNanos = CoroutineUtils.unboxLong(result);
                    step = 10;
                }
                // Hover: every frame moves each bee until 700 ms have passed.
                hoverLoop: while (true) {
                    // Steps 1 to 9 are the remaining snaps of one bee inside its branch, step 10
                    // waits for a frame, and the default step reads that frame's time. Breaking
                    // out of nextBee runs the per-bee block below for the current beeIndex.
                    nextBee: {
                        Object pending;
                        switch (step) {
                            // Step 0 moves to the next bee; skipped bees and branches that have
                            // finished their four snaps land here.
                            case 0:
                                beeIndex++;
                                break nextBee;
                            // Flight branch, y: blends the lifted hive y with the anchor point's y
                            // by flyProgress. storeListsAndClear saves the lists and returns null,
                            // which here also clears the stored target, because case 8 does not
                            // need the anchor point any more.
                            case 1:
                                {
                                    Float value = AnimationSpecs.boxFloat(MathUtils.lerp(liftedY,
                                            ((Number) anchorPoint.second).floatValue(), flyProgress));
                                    cont.xAnimatables = xList;
                                    Object cleared = storeListsAndClear(cont, yList, scaleList, alphaList, anchorPoints);
                                    cont.scaleAnimatable = scaleAnim;
                                    cont.alphaAnimatable = alphaAnim;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.nowNanos = nowNanos;
                                    cont.elapsedMs = elapsedMs;
                                    saveBase(cont, baseX, baseY, beeIndex);
                                    cont.cycleElapsed = cycleElapsed;
                                    cont.cycleLength = cycleLength;
                                    cont.cycleTime = cycleTime;
                                    cont.pulse = pulse;
                                    cont.dip = dip;
                                    saveMotion(cont, stagger, lift, cyclePhase, sway);
                                    cont.swayX = swayX;
                                    cont.liftedY = liftedY;
                                    cont.flyProgress = flyProgress;
                                    if (snapWithLabel(yAnim, cont, value, 8) == suspended) {
                                        return suspended;
                                    }
                                    step = 2;
                                    continue;
                                }
                            // Flight branch, scale: blends 0.55 and 0.01 by flyProgress, so at
                            // flyProgress 0.5 the scale is 0.28. The chained assignment stores
                            // null in scaleAnimatable as well, since case 9 restores only the
                            // alpha Animatable.
                            case 2:
                                {
                                    Float value = AnimationSpecs.boxFloat(MathUtils.lerp(0.55F, 0.01F, flyProgress));
                                    cont.xAnimatables = xList;
                                    Object cleared = cont.scaleAnimatable = storeListsAndClear(cont, yList, scaleList,
                                            alphaList, anchorPoints);
                                    cont.alphaAnimatable = alphaAnim;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.nowNanos = nowNanos;
                                    cont.elapsedMs = elapsedMs;
                                    saveBase(cont, baseX, baseY, beeIndex);
                                    cont.cycleElapsed = cycleElapsed;
                                    cont.cycleLength = cycleLength;
                                    cont.cycleTime = cycleTime;
                                    cont.pulse = pulse;
                                    cont.dip = dip;
                                    saveMotion(cont, stagger, lift, cyclePhase, sway);
                                    cont.swayX = swayX;
                                    cont.liftedY = liftedY;
                                    cont.flyProgress = flyProgress;
                                    if (snapWithLabel(scaleAnim, cont, value, 9) != suspended) {
                                        step = 9;
                                        continue;
                                    }
                                    return suspended;
                                }
                            // Pop-in branch, y: puts the bee at its hive slot y. popDelay,
                            // popElapsed and popProgress travel in the cycleElapsed, cycleLength
                            // and pulse fields.
                            case 3:
                                {
                                    Float value = AnimationSpecs.boxFloat(baseY);
                                    cont.xAnimatables = xList;
                                    Object cleared = storeListsAndClear(cont, yList, scaleList, alphaList, anchorPoints);
                                    cont.scaleAnimatable = scaleAnim;
                                    cont.alphaAnimatable = alphaAnim;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.nowNanos = nowNanos;
                                    cont.elapsedMs = elapsedMs;
                                    saveBase(cont, baseX, baseY, beeIndex);
                                    cont.cycleElapsed = popDelay;
                                    cont.cycleLength = popElapsed;
                                    cont.pulse = popProgress;
                                    if (snapWithLabel(yAnim, cont, value, 12) == suspended) {
                                        return suspended;
                                    }
                                    step = 4;
                                    continue;
                                }
                            // Pop-in branch, scale: always the resting hive scale 0.55 during the
                            // pop-in.
                            case 4:
                                {
                                    Float value = AnimationSpecs.boxFloat(0.55F);
                                    cont.xAnimatables = xList;
                                    Object cleared = cont.scaleAnimatable = storeListsAndClear(cont, yList, scaleList,
                                            alphaList, anchorPoints);
                                    cont.alphaAnimatable = alphaAnim;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.nowNanos = nowNanos;
                                    cont.elapsedMs = elapsedMs;
                                    saveBase(cont, baseX, baseY, beeIndex);
                                    cont.cycleElapsed = popDelay;
                                    cont.cycleLength = popElapsed;
                                    cont.pulse = popProgress;
                                    if (snapWithLabel(scaleAnim, cont, value, 13) == suspended) {
                                        return suspended;
                                    }
                                    step = 5;
                                    continue;
                                }
                            // Pop-in branch, alpha equals popProgress, so each bee fades in over
                            // its own 200 ms after an 80 ms per-bee delay. The snap result falls
                            // through to the shared check below instead of continuing here.
                            case 5:
                                {
                                    Float value = AnimationSpecs.boxFloat(popProgress);
                                    cont.xAnimatables = xList;
                                    Object cleared = storeListsAndClear(cont, yList, scaleList, alphaList, anchorPoints);
                                    cont.scaleAnimatable = cleared;
                                    cont.alphaAnimatable = cleared;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.nowNanos = nowNanos;
                                    cont.elapsedMs = elapsedMs;
                                    saveBase(cont, baseX, baseY, beeIndex);
                                    cont.cycleElapsed = popDelay;
                                    cont.cycleLength = popElapsed;
                                    cont.pulse = popProgress;
                                    pending = snapWithLabel(alphaAnim, cont, value, 14);
                                    break;
                                }
                            // Hop branch, y: lifts the bee above its slot by hopLift * density; a
                            // hopLift of 4.6 at density 2 puts it 9.2 above baseY.
                            case 6:
                                {
                                    Float value = AnimationSpecs.boxFloat(baseY - hopLift * density);
                                    cont.xAnimatables = xList;
                                    Object cleared = storeListsAndClear(cont, yList, scaleList, alphaList, anchorPoints);
                                    cont.scaleAnimatable = scaleAnim;
                                    cont.alphaAnimatable = alphaAnim;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.nowNanos = nowNanos;
                                    cont.elapsedMs = elapsedMs;
                                    saveBase(cont, baseX, baseY, beeIndex);
                                    cont.cycleElapsed = hopElapsed;
                                    cont.cycleLength = hopCycleLength;
                                    cont.cycleTime = hopCycleTime;
                                    cont.pulse = hopPulse;
                                    cont.dip = hopDip;
                                    saveMotion(cont, hopStagger, hopLift, hopCyclePhase, hopSway);
                                    if (snapWithLabel(yAnim, cont, value, 16) == suspended) {
                                        return suspended;
                                    }
                                    step = 7;
                                    continue;
                                }
                            // Hop branch, scale: fixed at 0.55. scaleAnimatable is cleared with
                            // the chained null because case 17 restores only the alpha Animatable.
                            case 7:
                                {
                                    Float value = AnimationSpecs.boxFloat(0.55F);
                                    cont.xAnimatables = xList;
                                    Object cleared = cont.scaleAnimatable = storeListsAndClear(cont, yList, scaleList,
                                            alphaList, anchorPoints);
                                    cont.alphaAnimatable = alphaAnim;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.nowNanos = nowNanos;
                                    cont.elapsedMs = elapsedMs;
                                    saveBase(cont, baseX, baseY, beeIndex);
                                    cont.cycleElapsed = hopElapsed;
                                    cont.cycleLength = hopCycleLength;
                                    cont.cycleTime = hopCycleTime;
                                    cont.pulse = hopPulse;
                                    cont.dip = hopDip;
                                    saveMotion(cont, hopStagger, hopLift, hopCyclePhase, hopSway);
                                    if (snapWithLabel(scaleAnim, cont, value, 17) == suspended) {
                                        return suspended;
                                    }
                                    step = 8;
                                    continue;
                                }
                            // Hop branch, alpha: fully opaque, since the pop-in window has ended
                            // by the time this branch runs.
                            case 8:
                                {
                                    Float value = ErrorResultFactory.oneFloat();
                                    cont.xAnimatables = xList;
                                    Object cleared = storeListsAndClear(cont, yList, scaleList, alphaList, anchorPoints);
                                    cont.scaleAnimatable = cleared;
                                    cont.alphaAnimatable = cleared;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.nowNanos = nowNanos;
                                    cont.elapsedMs = elapsedMs;
                                    saveBase(cont, baseX, baseY, beeIndex);
                                    cont.cycleElapsed = hopElapsed;
                                    cont.cycleLength = hopCycleLength;
                                    cont.cycleTime = hopCycleTime;
                                    cont.pulse = hopPulse;
                                    cont.dip = hopDip;
                                    saveMotion(cont, hopStagger, hopLift, hopCyclePhase, hopSway);
                                    pending = snapWithLabel(alphaAnim, cont, value, 18);
                                    break;
                                }
                            // Flight branch, alpha: flyProgress clamped to [0, 1], so the easing
                            // overshoot computed in the per-bee block never becomes an alpha above
                            // 1.
                            case 9:
                                {
                                    Float value = AnimationSpecs.boxFloat(RangeUtils.clamp(flyProgress, 0.0F, 1.0F));
                                    cont.xAnimatables = xList;
                                    Object cleared = storeListsAndClear(cont, yList, scaleList, alphaList, anchorPoints);
                                    cont.scaleAnimatable = cleared;
                                    cont.alphaAnimatable = cleared;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.nowNanos = nowNanos;
                                    cont.elapsedMs = elapsedMs;
                                    saveBase(cont, baseX, baseY, beeIndex);
                                    cont.cycleElapsed = cycleElapsed;
                                    cont.cycleLength = cycleLength;
                                    cont.cycleTime = cycleTime;
                                    cont.pulse = pulse;
                                    cont.dip = dip;
                                    saveMotion(cont, stagger, lift, cyclePhase, sway);
                                    cont.swayX = swayX;
                                    cont.liftedY = liftedY;
                                    cont.flyProgress = flyProgress;
                                    pending = snapWithLabel(alphaAnim, cont, value, 10);
                                    break;
                                }
                            // Waits for the next frame after all bees were updated. Before
                            // suspending only the lists and timing fields are kept; per-bee
                            // references are cleared because the default step starts again from
                            // bee 0.
                            case 10:
                                {
                                    FrameCallback frame = AnimationSpecs.frameCallback(225);
                                    cont.xAnimatables = xList;
                                    Object cleared = storeListsAndClear(cont, yList, scaleList, alphaList, anchorPoints);
                                    cont.scaleAnimatable = cleared;
                                    cont.alphaAnimatable = cleared;
                                    cont.target = cleared;
                                    saveCommon(cont, density, count, startNanos);
                                    cont.label = 6;
                                    result = FrameClocks.withFrameNanos(frame, cont);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    step = 11;
                                    continue;
                                }
                            // elapsedMs is whole milliseconds since startNanos. Under 700 ms the
                            // bee loop restarts at bee 0 for this frame; from 700 ms on the hover
                            // ends and the settle loop starts at bee 0, step 0. Example: a frame
                            // 450,000,000 ns after the start gives elapsedMs 450, so bees without
                            // an anchor are in the hop branch.
                            default:
                                nowNanos = CoroutineUtils.unboxLong(result);
                                elapsedMs = (nowNanos - startNanos) / 1000000L;
                                if (elapsedMs < 700L) {
                                    beeIndex = 0;
                                    break nextBee;
                                }
                                settleIndex = 0;
                                orbitStartNanos = startNanos;
                                settleStep = 0;
                                break hoverLoop;
                        }
                        // Steps 5, 8 and 9 leave their snap result here; unless it suspended, the
                        // branch for this bee is done and step 0 moves on.
                        if (pending == suspended) {
                            return suspended;
                        }
                        step = 0;
                        continue;
                    }
                    // Once every bee has been updated for this frame, step 10 waits for the next
                    // frame.
                    if (beeIndex >= count) {
                        step = 10;
                        continue;
                    }
                    // During the hover a bee moves only if all four Animatables exist; a single
                    // null lookup skips the whole bee for this frame.
                    Animatable xAnim = (Animatable) CollectionUtils3.getOrNull(xList, beeIndex);
                    if (xAnim == null) {
                        step = 0;
                        continue;
                    }
                    yAnim = (Animatable) CollectionUtils3.getOrNull(yList, beeIndex);
                    if (yAnim == null) {
                        step = 0;
                        continue;
                    }
                    scaleAnim = (Animatable) CollectionUtils3.getOrNull(scaleList, beeIndex);
                    if (scaleAnim == null) {
                        step = 0;
                        continue;
                    }
                    alphaAnim = (Animatable) CollectionUtils3.getOrNull(alphaList, beeIndex);
                    if (alphaAnim == null) {
                        step = 0;
                        continue;
                    }
                    // The hive slot's top-left position is the base every hover branch offsets
                    // from.
                    Pair origin = beeOrigin(density, beeIndex);
                    baseX = CardFieldReader.firstFloat(origin);
                    baseY = CardFieldReader.secondFloat(origin);
                    // A bee takes the flight branch only when anchor points exist and one is
                    // present for its index.
                    if (anchorPoints != null) {
                        anchorPoint = (Pair) CollectionUtils3.getOrNull(anchorPoints, beeIndex);
                    } else {
                        anchorPoint = null;
                    }
                    if (anchorPoint != null) {
                        // Staggered flight from the hive towards the anchor point while bobbing.
                        long beeElapsed = elapsedMs - beeIndex * 120L;
                        // Each bee starts 120 ms after the previous one. Java's % keeps the sign,
                        // so a bee that has not started yet gets a negative remainder, which is
                        // clamped to 0.
                        cycleTime = beeElapsed % 900L;
                        if (cycleTime < 0L) {
                            cycleTime = 0L;
                        }
                        // The pulse covers the first 500 ms of the cycle and the dip the 300 ms
                        // after it; lift combines them, scaled by 4 and by stagger = 1 + 0.15 *
                        // index. Worked example for bee 1 at elapsedMs 300: beeElapsed 180,
                        // pulse(180) about 0.976, dip(-320) is 0, stagger 1.15, lift about 0.976 *
                        // 4 * 1.15 = 4.49, so liftedY sits 4.49 * density above baseY.
                        pulse = pulseAmount(cycleTime);
                        dip = wobbleDip(cycleTime - 500L);
                        stagger = beeIndex * 0.15F + 1.0F;
                        lift = (pulse + dip) * 4.0F * stagger;
                        // cyclePhase grows by 1 every 1800 ms, so the sway sine completes one
                        // period in 1800 ms; multiplying by pulse makes the sway zero whenever the
                        // bee is not pulsing. The phase uses elapsedMs, not beeElapsed, so all
                        // bees sway in step.
                        cyclePhase = elapsedMs / (900.0F * 2.0F);
                        sway = MathUtils.sin(cyclePhase * 2.0F * 3.141592653589793) * 0.8F * pulse;
                        swayX = baseX + sway * density;
                        liftedY = baseY - lift * density;
                        // beeElapsed itself is clamped here because the flight fraction below is
                        // taken from it, not from the already clamped cycleTime.
                        if (beeElapsed < 0L) {
                            beeElapsed = 0L;
                        }
                        // flight is the fraction helper's result for beeElapsed against 400 ms,
                        // and remaining is its complement.
                        float flight = CollectionUtils2.fraction(beeElapsed, 400.0F);
                        float remaining = 1.0F - flight;
                        // Cubic ease-out plus a small sine bump. At flight 0.5: 1 - 0.125 + 0.08 *
                        // 1 * 0.5 = 0.915. At flight 0.9: 1 - 0.001 + 0.08 * 0.309 * 0.1, about
                        // 1.0015, slightly above 1, which the alpha step clamps away.
                        flyProgress = 1.0F - remaining * remaining * remaining
                                + MathUtils.sin(flight * 3.141592653589793) * 0.08F * remaining;
                        // x blends swayX with the anchor point's x by flyProgress; y, scale and
                        // alpha follow in steps 1, 2 and 9.
                        Float value = AnimationSpecs.boxFloat(
                                MathUtils.lerp(swayX, CardFieldReader.firstFloat(anchorPoint), flyProgress));
                        // Everything cases 7 to 10 restore is saved now, including cycleLength 900
                        // and cycleElapsed equal to elapsedMs.
                        saveLists(cont, xList, yList, scaleList, alphaList);
                        cont.targets = anchorPoints;
                        cont.orbits = null;
                        cont.yAnimatable = yAnim;
                        cont.scaleAnimatable = scaleAnim;
                        cont.alphaAnimatable = alphaAnim;
                        cont.target = anchorPoint;
                        saveCommon(cont, density, count, startNanos);
                        cont.nowNanos = nowNanos;
                        cont.elapsedMs = elapsedMs;
                        saveBase(cont, baseX, baseY, beeIndex);
                        cont.cycleElapsed = elapsedMs;
                        cont.cycleLength = 900L;
                        cont.cycleTime = cycleTime;
                        cont.pulse = pulse;
                        cont.dip = dip;
                        saveMotion(cont, stagger, lift, cyclePhase, sway);
                        cont.swayX = swayX;
                        cont.liftedY = liftedY;
                        cont.flyProgress = flyProgress;
                        // When the snap finishes at once, the cycle values are set the same way
                        // case 7 would restore them, then step 1 snaps y.
                        if (snapWithLabel(xAnim, cont, value, 7) != suspended) {
                            cycleElapsed = elapsedMs;
                            cycleLength = 900L;
                            step = 1;
                            continue;
                        }
                    } else {
                        // Without an anchor point the first 240 ms are the pop-in and the time
                        // from 240 ms on is the hop.
                        if (elapsedMs < 240L) {
                            // Staggered pop-in at the hive slot.
                            popDelay = beeIndex * 80L;
                            // A bee whose delay has not passed is held at 0. Bee 2 starts 160 ms
                            // late, so at elapsedMs 200 its popElapsed is 40; with three bees, bee
                            // 2 has at most 80 ms of pop-in before the hop branch sets alpha to 1.
                            popElapsed = elapsedMs - popDelay;
                            if (popElapsed < 0L) {
                                popElapsed = 0L;
                            }
                            // popProgress is the fraction helper's result for popElapsed against
                            // 200 ms; step 5 uses it as the alpha.
                            popProgress = CollectionUtils2.fraction(popElapsed, 200.0F);
                            Float value = AnimationSpecs.boxFloat(baseX);
                            saveLists(cont, xList, yList, scaleList, alphaList);
                            cont.targets = anchorPoints;
                            cont.orbits = null;
                            cont.yAnimatable = yAnim;
                            cont.scaleAnimatable = scaleAnim;
                            cont.alphaAnimatable = alphaAnim;
                            cont.target = null;
                            cont.count = count;
                            cont.density = density;
                            cont.startNanos = startNanos;
                            cont.nowNanos = nowNanos;
                            cont.elapsedMs = elapsedMs;
                            cont.index = beeIndex;
                            cont.baseX = baseX;
                            cont.baseY = baseY;
                            cont.cycleElapsed = popDelay;
                            cont.cycleLength = popElapsed;
                            cont.pulse = popProgress;
                            // Snaps x to the slot's x; steps 3, 4 and 5 then set y, scale 0.55 and
                            // alpha popProgress.
                            if (snapWithLabel(xAnim, cont, value, 11) == suspended) {
                                return suspended;
                            }
                            step = 3;
                            continue;
                        }
                        if (elapsedMs >= 700L) {
                            step = 0;
                            continue;
                        }
                        // Bobbing in place after the pop-in.
                        hopElapsed = elapsedMs - 240L;
                        // The hop clock starts when the pop-in window ends: hopElapsed counts from
                        // 240 ms, is shifted by 120 ms per bee and wrapped into a 900 ms cycle,
                        // with negatives clamped to 0 as in the flight branch. Example: bee 1 at
                        // elapsedMs 500 has hopElapsed 260 and hopCycleTime 140, inside the pulse.
                        hopCycleTime = (hopElapsed - beeIndex * 120L) % 900L;
                        if (hopCycleTime < 0L) {
                            hopCycleTime = 0L;
                        }
                        hopPulse = pulseAmount(hopCycleTime);
                        hopDip = wobbleDip(hopCycleTime - 500L);
                        // Lift and sway use the same formulas as the flight branch, but the sway
                        // phase comes from hopElapsed rather than elapsedMs, and x receives the
                        // sway directly instead of a blend toward an anchor.
                        hopStagger = beeIndex * 0.15F + 1.0F;
                        hopLift = (hopPulse + hopDip) * 4.0F * hopStagger;
                        hopCyclePhase = hopElapsed / (900.0F * 2.0F);
                        hopSway = MathUtils.sin(hopCyclePhase * 2.0F * 3.141592653589793) * 0.8F * hopPulse;
                        Float value = AnimationSpecs.boxFloat(hopSway * density + baseX);
                        saveLists(cont, xList, yList, scaleList, alphaList);
                        cont.targets = anchorPoints;
                        cont.orbits = null;
                        cont.yAnimatable = yAnim;
                        cont.scaleAnimatable = scaleAnim;
                        cont.alphaAnimatable = alphaAnim;
                        cont.target = null;
                        cont.count = count;
                        cont.density = density;
                        cont.startNanos = startNanos;
                        cont.nowNanos = nowNanos;
                        cont.elapsedMs = elapsedMs;
                        saveBase(cont, baseX, baseY, beeIndex);
                        cont.cycleElapsed = hopElapsed;
                        cont.cycleLength = 900L;
                        cont.cycleTime = hopCycleTime;
                        cont.pulse = hopPulse;
                        cont.dip = hopDip;
                        saveMotion(cont, hopStagger, hopLift, hopCyclePhase, hopSway);
                        // Snaps x; steps 6, 7 and 8 then lift y by hopLift * density and set scale
                        // 0.55 and alpha 1.
                        if (snapWithLabel(xAnim, cont, value, 15) != suspended) {
                            hopCycleLength = 900L;
                            step = 6;
                            continue;
                        }
                    }
                    // Reached only when an x snap in the flight or hop branch suspended; case 7 or
                    // 15 resumes from it.
                    return suspended;
                }
            }
            // Settle: put every bee back at its hive slot, then build the orbits.
            settleLoop: while (true) {
                // Settling writes each bee's hive slot x, y, scale 0.55 and alpha 1, so the orbit
                // starts from the same state whether or not the bee flew toward an anchor. When
                // settleIndex reaches count, the orbit states are built and launched.
                switch (settleStep) {
                    case 0:
                        {
                            if (settleIndex < count) {
                                Pair origin = beeOrigin(density, settleIndex);
                                settleX = CardFieldReader.firstFloat(origin);
                                settleY = CardFieldReader.secondFloat(origin);
                                Animatable xAnim = (Animatable) CollectionUtils3.getOrNull(xList, settleIndex);
                                if (xAnim != null) {
                                    Float value = AnimationSpecs.boxFloat(settleX);
                                    saveLists(cont, xList, yList, scaleList, alphaList);
                                    cont.targets = null;
                                    saveCommon(cont, density, count, startNanos);
                                    saveBase(cont, settleX, settleY, settleIndex);
                                    if (snapWithLabel(xAnim, cont, value, 19) == suspended) {
                                        return suspended;
                                    }
                                    settleStep = 1;
                                    continue;
                                }
                                settleStep = 1;
                                continue;
                            }
                            // center is the middle of a 48 by 48 box scaled by density; orbit
                            // start and end points are turned into angle and radius around it.
                            float center = 48.0F * density / 2.0F;
                            // One OrbitState per bee index from 0 to count - 1, added in index
                            // order, so animateOrbit visits the bees in the same order.
                            IndexRange range = RangeUtils.until(count);
                            ArrayList orbitList = CoroutineUtils.arrayListFor(range);
                            orbits = orbitList;
                            Iterator iterator = range.iterator();
                            while (iterator.hasNext()) {
                                int index = MathUtils.nextInt(iterator);
                                long slot = packedOffset(density, index);
                                int group = index % 3;
                                // Bees are grouped by index % 3: group 0 ends at 170 degrees,
                                // group 1 at 60 and group 2 at 290, converted to radians, and each
                                // group's sizeScales entry is its final scale.
                                float angle = (group != 0 ? group != 1 ? 290.0F : 60.0F : 170.0F) * 3.1415927F / 180.0F;
                                List scales = sizeScales;
                                // orbitOffset returns a top-left position before density; adding
                                // 11, half the 22 bee size, gives the bee's centre, which is
                                // scaled by density and packed with x in the high 32 bits and y in
                                // the low 32 bits.
                                Pair orbitPoint = orbitOffset(angle, CoroutineUtils.unboxFloat(scales.get(group)));
                                float orbitX = CardFieldReader.firstFloat(orbitPoint);
                                float orbitY = CardFieldReader.secondFloat(orbitPoint);
                                long packedX = CoroutineUtils.floatBits((orbitX + 11.0F) * density);
                                long orbitPosition = CoroutineUtils.floatBits((orbitY + 11.0F) * density) & 0xffffffffL
                                        | packedX << 32;
                                // The start point is the bee's hive slot and the end point the
                                // orbit centre, both measured from center. Because animateOrbit
                                // subtracts the same half-bee and hive-point offsets as beeOrigin,
                                // progress 0 places each bee exactly where the settle loop left
                                // it.
                                float startDx = CoroutineUtils.unpackX(slot) - center;
                                float startDy = CardFieldReader.maskedYMinus(center, slot, 4294967295L);
                                float endDx = CoroutineUtils.unpackX(orbitPosition) - center;
                                float endDy = CardFieldReader.maskedYMinus(center, orbitPosition, 4294967295L);
                                double startDyValue = startDy;
                                double startDxValue = startDx;
                                // atan2 and hypot give both points in polar form; animateOrbit
                                // interpolates angle and radius separately, so a bee moves along
                                // an arc around center rather than in a straight line.
                                float startAngle = (float) Math.atan2(startDyValue, startDxValue);
                                float startRadius = (float) Math.hypot(startDxValue, startDyValue);
                                double endDyValue = endDy;
                                double endDxValue = endDx;
                                float endAngle = (float) Math.atan2(endDyValue, endDxValue);
                                float endRadius = (float) Math.hypot(endDxValue, endDyValue);
                                // The wrap below keeps the delta within [-pi, pi]. Example: start
                                // 3.0 rad and end -3.0 rad give a raw delta of -6.0, which becomes
                                // about 0.283, a short step across the pi boundary instead of
                                // almost a full turn.
                                float angleDelta = endAngle - startAngle;
                                // Take the shorter way around the circle.
                                if (angleDelta > 3.1415927F) {
                                    angleDelta -= 6.2831855F;
                                }
                                if (angleDelta < -3.1415927F) {
                                    angleDelta += 6.2831855F;
                                }
                                float radiusDelta = endRadius - startRadius;
                                // scaleDelta is measured from the resting scale 0.55: for group 1
                                // it is 0.5 - 0.55 = -0.05, for group 2 it is 0.8 - 0.55 = 0.25.
                                float scaleDelta = CoroutineUtils.unboxFloat(scales.get(group)) - 0.55F;
                                OrbitState orbitState = new OrbitState();
                                orbitState.index = index;
                                orbitState.startAngle = startAngle;
                                orbitState.startRadius = startRadius;
                                orbitState.angleDelta = angleDelta;
                                orbitState.radiusDelta = radiusDelta;
                                orbitState.scaleDelta = scaleDelta;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                orbitList.add(orbitState);
                            }
                            // The launcher gets a new progress Animatable at zero, the orbit list
                            // and the x, y and scale lists; alpha is passed and saved as null. It
                            // runs inside coroutineScope, so the settle phase waits for everything
                            // the launcher starts.
                            Animatable progress = AnimatableFactory.atZero();
                            OrbitLauncher launcher = new OrbitLauncher(progress, orbits, xList, yList, scaleList, null,
                                    density);
                            saveLists(cont, xList, yList, scaleList, null);
                            cont.targets = null;
                            cont.orbits = orbits;
                            cont.yAnimatable = null;
                            saveCommon(cont, density, count, startNanos);
                            // Label 23 is set before coroutineScope so a suspension resumes at
                            // case 23, which restores the orbit list for the final call.
                            cont.label = 23;
                            if (CoroutineScopes.coroutineScope(cont, launcher) == suspended) {
                                return suspended;
                            }
                            break settleLoop;
                        }
                    case 1:
                        {
                            Animatable yAnim = (Animatable) CollectionUtils3.getOrNull(yList, settleIndex);
                            if (yAnim != null) {
                                Float value = AnimationSpecs.boxFloat(settleY);
                                saveLists(cont, xList, yList, scaleList, alphaList);
                                cont.targets = null;
                                saveCommon(cont, density, count, startNanos);
                                saveBase(cont, settleX, settleY, settleIndex);
                                if (snapWithLabel(yAnim, cont, value, 20) == suspended) {
                                    return suspended;
                                }
                                settleStep = 2;
                                continue;
                            }
                            settleStep = 2;
                            continue;
                        }
                    // orbitStartNanos and startNanos are copied into each other around the scale
                    // and alpha snaps so cases 21 and 22 and the final save all see the hover
                    // start time.
                    case 2:
                        {
                            orbitStartNanos = startNanos;
                            Animatable scaleAnim = (Animatable) CollectionUtils3.getOrNull(scaleList, settleIndex);
                            if (scaleAnim != null) {
                                Float value = AnimationSpecs.boxFloat(0.55F);
                                saveLists(cont, xList, yList, scaleList, alphaList);
                                cont.targets = null;
                                saveCommon(cont, density, count, startNanos);
                                saveBase(cont, settleX, settleY, settleIndex);
                                if (snapWithLabel(scaleAnim, cont, value, 21) == suspended) {
                                    return suspended;
                                }
                                settleStep = 3;
                                continue;
                            }
                            settleStep = 3;
                            continue;
                        }
                    case 3:
                        {
                            startNanos = orbitStartNanos;
                            Animatable alphaAnim = (Animatable) CollectionUtils3.getOrNull(alphaList, settleIndex);
                            if (alphaAnim != null) {
                                Float value = ErrorResultFactory.oneFloat();
                                saveLists(cont, xList, yList, scaleList, alphaList);
                                cont.targets = null;
                                saveCommon(cont, density, count, orbitStartNanos);
                                saveBase(cont, settleX, settleY, settleIndex);
                                if (snapWithLabel(alphaAnim, cont, value, 22) == suspended) {
                                    return suspended;
                                }
                                settleStep = 4;
                                continue;
                            }
                            // A missing alpha Animatable falls through to the index increment,
                            // just like the default step.
                            break;
                        }
                    default:
                        orbitStartNanos = startNanos;
                        break;
                }
                // Every settle step for this bee is done; the next bee starts at its x snap.
                settleIndex++;
                settleStep = 0;
            }
        }
        // All list and per-bee references are cleared before the last suspension because case 24
        // returns without reading them; only count, density and the start time stay stored.
        cont.xAnimatables = null;
        cont.yAnimatables = null;
        cont.scaleAnimatables = null;
        cont.alphaAnimatables = null;
        cont.targets = null;
        cont.orbits = null;
        cont.yAnimatable = null;
        saveCommon(cont, density, count, orbitStartNanos);
        cont.label = 24;
        // Progress 1.0 puts every bee at its end angle and radius with scale 0.55 + scaleDelta,
        // its group's sizeScales entry; this runs only after the launcher's scope has finished.
        if (animateOrbit(orbits, xList, yList, scaleList, cont, 1.0F, density) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Saves the y, scale and alpha lists and the anchor point list, clears orbits and the stored y
     * Animatable, and always returns null. The hover steps use that null in the same expression to
     * clear further fields, so every call drops the stored reference to the current bee's y
     * Animatable.
     */
    public static Object storeListsAndClear(SwarmContinuation cont, Object yList, Object scaleList, Object alphaList,
            Object targets) {
        cont.yAnimatables = yList;
        cont.scaleAnimatables = scaleList;
        cont.alphaAnimatables = alphaList;
        cont.targets = targets;
        cont.orbits = null;
        cont.yAnimatable = null;
        return null;
    }

    /** Moves every bee along its orbit to the given progress. */
    public static final Object animateOrbit(List orbits, List xAnimatables, List yAnimatables, List scaleAnimatables,
            Continuation continuation, float progress, float density) {
        // For progress p, each OrbitState gives angle startAngle + angleDelta * p and radius
        // startRadius + radiusDelta * p around center = 24 * density. That point is the bee
        // centre, so half the bee (11 * density) and the bee's hive point scaled by density are
        // subtracted before x and y are snapped, and scale becomes 0.55 + scaleDelta * p. p is not
        // clamped, and a missing Animatable skips only its own snap.
        List scaleList = scaleAnimatables;
        List yList = yAnimatables;
        OrbitContinuation cont;
        // A resumed OrbitContinuation has the top bit of its label set; the bit is cleared and the
        // object reused, otherwise a new one wraps the caller's continuation.
        resolve: {
            if (continuation instanceof OrbitContinuation) {
                cont = (OrbitContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            cont = new OrbitContinuation(continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        float halfBee;
        float center;
        Iterator iterator;
        OrbitState orbit = null;
        float angle = 0.0F;
        float radius = 0.0F;
        float x = 0.0F;
        float y = 0.0F;
        float offsetX = 0.0F;
        float offsetY = 0.0F;
        int step;
        // Label 3 resumes after a scale snap and goes on to the next orbit; labels 1 and 2 also
        // restore the current orbit and its computed point before snapping y or scale.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        throw CoroutineUtils.resumeError();
                    }
                    halfBee = cont.halfBee;
                    center = cont.center;
                    density = cont.density;
                    progress = cont.progress;
                    iterator = (Iterator) cont.iterator;
                    scaleList = (List) cont.scaleAnimatables;
                    yList = (List) cont.yAnimatables;
                    xAnimatables = MathUtils.restoreList(cont.xAnimatables, result);
                    step = 0;
                } else {
                    offsetY = cont.offsetY;
                    offsetX = cont.offsetX;
                    y = cont.y;
                    x = cont.x;
                    radius = cont.radius;
                    angle = cont.angle;
                    halfBee = cont.halfBee;
                    center = cont.center;
                    density = cont.density;
                    progress = cont.progress;
                    orbit = (OrbitState) cont.orbit;
                    iterator = (Iterator) cont.iterator;
                    scaleList = (List) cont.scaleAnimatables;
                    yList = (List) cont.yAnimatables;
                    xAnimatables = MathUtils.restoreList(cont.xAnimatables, result);
                    step = 2;
                }
            } else {
                offsetY = cont.offsetY;
                offsetX = cont.offsetX;
                y = cont.y;
                x = cont.x;
                radius = cont.radius;
                angle = cont.angle;
                halfBee = cont.halfBee;
                center = cont.center;
                density = cont.density;
                progress = cont.progress;
                orbit = (OrbitState) cont.orbit;
                iterator = (Iterator) cont.iterator;
                scaleList = (List) cont.scaleAnimatables;
                yList = (List) cont.yAnimatables;
                xAnimatables = MathUtils.restoreList(cont.xAnimatables, result);
                step = 1;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            // center and halfBee are computed once per call and stored, so resumed calls reuse
            // them instead of recomputing from density.
            center = 48.0F * density / 2.0F;
            halfBee = 22.0F * density / 2.0F;
            // The iterator itself is stored across suspensions, so iteration continues where it
            // stopped instead of starting over.
            iterator = orbits.iterator();
            step = 0;
        }
        while (true) {
            switch (step) {
                case 0:
                    if (iterator.hasNext()) {
                        orbit = (OrbitState) iterator.next();
                        // Worked example with density 1, progress 0.5, startAngle 0, angleDelta
                        // 1.0, startRadius 10 and radiusDelta 4: angle 0.5, radius 12, x =
                        // cos(0.5) * 12 + 24, about 34.53, and y = sin(0.5) * 12 + 24, about
                        // 29.75.
                        angle = orbit.startAngle + orbit.angleDelta * progress;
                        radius = orbit.startRadius + orbit.radiusDelta * progress;
                        double angleValue;
                        x = (float) Math.cos(angleValue = angle) * radius + center;
                        y = MathUtils.sin(angleValue) * radius + center;
                        // The same index % 3 hive point as beeOrigin uses, with the same zero
                        // fallback, so the two offsets cancel as described where the orbits are
                        // built.
                        Pair hivePoint = (Pair) CollectionUtils3.getOrNull(hivePoints, orbit.index % 3);
                        if (hivePoint == null) {
                            hivePoint = CoroutineUtils.pairOf(AnimationSpecs.boxFloat(0.0F), AnimationSpecs.boxFloat(0.0F));
                        }
                        offsetX = CardFieldReader.firstFloat(hivePoint);
                        offsetY = CardFieldReader.secondFloat(hivePoint);
                        Animatable xAnim = (Animatable) CollectionUtils3.getOrNull(xAnimatables, orbit.index);
                        if (xAnim != null) {
                            Float value = AnimationSpecs.boxFloat(x - halfBee - offsetX * density);
                            cont.xAnimatables = xAnimatables;
                            cont.yAnimatables = yList;
                            cont.scaleAnimatables = scaleList;
                            cont.iterator = iterator;
                            cont.orbit = orbit;
                            cont.progress = progress;
                            cont.density = density;
                            cont.center = center;
                            cont.halfBee = halfBee;
                            cont.angle = angle;
                            cont.radius = radius;
                            cont.x = x;
                            cont.y = y;
                            cont.offsetX = offsetX;
                            cont.offsetY = offsetY;
                            cont.label = 1;
                            if (xAnim.snapTo(value, cont) == suspended) {
                                return suspended;
                            }
                            step = 1;
                            continue;
                        }
                        step = 1;
                        continue;
                    }
                    // The iterator is exhausted, so every orbit has been applied and the function
                    // returns without further suspension.
                    return Unit.INSTANCE;
                case 1:
                    {
                        // A missing y Animatable skips only the y snap; the scale step still runs
                        // for this orbit.
                        Animatable yAnim = (Animatable) CollectionUtils3.getOrNull(yList, orbit.index);
                        if (yAnim != null) {
                            Float value = AnimationSpecs.boxFloat(y - halfBee - offsetY * density);
                            cont.xAnimatables = xAnimatables;
                            cont.yAnimatables = yList;
                            cont.scaleAnimatables = scaleList;
                            cont.iterator = iterator;
                            cont.orbit = orbit;
                            cont.progress = progress;
                            cont.density = density;
                            cont.center = center;
                            cont.halfBee = halfBee;
                            cont.angle = angle;
                            cont.radius = radius;
                            cont.x = x;
                            cont.y = y;
                            cont.offsetX = offsetX;
                            cont.offsetY = offsetY;
                            cont.label = 2;
                            if (yAnim.snapTo(value, cont) == suspended) {
                                return suspended;
                            }
                            step = 2;
                            continue;
                        }
                        step = 2;
                        continue;
                    }
                default:
                    {
                        Animatable scaleAnim = (Animatable) CollectionUtils3.getOrNull(scaleList, orbit.index);
                        if (scaleAnim != null) {
                            // With progress 1 this is 0.55 + scaleDelta, the group's sizeScales
                            // entry; with progress 0 it is the resting 0.55.
                            Float value = AnimationSpecs.boxFloat(orbit.scaleDelta * progress + 0.55F);
                            cont.xAnimatables = xAnimatables;
                            cont.yAnimatables = yList;
                            cont.scaleAnimatables = scaleList;
                            cont.iterator = iterator;
                            // The orbit reference is cleared before this last suspension because
                            // label 3 goes straight to the next orbit without reading it.
                            cont.orbit = null;
                            cont.progress = progress;
                            cont.density = density;
                            cont.center = center;
                            cont.halfBee = halfBee;
                            cont.angle = angle;
                            cont.radius = radius;
                            cont.x = x;
                            cont.y = y;
                            cont.offsetX = offsetX;
                            cont.offsetY = offsetY;
                            cont.label = 3;
                            if (scaleAnim.snapTo(value, cont) == suspended) {
                                return suspended;
                            }
                            step = 0;
                            continue;
                        }
                        step = 0;
                        continue;
                    }
            }
        }
    }

    /**
     * Used by every resume case of runSwarmAnimation: reads back the x list, then rethrows if the
     * suspended call ended in failure, so a failed or cancelled snap or frame wait propagates out
     * instead of continuing with the next step.
     */
    public static List restoreXList(SwarmContinuation cont, Object result) {
        List list = (List) cont.xAnimatables;
        ResultUtils.throwOnFailure(result);
        return list;
    }

    /** Top-left position on the orbit circle for the given angle and scale. */
    public static final Pair orbitOffset(float angle, float scale) {
        // The radius is negative, and the x term mixes cos - sin while the y term mixes sin + cos.
        // Example for scale 0.5 at 60 degrees (cos 0.5, sin about 0.866): radius -5.17, x = -0.366
        // * -5.17 + 20 - 11, about 10.89, and y = -5.17 * 1.366 + 13, about 5.94. The orbit setup
        // in runSwarmAnimation adds 11 back to each before scaling by density.
        float radius = scale * -10.34F;
        double angleValue = angle;
        float cos = (float) Math.cos(angleValue);
        float sin = MathUtils.sin(angleValue);
        return CollectionUtils.floatPair(CollectionUtils2.minus((cos - sin) * radius + 24.0F - 4.0F, 11.0F),
                radius * (sin + cos) + 24.0F - 11.0F);
    }

    /** Top-left position of the bee at the given index inside its hive slot. */
    public static final Pair beeOrigin(float density, int index) {
        // Turns the packed hive slot into a top-left corner: half the 22 * density bee is
        // subtracted, then the bee's hive point scaled by density. Example at density 2, index 1:
        // slot (48.0, 62.4), minus 22 gives (26.0, 40.4), minus hive point (14.9, 5.9) * 2 gives
        // about (-3.8, 28.6). SwarmOverlay uses these origins as the starting values of its x and
        // y Animatables.
        long slot = packedOffset(density, index);
        float slotX = ComposeFlags.offsetX(slot);
        float halfBee = 22.0F * density / 2.0F;
        float left = slotX - halfBee;
        float top = ComposeFlags.offsetY(slot) - halfBee;
        Pair hivePoint = (Pair) CollectionUtils3.getOrNull(hivePoints, index % 3);
        if (hivePoint == null) {
            Float zero = CollectionUtils2.zeroFloat();
            hivePoint = new Pair(zero, zero);
        }
        float pointX = CardFieldReader.firstFloat(hivePoint);
        float pointY = CardFieldReader.secondFloat(hivePoint);
        return CollectionUtils.floatPair(CollectionUtils2.minus(left, pointX * density), top - pointY * density);
    }

    /** Scale, x and y for the given progress: towards the peak in the first half, back in the second. */
    public static final FloatTriple scaleKeyframes(float progress, float peakX, float peakY) {
        // The first half shrinks scale from 1 to 0.7 while x and y grow from 0 to the peak; the
        // second half reverses both. At progress 0.25, t is 0.5, scale 0.85 and x 0.5 * peakX; at
        // 0.5 the scale is 0.7 with x at peakX; at 1 the scale is back to 1 with x and y at 0.
        // progress is not clamped, so values outside [0, 1] extrapolate.
        Float scale;
        Float x;
        float y;
        if (progress < 0.5F) {
            float t = progress / 0.5F;
            scale = CollectionUtils2.minus(1.0F, 0.3F * t);
            x = peakX * t;
            y = peakY * t;
        } else {
            float t = (progress - 0.5F) / 0.5F;
            scale = 0.3F * t + 0.7F;
            x = peakX + -peakX * t;
            y = peakY + -peakY * t;
        }
        return MathUtils.tripleOf(scale, x, y);
    }

    /**
     * Shows the first three items as bees in a row of height 72 with a text chip for the selected
     * one, and emits nothing when fewer than three items are given. The body sits in a restart
     * group; the SwarmOverlayRestart stored at each exit lets the composer re-run this function
     * with the resolved arguments. changedFlags carries change bits the caller already knows per
     * parameter, and defaultFlags marks parameters whose defaults apply.
     */
    public static final void SwarmOverlay(Composer composer, Modifier modifier, SwarmAnchor anchor,
            Function1 onItemClick, Function1 onItemSelected, SwarmItemList items, float horizontalPadding,
            int changedFlags, int defaultFlags, boolean enabled) {
        Modifier currentModifier = modifier;
        SwarmAnchor currentAnchor = anchor;
        Object currentOnSelected = onItemSelected;
        Object currentOnClick = onItemClick;
        // items must be non-null; the other object parameters may be replaced by defaults below.
        ParamChecks.checkParameterNotNull(items, 0);
        composer.startRestartGroup(-1996735671);
        int dirty;
        // dirty collects change bits per parameter: when changedFlags already has bits in a
        // parameter's slot they are kept, otherwise the composer is asked. A defaulted parameter
        // gets its whole slot set instead of being compared.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeFlags.changedFlagsFirst(composer, items) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeFlags.changedFlagsSecond(composer, modifier);
        }
        int clickDefault = defaultFlags & 4;
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeFlags.changedInstanceFlagsThird(composer, onItemClick);
        }
        int selectDefault = defaultFlags & 8;
        if (selectDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceFlagsFourth(composer, onItemSelected);
        }
        int enabledDefault = defaultFlags & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= BooleanHelper.changedBooleanFlags(composer, enabled);
        }
        int paddingDefault = defaultFlags & 0x20;
        // paddingFlags and anchorFlags start at the full slot value so the defaulted branch can
        // add them directly; when the caller supplied bits for the slot, nothing more is added.
        int paddingFlags = 196608;
        if (paddingDefault == 0) {
            if ((changedFlags & 0x30000) == 0) {
                paddingFlags = BooleanHelper.changedFloatFlagsSixth(composer, horizontalPadding);
                dirty |= paddingFlags;
            }
        } else {
            dirty |= paddingFlags;
        }
        int anchorDefault = defaultFlags & 0x40;
        int anchorFlags = 1572864;
        if (anchorDefault == 0) {
            if ((changedFlags & 0x180000) == 0) {
                anchorFlags = BooleanHelper.changedFlagsSeventh(composer, anchor);
                dirty |= anchorFlags;
            }
        } else {
            dirty |= anchorFlags;
        }
        ScopeUpdate scopeUpdate;
        SwarmOverlayRestart restart;
        content: {
            // The body runs when shouldExecute allows it for these bits; otherwise skipToGroupEnd
            // keeps the previous output and only the restart block is renewed.
            if (CoroutineUtils.shouldExecute(composer, dirty, IteratorHelpers.hasChangedArgs(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (clickDefault != 0) {
                    // A defaulted click callback is remembered, so the same LambdaStub instance is
                    // passed on every recomposition instead of a new object each time.
                    currentOnClick = composer.rememberedValue();
                    if (currentOnClick == ComposerEmpty.EMPTY) {
                        currentOnClick = new LambdaStub(19);
                        composer.updateRememberedValue(currentOnClick);
                    }
                }
                if (selectDefault != 0) {
                    currentOnSelected = composer.rememberedValue();
                    if (currentOnSelected == ComposerEmpty.EMPTY) {
                        currentOnSelected = new LambdaStub(20);
                        composer.updateRememberedValue(currentOnSelected);
                    }
                }
                // enabled keeps the given value unless its default bit is set.
                enabled = AnimationSpecs.defaultTrue(enabledDefault, enabled);
                if (paddingDefault != 0) {
                    // The default horizontal padding is 16.
                    horizontalPadding = 16.0F;
                }
                // The anchor is used only when it was not defaulted; null means no anchor points,
                // so the bees skip the flight branch.
                SwarmAnchor anchorValue = null;
                if (anchorDefault == 0) {
                    anchorValue = currentAnchor;
                }
                if (ComposerTracer.isTracing()) {
                    ComposerTracer.traceStart(1326860722);
                }
                int restartKind;
                // With fewer than three items nothing is emitted: the group is closed and a
                // restart block with kind 7 is registered.
                if (items.size() < 3) {
                    if (ComposerTracer.isTracing()) {
                        ComposerTracer.traceEnd(-1692061205);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate == null) {
                        return;
                    }
                    restartKind = 7;
                } else {
                    boolean itemsChanged = BooleanHelper.firstArgChanged(dirty);
                    Object rememberedItems = composer.rememberedValue();
                    // Only the first three items are used; the taken list is remembered and taken
                    // again only when the items argument changed.
                    if (itemsChanged || rememberedItems == ComposerEmpty.EMPTY) {
                        rememberedItems = CollectionUtils3.take(items, 3);
                        composer.updateRememberedValue(rememberedItems);
                    }
                    List visibleItems = (List) rememberedItems;
                    boolean selectedChanged = composer.changed(visibleItems);
                    Object rememberedSelected = composer.rememberedValue();
                    // The selected index starts at 0 and is created again whenever the visible
                    // list changes, so a new list always starts on its first item.
                    StarCounter selectedIndex = (StarCounter) (selectedChanged || rememberedSelected == ComposerEmpty.EMPTY
                            ? AdLogger.rememberIntState(composer, 0) : rememberedSelected);
                    boolean expandedChanged = composer.changed(visibleItems);
                    Object rememberedExpanded = composer.rememberedValue();
                    // expanded starts as false and, like the selected index, is recreated for a
                    // new visible list.
                    MutableState expanded = (MutableState) (expandedChanged || rememberedExpanded == ComposerEmpty.EMPTY
                            ? CollectionUtils.rememberMutableState(composer, Boolean.valueOf(false))
                            : rememberedExpanded);
                    // getOrNull yields null for an index outside the visible list; then nothing is
                    // drawn and the group ends with restart kind 9.
                    SwarmItemData selectedItem = (SwarmItemData) CollectionUtils3.getOrNull(visibleItems,
                            selectedIndex.getIntValue());
                    if (selectedItem != null) {
                        // Density, layout direction and view are read from the current composition
                        // each time the body runs.
                        float density = AdLogger.currentDensity(composer).getDensity();
                        Object direction = CoroutineHelper.currentDirection(composer);
                        View view = AdLookup.currentView(composer);
                        // enabled is held in a remembered MutableState that is kept up to date, so
                        // holders of that state read the latest value.
                        MutableState enabledState = AdLookup.rememberUpdatedBoolean(composer, enabled);
                        Object rememberedGravity = composer.rememberedValue();
                        Object empty = ComposerEmpty.EMPTY;
                        if (rememberedGravity == empty) {
                            // SwarmGravity is remembered once for the composable's lifetime and is
                            // not keyed on the visible items.
                            rememberedGravity = new SwarmGravity();
                            composer.updateRememberedValue(rememberedGravity);
                        }
                        SwarmGravity gravity = (SwarmGravity) rememberedGravity;
                        // Origins depend on both the visible items and density, so a density
                        // change recomputes the three hive start positions through beeOrigin.
                        boolean originsChanged = BooleanConverter.changedWithFloat(composer, visibleItems, density);
                        Object rememberedOrigins = composer.rememberedValue();
                        if (originsChanged || rememberedOrigins == empty) {
                            ArrayList originList = CollectionHelper.newArrayList(3);
                            rememberedOrigins = originList;
                            int index = 0;
                            // Exactly three origins are computed regardless of the item data,
                            // matching the three bees and the three entries of hivePoints.
                            do {
                                originList.add(beeOrigin(density, index));
                            } while (++index < 3);
                            composer.updateRememberedValue(rememberedOrigins);
                        }
                        List origins = (List) rememberedOrigins;
                        boolean xChanged = BooleanConverter.changedWithFloat(composer, visibleItems, density);
                        Object rememberedX = composer.rememberedValue();
                        if (xChanged || rememberedX == empty) {
                            ArrayList xList = CollectionHelper.newArrayList(3);
                            rememberedX = xList;
                            int index = 0;
                            // Builds three Animatables starting at each origin's x; an index
                            // without an origin would start at 0, but origins always holds three
                            // entries here. The list is stored in the composer only after the
                            // third Animatable is added, and the y list below is built the same
                            // way.
                            fillX: while (true) {
                                Object origin = null;
                                int useDefault;
                                if (index < origins.size()) {
                                    origin = origins.get(index);
                                    useDefault = 0;
                                } else {
                                    useDefault = 1;
                                }
                                while (true) {
                                    if (useDefault != 0) {
                                        Float zero = 0.0F;
                                        origin = new Pair(zero, zero);
                                        useDefault = 0;
                                        continue;
                                    }
                                    xList.add(AnimatableFactory.startingAt(CardFieldReader.firstFloat((Pair) origin)));
                                    if (++index < 3) {
                                        if (index >= 0) {
                                            break;
                                        }
                                        useDefault = 1;
                                        continue;
                                    }
                                    composer.updateRememberedValue(rememberedX);
                                    break fillX;
                                }
                            }
                        }
                        List xAnimatables = (List) rememberedX;
                        boolean yChanged = BooleanConverter.changedWithFloat(composer, visibleItems, density);
                        Object rememberedY = composer.rememberedValue();
                        if (yChanged || rememberedY == empty) {
                            ArrayList yList = CollectionHelper.newArrayList(3);
                            rememberedY = yList;
                            int index = 0;
                            fillY: while (true) {
                                Object origin = null;
                                int useDefault;
                                if (index < origins.size()) {
                                    origin = origins.get(index);
                                    useDefault = 0;
                                } else {
                                    useDefault = 1;
                                }
                                while (true) {
                                    if (useDefault != 0) {
                                        Float zero = 0.0F;
                                        origin = new Pair(zero, zero);
                                        useDefault = 0;
                                        continue;
                                    }
                                    yList.add(AnimatableFactory.startingAt(CardFieldReader.secondFloat((Pair) origin)));
                                    if (++index < 3) {
                                        if (index >= 0) {
                                            break;
                                        }
                                        useDefault = 1;
                                        continue;
                                    }
                                    composer.updateRememberedValue(rememberedY);
                                    break fillY;
                                }
                            }
                        }
                        List yAnimatables = (List) rememberedY;
                        boolean scalesChanged = composer.changed(visibleItems);
                        Object rememberedScales = composer.rememberedValue();
                        // Scales start at 0.55 and alphas at zero, the same values the intro and
                        // settle steps use, and all are recreated for a new visible list.
                        if (scalesChanged || rememberedScales == empty) {
                            ArrayList scaleList = CollectionHelper.newArrayList(3);
                            rememberedScales = scaleList;
                            int index = 0;
                            do {
                                scaleList.add(AnimatableFactory.startingAt(0.55F));
                            } while (++index < 3);
                            composer.updateRememberedValue(rememberedScales);
                        }
                        List scaleAnimatables = (List) rememberedScales;
                        boolean alphasChanged = composer.changed(visibleItems);
                        Object rememberedAlphas = composer.rememberedValue();
                        if (alphasChanged || rememberedAlphas == empty) {
                            ArrayList alphaList = CollectionHelper.newArrayList(3);
                            rememberedAlphas = alphaList;
                            int index = 0;
                            do {
                                alphaList.add(AnimatableFactory.atZero());
                            } while (++index < 3);
                            composer.updateRememberedValue(rememberedAlphas);
                        }
                        List alphaAnimatables = (List) rememberedAlphas;
                        boolean chipAlphaChanged = composer.changed(visibleItems);
                        Object rememberedChipAlpha = composer.rememberedValue();
                        // The chip's alpha starts at zero and its scale at 0.6.
                        if (chipAlphaChanged || rememberedChipAlpha == empty) {
                            rememberedChipAlpha = AnimatableFactory.atZero();
                            composer.updateRememberedValue(rememberedChipAlpha);
                        }
                        Animatable chipAlpha = (Animatable) rememberedChipAlpha;
                        boolean chipScaleChanged = composer.changed(visibleItems);
                        Object rememberedChipScale = composer.rememberedValue();
                        if (chipScaleChanged || rememberedChipScale == empty) {
                            rememberedChipScale = AnimatableFactory.startingAt(0.6F);
                            composer.updateRememberedValue(rememberedChipScale);
                        }
                        Animatable chipScale = (Animatable) rememberedChipScale;
                        boolean progressChanged = composer.changed(visibleItems);
                        Object rememberedProgress = composer.rememberedValue();
                        // swarmProgress starts at the factory's default and rowOffset at zero;
                        // both are recreated for a new visible list.
                        if (progressChanged || rememberedProgress == empty) {
                            rememberedProgress = AnimatableFactory.createDefault();
                            composer.updateRememberedValue(rememberedProgress);
                        }
                        Animatable swarmProgress = (Animatable) rememberedProgress;
                        boolean rowOffsetChanged = composer.changed(visibleItems);
                        Object rememberedRowOffset = composer.rememberedValue();
                        if (rowOffsetChanged || rememberedRowOffset == empty) {
                            rememberedRowOffset = AnimatableFactory.atZero();
                            composer.updateRememberedValue(rememberedRowOffset);
                        }
                        Animatable rowOffset = (Animatable) rememberedRowOffset;
                        boolean keysChanged = composer.changed(visibleItems);
                        Object rememberedKeys = composer.rememberedValue();
                        // positionedKeys is an ordered set shared by the position callback and the
                        // effect; it is recreated, and so emptied, whenever the visible items
                        // change.
                        if (keysChanged || rememberedKeys == empty) {
                            rememberedKeys = CollectionHelper.newLinkedSet();
                            composer.updateRememberedValue(rememberedKeys);
                        }
                        Set positionedKeys = (Set) rememberedKeys;
                        // SwarmSelection is remembered once, unlike the per-list state above.
                        Object rememberedSelection = composer.rememberedValue();
                        if (rememberedSelection == empty) {
                            rememberedSelection = new SwarmSelection();
                            composer.updateRememberedValue(rememberedSelection);
                        }
                        SwarmSelection selection = (SwarmSelection) rememberedSelection;
                        // The selected item and the selection callback are wrapped in remembered
                        // MutableStates whose values are kept current, so the effect and the
                        // position callback can read them through the same state objects.
                        MutableState currentItem = ComposerStateAccess.rememberUpdated(composer, selectedItem);
                        MutableState onSelectedState = ComposerStateAccess.rememberUpdated(composer, currentOnSelected);
                        Float densityValue = density;
                        // The effect object is rebuilt when any captured value changed, or when
                        // the anchor's change bits are set; otherwise the remembered one is
                        // reused.
                        boolean effectChanged = FlagHelper.changedTripleOr(composer, selection, positionedKeys,
                                onSelectedState,
                                CoroutineUtils.changedInstanceOr(composer, alphaAnimatables,
                                ActorFactory.changedTripleOr(composer, xAnimatables, yAnimatables, scaleAnimatables,
                                AnimationSpecs.changedFloatOr(composer, density,
                                ErrorResultFactory.changedOrEither(composer, visibleItems,
                                ActorFactory.changedTripleOr(composer, swarmProgress, rowOffset, chipAlpha,
                                        FlagHelper.changedTripleOr(composer, gravity, view, enabledState,
                                                ComposeFlags.changedPair(composer, selectedIndex, expanded))),
                                composer.changedInstance(chipScale)))))
                                | IteratorHelpers.seventhArgChangedInstance(dirty));
                        Object rememberedEffect = composer.rememberedValue();
                        if (effectChanged || rememberedEffect == empty) {
                            rememberedEffect = new SwarmOverlayKt$SwarmOverlay$4$1(view, swarmProgress, rowOffset,
                                    chipAlpha, chipScale, selectedIndex, expanded, enabledState, onSelectedState,
                                    anchorValue, gravity, selection, visibleItems, xAnimatables, yAnimatables,
                                    scaleAnimatables, alphaAnimatables, positionedKeys, null, density);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        // The effect is started with the visible items, density and anchor passed
                        // as its keys.
                        CoroutineHelper.launchedEffect(composer, rememberedEffect, visibleItems, densityValue, anchorValue);
                        RowAlignment rowAlignment = Alignments.CenterVertically;
                        // The row is 72 high, padded with horizontalPadding and 16 on its
                        // horizontal sides.
                        Modifier paddedModifier = AlignmentHolder.padding(SizeModifiers.height(currentModifier, 72.0F),
                                horizontalPadding, 0.0F, 16.0F, 0.0F);
                        // The click handler captures the selected item and the click callback and
                        // is rebuilt when either changes.
                        boolean clickChanged = CoroutineUtils.changedOrFlag(composer, selectedItem,
                                BooleanHelper.thirdArgChanged(dirty));
                        Object rememberedClick = composer.rememberedValue();
                        if (clickChanged || rememberedClick == empty) {
                            rememberedClick = new PreviewEventRunnable(247, selectedItem, currentOnClick);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Modifier clickableModifier = AnimationSpecs.withClick(paddedModifier, rememberedClick);
                        boolean positionChanged = IteratorHelpers.changedTripleOr(composer, currentItem, positionedKeys,
                                onSelectedState, composer.changedInstance(selection));
                        Object rememberedPosition = composer.rememberedValue();
                        // The position callback shares currentItem, selection, onSelectedState and
                        // positionedKeys with the effect.
                        if (positionChanged || rememberedPosition == empty) {
                            rememberedPosition = new ItemClickFunction(30, currentItem, selection, onSelectedState,
                                    positionedKeys);
                            composer.updateRememberedValue(rememberedPosition);
                        }
                        Modifier rowModifier = ResultHelper.onPositioned(clickableModifier, (Function1) rememberedPosition);
                        HorizontalArrangement startArrangement = Arrangements.Start;
                        LayoutPolicy rowPolicy = Layouts.rowMeasurePolicy(startArrangement, composer, rowAlignment);
                        int keyHash = AnimationSpecs.toKeyHash(Layouts5.compositeKey(composer));
                        ComposerScope composerImpl = (ComposerScope) composer;
                        CompositionLocals locals = ComposerScope.currentLocals(composerImpl);
                        Modifier materialized = Layouts2.materialize(composer, rowModifier);
                        Function0 nodeFactory = Layouts3.NODE_FACTORY;
                        // Nodes can only be created with an applier; without one, invalidApplier
                        // runs and the method ends in the throw below.
                        if (composerImpl.applier != null) {
                            ComposeErrors.createNode(composer, composerImpl, nodeFactory);
                            NodeSetter setPolicy = Layouts3.SET_MEASURE_POLICY;
                            NodeSetter setLocals = AnimationSpecs.setPolicyAndNext(composer, rowPolicy, setPolicy);
                            NodeSetter setKeyHash = Layouts4.setLocalsAndNext(composer, locals, setLocals, keyHash);
                            Function1 keyHashAction = Layouts3.KEY_HASH_ACTION;
                            NodeSetter setModifier = CollectionUtils.prepareModifierSetter(composer, materialized,
                                    keyHashAction);
                            ModifierCompanion companion = Modifier.Companion;
                            // The bee layer box fills the width; its graphics layer is a
                            // SwarmBeeSpec built from rowOffset and density and rebuilt when
                            // either changes.
                            Modifier beeRowBase = AlignmentHolder.padding(SizeModifiers.fillMaxWidth(companion), 0.0F,
                                    0.0F, 2.0F, 0.0F);
                            boolean beeRowChanged = AnimationSpecs.changedFloatOr(composer, density,
                                    composer.changedInstance(rowOffset));
                            Object rememberedBeeRowLayer = composer.rememberedValue();
                            if (beeRowChanged || rememberedBeeRowLayer == empty) {
                                rememberedBeeRowLayer = new SwarmBeeSpec(rowOffset, density, 58);
                                composer.updateRememberedValue(rememberedBeeRowLayer);
                            }
                            Modifier beeRowModifier = AnimationSpecs.withLayer(beeRowBase, rememberedBeeRowLayer);
                            LayoutPolicy boxPolicy = AnimationSpecs.boxMeasurePolicy(false);
                            int boxKeyHash = Layouts5.compositeKeyHash(composer, 32);
                            CompositionLocals boxLocals = ComposerScope.currentLocals(composerImpl);
                            Modifier boxModifier = Layouts2.materialize(composer, beeRowModifier);
                            ComposeErrors.createNode(composer, composerImpl, nodeFactory);
                            Layouts4.set(composer, boxPolicy, setPolicy);
                            Layouts4.set(composer, boxLocals, setLocals);
                            Layouts4.setKeyHash(composer, keyHashAction, setKeyHash, boxKeyHash);
                            Layouts4.set(composer, boxModifier, setModifier);
                            // Iterates the visible items with a running index; the loop is left
                            // through the hasNext check, which closes the box, draws the chip and
                            // leaves the content block.
                            Iterator iterator = ErrorResultFactory.startListIteration(composer, visibleItems, 658631215);
                            int beeIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    boolean traced = CollectionUtils.endNode(composerImpl, false);
                                    // Title and subtitle share the text color and differ in style:
                                    // bold for the title, body for the subtitle.
                                    SpannedPair titleStyle = SpannedPair.of(AnimationSpecs.boldTextStyle(composer).style,
                                            AnimationSpecs.textColor(composer));
                                    SpannedPair subtitleStyle = SpannedPair.of(
                                            AnimationSpecs.bodyTextStyle(composer).style,
                                            AnimationSpecs.textColor(composer));
                                    String title = selectedItem.title;
                                    String subtitle = selectedItem.subtitle;
                                    // The label is rebuilt only when a string or style changed, so
                                    // recompositions caused by the animations reuse it.
                                    boolean labelChanged = ComposeChanges.changedQuad(composer, title, subtitle,
                                            titleStyle, subtitleStyle);
                                    Object rememberedLabel = composer.rememberedValue();
                                    if (labelChanged || rememberedLabel == empty) {
                                        rememberedLabel = buildSpannedLabel(titleStyle, subtitleStyle, title, subtitle);
                                        composer.updateRememberedValue(rememberedLabel);
                                    }
                                    SpannedText label = (SpannedText) rememberedLabel;
                                    ImageUrl avatar = selectedItem.avatarImage;
                                    // Narrower text when the avatar is shown.
                                    int textWidth = 252;
                                    // 218 is 252 minus 34, the 28 avatar size plus its 6 padding.
                                    // The chip width 276 below equals 252 plus two 12 paddings.
                                    if (avatar != null) {
                                        textWidth = 218;
                                    }
                                    RowAlignment chipAlignment = Alignments.Top;
                                    // The chip is shifted 8 upward and its layer reads chipAlpha,
                                    // chipScale and rowOffset, rebuilt when any of them or density
                                    // changes.
                                    Modifier chipBase = OffsetModifiers.offset(SizeModifiers.width(companion, 276.0F),
                                            0.0F, -8.0F);
                                    boolean chipChanged = ComposeFlags.changedPairOr(composer, chipScale, chipAlpha,
                                            AnimationSpecs.changedFloatOr(composer, density,
                                                    composer.changedInstance(rowOffset)));
                                    Object rememberedChipLayer = composer.rememberedValue();
                                    if (chipChanged || rememberedChipLayer == empty) {
                                        rememberedChipLayer = new LayerTransform(chipAlpha, chipScale, rowOffset, density,
                                                11);
                                        composer.updateRememberedValue(rememberedChipLayer);
                                    }
                                    Modifier chipLayered = AnimationSpecs.withLayer(chipBase, rememberedChipLayer);
                                    // The chip background uses the theme's card color and the
                                    // layout direction.
                                    long chipColor = ThemeColors.current(composer).cardBackground;
                                    Modifier chipModifier = AlignmentHolder.padding(
                                            BackgroundModifiers.background(chipLayered,
                                                    new BubbleBackground(direction, chipColor, 18)),
                                            12.0F, 8.0F, 12.0F, 12.0F);
                                    LayoutPolicy chipPolicy = Layouts.rowMeasurePolicy(startArrangement, composer,
                                            chipAlignment);
                                    int chipKeyHash = Layouts5.compositeKeyHash(composer, 32);
                                    CompositionLocals chipLocals = ComposerScope.currentLocals(composerImpl);
                                    Modifier chipMaterialized = Layouts2.materialize(composer, chipModifier);
                                    ComposeErrors.createNode(composer, composerImpl, nodeFactory);
                                    Layouts4.set(composer, chipPolicy, setPolicy);
                                    Layouts4.set(composer, chipLocals, setLocals);
                                    Layouts4.setKeyHash(composer, keyHashAction, setKeyHash, chipKeyHash);
                                    Layouts4.set(composer, chipMaterialized, setModifier);
                                    TypeStyle textStyle = AnimationSpecs.bodyTextStyle(composer);
                                    long textColor = AnimationSpecs.textColor(composer);
                                    Layouts8.boundedText(composer, SizeModifiers.width(companion, textWidth), label,
                                            textStyle, 2, 2, 390, 109560, textColor);
                                    // Separate replace group keys for the with- and without-avatar
                                    // shapes keep the composer from matching one shape's slots
                                    // against the other's.
                                    if (avatar == null) {
                                        composer.startReplaceGroup(990145292);
                                    } else {
                                        composer.startReplaceGroup(990145293);
                                        ImageLoadOptions options = ImageLoaders.DEFAULT;
                                        ImageLoaders2.image(composer,
                                                BooleanHelpers2.clip(SizeModifiers.size(
                                                        AlignmentHolder.padding(companion, 6.0F, 0.0F, 0.0F, 0.0F), 28.0F),
                                                        ImageShapes.roundShape()),
                                                options, avatar);
                                    }
                                    if (BooleanHelper.endNodeTraced(composerImpl, traced)) {
                                        ComposerTracer.traceEnd(1163856531);
                                    }
                                    // The resolved anchor is what the final restart block passes
                                    // back in.
                                    currentAnchor = anchorValue;
                                    break content;
                                }
                                Object element = iterator.next();
                                int nextIndex = beeIndex + 1;
                                // The running index is checked for overflow before use; an
                                // overflow ends in the throw after the loop.
                                if (beeIndex < 0) {
                                    IndexOverflowHandler.throwIndexOverflow();
                                    break;
                                }
                                ImageUrl beeImage;
                                // Items without a bee image are not drawn, but the index still
                                // advances so later bees keep their own hive point and
                                // Animatables.
                                if ((beeImage = ((SwarmItemData) element).beeImage) != null) {
                                    Pair hivePoint = (Pair) CollectionUtils3.getOrNull(hivePoints, beeIndex);
                                    if (hivePoint != null) {
                                        float pointX = CardFieldReader.firstFloat(hivePoint);
                                        float pointY = CardFieldReader.secondFloat(hivePoint);
                                        Animatable xAnim = (Animatable) CollectionUtils3.getOrNull(xAnimatables, beeIndex);
                                        if (xAnim != null) {
                                            Animatable yAnim = (Animatable) CollectionUtils3.getOrNull(yAnimatables,
                                                    beeIndex);
                                            if (yAnim != null) {
                                                Animatable scaleAnim = (Animatable) CollectionUtils3.getOrNull(
                                                        scaleAnimatables, beeIndex);
                                                if (scaleAnim != null) {
                                                    Animatable alphaAnim = (Animatable) CollectionUtils3.getOrNull(
                                                            alphaAnimatables, beeIndex);
                                                    if (alphaAnim != null) {
                                                        // Position of this bee relative to the selected one.
                                                        int rank = (beeIndex - selectedIndex.getIntValue() + 3) % 3;
                                                        // rank wraps with + 3 so a negative difference stays
                                                        // in range: with bee 0 and selected index 2, (0 - 2
                                                        // + 3) % 3 is 1, so the bee is drawn at
                                                        // sizeScales[1], 0.5; the selected bee always has
                                                        // rank 0.
                                                        ImageLoadOptions options = ImageLoaders.DEFAULT;
                                                        boolean offsetChanged = AnimationSpecs.changedFloatOr(composer,
                                                                pointY, composer.changed(pointX));
                                                        Object rememberedOffset = composer.rememberedValue();
                                                        // The offset puts the image at its hive point and is
                                                        // rebuilt only when that point changes.
                                                        if (offsetChanged || rememberedOffset == empty) {
                                                            rememberedOffset = new SwarmItemOffset(pointX, pointY, 14);
                                                            composer.updateRememberedValue(rememberedOffset);
                                                        }
                                                        Modifier beeModifier = SizeModifiers.wrapContentSize(
                                                                AnimationSpecs.withOffset(companion, rememberedOffset));
                                                        // The layer spec ties this bee's four Animatables to
                                                        // swarm progress, selection and the expanded state,
                                                        // and is rebuilt when any of them, density or the
                                                        // index changes.
                                                        boolean layerChanged = CoroutineUtils.changedInstanceOr(composer,
                                                                alphaAnim,
                                                                ActorFactory.changedTripleOr(composer, xAnim, yAnim,
                                                                        scaleAnim,
                                                                        AnimationSpecs.changedFloatOr(composer, density,
                                                                                ActorFactory.changedPairOr(composer,
                                                                                        selectedIndex, swarmProgress,
                                                                                        CollectionUtils.changedWithInt(
                                                                                                composer, expanded,
                                                                                                beeIndex)))));
                                                        Object rememberedLayer = composer.rememberedValue();
                                                        if (layerChanged || rememberedLayer == empty) {
                                                            rememberedLayer = new SwarmItemSpec(swarmProgress, xAnim,
                                                                    yAnim, scaleAnim, alphaAnim, selectedIndex, expanded,
                                                                    density, beeIndex);
                                                            composer.updateRememberedValue(rememberedLayer);
                                                        }
                                                        // The image gets its rank's size as a scale on top
                                                        // of whatever the layer applies, and is clipped to
                                                        // the default shape.
                                                        ImageLoaders2.image(composer,
                                                                BooleanHelpers2.clip(ImageSpecs.scale(
                                                                        AnimationSpecs.withLayer(beeModifier,
                                                                                rememberedLayer),
                                                                        CoroutineUtils.unboxFloat(
                                                                                sizeScales.get(rank % 3))),
                                                                        ImageShapes.DEFAULT_SHAPE),
                                                                options, beeImage);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                beeIndex = nextIndex;
                            }
                        } else {
                            Layouts5.invalidApplier();
                        }
                        // Reached only after the overflow check or a missing applier.
                        throw ThrowHelper.createAndThrow();
                    }
                    // Reached when the selected index lies outside the visible items; no row is
                    // emitted.
                    if (ComposerTracer.isTracing()) {
                        ComposerTracer.traceEnd(292333942);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate == null) {
                        return;
                    }
                    restartKind = 9;
                }
                // The restart block stores the resolved modifier, anchor and callbacks together
                // with the original flags.
                restart = new SwarmOverlayRestart(currentModifier, anchorValue, currentOnClick, currentOnSelected, items,
                        horizontalPadding, changedFlags, defaultFlags, restartKind, enabled);
                scopeUpdate.updateBlock = restart;
                return;
            }
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Both the skipped path and the drawn path end here with restart kind 8; currentAnchor is
        // the original argument on the skipped path and the resolved one after drawing.
        restart = new SwarmOverlayRestart(currentModifier, currentAnchor, currentOnClick, currentOnSelected, items,
                horizontalPadding, changedFlags, defaultFlags, 8, enabled);
        scopeUpdate.updateBlock = restart;
    }

    /**
     * Chip showing the item's title and subtitle and, when present, its avatar. Scale, alpha and
     * offset reach its graphics layer through the three provider functions rather than as values,
     * and backgroundColor fills the bubble background. Like the other composables here it runs in
     * a restart group and registers a SwarmItemRestart at the end.
     */
    public static final void SwarmItem(Composer composer, Modifier modifier, ContentDirection direction,
            SwarmItemData item, Function0 scaleProvider, Function0 alphaProvider, Function0 offsetProvider,
            float density, int changedFlags, int defaultFlags, long backgroundColor) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(1528695158);
        int dirty;
        // Change bits are gathered per parameter as in SwarmOverlay; direction is compared by its
        // ordinal and the background color as a long.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeFlags.changedFlagsFirst(composer, item) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= BooleanHelper.changedFloatFlagsSecond(composer, density);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= BooleanHelper.changedIntFlagsThird(composer, direction.ordinal());
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFlagsFourth(composer, modifier);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposeFlags.changedInstanceFlagsFifth(composer, scaleProvider);
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= BooleanHelper.changedInstanceFlagsSixth(composer, alphaProvider);
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= BooleanHelper.changedInstanceFlagsSeventh(composer, offsetProvider);
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= CollectionUtils.changedFlagsEighth(composer.changed(backgroundColor) ? 1 : 0);
        }
        boolean alphaProviderChanged = true;
        // The body runs when shouldExecute allows it for the masked change bits; otherwise the
        // previous output is kept.
        if (CoroutineUtils.shouldExecute(composer, dirty, CoroutineUtils.notEqual(0x492493 & dirty, 4793490))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceStart(-1898020454);
            }
            // Both text parts use the theme's card text color, bold for the title and body style
            // for the subtitle.
            SpannedPair titleStyle = SpannedPair.of(AnimationSpecs.boldTextStyle(composer).style,
                    ThemeColors.current(composer).cardText);
            SpannedPair subtitleStyle = SpannedPair.of(AnimationSpecs.bodyTextStyle(composer).style,
                    ThemeColors.current(composer).cardText);
            String title = item.title;
            String subtitle = item.subtitle;
            // The label is rebuilt only when a string or style changed.
            boolean labelChanged = ComposeChanges.changedQuad(composer, title, subtitle, titleStyle, subtitleStyle);
            Object rememberedLabel = composer.rememberedValue();
            if (labelChanged || rememberedLabel == ComposerEmpty.EMPTY) {
                rememberedLabel = buildSpannedLabel(titleStyle, subtitleStyle, title, subtitle);
                composer.updateRememberedValue(rememberedLabel);
            }
            SpannedText label = (SpannedText) rememberedLabel;
            RowAlignment chipAlignment = Alignments.Top;
            // The layer is rebuilt when the change bits for density, the scale provider, the
            // offset provider or the alpha provider's slot say so.
            boolean layerChanged = IteratorHelpers.secondArgChanged(dirty) | BooleanHelper.fifthArgChanged(dirty)
                    | IteratorHelpers.seventhArgChanged(dirty)
                    | ((0x70000 & dirty) != 131072 ? false : alphaProviderChanged);
            Object rememberedLayer = composer.rememberedValue();
            if (layerChanged || rememberedLayer == ComposerEmpty.EMPTY) {
                // LayerTransform receives the providers themselves, not values read from them.
                rememberedLayer = new LayerTransform(alphaProvider, scaleProvider, offsetProvider, density, 9);
                composer.updateRememberedValue(rememberedLayer);
            }
            // The layer is applied before the background and padding, so scale, alpha and offset
            // affect the bubble and its content together.
            Modifier chipModifier = AlignmentHolder.padding(
                    BackgroundModifiers.background(AnimationSpecs.withLayer(currentModifier, rememberedLayer),
                            new BubbleBackground(direction, backgroundColor, 18)),
                    12.0F, 8.0F, 12.0F, 12.0F);
            LayoutPolicy rowPolicy = Layouts.rowMeasurePolicy(Arrangements.Start, composer, chipAlignment);
            int keyHash = Layouts5.currentKeyHash(composer);
            ComposerScope composerImpl = (ComposerScope) composer;
            CompositionLocals locals = ComposerScope.currentLocals(composerImpl);
            Modifier materialized = Layouts2.materialize(composer, chipModifier);
            Function0 nodeFactory = Layouts3.NODE_FACTORY;
            // Without an applier no node can be created, and the method throws.
            if (composerImpl.applier == null) {
                Layouts5.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposeErrors.createNode(composer, composerImpl, nodeFactory);
            Layouts4.applyNode(composer, rowPolicy, locals, materialized, keyHash);
            Layouts7 rowScope = Layouts7.INSTANCE;
            TypeStyle textStyle = AnimationSpecs.bodyTextStyle(composer);
            long textColor = ThemeColors.current(composer).cardText;
            ModifierCompanion companion = Modifier.Companion;
            // The text is weighted, so it takes the row's remaining width and the optional avatar,
            // emitted after it, sits at the end.
            Layouts8.text(composer, rowScope.weighted(companion), label, textStyle, textColor);
            ImageUrl avatar = item.avatarImage;
            // Separate replace group keys for the with- and without-avatar shapes.
            if (avatar == null) {
                composer.startReplaceGroup(44337695);
            } else {
                composer.startReplaceGroup(44337696);
                ImageLoadOptions options = ImageLoaders.DEFAULT;
                ImageLoaders2.image(composer,
                        BooleanHelpers2.clip(SizeModifiers.size(AlignmentHolder.padding(companion, 6.0F, 0.0F, 0.0F, 0.0F),
                                28.0F), ImageShapes.roundShape()),
                        options, avatar);
            }
            if (BooleanHelper.endNodeChecked(composerImpl, false)) {
                ComposerTracer.traceEnd(-335463629);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SwarmItemRestart(currentModifier, direction, item, scaleProvider, alphaProvider,
                    offsetProvider, density, changedFlags, defaultFlags, backgroundColor);
        }
    }

    /**
     * Compact variant: a 40-high clickable row with the selected item's bee image and a SwarmItem
     * chip. Fewer than three items, or a selected index outside the visible items, emit nothing.
     * The three exits register SwarmClusterRestart blocks with kinds 0, 2 and 1.
     */
    public static final void SwarmCluster(Composer composer, Modifier modifier, Function1 onItemClick,
            Function1 onItemSelected, SwarmItemList items, float startPadding, float endPadding, int changedFlags,
            int defaultFlags) {
        Modifier currentModifier = modifier;
        Object currentOnClick = onItemClick;
        Object currentOnSelected = onItemSelected;
        // items must be non-null; change bits are gathered per parameter as in SwarmOverlay.
        ParamChecks.checkParameterNotNull(items, 0);
        composer.startRestartGroup(440613271);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ComposeFlags.changedFlagsFirst(composer, items) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeFlags.changedFlagsSecond(composer, modifier);
        }
        int clickDefault = defaultFlags & 4;
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeFlags.changedInstanceFlagsThird(composer, onItemClick);
        }
        int selectDefault = defaultFlags & 8;
        if (selectDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeFlags.changedInstanceFlagsFourth(composer, onItemSelected);
        }
        int startPaddingDefault = defaultFlags & 0x10;
        if (startPaddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= BooleanHelper.changedFloatFlagsFifth(composer, startPadding);
        }
        int endPaddingDefault = defaultFlags & 0x20;
        // endPaddingFlags starts at the full slot value so the defaulted branch can add it
        // directly.
        int endPaddingFlags = 196608;
        if (endPaddingDefault == 0) {
            if ((changedFlags & 0x30000) == 0) {
                endPaddingFlags = BooleanHelper.changedFloatFlagsSixth(composer, endPadding);
                dirty |= endPaddingFlags;
            }
        } else {
            dirty |= endPaddingFlags;
        }
        ScopeUpdate scopeUpdate;
        SwarmClusterRestart restart;
        // The body runs when shouldExecute allows it for the masked bits; otherwise skipToGroupEnd
        // keeps the previous output.
        if (CoroutineUtils.shouldExecute(composer, dirty, CoroutineUtils.notEqual(dirty & 0x12493, 74898))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Defaulted callbacks are remembered so the same LambdaStub instances are passed on
            // every recomposition.
            if (clickDefault != 0) {
                currentOnClick = composer.rememberedValue();
                if (currentOnClick == ComposerEmpty.EMPTY) {
                    currentOnClick = new LambdaStub(17);
                    composer.updateRememberedValue(currentOnClick);
                }
            }
            if (selectDefault != 0) {
                currentOnSelected = composer.rememberedValue();
                if (currentOnSelected == ComposerEmpty.EMPTY) {
                    currentOnSelected = new LambdaStub(18);
                    composer.updateRememberedValue(currentOnSelected);
                }
            }
            // Both paddings default to 16.
            if (startPaddingDefault != 0) {
                startPadding = 16.0F;
            }
            if (endPaddingDefault != 0) {
                endPadding = 16.0F;
            }
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceStart(-1176453984);
            }
            // Fewer than three items: nothing is emitted and the function returns after
            // registering a restart block with kind 0.
            if (items.size() < 3) {
                if (ComposerTracer.isTracing()) {
                    ComposerTracer.traceEnd(-1852392166);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new SwarmClusterRestart(currentOnSelected, items, currentModifier, currentOnClick,
                            endPadding, startPadding, changedFlags, defaultFlags, 0);
                    scopeUpdate.updateBlock = restart;
                    return;
                }
                return;
            }
            // Only the first three items are used, taken again only when the items argument
            // changed.
            boolean itemsChanged = BooleanHelper.firstArgChanged(dirty);
            Object rememberedItems = composer.rememberedValue();
            if (itemsChanged || rememberedItems == ComposerEmpty.EMPTY) {
                rememberedItems = CollectionUtils3.take(items, 3);
                composer.updateRememberedValue(rememberedItems);
            }
            List visibleItems = (List) rememberedItems;
            boolean selectedChanged = composer.changed(visibleItems);
            Object rememberedSelected = composer.rememberedValue();
            // The selected index starts at 0 and is recreated for a new visible list.
            StarCounter selectedIndex = (StarCounter) (selectedChanged || rememberedSelected == ComposerEmpty.EMPTY
                    ? AdLogger.rememberIntState(composer, 0) : rememberedSelected);
            SwarmItemData selectedItem = (SwarmItemData) CollectionUtils3.getOrNull(visibleItems,
                    selectedIndex.getIntValue());
            // An index outside the visible items emits nothing and registers restart kind 2.
            if (selectedItem == null) {
                if (ComposerTracer.isTracing()) {
                    ComposerTracer.traceEnd(988462952);
                }
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new SwarmClusterRestart(currentOnSelected, items, currentModifier, currentOnClick,
                            endPadding, startPadding, changedFlags, defaultFlags, 2);
                    scopeUpdate.updateBlock = restart;
                    return;
                }
                return;
            }
            float density = AdLogger.currentDensity(composer).getDensity();
            ContentDirection direction = (ContentDirection) CoroutineHelper.currentDirection(composer);
            Object rememberedSource = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The press source is remembered and its pressed state collected into a MutableState
            // read just below.
            PressSource pressSource = (PressSource) BooleanHelper.rememberPressSource(composer, rememberedSource, empty);
            MutableState pressed = PressStates.collectPressed(pressSource, composer, 6);
            long baseColor = ThemeColors.current(composer).clusterBackground;
            // The chip background gets more opaque while pressed.
            long backgroundColor = ColorHelpers.withAlpha(ComposeFlags.booleanValue(pressed) ? 0.6F : 0.5F, baseColor);
            // Image alpha starts at zero and image scale at 0.7; chip alpha at zero and chip scale
            // at 0.6, as in SwarmOverlay; each is recreated when the visible items change.
            boolean imageAlphaChanged = composer.changed(visibleItems);
            Object rememberedImageAlpha = composer.rememberedValue();
            if (imageAlphaChanged || rememberedImageAlpha == empty) {
                rememberedImageAlpha = AnimatableFactory.atZero();
                composer.updateRememberedValue(rememberedImageAlpha);
            }
            Animatable imageAlpha = (Animatable) rememberedImageAlpha;
            boolean imageScaleChanged = composer.changed(visibleItems);
            Object rememberedImageScale = composer.rememberedValue();
            if (imageScaleChanged || rememberedImageScale == empty) {
                rememberedImageScale = AnimatableFactory.startingAt(0.7F);
                composer.updateRememberedValue(rememberedImageScale);
            }
            Animatable imageScale = (Animatable) rememberedImageScale;
            boolean chipAlphaChanged = composer.changed(visibleItems);
            Object rememberedChipAlpha = composer.rememberedValue();
            if (chipAlphaChanged || rememberedChipAlpha == empty) {
                rememberedChipAlpha = AnimatableFactory.atZero();
                composer.updateRememberedValue(rememberedChipAlpha);
            }
            Animatable chipAlpha = (Animatable) rememberedChipAlpha;
            boolean chipScaleChanged = composer.changed(visibleItems);
            Object rememberedChipScale = composer.rememberedValue();
            if (chipScaleChanged || rememberedChipScale == empty) {
                rememberedChipScale = AnimatableFactory.startingAt(0.6F);
                composer.updateRememberedValue(rememberedChipScale);
            }
            Animatable chipScale = (Animatable) rememberedChipScale;
            boolean offsetChanged = composer.changed(visibleItems);
            Object rememberedOffset = composer.rememberedValue();
            if (offsetChanged || rememberedOffset == empty) {
                rememberedOffset = AnimatableFactory.atZero();
                composer.updateRememberedValue(rememberedOffset);
            }
            // One offset Animatable feeds both the image layer and the chip's offset provider, so
            // the image and chip share the same offset.
            Animatable sharedOffset = (Animatable) rememberedOffset;
            boolean keysChanged = composer.changed(visibleItems);
            Object rememberedKeys = composer.rememberedValue();
            if (keysChanged || rememberedKeys == empty) {
                // positionedKeys is recreated, and so emptied, for a new visible list;
                // ClusterSelection is remembered once.
                rememberedKeys = CollectionHelper.newLinkedSet();
                composer.updateRememberedValue(rememberedKeys);
            }
            Set positionedKeys = (Set) rememberedKeys;
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = new ClusterSelection();
                composer.updateRememberedValue(rememberedSelection);
            }
            ClusterSelection selection = (ClusterSelection) rememberedSelection;
            // The selected item and selection callback go through remembered MutableStates kept up
            // to date, shared by the effect and the position callback.
            MutableState currentItem = ComposerStateAccess.rememberUpdated(composer, selectedItem);
            MutableState onSelectedState = ComposerStateAccess.rememberUpdated(composer, currentOnSelected);
            // The effect object is rebuilt when any captured Animatable, the selection state or
            // the visible list changed.
            boolean effectChanged = FlagHelper.changedTripleOr(composer, selection, positionedKeys, onSelectedState,
                    ActorFactory.changedTripleOr(composer, chipScale, sharedOffset, visibleItems,
                            ActorFactory.changedTripleOr(composer, imageAlpha, imageScale, chipAlpha,
                                    composer.changed(selectedIndex))));
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ClusterAnimationEffect(imageAlpha, imageScale, chipAlpha, chipScale, sharedOffset,
                        selectedIndex, onSelectedState, selection, visibleItems, positionedKeys, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is started with the visible items as its key.
            AnimationSpecs.launchedEffect(composer, rememberedEffect, visibleItems);
            RowAlignment rowAlignment = Alignments.CenterVertically;
            // The row is 40 high with the start and end paddings on its sides.
            Modifier paddedModifier = AlignmentHolder.padding(SizeModifiers.height(currentModifier, 40.0F), startPadding,
                    0.0F, endPadding, 0.0F);
            boolean clickChanged = CoroutineUtils.changedOrFlag(composer, selectedItem,
                    ActorFactory.thirdArgChanged(dirty));
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new PreviewEventRunnable(246, selectedItem, currentOnClick);
                composer.updateRememberedValue(rememberedClick);
            }
            // The same press source feeds the clickable modifier and the pressed state above, so
            // pressing the row changes the chip's background alpha between 0.5 and 0.6.
            Modifier clickableModifier = ClickModifiers.clickable(pressSource, paddedModifier, (Function0) rememberedClick);
            boolean positionChanged = IteratorHelpers.changedTripleOr(composer, currentItem, positionedKeys,
                    onSelectedState, composer.changedInstance(selection));
            Object rememberedPosition = composer.rememberedValue();
            if (positionChanged || rememberedPosition == empty) {
                // The position callback shares currentItem, selection, onSelectedState and
                // positionedKeys with the effect.
                rememberedPosition = new ItemClickFunction(29, currentItem, selection, onSelectedState, positionedKeys);
                composer.updateRememberedValue(rememberedPosition);
            }
            Modifier rowModifier = ResultHelper.onPositioned(clickableModifier, (Function1) rememberedPosition);
            LayoutPolicy rowPolicy = Layouts.rowMeasurePolicy(Arrangements.Start, composer, rowAlignment);
            int keyHash = Layouts5.currentKeyHash(composer);
            ComposerScope composerImpl = (ComposerScope) composer;
            CompositionLocals locals = ComposerScope.currentLocals(composerImpl);
            Modifier materialized = Layouts2.materialize(composer, rowModifier);
            Function0 nodeFactory = Layouts3.NODE_FACTORY;
            // Without an applier no node can be created, and the method throws.
            if (composerImpl.applier == null) {
                Layouts5.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposeErrors.createNode(composer, composerImpl, nodeFactory);
            Layouts4.applyNode(composer, rowPolicy, locals, materialized, keyHash);
            Layouts7 rowScope = Layouts7.INSTANCE;
            // When the selected item has no bee image the row holds only the chip.
            ImageUrl beeImage = selectedItem.beeImage;
            if (beeImage == null) {
                composer.startReplaceGroup(1296575216);
            } else {
                composer.startReplaceGroup(1296575217);
                ImageLoadOptions options = ImageLoaders.DEFAULT;
                ModifierCompanion companion = Modifier.Companion;
                Modifier imageModifier = SizeModifiers.fillMaxSize(companion);
                boolean imageLayerChanged = ComposeFlags.changedPairOr(composer, imageScale, imageAlpha,
                        AnimationSpecs.changedFloatOr(composer, density, composer.changedInstance(sharedOffset)));
                Object rememberedImageLayer = composer.rememberedValue();
                if (imageLayerChanged || rememberedImageLayer == empty) {
                    // The image layer reads imageAlpha, imageScale and sharedOffset and is rebuilt
                    // when any of them or density changes.
                    rememberedImageLayer = new LayerTransform(imageAlpha, imageScale, sharedOffset, density, 10);
                    composer.updateRememberedValue(rememberedImageLayer);
                }
                ImageLoaders2.image(composer,
                        BooleanHelpers2.clip(AnimationSpecs.withLayer(imageModifier, rememberedImageLayer),
                                ImageShapes.DEFAULT_SHAPE),
                        options, beeImage);
                // A spacer follows the image, separating it from the chip.
                Spacers.spacer(composer, SizeModifiers.spacerWidth(companion));
            }
            ComposerScope.endNode(composerImpl, false);
            Modifier chipModifier = rowScope.weighted(Modifier.Companion);
            // Each Animatable is wrapped in a remembered provider, recreated only when that
            // Animatable instance changes, so SwarmItem receives the same function objects across
            // recompositions.
            boolean chipScaleProviderChanged = composer.changedInstance(chipScale);
            Object rememberedScaleProvider = composer.rememberedValue();
            Function0 scaleProvider = (Function0) (chipScaleProviderChanged || rememberedScaleProvider == empty
                    ? CollectionUtils.rememberValueProvider(composer, chipScale, 129) : rememberedScaleProvider);
            boolean chipAlphaProviderChanged = composer.changedInstance(chipAlpha);
            Object rememberedAlphaProvider = composer.rememberedValue();
            Function0 alphaProvider = (Function0) (chipAlphaProviderChanged || rememberedAlphaProvider == empty
                    ? CollectionUtils.rememberValueProvider(composer, chipAlpha, 130) : rememberedAlphaProvider);
            boolean offsetProviderChanged = composer.changedInstance(sharedOffset);
            Object rememberedOffsetProvider = composer.rememberedValue();
            // changedFlags and defaultFlags are 0, so SwarmItem compares every argument itself and
            // uses the given weighted modifier.
            SwarmItem(composer, chipModifier, direction, selectedItem, scaleProvider, alphaProvider,
                    (Function0) (offsetProviderChanged || rememberedOffsetProvider == empty
                            ? CollectionUtils.rememberValueProvider(composer, sharedOffset, 131) : rememberedOffsetProvider),
                    density, 0, 0, backgroundColor);
            if (CollectionUtils.endRowTraced(composerImpl)) {
                ComposerTracer.traceEnd(-352481912);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both the drawn and the skipped paths end here with restart kind 1.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = new SwarmClusterRestart(currentOnSelected, items, currentModifier, currentOnClick, endPadding,
                startPadding, changedFlags, defaultFlags, 1);
        scopeUpdate.updateBlock = restart;
    }

    /**
     * Stores the four motion values used by both the flight and the hop branch; the resume cases
     * read them back into the flight or hop locals depending on the label.
     */
    public static void saveMotion(SwarmContinuation cont, float stagger, float lift, float cyclePhase, float sway) {
        cont.stagger = stagger;
        cont.lift = lift;
        cont.cyclePhase = cyclePhase;
        cont.sway = sway;
    }

    /**
     * Stores the bee index with its base position; in the intro and settle loops the base is the
     * bee's hive origin.
     */
    public static void saveBase(SwarmContinuation cont, float baseX, float baseY, int index) {
        cont.index = index;
        cont.baseX = baseX;
        cont.baseY = baseY;
    }

    /**
     * Stores the values every phase needs across a suspension: bee count, density and the hover
     * start time.
     */
    public static void saveCommon(SwarmContinuation cont, float density, int count, long startNanos) {
        cont.count = count;
        cont.density = density;
        cont.startNanos = startNanos;
    }

    /**
     * Stores the four Animatable lists; the call before the orbit launch passes null for alpha.
     */
    public static void saveLists(SwarmContinuation cont, Object xList, Object yList, Object scaleList,
            Object alphaList) {
        cont.xAnimatables = xList;
        cont.yAnimatables = yList;
        cont.scaleAnimatables = scaleList;
        cont.alphaAnimatables = alphaList;
    }
}
