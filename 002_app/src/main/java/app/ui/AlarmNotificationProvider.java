/*
 * Lazily builds one shared AlarmScheduler and caches it in AlarmScheduler.instance, so later calls
 * return the same object. The scheduler is bound to the application context and to the system
 * alarm and notification services. Creation runs under this provider's lock, and the instance is
 * stored only after both services are attached.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import redex.$StoreFenceHelper;

public final class AlarmNotificationProvider {
    public AlarmNotificationProvider() {
    }

    public final AlarmScheduler getScheduler(Context context){
        synchronized (this){
            AlarmScheduler scheduler = AlarmScheduler.instance;
            if (scheduler == null){
                Context applicationContext = ViewUtils.getApplicationContext(context);
                scheduler = new AlarmScheduler();
                scheduler.context = applicationContext;
                Object service = applicationContext.getSystemService("alarm");
                // A missing service throws the exception from CollectionUtils4.newIllegalState
                // before anything is cached, so the cache stays empty and the next call tries
                // again.
                if (service == null){
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                }
                else{
                    AlarmManager man = (AlarmManager)service;
                    scheduler.alarmManager = man;
                    service = applicationContext.getSystemService("notification");
                    if (service == null){
                        throw CollectionUtils4.newIllegalState("Required value was null.");
                    }
                    else{
                        NotificationManager manager = (NotificationManager)service;
                        scheduler.notificationManager = manager;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The scheduler is cached only after both managers are set, so any cached
                        // scheduler has both fields filled.
                        AlarmScheduler.instance = scheduler;
                    }
                }
            }
            return scheduler;
        }
    }

    public AlarmNotificationProvider(int i) {
    }
}
