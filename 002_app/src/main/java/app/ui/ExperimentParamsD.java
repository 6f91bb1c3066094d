/*
 * Holds one experiment parameter handle built from a fixed id.
 */
package app.ui;

public abstract class ExperimentParamsD {

	public static final ExperimentParam param = MapFactory.newLongWrapper(36612547499008150L);
}
