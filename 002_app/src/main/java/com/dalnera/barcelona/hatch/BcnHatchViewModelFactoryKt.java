/*
 * Runs a suspending block with an optional check on a source reader before and after it. When the
 * flag is set, runWithSource throws a state error if the reader reports false either before the
 * block starts or after it finishes, dropping the block's result in the second case. When the flag
 * is clear, the block's result is returned with no check.
 */
package com.dalnera.barcelona.hatch;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FunctionUtils;
import X.ResultUtils;
import X.RunWithSourceContinuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BcnHatchViewModelFactoryKt {
    /**
     * function0 is the reader check, function1 the block and z whether to check. Example: z false
     * returns the block's result even if the reader would report false.
     */
    public static final Object runWithSource(Continuation continuation, Function0 function0, Function1 function1, boolean z) {
        RunWithSourceContinuation runWithSourceContinuation;
        if ((continuation instanceof RunWithSourceContinuation) && ((RunWithSourceContinuation) continuation).$t == 3) {
            RunWithSourceContinuation runWithSourceContinuation2 = (RunWithSourceContinuation) continuation;
            int i = runWithSourceContinuation2.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                runWithSourceContinuation2.label = i - Integer.MIN_VALUE;
                runWithSourceContinuation = runWithSourceContinuation2;
            } else {
                runWithSourceContinuation = new RunWithSourceContinuation(3, continuation);
            }
        } else {
            runWithSourceContinuation = new RunWithSourceContinuation(3, continuation);
        }
        Object obj = runWithSourceContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = runWithSourceContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CoroutineUtils.invalidState();
            }
            // Flag and reader are restored from the continuation because the resumed call still
            // has to run the check after the block.
            z = runWithSourceContinuation.savedFlag;
            function0 = (Function0) runWithSourceContinuation.savedFunction;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            if (z && !FunctionUtils.isTrue(function0)) {
                throw CoroutineUtils.stateError("Native Muse source reader is unavailable");
            }
            runWithSourceContinuation.savedFunction = function0;
            runWithSourceContinuation.savedFlag = z;
            runWithSourceContinuation.label = 1;
            obj = function1.invoke(runWithSourceContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Checked again because the block may suspend while the reader changes. Example: the
        // reader is true at the start and false afterwards, so the state error is thrown and the
        // result is dropped.
        if (z && !FunctionUtils.isTrue(function0)) {
            throw CoroutineUtils.stateError("Native Muse source reader is unavailable");
        }
        return obj;
    }
}
