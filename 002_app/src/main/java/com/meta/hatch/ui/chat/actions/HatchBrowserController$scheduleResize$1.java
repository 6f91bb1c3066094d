/*
 * Runs as a launched coroutine that keeps sending the viewer info held in viewerInfoFlow to the
 * server until it equals the last presented viewer. Each pass first checks that the captured
 * resize generation is still current. It then waits out whatever remains of the 250 ms after
 * lastResizeAt, locks the controller's mutex and calls syncViewer while holding it. The loop stops
 * when the viewer matches, the generation goes stale or syncViewer reports false; cancellation is
 * rethrown, while other exceptions are logged and end the job.
 */
package com.meta.hatch.ui.chat.actions;

import X.Continuation;
import X.CoroutineSingletons;
import X.Delays;
import X.Function2;
import X.Intrinsics;
import X.KotlinRuntime;
import X.Logger;
import X.Mutex;
import X.Results;
import X.SuspendLambda;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Pushes the current viewer size to the server, at most every 250 ms, until it matches the presented one.
 */
public final class HatchBrowserController$scheduleResize$1 extends SuspendLambda implements Function2 {
  /**
   * Generation saved across the lock wait and passed to syncViewer once the lock is held.
   */
  public int observedGeneration;
  /**
   * Resume point: 0 at start, 1 after the throttle delay, 2 after acquiring the mutex, 3 after
   * syncViewer returns.
   */
  public int label;
  /**
   * Remaining throttle wait, stored only so it can be restored on resume.
   */
  public long delayMs;
  /**
   * slot0 carries the locked mutex across suspensions; slot1 carries the controller only while
   * waiting for the lock.
   */
  public Object slot0;
  public Object slot1;
  public final HatchBrowserController controller;
  /**
   * Value of resizeGeneration when the job was scheduled; startSession and stopSession bump that
   * counter, which ends this loop at its next check.
   */
  public final int generation;

  public HatchBrowserController$scheduleResize$1(HatchBrowserController controller, Continuation completion, int generation) {
    super(2, completion);
    this.controller = controller;
    this.generation = generation;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    HatchBrowserController owner = controller;
    int expected = generation;
    return new HatchBrowserController$scheduleResize$1(owner, completion, expected);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // Creates the coroutine for this block and starts it at once with a Unit result.
    return ((HatchBrowserController$scheduleResize$1) KotlinRuntime.createCoroutine(completion, value, this))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int resumeLabel = label;
      finished: {
        CancellationException cancellation;
        cancelled: {
          Exception failure;
          failed: {
            Mutex lockedMutex;
            Throwable lockedFailure;
            unlockAndThrow: {
              syncFailed: {
                returnSuspended: {
                  if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                      if (resumeLabel != 2) {
                        // Label 3: syncViewer returned with the mutex held, so a failure here must
                        // unlock before it surfaces.
                        lockedMutex = (Mutex) slot0;
                        try {
                          Results.throwOnFailure(result);
                        } catch (Throwable caught) {
                          lockedFailure = caught;
                          break unlockAndThrow;
                        }
                      } else {
                        // Label 2: the lock was acquired, so syncViewer is called with the saved
                        // generation.
                        int expected = observedGeneration;
                        long savedDelay = delayMs;
                        HatchBrowserController owner = (HatchBrowserController) slot1;
                        lockedMutex = (Mutex) slot0;
                        try {
                          Results.throwOnFailure(result);
                          try {
                            slot0 = lockedMutex;
                            slot1 = null;
                            delayMs = savedDelay;
                            label = 3;
                            result = HatchBrowserController.syncViewer(owner, this, expected);
                            if (result == suspended) {
                              break returnSuspended;
                            }
                          } catch (Throwable caught) {
                            lockedFailure = caught;
                            break syncFailed;
                          }
                        } catch (CancellationException caught) {
                          cancellation = caught;
                          break cancelled;
                        } catch (Exception caught) {
                          failure = caught;
                          break failed;
                        }
                      }
                      try {
                        boolean synced;
                        try {
                          // The mutex is released before deciding: false ends the job, true loops
                          // back to check again.
                          synced = KotlinRuntime.unboxBoolean(result);
                        } catch (Throwable caught) {
                          lockedFailure = caught;
                          break unlockAndThrow;
                        }
                        lockedMutex.unlock(null);
                        if (!synced) {
                          break finished;
                        }
                      } catch (CancellationException caught) {
                        cancellation = caught;
                        break cancelled;
                      } catch (Exception caught) {
                        failure = caught;
                        break failed;
                      }
                    } else {
                      // Label 1: the throttle delay is over; control falls into the loop, which
                      // checks the generation and viewer before doing anything.
                      try {
                        Results.throwOnFailure(result);
                      } catch (CancellationException caught) {
                        cancellation = caught;
                        break cancelled;
                      } catch (Exception caught) {
                        failure = caught;
                        break failed;
                      }
                    }
                  } else {
                    Results.throwOnFailure(result);
                  }
                  try {
                    while (true) {
                      HatchBrowserController owner = controller;
                      int expected = generation;
                      // The loop ends once the generation is stale or the current viewer already
                      // equals the presented one.
                      if (!HatchBrowserController.isCurrentGeneration(owner, expected)
                          || Intrinsics.areEqual(owner.viewerInfoFlow.getValue(), owner.presentedViewer)) {
                        break finished;
                      }
                      // Example: with lastResizeAt 10000 and now 10100, the wait is 150 ms; with
                      // now 10300 it is -50, so the sync runs at once.
                      long waitMs = owner.lastResizeAt + 250L - System.currentTimeMillis();
                      if (waitMs > 0L) {
                        slot0 = null;
                        delayMs = waitMs;
                        label = 1;
                        if (Delays.delay(this, waitMs) == suspended) {
                          return suspended;
                        }
                        // After the delay the checks run again, since the viewer or the generation
                        // may have changed while waiting.
                        continue;
                      }
                      lockedMutex = owner.mutex;
                      slot0 = lockedMutex;
                      slot1 = owner;
                      delayMs = waitMs;
                      observedGeneration = expected;
                      label = 2;
                      // Holding the mutex keeps this sync from running alongside the release retry
                      // job, which locks the same mutex.
                      if (lockedMutex.lock(null, this) == suspended) {
                        return suspended;
                      }
                      Object syncResult;
                      try {
                        slot0 = lockedMutex;
                        slot1 = null;
                        delayMs = waitMs;
                        label = 3;
                        syncResult = HatchBrowserController.syncViewer(owner, this, expected);
                        if (syncResult == suspended) {
                          // syncViewer suspended: return suspended to the caller; the lock stays
                          // held until the job resumes at label 3.
                          break;
                        }
                      } catch (Throwable caught) {
                        lockedFailure = caught;
                        break syncFailed;
                      }
                      boolean synced;
                      try {
                        synced = KotlinRuntime.unboxBoolean(syncResult);
                      } catch (Throwable caught) {
                        lockedFailure = caught;
                        break unlockAndThrow;
                      }
                      lockedMutex.unlock(null);
                      if (!synced) {
                        break finished;
                      }
                    }
                  } catch (CancellationException caught) {
                    cancellation = caught;
                    break cancelled;
                  } catch (Exception caught) {
                    failure = caught;
                    break failed;
                  }
                }
                try {
                  try {
                    return suspended;
                  } catch (Throwable caught) {
                    lockedFailure = caught;
                  }
                } catch (CancellationException caught) {
                  cancellation = caught;
                  break cancelled;
                } catch (Exception caught) {
                  failure = caught;
                  break failed;
                }
              }
              try {} catch (CancellationException caught) {
                cancellation = caught;
                break cancelled;
              } catch (Exception caught) {
                failure = caught;
                break failed;
              }
            }
            // Failures raised while the mutex is held unlock it first and are then sorted by type:
            // cancellation propagates, while other exceptions are logged.
            try {
              lockedMutex.unlock(null);
              throw lockedFailure;
            } catch (CancellationException caught) {
              cancellation = caught;
              break cancelled;
            } catch (Exception caught) {
              failure = caught;
            }
          }
          // Logged and swallowed, so a failed sync ends this job normally instead of with an
          // exception.
          Logger.warn("HatchBrowserController", "Browser viewer update failed", failure);
          break finished;
        }
        // Cancellation is rethrown so the job still ends as cancelled.
        throw cancellation;
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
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
