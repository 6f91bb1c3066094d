/*
 * Handles the result of a permission request in one of three ways chosen by mode, and casts host,
 * payload and context to different types in each. Mode 0 logs whether the permission was granted,
 * shows a dialog, and launches an intent whose action depends on that outcome and whose data is
 * the stored URI. Mode 1 registers an SMS receiver when RECEIVE_SMS was granted and logs the
 * outcome either way. Any other mode ignores the map: it either runs the stored action with the
 * URI, or shows a message and reports a failed result to the fragment.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import redex.$StoreFenceHelper;

public final class PermissionResultHandler implements PermissionCallback {
    public final int mode;
    public final Object host;
    public final Object payload;
    public final String uriString;
    public final Object context;

    public PermissionResultHandler(Object context, Object payload, Object host, String uriString, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
        this.uriString = uriString;
        this.context = context;
    }

    @Override
    public final void onPermissionResult(java.util.Map map) {
        int kind = mode;
        if (kind != 0) {
            if (kind != 1) {
                Activity activity = (Activity) context;
                if (PermissionRequester.isGranted(activity)) {
                    ActionRunner.run((ActionRunner) payload, uriString);
                    return;
                }
                NavigationHelper.showMessage(activity, 2131970420);
                ((Fragment) host).onActivityResult(101, 0, null);
                return;
            }
            Preconditions.requireNonNull(map);
            Object smsResult = map.get("android.permission.RECEIVE_SMS");
            PermissionState granted = PermissionState.GRANTED;
            // A missing entry reads as null, which counts as not granted.
            if (smsResult == granted) {
                SmsReceiverHolder holder = (SmsReceiverHolder) host;
                DeviceConfig config = (DeviceConfig) payload;
                String action = uriString;
                ContextRegistry registry = holder.registry;
                // Without a registry the receiver cannot be built, so a null-check error is thrown
                // before anything is registered.
                if (registry == null) {
                    throw ViewUtils.newNullCheckError();
                }
                SmsReceiver receiver = new SmsReceiver();
                receiver.config = config;
                receiver.action = action;
                receiver.registry = registry;
                receiver.queue = new ContextSink<>();
                // The volatile write falls between filling the receiver's fields and publishing it
                // through holder.receiver.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holder.receiver = receiver;
                // Registering on the application context keeps the receiver from depending on the
                // activity's lifetime.
                ViewUtils.getAppContext((Context) context)
                        .registerReceiver(receiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
            }
            // Runs whether or not the permission was granted, logging false when it was not.
            SmsReceiverHolder.logPermissionResult((DeviceConfig) payload,
                    CollectionUtils4.isSameState(smsResult, granted));
            return;
        }
        // Anything other than GRANTED, including a missing entry, takes the denied path.
        Preconditions.requireNonNull(map);
        Object permissionResult = map.get(StringTable.getString(151));
        PermissionState granted = PermissionState.GRANTED;
        Activity activity = (Activity) context;
        String uri = uriString;
        AuthEventLogger logger = (AuthEventLogger) host;
        DialogLauncher dialog = (DialogLauncher) payload;
        String action;
        // Both outcomes log an event and show the same dialog; only the logged string and the
        // intent action differ.
        if (permissionResult == granted) {
            AuthEventLogger.logEvent(logger, StringTable.getString(521));
            dialog.show((FragmentActivity) activity);
            action = StringTable.getString(1905);
        } else {
            AuthEventLogger.logEvent(logger, StringTable.getString(2058));
            dialog.show((FragmentActivity) activity);
            action = StringTable4.lookupString(3);
        }
        Intent intent = ObjectHelpers.newIntentWithAction(action).setData(UriParser.toUri(uri));
        Preconditions.checkNotNull(intent);
        ActivityLauncher.launch(activity, intent);
    }
}
