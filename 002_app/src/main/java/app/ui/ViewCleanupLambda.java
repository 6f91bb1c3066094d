/*
 * Bundles many small zero-argument callbacks into one Function0 whose integer tag picks what
 * invoke does to the stored target. Most tags are teardown steps for views and listeners that
 * detach adapters, layout managers, listeners and text. A middle block of tags drives a recording
 * pipeline. There, FrameProcessor, TimedStateController and SessionController schedule further
 * instances of this class on their own queues, so one transition queues the next and a delayed
 * instance reports an error if the session has not finished. A few tags return a value instead,
 * such as a width, an index, a loader or layout params; every other tag returns Unit.INSTANCE.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.LithoView;
import com.facebook.litho.widget.LithoScrollView;
import com.dalnera.archive.fragment.ArchiveReelHighlightsFragment;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.model.direct.DirectThreadKey;

import instagram.features.creation.capture.quickcapture.thirdpartymedia.GiphyClipsBrowserFragment;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The target is typed as Object and cast inside each case, so the tag and target must be paired
 * correctly at construction; a mismatched pair compiles but throws ClassCastException only when
 * invoke runs.
 */
public final class ViewCleanupLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke; tags with no case of their own, such as 42, 43, 48 or any
     * value above 59, fall to the default branch and release the target as an image view.
     */
    public final int tag;
    /**
     * Receiver of the action; tag 59 null-checks it, but most branches cast and dereference it
     * directly, so a null target there throws when invoke runs.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; nothing happens until invoke.
     */
    public ViewCleanupLambda(Object obj, int i) {
        super(0);
        this.tag = i;
        this.target = obj;
    }

    /**
     * Same storage as the generic constructor; the pipeline branches pass a FrameProcessor through
     * this overload, while SessionController and TimedStateController targets go through the
     * Object overload.
     */
    public ViewCleanupLambda(FrameProcessor frameProcessor, int i) {
        super(0);
        this.tag = i;
        this.target = frameProcessor;
    }

    /**
     * Runs the action for the stored tag on every call; nothing here guards against repeated
     * calls, so behaviour on a second call depends on the branch, and the sections branch throws
     * then because it clears the model it checks.
     */
    @Override
    public final Object invoke() {
        ItemModel itemModel;
        SessionController sessionController;
        TimedStateController timedStateController;
        SessionController sessionController2;
        SuspendFunction2 suspendFunction22;
        switch (this.tag) {
            // Tags 0, 1 and 6 behave identically: each casts the target to ItemModel and sets
            // enabled to false.
            case 0:
                itemModel = (ItemModel) this.target;
                itemModel.enabled = false;
                break;
            case 1:
                itemModel = (ItemModel) this.target;
                itemModel.enabled = false;
                break;
            case 2:
                ((ActiveSource) this.target).setPausesChildrenAnimatingOut(false);
                break;
            case 3:
                ((NestedScrollView) this.target).A0C = null;
                break;
            case 4:
                ((LithoScrollView) this.target).A01 = null;
                break;
            case 5:
                ((View) this.target).setVerticalScrollBarEnabled(false);
                break;
            case 6:
                itemModel = (ItemModel) this.target;
                itemModel.enabled = false;
                break;
            case 7:
                ((RecyclerView) this.target).setLayoutManager(null);
                break;
            case 8:
                ((RecyclerView) this.target).setAdapter(null);
                break;
            case 9:
                // Tears down a sections holder; its model must already be set, otherwise the
                // branch throws before touching anything.
                SectionsHolder sectionsHolder = (SectionsHolder) this.target;
                ItemModel itemModel2 = sectionsHolder.model;
                if (itemModel2 == null) {
                    throw CollectionUtils4.newError("SectionsRecyclerView has not been set yet.");
                }
                // The model is held in a local, so unregistering, detaching the header and
                // setStickyHeaderView(null) all still reach it even though sectionsHolder.model is
                // nulled further down.
                itemModel2.listenerRegistry.unregister(sectionsHolder);
                View view = itemModel2.stickyHeader;
                if (view != null) {
                    SectionsHolder.detachHeader(view, sectionsHolder);
                }
                itemModel2.setStickyHeaderView(null);
                // All five references are cleared, leaving the holder unbound; running this tag
                // again hits the null-model check and throws.
                sectionsHolder.adapter = null;
                sectionsHolder.model = null;
                sectionsHolder.recycler = null;
                sectionsHolder.listener = null;
                sectionsHolder.scrollListener = null;
                break;
            case 10:
                TimedStateController timedStateController2 = (TimedStateController) this.target;
                // Fails preparation only when the state is none of READY, STARTING or RUNNING: a
                // state of STOPPED cancels the controller and completes its completion with an
                // error, while RUNNING leaves everything untouched.
                if (timedStateController2.state != Constants2.READY && timedStateController2.state != Constants2.STARTING && timedStateController2.state != Constants2.RUNNING) {
                    timedStateController2.cancel();
                    timedStateController2.completion.completeWithError(CollectionUtils4.newError("Selfie recording preparation did not finish"));
                }
                break;
            case 11:
                timedStateController = (TimedStateController) this.target;
                // Switches on the numeric state: 1 moves to STOPPED, 2 moves to READY after
                // cancelling any pending timeout timer and reactivating the dispatcher, and any
                // other value leaves the controller unchanged.
                int intValue = timedStateController.state.intValue();
                if (intValue == 1) {
                    timedStateController.state = Constants2.STOPPED;
                    break;
                } else if (intValue == 2) {
                    timedStateController.state = Constants2.READY;
                    Cancelable3 pendingTimer = timedStateController.timeoutTimer;
                    if (pendingTimer != null) {
                        pendingTimer.cancel();
                    }
                    timedStateController.dispatcher.setActive(true);
                    break;
                }
                break;
            case 12:
                TimedStateController timedStateController3 = (TimedStateController) this.target;
                // Makes no state change here; it hands a new instance with tag 11 to
                // completion.onCompletion, so the transition of tag 11 is left to that completion.
                timedStateController3.completion.onCompletion(new ViewCleanupLambda(timedStateController3, 11));
                break;
            case 13:
                timedStateController = (TimedStateController) this.target;
                int intValue2 = timedStateController.state.intValue();
                // Mirrors tag 11 with different values: numeric state 1 becomes ACTIVE, 3 returns
                // to READY with the timer cancelled and the dispatcher reactivated, and 2 or any
                // other value is ignored.
                if (intValue2 == 1) {
                    timedStateController.state = Constants2.ACTIVE;
                    break;
                } else if (intValue2 == 3) {
                    timedStateController.state = Constants2.READY;
                    Cancelable3 pendingTimer2 = timedStateController.timeoutTimer;
                    if (pendingTimer2 != null) {
                        pendingTimer2.cancel();
                    }
                    timedStateController.dispatcher.setActive(true);
                    break;
                }
                break;
            case 14:
                FrameProcessor.release((FrameProcessor) this.target);
                break;
            case 15:
                // Fails the processor with a fixed error; tag 16 schedules this tag 10000 ms after
                // a session starts, so it serves as that session's deadline.
                FrameProcessor.handleError((FrameProcessor) this.target, CollectionUtils4.newError("Selfie evidence did not finish"));
                break;
            case 16:
                FrameProcessor frameProcessor = (FrameProcessor) this.target;
                // Starts a session only from IDLE; once the state is ACTIVE, another call does
                // nothing, so no second deadline is scheduled.
                if (frameProcessor.sessionState == Constants2.IDLE) {
                    frameProcessor.sessionState = Constants2.ACTIVE;
                    frameProcessor.analysisEnabled = false;
                    // The handle returned by schedule is kept in timer; the delay of 10000 ms is
                    // 10 seconds before tag 15 reports its error.
                    frameProcessor.timer = frameProcessor.eventQueue.schedule(new ViewCleanupLambda(frameProcessor, 15), 10000L);
                    SessionController sessionController3 = frameProcessor.workQueue;
                    // Queues tag 26 on the work controller's queue instead of calling it inline,
                    // so the session controller stops or moves to STOPPED in queue order.
                    sessionController3.queue.enqueue(new ViewCleanupLambda(sessionController3, 26));
                    break;
                }
                break;
            case 17:
                FrameProcessor frameProcessor2 = (FrameProcessor) this.target;
                // captureState is reset before beginSession and tryStartCapture run, so both calls
                // see STOPPED; reversing the order would let them read the previous value.
                frameProcessor2.captureState = Constants2.STOPPED;
                FrameProcessor.beginSession(frameProcessor2);
                FrameProcessor.tryStartCapture(frameProcessor2);
                break;
            // Tag 18 does nothing and returns Unit.INSTANCE.
            case 18:
                break;
            case 19:
                FrameProcessor frameProcessor3 = (FrameProcessor) this.target;
                if (frameProcessor3.sessionState == Constants2.IDLE) {
                    // Only from IDLE: the current elapsedRealtime is stored in deadlineMs, then
                    // the stored onStopped callback is taken.
                    frameProcessor3.deadlineMs = SystemClock.elapsedRealtime();
                    Function0 function0 = frameProcessor3.onStopped;
                    // The field is cleared before the callback runs, so a re-entrant or later run
                    // of this tag finds null and the callback fires at most once per assignment.
                    frameProcessor3.onStopped = null;
                    if (function0 != null) {
                        function0.invoke();
                        break;
                    }
                }
                break;
            case 20:
                FrameProcessor frameProcessor4 = (FrameProcessor) this.target;
                // Posts tag 19 to the event queue instead of running it, so the IDLE check happens
                // later, in queue order.
                frameProcessor4.eventQueue.enqueue(new ViewCleanupLambda(frameProcessor4, 19));
                break;
            case 21:
                FrameProcessor frameProcessor5 = (FrameProcessor) this.target;
                // stopRequested is set on every call, even when no shutdown follows because the
                // state is not RUNNING or a shutdown is already scheduled.
                frameProcessor5.stopRequested = true;
                if (frameProcessor5.sessionState == Constants2.RUNNING && !frameProcessor5.shutdownScheduled) {
                    // Setting shutdownScheduled before submitting work makes any later call skip
                    // this block, so the cleaner is submitted only once.
                    frameProcessor5.shutdownScheduled = true;
                    ExecutorService executorService = frameProcessor5.executorService;
                    executorService.execute(new TempFileCleaner(frameProcessor5));
                    // shutdown comes after execute because an ExecutorService still runs tasks
                    // submitted before shutdown but rejects new ones; in the other order, the
                    // cleaner would be refused.
                    executorService.shutdown();
                    // The event queue is drained only after the cleaner has been handed to the
                    // executor.
                    frameProcessor5.eventQueue.drain();
                    break;
                }
                break;
            case 22:
                FrameProcessor frameProcessor6 = (FrameProcessor) this.target;
                // Posts tag 21 to the event queue rather than running the stop inline.
                frameProcessor6.eventQueue.enqueue(new ViewCleanupLambda(frameProcessor6, 21));
                break;
            case 23:
                sessionController = (SessionController) this.target;
                // The three callbacks are nulled first, so the controller holds none of them when
                // the timeout is cancelled and reset or stop runs.
                sessionController.startCallback = null;
                sessionController.resultCallback = null;
                sessionController.errorCallback = null;
                Cancelable3 pendingTimeout = sessionController.timeout;
                if (pendingTimeout != null) {
                    pendingTimeout.cancel();
                }
                // The numeric state picks the teardown: 0 resets, 1 only marks STOPPED, 2 calls
                // stop, and any other value keeps its state, with only the callbacks and timeout
                // cleared.
                int intValue3 = sessionController.state.intValue();
                if (intValue3 == 0) {
                    SessionController.reset(sessionController);
                    break;
                } else if (intValue3 == 1) {
                    sessionController.state = Constants2.STOPPED;
                    break;
                } else if (intValue3 != 2) {
                    break;
                }
                SessionController.stop(sessionController);
                break;
            case 24:
                SessionController sessionController4 = (SessionController) this.target;
                Integer num = sessionController4.state;
                // RUNNING is left alone; ACTIVE or READY deliver a result; any other state fails
                // with an error because the video ended before recording started.
                if (num != Constants2.RUNNING) {
                    if (num == Constants2.ACTIVE || num == Constants2.READY) {
                        // The result callback and the end reading from the clock are taken before
                        // reset. The callback is then invoked with elapsedMs and that reading. A
                        // null callback skips delivery, but the reset still happens.
                        suspendFunction22 = sessionController4.resultCallback;
                        long invokeForLong = MapFactory.invokeForLong(sessionController4.clock);
                        SessionController.reset(sessionController4);
                        if (suspendFunction22 != null) {
                            suspendFunction22.invoke(sessionController4.elapsedMs, invokeForLong);
                            break;
                        }
                    } else {
                        SessionController.fail(sessionController4, CollectionUtils4.newError("Selfie video ended without a recording start"));
                        break;
                    }
                }
                break;
            case 25:
                sessionController2 = (SessionController) this.target;
                // Numeric state 1 records the start: cancel the timeout, store the clock reading
                // in elapsedMs, move to ACTIVE, then run and clear the start callback. State 3
                // records the time and stops instead; other states are ignored.
                int intValue4 = sessionController2.state.intValue();
                if (intValue4 == 1) {
                    Cancelable3 pendingTimeout2 = sessionController2.timeout;
                    if (pendingTimeout2 != null) {
                        pendingTimeout2.cancel();
                    }
                    sessionController2.elapsedMs = MapFactory.invokeForLong(sessionController2.clock);
                    sessionController2.state = Constants2.ACTIVE;
                    Function0 function02 = sessionController2.startCallback;
                    if (function02 != null) {
                        function02.invoke();
                    }
                    sessionController2.startCallback = null;
                    break;
                } else if (intValue4 == 3) {
                    Cancelable3 pendingTimeout3 = sessionController2.timeout;
                    if (pendingTimeout3 != null) {
                        pendingTimeout3.cancel();
                    }
                    sessionController2.elapsedMs = MapFactory.invokeForLong(sessionController2.clock);
                    SessionController.stop(sessionController2);
                    break;
                }
                break;
            case 26:
                SessionController sessionController5 = (SessionController) this.target;
                // Uses the same mapping as tag 23 for states 1 and 2, but without clearing
                // callbacks or cancelling the timeout.
                int intValue5 = sessionController5.state.intValue();
                if (intValue5 == 1) {
                    sessionController5.state = Constants2.STOPPED;
                    break;
                } else if (intValue5 == 2) {
                    SessionController.stop(sessionController5);
                    break;
                }
                break;
            case 27:
                SessionController sessionController6 = (SessionController) this.target;
                // Reports a start failure only while still IDLE. The error callback is taken, all
                // three callbacks are cleared and the state is set to STOPPED before it is
                // invoked, so it sees the final state.
                if (sessionController6.state == Constants2.IDLE) {
                    Function1 function1 = sessionController6.errorCallback;
                    sessionController6.startCallback = null;
                    sessionController6.resultCallback = null;
                    sessionController6.errorCallback = null;
                    sessionController6.state = Constants2.STOPPED;
                    if (function1 != null) {
                        function1.invoke(CollectionUtils4.newError("Selfie video recording did not start"));
                        break;
                    }
                }
                break;
            case 28:
                SessionController sessionController7 = (SessionController) this.target;
                if (sessionController7.state == Constants2.READY) {
                    // Starts the recorder only from READY; a thrown exception goes through fail
                    // instead of escaping invoke.
                    try {
                        sessionController7.recorder.start();
                        break;
                    } catch (Exception e) {
                        SessionController.fail(sessionController7, e);
                        break;
                    }
                }
                break;
            case 29:
                CaptureOverlayFragment captureOverlayFragment = (CaptureOverlayFragment) this.target;
                // Updates guidance only while displayMode is STOPPED; the guidance view is
                // invalidated after the position changes, and that step is skipped when the view
                // is null.
                if (captureOverlayFragment.displayMode == Constants2.STOPPED) {
                    captureOverlayFragment.updateGuidancePosition();
                    LithoView lithoView = captureOverlayFragment.guidanceView;
                    if (lithoView != null) {
                        ViewUtils4.invalidateView(lithoView, -795446445);
                        break;
                    }
                }
                break;
            case 30:
                // Tags 30 and 33 wrap the target in the same callback type, differing only in the
                // mode argument, 2 or 3.
                return new LocationPickerCallback(this.target, 2);
            case 31:
                return ActionHandler6.wrap(this.target, 0);
            case 32:
                // Returns the content view width as a boxed Integer, which is zero while the view
                // has not been laid out.
                return ((ArchiveReelHighlightsFragment) this.target).getContentView().getWidth();
            case 33:
                return new LocationPickerCallback(this.target, 3);
            case 34:
                ((GalleryViewModel) this.target).reset();
                break;
            case 35:
                Number currentIndex = GalleryViewModel.getCurrentIndex((GalleryViewModel) this.target);
                // The index is narrowed from long to int, and a null index yields 0 instead of
                // throwing.
                return currentIndex != null ? (int) currentIndex.longValue() : 0;
            case 36:
                ChatContext chatContext = (ChatContext) this.target;
                UserSession userSession = chatContext.userSession;
                Integer num2 = Constants2.DEFAULT;
                ThreadLoaderCallback loaderCallback = new ThreadLoaderCallback(chatContext, 0);
                DirectThreadKey directThreadKey = chatContext.threadKey;
                // Builds a thread loader with the default mode; a context without a thread key
                // passes a null thread id.
                return new ThreadLoader(userSession, loaderCallback, num2, null, null, directThreadKey != null ? directThreadKey.threadId : null, true);
            case 37:
                return ComposeUtils.createDefault();
            case 38:
                ElapsedTimer elapsedTimer = ((RecordingHost) this.target).elapsedTimer;
                if (elapsedTimer != null) {
                    // Milliseconds since the chronometer base, cast to int; with no timer the
                    // result is null rather than Unit.INSTANCE.
                    return (int) (SystemClock.elapsedRealtime() - elapsedTimer.chronometer.getBase());
                }
                return null;
            // Tags 39 and 44 share this body, clearing the image view's listener.
            case 39:
            case 44:
                ((IgImageView) this.target).listener = null;
                break;
            case 40:
                ViewUtils4.applyVisibility(null, (View) this.target, 1614434525);
                break;
            case 41:
                ViewUtils4.setVisible((View) this.target, 502339126, false);
                break;
            case 45:
                ViewUtils4.setVisible((View) this.target, 1795845286, false);
                break;
            case 46:
                ViewUtils4.setVisibilityState((View) this.target, 0, -197293547);
                break;
            case 47:
                ((IgImageView) this.target).loadListener = null;
                break;
            case 49:
                ViewUtils4.applyVisibility(null, (View) this.target, -1237732100);
                break;
            case 50:
                ((TextView) this.target).setText(null);
                break;
            case 51:
                ((TextView) this.target).setMovementMethod(null);
                break;
            case 52:
                // Returns new params of size 0 by 0 whose top, bottom, start and end all reference
                // the item view's id.
                ConstraintLayoutParams constraintLayoutParams = new ConstraintLayoutParams(0, 0);
                View view2 = ((ShoppingAdsGridViewHolder) this.target).itemView;
                constraintLayoutParams.topToTop = view2.getId();
                constraintLayoutParams.bottomToBottom = view2.getId();
                constraintLayoutParams.startToStart = view2.getId();
                constraintLayoutParams.endToEnd = view2.getId();
                return constraintLayoutParams;
            case 53:
                return ((DataProvider) this.target).value;
            case 54:
                return ((DataProvider2) this.target).value;
            case 55:
                return ((DataProvider3) this.target).value;
            case 56:
                // The view is dropped and the attach-state listener, if one is set, is nulled
                // before being removed from hostView; onDetach runs only when the holder is not
                // attached.
                AttachListenerHolder attachListenerHolder = (AttachListenerHolder) this.target;
                attachListenerHolder.view = null;
                View.OnAttachStateChangeListener onAttachStateChangeListener = attachListenerHolder.attachListener;
                if (onAttachStateChangeListener != null) {
                    attachListenerHolder.attachListener = null;
                    attachListenerHolder.hostView.removeOnAttachStateChangeListener(onAttachStateChangeListener);
                }
                if (!attachListenerHolder.isAttached) {
                    attachListenerHolder.onDetach.invoke();
                    break;
                }
                break;
            case 57:
                // Returns the target unchanged.
                return this.target;
            case 58:
                RecyclerView recyclerView = ((GiphyClipsBrowserFragment) this.target).giphyClipsRecyclerView;
                if (recyclerView != null) {
                    recyclerView.A0h();
                }
                break;
            case 59:
                View view3 = (View) this.target;
                // A null target is allowed here and simply skips hiding.
                if (view3 != null) {
                    ViewUtils4.hideView(view3, -990485412);
                    break;
                }
                break;
            // Every tag without a case, including 42, 43 and 48, releases the target as an image
            // view.
            default:
                ((IgImageView) this.target).release();
                break;
        }
        return Unit.INSTANCE;
    }
}
