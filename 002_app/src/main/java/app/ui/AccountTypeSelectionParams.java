/*
 * Immutable holder that carries an analytics logger, an account-type choice listener, the
 * selection fragment and a boxed, possibly null source value; the constructor only stores its four
 * arguments and checks none of them.
 */
package app.ui;

import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;
import com.dalnera.business.fragment.AccountTypeSelectionV2Fragment;

public final class AccountTypeSelectionParams {
    public final BusinessFlowAnalyticsLogger analyticsLogger;
    public final AccountTypeSelectionV2Fragment fragment;
    public final AccountTypeChoice listener;
    public final Integer source;

    public AccountTypeSelectionParams(BusinessFlowAnalyticsLogger businessFlowAnalyticsLogger, AccountTypeChoice accountTypeChoice, AccountTypeSelectionV2Fragment accountTypeSelectionV2Fragment, Integer num) {
        this.fragment = accountTypeSelectionV2Fragment;
        this.listener = accountTypeChoice;
        this.analyticsLogger = businessFlowAnalyticsLogger;
        this.source = num;
    }
}
