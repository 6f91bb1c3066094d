/*
 * Sets the onboarding cold-start flag to false, then registers a "main_tabs" action on the screen
 * model that runs a HideLambda built with the model and the code 24.
 */
package app.ui;

import com.dalnera.barcelona.onboarding.data.OnboardingRepository;

public abstract class MainTabsRegistrar {
    public static final void registerMainTabs(ScreenModel screenModel) {
        ColdStartFlags coldStartFlags = OnboardingRepository.coldStartFlags;
        ColdStartFlags.setFlag(false);
        RegistrationConfig registrationConfig = RegistrationConfig.instance;
        screenModel.registerAction("main_tabs", new HideLambda(screenModel, 24));
    }
}
