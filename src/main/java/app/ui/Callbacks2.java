/*
 * Holds two Function1 callbacks, onSelect and onDismiss, as public mutable fields.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class Callbacks2 {
	public Function1 onSelect;
	public Function1 onDismiss;
}
