/*
 * Toggle effect for a fragment's checkbox. restoreState sets the box to checkedValue, while
 * renderContent sets it to the opposite value and then hands the response and the fragment's
 * activity to ResponseErrors.handle.
 */
package app.ui;

import android.widget.CompoundButton;

public final class CheckedToggleEffect extends ItemBinder2 {
    public final ToggleFragment fragment;
    public final boolean checkedValue;

    public CheckedToggleEffect(FragmentManagerCompat PluginActivity, ToggleFragment fragment, boolean checkedValue) {
        super(PluginActivity);
        this.fragment = fragment;
        this.checkedValue = checkedValue;
    }

    @Override
    public final void renderContent(ApiResponse apiGraphResponse) {
        // Each begin token is closed by a matching TraceTokens.end before returning. restoreState
        // nests two sections and closes the inner one first.
        int beginToken = ViewUtils.beginSection(apiGraphResponse, -732927882);
        ToggleFragment toggleFragment = fragment;
        CompoundButton compoundButton = toggleFragment.checkBox;
        // The checkbox may be null, in which case only the response handling runs.
        if (compoundButton != null) {
            compoundButton.setChecked(!checkedValue);
        }
        ResponseErrors.handle(toggleFragment.requireActivity(), apiGraphResponse);
        TraceTokens.end(-1946461508, beginToken);
    }

    @Override
    public final void restoreState(Object latestEtag) {
        int beginToken = TraceTokens.begin(-905860988);
        int innerToken = TraceTokens.begin(1351967931);
        ToggleFragment toggleFragment = fragment;
        CompoundButton compoundButton = toggleFragment.checkBox;
        if (compoundButton != null) {
            compoundButton.setChecked(checkedValue);
        }
        TraceTokens.end(-1881563946, innerToken);
        TraceTokens.end(2033666790, beginToken);
    }
}
