/*
 * Runs one of two suspend bodies, chosen by kind. Kind 1 splits a character sequence around regex
 * matches and emits each piece to a sink. Kind 0 follows one pointer drag and writes its clamped
 * horizontal position into a state. create copies the captured values into a fresh instance and
 * stores the receiver in sinkScope, invoke builds and starts that instance, and invokeSuspend
 * resumes at the point saved in splitLabel. The mutable fields hold the locals that must survive a
 * suspension, so they are written back before every suspend call.
 */
package app.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

public final class DragSplitSuspend extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * For kind 1 this holds the input CharSequence. For kind 0 it holds the MutableState whose
     * float value is the upper bound for the dragged position.
     */
    public final Object sequenceOrState;
    /**
     * For kind 1 this holds the RegexMatcher. For kind 0 it holds the MutableState that receives
     * the clamped drag position or null.
     */
    public final Object stateOrPattern;
    public Object sinkScope;
    /**
     * Kept across suspensions. For kind 1 it is the live Matcher. For kind 0 it is the first
     * PointerEvent of the gesture, against which every later position is measured.
     */
    public Object matcherOrLastChange;
    /**
     * For kind 1 this is the maximum number of pieces: 1 yields the whole input, and 0 or less
     * never stops the loop early. For kind 0 it is reused as the flag set once the drag is
     * accepted as horizontal.
     */
    public int matchLimit;
    /**
     * For kind 1 this counts the pieces emitted so far. For kind 0 it is the phase: 0 until the
     * touch slop is crossed and 1 afterwards.
     */
    public int splitIndex;
    /**
     * Resume point. Kind 0 uses 1 after the first await and 2 after each wait for the next event.
     * Kind 1 uses 1 after the whole input was emitted, 2 inside the split loop and 3 after the
     * tail was emitted.
     */
    public int splitLabel;
    public final int kind;

    public DragSplitSuspend(CharSequence sequence, Continuation completion, RegexMatcher pattern, int limit) {
        super(2, completion);
        this.kind = 1;
        this.stateOrPattern = pattern;
        this.sequenceOrState = sequence;
        this.matchLimit = limit;
    }

    public DragSplitSuspend(MutableState state, MutableState mutableState, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.stateOrPattern = state;
        this.sequenceOrState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (this.kind != 0) {
            RegexMatcher pattern = (RegexMatcher) this.stateOrPattern;
            CharSequence sequence = (CharSequence) this.sequenceOrState;
            int limit = this.matchLimit;
            DragSplitSuspend dragSplitSuspend = new DragSplitSuspend(sequence, completion, pattern, limit);
            dragSplitSuspend.sinkScope = value;
            return dragSplitSuspend;
        }
        DragSplitSuspend dragSplitSuspend = new DragSplitSuspend((MutableState) this.stateOrPattern, (MutableState) this.sequenceOrState, completion);
        dragSplitSuspend.sinkScope = value;
        return dragSplitSuspend;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Hands both arguments and this to CollectionUtils4.createCoroutine, then runs the
        // returned instance's body at once with Unit as the resumed value.
        return ((DragSplitSuspend) CollectionUtils4.createCoroutine(value1, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = value;
        if (this.kind == 0) {
            CoroutineScopeLike scope = (CoroutineScopeLike) this.sinkScope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.splitLabel;
            int phase;
            int side;
            PointerEvent initialEvent;
            awaitMove: {
                if (label != 0) {
                    // Resuming at label 2 restores the phase, side flag and initial event saved
                    // before the last suspension. It then goes straight to handling the event just
                    // received.
                    if (label != 1) {
                        phase = this.splitIndex;
                        side = this.matchLimit;
                        initialEvent = (PointerEvent) this.matcherOrLastChange;
                        ResultKt.throwOnFailure(value);
                        break awaitMove;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    this.sinkScope = scope;
                    // Label 1 is stored before awaiting, so a later resume treats the returned
                    // value as the initial event.
                    this.splitLabel = 1;
                    result = TapGestureDetectorKt.A05(scope, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                initialEvent = (PointerEvent) result;
                // A new gesture starts with phase and side at 0. The next event is obtained
                // through scope.withContext on CoroutineDispatchers.Main.
                phase = 0;
                side = 0;
                CoroutineDispatchers main = CoroutineDispatchers.Main;
                this.sinkScope = scope;
                this.matcherOrLastChange = initialEvent;
                this.matchLimit = side;
                this.splitIndex = phase;
                this.splitLabel = 2;
                result = scope.withContext(main, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            do {
                // Only the first change of each event is followed. An event with no changes ends
                // the coroutine without touching the state.
                PointerEvent change = (PointerEvent) ListUtils4.firstOrNull(((GestureEvent) result).changes);
                if (change == null) {
                    return Unit.INSTANCE;
                }
                // Lifting the pointer clears the output state to null and ends the coroutine.
                if (!change.pressed) {
                    MutableState mutableState = (MutableState) this.stateOrPattern;
                    float handleOffset = SplitDefaults.handleOffset;
                    mutableState.setValue(null);
                    return Unit.INSTANCE;
                }
                long target = change.position;
                long delta = OffsetValue.subtractOffset(target, initialEvent.position);
                dragStep: {
                    // Until either axis moves more than the touch slop, the event is neither
                    // consumed nor applied. For example, with a slop of 8, dx 5 and dy 3 just
                    // waits for the next event.
                    if (phase == 0) {
                        float dx = Math.abs(CollectionUtils4.offsetX(delta));
                        float dy = Math.abs(HashUtils3.offsetY(delta));
                        float threshold = ComposeUtils.touchSlopOf(scope);
                        if (!(dx > threshold) && !(dy > threshold)) {
                            break dragStep;
                        }
                        // Only a mainly horizontal drag is handled
                        if (!(dx > dy)) {
                            // A drag where dy is at least dx, for example dx 10 and dy 10, gives
                            // the gesture up and clears the state.
                            MutableState mutableState = (MutableState) this.stateOrPattern;
                            float handleOffset = SplitDefaults.handleOffset;
                            mutableState.setValue(null);
                            return Unit.INSTANCE;
                        }
                        // Once the drag is accepted, phase and side stay 1, so later events skip
                        // the slop test and are applied directly.
                        phase = 1;
                        side = 1;
                    } else if (side == 0) {
                        MutableState mutableState = (MutableState) this.stateOrPattern;
                        float handleOffset = SplitDefaults.handleOffset;
                        mutableState.setValue(null);
                        return Unit.INSTANCE;
                    }
                    // Consuming the change marks this movement as handled for other pointer
                    // handlers.
                    change.consume();
                    MutableState left = (MutableState) this.stateOrPattern;
                    float position = CollectionUtils4.offsetX(target);
                    MutableState right = (MutableState) this.sequenceOrState;
                    float handleOffset = SplitDefaults.handleOffset;
                    // The new value is the pointer's x clamped to [0, right's float value]. With x
                    // 350 and a bound of 300 the state becomes 300; with x -20 it becomes 0.
                    left.setValue(ImageUrlFactory.createFloatHolder(MathUtils.coerceInFloat(position, 0.0f, ComposeHelpers2.readFloatState(right))));
                }
                // State is written back and label 2 stored before requesting the next event, so a
                // suspended call resumes with the saved phase and side.
                CoroutineDispatchers main = CoroutineDispatchers.Main;
                this.sinkScope = scope;
                this.matcherOrLastChange = initialEvent;
                this.matchLimit = side;
                this.splitIndex = phase;
                this.splitLabel = 2;
                result = scope.withContext(main, this);
            } while (result != suspended);
            return suspended;
        }
        // Kind 1 reads the sink supplied to create from sinkScope.
        SplitSink sink = (SplitSink) this.sinkScope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.splitLabel;
        String next;
        emitLast: {
            int last;
            int index;
            emitTail: {
                Matcher matcher;
                if (label != 0) {
                    if (label != 2) {
                        // Labels 1 and 3 mean the final piece was already emitted, so resuming
                        // just finishes.
                        ResultKt.throwOnFailure(value);
                        return Unit.INSTANCE;
                    }
                    // Label 2 resumes after a piece was emitted. The matcher's end becomes the
                    // next start, and the count advances before testing for another match.
                    index = this.splitIndex;
                    matcher = (Matcher) this.matcherOrLastChange;
                    ResultKt.throwOnFailure(value);
                    last = matcher.end();
                    if (++index == this.matchLimit - 1 || !matcher.find()) {
                        break emitTail;
                    }
                } else {
                    ResultKt.throwOnFailure(value);
                    Pattern pattern = ((RegexMatcher) this.stateOrPattern).pattern;
                    CharSequence sequence = (CharSequence) this.sequenceOrState;
                    matcher = pattern.matcher(sequence);
                    // With a limit of 1, or no match at all, the whole input is the only piece. It
                    // is emitted as the last one under label 1.
                    if (this.matchLimit == 1 || !matcher.find()) {
                        next = sequence.toString();
                        this.sinkScope = null;
                        this.matcherOrLastChange = null;
                        this.splitLabel = 1;
                        break emitLast;
                    }
                    last = 0;
                    index = 0;
                }
                do {
                    // Each piece runs from the end of the previous match to the start of the
                    // current one. For "a,b,c" split on "," with limit 0, this emits "a" and "b",
                    // and the tail step emits "c".
                    String part = ((CharSequence) this.sequenceOrState).subSequence(last, matcher.start()).toString();
                    this.sinkScope = sink;
                    this.matcherOrLastChange = matcher;
                    this.splitIndex = index;
                    this.splitLabel = 2;
                    if (sink.emit(part, this) == suspended) {
                        return suspended;
                    }
                    last = matcher.end();
                    // The loop stops once limit−1 pieces are out, leaving the rest to the tail.
                    // With limit 2, the same input gives "a" and then the tail "b,c".
                    index++;
                } while (index != this.matchLimit - 1 && matcher.find());
            }
            // The tail runs from the last match end to the end of the input, so it is empty when
            // the input ends in a match.
            CharSequence tail = (CharSequence) this.sequenceOrState;
            next = tail.subSequence(last, tail.length()).toString();
            // The fields are cleared before the final emit because nothing after it reads them;
            // the local sink is still used for that emit.
            this.sinkScope = null;
            this.matcherOrLastChange = null;
            this.splitIndex = index;
            this.splitLabel = 3;
        }
        if (sink.emit(next, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
