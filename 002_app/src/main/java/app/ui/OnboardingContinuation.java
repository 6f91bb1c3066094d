/*
 * Saves the locals of OnboardingRepository.loadOnboarding across a suspension, two booleans and
 * five object slots, and on resume records the result, sets the label's sign bit and calls
 * loadOnboarding again with this continuation.
 */
package app.ui;

import com.dalnera.barcelona.onboarding.data.OnboardingRepository;

/**
 * Continuation for OnboardingRepository suspend calls.
 */
public final class OnboardingContinuation extends ContinuationImpl2 {
    public boolean flag2;
    public Object first;
    public boolean flag;
    public int state;
    public Object second;
    public Object third;
    public Object fourth;
    public Object result;
    public final OnboardingRepository repository;
    public Object fifth;

    // Primary constructor
    public OnboardingContinuation(OnboardingRepository repository, SuspendCompletion completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        return repository.loadOnboarding(null, null, this, false);
    }
}
