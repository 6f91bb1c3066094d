/*
 * Opens a camera capture session for a SyncCaptureSession, using the device, session config and
 * output list given at construction. openSession may first close every tracked session. Then,
 * under the session's state lock, it either fails fast if cancellation was requested, or registers
 * the session as opening, starts the open task and returns a future for it. A SessionCloser is
 * attached to that open future.
 */
package app.ui;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class SyncCaptureSessionOpener implements SessionOpener {
    public final SyncCaptureSession opener ;
    public final SessionConfig config ;
    public final CameraDevice cameraDevice ;
    public final List outputs ;

    public SyncCaptureSessionOpener(CameraDevice cameraDevice, SyncCaptureSession captureSession, SessionConfig sessionConfig, List list) {
        this.opener = captureSession;
        this.cameraDevice = cameraDevice;
        this.config = sessionConfig;
        this.outputs = list;
    }

    @Override
    public final ListenableFuture openSession(Object obj) {
        SyncCaptureSession session = this.opener;
        CameraDevice device = this.cameraDevice;
        SessionConfig config = this.config;
        List outputs = this.outputs;
        // Tracked sessions are closed before stateLock is taken.
        if (session.config.releaseOnOpen) {
            Iterator iterator = session.sessionTracker.getSessions().iterator();
            while (iterator.hasNext()) {
                ((SessionCallback) iterator.next()).close();
            }
        }
        Logger7.log("SyncCaptureSessionImpl");
        synchronized (session.stateLock) {
            if (session.cancelRequested) {
                // Once cancelRequested is set, callers get an already failed future carrying a
                // CancellationException instead of an exception thrown here.
                return new FailedFuture(new CancellationException("Opener is disabled"));
            }
            SessionTracker tracker = session.sessionTracker;
            // tracker.lock is taken while stateLock is held, so other code needing both must take
            // them in this order to avoid deadlock.
            synchronized (tracker.lock) {
                tracker.openingSessions.add(session);
            }

            SessionCallbackHolder callbackHolder = new SessionCallbackHolder();
            DeviceCallback callback = new NoOpCallback6();
            callback.device = device;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            callbackHolder.callback = callback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // The open future is stored on the session before the SessionCloser callback is
            // attached to it.
            session.openFuture = SupplierFactory.create(new OpenSessionCallable(session, callbackHolder, config, outputs));
            Futures2.addCallback(new SessionCloser(session, 1), session.openFuture);
            return FutureHelper.wrap(session.openFuture);
        }
    }
}
