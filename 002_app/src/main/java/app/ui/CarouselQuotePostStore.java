/*
 * Loads the quote post for a thread as a resumable state machine. It fetches the single thread by
 * the first part of the id and builds a quote post from the media and linked items of the thread
 * item that ListHelpers.unwrap picks, in a context taken from scope. It then runs a second task in
 * the session's context that turns the post into ThreadsQuotePostArgs. Once the post exists, a
 * cleanup task for it runs in a combined context on both success and failure, like a finally
 * block. The stage reached is kept in the frame's label across suspensions.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppSingleThreadResponseIntf;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;

import java.io.File;
import java.util.List;

public final class CarouselQuotePostStore {
    public PostSingleThreadRepository repository;
    public ThreadViewState session;
    public EffectTrayConstant scope;
    public File storageFile;

    /**
     * Returns the args, or null when the fetch fails or no item or post is produced, or
     * COROUTINE_SUSPENDED when a stage suspends; the caller later resumes through the same frame,
     * which re-enters at the label stored before suspending.
     */
    public final Object fetchQuotePost(String threadId, SuspendContinuation continuation) {
        try {
            boolean ownFrame;
            // A frame is reused only if it belongs to this call site (tag 36) and carries the high
            // bit of label, which marks a resume; otherwise a fresh frame wraps the caller's
            // continuation.
            if (continuation instanceof FetchContinuation) {
                ownFrame = ((FetchContinuation) continuation).$t == 36;
            }
            else {
                ownFrame = false;
            }
            FetchContinuation frame;
            if (ownFrame) {
                frame = (FetchContinuation) continuation;
                if ((frame.label & Integer.MIN_VALUE) != 0) {
                    // Adding Integer.MIN_VALUE overflows and clears the high bit, so MIN_VALUE + 2
                    // with the bit set becomes plain label 2.
                    frame.label += Integer.MIN_VALUE;
                }
                else {
                    frame = FetchContinuation.create(this, continuation, 36);
                }
            }
            else {
                frame = FetchContinuation.create(this, continuation, 36);
            }
            // On resume this holds what the awaited stage produced or its failure, which each case
            // rechecks through throwOnFailure.
            Object result = frame.result;
            final SuspendMarker coroutine_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
            Throwable failure;
            Object quotePost;
            cleanup:
            {
                awaited:
                {
                    loaded:
                    {
                        // The label selects the point at which this call resumes.
                        switch (frame.label) {
                            // Labels outside 0 to 5 are never set by this method, so they are
                            // rejected.
                            default: {
                                throw ComposerUtils.newIllegalState();
                            }
                            // Resumed after cleanup on the failure path: a failure from the
                            // cleanup itself takes priority, otherwise the stored failure is
                            // rethrown.
                            case 5: {
                                final Throwable pendingFailure = (Throwable) frame.value;
                                ResultChecks.throwOnFailure(result);
                                throw pendingFailure;
                            }
                            // Resumed after cleanup on the success path; returns the args saved in
                            // frame.value.
                            case 4: {
                                final Object value = frame.value;
                                ResultChecks.throwOnFailure(result);
                                return value;
                            }
                            // Resumed after the conversion task; the post comes back from
                            // pendingValue because locals do not survive a suspension, and a
                            // failure here still goes through cleanup.
                            case 3: {
                                quotePost = frame.pendingValue;
                                try {
                                    ResultChecks.throwOnFailure(result);
                                    break awaited;
                                }
                                catch (Throwable thrown) {
                                    failure = thrown;
                                    break cleanup;
                                }
                            }
                            // Resumed after the post-building task; its result is handled below
                            // the switch.
                            case 2: {
                                ResultChecks.throwOnFailure(result);
                                break loaded;
                            }
                            // Resumed after the fetch; falls through to inspect the FetchResult.
                            case 1: {
                                ResultChecks.throwOnFailure(result);
                                break;
                            }
                            case 0: {
                                ResultChecks.throwOnFailure(result);
                                final PostSingleThreadRepository repository = this.repository;
                                final String firstPart = AudienceMapper.getFirstPart(threadId);
                                // The label is stored before each call so that a suspended call
                                // resumes at the following case.
                                frame.label = 1;
                                result = repository.fetchSingleThread(firstPart, frame);
                                if (result == coroutine_SUSPENDED) {
                                    return coroutine_SUSPENDED;
                                }
                            }
                        }
                        // Only FetchSuccess and FetchFailure are expected; any other subtype
                        // throws.
                        final FetchResult fetchResult = (FetchResult) result;
                        if (fetchResult instanceof FetchSuccess) {
                            final ThreadItemIntf threadItemIntf = (ThreadItemIntf) ListHelpers.unwrap(((TextAppSingleThreadResponseIntf) ((FetchSuccess) fetchResult).response).getThread().getThreadItems());
                            // No thread item means there is no quote post to build.
                            if (threadItemIntf == null) {
                                return null;
                            }
                            final PostMedia media = threadItemIntf.getMedia();
                            final EffectTrayConstant scope = this.scope;
                            final Defaults instance = Defaults.INSTANCE;
                            final List linkedItems = threadItemIntf.getLinkedItems();
                            frame.label = 2;
                            // Runs the post-building task with the item's media, the defaults and
                            // the linked items; the post or the suspension marker lands in result.
                            result = CoroutineLauncher.launch(frame, scope.threadHolder.getOrCreate(1907097544, 3), new MultiStepCoroutine(media, instance, linkedItems, null, scope, null, 17));
                            if (result == coroutine_SUSPENDED) {
                                return coroutine_SUSPENDED;
                            }
                        }
                        else {
                            if (!(fetchResult instanceof FetchFailure)) {
                                throw ComposerUtils.newUnexpectedResult();
                            }
                            // A failed fetch is logged and reported as null rather than thrown.
                            DebugLogger.logMessage("ThreadsCarouselQuotePostSessionStore", "Carousel quote post could not be fetched", null);
                            return null;
                        }
                    }
                    // From here the post exists, so every later failure is routed to cleanup.
                    quotePost = result;
                    if (result == null) {
                        return null;
                    }
                    try {
                        final DispatchContext context = this.session.getOrCreate(1907097544, 3);
                        final SuspendTaskRunner function3 = new SuspendTaskRunner(this, result, null, 22);
                        // Saved in the frame so case 3 can recover the post after resuming.
                        frame.pendingValue = result;
                        frame.label = 3;
                        result = CoroutineLauncher.launch(frame, context, function3);
                        if (result == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED;
                        }
                    }
                    catch (Throwable thrown) {
                        failure = thrown;
                        break cleanup;
                    }
                }
                final ThreadsQuotePostArgs threadsQuotePostArgs;
                // The cast sits in a try so that a result of the wrong type still triggers cleanup
                // before propagating.
                try {
                    threadsQuotePostArgs = (ThreadsQuotePostArgs) result;
                }
                catch (Throwable thrown) {
                    failure = thrown;
                    break cleanup;
                }
                // The cleanup task gets the post; frame.value carries the args through a possible
                // suspension so case 4 can return them.
                final CombinedContext cleanupContext = ContextCombiner.combine(ContextDefaults.INSTANCE, this.session.getOrCreate(1907097544, 3));
                final ContinuationTask function4 = new ContinuationTask(quotePost, null, 39);
                frame.pendingValue = null;
                frame.value = threadsQuotePostArgs;
                frame.label = 4;
                if (CoroutineLauncher.launch(frame, cleanupContext, function4) != coroutine_SUSPENDED) {
                    return threadsQuotePostArgs;
                }
                return coroutine_SUSPENDED;
            }
            // Failure path: the same cleanup runs, with the failure kept in frame.value so case 5
            // can rethrow it after resuming.
            final CombinedContext cleanupContext = ContextCombiner.combine(ContextDefaults.INSTANCE, this.session.getOrCreate(1907097544, 3));
            final ContinuationTask function5 = new ContinuationTask(quotePost, null, 39);
            frame.pendingValue = null;
            frame.value = failure;
            frame.label = 5;
            if (CoroutineLauncher.launch(frame, cleanupContext, function5) != coroutine_SUSPENDED) {
                throw failure;
            }
            return coroutine_SUSPENDED;
        }
        catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to an unchecked type parameter lets a checked Throwable escape without being
     * declared; it never returns, and the RuntimeException return type only allows writing throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
