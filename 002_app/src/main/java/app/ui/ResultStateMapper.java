/*
 * Converts an input state into an output state and tests output states against a time window.
 * resolveStateTransition maps error and empty inputs straight to terminal states. It resolves
 * value inputs through the given StateSource, producing either a SuccessState with the value,
 * timestamp and caller-supplied state code, or a terminal state. matchesPredicateInRange then
 * accepts only SuccessStates whose timestamp and value pass its checks.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ResultStateMapper {
    /**
     * num is stored only on the success path; every terminal result takes its state from a
     * Constants2 code instead. Input types other than ErrorState, EmptyMarker and ValueState throw
     * an illegal state exception.
     */
    public static final OutputState resolveStateTransition(InputState inputState, StateSource stateSource, Integer num) {
        Integer constant;
        Throwable exception;
        if (inputState instanceof ErrorState) {
            constant = Constants2.STATE_FAILED;
            exception = ((ErrorState)inputState).error;
            TerminalState terminalState = new TerminalState();
            terminalState.state = constant;
            terminalState.error = exception;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return terminalState;
        }
        // EmptyMarker is matched by equality rather than type, and only after the ErrorState
        // check.
        if (Preconditions.areEqual(inputState, EmptyMarker.INSTANCE)) {
            constant = Constants2.STATE_EMPTY;
            exception = null;
            TerminalState terminalState2 = new TerminalState();
            terminalState2.state = constant;
            terminalState2.error = exception;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return terminalState2;
        }
        if (!(inputState instanceof ValueState)) {
            throw CollectionUtils4.createIllegalStateException();
        }
        OutputState success;
        try {
            ValueState valueState = (ValueState)inputState;
            Object obj = stateSource.resolve(valueState.key);
            // A null lookup is not an error: it yields STATE_NOT_FOUND with no exception attached.
            if (obj != null) {
                Long l = valueState.timestamp;
                SuccessState successState = new SuccessState();
                success = successState;
                successState.value = obj;
                successState.number = l;
                successState.state = num;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return successState;
            }
            Integer notFound = Constants2.STATE_NOT_FOUND;
            TerminalState terminalState3 = new TerminalState();
            success = terminalState3;
            terminalState3.state = notFound;
            terminalState3.error = null;
        }
        catch (Exception e) {
            // Cancellation must propagate; every other failure becomes a terminal state
            if (e instanceof CancellationException) {
                throw e;
            }
            Integer wrappedException = Constants2.STATE_EXCEPTION;
            TerminalState terminalState4 = new TerminalState();
            terminalState4.state = wrappedException;
            terminalState4.error = e;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return terminalState4;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return success;
    }
    
    /**
     * The window is inclusive at both ends: with range 100, timestamps 0 and 100 pass, while 101,
     * -1 or a null timestamp fail. A negative range rejects everything, and non-success states
     * always return false.
     */
    public static final boolean matchesPredicateInRange(OutputState outputState, Function1 function1, long range) {
        if (outputState instanceof SuccessState) {
            LongRangeView longRangeView = new BoundedLongRange(0L, range);
            SuccessState successState = (SuccessState)outputState;
            Number number = successState.number;
            if (number != null) {
                long l = number.longValue();
                // The predicate runs only after both bounds checks succeed.
                if (longRangeView.min <= l && l <= longRangeView.max && ChangeTracker.matchesPredicate(successState.value, function1)) {
                    return true;
                }
            }
        }
        return false;
    }
}
