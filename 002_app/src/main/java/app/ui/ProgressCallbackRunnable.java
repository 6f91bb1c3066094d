/*
 * Reports one float progress value to the callback and logs any Exception the callback throws
 * instead of rethrowing it, so such an exception does not reach the thread running this.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ProgressCallbackRunnable implements Runnable {
   public final MemeExporter exporter;
   public final Function1 callback;
   public final float progress;

   public ProgressCallbackRunnable(MemeExporter exporter, Function1 callback, float progress) {
      this.exporter = exporter;
      this.callback = callback;
      this.progress = progress;
   }

   @Override
   public final void run() {
      Function1 callback = this.callback;
      float progress = this.progress;
      ExporterCompanion companion = MemeExporter.companion;
      try {
         CallbackUtils.invokeFloat(callback, progress);
      } catch (Exception e) {
         BuildApi18.logMessage("MemeExporter", "Meme export progress callback failed", e);
      }
   }
}
