/*
 * Creates and fills one RandomConfig at construction: firstSource from MiscUtils.newSource(62),
 * secondSource from AppHelpers.newBoundedSource(100), and an unseeded java.util.Random.
 */
package app.ui;

import java.util.Random;

public final class RandomConfigHolder implements RandomSpec {
	public final RandomConfig config;

	public RandomConfigHolder() {
	    StringResolver2 _firstSource = MiscUtils.newSource(62);
	    StringResolver2 _secondSource = AppHelpers.newBoundedSource(100);
	
	    config = new RandomConfig();
	    config.firstSource = _firstSource;
	    config.secondSource = _secondSource;
	    config.random = new Random();
	}
}
