/*
 * Starts another app from its launch intent and reports the outcome. launchApp returns a pair of a
 * success Boolean and a reason string. reportStatus turns a LaunchStatus into four string
 * parameters and logs them as a LaunchEvent through the launch state's status holder.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.facebook.oxygen.preloads.integration.install.layout.OpenAppConfig;

public final class LaunchStatus {
    public int launchCounter;
    public InstallSheetFragment launchState;
    public OpenAppConfig openAppConfig;
    public String reason;
    public boolean isLaunched;


    public static final Pair2 launchApp(Context context, AppInfo appInfo) {
        Preconditions.requireNonNullParameter(appInfo, 1);
        // A null context gives false with "context is null"; a missing PackageManager or launch
        // intent both give "intent is null", so the reason cannot tell those two apart.
        if (context == null) {
            return CommonUtils.pairOf(BoxedBooleans.falseValue(), "context is null");
        }

        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return CommonUtils.pairOf(BoxedBooleans.falseValue(), "intent is null");
        }

        String packageName = appInfo.getPackageName();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);

        if (launchIntent == null) {
            return CommonUtils.pairOf(BoxedBooleans.falseValue(), "intent is null");
        }

        // Use analytics launcher to launch the intent
        Analytics3.getInstance().getLauncher().launch(context, launchIntent);

        // Success pairs true with an empty reason.
        return CommonUtils.pairOf(true, "");
    }

    public static final void reportStatus(LaunchStatus status) {
        Pair2[] pairs = new Pair2[4];
        // launchState must be non-null: it supplies the event's status and the holder that both
        // feeds supportStatus and logs the event.
        InstallSheetFragment launchState = status.launchState;
        Integer supportStatusFlow = launchState.getSupportStatus();
        pairs[0] = CommonUtils.pairOf("isLaunched", String.valueOf(status.isLaunched));
        pairs[1] = CommonUtils.pairOf("reason", status.reason);
        pairs[2] = CommonUtils.pairOf("launchCounter", String.valueOf(status.launchCounter));
        pairs[3] = CommonUtils.pairOf("supportStatus",
                SupportStatusMapper.map(((SupportStatus) ViewHelpers3.getStatusHolder(launchState)).status));

        // Convert the pairs to a map
        java.util.Map paramsMap = MapFactory.mapOf(pairs);

        LaunchEvent event = new LaunchEvent(supportStatusFlow, paramsMap);
        ViewHelpers3.getStatusHolder(launchState).log(event);
    }
}
