/*
 * Holds five coroutine bodies behind one resumable state machine, picked by tag. Tag 0 turns a
 * LoadStatus into an event sent on an EventChannel and returns whether it was handled; tag 1
 * scrolls two PagerControllers to a page; tag 2 registers a ProfileFeedRequestCallback on a
 * ComposerViewModel3 and waits in ChannelHelper.awaitClose. Tag 3 scrolls a pager, then switches
 * and logs the selected SERP tab, and any other tag runs a microphone read loop over an
 * AudioRecord. The four Ref fields and index carry different objects per tag, set by three
 * constructors; create copies them into a fresh instance, and for tags 0 and 2 also stores its
 * argument.
 */
package app.ui;

import android.media.AudioRecord;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import com.dalnera.search.common.analytics.SearchContext;

import dalvik.annotation.optimization.NeverInline;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/** Several coroutine bodies merged into one class; {@link #tag} selects which one runs. */
public final class RecorderSuspendLambda extends CoroutineLambda implements TwoArgFunction {
    /**
     * Resume label of whichever body runs; each body reads it on entry to continue after its last
     * suspension.
     */
    public int state;
    public final int tag;
    /**
     * Per tag: 0 a Function0 returning a sample count, 1 the first PagerController, 2 the create
     * argument read as a SearchJob and nulled before suspending, 3 the PagerController to scroll,
     * otherwise the RecordingSession.
     */
    public Object firstRef;
    /**
     * Per tag: 0 the create argument read as a LoadStatus, 1 the second PagerController, 2 the
     * FeedSessionComponents, 3 the SerpViewModel, otherwise the MicRecorder.
     */
    public Object secondRef;
    /**
     * Per tag: 0 read as an EventChannel, 1 a MutableState compared with SwipeState.None, 2 the
     * ComposerViewModel3, 3 the SerpTab to select, otherwise the MicRecorderBufferTracker.
     */
    public final Object thirdRef;
    /**
     * Per tag: 0 a Function0 returning an ItemList2, 1 the List whose size bounds the page, 2 the
     * FeedRequest, 3 a Function1 called with the tab, otherwise the AudioRecord.
     */
    public final Object fourthRef;
    /**
     * Per tag: 0 the sample count saved across the label 3 suspension, 1 and 3 the target page, 2
     * the page index handed to ProfileFeedRequestCallback, otherwise the read chunk size in bytes.
     */
    public int index;

    /**
     * General form used by create for tags 1 and 3 and the default body; every value is stored as
     * given.
     */
    @NeverInline
    public RecorderSuspendLambda(Object fourth, Object third, Object first, Object second,
                                 CoroutineContinuation completion, int index, int tag) {
        super(2, completion);
        this.tag = tag;
        this.secondRef = second;
        this.fourthRef = fourth;
        this.firstRef = first;
        this.index = index;
        this.thirdRef = third;
    }

    /**
     * Builds a tag 0 body; secondRef stays unset until create stores the status there.
     */
    @NeverInline
    public RecorderSuspendLambda(CoroutineContinuation completion, Function0 first, Function0 fourth,
                                 SearchJob third) {
        super(2, completion);
        this.tag = 0;
        this.thirdRef = third;
        this.firstRef = first;
        this.fourthRef = fourth;
    }

    /**
     * Builds a tag 2 body; firstRef stays unset until create stores the job there.
     */
    public RecorderSuspendLambda(FeedRequest feedRequest, FeedSessionComponents components,
                                 ComposerViewModel3 composerViewModel, CoroutineContinuation completion,
                                 int index) {
        super(2, completion);
        this.tag = 2;
        this.thirdRef = composerViewModel;
        this.fourthRef = feedRequest;
        this.secondRef = components;
        this.index = index;
    }

    /**
     * Tags 0 and 2 keep value in secondRef or firstRef; tags 1 and 3 and the default case ignore
     * value and copy every field, with the default case fixing the new tag at 4.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        switch (this.tag) {
            case 0: {
                SearchJob searchJob = (SearchJob) this.thirdRef;
                Function0 first = (Function0) this.firstRef;
                Function0 fourth = (Function0) this.fourthRef;
                RecorderSuspendLambda lp = new RecorderSuspendLambda(completion, first, fourth, searchJob);
                lp.secondRef = value;
                return lp;
            }
            case 1: {
                Object fourth = this.fourthRef;
                Object third = this.thirdRef;
                Object first = this.firstRef;
                Object second = this.secondRef;
                CoroutineContinuation completion2 = completion;
                int startIndex = this.index;
                int nextTag = 1;
                return new RecorderSuspendLambda(fourth, third, first, second, completion2, startIndex, nextTag);
            }
            case 2: {
                ComposerViewModel3 composerViewModel = (ComposerViewModel3) this.thirdRef;
                FeedSessionComponents components = (FeedSessionComponents) this.secondRef;
                FeedRequest feedRequest = (FeedRequest) this.fourthRef;
                int pageStart = this.index;
                RecorderSuspendLambda lp2 = new RecorderSuspendLambda(feedRequest, components, composerViewModel, completion, pageStart);
                lp2.firstRef = value;
                return lp2;
            }
            case 3: {
                Object fourth = this.fourthRef;
                Object second = this.secondRef;
                Object first = this.firstRef;
                Object third = this.thirdRef;
                CoroutineContinuation completion2 = completion;
                int startIndex = this.index;
                int nextTag = 3;
                return new RecorderSuspendLambda(fourth, third, first, second, completion2, startIndex, nextTag);
            }
            default: {
                Object fourth = this.fourthRef;
                Object third = this.thirdRef;
                Object second = this.secondRef;
                Object first = this.firstRef;
                CoroutineContinuation completion2 = completion;
                int startIndex = this.index;
                int nextTag = 4;
                return new RecorderSuspendLambda(fourth, third, first, second, completion2, startIndex, nextTag);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the instance built by ComposerUtils.createCoroutine with Unit; a fresh instance
        // has state 0, so its body begins at label 0.
        return ((RecorderSuspendLambda) ComposerUtils.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.tag) {
                case 0: {
                    LoadStatus status = (LoadStatus) this.secondRef;
                    CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                    int label = this.state;
                    // The body returns this boolean boxed: false after an idle event, true after a
                    // stop event, and for any other code true only when the sampled count was
                    // positive.
                    boolean handled = false;
                    int sampledCount;
                    if (label != 0) {
                        if (label == 1) {
                            ResultChecks.checkResult(result);
                            return handled;
                        }
                        if (label == 2) {
                            ResultChecks.checkResult(result);
                            handled = true;
                            return handled;
                        }
                        // Any label other than 0, 1 or 2 (3 in practice) resumes after the third
                        // send, restoring the count saved in index to decide the result.
                        sampledCount = this.index;
                        ResultChecks.checkResult(result);
                    } else {
                        ResultChecks.checkResult(result);
                        // Codes 0 and 1 each send a fixed event; every other code samples a count
                        // first.
                        int code = StatusMapper.toCode(status).intValue();
                        if (code == 0) {
                            EventChannel channel = (EventChannel) this.thirdRef;
                            IdleEvent idle = IdleEvent.INSTANCE;
                            // The status is not read after this point, so the reference is dropped
                            // before suspending.
                            this.secondRef = null;
                            this.state = 1;
                            if (channel.send(idle, this) == suspended) {
                                return suspended;
                            }
                            return handled;
                        }
                        if (code == 1) {
                            EventChannel channel2 = (EventChannel) this.thirdRef;
                            StopEvent stop = StopEvent.INSTANCE;
                            this.secondRef = null;
                            this.state = 2;
                            if (channel2.send(stop, this) == suspended) {
                                return suspended;
                            }
                            handled = true;
                            return handled;
                        }
                        sampledCount = ComposerUtils.unboxInt(((Function0) this.firstRef).invoke());
                        EventChannel channel3 = (EventChannel) this.thirdRef;
                        Object event;
                        // Example: a count of 3 sends a SampleEvent carrying 3 and the ItemList2,
                        // and the body returns true; a count of 0 or below sends StopEvent and
                        // returns false.
                        if (sampledCount > 0) {
                            ItemList2 items = (ItemList2) ((Function0) this.fourthRef).invoke();
                            NullChecks.checkParameterNotNull(items, 1);
                            SampleEvent sample = new SampleEvent();
                            event = sample;
                            sample.count = sampledCount;
                            sample.items = items;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            event = StopEvent.INSTANCE;
                        }
                        this.secondRef = null;
                        // Saved so the label 3 resume can still see the count.
                        this.index = sampledCount;
                        this.state = 3;
                        if (channel3.send(event, this) == suspended) {
                            return suspended;
                        }
                    }
                    if (sampledCount > 0) {
                        handled = true;
                    }
                    return handled;
                }
                case 1: {
                    CoroutineMarkers suspended2 = CoroutineMarkers.COROUTINE_SUSPENDED;
                    int label = this.state;
                    if (label != 0) {
                        if (label != 1) {
                            ResultChecks.checkResult(result);
                            return Unit.INSTANCE;
                        }
                        ResultChecks.checkResult(result);
                    } else {
                        ResultChecks.checkResult(result);
                        // Skips the scroll entirely unless the swipe state is SwipeState.None.
                        if (((MutableState) this.thirdRef).getValue() != SwipeState.None) {
                            return Unit.INSTANCE;
                        }
                        int page = this.index;
                        // Out-of-range pages are ignored; with 5 pages, page 4 scrolls while 5 or
                        // -1 returns at once.
                        if (page < 0 || page >= ((List) this.fourthRef).size()) {
                            return Unit.INSTANCE;
                        }
                        PagerController firstPager = (PagerController) this.firstRef;
                        // Nothing to do when both pagers already show the page.
                        if (firstPager.pagerState.currentPage() == page
                                && ((PagerController) this.secondRef).pagerState.currentPage() == page) {
                            return Unit.INSTANCE;
                        }
                        // The first pager is scrolled before the second; resuming at label 1
                        // continues with the second pager, and label 2 means both are done.
                        this.state = 1;
                        if (firstPager.scrollToPage(page, this) == suspended2) {
                            return suspended2;
                        }
                    }
                    PagerController secondPager = (PagerController) this.secondRef;
                    int page = this.index;
                    this.state = 2;
                    if (secondPager.scrollToPage(page, this) == suspended2) {
                        return suspended2;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    SearchJob searchJob = (SearchJob) this.firstRef;
                    CoroutineMarkers suspended3 = CoroutineMarkers.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultChecks.checkResult(result);
                        return Unit.INSTANCE;
                    }
                    // Unlike the other bodies, this one checks the resume value with
                    // throwIfFailure on fresh entry.
                    ComposerUtils.throwIfFailure(result);
                    FeedSessionComponents components = (FeedSessionComponents) this.secondRef;
                    FeedSessionListener sessionListener = new FeedSessionListener(components);
                    FeedRequest feedRequest = (FeedRequest) this.fourthRef;
                    int pageIndex = this.index;
                    ProfileFeedRequestCallback profileCallback = new ProfileFeedRequestCallback(feedRequest, sessionListener, components, searchJob, pageIndex);
                    ComposerViewModel3 composerViewModel = (ComposerViewModel3) this.thirdRef;
                    // The callback is registered on the view model before notifyChanged runs, and
                    // Listener7 then receives the same view model and callback instance.
                    composerViewModel.callbacks.add(profileCallback);
                    LoaderAttacher.notifyChanged(composerViewModel, null, 1764944005, 1, true);
                    Listener7 listener = new Listener7(92, composerViewModel, profileCallback);
                    // The job has already been handed to the callback and is passed to awaitClose
                    // directly, so the field is cleared before suspending.
                    this.firstRef = null;
                    this.state = 1;
                    // Suspends until the scope is closed, then runs the listener.
                    Object awaitResult = ChannelHelper.awaitClose(this, listener, searchJob);
                    if (awaitResult == suspended3) {
                        return suspended3;
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    CoroutineMarkers suspended4 = CoroutineMarkers.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultChecks.checkResult(result);
                    } else {
                        ResultChecks.checkResult(result);
                        // The tab work below runs only after the pager scroll has finished,
                        // whether it completed at once or resumed at label 1.
                        PagerController pager = (PagerController) this.firstRef;
                        int page = this.index;
                        this.state = 1;
                        if (pager.scrollToPage(page, this) == suspended4) {
                            return suspended4;
                        }
                    }
                    SerpViewModel viewModel = (SerpViewModel) this.secondRef;
                    SerpTab tab = (SerpTab) this.thirdRef;
                    NullChecks.checkParameterNotNull(tab, 0);
                    StateCell uiState = viewModel.uiState;
                    SerpTab previousTab = ((SerpUiState) uiState.getValue()).selectedTab;
                    // Reselecting the current tab skips loading, the state update, logging and
                    // switch tracking; the fourthRef callback still receives the tab.
                    if (tab != previousTab) {
                        SerpTabResults tabResults = SerpViewModel.resultsFor(tab, viewModel);
                        SearchContext searchContext = (SearchContext) tabResults.searchContext().getValue();
                        // A load starts only for a tab that has no results and is still in the
                        // INITIAL phase, so revisiting a loaded tab does not reload it.
                        if (((List) tabResults.results().getValue()).isEmpty()
                                && ((TabLoadState) tabResults.loadState().getValue()).phase == LoadPhase.INITIAL) {
                            viewModel.loadTab(tab, false);
                        }
                        // Retry until the selected tab is swapped in atomically.
                        Object current;
                        // Each attempt rebuilds the new state from the value just read, so a
                        // concurrent change made between read and swap is not overwritten.
                        while (!uiState.compareAndSet(current = uiState.getValue(),
                                SerpUiState.withSelectedTab(tab, (SerpUiState) current, -2, false))) {}
                        SerpTabLogger tabLogger = viewModel.tabLogger;
                        String serpType = viewModel.serpType;
                        int ordinal = tab.ordinal();
                        TabType tabType;
                        // Maps ordinals: 0 and 2 log as TOP, 1 as RECENT, and any other ordinal
                        // throws.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                tabType = TabType.RECENT;
                            } else {
                                if (ordinal != 2) {
                                    throw ComposerUtils.noWhenBranchMatched();
                                }
                                tabType = TabType.TOP;
                            }
                        } else {
                            tabType = TabType.TOP;
                        }
                        NullChecks.checkParameterNotNull(serpType, 0);
                        NullChecks.checkValueNotNull(searchContext);
                        AnalyticsEvent analyticsEvent = tabLogger.logger.createEvent("barcelona_serp_tab_click");
                        LoggedEvent event = new LoggedEvent(analyticsEvent, 106);
                        // The event's fields are filled in and emitted only when the event reports
                        // it is sampled; otherwise nothing is sent.
                        if (event.event.isSampled()) {
                            event.putContainerModule(tabLogger.module.getModuleName());
                            event.putNavChain(NavChain.INSTANCE.current());
                            StructBuilder contextStruct = new SearchContextStruct(0);
                            contextStruct.put("click_id", searchContext.clickId);
                            contextStruct.put("query_text", searchContext.queryText);
                            contextStruct.put("rank_token", searchContext.rankToken);
                            contextStruct.put("serp_session_id", searchContext.serpSessionId);
                            contextStruct.put("search_session_id", searchContext.searchSessionId);
                            event.putStruct(contextStruct, "search_context");
                            event.putString("serp_type", serpType);
                            event.putEnum(tabType, "tab_type");
                            event.emit();
                        }
                        // Reports the switch with the keys of the TOP tab, the previous tab and
                        // the new tab, in that order.
                        TabSwitchTracker.INSTANCE.forSession(viewModel.userSession)
                                .onTabSwitched(SerpViewModel.tabKey(SerpTab.TOP, viewModel),
                                        SerpViewModel.tabKey(previousTab, viewModel),
                                        SerpViewModel.tabKey(tab, viewModel), null);
                    }
                    ((Function1) this.fourthRef).invoke(tab);
                    return Unit.INSTANCE;
                }
                default: {
                    // The loop below has no suspension point, so a nonzero state means a resume;
                    // that path only checks result and goes straight to the finally block.
                    boolean resumed = this.state != 0;
                    if (!resumed) {
                        ResultChecks.checkResult(result);
                    }
                    try {
                        if (resumed) {
                            ResultChecks.checkResult(result);
                        } else {
                            MicRecorder micRecorder = (MicRecorder) this.secondRef;
                            AudioRecord audioRecord = (AudioRecord) this.fourthRef;
                            RecordingSession session = (RecordingSession) this.firstRef;
                            int chunkBytes = this.index;
                            MicRecorderBufferTracker tracker = (MicRecorderBufferTracker) this.thirdRef;
                            this.state = 1;
                            Executor executor = MicRecorder.EXECUTOR;
                            // One buffer is reused for every read; each chunk passed on is a copy
                            // of it.
                            byte[] buffer = new byte[chunkBytes];
                            while (ConnectivityChecker.isActive(getContext())) {
                                AtomicBoolean active = micRecorder.active;
                                int activeFlag = active.get() ? 1 : 0;
                                // Blocking reads while recording, non-blocking drain once stopped.
                                int readMode = activeFlag ^ 1;
                                // Once recording has stopped, each drain read first waits up to
                                // 1000 ms on stopLatch; a timeout logs a warning and leaves the
                                // loop.
                                if (activeFlag == 0 && !session.stopLatch.await(1000L, TimeUnit.MILLISECONDS)) {
                                    Logger7.warn("HatchDictationMicRecorder",
                                            "Timed out waiting for AudioRecord.stop()");
                                    break;
                                }
                                boolean readFailed = false;
                                int bytesRead = 0;
                                try {
                                    bytesRead = audioRecord.read(buffer, 0, chunkBytes, readMode);
                                } catch (IllegalStateException e) {
                                    if (active.get()) {
                                        Logger7.errorWithCause("HatchDictationMicRecorder",
                                                "read failed on AudioRecord", e);
                                        readFailed = true;
                                    }
                                }
                                // Negative read results are error codes; like exceptions, they
                                // count as failures only while still active.
                                if (!readFailed && bytesRead < 0 && active.get()) {
                                    Logger7.error("HatchDictationMicRecorder",
                                            StringUtils2.concat("read error: ", bytesRead));
                                    readFailed = true;
                                }
                                // A failed read calls the optional onReadError hook and always
                                // ends the loop.
                                if (readFailed) {
                                    Function0 onReadError = micRecorder.onReadError;
                                    if (onReadError != null) {
                                        onReadError.invoke();
                                    }
                                    break;
                                }
                                if (bytesRead <= 0) {
                                    // Nothing left to drain after a stop.
                                    if (activeFlag == 0) {
                                        break;
                                    }
                                    // While recording, an empty read is simply retried.
                                    continue;
                                }
                                synchronized (tracker) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    // The first chunk only records its timestamp; neither
                                    // totalBytes nor a gap is counted for it.
                                    if (tracker.firstReadNanos == 0L) {
                                        tracker.firstReadNanos = elapsedRealtimeNanos;
                                    } else {
                                        tracker.totalBytes += (long) bytesRead;
                                        long gapNanos = elapsedRealtimeNanos - tracker.lastReadNanos;
                                        // Gaps are measured only for blocking reads, and the
                                        // warning fires only when the largest gap first crosses
                                        // bufferMs. With bufferMs 100 and a running maximum of 80
                                        // ms, a 150 ms gap warns and becomes the maximum; a later
                                        // 200 ms gap updates it silently because the maximum
                                        // already exceeds the buffer.
                                        if (readMode == 0 && gapNanos > tracker.maxGapNanos) {
                                            if (gapNanos > tracker.bufferMs * 1000000L
                                                    && tracker.maxGapNanos <= tracker.bufferMs * 1000000L) {
                                                Logger7.warnFormatted("HatchDictationMicRecorder",
                                                        "read gap %d ms exceeded the %d ms buffer; audio may have been dropped",
                                                        gapNanos / 1000000L, tracker.bufferMs);
                                            }
                                            tracker.maxGapNanos = gapNanos;
                                        }
                                    }
                                    tracker.lastReadNanos = elapsedRealtimeNanos;
                                }
                                // The compareAndSet makes onFirstAudio fire at most once while
                                // firstAudioDelivered stays true, and only for a chunk read while
                                // recording.
                                if (activeFlag != 0 && micRecorder.firstAudioDelivered.compareAndSet(false, true)) {
                                    Function0 onFirstAudio = micRecorder.onFirstAudio;
                                    if (onFirstAudio != null) {
                                        onFirstAudio.invoke();
                                    }
                                }
                                byte[] audioChunk;
                                // Both branches copy exactly bytesRead bytes, so a short read
                                // yields a shorter chunk.
                                if (bytesRead == chunkBytes) {
                                    audioChunk = Arrays.copyOf(buffer, chunkBytes);
                                } else {
                                    audioChunk = Arrays.copyOf(buffer, bytesRead);
                                }
                                NullChecks.checkNotNull(audioChunk);
                                // RMS level of the 16-bit little-endian PCM chunk in dBFS.
                                int sampleCount = audioChunk.length / 2;
                                float levelDb = -160.0F;
                                if (sampleCount != 0) {
                                    ShortBuffer shortBuffer = ByteBuffer.wrap(audioChunk)
                                            .order(ByteOrder.LITTLE_ENDIAN)
                                            .asShortBuffer();
                                    double sumOfSquares = 0.0;
                                    for (int i = 0; i < sampleCount; i++) {
                                        double sample = shortBuffer.get(i);
                                        sumOfSquares += sample * sample;
                                    }
                                    double rms = Math.sqrt(sumOfSquares / sampleCount);
                                    if (!(rms <= 0.0)) {
                                        // Example: an RMS of 3276.8 gives 20 × log10(0.1) = -20
                                        // dBFS, a full-scale RMS of 32768 gives 0, and an RMS of 0
                                        // keeps -160.
                                        levelDb = (float) (Math.log10(rms / 32768.0) * 20.0);
                                    }
                                }
                                micRecorder.levelDb = levelDb;
                                float db = micRecorder.levelDb;
                                AtomicBoolean speechDetected = micRecorder.speechDetected;
                                // Speech is flagged after 5 consecutive chunks above -40 dBFS; a
                                // quieter chunk resets the run, so levels of -30, -35, -50 and -20
                                // leave the count at 1. Once set, the flag is not cleared here.
                                if (!speechDetected.get()) {
                                    if (db > -40.0F) {
                                        if (++micRecorder.loudChunkCount >= 5) {
                                            speechDetected.set(true);
                                        }
                                    } else {
                                        micRecorder.loudChunkCount = 0;
                                    }
                                }
                                // Every positive read reaches this call, including drain reads
                                // after a stop.
                                micRecorder.onAudio.invoke(audioChunk);
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception cause) {
                        Logger7.errorWithCause("HatchDictationMicRecorder", "read loop failed", cause);
                    } finally {
                        // Runs on every exit, including the resume path. The session is released,
                        // and finishSession runs only if the recorder's current session, read
                        // under the recorder's lock, is still this one, so a session that has
                        // replaced it is left alone.
                        MicRecorder recorder = (MicRecorder) this.secondRef;
                        RecordingSession finishedSession = (RecordingSession) this.firstRef;
                        Executor executor = MicRecorder.EXECUTOR;
                        finishedSession.release();
                        RecordingSession currentSession;
                        synchronized (recorder) {
                            currentSession = recorder.currentSession;
                        }
                        if (currentSession == finishedSession) {
                            MicRecorder.finishSession(recorder);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables pass out of invokeSuspend, which declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the erased type T lets any Throwable be thrown without a throws
     * clause; the method never returns normally, and its RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
