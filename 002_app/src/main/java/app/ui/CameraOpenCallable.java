/*
 * Runs one of two camera-related jobs chosen by kind. Kind 0 asks the session's camera manager to
 * open the given camera id with a state callback. Any other kind resolves device errors for each
 * account type while holding the shared write lock. Target and argument are cast per kind, so the
 * constructor's values must match the types the chosen kind expects.
 */
package app.ui;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;

import java.util.AbstractCollection;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CameraOpenCallable implements Callable {
    public final String cameraId;
    public final int kind;
    public final Object target;
    public final Object argument;

    public CameraOpenCallable(Object target, Object argument, String cameraId, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.cameraId = cameraId;
    }

    @Override
    public Object call() throws CameraAccessException {
        switch (kind) {
            default:
            {
                ReentrantReadWriteLock lock = LockHolder.lock;
                Context context = (Context) target;
                ResolverOptions n0h = (ResolverOptions) argument;
                String s = cameraId;
                // Release held read locks before taking the write lock
                ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                // A thread that already holds the write lock keeps its read holds, since it can
                // re-enter the write lock. A thread holding only read locks must drop them first,
                // because ReentrantReadWriteLock can't upgrade a read lock to a write lock and
                // would block forever.
                int writeHolds = lock.getWriteHoldCount();
                int readHolds = writeHolds == 0 ? lock.getReadHoldCount() : 0;
                for (int _i = 0; _i < readHolds; _i++) {
                    readLock.unlock();
                }
                ReentrantReadWriteLock.WriteLock writeLock = ContinuationSink.acquireWriteLock(lock);
                try {
                    AbstractCollection accounts = CollectionUtils4.newArrayList();
                    // Each account type is resolved separately and only non-null errors are
                    // collected, so an empty list means no account type reported an error.
                    for (AccountType accountType : (java.util.Set<AccountType>) n0h.accountTypes) {
                        ErrorItem deviceError = AccountResolver.resolve(context, s,
                                new SwitchedAction(18, context, n0h, accountType),
                                accountType, false);
                        if (deviceError != null) {
                            accounts.add(deviceError);
                        }
                    }
                    return accounts;
                } finally {
                    // Read holds are taken back before the write lock is released, which the lock
                    // allows as a downgrade, so the caller leaves with the same read count it came
                    // in with.
                    for (int _i = 0; _i < readHolds; _i++) {
                        readLock.lock();
                    }
                    writeLock.unlock();
                }
            }
            case 0:
            {
                SessionState3 state = (SessionState3) target;
                String s = cameraId;
                CameraDevice.StateCallback callback = (CameraDevice.StateCallback) argument;
                // With a null handler, openCamera delivers callbacks on the current thread's
                // looper. requireNonNull throws if the session has no camera manager. The same
                // callback is returned to the caller.
                Objects.requireNonNull(state.cameraManager).openCamera(s, callback, null);
                return callback;
            }
        }
    }
}
