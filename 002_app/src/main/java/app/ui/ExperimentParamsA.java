/*
 * Holds three experiment parameter handles, each built once at class initialization from a fixed
 * id by MapFactory.newLongWrapper.
 */
package app.ui;

public abstract class ExperimentParamsA {

	public static final ExperimentParam paramOne = MapFactory.newLongWrapper(18297411085075752L);
	public static final ExperimentParam paramThree = MapFactory.newLongWrapper(18297411085010215L);
	public static final ExperimentParam paramTwo = MapFactory.newLongWrapper(18578886061851880L);
}
