/*
 * Computes FLAGS once at class load by OR-ing together the mask of each Flag whose enabled field
 * is true.
 */
package app.ui;

public final class FlagMasks {
	public static final FlagSet FLAGS;

	static {
		int length = FlagGroup.values().length;
		// Iterates over the groups without using them.
		for (int i = 0; i < length; i++) {
		}
		Flag[] flags = Flag.values();
		int flagValue = 0;
		for (Flag f : flags) {
			if (f.enabled) {
				flagValue |= f.mask;
			}
		}
		FLAGS = new FlagSet(flagValue);
	}
}
