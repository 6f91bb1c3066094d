/*
 * Wraps an eligibility check as a no-argument function. The constructor captures a view, fragment,
 * activity and device config, and each invoke passes those same four captured values to
 * FeatureGate4.isEligible and returns its result as an Object.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class EligibilityCheckReference extends FunctionReferenceBase implements Function0 {
    public final Fragment fragment;
    public final DeviceConfig session;
    public final View view;
    public final FragmentActivity activity;

    public EligibilityCheckReference(View view, Fragment fragment, FragmentActivity fragmentActivity, DeviceConfig deviceConfig) {
        // The super call supplies only reflective metadata for the reference (arity zero, owner,
        // name, signature); invoke does not read any of it.
        super(0, FeedItemsHolder.class, "isEligible", "create$isEligible(Landroidx/fragment/app/Fragment;Lcom/dalnera/common/session/MainSession;Landroid/view/View;Landroidx/fragment/app/FragmentActivity;)Z", 0);
        this.fragment = fragment;
        this.session = deviceConfig;
        this.view = view;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        DeviceConfig deviceConfig = this.session;
        View view = this.view;
        FragmentActivity fragmentActivity = this.activity;
        return FeatureGate4.isEligible(view, fragment, fragmentActivity, deviceConfig);
    }
}
