/*
 * Holds eighteen experiment parameters as public static constants, each built once from a fixed
 * long by ExperimentParamFactory.newLongWrapper when the class is first initialised.
 */
package app.ui;

public abstract class ParamKeys {
        /**
         * The long is the only input the factory receives here, so it alone tells one field's
         * parameter from another's. Editing a value changes what every reader of that field gets,
         * while callers still compile unchanged.
         */
        public static final ExperimentParam paramKey1 = ExperimentParamFactory.newLongWrapper(36877701600248230L);
        public static final ExperimentParam paramKey2 = ExperimentParamFactory.newLongWrapper(36877701601100205L);
        public static final ExperimentParam paramKey3 = ExperimentParamFactory.newLongWrapper(36877701601165742L);
        /**
         * Field order does not follow the numeric order of the values, and nothing here depends on
         * the order in which the fields are declared.
         */
        public static final ExperimentParam paramKey4 = ExperimentParamFactory.newLongWrapper(36314751647813865L);
        public static final ExperimentParam paramKey5 = ExperimentParamFactory.newLongWrapper(36314751646568676L);
        public static final ExperimentParam paramKey6 = ExperimentParamFactory.newLongWrapper(36314751647355111L);
        public static final ExperimentParam paramKey7 = ExperimentParamFactory.newLongWrapper(36314751647420648L);
        public static final ExperimentParam paramKey8 = ExperimentParamFactory.newLongWrapper(36877701600182693L);
        public static final ExperimentParam paramKey9 = ExperimentParamFactory.newLongWrapper(36877701600379303L);
        public static final ExperimentParam paramKey10 = ExperimentParamFactory.newLongWrapper(36314751646896357L);
        public static final ExperimentParam paramKey11 = ExperimentParamFactory.newLongWrapper(36877701600575914L);
        public static final ExperimentParam paramKey12 = ExperimentParamFactory.newLongWrapper(36877701600706987L);
        public static final ExperimentParam paramKey13 = ExperimentParamFactory.newLongWrapper(36877701600444840L);
        public static final ExperimentParam paramKey14 = ExperimentParamFactory.newLongWrapper(36877701600510377L);
        public static final ExperimentParam paramKey15 = ExperimentParamFactory.newLongWrapper(36877701601362351L);
        public static final ExperimentParam paramKey16 = ExperimentParamFactory.newLongWrapper(36877701600117156L);
        public static final ExperimentParam paramKey17 = ExperimentParamFactory.newLongWrapper(36877701601034668L);
        public static final ExperimentParam paramKey18 = ExperimentParamFactory.newLongWrapper(36877701600051619L);

}
