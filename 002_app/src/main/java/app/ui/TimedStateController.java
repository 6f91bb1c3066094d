/*
 * Runs a timed start step on top of a FrameProcessor, with state moving among PENDING, STARTING,
 * ACTIVE, IDLE and CANCELLED. setPaused(true) starts the step and arms a 6-second timeout. prepare
 * returns an active step to IDLE, while cancel, close and finishStep end it for good. release
 * marks it CANCELLED with no callbacks, so a later cancel fires none either.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TimedStateController implements TaskRunner9 {
   public Integer state;
   public FrameProcessor frameProcessor;
   public CaptureState2 errorListener;
   public TaskDispatcher dispatcher;
   public Cancelable3 timeoutTimer;
   public Function0 onStarting;
   public Function0 onStopped;

   @Override
   public final void begin() {
   }

   @Override
   public final void close() {
      this.cancel();
   }

   @Override
   public final boolean isReady() {
      return this.state == Constants2.ACTIVE;
   }

   @Override
   public final void reset() {
   }

   @Override
   public final void release() {
      this.state = Constants2.CANCELLED;
      Cancelable3 timer = this.timeoutTimer;
      if (timer != null) {
         timer.cancel();
      }
   }

   @Override
   public final void setPaused(boolean paused) {
      // Only PENDING starts; STARTING is set first so repeat calls are ignored. The timeout, the
      // resume on the processor's queue and the error relay are wired here.
      if (paused && this.state == Constants2.PENDING) {
         this.state = Constants2.STARTING;
         this.onStarting.invoke();
         CaptureState2 listener = this.errorListener;
         ViewCleanupLambda onTimeout = new ViewCleanupLambda(this, 10);
         this.timeoutTimer = listener.scheduler.schedule(new TimeoutTask(7, onTimeout, listener), 6000L);
         FrameProcessor processor = this.frameProcessor;
         ViewCleanupLambda onResumed = new ViewCleanupLambda(this, 12);
         ClickAction5.schedule(processor.eventQueue, onResumed, processor, 21);
         TaskDispatcher taskDispatcher = this.dispatcher;
         ViewCleanupLambda onError = new ViewCleanupLambda(this, 13);
         taskDispatcher.post(new ErrorRelayTask(listener, onError));
      }
   }

   @Override
   public final void flush() {
      this.dispatcher.setSuspended(false);
   }

   @Override
   public final void finishStep() {
      this.cancel();
   }

   @Override
   public final void prepare() {
      Integer current = this.state;
      // CANCELLED and IDLE are left alone. ACTIVE pauses the layer and returns to IDLE, and any
      // other state, such as STARTING, is cancelled.
      if (current != Constants2.CANCELLED) {
         Integer idle = Constants2.IDLE;
         if (current != idle) {
            if (current == Constants2.ACTIVE) {
               this.state = idle;
               Cancelable3 timer = this.timeoutTimer;
               if (timer != null) {
                  timer.cancel();
               }

               this.frameProcessor.pauseLayer();
               this.onStopped.invoke();
               return;
            }

            this.cancel();
         }
      }
   }

   @Override
   public final void cancel() {
      Integer current = this.state;
      Integer cancelled = Constants2.CANCELLED;
      // Runs once: later calls see CANCELLED and return, so detach and onStopped never repeat.
      if (current != cancelled) {
         this.state = cancelled;
         Cancelable3 timer = this.timeoutTimer;
         if (timer != null) {
            timer.cancel();
         }

         this.frameProcessor.detach();
         this.onStopped.invoke();
      }
   }
}
