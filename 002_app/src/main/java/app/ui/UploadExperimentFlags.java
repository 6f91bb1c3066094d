/*
 * Declares forty-four ExperimentParam constants, flag00 through flag43, each built by passing one
 * long literal to ModelHelpers.newLongWrapper. The class has no methods and no state beyond these
 * fields; being abstract with only static members, it acts as a holder and cannot be instantiated
 * directly. Code that needs a parameter refers to the field by name rather than by its literal.
 */
package app.ui;

/** Experiment parameters. */
public abstract class UploadExperimentFlags {

    /**
     * Every field is static final, so each wrapper is built once during class initialization and
     * every reader sees that same instance.
     */
    public static final ExperimentParam flag00 =
            ModelHelpers.newLongWrapper(36325579263922521L);

    public static final ExperimentParam flag01 =
            ModelHelpers.newLongWrapper(36325579260449078L);

    public static final ExperimentParam flag02 =
            ModelHelpers.newLongWrapper(36325579259466023L);

    public static final ExperimentParam flag03 =
            ModelHelpers.newLongWrapper(36325579262742860L);

    public static final ExperimentParam flag04 =
            ModelHelpers.newLongWrapper(36325579260645689L);

    public static final ExperimentParam flag05 =
            ModelHelpers.newLongWrapper(36325579263398227L);

    public static final ExperimentParam flag06 =
            ModelHelpers.newLongWrapper(36325579262677323L);

    public static final ExperimentParam flag07 =
            ModelHelpers.newLongWrapper(36325579262611786L);

    public static final ExperimentParam flag08 =
            ModelHelpers.newLongWrapper(36325579262808397L);

    public static final ExperimentParam flag09 =
            ModelHelpers.newLongWrapper(36325579260055856L);

    public static final ExperimentParam flag10 =
            ModelHelpers.newLongWrapper(36325579260776763L);

    public static final ExperimentParam flag11 =
            ModelHelpers.newLongWrapper(36325579261366592L);

    public static final ExperimentParam flag12 =
            ModelHelpers.newLongWrapper(36325579260711226L);

    public static final ExperimentParam flag13 =
            ModelHelpers.newLongWrapper(36325579261432129L);

    public static final ExperimentParam flag14 =
            ModelHelpers.newLongWrapper(36325579260907837L);

    public static final ExperimentParam flag15 =
            ModelHelpers.newLongWrapper(36325579263201617L);

    public static final ExperimentParam flag16 =
            ModelHelpers.newLongWrapper(36325579260383541L);

    public static final ExperimentParam flag17 =
            ModelHelpers.newLongWrapper(36325579263856984L);

    public static final ExperimentParam flag18 =
            ModelHelpers.newLongWrapper(36325579263791447L);

    public static final ExperimentParam flag19 =
            ModelHelpers.newLongWrapper(36325579263988058L);

    public static final ExperimentParam flag20 =
            ModelHelpers.newLongWrapper(36325579261235518L);

    public static final ExperimentParam flag21 =
            ModelHelpers.newLongWrapper(36325579261301055L);

    public static final ExperimentParam flag22 =
            ModelHelpers.newLongWrapper(36325579261890886L);

    public static final ExperimentParam flag23 =
            ModelHelpers.newLongWrapper(36325579262415177L);

    public static final ExperimentParam flag24 =
            ModelHelpers.newLongWrapper(36325579260514615L);

    public static final ExperimentParam flag25 =
            ModelHelpers.newLongWrapper(36325579262873934L);

    public static final ExperimentParam flag26 =
            ModelHelpers.newLongWrapper(36325579259203876L);

    public static final ExperimentParam flag27 =
            ModelHelpers.newLongWrapper(36325579259597097L);

    /**
     * Suffixes follow declaration order, not id order: flag28 holds the smallest literal in the
     * class and flag19 the largest, so finding a parameter by its id means scanning the whole
     * list.
     */
    public static final ExperimentParam flag28 =
            ModelHelpers.newLongWrapper(36325579259138339L);

    public static final ExperimentParam flag29 =
            ModelHelpers.newLongWrapper(36325579260318004L);

    public static final ExperimentParam flag30 =
            ModelHelpers.newLongWrapper(36325579261825349L);

    public static final ExperimentParam flag31 =
            ModelHelpers.newLongWrapper(36325579260580152L);

    public static final ExperimentParam flag32 =
            ModelHelpers.newLongWrapper(36325579261563202L);

    public static final ExperimentParam flag33 =
            ModelHelpers.newLongWrapper(36325579263136080L);

    public static final ExperimentParam flag34 =
            ModelHelpers.newLongWrapper(36325579262218567L);

    public static final ExperimentParam flag35 =
            ModelHelpers.newLongWrapper(36325579263332690L);

    public static final ExperimentParam flag36 =
            ModelHelpers.newLongWrapper(36325579261694275L);

    public static final ExperimentParam flag37 =
            ModelHelpers.newLongWrapper(36325579259269413L);

    public static final ExperimentParam flag38 =
            ModelHelpers.newLongWrapper(36325579259662634L);

    public static final ExperimentParam flag39 =
            ModelHelpers.newLongWrapper(36325579259793708L);

    public static final ExperimentParam flag40 =
            ModelHelpers.newLongWrapper(36325579260121393L);

    public static final ExperimentParam flag41 =
            ModelHelpers.newLongWrapper(36325579259859245L);

    public static final ExperimentParam flag42 =
            ModelHelpers.newLongWrapper(36325579263529301L);

    /**
     * A new parameter is added by appending another static final field in the same form; renaming
     * an existing field changes the public name that any referring code depends on.
     */
    public static final ExperimentParam flag43 =
            ModelHelpers.newLongWrapper(36325579259990319L);

}
