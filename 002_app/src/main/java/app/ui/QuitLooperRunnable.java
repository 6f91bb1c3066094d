package app.ui;

import android.os.HandlerThread;

public final class QuitLooperRunnable implements Runnable {
   public final PlayerState2 owner;

   public QuitLooperRunnable(PlayerState2 owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      PlayerState2 player = this.owner;
      LogSink logSink = PlayerState2.LOG_SINK;
      // The handler's looper thread must be a HandlerThread. The check throws before the cast
      // otherwise.
      Thread thread = player.handler.getLooper().getThread();
      Preconditions.requireInstance(thread, StringTable.lookupString(2380));
      ((HandlerThread)thread).quit();
   }
}
