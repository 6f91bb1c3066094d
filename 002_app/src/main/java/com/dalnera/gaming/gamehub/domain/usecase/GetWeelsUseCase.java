/*
 * Fetches the Weels data by delegating to the game hub repository's fetchWeels as a suspendable
 * call with one suspension point, and returns the repository's result unchanged.
 */
package com.dalnera.gaming.gamehub.domain.usecase;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ResultUnwrapper;
import X.UseCaseContinuation;

import com.dalnera.gaming.gamehub.data.GameHubRepositoryImpl;

public final class GetWeelsUseCase {
    public GameHubRepositoryImpl gameHubRepository;

    public static final Object getWeels(GetWeelsUseCase getWeelsUseCase, Continuation continuation) throws Throwable {
        UseCaseContinuation frame;
        int flags;
        if (continuation instanceof UseCaseContinuation
                && (frame = (UseCaseContinuation) continuation).typeTag == 29
                && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = UseCaseContinuation.create(getWeelsUseCase, continuation, 29);
        }
        Object obj2 = frame.resultValue;
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = frame.label;
        // Label 0 makes the call and returns COROUTINE_SUSPENDED if it suspends. Label 1 is the
        // resume, where throwOnFailure checks the delivered result before it is returned.
        if (i4 == 0) {
            ResultUnwrapper.throwOnFailure(obj2);
            GameHubRepositoryImpl gameHubRepositoryImpl = getWeelsUseCase.gameHubRepository;
            frame.label = 1;
            obj2 = gameHubRepositoryImpl.fetchWeels(frame);
            if (obj2 == obj) {
                return obj;
            }
        } else if (i4 != 1) {
            throw CoroutineUtils.resumeStateError();
        } else {
            ResultUnwrapper.throwOnFailure(obj2);
        }
        return obj2;
    }
}
