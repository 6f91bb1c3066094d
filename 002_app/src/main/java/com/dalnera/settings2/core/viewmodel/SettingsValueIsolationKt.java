/*
 * Runs one suspend block under a failure isolation. With no isolation object, the block runs bare
 * and any failure propagates. With one, an exception thrown directly or delivered on resumption
 * becomes either the fallback result or a counted failure. CancellationException is rethrown on
 * both paths, so cancellation is not swallowed.
 */
package com.dalnera.settings2.core.viewmodel;

import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.NullChecks;
import X.ResultUtils;
import X.RunIsolatedContinuation;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsValueIsolationKt {
    public static final Object runIsolated(SettingsValueIsolation isolation, Continuation cont, Function0 keyProvider,
            Function0 fallbackProvider, Function1 block) {
        RunIsolatedContinuation frame;
        label42:
        {
            // Uses the same resume check as runAndCollect: tag 49 and a set sign bit mark a
            // resumed frame.
            if (cont instanceof RunIsolatedContinuation && ((RunIsolatedContinuation) cont).tag == 49) {
                frame = (RunIsolatedContinuation) cont;
                if ((frame.label & Integer.MIN_VALUE) != 0) {
                    frame.label -= Integer.MIN_VALUE;
                    break label42;
                }
            }

            frame = new RunIsolatedContinuation(49, cont);
        }

        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                Object value;
                // Label 1 marks the unguarded path, so on resumption the result is returned or its
                // failure thrown, with nothing caught.
                if (isolation == null) {
                    frame.p1 = null;
                    frame.p2 = null;
                    frame.p3 = null;
                    frame.label = 1;
                    value = block.invoke(frame);
                } else {
                    try {
                        frame.p1 = isolation;
                        frame.p2 = keyProvider;
                        frame.p3 = fallbackProvider;
                        // The isolation and both providers are stored in the frame so the failure
                        // handling after a resumption in case 2 can reach them.
                        frame.label = 2;
                        value = block.invoke(frame);
                    } catch (CancellationException cell) {
                        throw cell;
                    } catch (Exception exc) {
                        error = exc;
                        break;
                    }
                }

                if (value == suspended) {
                    return suspended;
                }
                return value;
            case 1:
                ResultUtils.throwOnFailure(result);
                return result;
            // On resumption, throwOnFailure rethrows the block's failure so the same catch clauses
            // apply as for a direct throw.
            case 2:
                fallbackProvider = (Function0) frame.p3;
                keyProvider = (Function0) frame.p2;
                isolation = (SettingsValueIsolation) frame.p1;

                try {
                    ResultUtils.throwOnFailure(result);
                    return result;
                } catch (CancellationException cell2) {
                    throw cell2;
                } catch (Exception exc2) {
                    error = exc2;
                    break;
                }
            default:
                throw CoroutineUtils.createError();
        }

        // The isolated block failed: use the fallback if there is one, else count the failure.
        Object fallback = fallbackProvider.invoke();
        String key = ComposerStateAccess.invokeAsString(keyProvider);
        if (fallback != null) {
            isolation.recordFailure(key, error);
            return fallback;
        }

        // With no fallback, the key must be non-null, unknownFailureCount goes up under the lock,
        // and the null fallback is returned.
        NullChecks.checkNotNullKey(key);
        synchronized (isolation.lock) {
            isolation.unknownFailureCount++;
            SettingsValueIsolation.recordError(isolation, error, key);
        }
        return fallback;
    }
}
