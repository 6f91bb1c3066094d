/*
 * Holds the app's network state. The constructor stores its dependencies in the inherited
 * NetworkStateSource fields, looks up the telephony and connectivity services, and builds a
 * NetworkTypeReader from both. The observable network type starts from the reader's current type
 * and is exposed through a read-only wrapper.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.telephony.TelephonyManager

/**
 * Tracks the current network type reported by the telephony and connectivity services.
 */
class NetworkMonitor(
    context: Context = AppContextHolder.get(),
    workerExecutor: Handler = Handler(LooperProvider.get()),
    modifier: LazyValue = LazyFactory.create(ConfigFactory(373)),
    plugins: NetworkEnvironment = DefaultNetworkEnvironment.INSTANCE,
    initialize: Boolean = true
) : NetworkStateSource() {

    init {
        this.context = context
        handler = workerExecutor
        enabled = initialize
        config = modifier
        environment = plugins
        // Either service may be missing or of another type, which leaves null, and that null is
        // handed on to the reader as is.
        val telephony = context.getSystemService("phone") as? TelephonyManager
        telephonyManager = telephony
        val connectivity = context.getSystemService("connectivity") as? ConnectivityManager
        connectivityManager = connectivity
        val reader = NetworkTypeReader(connectivity, telephony, plugins)
        networkTypeReader = reader
        // When initialize is false the state starts as null and the reader is not queried at
        // construction.
        networkType = MutableStates.of(if (enabled) reader.currentType() else null)
        networkTypeState = SharedHelpers.asReadOnly(networkType)
    }

    companion object {
        @JvmField
        val lazyInstance: LazyValue = LazyFactory.create(ValueFactory(41))
    }
}
