/*
 * Holds a surface output's state and notifies its consumer on the consumer's own executor.
 * notifyConsumer reads the executor and consumer under lock. If either is missing it records a
 * pending notification, if the output is closed it does nothing, and otherwise it clears the
 * pending flag and dispatches a ConsumerDispatch after leaving the lock. close sets closed under
 * the same lock, so later notifyConsumer calls dispatch nothing, and then completes the deferred
 * close handle.
 */
package X;

import android.graphics.Matrix;
import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import app.ui.CloseCompleter;
import app.ui.ConsumerDispatch;
import app.ui.Logger7;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class YNf implements oql {
    public Surface surface;
    public Executor consumerExecutor;
    public Consumer surfaceConsumer;
    public ListenableFuture terminationFuture;
    public CloseCompleter deferredCloseHandle;
    public Object lock;
    public int imageFormat;
    public Size resolution;
    public boolean closed;
    public boolean pendingNotification;
    public RhZ surfaceRequest;
    public float[] identityMatrix;
    public float[] workingMatrix;
    public float[] displayTransformMatrix;
    public float[] texTransformMatrix;
    public Matrix sensorToBufferTransform;

    @Override
    public final void close() {
        // Only the closed flag is guarded by lock; the handle is completed after the lock is
        // released, on every close call.
        synchronized (lock) {
            if (!closed) {
                closed = true;
            }
        }

        deferredCloseHandle.complete(null);
    }

    public final void notifyConsumer() {
        // Holds the consumer handed to the executor.
        AtomicReference launcher = new AtomicReference();

        Executor executor;
        synchronized (lock) {
            if (consumerExecutor == null || surfaceConsumer == null) {
                // Records that a notification was asked for before both the executor and the
                // consumer were set.
                pendingNotification = true;
                executor = null;
            } else if (closed) {
                executor = null;
            } else {
                launcher.set(surfaceConsumer);
                executor = consumerExecutor;
                pendingNotification = false;
            }
        }

        // execute is called outside the synchronized block, so an executor that runs tasks inline
        // does not call the consumer while this thread holds lock.
        if (executor != null) {
            try {
                executor.execute(new ConsumerDispatch(this, launcher));
            } catch (RejectedExecutionException e) {
                Logger7.log("SurfaceOutputImpl");
            }
        }
    }
}
