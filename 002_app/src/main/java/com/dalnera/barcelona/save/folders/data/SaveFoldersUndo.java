/*
 * Caches, per folder key, a set of post ids fetched from the repository, and hands those sets to
 * restore and undo blocks run in a scope. folderPosts holds fetched sets and undoKeys holds keys
 * whose fetch failed. refreshFolderEntry fills one or the other, flushUndo and undoPendingSave
 * consume them while holding the shared scope lock, and discardFolder drops a key from both.
 * getPostIdsInFolder turns a repository fetch into a set or null, and removePostFromFolder reports
 * one removal as true or false instead of throwing. Every suspending method is a labelled state
 * machine that parks its locals in its continuation.
 */
package com.dalnera.barcelona.save.folders.data;

import X.ArgChecks;
import X.AsyncLock;
import X.BlockContinuation;
import X.CaptionContinuation;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CoroutineMarkers;
import X.FetchFailure;
import X.FetchSuccess;
import X.FilteredSequence;
import X.FolderRestoreBlock;
import X.FolderUndoBlock;
import X.FrozenSet;
import X.ItemSelector;
import X.ItemSequence;
import X.ListMerger;
import X.Logger;
import X.MappedSequence;
import X.RepoResult;
import X.ResolveContinuation;
import X.ResultUnwrapper;
import X.ResumeHelpers;
import X.SaveFoldersUndoHandler;
import X.ScopeRunner;
import X.SequenceFilters;
import X.SequenceOps;
import X.SetBuilder;
import X.SetBuilderImpl;
import X.SetBuilderMode;
import X.StringBuilders;
import X.SuspendContinuation;
import X.TextUtil;
import X.UndoContinuation;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public final class SaveFoldersUndo implements SaveFoldersUndoHandler {
    /**
     * Source of folder contents and of membership updates.
     */
    public SaveFoldersRepository repository;
    /**
     * Held by flushUndo and undoPendingSave while their block runs, so the two never run blocks at
     * the same time. Each releases it on both the normal and the throwing path.
     */
    public AsyncLock scope;
    /**
     * Folder key to set of post ids. Only non-empty sets are stored, because both
     * refreshFolderEntry and undoPendingSave skip empty results.
     */
    public ConcurrentHashMap folderPosts;
    /**
     * Keys whose last fetch in refreshFolderEntry returned null. undoPendingSave removes such a
     * key and retries the fetch once.
     */
    public ConcurrentHashMap.KeySetView undoKeys;

    /**
     * Returns a set built from the fetched items on FetchSuccess, after filtering and mapping them
     * with the two selectors. Returns null on FetchFailure. Callers rely on null meaning the fetch
     * failed, while an empty set means no item passed the filter.
     */
    public static final Object getPostIdsInFolder(SaveFoldersUndo undo, String s, SuspendContinuation continuation) {
        BlockContinuation cont;
        int i;
        if (continuation instanceof BlockContinuation && (cont = (BlockContinuation) continuation).typeTag == 9 && ((i = cont.label) & 0x80000000) != 0) {
            cont.label = i - Integer.MIN_VALUE;
        } else {
            cont = BlockContinuation.create(undo, continuation, 9);
        }
        Object o = cont.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int i1 = cont.label;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CollectionHelpers.callToResumeError();
            }
            ResultUnwrapper.throwOnFailure(o);
        } else {
            ResultUnwrapper.throwOnFailure(o);
            SaveFoldersRepository repository = undo.repository;
            cont.label = 1;
            o = repository.fetchFolderContents(s, cont);
            if (o == suspended) {
                return suspended;
            }
        }
        RepoResult result = (RepoResult) o;
        if (result instanceof FetchSuccess) {
            ItemSequence sequence = CollectionUtils.toSequence((Iterable) ((FetchSuccess) result).data);
            FilteredSequence filtered = SequenceFilters.filter(new ItemSelector(30), sequence);
            MappedSequence mapped = SequenceOps.map(new ItemSelector(31), filtered);
            SetBuilderMode mode = SetBuilderMode.DEFAULT;
            SetBuilder builder = new SetBuilderImpl<>(mode);
            ListMerger.addAll(builder, mapped);
            return builder.build();
        }
        if (!(result instanceof FetchFailure)) {
            // Any RepoResult other than success or failure is treated as an error.
            throw CollectionHelpers.noWhenBranchMatched();
        }
        return null;
    }

    /**
     * Calls updateFolderMembership with false for one post and returns true unless a FetchFailure
     * comes back. A FetchFailure is logged with its error type and gives false. Any other
     * exception is logged and also gives false, so callers see a boolean rather than a throw.
     */
    public static final Object removePostFromFolder(SaveFoldersUndo undo, String s, String s1, SuspendContinuation continuation) {
        int i;
        if (continuation instanceof UndoContinuation) {
            int i1 = ((UndoContinuation) continuation).typeTag;
            i = 1;
            if (i1 != 66) {
                i = 0;
            }
        } else {
            i = 0;
        }
        UndoContinuation cont;
        l1: {
            if (i != 0) {
                cont = (UndoContinuation) continuation;
                int i1 = cont.label;
                if ((i1 & 0x80000000) != 0) {
                    cont.label = i1 - Integer.MIN_VALUE;
                    break l1;
                }
            }
            cont = new UndoContinuation(undo, continuation, 66);
        }
        // For this continuation tag, the resumed value is carried in saved3.
        Object o = cont.saved3;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int i1 = cont.label;
        Exception e;
        CancellationException e1;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CollectionHelpers.callToResumeError();
            }
            // The key was parked in saved1 only so the log messages can name it after a resume.
            s = (String) cont.saved1;
            try {
                ResultUnwrapper.throwOnFailure(o);
            } catch (CancellationException e2) {
                // Cancellation is rethrown ahead of the generic Exception catch, so a cancelled
                // coroutine stops instead of being logged and reported as false.
                e1 = e2;
                throw e1;
            } catch (Exception e2) {
                e = e2;
                Logger.reportError("SaveFoldersUndo", TextUtil.concat("Failed to take the post out of folder ", s), e);
                return false;
            }
        } else {
            ResultUnwrapper.throwOnFailure(o);
            try {
                SaveFoldersRepository repository = undo.repository;
                cont.saved1 = s;
                cont.label = 1;
                o = repository.updateFolderMembership(s, s1, cont, false);
                if (o == suspended) {
                    return suspended;
                }
            } catch (CancellationException e2) {
                e1 = e2;
                throw e1;
            } catch (Exception e2) {
                e = e2;
                Logger.reportError("SaveFoldersUndo", TextUtil.concat("Failed to take the post out of folder ", s), e);
                return false;
            }
        }
        RepoResult result;
        try {
            result = (RepoResult) o;
        } catch (CancellationException e2) {
            e1 = e2;
            throw e1;
        } catch (Exception e2) {
            e = e2;
            Logger.reportError("SaveFoldersUndo", TextUtil.concat("Failed to take the post out of folder ", s), e);
            return false;
        }
        if (result instanceof FetchFailure) {
            Logger.report("SaveFoldersUndo",
                    StringBuilders.appendAndBuild(((FetchFailure) result).errorType, ": ", CollectionHelpers.stringBuilderOf("Failed to take the post out of folder ", s)));
            return false;
        }
        return true;
    }

    /**
     * Re-fetches one folder, clearing any pending mark first. A null result (failed fetch) puts
     * the key back into undoKeys. A non-empty set replaces the cached entry. An empty set changes
     * nothing, so the key is left in neither structure unless folderPosts already held it. No lock
     * is taken here.
     */
    public final Object refreshFolderEntry(String s, SuspendContinuation continuation) {
        // The key is kept in o so it can be restored from saved1 after the fetch resumes.
        Object o = s;
        UndoContinuation cont;
        int i;
        if (continuation instanceof UndoContinuation && (cont = (UndoContinuation) continuation).typeTag == 65 && ((i = cont.label) & 0x80000000) != 0) {
            cont.label = i - Integer.MIN_VALUE;
        } else {
            cont = new UndoContinuation(this, continuation, 65);
        }
        Object o1 = cont.saved2;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int i1 = cont.label;
        if (i1 != 0) {
            if (i1 != 1) {
                throw CollectionHelpers.callToResumeError();
            }
            o = cont.saved1;
            ResultUnwrapper.throwOnFailure(o1);
        } else {
            ResultUnwrapper.throwOnFailure(o1);
            undoKeys.remove(s);
            cont.saved1 = s;
            cont.label = 1;
            o1 = getPostIdsInFolder(this, s, cont);
            if (o1 == suspended) {
                return suspended;
            }
        }
        Set set = (Set) o1;
        if (set == null) {
            undoKeys.add(o);
        } else if (!set.isEmpty()) {
            folderPosts.put(o, set);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object flushUndo(String s, SuspendContinuation continuation) {
        try {
            int i;
            if (continuation instanceof ResolveContinuation) {
                int i1 = ((ResolveContinuation) continuation).typeTag;
                i = 1;
                if (i1 != 17) {
                    i = 0;
                }
            } else {
                i = 0;
            }
            ResolveContinuation cont;
            if (i != 0) {
                cont = (ResolveContinuation) continuation;
                int i1 = cont.label;
                if ((i1 & 0x80000000) != 0) {
                    cont.label = i1 - Integer.MIN_VALUE;
                } else {
                    cont = ResolveContinuation.create(this, continuation, 17);
                }
            } else {
                cont = ResolveContinuation.create(this, continuation, 17);
            }
            Object o = cont.result;
            CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
            int i1 = cont.label;
            AsyncLock lock;
            l1: {
                FrozenSet o1;
                Throwable e;
                if (i1 != 0) {
                    if (i1 != 1) {
                        if (i1 != 2) {
                            throw CollectionHelpers.callToResumeError();
                        }
                        // Label 2 resumes after the block. If the block failed, the lock is
                        // released before rethrowing so later calls are not blocked forever.
                        lock = (AsyncLock) cont.saved3;
                        try {
                            ResultUnwrapper.throwOnFailure(o);
                            break l1;
                        } catch (Throwable e1) {
                            e = e1;
                            lock.unlock(null);
                            throw e;
                        }
                    }
                    // Label 1 resumes after acquiring the lock: the key, set and lock come back
                    // from saved1, saved2 and saved3.
                    lock = (AsyncLock) cont.saved3;
                    o1 = (FrozenSet) cont.saved2;
                    s = ResumeHelpers.castAfterResume(cont.saved1, o);
                } else {
                    ResultUnwrapper.throwOnFailure(o);
                    undoKeys.remove(s);
                    o1 = (FrozenSet) folderPosts.remove(s);
                    if (o1 == null) {
                        return Unit.INSTANCE;
                    }
                    lock = scope;
                    // State is parked before lock() because acquiring may suspend.
                    ResolveContinuation.saveState(s, o1, lock, cont, 1);
                    if (lock.lock(null, cont) == suspended) {
                        return suspended;
                    }
                }
                try {
                    FolderRestoreBlock block = new FolderRestoreBlock(this, s, null, o1);
                    // The block already holds the key and set, so only the lock is kept for the
                    // unlock after label 2.
                    cont.saved1 = null;
                    cont.saved2 = null;
                    cont.saved3 = lock;
                    cont.label = 2;
                    if (ScopeRunner.run(cont, block) == suspended) {
                        return suspended;
                    }
                    break l1;
                } catch (Throwable e1) {
                    e = e1;
                }
                // A throw while starting the block also releases the lock before propagating.
                lock.unlock(null);
                throw e;
            }
            lock.unlock(null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable caught here is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object undoPendingSave(String s, SuspendContinuation continuation) {
        try {
            String s1 = s;
            int i;
            if (continuation instanceof CaptionContinuation) {
                int i1 = ((CaptionContinuation) continuation).typeTag;
                i = 1;
                if (i1 != 35) {
                    i = 0;
                }
            } else {
                i = 0;
            }
            CaptionContinuation t;
            l1: {
                if (i != 0) {
                    t = (CaptionContinuation) continuation;
                    int i1 = t.label;
                    if ((i1 & 0x80000000) != 0) {
                        t.label = i1 - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                t = new CaptionContinuation(this, continuation, 35, 42, 42, 42);
            }
            Object o = t.result;
            CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
            int i1 = t.label;
            AsyncLock lock;
            Throwable e;
            l2: {
                l3: {
                    Set set;
                    l4: {
                        l5: {
                            if (i1 != 0) {
                                if (i1 != 1) {
                                    if (i1 != 2) {
                                        if (i1 != 3) {
                                            throw CollectionHelpers.callToResumeError();
                                        }
                                        // Label 3 resumes after the block. Success leads to the
                                        // normal unlock, and failure to the unlock-and-rethrow
                                        // path.
                                        lock = (AsyncLock) t.saved2;
                                        try {
                                            ResultUnwrapper.throwOnFailure(o);
                                            break l3;
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                    }
                                    // Label 2 resumes after the retry fetch, with the key and lock
                                    // restored for the caching step.
                                    lock = (AsyncLock) t.saved2;
                                    s1 = (String) t.saved1;
                                    try {
                                        ResultUnwrapper.throwOnFailure(o);
                                        break l5;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                }
                                lock = (AsyncLock) t.saved2;
                                s1 = ResumeHelpers.castAfterResume(t.saved1, o);
                            } else {
                                ResultUnwrapper.throwOnFailure(o);
                                lock = scope;
                                CaptionContinuation.saveState(s, lock, t, 1);
                                if (lock.lock(null, t) == suspended) {
                                    return suspended;
                                }
                            }
                            try {
                                // Use the cached folder posts, or fetch them if this key is still pending.
                                set = (FrozenSet) folderPosts.get(s1);
                                if (set != null) {
                                    break l4;
                                }
                                // Only a key that was marked pending gets a fetch, and removing it
                                // means each mark yields at most one retry.
                                if (!undoKeys.remove(s1)) {
                                    break l3;
                                }
                                CaptionContinuation.saveState(s1, lock, t, 2);
                                o = getPostIdsInFolder(this, s1, t);
                                if (o == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                        }
                        try {
                            set = (FrozenSet) o;
                            // A failed or empty retry is not cached and the key is not marked
                            // again, so a later call does nothing for it.
                            if (set == null || set.isEmpty()) {
                                break l3;
                            }
                            folderPosts.put(s1, set);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                    }
                    try {
                        FolderUndoBlock undoBlock = new FolderUndoBlock(set, this, s1, null, 6);
                        // Only the lock is needed after the block, so the key slot is cleared.
                        CaptionContinuation.saveState(null, lock, t, 3);
                        if (ScopeRunner.run(t, undoBlock) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                }
                Unit unit;
                try {
                    unit = Unit.INSTANCE;
                } catch (Throwable e1) {
                    e = e1;
                    break l2;
                }
                // Normal exit, including the paths where no block ran.
                lock.unlock(null);
                return unit;
            }
            // Every failure inside the locked region reaches here, so the lock is released before
            // the throwable propagates.
            lock.unlock(null);
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NeverInline
    public final void discardFolder(String s) {
        // Drops the key from both structures without taking the scope lock, so a block that is
        // already running keeps the set it was given.
        ArgChecks.checkNotNull(s);
        undoKeys.remove(s);
        folderPosts.remove(s);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
