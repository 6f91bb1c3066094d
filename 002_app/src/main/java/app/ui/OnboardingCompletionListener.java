/*
 * Bus subscriber that finishes an onboarding wait on the first event: it sets the shared done
 * flag, logs a marker point, unsubscribes the listener held in nextListener from onboarding
 * events, and resumes the continuation with Unit. Later events find the flag set and do nothing,
 * so the continuation is resumed at most once through this listener.
 */
package app.ui;

import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;

import kotlin.Unit;

public final class OnboardingCompletionListener implements BusSubscriber {
    public final FlagHolder20 completionFlag;
    public final ActionHost2 continuation;
    public final ValueHolder30 nextListener;
    public final SessionlessNuxRegistrationViewModel viewModel;

    public OnboardingCompletionListener(SessionlessNuxRegistrationViewModel sessionlessNuxRegistrationViewModel, FlagHolder20 flagHolder20, ValueHolder30 valueHolder30, ActionHost2 actionHost2) {
        this.completionFlag = flagHolder20;
        this.viewModel = sessionlessNuxRegistrationViewModel;
        this.nextListener = valueHolder30;
        this.continuation = actionHost2;
    }


    @Override
    public final void onEvent(Object obj) {
        int outerToken = TraceTokens.begin(1973444253);
        int innerToken = TraceTokens.begin(99108199);
        FlagHolder20 flagHolder20 = this.completionFlag;
        if (!flagHolder20.done) {
            flagHolder20.done = true;
            this.viewModel.logger.markerPoint(364904449, "onboarding_steps_completed");
            // The listener removed is the one held in nextListener, read at event time, not this
            // object.
            EventBus6.instance.unsubscribe((BusSubscriber) this.nextListener.value, OnboardingEvent.class);
            this.continuation.resumeWith(Unit.INSTANCE);
        }
        TraceTokens.end(-1232927934, innerToken);
        TraceTokens.end(1162083581, outerToken);
    }
}
