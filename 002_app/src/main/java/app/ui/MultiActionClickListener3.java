/*
 * Serves two unrelated targets from one class, and casts target according to kind. For kind 0,
 * target is a bug-report severe switch view, and revert unchecks its toggle when cancelable is
 * set; trigger does nothing. For any other kind, target is a privacy policy state: trigger logs a
 * cancel-button click unless the sheet was dismissed or cancelable is set, and revert does
 * nothing.
 */
package app.ui;

import android.widget.CompoundButton;

import com.dalnera.bugreporter.BugReportSevereSwitchView;

public final class MultiActionClickListener3 implements ActionListener4 {
    // kind 0 = bug report severe switch, any other value = privacy policy sheet
    public final int kind;
    public final boolean cancelable;
    public final Object target;

    public MultiActionClickListener3(int kind, Object target, boolean z) {
        this.kind = kind;
        this.cancelable = z;
        this.target = target;
    }

    @Override
    public final void onTrigger() {
        if (kind == 0) {
            return;
        }
        PolicyState state = (PolicyState) target;
        if (state.dismissed || cancelable) {
            return;
        }
        ContentInfo info = state.sheet.contentInfo;
        AnalyticsLogger12 logger = info.logger;
        String tag = info.tag;
        String location = info.location;
        AnalyticsLogger12.log(ContentInfo.createEvent(info), logger, tag, location,
                "privacy_policy_bottom_sheet_cancel_button_click");
    }

    @Override
    public final void onRevert() {
        if (kind != 0 || !cancelable) {
            return;
        }
        BugReportSevereSwitchView view = (BugReportSevereSwitchView) target;
        CompoundButton toggle = view.toggle;
        // A null toggle leaves nothing to uncheck.
        if (toggle != null) {
            toggle.setChecked(false);
        }
    }
}
