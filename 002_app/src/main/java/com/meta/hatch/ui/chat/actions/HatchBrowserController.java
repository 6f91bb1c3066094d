/*
 * Controls a browser shown in a WebView that drives a remote VNC session through a JavaScript
 * bridge, along with the server lease that lets the user take control. Server calls run as
 * suspending functions through the repository: present posts the viewer and checks which task the
 * server shows, and releaseControl gives control back. withRetry and awaitTransition add backoff
 * and a time limit around such calls. Resets, stops and closes bump AtomicInteger generation
 * counters; jobs and snapshots capture a generation and give up once it no longer matches. The
 * mutex is shared by the release retry and resize jobs, and takeover snapshots gate clipboard
 * operations.
 */
package com.meta.hatch.ui.chat.actions;

import X.AcquireBlock;
import X.BrowserCallbacks;
import X.BrowserConfig;
import X.BrowserEventChannel;
import X.BrowserSessionLogger;
import X.BrowserViewHolder;
import X.CallSupport;
import X.ChannelHandle;
import X.ClipboardContinuation;
import X.CloseBlock;
import X.Continuation;
import X.ControllerBlock;
import X.ControllerContinuation;
import X.ControllerSupport;
import X.CopyRetry;
import X.CopyUnavailable;
import X.CoroutineSingletons;
import X.CoroutineSupport;
import X.Delays;
import X.EmptyMap;
import X.EncodedStrings;
import X.EvaluateScriptRunnable;
import X.FlowSupport;
import X.GenerationPredicate;
import X.HatchApiException;
import X.HttpMethod;
import X.Intrinsics;
import X.Job;
import X.JsonFields;
import X.JsonMaps;
import X.KotlinRuntime;
import X.LaunchScope;
import X.LeaseContinuation;
import X.Logger;
import X.MutableStateFlow;
import X.Mutex;
import X.ObjectRef;
import X.PasteOutcome;
import X.PresentBlock;
import X.PresentContinuation;
import X.RenderRunnable;
import X.RenderState;
import X.Results;
import X.RetryContinuation;
import X.RetryPredicate;
import X.SessionHandle;
import X.StartSessionBlock;
import X.StateFlow;
import X.StateFlows;
import X.StopSessionBlock;
import X.StringChecks;
import X.StringConcat;
import X.TakeoverSnapshot;
import X.Timeouts;
import X.TransitionLambdas;
import X.UiSupport;
import X.ViewHolderRefresh;
import X.ViewerMode;
import X.VncBridge;
import X.WebViewDestroyer;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Drives the VNC browser WebView of a task and the control lease behind it.
 */
public final class HatchBrowserController implements Closeable {
  public static final long[] retryDelaysMs = {500L, 1000L, 2000L, 5000L, 10000L};
  /**
   * Backoff used by present, withRetry and the release retry job; with two entries, each of them
   * makes at most two retries.
   */
  public static final long[] shortRetryDelaysMs = {500L, 1000L};
  public int mode;
  public Handler handler;
  public WebView webView;
  public BrowserTaskPresentation taskPresentation;
  public SessionHandle sessionHandle;
  public BrowserViewHolder viewHolder;
  public BrowserDeviceClipboard deviceClipboard;
  public BrowserCallbacks callbacks;
  public HatchBrowserRepository repository;
  public HatchChatClient chatClient;
  /**
   * Set once by close through CallSupport.setOnce, so teardown runs a single time.
   */
  public AtomicBoolean closed;
  /**
   * Bumped by stopSession, close and a lost lease; the release retry job and isCurrentViewerMode
   * compare against it.
   */
  public AtomicInteger releaseGeneration;
  /**
   * Bumped by each attachBridge and handed to the new VncBridge.
   */
  public AtomicInteger bridgeGeneration;
  /**
   * Bumped by resetBridge; captured in takeover snapshots and passed with every evaluated script.
   */
  public AtomicInteger interactionGeneration;
  /**
   * Bumped by startSession and stopSession; isCurrentGeneration, and through it syncViewer and the
   * resize job, compare against it.
   */
  public AtomicInteger resizeGeneration;
  public LaunchScope scope;
  public Job leaseJob;
  public Job resizeJob;
  public Job bridgeJob;
  public BrowserEventChannel eventChannel;
  public BrowserConfig config;
  public MutableStateFlow bridgeReadyState;
  public MutableStateFlow pendingTextState;
  public MutableStateFlow clipboardBusyState;
  public MutableStateFlow activeState;
  public MutableStateFlow takeoverState;
  public MutableStateFlow lostLeaseState;
  public MutableStateFlow connectedState;
  public MutableStateFlow panModeState;
  public MutableStateFlow fullscreenState;
  public MutableStateFlow focusState;
  public MutableStateFlow viewerInfoFlow;
  public BrowserSessionLogger sessionLogger;
  public StateFlow taskState;
  public StateFlow bridgeConnectedState;
  public StateFlow viewerModeState;
  public StateFlow blockedState;
  public StateFlow closingState;
  public StateFlow controlActiveState;
  public StateFlow pausedState;
  public StateFlow tabVisibleState;
  public StateFlow sessionEndedState;
  public StateFlow readyState;
  public StateFlow tokenState;
  /**
   * Serializes the release retry job's releaseControl calls with the resize job's syncViewer
   * calls.
   */
  public Mutex mutex;
  /**
   * releaseControl sends a request only while this is true; it is cleared on a successful release,
   * a 409 reply, retry exhaustion or a lost lease.
   */
  public boolean controlHeld;
  public Job releaseRetryJob;
  public Job reconnectJob;
  public Job startJob;
  public volatile float zoomScale;
  /**
   * Read by the resize job, which waits until 250 ms after this time before syncing.
   */
  public volatile long lastResizeAt;
  public volatile RenderState renderState;
  /**
   * Epoch milliseconds at or after which the takeover counts as expired; null means no expiry.
   */
  public volatile Long takeoverExpiresAt;
  /**
   * Replaced on each scheduleRender and handed to the posted RenderRunnable.
   */
  public volatile Object renderToken;
  public volatile String takeoverId;
  /**
   * Viewer last accepted by the server; the resize job stops once viewerInfoFlow holds an equal
   * value.
   */
  public volatile JsonObject presentedViewer;
  public volatile boolean bridgeReady;
  public volatile boolean zoomed;
  public volatile boolean clipboardBusy;
  public volatile boolean presented;
  public volatile boolean viewerPending;
  /**
   * First argument of setInteractionState; clearTakeover sets it and startSession clears it, and
   * while it is set presentOrAwait presents directly.
   */
  public volatile boolean viewOnly;

  /**
   * Returns the takeover the user may act on right now, or null when input is not allowed.
   */
  public static final TakeoverSnapshot currentTakeover(HatchBrowserController controller) {
    // Every gate must hold: not closed, control active, bridge ready and connected, and tab
    // visible.
    if (!ControllerSupport.isClosed(controller) && FlowSupport.isTrue(controller.controlActiveState) && controller.bridgeReady
        && FlowSupport.isTrue(controller.bridgeConnectedState) && FlowSupport.isTrue(controller.tabVisibleState)) {
      Number expiresAt = controller.takeoverExpiresAt;
      if (expiresAt != null) {
        long expiresAtMs = expiresAt.longValue();
        // An expiry equal to the current time already blocks input.
        if (System.currentTimeMillis() >= expiresAtMs) {
          return null;
        }
      }
      String id = controller.takeoverId;
      if (id != null && !StringChecks.isBlank(id)) {
        // The interaction generation ties the snapshot to the current bridge; for example, a
        // snapshot taken at 3 is rejected by isTakeoverCurrent after resetBridge moves the counter
        // to 4.
        int generation = controller.interactionGeneration.get();
        TakeoverSnapshot snapshot = new TakeoverSnapshot();
        snapshot.takeoverId = id;
        snapshot.generation = generation;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return snapshot;
      }
    }
    return null;
  }

  /**
   * With viewOnly set, the viewer is presented directly with a 15000 ms request timeout; otherwise
   * a TransitionLambdas block runs under awaitTransition's 400 s limit.
   */
  public static final Object presentOrAwait(HatchBrowserController controller, Continuation continuation) {
    if (controller.viewOnly) {
      return present(controller, continuation, 15000L);
    }
    return awaitTransition(controller, continuation, TransitionLambdas.create(controller, null, 19));
  }

  /**
   * Gives control back to the server and reports whether this client no longer holds it. While
   * controlHeld is false nothing is sent and the result is true at once. Otherwise it posts an
   * empty object to release with a 10000 ms timeout. Success or a 409 conflict clears controlHeld
   * and cancels any pending release retry job, and cancellation is rethrown. Any other exception
   * is logged and yields false, so a caller such as the release retry job can try again.
   */
  public static final Object releaseControl(HatchBrowserController controller, Continuation continuation) {
    int reusable;
    if (continuation instanceof ControllerContinuation) {
      int kind = ((ControllerContinuation) continuation).$t;
      reusable = 1;
      if (kind != 35) {
        reusable = 0;
      }
    } else {
      reusable = 0;
    }
    ControllerContinuation state;
    setup: {
      // A continuation of the same kind whose label has the top bit set is being resumed: the bit
      // is cleared and the saved label reused; otherwise a fresh state object starts at label 0.
      if (reusable != 0) {
        state = (ControllerContinuation) continuation;
        int label = state.label;
        if ((label & 0x80000000) != 0) {
          state.label = label - Integer.MIN_VALUE;
          break setup;
        }
      }
      state = new ControllerContinuation(controller, continuation, 35);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = state.label;
    released: {
      CancellationException cancellation;
      Exception failure;
      if (label != 0) {
        if (label != 1) {
          throw KotlinRuntime.illegalResumeState();
        }
        try {
          Results.throwOnFailure(result);
          break released;
        } catch (CancellationException caught) {
          cancellation = caught;
          throw cancellation;
        } catch (Exception caught) {
          failure = caught;
        }
      } else {
        Results.throwOnFailure(result);
        if (!controller.controlHeld) {
          return true;
        }
        try {
          state.label = 1;
          JsonObject body = ControllerSupport.emptyJsonObject();
          HatchBrowserRepository repository = controller.repository;
          // The label is set to 1 before the request, so a suspended call resumes straight at the
          // success path.
          if (HatchBrowserRepository.request(HttpMethod.POST, repository, "release", state, body, 10000L) == suspended) {
            return suspended;
          }
          break released;
        } catch (CancellationException caught) {
          cancellation = caught;
          throw cancellation;
        } catch (Exception caught) {
          failure = caught;
        }
      }
      HatchApiException apiException;
      if (failure instanceof HatchApiException) {
        apiException = (HatchApiException) failure;
      } else {
        apiException = null;
      }
      // A conflict means the server no longer holds control for this client.
      if (apiException != null) {
        Number statusCode = apiException.statusCode;
        if (statusCode != null && statusCode.intValue() == 409) {
          break released;
        }
      }
      Logger.warn("HatchBrowserController", "Browser control release failed", failure);
      return false;
    }
    // Released: clear the flag and stop any retry job still scheduled.
    controller.controlHeld = false;
    Job retryJob = controller.releaseRetryJob;
    if (retryJob != null) {
      retryJob.cancel(null);
    }
    return true;
  }

  /**
   * Requests a lease by running AcquireBlock for the given generation under awaitTransition, and
   * returns the lease object from the reply. An API error with code invalid_state triggers one
   * re-present through presentOrAwait. The lease from that reply is returned only if the user owns
   * it for this task; otherwise the original invalid_state error is rethrown. Other API errors
   * propagate unchanged.
   */
  public static final Object acquireLease(HatchBrowserController controller, Continuation continuation, int generation) {
    try {
      int reusable;
      if (continuation instanceof LeaseContinuation) {
        int kind = ((LeaseContinuation) continuation).$t;
        reusable = 1;
        if (kind != 4) {
          reusable = 0;
        }
      } else {
        reusable = 0;
      }
      LeaseContinuation state;
      setup: {
        if (reusable != 0) {
          state = (LeaseContinuation) continuation;
          int label = state.label;
          if ((label & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
            break setup;
          }
        }
        state = new LeaseContinuation(controller, continuation, 4);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      Throwable failure;
      recovered: {
        HatchApiException apiException;
        failed: {
          if (label != 0) {
            if (label != 1) {
              if (label != 2) {
                failure = KotlinRuntime.illegalResumeState();
                throw failure;
              }
              // Label 2: restore the saved invalid_state error, so it can be rethrown if the
              // re-present yields no usable lease.
              failure = (Throwable) state.saved;
              Results.throwOnFailure(result);
              break recovered;
            }
            generation = state.generation;
            try {
              if (false) {
                throw (HatchApiException) null;
              }
              Results.throwOnFailure(result);
            } catch (HatchApiException caught) {
              apiException = caught;
              break failed;
            }
          } else {
            Results.throwOnFailure(result);
            try {
              if (false) {
                throw (HatchApiException) null;
              }
              AcquireBlock acquire = new AcquireBlock(controller, null, generation, 4);
              state.generation = generation;
              state.label = 1;
              result = awaitTransition(controller, state, acquire);
              if (result == suspended) {
                return suspended;
              }
            } catch (HatchApiException caught) {
              apiException = caught;
              break failed;
            }
          }
          try {
            if (false) {
              throw (HatchApiException) null;
            }
            return JsonFields.getObject("lease", (JsonObject) result);
          } catch (HatchApiException caught) {
            apiException = caught;
          }
        }
        failure = apiException;
        // Only invalid_state is recovered by presenting again; every other API error is rethrown
        // as is.
        if (!"invalid_state".equals(apiException.errorCode)) {
          throw failure;
        }
        state.saved = failure;
        state.generation = generation;
        state.label = 2;
        result = presentOrAwait(controller, state);
        if (result == suspended) {
          return suspended;
        }
      }
      // After re-presenting, the lease only counts if the user owns it for this task.
      JsonObject lease = JsonFields.getObject("lease", (JsonObject) result);
      if (lease == null || !"user".equals(JsonFields.getString("control_owner", "", lease))
          || !JsonFields.getString("task_id", "", lease).equals(controller.taskPresentation.taskId)) {
        throw failure;
      }
      return lease;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends the current viewer to the server and reports whether it is now presented with a valid
   * lease. It returns false without a request when the generation is stale, nothing is presented
   * or no viewer is known, and true at once when the viewer already equals presentedViewer.
   * Otherwise the present block runs under withRetry, which keeps retrying only while this
   * generation stays current.
   */
  public static final Object syncViewer(HatchBrowserController controller, Continuation continuation, int generation) {
    try {
      int reusable;
      if (continuation instanceof LeaseContinuation) {
        int kind = ((LeaseContinuation) continuation).$t;
        reusable = 1;
        if (kind != 5) {
          reusable = 0;
        }
      } else {
        reusable = 0;
      }
      LeaseContinuation state;
      setup: {
        if (reusable != 0) {
          state = (LeaseContinuation) continuation;
          int label = state.label;
          if ((label & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
            break setup;
          }
        }
        state = new LeaseContinuation(controller, continuation, 5);
      }
      Object result = state.outcome;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      String noTaskId = null;
      boolean success = true;
      failed: {
        Exception failure;
        CancellationException cancellation;
        presentedAgain: {
          ObjectRef viewerRef;
          JsonObject response;
          received: {
            Exception error;
            HatchApiException apiException;
            requestFailed: {
              if (label != 0) {
                if (label != 1) {
                  if (label != 2) {
                    error = KotlinRuntime.illegalResumeState();
                    throw error;
                  }
                  try {
                    Results.throwOnFailure(result);
                    break presentedAgain;
                  } catch (CancellationException caught) {
                    cancellation = caught;
                    throw cancellation;
                  } catch (Exception caught) {
                    failure = caught;
                    break failed;
                  }
                }
                generation = state.generation;
                viewerRef = (ObjectRef) state.saved;
                try {
                  if (false) {
                    throw (HatchApiException) null;
                  }
                  Results.throwOnFailure(result);
                } catch (HatchApiException caught) {
                  apiException = caught;
                  break requestFailed;
                }
              } else {
                Results.throwOnFailure(result);
                if (!isCurrentGeneration(controller, generation) || !controller.presented) {
                  boolean notSynced = false;
                  return notSynced;
                }
                viewerRef = CoroutineSupport.newObjectRef();
                Object viewer = controller.viewerInfoFlow.getValue();
                if (viewer == null) {
                  boolean notSynced = false;
                  return notSynced;
                }
                viewerRef.element = viewer;
                if (viewer.equals(controller.presentedViewer)) {
                  return success;
                }
                try {
                  if (false) {
                    throw (HatchApiException) null;
                  }
                  GenerationPredicate stillCurrent = new GenerationPredicate(controller, generation, 82);
                  PresentBlock presentViewer = new PresentBlock(viewerRef, controller, null, 13);
                  state.saved = viewerRef;
                  state.generation = generation;
                  state.label = 1;
                  // At most three calls: one now and retries after 500 ms and 1000 ms, each only
                  // while stillCurrent holds and the RetryPredicate accepts the error.
                  result = withRetry(controller, state, stillCurrent, new RetryPredicate(controller, 23), presentViewer);
                  if (result == suspended) {
                    return suspended;
                  }
                } catch (HatchApiException caught) {
                  apiException = caught;
                  break requestFailed;
                }
              }
              try {
                if (false) {
                  throw (HatchApiException) null;
                }
                response = (JsonObject) result;
                break received;
              } catch (HatchApiException caught) {
                apiException = caught;
              }
            }
            error = apiException;
            Number statusCode = apiException.statusCode;
            // Only a 409 carrying invalid_state is tolerated; it is treated as an empty reply,
            // which below forces a full re-present. Any other API error propagates.
            if (statusCode == null || statusCode.intValue() != 409 || !"invalid_state".equals(apiException.errorCode)) {
              throw error;
            }
            response = null;
          }
          // Checked again after the request, since a stop or restart may have bumped the
          // generation in the meantime.
          if (!isCurrentGeneration(controller, generation)) {
            boolean notSynced = false;
            return notSynced;
          }
          // The server shows this task: the sent viewer is recorded as presented only if
          // applyLease keeps control. A null reply compares as no task id.
          if (Intrinsics.areEqual(response != null ? JsonFields.getString("presented_task_id", "", response) : noTaskId,
              controller.taskPresentation.taskId)) {
            if (controller.applyLease(JsonFields.getObject("lease", response))) {
              controller.presentedViewer = (JsonObject) viewerRef.element;
              return success;
            }
            boolean notSynced = false;
            return notSynced;
          }
          // The server shows another task or gave no reply: present again and apply the lease from
          // that reply.
          try {
            state.saved = null;
            state.generation = generation;
            state.label = 2;
            result = presentOrAwait(controller, state);
            if (result == suspended) {
              return suspended;
            }
          } catch (CancellationException caught) {
            cancellation = caught;
            throw cancellation;
          } catch (Exception caught) {
            failure = caught;
            break failed;
          }
        }
        JsonObject response;
        try {
          response = (JsonObject) result;
        } catch (CancellationException caught) {
          cancellation = caught;
          throw cancellation;
        } catch (Exception caught) {
          failure = caught;
          break failed;
        }
        return controller.applyLease(JsonFields.getObject("lease", response));
      }
      // The re-present failed with an exception: flag the lease as lost unless the repository is
      // already closed, and report false.
      if (!controller.repository.closed) {
        StateFlows.setBoolean(controller.lostLeaseState, true);
      }
      success = false;
      return success;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Posts the current viewer to present and returns the reply once the server reports this task as
   * presented. The body is built from JsonMaps.objectEntries of the viewer, or an empty map when
   * there is none. Up to three requests are made, 500 ms and then 1000 ms apart. A reply naming
   * another task, or a null reply, is retried, and so is a request exception unless the repository
   * is closed. On success it records the viewer, marks the controller presented and schedules a
   * resize.
   */
  public static final Object present(HatchBrowserController controller, Continuation continuation, long timeoutMs) {
    try {
      int reusable;
      if (continuation instanceof PresentContinuation) {
        int kind = ((PresentContinuation) continuation).$t;
        reusable = 1;
        if (kind != 2) {
          reusable = 0;
        }
      } else {
        reusable = 0;
      }
      PresentContinuation state;
      setup: {
        if (reusable != 0) {
          state = (PresentContinuation) continuation;
          int label = state.label;
          if ((label & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
            break setup;
          }
        }
        state = new PresentContinuation(controller, continuation, 2);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      CancellationException cancellation;
      cancelled: {
        Exception failure = null;
        int attempt;
        JsonObject viewer = null;
        int step;
        if (label != 0) {
          if (label != 1) {
            if (label != 2) {
              failure = KotlinRuntime.illegalResumeState();
              throw failure;
            }
            attempt = state.attempt;
            timeoutMs = state.timeoutMs;
            Results.throwOnFailure(result);
            step = 0;
          } else {
            attempt = state.attempt;
            timeoutMs = state.timeoutMs;
            viewer = (JsonObject) state.viewer;
            try {
              try {
                Results.throwOnFailure(result);
                step = 1;
              } catch (CancellationException caught) {
                cancellation = caught;
                break cancelled;
              }
            } catch (Exception caught) {
              failure = caught;
              step = 2;
            }
          }
        } else {
          Results.throwOnFailure(result);
          attempt = 0;
          step = 0;
        }
        while (true) {
          JsonObject response;
          String presentedTaskId;
          matched: {
            noResponse: {
              // Step 0 sends the request, step 1 inspects the reply, and step 2 handles an
              // exception from the request.
              switch (step) {
                case 0:
                  viewer = (JsonObject) controller.viewerInfoFlow.getValue();
                  try {
                    try {
                      Map entries;
                      if (viewer == null || (entries = JsonMaps.objectEntries("viewer", viewer)) == null) {
                        entries = EmptyMap.INSTANCE;
                      }
                      JsonObject body = new JsonObject(entries);
                      state.viewer = viewer;
                      state.timeoutMs = timeoutMs;
                      state.attempt = attempt;
                      state.label = 1;
                      HatchBrowserRepository repository = controller.repository;
                      result = HatchBrowserRepository.request(HttpMethod.POST, repository, "present", state,
                          body, timeoutMs);
                      if (result == suspended) {
                        return suspended;
                      }
                      step = 1;
                      continue;
                    } catch (CancellationException caught) {
                      cancellation = caught;
                      break cancelled;
                    }
                  } catch (Exception caught) {
                    failure = caught;
                    break;
                  }
                case 1:
                  try {
                    try {
                      response = (JsonObject) result;
                    } catch (CancellationException caught) {
                      cancellation = caught;
                      break cancelled;
                    }
                  } catch (Exception caught) {
                    failure = caught;
                    step = 2;
                    continue;
                  }
                  if (response != null) {
                    presentedTaskId = JsonFields.getString("presented_task_id", "", response);
                    break matched;
                  }
                  break noResponse;
                default:
                  break;
              }
              // After an exception, give up and throw it when the repository is closed or this was
              // the third request.
              if (controller.repository.closed || attempt == 2) {
                break;
              }
              response = null;
            }
            presentedTaskId = null;
          }
          if (Intrinsics.areEqual(presentedTaskId, controller.taskPresentation.taskId)) {
            controller.presentedViewer = viewer;
            controller.presented = true;
            scheduleResize(controller);
            return response;
          }
          long[] delays = shortRetryDelaysMs;
          // A third mismatch ends the loop with a distinct error instead of waiting again.
          if (attempt == 2) {
            throw new HatchApiException(null, null, "hatch.browser_presented_another_task", null, null, null);
          }
          int nextAttempt = attempt + 1;
          // Example: attempt 0 waits 500 ms and attempt 1 waits 1000 ms; attempt 2 never reaches
          // this line.
          long delayMs = delays[attempt];
          state.viewer = null;
          state.timeoutMs = timeoutMs;
          state.attempt = nextAttempt;
          state.label = 2;
          if (Delays.delay(state, delayMs) == suspended) {
            return suspended;
          }
          attempt = nextAttempt;
          step = 0;
        }
        throw failure;
      }
      throw cancellation;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Runs the transition inside a 400000 ms (400 s) timeout and turns a timeout into a
   * HatchApiException with code hatch.browser_transition_timed_out. Because a timeout shows up as
   * null, a transition that itself yields null is reported the same way.
   */
  public static final Object awaitTransition(HatchBrowserController controller, Continuation continuation, Function1 transition) {
    try {
      ControllerContinuation state;
      int label;
      if (continuation instanceof ControllerContinuation && (state = (ControllerContinuation) continuation).$t == 36
          && ((label = state.label) & 0x80000000) != 0) {
        state.label = label - Integer.MIN_VALUE;
      } else {
        state = new ControllerContinuation(controller, continuation, 36);
      }
      Object result = state.outcome;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if (currentLabel != 0) {
        if (currentLabel != 1) {
          throw KotlinRuntime.illegalResumeState();
        }
        Results.throwOnFailure(result);
      } else {
        Results.throwOnFailure(result);
        ControllerBlock block = new ControllerBlock(transition, null, 22);
        state.label = 1;
        result = Timeouts.withTimeoutOrNull(state, block, 400000L);
        if (result == suspended) {
          return suspended;
        }
      }
      if (result == null) {
        throw new HatchApiException(null, null, "hatch.browser_transition_timed_out", null, null, null);
      }
      return result;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Runs action and retries it after an Exception, using shortRetryDelaysMs as backoff, so it
   * makes at most three calls. Before waiting, isRetryable must accept the error and canContinue
   * must accept the planned delay; after waiting, canContinue must accept 0. If any check refuses,
   * the last error is thrown. Cancellation is never retried.
   */
  public static final Object withRetry(HatchBrowserController controller, Continuation continuation, Function1 canContinue,
      Function1 isRetryable, Function1 action) {
    try {
      int reusable;
      if (continuation instanceof RetryContinuation) {
        int kind = ((RetryContinuation) continuation).$t;
        reusable = 1;
        if (kind != 5) {
          reusable = 0;
        }
      } else {
        reusable = 0;
      }
      RetryContinuation state;
      setup: {
        if (reusable != 0) {
          state = (RetryContinuation) continuation;
          int label = state.label;
          if ((label & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
            break setup;
          }
        }
        state = new RetryContinuation(controller, continuation);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      CancellationException cancellation;
      cancelled: {
        Throwable failure;
        failed: {
          int attempt;
          Object outcome;
          retry: {
            if (label != 0) {
              if (label == 1) {
                attempt = state.attempt;
                action = (Function1) state.action;
                isRetryable = (Function1) state.isRetryable;
                canContinue = (Function1) state.canContinue;
                try {
                  Results.throwOnFailure(result);
                  return result;
                } catch (CancellationException caught) {
                  cancellation = caught;
                  break cancelled;
                } catch (Exception caught) {
                  failure = caught;
                  break retry;
                }
              }
              if (label != 2) {
                failure = KotlinRuntime.illegalResumeState();
                break failed;
              }
              int savedAttempt = state.attempt;
              failure = (Throwable) state.lastError;
              action = (Function1) state.action;
              isRetryable = (Function1) state.isRetryable;
              canContinue = (Function1) state.canContinue;
              Results.throwOnFailure(result);
              // Label 2: the backoff is over; canContinue is asked again, since state may have
              // changed during the wait.
              if (!CallSupport.testPredicate(CoroutineSupport.boxLong(0L), canContinue)) {
                break failed;
              }
              attempt = savedAttempt;
            } else {
              Results.throwOnFailure(result);
              attempt = 0;
            }
            try {
              state.canContinue = canContinue;
              state.isRetryable = isRetryable;
              state.action = action;
              state.lastError = null;
              state.attempt = attempt;
              state.label = 1;
              outcome = action.invoke(state);
            } catch (CancellationException caught) {
              cancellation = caught;
              break cancelled;
            } catch (Exception caught) {
              failure = caught;
              break retry;
            }
            if (outcome != suspended) {
              return outcome;
            }
            return suspended;
          }
          while (true) {
            long[] delays = shortRetryDelaysMs;
            int nextAttempt = attempt + 1;
            Number delayMs;
            // Example: attempt 0 gets 500 ms and attempt 1 gets 1000 ms; attempt 2 gets no delay,
            // so the loop ends by throwing the last error.
            if (attempt >= 0 && attempt < 2) {
              delayMs = delays[attempt];
            } else {
              delayMs = null;
            }
            if (!CallSupport.testPredicate(failure, isRetryable) || delayMs == null
                || !CallSupport.testPredicate(delayMs, canContinue)) {
              break;
            }
            long delayValue = delayMs.longValue();
            state.canContinue = canContinue;
            state.isRetryable = isRetryable;
            state.action = action;
            state.lastError = failure;
            state.attempt = nextAttempt;
            state.label = 2;
            if (Delays.delay(state, delayValue) == suspended) {
              return suspended;
            }
            if (!CallSupport.testPredicate(CoroutineSupport.boxLong(0L), canContinue)) {
              break;
            }
            attempt = nextAttempt;
            try {
              state.canContinue = canContinue;
              state.isRetryable = isRetryable;
              state.action = action;
              state.lastError = null;
              state.attempt = attempt;
              state.label = 1;
              outcome = action.invoke(state);
            } catch (CancellationException caught) {
              cancellation = caught;
              break cancelled;
            } catch (Exception caught) {
              failure = caught;
              continue;
            }
            if (outcome != suspended) {
              return outcome;
            }
            return suspended;
          }
        }
        throw failure;
      }
      throw cancellation;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Starts a new bridge: bumps bridgeGeneration, registers a VncBridge carrying it under the name
   * AndroidVncBridge, then loads the URL returned by EncodedStrings.
   */
  public static final void attachBridge(WebView view, HatchBrowserController controller) {
    controller.viewHolder.set(null);
    int generation = controller.bridgeGeneration.incrementAndGet();
    view.addJavascriptInterface(new VncBridge(view, controller, generation), "AndroidVncBridge");
    view.loadUrl(EncodedStrings.get(204));
  }

  /**
   * Tears down the current bridge connection; bumping interactionGeneration first makes any
   * takeover snapshot taken earlier fail isTakeoverCurrent. It then clears the presented flag, the
   * resize job, the ready and connected flows, the event channel, the session handle and the
   * bridge job.
   */
  public static final void resetBridge(HatchBrowserController controller) {
    controller.viewHolder.set(null);
    controller.interactionGeneration.incrementAndGet();
    Boolean disabled = false;
    controller.presented = false;
    Job resize = controller.resizeJob;
    if (resize != null) {
      resize.cancel(null);
    }
    controller.bridgeReadyState.setValue(disabled);
    controller.connectedState.setValue(disabled);
    scheduleRender(controller);
    ChannelHandle channel = controller.eventChannel;
    if (channel != null) {
      channel.cancel(null);
    }
    controller.eventChannel = null;
    SessionHandle handle = controller.sessionHandle;
    if (handle != null) {
      handle.release();
    }
    controller.sessionHandle = null;
    Job bridge = controller.bridgeJob;
    if (bridge != null) {
      bridge.cancel(null);
    }
    controller.bridgeJob = null;
  }

  /**
   * Drops the takeover locally with no expiry, switches to view-only and pushes that state to the
   * WebView.
   */
  public static final void clearTakeover(HatchBrowserController controller) {
    controller.viewHolder.set(null);
    UiSupport.resetFlow(controller.takeoverState);
    setTakeoverId(controller, null);
    controller.takeoverExpiresAt = null;
    controller.viewOnly = true;
    updateInteractionState(controller);
  }

  /**
   * Each call replaces renderToken with a new token and posts a RenderRunnable holding it together
   * with the current render state.
   */
  public static final void scheduleRender(HatchBrowserController controller) {
    RenderState render = controller.renderState;
    Object token = controller.renderToken = CoroutineSupport.newToken();
    controller.handler.post(new RenderRunnable(render, controller, token));
  }

  /**
   * Starts the release retry job unless the controller is closed or a retry job is still active.
   * The job captures releaseGeneration now, so a later stop or close makes it skip its releases.
   */
  public static final void scheduleReleaseRetry(HatchBrowserController controller) {
    if (!ControllerSupport.isClosed(controller)) {
      Job job = controller.releaseRetryJob;
      if (job == null || !job.isActive()) {
        int generation = controller.releaseGeneration.get();
        LaunchScope scope = controller.scope;
        controller.releaseRetryJob = CoroutineSupport.launchJob(
            new HatchBrowserController$scheduleReleaseRetry$1(controller, null, generation), scope);
        return;
      }
    }
  }

  /**
   * One reconnect job at a time, and none once closed, while the repository is closed or while
   * paused.
   */
  public static final void scheduleReconnect(HatchBrowserController controller) {
    if (!ControllerSupport.isClosed(controller) && !controller.repository.closed
        && !FlowSupport.isTrue(controller.pausedState)) {
      Job job = controller.reconnectJob;
      if (job == null || !job.isActive()) {
        LaunchScope scope = controller.scope;
        controller.reconnectJob = CoroutineSupport.launchJob(new ControllerBlock(controller, null, 20), scope);
        return;
      }
    }
  }

  /**
   * Starts the resize loop only for a current generation and a presented viewer; a running loop is
   * left alone, since it reads viewerInfoFlow again on each pass.
   */
  public static final void scheduleResize(HatchBrowserController controller) {
    int generation = controller.resizeGeneration.get();
    if (isCurrentGeneration(controller, generation) && controller.presented) {
      Job job = controller.resizeJob;
      if (job == null || !job.isActive()) {
        LaunchScope scope = controller.scope;
        controller.resizeJob = CoroutineSupport.launchJob(
            new HatchBrowserController$scheduleResize$1(controller, null, generation), scope);
        return;
      }
    }
  }

  /**
   * Control counts as possible only with control active and the bridge ready; both flags are sent
   * to the WebView with the current interaction generation, and a render is scheduled whenever
   * input is not allowed.
   */
  public static final void updateInteractionState(HatchBrowserController controller) {
    boolean viewOnly = controller.viewOnly;
    boolean canControl;
    if (FlowSupport.isTrue(controller.controlActiveState)) {
      boolean ready = controller.bridgeReady;
      canControl = true;
      if (!ready) {
        canControl = false;
      }
    } else {
      canControl = false;
    }
    evaluateScript(controller,
        StringConcat.concatBooleans("window.__vncBridge.setInteractionState(", ", ", ")", viewOnly, canControl),
        controller.interactionGeneration.get());
    if (!canInteract(controller)) {
      scheduleRender(controller);
    }
  }

  /**
   * Only a real change of id schedules a render.
   */
  public static final void setTakeoverId(HatchBrowserController controller, String id) {
    if (!Intrinsics.areEqual(controller.takeoverId, id)) {
      scheduleRender(controller);
      controller.takeoverId = id;
    }
  }

  /**
   * Scripts are dropped after close; otherwise they are posted to the handler with the given
   * generation.
   */
  public static final void evaluateScript(HatchBrowserController controller, String script, int generation) {
    if (!ControllerSupport.isClosed(controller)) {
      controller.handler.post(new EvaluateScriptRunnable(controller, script, generation));
    }
  }

  /**
   * Ends the session locally before StopSessionBlock runs. Bumping releaseGeneration and
   * resizeGeneration keeps the release retry and resize loops from acting further. The start job
   * is cancelled only while no viewer info has arrived yet.
   */
  public static final void stopSession(HatchBrowserController controller, boolean immediate) {
    controller.releaseGeneration.incrementAndGet();
    controller.clearClipboardState();
    controller.viewerPending = false;
    controller.resizeGeneration.incrementAndGet();
    FlowSupport.cancelJob(controller.resizeJob);
    if (controller.viewerInfoFlow.getValue() == null) {
      Job start = controller.startJob;
      if (start != null) {
        start.cancel(null);
      }
    }
    clearTakeover(controller);
    Job lease = controller.leaseJob;
    if (lease != null) {
      lease.cancel(null);
    }
    LaunchScope scope = controller.scope;
    KotlinRuntime.launch(new StopSessionBlock(controller, null, 5, immediate), scope);
  }

  /**
   * Uses releaseGeneration, not resizeGeneration, as its generation check.
   */
  public static final boolean isCurrentViewerMode(ViewerMode viewerMode, HatchBrowserController controller, int generation) {
    return !ControllerSupport.isClosed(controller) && controller.bridgeReady
        && controller.releaseGeneration.get() == generation && controller.viewerModeState.getValue() == viewerMode;
  }

  /**
   * Same gates as currentTakeover; in addition, the takeover id and the interaction generation
   * must still match the snapshot.
   */
  public static final boolean isTakeoverCurrent(TakeoverSnapshot snapshot, HatchBrowserController controller) {
    if (!ControllerSupport.isClosed(controller) && FlowSupport.isTrue(controller.controlActiveState) && controller.bridgeReady
        && FlowSupport.isTrue(controller.bridgeConnectedState) && FlowSupport.isTrue(controller.tabVisibleState)) {
      Number expiresAt = controller.takeoverExpiresAt;
      if (expiresAt != null) {
        long expiresAtMs = expiresAt.longValue();
        if (System.currentTimeMillis() >= expiresAtMs) {
          return false;
        }
      }
      if (Intrinsics.areEqual(controller.takeoverId, snapshot.takeoverId)
          && controller.interactionGeneration.get() == snapshot.generation) {
        return true;
      }
    }
    return false;
  }

  /**
   * Same gates as currentTakeover, without requiring a takeover id.
   */
  public static final boolean canInteract(HatchBrowserController controller) {
    if (!ControllerSupport.isClosed(controller) && FlowSupport.isTrue(controller.controlActiveState) && controller.bridgeReady) {
      Number expiresAt = controller.takeoverExpiresAt;
      if (expiresAt != null) {
        long expiresAtMs = expiresAt.longValue();
        if (System.currentTimeMillis() >= expiresAtMs) {
          return false;
        }
      }
      if (FlowSupport.isTrue(controller.bridgeConnectedState) && FlowSupport.isTrue(controller.tabVisibleState)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A generation is current only while the controller is open, the bridge ready, nothing paused or
   * blocked, and resizeGeneration unchanged.
   */
  public static final boolean isCurrentGeneration(HatchBrowserController controller, int generation) {
    return !ControllerSupport.isClosed(controller) && controller.bridgeReady && !FlowSupport.isTrue(controller.pausedState)
        && !FlowSupport.isTrue(controller.blockedState) && controller.resizeGeneration.get() == generation;
  }

  /**
   * Client errors are not retried, except 2xx codes or when the exception carries its own verdict.
   */
  public static final boolean shouldRetry(Exception error) {
    // Examples: retryable false gives false even for a 503; with no verdict, 404 gives false, 204
    // true and 503 true; no status code, or an exception that is not an API error, gives true.
    boolean isApiError = error instanceof HatchApiException;
    boolean retry = true;
    if (isApiError) {
      HatchApiException apiException = (HatchApiException) error;
      Number statusCode = apiException.statusCode;
      Boolean retryable = apiException.retryable;
      if (retryable != null) {
        retry = retryable;
      } else if (statusCode != null) {
        int code = statusCode.intValue();
        if (code >= 0 && code < 500) {
          return 200 <= code && code < 300;
        }
      }
    }
    return retry;
  }

  /**
   * Accepts the lease when the user owns it for this task; otherwise drops control and reports the lost lease.
   */
  private final boolean applyLease(JsonObject lease) {
    // With control inactive the lease is ignored and true returned. A null lease or a blank
    // takeover_id clears the takeover id. A lease for another owner or another task bumps
    // releaseGeneration, cancels the lease job and marks the lease lost.
    if (FlowSupport.isTrue(controlActiveState)) {
      String newTakeoverId = null;
      if (lease != null) {
        if (!"user".equals(JsonFields.getString("control_owner", "", lease))
            || !JsonFields.getString("task_id", "", lease).equals(taskPresentation.taskId)) {
          controlHeld = false;
          releaseGeneration.incrementAndGet();
          Job job = leaseJob;
          if (job != null) {
            job.cancel(null);
          }
          clearTakeover(this);
          presented = false;
          StateFlows.setBoolean(lostLeaseState, true);
          return false;
        }
        String leaseTakeoverId = JsonFields.getString("takeover_id", "", lease);
        if (!StringChecks.isBlank(leaseTakeoverId)) {
          newTakeoverId = leaseTakeoverId;
        }
      }
      setTakeoverId(this, newTakeoverId);
    }
    return true;
  }

  /**
   * Pastes through the device clipboard under a takeover snapshot taken before the call, then
   * checks that snapshot again after the call.
   */
  public final Object paste(String text, Continuation continuation) {
    ClipboardContinuation state;
    int label;
    if (continuation instanceof ClipboardContinuation && (state = (ClipboardContinuation) continuation).$t == 30
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new ClipboardContinuation(this, continuation, 30);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentLabel = state.label;
    TakeoverSnapshot snapshot;
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        throw KotlinRuntime.illegalResumeState();
      }
      snapshot = (TakeoverSnapshot) state.data;
      Results.throwOnFailure(result);
    } else {
      Results.throwOnFailure(result);
      // One clipboard operation at a time: a busy clipboard returns TRY_AGAIN before the takeover
      // is even checked.
      if (clipboardBusy) {
        return PasteOutcome.TRY_AGAIN;
      }
      snapshot = currentTakeover(this);
      if (snapshot == null) {
        return PasteOutcome.BLOCKED;
      }
      BrowserDeviceClipboard clipboard = deviceClipboard;
      String id = snapshot.takeoverId;
      state.data = snapshot;
      state.label = 1;
      result = clipboard.paste(id, text, state);
      if (result == suspended) {
        return suspended;
      }
    }
    if (isTakeoverCurrent(snapshot, this)) {
      return result;
    }
    // The takeover changed while pasting, so a delivered paste can no longer be confirmed.
    PasteOutcome unavailable = PasteOutcome.UNAVAILABLE;
    // UNAVAILABLE is kept as is; any other result, success included, becomes OUTCOME_UNKNOWN.
    if (result != unavailable) {
      return PasteOutcome.OUTCOME_UNKNOWN;
    }
    return unavailable;
  }

  /**
   * Copies under the same snapshot check as paste; if the takeover changed meanwhile, the copied
   * result is dropped and CopyUnavailable returned.
   */
  public final Object copy(Continuation continuation) {
    ClipboardContinuation state;
    int label;
    if (continuation instanceof ClipboardContinuation && (state = (ClipboardContinuation) continuation).$t == 29
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new ClipboardContinuation(this, continuation, 29);
    }
    Object result = state.data;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int currentLabel = state.label;
    TakeoverSnapshot snapshot;
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        throw KotlinRuntime.illegalResumeState();
      }
      snapshot = (TakeoverSnapshot) state.saved;
      Results.throwOnFailure(result);
    } else {
      Results.throwOnFailure(result);
      if (clipboardBusy) {
        return CopyRetry.INSTANCE;
      }
      snapshot = currentTakeover(this);
      if (snapshot == null) {
        return CopyUnavailable.INSTANCE;
      }
      BrowserDeviceClipboard clipboard = deviceClipboard;
      String id = snapshot.takeoverId;
      state.saved = snapshot;
      state.label = 1;
      result = clipboard.copy(id, state);
      if (result == suspended) {
        return suspended;
      }
    }
    if (isTakeoverCurrent(snapshot, this)) {
      return result;
    }
    return CopyUnavailable.INSTANCE;
  }

  public final void clearClipboardState() {
    UiSupport.resetFlow(clipboardBusyState);
    pendingTextState.setValue(null);
  }

  public final void refreshView() {
    BrowserViewHolder holder = viewHolder;
    ViewHolderRefresh refresh = new ViewHolderRefresh(holder);
    // Runs at once on the main thread; otherwise the refresh is posted to the holder's handler.
    if (UiSupport.isMainThread()) {
      refresh.run();
      return;
    }
    holder.handler.post(refresh);
  }

  /**
   * Synchronized on the controller; the start is skipped when closed, closing, already in control
   * or ended.
   */
  public final synchronized void startSession() {
    if (!ControllerSupport.isClosed(this) && !FlowSupport.isTrue(closingState) && !FlowSupport.isTrue(controlActiveState)
        && !FlowSupport.isTrue(sessionEndedState)) {
      clearClipboardState();
      viewerPending = false;
      StateFlows.setBoolean(lostLeaseState, false);
      StateFlows.setBoolean(activeState, true);
      // Bumping resizeGeneration stops any running resize loop before the new session begins;
      // releaseGeneration is only read, so the start job can tell whether a stop or close came
      // after it.
      resizeGeneration.incrementAndGet();
      Job resize = resizeJob;
      if (resize != null) {
        resize.cancel(null);
      }
      viewOnly = false;
      updateInteractionState(this);
      int generation = releaseGeneration.get();
      LaunchScope launchScope = scope;
      startJob = CoroutineSupport.launchJob(new StartSessionBlock(this, null, generation), launchScope);
    }
  }

  public final void sendSpecialKey(int key) {
    // Keys are sent only while control is active and the bridge ready.
    if (!ControllerSupport.isClosed(this) && FlowSupport.isTrue(controlActiveState) && bridgeReady) {
      evaluateScript(this, StringConcat.concatInt("window.__vncBridge.sendSpecialKey(", ")", key),
          interactionGeneration.get());
    }
  }

  public final void detachView(View view) {
    viewHolder.set(null);
    // Only the attached WebView resets the bridge and stops reconnecting; any WebView passed in is
    // unregistered and destroyed either way.
    if (webView == view) {
      webView = null;
      resetBridge(this);
      Job reconnect = reconnectJob;
      if (reconnect != null) {
        reconnect.cancel(null);
      }
    }
    if (view instanceof WebView) {
      WebView attached = (WebView) view;
      attached.removeJavascriptInterface("AndroidVncBridge");
      attached.destroy();
    }
  }

  public final void setPanMode(boolean enabled) {
    StateFlows.setBoolean(panModeState, enabled);
    // The pan flag is stored even when the script is dropped after close.
    evaluateScript(this, StringConcat.concatBoolean("window.__vncBridge.setPanModeEnabled(", ")", enabled),
        interactionGeneration.get());
  }

  /**
   * Tears the controller down once: cancels its jobs and destroys the WebView on the main thread.
   */
  @Override
  public final void close() {
    if (CallSupport.setOnce(closed)) {
      clearClipboardState();
      chatClient.removeBrowserController(this);
      // Bumped before the takeover is cleared, so the release retry job and every check on this
      // counter stop acting.
      releaseGeneration.incrementAndGet();
      clearTakeover(this);
      resetBridge(this);
      Job reconnect = reconnectJob;
      if (reconnect != null) {
        reconnect.cancel(null);
      }
      Job lease = leaseJob;
      if (lease != null) {
        lease.cancel(null);
      }
      Handler mainHandler = handler;
      // Pending callbacks are removed before the destroyer is posted, so queued renders and
      // scripts never reach the WebView while the destroyer itself still runs.
      mainHandler.removeCallbacksAndMessages(null);
      WebView view = webView;
      webView = null;
      WebViewDestroyer destroyer = new WebViewDestroyer(view);
      if (UiSupport.isMainThread()) {
        destroyer.run();
      } else {
        mainHandler.post(destroyer);
      }
      LaunchScope launchScope = scope;
      // The remaining teardown runs in CloseBlock on the scope.
      KotlinRuntime.launch(new CloseBlock(this, null, 3, 42), launchScope);
    }
  }

  /**
   * Rethrows any Throwable without a throws clause through an unchecked cast; it never returns
   * normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
