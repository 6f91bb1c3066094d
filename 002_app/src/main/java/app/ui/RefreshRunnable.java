/*
 * Holds a content source and a processor so the pair can run later as a Runnable. When run, it
 * passes both to the static ContentProcessor.process and keeps no other state.
 */
package app.ui;

public final class RefreshRunnable implements Runnable {
   public final ContentSource dataSource;
   public final ContentProcessor dataProcessor;

   public RefreshRunnable(final ContentSource source, final ContentProcessor processor) {
      this.dataSource = source;
      this.dataProcessor = processor;
   }

   @Override
   public final void run() {
      ContentProcessor processor = this.dataProcessor;
      ContentProcessor.process(this.dataSource, processor);
   }
}
