/*
 * Creates a PodcastRssFeedSettingsViewModel backed by a new PodcastOnboardingRssRepository for the
 * session, with an RSS URL validator. Its state starts with an empty feed URL marked as the
 * PREDICTED source and is enabled. Every loading, submitting, validating, removing, dialog, change
 * and saved flag starts false, and the other text fields start null. After the read-only state is
 * exposed, an initial load is launched in the view model's scope.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.datath.PodcastOnboardingRssRepository;
import com.dalnera.barcelona.settings.PodcastRssFeedSettingsViewModel;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class PodcastRssFeedStateProvider extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        UserSession userSession = this.session;
        // Each call makes its own repository, so two view models built here never share one.
        PodcastOnboardingRssRepository podcastOnboardingRssRepository = new PodcastOnboardingRssRepository(userSession);
        PodcastRssFeedSettingsViewModel podcastRssFeedSettingsViewModel = new PodcastRssFeedSettingsViewModel();
        podcastRssFeedSettingsViewModel.session = userSession;
        podcastRssFeedSettingsViewModel.repository = podcastOnboardingRssRepository;
        podcastRssFeedSettingsViewModel.urlValidator = new RssFeedUrlValidator();
        FeedUrlSource feedUrlSource = FeedUrlSource.PREDICTED;
        RssFeedSettingsState settingsState = new RssFeedSettingsState(0);
        settingsState.error = null;
        settingsState.podcastTitle = null;
        settingsState.isLoading = false;
        settingsState.urlSource = feedUrlSource;
        // feedUrl starts as an empty string rather than null, unlike the title, artwork,
        // description and author fields.
        settingsState.feedUrl = "";
        settingsState.artworkUrl = null;
        settingsState.description = null;
        settingsState.authorName = null;
        settingsState.isEnabled = true;
        settingsState.isSubmitting = false;
        settingsState.isValidating = false;
        settingsState.showConfirmation = false;
        settingsState.isRemoving = false;
        settingsState.hasChanges = false;
        settingsState.showRemoveDialog = false;
        settingsState.isSaved = false;
        podcastRssFeedSettingsViewModel.mutableState = ContextUtils.newMutableState(settingsState);
        podcastRssFeedSettingsViewModel.state = BundleUtils2.asReadOnly(podcastRssFeedSettingsViewModel.mutableState);
        // The load is launched after both state fields are set, so any state update it makes finds
        // them assigned.
        MultiTaskContinuation2.launchInitialLoad(podcastRssFeedSettingsViewModel, ScopeProvider.of(podcastRssFeedSettingsViewModel), 43);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return podcastRssFeedSettingsViewModel;
    }
}
