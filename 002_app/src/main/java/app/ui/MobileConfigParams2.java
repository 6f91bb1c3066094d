/*
 * Holds eight ExperimentParam constants, each created once from a fixed long id when the class
 * initializes. The class is abstract and has no instance members, so the constants are reached
 * only through these static fields.
 */
package app.ui;

public abstract class MobileConfigParams2 {
    public static final ExperimentParam mobileConfigId0 = new ExperimentParam(36890453359330875L);
    public static final ExperimentParam mobileConfigId1 = new ExperimentParam(36890453359593020L);
    public static final ExperimentParam mobileConfigId2 = new ExperimentParam(36890453359658557L);
    public static final ExperimentParam mobileConfigId3 = new ExperimentParam(36890453360838207L);
    public static final ExperimentParam mobileConfigId4 = new ExperimentParam(36890453360903744L);
    public static final ExperimentParam mobileConfigId5 = new ExperimentParam(36890453361100355L);
    public static final ExperimentParam mobileConfigId6 = new ExperimentParam(36890453361165892L);
    public static final ExperimentParam mobileConfigId7 = new ExperimentParam(36890453364049480L);
}
