/*
 * Builds a SyncCaptureSession from the builder's public fields. The camera info provider, handler,
 * executor and scheduler are copied onto the session. Two quirk registries set boolean flags and
 * one quirk object on helper objects attached to the session. quirks drives the orientation,
 * secondary-session surface and stuck-session checks, and secondaryQuirks drives the TextureView,
 * onClosed and 3A-thread checks. Both registries must be set before buildConfig, because both are
 * queried directly; the other fields are copied even when null.
 */
package app.ui;

import android.os.Handler;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk;
import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraSessionConfigBuilder {
    public SessionRegistry3 cameraInfoProvider;
    public Handler handler;
    public ScheduledExecutorService scheduler;
    public QuirkRegistry quirks;
    public QuirkRegistry secondaryQuirks;
    public Executor executor;

    /**
     * Each call builds a new, independent session with its own locks and helpers, while the
     * handler, executor and scheduler objects are shared across all the sessions built.
     */
    public final SyncCaptureSession buildConfig() {
        QuirkRegistry quirks = this.quirks;
        QuirkRegistry secondaryQuirks = this.secondaryQuirks;
        SessionRegistry3 cameraInfoProvider = this.cameraInfoProvider;
        Executor executor = this.executor;
        ScheduledExecutorService scheduler = this.scheduler;
        Handler handler = this.handler;

        SyncCaptureSession stuckHandlingCaptureSession = new SyncCaptureSession();
        stuckHandlingCaptureSession.stateLock = ObjectHelpers.newObject();
        // A new session starts with no releasables, and with open, cancel and close all not yet
        // requested; the closed flag below also starts false.
        stuckHandlingCaptureSession.releasables = null;
        stuckHandlingCaptureSession.openCalled = false;
        stuckHandlingCaptureSession.cancelRequested = false;
        stuckHandlingCaptureSession.closeCalled = false;
        stuckHandlingCaptureSession.sessionTracker = cameraInfoProvider;
        stuckHandlingCaptureSession.handler = handler;
        stuckHandlingCaptureSession.executor = executor;
        stuckHandlingCaptureSession.scheduler = scheduler;
        stuckHandlingCaptureSession.interruptLock = ObjectHelpers.newObject();
        stuckHandlingCaptureSession.closed = ObjectHelpers.newAtomicBoolean(false);

        ReleaseHelper captureSessionState = new ReleaseHelper();
        captureSessionState.textureViewIsClosed = secondaryQuirks.hasQuirk(TextureViewIsClosedQuirk.class);
        captureSessionState.previewOrientationIncorrect = quirks.hasQuirk(PreviewOrientationIncorrectQuirk.class);
        captureSessionState.configureSurfaceToSecondarySessionFail = quirks.hasQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class);
        stuckHandlingCaptureSession.captureSessionState = captureSessionState;

        // Either quirk alone turns on stuck-session handling in the timeout controller; with both
        // absent it stays off.
        boolean stuckQuirkDetected = quirks.hasQuirk(CaptureSessionStuckQuirk.class) || quirks.hasQuirk(IncorrectCaptureStateQuirk.class);

        TimeoutController timeoutController = new TimeoutController();
        // Collections.synchronizedList makes each single add or remove synchronized, but iterating
        // the list still needs a lock on the list itself.
        timeoutController.timeouts = Collections.synchronizedList(CollectionUtils4.newArrayList());
        timeoutController.stuckQuirkDetected = stuckQuirkDetected;
        stuckHandlingCaptureSession.timeoutController = timeoutController;

        CaptureState3 captureState = new CaptureState3();
        // The quirk object itself is kept here, not a yes/no flag as for the other quirks.
        captureState.onClosedNotCalledQuirk = secondaryQuirks.getQuirk(CaptureSessionOnClosedNotCalledQuirk.class);
        stuckHandlingCaptureSession.stateHolder = captureState;

        SessionConfig5 mSessionConfig = new SessionConfig5();
        mSessionConfig.preview3AThreadCrash =
                secondaryQuirks.hasQuirk(Preview3AThreadCrashQuirk.class);
        stuckHandlingCaptureSession.config = mSessionConfig;
        // The same scheduler is stored twice, both as scheduler and as timeoutScheduler.
        stuckHandlingCaptureSession.timeoutScheduler = scheduler;

        return stuckHandlingCaptureSession;
    }
}
