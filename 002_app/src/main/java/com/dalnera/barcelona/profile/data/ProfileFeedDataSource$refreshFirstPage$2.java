/*
 * Runs the first-page refresh while the refresh lock is held. It calls refreshFirstPageInternal
 * with the captured forceRefresh flag and finishes when that call returns or resumes. Label 0
 * starts the call and any other label is the resume. Both paths rethrow a failed result first, so
 * errors from the refresh reach whoever holds the lock.
 */
package com.dalnera.barcelona.profile.data;

import X.Continuation;
import X.CoroutineSingletons;
import X.ResultFailure;
import X.ResultUtils;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFeedDataSource$refreshFirstPage$2 extends SuspendLambda
        implements Function1 {
    public int label;
    public final ProfileFeedDataSource source;
    /**
     * Passed through as the z argument. True lets a refresh run even after the first load has
     * already started.
     */
    public final boolean forceRefresh;

    public ProfileFeedDataSource$refreshFirstPage$2(
            ProfileFeedDataSource source, Continuation continuation, boolean forceRefresh) {
        super(1, continuation);
        this.source = source;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProfileFeedDataSource$refreshFirstPage$2(
                this.source, continuation, this.forceRefresh);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh copy for the given continuation, so each run starts at label 0.
        return ((ProfileFeedDataSource$refreshFirstPage$2) create((Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Computed once from the incoming result, then checked by whichever branch runs.
        boolean failed = obj instanceof ResultFailure;
        switch (this.label) {
            case 0:
                if (failed) {
                    ResultUtils.throwOnFailure(obj);
                }
                // Set before the call, so a suspended return resumes in the default branch.
                this.label = 1;
                if (ProfileFeedDataSource.refreshFirstPageInternal(
                                this.source, this, this.forceRefresh)
                        == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            // There is no illegal-state branch: any label other than 0 is treated as the resume
            // after refreshFirstPageInternal.
            default:
                if (failed) {
                    ResultUtils.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
        }
    }
}
