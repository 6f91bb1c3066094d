package app.ui;

import java.util.concurrent.Semaphore;

public final class SemaphoreGuardedTask implements RegistrationHandle {
    public TaskBody task;
    public BitmapReleaser listener;
    public Semaphore semaphore;

    // Runs the task only when no other run currently holds the permit.
    @Override
    public void onEvent(PoolEvent poolEvent) {
        Semaphore semaphore = this.semaphore;
        // tryAcquire doesn't block, so an event that arrives while the permit is held is dropped,
        // not queued. finally releases the permit even if execute throws.
        if (semaphore.tryAcquire()) {
            try {
                this.task.execute();
            } finally {
                semaphore.release();
            }
        }
    }
}
