/*
 * Packs many small zero-argument actions into a single Function0. The constructor stores an
 * integer variant and a receiver, and invoke switches on the variant, casts the receiver to the
 * type that branch expects, and runs it. The branches build session-scoped holders and
 * repositories, read or write preference flags and counters, forward to view-model methods, or
 * replace immutable state snapshots in an AtomicMutableStateFlow through retry loops. Branches
 * with side effects return Unit.INSTANCE, and readers return the value, boxed where primitive. The
 * variant and receiver pairing is fixed at construction, so a mismatch shows up only when invoke
 * runs, as a ClassCastException.
 */
package app.ui;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.podcastusecase.ProfilePodcastPromptsUseCase;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.monetization.repository.MonetizationRepository;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NuxDismissAction extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Values 58 to 63, and any other value without its own case,
     * fall to the default branch.
     */
    public final int variant;
    /**
     * Cast in invoke to the type the chosen variant expects. A receiver of another type makes
     * invoke throw ClassCastException.
     */
    public final Object receiver;

    @NeverInline
    public NuxDismissAction(Object receiver, int i) {
        // Only stores the two values and checks neither, so a wrong pairing is detected only when
        // invoke runs.
        super(0);
        this.variant = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // These locals are shared by several branches, so branches with the same tail differ only
        // in the values they assign before it.
        String str;
        PrefsEditor edit;
        ThreadViewModel threadViewModel;
        ThreadPreview threadPreview;
        boolean z;
        boolean z2;
        switch (this.variant) {
            case 0:
                UserSession userSession = (UserSession) this.receiver;
                // Wraps the session in a new holder. Case 1 expects such a holder as its receiver
                // and unwraps its userSession again.
                return new UserSessionHolder(userSession);
            case 1:
                return new SessionScopedService(((UserSessionHolder) this.receiver).userSession);
            case 2:
                PrefsStore prefsStore = BannerPreferenceAccess.forSession((UserSession) this.receiver).preferences;
                str = PrefStringTable.getString(1009);
                // Checking contains first makes an absent key yield null instead of a default, so
                // callers can tell a key that was never stored from a stored value. As a result,
                // the true default passed to getBoolean is never used.
                if (prefsStore.contains(str)) {
                    return prefsStore.getBoolean(str, true);
                }
                return null;
            case 3:
                edit = ((BannerPreferenceAccess) this.receiver).preferences.edit();
                // Only ever writes true, so repeated dismissals leave the same stored state.
                edit.putBoolean("close_threads_composer_nux_seen", true);
                edit.apply();
                return Unit.INSTANCE;
            case 4:
                edit = ((BannerPreferenceAccess) this.receiver).preferences.edit();
                edit.putBoolean("community_member_replies_only_composer_nux_seen", true);
                edit.apply();
                return Unit.INSTANCE;
            case 5:
                edit = ((BannerPreferenceAccess) this.receiver).preferences.edit();
                // Writes the same key as case 4, so either variant marks the same flag.
                edit.putBoolean("community_member_replies_only_composer_nux_seen", true);
                edit.apply();
                return Unit.INSTANCE;
            case 6:
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.receiver;
                // Asks the feed's user object for a cold-start refresh and passes a tag read from
                // the string table.
                mainFeedViewModel.user.dispatchRefresh(RefreshType.COLD_START, StringTable.getString(2478));
                return Unit.INSTANCE;
            case 7:
                MainFeedViewModel mainFeedViewModel2 = (MainFeedViewModel) this.receiver;
                PrefsEditor edit2 = mainFeedViewModel2.feedSession.preferences.edit();
                // Same write as case 10: both variants set the same looked-up key to true in the
                // feed session's preferences.
                edit2.putBoolean(FeedStringTable.lookupString(336), true);
                edit2.apply();
                return Unit.INSTANCE;
            case 8:
                ((FeedItemCallbacks) this.receiver).onRefreshRequested();
                return Unit.INSTANCE;
            case 9:
                ((FeedItemCallbacks) this.receiver).onResetRequested();
                return Unit.INSTANCE;
            case 10:
                MainFeedViewModel mainFeedViewModel4 = (MainFeedViewModel) this.receiver;
                PrefsEditor edit3 = mainFeedViewModel4.feedSession.preferences.edit();
                edit3.putBoolean(FeedStringTable.lookupString(336), true);
                edit3.apply();
                return Unit.INSTANCE;
            case 11:
                // Reports whether first chat setup is done, giving false when the key was never
                // written. The result comes back boxed because invoke returns Object.
                return MuseSetupPrefs.forSession((UserSession) this.receiver).preferences.getBoolean("bcn_muse_first_chat_setup_done", false);
            case 12:
                threadViewModel = (ThreadViewModel) this.receiver;
                // Cases 12, 15 and 16 share this tail and differ only in the preview they pass:
                // DEFAULT, EMPTY or null.
                threadPreview = PreviewFactory.DEFAULT;
                threadViewModel.setPreview(threadPreview);
                return Unit.INSTANCE;
            case 13:
                z = false;
                z2 = false;
                ((ThreadViewModel) this.receiver).setInputEnabled(z, z2, false);
                return Unit.INSTANCE;
            case 14:
                z = true;
                z2 = false;
                ((ThreadViewModel) this.receiver).setInputEnabled(z, z2, false);
                return Unit.INSTANCE;
            case 15:
                threadViewModel = (ThreadViewModel) this.receiver;
                threadPreview = EmptyPreviewFactory.EMPTY;
                threadViewModel.setPreview(threadPreview);
                return Unit.INSTANCE;
            case 16:
                threadViewModel = (ThreadViewModel) this.receiver;
                threadPreview = null;
                threadViewModel.setPreview(threadPreview);
                return Unit.INSTANCE;
            case 17:
                z = true;
                ((ThreadViewModel) this.receiver).setTyping(z);
                return Unit.INSTANCE;
            case 18:
                z = false;
                ((ThreadViewModel) this.receiver).setTyping(z);
                return Unit.INSTANCE;
            case 19:
                ThreadViewModel threadViewModel2 = (ThreadViewModel) this.receiver;
                // Builds the screen state from a single read of the current state value. Later
                // updates to the flow do not change the returned object.
                return threadViewModel2.buildScreenState((ThreadState) threadViewModel2.StateFlow.getValue());
            case 20:
                // Cases 20 to 23 each read one field from the current state snapshot. Primitive
                // results are autoboxed because invoke returns Object.
                return ((ThreadState) ((ThreadViewModel) this.receiver).StateFlow.getValue()).isBlocked();
            case 21:
                return ((ThreadState) ((ThreadViewModel) this.receiver).StateFlow.getValue()).isMuted();
            case 22:
                return ((ThreadState) ((ThreadViewModel) this.receiver).StateFlow.getValue()).participantCount;
            case 23:
                return ((ThreadState) ((ThreadViewModel) this.receiver).StateFlow.getValue()).lastUpdatedMs;
            case 24:
                // Defaults to false when the cohost invite flag has never been written. Case 25
                // reads a looked-up key with the same default.
                return ((ThreadViewModel) this.receiver).prefsHolder.preferences.getBoolean("has_seen_live_chat_cohost_invite_nux", false);
            case 25:
                return ((ThreadViewModel) this.receiver).prefsHolder.preferences.getBoolean(FeedStringTable.lookupString(338), false);
            case 26:
                ((HiddenRequestsViewModel) this.receiver).toggleHiddenFlag();
                return Unit.INSTANCE;
            case 27:
                ((HiddenRequestsViewModel) this.receiver).clearHiddenFlags();
                return Unit.INSTANCE;
            case 28:
                // Retry the compare-and-set until the state update wins
                AtomicMutableStateFlow hiddenFlow = ((HiddenRequestsViewModel) this.receiver).stateFlow;
                Object hiddenValue = hiddenFlow.getValue();
                // The copy is always rebuilt from the value most recently read. Whenever accept
                // returns false, the loop reads again before retrying.
                while (!hiddenFlow.accept(hiddenValue, HiddenRequestsState.copy((HiddenRequestsState) hiddenValue, null, null, null, 0, 895, false, false, false, false, true, false))) {
                    hiddenValue = hiddenFlow.getValue();
                }
                return Unit.INSTANCE;
            case 29:
                AtomicMutableStateFlow hiddenFlow2 = ((HiddenRequestsViewModel) this.receiver).stateFlow;
                Object hiddenValue2 = hiddenFlow2.getValue();
                // Same retry shape as case 28. The copy differs in its integer argument and in
                // which boolean argument is true.
                while (!hiddenFlow2.accept(hiddenValue2, HiddenRequestsState.copy((HiddenRequestsState) hiddenValue2, null, null, null, 0, 1007, false, true, false, false, false, false))) {
                    hiddenValue2 = hiddenFlow2.getValue();
                }
                return Unit.INSTANCE;
            case 30:
                ((HiddenRequestsViewModel) this.receiver).clearHiddenFlags();
                return Unit.INSTANCE;
            case 31:
                ((HiddenRequestsViewModel) this.receiver).clearUnreadFlags();
                return Unit.INSTANCE;
            case 32:
                ((HiddenRequestsViewModel) this.receiver).clearErrorFlags();
                return Unit.INSTANCE;
            case 33:
                ((HiddenRequestsViewModel) this.receiver).clearSelectionFlags();
                return Unit.INSTANCE;
            case 34:
                AtomicMutableStateFlow filterFlow = ((InboxFilterViewModel) this.receiver).stateFlow;
                Object filterValue;
                InboxFilterState filterState;
                boolean toggled;
                // A do/while recomputes toggled from each fresh read. A retry therefore flips the
                // value it just read, not one read before a competing update. This branch also
                // passes InboxThreadSortMode.DEFAULT in the slot that cases 35 to 37 leave null.
                do {
                    filterValue = filterFlow.getValue();
                    filterState = (InboxFilterState) filterValue;
                    toggled = !filterState.isExpanded;
                } while (!filterFlow.accept(filterValue, InboxFilterState.copy(null, filterState, null, null, null, InboxThreadSortMode.DEFAULT, 0, 0, 261951, false, toggled, false, false, false, false, false, false)));
                return Unit.INSTANCE;
            case 35:
                AtomicMutableStateFlow filterFlow2 = ((InboxFilterViewModel) this.receiver).stateFlow;
                Object filterValue2 = filterFlow2.getValue();
                // Cases 35, 36 and 37 use this same loop. They differ only in the integer argument
                // and in which single boolean argument is true.
                while (!filterFlow2.accept(filterValue2, InboxFilterState.copy(null, (InboxFilterState) filterValue2, null, null, null, null, 0, 0, 261631, false, false, false, true, false, false, false, false))) {
                    filterValue2 = filterFlow2.getValue();
                }
                return Unit.INSTANCE;
            case 36:
                AtomicMutableStateFlow filterFlow3 = ((InboxFilterViewModel) this.receiver).stateFlow;
                Object filterValue3 = filterFlow3.getValue();
                while (!filterFlow3.accept(filterValue3, InboxFilterState.copy(null, (InboxFilterState) filterValue3, null, null, null, null, 0, 0, 261119, false, false, false, false, true, false, false, false))) {
                    filterValue3 = filterFlow3.getValue();
                }
                return Unit.INSTANCE;
            case 37:
                AtomicMutableStateFlow filterFlow4 = ((InboxFilterViewModel) this.receiver).stateFlow;
                Object filterValue4 = filterFlow4.getValue();
                while (!filterFlow4.accept(filterValue4, InboxFilterState.copy(null, (InboxFilterState) filterValue4, null, null, null, null, 0, 0, 261887, false, false, true, false, false, false, false, false))) {
                    filterValue4 = filterFlow4.getValue();
                }
                return Unit.INSTANCE;
            case 38:
                ((InboxFilterViewModel) this.receiver).clearErrorFlags();
                return Unit.INSTANCE;
            case 39:
                ((InboxFilterViewModel) this.receiver).clearSelectionFlags();
                return Unit.INSTANCE;
            case 40:
                InboxFilterViewModel inboxFilterViewModel = (InboxFilterViewModel) this.receiver;
                AtomicMutableStateFlow filterFlow5 = inboxFilterViewModel.stateFlow;
                Object filterValue5 = filterFlow5.getValue();
                // Updates the state first and then records the looked-up preference flag. The
                // preference write runs only after accept has returned true.
                while (!filterFlow5.accept(filterValue5, InboxFilterState.copy(null, (InboxFilterState) filterValue5, null, null, null, null, 0, 0, 196607, false, false, false, false, false, false, false, true))) {
                    filterValue5 = filterFlow5.getValue();
                }
                PrefsEditor primaryEntry = MathUtil.getPrimaryEntry(inboxFilterViewModel.sortPrefsRepository);
                primaryEntry.putBoolean(FeedStringTable.lookupString(339), true);
                primaryEntry.apply();
                return Unit.INSTANCE;
            case 41:
                BannerPreferenceAccess bannerPreferenceAccess = (BannerPreferenceAccess) this.receiver;
                // Stores the wall-clock time in milliseconds as a long, not a boolean seen flag.
                long currentTimeMillis = System.currentTimeMillis();
                edit = bannerPreferenceAccess.preferences.edit();
                edit.putLong("meta_ai_permalink_nux_last_seen_time_ms", currentTimeMillis);
                edit.apply();
                return Unit.INSTANCE;
            case 42:
                TaskPermissionsContext taskPermissionsContext = ((ComposerViewModel) this.receiver).sourceMapper.permissions;
                // Persists the reminder dismissal to preferences before the author state is
                // touched.
                InstagramImageInitializerHelper.putBoolean$default(MathUtil.getPrimaryEntry(taskPermissionsContext.repository), "composer_fediverse_reminder_dismissed");
                AtomicMutableStateFlow atomicMutableStateFlow = taskPermissionsContext.viewModel;
                Object value3;
                String str2;
                String str3;
                String str4;
                boolean z5;
                do {
                    value3 = atomicMutableStateFlow.getValue();
                    ReplyAuthor replyAuthor = (ReplyAuthor) value3;
                    str2 = replyAuthor.username;
                    str3 = replyAuthor.displayName;
                    str4 = replyAuthor.avatarUrl;
                    z5 = replyAuthor.verified;
                } while (!atomicMutableStateFlow.accept(value3, new ReplyAuthor(str2, z5, false, str3, str4)));
                return Unit.INSTANCE;
            case 43:
                // Returns the access object itself, not its preferences.
                return BannerPreferenceAccess.forSession(((ComposerViewModel) this.receiver).pendingItems);
            case 44:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                ProfilePodcastPromptsUseCase profilePodcastPromptsUseCase = profileViewModel.podcastPromptsUseCase;
                BannerPreferenceAccess bannerPreferenceAccess3 = profilePodcastPromptsUseCase.bannerState;
                PrefsStore sharedPreferences = bannerPreferenceAccess3.preferences;
                // Falls back to the legacy boolean when the count key is missing. With no count
                // and the boolean true, the result is 1 + 1 = 2. With neither key, it is 0 + 1 =
                // 1. A stored count of 3 becomes 4.
                int dismissCount = sharedPreferences.getInt("profile_podcast_acquisition_dismiss_count", sharedPreferences.getBoolean("has_dismissed_profile_podcast_acquisition_upsell", false) ? 1 : 0) + 1;
                InstagramImageInitializerHelper.putInt$default(bannerPreferenceAccess3.preferences, "profile_podcast_acquisition_dismiss_count", dismissCount);
                // The in-memory session flag is set before refreshState runs, so the flag is
                // already in place when the profile state is rebuilt.
                profilePodcastPromptsUseCase.dismissedInSession = true;
                ProfileViewModel.refreshState(profileViewModel);
                return Unit.INSTANCE;
            case 45:
                // Defaults to 0 when no impressions have been recorded.
                return BannerPreferenceAccess.forSession(((RecommendedUsersViewModel) this.receiver).bannerSource).preferences.getInt("serp_null_state_live_chats_untapped_boosted_impressions", 0);
            case 46:
                ToggleViewModelState toggleViewModelState = (ToggleViewModelState) this.receiver;
                boolean hasPrivacyPermission = PrivacyPermissionHelper.hasPermission(toggleViewModelState.privacySource);
                // All four inputs are read before branching, so both config lookups run even when
                // the first one alone decides the outcome.
                boolean gatekeeper = ConfigChecks.isEnabled(ConfigProvider.current(), 18305107665957260L);
                boolean gatekeeper2 = ConfigChecks.isEnabled(ConfigProvider.current(), 2324149242161018675L);
                boolean isEnabled = toggleViewModelState.permissions.isEnabled();
                AtomicMutableStateFlow atomicMutableStateFlow2 = toggleViewModelState.stateFlow;
                // The first config flag on its own, or privacy permission together with the second
                // flag, selects the first copy. Otherwise permissions.isEnabled selects the second
                // copy, and failing both the third is used. Example: first flag false, permission
                // true, second flag false and isEnabled true leads to the second branch.
                if (gatekeeper || (hasPrivacyPermission && gatekeeper2)) {
                    Object value4 = atomicMutableStateFlow2.getValue();
                    while (!atomicMutableStateFlow2.accept(value4, NuxHelper.copy((NuxHelper) value4, 223, false, false, true, false, false))) {
                        value4 = atomicMutableStateFlow2.getValue();
                    }
                } else if (isEnabled) {
                    Object value5 = atomicMutableStateFlow2.getValue();
                    while (!atomicMutableStateFlow2.accept(value5, NuxHelper.copy((NuxHelper) value5, 191, false, false, false, true, false))) {
                        value5 = atomicMutableStateFlow2.getValue();
                    }
                } else {
                    Object value6 = atomicMutableStateFlow2.getValue();
                    while (!atomicMutableStateFlow2.accept(value6, NuxHelper.copy((NuxHelper) value6, 239, false, true, false, false, false))) {
                        value6 = atomicMutableStateFlow2.getValue();
                    }
                }
                return Unit.INSTANCE;
            case 47:
                AtomicMutableStateFlow atomicMutableStateFlow3 = ((ToggleViewModelState) this.receiver).stateFlow;
                Object value7 = atomicMutableStateFlow3.getValue();
                // Uses the same copy call and integer as the final branch of case 46, but with
                // every boolean argument false.
                while (!atomicMutableStateFlow3.accept(value7, NuxHelper.copy((NuxHelper) value7, 239, false, false, false, false, false))) {
                    value7 = atomicMutableStateFlow3.getValue();
                }
                return Unit.INSTANCE;
            case 48:
                // Gives false when the key was never stored.
                return ((BannerPreferenceAccess) this.receiver).preferences.getBoolean("ca_ab1709_last_known_is_autoplay_disabled", false);
            case 49:
                PrefsStore sharedPreferences2 = ((BannerPreferenceAccess) this.receiver).preferences;
                edit = sharedPreferences2.edit();
                str = StringLookup.lookupString(278);
                // Reads the counter from the same store it writes to. An absent key counts as 0,
                // so the first call stores 1 and the next stores 2.
                edit.putInt(str, sharedPreferences2.getInt(str, 0) + 1);
                edit.apply();
                return Unit.INSTANCE;
            case 50:
                // Returns the stored string set for the looked-up key. Case 51 writes null to the
                // same key.
                return ((PromoHolder) this.receiver).prefsAccess.preferences.readStringSet(PrefStringTable.getString(182));
            case 51:
                edit = ((PromoHolder) this.receiver).prefsAccess.preferences.edit();
                edit.updateStringSet(PrefStringTable.getString(182), null);
                edit.apply();
                return Unit.INSTANCE;
            case 52:
                // Cases 52 and 54 both return the repository that getInstance gives for the
                // holder's session.
                return MonetizationRepository.getInstance(((MonetizationSessionHolder) this.receiver).userSession);
            case 53:
                // Returns the prefs wrapper. Case 55 returns its inner preferences instead.
                return AiConsentPrefs.forSession(((MonetizationSessionHolder) this.receiver).userSession);
            case 54:
                return MonetizationRepository.getInstance(((MonetizationSessionHolder) this.receiver).userSession);
            case 55:
                return AiConsentPrefs.forSession(((AiSessionHolder) this.receiver).session).preferences;
            case 56:
                UserSession userSession3 = (UserSession) this.receiver;
                AiConsentPrefs forSession2 = AiConsentPrefs.forSession(userSession3);
                AiConsentDefaults aiConsentDefaults = AiConsentDefaults.INSTANCE;
                // Builds a new repository on each call with the default consent settings, whereas
                // case 57 goes through the forSession lookup.
                return new AiConsentRepository(userSession3, forSession2, aiConsentDefaults);
            case 57:
                return AiConsentRepository.forSession((UserSession) this.receiver);
            case 64:
                PrefsStore aiConsentPreferences = ((AiConsentPrefs) this.receiver).preferences;
                String consumerFeatureIdentifier = ConsentStringTable.getString(1255);
                // Writes true only when the key is absent, so a value that is already stored,
                // whether true or false, is never overwritten.
                if (!aiConsentPreferences.contains(consumerFeatureIdentifier)) {
                    PrefsEditor edit4 = aiConsentPreferences.edit();
                    edit4.putBoolean(consumerFeatureIdentifier, true);
                    edit4.apply();
                }
                return Unit.INSTANCE;
            default:
                // Any variant without its own case, including 58 to 63, lands here and needs a
                // SendMessageViewModel receiver.
                return AiConsentPrefs.forSession(((SendMessageViewModel) this.receiver).userSession);
        }
    }
}
