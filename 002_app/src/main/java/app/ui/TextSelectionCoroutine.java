/*
 * Runs one of three selection coroutines, chosen by kind, over a receiver whose type depends on
 * the kind. The create method copies the kind and receiver and stores the pointer offset from its
 * input. invokeSuspend is a label-driven state machine that finds the current text and selection
 * and hands them to a SelectionMover, passing on the mover's suspension.
 */
package app.ui;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;

public final class TextSelectionCoroutine extends SuspendLambda implements Function2 {
    /**
     * Packed pointer position copied from the Offset given to create.
     */
    public long offset;
    public final Object receiver;
    /**
     * Resume point of the state machine: 0 is a fresh start, 1 or 2 means the body is being
     * resumed after a suspending call.
     */
    public int label;
    public final int kind;

    public TextSelectionCoroutine(Object target, Continuation continuation, int id) {
        super(2, continuation);

        this.kind = id;
        this.receiver = target;

    }


    /**
     * Any kind other than 0 or 1 becomes 2, which invokeSuspend treats as the
     * TextFieldSelectionManager case.
     */
    @Override
    public final Continuation create(Object input, Continuation continuation) {
        int id;
        Object target;
        switch(this.kind) {
            case 0: {
                id = 0;
                target = this.receiver;
                break;
            }
            case 1: {
                id = 1;
                target = this.receiver;
                break;
            }
            default: {
                target = this.receiver;
                id = 2;
            }
        }

        TextSelectionCoroutine coroutine = new TextSelectionCoroutine(target, continuation, id);
        coroutine.offset = ((Offset)input).packedValue;
        return coroutine;
    }

    public final Object invoke(Object first, Object second) {
        // Re-wraps the first argument's packed value in a new Offset and starts the new instance
        // at once with Unit.
        return ((TextSelectionCoroutine)this.create(new Offset(((Offset)first).packedValue), ((Continuation)second))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Each branch returns COROUTINE_SUSPENDED when the mover suspends; when the coroutine is
        // resumed, the label sends it straight to the matching return.
        switch(this.kind) {
            case 0: {
                // Kind 0 sets label to 1 before calling A0Q but does not check for suspension, so
                // a fresh run goes straight on to the mover.
                switch(this.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        long position = this.offset;
                        this.offset = position;
                        this.label = 1;
                        ((TextFieldSelectionState)this.receiver).A0Q();
                        break;
                    }
                    case 1: {
                        ResultKt.throwOnFailure(result);
                        break;
                    }
                    default: {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                }

                SelectionMover mover = ((TextFieldSelectionState)this.receiver).A0H;
                // Ends with Unit when no mover is set, so nothing else happens.
                if(mover == null) {
                    return Unit.INSTANCE;
                }

                TransformedTextFieldState textFieldState = ((TextFieldSelectionState)this.receiver).A0G;
                CharSequence text = textFieldState.A08().A03;
                long selection = textFieldState.A08().A00;
                // Label 2 makes a later resume take the default arm and return Unit.
                this.label = 2;
                result = mover.moveSelection(text, this, selection);
                break;
            }
            case 1: {
                // Kind 1 has only one suspension point, so any nonzero label means moveSelection
                // has already finished.
                if(this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }

                ResultKt.throwOnFailure(result);
                // A null selection pair means there is nothing to move.
                Pair2 selectionPair = ((SelectionContainerState)this.receiver).currentSelection();
                if(selectionPair == null) {
                    return Unit.INSTANCE;
                }

                AnnotatedText text = (AnnotatedText)selectionPair.first;
                long range = ((ComposeFontSize)selectionPair.second).packedValue;
                SelectionMover mover = ((SelectionContainerState)this.receiver).mover;
                if(mover == null) {
                    return Unit.INSTANCE;
                }

                this.label = 1;
                result = mover.moveSelection(text, this, range);
                break;
            }
            default: {
                switch(this.label) {
                    case 0: {
                        ResultKt.throwOnFailure(result);
                        long position = this.offset;
                        this.offset = position;
                        this.label = 1;
                        // Only this kind waits on its first call: if A08 suspends, the coroutine
                        // returns with label 1 and, when resumed, continues to the mover lookup.
                        if(((TextFieldSelectionManager)this.receiver).A08(this) == suspended) {
                            return suspended;
                        }

                        break;
                    }
                    case 1: {
                        ResultKt.throwOnFailure(result);
                        break;
                    }
                    default: {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                }

                TextFieldSelectionManager manager = (TextFieldSelectionManager)this.receiver;
                // The text is a String here, while kind 1 passes an AnnotatedText to the same
                // moveSelection.
                Pair2 selectionPair = TextFieldSelectionManager.A02(manager);
                if(selectionPair == null) {
                    return Unit.INSTANCE;
                }

                String text = (String)selectionPair.first;
                long range = ((ComposeFontSize)selectionPair.second).packedValue;
                SelectionMover mover = manager.A05;
                if(mover == null) {
                    return Unit.INSTANCE;
                }

                this.label = 2;
                result = mover.moveSelection(text, this, range);
                break;
            }
        }

        // Any completed mover result becomes Unit; only the suspension marker is passed back to
        // the caller.
        return result == suspended ? suspended : Unit.INSTANCE;
    }
}
