/*
 * Holds one experiment parameter handle built from a fixed id.
 */
package app.ui;

public abstract class ExperimentParamsB {

	public static final ExperimentParam param = MapFactory.newLongWrapper(36606843782568605L);
}
