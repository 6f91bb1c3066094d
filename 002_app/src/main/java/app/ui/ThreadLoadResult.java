/*
 * Carries the result of a thread load: the data source, the loaded items, and whether the load was
 * a backfill.
 */
package app.ui;

import java.util.List;

public final class ThreadLoadResult {
   public final boolean isBackfill;
   public final List items;
   public final ThreadDataSource source;

   public ThreadLoadResult(ThreadDataSource source, List items, boolean isBackfill) {
      this.isBackfill = isBackfill;
      this.items = items;
      this.source = source;
   }
}
