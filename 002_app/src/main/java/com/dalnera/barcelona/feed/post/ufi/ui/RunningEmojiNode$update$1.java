/*
 * Runs an emoji across the layout as a resumable coroutine. It measures the root width and the
 * node's position, may wait 1500 ms and record start and center offsets on the node, then snaps
 * the node's animatable to a start fraction and tweens it to an end fraction. Locals that must
 * outlive a suspension go into the I$, Z$ and L$ fields, and label records where to resume. When
 * the tween returns, the node's animating and reversed flags are cleared and LayoutUpdater.update
 * is called on it.
 */
package com.dalnera.barcelona.feed.post.ufi.ui;

import X.Animatable;
import X.AnimationHelpers;
import X.AnimationSpecHolder;
import X.AnimationSpecs;
import X.Continuation;
import X.CoordinatesUtils;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayHelper;
import X.EasingCurves;
import X.FloatCompare;
import X.Function2;
import X.LayoutDirection;
import X.LayoutInfo;
import X.LayoutItem;
import X.LayoutUpdater;
import X.NodeUtils;
import X.Preconditions;
import X.ResultUtils;
import X.ReversedLayoutState;
import X.RunningEmojiFrame;
import X.RunningEmojiNode;
import X.SizedLayoutItem;
import X.SuspendLambda;

import kotlin.Unit;

public final class RunningEmojiNode$update$1 extends SuspendLambda implements Function2 {
    /**
     * Spill slots: I$0 holds the root width, I$1 the delayed flag and I$2 the duration in ms. Each
     * is written before a suspension and read back on resume.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * Resume point: 0 on first entry, 1 after the delay, 2 after snapTo and 3 after animateTo. Any
     * value other than 0, 1 or 2 goes straight to the cleanup.
     */
    public int label;
    /**
     * L$0 and L$1 keep the layout info and the offset across the delay only; both are nulled
     * before the snap.
     */
    public Object L$0;
    public Object L$1;
    /**
     * Z$0 keeps sameBit across suspensions.
     */
    public boolean Z$0;
    public final RunningEmojiNode this$0;
    /**
     * When null, the side test and the delay are skipped and the run starts at once.
     */
    public final Float initialOffset;
    /**
     * Added to half the layout height to give centerOffset.
     */
    public final float extraOffset;

    public RunningEmojiNode$update$1(RunningEmojiNode runningEmojiNode, Float f, Continuation continuation, float f2) {
        super(2, continuation);
        this.this$0 = runningEmojiNode;
        this.initialOffset = f;
        this.extraOffset = f2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RunningEmojiNode runningEmojiNode = this.this$0;
        Float f = this.initialOffset;
        float f2 = this.extraOffset;
        return new RunningEmojiNode$update$1(runningEmojiNode, f, continuation, f2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a fresh instance to the continuation through createCoroutine and starts it with
        // Unit.
        return ((RunningEmojiNode$update$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        finish: {
            int rootWidth;
            boolean sameBit;
            int delayed;
            int durationMs;
            animate: {
                RunningEmojiNode runningEmojiNode;
                LayoutInfo layoutInfo;
                Number offset;
                if (i == 0) {
                    ResultUtils.throwOnFailure(obj);
                    runningEmojiNode = this.this$0;
                    LayoutItem layoutItem = NodeUtils.getItemInfo(runningEmojiNode);
                    layoutInfo = layoutItem;
                    // The upper 32 bits of the root's packed size are its width in pixels, used
                    // both for the half-width test and for the duration choice.
                    rootWidth = (int) (CoordinatesUtils.findRootCoordinates(layoutInfo).getSize() >> 32);
                    ReversedLayoutState reversedLayoutState = runningEmojiNode.reversedLayoutState;
                    LayoutDirection layoutDirection = NodeUtils.getContext(runningEmojiNode).layoutDirection;
                    Preconditions.checkNotNull(layoutDirection);
                    // Combines whether the direction is Ltr with the reversed flag; the result is
                    // compared with the side test below.
                    sameBit = CoroutineUtils.sameBit(CoroutineUtils.isSame(layoutDirection, LayoutDirection.Ltr) ? 1 : 0,
                            reversedLayoutState.reversed ? 1 : 0);
                    Number initial = this.initialOffset;
                    if (initial != null) {
                        float floatValue = initial.floatValue();
                        // In RTL the offset is measured from the item's right edge.
                        offset = AnimationSpecs.boxFloat(NodeUtils.getContext(runningEmojiNode).layoutDirection == LayoutDirection.Rtl
                                ? (int) (((SizedLayoutItem) layoutItem).measuredSize >> 32) - floatValue
                                : floatValue);
                        // Root-space x of the emoji: the item's origin mapped to root coordinates
                        // plus the offset.
                        float x = CoroutineUtils.offsetX(layoutItem.localToRoot(0L)) + offset.floatValue();
                        float halfWidth = rootWidth / 2.0F;
                        // x is turned into 1, 0 or -1 against half the root width. For a 1000 px
                        // root, x = 620 gives 1. Only when isPositive of that sign equals sameBit
                        // does the run wait and set the offsets.
                        if (CoroutineUtils.isPositive(x > halfWidth ? 1 : x == halfWidth ? 0 : -1) == sameBit) {
                            delayed = 1;
                            // Everything needed after the delay is saved before suspending,
                            // because locals are lost once invokeSuspend returns.
                            this.L$0 = layoutInfo;
                            this.L$1 = offset;
                            this.I$0 = rootWidth;
                            this.Z$0 = sameBit;
                            this.I$1 = 1;
                            this.label = 1;
                            // If delay completes without suspending, execution falls through and
                            // sets the offsets inline, taking the same steps as the label 1 path.
                            if (DelayHelper.delay(this, 1500L) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            runningEmojiNode = this.this$0;
                            // Positions are read after the delay, so they reflect the layout at
                            // that moment rather than before the wait.
                            runningEmojiNode.startOffset = AnimationSpecs.boxFloat(CoroutineUtils.offsetX(layoutInfo.localToRoot(0L)) + offset.floatValue());
                            runningEmojiNode.centerOffset = AnimationSpecs.boxFloat(AnimationHelpers.packedHeight(layoutInfo.getSize()) / 2.0F + this.extraOffset);
                        } else {
                            // Without the wait, startOffset and centerOffset keep whatever values
                            // they already had.
                            delayed = 0;
                        }
                    } else {
                        delayed = 0;
                    }
                } else {
                    // Label 3, or any value beyond 2, resumes after animateTo and only checks the
                    // result before the cleanup.
                    if (i != 1) {
                        if (i != 2) {
                            ResultUtils.throwOnFailure(obj);
                            break finish;
                        }
                        // Label 2 restores the spilled values and continues straight to the tween.
                        durationMs = this.I$2;
                        delayed = this.I$1;
                        sameBit = this.Z$0;
                        rootWidth = this.I$0;
                        ResultUtils.throwOnFailure(obj);
                        break animate;
                    }
                    // Label 1 resumes after the delay and sets the same offsets as the inline
                    // path.
                    delayed = this.I$1;
                    sameBit = this.Z$0;
                    rootWidth = this.I$0;
                    offset = (Number) this.L$1;
                    layoutInfo = (LayoutInfo) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                    runningEmojiNode = this.this$0;
                    runningEmojiNode.startOffset = AnimationSpecs.boxFloat(CoroutineUtils.offsetX(layoutInfo.localToRoot(0L)) + offset.floatValue());
                    runningEmojiNode.centerOffset = AnimationSpecs.boxFloat(AnimationHelpers.packedHeight(layoutInfo.getSize()) / 2.0F + this.extraOffset);
                }
                // Wider layouts get a longer run.
                int comparison = FloatCompare.compare(NodeUtils.getContext(runningEmojiNode).density.toDp(rootWidth), 700.0F);
                // Example: a 1080 px root at density 2.75 is about 393 dp, which is not above 700,
                // so the run takes 1200 ms. A 2000 px root at density 2 is 1000 dp, so it takes
                // 1700 ms.
                durationMs = 1200;
                if (comparison > 0) {
                    durationMs = 1700;
                }
                Animatable animatable = runningEmojiNode.animatable;
                Float startValue = AnimationHelpers.startFraction();
                // The layout info and offset are no longer needed, so the references are dropped
                // before suspending.
                this.L$0 = null;
                this.L$1 = null;
                this.I$0 = rootWidth;
                this.Z$0 = sameBit;
                this.I$1 = delayed;
                this.I$2 = durationMs;
                this.label = 2;
                // Snapping first makes each run start from the same fraction, wherever a previous
                // run stopped.
                if (animatable.snapTo(startValue, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            RunningEmojiNode runningEmojiNode = this.this$0;
            // Set before animateTo and cleared only after it returns.
            runningEmojiNode.animating = true;
            Animatable animatable = runningEmojiNode.animatable;
            Float targetValue = AnimationHelpers.endFraction();
            AnimationSpecHolder animationSpec = AnimationHelpers.tween(EasingCurves.standard, durationMs);
            // Passed as animateTo's last argument and bound to this node.
            RunningEmojiFrame frameCallback = new RunningEmojiFrame(runningEmojiNode, 29);
            this.L$0 = null;
            this.L$1 = null;
            this.I$0 = rootWidth;
            this.Z$0 = sameBit;
            this.I$1 = delayed;
            this.I$2 = durationMs;
            this.label = 3;
            // Label 3 is stored first, so a suspended tween resumes into the cleanup.
            if (animatable.animateTo(animationSpec, targetValue, animatable.getVelocity(), this, frameCallback) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached only when animateTo returns, either directly or on a label 3 resume; the
        // reversed flag is reset to false and the node's layout is updated.
        RunningEmojiNode runningEmojiNode = this.this$0;
        runningEmojiNode.animating = false;
        runningEmojiNode.reversedLayoutState.reversed = false;
        LayoutUpdater.update(runningEmojiNode);
        return Unit.INSTANCE;
    }
}
