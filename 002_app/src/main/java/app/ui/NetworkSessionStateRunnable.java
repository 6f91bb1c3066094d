/*
 * When run, posts the manager's notification under a fixed name to a notification center, if the
 * manager has one. It then runs the manager's pending callback, if any, and clears it.
 */
package app.ui;

import com.facebook.msys.mci.NotificationCenterInternal;

import java.text.SimpleDateFormat;

public final class NetworkSessionStateRunnable implements Runnable {
    public final NetworkSessionManager owner;

    public NetworkSessionStateRunnable(NetworkSessionManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        Object nc = new InvokeCall(1479).invoke();
        NetworkSessionManager netSessMgr = owner;
        SimpleDateFormat format = NetworkSessionManager.DATE_FORMAT;
        MciNotification notif = netSessMgr.notification;
        if (notif != null) {
            NotificationCenterInternal notificationCenter = (NotificationCenterInternal) nc;
            // The center object is used as the lock, so the post does not interleave with other
            // code that synchronizes on the same center.
            synchronized (notificationCenter) {
                notificationCenter.A01(null, notif, "MCINetworkSessionDidChangeStateNotification");
            }
        }
        SessionCallback callback = netSessMgr.pendingCallback;
        if (callback != null) {
            // The callback is passed to its own onDone function.
            callback.onDone.invoke(callback);
        }
        // Cleared after the call, so a later run does not invoke the same callback again unless it
        // is set anew.
        netSessMgr.pendingCallback = null;
    }
}
