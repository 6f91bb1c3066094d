/*
 * Decides whether the device can create a passkey and returns one status string: unsupported_os,
 * credential_manager_unavailable, no_screen_lock or eligible. The labeled block settles the status
 * from the host context, the Play services status code, the credential provider query and the
 * keyguard. An analytics event then records the status when it is sampled. Logging failures are
 * caught and logged, and the status is returned either way.
 */
package app.ui;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

public abstract class PasskeyEligibilityChecker {
    public static final String checkPasskeyEligibility(Dispatcher3 dispatcher3) {
        // unsupported_os remains only when there is no context; a present context immediately
        // switches the default to credential_manager_unavailable.
        String str = "unsupported_os";
        BinderContext binderContext = dispatcher3.hostContext;
        Context context = null;
        if (binderContext != null) {
            context = binderContext.context;
        }
        checked: {
            if (context != null) {
                int status = PlayServicesChecker.INSTANCE.statusCode(context);
                str = "credential_manager_unavailable";
                // Any status code other than 0 or 2 keeps credential_manager_unavailable and skips
                // the provider and lock checks.
                if (status != 0 && status != 2) {
                    KeyValuePair pair = CollectionUtils4.pairOf("reason", "gms_unavailable");
                    MapFactory.mapOf(PairArrays.pairsOf("gms_status", String.valueOf(status), pair));
                } else {
                    // On Android 14 and later, at least one credential provider service must
                    // resolve; an empty list breaks out with credential_manager_unavailable. Older
                    // versions skip this check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        Intent intent = new Intent("android.service.credentials.CredentialProviderService");
                        List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 131072);
                        Checks.checkNotNull(queryIntentServices);
                        queryIntentServices.size();
                        if (queryIntentServices.isEmpty()) {
                            MapHelpers.singletonMapOf(CollectionUtils4.pairOf("reason", "no_credential_provider"));
                            break checked;
                        }
                    }
                    Object systemService = context.getSystemService("keyguard");
                    // A missing keyguard service, or one that is not a KeyguardManager, counts the
                    // same as an insecure device.
                    if (systemService instanceof KeyguardManager && ((KeyguardManager) systemService).isDeviceSecure()) {
                        str = "eligible";
                    } else {
                        str = "no_screen_lock";
                    }
                }
            } else {
                ErrorLog.logMessage("BKGarvoriaActionFxPasskeyCheckDeviceEligibilityImpl", StringTable.get(35));
                MapHelpers.singletonMapOf(CollectionUtils4.pairOf("reason", "null_context"));
            }
        }
        String message = "Logger unavailable in this app";
        Throwable error;
        try {
            AnalyticsEvent3 createEvent = ((AnalyticsProvider2) ErrorFactory.getCachedObject(65614)).createEvent("fx_meta_passkey_events");
            // Unsampled events are not logged, but the status is still returned.
            if (createEvent.isSampled()) {
                createEvent.addParam("passkey_event_name", StringUtils.concat("passkey_device_eligibility_", str));
                createEvent.addParam("event_flow", "creation");
                createEvent.log();
                return str;
            }
            return str;
        } catch (Exception e) {
            error = e;
            message = "Failed to log eligibility result";
        } catch (AppError appError) {
            error = appError;
        }
        ErrorLog.logException("BKGarvoriaActionFxPasskeyCheckDeviceEligibilityImpl", message, error);
        return str;
    }
}
