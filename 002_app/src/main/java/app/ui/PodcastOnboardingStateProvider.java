/*
 * Builds an AccountSettingsPushPrompt for onboarding a podcast RSS feed. It prefills the form with
 * the feed URL, name and author from the current user's podcast profile, marks it editable, not
 * submitting and showing no error, and exposes it read-only. An event channel backs an events
 * flow, a validator is attached, and init is called only after every field is set.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.datath.PodcastOnboardingRssRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class PodcastOnboardingStateProvider extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        UserSession userSession = this.session;
        PodcastOnboardingRssRepository podcastOnboardingRssRepository = new PodcastOnboardingRssRepository(userSession);
        AccountSettingsPushPrompt accountSettingsPushPrompt = new AccountSettingsPushPrompt();
        accountSettingsPushPrompt.session = userSession;
        accountSettingsPushPrompt.repository = podcastOnboardingRssRepository;
        EntryData entryData = HighlighterSession.getCurrentUser(userSession).userInfo;
        ProfileUpdateMeta profileUpdateMeta = entryData.podcastProfile;
        // Each of the three prefilled values is null when the user has no podcast profile, so such
        // a user starts with null URL, name and author.
        String rssFeedUrl = profileUpdateMeta != null ? profileUpdateMeta.getRssFeedUrl() : null;
        ProfileUpdateMeta profileUpdateMeta2 = entryData.podcastProfile;
        String name = profileUpdateMeta2 != null ? profileUpdateMeta2.getName() : null;
        ProfileUpdateMeta profileUpdateMeta3 = entryData.podcastProfile;
        TextBlockState textBlockState = TextBlockState.create(null, rssFeedUrl, name, profileUpdateMeta3 != null ? profileUpdateMeta3.getAuthor() : null, 0);
        textBlockState.isEditable = true;
        textBlockState.isSubmitting = false;
        textBlockState.showError = false;
        // The read-only state at the next line is derived from this holder, so this assignment
        // must come first.
        accountSettingsPushPrompt.mutableState = ContextUtils.newMutableState(textBlockState);
        accountSettingsPushPrompt.state = BundleUtils2.asReadOnly(accountSettingsPushPrompt.mutableState);
        accountSettingsPushPrompt.eventChannel = ChannelFactory.create(IntConstants.DEFAULT_MODE, null, -2);
        // events is built from eventChannel, so the channel has to exist before this line.
        accountSettingsPushPrompt.events = FlowAsStateFactory.fromChannel(accountSettingsPushPrompt.eventChannel);
        accountSettingsPushPrompt.validator = new RssOnboardingValidator();
        // init receives the fully assigned prompt, so it comes after every field assignment above.
        AccountSettingsPushPrompt.init(accountSettingsPushPrompt);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return accountSettingsPushPrompt;
    }
}
