package app.ui;

public abstract class VisibilityCheck {
    /**
     * Hidden prompts are never visible. Otherwise the base visibility is returned when forced or
     * when the gate reads false. z makes the gate default to base visibility.
     */
    public static final boolean isVisibleForState(FormState3 formState3, PromptConfig promptConfig, boolean z) {
        boolean prompts = CollectionUtils4.computeBaseVisibility(formState3, promptConfig);
        if (!promptConfig.hidden) {
            SessionMobileConfigParams params = (SessionMobileConfigParams) formState3;
            ExperimentParam experimentParam = VisibilityParams.PARAM;
            if ((z ? !SessionMobileConfigParams.readGatedBool(params, experimentParam, prompts) : !SessionMobileConfigParams.readGatedBool(params, experimentParam, false)) || promptConfig.forced) {
                return prompts;
            }
        }
        return false;
    }
}
