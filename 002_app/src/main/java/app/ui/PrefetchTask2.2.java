/*
 * The files and request for one prefetch run, plus a volatile cancel flag that PrefetchRunnable
 * polls during reads.
 */
package app.ui;

public final class PrefetchTask2 {
   public PrefetchFileList files;
   public PrefetchRequest3 request;
   public volatile boolean cancelled;
}
