/*
 * Resumption object for CreateWAStatusOrIGStoryUseCase: nonzero kind resumes createIgStory, zero
 * resumes createWaStatus. The constructor puts the use case in a different field for each kind,
 * and invokeSuspend reads it back from the matching field.
 */
package app.ui;

import com.dalnera.barcelona.share.usecase.CreateWAStatusOrIGStoryUseCase;

/**
 * Continuation for CreateWAStatusOrIGStoryUseCase (selected by kind).
 */
public final class CreateStatusContinuation extends ContinuationImpl2 {
    public Object first;
    public int state;
    public Object second;
    public boolean flag;
    public Object third;
    public Object fourth;
    public Object useCaseOrResult;
    public final int kind;
    public Object storyUseCase;
    public Object result;

    public CreateStatusContinuation(CreateWAStatusOrIGStoryUseCase useCase, SuspendCompletion completion, int kind) {
        super(completion);
        this.kind = kind;
        if (kind != 0) {
            storyUseCase = useCase;
        } else {
            useCaseOrResult = useCase;
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        int currentKind = kind;
        if (currentKind != 0) {
            // For nonzero kinds useCaseOrResult holds the incoming result, because the use case
            // sits in storyUseCase; for kind 0 the roles are reversed and the result goes to
            // result.
            useCaseOrResult = result;
            state |= 0x80000000;
            return ((CreateWAStatusOrIGStoryUseCase) storyUseCase).createIgStory(null, null, null, null, null, null, null, this, false);
        }
        this.result = result;
        state |= 0x80000000;
        return ((CreateWAStatusOrIGStoryUseCase) useCaseOrResult).createWaStatus(null, null, null, null, null, this, false);
    }
}
