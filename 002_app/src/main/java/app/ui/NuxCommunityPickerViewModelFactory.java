/*
 * Builds the NUX community picker view model for a session. It wires up the picker and
 * profile-tags repositories and reads four boolean flags from preferences under per-account keys.
 * It then seeds a default picker state and starts the async continuation. Each flag key is a fixed
 * prefix plus a suffix: three flags use a setting string, and the survey flag uses the configured
 * survey id.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerRepository;
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerViewModel;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class NuxCommunityPickerViewModelFactory implements PrewarmTask2 {
    public UserSession session;

    @Override
    public final BaseViewModel create(Class modelClass) {
        UserSession userSession = this.session;
        Preconditions.checkIndex(userSession, 0);
        NuxCommunityPickerViewModel viewModel = new NuxCommunityPickerViewModel();
        viewModel.session = userSession;
        viewModel.repository = NuxCommunityPickerRepository.forSession(userSession);
        viewModel.profileTagsRepository = new ProfileTagsRepository(userSession);
        Context context = AccountInfo.getContext(userSession);
        PreferenceStore preferenceStore = new PreferenceStore(context);
        SettingKey settingKey = SettingKeys.PICKER;
        // The suffix lets each account have its own preference key. A null setting becomes "", so
        // the key reduces to the bare prefix.
        String suffix = ContextUtils.getSettings(userSession, settingKey).getString(-265713450);
        if(suffix == null) {
            suffix = "";
        }

        // Every flag defaults to false when its key has never been written.
        viewModel.shouldShowLeaveConfirmation = preferenceStore.prefs.getBoolean(StringUtils.concat("should_show_community_picker_leave_confirmation_", suffix), false);
        Context secondContext = AccountInfo.getContext(userSession);
        PreferenceStore secondStore = new PreferenceStore(secondContext);
        String secondSuffix = ContextUtils.getSettings(userSession, settingKey).getString(-265713450);
        if(secondSuffix == null) {
            secondSuffix = "";
        }

        viewModel.disableContinueWithoutSelection = secondStore.prefs.getBoolean(StringUtils.concat("disable_continue_without_selection_", secondSuffix), false);
        Context thirdContext = AccountInfo.getContext(userSession);
        PreferenceStore thirdStore = new PreferenceStore(thirdContext);
        String thirdSuffix = ContextUtils.getSettings(userSession, settingKey).getString(-265713450);
        if(thirdSuffix == null) {
            thirdSuffix = "";
        }

        viewModel.showEmojiAnimation = thirdStore.prefs.getBoolean(StringUtils.concat("show_emoji_animation_", thirdSuffix), false);
        Context fourthContext = AccountInfo.getContext(userSession);
        PreferenceStore fourthStore = new PreferenceStore(fourthContext);
        // The survey flag's key uses the experiment config's survey id instead of the setting
        // string, again falling back to "" when the id is null.
        String surveyId = ExperimentHelper.configOf(userSession).config.surveyId;
        String surveySuffix = surveyId == null ? "" : surveyId;
        viewModel.disableSurvey = fourthStore.prefs.getBoolean(StringUtils.concat("disable_survey_", surveySuffix), false);
        Alignment7 alignment = Alignment7.DEFAULT;
        MediaType6 mediaType = MediaType6.DEFAULT;
        // The initial state is enabled with a null title and empty text fields, and the primary
        // and secondary colors use the same default media type.
        CommunityPickerState communityPickerState = new CommunityPickerState(0);
        communityPickerState.enabled = true;
        communityPickerState.alignment = alignment;
        communityPickerState.primaryColor = mediaType;
        communityPickerState.secondaryColor = mediaType;
        communityPickerState.title = null;
        communityPickerState.subtitle = "";
        communityPickerState.emptyText = "";
        communityPickerState.placeholder = "";
        communityPickerState.hint = "";
        communityPickerState.label = "";
        communityPickerState.tooltip = "";
        // initialState and state are the same object, so they start identical.
        viewModel.initialState = viewModel.state = ContextUtils.newState(communityPickerState);
        // The continuation is launched only after the flags and the state are set, so it can read
        // them.
        MultiTaskContinuation3.launchContinuationAsync(viewModel, ScopeProvider2.scopeFor(viewModel), 0x2D);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }

    @Override
    public final BaseViewModel create(RequestContext3 requestContext, Class modelClass) {
        return CreationExtrasFactory.create(this, modelClass);
    }

    @Override
    public final BaseViewModel create(RequestContext3 requestContext, ClassKey2 classKey) {
        return CreationExtrasFactory.createWithContext(this, requestContext, classKey);
    }
}
