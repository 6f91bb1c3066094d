/*
 * Pairs a shared atomic boolean flag with an update callback named onChange.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagState3 {
	public AtomicBoolean flag;
	public UpdateCallback onChange;
}
