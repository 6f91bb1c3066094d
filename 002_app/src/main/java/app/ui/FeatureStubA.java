/*
 * A FeatureBase that also implements ConfigReader, adding no members of its own.
 */
package app.ui;

public final class FeatureStubA extends FeatureBase
	implements ConfigReader {}
