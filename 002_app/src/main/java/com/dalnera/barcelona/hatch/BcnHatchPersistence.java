/*
 * Stores string values by key in a Muse store opened for a user session. read returns the first
 * value the store's observation flow emits for a key; write and remove stage one change on a new
 * editor and pass it to persistInboxState. That method commits the edit, waits for the commit job,
 * and turns either a failed result or a false result into an exception. Each write or remove
 * commits its own edit.
 */
package com.dalnera.barcelona.hatch;

import X.AdDeferred;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FetchContinuation3;
import X.FlowCollect;
import X.Job;
import X.MuseClientFactory;
import X.MuseStore;
import X.MuseStoreConfig;
import X.ReadinessStore;
import X.Result2;
import X.ResultUtils;
import X.StoreEditor;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

// Readiness store backed by a Muse store of the user session.
public final class BcnHatchPersistence implements ReadinessStore {
    /**
     * Opened once in the constructor and used by every read, write and remove.
     */
    public final MuseStore store;

    public BcnHatchPersistence(UserSession userSession, MuseStoreConfig museStoreConfig) {
        this.store = MuseClientFactory.getInstance(userSession).openStore(museStoreConfig, null);
    }

    /**
     * Label 0 starts the commit and label 1 resumes with the awaited result. The result's value is
     * checked twice: a failure is rethrown, and a false value raises a failure, so a caller
     * returns normally only after the commit reports true.
     */
    public static final Object persistInboxState(BcnHatchPersistence bcnHatchPersistence, StoreEditor storeEditor, Continuation continuation) {
        try {
            FetchContinuation3 fetchContinuation3;
            if ((continuation instanceof FetchContinuation3) && ((FetchContinuation3) continuation).$t == 18) {
                FetchContinuation3 fetchContinuation32 = (FetchContinuation3) continuation;
                int i = fetchContinuation32.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    fetchContinuation32.label = i - Integer.MIN_VALUE;
                    fetchContinuation3 = fetchContinuation32;
                } else {
                    fetchContinuation3 = new FetchContinuation3(bcnHatchPersistence, continuation, 18);
                }
            } else {
                fetchContinuation3 = new FetchContinuation3(bcnHatchPersistence, continuation, 18);
            }
            Object obj = fetchContinuation3.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i2 = fetchContinuation3.label;
            if (i2 != 0) {
                if (i2 != 1) {
                    throw CoroutineUtils.invalidState();
                }
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                Job commitJob = storeEditor.commit();
                fetchContinuation3.label = 1;
                obj = ((AdDeferred) commitJob).awaitResult(fetchContinuation3);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // The awaited result is wrapped in Result2, so its value is unwrapped before checking.
            Object obj2 = ((Result2) obj).value;
            ResultUtils.throwOnFailure(obj2);
            if (!CoroutineUtils.toBoolean(obj2)) {
                throw CollectionHelper.failure("Failed to persist Muse inbox state");
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object read(String str, Continuation continuation) {
        // Suspends until the observation flow for the key emits, then returns that first value.
        return FlowCollect.first(continuation, this.store.observe(str, null));
    }

    @Override
    public final Object remove(String str, Continuation continuation) {
        StoreEditor storeEditor = this.store.edit();
        storeEditor.remove(str);
        Object persistInboxState = persistInboxState(this, storeEditor, continuation);
        // The suspended marker is passed up so the caller resumes only after the commit finishes;
        // otherwise the change is already persisted.
        if (persistInboxState == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return persistInboxState;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object write(String str, String str2, Continuation continuation) {
        // Same path as remove: one putString on a fresh editor, then commit and wait.
        StoreEditor storeEditor = this.store.edit();
        storeEditor.putString(str, str2);
        Object persistInboxState = persistInboxState(this, storeEditor, continuation);
        if (persistInboxState == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return persistInboxState;
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
