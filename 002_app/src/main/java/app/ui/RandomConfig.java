/*
 * Mutable holder for a Random and two sources, filled in by RandomConfigHolder's constructor.
 */
package app.ui;

import java.util.Random;

public final class RandomConfig implements RandomSpec {
	public Random random;
	public LazyValue3 secondSource;
	public LazyValue3 firstSource;
}
