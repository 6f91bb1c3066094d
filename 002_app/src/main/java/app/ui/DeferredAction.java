package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Pairs a DeferredSource with a Function0 handler for the SpaceShareCallback interface; no
 * behaviour is shown here.
 */
public final class DeferredAction implements SpaceShareCallback {
	public final DeferredSource source;
	public final Function0 action;

	public DeferredAction(DeferredSource _source, Function0 _handler) {
		this.source = _source;
		this.action = _handler;
	}
}
