/*
 * Holds a data source, a listener and the user session as public fields on a view model.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PermalinkSessionState extends BaseViewModel {
    public PermalinkDataSource dataSource;
    public PermalinkListener listener;
    public UserSession userSession;
}
