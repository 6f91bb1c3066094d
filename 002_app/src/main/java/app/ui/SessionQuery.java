/*
 * HostState subtype that passes its four constructor arguments through unchanged and adds a public
 * session field.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class SessionQuery extends HostState {
	public UserSession session;

	public SessionQuery(Integer num, String str, Function1 function1, boolean z) {
		super(num, str, function1, z);
	}
}
