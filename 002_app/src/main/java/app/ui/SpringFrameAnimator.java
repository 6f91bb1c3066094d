/*
 * Runs a drag gesture as a suspending loop that steps an index through a list of numeric frames as
 * the pointer moves. It first sizes a per-index step from the start position, the range and a
 * maximum step, then awaits pointer frames on the main dispatcher and maps the last change's
 * position to an index clamped to the list. Each index change resets the session's render mode and
 * pushes a value to the host's renderer; once no pointer is pressed it returns the value for the
 * last position. All locals go into AnimateContinuation before each await so a resumed call can
 * restore them.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class SpringFrameAnimator {
    public static final Object animateFrames(ChatSession2 chatSession2, CoroutineScopeLike coroutineScopeLike, GestureHost gestureHost, List list, SuspendContinuation continuation, float f, float f2, float f3, float f4, int i) {
        GestureHost host = gestureHost;
        ChatSession2 session = chatSession2;
        CoroutineScopeLike scope = coroutineScopeLike;
        AnimateContinuation animateContinuation;
        resume: {
            // A continuation with its top bit set is this function's own state being resumed: the
            // bit is cleared and the state reused; anything else is wrapped in a new one.
            if (continuation instanceof AnimateContinuation) {
                animateContinuation = (AnimateContinuation) continuation;
                int label = animateContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    animateContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            animateContinuation = new AnimateContinuation(continuation);
        }
        Object result = animateContinuation.result;
        SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
        int label = animateContinuation.label;
        int leadingCount;
        SpringState springState;
        float lastPosition;
        if (label != 0) {
            // Only label 0, a fresh start, and label 1, after an await, are valid.
            if (label != 1) {
                throw CollectionUtils4.newIllegalState();
            }
            // Resumed after a frame: restore the saved locals.
            lastPosition = animateContinuation.lastPosition;
            i = animateContinuation.index;
            f4 = animateContinuation.maxStep;
            leadingCount = animateContinuation.leadingCount;
            f3 = animateContinuation.rangeLength;
            f2 = animateContinuation.rangeStart;
            f = animateContinuation.position;
            springState = (SpringState) animateContinuation.springState;
            host = (GestureHost) animateContinuation.host;
            session = (ChatSession2) animateContinuation.session;
            scope = (CoroutineScopeLike) animateContinuation.scope;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            leadingCount = i;
            Preconditions.checkIndex(list, 1);
            // trailingCount is the number of frames after index i, while i itself counts the
            // frames before it.
            int trailingCount = list.size() - i - 1;
            // The step is the smallest of the space from rangeStart to the position shared among
            // trailing frames, the space to the range end shared among leading ones, and maxStep;
            // a side with no frames uses Float.MAX_VALUE so it never limits.
            float min = Math.min(trailingCount > 0 ? (f - f2) / trailingCount : Float.MAX_VALUE,
                    Math.min(i > 0 ? (f2 + f3 - f) / i : Float.MAX_VALUE, f4));
            float minStep = f4 / 3.0F;
            // The step is floored at a third of maxStep: position 500, start 100, length 800, five
            // frames, i 2 and maxStep 150 give min(200, 200, 150) = 150, while position 120 makes
            // the first term 10 and the floor lifts it to 50.
            float step = min < minStep ? minStep : min;
            springState = new SpringState();
            springState.leadingCount = i;
            springState.frames = list;
            springState.position = f;
            springState.step = step;
            ArrayList followers = CollectionUtils4.newArrayList();
            int index = 0;
            // Copies every frame except the one at the starting index into followers; floatValue
            // forces each element to be a Number, and a negative index would mean the counter
            // overflowed.
            for (Object frame : list) {
                int next = index + 1;
                if (index < 0) {
                    ThrowHelper.throwOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                ((Number) frame).floatValue();
                if (index != springState.leadingCount) {
                    followers.add(frame);
                }
                index = next;
            }
            springState.followers = followers;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lastPosition = f;
            // State is saved before the first await, with label 1 marking where a resumed call
            // picks up.
            animateContinuation.scope = scope;
            animateContinuation.session = session;
            animateContinuation.host = host;
            animateContinuation.springState = springState;
            animateContinuation.position = f;
            animateContinuation.rangeStart = f2;
            animateContinuation.rangeLength = f3;
            animateContinuation.leadingCount = leadingCount;
            animateContinuation.maxStep = f4;
            animateContinuation.index = i;
            animateContinuation.lastPosition = lastPosition;
            animateContinuation.label = 1;
            result = scope.awaitFrame(DispatchTarget.Main, animateContinuation);
            // When the await suspends, the marker is returned and the caller resumes this function
            // later with the pointer frame as result.
            if (result == suspended) {
                return suspended;
            }
        }
        while (true) {
            List changes = ((PointerFrame) result).changes;
            // Every change in the frame is consumed before the position is read.
            for (PointerChange change : (List<PointerChange>) changes) {
                change.consume();
            }
            PointerChange lastChange = (PointerChange) CollectionHelpers.lastOrNull(changes);
            if (lastChange != null) {
                // The low 32 bits of the packed position hold the y coordinate.
                lastPosition = Float.intBitsToFloat((int) (lastChange.bits & 0xffffffffL));
                // Moving up by one step raises the index by one: leadingCount 2, position 500,
                // step 150 and y 320 give 2 + round(1.2) = 3, clamped to 0 through the last index.
                int newIndex = MathHelpers.clamp(springState.leadingCount + BottomSheetHeight.roundToInt((springState.position - lastPosition) / springState.step), 0, ImageUrlFactory.lastIndex(springState.frames));
                // Render mode and renderer are only touched when the index actually changes.
                if (newIndex != i) {
                    session.setRenderMode(0);
                    float value = springState.valueAt(lastPosition);
                    host.renderer.setValue(value);
                    i = newIndex;
                }
            }
            boolean anyPressed = false;
            for (Object change : changes) {
                if (((PointerChange) change).pressed) {
                    anyPressed = true;
                    break;
                }
            }
            // An empty change list also counts as released, ending the gesture with the value for
            // the last position seen.
            if (!anyPressed) {
                return springState.valueAt(lastPosition);
            }
            // Same save as before the first await; position, range and maxStep are stored
            // unchanged each time.
            animateContinuation.scope = scope;
            animateContinuation.session = session;
            animateContinuation.host = host;
            animateContinuation.springState = springState;
            animateContinuation.position = f;
            animateContinuation.rangeStart = f2;
            animateContinuation.rangeLength = f3;
            animateContinuation.leadingCount = leadingCount;
            animateContinuation.maxStep = f4;
            animateContinuation.index = i;
            animateContinuation.lastPosition = lastPosition;
            animateContinuation.label = 1;
            result = scope.awaitFrame(DispatchTarget.Main, animateContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
    }
}
