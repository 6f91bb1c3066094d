/*
 * Runs one of nine small callbacks, chosen by kind, against a captured target and a captured
 * boolean flag. The create method copies the kind, target and flag into a fresh instance, and
 * invokeSuspend then does the work for that kind. No branch suspends, so each run finishes at once
 * and returns Unit. Kind 4 differs from the others: it gets its flag from the create input instead
 * of copying it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackCoroutine extends SuspendLambda implements Function2 {
    /**
     * The object acted on; its runtime type depends on kind, for example an AudienceState for
     * kinds 6 and 7.
     */
    public final Object value;
    /**
     * Not final because kind 4 fills it in after construction, from the input given to create.
     */
    public boolean flag;
    /**
     * Selects the branch in both create and invokeSuspend; any value outside 0 to 7 behaves as the
     * default branch.
     */
    public final int kind;

    public BooleanCallbackCoroutine(Object target, Continuation continuation, int id, boolean flag) {
        super(2, continuation);

        this.kind = id;
        this.flag = flag;
        this.value = target;

    }

    /**
     * Kind 4 only; flag keeps its default false until create sets it.
     */
    public BooleanCallbackCoroutine(Function1 callback, Continuation continuation) {
        super(2, continuation);

        this.kind = 4;
        this.value = callback;

    }


    /**
     * Every branch except kind 4 copies the current flag unchanged; kind 4 ignores its own flag
     * and takes the value from input instead.
     */
    @Override
    public final Continuation create(Object input, Continuation continuation) {
        boolean z;
        Object target;
        int id;
        switch(this.kind) {
            case 0: {
                z = this.flag;
                target = this.value;
                id = 0;
                return new BooleanCallbackCoroutine(target, continuation, id, z);
            }
            case 1: {
                id = 1;
                z = this.flag;
                target = this.value;
                return new BooleanCallbackCoroutine(target, continuation, id, z);
            }
            case 2: {
                z = this.flag;
                target = this.value;
                id = 2;
                return new BooleanCallbackCoroutine(target, continuation, id, z);
            }
            case 3: {
                id = 3;
                z = this.flag;
                target = this.value;
                return new BooleanCallbackCoroutine(target, continuation, id, z);
            }
            case 4: {
                BooleanCallbackCoroutine coroutine = new BooleanCallbackCoroutine(((Function1)this.value), continuation);
                // For example, an input that converts to true gives a copy whose run calls the
                // callback with null.
                coroutine.flag = ComposerUtils.asBool(input);
                return coroutine;
            }
            case 5: {
                z = this.flag;
                target = this.value;
                id = 5;
                return new BooleanCallbackCoroutine(target, continuation, id, z);
            }
            case 6: {
                id = 6;
                z = this.flag;
                target = this.value;
                return new BooleanCallbackCoroutine(target, continuation, id, z);
            }
            case 7: {
                id = 7;
                z = this.flag;
                target = this.value;
                return new BooleanCallbackCoroutine(target, continuation, id, z);
            }
            // Any unlisted kind is rebuilt as 8, which invokeSuspend also handles in its default
            // branch.
            default: {
                z = this.flag;
                target = this.value;
                id = 8;
                return new BooleanCallbackCoroutine(target, continuation, id, z);
            }
        }
    }

    public final Object invoke(Object first, Object second) {
        // The instance built by createCoroutine is cast back to this class and run straight away
        // with Unit as the resumed result.
        return ((BooleanCallbackCoroutine)ComposerUtils.createCoroutine(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Every branch first rethrows a failed result, then applies the flag to the target; most kinds
     * act only when flag is true.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.kind) {
            case 0: {
                ComposerUtils.throwIfFailed(result);
                if(this.flag) {
                    ((PromotionStateHolder)this.value).activate();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Turns the flag into 1 or 0, boxes it, converts it to a float and passes it to
                // the callback, so false sends 0 and true sends 1.
                ResultKt.throwOnFailure(result);
                ((Function1)this.value).invoke(ImageUrlFactory.asFloat(ChangeTracker2.boxInt(this.flag ? 1 : 0)));
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                if(this.flag) {
                    ((ActivityHolder)this.value).setMode(0);
                }

                break;
            }
            case 3: {
                ComposerUtils.throwIfFailed(result);
                OverlayState3 overlay = (OverlayState3)this.value;
                // Kind 3 is the only branch that allows a null target; it does nothing in that
                // case.
                if(overlay != null) {
                    overlay.update(this.flag);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                // Reads the flag before the failure check, but a failed result still throws before
                // the callback can run.
                boolean z = this.flag;
                ResultKt.throwOnFailure(result);
                if(z) {
                    ((Function1)this.value).invoke(null);
                }

                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                if(this.flag) {
                    ComposeFactory.refresh(ComposerUtils.toViewHolder(this.value));
                }

                break;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                ((AudienceState)this.value).setEnabled(this.flag);
                break;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                ((AudienceState)this.value).setSelected(this.flag);
                break;
            }
            default: {
                ResultKt.throwOnFailure(result);
                if(this.flag) {
                    ((Dismissible2)this.value).dismiss();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
