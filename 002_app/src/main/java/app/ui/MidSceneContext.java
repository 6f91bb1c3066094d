/*
 * Mutable holder that bundles an activity, a handler, a user session, three strings and several
 * collaborators in public fields. It has no methods, so callers read and assign the fields
 * directly.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;

import com.dalnera.common.session.UserSession;

public final class MidSceneContext {

	public BizAgentSurface bizAgentSurface;
	public AnalyticsLogger10 analyticsLogger;
	public UserSession userSession;
	public LazyValue3 lazyValue;
	public Activity activity;
	public String stringA;
	public String stringB;
	public String stringC;
	public Handler handler;
}
