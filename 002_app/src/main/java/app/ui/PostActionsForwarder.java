/*
 * Implements the EventLogger9 navigation interface by forwarding each request to one of two
 * receivers. Most requests go unchanged to upstream. A set of feed, community, insights, recap and
 * restore requests goes instead to a PostNavigationCoordinator, built once in the constructor from
 * the screen model, the session and two wrappers around upstream. The default search and search
 * query requests bypass both receivers and act on the screen model directly, and the post debug
 * sheet registers a route on it before forwarding. Some methods run a null check on one or two
 * arguments first, and equality and hashing use only the three constructor inputs.
 */
package app.ui;

import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PostActionsForwarder implements EventLogger9 {
    /**
     * Receiver for most calls. It is also wrapped twice inside cachingDelegate, and equality
     * depends on it.
     */
    public final EventLogger9 upstream;
    /**
     * A ScreenModel. openPostDebugSheet uses it as a NavigationHost, the coordinator gets it
     * through an adapter, and the two search methods hand it straight to their launchers.
     */
    public final ScreenModel eventLogger;
    public final UserSession userSession;
    /**
     * Built once per forwarder and never replaced. It is left out of equals and hashCode because
     * everything it receives comes from the other three fields or from wrappers around them.
     */
    public final PostNavigationCoordinator cachingDelegate;

    public PostActionsForwarder(ScreenModel eventLogger,
                                EventLogger9 upstream,
                                UserSession userSession) {
        this.userSession = userSession;
        this.eventLogger = eventLogger;
        this.upstream = upstream;
        // The coordinator gets the screen model through a ScreenModelAdapter and upstream through
        // two separate wrappers, so it holds a path to both without this class passing them on
        // each call.
        this.cachingDelegate = new PostNavigationCoordinator(
                new ScreenModelAdapter(eventLogger),
                userSession,
                new DrawCallback(upstream, 30),
                new LoggerBridge(upstream, 7)
        );
    }

    /**
     * Plain pass-through: both arguments reach upstream unchanged and unchecked. Methods below
     * that only call upstream behave the same way, so only those that check arguments or use
     * another receiver are noted.
     */
    @Override
    public final void openAddToListTypeahead(String postId, String source) {
        upstream.openAddToListTypeahead(postId, source);
    }

    @Override
    public final void openAdvertiserProfile(
            String primaryId,
            String secondaryId,
            boolean firstFlag,
            boolean secondFlag,
            String label,
            String extra
    ) {
        this.upstream.openAdvertiserProfile(primaryId, secondaryId, firstFlag, secondFlag, label, extra);
    }

    /**
     * Served by the coordinator instead of upstream. Moving a method between the two receivers
     * changes which object opens the screen, while callers see no difference.
     */
    @Override
    public final void openBestOfThreadsFeed() {
        cachingDelegate.openBestOfThreadsFeed();
    }

    @Override
    public final void openCityBadgeSheet() {
        upstream.openCityBadgeSheet();
    }

    @Override
    public final void openCompose(EntryPointSource entryPoint, DraftSaveParams saveParams) {
        upstream.openCompose(entryPoint, saveParams);
    }

    /**
     * The list reference is checked before the coordinator sees it; its elements are not inspected
     * here.
     */
    @Override
    public final void openCloseThreadsOlderPosts(List posts) {
        Preconditions.requireNonNull(posts);
        cachingDelegate.openCloseThreadsOlderPosts(posts);
    }

    @Override
    public final void openCommunityAddFlair(String channelId) {
        upstream.openCommunityAddFlair(channelId);
    }

    @Override
    public final void openCommunityChampionCardSheet(String id) {
        cachingDelegate.openCommunityChampionCardSheet(id);
    }

    @Override
    public final void openCommunityDiscovery() {
        cachingDelegate.openCommunityDiscovery();
    }

    @Override
    public final void openCommunityEmojiPicker(String communityId, String source) {
        this.upstream.openCommunityEmojiPicker(communityId, source);
    }

    /**
     * Reuses this class's own openDeeplink with a null source, so queryId passes that method's
     * rawUrl check. For example, ("q1", "t9") becomes upstream.openDeeplink("q1", null, "t9").
     */
    @Override
    public final void openSearchResultsDeeplink(String queryId, String encodedTargetId) {
        this.openDeeplink(queryId, null, encodedTargetId);
    }

    @Override
    public final void openCommunityFounderSheet(String communityId) {
        cachingDelegate.openCommunityFounderSheet(communityId);
    }

    /**
     * Only flairId is checked, with the requireNonNullValue variant; channelId reaches the
     * coordinator unchecked.
     */
    @Override
    public final void openCommunityPickFlairScreen(String channelId, String flairId) {
        Preconditions.requireNonNullValue(flairId);
        cachingDelegate.openCommunityPickFlairScreen(channelId, flairId);
    }

    @Override
    public final void openCommunitySetFlairScreen(String channelId, String flairId) {
        this.upstream.openCommunitySetFlairScreen(channelId, flairId);
    }

    @Override
    public final void openMentionCompose(String params) {
        this.upstream.openMentionCompose(params);
    }

    @Override
    public final void openCreateQuote(String quotePostId) {
        this.upstream.openCreateQuote(quotePostId);
    }

    /**
     * Only source is checked; params reaches upstream as given.
     */
    @Override
    public final void openCreateQuoteWithSource(DraftSaveParams params, String source) {
        Preconditions.requireNonNull(source);
        this.upstream.openCreateQuoteWithSource(params, source);
    }

    @Override
    public final void openCreatePostWithDetails(DraftSaveParams params, String encodedId, String source, String isComment) {
        this.upstream.openCreatePostWithDetails(params, encodedId, source, isComment);
    }

    @Override
    public final void openCreateShareableList(String sourceId) {
        this.upstream.openCreateShareableList(sourceId);
    }

    @Override
    public final void openComposerWithText(DraftSaveParams saveParams, String prefillText) {
        this.upstream.openComposerWithText(saveParams, prefillText);
    }

    /**
     * onComplete is handed to upstream as is, and this forwarder never invokes it itself.
     */
    @Override
    public final void openComposerForResult(DraftSaveParams saveParams, Function1 onComplete) {
        this.upstream.openComposerForResult(saveParams, onComplete);
    }

    @Override
    public final void openComposerDraft(DraftSaveParams saveParams, String draftId) {
        this.upstream.openComposerDraft(saveParams, draftId);
    }

    @Override
    public final void openComposerIfCreated() {
        this.upstream.openComposerIfCreated();
    }

    /**
     * feedId is checked, while feedItem and feedName pass to the coordinator unchecked. The
     * coordinator also receives the same ShareSource3 item type in openShareMenu.
     */
    @Override
    public final void openFeedMenu(ShareSource3 feedItem, String feedId, String feedName) {
        Preconditions.requireNonNull(feedId);
        cachingDelegate.openFeedMenu(feedItem, feedId, feedName);
    }

    @Override
    public final void openDeactivatedUsers() {
        this.upstream.openDeactivatedUsers();
    }

    @Override
    public final void openUserSelection(UserTarget target) {
        this.upstream.openUserSelection(target);
    }

    @Override
    public final void handleUri(android.net.Uri uri) {
        this.upstream.handleUri(uri);
    }

    /**
     * The whole selection object goes to the coordinator; nothing is read from it here.
     */
    @Override
    public final void openSettingsItem(SelectionState settingsParams) {
        cachingDelegate.openSettingsItem(settingsParams);
    }

    /**
     * Although it concerns feeds, this call goes to upstream, not the coordinator, after feedId is
     * checked.
     */
    @Override
    public final void openEditFeeds(String feedId) {
        Preconditions.requireNonNull(feedId);
        this.upstream.openEditFeeds(feedId);
    }

    @Override
    public final void openProfileEdit(boolean flag, String primaryValue, String secondaryValue, String tertiaryValue, String editProfileArgs) {
        this.upstream.openProfileEdit(flag, primaryValue, secondaryValue, tertiaryValue, editProfileArgs);
    }

    @Override
    public final void openEditProfilePicture(String userId) {
        this.upstream.openEditProfilePicture(userId);
    }

    @Override
    public final void openProfileTagsEdit(boolean isEditMode) {
        this.upstream.openProfileTagsEdit(isEditMode);
    }

    @Override
    public final void openFbStoryPreview(String storyId, boolean enabled) {
        this.upstream.openFbStoryPreview(storyId, enabled);
    }

    @Override
    public final void openFediversePromise(String threadsPostRef) {
        this.upstream.openFediversePromise(threadsPostRef);
    }

    @Override
    public final void openFollowBundleMembers(String bundleId, String bundleTitle) {
        this.upstream.openFollowBundleMembers(bundleId, bundleTitle);
    }

    /**
     * Checks userId, then uses the coordinator. openForYouFeed below does the same with storyId
     * and leaves referringUserId unchecked.
     */
    @Override
    public final void openFollowingFeed(String userId) {
        Preconditions.requireNonNull(userId);
        cachingDelegate.openFollowingFeed(userId);
    }

    @Override
    public final void openFollowingGraph(String startTab, String userId, String referralInfo) {
        this.upstream.openFollowingGraph(startTab, userId, referralInfo);
    }

    @Override
    public final void openForYouFeed(String storyId, String referringUserId) {
        Preconditions.requireNonNull(storyId);
        cachingDelegate.openForYouFeed(storyId, referringUserId);
    }

    @Override
    public final void openGemAward(String userId) {
        this.upstream.openGemAward(userId);
    }

    @Override
    public final void openGhostPostFeed() {
        cachingDelegate.openGhostPostFeed();
    }

    @Override
    public final void openSelfPostNotifSettings(String userId, String fbAdAccountInfo) {
        this.upstream.openSelfPostNotifSettings(userId, fbAdAccountInfo);
    }

    @Override
    public final void handleTripleCallback(String firstValue, String secondValue, String thirdValue) {
        this.upstream.handleTripleCallback(firstValue, secondValue, thirdValue);
    }

    @Override
    public final void openReelsPreview(String path, boolean enabled) {
        this.upstream.openReelsPreview(path, enabled);
    }

    @Override
    public final void openShareSheet(ItemSource2 postItem, String postId, boolean isRepostedBySelf) {
        this.upstream.openShareSheet(postItem, postId, isRepostedBySelf);
    }

    /**
     * source is checked with the requireNotNull helper. The two millisecond bounds are primitives
     * passed unchanged with no ordering check, so a start later than the end reaches the
     * coordinator as given.
     */
    @Override
    public final void openInsightsDateRangePicker(long startMs, long endMs, String source) {
        Preconditions.requireNotNull(source);
        cachingDelegate.openInsightsDateRangePicker(startMs, endMs, source);
    }

    @Override
    public final void openInsightsMetricDefinition(String encodedPostId) {
        Preconditions.requireNonNull(encodedPostId);
        cachingDelegate.openInsightsMetricDefinition(encodedPostId);
    }

    /**
     * startDateMs is a String here and is the only argument checked; platform passes unchecked.
     */
    @Override
    public final void openInsightsPdfExport(String startDateMs, String platform) {
        Preconditions.requireNonNull(startDateMs);
        cachingDelegate.openInsightsPdfExport(startDateMs, platform);
    }

    @Override
    public final void openInsights(boolean enabled) {
        cachingDelegate.openInsights(enabled);
    }

    /**
     * Registers the post actions route template on the screen model, with true as the second
     * argument, on every call. Only after that does it forward to upstream, so the route is
     * already registered when upstream acts. The argument is used only for the upstream call.
     */
    @Override
    public final void openPostDebugSheet(String navigationLogger) {
        NavigationHost eventLoggerReceiver = eventLogger;
        UnitHolder urlSpec = UnitHolder.INSTANCE;
        eventLoggerReceiver.registerRoute("post/{postId}/{parentpostId}/{isRepostedBySelf}/{isContextualPost}/{pinnedPostContext}/{preferences}/{sourceQuotePostId}/{sourceReplyId}/{sourceModule}/{permalinkRootPostId}/actions", true);
        upstream.openPostDebugSheet(navigationLogger);
    }

    /**
     * Two checks run before forwarding: the image URL through requireNonNull and the boxed
     * numMentions through requireNonNullValue. label is not checked.
     */
    @Override
    public final void openLinkShareSheet(Integer numMentions, String postUrlSafeImageUrl, String label, boolean isClickbaitSampled) {
        Preconditions.requireNonNull(postUrlSafeImageUrl);
        Preconditions.requireNonNullValue(numMentions);
        this.upstream.openLinkShareSheet(numMentions, postUrlSafeImageUrl, label, isClickbaitSampled);
    }

    @Override
    public final void openListsInfoSheet(String postIds, String postUrl, String source) {
        this.upstream.openListsInfoSheet(postIds, postUrl, source);
    }

    @Override
    public final void openSerpLocationInfo(String locationId) {
        cachingDelegate.openSerpLocationInfo(locationId);
    }

    @Override
    public final void openMakeItACommunitySheet(String replyChainMode) {
        cachingDelegate.openMakeItACommunitySheet(replyChainMode);
    }

    @Override
    public final void openComposerFor(DraftSaveParams saveParams, String initData) {
        this.upstream.openComposerFor(saveParams, initData);
    }

    @Override
    public final void openMemeEditor(String postId) {
        this.upstream.openMemeEditor(postId);
    }

    @Override
    public final void openDefaultSheet() {
        this.upstream.openDefaultSheet();
    }

    @Override
    public final void openAddEditProfileLink(String firstValue, String secondValue, String configId) {
        this.upstream.openAddEditProfileLink(firstValue, secondValue, configId);
    }

    @Override
    public final void openProfileLinksSheet(String encodedPostId) {
        this.upstream.openProfileLinksSheet(encodedPostId);
    }

    @Override
    public final void openMyProfileEdit() {
        this.upstream.openMyProfileEdit();
    }

    @Override
    public final void openProfileAcquisitionConfirmation(String username, String fbUserId, String exitReason) {
        this.upstream.openProfileAcquisitionConfirmation(username, fbUserId, exitReason);
    }

    @Override
    public final void openConfirmation(FeedUpdate message, String title, String shouldClearReplies, String exit) {
        this.upstream.openConfirmation(message, title, shouldClearReplies, exit);
    }

    @Override
    public final void openRssConfirmation(FeedUpdate message, String title, String shouldClearReplies, String exit) {
        this.upstream.openRssConfirmation(message, title, shouldClearReplies, exit);
    }

    @Override
    public final void openPodcastSettings() {
        this.upstream.openPodcastSettings();
    }

    /**
     * All post insights variants, including the NUX and the pager, go to the coordinator with
     * their arguments in the same order.
     */
    @Override
    public final void openPostInsights(String timestamp, String username) {
        cachingDelegate.openPostInsights(timestamp, username);
    }

    @Override
    public final void openPostInsightsNux() {
        cachingDelegate.openPostInsightsNux();
    }

    @Override
    public final void openPostInsightsById(String postId) {
        cachingDelegate.openPostInsightsById(postId);
    }

    @Override
    public final void openPostInsightsPager(String startCarouselPosition, String startMediaId) {
        cachingDelegate.openPostInsightsPager(startCarouselPosition, startMediaId);
    }

    @Override
    public final void openDefaultSheetB() {
        this.upstream.openDefaultSheetB();
    }

    /**
     * Passes the ProfileCard and ImageUrl objects through without reading them.
     */
    @Override
    public final void openProfileCard(ProfileCard profile, ImageUrl origTarget) {
        this.upstream.openProfileCard(profile, origTarget);
    }

    @Override
    public final void openUserProfile(String userId) {
        this.upstream.openUserProfile(userId);
    }

    @Override
    public final void openProfileGhostPost(String renderLocation) {
        this.upstream.openProfileGhostPost(renderLocation);
    }

    @Override
    public final void openProfileInsightsNux() {
        cachingDelegate.openProfileInsightsNux();
    }

    /**
     * Only pageMentionLabel is checked, using requireNotNull; userId and postId pass through.
     */
    @Override
    public final void openProfileNotifSettings(String userId, String postId, String pageMentionLabel) {
        Preconditions.requireNotNull(pageMentionLabel);
        this.upstream.openProfileNotifSettings(userId, postId, pageMentionLabel);
    }

    @Override
    public final void openProfileTagsNux(String userId, String multiSelectTags, String configId, String ufiAvatarParams, String thisAlendarCategoryId) {
        this.upstream.openProfileTagsNux(userId, multiSelectTags, configId, ufiAvatarParams, thisAlendarCategoryId);
    }

    /**
     * Recap screens and their notification settings go to the coordinator, as does the recently
     * viewed feed below.
     */
    @Override
    public final void openRecapNotificationSettings() {
        cachingDelegate.openRecapNotificationSettings();
    }

    @Override
    public final void openRecap() {
        cachingDelegate.openRecap();
    }

    @Override
    public final void openRecentlyViewedFeed(RecentlyViewedArgs recentlyViewedArgs) {
        cachingDelegate.openRecentlyViewedFeed(recentlyViewedArgs);
    }

    @Override
    public final void openSaved() {
        this.upstream.openSaved();
    }

    /**
     * Bypasses both receivers. It builds a NavigationRequest constructed with 0 and with a null
     * target and title, then launches it on the screen model through NavigationLauncher.
     */
    @Override
    public final void openSearchDefault() {
        ScreenModel screenModel = eventLogger;
        PostLinkRouter router = PostLinkRouter.INSTANCE;
        NavigationRequest request = new NavigationRequest(0);
        request.target = null;
        request.title = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        NavigationLauncher.launch(screenModel, request);
    }

    @Override
    public final void openSearchDateFilter(boolean isStartDate, long initialMs, long startTimestampMs, long endTimestampMs) {
        cachingDelegate.openSearchDateFilter(isStartDate, initialMs, startTimestampMs, endTimestampMs);
    }

    /**
     * rawUrl is checked before upstream is called. This is also the path openSearchResultsDeeplink
     * takes, where rawUrl holds the query id.
     */
    @Override
    public final void openDeeplink(String rawUrl, String source, String discoveryId) {
        Preconditions.requireNonNull(rawUrl);
        this.upstream.openDeeplink(rawUrl, source, discoveryId);
    }

    /**
     * Also bypasses both receivers: the screen model, postId and queryId go to the static
     * PostLinkRouter.navigate.
     */
    @Override
    public final void openSearchQuery(String postId, String queryId) {
        PostLinkRouter.navigate(eventLogger, postId, queryId);
    }

    @Override
    public final void openSeeMoreSuggestedUsers(String userId, String source, String normalizedMentionText, List initialAnimOtherView) {
        this.upstream.openSeeMoreSuggestedUsers(userId, source, normalizedMentionText, initialAnimOtherView);
    }

    @Override
    public final void openSelectTextSheet(String text) {
        cachingDelegate.openSelectTextSheet(text);
    }

    @Override
    public final void openSelfShareMenu() {
        this.upstream.openSelfShareMenu();
    }

    @Override
    public final void openSerpProfiles(String sessionId, String replaceActivity, String entryPoint) {
        this.upstream.openSerpProfiles(sessionId, replaceActivity, entryPoint);
    }

    @Override
    public final void openDefaultSheetC() {
        this.upstream.openDefaultSheetC();
    }

    @Override
    public final void openProfilePrivacy(String userId) {
        this.upstream.openProfilePrivacy(userId);
    }

    @Override
    public final void openShareMenu(ShareSource3 feedItem, String recentEdit, String sourceComponent) {
        cachingDelegate.openShareMenu(feedItem, recentEdit, sourceComponent);
    }

    @Override
    public final void openSuggestCommunityName(String nuxText) {
        cachingDelegate.openSuggestCommunityName(nuxText);
    }

    @Override
    public final void openSuggestedUsersSheet(boolean isDarkBgDrawable) {
        this.upstream.openSuggestedUsersSheet(isDarkBgDrawable);
    }

    @Override
    public final void openTopicTagPicker(Integer entrySourceId) {
        this.upstream.openTopicTagPicker(entrySourceId);
    }

    /**
     * topicId goes through requireNonNull and postId through requireNonNullValue. topicName is an
     * int, so it cannot be null.
     */
    @Override
    public final void openTopicMembers(String topicId, String postId, int topicName) {
        Preconditions.requireNonNull(topicId);
        Preconditions.requireNonNullValue(postId);
        this.upstream.openTopicMembers(topicId, postId, topicName);
    }

    @Override
    public final void openTrendingTopicActions(String postId, String entryPointOwner, String postUrl, String postComment, SubListableList references) {
        this.upstream.openTrendingTopicActions(postId, entryPointOwner, postUrl, postComment, references);
    }

    @Override
    public final void openTrendsFeed() {
        cachingDelegate.openTrendsFeed();
    }

    @Override
    public final void openUserProfileMenu(String firstValue, String secondValue, String droppableTargetRowId) {
        this.upstream.openUserProfileMenu(firstValue, secondValue, droppableTargetRowId);
    }

    @Override
    public final void openProfileTagsView(String userId) {
        this.upstream.openProfileTagsView(userId);
    }

    @Override
    public final void openSheetWithUser(UserTarget target, String firstValue, String secondValue, boolean viewerHasFollowedByViewer) {
        this.upstream.openSheetWithUser(target, firstValue, secondValue, viewerHasFollowedByViewer);
    }

    /**
     * feedIds is checked before upstream is called.
     */
    @Override
    public final void openYourAlgoDebugInfo(String feedIds) {
        Preconditions.requireNonNull(feedIds);
        this.upstream.openYourAlgoDebugInfo(feedIds);
    }

    @Override
    public final void openYourLikes() {
        this.upstream.openYourLikes();
    }

    @Override
    public final void openDeepLinkTarget(String postId) {
        this.upstream.openDeepLinkTarget(postId);
    }

    /**
     * Only resolvedUserId is checked; configId and the int padding reach the coordinator as given.
     */
    @Override
    public final void openFeedbackHubOrderPicker(String resolvedUserId, String configId, int viewStubPadding) {
        Preconditions.requireNonNull(resolvedUserId);
        cachingDelegate.openFeedbackHubOrderPicker(resolvedUserId, configId, viewStubPadding);
    }

    @Override
    public final void openOnboardingHowItWorks() {
        cachingDelegate.openOnboardingHowItWorks();
    }

    @Override
    public final void openPickerTarget(String playlistId, String playlistTitle, String postId) {
        cachingDelegate.openPickerTarget(playlistId, postId, playlistTitle);
    }

    /**
     * Restoring a saved entry belongs to the coordinator, both here and in the callback variant
     * below, which forwards entry and the callback without a check.
     */
    @Override
    public final void restoreEntry(BundleReader entry) {
        Preconditions.checkIndex(entry, 0);
        cachingDelegate.restoreEntry(entry);
    }

    @Override
    public final
    void restoreEntryWithCallback(BundleReader entry, Function1 onResultReady) {
        cachingDelegate.restoreEntryWithCallback(entry, onResultReady);
    }

    /**
     * Compares session, screen model and upstream, in that order. Two forwarders built from equal
     * inputs are equal even though each owns its own coordinator instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostActionsForwarder)) {
            return false;
        }
        PostActionsForwarder other = (PostActionsForwarder) obj;
        return userSession.equals(other.userSession)
                && eventLogger.equals(other.eventLogger)
                && upstream.equals(other.upstream);
    }

    /**
     * Combines the three hashes with multiplier 31 over the same fields equals uses. For hashes 1,
     * 2 and 3 the result is 31 * (31 * 1 + 2) + 3 = 31 * 33 + 3 = 1026.
     */
    @Override
    public final int hashCode() {
        return 31 * (31 * userSession.hashCode() + eventLogger.hashCode()) + upstream.hashCode();
    }
}
