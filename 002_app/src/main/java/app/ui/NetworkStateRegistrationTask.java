/*
 * Looks up the connectivity service from the holder's context, stores it on the holder, registers
 * the holder's callback for default-network changes and then sets the holder's started flag. Any
 * exception is caught; when a QuickPerformanceLogger instance exists and samples the marker, the
 * exception message and stack trace are joined into a trace annotation and reported.
 */
package app.ui;

import android.net.ConnectivityManager;

import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.Arrays;

public final class NetworkStateRegistrationTask extends BaseTask {
    public final NetworkListenerHolder holder;

    public NetworkStateRegistrationTask(NetworkListenerHolder holder) {
        super(1338936892, 3, true);
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            NetworkListenerHolder holder = this.holder;
            Object systemService = holder.context.getSystemService("connectivity");
            // A missing service, or one of another type, leaves null on the holder, which skips
            // registration but still marks the holder started.
            ConnectivityManager connectivityManager = (ConnectivityManager) (systemService instanceof ConnectivityManager ? systemService : null);
            holder.connectivityManager = connectivityManager;
            if (connectivityManager != null) {
                connectivityManager.registerDefaultNetworkCallback(holder.callback);
            }
            holder.started = true;
        } catch (Exception e) {
            QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
            if (qplInstance != null
                    && qplInstance.markEventBuilder(936446320, "network_state_handler_mutation_manager").isSampled()) {
                EventBuilder markEventBuilder = qplInstance.markEventBuilder(936446320, "network_state_handler_mutation_manager");
                String message = e.getMessage();
                String stackTrace = Arrays.toString(e.getStackTrace());
                markEventBuilder.annotate("trace", StringUtils.concat(message, ": ", stackTrace)).report();
            }
        }
    }
}
