/*
 * Holds the session, an analytics logger, navigation and listener holders and a title as public
 * fields only.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ShareSheetState3 extends BaseViewModel {
    public UserSession userSession;
    public AnalyticsLogger10 viewModel;
    public MutableStateHolder navigator;
    public StateFlow2 listener;
    public String title;
}
