/*
 * Subscribes a Compose state to thermal updates and returns a registration holding everything that
 * was attached. A broadcast receiver for an action read from the string table is always
 * registered; on Android Q and later, when a PowerManager is present, a thermal status listener is
 * also added on the main executor. Both sources drive the same dispatcher, which is also invoked
 * once directly before returning.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ThermalStatusObserver extends LambdaBase implements Function1 {
    public final Context appContext;
    public final MutableState stateHolder;

    public ThermalStatusObserver(Context context, MutableState mutableState) {
        super(1);
        this.appContext = context;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.stateHolder;
        Context context = this.appContext;
        // This one dispatcher is shared by the broadcast receiver and the thermal listener, so
        // both update the state through a single path.
        LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(context, mutableState, 12);
        ThermalListenerLambda thermalListenerLambda = new ThermalListenerLambda(lambdaDispatcher3, 3);
        StringResolver2.registerReceiver(thermalListenerLambda, context, new IntentFilter(StringTable.getString(473)), null, 4);
        Object systemService = context.getSystemService("power");
        // A missing or unexpected service yields null, which skips listener registration.
        PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
        PowerManager.OnThermalStatusChangedListener registeredListener = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && powerManager != null) {
            PowerManager.OnThermalStatusChangedListener thermalStatusListener = new ThermalStatusListener(lambdaDispatcher3);
            try {
                powerManager.addThermalStatusListener(context.getMainExecutor(), thermalStatusListener);
                // Set only after addThermalStatusListener succeeds, so the registration gets null
                // when the API level is too low, the service is absent or the call threw.
                registeredListener = thermalStatusListener;
            } catch (RuntimeException e) {
                Logger7.logWarning(StringTable.getString(1717), "Could not follow thermal status", e);
            }
        }
        // Runs the dispatcher once right away instead of waiting for the first broadcast or
        // listener event.
        lambdaDispatcher3.invoke();
        return new ThermalStatusRegistration(context, registeredListener, powerManager, thermalListenerLambda);
    }
}
