/*
 * Keeps a boolean under the key bcn_muse_onboarding_ready in readinessStore, with read, write and
 * remove operations that are each written as a suspending state machine. Each operation first
 * calls DS2 on readinessDeferred and saves it in its continuation, so that a resume after
 * suspension finds it again. Each touches the store only when readinessEnabledCheck yields true.
 * Tags 11, 4 and 10 keep the three methods from reusing each other's continuation. All three call
 * EvP(null) on the saved value when a step after DS2 throws, and getReadyFlag also calls it on its
 * normal exit.
 */
package com.dalnera.barcelona.hatch.onboarding;

import X.ContinuationHelpers;
import X.CoroutineHelpers;
import X.FunctionHelpers;
import X.KeyValueStore;
import X.MutexHelpers;
import X.ReadinessContinuation;
import X.ReadinessWriteContinuation;
import X._02bn;
import X._02ed;
import X._03cd;
import X._03jb;
import X._0C97;

import kotlin.jvm.functions.Function0;

/**
 * readinessEnabledCheck is evaluated anew on each call rather than cached. getReadyFlag evaluates
 * it twice, once before and once after the read.
 */
public final class BcnMuseOnboardingReadiness {
    public KeyValueStore readinessStore;
    public Function0 readinessEnabledCheck;
    public _03cd readinessDeferred;

    /**
     * Returns the stored string converted by A0a, or null when nothing is stored or when
     * readinessEnabledCheck is false at either check. Label 1 resumes after DS2 suspended, and
     * label 2 resumes after the store read suspended.
     */
    public final Object getReadyFlag(_02bn continuation) {
        ReadinessContinuation g;
        // Reuse the continuation when this call is being resumed; a set sign bit marks the resume
        if (continuation instanceof ReadinessContinuation && ((ReadinessContinuation) continuation).$t == 11) {
            g = (ReadinessContinuation) continuation;
            int label = g.label;
            if ((label & 0x80000000) != 0) {
                // Clearing the sign bit turns, for example, 0x80000002 into 2, so the resume goes
                // to the post-read step.
                g.label = label - Integer.MIN_VALUE;
            } else {
                g = ReadinessContinuation.create(this, continuation, 11);
            }
        } else {
            g = ReadinessContinuation.create(this, continuation, 11);
        }

        Object data = g.result;
        _02ed suspendOnUnit = _02ed.COROUTINE_SUSPENDED;
        int label = g.label;
        _03cd lock;
        Boolean ready;
        done: {
            disabled: {
                fetched: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CoroutineHelpers.illegalResumeException();
                            }
                            // At label 2, data holds the string read from the store, so control
                            // jumps straight to the conversion using the saved value.
                            lock = (_03cd) g.savedMutex;
                            try {
                                _03jb.A01(data);
                                break fetched;
                            } catch (Throwable e) {
                                lock.EvP(null);
                                throw e;
                            }
                        }
                        // At label 1, restoreOwner combines the saved value with the resume data
                        // to recover the value that EvP is later called on.
                        lock = MutexHelpers.restoreOwner(g.savedMutex, data);
                    } else {
                        _03jb.A01(data);
                        lock = this.readinessDeferred;
                        // Saved before DS2 so that a resumed call can recover it. Without it, the
                        // label 1 and label 2 paths would have nothing to call EvP on.
                        g.savedMutex = lock;
                        g.label = 1;
                        if (lock.DS2(null, g) == suspendOnUnit) {
                            return suspendOnUnit;
                        }
                    }
                    try {
                        ContinuationHelpers.release(g);
                        if (!FunctionHelpers.isTrue(this.readinessEnabledCheck)) {
                            // When the check is false, the store is never read, and the method
                            // calls EvP and returns null.
                            break disabled;
                        }
                        KeyValueStore store = this.readinessStore;
                        g.savedMutex = lock;
                        g.label = 2;
                        data = store.getString("bcn_muse_onboarding_ready", g);
                        if (data == suspendOnUnit) {
                            return suspendOnUnit;
                        }
                    } catch (Throwable e) {
                        lock.EvP(null);
                        throw e;
                    }
                }
                try {
                    String raw = (String) data;
                    // A null stored string gives null rather than false. Any non-null string goes
                    // through A0a.
                    ready = raw != null ? _0C97.A0a(raw) : null;
                    ContinuationHelpers.release(g);
                    // Checked again after the read. If the check has become false in the meantime,
                    // the value just read is dropped and null is returned.
                    if (FunctionHelpers.isTrue(this.readinessEnabledCheck)) {
                        break done;
                    }
                } catch (Throwable e) {
                    lock.EvP(null);
                    throw e;
                }
            }
            ready = null;
        }
        lock.EvP(null);
        return ready;
    }

    /**
     * Writes String.valueOf(ready), which is "true" or "false", only when readinessEnabledCheck
     * holds. The return value comes from MutexHelpers.unwrap on the saved value.
     */
    public final Object setReady(boolean ready, _02bn continuation) {
        ReadinessWriteContinuation prh;
        // Reuse the continuation when this call is being resumed; a set sign bit marks the resume
        reuse: {
            if (continuation instanceof ReadinessWriteContinuation
                    && ((ReadinessWriteContinuation) continuation).$t == 4) {
                prh = (ReadinessWriteContinuation) continuation;
                int label = prh.label;
                if ((label & 0x80000000) != 0) {
                    prh.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            prh = new ReadinessWriteContinuation(this, continuation, 4, 42);
        }

        Object data = prh.result;
        _02ed suspendOnUnit = _02ed.COROUTINE_SUSPENDED;
        int label = prh.label;
        _03cd lock;
        written: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineHelpers.illegalResumeException();
                    }
                    lock = (_03cd) prh.savedMutex;
                    try {
                        _03jb.A01(data);
                        break written;
                    } catch (Throwable e) {
                        lock.EvP(null);
                        throw e;
                    }
                }
                // At label 1, the value saved before DS2 replaces the parameter, so the write uses
                // the value from the first call.
                ready = prh.savedValue;
                lock = MutexHelpers.restoreOwner(prh.savedMutex, data);
            } else {
                _03jb.A01(data);
                lock = this.readinessDeferred;
                // setState receives the lock, the value as 1 or 0, and label 1 before DS2, which
                // is why savedValue can be read back on resume.
                ReadinessWriteContinuation.setState(lock, prh, ready ? 1 : 0, 1);
                if (lock.DS2(null, prh) == suspendOnUnit) {
                    return suspendOnUnit;
                }
            }
            try {
                ContinuationHelpers.release(prh);
                if (FunctionHelpers.isTrue(this.readinessEnabledCheck)) {
                    KeyValueStore store = this.readinessStore;
                    // This string form is what getReadyFlag later reads back and passes through
                    // A0a.
                    String value = String.valueOf(ready);
                    ReadinessWriteContinuation.setState(lock, prh, ready ? 1 : 0, 2);
                    if (store.setString("bcn_muse_onboarding_ready", value, prh) == suspendOnUnit) {
                        return suspendOnUnit;
                    }
                }
            } catch (Throwable e) {
                lock.EvP(null);
                throw e;
            }
        }
        try {
            return MutexHelpers.unwrap(lock);
        } catch (Throwable e) {
            lock.EvP(null);
            throw e;
        }
    }

    /**
     * Removes the bcn_muse_onboarding_ready key when readinessEnabledCheck holds and otherwise
     * leaves the store untouched. It uses the same DS2, label and EvP handling as getReadyFlag,
     * with label 2 resuming after remove.
     */
    public final Object awaitReady(_02bn continuation) {
        ReadinessContinuation g;
        // Reuse the continuation when this call is being resumed; a set sign bit marks the resume
        if (continuation instanceof ReadinessContinuation && ((ReadinessContinuation) continuation).$t == 10) {
            g = (ReadinessContinuation) continuation;
            int label = g.label;
            if ((label & 0x80000000) != 0) {
                g.label = label - Integer.MIN_VALUE;
            } else {
                g = ReadinessContinuation.create(this, continuation, 10);
            }
        } else {
            g = ReadinessContinuation.create(this, continuation, 10);
        }

        Object data = g.result;
        _02ed suspendOnUnit = _02ed.COROUTINE_SUSPENDED;
        int label = g.label;
        _03cd lock;
        removed: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineHelpers.illegalResumeException();
                    }
                    lock = (_03cd) g.savedMutex;
                    try {
                        _03jb.A01(data);
                        break removed;
                    } catch (Throwable e) {
                        lock.EvP(null);
                        throw e;
                    }
                }
                lock = MutexHelpers.restoreOwner(g.savedMutex, data);
            } else {
                _03jb.A01(data);
                lock = this.readinessDeferred;
                g.savedMutex = lock;
                g.label = 1;
                if (lock.DS2(null, g) == suspendOnUnit) {
                    return suspendOnUnit;
                }
            }
            try {
                ContinuationHelpers.release(g);
                // Unlike getReadyFlag, the check runs only once here, before the remove.
                if (FunctionHelpers.isTrue(this.readinessEnabledCheck)) {
                    KeyValueStore store = this.readinessStore;
                    g.savedMutex = lock;
                    g.label = 2;
                    if (store.remove("bcn_muse_onboarding_ready", g) == suspendOnUnit) {
                        return suspendOnUnit;
                    }
                }
            } catch (Throwable e) {
                lock.EvP(null);
                throw e;
            }
        }
        try {
            // unwrap on the saved value is the result on both the direct and the resumed paths. An
            // exception from it still reaches EvP.
            return MutexHelpers.unwrap(lock);
        } catch (Throwable e) {
            lock.EvP(null);
            throw e;
        }
    }
}
