/*
 * Reads the system notification service for two purposes: counting active notifications, and
 * checking for an empty tray on OnePlus devices behind two config flags. Both methods get the
 * NotificationManager from the app context. A missing manager gives zero or false, and any
 * exception from getActiveNotifications is swallowed with the same fallback.
 */
package app.ui;

import android.app.NotificationManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationCounter {
    public static final NotificationCounter INSTANCE = new NotificationCounter(0);

    public NotificationCounter() {}

    /**
     * Adds up the per-notification counts over all non-summary notifications, counting each
     * notification at least once.
     */
    public static final int getActiveNotificationCount() {
        Object systemService = AppContextProvider.getAppContext().getSystemService("notification");
        NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        if (notificationManager != null) {
            try {
                StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                RuntimeChecks.requireNonNullObject(activeNotifications);
                ArrayList newArrayList = CollectionUtils4.newArrayList();
                for (StatusBarNotification statusBarNotification : activeNotifications) {
                    // Skip group summary notifications.
                    if ((statusBarNotification.getNotification().flags & 512) == 0) {
                        newArrayList.add(statusBarNotification);
                    }
                }
                Iterator it = newArrayList.iterator();
                int i = 0;
                while (it.hasNext()) {
                    // A notification whose number is 0 still counts as 1, so numbers 0, 5 and 2
                    // give 1 + 5 + 2 = 8.
                    i += Math.max(1, ((StatusBarNotification) it.next()).getNotification().number);
                }
                return i;
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Returns true only when the brand is OnePlus in any letter case, both config flags are on, a
     * manager exists, and it reports no active notifications; every other path returns false.
     */
    public final boolean hasNoActiveNotificationsOnOnePlus(UserSession userSession) {
        ConfigReader configForSession = MobileConfigProvider.getConfigForSession(userSession, false);
        // The two flag values are tested only on OnePlus devices.
        if (Build.BRAND != null && Build.BRAND.equalsIgnoreCase("OnePlus")) {
            if (((MobileConfigUnsafeContext) configForSession).As7(36322461112877286L) && ((MobileConfigUnsafeContext) configForSession).As7(36322461112942823L)) {
                Object systemService = AppContextProvider.getAppContext().getSystemService("notification");
                NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
                // z stays false unless the array is read and turns out empty, so a failure counts
                // as not empty.
                boolean z = false;
                if (notificationManager != null) {
                    try {
                        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                        RuntimeChecks.requireNonNullObject(activeNotifications);
                        if (activeNotifications.length == 0) {
                            z = true;
                        }
                    } catch (Exception e) {
                    }
                }
                return z;
            }
        }
        return false;
    }

    public NotificationCounter(int i) {}
}
