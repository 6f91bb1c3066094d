/*
 * Holds ten experiment parameter handles as static constants, each created by
 * MapFactory.newLongWrapper from a fixed long id when the class is initialized.
 */
package app.ui;

/**
 * The class is abstract and holds only static fields, so callers read the constants directly
 * without an instance.
 */
public abstract class ExperimentParamsC {

	public static final ExperimentParam paramOne = MapFactory.newLongWrapper(36593881571788239L);
	public static final ExperimentParam paramTwo = MapFactory.newLongWrapper(36312406595143324L);
	public static final ExperimentParam paramThree = MapFactory.newLongWrapper(36875356548759678L);
	public static final ExperimentParam paramFour = MapFactory.newLongWrapper(36875356548235389L);
	public static final ExperimentParam paramFive = MapFactory.newLongWrapper(36593881571722702L);
	public static final ExperimentParam paramSix = MapFactory.newLongWrapper(36593881571984848L);
	public static final ExperimentParam paramSeven = MapFactory.newLongWrapper(36312406594881178L);
	public static final ExperimentParam paramEight = MapFactory.newLongWrapper(36875356547842172L);
	public static final ExperimentParam paramNine = MapFactory.newLongWrapper(36312406594946715L);
	public static final ExperimentParam paramTen = MapFactory.newLongWrapper(36312406594750105L);
}
