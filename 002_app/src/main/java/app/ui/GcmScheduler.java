/*
 * Schedules one-off tasks through Google Play services by broadcasting a GCM schedule intent.
 * getInstance creates the single instance under the class lock and stores the application context.
 * schedule first checks that the task's service class is registered in this package, then builds
 * the intent with createScheduleIntent, adds the task parameters and a fixed retry strategy as
 * extras, and sends it as a broadcast.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.facebook.common.gcmcompat.OneoffTask;

import java.util.List;

import redex.$StoreFenceHelper;

@Deprecated
public final class GcmScheduler {
    /**
     * Set once, inside the synchronized block of getInstance.
     */
    public static GcmScheduler instance;
    public static final Integer SOURCE_GCM = 4;
    public Context context;

    /**
     * str becomes the scheduler_action extra, and the app extra is a PendingIntent built from
     * componentName with the stored context.
     */
    public static Intent createScheduleIntent(ComponentName componentName, GcmScheduler gcmScheduler, String str) {
        PendingIntentBuilder builder = new BroadcastPendingIntentBuilder();
        builder.component = componentName;
        return ObjectHelpers.newIntent("com.google.android.gms.gcm.ACTION_SCHEDULE").setPackage("com.google.android.gms").putExtra("scheduler_action", str).putExtra("app", builder.build(gcmScheduler.context, 0, 0)).putExtra("source", SOURCE_GCM).putExtra("source_version", 12451000);
    }

    public static void checkServiceRegistered(GcmScheduler gcmScheduler, String serviceComponent) {
        if (serviceComponent == null) {
            throw LayoutInflaterUtils.newException("GcmTaskService must not be null.");
        }
        Context context = gcmScheduler.context;
        // Queries services in this package that handle the action from StringTable3; the service
        // must then match by exact class name.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(ObjectHelpers.newIntent(StringTable3.lookupString(523)).setPackage(context.getPackageName()), 512);
        // A null or empty result means no such service is registered at all. A non-empty result
        // without a match means the class does not handle the action, and each case has its own
        // message.
        if (services != null && !services.isEmpty()) {
            for (ResolveInfo resolveInfo : services) {
                if (resolveInfo.serviceInfo != null && resolveInfo.serviceInfo.name.equals(serviceComponent)) {
                    return;
                }
            }
            throw CollectionUtils4.illegalState("The GcmTaskService class you provided  does not seem to support receiving com.google.android.gms.gcm.ACTION_TASK_READY.");
        }
        throw CollectionUtils4.illegalState("There is no GcmTaskService component registered within this package. Have you extended GcmTaskService correctly?");
    }

    @Deprecated
    public static GcmScheduler getInstance(Context context) {
        synchronized (GcmScheduler.class) {
            GcmScheduler gcmScheduler = instance;
            // Later calls return the first instance and ignore their context argument.
            if (gcmScheduler == null) {
                Context applicationContext = context.getApplicationContext();
                gcmScheduler = new GcmScheduler();
                gcmScheduler.context = applicationContext;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                instance = gcmScheduler;
            }
            return gcmScheduler;
        }
    }

    @Deprecated
    public final void schedule(OneoffTask task) {
        String str = task.serviceName;
        checkServiceRegistered(this, str);
        Context context = this.context;
        Intent scheduleIntent = createScheduleIntent(new ComponentName(context, str), this, "SCHEDULE_TASK");
        if (scheduleIntent != null) {
            Bundle taskBundle = ObjectHelpers.newBundle();
            Bundle retryBundle = ObjectHelpers.newBundle();
            // Retry policy 0, with backoff starting at 30 seconds and capped at 3600 seconds (one
            // hour).
            retryBundle.putInt("retry_policy", 0);
            retryBundle.putInt("initial_backoff_seconds", 30);
            retryBundle.putInt("maximum_backoff_seconds", 3600);
            taskBundle.putString("tag", task.tag);
            taskBundle.putBoolean("update_current", task.updateCurrent);
            taskBundle.putBoolean(StringTable.lookup(1361), task.extraFlag);
            taskBundle.putString("service", task.serviceName);
            taskBundle.putInt("requiredNetwork", task.requiredNetwork);
            taskBundle.putBoolean("requiresCharging", task.requiresCharging);
            // requiresIdle is always false, whatever the task says.
            taskBundle.putBoolean("requiresIdle", false);
            taskBundle.putBundle("retryStrategy", retryBundle);
            taskBundle.putBundle("extras", task.extras);
            taskBundle.putLong("window_start", task.windowStart);
            taskBundle.putLong("window_end", task.windowEnd);
            scheduleIntent.putExtras(taskBundle);
            context.sendBroadcast(scheduleIntent);
        }
    }
}
