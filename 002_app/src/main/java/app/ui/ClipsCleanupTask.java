/*
 * Keeps a permission flow and an index it never uses; calling cleanup() changes nothing.
 */
package app.ui;

// Cleanup task that does nothing.
public final class ClipsCleanupTask implements CleanupTask {
   public final int kind;
   public final Object owner;

   public ClipsCleanupTask(PermissionFlow container, int index) {
      this.kind = index;
      this.owner = container;
   }

   @Override
   public void cleanup() {
   }
}
