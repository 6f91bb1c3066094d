/*
 * Runs a coordinator submission under a lock. run takes lock and wraps the coordinator and that
 * lock in a Listener7. It then submits the task key and name to the coordinator along with the
 * second lock.
 */
package app.ui;

public final class LockedCoordinatorTask implements Runnable {
    public final Lockable lock;
    public final SyncCoordinator managedEntity;
    public final Lockable otherLock;
    public final TaskKey taskKey;
    public final String taskName;

    public LockedCoordinatorTask(SyncCoordinator managedEntity, Lockable lock, Lockable otherLock, TaskKey taskKey, String taskName) {
        this.managedEntity = managedEntity;
        this.lock = lock;
        this.otherLock = otherLock;
        this.taskKey = taskKey;
        this.taskName = taskName;
    }

    @Override
    public final void run() {
        // run never releases this lock itself; the Listener7 built next receives the same lock.
        this.lock.lock();
        SyncCoordinator syncCoordinator = this.managedEntity;
        Listener7 listener7 = new Listener7(223, syncCoordinator, this.lock);
        SyncCoordinator.submitLocked(syncCoordinator, this.otherLock, this.taskKey, this.taskName, listener7, 0);
    }
}
