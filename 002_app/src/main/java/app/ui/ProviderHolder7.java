/*
 * Mutable holder grouping a logger, a data provider, a fragment and a user session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ProviderHolder7 {
   public AnalyticsLogger10 logger;
   public DataProvider provider;
   public IgFragment fragment;
   public UserSession userSession;
}
