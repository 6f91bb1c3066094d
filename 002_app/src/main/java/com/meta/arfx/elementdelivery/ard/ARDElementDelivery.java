package com.meta.arfx.elementdelivery.ard;

import X.CollectionHelper;
import X.FlagHelper;
import X.Preconditions;
import X.CollectionUtils3;
import X.DeliveryOptions;
import X.OperationPhase;
import X.ElementRequest;
import X.DeliveryError;
import X.CacheRequest;
import X.ReferenceCacheRequest;
import X.DeliveryHandle;
import X.ProgressListener;
import X.CompletionCallback;
import X.ArchiveCompletionCallback;
import X.ElementDelivery;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * {@link ElementDelivery} backed by ARD, a thin delegate over {@link ARDElementDeliveryFacade}.
 *
 * <p>Each started call's {@link NativeARDCancellationToken} is kept in [pendingTokens] until its
 * completion runs, so {@link #close()} can cancel calls still in flight. [close] drains the set
 * under [stateLock], and every start re-checks [closed] under the same lock before adding, so no
 * call can register after the drain and escape cancellation.
 */
public final class ARDElementDelivery implements ElementDelivery {

  /**
   * Every native call is started through this facade. The constructor rejects a null facade.
   */
  public final ARDElementDeliveryFacade facade;

  // Guards [closed] and [pendingTokens].
  public final Object stateLock = CollectionHelper.createLock();

  // Tokens of started calls whose completion has not yet run.
  public final Set<NativeARDCancellationToken> pendingTokens = CollectionHelper.createSet();

  /**
   * Volatile so the unlocked fast-path reads see a close() from another thread. It is written only
   * under [stateLock] and only ever goes from false to true.
   */
  public volatile boolean closed;

  public ARDElementDelivery(ARDElementDeliveryFacade facade) {
    Preconditions.checkNotNull(facade);
    this.facade = facade;
  }

  @Override
  public boolean getSupportsArchives() {
    // acquireArchive is implemented, so archives are always reported as supported.
    return true;
  }

  @Override
  public DeliveryHandle prefetch(ElementRequest request) {
    Preconditions.checkNotNull(request);
    // A closed delivery starts no prefetch and hands out a handle that does nothing.
    if (closed) return ARDElementDelivery$prefetch$1.INSTANCE;
    ARDResolvedPackageRequest ardRequest = ARDElementDeliveryKt.toArdRequest(request);
    NativeARDCancellationToken tok = facade.prefetch(ardRequest);
    // close() may have run concurrently: a token created after it is cancelled at once.
    boolean closedNow;
    // Prefetch tokens are never added to [pendingTokens], so close() cannot reach them. This
    // locked re-read is the only check against a close() that ran after the unlocked test above.
    synchronized (stateLock) {
      closedNow = closed;
    }
    if (closedNow) {
      tok.cancel();
    }
    return new ARDElementDelivery$prefetch$2(tok);
  }

  @Override
  public DeliveryHandle acquire(ElementRequest request, DeliveryOptions options,
      Executor callbackExecutor, ProgressListener progress, CompletionCallback onComplete) {
    boolean checked = FlagHelper.checkNotNulls(request, options, callbackExecutor);
    Preconditions.checkNotNullParameter(onComplete);
    ARDResolvedPackageRequest ardRequest = ARDElementDeliveryKt.toArdRequest(request);
    OperationPhase operationPhase = OperationPhase.DOWNLOAD;
    // This unlocked early exit starts no native call, and onComplete gets the closed-cancelled
    // error on callbackExecutor. The locked re-check below catches a close() that lands after this
    // read.
    if (closed) {
      return submitClosedCancelled(callbackExecutor, onComplete, operationPhase);
    }
    NativeARDDeliveryCall call = facade.acquire(ardRequest, options.config);
    NativeARDCancellationToken tok = call.cancellationToken();

    boolean cancelNow = false;
    // The check and the add must share one critical section with close()'s drain. Otherwise a
    // token added just after the drain would never be cancelled. A token that loses the race is
    // cancelled but still handed to the executor, so its completion still runs.
    synchronized (stateLock) {
      if (closed) {
        cancelNow = true;
      } else {
        pendingTokens.add(tok);
      }
    }
    if (cancelNow) {
      tok.cancel();
    }

    // Whoever sets [claimed] first owns the completion: the executor closure or the rejection
    // path below.
    AtomicBoolean claimed = CollectionHelper.createAtomicBoolean(false);
    // The closure claims completion before it awaits. If execute throws first, this path takes the
    // claim and undoes the start. If the closure already claimed, as with an inline executor that
    // ran it and then threw, the failure is only logged and the handle is still returned.
    try {
      callbackExecutor.execute(new ARDElementDelivery$kickAndTrack$1(claimed, call, operationPhase,
          progress, onComplete, this, tok));
    } catch (Throwable t) {
      if (claimed.compareAndSet(false, checked)) {
        tok.cancel();
        synchronized (stateLock) {
          pendingTokens.remove(tok);
        }
        // The call is released here only on the rejection path. Otherwise the closure releases it
        // once completion has run.
        call.releaseHybrid();
        throw t;
      }
      ARDElementDeliveryKt.logFailure(
          "inline executor closure threw after completion was claimed", t);
    }
    // Cancelling the handle only signals the native token. Untracking and release stay with the
    // closure.
    return new ARDElementDelivery$kickAndTrack$3(tok);
  }

  @Override
  public DeliveryHandle acquireArchive(ElementRequest request, DeliveryOptions options,
      Executor callbackExecutor, ProgressListener progress, ArchiveCompletionCallback onComplete) {
    boolean checked = FlagHelper.checkNotNulls(request, options, callbackExecutor);
    Preconditions.checkNotNullParameter(onComplete);

    // Closed short-circuit: no native call is started.
    if (closed) {
      DeliveryError cancelled = ARDElementDeliveryKt.closedCancelledError(OperationPhase.DOWNLOAD);
      return ARDElementDeliveryKt.dispatchClosedCancelled(callbackExecutor,
          new ARDElementDelivery$acquireArchive$1(onComplete, cancelled));
    }

    ARDResolvedPackageRequest ardRequest = ARDElementDeliveryKt.toArdRequest(request);
    NativeARDArchiveCall call = facade.acquireArchive(ardRequest, options.config);
    NativeARDCancellationToken tok = call.cancellationToken();

    boolean cancelNow = false;
    synchronized (stateLock) {
      if (closed) {
        cancelNow = true;
      } else {
        pendingTokens.add(tok);
      }
    }
    if (cancelNow) {
      tok.cancel();
    }

    // Same claim discipline as in acquire: a rejected hand-off cancels, untracks and releases the
    // call before rethrowing.
    AtomicBoolean claimed = CollectionHelper.createAtomicBoolean(false);
    try {
      callbackExecutor.execute(
          new ARDElementDelivery$acquireArchive$2(claimed, call, progress, this, onComplete, tok));
    } catch (Throwable t) {
      if (claimed.compareAndSet(false, checked)) {
        tok.cancel();
        synchronized (stateLock) {
          pendingTokens.remove(tok);
        }
        // On this path an archive call is freed with both release() and releaseHybrid().
        call.release();
        call.releaseHybrid();
        throw t;
      }
      ARDElementDeliveryKt.logFailure(
          "inline executor archive closure threw after completion was claimed", t);
    }
    return new ARDElementDelivery$acquireArchive$4(tok);
  }

  @Override
  public DeliveryHandle openCached(CacheRequest request, Executor callbackExecutor,
      CompletionCallback onComplete) {
    boolean checked = FlagHelper.checkNotNulls(request, callbackExecutor, onComplete);
    OperationPhase operationPhase = OperationPhase.CACHE_LOOKUP;
    if (closed) {
      return submitClosedCancelled(callbackExecutor, onComplete, operationPhase);
    }
    // Only a ReferenceCacheRequest carries a hint. Any other CacheRequest passes null.
    NativeARDDeliveryCall call = facade.openCachedReference(request.getReference().value,
        request instanceof ReferenceCacheRequest ? ((ReferenceCacheRequest) request).hint : null);
    NativeARDCancellationToken tok = call.cancellationToken();

    boolean cancelNow = false;
    synchronized (stateLock) {
      if (closed) {
        cancelNow = true;
      } else {
        pendingTokens.add(tok);
      }
    }
    if (cancelNow) {
      tok.cancel();
    }

    AtomicBoolean claimed = CollectionHelper.createAtomicBoolean(false);
    try {
      // A cache lookup reports no progress, so the closure gets a null listener.
      callbackExecutor.execute(new ARDElementDelivery$kickAndTrack$1(claimed, call, operationPhase,
          null, onComplete, this, tok));
    } catch (Throwable t) {
      if (claimed.compareAndSet(false, checked)) {
        tok.cancel();
        synchronized (stateLock) {
          pendingTokens.remove(tok);
        }
        call.releaseHybrid();
        throw t;
      }
      ARDElementDeliveryKt.logFailure(
          "inline executor closure threw after completion was claimed", t);
    }
    return new ARDElementDelivery$kickAndTrack$3(tok);
  }

  /**
   * Shared start path: launches the native call, tracks its token, and hands completion to
   * {@code callbackExecutor}. If the executor rejects the hand-off before the closure has claimed
   * completion, the token is cancelled and untracked, the call released, and the failure rethrown.
   */
  private DeliveryHandle kickAndTrack(Executor callbackExecutor, ProgressListener progress,
      CompletionCallback onComplete, OperationPhase operationPhase,
      Function0<NativeARDDeliveryCall> nativeCall) {
    if (closed) {
      return submitClosedCancelled(callbackExecutor, onComplete, operationPhase);
    }
    NativeARDDeliveryCall call = nativeCall.invoke();
    NativeARDCancellationToken tok = call.cancellationToken();

    boolean cancelNow = false;
    synchronized (stateLock) {
      if (closed) {
        cancelNow = true;
      } else {
        pendingTokens.add(tok);
      }
    }
    if (cancelNow) {
      tok.cancel();
    }
    AtomicBoolean claimed = CollectionHelper.createAtomicBoolean(false);
    try {
      callbackExecutor.execute(new ARDElementDelivery$kickAndTrack$1(claimed, call, operationPhase,
          progress, onComplete, this, tok));
    } catch (Throwable t) {
      if (claimed.compareAndSet(false, true)) {
        tok.cancel();
        synchronized (stateLock) {
          pendingTokens.remove(tok);
        }
        call.releaseHybrid();
        throw t;
      }
      ARDElementDeliveryKt.logFailure(
          "inline executor closure threw after completion was claimed", t);
    }

    return new ARDElementDelivery$kickAndTrack$3(tok);
  }

  private DeliveryHandle submitClosedCancelled(Executor callbackExecutor,
      CompletionCallback onComplete, OperationPhase operationPhase) {
    // The cancelled outcome of a closed delivery is dispatched on `callbackExecutor`, never inline.
    DeliveryError cancelled = ARDElementDeliveryKt.closedCancelledError(operationPhase);
    return ARDElementDeliveryKt.dispatchClosedCancelled(callbackExecutor,
        new ARDElementDelivery$submitClosedCancelled$1(onComplete, cancelled));
  }

  @Override
  public void close() {
    // One-shot drain: copy and clear the tracked tokens under the lock, then cancel each of them.
    List<NativeARDCancellationToken> tokens;
    synchronized (stateLock) {
      // A second close() returns here without cancelling anything again.
      if (closed) return;
      closed = true;
      tokens = CollectionUtils3.toList(pendingTokens);
      pendingTokens.clear();
    }
    // Cancelling outside the lock keeps native cancel work from blocking starters and closures
    // waiting on [stateLock]. The set is already cleared, so a closure's later remove() of these
    // tokens finds nothing.
    for (NativeARDCancellationToken tok : tokens) {
      tok.cancel();
    }
  }
}
