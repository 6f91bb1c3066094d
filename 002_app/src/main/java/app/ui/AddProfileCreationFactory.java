/*
 * Builds a profile-creation view model from the injected application, user store and campaign
 * provider. Its state starts with a default step, empty items, no submission in progress and a
 * form whose nine fields are all null. It then reads a campaign string from a flag store and two
 * device identifiers, marks the model active, and launches two tasks in the model's scope before
 * returning it. The three public fields must be set before create() is called. Only the user store
 * is null-checked; the application and campaign provider are passed on as they are.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.login.viewmodel.ToaAddProfileCreationViewModel;

import redex.$StoreFenceHelper;

public final class AddProfileCreationFactory extends ModelFactoryBase {
    public Application application;
    public UserStoreHolder userStore;
    public CampaignProvider campaignProvider;

    @Override
    public final BaseViewModel create() {
        Application application = this.application;
        UserStoreHolder userStoreHolder = this.userStore;
        CampaignProvider campaignProvider = this.campaignProvider;
        // The use case is built from the same application and campaign provider that are later
        // stored on the model.
        LoginUseCase loginUseCase = new LoginUseCase(application, campaignProvider);
        NullChecks.requireNonNullAt(userStoreHolder, 1);
        ToaAddProfileCreationViewModel toaAddProfileCreationViewModel = new ToaAddProfileCreationViewModel(application);
        toaAddProfileCreationViewModel.application = application;
        toaAddProfileCreationViewModel.userStore = userStoreHolder;
        toaAddProfileCreationViewModel.campaignProvider = campaignProvider;
        toaAddProfileCreationViewModel.loginUseCase = loginUseCase;
        Integer step = ProfileSteps.DEFAULT;
        EmptyItems items = EmptyItems.INSTANCE;
        ProfileFormFields fields = new ProfileFormFields(null, null, null, null, null, null, null, null, null);
        ProfileSetupConfig profileSetupConfig = new ProfileSetupConfig();
        profileSetupConfig.step = step;
        profileSetupConfig.items = items;
        profileSetupConfig.submitting = false;
        profileSetupConfig.fields = fields;
        // state and mutableState get the same atomic flow, so changes made through mutableState
        // are visible through state.
        toaAddProfileCreationViewModel.state = toaAddProfileCreationViewModel.mutableState = StateHelpers.atomicState(profileSetupConfig);
        String campaign = FlagStores.forProvider(campaignProvider).getString(FlagKey.B4A_ADD_PROFILE_CAMPAIGN);
        // A missing campaign flag becomes an empty string, so the model's campaign is never null.
        toaAddProfileCreationViewModel.campaign = campaign == null ? "" : campaign;
        DeviceIds deviceIds = DeviceIds.INSTANCE;
        toaAddProfileCreationViewModel.deviceId = deviceIds.getDeviceId(application);
        String fallbackId = deviceIds.getFallbackId(application);
        // Unlike deviceId, the fallback id is replaced by an empty string when it is absent.
        toaAddProfileCreationViewModel.fallbackId = fallbackId != null ? fallbackId : "";
        toaAddProfileCreationViewModel.waterfallId = WaterfallIds.INSTANCE.current();
        toaAddProfileCreationViewModel.items = items;
        toaAddProfileCreationViewModel.active = true;
        ScopeHandle firstScope = ViewModelScopes.of(toaAddProfileCreationViewModel);
        // The two tasks differ only in their last constructor argument, 18 here and 17 below, and
        // each runs in the scope fetched from the model just before its launch.
        ViewModelTask task = new ViewModelTask(toaAddProfileCreationViewModel, null, 18);
        StartMode mode = StartMode.DEFAULT;
        Launcher.launch(mode, task, firstScope);
        ScopeHandle secondScope = ViewModelScopes.of(toaAddProfileCreationViewModel);
        Launcher.launch(mode, new ViewModelTask(toaAddProfileCreationViewModel, null, 17), secondScope);
        // The write to the volatile field follows every store into the model, so under the Java
        // memory model those stores happen-before any later read of that field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return toaAddProfileCreationViewModel;
    }
}
