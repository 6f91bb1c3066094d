/*
 * Broadcast receiver that switches itself off through the package manager. When the registry
 * returns no UserSession for it, or when the device reports a network connection, it disables its
 * own component. Otherwise it returns without doing anything and stays enabled.
 */
package com.dalnera.jobscheduler;

import X.CachedFieldReader;
import X.EventReceiverBase;
import X.NetworkStateChecker;
import X.Preconditions;
import X.ReceiverPendingResult;
import X.SessionRegistry;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.facebook.secure.receiver.FailOpenDuringMigration;
import com.dalnera.common.session.UserSession;

@FailOpenDuringMigration
public final class SchedulerNetworkChangeReceiver extends EventReceiverBase {
    @Override
    public final void doReceive(Context context, Intent intent, ReceiverPendingResult receiverPendingResult) {

        Preconditions.checkNotNull(context);
        if (!(SessionRegistry.INSTANCE.getUserSession(
                this) instanceof UserSession) || NetworkStateChecker.isConnected(context)) {
            ComponentName componentName = new ComponentName(context,
                    SchedulerNetworkChangeReceiver.class);
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 2 is COMPONENT_ENABLED_STATE_DISABLED and 1 is DONT_KILL_APP, so the receiver is
                // disabled without the app process being killed.
                packageManager.setComponentEnabledSetting(componentName, 2, 1);
                return;
            }
            throw CachedFieldReader.missingPackageManager();
        }
    }
}
