/*
 * Drives paging of one chapter's content for a UI. loadNextPage reads the repository's current
 * project and finds the chapter whose id matches chapterId. If that chapter's publish state
 * reports more pages and has a cursor, it runs a fetch and turns the outcome into a ChapterUiState
 * that it pushes to state. fetchChapters deduplicates loads: under mutex it reuses pendingRequest
 * while that job is active, or starts a new async FetchChaptersBlock, and then awaits the job
 * outside the lock. Both methods are suspend-style state machines that keep their resume label in
 * the continuation frame's state field.
 */
package com.dalnera.projects.data;

import X.Continuation;
import X.CoroutineContinuation;
import X.CoroutineDispatcher2;
import X.CoroutineFailure;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ChapterModel;
import X.ChapterPublishState;
import X.ContinuationImpl6;
import X.DeferredJob;
import X.DeferredUtils;
import X.FailureResult;
import X.DataResult;
import X.FieldChecker;
import X.Mutex;
import X.MutableStateFlow;
import X.ProjectModel;
import X.Result2;
import X.ResultUtils;
import X.ScoreResult;
import X.StringConstants2;
import X.Preconditions;
import X.LoadingResult;
import X.ErrorState;
import X.IdleState;
import X.LoadingState;
import X.SuccessState;
import X.ChapterUiState;
import X.FetchChaptersRequest;
import X.FetchChaptersBlock;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ChapterPaginationCoordinator {
    /**
     * Compared with equals against each ChapterModel.id in the project's chapter list; the first
     * match is the chapter that gets paged.
     */
    public String chapterId;
    public CoroutineScopeHolder context;
    public ProjectsRepository repository;
    public CoroutineDispatcher2 scope;
    /**
     * Receives every UI transition: LoadingState when a page load starts, then IdleState,
     * SuccessState, ErrorState or LoadingState again, depending on the outcome.
     */
    public MutableStateFlow state;
    /**
     * Guards only the check-and-replace of pendingRequest in fetchChapters; it is released before
     * the await, so callers waiting on the job do not hold it.
     */
    public Mutex mutex;
    /**
     * Shared job for the current fetch; once it is no longer active, the next fetchChapters call
     * replaces it.
     */
    public DeferredJob pendingRequest;

    /**
     * Returns Unit.INSTANCE after a DataResult and a CoroutineFailure for every other ending, so
     * callers must inspect the returned value rather than expect an exception when there are no
     * more pages.
     */
    public static final Object loadNextPage(ChapterPaginationCoordinator coordinator, Continuation continuation) {
        CoroutineContinuation frame;
        int flags;
        // Reuses the caller's frame only when it has tag 2 and the high bit set, clearing that bit
        // so state holds the plain label again; for example 0x80000001 becomes 1. Otherwise a
        // fresh frame starting at label 0 is created.
        if (continuation instanceof CoroutineContinuation && (frame = (CoroutineContinuation) continuation).tag == 2
                && ((flags = frame.state) & 0x80000000) != 0) {
            frame.state = flags - Integer.MIN_VALUE;
        } else {
            frame = new CoroutineContinuation(coordinator, continuation, 2);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        Throwable error;
        failed: {
            fetched: {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    MutableStateFlow uiState = coordinator.state;
                    // Loading is published before any checks, so even the paths that find no page
                    // show Loading briefly before Idle.
                    uiState.setValue(LoadingState.INSTANCE);
                    ProjectsRepository repository = coordinator.repository;
                    ProjectModel project = (ProjectModel) repository.projectState.getValue();
                    if (project != null) {
                        List chapters = project.chapters;
                        if (chapters != null) {
                            // Linear search for the chapter; if none matches, candidate ends as
                            // null and control falls through to the no-more-pages path.
                            Iterator iterator = chapters.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Preconditions.areEqual(((ChapterModel) candidate).id, coordinator.chapterId));
                            ChapterModel chapter = (ChapterModel) candidate;
                            if (chapter != null) {
                                ChapterPublishState pageInfo = chapter.publishState;
                                // A missing publish state or hasMore false also falls through to
                                // the No more pages available failure, the same as a missing
                                // project, chapter list or chapter.
                                if (pageInfo != null && pageInfo.hasMore) {
                                    String cursor = pageInfo.cursor;
                                    if (cursor == null) {
                                        uiState.setValue(IdleState.INSTANCE);
                                        error = CoroutineUtils.createException("No cursor available");
                                        break failed;
                                    }
                                    String chapterId = coordinator.chapterId;
                                    // Label 1 is stored before the call so that, on resume,
                                    // execution skips the lookup and goes straight to the response
                                    // handling below.
                                    frame.state = 1;
                                    // Runs the fetch on the repository's context, handing the
                                    // request the repository, the page cursor and the chapter id.
                                    result = CoroutineLauncher3.withContext(frame, FieldChecker.contextOf(repository),
                                            new FetchChaptersRequest(repository, cursor, chapterId, null, 15, 2));
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break fetched;
                                }
                            }
                        }
                    }
                    uiState.setValue(IdleState.INSTANCE);
                    error = CoroutineUtils.createException("No more pages available");
                    break failed;
                }
                // Only labels 0 and 1 exist; any other value means the frame resumed in an
                // impossible state.
                if (label != 1) {
                    throw CoroutineUtils.invalidState();
                }
                ResultUtils.throwOnFailure(result);
            }
            ScoreResult response = (ScoreResult) result;
            MutableStateFlow uiState = coordinator.state;
            // Maps DataResult to SuccessState, FailureResult to an ErrorState carrying its error,
            // and LoadingResult back to LoadingState; any other response type throws.
            boolean succeeded = response instanceof DataResult;
            ChapterUiState nextState;
            if (succeeded) {
                nextState = SuccessState.INSTANCE;
            } else if (response instanceof FailureResult) {
                Exception cause = (Exception) ((FailureResult) response).error;
                ErrorState errorState = new ErrorState();
                nextState = errorState;
                errorState.error = cause;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                if (!(response instanceof LoadingResult)) {
                    throw CoroutineUtils.throwUnexpectedType();
                }
                nextState = LoadingState.INSTANCE;
            }
            uiState.setValue(nextState);
            if (succeeded) {
                return Unit.INSTANCE;
            }
            // Every non-success ending returns a failure that carries the FailureResult's own
            // error when it has one, or otherwise a fixed fallback exception; a LoadingResult also
            // ends up with that fallback.
            FailureResult failure;
            if (!(response instanceof FailureResult) || (failure = (FailureResult) response) == null
                    || (error = (Throwable) failure.error) == null) {
                error = CoroutineUtils.createException(StringConstants2.get(230));
            }
        }
        return new CoroutineFailure(error);
    }

    /**
     * Awaits a shared chapter fetch and returns the value inside its Result2; callers that arrive
     * while a fetch is active all await the same job.
     */
    public final Object fetchChapters(Continuation continuation) {
        int matches;
        // Frame reuse follows the same rule as in loadNextPage but checks tag 39; a fresh frame is
        // built with 39 and 42.
        if (continuation instanceof ContinuationImpl6) {
            int tag = ((ContinuationImpl6) continuation).tag;
            matches = 1;
            if (tag != 39) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ContinuationImpl6 frame;
        resolved: {
            if (matches != 0) {
                frame = (ContinuationImpl6) continuation;
                int flags = frame.state;
                if ((flags & 0x80000000) != 0) {
                    frame.state = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            frame = new ContinuationImpl6(this, continuation, 39, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.state;
        Mutex lock;
        // Labels: 0 starts by locking the mutex, 1 resumes after the lock is acquired with the
        // mutex saved in frame.data, and 2 resumes with the awaited result.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.invalidState();
                }
                ResultUtils.throwOnFailure(result);
                return ((Result2) result).value;
            }
            lock = (Mutex) frame.data;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            lock = mutex;
            // The mutex is stored in the frame because locals are not kept across a suspension
            // inside lock.
            frame.data = lock;
            frame.state = 1;
            if (lock.lock(null, frame) == suspended) {
                return suspended;
            }
        }
        DeferredJob request;
        // Reuses the in-flight request while it is still active.
        reuse: {
            // The finally block unlocks even when async throws, so a failed launch cannot leave
            // the mutex held.
            try {
                request = pendingRequest;
                if (request != null) {
                    if (!request.isActive()) {
                        request = null;
                    }
                    if (request != null) {
                        break reuse;
                    }
                }
                CoroutineScopeHolder requestContext = context;
                // Starts FetchChaptersBlock in scope with context; storing it in pendingRequest
                // before unlocking lets the next caller find and reuse it.
                request = CoroutineLauncher3.async(scope, new FetchChaptersBlock(this, null, 9), requestContext);
                pendingRequest = request;
            } finally {
                lock.unlock(null);
            }
        }
        // Clears the mutex reference from the frame before awaiting, which happens outside the
        // lock.
        frame.data = null;
        frame.state = 2;
        result = DeferredUtils.await(request, frame);
        if (result == suspended) {
            return suspended;
        }
        return ((Result2) result).value;
    }
}
