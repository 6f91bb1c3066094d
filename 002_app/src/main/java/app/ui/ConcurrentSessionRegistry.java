/*
 * Per-session registry holding three concurrent maps for entries, pending items and observers.
 * getInstance obtains it through CollectionUtils4.A0b, keyed by the session and this class, and
 * passes an initializer built from the same session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentSessionRegistry extends RegistryBase {
	public static final ConcurrentSessionRegistry getInstance(UserSession userSession) {
		ClickHandler10 initializer = new ClickHandler10(userSession, 38);
		return (ConcurrentSessionRegistry) CollectionUtils4.A0b(
				userSession, ConcurrentSessionRegistry.class, initializer);
	}

	public ConcurrentHashMap entries;
	public ConcurrentHashMap pending;
	public ConcurrentHashMap observers;

	public ConcurrentSessionRegistry(UserSession userSession) {
		super(userSession);
	}
}
