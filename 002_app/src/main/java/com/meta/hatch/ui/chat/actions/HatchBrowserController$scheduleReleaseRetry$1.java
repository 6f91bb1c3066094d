/*
 * Runs as a launched coroutine that tries to release browser control on the server at most twice,
 * waiting 500 ms before the first try and 1000 ms before the second, both taken from the
 * controller's short retry delays. Each try locks the controller's mutex and goes ahead only while
 * the release generation captured at launch still matches the counter. It then calls
 * releaseControl and unlocks before deciding whether to wait again. When both tries fail, it locks
 * once more for the final reset. Locals survive each suspension in the numbered fields and the
 * three slots, keyed by label.
 */
package com.meta.hatch.ui.chat.actions;

import X.Continuation;
import X.CoroutineSingletons;
import X.Delays;
import X.Function2;
import X.KotlinRuntime;
import X.Mutex;
import X.Results;
import X.SuspendLambda;

import kotlin.Unit;

/**
 * Retries releasing browser control with backoff; when all attempts fail, drops the held flag for the same generation.
 */
public final class HatchBrowserController$scheduleReleaseRetry$1 extends SuspendLambda implements Function2 {
  /**
   * Zero-based index of the current try; while waiting for the final lock at label 4 it holds the
   * captured generation instead.
   */
  public int attempt;
  /**
   * Number of tries allowed, set to 2 at start and saved across every suspension.
   */
  public int attemptLimit;
  /**
   * Generation copied just before locking, compared with releaseGeneration once the lock is held
   * at label 2.
   */
  public int observedGeneration;
  /**
   * Resume point: 0 at start, 1 after a backoff delay, 2 after acquiring the mutex, 3 after
   * releaseControl returns, 4 after acquiring the mutex for the final flag reset.
   */
  public int label;
  /**
   * Delay used before the current try, kept only so it can be restored on resume.
   */
  public long delayMs;
  /**
   * slot0 holds the delay array while trying and the mutex during the final reset; slot1 holds the
   * locked mutex or, at label 4, the controller; slot2 holds the controller only across the lock
   * wait at label 2.
   */
  public Object slot0;
  public Object slot1;
  public Object slot2;
  public final HatchBrowserController controller;
  /**
   * Value of releaseGeneration when the retry was scheduled; once stopSession, close or a lost
   * lease bumps that counter, every later release and the final flag reset are skipped.
   */
  public final int generation;

  public HatchBrowserController$scheduleReleaseRetry$1(HatchBrowserController controller, Continuation completion, int generation) {
    super(2, completion);
    this.controller = controller;
    this.generation = generation;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    HatchBrowserController owner = controller;
    int expected = generation;
    return new HatchBrowserController$scheduleReleaseRetry$1(owner, completion, expected);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // Creates the coroutine for this block and starts it at once with a Unit result.
    return ((HatchBrowserController$scheduleReleaseRetry$1) KotlinRuntime.createCoroutine(completion, value, this))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Object outcome = result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int resumeLabel = label;
      Mutex lockedMutex;
      Throwable failure;
      unlockAndThrow: {
        returnSuspended: {
          int finalGeneration;
          HatchBrowserController finalController;
          Mutex finalMutex;
          finalRelease: {
            exhausted: {
              int attempt;
              long[] delays;
              long delayMs;
              int limit;
              afterDelay: {
                int attemptLimit;
                // A nonzero label means a resume: the locals saved before the matching suspension
                // are restored and any failure delivered with the result is rethrown.
                if (resumeLabel != 0) {
                  if (resumeLabel == 1) {
                    delayMs = this.delayMs;
                    limit = this.attemptLimit;
                    attempt = this.attempt;
                    delays = (long[]) slot0;
                    Results.throwOnFailure(result);
                    break afterDelay;
                  }
                  int done;
                  released: {
                    skipped: {
                      if (resumeLabel != 2) {
                        if (resumeLabel != 3) {
                          // Label 4: the final lock was just acquired, and the generation was
                          // parked in the attempt field.
                          finalGeneration = this.attempt;
                          finalController = (HatchBrowserController) slot1;
                          finalMutex = (Mutex) slot0;
                          Results.throwOnFailure(result);
                          break finalRelease;
                        }
                        // Label 3: releaseControl finished while the mutex was held, so a failed
                        // result must still go through unlockAndThrow to free it.
                        attemptLimit = this.attemptLimit;
                        attempt = this.attempt;
                        lockedMutex = (Mutex) slot1;
                        delays = (long[]) slot0;
                        try {
                          Results.throwOnFailure(result);
                        } catch (Throwable caught) {
                          failure = caught;
                          break unlockAndThrow;
                        }
                      } else {
                        // Label 2: the mutex is held; a changed generation means a later stop,
                        // close or lease loss superseded this retry, which then ends without
                        // calling the server.
                        int observed = observedGeneration;
                        long savedDelay = this.delayMs;
                        attemptLimit = this.attemptLimit;
                        attempt = this.attempt;
                        HatchBrowserController owner = (HatchBrowserController) slot2;
                        lockedMutex = (Mutex) slot1;
                        delays = (long[]) slot0;
                        Results.throwOnFailure(result);
                        try {
                          if (observed != owner.releaseGeneration.get()) {
                            break skipped;
                          }
                          slot0 = delays;
                          slot1 = lockedMutex;
                          slot2 = null;
                          this.attempt = attempt;
                          this.attemptLimit = attemptLimit;
                          this.delayMs = savedDelay;
                          this.label = 3;
                          outcome = HatchBrowserController.releaseControl(owner, this);
                          if (outcome == suspended) {
                            break returnSuspended;
                          }
                        } catch (Throwable caught) {
                          failure = caught;
                          break unlockAndThrow;
                        }
                      }
                      try {
                        // A true result ends the job; false unlocks and moves on to the next try.
                        boolean releasedControl = KotlinRuntime.unboxBoolean(outcome);
                        done = 0;
                        if (!releasedControl) {
                          break released;
                        }
                      } catch (Throwable caught) {
                        failure = caught;
                        break unlockAndThrow;
                      }
                    }
                    try {
                      done = 1;
                    } catch (Throwable caught) {
                      failure = caught;
                      break unlockAndThrow;
                    }
                  }
                  limit = attemptLimit;
                  lockedMutex.unlock(null);
                  if (done != 0) {
                    return Unit.INSTANCE;
                  }
                  // Example: the first try fails, attempt becomes 1 and the job waits 1000 ms; the
                  // second fails, attempt becomes 2, reaches the limit and falls through to the
                  // final reset.
                  if (++attempt >= attemptLimit) {
                    break exhausted;
                  }
                } else {
                  Results.throwOnFailure(result);
                  // First run: the delay is applied before the first try too, so the first release
                  // request goes out about 500 ms after launch.
                  delays = HatchBrowserController.shortRetryDelaysMs;
                  attemptLimit = 2;
                  limit = 2;
                  attempt = 0;
                }
                delayMs = delays[attempt];
                slot0 = delays;
                slot1 = null;
                slot2 = null;
                this.attempt = attempt;
                this.attemptLimit = attemptLimit;
                this.delayMs = delayMs;
                this.label = 1;
                // On resume from this delay the code continues in the lock loop below.
                if (Delays.delay(this, delayMs) == suspended) {
                  return suspended;
                }
              }
              // Each pass is lock, check the generation, release, unlock; holding the mutex keeps
              // the release from overlapping the resize job's syncViewer call, which locks the
              // same mutex.
              while (true) {
                HatchBrowserController owner = controller;
                lockedMutex = owner.mutex;
                int expected = generation;
                slot0 = delays;
                slot1 = lockedMutex;
                slot2 = owner;
                this.attempt = attempt;
                this.attemptLimit = limit;
                this.delayMs = delayMs;
                observedGeneration = expected;
                this.label = 2;
                if (lockedMutex.lock(null, this) == suspended) {
                  return suspended;
                }
                int done;
                try {
                  if (expected == owner.releaseGeneration.get()) {
                    slot0 = delays;
                    slot1 = lockedMutex;
                    slot2 = null;
                    this.attempt = attempt;
                    this.attemptLimit = limit;
                    this.delayMs = delayMs;
                    this.label = 3;
                    // releaseControl returns true at once when nothing is held, true on success or
                    // a 409, and false after a logged failure.
                    Object releaseResult = HatchBrowserController.releaseControl(owner, this);
                    if (releaseResult == suspended) {
                      break returnSuspended;
                    }
                    boolean releasedControl = KotlinRuntime.unboxBoolean(releaseResult);
                    done = 0;
                    if (releasedControl) {
                      done = 1;
                    }
                  } else {
                    // The generation moved on: treat the retry as done without a request.
                    done = 1;
                  }
                } catch (Throwable caught) {
                  failure = caught;
                  break unlockAndThrow;
                }
                lockedMutex.unlock(null);
                if (done != 0) {
                  break;
                }
                if (++attempt >= limit) {
                  break exhausted;
                }
                delayMs = delays[attempt];
                slot0 = delays;
                slot1 = null;
                slot2 = null;
                this.attempt = attempt;
                this.attemptLimit = limit;
                this.delayMs = delayMs;
                this.label = 1;
                if (Delays.delay(this, delayMs) == suspended) {
                  return suspended;
                }
              }
              return Unit.INSTANCE;
            }
            // All tries failed: drop the held flag locally under the mutex, but only if no stop,
            // close or lease loss happened since launch.
            finalController = controller;
            finalMutex = finalController.mutex;
            finalGeneration = generation;
            slot0 = finalMutex;
            slot1 = finalController;
            slot2 = null;
            this.attempt = finalGeneration;
            this.label = 4;
            if (finalMutex.lock(null, this) == suspended) {
              return suspended;
            }
          }
          try {
            if (finalGeneration == finalController.releaseGeneration.get()) {
              finalController.controlHeld = false;
            }
            return Unit.INSTANCE;
          } finally {
            // The finally unlocks whether or not the generation matched.
            finalMutex.unlock(null);
          }
        }
        try {
          return suspended;
        } catch (Throwable caught) {
          failure = caught;
        }
      }
      // Any failure raised while the mutex is held unlocks it before being rethrown.
      lockedMutex.unlock(null);
      throw failure;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Rethrows any Throwable without a throws clause through an unchecked cast to the type variable;
   * it never returns normally, and its return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
