/*
 * Runs one suspending mutation and turns any non-cancellation exception into a null result. The
 * caller passes an operation name and an item id, used only for logging, plus a handler function
 * and the mutation itself. The mutation's value is returned unchanged, and a suspended marker is
 * passed up. On resumption, the saved name, id and handler are restored from the continuation
 * before the result is checked, so an exception delivered on resumption is treated the same as one
 * thrown at once.
 */
package com.dalnera.barcelona.location.recommendations.ui;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorMessageBuilder;
import X.ErrorReporter;
import X.IntConstants;
import X.LoggerHolder;
import X.MagicWordRecsMutationsKt$runMutation$3;
import X.ResultUtils;
import X.StringFormatter;
import X.StringTable;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public abstract class MagicWordRecsMutationsKt {
    public static final Object runMutation(String str, String str2, Continuation continuation, Function1 function1, Function1 function12) {
        MagicWordRecsMutationsKt$runMutation$3 magicWordRecsMutationsKt$runMutation$3 = null;
        // A continuation of kind 3 whose label has the sign bit set is reused after the bit is
        // cleared; otherwise a new one wraps the caller's continuation.
        if (continuation instanceof MagicWordRecsMutationsKt$runMutation$3 && ((MagicWordRecsMutationsKt$runMutation$3) continuation).kind == 3) {
            magicWordRecsMutationsKt$runMutation$3 = (MagicWordRecsMutationsKt$runMutation$3) continuation;
            if ((magicWordRecsMutationsKt$runMutation$3.label & Integer.MIN_VALUE) != 0) {
                magicWordRecsMutationsKt$runMutation$3.label -= Integer.MIN_VALUE;
            } else {
                magicWordRecsMutationsKt$runMutation$3 = null;
            }
        }
        if (magicWordRecsMutationsKt$runMutation$3 == null) {
            magicWordRecsMutationsKt$runMutation$3 = new MagicWordRecsMutationsKt$runMutation$3(3, continuation);
        }
        Object obj = magicWordRecsMutationsKt$runMutation$3.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = magicWordRecsMutationsKt$runMutation$3.label;
        Exception exception;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 exist; any other label throws as an invalid resume.
                throw CoroutineUtils.resumeError();
            }
            function1 = (Function1) magicWordRecsMutationsKt$runMutation$3.errorHandler;
            str2 = (String) magicWordRecsMutationsKt$runMutation$3.itemId;
            str = (String) magicWordRecsMutationsKt$runMutation$3.operationName;
            try {
                ResultUtils.throwOnFailure(obj);
                return obj;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                exception = e2;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            try {
                // Name, id and handler are stored before the call because locals do not survive a
                // suspension; the resumption branch reads them back.
                magicWordRecsMutationsKt$runMutation$3.operationName = str;
                magicWordRecsMutationsKt$runMutation$3.itemId = str2;
                magicWordRecsMutationsKt$runMutation$3.errorHandler = function1;
                magicWordRecsMutationsKt$runMutation$3.label = 1;
                Object invoke = function12.invoke(magicWordRecsMutationsKt$runMutation$3);
                if (invoke == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return invoke;
            } catch (CancellationException e3) {
                // Cancellation is always rethrown, so it is never logged or turned into null.
                throw e3;
            } catch (Exception e4) {
                exception = e4;
            }
        }
        // Failures the handler does not consume are logged.
        if (!ErrorReporter.handleError(exception, function1)) {
            // The log text is a table string followed by the operation name, such as delete, and
            // the item id is attached through the message builder.
            LoggerHolder.INSTANCE.logException(IntConstants.ERROR_CATEGORY, StringFormatter.concat(StringTable.get(675), str), exception, new ErrorMessageBuilder(str2, 47));
        }
        // Callers treat null as failure, so a mutation that completes with null looks the same to
        // them as one that threw.
        return null;
    }
}
