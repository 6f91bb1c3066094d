/*
 * Holds a user session together with a data source in final fields fixed at construction.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder5 {
   public final UserSession session;
   public final DataSource dataSource;

   public SessionHolder5(UserSession session, DataSource dataSource) {
      this.session = session;
      this.dataSource = dataSource;
   }
}
