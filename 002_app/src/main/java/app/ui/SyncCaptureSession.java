/*
 * Wraps a camera capture session. Most state callbacks are forwarded to a delegate, while a shared
 * SessionRegistry tracks open and active sessions so that closing can propagate activity and
 * readiness to sessions registered ahead of this one. openFuture must be set before onReady or
 * onCaptureSessionClosing; each of those attaches its follow-up callback only on its first call.
 * stateLock guards the open, close and cancel flags and the releasables list, and interruptLock
 * guards releasing pending captures. close runs at most once: it may abort captures, then attaches
 * a CloseListener to the timeout future.
 */
package app.ui;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class SyncCaptureSession extends CaptureSessionBase implements CaptureCallback, CancellableSession {
    public Handler handler;
    public SessionRegistry sessionTracker;
    public CaptureSessionBase delegate;
    public SessionHolder sessionHolder;
    /**
     * Set by the first onReady so only that call attaches an OpenCallback; guarded by stateLock.
     */
    public boolean openCalled;
    public CaptureState stateHolder;
    /**
     * Same single-shot role for onCaptureSessionClosing and its CloseCallback; guarded by
     * stateLock.
     */
    public boolean closeCalled;
    public ReleaseHelper captureSessionState;
    public List pendingCaptures;
    public Executor executor;
    public CaptureSessionExtra extra;
    public Object stateLock;
    /**
     * Released and set to null by releaseCaptureRequests, so its entries run at most once.
     */
    public List releasables;
    public ListenableFuture openFuture;
    public ListenableFuture pendingFuture;
    public ListenableFuture closeFuture;
    public boolean cancelRequested;
    /**
     * Flipped once by close; later calls to close only log.
     */
    public AtomicBoolean closed;
    public TimeoutController timeoutController;
    public SessionConfig config;
    public Object interruptLock;
    public ScheduledExecutorService timeoutScheduler;
    public ScheduledExecutorService scheduler;

    /**
     * Requires setCaptureSession to have run first; getClass throws NullPointerException while the
     * holder is still null.
     */
    public static CameraCaptureSession getCameraSession(Object obj) {
        SyncCaptureSession session = (SyncCaptureSession) obj;
        session.sessionHolder.getClass();
        return ((CameraSessionWrapper) session.sessionHolder.wrapper).session;
    }

    @Override
    public final void prepareSurface(Surface surface, CaptureCallback callback) {
        Objects.requireNonNull(this.delegate);
        this.delegate.prepareSurface(surface, callback);
    }

    @Override
    public final void onConfigured(CaptureCallback callback) {
        Objects.requireNonNull(this.delegate);
        this.delegate.onConfigured(callback);
    }

    @Override
    public final void onConfigureFailed(CaptureCallback callback) {
        Objects.requireNonNull(this.delegate);
        this.delegate.onConfigureFailed(callback);
    }

    @Override
    public final void onReady(CaptureCallback callback) {
        synchronized (this.interruptLock) {
            // Pending captures are released under interruptLock, which is let go before stateLock
            // is taken, so the two locks are not nested here.
            this.captureSessionState.releaseAll(this.pendingCaptures);
        }
        CameraLogger.log("SyncCaptureSessionImpl");
        ListenableFuture future;
        synchronized (this.stateLock) {
            if (!this.openCalled) {
                this.openCalled = true;
                // openFuture must already be set; the check's message points callers to
                // openCaptureSession.
                Checks.checkState(this.openFuture, "Need to call openCaptureSession before using this API.");
                future = this.openFuture;
            } else {
                future = null;
            }
        }
        releaseCaptureRequests();
        this.timeoutController.resetTimeout();
        if (future != null) {
            // The callback is attached after stateLock is left, so it may run at once without
            // holding the lock.
            FutureUtils.addCallback(future, new OpenCallback(callback, this));
        }
    }

    @Override
    public final void onActive(CaptureCallback callback) {
        Objects.requireNonNull(this.delegate);
        releaseCaptureRequests();
        this.timeoutController.resetTimeout();
        this.sessionTracker.onSessionActive(this);
        this.delegate.onActive(callback);
    }

    @Override
    public final void onClosed(CaptureCallback callback) {
        CameraLogger.log("SyncCaptureSessionImpl");
        CaptureState state = this.stateHolder;
        SessionRegistry registry = this.sessionTracker;
        AbstractCollection openSessions;
        synchronized (registry.lock) {
            // Copied under the registry lock so the loops below work on a stable list while other
            // sessions change the registry.
            openSessions = ObjectHelpers.newArrayList(registry.openSessionList);
        }
        AbstractCollection closingSessions = registry.snapshotOpenSessions();
        boolean callbacksNeedUpdates = MiscHelpers.isSet(state.closing);
        if (callbacksNeedUpdates) {
            // Sessions opened before the given one are moved to the active state first.
            AbstractCollection blockers = ObjectHelpers.newEmptyList();
            for (Object session : openSessions) {
                // Iteration stops at the given callback, so only sessions listed before it are
                // collected; if it is absent, every listed session is.
                if (session == callback) {
                    break;
                }
                blockers.add(session);
            }
            for (CaptureCallback blocker : (AbstractCollection<CaptureCallback>) blockers) {
                ((CaptureSessionBase) blocker).onActive(blocker);
            }
        }
        Objects.requireNonNull(this.delegate);
        SessionRegistry activeRegistry = this.sessionTracker;
        synchronized (activeRegistry.lock) {
            // This session moves from the open list to the active list in one locked step.
            activeRegistry.activeSessions.add(this);
            activeRegistry.openSessionList.remove(this);
        }
        // Every session ahead of this one in the snapshot must be a SyncCaptureSession, since each
        // is cast so its capture requests can be released and its timeout reset.
        for (CaptureCallback other : (ArrayList<CaptureCallback>) activeRegistry.snapshotAllSessions()) {
            if (other == this) {
                break;
            }
            SyncCaptureSession otherSession = (SyncCaptureSession) other;
            otherSession.releaseCaptureRequests();
            otherSession.timeoutController.resetTimeout();
        }
        this.delegate.onClosed(callback);
        // After the delegate sees the close, sessions listed before the callback in the earlier
        // snapshot are sent onReady.
        if (callbacksNeedUpdates) {
            AbstractCollection awaitClose = ObjectHelpers.newEmptyList();
            for (Object session : closingSessions) {
                if (session == callback) {
                    break;
                }
                awaitClose.add(session);
            }
            for (CaptureCallback waiting : (AbstractCollection<CaptureCallback>) awaitClose) {
                ((CaptureSessionBase) waiting).onReady(waiting);
            }
        }
    }

    @Override
    public final void onCaptureQueueEmpty(CaptureCallback callback) {
        Objects.requireNonNull(this.delegate);
        this.delegate.onCaptureQueueEmpty(callback);
    }

    @Override
    public final void onCaptureSessionClosing(CaptureCallback callback) {
        ListenableFuture future;
        synchronized (this.stateLock) {
            if (!this.closeCalled) {
                this.closeCalled = true;
                Checks.checkState(this.openFuture, "Need to call openCaptureSession before using this API.");
                future = this.openFuture;
            } else {
                future = null;
            }
        }
        if (future != null) {
            FutureUtils.addCallback(future, new CloseCallback(callback, this));
        }
    }

    public final void releaseCaptureRequests() {
        synchronized (this.stateLock) {
            List list = this.releasables;
            if (list != null) {
                for (Releasable apply : (List<Releasable>) list) {
                    apply.release();
                }
                // Nulling the list turns later calls into no-ops.
                this.releasables = null;
            }
        }
    }

    public final void setCaptureSession(CameraCaptureSession cameraCaptureSession) {
        // Only the first session is stored; later calls keep the existing holder.
        if (this.sessionHolder == null) {
            SessionHolder holder = new SessionHolder();
            CameraSessionWrapper wrapper = new CameraSessionWrapper();
            cameraCaptureSession.getClass();
            wrapper.session = cameraCaptureSession;
            // The volatile writes order the wrapper's field store before the holder and this field
            // are published, so a thread that sees sessionHolder also sees its session.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            holder.wrapper = wrapper;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.sessionHolder = holder;
        }
    }

    public final boolean isOpenFutureDone() {
        boolean isSet;
        synchronized (this.stateLock) {
            ListenableFuture listenableFuture = this.openFuture;
            try {
                isSet = MiscHelpers.isSet(listenableFuture);
            } catch (Throwable th) {
                throw new IllegalMonitorStateException();
            }
        }
        return isSet;
    }

    @Override
    public final boolean cancelPendingOpen() {
        boolean z;
        synchronized (this.interruptLock) {
            // Locks are taken as interruptLock then stateLock. If the open already finished,
            // pending captures are released; otherwise the pending open future is cancelled with
            // interruption.
            if (isOpenFutureDone()) {
                this.captureSessionState.releaseAll(this.pendingCaptures);
            } else {
                Future pending = this.pendingFuture;
                if (pending != null) {
                    pending.cancel(true);
                }
            }
            Future future = null;
            try {
                synchronized (this.stateLock) {
                    // Only the first cancel picks up closeFuture, and it is cancelled after
                    // stateLock is left, even if the block throws.
                    if (!this.cancelRequested) {
                        Future close = this.closeFuture;
                        if (close != null) {
                            future = close;
                        }
                        this.cancelRequested = true;
                    }
                    // True when the open had not finished yet, false if openFuture was already
                    // done.
                    z = !isOpenFutureDone();
                }
            } catch (Throwable th) {
                if (future != null) {
                    future.cancel(true);
                }
                throw th;
            }
            if (future != null) {
                future.cancel(true);
            }
        }
        return z;
    }

    @Override
    public final void close() {
        CameraCaptureSession cameraCaptureSession;
        // The atomic flip makes close run at most once, even under concurrent calls.
        if (!CommonUtils.compareAndSetTrue(this.closed)) {
            CameraLogger.log("SyncCaptureSessionImpl");
            return;
        }
        // Captures are aborted only when config.enabled; a failure is logged and does not stop the
        // rest of close.
        if (this.config.enabled) {
            try {
                CameraLogger.log("SyncCaptureSessionImpl");
                Checks.checkState(this.sessionHolder, "Need to call openCaptureSession before using this API.");
                cameraCaptureSession = ((CameraSessionWrapper) this.sessionHolder.wrapper).session;
                cameraCaptureSession.abortCaptures();
            } catch (Exception e) {
                CameraLogger.log("SyncCaptureSessionImpl");
            }
        }
        CameraLogger.log("SyncCaptureSessionImpl");
        // The listener runs on executor once the timeout future completes.
        this.timeoutController.getFuture().addListener(new CloseListener(this), this.executor);
    }
}
