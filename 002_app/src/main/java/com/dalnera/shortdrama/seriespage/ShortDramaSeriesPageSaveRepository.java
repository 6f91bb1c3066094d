/*
 * Tests, as a suspending call, whether a GraphQL query's successful result satisfies a
 * caller-supplied predicate. The single static method sends the request through the given
 * repository's queryExecutor. It returns COROUTINE_SUSPENDED if no answer is ready yet, and on
 * resume it continues from the state saved on its continuation frame. The predicate is kept on
 * that frame across the suspension. A success value is matched against it, an error result gives
 * false, and any other result type throws.
 */
package com.dalnera.shortdrama.seriespage;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorResult;
import X.SeriesPageSaveContinuation;
import X.Continuation;
import X.CoroutineSingletons;
import X.GraphQLRequest;
import X.ResultUnwrapper;
import X.SuccessResult2;
import X.Result3;
import X.GraphQlExecutor;

import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class ShortDramaSeriesPageSaveRepository {
    /**
     * Read only on first entry (state 0), never on resume, so replacing it affects only calls that
     * start later.
     */
    public GraphQlExecutor queryExecutor;

    /**
     * Runs the given query and tests its successful result with the predicate.
     *
     * @return {@code true} if the query succeeded and the predicate matched, {@code false} on failure.
     */
    public static final Object isSeriesPageSaved(GraphQLRequest request, ShortDramaSeriesPageSaveRepository repository,
            Continuation continuation, Function1 predicate) {
        SeriesPageSaveContinuation batchContinuation;
        int label;
        // Reuse the caller's continuation when it is resuming this state machine.
        if (continuation instanceof SeriesPageSaveContinuation
                && (batchContinuation = (SeriesPageSaveContinuation) continuation).tag == 42
                && ((label = batchContinuation.label) & 0x80000000) != 0) {
            // A set high bit marks a resume, and subtracting Integer.MIN_VALUE clears it; for
            // example, 0x80000001 becomes state 1, the after-suspension branch.
            batchContinuation.label = label - Integer.MIN_VALUE;
        } else {
            batchContinuation = new SeriesPageSaveContinuation(repository, continuation, 42, 42, 42);
        }
        Object result = batchContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = batchContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // After resuming, the predicate argument is not relied on; the one saved on the frame
            // before suspending is restored.
            predicate = (Function1) batchContinuation.savedPredicate;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            GraphQlExecutor executor = repository.queryExecutor;
            // The predicate and label 1 must be saved before the call, because if A01 suspends,
            // this method is re-entered at state 1 and needs both.
            batchContinuation.savedPredicate = predicate;
            batchContinuation.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, batchContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result3 = (Result3) result;
        boolean isSaved;
        if (result3 instanceof SuccessResult2) {
            isSaved = TimeUtils.matches(((SuccessResult2) result3).value, predicate);
        } else {
            if (!(result3 instanceof ErrorResult)) {
                throw CoroutineUtils.unexpectedResult();
            }
            isSaved = false;
        }
        return isSaved;
    }
}
