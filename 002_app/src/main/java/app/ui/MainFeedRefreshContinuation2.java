/*
 * Coroutine body with two behaviours picked by kind. A nonzero kind refreshes the main feed
 * through the view model's feed refresher, passing flag, and posts a NavigateEvent when the result
 * is not successful. Kind 0 animates the target by one extra full turn over 3000 ms, but only when
 * flag is true. With flag false, kind 0 finishes at once.
 */
package app.ui;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;

import kotlin.Unit;

public final class MainFeedRefreshContinuation2 extends SuspendLambda2 implements SuspendFunction2 {
    public int state;
    public final Object target;
    public final boolean flag;
    public final int kind;

    public MainFeedRefreshContinuation2(Object target, CoroutineContinuation completion, int kind, boolean flag) {
        super(2, completion);
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Only whether kind is zero matters, so any nonzero kind is copied as 1; for example, 5
        // becomes 1.
        if (this.kind != 0) {
            return new MainFeedRefreshContinuation2(this.target, completion, 1, this.flag);
        }
        return new MainFeedRefreshContinuation2(this.target, completion, 0, this.flag);
    }

    public final Object invoke(Object value, Object completion) {
        MainFeedRefreshContinuation2 continuation = (MainFeedRefreshContinuation2) CollectionUtils4.createFrom(completion, value, this);
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        if (this.kind != 0) {
            CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
            if (state != 0) {
                ResultUtils.checkFailure(result);
            } else {
                ResultUtils.checkFailure(result);
                FeedRefresher feedRefresher = ((MainFeedViewModel) target).feedRefresher;
                // State is set before the call so that a suspended refresh resumes straight into
                // the success check, with the refresh result as the result argument.
                state = 1;
                result = feedRefresher.repository.refreshFeed(this.flag, this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            
            // This check runs both after an immediate result and after a resume.
            if (!CollectionUtils4.isSuccessful(result)) {
                MainFeedViewModel viewModel = (MainFeedViewModel) target;
                viewModel.navigationEvents.post(new NavigateEvent(0));
            }
            return Unit.INSTANCE;
        }
        
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        if (state != 0) {
            ResultUtils.checkFailure(result);
        } else {
            ResultUtils.checkFailure(result);
            if (this.flag) {
                Animator4 animator = (Animator4) target;
                float currentValue = Animator4.currentValue(animator);
                // The target is one full turn past the current value; for example, 90 becomes 450.
                float targetValue = currentValue + 360.0F;
                Float newTarget = new Float(targetValue);
                ContextKey spec = AnimationSpecs.DEFAULT;
                int duration = 3000;
                AnimationParams params = new AnimationParams(spec, duration, 0);
                Integer mode = Constants2.ZERO;
                RepeatedAnimationSpec repeatSpec = new RepeatedAnimationSpec(params, mode, 0L);
                state = 1;
                if (Animator4.animateTo(animator, repeatSpec, newTarget, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        
        return Unit.INSTANCE;
    }
}
