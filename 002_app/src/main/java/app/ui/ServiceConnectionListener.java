/*
 * Receives service connect and disconnect callbacks and logs each with the component name. The
 * actual handling is posted to the ServiceManager's handler.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionListener implements ServiceConnection {
    public final ServiceManager serviceHolder;

    public ServiceConnectionListener(ServiceManager serviceManager) {
        serviceHolder = serviceManager;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        final ServiceManager serviceManager = serviceHolder;
        serviceManager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder is captured in the posted task, so handling runs later on the handler's
        // thread, in posting order with the disconnect task.
        serviceManager.getHandler().post(new ServiceConnectedTask(binder, this));
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final ServiceManager serviceManager = serviceHolder;
        serviceManager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        serviceManager.getHandler().post(new SourceHolder(this));
    }
}
