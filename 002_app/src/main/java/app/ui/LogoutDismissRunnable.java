/*
 * Dismiss listener shared by two flows, chosen by kind. For kind 0 it logs a logout sheet
 * dismissal and may log a second, more specific event. For other kinds it passes the action to the
 * settings view model unless the flag holder is enabled. Cancel does nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

public final class LogoutDismissRunnable implements ActionListener4 {
    public final int kind;
    public final Object target;
    public final Object viewModel;
    public final Object state;

    public LogoutDismissRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.viewModel = obj2;
        this.state = obj3;
    }

    @Override
    public final void onDismiss() {
        // With a nonzero kind, target is the action and viewModel is a holder; an enabled flag
        // suppresses the call.
        if (this.kind != 0) {
            if (!((FlagHolder20) this.state).enabled) {
                SettingsScreenViewModel viewModel = ViewModelHolder2.getViewModel((ViewModelHolder2) this.viewModel);
                CancelableAction action = (CancelableAction) this.target;
                ParamChecks.checkNotNull(action);
                SettingsScreenViewModel.handleEvent(action, viewModel);
                return;
            }
            return;
        }
        LogoutViewModel logoutViewModel = (LogoutViewModel) this.viewModel;
        UserSession userSession = logoutViewModel.userSession;
        Integer stepName = Constants2.LOGOUT_SOURCE;
        String eventName = "logout_bottom_sheet_dismissed";
        // For kind 0 the generic dismissal is always logged before any follow-up event.
        LogoutLogger.log(userSession, stepName, eventName, "voluntary_logout", "logout", "logout_interaction");
        Object obj = this.state;
        Integer state2 = Constants2.MULTI_ACCOUNT_SOURCE;
        boolean isMultiAccount = LogoutViewModel.isMultiAccount(logoutViewModel);
        // The follow-up name depends on whether state is the multi-account source marker and
        // whether the user has several accounts. With a single account and the config flag off, no
        // follow-up is logged. For example, any other state combined with several accounts logs
        // the account switcher dismissal.
        if (obj == state2) {
            if (isMultiAccount) {
                eventName = "logout_bottom_sheet_multiaccount_account_switcher_dismissed";
            } else if (CollectionUtils4.isConfigEnabled(CollectionUtils4.getUserConfig(userSession), 36323363056010570L)) {
                eventName = "logout_multiaccount_bottom_sheet_pause_notifications_dismissed";
            } else {
                return;
            }
        } else if (isMultiAccount) {
            eventName = "logout_bottom_sheet_account_switcher_dismissed";
        } else if (CollectionUtils4.isConfigEnabled(CollectionUtils4.getUserConfig(userSession), 36323363056010570L)) {
            eventName = "logout_bottom_sheet_pause_notifications_dismissed";
        } else {
            return;
        }
        LogoutLogger.log(userSession, stepName, eventName, "voluntary_logout", "logout", "logout_interaction");
    }

    @Override
    public final void onCancel() {
    }
}
