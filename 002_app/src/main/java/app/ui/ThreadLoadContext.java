/*
 * Mutable record bundling a user session with thread state, a store, a loader and a media state.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ThreadLoadContext {
	public UserSession userSession;
	public IgFragment threadState;
	public TooltipVisibilityTracker threadStore;
	public ImpressionPayload loader;
	public MediaState mediaState;
}
