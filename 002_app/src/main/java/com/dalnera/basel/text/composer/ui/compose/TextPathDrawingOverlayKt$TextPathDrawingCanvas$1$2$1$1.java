/*
 * Draws one freehand stroke per touch as a suspendable state machine over pointer events. It waits
 * for a first down, then resets the shared points list to that single start point and begins a
 * smoother stroke there. From then on it follows only that pointer. Each move is fed to the
 * smoother, and any point it returns is appended. The first event where the pointer is released or
 * absent ends the stroke, appends any final point and returns. The label records where to resume:
 * 0 before the down, 1 after it, and any other value inside the move loop.
 */
package com.dalnera.basel.text.composer.ui.compose;

import X.AnimationSpecs;
import X.AwaitPointerEventScope;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DensityProvider;
import X.Function2;
import X.OffsetConverter;
import X.PointerEventPass;
import X.PointerEventResult;
import X.PointerInputChangeCompat;
import X.ResultUtils;
import X.StrokeUpdate;
import X.SuspendLambda2;
import X.TimeUtils;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.dalnera.basel.doodles.smoothing.DoodleSpringSmoother;

import java.util.Iterator;

import kotlin.Unit;

public final class TextPathDrawingOverlayKt$TextPathDrawingCanvas$1$2$1$1 extends SuspendLambda2 implements Function2 {
    /**
     * Holds the pointer-event scope passed to create. It is written back before each suspension so
     * that a resumed call can read it again.
     */
    public Object scope;
    public int label;
    /**
     * L$0 and J$0 hold the down change and the start offset across suspensions; they are read back
     * only when resuming in the move loop.
     */
    public Object L$0;
    public long J$0;
    public final SnapshotStateList $points;
    public final DensityProvider $density;
    public final DoodleSpringSmoother $smoother;

    public TextPathDrawingOverlayKt$TextPathDrawingCanvas$1$2$1$1(SnapshotStateList points, DensityProvider density, DoodleSpringSmoother smoother, Continuation continuation) {
        this.$points = points;
        this.$smoother = smoother;
        this.$density = density;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextPathDrawingOverlayKt$TextPathDrawingCanvas$1$2$1$1 lambda = new TextPathDrawingOverlayKt$TextPathDrawingCanvas$1$2$1$1(this.$points, this.$density, this.$smoother, continuation);
        // The receiver scope is stored on the new instance because invokeSuspend reads it on every
        // resume.
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TextPathDrawingOverlayKt$TextPathDrawingCanvas$1$2$1$1) CoroutineUtils.create(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        long startOffset;
        AwaitPointerEventScope awaitPointerEventScope;
        PointerInputChangeCompat down;
        AwaitPointerEventScope awaitPointerEventScope2 = (AwaitPointerEventScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resuming with label 1 means the wait for the down has finished, and obj is the down
        // change.
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                down = (PointerInputChangeCompat) obj;
                startOffset = OffsetConverter.transform(this.$density, down.position);
            } else {
                startOffset = this.J$0;
                down = (PointerInputChangeCompat) this.L$0;
                ResultUtils.throwOnFailure(obj);
                awaitPointerEventScope = awaitPointerEventScope2;
                obj2 = obj;
                do {
                    // Picks the change whose id equals the down change's id; other pointers in the
                    // event are ignored.
                    Iterator it = ((PointerEventResult) obj2).changes.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            obj2 = it.next();
                            if (((PointerInputChangeCompat) obj2).id == down.id) {
                                break;
                            }
                        } else {
                            obj2 = null;
                            break;
                        }
                    }
                    PointerInputChangeCompat changeEvent = (PointerInputChangeCompat) obj2;
                    // A missing change ends the stroke just as a released one does.
                    if (changeEvent == null || !changeEvent.pressed) {
                        DoodleSpringSmoother companion = DoodleSpringSmoother.$redex_init_class;
                        StrokeUpdate endStroke = this.$smoother.endStroke(1.0f);
                        if (endStroke != null) {
                            this.$points.add(AnimationSpecs.boxOffset(OffsetConverter.transform(this.$density, TimeUtils.packFloats(endStroke.x, endStroke.y))));
                        }
                        return Unit.INSTANCE;
                    }
                    long curOffset = OffsetConverter.transform(this.$density, changeEvent.position);
                    float x = CoroutineUtils.highBitsToFloat(curOffset);
                    float y = CoroutineUtils.lowBitsToFloat(curOffset, 4294967295L);
                    DoodleSpringSmoother companion2 = DoodleSpringSmoother.$redex_init_class;
                    StrokeUpdate update = this.$smoother.updateStroke(x, y, 1.0f);
                    if (update != null) {
                        this.$points.add(AnimationSpecs.boxOffset(OffsetConverter.transform(this.$density, TimeUtils.packFloatPair(update.x, update.y))));
                    }
                    changeEvent.consume();
                    this.scope = awaitPointerEventScope;
                    this.L$0 = down;
                    this.J$0 = startOffset;
                    this.label = 2;
                    // If the next event arrives without suspending, the loop continues directly.
                    // Otherwise the state is already saved and COROUTINE_SUSPENDED is returned.
                    obj2 = awaitPointerEventScope.awaitPointerEvent(PointerEventPass.Main, this);
                } while (obj2 != suspended);
                return suspended;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            this.scope = awaitPointerEventScope2;
            this.label = 1;
            // Waits on the Main pass for the first down. Label 1 is set beforehand so that a
            // suspended call resumes in the label 1 branch.
            obj = TapGestureDetectorKt.A04(awaitPointerEventScope2, PointerEventPass.Main, this, true);
            if (obj == suspended) {
                return suspended;
            }

            down = (PointerInputChangeCompat) obj;
            startOffset = OffsetConverter.transform(this.$density, down.position);
        }
        // Clearing here keeps only the current stroke in the list. Its first point is the start
        // offset itself, not a smoother output.
        this.$points.clear();
        this.$points.add(AnimationSpecs.boxOffset(startOffset));
        // The smoother gets the two floats unpacked from the start offset; the two extra constants
        // are passed through as given.
        this.$smoother.beginStroke(CoroutineUtils.highBitsToFloat(startOffset), CoroutineUtils.lowBitsToFloat(startOffset, 4294967295L), 0.1f, 0.63f);
        awaitPointerEventScope = awaitPointerEventScope2;
        this.scope = awaitPointerEventScope;
        this.L$0 = down;
        this.J$0 = startOffset;
        this.label = 2;
        // This path runs the same loop as the resumed branch above. This copy runs when the call
        // continues without suspending, and the other runs after a resume.
        obj2 = awaitPointerEventScope2.awaitPointerEvent(PointerEventPass.Main, this);
        if (obj2 == suspended) {
            return suspended;
        }
        do {
            Iterator it = ((PointerEventResult) obj2).changes.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj2 = it.next();
                    if (((PointerInputChangeCompat) obj2).id == down.id) {
                        break;
                    }
                } else {
                    obj2 = null;
                    break;
                }
            }
            PointerInputChangeCompat changeEvent = (PointerInputChangeCompat) obj2;
            if (changeEvent == null || !changeEvent.pressed) {
                DoodleSpringSmoother companion = DoodleSpringSmoother.$redex_init_class;
                // endStroke may return null, in which case no final point is added.
                StrokeUpdate endStroke = this.$smoother.endStroke(1.0f);
                if (endStroke != null) {
                    this.$points.add(AnimationSpecs.boxOffset(OffsetConverter.transform(this.$density, TimeUtils.packFloats(endStroke.x, endStroke.y))));
                }
                return Unit.INSTANCE;
            }
            DensityProvider density = this.$density;
            // Move positions go through the same density transform as the down position before
            // reaching the smoother. Each smoother output is passed through that transform again
            // before it is added.
            long curOffset = OffsetConverter.transform(density, changeEvent.position);
            float x = CoroutineUtils.highBitsToFloat(curOffset);
            float y = CoroutineUtils.lowBitsToFloat(curOffset, 4294967295L);
            DoodleSpringSmoother companion2 = DoodleSpringSmoother.$redex_init_class;
            StrokeUpdate update = this.$smoother.updateStroke(x, y, 1.0f);
            if (update != null) {
                this.$points.add(AnimationSpecs.boxOffset(OffsetConverter.transform(density, TimeUtils.packFloatPair(update.x, update.y))));
            }
            changeEvent.consume();
            this.scope = awaitPointerEventScope;
            this.L$0 = down;
            this.J$0 = startOffset;
            this.label = 2;
            obj2 = awaitPointerEventScope.awaitPointerEvent(PointerEventPass.Main, this);
        } while (obj2 != suspended);
        return suspended;
    }
}
