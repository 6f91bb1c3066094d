/*
 * Runs one of four actions chosen by kind. Kind 0 picks one of two ActiveNetworkInfo resolvers for
 * a Context. Kind 1 closes the holder's registry and sets a shared FlagHolder20. Kind 2 reads that
 * flag: if set, it schedules a CacheSweepRetryTask after the registry closes, otherwise it
 * unregisters the registry from JournalManager. Other kinds dispatch a quantum signals type
 * through the coordinator. Kinds 1 and 2 work together only when they share the same StoreHolder
 * and FlagHolder20.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsType;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuantumSignalAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object source;
    public final Object state;
    public QuantumSignalAction(int kind, Object source, Object state) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                boolean detailedEnabled;
                // The && short-circuits, so below API 30 (R) the isEnabled check is never made and
                // the legacy resolver is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && CollectionUtils4.isEnabled(ValueCasts.asBoolean(source), 36316740216823224L)) {
                    detailedEnabled = true;
                } else {
                    detailedEnabled = false;
                }
                if (detailedEnabled) {
                    // state must be a Context. The resolver's result is returned in place of Unit.
                    return ActiveNetworkInfo.resolveApi30((Context) state);
                }
                return ActiveNetworkInfo.resolveLegacy((Context) state);
            }
            case 1: {
                AppRegistry registry = ((StoreHolder) source).registry;
                // With no registry, nothing is closed, but the flag is still set to true.
                if (registry != null) {
                    ConcurrentHashMap.KeySetView pendingKeys = AppRegistry.pendingKeys;
                    registry.close(true);
                }
                ((FlagHolder20) state).enabled = true;
                break;
            }
            case 2: {
                AppRegistry registry = ((StoreHolder) source).registry;
                if (registry == null) {
                    // This path returns null, not Unit.INSTANCE, when the holder has no registry.
                    return null;
                }
                // The flag is true only after a kind-1 action, or other code, has set it on this
                // same holder.
                if (((FlagHolder20) state).enabled) {
                    registry.afterClose(new CacheSweepRetryTask(registry));
                } else {
                    ConcurrentHashMap.KeySetView pendingKeys = AppRegistry.pendingKeys;
                    JournalManager.unregisterHandle(registry);
                }
                break;
            }
            default: {
                SignalsCoordinator coordinator = ((BlockingHelper) source).coordinator;
                IGQuantumSignalsType type = (IGQuantumSignalsType) state;
                java.util.Set activeSignals = SignalsCoordinator.ACTIVE_SIGNALS;
                // Dispatches the signal type with every other argument null and a final argument
                // of 1.
                coordinator.dispatch(null, null, type, null, 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
