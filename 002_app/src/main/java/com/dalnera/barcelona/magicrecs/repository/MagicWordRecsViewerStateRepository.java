/*
 * Keeps a map of per-word vote view states in stateFlow and reports each user vote through
 * onStateChanged once it has stayed unchanged for 500 ms. recordVote toggles a word between ABSENT
 * and UPVOTER at once and shows that optimistic state. It records the toggle in a PendingVote
 * whose version rises with each one; only creating an entry can start the background task.
 * awaitDebounceAndSync polls that version until it stays the same across one delay, and reports
 * the vote unless it is back at its baseline. It then applies the reported state or reverts
 * through clearPending. pendingEntries and the state map are read and written under lock, and
 * clearPending relies on its callers here holding it.
 */
package com.dalnera.barcelona.magicrecs.repository;

import X.BackgroundScope;
import X.Checks;
import X.CompletionCallback;
import X.DebounceContinuation;
import X.Delays;
import X.LongHolder;
import X.MutableStateHolder;
import X.PendingVote;
import X.RepositoryTask;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.ScopeHandle;
import X.StateMachineHelpers;
import X.StateMaps;
import X.SuspendContinuation;
import X.SuspensionState;
import X.TaskLauncher;
import X.ViewerStateMap;
import X.ViewerStateStore;
import X.VoteResult;
import X.VoteViewState;
import X.VoterRole;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Repository for managing magic word recommendation viewer states with state change callbacks.
 */
public final class MagicWordRecsViewerStateRepository extends ViewerStateStore {
    /**
     * Guards pendingEntries and every read-modify-write of the state map; the report callback and
     * the delay run outside it.
     */
    public Object lock;
    /**
     * Maps each word to the PendingVote for a vote not yet settled. An entry lives from the first
     * toggle until the reported state matches the latest toggle or the vote is reverted.
     */
    public Map pendingEntries;
    /**
     * Receives the word, whether the vote is now UPVOTER, and a continuation. A VoteResult becomes
     * the word's new baseline; any other result or a thrown error reverts the vote.
     */
    public Function3 onStateChanged;
    /**
     * Holds a ViewerStateMap from word to VoteViewState; each change sets a whole new value.
     */
    public MutableStateHolder stateFlow;
    public ScopeHandle scope;

    /**
     * Waits until the pending vote on a word stops changing for 500 ms, reports it through
     * {@link #onStateChanged} and applies the reported state.
     */
    public static final Object awaitDebounceAndSync(MagicWordRecsViewerStateRepository repository, String word, SuspendContinuation continuation) {
        DebounceContinuation frame;
        int label;
        // A DebounceContinuation of kind 3 whose label has the top bit set is a resumption and is
        // reused; otherwise a new frame is made.
        if (continuation instanceof DebounceContinuation && (frame = (DebounceContinuation) continuation).kind == 3 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new DebounceContinuation(repository, continuation);
        }
        Object result = frame.result;
        SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
        LongHolder appliedVersion;
        LongHolder polledVersion = null;
        Object key;
        // 0: read the pending version, 1: compare it after the delay,
        // 2: apply a failed report, 3: apply the reported result
        int step;
        int state = frame.label;
        // Label 0 starts with appliedVersion 0, and since versions start at 1 the first settled
        // version always differs from it.
        if (state == 0) {
            ResultChecks.throwOnFailure(result);
            appliedVersion = new LongHolder(0);
            key = word;
            step = 0;
        } else if (state == 1) {
            polledVersion = (LongHolder) frame.polledVersion;
            appliedVersion = (LongHolder) frame.appliedVersion;
            key = frame.key;
            word = StateMachineHelpers.restoreString(frame.word, result);
            step = 1;
        } else if (state == 2) {
            appliedVersion = (LongHolder) frame.appliedVersion;
            key = frame.key;
            word = (String) frame.word;
            try {
                ResultChecks.throwOnFailure(result);
                step = 3;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable e) {
                step = 2;
            }
        } else {
            throw RuntimeHelpers.resumeBeforeInvoke();
        }
        while (true) {
            // Step 0 records the version to watch. A missing entry means the vote was already
            // settled or cleared, so there is nothing to report.
            if (step == 0) {
                polledVersion = new LongHolder(0);
                Number version;
                synchronized (repository.lock) {
                    PendingVote pending = (PendingVote) repository.pendingEntries.get(key);
                    if (pending != null) {
                        version = StateMachineHelpers.boxLong(pending.version);
                    } else {
                        version = null;
                    }
                }
                if (version == null) {
                    return Unit.INSTANCE;
                }
                polledVersion.value = version.longValue();
            } else if (step == 1) {
                Object lock = repository.lock;
                Map entries;
                Number version;
                synchronized (lock) {
                    entries = repository.pendingEntries;
                    PendingVote pending = (PendingVote) entries.get(key);
                    if (pending != null) {
                        version = StateMachineHelpers.boxLong(pending.version);
                    } else {
                        version = null;
                    }
                }
                if (version == null) {
                    return Unit.INSTANCE;
                }
                long latestVersion = version.longValue();
                // An unchanged version across the delay means the vote has settled. Otherwise the
                // newer version is stored below and the loop waits another 500 ms.
                if (latestVersion == polledVersion.value) {
                    boolean upvoted;
                    synchronized (lock) {
                        PendingVote pending = (PendingVote) entries.get(key);
                        if (pending == null) {
                            return Unit.INSTANCE;
                        }
                        VoteViewState previousState = pending.pendingState;
                        VoterRole baseline;
                        // The baseline is the vote of the last reported or initial state. When
                        // that state or its vote is null, it falls back to the vote recordVote was
                        // first called with.
                        if (previousState == null || (baseline = previousState.vote) == null) {
                            baseline = pending.originalVote;
                        }
                        long polled = polledVersion.value;
                        // Example: with no earlier state and originalVote ABSENT, one toggle
                        // leaves currentVote UPVOTER at version 1, which is reported with upvoted
                        // true. A second toggle before the delay ends brings currentVote back to
                        // ABSENT, equal to the baseline, so the entry is cleared without a report.
                        // A version already applied or a RECOMMENDER baseline also clears it.
                        if (polled != appliedVersion.value
                                && pending.currentVote != baseline
                                && baseline != VoterRole.RECOMMENDER) {
                            appliedVersion.value = polled;
                            upvoted = RuntimeHelpers.areSame(pending.currentVote, VoterRole.UPVOTER);
                        } else {
                            clearPending(repository, word);
                            return Unit.INSTANCE;
                        }
                    }
                    // The callback runs outside the lock, so recordVote can bump the version
                    // meanwhile; appliedVersion remembers which version was sent.
                    try {
                        Function3 callback = repository.onStateChanged;
                        Boolean upvotedValue = upvoted;
                        frame.word = word;
                        frame.key = key;
                        frame.appliedVersion = appliedVersion;
                        // polledVersion is not needed after the report, so the frame drops it.
                        frame.polledVersion = null;
                        frame.label = 2;
                        result = callback.invoke(word, upvotedValue, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                        step = 3;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        step = 2;
                    }
                    continue;
                }
                polledVersion.value = latestVersion;
            } else {
                VoteResult voteResult;
                // A result that is not a VoteResult is treated like a failed report.
                if (step == 3) {
                    try {
                        voteResult = (VoteResult) result;
                    } catch (ClassCastException e) {
                        voteResult = null;
                    }
                } else {
                    voteResult = null;
                }
                synchronized (repository.lock) {
                    Map entries = repository.pendingEntries;
                    PendingVote pending = (PendingVote) entries.get(key);
                    if (pending == null) {
                        return Unit.INSTANCE;
                    }
                    // A failed report reverts the word to its baseline through clearPending.
                    if (voteResult == null) {
                        clearPending(repository, word);
                        return Unit.INSTANCE;
                    }
                    // The reported vote and count become the new baseline for later comparisons,
                    // with hidden false.
                    VoteViewState reportedState = new VoteViewState(voteResult.vote, voteResult.count, false);
                    pending.pendingState = reportedState;
                    // If the version moved past the one sent, the entry stays and the loop
                    // restarts at step 0 to debounce and report the newer vote against this
                    // baseline.
                    if (pending.version != appliedVersion.value) {
                        // A newer vote came in meanwhile: show it on top of the reported state
                        repository.emitState(pending.state = reportedState.withVote(pending.currentVote), word);
                    } else {
                        // The reported state matches the latest toggle, so it is shown as it is
                        // and the entry is removed.
                        repository.emitState(reportedState, word);
                        entries.remove(key);
                        return Unit.INSTANCE;
                    }
                }
                step = 0;
                continue;
            }
            // Locals go into the frame before the delay because the method returns on suspension
            // and resumes at label 1.
            frame.word = word;
            frame.key = key;
            frame.appliedVersion = appliedVersion;
            frame.polledVersion = polledVersion;
            frame.label = 1;
            if (Delays.delay(frame, 500L) == suspended) {
                return suspended;
            }
            step = 1;
        }
    }

    /**
     * Emits a new state for the given word.
     */
    private final void emitState(VoteViewState newState, String word) {
        // Reads the current map, puts the word's state and sets the map returned by put as the new
        // value. It takes no lock itself; every caller here already holds lock.
        stateFlow.setValue(((ViewerStateMap) stateFlow.getValue()).put(word, newState));
    }

    /**
     * Removes the word's entry and, only if the shown state is still the optimistic state that
     * entry set, reverts it. With no baseline the word is dropped from the map; otherwise the
     * baseline vote and count are shown again with hidden false. A missing entry or a state
     * changed elsewhere leaves the map alone.
     */
    public static final void clearPending(MagicWordRecsViewerStateRepository self, String word) {
        PendingVote pending = (PendingVote) self.pendingEntries.remove(word);
        if (pending != null && Checks.areEqual(StateMaps.getStateValue(word, self.stateFlow), pending.state)) {
            VoteViewState pendingState = pending.pendingState;
            if (pendingState == null) {
                self.stateFlow.setValue(((ViewerStateMap) self.stateFlow.getValue()).remove(word));
            } else {
                self.emitState(new VoteViewState(pendingState.vote, pendingState.wordCount, false), word);
            }
        }
    }

    /**
     * Records a vote for the given word and emits the updated state.
     *
     * Unless the current state was set by the recommender, the vote is toggled
     * optimistically and kept as pending. A new pending entry may start the
     * debounced report.
     */
    public final void recordVote(VoterRole vote, String word, int wordCount) {
        // Computed before taking the lock; together with the creation of a new entry it decides
        // whether the background task starts.
        boolean isFirstUserInteraction = RuntimeHelpers.isSameVote(word, vote);
        Boolean shouldLaunch;

        synchronized (lock) {
            VoteViewState currentState = (VoteViewState) StateMaps.getStateValue(word, stateFlow);
            VoteViewState state;
            if (currentState == null) {
                state = new VoteViewState(vote, wordCount, false);
            } else {
                state = currentState;
            }

            // A state held by RECOMMENDER is never toggled and starts nothing.
            if (state.vote == VoterRole.RECOMMENDER) {
                shouldLaunch = null;
            } else {
                // Optimistically toggle the vote
                VoterRole optimisticVote = (state.vote == VoterRole.ABSENT) ? VoterRole.UPVOTER : VoterRole.ABSENT;
                VoteViewState optimisticState = state.withVote(optimisticVote);
                emitState(optimisticState, word);

                Map entries = pendingEntries;
                PendingVote pending = (PendingVote) entries.get(word);
                if (pending == null) {
                    PendingVote newEntry = new PendingVote();
                    // The state before this toggle, possibly null, is the baseline that
                    // clearPending restores.
                    newEntry.pendingState = currentState;
                    newEntry.originalVote = vote;
                    newEntry.currentVote = optimisticVote;
                    newEntry.state = optimisticState;
                    newEntry.version = 1L;
                    // The volatile write orders the new entry's field writes before the put that
                    // makes the entry visible in the map.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    entries.put(word, newEntry);
                    shouldLaunch = isFirstUserInteraction;
                } else {
                    // Repeated toggles only bump the version and never launch another task. A
                    // debounce reading this entry sees the new version and waits again.
                    pending.currentVote = optimisticVote;
                    pending.state = optimisticState;
                    pending.version = pending.version + 1L;
                    shouldLaunch = false;
                }
            }
        }

        // The task is launched after the lock is released, on the store's backgroundScope, with a
        // CompletionCallback for the word when it completes.
        if (shouldLaunch != null && shouldLaunch) {
            BackgroundScope ctx = backgroundScope;
            TaskLauncher.launchIn(new RepositoryTask(this, word, null, 7), ctx).onComplete(new CompletionCallback(word, this, 18));
        }
    }

    /**
     * Removes the states that are not hidden and still hold the given vote for their word.
     */
    public final void clearMatchingStates(Map pendingVotes) {
        // Removals are chained on one map that is set once at the end, so observers see a single
        // update; an empty argument sets the same value back.
        synchronized (lock) {
            MutableStateHolder flow = stateFlow;
            Object currentMap = flow.getValue();
            Iterator it = RuntimeHelpers.entryIterator(pendingVotes);
            while (it.hasNext()) {
                Map.Entry entry = RuntimeHelpers.nextEntry(it);
                String word = RuntimeHelpers.entryKey(entry);
                VoterRole cachedVote = (VoterRole) entry.getValue();
                ViewerStateMap states = (ViewerStateMap) currentMap;
                VoteViewState state = (VoteViewState) states.get(word);
                if (state != null && !state.hidden && state.vote == cachedVote) {
                    currentMap = states.remove(word);
                }
            }
            flow.setValue(currentMap);
        }
    }

    public MagicWordRecsViewerStateRepository(BackgroundScope backgroundContext, String mainThreadSubscriptionToken) {
        super(backgroundContext, mainThreadSubscriptionToken);
    }
}
