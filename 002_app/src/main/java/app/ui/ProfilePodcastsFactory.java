/*
 * Builds a ProfilePodcastsEditorViewModel for the current user. It looks the user up in the
 * session's cache, wraps the account in a ProfilePodcastEntry, and reads five strings from the
 * entry's feed to seed the first PodcastsUiState. After setting repositories and an analytics
 * module, it calls initializeProfile and loadPodcasts, subscribes to ProfilePodcastEvent, and logs
 * an EDIT_TAP bio-link event. The editMode field, together with whether a feed exists, sets the
 * starting canEdit value.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.dataig.ProfilePodcastsEditorRepository;
import com.dalnera.barcelona.podcasts.datath.PodcastOnboardingRssRepository;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ProfilePodcastsFactory extends BaseRequest2 {
    public UserSession session;
    public boolean editMode;

    @Override
    public BaseViewModel createViewModel() {
        UserSession userSession = this.session;
        boolean z = this.editMode;
        Checks.checkIndex(userSession, 0);
        ProfilePodcastsEditorViewModel profilePodcastsEditorViewModel = new ProfilePodcastsEditorViewModel();
        profilePodcastsEditorViewModel.session = userSession;
        profilePodcastsEditorViewModel.editMode = z;
        LinkedAccount byKey = UserCache.forSession(userSession).getByKey(userSession.userId);
        // If the user is not in the cache, podcastEntry is null, every feed string below stays
        // empty or null, and hasFeed is false.
        ProfilePodcastEntry profilePodcastEntry = byKey != null ? new ProfilePodcastEntry(CollectionUtils4.getConfigKey("itas-android", 1275889583), byKey) : null;
        profilePodcastsEditorViewModel.podcastEntry = profilePodcastEntry;
        String stringByKey = "";
        // podcastTitle falls back to an empty string when there is no entry, no feed or no value,
        // so it is never null. The other four strings stay null in those same cases.
        if (profilePodcastEntry != null) {
            AbstractFeedSource feed = profilePodcastEntry.getFeed();
            String stringByKey2 = feed != null ? feed.listener.getStringByKey(-54569548) : null;
            if (stringByKey2 != null) {
                stringByKey = stringByKey2;
            }
        }
        profilePodcastsEditorViewModel.podcastTitle = stringByKey;
        AbstractFeedSource feed3 = profilePodcastEntry != null ? profilePodcastEntry.getFeed() : null;
        String stringByKey3 = feed3 != null ? feed3.listener.getStringByKey(-1691880730) : null;
        AbstractFeedSource feed4 = profilePodcastEntry != null ? profilePodcastEntry.getFeed() : null;
        String stringByKey4 = feed4 != null ? feed4.listener.getStringByKey(-877823861) : null;
        AbstractFeedSource feed5 = profilePodcastEntry != null ? profilePodcastEntry.getFeed() : null;
        String stringByKey5 = feed5 != null ? feed5.listener.getStringByKey(2036780306) : null;
        AbstractFeedSource feed6 = profilePodcastEntry != null ? profilePodcastEntry.getFeed() : null;
        String stringByKey6 = feed6 != null ? feed6.listener.getStringByKey(-555950026) : null;
        // hasFeed is true only when both the entry and its feed are non-null; it drives
        // resolveRss, hasFeed and canEdit.
        boolean z2 = profilePodcastEntry != null && profilePodcastEntry.getFeed() != null;
        profilePodcastsEditorViewModel.repository = new ProfilePodcastsEditorRepository(userSession);
        profilePodcastsEditorViewModel.rssRepository = new PodcastOnboardingRssRepository(userSession);
        profilePodcastsEditorViewModel.profileRepository = EditProfileRepositoryProfileEditorImpl.getInstance(userSession);
        ProfilePodcastsAnalyticsModule settings = new ProfilePodcastsAnalyticsModule();
        profilePodcastsEditorViewModel.analytics = settings;
        Integer num = Constants2.SECONDARY_VALUE;
        // resolveRss runs before the UI state exists, and its result becomes the starting
        // rssResolved value.
        boolean rssResult = ProfilePodcastsEditorViewModel.resolveRss(profilePodcastsEditorViewModel, z2);
        PodcastsUiState podcastsUiState = new PodcastsUiState();
        podcastsUiState.title = stringByKey;
        podcastsUiState.status = num;
        podcastsUiState.isLoading = false;
        podcastsUiState.isSaving = false;
        podcastsUiState.isDeleting = false;
        podcastsUiState.hasError = false;
        podcastsUiState.isSubmitting = false;
        podcastsUiState.isEditing = false;
        podcastsUiState.isValidating = false;
        podcastsUiState.rssUrl = stringByKey3;
        podcastsUiState.podcastName = stringByKey4;
        podcastsUiState.podcastDescription = stringByKey5;
        podcastsUiState.coverImageUrl = stringByKey6;
        podcastsUiState.hasFeed = z2;
        podcastsUiState.rssResolved = rssResult;
        // canEdit needs both edit mode and a feed; for example, editMode true with no feed gives
        // false.
        podcastsUiState.canEdit = profilePodcastsEditorViewModel.editMode && z2;
        profilePodcastsEditorViewModel.stateHolder = ObjectHelpers.newCoroutineHolder(profilePodcastsEditorViewModel.state = ViewUtils.wrapState(podcastsUiState));
        // Both calls run after the state holder has been assigned, and initializeProfile runs
        // before loadPodcasts.
        profilePodcastsEditorViewModel.initializeProfile();
        profilePodcastsEditorViewModel.loadPodcasts();
        EventBusSession forEvent = EventBusKeys.forEvent(EventBus4.getInstance(userSession), ProfilePodcastEvent.class);
        AnalyticsSessionHelper.postRunnable(profilePodcastsEditorViewModel, new SuspendDispatchContinuation3(profilePodcastsEditorViewModel, null, 45), forEvent);
        UserSession userSession2 = profilePodcastsEditorViewModel.session;
        // The account is looked up again through the view model's session; when it is missing, the
        // EDIT_TAP event is logged with a null duration.
        LinkedAccount byKey2 = UserCache.forSession(userSession2).getByKey(userSession2.userId);
        Long l = byKey2 != null ? ListFactory3.getDurationMillis(byKey2) : null;
        PodcastLogger.logBioLinkEdit(BioLinkAction.EDIT_TAP, settings, userSession, l, null, null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return profilePodcastsEditorViewModel;
    }
}
