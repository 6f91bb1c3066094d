/*
 * Holds a title, a description, a callback and a session. When the session is about to end, it
 * unregisters SessionWillEndListener.class from that session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionWillEndListener implements AppLifecycleListener3 {
  public String title;
  public String description;
  public EventLoggerFactory callback;
  public UserSession session;

  @Override
  public void onSessionWillEnd() {
    session.unregister(SessionWillEndListener.class);
  }
}
