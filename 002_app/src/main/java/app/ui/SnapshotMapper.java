/*
 * Copies a session's timing marks, elapsed time, load counts and cached and background flags into
 * a new StatsSnapshot, in constructor order.
 */
package app.ui;

public abstract class SnapshotMapper {
   public static final StatsSnapshot A00(SessionStats stats) {
      return new StatsSnapshot(stats.startedAt, stats.renderedAt, stats.loadedAt, stats.completedAt, stats.visibleAt, stats.interactiveAt, stats.createdAt, stats.elapsedMs, stats.itemsLoaded, stats.bytesLoaded, stats.isCached, stats.isBackground);
   }
}
