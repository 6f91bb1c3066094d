/*
 * Mutable flags and times; the no-argument constructor sets lastUpdate to Long.MIN_VALUE, while
 * FlagsState(int) leaves every field at its default.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class FlagsState {

	@NeverInline
	public FlagsState() {
		lastUpdate = Long.MIN_VALUE;
	}

	public FlagsState(int i) {}

	public long startTime;
	public long lastUpdate;
	public boolean active;
	public boolean visible;
	public boolean ended;
	public boolean enabled;
}
