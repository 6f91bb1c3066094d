/*
 * Abstract loader base. getSession reads the session field of the concrete loader by testing five
 * subclasses with instanceof, in turn.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class SessionBoundLoader extends LoaderBase {
	public UserSession getSession() {
		if (this instanceof RetrySessionLoader) {
			return ((RetrySessionLoader) this).session;
		} else if (this instanceof AsyncSessionLoader) {
			return ((AsyncSessionLoader) this).session;
		} else if (this instanceof LazySessionLoader) {
			return ((LazySessionLoader) this).session;
		} else if (this instanceof DeferredSessionLoader) {
			return ((DeferredSessionLoader) this).session;
		}
		// Anything not matched above is cast to CachedSessionLoader, so a subclass outside these
		// five throws ClassCastException here.
		return ((CachedSessionLoader) this).session;
	}

	public SessionBoundLoader(Function0 callback) {
		super(callback);
	}
}
