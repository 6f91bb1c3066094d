/*
 * Runs a folder-membership update with at most one retry. The first updateFolderMembership call is
 * passed true. Only a FetchFailure whose errorType is MediaNotSaved leads to a 500 ms delay and a
 * second identical call, and that second result is returned unchecked. Control is a resumable
 * state machine: label records the step to resume at, and the repository and both strings are
 * parked in the continuation across each suspension.
 */
package com.dalnera.barcelona.save.folders.data;

import X.CaptionContinuation;
import X.CollectionHelpers;
import X.CoroutineMarkers;
import X.DelayHelper;
import X.FetchFailure;
import X.RepoResult;
import X.ResultUnwrapper;
import X.SaveFoldersErrorType;
import X.SuspendContinuation;

public abstract class SaveFoldersRepositoryKt {
    // Saves the media to the folder; if the media is not saved yet, waits briefly and tries once more.
    public static final Object saveMediaWithRetry(SaveFoldersRepository repository, String s, String s1, SuspendContinuation continuation) {
        CaptionContinuation t;
        int i;
        // A continuation of this tag with the high bit of label set is a resume of this same call,
        // so the bit is cleared and its state reused. Anything else is wrapped in a fresh
        // continuation that starts at label 0.
        if (continuation instanceof CaptionContinuation && (t = (CaptionContinuation) continuation).typeTag == 34 && ((i = t.label) & 0x80000000) != 0) {
            t.label = i - Integer.MIN_VALUE;
        } else {
            t = new CaptionContinuation(34, continuation);
        }
        Object o = t.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int i1 = t.label;
        l1: {
            if (i1 != 0) {
                if (i1 != 1) {
                    if (i1 != 2) {
                        if (i1 != 3) {
                            // Labels 0 to 3 are the only valid steps; any other value means the
                            // continuation was resumed out of order.
                            throw CollectionHelpers.callToResumeError();
                        }
                        ResultUnwrapper.throwOnFailure(o);
                        // Label 3 resumes after the retry, and its value goes straight to the
                        // caller.
                        return o;
                    }
                    // Label 2 resumes after the delay: the arguments are restored and control
                    // falls through to the retry.
                    s1 = (String) t.saved3;
                    s = (String) t.saved2;
                    repository = (SaveFoldersRepository) t.saved1;
                    ResultUnwrapper.throwOnFailure(o);
                    break l1;
                }
                s1 = (String) t.saved3;
                s = (String) t.saved2;
                repository = (SaveFoldersRepository) t.saved1;
                ResultUnwrapper.throwOnFailure(o);
            } else {
                ResultUnwrapper.throwOnFailure(o);
                // Locals do not survive a suspension, so the arguments are stored here and read
                // back at labels 1 and 2.
                t.saved1 = repository;
                t.saved2 = s;
                t.saved3 = s1;
                t.label = 1;
                o = repository.updateFolderMembership(s, s1, t, true);
                if (o == suspended) {
                    return suspended;
                }
            }
            o = (RepoResult) o;
            // A success, or a failure with any other error type, is returned at once without
            // retrying.
            boolean isFailure = o instanceof FetchFailure;
            SaveFoldersErrorType errorType = null;
            if (isFailure) {
                FetchFailure failure = (FetchFailure) o;
                if (failure != null) {
                    errorType = failure.errorType;
                }
            }
            if (errorType != SaveFoldersErrorType.MediaNotSaved) {
                return o;
            }
            t.saved1 = repository;
            t.saved2 = s;
            t.saved3 = s1;
            t.label = 2;
            if (DelayHelper.delay(t, 500L) == suspended) {
                return suspended;
            }
        }
        // Nothing is needed after the last call, so the saved fields are cleared before it.
        t.saved1 = null;
        t.saved2 = null;
        t.saved3 = null;
        t.label = 3;
        o = repository.updateFolderMembership(s, s1, t, true);
        if (o == suspended) {
            return suspended;
        }
        return o;
    }
}
