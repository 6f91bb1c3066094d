/*
 * Reacts to a new StringHolder2 value for a PhoneNumberFragment inside a trace span. It marks the
 * fragment's view model as loaded, shows the value in the title view, and clicks the action view
 * when that view exists and is enabled.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class ActionRowListener implements CacheListener {
    public final PhoneNumberFragment viewHolder;

    public ActionRowListener(PhoneNumberFragment phoneNumberFragment) {
        this.viewHolder = phoneNumberFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int marker = TraceTokens.startTrace(1497918525);
        StringHolder2 stringHolder2 = (StringHolder2) obj;
        int hashCode = ViewUtils.getHashCode(stringHolder2, 1774063858);
        PhoneNumberFragment phoneNumberFragment = this.viewHolder;
        ViewHelper.getViewModelForFragment(phoneNumberFragment).setLoaded(true);
        TextView textView = phoneNumberFragment.titleView;
        if (textView != null) {
            textView.setText(stringHolder2.value);
        }
        View view = phoneNumberFragment.actionView;
        // The click only happens when the action view is present and enabled. A missing or
        // disabled action view is skipped without error.
        if (view != null && view.isEnabled()) {
            View view2 = phoneNumberFragment.actionView;
            if (view2 != null) {
                view2.performClick();
            }
        }
        // The spans close in reverse order of opening: the one keyed by the holder's hash code
        // first, then the outer marker from startTrace.
        TraceTokens.endTrace(798680621, hashCode);
        TraceTokens.endTrace(1495039326, marker);
    }
}
