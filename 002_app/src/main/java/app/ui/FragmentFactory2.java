/*
 * Supplies a fragment by running a continuation built from the analytics logger on a shared
 * dispatcher and casting the result to Fragment; the bundle and activity are not read.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentFactory2 implements FragmentFactory3 {
    public static final FragmentFactory2 INSTANCE = new FragmentFactory2(0);

    public FragmentFactory2() {}

    @Override
    public final Fragment createFragment(Bundle bundle, FragmentActivity fragmentActivity, AnalyticsLogger9 analyticsLogger9) {
        ParamChecks.checkArgument(analyticsLogger9);
        return (Fragment) CoroutineRunner3.run(DispatcherHolder.INSTANCE, new HatchActionContinuation(analyticsLogger9, null, 14));
    }

    public FragmentFactory2(int i) {}
}
