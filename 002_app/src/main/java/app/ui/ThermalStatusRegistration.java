/*
 * Undoes a thermal status registration by unregistering its broadcast receiver from the context
 * and removing its PowerManager thermal listener.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public final class ThermalStatusRegistration implements Disposable2 {
   public final Context context;
   public final ThermalStatusReceiver receiver;
   public final PowerManager.OnThermalStatusChangedListener listener;
   public final PowerManager powerManager;

   public ThermalStatusRegistration(Context context, PowerManager.OnThermalStatusChangedListener listener, PowerManager powerManager, ThermalStatusReceiver receiver) {
      this.context = context;
      this.receiver = receiver;
      this.listener = listener;
      this.powerManager = powerManager;
   }

   @Override
   public final void dispose() {
      this.context.unregisterReceiver(this.receiver);
      // The thermal listener API exists only from API level 29, and the listener or manager may be
      // null, so removal is skipped in those cases while the receiver is always unregistered
      // first.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         PowerManager.OnThermalStatusChangedListener thermalListener = this.listener;
         if (thermalListener != null) {
            PowerManager manager = this.powerManager;
            if (manager != null) {
               manager.removeThermalStatusListener(thermalListener);
            }
         }
      }

   }
}
