/*
 * Chooses a single credential provider for this app. On Android 14 and later, a
 * DeviceCredentialProvider that reports itself available is returned at once. Otherwise, class
 * names listed in this package's service metadata are loaded by reflection, and one available
 * instance is returned, or null for none or several. The context must be set before any call.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.credentials.CredentialProvider

class CredentialProviderFinder {
    /**
     * Both methods read this field, so a call made before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Returns null instead of an unavailable provider, so the caller falls through to the metadata
     * scan.
     */
    private fun createDeviceProvider(): DeviceCredentialProvider? {
        val context = context

        val deviceProvider = DeviceCredentialProvider(context)
        return if (deviceProvider.isAvailableOnDevice()) {
            deviceProvider
        } else {
            null
        }
    }

    fun findCredentialProvider(): CredentialProvider? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            createDeviceProvider()?.let { return it }
        }
        val context2 = context
        val packageInfo =
            context2.packageManager.getPackageInfo(
                context2.packageName,
                PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
            )
        val observedProviders =
            CollectionUtils4.createCollection()
        val services = packageInfo.services
        services?.forEach {
            if (it.metaData != null) {
                // Each value is taken as a fully qualified class name.
                val string = it.metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")
                if (string != null) {
                    observedProviders.add(string)
                }
            }
        }
        val observedProviders2 =
            ListUtils4.copyToList(
                observedProviders
            )
        if (observedProviders2.isNotEmpty()) {
            var foundProvider: CredentialProvider? = null
            observedProviders2.iterator().forEach {
                try {
                    // A missing class, a missing public Context constructor or a failed cast is
                    // caught below, and that name is skipped.
                    val newInstance =
                        Class.forName(it).getConstructor(Context::class.java).newInstance(context)
                    as CredentialProvider
                    if (newInstance.isAvailableOnDevice()) {
                        // More than one available provider is ambiguous, so none is chosen.
                        if (foundProvider == null) {
                            foundProvider = newInstance
                        } else {
                            return null
                        }
                    }
                } catch (_: Throwable) {
                }
            }
            // With names A and B where only B is available, the result is B.
            return foundProvider
        } else {
            return null
        }
    }
}
