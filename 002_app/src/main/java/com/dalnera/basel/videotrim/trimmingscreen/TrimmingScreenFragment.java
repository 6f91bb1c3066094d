/*
 * Shows a sheet for trimming one video segment that is passed as a fragment argument, and records
 * analytics for the trim session. onCreateView first checks the segment argument; if it is missing
 * or cannot be parsed, it returns a blank view and posts a dismiss. Otherwise it builds a
 * SurfaceView, records the start fields, and hosts the Compose UI around that surface.
 * startPreview launches the preview coroutine only when the surface is ready and no player or
 * preview job already exists; releasePlayer tears all of that down. The canLogExit flag lets only
 * the first exit log call record anything.
 */
package com.dalnera.basel.videotrim.trimmingscreen;

import X.AnalyticsEventBuilder;
import X.AnalyticsSession;
import X.AnalyticsSessionStore;
import X.AnalyticsSessionStoreProvider;
import X.BaseContinuation;
import X.BaseFragment;
import X.BottomSheetController;
import X.CancellableWaiter;
import X.CollectionHelpers;
import X.ComposeContent;
import X.ComposeHost;
import X.ComposeUtils;
import X.ContinuationCancelHandler;
import X.CoroutineHelper;
import X.EntryHelpers;
import X.FragmentContinuation;
import X.FragmentFinder;
import X.FragmentHelpers;
import X.FragmentProvider;
import X.FragmentScope;
import X.FragmentValueProvider;
import X.FrameCallback;
import X.GenerationState;
import X.IgVideoSegment;
import X.IntegerConstants;
import X.JobHelpers;
import X.KClassRef;
import X.LaunchedJob;
import X.LazyFactory;
import X.LazyHelpers;
import X.LazyValue;
import X.LifecycleObserver;
import X.LifecycleTracer;
import X.Logger;
import X.NamedStrings;
import X.PreviewCoroutine;
import X.ResourceStrings;
import X.ResultHelper;
import X.SessionHelper;
import X.SessionLazies;
import X.SheetBehavior;
import X.SheetListener;
import X.SnapshotStateHelpers;
import X.StringConstants;
import X.StringTable;
import X.SurfaceCallback;
import X.SuspensionState;
import X.TrimState;
import X.TrimViewModel;
import X.ValuePair;
import X.VideoPlayer;
import X.ViewModelFactory;
import X.ViewModelStoreProvider;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Trimming sheet for a single video segment: a SurfaceView preview of the source video with
 * Compose trim controls on top, plus analytics for how the session started and ended.
 */
public final class TrimmingScreenFragment extends BaseFragment implements SheetListener {

  /**
   * Used for onSheetDismiss, for onSheetDismissCancelled, and by onDestroyView when a matching
   * fragment is being removed while the activity is not finishing.
   */
  private static final String CLOSE_REASON_SHEET_DISMISS = "sheet_dismiss";
  private static final String CLOSE_REASON_VIEW_DESTROYED = "view_destroyed";
  private static final String CLOSE_REASON_MISSING_SEGMENT = "missing_segment_argument";
  private static final String CLOSE_REASON_MALFORMED_SEGMENT = "malformed_segment_argument";
  private static final String TAG = "BaselTrimScreen";

  /**
   * Set only on the successful path of onCreateView, and cleared in onDestroyView; startPreview
   * does nothing while it is null.
   */
  public SurfaceView surfaceView;
  /**
   * startPreview returns early while this is non-null; releasePlayer stops and releases it, then
   * nulls it.
   */
  public VideoPlayer player;
  /**
   * Replaced by the return value of JobHelpers.cancel each time the generation is bumped.
   */
  public LaunchedJob loadJob;
  public boolean isActive;
  /**
   * Must be true for startPreview to launch; onDestroyView clears it before releasing the player.
   */
  public boolean surfaceReady;
  public LaunchedJob previewJob;
  /**
   * Not reset in onDestroyView, so a recreated view does not start a second analytics session for
   * this fragment instance.
   */
  public boolean hasOpened;
  public final LazyValue session = SessionLazies.forFragment(this);
  /**
   * Read as an IgVideoSegment; getValue can throw on a malformed argument, and onCreateView
   * catches that.
   */
  public final LazyValue segmentParam = LazyFactory.create(new FragmentValueProvider(this, 9));
  public final LazyValue segmentId = LazyFactory.create(new FragmentValueProvider(this, 7));
  public final LazyValue segmentKey = LazyFactory.create(new FragmentValueProvider(this, 8));
  public final LazyValue viewModel;
  /**
   * These three use -1 for no value, and releasePlayer puts all of them back to -1.
   */
  public int lastStartMs;
  public int lastEndMs;
  public int lastSourceDurationMs;

  /** Counter bumped on every preview reset; {@link #generation} holds its latest value. */
  public final GenerationState generationState;

  /**
   * Stays -1 until the first bump, so it never matches a bumped counter value, which is always 1
   * or more.
   */
  public int generation;
  /**
   * Shared by logSessionEnd and logExitReason and never set back to true, so at most one exit
   * record is written for each fragment instance.
   */
  public boolean canLogExit;
  public final String moduleName;
  /**
   * Added to the surface holder in onCreateView and removed in onDestroyView, so a destroyed
   * surface cannot call back into this fragment.
   */
  public final SurfaceCallback surfaceCallback;
  public final LifecycleObserver lifecycleObserver;

  public TrimmingScreenFragment() {
    ViewModelFactory factory = new ViewModelFactory(this, 107);
    LazyValue owner = LazyHelpers.create(new FragmentProvider(this, 102), 713);
    KClassRef viewModelClass = EntryHelpers.kotlinClass(TrimViewModel.class);
    // The view model comes from a lazily resolved owner and its store, so nothing is created until
    // viewModel is first read.
    viewModel =
        SessionHelper.viewModel(
            owner, new ViewModelStoreProvider(owner, 122), factory, viewModelClass, 123);
    lastStartMs = -1;
    lastEndMs = -1;
    lastSourceDurationMs = -1;
    ParcelableSnapshotMutableState state = SnapshotStateHelpers.mutableStateOf(true);
    // The counter starts at 0 with its snapshot state set to true; the first bump moves the value
    // to 1.
    GenerationState counter = new GenerationState(0);
    counter.state = state;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    generationState = counter;
    generation = -1;
    canLogExit = true;
    moduleName = "basel_trimming_screen_fragment";
    surfaceCallback = new SurfaceCallback(this, 4);
    lifecycleObserver = new LifecycleObserver(this);
  }

  // ---------- overrides ----------

  @Override
  public final String getModuleName() {
    return moduleName;
  }

  @Override
  public final AnalyticsSession getAnalyticsSession() {
    return EntryHelpers.getAnalyticsSession(session);
  }

  @Override
  public final Integer getInitialSheetState() {
    // Initial and maximum sheet state both return the same constant.
    return IntegerConstants.SHEET_STATE;
  }

  @Override
  public final Integer getMaxSheetState() {
    return IntegerConstants.SHEET_STATE;
  }

  @Override
  public final void onSheetDismiss() {
    // Runs through the once-only guard, so a later onDestroyView adds no second event.
    logSessionEnd(this, CLOSE_REASON_SHEET_DISMISS);
  }

  @Override
  public final void onSheetDismissCancelled() {
    // Records the same reason as a dismiss; canLogExit keeps it to a single event.
    logSessionEnd(this, CLOSE_REASON_SHEET_DISMISS);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Every return path closes this token with its own end id, so each early exit still ends the
    // trace.
    int traceToken = LifecycleTracer.begin(-373361772);
    BaseBundle mArguments = this.mArguments;
    // The argument key comes from a resource lookup; a null bundle and a missing value are handled
    // the same way.
    if (mArguments == null || mArguments.getString(ResourceStrings.get(266)) == null) {
      Logger.warning(TAG, "missing required video_segment_param argument; dismissing");
      // Logging the exit here uses up canLogExit, so the logSessionEnd call in the later
      // onDestroyView writes nothing.
      logExitReason(this, CLOSE_REASON_MISSING_SEGMENT);
      // Dismiss from a posted task instead of while the view is being created.
      Context context = requireContext();
      View placeholder = new View(context);
      placeholder.post(() -> dismissSheet(this));
      LifecycleTracer.end(-146477802, traceToken);
      return placeholder;
    }
    try {
      // Parse the segment argument now so a malformed one is caught here.
      segmentParam.getValue();
    } catch (Exception e) {
      Logger.error(TAG, "malformed video_segment_param argument; dismissing", e);
      logExitReason(this, CLOSE_REASON_MALFORMED_SEGMENT);
      Context context = requireContext();
      View placeholder = new View(context);
      placeholder.post(() -> dismissSheet(this));
      LifecycleTracer.end(787289655, traceToken);
      return placeholder;
    }

    // The same bump as in releasePlayer: cancel the load job, increment the counter, set its state
    // to true, then copy the value. On the first view, 0 becomes 1 and generation becomes 1.
    loadJob = JobHelpers.cancel(loadJob);
    GenerationState counter = generationState;
    counter.value++;
    CollectionHelpers.setStateValue(counter.state, true);
    generation = counter.value;
    Context context = requireContext();
    SurfaceView surface = new SurfaceView(context);
    surface.getHolder().addCallback(surfaceCallback);
    surfaceView = surface;

    // The UI state is read once here; the same object is used for the start fields and passed into
    // the Compose content.
    TrimState ui = TrimViewModel.stateOf(viewModel);
    AnalyticsSessionStore store =
        AnalyticsSessionStoreProvider.get(EntryHelpers.getUserSession(session));
    String id = EntryHelpers.getSegmentId(segmentId);
    int initialStartMs = ui.initialStartMs;
    int initialEndMs = ui.initialEndMs;
    int sourceDurationMs = ((IgVideoSegment) segmentParam.getValue()).media.durationMs;
    // A start time exists only after markStarted; if getStartTime still returns null, the initial
    // fields are skipped.
    store.markStarted(id, StringConstants.get(446));
    Number startTime = AnalyticsSessionStore.getStartTime(store, id);
    if (startTime != null) {
      long timestamp = startTime.longValue();
      AnalyticsEventBuilder builder = store.builder;
      // Each field is attached to the session's start timestamp, the same key that logSessionEnd
      // later writes its fields under.
      builder.addField(timestamp, "initial_start_ms", String.valueOf(initialStartMs));
      builder.addField(timestamp, "initial_end_ms", String.valueOf(initialEndMs));
      builder.addField(timestamp, "source_duration_ms", String.valueOf(sourceDurationMs));
    }
    if (!hasOpened) {
      hasOpened = true;
      AnalyticsSessionStoreProvider.getSessionManager(EntryHelpers.getUserSession(session))
          .startSession();
    }

    // The Compose content gets the surface, this fragment and the UI state, so the controls and
    // the preview share this view.
    View view =
        ComposeHost.create(
            this,
            ComposeUtils.composableLambda(
                new ComposeContent(10, surface, this, ui), -519376783, true),
            FragmentHelpers.hostOptions(this),
            false,
            false);
    LifecycleTracer.end(1485147285, traceToken);
    return view;
  }

  @Override
  public final void onDestroyView() {
    int traceToken = LifecycleTracer.begin(149785696);
    super.onDestroyView();
    Activity activity = getActivity();
    // A missing activity counts as finishing but not as changing configuration.
    boolean changingConfigurations = activity != null && activity.isChangingConfigurations();
    boolean finishing = activity == null || activity.isFinishing();
    // The sheet counts as dismissed when one of the matching fragments is being removed.
    boolean removing = false;
    // Checks whether any fragment found under the named lookup is being removed.
    Iterator iterator = FragmentFinder.findFragments(this, NamedStrings.get(264)).iterator();
    while (iterator.hasNext()) {
      if (((Fragment) iterator.next()).mRemoving) {
        removing = true;
        break;
      }
    }
    // During a configuration change nothing is logged and canLogExit stays true, so the session
    // survives recreation. Example: removing true and finishing false gives sheet_dismiss; with
    // the activity finishing it gives view_destroyed.
    if (!changingConfigurations) {
      logSessionEnd(
          this,
          removing && !finishing ? CLOSE_REASON_SHEET_DISMISS : CLOSE_REASON_VIEW_DESTROYED);
    }
    // The callback is removed before the player is released, so the surface cannot call
    // startPreview during teardown.
    SurfaceView view = surfaceView;
    if (view != null) {
      SurfaceHolder holder = view.getHolder();
      if (holder != null) {
        holder.removeCallback(surfaceCallback);
      }
    }
    surfaceReady = false;
    releasePlayer(this);
    surfaceView = null;
    LifecycleTracer.end(773304804, traceToken);
  }

  @Override
  public final void onPause() {
    int traceToken = LifecycleTracer.begin(-1923915371);
    super.onPause();
    VideoPlayer current = player;
    if (current != null) {
      // Only pauses; the player is kept, and it is released only when the view is destroyed.
      current.pause();
    }
    LifecycleTracer.end(-2074036115, traceToken);
  }

  // ---------- video lifecycle ----------

  /** Suspends until the view's next animation frame; label 1 is the resume point. */
  public static final Object awaitAnimationFrame(
      View view, TrimmingScreenFragment fragment, BaseContinuation continuation) {
    FragmentContinuation state;
    int label;
    // An existing kind-13 continuation with the high bit set is reused after clearing that bit;
    // any other continuation gets a fresh state object wrapping it.
    if (continuation instanceof FragmentContinuation
        && (state = (FragmentContinuation) continuation).kind == 13
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = FragmentContinuation.create(fragment, continuation, 13);
    }
    Object result = state.result;
    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
    int currentLabel = state.label;
    if (currentLabel != 0) {
      // Only labels 0 and 1 are valid; any other label is an illegal state.
      if (currentLabel != 1) {
        throw CollectionHelpers.unexpectedState();
      }
      ResultHelper.throwOnFailure(result);
    } else {
      ResultHelper.throwOnFailure(result);
      // The view is saved and the label set to 1 before suspending, so resumption takes the
      // label-1 branch.
      state.saved = view;
      state.label = 1;
      CancellableWaiter waiter = SessionHelper.cancellableContinuation(state);
      FrameCallback callback = new FrameCallback(waiter);
      view.postOnAnimation(callback);
      // The cancellation handler is given the view and the frame callback.
      waiter.invokeOnCancellation(new ContinuationCancelHandler(36, view, callback));
      // If the waiter has already finished, this returns Unit at once instead of suspending.
      if (waiter.getResult() == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Safe to call from a posted task: it does nothing once the fragment is detached or when the
   * activity has no sheet controller.
   */
  public static final void dismissSheet(TrimmingScreenFragment fragment) {
    if (!fragment.isAdded()) {
      return;
    }
    BottomSheetController controller = BottomSheetController.from(fragment.requireActivity());
    if (controller == null) {
      return;
    }
    SheetBehavior behavior = SheetBehavior.from(controller);
    // An expanded sheet is collapsed first; a sheet in any other state is dismissed.
    if (behavior != null && behavior.isExpanded()) {
      behavior.collapse();
    } else {
      controller.dismiss();
    }
  }

  /**
   * Checks, in order: a view, a preview source, a ready and valid surface, no player, and no
   * active preview job. For example, a second call while the first job is still running returns
   * without launching anything.
   */
  public static final void startPreview(TrimmingScreenFragment fragment) {
    SurfaceView view = fragment.surfaceView;
    if (view == null || TrimViewModel.stateOf(fragment.viewModel).previewSource == null) {
      return;
    }
    Surface surface = view.getHolder().getSurface();
    if (!fragment.surfaceReady || surface == null || !surface.isValid()) {
      return;
    }
    if (fragment.player != null) {
      return;
    }
    LaunchedJob job = fragment.previewJob;
    if (job != null && job.isActive()) {
      return;
    }
    // The preview plays the segment's source video path.
    String videoPath = ((IgVideoSegment) fragment.segmentParam.getValue()).media.videoPath;
    FragmentScope scope = CoroutineHelper.lifecycleScope(fragment);
    fragment.previewJob =
        EntryHelpers.launchIn(new PreviewCoroutine(fragment, videoPath, null, 3), scope);
  }

  /**
   * Cancels loading, bumps the generation, cancels any preview job, then stops and releases the
   * player. Safe to call more than once, because every step tolerates null.
   */
  public static final void releasePlayer(TrimmingScreenFragment fragment) {
    fragment.loadJob = JobHelpers.cancel(fragment.loadJob);
    GenerationState counter = fragment.generationState;
    counter.value++;
    CollectionHelpers.setStateValue(counter.state, true);
    fragment.generation = counter.value;

    LaunchedJob job = fragment.previewJob;
    if (job != null) {
      // The job is cancelled without a cause and then dropped.
      job.cancel(null);
    }
    fragment.previewJob = null;
    VideoPlayer current = fragment.player;
    if (current != null) {
      current.stop();
      current.release();
    }
    fragment.player = null;
    fragment.lastStartMs = -1;
    fragment.lastEndMs = -1;
    fragment.lastSourceDurationMs = -1;
  }

  /** Logs the trim summary and exit reason, at most once per screen. */
  public static final void logSessionEnd(TrimmingScreenFragment fragment, String reason) {
    if (fragment.canLogExit) {
      fragment.canLogExit = false;
      AnalyticsSessionStore store =
          AnalyticsSessionStoreProvider.get(EntryHelpers.getUserSession(fragment.session));
      String segmentIdValue = EntryHelpers.getSegmentId(fragment.segmentId);
      LazyValue model = fragment.viewModel;
      TrimState ui = TrimViewModel.stateOf(model);
      int startMs = ui.initialStartMs;
      int endMs = ui.initialEndMs;
      int finalStartMs = ui.finalStartMs;
      int finalEndMs = ui.finalEndMs;
      int editCount = ui.editCount;
      int playCount = ((TrimViewModel) model.getValue()).playCount;
      int pauseCount = ((TrimViewModel) model.getValue()).pauseCount;
      Number startTime = AnalyticsSessionStore.getStartTime(store, segmentIdValue);
      // With no start time the flag is still used up, but no event is built.
      if (startTime != null) {
        long timestamp = startTime.longValue();
        Iterator it =
            Arrays.asList(
                    new ValuePair[] {
                      CollectionHelpers.pair("final_start_ms", String.valueOf(finalStartMs)),
                      CollectionHelpers.pair("final_end_ms", String.valueOf(finalEndMs)),
                      CollectionHelpers.pair(
                          "delta_start_ms", String.valueOf(finalStartMs - startMs)),
                      CollectionHelpers.pair("delta_end_ms", String.valueOf(finalEndMs - endMs)),
                      CollectionHelpers.pair(
                          "did_edit",
                          String.valueOf(finalStartMs != startMs || finalEndMs != endMs)),
                      CollectionHelpers.pair("edit_count", String.valueOf(editCount)),
                      CollectionHelpers.pair("did_preview", String.valueOf(playCount > 0)),
                      CollectionHelpers.pair("play_count", String.valueOf(playCount)),
                      CollectionHelpers.pair("pause_count", String.valueOf(pauseCount))
                    })
                .iterator();
        while (it.hasNext()) {
          ValuePair field = EntryHelpers.next(it);
          String key = (String) field.first;
          String value = (String) field.second;
          store.builder.addField(timestamp, key, value);
        }
        AnalyticsEventBuilder builder = store.builder;
        // exit_reason is added after the nine trim fields, and then the event is built and stored
        // under the segment id.
        builder.addField(timestamp, "exit_reason", reason);
        store.events.put(
            segmentIdValue,
            builder.buildEvent(StringTable.get(181), reason, 176564153, timestamp));
      }
    }
  }

  /** Logs an early exit reason, at most once per screen. */
  public static final void logExitReason(TrimmingScreenFragment fragment, String reason) {
    // Unlike logSessionEnd, this saves only a snapshot with the reason and no trim fields, because
    // it runs before any trim UI exists.
    if (fragment.canLogExit) {
      fragment.canLogExit = false;
      AnalyticsSessionStoreProvider.get(EntryHelpers.getUserSession(fragment.session))
          .saveSessionSnapshot(EntryHelpers.getSegmentId(fragment.segmentId), reason);
    }
  }
}
