/*
 * Gathers frame jank counters for a SurfaceView by registering jankListener on its root surface
 * control, with callbacks delivered on the context's main executor. Counters are read and written
 * through the public static accessors; getJankData and reset act only after start, flushing
 * pending jank data and copying the counters into a new JankData. reset then zeroes the counters,
 * and stop flushes, ends the registration after lastFrame and takes a final copy.
 */
package app.ui;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class JankDataCollector implements JankCollector {
    public long vsyncTime;
    public long startTime;
    public long frameCount;
    public long lastFrame;
    public volatile FrameListener frameListener;
    public long jankCount;
    /**
     * Latest copy of the counters; null until resetMetrics first runs, so getJankData returns null
     * before any start or stop.
     */
    public JankData frameMetrics;
    public boolean started;
    public SurfaceControl.OnJankDataListenerRegistration jankRegistration;
    public long endTime;
    /**
     * One listener instance per collector, so every start registers the same object.
     */
    public final SurfaceControl.OnJankDataListener jankListener = (SurfaceControl.OnJankDataListener) new JankDataForwarder(this);

    @Override
    public final void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public static final long getStartTime(JankDataCollector ne) {
        return ne.startTime;
    }

    public static final long getEndTime(JankDataCollector ne) {
        return ne.endTime;
    }

    public static final long getFrameCount(JankDataCollector ne) {
        return ne.frameCount;
    }

    public static final long getJankCount(JankDataCollector ne) {
        return ne.jankCount;
    }

    public static final long getVsyncTime(JankDataCollector ne) {
        return ne.vsyncTime;
    }

    public static final FrameListener getFrameListener(JankDataCollector ne) {
        return ne.frameListener;
    }

    public static void resetMetrics(JankDataCollector ne) {
        long j = ne.vsyncTime;
        long j2 = ne.frameCount;
        long j3 = ne.endTime;
        long j4 = ne.startTime;
        long j5 = ne.jankCount;
        JankData data = new JankData();
        data.vsyncTime = j;
        data.frameCount = j2;
        data.endTime = j3;
        data.startTime = j4;
        data.jankCount = j5;
        // A volatile write before publishing acts as a store fence, so the JankData fields are
        // written before frameMetrics points to it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ne.frameMetrics = data;
    }

    public static final void setStartTime(JankDataCollector ne, long j) {
        ne.startTime = j;
    }

    public static final void setEndTime(JankDataCollector ne, long j) {
        ne.endTime = j;
    }

    public static final void setFrameCount(JankDataCollector ne, long j) {
        ne.frameCount = j;
    }

    public static final void setLastFrame(JankDataCollector ne, long j) {
        ne.lastFrame = j;
    }

    public static final void setJankCount(JankDataCollector ne, long j) {
        ne.jankCount = j;
    }

    public static final void setVsyncTime(JankDataCollector ne, long j) {
        ne.vsyncTime = j;
    }

    public final boolean isStarted() {
        return started;
    }

    @Override
    public final JankData getJankData() {
        if (this.started) {
            SurfaceControl.OnJankDataListenerRegistration onJankDataListenerRegistration = this.jankRegistration;
            if (onJankDataListenerRegistration != null) {
                // flush asks the platform to deliver pending jank data before the counters are
                // copied.
                onJankDataListenerRegistration.flush();
            }
            resetMetrics(this);
        }
        return this.frameMetrics;
    }

    @Override
    public final void reset() {
        if (this.started) {
            SurfaceControl.OnJankDataListenerRegistration onJankDataListenerRegistration = this.jankRegistration;
            if (onJankDataListenerRegistration != null) {
                onJankDataListenerRegistration.flush();
            }
            // Copy before zeroing so data gathered so far stays in frameMetrics; lastFrame is not
            // reset here.
            resetMetrics(this);
            this.vsyncTime = 0L;
            this.frameCount = 0L;
            this.endTime = 0L;
            this.startTime = 0L;
            this.jankCount = 0L;
        }
    }

    @Override
    public final void start(SurfaceView surfaceView) {
        Executor mainExecutor = surfaceView.getContext().getMainExecutor();
        Preconditions.checkNotNull(mainExecutor);
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        // A view not attached to a window has no root surface control, and start throws instead of
        // registering.
        if (rootSurfaceControl != null) {
            this.vsyncTime = 0L;
            this.frameCount = 0L;
            this.endTime = 0L;
            this.startTime = 0L;
            this.jankCount = 0L;
            this.lastFrame = 0L;
            this.jankRegistration = rootSurfaceControl.registerOnJankDataListener(mainExecutor, this.jankListener);
            // started becomes true only after registration, so a failed start leaves it false and
            // getJankData and reset do no flushing.
            this.started = true;
            return;
        }
        throw CollectionUtils4.newException("Root surface control not available");
    }

    @Override
    public final void stop() {
        // Cleared first so getJankData and reset stop flushing and copying even before the
        // registration is removed.
        this.started = false;
        SurfaceControl.OnJankDataListenerRegistration onJankDataListenerRegistration = this.jankRegistration;
        if (onJankDataListenerRegistration != null) {
            onJankDataListenerRegistration.flush();
            // Registration ends after the frame id held in lastFrame; the field is then nulled, so
            // a second stop only takes another copy.
            onJankDataListenerRegistration.removeAfter(this.lastFrame);
        }
        this.jankRegistration = null;
        resetMetrics(this);
    }
}
