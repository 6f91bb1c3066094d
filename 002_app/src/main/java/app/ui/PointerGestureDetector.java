/*
 * Runs one of two pointer-input coroutines, chosen by switchIndex and carried into each new
 * instance by create. Variant 0 waits for a first down of pointer type 3 or 4 and follows that
 * pointer until no unconsumed press of it remains, a timeout passes, or it moves past the touch
 * slop. On such a move it marks the click node pressed, calls its onClick and swallows the
 * pointer's later events. The other variant waits for a press, updates a click count kept in the
 * PointerSourceState, and hands the batch to one of three selection handlers based on whether it
 * comes from a stylus or mouse and how many clicks were counted. Between suspensions the locals
 * live in the four Object fields and the resume label in stateFlags, so each field's meaning
 * depends on the variant.
 */
package app.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import java.util.List;

import kotlin.Unit;

public final class PointerGestureDetector extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Resume label: 0 on first entry, then the suspension point being waited on (1 to 3 for
     * variant 0, 1 to 4 for the other variant).
     */
    public int stateFlags;
    /**
     * In variant 0, gestureState holds the ClickPointerInputNode, scope the pointer scope,
     * lastEvent the first down and context the chosen EventPass. In variant 1, gestureState holds
     * the pointer scope, scope the PointerSourceState, lastEvent the PointerEventRecord and
     * context the PointerContext, which may be null.
     */
    public Object gestureState;
    public Object scope;
    public Object lastEvent;
    public Object context;
    /**
     * Fixed by the constructor used: 1 by the four-argument one, 0 by the node one.
     */
    public final int switchIndex;
    public PointerGestureDetector(PointerContext context, PointerSourceState source, PointerEventRecord record, ContinuationFrame continuation) {
        super(2, continuation);
        switchIndex = 1;
        this.scope = source;
        this.lastEvent = record;
        this.context = context;
    }
    public PointerGestureDetector(ClickPointerInputNode gestureState, ContinuationFrame continuation) {
        super(2, continuation);
        switchIndex = 0;
        this.gestureState = gestureState;
    }

    @Override
    public final ContinuationFrame create(Object obj, ContinuationFrame continuation) {
        // Copies the captured values into a new detector of the same variant and stores the
        // receiver obj in the slot that variant reads as its pointer scope: gestureState for
        // variant 1, scope for variant 0.
        if (switchIndex != 0) {
            PointerSourceState source = (PointerSourceState) scope;
            PointerEventRecord record = (PointerEventRecord) lastEvent;
            PointerContext ctx = (PointerContext) context;
            PointerGestureDetector detector = new PointerGestureDetector(ctx, source, record, continuation);
            detector.gestureState = obj;
            return detector;
        }
        ClickPointerInputNode node = (ClickPointerInputNode) gestureState;
        PointerGestureDetector detector = new PointerGestureDetector(node, continuation);
        detector.scope = obj;
        return detector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Calls invokeSuspend with Unit as the first result on the detector that
        // CollectionUtils4.createFor returns for the two arguments.
        return ((PointerGestureDetector) CollectionUtils4.createFor(obj2, obj, this)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object current = result;
        int index = switchIndex;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = this.stateFlags;
        done:
        {
            if (index == 0) {
                boolean within = false;
                PointerChange down;
                CoroutineScopeLike awaiter;
                consumeRest:
                {
                    EventPass pass;
                    trackDrag:
                    {
                        // Resume dispatch: label 3 jumps to draining the pointer's events, label 2
                        // goes back into the drag loop with its saved pass, and label 1 goes to
                        // examining the down just received. Each resume first rethrows a failed
                        // result.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    down = (PointerChange) this.lastEvent;
                                    awaiter = (CoroutineScopeLike) this.scope;
                                    ResultUtils.throwOnFailure(result);
                                    break consumeRest;
                                }
                                pass = (EventPass) this.context;
                                down = (PointerChange) this.lastEvent;
                                awaiter = (CoroutineScopeLike) this.scope;
                                ResultUtils.throwOnFailure(result);
                                break trackDrag;
                            }
                            awaiter = (CoroutineScopeLike) this.scope;
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            awaiter = (CoroutineScopeLike) this.scope;
                            EventPass initial = EventPass.Initial;
                            this.scope = awaiter;
                            this.stateFlags = 1;
                            // The scope is saved before this first suspension because it is the
                            // only local a resume at label 1 needs.
                            current = TapGestureDetectorKt.A04(awaiter, initial, this, true);
                            if (current == suspended) {
                                return suspended;
                            }
                        }

                        down = (PointerChange) current;
                        int type = down.pointerType;
                        // A down of any pointer type other than 3 or 4 ends the gesture at once
                        // with Unit.
                        if (type != 3 && type != 4) {
                            break done;
                        }

                        // Whether the down position lies inside the bounds of the pointer input node.
                        long position = down.position;
                        // The position packs x in the high 32 bits and y in the low 32 bits, and
                        // size packs width and height the same way. With width 200 and height 100,
                        // a down at (50, 120) passes the x test but fails y < 100, so within stays
                        // false; negative coordinates also fail.
                        float x = CollectionUtils4.highFloat(position);
                        if (x >= 0.0F) {
                            long size = ((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) awaiter).A04.size;
                            float y;
                            if (x < (int) (size >> 32) && (y = CollectionUtils4.lowFloat(position, 4294967295L)) >= 0.0F
                                    && y < (int) (size & 0xffffffffL)) {
                                within = true;
                            }
                        }

                        // A node that is already pressed, or a down inside its bounds, is followed
                        // on the Initial pass; otherwise the Main pass is used, and that pass is
                        // kept for every later wait in the drag loop.
                        if (((ClickPointerInputNode) this.gestureState).isPressed || within) {
                            pass = EventPass.Initial;
                        } else {
                            pass = EventPass.Main;
                        }
                        // All three locals are saved before suspending because a resume at label 2
                        // restores down, scope and pass from these fields.
                        this.scope = awaiter;
                        this.lastEvent = down;
                        this.context = pass;
                        this.stateFlags = 2;
                        current = awaiter.awaitPointerEvent(pass, this);
                        if (current == suspended) {
                            return suspended;
                        }
                    }

                    while (true) {
                        PointerEventBatch event = (PointerEventBatch) current;
                        List changes = event.changes;
                        int count = changes.size();
                        int i = 0;
                        Object found;
                        // Finds the first change that is unconsumed, still pressed and has the
                        // first down's id; found stays null if there is none.
                        while (true) {
                            if (i >= count) {
                                found = null;
                                break;
                            }
                            found = changes.get(i);
                            PointerChange change = (PointerChange) found;
                            if (!change.isConsumed() && change.id == down.id && change.pressed) {
                                break;
                            }
                            i++;
                        }
                        PointerChange drag = (PointerChange) found;
                        // The gesture ends without a click if that pointer has no such change, if
                        // the change comes at least the view configuration's timeout after the
                        // down, or if the batch's eventType is 2. For example, with a 500 ms
                        // timeout, a down at 1000 and a change at 1500 end the gesture.
                        if (drag == null || drag.uptimeMillis - down.uptimeMillis >= awaiter.getViewConfiguration().getTimeoutMillis()
                                || event.eventType == 2) {
                            break done;
                        }
                        // Moving farther from the down than the touch slop counts as the click.
                        // The node is marked pressed through PressInteractions only if it was not
                        // pressed yet, onClick runs once, and the change is consumed.
                        if (OffsetValue.getDistance(OffsetValue.minus(drag.position, down.position)) > awaiter.getViewConfiguration().getTouchSlop()) {
                            ClickPointerInputNode clickNode = (ClickPointerInputNode) this.gestureState;
                            if (!clickNode.isPressed) {
                                PressInteractions.emitPress(clickNode);
                            }
                            clickNode.onClick.invoke();
                            drag.consume();
                            EventPass initial = EventPass.Initial;
                            this.scope = awaiter;
                            this.lastEvent = down;
                            // context is cleared because a resume at label 3 does not restore a
                            // pass.
                            this.context = null;
                            this.stateFlags = 3;
                            current = awaiter.awaitPointerEvent(initial, this);
                            if (current == suspended) {
                                return suspended;
                            }
                            break;
                        }
                        // While the pointer stays within the slop, the loop just waits for the
                        // next batch on the same pass.
                        this.scope = awaiter;
                        this.lastEvent = down;
                        this.context = pass;
                        this.stateFlags = 2;
                        current = awaiter.awaitPointerEvent(pass, this);
                        if (current == suspended) {
                            return suspended;
                        }
                    }
                }

                // Consume the remaining events of the same pointer until it is released.
                do {
                    List changes = ((PointerEventBatch) current).changes;
                    int count = changes.size();
                    int i = 0;
                    Object found;
                    while (true) {
                        if (i >= count) {
                            found = null;
                            break;
                        }
                        found = changes.get(i);
                        PointerChange change = (PointerChange) found;
                        if (!change.isConsumed() && change.id == down.id && change.pressed) {
                            break;
                        }
                        i++;
                    }
                    PointerChange match = (PointerChange) found;
                    // The method ends when no unconsumed pressed change of that pointer is left.
                    // Each matching change is consumed before the next wait on the Initial pass.
                    if (match == null) {
                        break done;
                    }
                    match.consume();
                    EventPass initial = EventPass.Initial;
                    this.scope = awaiter;
                    this.lastEvent = down;
                    this.context = null;
                    this.stateFlags = 3;
                    current = awaiter.awaitPointerEvent(initial, this);
                } while (current != suspended);
                return suspended;
            }

            CoroutineScopeLike awaiter;
            // For variant 1, labels 2 to 4 mean a selection handler has already finished, so after
            // the success check the method returns Unit.
            if (label != 0) {
                if (label != 1) {
                    CollectionUtils4.ensureSuccess(result);
                    break done;
                }
                awaiter = (CoroutineScopeLike) this.gestureState;
                CollectionUtils4.ensureSuccess(result);
            } else {
                CollectionUtils4.ensureSuccess(result);
                awaiter = (CoroutineScopeLike) this.gestureState;
                this.gestureState = awaiter;
                this.stateFlags = 1;
                // The pointer scope is kept in gestureState so a resume at label 1 can read it
                // back.
                current = SelectionGesturesKt.A04(awaiter, this);
                if (current == suspended) {
                    return suspended;
                }
            }

            PointerEventBatch event = (PointerEventBatch) current;
            PointerSourceState source = (PointerSourceState) this.scope;
            PointerChange previous = source.previousDown;
            List changes = event.changes;
            // Assumes the batch has at least one change; an empty list would throw here.
            PointerChange first = (PointerChange) changes.get(0);
            // Count consecutive clicks that are close enough in time and position.
            if (previous != null) {
                long elapsed = first.uptimeMillis - previous.uptimeMillis;
                TextLayoutProvider config = source.config;
                // With a previous down at 1000 ms, a new one at 1200 ms and a 300 ms double-tap
                // timeout, elapsed is 200. If A05 also accepts the pair, the count goes from 1 to
                // 2; otherwise it restarts at 1.
                if (elapsed < config.getDoubleTapTimeoutMillis() && SelectionGesturesKt.A05(previous, first, config)) {
                    source.clickCount++;
                } else {
                    source.clickCount = 1;
                }
            } else {
                source.clickCount = 1;
            }
            // The new first change becomes the reference for the next press, whichever path is
            // taken below.
            source.previousDown = first;

            Object outcome;
            if (PointerSourceChecker.isFromStylusOrMouse(event)) {
                // Stylus or mouse batches go on only when at least one of bits 0x01 and 0x20 of
                // buttonFlags is set and no change in the batch is already consumed.
                if ((event.buttonFlags & 0x21) == 0) {
                    break done;
                }
                int count = changes.size();
                for (int i = 0; i < count; i++) {
                    if (((PointerChange) changes.get(i)).isConsumed()) {
                        break done;
                    }
                }
                PointerEventRecord record = (PointerEventRecord) this.lastEvent;
                // gestureState is cleared before each handler call because no resume at labels 2
                // to 4 reads the pointer scope.
                this.gestureState = null;
                this.stateFlags = 2;
                outcome = SelectionGesturesKt.A03(source, record, awaiter, event, this);
            } else {
                PointerContext ctx = (PointerContext) this.context;
                // Input that is not from a stylus or mouse needs a PointerContext; without one the
                // method returns Unit and calls no handler.
                if (ctx == null) {
                    break done;
                }
                int clicks = source.clickCount;
                this.gestureState = null;
                // A single click goes to A01, while a count of two or more goes to A02 together
                // with that count.
                if (clicks == 1) {
                    this.stateFlags = 3;
                    outcome = SelectionGesturesKt.A01(ctx, awaiter, event, this);
                } else {
                    this.stateFlags = 4;
                    outcome = SelectionGesturesKt.A02(ctx, awaiter, event, this, clicks);
                }
            }

            if (outcome == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
