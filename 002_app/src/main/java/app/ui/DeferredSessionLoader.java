/*
 * Session-bound loader that adds only a public session field, which SessionBoundLoader.getSession
 * reads back.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class DeferredSessionLoader extends SessionBoundLoader {
	public UserSession session;

	public DeferredSessionLoader(Function0 constructor) {
		super(constructor);
	}
}
