/*
 * Drives a camera capture session and feeds sampled frames to analysis. The LayerController
 * methods mostly post work onto eventQueue instead of acting directly. The static helpers move
 * sessionState and captureState through the Constants2 values: openCamera, beginSession and
 * tryStartCapture each advance only from an expected state, while release and handleError tear
 * down. Session start goes through workQueue, and capture submission and temp-file cleanup go
 * through executorService. States are Integer objects compared with ==, so they must be assigned
 * from the Constants2 constants.
 */
package app.ui;

import android.graphics.Rect;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class FrameProcessor implements LayerController {
   public ExecutorService executorService;
   public FrameBuffer frameBuffer;
   public CaptureState2 errorListener;
   public CameraHandle cameraDevice;
   public SessionController workQueue;
   public SessionConfig sessionConfig;
   public boolean hasStarted;
   public boolean isPrepared;
   public boolean stopRequested;
   public boolean shutdownScheduled;
   public PendingRequest pendingRequest;
   public FrameListener listener;
   public Integer sessionState;
   public Integer captureState;
   public Function0 onStopped;
   public EventQueue eventQueue;
   public long startTimeMs;
   public long lastActivityMs;
   public long deadlineMs;
   public Cancelable3 timer;
   public volatile boolean analysisEnabled;
   public volatile long lastAnalyzedMs;
   public volatile Float minScore;

   public static final void openCamera(FrameProcessor processor) {
      // Only a PENDING capture opens the camera. STARTING is set first so a second call is
      // ignored, and an open failure thrown here goes through handleError.
      if (processor.captureState == Constants2.PENDING) {
         processor.captureState = Constants2.STARTING;

         try {
            processor.cameraDevice.open(new OpenCallback(processor));
         } catch (Exception error) {
            handleError(processor, error);
         }
      }
   }

   public static final void beginSession(FrameProcessor processor) {
      // hasStarted makes the start task post at most once while the state stays STARTING, and it
      // also tells release whether shutdown may run at once.
      if (processor.sessionState == Constants2.STARTING && !processor.hasStarted) {
         processor.hasStarted = true;
         SessionController controller = processor.workQueue;
         String sessionId = processor.sessionConfig.sessionId;
         ViewCleanupLambda onStarted = new ViewCleanupLambda(processor, 20);
         ActionListener5 onAction = new ActionListener5(processor, 4);
         ValueFactory2 valueFactory = new ValueFactory2(processor, 22);
         ViewCleanupLambda onFinished = new ViewCleanupLambda(processor, 22);
         Checks.checkNotNull(sessionId);
         controller.queue.post(new StartSessionTask(onFinished, onStarted, valueFactory, onAction, controller, sessionId, 0));
      }
   }

   public static final void tryStartCapture(FrameProcessor processor) {
      // All three conditions must hold; the state moves to SUBMITTING before queuing so a repeated
      // call cannot submit twice.
      if (processor.sessionState == Constants2.PREPARED && processor.isPrepared && processor.captureState == Constants2.SUBMITTING) {
         processor.sessionState = Constants2.SUBMITTING;
         processor.executorService.execute(new EvidenceSubmitTask(processor));
      }
   }

   public static final void release(FrameProcessor processor) {
      // IDLE and ACTIVE are skipped, so a repeat release after the first does nothing. Clearing
      // the listeners stops later callbacks.
      if (processor.sessionState != Constants2.IDLE && processor.sessionState != Constants2.ACTIVE) {
         processor.sessionState = Constants2.IDLE;
         processor.analysisEnabled = false;
         processor.errorListener = null;
         processor.onStopped = null;
         Cancelable3 pendingTimer = processor.timer;
         if (pendingTimer != null) {
            pendingTimer.cancel();
         }

         SessionController controller = processor.workQueue;
         controller.queue.post(new ViewCleanupLambda(controller, 23));
         // A session that never started has no start to wait for, so shutdown is requested right
         // away.
         if (!processor.hasStarted) {
            processor.stopRequested = true;
         }

         // shutdownScheduled makes this run once. TempFileCleaner is queued before shutdown, so
         // the executor still runs it, while later submissions are refused.
         if (processor.stopRequested && !processor.shutdownScheduled) {
            processor.shutdownScheduled = true;
            ExecutorService service = processor.executorService;
            service.execute(new TempFileCleaner(processor));
            service.shutdown();
            processor.eventQueue.stop();
         }

      }
   }

   public static final void handleError(FrameProcessor processor, Exception error) {
      if (processor.sessionState != Constants2.IDLE && processor.sessionState != Constants2.ACTIVE) {
         // The listener is read before release because release nulls errorListener; it hears of
         // the error only while the session was live.
         CaptureState2 currentListener = processor.errorListener;
         release(processor);
         if (currentListener != null) {
            currentListener.reportError(error);
         }

      }
   }

   @Override
   public final void attach() {
      this.eventQueue.post(new SwitchedBackgroundTask(this, 2));
   }

   @Override
   public final void detach() {
      this.eventQueue.post(new ViewCleanupLambda(this, 14));
   }

   @Override
   public final void pauseLayer() {
      this.eventQueue.post(new ViewCleanupLambda(this, 16));
   }

   @Override
   public final void resumeLayer() {
      SwitchingFactory factory = PaintFactory.create(152);
      ClickAction5.schedule(this.eventQueue, factory, this, 21);
   }

   @Override
   public final void setListener(FrameListener listener) {
      ClickAction5.schedule(this.eventQueue, listener, this, 16);
   }

   @Override
   public final void addItem(CameraFrame frame) {
      long timestamp = frame.timestamp;
      boolean keyFrame = frame.isKeyFrame;
      this.eventQueue.post(new FrameTimestampTask(this, 0, timestamp, keyFrame));
   }

   @Override
   public final void bindItem(CameraFrame frame, FrameSummary summary) {
      // Analysis needs analysisEnabled, non-null bounds, a session key and the throttle gap.
      // Bounds are copied so later changes to the summary don't reach the posted task.
      if (this.analysisEnabled) {
         Rect bounds = summary.bounds;
         if (bounds != null) {
            Rect boundsCopy = new Rect(bounds);
            long now = SystemClock.elapsedRealtime();
            // Frames are analyzed at most every 500 ms.
            if (now - this.lastAnalyzedMs >= 500L) {
               String sessionKey = this.sessionConfig.sessionKey;
               if (sessionKey != null) {
                  // motion is the sum of the absolute offsets: dx 3 and dy -4 give 7, which with a
                  // minScore of 5 skips the frame. With no minScore, every throttled frame is
                  // analyzed.
                  float motion = Math.abs(summary.dy) + Math.abs(summary.dx);
                  Number threshold = this.minScore;
                  if (threshold == null || !(motion >= threshold.floatValue())) {
                     int format = frame.format;
                     CameraFrame frameCopy;
                     // Format 35 frames go through FrameConverter. Others get a copy of their
                     // plane bytes so the queued task owns its data, and a frame without plane
                     // data is used as is.
                     if (format == 35) {
                        frameCopy = FrameConverter.convert(null, frame);
                     } else {
                        byte[] data = frame.planeData;
                        if (data == null) {
                           frameCopy = frame;
                        } else {
                           byte[] dataCopy = Arrays.copyOf(data, data.length);
                           Checks.checkNotNullArray(dataCopy);
                           frameCopy = new CameraFrame(frame, dataCopy, format);
                        }
                     }

                     byte[] planeData = frameCopy.planeData;
                     // Nothing is posted if the resulting frame has no plane data.
                     if (planeData != null) {
                        int copyFormat = frameCopy.format;
                        int width = frameCopy.width;
                        int height = frameCopy.height;
                        int rowStride = frameCopy.rowStride;
                        FrameImage image = new FrameImage();
                        image.planeData = planeData;
                        image.format = copyFormat;
                        image.width = width;
                        image.height = height;
                        image.rowStride = rowStride;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.eventQueue.post(new AnalyzeFrameTask(boundsCopy, this, image, sessionKey, motion, now));
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void removeItem(CaptureState2 listener) {
      ClickAction5.schedule(this.eventQueue, listener, this, 17);
   }

   @Override
   public final void clearItems() {
      this.eventQueue.post(new ViewCleanupLambda(this, 18));
   }
}
