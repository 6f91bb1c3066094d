/*
 * Receives a bound service's binder through a single-slot blocking queue, so another thread can
 * block on `take` until the connection arrives. Disconnects are ignored.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceBinderWaiter implements ServiceConnection {
    /**
     * Capacity one means a second connect blocks in `put` until the first binder has been taken.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
    public boolean connected = false;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // If `put` is interrupted, the binder is dropped without any report, so a waiter may
            // never receive it.
            this.binderQueue.put(iBinder);
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
