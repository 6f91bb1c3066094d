/*
 * Feed job that keeps a map of entries alongside the session and empties it when the app lifecycle
 * signals that the session will end.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class SessionScopedCache3 extends BaseFeedJob implements AppLifecycleListener3 {
	public UserSession session;
	public Map entries;


	@Override
	public void onSessionWillEnd() {
		// The whole map is cleared, so no entry is carried into a later session.
		entries.clear();
	}

	public SessionScopedCache3(CoroutineScopeHolder scope, String moduleName) {
		super(scope, moduleName);
	}
}
