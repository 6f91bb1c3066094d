/*
 * Turns each navigation action of the ActionSet2 interface into a request on navHost, the
 * ResultSource passed to the constructor. Most methods work in one of two ways. Either they fill a
 * key object and hand it to Navigator4.navigate, DispatchHelpers or ContextActions, or they look
 * up an AccountSwitcher2 host for a route and pass it a route string with query or path
 * parameters. A few methods dispatch first and then read or write the extras of the host's current
 * scope, so that step must stay after the dispatch. openSearchResultsDeeplink may end in
 * openDeeplink, and the two restore methods act on the host from navHost.getSecondary().
 */
package app.ui;

import android.net.Uri;

import com.dalnera.barcelona.creation.navigation.key.CreateQuoteKey;
import com.dalnera.barcelona.creation.navigation.key.EditPostKey;
import com.dalnera.barcelona.creation.navigation.key.MemeEditorKey;
import com.dalnera.barcelona.creation.navigation.key.TopicTagPickerKey;
import com.dalnera.barcelona.feed.navigation.key.BestOfThreadsFeedKey;
import com.dalnera.barcelona.feed.navigation.key.CloseThreadsOlderPostsKey;
import com.dalnera.barcelona.feed.navigation.key.DiscoveryViewerKey;
import com.dalnera.barcelona.feed.navigation.key.FollowingFeedKey;
import com.dalnera.barcelona.feed.navigation.key.ForYouFeedKey;
import com.dalnera.barcelona.feed.navigation.key.GhostPostFeedKey;
import com.dalnera.barcelona.feed.navigation.key.RecentlyViewedFeedKey;
import com.dalnera.barcelona.feed.navigation.key.TrendsFeedKey;
import com.dalnera.barcelona.feed.post.navigation.key.FbStoryPreviewKey;
import com.dalnera.barcelona.feed.post.navigation.key.IgReelsPreviewKey;
import com.dalnera.barcelona.feed.post.navigation.key.InternalOnlyPostDebugSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.LinkShareSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.SelectTextBottomSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.YourAlgoDebugInfoKey;
import com.dalnera.barcelona.feedbackhub.navigation.key.PostFeedbackHubOrderPickerKey;
import com.dalnera.barcelona.insights.navigation.key.InsightsCustomDateRangePickerKey;
import com.dalnera.barcelona.insights.navigation.key.InsightsMetricDefinitionKey;
import com.dalnera.barcelona.insights.navigation.key.InsightsPdfExportKey;
import com.dalnera.barcelona.insights.navigation.key.PostInsightsNuxKey;
import com.dalnera.barcelona.insights.navigation.key.PostInsightsPagerKey;
import com.dalnera.barcelona.insights.navigation.key.ProfileInsightsNuxKey;
import com.dalnera.barcelona.insights.navigation.key.RecapNotificationSettingsKey;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingHowItWorksKey;
import com.dalnera.barcelona.permalink.navigation.key.GranularSelfPostNotifSettingsSheetKey;
import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.profile.navigation.key.CityBadgeSheetKey;
import com.dalnera.barcelona.profile.navigation.key.DeactivatedUsersKey;
import com.dalnera.barcelona.profile.navigation.key.EditProfilePictureMenuKey;
import com.dalnera.barcelona.profile.navigation.key.FediversePromiseKey;
import com.dalnera.barcelona.profile.navigation.key.FollowBundleMembersSheetKey;
import com.dalnera.barcelona.profile.navigation.key.GranularProfileNotifSettingsSheetKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileCardViewerKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileGhostPostKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksAddEditLinkKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksBottomsheetKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileTagsEditKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileTagsFullScreenNuxKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileTagsViewKey;
import com.dalnera.barcelona.profile.navigation.key.SeeMoreSuggestedUsersKey;
import com.dalnera.barcelona.profile.navigation.key.SelfShareProfileMenuKey;
import com.dalnera.barcelona.profile.navigation.key.SuggestedUsersSheetKey;
import com.dalnera.barcelona.profile.navigation.key.UserProfileMenuKey;
import com.dalnera.barcelona.search.navigation.key.SearchDateFilterPickerSheetKey;
import com.dalnera.barcelona.search.navigation.key.SerpLocationInfoKey;
import com.dalnera.barcelona.search.navigation.key.SerpProfilesKey;
import com.dalnera.barcelona.search.navigation.key.TopicMembersKey;
import com.dalnera.barcelona.search.navigation.key.TrendingTopicActionsKey;
import com.dalnera.barcelona.settings.navigation.key.PodcastSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.SavedKey;
import com.dalnera.barcelona.settings.navigation.key.YourLikesKey;
import com.dalnera.barcelona.topics.navigation.key.CommunityAddFlairKey;
import com.dalnera.barcelona.topics.navigation.key.CommunityChampionCardSheetKey;
import com.dalnera.barcelona.topics.navigation.key.CommunityDiscoveryKey;
import com.dalnera.barcelona.topics.navigation.key.MakeItACommunityBottomSheetKey;
import com.dalnera.barcelona.topics.navigation.key.SuggestCommunityNameBottomSheetKey;
import com.dalnera.barcelona.yourfeeds.navigation.key.EditFeedsKey;
import com.dalnera.barcelona.yourfeeds.navigation.key.ListsInfoBottomSheetKey;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds no navigation state of its own; every method reads the final fields set once in the
 * constructor and works out its target from its arguments.
 */
public final class AppNavigator implements ActionSet2 {
    public final UserSession session;
    /**
     * Only handleUri invokes this, passing the Uri through unchanged.
     */
    public final Function1 uriHandler;
    /**
     * Only handleTripleCallback invokes this, with its three strings in the order received.
     */
    public final Function3 tripleCallback;
    /**
     * Source of every host and dispatch in this class; nearly every method calls into it, either
     * directly or through Navigator4, DispatchHelpers or a launcher helper.
     */
    public final ResultSource navHost;

    /**
     * navHost comes first among the parameters but is assigned last; the values are stored as
     * given, with no null checks, so a null navHost only fails later, when a method first uses it.
     */
    public AppNavigator(
            ResultSource navHost,
            UserSession session,
            Function1 uriHandler,
            Function3 tripleCallback) {
        this.session = session;
        this.uriHandler = uriHandler;
        this.tripleCallback = tripleCallback;
        this.navHost = navHost;
    }

    @Override
    public void openAddToListTypeahead(String feedId, String sourceModule) {
        // The host is required, so a missing host for the typeahead route stops here instead of
        // later at navigateTo.
        AccountSwitcher2 host = navHost.getHostForRoute(AddToListTypeaheadRoute.INSTANCE);
        Preconditions.requireNonNull(host);

        StringBuilder url = new StringBuilder();
        // The route always begins with the edit-list flag set to true; the optional parameters
        // below are then appended with a leading ampersand.
        url.append(StringUtils.concatBoolean("add_to_list_typeahead?is_from_edit_list=", true));

        // feedId is skipped only when null; an empty feedId still adds an empty feed_id parameter.
        if (feedId != null) {
            url.append(StringUtils.concat("&feed_id=", feedId));
        }

        // sourceModule is dropped both when null and when blank, so " " adds nothing. Both values
        // are appended as given, without Uri.encode, unlike the founder sheet route.
        if (sourceModule != null && !StringUtils2.isBlank(sourceModule)) {
            url.append(StringUtils.concat("&source_module=", sourceModule));
        }

        host.navigateTo(url.toString());
    }

    @Override
    public void openAdvertiserProfile(
            String adId,
            String adPk,
            boolean isSensitiveVerticalAd,
            boolean isPharmaVerticalAd,
            String trackingToken,
            String advertiserUsername) {
        // The parameters shift fields: adId is stored as formId and adPk is stored as adId. Keep
        // this mapping when adding arguments.
        LeadGenFormRoute key = new LeadGenFormRoute();
        key.formId = adId;
        key.adId = adPk;
        key.trackingToken = trackingToken;
        key.isSensitiveVerticalAd = isSensitiveVerticalAd;
        key.isPharmaVerticalAd = isPharmaVerticalAd;
        key.advertiserUsername = advertiserUsername;
        // Fixed variant literal that marks this entry as the advertiser profile path; the
        // LeadGenFormRoute key carries it along with the ad fields.
        key.preClickVariant = "threads_advertiser_profile";
        DispatchHelpers.dispatchFromProvider(navHost, key);
    }

    @Override
    public void openBestOfThreadsFeed() {
        // The key is built with argument 0 and its cursor is then cleared explicitly, so the feed
        // opens with no cursor from an earlier visit.
        BestOfThreadsFeedKey key = new BestOfThreadsFeedKey(0);
        key.cursor = null;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openCityBadgeSheet() {
        Navigator4.navigate(CityBadgeSheetKey.INSTANCE, navHost);
    }

    @Override
    public void openCompose(
            ComposeArgs composeArgs,
            EntryPointSource2 entryPointSource) {
        // NavigationKeyFactory builds the editor key from both arguments; this method adds no
        // checks of its own.
        Navigator4.navigate(
                NavigationKeyFactory.createCloseThreadsEditorKey(
                        composeArgs, entryPointSource),
                navHost);
    }

    @Override
    public void openCloseThreadsOlderPosts(List posts) {
        // posts must be non-null; the list is stored on the key by reference, so changes the
        // caller makes later are visible through the key.
        Preconditions.requireNonNull(posts);
        CloseThreadsOlderPostsKey key = new CloseThreadsOlderPostsKey();
        key.posts = posts;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openCommunityAddFlair(String communityId) {
        CommunityAddFlairKey key = new CommunityAddFlairKey();
        key.communityId = communityId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openCommunityChampionCardSheet(String communityId) {
        CommunityChampionCardSheetKey key = new CommunityChampionCardSheetKey();
        key.communityId = communityId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openCommunityDiscovery() {
        // Both constructor arguments are null, so discovery opens with no preset values.
        Navigator4.navigate(new CommunityDiscoveryKey(null, null), navHost);
    }

    @Override
    public void openCommunityEmojiPicker(String communityId, String emojiId) {
        AccountSwitcher2 host = navHost.getHostForRoute(CommunityEmojiPickerRoute.INSTANCE);
        Preconditions.requireNonNull(host);
        // Builds a path route, for example community_emoji_picker_screen/c1/e2 for ids c1 and e2;
        // the ids are inserted without encoding, so a slash inside one would split the path.
        host.navigateTo(StringUtils.concatAll("community_emoji_picker_screen/", communityId, "/", emojiId));
    }

    @Override
    public void openSearchResultsDeeplink(String deepLinkUrl, String tagId) {
        // This key is never navigated; it only chooses which host to inspect for the current
        // search results screen.
        DiscoveryViewerKey key = new DiscoveryViewerKey(0);
        key.type = "CLOSE_THREADS";
        key.extra = null;
        key.enabled = false;
        AccountSwitcher2 host = navHost.getHostForKey(key);
        boolean alreadyAtDestination = false;
        // The top scope may be absent, and so may its destination; in either case currentRoute
        // stays null and the equality check below fails.
        ComposeScopeKey scope = host.getTopScope();
        String currentRoute = null;

        if (scope != null) {
            RouteDestination navDestination = scope.destination;
            if (navDestination != null) {
                // The check below compares against the full registered search results pattern by
                // exact string equality, so any change to that route's parameter list has to be
                // copied into the literal, or the check never matches and the deeplink is always
                // reopened.
                currentRoute = navDestination.route.pattern;
            }
        }

        // Search results for the same tag already on top: no need to open the deeplink again
        if ("search_results?search_text={search_text}&serp_type={serp_type}&tag_id={tag_id}&location_tag_id={location_tag_id}&pinnedPostIds={pinnedPostIds}&include_suggested_users={include_suggested_users}&trend_fbid={trend_fbid}&boost_trend_fbids={boost_trend_fbids}&seed_media_igid={seed_media_igid}&pinned_trend_fbid={pinned_trend_fbid}&selected_tab={selected_tab}&show_community_notif_nux={show_community_notif_nux}&show_create_live_chat_tooltip={show_create_live_chat_tooltip}&show_create_live_chat_nux={show_create_live_chat_nux}&show_founder_share_sheet={show_founder_share_sheet}&show_champion_share_sheet={show_champion_share_sheet}&show_vote_community_sheet={show_vote_community_sheet}&search_surface={search_surface}&clientSideInjection={clientSideInjection}&serp_origination={serp_origination}&serp_session_id={serp_session_id}&open_report={open_report}".equals(currentRoute)) {
            // tagId must be non-null whenever the top route is search results, because equals is
            // called on it. Example: if the top shows tag 42 and tagId is "42", nothing is opened;
            // if tagId is "7", openDeeplink runs.
            alreadyAtDestination = tagId.equals(SearchResultsRoute.getTagId(scope));
        }

        // commit runs on every path, whether or not the deeplink is opened afterwards.
        host.commit();
        if (!alreadyAtDestination) {
            // Delegates with the fixed entry point "deeplink", so the request takes the same
            // DeeplinkSearchRoute path as openDeeplink.
            openDeeplink(deepLinkUrl, "deeplink", tagId);
        }
    }

    @Override
    public void openCommunityFounderSheet(String tagId) {
        AccountSwitcher2 navigator = navHost.getHostForRoute(CommunityFounderSheetConfig.instance);
        Preconditions.requireNonNullValue(navigator);
        // The tag id goes through Uri.encode before it is appended, so "a b" becomes a%20b in the
        // query.
        navigator.navigateTo(StringUtils.concat("community_founder_sheet?tag_id=", Uri.encode(tagId)));
    }

    @Override
    public void openCommunityPickFlairScreen(String communityId, String flairId) {
        // flairId is checked before the host lookup, so a null flair fails before any navigation
        // state is touched.
        Preconditions.requireNonNullValue(flairId);
        AccountSwitcher2 host = navHost.getHostForRoute(CommunityPickFlairRoute.INSTANCE);
        Preconditions.requireNonNull(host);
        host.navigateTo(StringUtils.concatAll("community_pick_flair_screen/", communityId, "/", flairId));
    }

    @Override
    public void openCommunitySetFlairScreen(String communityId, String setFlairId) {
        AccountSwitcher2 host = navHost.getHostForRoute(CommunitySetFlairRoute.INSTANCE);
        Preconditions.requireNonNull(host);
        // Same path shape as the pick-flair route: the two ids fill the two path segments in
        // order.
        host.navigateTo(StringUtils.concatAll("community_set_flair_screen/", communityId, "/", setFlairId));
    }

    @Override
    public void openMentionCompose(String mention) {
        ChatRouteLauncher host = ChatRouteLauncher.INSTANCE;
        AccountSwitcher2 navigator = navHost.getHostForRoute(host);
        Preconditions.checkIndex(navigator, 0);
        // Wraps the mention as an at-sign, the name and a trailing space, so "name" becomes "@name
        // " and the composer opens ready for more text.
        String mentionText = StringUtils.concat3("@", mention, " ");
        ChatRouteLauncher.launchComposer(navigator, EntryPointSource2.MENTION, mentionText);
    }

    @Override
    public void openCreateQuote(String id) {
        // Uses the fixed CREATE_QUOTE entry point and a null dispatch target, unlike
        // openCreateQuoteWithSource.
        CreateQuoteKey composeKey = NavigationKeyFactory.createCreateQuoteKey(EntryPointSource2.CREATE_QUOTE, id, null);
        AccountSwitcher2 host = navHost.getHostForKey(composeKey);
        ContextActions.dispatchWithTarget(host, null, composeKey);
    }

    @Override
    public void openCreateQuoteWithSource(EntryPointSource2 entryPointSource, String shareableId) {
        Preconditions.requireNonNull(shareableId);
        CreateQuoteKey key = NavigationKeyFactory.createCreateQuoteKey(entryPointSource, shareableId, null);
        String sourceId = entryPointSource.sourceId;
        AccountSwitcher2 host = navHost.getHostForKey(key);
        // A DispatchTarget is passed only when the entry point carries a sourceId; otherwise the
        // dispatch gets null, as in openCreateQuote.
        DispatchTarget target = sourceId != null ? new DispatchTarget(false, sourceId) : null;
        ContextActions.dispatchWithTarget(host, target, key);
    }

    @Override
    public void openCreatePostWithDetails(EntryPointSource2 source, String threadViewId, String list, String threadEntryId) {
        ChatRouteLauncher hostType = ChatRouteLauncher.INSTANCE;
        AccountSwitcher2 navigator = navHost.getHostForRoute(hostType);
        Preconditions.checkIndex(navigator, 0);
        // Opens the composer with empty initial text, the three thread and list identifiers in
        // order, and both trailing flags false.
        ChatRouteLauncher.launchComposerWithDetails(navigator, source, "", null, threadViewId, list, threadEntryId, null, false, false);
    }

    @Override
    public void openCreateShareableList(String id) {
        AccountSwitcher2 host = navHost.getHostForRoute(ChatRouteLauncher.INSTANCE);
        Preconditions.requireNonNull(host);
        String creationSource = StringUtils.concat("?creation_source=", "create_quoted_shareable_list");
        List shareLinks = ThreadsDeepLinks.PROFILE_SHARE_LINKS;
        // The id is encoded before it is added, so "a/b" becomes a%2Fb. The result is required to
        // be non-null before the route string is assembled.
        String encodedId = Uri.encode(id);
        Preconditions.requireNonNullString(encodedId);
        // Produces create?creation_source=create_quoted_shareable_list&feedId=<encoded id>.
        host.navigateTo(StringUtils.concat3("create", creationSource, StringUtils.concat("&feedId=", encodedId)));
    }

    @Override
    public void openComposerWithText(EntryPointSource2 entryPointSource, String text) {
        ChatRouteLauncher hostRouteLauncher = ChatRouteLauncher.INSTANCE;
        AccountSwitcher2 navigator = navHost.getHostForRoute(hostRouteLauncher);
        // The composer receives the text through the launcher; no host check is made here before
        // launching.
        ChatRouteLauncher.launchComposer(navigator, entryPointSource, text);
    }

    @Override
    public void openComposerForResult(EntryPointSource2 entryPointSource, Function1 function1) {
        ChatRouteLauncher key = ChatRouteLauncher.INSTANCE;
        AccountSwitcher2 handle = navHost.getHostForRoute(key);
        // The launch happens first, so the scope read afterwards is whatever the handle holds once
        // the composer has been requested.
        ChatRouteLauncher.launchComposerWithOptions(handle, null, entryPointSource, null);
        ComposeScopeKey scope = handle.getScope();
        // function1 runs only when the scope and its extras both exist; otherwise the call returns
        // without invoking it, so callers cannot rely on a callback.
        if (scope != null) {
            Alignment5 bundle = scope.getExtras();
            if (bundle != null) {
                function1.invoke(bundle);
            }
        }
    }

    @Override
    public void openComposerDraft(EntryPointSource2 entryPointSource, String draftId) {
        ChatRouteLauncher launcher = ChatRouteLauncher.INSTANCE;
        AccountSwitcher2 navigator = navHost.getHostForRoute(launcher);
        ChatRouteLauncher.launchComposerDraft(navigator, entryPointSource, draftId);
    }

    @Override
    public void openComposerIfCreated() {
        AccountSwitcher2 secondary = navHost.getSecondary();
        // The secondary host's scope is only inspected; the composer itself is launched on the
        // host for the composer route.
        ComposeScopeKey scope = secondary.getScope();

        if (scope != null) {
            LifecycleState state = scope.lifecycle.registry.getCurrentState();
            // Only a scope whose lifecycle has reached at least CREATED allows the launch; with no
            // scope, or an earlier state, the method does nothing.
            if (state.isAtLeast(LifecycleState.CREATED)) {
                AccountSwitcher2 navigator = navHost.getHostForRoute(ChatRouteLauncher.INSTANCE);
                EntryPointSource2 entryPoint = EntryPointSource2.COMPOSER;
                ChatRouteLauncher.launchComposerWithOptions(navigator, null, entryPoint, null);
            }
        }
    }

    @Override
    public void openFeedMenu(ShareSource3 sourceWrapper, String feedId, String feedTitle) {
        // feedId must be non-null; the key also carries the fixed entry point "feed_menu_tap".
        Preconditions.requireNonNull(feedId);
        CustomFeedRoute key = new CustomFeedRoute();
        key.feedId = feedId;
        key.feedTitle = feedTitle;
        key.entryPoint = "feed_menu_tap";
        DispatchHelpers.dispatchFromProvider(navHost, key);
    }

    @Override
    public void openDeactivatedUsers() {
        Navigator4.navigate(DeactivatedUsersKey.INSTANCE, navHost);
    }

    @Override
    public void openUserSelection(UserModel user) {
        AccountSwitcher2 host = navHost.getHostForRoute(UserSelectionRoute.INSTANCE);
        // The host for the user selection route is passed to the route's own launcher together
        // with the user.
        UserSelectionRoute.launch(host, user);
    }

    @Override
    public void handleUri(Uri uri) {
        // The Uri goes to the callback supplied at construction; no navigation happens here.
        this.uriHandler.invoke(uri);
    }

    @Override
    public void openSettingsItem(SelectionState model) {
        // DiscoveryViewerKeyMapper decides which key the selection state becomes; the result is
        // navigated unchanged.
        Navigator4.navigate(DiscoveryViewerKeyMapper.toKey(model), navHost);
    }

    @Override
    public void openEditFeeds(String instanceId) {
        // The instance id is required and is stored as the key's feedId.
        Preconditions.requireNonNull(instanceId);
        EditFeedsKey key = new EditFeedsKey();
        key.feedId = instanceId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openProfileEdit(boolean enabled, String target, String source, String entryPoint, String extra) {
        AccountSwitcher2 host = navHost.getHostForRoute(ProfileEditRoute.INSTANCE);
        // The boolean becomes "1" or "0", and the launcher receives target, flag, entryPoint,
        // extra and then source, which is a different order from this method's parameters.
        ProfileEditRoute.launch(host, target, enabled ? "1" : "0", entryPoint, extra, source);
    }

    @Override
    public void openEditProfilePicture(String defaultInvokeType) {
        AccountSwitcher2 navigator = navHost.getHostForRoute(MyProfileRoute.INSTANCE);
        Preconditions.checkIndex(navigator, 0);
        // Step one opens the profile edit screen with both open flags false. This is the same
        // route string as openMyProfileEdit.
        navigator.navigateTo(StringUtils.concatFlags("my_profile/edit?openDirectBioEdit=", "&openCoverPhotoPicker=", false, false));
        EditProfilePictureMenuKey key = new EditProfilePictureMenuKey(false);
        // Step two dispatches the picture menu after the edit route, so the menu is the later of
        // the two navigations.
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openProfileTagsEdit(boolean value) {
        ProfileTagsEditKey key = new ProfileTagsEditKey(0);
        // The flag is set after construction with argument 0, overriding whatever the constructor
        // chose.
        key.enabled = value;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openFbStoryPreview(String storyId, boolean isViewable) {
        FbStoryPreviewKey bundle = new FbStoryPreviewKey();
        bundle.storyId = storyId;
        // isViewable is stored in the key's isReshare field; openReelsPreview uses the same
        // mapping.
        bundle.isReshare = isViewable;
        Navigator4.navigate(bundle, navHost);
    }

    @Override
    public void openFediversePromise(String userId) {
        FediversePromiseKey key = new FediversePromiseKey();
        key.userId = userId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openFollowBundleMembers(String bundleId, String entryPoint) {
        FollowBundleRoute followbundlekey = FollowBundleRoute.INSTANCE;
        // The bundle key is built with fixed flags true and false and a fixed source literal; only
        // bundleId and entryPoint vary.
        FollowBundleMembersSheetKey key = new FollowBundleMembersSheetKey(bundleId, true, false, "ig_text_feed_timeline", entryPoint);
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openFollowingFeed(String feedId) {
        // feedId is required before the key is built.
        Preconditions.requireNonNull(feedId);
        FollowingFeedKey key = new FollowingFeedKey();
        key.feedId = feedId;
        Navigator4.navigate(key, this.navHost);
    }

    @Override
    public void openFollowingGraph(String userId, String activeTab, String entryTrigger) {
        AccountSwitcher2 navigator = navHost.getHostForRoute(FollowingGraphRoute.INSTANCE);
        Preconditions.requireNonNull(navigator);
        // All three values are appended without encoding, in the order userId, activeTab,
        // entryTrigger.
        navigator.navigateTo(StringUtils.concatMany("following_graph?userId=", userId, "&activeTab=", activeTab, "&entryTrigger=", entryTrigger));
    }

    @Override
    public void openForYouFeed(String feedId, String filter) {
        Preconditions.requireNonNull(feedId);
        // Null and blank filters both become null, so "  " reaches the key as null, while "top" is
        // kept as it is.
        if (filter != null && !StringUtils2.isBlank(filter)) {
        } else {
            filter = null;
        }
        ForYouFeedKey key = new ForYouFeedKey();
        key.feedId = feedId;
        key.filter = filter;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openGemAward(String splashInstanceId) {
        AccountSwitcher2 navigator = navHost.getHostForRoute(GemAwardRoute.INSTANCE);
        Preconditions.requireNonNull(navigator);
        List shareLinks = ThreadsDeepLinks.PROFILE_SHARE_LINKS;
        // The splash id is encoded and required non-null; for example "x y" becomes
        // splash_instance_id=x%20y.
        String encodedParam = Uri.encode(splashInstanceId);
        Preconditions.requireNonNullString(encodedParam);
        String instanceParam = StringUtils.concat("splash_instance_id=", encodedParam);
        String extraParam = null;
        // The second list slot is null; ListUtils4.join combines the slots with an ampersand.
        List queryParams = CollectionUtils.asList(new String[]{instanceParam, extraParam});
        String concatResult = ListUtils4.join("&", "", "", queryParams);
        String route;
        // The bare gem_award route is used only when the joined text is empty; otherwise the
        // joined parameters follow a question mark.
        if (concatResult.length() == 0) {
            route = "gem_award";
        } else {
            route = StringUtils.concat("gem_award?", concatResult);
        }
        // Unlike the other route-string methods, this one uses navigateWithParams with two null
        // leading arguments.
        navigator.navigateWithParams(null, null, route);
    }

    @Override
    public void openGhostPostFeed() {
        Navigator4.navigate(GhostPostFeedKey.INSTANCE, navHost);
    }

    @Override
    public void openSelfPostNotifSettings(String postId, String notifType) {
        GranularSelfPostNotifSettingsSheetKey target = new GranularSelfPostNotifSettingsSheetKey();
        target.postId = postId;
        target.notifType = notifType;
        Navigator4.navigate(target, navHost);
    }

    @Override
    public void handleTripleCallback(String first, String second, String third) {
        // Forwards the three strings unchanged to the callback given at construction.
        this.tripleCallback.invoke(first, second, third);
    }

    @Override
    public void openReelsPreview(String storyId, boolean isViewable) {
        IgReelsPreviewKey destination = new IgReelsPreviewKey();
        destination.storyId = storyId;
        // isViewable is stored as isReshare, as in openFbStoryPreview.
        destination.isReshare = isViewable;
        Navigator4.navigate(destination, navHost);
    }

    @Override
    public void openShareSheet(ItemSource2 item, String id, boolean enabled) {
        // ShareNavigationHelper builds the preview key from the item, the id and the flag.
        Navigator4.navigate(ShareNavigationHelper.toStoryPreviewKey(item, id, enabled), navHost);
    }

    @Override
    public void openInsightsDateRangePicker(long startTime, long endTime, String timezone) {
        // The timezone is required; the start and end times are stored as given, and no ordering
        // between them is enforced here.
        Preconditions.requireNonNullArg(timezone);
        InsightsCustomDateRangePickerKey bundleWrapper = new InsightsCustomDateRangePickerKey();
        bundleWrapper.startTime = startTime;
        bundleWrapper.endTime = endTime;
        bundleWrapper.timezone = timezone;
        Navigator4.navigate(bundleWrapper, navHost);
    }

    @Override
    public void openInsightsMetricDefinition(String metricId) {
        // metricId is required before the definition key is filled.
        Preconditions.requireNonNull(metricId);
        InsightsMetricDefinitionKey key = new InsightsMetricDefinitionKey();
        key.metricId = metricId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openInsightsPdfExport(String postId, String startDate) {
        // postId is required; startDate may be null.
        Preconditions.requireNonNull(postId);
        InsightsPdfExportKey key = new InsightsPdfExportKey();
        key.postId = postId;
        key.startDate = startDate;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openInsights(boolean canShowRecapEntrypoint) {
        AccountSwitcher2 navigator = navHost.getHostForRoute(InsightsRoute.INSTANCE);
        Preconditions.requireNonNull(navigator);
        // The recap entry flag is the only parameter on the insights route.
        navigator.navigateTo(StringUtils.asString(StringUtils.concatBoolean("insights?canShowRecapEntrypoint=", canShowRecapEntrypoint)));
    }

    @Override
    public void openPostDebugSheet(String postId) {
        InternalOnlyPostDebugSheetKey key = new InternalOnlyPostDebugSheetKey();
        key.postId = postId;
        // Here the key only selects the host; nothing is navigated. Instead, a wrapped
        // DispatchFunction16 built with the constant 22 is saved in that host's stateSaver, under
        // the slot the saver derives from the key.
        AccountSwitcher2 navigator = navHost.getHostForKey(key);
        DispatchFunction16 captureState = new DispatchFunction16(22);
        StateSaver stateSaver = navigator.stateSaver;
        stateSaver.save(ComposeStateHelper.wrap(captureState), null, stateSaver.keyFor(key));
    }

    @Override
    public void openLinkShareSheet(Integer linkType, String targetId, String shareToken, boolean isCopyable) {
        Preconditions.requireNonNull(targetId);
        // linkType must be non-null, because it is unboxed to an int on the next line.
        Preconditions.requireNonNullValue(linkType);
        int linkTypeValue = linkType;
        String typeName = "SHAREABLE_FEED";
        // Maps the code to a type name: 1 gives TOPIC, 2 gives GROUP_INVITE_LINK, and any other
        // value, such as 0, keeps SHAREABLE_FEED.
        switch (linkTypeValue) {
            case 1:
                typeName = "TOPIC";
                break;
            case 2:
                typeName = "GROUP_INVITE_LINK";
                break;
            default:
                break;
        }

        LinkShareSheetKey key = new LinkShareSheetKey();
        key.targetId = targetId;
        key.type = typeName;
        key.isCopyable = isCopyable;
        key.shareToken = shareToken;
        // The filled key, including typeName, serves only to find the host; the helper call then
        // receives the raw linkType and the other arguments again.
        AccountSwitcher2 navigator = navHost.getHostForKey(key);
        ShareNavigationHelper.navigateToLinkShareSheet(navigator, linkType, targetId, shareToken, isCopyable);
    }

    @Override
    public void openListsInfoSheet(String listId, String listType, String listDescription) {
        // Null or blank type and description both become null. Note that the list type is stored
        // in the key's name field.
        String paramType = listType == null || StringUtils2.isBlank(listType) ? null : listType;
        String paramDescription = listDescription == null || StringUtils2.isBlank(listDescription) ? null : listDescription;
        ListsInfoBottomSheetKey key = new ListsInfoBottomSheetKey();
        key.listId = listId;
        key.name = paramType;
        key.description = paramDescription;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openSerpLocationInfo(String locationId) {
        SerpLocationInfoKey key = new SerpLocationInfoKey();
        key.locationId = locationId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openMakeItACommunitySheet(String communityName) {
        MakeItACommunityBottomSheetKey key = new MakeItACommunityBottomSheetKey();
        key.communityName = communityName;
        // The sheet always opens with editing turned off; only the name varies.
        key.isEditable = false;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openComposerFor(EntryPointSource2 entryPointSource, String text) {
        // NavigationKeyFactory builds a markup key from the entry point and the text, with null as
        // its third argument.
        Navigator4.navigate(NavigationKeyFactory.createMarkupKey(entryPointSource, text, null), navHost);
    }

    @Override
    public void openMemeEditor(String memeId) {
        // The meme editor opens with the id, false, and null for the key's remaining arguments.
        MemeEditorKey key = new MemeEditorKey(memeId, false, null);
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openDefaultSheet() {
        DefaultSheetKey key = DefaultSheetKey.INSTANCE;
        // Dispatched through DispatchHelpers rather than Navigator4, with the shared key instance.
        DispatchHelpers.dispatchFromProvider(navHost, key);
    }

    @Override
    public void openAddEditProfileLink(String linkId, String linkTitle, String linkUrl) {
        // All three link fields are stored as given; null values are not checked here.
        ProfileMultipleLinksAddEditLinkKey key = new ProfileMultipleLinksAddEditLinkKey();
        key.linkId = linkId;
        key.linkTitle = linkTitle;
        key.linkUrl = linkUrl;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openProfileLinksSheet(String userId) {
        ProfileMultipleLinksBottomsheetKey key = new ProfileMultipleLinksBottomsheetKey();
        key.userId = userId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openMyProfileEdit() {
        AccountSwitcher2 navigator = navHost.getHostForRoute(MyProfileRoute.INSTANCE);
        Preconditions.checkIndex(navigator, 0);
        // Same route and false flags as the first step of openEditProfilePicture, without the
        // picture menu afterwards.
        navigator.navigateTo(StringUtils.concatFlags("my_profile/edit?openDirectBioEdit=", "&openCoverPhotoPicker=", false, false));
    }

    @Override
    public void openProfileAcquisitionConfirmation(String podcastId, String feedTitle, String feedUrl) {
        ConfirmationType confirmationType = ConfirmationType.PROFILE_ACQUISITION_CONFIRMATION;
        // Uses the DEFAULT source and a null request, with the final flag true;
        // openRssConfirmation passes the request, the editor source and false.
        PodcastOnboardingSheetKt.openPodcastOnboardingSheet(navHost, ConfirmationSource.DEFAULT,
                confirmationType, null, podcastId, feedTitle, feedUrl, null, true);
    }

    @Override
    public void openConfirmation(FeedUpdate request, String podcastId, String feedTitle, String feedUrl) {
        // Takes a different helper from the two neighbouring confirmation methods and passes the
        // request straight through.
        PodcastOnboardingSheetKt.openRssPrompt(navHost, request, podcastId, feedTitle, feedUrl);
    }

    @Override
    public void openRssConfirmation(FeedUpdate request, String podcastId, String feedTitle, String feedUrl) {
        ConfirmationSource confirmationSource = ConfirmationSource.PROFILE_PODCAST_EDITOR;
        ConfirmationType rssConfirmation = ConfirmationType.RSS_CONFIRMATION;
        // The podcast editor variant carries the caller's request and sets the final flag to
        // false.
        PodcastOnboardingSheetKt.openPodcastOnboardingSheet(navHost, confirmationSource, rssConfirmation, request, podcastId, feedTitle, feedUrl, null, false);
    }

    @Override
    public void openPodcastSettings() {
        Navigator4.navigate(PodcastSettingsKey.INSTANCE, navHost);
    }

    @Override
    public void openPostInsights(String postId, String sourceModule) {
        PostInsightsParams nullLoggingSessionId;
        // A null sourceModule falls back to the fixed insights module literal; a blank string is
        // kept, unlike openForYouFeed. All other parameters are null or false.
        nullLoggingSessionId = new PostInsightsParams(postId,
                sourceModule == null ? "ig_text_app_post_insights" : sourceModule, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false);
        DispatchHelpers.dispatchFromProvider(navHost, nullLoggingSessionId);
    }

    @Override
    public void openPostInsightsNux() {
        Navigator4.navigate(PostInsightsNuxKey.INSTANCE, navHost);
    }

    @Override
    public void openPostInsightsById(String postId) {
        AccountSwitcher2 navigator = navHost.getHostForRoute(PostInsightsRoute.INSTANCE);
        Preconditions.requireNonNull(navigator);
        // postId is appended without encoding to the postinsights route.
        String concatResult = StringUtils.concat("postinsights?postId=", postId);
        navigator.navigateTo(concatResult);
    }

    @Override
    public void openPostInsightsPager(String postId, String startingTab) {
        PostInsightsPagerKey key = new PostInsightsPagerKey();
        key.postId = postId;
        // startingTab is stored in the key's startTab field.
        key.startTab = startingTab;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openDefaultSheetB() {
        DefaultSheetBKey key = DefaultSheetBKey.INSTANCE;
        // Second shared-instance sheet dispatched through DispatchHelpers.
        DispatchHelpers.dispatchFromProvider(navHost, key);
    }

    @Override
    public void openProfileCard(ProfileCard profileCard, ImageUrl imageUrl) {
        ProfileCardViewerKey key = ProfileCardViewerKey.INSTANCE;
        AccountSwitcher2 navigator = navHost.getHostForKey(key);
        // The dispatch goes first, so the scope read afterwards can be the viewer that was just
        // opened.
        Preconditions.requireNonNull(navigator);
        ContextActions.dispatch(navigator, key);
        ComposeScopeKey scope = navigator.getScope();
        // The card, the observer and the image URL are attached only when the current destination
        // matches the viewer key class; otherwise both the card and the URL are dropped.
        if (scope != null && RouteDestination.matches(scope.destination, new ClassKeyFactory(ProfileCardViewerKey.class))) {
            // The card is kept in a shared registry keyed by the scope, and an observer is
            // registered on that scope's lifecycle.
            ProfileCardRegistry.cards.put(scope, profileCard);
            scope.lifecycle.registry.addObserver(new ProfileCardScopeObserver(scope, 0));
            Alignment5 dest = scope.getExtras();
            // The picture URL goes into the scope's extras under a fixed key, which the viewer
            // side has to read using the same string.
            dest.putValue("profile_card_profile_pic_url", imageUrl);
        }
    }

    @Override
    public void openUserProfile(String userId) {
        DeeplinkMatcher deeplinkmatcher = DeeplinkMatcher.INSTANCE;
        AccountSwitcher2 navigator = navHost.getHostForRoute(deeplinkmatcher);
        Preconditions.requireNonNull(navigator);
        // Produces user?id=<userId> with no encoding, on the host for the DeeplinkMatcher route.
        String concatResult = StringUtils.concat("user?id=", userId);
        navigator.navigateTo(concatResult);
    }

    @Override
    public void openProfileGhostPost(String profileId) {
        ProfileGhostPostKey key = new ProfileGhostPostKey();
        // The profile id is stored in the key's userId field.
        key.userId = profileId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openProfileInsightsNux() {
        Navigator4.navigate(ProfileInsightsNuxKey.INSTANCE, navHost);
    }

    @Override
    public void openProfileNotifSettings(String feedItemWrapper, String userIdWrapper, String viewpointWrapper) {
        // Only the third argument is required; the first two may be null, and the key's last slot
        // is null.
        Preconditions.requireNonNullArg(viewpointWrapper);
        GranularProfileNotifSettingsSheetKey key = new GranularProfileNotifSettingsSheetKey(feedItemWrapper, userIdWrapper, viewpointWrapper, null);
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openProfileTagsNux(String userId, String source, String entryId, String section, String extra) {
        ProfileTagsFullScreenNuxKey key = new ProfileTagsFullScreenNuxKey();
        key.userId = userId;
        key.source = source;
        key.entryId = entryId;
        key.section = section;
        key.extra = extra;
        // All five values are copied onto the key as given.
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openRecapNotificationSettings() {
        Navigator4.navigate(RecapNotificationSettingsKey.INSTANCE, navHost);
    }

    @Override
    public void openRecap() {
        AccountSwitcher2 navigator = navHost.getHostForRoute(RecapRoute.INSTANCE);
        Preconditions.requireNonNull(navigator);
        // The flag is fixed to false, which is the counterpart of the flag that openInsights
        // passes.
        navigator.navigateTo(StringUtils.concatBoolean("recap?canShowInsightsEntrypoint=", false));
    }

    @Override
    public void openRecentlyViewedFeed(RecentlyViewedState recentlyViewedState) {
        List viewedIds;
        int position;
        long timestamp;

        // A null state and a state with no viewed ids lead to the same default: an empty list,
        // position 0 and timestamp 0.
        if (recentlyViewedState == null || recentlyViewedState.viewedIds.isEmpty()) {
            viewedIds = EmptyList2.INSTANCE;
            position = 0;
            timestamp = 0L;
        } else {
            LazyValue3[] fields = RecentlyViewedFeedKey.FIELDS;
            // Otherwise the ids go through ListUtils4.copyList, and position and timestamp are
            // taken from the state. For example, ids a and b with position 1 reach the key as the
            // list from copyList and position 1.
            viewedIds = ListUtils4.copyList(recentlyViewedState.viewedIds);
            position = recentlyViewedState.position;
            timestamp = recentlyViewedState.timestamp;
        }

        LazyValue3[] fields = RecentlyViewedFeedKey.FIELDS;
        // Both branches assign a list, and this check enforces that before the key is filled.
        Preconditions.requireNonNull(viewedIds);
        RecentlyViewedFeedKey key = new RecentlyViewedFeedKey(0);
        key.viewedIds = viewedIds;
        key.position = position;
        key.timestamp = timestamp;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openSaved() {
        Navigator4.navigate(SavedKey.INSTANCE, navHost);
    }

    @Override
    public void openSearchDefault() {
        AccountSwitcher2 navigator = navHost.getHostForRoute(SearchRoute.INSTANCE);
        Preconditions.requireNonNull(navigator);
        SearchDefaultRoute key = new SearchDefaultRoute(0);
        // Query and serp type are left null, so search opens in its default state through
        // dispatchToHolder on the search host.
        key.query = null;
        key.serpType = null;
        DispatchHelpers.dispatchToHolder(navigator, key);
    }

    @Override
    public void openSearchDateFilter(boolean isAllTime, long startTime, long endTime, long anchorTimeMillis) {
        SearchDateFilterPickerSheetKey key = new SearchDateFilterPickerSheetKey();
        key.startTime = startTime;
        key.anchorTime = anchorTimeMillis;
        key.endTime = endTime;
        key.isAllTime = isAllTime;
        // All four time values are stored as given; this method does not relate isAllTime to the
        // range.
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openDeeplink(String deepLinkUrl, String entryPoint, String tagId) {
        // Also reached from openSearchResultsDeeplink with the entry point "deeplink".
        Preconditions.checkIndex(deepLinkUrl, 0);
        List emptyList = EmptyList2.INSTANCE;
        // Only the url, the entry point and the tag id vary; the other slots are null, an empty
        // list and two false flags.
        DeeplinkSearchRoute key = new DeeplinkSearchRoute(null, deepLinkUrl, entryPoint, tagId, null, null, null, null, null, null, emptyList, false, false);
        DispatchHelpers.dispatchFromProvider(navHost, key);
    }

    @Override
    public void openSearchQuery(String query, String serpType) {
        SearchRoute searchRoute = SearchRoute.INSTANCE;
        AccountSwitcher2 host = navHost.getHostForRoute(searchRoute);
        // The search route's launcher receives the host, the query and the serp type unchanged.
        SearchRoute.launch(host, query, serpType);
    }

    @Override
    public void openSeeMoreSuggestedUsers(String userId, String source, String serpType, List userIds) {
        // The user ids are joined with a comma into a single string for the key, and that string
        // is required non-null.
        String joinedUserIds = ListUtils4.join(",", "", "", userIds);
        Preconditions.requireNonNullValue(joinedUserIds);
        SeeMoreSuggestedUsersKey key = new SeeMoreSuggestedUsersKey();
        key.userId = userId;
        key.users = joinedUserIds;
        key.source = source;
        // serpType is stored as the key's entryId, and extra is cleared.
        key.entryId = serpType;
        key.extra = null;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openSelectTextSheet(String text) {
        SelectTextBottomSheetKey key = new SelectTextBottomSheetKey();
        key.text = text;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openSelfShareMenu() {
        AccountSwitcher2 navigator = navHost.getHostForKey(SelfShareProfileMenuKey.INSTANCE);
        // The key instance only chooses the host; SelfShareMenuLauncher then performs the launch
        // on it.
        SelfShareMenuLauncher.launch(navigator);
    }

    @Override
    public void openSerpProfiles(String query, String source, String entryId) {
        SerpProfilesKey key = new SerpProfilesKey();
        key.query = query;
        key.source = source;
        key.entryId = entryId;
        // All three strings are stored on the key as given.
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openDefaultSheetC() {
        SettingsKey key = SettingsKey.INSTANCE;
        // Dispatches the shared SettingsKey instance through DispatchHelpers.
        DispatchHelpers.dispatchFromProvider(navHost, key);
    }

    @Override
    public void openProfilePrivacy(String profileId) {
        ShareTabKind shareTabKind = ShareTabKind.PROFILE_PRIVACY;
        // Opens the settings screen on the profile privacy tab for the given profile, with the
        // flag true.
        SettingsScreenKey settingsScreenKey = new SettingsScreenKey(shareTabKind, profileId, true);
        DispatchHelpers.dispatchFromProvider(navHost, settingsScreenKey);
    }

    @Override
    public void openShareMenu(ShareSource3 source, String id, String extra) {
        String sourceName;
        // A null source gives a null label; otherwise the source's name is used.
        if (source != null) {
            sourceName = source.name;
        } else {
            sourceName = null;
        }
        ShareMenuRoute menuKey = new ShareMenuRoute();
        menuKey.id = id;
        menuKey.sourceLabel = sourceName;
        menuKey.extra = extra;
        DispatchHelpers.dispatchFromProvider(this.navHost, menuKey);
    }

    @Override
    public void openSuggestCommunityName(String communityName) {
        SuggestCommunityNameBottomSheetKey key = new SuggestCommunityNameBottomSheetKey();
        key.communityName = communityName;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openSuggestedUsersSheet(boolean enabled) {
        SuggestedUsersSheetKey key = new SuggestedUsersSheetKey();
        key.enabled = enabled;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openTopicTagPicker(Integer tagId) {
        // The integer tag id is turned into the key's tag name by TopicTagFormatter; source and
        // entryId stay null.
        String tagName = TopicTagFormatter.format(tagId);
        TopicTagPickerKey key = new TopicTagPickerKey();
        key.tagName = tagName;
        key.source = null;
        key.entryId = null;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openTopicMembers(String id, String topicName, int topicType) {
        // Both the id and the name are required; topicType is stored as the key's index.
        Preconditions.requireNonNull(id);
        Preconditions.requireNonNullValue(topicName);
        TopicMembersKey key = new TopicMembersKey();
        key.topicId = id;
        key.name = topicName;
        key.index = topicType;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openTrendingTopicActions(
            String topicId,
            String hostId,
            String hostName,
            String section,
            SubListableList disclosureFragments) {
        TrendingTopicActionsKey topicKey =
                new TrendingTopicActionsKey();
        // Arguments shift fields here: hostId becomes topicId, hostName becomes name, and topicId
        // becomes source.
        topicKey.topicId = hostId;
        topicKey.name = hostName;
        topicKey.section = section;
        topicKey.source = topicId;
        AccountSwitcher2 host = navHost.getHostForKey(topicKey);
        // The dispatch precedes the scope read, so the fragments land in the extras of the scope
        // current after dispatch.
        ContextActions.dispatch(host, topicKey);
        ComposeScopeKey scope = host.getScope();

        if (scope != null) {
            Alignment5 bundle = scope.getExtras();
            if (bundle != null) {
                // The fragments are copied into a new ArrayList before storing;
                // disclosureFragments must be non-null once a scope with extras exists, or the
                // copy throws.
                ArrayList disclosureFragments1 = new ArrayList(disclosureFragments);
                bundle.putValue("trends_disclosure_fragments", disclosureFragments1);
            }
        }
    }

    @Override
    public void openTrendsFeed() {
        Navigator4.navigate(TrendsFeedKey.INSTANCE, navHost);
    }

    @Override
    public void openUserProfileMenu(String userId, String source, String entryId) {
        UserProfileMenuKey key = new UserProfileMenuKey();
        key.userId = userId;
        key.source = source;
        // The three values are stored on the key as given.
        key.entryId = entryId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openProfileTagsView(String userId) {
        ProfileTagsViewKey key = new ProfileTagsViewKey();
        key.userId = userId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openSheetWithUser(UserModel user, String source, String entryId, boolean enabled) {
        // The key is built with the user, source and entryId, false, then the caller's flag, and
        // dispatched through DispatchHelpers.
        AlgoComposerRoute key = new AlgoComposerRoute(user, source, entryId, false, enabled);
        DispatchHelpers.dispatchFromProvider(navHost, key);
    }

    @Override
    public void openYourAlgoDebugInfo(String postId) {
        // postId is required before the debug key is filled.
        Preconditions.requireNonNull(postId);
        YourAlgoDebugInfoKey key = new YourAlgoDebugInfoKey();
        key.postId = postId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openYourLikes() {
        Navigator4.navigate(YourLikesKey.INSTANCE, navHost);
    }

    @Override
    public void openEditPost(String postId) {
        EditPostKey key = new EditPostKey();
        key.postId = postId;
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openFeedbackHubOrderPicker(String postId, String currentOrder, int maxAuthorReplyCount) {
        Preconditions.requireNonNull(postId);
        // postId is required; currentOrder and the reply count are passed to the key unchanged.
        PostFeedbackHubOrderPickerKey key = new PostFeedbackHubOrderPickerKey(postId, currentOrder, maxAuthorReplyCount);
        Navigator4.navigate(key, navHost);
    }

    @Override
    public void openOnboardingHowItWorks() {
        Navigator4.navigate(OnboardingHowItWorksKey.INSTANCE, navHost);
    }

    @Override
    public void openPickerTarget(String targetId, String source, String entryPoint) {
        ScreenEventLogger screenEventLogger = ScreenEventLogger.INSTANCE;
        AccountSwitcher2 handler = navHost.getHostForRoute(screenEventLogger);
        // The logger receives entryPoint before source, which is the reverse of this method's
        // parameter order.
        ScreenEventLogger.log(handler, targetId, entryPoint, source);
    }

    @Override
    public void restoreEntry(ComposeScopeKey scope) {
        Preconditions.checkIndex(scope, 0);
        AccountSwitcher2 targetNavigator = this.navHost.getSecondary();
        // The given scope is restored onto the secondary host.
        ScopeRestorer.restore(scope, targetNavigator);
    }

    @Override
    public void restoreEntryWithCallback(ComposeScopeKey scope, Function1 callback) {
        AccountSwitcher2 targetNavigator = navHost.getSecondary();
        // Hand the extras of the top entry to the callback before restoring
        ComposeScopeKey topScope = targetNavigator.getTopScope();
        // If there is no top scope or no extras, the callback is skipped, but the restore below
        // still runs.
        if (topScope != null) {
            Alignment5 actionBundle = topScope.getExtras();
            if (actionBundle != null) {
                callback.invoke(actionBundle);
            }
        }
        ScopeRestorer.restore(scope, targetNavigator);
    }
}
