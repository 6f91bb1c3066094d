/*
 * Mutable container that carries a Context, a UserSession, a presenter, an event logger and an
 * audio source in public fields.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ScreenDependencies2 {
    public Context context;
    public UserSession userSession;
    public SessionDataProvider presenter;
    public EventLogger eventLogger;
    public AudioScope dataSource;
}
