/*
 * Coroutine body that repeatedly runs the view model's validation query for one code and publishes
 * each result into validationStateFlow. It stops when the published node carries the checked
 * field, or once the elapsed time measured before a 5 second wait reaches ten minutes. Across
 * suspensions it keeps the start time in J$0, the elapsed time in J$1 and the target flow in L$0.
 * Label 1 resumes after a query and label 2 resumes after a delay.
 */
package com.dalnera.nux.hybridlogin.viewmodel;

import common.Continuation;
import common.CoroutineSingletons;
import common.CoroutineUtils;
import common.DelayHelper;
import common.ExecutionScope;
import common.Function2;
import common.GraphQLNode;
import common.MutableStateFlow;
import common.ResultUtils;
import common.SuspendLambda;

import kotlin.Unit;

public final class HybridLoginWithQRViewModel$startCheckValidationPoll$1 extends SuspendLambda implements Function2 {
    public long J$0;
    public long J$1;
    public Object L$0;
    public int label;
    public final String $authToken;
    public final ExecutionScope $executionScope;
    public final HybridLoginWithQRViewModel this$0;

    public HybridLoginWithQRViewModel$startCheckValidationPoll$1(ExecutionScope executionScope, HybridLoginWithQRViewModel hybridLoginWithQRViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$executionScope = executionScope;
        this.this$0 = hybridLoginWithQRViewModel;
        this.$authToken = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HybridLoginWithQRViewModel$startCheckValidationPoll$1(this.$executionScope, this.this$0, this.$authToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HybridLoginWithQRViewModel$startCheckValidationPoll$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Polls the validation query every 5 seconds until it is validated or 10 minutes have passed.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        long startTime;
        MutableStateFlow mutableStateFlow;
        firstPoll:
        {
            long elapsed;
            // Label 1 resumes with the query result in obj and skips straight to publishing it.
            // Label 2 resumes after the delay and falls through to the time check.
            if (i != 0) {
                if (i == 1) {
                    startTime = this.J$0;
                    mutableStateFlow = (MutableStateFlow) this.L$0;
                    ResultUtils.throwOnFailure(obj);
                    break firstPoll;
                }
                elapsed = this.J$1;
                startTime = this.J$0;
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                startTime = System.currentTimeMillis();
                elapsed = 0L;
            }
            HybridLoginWithQRViewModel hybridLoginWithQRViewModel = this.this$0;
            // On the first pass elapsed is 0, so the first query always runs.
            if (elapsed >= 600000L) {
                return Unit.INSTANCE;
            }
            mutableStateFlow = hybridLoginWithQRViewModel.validationStateFlow;
            ExecutionScope executionScope = this.$executionScope;
            String str = this.$authToken;
            this.L$0 = mutableStateFlow;
            this.J$0 = startTime;
            this.J$1 = elapsed;
            this.label = 1;
            obj = hybridLoginWithQRViewModel.listenForValidation(executionScope, str, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        do {
            mutableStateFlow.setValue(obj);
            GraphQLNode value = (GraphQLNode) this.this$0.validationStateFlow.getValue();
            // Polling stops once the stored node has a non-null value for this field. A null node
            // or a null field keeps polling.
            if (value != null && value.innerData.C4O(751118919) != null) {
                return Unit.INSTANCE;
            }
            // Elapsed is taken before the delay and checked after it, so the cut-off runs past ten
            // minutes. Example: for a query finishing at 598 s, elapsed is 598000 and passes the
            // check, so another query runs at about 603 s, and only the check after that one stops
            // the loop.
            long elapsed = System.currentTimeMillis() - startTime;
            // The flow is not needed across the delay and is read again from the view model after
            // it.
            this.L$0 = null;
            this.J$0 = startTime;
            this.J$1 = elapsed;
            this.label = 2;
            if (DelayHelper.delay(this, 5000L) == coroutineSingletons) {
                return coroutineSingletons;
            }
            HybridLoginWithQRViewModel hybridLoginWithQRViewModel = this.this$0;
            if (elapsed >= 600000L) {
                return Unit.INSTANCE;
            }
            mutableStateFlow = hybridLoginWithQRViewModel.validationStateFlow;
            ExecutionScope executionScope = this.$executionScope;
            String str = this.$authToken;
            this.L$0 = mutableStateFlow;
            this.J$0 = startTime;
            this.J$1 = elapsed;
            this.label = 1;
            obj = hybridLoginWithQRViewModel.listenForValidation(executionScope, str, this);
        } while (obj != coroutineSingletons);
        return coroutineSingletons;
    }
}
