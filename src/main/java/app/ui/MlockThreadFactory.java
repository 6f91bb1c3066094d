/*
 * Thread factory for daemon threads named "mlock-prefetch", which do not keep the JVM running at
 * exit.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class MlockThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "mlock-prefetch");
      thread.setDaemon(true);
      return thread;
   }
}
