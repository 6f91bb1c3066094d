/*
 * Tracks failures for a settings view model. A lock guards three per-kind failure counters, an
 * exception count, an ordered set of error messages, and the first exception with its message.
 * runAndCollect is a suspend function that runs per-item jobs for a batch of keys. It keeps each
 * item's value or its fallback, then splits the failed items into those with a fallback, counted
 * through recordFailure, and those without, counted by FailureKind. The two lookups walk the
 * lazily built states, and SettingsValueIsolationKt.runIsolated updates the same counters for a
 * single block.
 */
package com.dalnera.settings2.core.viewmodel;

import X.ApiRequestFactory;
import X.ByteUtils;
import X.CardFieldReader;
import X.CollectResultsLambda;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.FailureKind;
import X.FailureRecord;
import X.IndexedIterable;
import X.IndexedValue;
import X.IsolationInitializer;
import X.LazyValue;
import X.NullChecks;
import X.OptionsKey;
import X.Pair;
import X.ResultUtils;
import X.ResultWrapper;
import X.RunAndCollectContinuation;
import X.ScopedSuspendBlock;
import X.SettingItem;
import X.SettingKey;
import X.SettingsDelegate;
import X.StateKey;
import X.UiElement;
import X.UiState;
import X.ViewModelBase;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SettingsValueIsolation extends ViewModelBase {
    public final SettingsDelegate delegate;
    public final LazyValue states;
    /**
     * Guards the counters, errorMessages and the first-error fields; runAndCollect, recordFailure
     * and runIsolated change them only inside synchronized(lock).
     */
    public final Object lock;
    public int primaryFailureCount;
    public int secondaryFailureCount;
    public int unknownFailureCount;
    public int exceptionCount;
    /**
     * Keeps insertion order and drops duplicates, so a label that fails twice is stored once while
     * the counters still go up twice.
     */
    public final LinkedHashSet errorMessages;
    /**
     * Set only by the first recordError call and never cleared here, so it keeps the earliest
     * failure while later ones only add messages.
     */
    public Exception firstException;
    public String firstErrorMessage;
    public boolean failed;
    public static final OptionsKey DEFAULT_OPTIONS = new OptionsKey(0);

    public SettingsValueIsolation() {
        this(null);
    }

    public SettingsValueIsolation(SettingsDelegate delegate) {
        super(DEFAULT_OPTIONS);
        this.delegate = delegate;
        this.lock = CollectionHelper.newObject();
        this.errorMessages = CollectionHelper.newLinkedHashSet();
        // The states are built on first access by IsolationInitializer; both lookups read them
        // through ByteUtils.valuesOf.
        this.states = ApiRequestFactory.lazy(new IsolationInitializer(this, 17));
    }

    /**
     * Adds the message, and stores error and message as the first failure only while none is
     * stored yet; it takes no lock itself, and every caller shown here holds lock while calling
     * it.
     */
    public static final void recordError(SettingsValueIsolation isolation, Exception error, String message) {
        isolation.errorMessages.add(message);
        if (isolation.firstException == null) {
            isolation.firstException = error;
            isolation.firstErrorMessage = message;
        }
    }

    /**
     * Scans each state in order, and each item within it, and returns the first SettingItem whose
     * key equals the given key. Other element types are skipped, and null comes back when no state
     * holds a match.
     */
    public final SettingItem findEntryByKey(SettingKey key) {
        Iterator iter = ByteUtils.valuesOf(this.states).iterator();

        while (iter.hasNext()) {
            UiState state = (UiState) iter.next();
            Iterator iter2 = state.items.iterator();
            Object item = null;
            while (iter2.hasNext()) {
                Object e = iter2.next();
                UiElement rli = (UiElement) e;
                if (rli instanceof SettingItem && ((SettingItem) rli).key.equals(key)) {
                    item = e;
                    break;
                }
            }
            // Keep searching the next state until one of them holds the entry.
            if (item != null) {
                return (SettingItem) item;
            }
        }
        return null;
    }

    /**
     * Returns the first state whose key equals the given key, or null when none matches or there
     * are no states.
     */
    public final UiState findStateByKey(StateKey key) {
        Iterator iter = ByteUtils.valuesOf(this.states).iterator();

        UiState state = null;
        while (iter.hasNext()) {
            Object e = iter.next();
            if (((UiState) e).key.equals(key)) {
                state = (UiState) e;
                break;
            }
        }
        return state;
    }

    /**
     * list holds the item keys, and CollectResultsLambda runs function2 for them. function12 maps
     * a failed key to its fallback or null, and function1 maps a key to the label used in error
     * records.
     */
    public final Object runAndCollect(FailureKind key, List list, Continuation cor, Function1 function1,
            Function1 function12, ScopedSuspendBlock function2) {
        try {
            Iterable first = list;
            RunAndCollectContinuation gdb;
            label14:
            {
                // A continuation of this type with tag 10 and the sign bit set in label is a
                // resumption of this call, so the bit is cleared and its saved state is reused;
                // otherwise a fresh frame wraps the caller's continuation.
                if (cor instanceof RunAndCollectContinuation && ((RunAndCollectContinuation) cor).tag == 10) {
                    gdb = (RunAndCollectContinuation) cor;
                    if ((gdb.label & Integer.MIN_VALUE) != 0) {
                        gdb.label -= Integer.MIN_VALUE;
                        break label14;
                    }
                }

                gdb = new RunAndCollectContinuation(this, cor, 10);
            }

            Object outcome = gdb.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (gdb.label) {
                case 0:
                    ResultUtils.throwOnFailure(outcome);
                    CollectResultsLambda dgm = new CollectResultsLambda(list, function2, null, 37);
                    // The arguments are saved before awaiting because a suspension returns to the
                    // caller, and the resumed call restores them in case 1.
                    gdb.p1 = list;
                    gdb.p2 = key;
                    gdb.p3 = function1;
                    gdb.p4 = function12;
                    gdb.label = 1;
                    outcome = CoroutineUtils3.awaitResult(gdb, dgm);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    function12 = (Function1) gdb.p4;
                    function1 = (Function1) gdb.p3;
                    key = (FailureKind) gdb.p2;
                    first = (Iterable) gdb.p1;
                    ResultUtils.throwOnFailure(outcome);
                    break;
                default:
                    throw CoroutineUtils.createError();
            }

            // The awaited result holds one ResultWrapper per key, with value or error set; zip
            // pairs keys and results by position and stops at the shorter side.
            Iterable source = (Iterable) outcome;
            AbstractCollection zipped = CollectionUtils3.zip(first, source);
            // Fallback value for every failed item, null where the item succeeded.
            ArrayList fallbacks = CoroutineUtils.newArrayListFor(zipped);
            Iterator it = zipped.iterator();
            while (it.hasNext()) {
                Pair pair = CollectionHelper.nextPair(it);
                Object key2 = pair.first;
                fallbacks.add(((ResultWrapper) pair.second).error != null ? function12.invoke(key2) : null);
            }

            // Each item contributes its own value when present, else its fallback, and is dropped
            // when both are null. Example: keys a, b, c with results 1, error, error and fallbacks
            // b=9, c=null give [1, 9].
            AbstractCollection zipped2 = CollectionUtils3.zip(source, fallbacks);
            ArrayList pairs = CoroutineUtils.newArrayList();
            Object result = pairs;
            it = zipped2.iterator();
            while (it.hasNext()) {
                Pair mea = CollectionHelper.nextPair(it);
                ResultWrapper svo = (ResultWrapper) mea.first;
                Object val = mea.second;
                Object first2 = svo.value;
                if (first2 != null) {
                    val = first2;
                } else if (val == null) {
                    continue;
                }
                pairs.add(val);
            }

            // Failures keep their index so that fallbacks.get(i) tells whether that key got a
            // fallback; in the example above, b is recorded with flag true and c with false.
            IndexedIterable indexed = CollectionUtils3.withIndex(CollectionUtils3.zip(first, source));
            ArrayList failures = CoroutineUtils.newArrayList();
            for (IndexedValue entry : (Iterable<IndexedValue>) indexed) {
                int i = entry.index;
                Pair pair = (Pair) entry.value;
                Exception error = ((ResultWrapper) pair.second).error;
                if (error != null) {
                    Object key3 = pair.first;
                    Boolean hasFallback = CoroutineUtils.isNotNull(fallbacks.get(i));
                    failures.add(new FailureRecord(key3, error, hasFallback));
                }
            }
            // When no item produced a value and at least one failed, the first failure's exception
            // is thrown before any counter or message is recorded.
            if (pairs.isEmpty() && !failures.isEmpty()) {
                throw (Throwable) ((FailureRecord) CollectionUtils3.first(failures)).second;
            }

            for (FailureRecord err : (ArrayList<FailureRecord>) failures) {
                Object k = err.first;
                Exception exc = (Exception) err.second;
                boolean hasFallback = CoroutineUtils.unboxBoolean(err.flag);
                String label = (String) function1.invoke(k);
                // A failure covered by a fallback is counted only as an exception, through
                // recordFailure.
                if (hasFallback) {
                    recordFailure(label, exc);
                    continue;
                }
                // A failure without a fallback is reported through CardFieldReader and counted by
                // kind: ordinal 0 goes to primaryFailureCount, 1 to secondaryFailureCount, and any
                // other ordinal throws.
                CardFieldReader.recordResult(key, label, exc);
                synchronized (this.lock) {
                    switch (key.ordinal()) {
                        case 0:
                            ++this.primaryFailureCount;
                            break;
                        case 1:
                            ++this.secondaryFailureCount;
                            break;
                        default:
                            throw CoroutineUtils.noWhenBranchMatched();
                    }
                    recordError(this, exc, label);
                }
            }
            // result is the list of values and fallbacks; when there are no values and no failures
            // it is an empty list, not an error.
            return result;
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, checked ones included, instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counts one failure that has a fallback and records its message; both arguments are
     * null-checked before the lock is taken.
     */
    public final void recordFailure(String message, Exception error) {
        NullChecks.checkNotNullKey(message);
        NullChecks.checkNotNullError(error);
        synchronized (this.lock) {
            ++this.exceptionCount;
            recordError(this, error, message);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
