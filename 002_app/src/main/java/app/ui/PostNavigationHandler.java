/*
 * Turns post-related user actions into navigation. Most methods pack their arguments into a
 * navigation key, a route object, a request or a route path string, then hand it to the
 * ResultSource in navigator through KeyRouter.open, DispatchHelpers, a launcher or the host's A0C.
 * Several methods launch a destination first and then read the host's A01() entry to store extra
 * objects in its saved state, so that read has to follow the launch. The optional callbacks
 * onSelect, onCallback and bridgeHandler run before navigation or in place of it. All fields are
 * final, and withNavigator builds a copy that differs only in navigator.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.clout.navigation.key.CommunityFlairIntroSheetKey;
import com.dalnera.barcelona.clout.navigation.key.TopContributorTagNuxSheetKey;
import com.dalnera.barcelona.clout.navigation.key.WinningCloutNuxSheetKey;
import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$ComposerLaunch;
import com.dalnera.barcelona.creation.model.UpcomingCommunityAttachmentModel;
import com.dalnera.barcelona.creation.navigation.key.AnimatedMediaPickerKey;
import com.dalnera.barcelona.creation.navigation.key.AnimatedMediaPickerKey$Companion;
import com.dalnera.barcelona.creation.navigation.key.CreateQuoteKey;
import com.dalnera.barcelona.creation.navigation.key.EditPostKey;
import com.dalnera.barcelona.creation.navigation.key.MediaPickerKey;
import com.dalnera.barcelona.creation.navigation.key.MemeEditorKey;
import com.dalnera.barcelona.feed.navigation.key.SnippetsViewerKey;
import com.dalnera.barcelona.feed.post.navigation.key.AboutGemsSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.ExternalMediaViewerKey;
import com.dalnera.barcelona.feed.post.navigation.key.FeatureUpsellSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.GlimmerViewerKey;
import com.dalnera.barcelona.feed.post.navigation.key.HiddenRepliesKey;
import com.dalnera.barcelona.feed.post.navigation.key.MagicWordRecsLocationDetailSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.MediaActionsKey;
import com.dalnera.barcelona.feed.post.navigation.key.MediaAltTextSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.MediaSearchKey;
import com.dalnera.barcelona.feed.post.navigation.key.MediaUserTagListSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.MusicDspLinkSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.PostNotificationsPushUpsellSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.PostRepostKey;
import com.dalnera.barcelona.feed.post.navigation.key.PostTextActionsKey;
import com.dalnera.barcelona.feed.post.navigation.key.PrivateReplyActionSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.PrivateReplyConstraintsSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.ReactionListKey;
import com.dalnera.barcelona.feed.post.navigation.key.SaveFoldersPickerKey;
import com.dalnera.barcelona.feed.post.navigation.key.ShareToFoAUpsellKey;
import com.dalnera.barcelona.feed.post.navigation.key.TranslationPreferencesSheetKey;
import com.dalnera.barcelona.feedbackhub.navigation.key.PostFeedbackHubKey;
import com.dalnera.barcelona.feedbackhub.navigation.key.PostFeedbackHubTabKey;
import com.dalnera.barcelona.insights.navigation.key.InsightsMetricShareSheetKey;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.barcelona.messaging.navigation.key.BasketballChallengePromptKey;
import com.dalnera.barcelona.messaging.navigation.key.MetaAiDmUpsellSheetKey;
import com.dalnera.barcelona.permalink.navigation.key.HideReplyBottomsheetKey;
import com.dalnera.barcelona.profile.navigation.key.CityBadgeCardSheetKey;
import com.dalnera.barcelona.profile.navigation.key.CityBadgeInfoSheetKey;
import com.dalnera.barcelona.profile.navigation.key.FollowSimilarUsersSheetKey;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.search.navigation.key.EntitySearchSheetKey;
import com.dalnera.barcelona.search.navigation.key.TrendInspectorSheetKey;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.topics.navigation.key.CommunityChampionCardSheetKey;
import com.dalnera.barcelona.topics.navigation.key.CommunityVotersBottomSheetKey;
import com.dalnera.barcelona.topics.navigation.key.MakeItACommunityBottomSheetKey;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.C3U;
import X.C4S;
import X._002;
import X._0iH;
import X._0iZ;
import X._0lk;
import X._0nG;
import X._0nk;
import X._0pt;
import X._1H9;
import X._1SA;
import X._1vi;
import X._212;
import X._224;
import X._232;
import X._2ai;
import X._2bt;
import X._2cA;
import X._2ci;
import X._2fb;
import X._4fH;
import X._4nI;
import X._5pA;
import X._6kG;
import X._9bq;

public final class PostNavigationHandler implements PostNavigator {
    /**
     * Optional. When it is set, openCommunityCards passes its SelectionState here and returns
     * without opening a key through navigator.
     */
    public final Function1 bridgeHandler;
    /**
     * Optional listener. openPostDetail calls it with (str4, str) before it builds the chat route;
     * a null listener is skipped.
     */
    public final PostOpenListener onCallback;
    /**
     * Optional. openGenericSheet calls it with the post id before dispatching, and openPost and
     * openSheetThen reach it through openGenericSheet. openComposer and openThreadComposer build
     * the same request type without calling it.
     */
    public final Function1 onSelect;
    /**
     * Receives every invokePostCallback call with the arguments reordered; this class only
     * forwards to it.
     */
    public final GarvoriaHost postCallback;
    /**
     * Supplies context and navigator to openFediverseLink and is passed whole to
     * UrlLauncher.openUrl. Neither of those uses the ResultSource below.
     */
    public final BuyItemState host;
    /**
     * Supplies the hosts and dispatch target for almost every method. Because the field is final,
     * the only way to use another source is withNavigator, which returns a new handler.
     */
    public final ResultSource navigator;
    /**
     * openUri calls it directly, and openInbox reaches it through openUri. Unlike the other
     * callbacks it is not null-tested before use, so it has to be supplied whenever those methods
     * can run.
     */
    public final Function1 uriHandler;
    /**
     * Used to look up session-scoped services and feature flags, and as the viewer's id in owner
     * comparisons (logAdEvent, openCommunityTemplateCard).
     */
    public final UserSession userSession;

    /**
     * Arguments map to fields by type, not by position. The three Function1 values become
     * uriHandler, onSelect and bridgeHandler in that order, so callers and withNavigator have to
     * keep that order.
     */
    public PostNavigationHandler(BuyItemState buyItemState, ResultSource resultSource, UserSession userSession, Function1 function1, Function1 function12, Function1 function13, PostOpenListener postOpenListener, GarvoriaHost garvoriaHost) {
        this.userSession = userSession;
        this.host = buyItemState;
        this.postCallback = garvoriaHost;
        this.uriHandler = function1;
        this.onSelect = function12;
        this.onCallback = postOpenListener;
        this.bridgeHandler = function13;
        this.navigator = resultSource;
    }

    /**
     * Always ends by opening adprofile/<encoded str2> on the AdProfileRoute host. Beforehand, when
     * _1H9.A0z(str) is false and UrlResolver accepts str2, it may start a prefetch job keyed by
     * str in the session's PrefetchJobManager. The jobs map is checked first, so repeated calls
     * for one str start at most one recorded job.
     */
    private final void navigateToAdProfile(String str, String str2) {
        if (!_1H9.A0z(str)) {
            UrlResolver urlResolver = UrlResolver.INSTANCE;
            UserSession userSession = this.userSession;
            if (urlResolver.isResolvable(userSession, str2)) {
                // Prefetch the advertiser profile once per user while the prefetch scope is active.
                PrefetchJobManager prefetchJobManager = (PrefetchJobManager) userSession.getScopedLazy(PrefetchJobManager.class, new SessionHolderFactory(userSession, 7)).getValue();
                java.util.Map map = prefetchJobManager.jobs;
                // Locking the jobs map makes the contains-check, the scope setup and the put one
                // atomic step, so two threads with the same str cannot both record a job.
                synchronized (map) {
                    _2ai scope = prefetchJobManager.scope;
                    // A missing scope is built from poolConfig, but it is stored on the manager
                    // only further down, after _2cA.A08 has accepted it.
                    if (scope == null) {
                        scope = _5pA.A00(prefetchJobManager.poolConfig);
                    }
                    if (_2cA.A08(scope) && !map.containsKey(str)) {
                        // Runs only for a scope created in this call. The scope is stored for
                        // later calls, and a SessionCallback is registered on it once through
                        // _2fb.A02(scope.B5p()).DCU.
                        if (prefetchJobManager.scope == null) {
                            prefetchJobManager.scope = scope;
                            _2fb.A02(scope.B5p()).DCU(new SessionCallback(prefetchJobManager, 9));
                        }
                        PrefetchRequest request = prefetchJobManager.fetchRequest(str);
                        PrefetchResult initialResult = PrefetchResults.INITIAL;
                        // The result reference starts at PrefetchResults.INITIAL. The job, the
                        // PrefetchResultHandler and the FactoryResult stored in jobs all share
                        // this one reference.
                        AtomicRefImpl resultRef = new AtomicRefImpl(initialResult);
                        StartupPrefetchJob startupPrefetchJob = new StartupPrefetchJob(request, resultRef, null, 1);
                        _2ci.A03(_2bt.A00, startupPrefetchJob, scope).DCU(new PrefetchResultHandler(resultRef, 4));
                        // The scope is checked again after the job is launched. If it no longer
                        // passes, nothing is put in jobs, and a later call for the same str may
                        // start another job.
                        if (_2cA.A08(scope)) {
                            map.put(str, new FactoryResult(null, resultRef));
                        }
                    }
                }
            }
        }
        _0iH hostForRoute = this.navigator.hostForRoute(AdProfileRoute.INSTANCE);
        C4S.A0Y(hostForRoute);
        List list = ThreadsDeepLinks.PROFILE_SHARE_LINKS;
        // str2 is percent-encoded so characters such as '/' or '?' cannot change the route path;
        // for example "a b" becomes "a%20b". str, the prefetch key, is not part of the path.
        String encode = android.net.Uri.encode(str2);
        C4S.A0J(encode);
        hostForRoute.A0C(_002.A0Q("adprofile/", encode));
    }

    /**
     * Asks UserProfileCache to fetch user info only when str differs from the session's user id
     * and a MobileConfig boolean is on. str4 is passed to fetchUserInfo before str3, which is the
     * reverse of the parameter order here.
     */
    private final void logAdEvent(String str, String str2, String str3, String str4) {
        UserSession userSession = this.userSession;
        // C4S.areEqual is given a null str by openProfileByUsername. Against a non-null session
        // user id that counts as different, so username-only lookups can still fetch.
        if (!C4S.areEqual(str, userSession.userId)
                && ((MobileConfigUnsafeContext) MobileConfigProvider.getContext(userSession, false)).getBoolean(36325987281425347L)) {
            C4S.A0Z(userSession);
            ((UserProfileCache) SessionServices.get(userSession, 180320)).fetchUserInfo(str, str2, str4, str3, null, true);
        }
    }

    /**
     * Returns a new handler that keeps every other field of this one and uses resultSource for
     * navigation; this instance is left unchanged.
     */
    public final PostNavigationHandler withNavigator(ResultSource resultSource) {
        UserSession userSession = this.userSession;
        BuyItemState buyItemState = this.host;
        GarvoriaHost garvoriaHost = this.postCallback;
        Function1 function1 = this.uriHandler;
        Function1 function12 = this.onSelect;
        PostOpenListener postOpenListener = this.onCallback;
        Function1 function13 = this.bridgeHandler;
        return new PostNavigationHandler(buyItemState, resultSource, userSession, function1, function12, function13, postOpenListener, garvoriaHost);
    }

    /**
     * Shortcut for openGenericSheet with str as the post id, str2 in its third parameter and all
     * six flags false. onSelect is therefore still notified.
     */
    public final void openPost(String str, String str2) {
        openGenericSheet(str, null, str2, null, null, null, null, null, false, false, false, false, false, false);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PostNavigator asPostNavigation() {
        return this;
    }

    @Override
    public final void openAboutGems(BadgeKind badgeKind, String str) {
        C4S.A0Y(badgeKind);
        C4S.A0Z(str);
        ResultSource resultSource = this.navigator;
        String name = badgeKind.name();
        AboutGemsSheetKey aboutGemsSheetKey = new AboutGemsSheetKey(0);
        aboutGemsSheetKey.badgeKind = name;
        aboutGemsSheetKey.source = str;
        KeyRouter.open(aboutGemsSheetKey, resultSource);
    }

    @Override
    public final void openComposerWithDraft(AlgoSource algoSource, boolean z) {
        C4S.A0c(algoSource, 1);
        DispatchHelpers.dispatchFromProvider(this.navigator, new DraftComposerRoute(algoSource, null, null, z, true));
    }

    @Override
    public final void openGifPicker(GifPickerLaunchContext$ComposerLaunch gifPickerLaunchContext$ComposerLaunch, String str) {
        C4S.A0c(str, 0);
        C4S.A0Z(gifPickerLaunchContext$ComposerLaunch);
        AnimatedMediaPickerKey create = AnimatedMediaPickerKey$Companion.create(str, "POST_COMPOSER", "", LaunchContextMapper.toPayload(gifPickerLaunchContext$ComposerLaunch), false, false, false);
        _0iH hostForKey = this.navigator.hostForKey(create);
        ContextActions.dispatch(hostForKey, create);
        GifPickerLaunchStore.saveLaunchContext(hostForKey, gifPickerLaunchContext$ComposerLaunch, create);
    }

    @Override
    public final void openMediaPivot(String str, String str2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        _0iH hostForRoute = this.navigator.hostForRoute(MediaPivotRoute.INSTANCE);
        C4S.A0Y(hostForRoute);
        hostForRoute.A0C(_002.A0n("media_pivot?mediaId=", str, "&postId=", str2));
    }

    @Override
    public final void openLinkPivot(String str) {
        C4S.A0Y(str);
        _0iH hostForRoute = this.navigator.hostForRoute(MediaPivotRoute.INSTANCE);
        C4S.A0Y(hostForRoute);
        hostForRoute.A0C(_002.A0Q("media_pivot?linkAttachmentFbid=", str));
    }

    @Override
    public final void openBasketballChallenge(String str, String str2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        BasketballChallengePromptKey basketballChallengePromptKey = new BasketballChallengePromptKey();
        basketballChallengePromptKey.threadId = str;
        basketballChallengePromptKey.challengeId = str2;
        KeyRouter.open(basketballChallengePromptKey, resultSource);
    }

    @Override
    public final void openCashtagSearch(String str, String str2) {
        C4S.A0c(str, 0);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        SearchCategory searchCategory = SearchCategory.CASHTAG;
        _232 emptyList = _232.A00;
        DispatchHelpers.dispatchFromProvider(resultSource, new SearchRequest(searchCategory, str, "default", null, null, null, null, null, null, str2, emptyList, false, false));
    }

    @Override
    public final void openComposer(String str, String str2, String str3, String str4, String str5, String str6, List list, boolean z, boolean z2) {
        C4S.A0c(str, 0);
        DispatchHelpers.dispatchFromProvider(this.navigator, new ComposerRequest(str, str2, null, str3, str4, str5, str6, null, list, z, false, false, false, true, z2, false, false));
    }

    @Override
    public final void openPostDetail(String str, String str2, String str3, String str4, String str5, List list) {
        String str6 = str2;
        C4S.A0Y(str);
        C4S.A0R(str4);
        C4S.A0S(list);
        PostOpenListener postOpenListener = this.onCallback;
        if (postOpenListener != null) {
            postOpenListener.invoke(str4, str);
        }
        ChatRouteBuilder chatRouteBuilder = ChatRouteBuilder.INSTANCE;
        // The fallback is chosen only when str2 is null; any non-null str2, even an empty one, is
        // passed as the label unchanged.
        ChatRouteBuilder.build(this.navigator.hostForRoute(chatRouteBuilder), str3, str4, null, str5, null, null, null, null, null, null, null, null,
                str2 == null ? ThreadNavigator.resolve(str4).getLabel() : str6, list);
    }

    @Override
    public final void openCityBadgeCard() {
        ResultSource resultSource = this.navigator;
        KeyRouter.open(CityBadgeCardSheetKey.INSTANCE, resultSource);
    }

    @Override
    public final void openCityBadgeInfo(String str, String str2, String str3, String str4) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        CityBadgeInfoSheetKey cityBadgeInfoSheetKey = new CityBadgeInfoSheetKey();
        cityBadgeInfoSheetKey.cityId = str;
        cityBadgeInfoSheetKey.cityName = str2;
        cityBadgeInfoSheetKey.userId = str3;
        cityBadgeInfoSheetKey.badgeLabel = str4;
        KeyRouter.open(cityBadgeInfoSheetKey, resultSource);
    }

    @Override
    public final void openFeedItem(FeedItem feedItem, EntryPoint entryPoint) {
        C4S.A0Y(feedItem);
        ResultSource resultSource = this.navigator;
        KeyRouter.open(NavigationKeyFactory.createCloseThreadsEditorKey(feedItem, entryPoint), resultSource);
    }

    @Override
    public final void openPostDraft(String str, String str2, String str3, String str4, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        C4S.A0c(str, 0);
        ResultSource resultSource = this.navigator;
        CommentSheetParams commentSheetParams = new CommentSheetParams();
        commentSheetParams.postId = str;
        commentSheetParams.showComposer = z;
        commentSheetParams.scrollToReplies = z2;
        commentSheetParams.fromNotification = z3;
        commentSheetParams.fromSearch = z4;
        commentSheetParams.highlight = z5;
        commentSheetParams.replyId = str2;
        commentSheetParams.mediaId = str3;
        commentSheetParams.sessionId = str4;
        commentSheetParams.isSheet = false;
        DispatchHelpers.dispatchFromProvider(resultSource, commentSheetParams);
    }

    @Override
    public final void openCommunityChampionCard(String str, String str2, String str3) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        C4S.A0Q(str3);
        SearchResultsRoute searchResultsRoute = SearchResultsRoute.INSTANCE;
        ResultSource resultSource = this.navigator;
        CommunityChampionCardSheetKey communityChampionCardSheetKey = new CommunityChampionCardSheetKey();
        communityChampionCardSheetKey.communityId = str2;
        _0iH hostForKey = resultSource.hostForKey(communityChampionCardSheetKey);
        C4S.A0c(hostForKey, 0);
        _232 emptyList = _232.A00;
        DispatchHelpers.bindAndDispatch(hostForKey, null, new SearchRequest(null, str, str3, str2, null, null, null, null, null, null, emptyList, false, true));
    }

    @Override
    public final void openInboxFlairIntro(String str, String str2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        CommunityFlairIntroSheetKey communityFlairIntroSheetKey = new CommunityFlairIntroSheetKey();
        communityFlairIntroSheetKey.communityId = str;
        communityFlairIntroSheetKey.flairText = str2;
        KeyRouter.open(communityFlairIntroSheetKey, resultSource);
    }

    @Override
    public final void openCommunityTemplateCard(CommunityCardEntryTransition communityCardEntryTransition, CommunityTemplateCardAttachment communityTemplateCardAttachment, Integer num, Integer num2, String str, String str2, boolean z) {
        Integer num3 = num;
        Integer num4 = num2;
        String str3 = str2;
        C4S.A0c(str, 0);
        C4S.A0c(communityTemplateCardAttachment, 1);
        // With no usable post id no card can be shown. The method searches by topic with mode
        // "deeplink" when topicId passes, and in both cases returns.
        if (_1H9.A0z(str)) {
            DebugLog.warn("DefaultPostNavigationHandler", "Community Template Card is missing its source post ID");
            String topicId = communityTemplateCardAttachment.topicId;
            if (!_1H9.A0z(topicId)) {
                String topicName = communityTemplateCardAttachment.topicName;
                _232 emptyList = _232.A00;
                DispatchHelpers.dispatchFromProvider(this.navigator, new SearchRequest(null, topicName, "deeplink", topicId, null, null, null, null, null, null, emptyList, false, false));
            }
            return;
        }
        String topicId = communityTemplateCardAttachment.topicId;
        if (_1H9.A0z(topicId)) {
            openPost(str, null);
            return;
        }
        UserSession userSession = this.userSession;
        C4S.A0c(userSession, 0);
        // hasBadge is decided by BadgeResolver from this topic's name and the tags read from the
        // session's ProfileTagsRepository. The same value goes into the card options and into the
        // entry.
        List tags = new ProfileTagsRepository(userSession).getTags((ProfileTagsKey) HighlighterSession.get(userSession, ProfileTagsKey.INSTANCE));
        String topicName = communityTemplateCardAttachment.topicName;
        boolean hasBadge = BadgeResolver.hasBadge(topicName, tags);
        String ownerId = communityTemplateCardAttachment.ownerId;
        // Normalizes the optional inputs. A str2 that is null or rejected by _1H9.A0z becomes
        // null, and a null or negative num or num2 becomes null; for example num = -1 is passed on
        // as null, while num = 0 is kept.
        if (str2 == null || _1H9.A0z(str2)) {
            str3 = null;
        }
        if (num == null || num.intValue() < 0) {
            num3 = null;
        }
        if (num2 == null || num2.intValue() < 0) {
            num4 = null;
        }
        // True only when the attachment has an owner id that passes _1H9.A0z and differs from the
        // session user; a card owned by the viewer gives false.
        boolean isOtherOwner = !_1H9.A0z(ownerId) && !ownerId.equals(userSession.userId);
        CommunityCardOptions communityCardOptions = new CommunityCardOptions(null, true, hasBadge, false, false, z, isOtherOwner);
        Integer cardIndex = communityTemplateCardAttachment.cardIndex;
        CardAlignment cardAlignment = CardAlignment.DEFAULT;
        // str fills two CardState slots and is also the entry's subtitle below. openCommunityCards
        // looks for the card whose cardKey equals that subtitle.
        _4nI cards = _9bq.A00(Collections.singletonList(new CardState(communityCardOptions, communityTemplateCardAttachment, cardIndex, num3, num4, str, str, str3,
                cardAlignment)));
        // The caller's transition is kept only when it is non-null and matches this post id str;
        // otherwise it becomes null.
        CommunityCardEntryTransition transition = communityCardEntryTransition != null && communityCardEntryTransition.matches(str) ? communityCardEntryTransition : null;
        // topicId goes into the entry's cardKey slot, which openCommunityCards checks with
        // _1H9.A0z; it has already passed that test above.
        openCommunityCards(new CommunityCardEntry(transition, topicId, topicName, str, null, cards, false, hasBadge, true));
    }

    @Override
    public final void openCommunityCards(CommunityCardEntry communityCardEntry) {
        C4S.A0c(communityCardEntry, 0);
        _4nI cards = communityCardEntry.theme;
        Iterator it = cards.iterator();
        Object next;
        // A do-while scan: next is left null only when the iterator runs out. With cards [A, B]
        // and subtitle equal to B's cardKey, it stops on B.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((CardState) next).cardKey.equals(communityCardEntry.subtitle));
        CardState cardState = (CardState) next;
        if (cardState == null) {
            cardState = (CardState) _224.A0v(cards);
            if (cardState == null) {
                return;
            }
        }
        // An entry cardKey rejected by _1H9.A0z leaves nothing to resolve, so the chosen card's
        // post is opened through openPost instead.
        String cardKey = communityCardEntry.cardKey;
        if (_1H9.A0z(cardKey)) {
            openPost(cardState.cardKey, null);
            return;
        }
        CommunityCardEntryTransition communityCardEntryTransition = communityCardEntry.transition;
        // The transition survives only when it matches the chosen card and that card's key equals
        // subtitle. A card picked by the fallback never equals subtitle, so it always loses the
        // transition.
        if (communityCardEntryTransition != null) {
            String postKey = cardState.cardKey;
            if (!communityCardEntryTransition.matches(postKey) || !postKey.equals(communityCardEntry.subtitle)) {
                communityCardEntryTransition = null;
            }
        }
        CardKeyResolver cardKeyResolver = (CardKeyResolver) this.userSession.getScopedInstance(CardKeyResolver.class, CardKeyResolverKey.INSTANCE);
        String headline = communityCardEntry.headline;
        String subtitle = communityCardEntry.subtitle;
        String footer = communityCardEntry.footer;
        boolean isDismissible = communityCardEntry.isDismissible;
        boolean hasBadge = communityCardEntry.hasBadge;
        boolean isAnimated = communityCardEntry.isAnimated;
        // A new entry is built so that CardKeyResolver sees the possibly cleared transition. The
        // resolved key and whether a transition remains then form the SelectionState.
        String resolveKey = cardKeyResolver.resolveKey(new CommunityCardEntry(communityCardEntryTransition, cardKey, headline, subtitle, footer, cards, isDismissible, hasBadge, isAnimated));
        ViewerSurface viewerSurface = ViewerSurface.COMMUNITY_CARDS;
        SelectionState selectionState = new SelectionState(viewerSurface, resolveKey, communityCardEntryTransition != null);
        Function1 function1 = this.bridgeHandler;
        // When bridgeHandler is set, the selection goes to it alone and no key is opened.
        if (function1 != null) {
            function1.invoke(selectionState);
            return;
        }
        ResultSource resultSource = this.navigator;
        KeyRouter.open(DiscoveryViewerKeyMapper.toKey(selectionState), resultSource);
    }

    @Override
    public final void openMakeCommunity(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        MakeItACommunityBottomSheetKey makeItACommunityBottomSheetKey = new MakeItACommunityBottomSheetKey();
        makeItACommunityBottomSheetKey.tag = str;
        makeItACommunityBottomSheetKey.showIntro = true;
        KeyRouter.open(makeItACommunityBottomSheetKey, resultSource);
    }

    @Override
    public final void openCommunityVoters(String str, String str2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        CommunityVotersBottomSheetKey communityVotersBottomSheetKey = new CommunityVotersBottomSheetKey();
        communityVotersBottomSheetKey.communityId = str;
        communityVotersBottomSheetKey.entryPoint = str2;
        KeyRouter.open(communityVotersBottomSheetKey, resultSource);
    }

    @Override
    public final void openCommunityFeed() {
        _0iH currentHost = this.navigator.currentHost();
        CommunityFeedLauncher.launch(ActivityResolver.fromContext(currentHost.A03), currentHost, this.userSession);
    }

    @Override
    public final void openCreatePost(AudienceType audienceType, EntryPoint entryPoint) {
        C4S.A0Y(entryPoint);
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        ChatRouteLauncher.launchCreate(this.navigator.hostForRoute(chatRouteLauncher), audienceType, entryPoint, null);
    }

    @Override
    public final void openCreateWithText(ThreadAction threadAction, EntryPoint entryPoint) {
        C4S.A0Y(entryPoint);
        C4S.A0Z(threadAction);
        ChatRouteLauncher.launchThread(this.navigator.hostForRoute(ChatRouteLauncher.INSTANCE), threadAction, entryPoint);
    }

    @Override
    public final void openCreateDraft(EntryPoint entryPoint, boolean z, boolean z2) {
        C4S.A0Y(entryPoint);
        ChatRouteLauncher.launchDraft(this.navigator.hostForRoute(ChatRouteLauncher.INSTANCE), entryPoint, z, z2);
    }

    @Override
    public final void openCreateLocationTag(String str) {
        C4S.A0Y(str);
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        _0iH hostForRoute = this.navigator.hostForRoute(chatRouteLauncher);
        C4S.A0Y(hostForRoute);
        List list = ThreadsDeepLinks.PROFILE_SHARE_LINKS;
        // Encoding stops an id containing '&' or '=' from splitting the query; for example "a&b"
        // becomes "a%26b".
        String encode = android.net.Uri.encode(str);
        C4S.A0J(encode);
        hostForRoute.A0C(_002.A0c("create?text=", _002.A0Q("&locationTagId=", encode),
                _002.A0Q("&creation_source=", "create_location_tag")));
    }

    @Override
    public final void openQuoteCreator(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        CreateQuoteKey createCreateQuoteKey = NavigationKeyFactory.createCreateQuoteKey(EntryPoint.DEFAULT, str, null);
        ContextActions.dispatchWithTarget(resultSource.hostForKey(createCreateQuoteKey), null, createCreateQuoteKey);
    }

    @Override
    public final void openQuoteWithSource(EntryPoint entryPoint, String str) {
        C4S.A0Y(str);
        C4S.A0Z(entryPoint);
        ResultSource resultSource = this.navigator;
        String str2 = entryPoint.sourceName;
        CreateQuoteKey createCreateQuoteKey = NavigationKeyFactory.createCreateQuoteKey(entryPoint, str, null);
        ContextActions.dispatchWithTarget(resultSource.hostForKey(createCreateQuoteKey), str2 != null ? new NavigationOrigin(false, str2) : null, createCreateQuoteKey);
    }

    @Override
    public final void openCreateReply(EntryPoint entryPoint, String str) {
        C4S.A0c(str, 0);
        C4S.A0Z(entryPoint);
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        ChatRouteLauncher.launchPost(this.navigator.hostForRoute(chatRouteLauncher), entryPoint, "", null, str, null, null, null, false, false);
    }

    @Override
    public final void openCreatePostForResult(EntryPoint entryPoint, Function1 function1) {
        C4S.A0Y(entryPoint);
        C4S.A0Z(function1);
        _0iH hostForRoute = this.navigator.hostForRoute(ChatRouteLauncher.INSTANCE);
        ChatRouteLauncher.launchCreate(hostForRoute, null, entryPoint, null);
        _0iZ topEntry = hostForRoute.A01();
        if (topEntry != null) {
            _0nk savedState = topEntry.A00();
            if (savedState != null) {
                function1.invoke(savedState);
            }
        }
    }

    @Override
    public final void openCommunityTemplateComposer(CommunityTemplateCardAttachment communityTemplateCardAttachment, EntryPoint entryPoint, String str) {
        C4S.A0c(str, 0);
        C4S.A0c(communityTemplateCardAttachment, 1);
        C4S.A0Q(entryPoint);
        CommunityCardHolder communityCardHolder = (CommunityCardHolder) this.userSession.getScopedInstance(CommunityCardHolder.class, CardAttachmentFactory.INSTANCE);
        // The write happens under the holder's monitor, so code that locks the same instance sees
        // the new attachment.
        synchronized (communityCardHolder) {
            communityCardHolder.cardAttachment = communityTemplateCardAttachment;
        }
        _0iH hostForRoute = this.navigator.hostForRoute(ChatRouteLauncher.INSTANCE);
        // The same launchPost call as openCreateReply except that the last flag is true.
        ChatRouteLauncher.launchPost(hostForRoute, entryPoint, "", null, str, null, null, null, false, true);
        _0iZ topEntry = hostForRoute.A01();
        if (topEntry != null) {
            _0nk savedState = topEntry.A00();
            if (savedState != null) {
                savedState.A03("community_template_card_attachment", communityTemplateCardAttachment);
            }
        }
    }

    @Override
    public final void openCreateWithMediaList(List list, String str, String str2) {
        C4S.A0c(list, 0);
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        ChatRouteLauncher.launchWithMediaList(this.navigator.hostForRoute(chatRouteLauncher), EntryPoint.MEDIA_LIST, null, null, null, str, str2, list, null, false);
    }

    @Override
    public final void openCreatePostWithTags(EntryPoint entryPoint, String str) {
        C4S.A0Y(str);
        C4S.A0Z(entryPoint);
        ChatRouteLauncher.launchWithTags(this.navigator.hostForRoute(ChatRouteLauncher.INSTANCE), entryPoint, str);
    }

    @Override
    public final void openCreatePostWithText(EntryPoint entryPoint, String str) {
        C4S.A0Y(str);
        C4S.A0Z(entryPoint);
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        ChatRouteLauncher.launchCreate(this.navigator.hostForRoute(chatRouteLauncher), null, entryPoint, str);
    }

    @Override
    public final void openCreateWithLink(EntryPoint entryPoint, String str) {
        C4S.A0c(entryPoint, 0);
        C4S.A0Z(str);
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        ChatRouteLauncher.launchWithLink(this.navigator.hostForRoute(chatRouteLauncher), entryPoint, str);
    }

    @Override
    public final void openCreateWithCaption(EntryPoint entryPoint, String str, boolean z) {
        C4S.A0Y(str);
        C4S.A0Z(entryPoint);
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        _0iH hostForRoute = this.navigator.hostForRoute(chatRouteLauncher);
        C4S.A0c(hostForRoute, 0);
        ChatRouteLauncher.launchPost(hostForRoute, entryPoint, "", null, null, null, null, str, z, false);
    }

    @Override
    public final void openCreateWithSource(EntryPoint entryPoint, String str) {
        C4S.A0Y(str);
        C4S.A0Z(entryPoint);
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        chatRouteLauncher.launchWithSource(this.navigator.hostForRoute(chatRouteLauncher), entryPoint, str);
    }

    @Override
    public final void openUpcomingCommunity(AttachmentKind attachmentKind, EntryPoint entryPoint, String str, String str2, List list, List list2, float f) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        C4S.A0Q(list);
        C4S.A0R(list2);
        C4S.A0T(attachmentKind);
        C4S.A0U(entryPoint);
        ResultSource resultSource = this.navigator;
        ChatRouteLauncher chatRouteLauncher = ChatRouteLauncher.INSTANCE;
        _0iH hostForRoute = resultSource.hostForRoute(chatRouteLauncher);
        String resolved = DeeplinkResolver.resolve(DisplayMode.DEEPLINK, str);
        if (resolved != null) {
            C4S.A0c(hostForRoute, 0);
            ChatRouteLauncher.launchPost(hostForRoute, entryPoint, "", null, str, str, resolved, null, false, false);
        } else {
            chatRouteLauncher.launchWithSource(hostForRoute, entryPoint, str);
        }
        _0iZ topEntry = hostForRoute.A01();
        if (topEntry != null) {
            _0nk savedState = topEntry.A00();
            if (savedState != null) {
                // Both lists are converted through _9bq.A00 before being placed in the model,
                // together with the title, topic id, ratio and kind.
                _4nI primaryItems = _9bq.A00(list);
                _4nI secondaryItems = _9bq.A00(list2);
                C4S.A0Q(primaryItems);
                C4S.A0T(secondaryItems);
                UpcomingCommunityAttachmentModel upcomingCommunityAttachmentModel = new UpcomingCommunityAttachmentModel();
                upcomingCommunityAttachmentModel.title = str2;
                upcomingCommunityAttachmentModel.topicId = str;
                upcomingCommunityAttachmentModel.primaryItems = primaryItems;
                upcomingCommunityAttachmentModel.ratio = f;
                upcomingCommunityAttachmentModel.kind = attachmentKind;
                upcomingCommunityAttachmentModel.secondaryItems = secondaryItems;
                savedState.A03("upcoming_community_attachment", upcomingCommunityAttachmentModel);
            }
        }
    }

    @Override
    public final void openDearAlgoSheet(String str) {
        _0iH hostForRoute = this.navigator.hostForRoute(DearAlgoActionSheetConfig.INSTANCE);
        C4S.A0Y(hostForRoute);
        hostForRoute.A0C(_002.A0Q("dear_algo_action_sheet?postId=", str));
    }

    @Override
    public final void openDearAlgoUpsell(AlgoSource algoSource, String str, String str2) {
        C4S.A0c(algoSource, 0);
        UserSession userSession = this.userSession;
        C4S.A0c(userSession, 0);
        boolean isFeatureEnabled = FeedMenuConfig.isFeatureEnabled(MobileConfigProvider.getContext(userSession, false));
        ResultSource resultSource = this.navigator;
        if (isFeatureEnabled) {
            DispatchHelpers.dispatchFromProvider(resultSource, new DraftComposerRoute(algoSource, null, null, false, true));
            return;
        }
        _0iH hostForRoute = resultSource.hostForRoute(DearAlgoUpsellConfig.INSTANCE);
        C4S.A0c(hostForRoute, 0);
        String encoded;
        // Only str2 is percent-encoded; a null str2 passes null to the path builder, and str is
        // used unchanged.
        if (str2 != null) {
            List list = ThreadsDeepLinks.PROFILE_SHARE_LINKS;
            encoded = android.net.Uri.encode(str2);
            C4S.A0J(encoded);
        } else {
            encoded = null;
        }
        hostForRoute.A0C(_002.A0n("dear_algo_upsell?postId=", str, "&algoRequestText=", encoded));
    }

    @Override
    public final void openEditPost(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        EditPostKey editPostKey = new EditPostKey();
        editPostKey.postId = str;
        KeyRouter.open(editPostKey, resultSource);
    }

    @Override
    public final void openEntitySearch(String str, String str2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        EntitySearchSheetKey entitySearchSheetKey = new EntitySearchSheetKey();
        entitySearchSheetKey.query = str;
        entitySearchSheetKey.entityType = str2;
        KeyRouter.open(entitySearchSheetKey, resultSource);
    }

    @Override
    public final void openExternalMediaViewer(EntryPoint entryPoint, ExternalMediaSource externalMediaSource, String str, String str2, String str3, boolean z) {
        C4S.A0Y(str);
        C4S.A0Z(externalMediaSource);
        // A new UUID is made on every call, so two viewers opened in a row get separate cache
        // entries.
        String uuid = UUID.randomUUID().toString();
        RegistryHolder.cache.put(uuid, externalMediaSource);
        ResultSource resultSource = this.navigator;
        String str4 = entryPoint != null ? entryPoint.sourceName : null;
        ExternalMediaViewerKey externalMediaViewerKey = new ExternalMediaViewerKey();
        externalMediaViewerKey.mediaUrl = str;
        externalMediaViewerKey.sourceKey = uuid;
        externalMediaViewerKey.title = str2;
        externalMediaViewerKey.subtitle = str3;
        externalMediaViewerKey.entryPoint = str4;
        externalMediaViewerKey.autoPlay = z;
        KeyRouter.open(externalMediaViewerKey, resultSource);
    }

    @Override
    public final void openFeatureUpsell(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        FeatureUpsellSheetKey featureUpsellSheetKey = new FeatureUpsellSheetKey();
        featureUpsellSheetKey.feature = str;
        KeyRouter.open(featureUpsellSheetKey, resultSource);
    }

    /**
     * Launches a Garvoria app from a fediverse link. A query with app_id=1 and fedi_user_id=2
     * launches app "1" with the map {fedi_user_id: "2"}. If either parameter is missing, or an
     * IllegalArgumentException is thrown, the call returns without launching.
     */
    @Override
    public final void openFediverseLink(String str) {
        C4S.A0c(str, 0);
        BuyItemState buyItemState = this.host;
        String queryParameter;
        String queryParameter2;
        try {
            android.net.Uri parse = android.net.Uri.parse(str);
            queryParameter = parse.getQueryParameter("app_id");
            queryParameter2 = parse.getQueryParameter("fedi_user_id");
            if (queryParameter == null || queryParameter2 == null) {
                return;
            }
        } catch (IllegalArgumentException unused) {
            return;
        }
        // The map holds only fedi_user_id; the app id goes into its own argument and an empty
        // string fills the next one.
        HashMap map = _4fH.A01(new C3U("fedi_user_id", queryParameter2));
        // Launches with host's context and navigator rather than this handler's ResultSource.
        GarvoriaAppLauncher.launch(buyItemState.context, buyItemState.navigator, queryParameter, "", map);
    }

    @Override
    public final void openUrl(String str) {
        C4S.A0Y(str);
        UrlLauncher.openUrl(this.host, str, null);
    }

    @Override
    public final void openFollowSimilarUsers(String str, String str2, String str3, String str4, boolean z) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        C4S.A0Q(str3);
        C4S.A0R(str4);
        ResultSource resultSource = this.navigator;
        FollowSimilarUsersSheetKey followSimilarUsersSheetKey = new FollowSimilarUsersSheetKey();
        followSimilarUsersSheetKey.userId = str;
        followSimilarUsersSheetKey.username = str2;
        followSimilarUsersSheetKey.profilePicUrl = str3;
        followSimilarUsersSheetKey.entryPoint = str4;
        followSimilarUsersSheetKey.isFollowing = z;
        KeyRouter.open(followSimilarUsersSheetKey, resultSource);
    }

    @Override
    public final void openGhostPostNux(String str) {
        C4S.A0Y(str);
        _0iH hostForRoute = this.navigator.hostForRoute(GhostPostNuxRoute.INSTANCE);
        C4S.A0Y(hostForRoute);
        hostForRoute.A0C(_002.A0Q("ghost_post_creation_nux?mediaId=", str));
    }

    @Override
    public final void openGlimmerViewer(GlimmerAuthorModel glimmerAuthorModel, Long l, String str, String str2, String str3, String str4, String str5) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        String str8 = null;
        String str6;
        String str7;
        if (glimmerAuthorModel != null) {
            str6 = glimmerAuthorModel.username;
            str7 = glimmerAuthorModel.displayName;
            ImageUrl imageUrl = glimmerAuthorModel.avatarUrl;
            if (imageUrl != null) {
                str8 = imageUrl.getUrl();
            }
        } else {
            str6 = null;
            str7 = null;
        }
        GlimmerViewerKey glimmerViewerKey = new GlimmerViewerKey();
        glimmerViewerKey.url = str;
        glimmerViewerKey.sourcePostId = str2;
        glimmerViewerKey.mediaId = l;
        glimmerViewerKey.authorUsername = str6;
        glimmerViewerKey.authorName = str7;
        glimmerViewerKey.authorAvatarUrl = str8;
        glimmerViewerKey.title = str3;
        glimmerViewerKey.description = str4;
        glimmerViewerKey.sessionId = str5;
        KeyRouter.open(glimmerViewerKey, resultSource);
    }

    @Override
    public final void openHiddenRepliesFor(String str, String str2) {
        C4S.A0c(str, 0);
        ResultSource resultSource = this.navigator;
        HiddenRepliesKey hiddenRepliesKey = new HiddenRepliesKey();
        hiddenRepliesKey.postId = str;
        hiddenRepliesKey.replyId = str2;
        hiddenRepliesKey.isSheet = false;
        KeyRouter.open(hiddenRepliesKey, resultSource);
    }

    @Override
    public final void openHiddenRepliesSheet(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        HiddenRepliesKey hiddenRepliesKey = new HiddenRepliesKey();
        hiddenRepliesKey.postId = str;
        hiddenRepliesKey.replyId = null;
        hiddenRepliesKey.isSheet = true;
        KeyRouter.open(hiddenRepliesKey, resultSource);
    }

    @Override
    public final void openHideReplySheet(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        HideReplyBottomsheetKey hideReplyBottomsheetKey = new HideReplyBottomsheetKey();
        hideReplyBottomsheetKey.replyId = str;
        KeyRouter.open(hideReplyBottomsheetKey, resultSource);
    }

    @Override
    public final void openShareToFoaUpsell(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        ShareToFoAUpsellKey shareToFoAUpsellKey = new ShareToFoAUpsellKey();
        shareToFoAUpsellKey.postId = str;
        shareToFoAUpsellKey.source = "client_share_upsell_insight_notif";
        KeyRouter.open(shareToFoAUpsellKey, resultSource);
    }

    @Override
    public final void openMention(String str, String str2) {
        C4S.A0Y(str);
        boolean z = str2 != null && StoryThreadResolver.INSTANCE.hasEligibleStory(this.userSession, str2, str);
        openMentionWithFlag(str, str2, z);
    }

    @Override
    public final void openMentionWithFlag(String str, String str2, boolean z) {
        C4S.A0Y(str);
        if (str2 != null && z) {
            navigateToAdProfile(str, str2);
            return;
        }
        _0iH hostForRoute = this.navigator.hostForRoute(MentionRoute.INSTANCE);
        C4S.A0Y(hostForRoute);
        hostForRoute.A0C(_002.A0n("igmention?username=", str, "&sourcePostId=", str2));
    }

    @Override
    public final void openAdvertiserMention(AdvertiserMentionFlow advertiserMentionFlow, String str, String str2, String str3) {
        C4S.A0Y(str);
        C4S.A0Q(str3);
        C4S.A0R(advertiserMentionFlow);
        if (str2 != null) {
            UserSession userSession = this.userSession;
            if (!_1H9.A0z(str3)) {
                AdBundle adBundle = (AdBundle) AdsCache.getCache(userSession).get(AdBundle.KEY, str2);
                AdContent adContent;
                String advertiserId;
                // Any missing link in the chain leaves advertiserId null, so the equals check
                // below fails: no bundle, no content item, no string, or a value rejected by
                // _1H9.A0z.
                if (adBundle == null || (adContent = adBundle.getContentItem()) == null || (advertiserId = adContent.config.getString(3355)) == null || _1H9.A0z(advertiserId)) {
                    advertiserId = null;
                }
                if (str3.equals(advertiserId)) {
                    AdMediaPayload adMediaPayload = (AdMediaPayload) AdsCache.getCache(userSession).get(AdMediaPayload.KEY, str2);
                    if (adMediaPayload != null) {
                        AdPlacement adPlacement = AdPlacement.fromPayload(adMediaPayload);
                        if (adPlacement != null && StoryThreadResolver.isEligibleThread(StoryThreadResolver.resolveNestedThread(adPlacement), userSession, str2)) {
                            navigateToAdProfile(str, str2);
                            return;
                        }
                    }
                }
            }
        }
        UserSession userSession2 = this.userSession;
        // Eligibility is checked first with the caller's str3 and str2, then again with the flow's
        // own advertiserUsername and sourcePostId.
        if (!advertiserMentionFlow.isEligible(userSession2, str3, str2)) {
            openMention(str, str2);
            return;
        }
        MentionRoute mentionRoute = MentionRoute.INSTANCE;
        _0iH hostForRoute = this.navigator.hostForRoute(mentionRoute);
        C4S.A0Y(hostForRoute);
        String str5 = advertiserMentionFlow.advertiserUsername;
        String str6 = advertiserMentionFlow.sourcePostId;
        // If the second check fails, igmention opens with the raw str and the flow's sourcePostId,
        // and the flow is not attached.
        if (!advertiserMentionFlow.isEligible(userSession2, str5, str6)) {
            C4S.A0Y(hostForRoute);
            hostForRoute.A0C(_002.A0n("igmention?username=", str, "&sourcePostId=", str6));
            return;
        }
        // Here str is percent-encoded, unlike the branch above and openMentionWithFlag.
        hostForRoute.A0C(_002.A0n("igmention?username=", android.net.Uri.encode(str), "&sourcePostId=", str6));
        _0iZ topEntry = hostForRoute.A01();
        // The flow is attached only if the A01() entry has the igmention route pattern, its
        // sourcePostId argument equals str6, and the argument named by EncodedStrings.get equals
        // str. Any mismatch ends the call with nothing stored.
        if (topEntry != null && "igmention?username={username}&userId={userId}&sourcePostId={sourcePostId}"
                .equals(((_0lk) topEntry.A01).A02.A01)) {
            _1SA navigationEntry = topEntry.A05;
            BaseBundle arguments = navigationEntry.A00();
            if (C4S.areEqual(arguments != null ? arguments.getString("sourcePostId") : null, str6)) {
                BaseBundle arguments2 = navigationEntry.A00();
                if (str.equals(arguments2 != null ? arguments2.getString(EncodedStrings.get(19, 8, 26)) : null)) {
                    _0nk savedState = topEntry.A00();
                    _0pt valueStore = savedState.A00;
                    java.util.Set set = valueStore.A04.keySet();
                    // Keys from the value store's two maps and from savedState.A01 are combined,
                    // so a key already held in any of them counts as attached.
                    LinkedHashSet union = _6kG.A01(valueStore.A03.keySet(), set);
                    // Attach the advertiser flow only once per destination.
                    if (!_6kG.A01(savedState.A01.keySet(), union).contains("ig_mention_advertiser_flow")) {
                        savedState.A03("ig_mention_advertiser_flow", advertiserMentionFlow);
                        // After storing the flow, a LifecycleCallbackWrapper bound to this saved
                        // state is registered on the entry's A04.
                        navigationEntry.A04.A06(new LifecycleCallbackWrapper(savedState, 1));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void openMetricsSheet(String str, String str2, String str3, String str4, int i, boolean z) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        C4S.A0R(str3);
        C4S.A0S(str4);
        ResultSource resultSource = this.navigator;
        MetricsSheetRoute metricsSheetRoute = new MetricsSheetRoute();
        metricsSheetRoute.postId = str;
        metricsSheetRoute.metricName = str2;
        metricsSheetRoute.count = i;
        metricsSheetRoute.title = str3;
        metricsSheetRoute.subtitle = str4;
        metricsSheetRoute.isOwner = z;
        DispatchHelpers.dispatchFromProvider(resultSource, metricsSheetRoute);
    }

    @Override
    public final void openInbox() {
        android.net.Uri parse = android.net.Uri.parse("barcelona://main_tabs?tab=inbox");
        C4S.A0J(parse);
        openUri(parse);
    }

    @Override
    public final void openInsightsMetricShare(InsightsMetricType insightsMetricType, boolean z) {
        C4S.A0Y(insightsMetricType);
        ResultSource resultSource = this.navigator;
        String str = insightsMetricType.metricKey;
        C4S.A0Y(str);
        InsightsMetricShareSheetKey insightsMetricShareSheetKey = new InsightsMetricShareSheetKey();
        insightsMetricShareSheetKey.metricKey = str;
        insightsMetricShareSheetKey.isOwner = z;
        KeyRouter.open(insightsMetricShareSheetKey, resultSource);
    }

    @Override
    public final void openInsightsSummary(String str, String str2, String str3, String str4, String str5, boolean z, boolean z2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        InsightsSummaryRoute insightsSummaryRoute = new InsightsSummaryRoute();
        insightsSummaryRoute.postId = str;
        insightsSummaryRoute.metricName = str2;
        insightsSummaryRoute.title = str3;
        insightsSummaryRoute.showShare = z;
        insightsSummaryRoute.isOwner = z2;
        insightsSummaryRoute.subtitle = str4;
        insightsSummaryRoute.entryPoint = str5;
        DispatchHelpers.dispatchFromProvider(resultSource, insightsSummaryRoute);
    }

    @Override
    public final void openMagicWordRecsLocation(TappableItem tappableItem, MagicWordRecsContext magicWordRecsContext, String str, boolean z) {
        C4S.A0Y(tappableItem);
        ResultSource resultSource = this.navigator;
        String name = tappableItem.name.toString();
        String address = tappableItem.address.toString();
        String city = tappableItem.city.toString();
        String postalCode = tappableItem.postalCode;
        String str2 = postalCode != null ? postalCode.toString() : "";
        String region = tappableItem.region;
        String str3 = region != null ? region.toString() : "";
        String country = tappableItem.country;
        String str4 = country != null ? country.toString() : "";
        String district = tappableItem.district;
        String str5 = district != null ? district.toString() : "";
        Double latitude = tappableItem.latitude;
        String str6;
        // Numbers are stored in their toString form; for example latitude 37.5 becomes "37.5", and
        // a null latitude becomes "". The same applies to longitude and zoom.
        if (latitude == null || (str6 = latitude.toString()) == null) {
            str6 = "";
        }
        Double longitude = tappableItem.longitude;
        String str7;
        if (longitude == null || (str7 = longitude.toString()) == null) {
            str7 = "";
        }
        Integer zoom = tappableItem.zoom;
        String str8;
        if (zoom == null || (str8 = zoom.toString()) == null) {
            str8 = "";
        }
        String kindName = tappableItem.kind.name();
        boolean isVerified = tappableItem.isVerified;
        // Initialized here because only the non-null-context branch below may assign it.
        String surfaceVersion = null;
        String query;
        String queryValue;
        if (magicWordRecsContext != null && (queryValue = magicWordRecsContext.query) != null) {
            query = _002.A0Q("v:", queryValue);
        } else {
            query = null;
        }
        String type;
        String typeVersion;
        if (magicWordRecsContext != null) {
            MagicWordKind magicWordKind = magicWordRecsContext.kind;
            type = magicWordKind != null ? magicWordKind.name() : null;
            String kindVersion = magicWordRecsContext.kindVersion;
            typeVersion = kindVersion != null ? _002.A0Q("v:", kindVersion) : null;
        } else {
            type = null;
            typeVersion = null;
        }
        String surface;
        String surfaceValue;
        if (magicWordRecsContext != null && (surfaceValue = magicWordRecsContext.surface) != null) {
            surface = _002.A0Q("v:", surfaceValue);
        } else {
            surface = null;
        }
        String surfaceType;
        String version;
        if (magicWordRecsContext != null) {
            SurfaceKind surfaceKind = magicWordRecsContext.surfaceKind;
            surfaceType = surfaceKind != null ? surfaceKind.name() : null;
            String surfaceVersionValue = magicWordRecsContext.surfaceVersion;
            if (surfaceVersionValue != null) {
                surfaceVersion = _002.A0Q("v:", surfaceVersionValue);
            }
            String versionValue = magicWordRecsContext.version;
            version = versionValue != null ? _002.A0Q("v:", versionValue) : null;
        } else {
            surfaceType = null;
            version = null;
        }
        MagicWordRecsLocationDetailSheetKey magicWordRecsLocationDetailSheetKey = new MagicWordRecsLocationDetailSheetKey();
        // The item's name is stored in source, while the caller's str goes into searchSource.
        magicWordRecsLocationDetailSheetKey.source = name;
        magicWordRecsLocationDetailSheetKey.address = address;
        magicWordRecsLocationDetailSheetKey.city = city;
        magicWordRecsLocationDetailSheetKey.postalCode = str2;
        magicWordRecsLocationDetailSheetKey.region = str3;
        magicWordRecsLocationDetailSheetKey.country = str4;
        magicWordRecsLocationDetailSheetKey.district = str5;
        magicWordRecsLocationDetailSheetKey.latitude = str6;
        magicWordRecsLocationDetailSheetKey.longitude = str7;
        magicWordRecsLocationDetailSheetKey.zoom = str8;
        magicWordRecsLocationDetailSheetKey.kind = kindName;
        magicWordRecsLocationDetailSheetKey.isVerified = isVerified;
        magicWordRecsLocationDetailSheetKey.isSelected = z;
        magicWordRecsLocationDetailSheetKey.searchSource = str;
        magicWordRecsLocationDetailSheetKey.query = query;
        magicWordRecsLocationDetailSheetKey.type = type;
        magicWordRecsLocationDetailSheetKey.typeVersion = typeVersion;
        magicWordRecsLocationDetailSheetKey.surface = surface;
        magicWordRecsLocationDetailSheetKey.surfaceType = surfaceType;
        magicWordRecsLocationDetailSheetKey.surfaceVersion = surfaceVersion;
        magicWordRecsLocationDetailSheetKey.version = version;
        KeyRouter.open(magicWordRecsLocationDetailSheetKey, resultSource);
    }

    @Override
    public final void openMediaActions(EntryPoint entryPoint, String str, String str2, String str3, String str4, boolean z) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        String str5 = entryPoint != null ? entryPoint.sourceName : null;
        MediaActionsKey mediaActionsKey = new MediaActionsKey();
        mediaActionsKey.postId = str2;
        mediaActionsKey.mediaId = str;
        mediaActionsKey.mediaUrl = str3;
        mediaActionsKey.mediaType = str4;
        mediaActionsKey.isOwner = z;
        mediaActionsKey.entryPoint = str5;
        KeyRouter.open(mediaActionsKey, resultSource);
    }

    @Override
    public final void openMediaAltText(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        MediaAltTextSheetKey mediaAltTextSheetKey = new MediaAltTextSheetKey();
        mediaAltTextSheetKey.altText = str;
        KeyRouter.open(mediaAltTextSheetKey, resultSource);
    }

    @Override
    public final void openMediaPicker(String str, List list) {
        C4S.A0c(str, 0);
        C4S.A0Z(list);
        ResultSource resultSource = this.navigator;
        MediaPickerKey mediaPickerKey = new MediaPickerKey(0);
        mediaPickerKey.config = null;
        MediaPickerNavigator.openMediaPicker(resultSource.hostForKey(mediaPickerKey), MediaPickerConfig.create(this.userSession, 0, false, false), str, list);
    }

    @Override
    public final void openMediaSearch(String str, Integer num, String str2) {
        C4S.A0c(str, 0);
        C4S.A0Z(str2);
        MediaSearchKey mediaSearchKey = new MediaSearchKey();
        mediaSearchKey.query = str;
        mediaSearchKey.maxSelection = num;
        ContextActions.dispatchWithTarget(this.navigator.hostForKey(mediaSearchKey), new NavigationOrigin(false, str2), mediaSearchKey);
    }

    @Override
    public final void openMediaUserTags(String str, String str2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        MediaUserTagListSheetKey mediaUserTagListSheetKey = new MediaUserTagListSheetKey();
        mediaUserTagListSheetKey.mediaId = str;
        mediaUserTagListSheetKey.postId = str2;
        KeyRouter.open(mediaUserTagListSheetKey, resultSource);
    }

    @Override
    public final void openMediaViewer(EntryPoint entryPoint, PlaybackOptions playbackOptions, ChainState chainState, VideoHandoff videoHandoff, Integer num, String str, String str2, String str3, String str4, boolean z) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        C4S.A0V(num);
        _0iH hostForRoute = this.navigator.hostForRoute(MediaViewerRoute.INSTANCE);
        C4S.A0Y(hostForRoute);
        boolean autoPlay;
        int index;
        // Without a VideoHandoff the viewer gets autoPlay true and index 0.
        if (videoHandoff != null) {
            autoPlay = videoHandoff.autoPlay;
            index = videoHandoff.index;
        } else {
            autoPlay = true;
            index = 0;
        }
        String str5 = entryPoint != null ? entryPoint.sourceName : null;
        String format = MediaViewerFormatter.format(num);
        // Path shape: media_viewer/str/str2/autoPlay/index/str3/str4/source/z/format.
        // StringBuilder writes null values as "null", so for example missing str3, str4 and entry
        // point appear as /null/null/null/.
        hostForRoute.A0B(null, null,
                new StringBuilder("media_viewer/").append(str).append("/").append(str2).append("/").append(autoPlay).append("/")
                .append(index).append("/").append(str3).append("/").append(str4).append("/").append(str5).append("/").append(z)
                .append("/").append(format).toString());
        if (chainState != null) {
            // Entries go through _224.A11 with "," and ChainEntryFormatter. A missing label, tab
            // or source becomes "", so exactly four parts follow.
            String join = _224.A11(",", "", "", "...", chainState.entries, new ChainEntryFormatter(17), -1);
            String label = chainState.label;
            String str6 = label == null ? "" : label;
            SerpTab serpTab = chainState.tab;
            String tabName = serpTab != null ? serpTab.name() : "";
            String source = chainState.source;
            List parts = Arrays.asList(new String[]{join, str6, tabName, source != null ? source : ""});
            // Drop trailing empty segments before joining.
            List trimmed = _232.A00;
            // For parts [a, b, "", ""] the backward walk passes two empty strings and stops at b,
            // whose nextIndex() is 1, so 2 is passed to _224.A1N. When all parts are empty,
            // trimmed stays _232.A00.
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        trimmed = _224.A1N(parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            // The kept parts go through _224.A11 with "|" as the first argument, as the entries
            // did with ",".
            String mediaChain = _224.A11("|", "", "", "...", trimmed, null, -1);
            if (mediaChain != null) {
                _0iZ topEntry = hostForRoute.A01();
                if (topEntry != null) {
                    _0nk savedState = topEntry.A00();
                    if (savedState != null) {
                        savedState.A03("media_chain", mediaChain);
                    }
                }
            }
        }
        if (playbackOptions != null) {
            // Built from the playback kind's name(), two ":" arguments, index and count.
            String carouselPosition = _002.A0g(playbackOptions.kind.name(), ":", ":", playbackOptions.index, playbackOptions.count);
            _0iZ topEntry = hostForRoute.A01();
            if (topEntry != null) {
                _0nk savedState = topEntry.A00();
                if (savedState != null) {
                    savedState.A03("carousel_position", carouselPosition);
                }
            }
        }
        // The token is stored only when both the handoff and its handoffToken are non-null.
        if (videoHandoff != null) {
            String handoffToken = videoHandoff.handoffToken;
            if (handoffToken != null) {
                _0iZ topEntry = hostForRoute.A01();
                if (topEntry != null) {
                    _0nk savedState = topEntry.A00();
                    if (savedState != null) {
                        savedState.A03("video_handoff_token", handoffToken);
                    }
                }
            }
        }
    }

    @Override
    public final void openMemeEditor(String str, boolean z, String str2) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        KeyRouter.open(new MemeEditorKey(str, z, str2), resultSource);
    }

    @Override
    public final void openMetaAiDmUpsell(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        MetaAiDmUpsellSheetKey metaAiDmUpsellSheetKey = new MetaAiDmUpsellSheetKey();
        metaAiDmUpsellSheetKey.source = str;
        KeyRouter.open(metaAiDmUpsellSheetKey, resultSource);
    }

    @Override
    public final void openMusicDspLink(String str, String str2, String str3, List list, List list2) {
        C4S.A0Y(list);
        C4S.A0Z(list2);
        C4S.A0Q(str);
        C4S.A0R(str2);
        C4S.A0S(str3);
        ResultSource resultSource = this.navigator;
        int size = _212.A0I(list);
        ArrayList arrayList = new ArrayList<>(size);
        for (MusicService musicService : (List<MusicService>) list) {
            arrayList.add(musicService.name());
        }
        int size2 = _212.A0I(list2);
        ArrayList arrayList2 = new ArrayList<>(size2);
        for (MusicService musicService : (List<MusicService>) list2) {
            arrayList2.add(musicService.name());
        }
        MusicDspLinkSheetKey musicDspLinkSheetKey = new MusicDspLinkSheetKey();
        musicDspLinkSheetKey.primaryServices = arrayList;
        musicDspLinkSheetKey.secondaryServices = arrayList2;
        musicDspLinkSheetKey.trackId = str;
        musicDspLinkSheetKey.artistId = str2;
        musicDspLinkSheetKey.audioClusterId = str3;
        KeyRouter.open(musicDspLinkSheetKey, resultSource);
    }

    @Override
    public final void openEditProfile() {
        _0iH hostForRoute = this.navigator.hostForRoute(EditProfileRoute.INSTANCE);
        C4S.A0c(hostForRoute, 0);
        hostForRoute.A0C(_002.A1G("my_profile/edit?openDirectBioEdit=", "&openCoverPhotoPicker=", false, false));
    }

    @Override
    public final void openGenericSheet(String str, String str2, String str3, String str4, String str5, String str6, String str7, List list, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        C4S.A0c(str, 0);
        Function1 function1 = this.onSelect;
        if (function1 != null) {
            function1.invoke(str);
        }
        DispatchHelpers.dispatchFromProvider(this.navigator, new ComposerRequest(str, str3, str2, str4, str5, str6, str7, null, list, z, z2, z3, z4, false, z5, z6, false));
    }

    @Override
    public final void openReplySheet(ItasBase itasBase, ShoppingPriceSource shoppingPriceSource, String str, String str2, String str3, String str4, String str5, boolean z, boolean z2) {
        C4S.A0Y(str);
        C4S.A0Q(itasBase);
        C4S.A0R(shoppingPriceSource);
        C4S.A0S(str2);
        ResultSource resultSource = this.navigator;
        ReplySheetRoute replySheetRoute = new ReplySheetRoute();
        replySheetRoute.postId = str;
        replySheetRoute.isCarousel = z;
        replySheetRoute.isOwnPost = z2;
        replySheetRoute.item = itasBase;
        replySheetRoute.priceSource = shoppingPriceSource;
        replySheetRoute.productId = str2;
        replySheetRoute.merchantId = str3;
        replySheetRoute.title = str4;
        replySheetRoute.imageUrl = str5;
        DispatchHelpers.dispatchFromProvider(resultSource, replySheetRoute);
    }

    @Override
    public final void openPostFeedbackHub(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        PostFeedbackHubKey postFeedbackHubKey = new PostFeedbackHubKey();
        postFeedbackHubKey.postId = str;
        KeyRouter.open(postFeedbackHubKey, resultSource);
    }

    @Override
    public final void openPostFeedbackTab(String str, String str2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        PostFeedbackHubTabKey postFeedbackHubTabKey = new PostFeedbackHubTabKey();
        postFeedbackHubTabKey.postId = str;
        postFeedbackHubTabKey.tab = str2;
        KeyRouter.open(postFeedbackHubTabKey, resultSource);
    }

    @Override
    public final void openSheetThen(String str, String str2, String str3, String str4, Function0 function0) {
        C4S.A0c(str, 0);
        C4S.A0S(function0);
        openGenericSheet(str, null, str2, null, null, str3, str4, null, false, false, false, false, false, false);
        _0iH hostForRoute = this.navigator.hostForRoute(SheetRoute.INSTANCE);
        C4S.A0c(hostForRoute, 0);
        _0iZ backEntry = hostForRoute.A02();
        if (backEntry != null) {
            SheetNavigator.open(hostForRoute, str, new SheetResultCallback(12, function0, hostForRoute, backEntry));
        }
    }

    @Override
    public final void openPostInsights(String str) {
        C4S.A0Y(str);
        _0iH hostForRoute = this.navigator.hostForRoute(PostInsightsRoute.INSTANCE);
        C4S.A0Y(hostForRoute);
        hostForRoute.A0C(_002.A0Q("postinsights?postId=", str));
    }

    @Override
    public final void openPostNotificationsUpsell(String str, String str2) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        PostNotificationsPushUpsellSheetKey postNotificationsPushUpsellSheetKey = new PostNotificationsPushUpsellSheetKey();
        postNotificationsPushUpsellSheetKey.userId = str;
        postNotificationsPushUpsellSheetKey.source = str2;
        KeyRouter.open(postNotificationsPushUpsellSheetKey, resultSource);
    }

    @Override
    public final void openPostOrSheet(String str, String str2) {
        C4S.A0c(str, 0);
        _0iH hostForRoute = this.navigator.hostForRoute(SheetRoute.INSTANCE);
        _0iZ topEntry = hostForRoute.A01();
        if (topEntry != null && topEntry.A01 instanceof _0nG) {
            // Only reopen the current sheet afterwards if it is one of the known routes.
            java.util.Set set = LocationDetailKeys.keys;
            // An empty key set cannot match, so the post is shown as a sheet.
            if (set.isEmpty()) {
                openPostSheet(str, str2, null, null);
                return;
            }
            Iterator it = set.iterator();
            _1vi route;
            // The loop leaves through its while test only on a match, which keeps topEntry set;
            // running out of routes returns after openPostSheet.
            do {
                if (!it.hasNext()) {
                    openPostSheet(str, str2, null, null);
                    return;
                }
                route = (_1vi) it.next();
            } while (!_0lk.A01(topEntry.A01, route));
        } else {
            topEntry = null;
        }
        openPost(str, str2);
        if (topEntry != null) {
            int routeId = ((_0lk) topEntry.A01).A02.A00;
            Bundle arguments = topEntry.A05.A00();
            // ValueStreamCall carries the matched route's id A00, the host and the entry's
            // arguments. It is registered for str only when the host has an A02() entry.
            ValueStreamCall valueStreamCall = new ValueStreamCall(routeId, 3, hostForRoute, arguments);
            _0iZ backEntry = hostForRoute.A02();
            if (backEntry != null) {
                SheetNavigator.open(hostForRoute, str, new SheetResultCallback(12, valueStreamCall, hostForRoute, backEntry));
                return;
            }
        }
    }

    @Override
    public final void openRepost(SearchContext searchContext, String str, String str2, String str3, String str4, String str5, String str6,
            String str7, boolean z) {
        C4S.A0Y(str);
        C4S.A0R(str4);
        String query = null;
        String searchSessionId;
        if (searchContext == null || (searchSessionId = searchContext.searchSessionId) == null || _1H9.A0z(searchSessionId)) {
            searchSessionId = null;
            searchContext = null;
        }
        ResultSource resultSource = this.navigator;
        String serpSessionId;
        if (searchContext != null) {
            serpSessionId = searchContext.serpSessionId;
            query = searchContext.query;
        } else {
            serpSessionId = null;
        }
        PostRepostKey postRepostKey = new PostRepostKey();
        postRepostKey.postId = str;
        postRepostKey.authorId = str2;
        postRepostKey.authorUsername = str3;
        postRepostKey.mediaId = str4;
        postRepostKey.entryPoint = str5;
        postRepostKey.isQuote = z;
        postRepostKey.containerModule = str6;
        postRepostKey.searchSessionId = searchSessionId;
        postRepostKey.serpSessionId = serpSessionId;
        postRepostKey.query = query;
        postRepostKey.rankingInfo = str7;
        KeyRouter.open(postRepostKey, resultSource);
    }

    @Override
    public final void openSearchFlow(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8,
            String str9, boolean z, boolean z2) {
        C4S.A0c(str, 0);
        C4S.A0Z(str2);
        FlowLogger.getInstance().onStartFlow(str2, !z2);
        VisualSearchLauncher visualSearchLauncher = VisualSearchLauncher.INSTANCE;
        visualSearchLauncher.launch(this.navigator.hostForRoute(visualSearchLauncher), SearchMode.STANDARD, str, str2, str3, str4, str5, str6, str7, str8, str9, _232.A00, z, z2, false);
    }

    @Override
    public final void openPostSheet(String str, String str2, String str3, String str4) {
        C4S.A0c(str, 0);
        ResultSource resultSource = this.navigator;
        CommentSheetParams commentSheetParams = new CommentSheetParams();
        commentSheetParams.postId = str;
        commentSheetParams.showComposer = true;
        commentSheetParams.scrollToReplies = false;
        commentSheetParams.fromNotification = false;
        commentSheetParams.fromSearch = false;
        commentSheetParams.highlight = false;
        commentSheetParams.replyId = str2;
        commentSheetParams.mediaId = str3;
        commentSheetParams.sessionId = str4;
        commentSheetParams.isSheet = true;
        DispatchHelpers.dispatchFromProvider(resultSource, commentSheetParams);
    }

    @Override
    public final void openPostTextActions(String str, Integer num, String str2) {
        C4S.A0Y(str);
        C4S.A0Q(num);
        ResultSource resultSource = this.navigator;
        String contentType = num.intValue() != 1 ? "TextContent" : "LinkPreview";
        PostTextActionsKey postTextActionsKey = new PostTextActionsKey();
        postTextActionsKey.postId = str;
        postTextActionsKey.text = str2;
        postTextActionsKey.contentType = contentType;
        KeyRouter.open(postTextActionsKey, resultSource);
    }

    @Override
    public final void invokePostCallback(ReplyTarget replyTarget, Long l, String str, String str2, String str3, String str4) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        C4S.A0Q(replyTarget);
        this.postCallback.invoke(str, str2, replyTarget, str3, str4, l);
    }

    @Override
    public final void openPrivateReplySheet(String str, String str2, String str3, String str4) {
        C4S.A0c(str, 0);
        C4S.A0Z(str2);
        boolean isEnabled = PrivateReplyEligibility.INSTANCE.isEnabled(this.userSession);
        ResultSource resultSource = this.navigator;
        NavigationKey navigationKey;
        if (isEnabled) {
            PrivateReplyActionSheetKey privateReplyActionSheetKey = new PrivateReplyActionSheetKey();
            navigationKey = privateReplyActionSheetKey;
            privateReplyActionSheetKey.postId = str;
            privateReplyActionSheetKey.authorId = str2;
            privateReplyActionSheetKey.replyId = str3;
        } else {
            navigationKey = new PrivateReplyConstraintsSheetKey(str, str2, str3, str4, false);
        }
        KeyRouter.open(navigationKey, resultSource);
    }

    @Override
    public final void openPrivateReplyConstraints(String str, String str2, String str3, String str4, boolean z) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        KeyRouter.open(new PrivateReplyConstraintsSheetKey(str, str2, str3, str4, z), resultSource);
    }

    @Override
    public final void openProfile(String str, String str2, String str3, boolean z) {
        C4S.A0c(str, 0);
        logAdEvent(str, null, str2, str3);
        ProfileRoute profileRoute = ProfileRoute.INSTANCE;
        ProfileRoute.openByUserId(this.navigator.hostForRoute(profileRoute), str, str3, str2, null, z, false);
    }

    @Override
    public final void openProfileWithDetails(String str, String str2, String str3, String str4, String str5) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        logAdEvent(str, null, null, str5);
        ProfileRoute.openWithDetails(this.navigator.hostForRoute(ProfileRoute.INSTANCE), str, str2, str3, str4, str5);
    }

    @Override
    public final void openProfileByUsername(String str, String str2) {
        C4S.A0Y(str);
        logAdEvent(null, str, null, str2);
        ProfileRoute profileRoute = ProfileRoute.INSTANCE;
        ProfileRoute.openByUsername(this.navigator.hostForRoute(profileRoute), str, str2, null);
    }

    @Override
    public final void openReactionList(String str, String str2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        ResultSource resultSource = this.navigator;
        ReactionListKey reactionListKey = new ReactionListKey();
        reactionListKey.reactionType = str2;
        reactionListKey.postId = str;
        KeyRouter.open(reactionListKey, resultSource);
    }

    @Override
    public final void openReplyApprovals(String str, String str2, boolean z, String str3) {
        C4S.A0Y(str);
        _0iH hostForRoute = this.navigator.hostForRoute(ReplyApprovalsRoute.INSTANCE);
        C4S.A0Y(hostForRoute);
        StringBuilder sb = new StringBuilder();
        sb.append(_002.A0Q("replyapprovals?postId=", str));
        if (str2 != null) {
            sb.append(_002.A0Q("&replyId=", str2));
        }
        sb.append(_002.A1H("&showPostPreview=", z));
        if (str3 != null) {
            sb.append(_002.A0Q("&initialTab=", str3));
        }
        hostForRoute.A0C(sb.toString());
    }

    @Override
    public final void openReplyComposer(ReplyComposerRequest replyComposerRequest) {
        C4S.A0Y(replyComposerRequest);
        ResultSource resultSource = this.navigator;
        _0iH hostForRoute = resultSource.hostForRoute(ReplyRoute.INSTANCE);
        String postId = replyComposerRequest.postId;
        String repostId = replyComposerRequest.repostId;
        String text = replyComposerRequest.text;
        String prefillTag = replyComposerRequest.prefillTag;
        String prefillSpoiler = replyComposerRequest.prefillSpoiler;
        ThreadAction threadAction = replyComposerRequest.threadAction;
        String customFeedSessionId = replyComposerRequest.customFeedSessionId;
        String serpSessionId = replyComposerRequest.serpSessionId;
        List mediaFilePaths = replyComposerRequest.mediaFilePaths;
        String composerSessionId = replyComposerRequest.composerSessionId;
        boolean composerSessionStartEmitted = replyComposerRequest.composerSessionStartEmitted;
        List contextPostIds = replyComposerRequest.contextPostIds;
        String inlineReplyComposerRequestKey = replyComposerRequest.inlineReplyComposerRequestKey;
        EntryPoint entryPoint = replyComposerRequest.entryPoint;
        List stockPicks = replyComposerRequest.stockPicks;
        String creationSource = replyComposerRequest.creationSource;
        String gizmoSourcePostId = replyComposerRequest.gizmoSourcePostId;
        String gizmoSourceShareUrl = replyComposerRequest.gizmoSourceShareUrl;
        ReplyComposerRoute replyComposerRoute = new ReplyComposerRoute();
        replyComposerRoute.postId = postId;
        replyComposerRoute.repostId = repostId;
        replyComposerRoute.text = text;
        replyComposerRoute.prefillTag = prefillTag;
        replyComposerRoute.prefillSpoiler = prefillSpoiler;
        replyComposerRoute.threadAction = threadAction;
        replyComposerRoute.customFeedSessionId = customFeedSessionId;
        replyComposerRoute.serpSessionId = serpSessionId;
        replyComposerRoute.mediaFilePaths = mediaFilePaths;
        replyComposerRoute.composerSessionId = composerSessionId;
        replyComposerRoute.composerSessionStartEmitted = composerSessionStartEmitted;
        replyComposerRoute.contextPostIds = contextPostIds;
        replyComposerRoute.inlineReplyComposerRequestKey = inlineReplyComposerRequestKey;
        replyComposerRoute.entryPoint = entryPoint;
        replyComposerRoute.stockPicks = stockPicks;
        replyComposerRoute.creationSource = creationSource;
        replyComposerRoute.gizmoSourcePostId = gizmoSourcePostId;
        replyComposerRoute.gizmoSourceShareUrl = gizmoSourceShareUrl;
        DispatchHelpers.dispatchFromProvider(resultSource, replyComposerRoute);
        // gifEntryPoint is stored as given, so a null value is written as null.
        GifEntryPoint gifEntryPoint = replyComposerRequest.gifEntryPoint;
        _0iZ topEntry = hostForRoute.A01();
        if (topEntry != null
                && "reply?postId={postId}&repostId={repostId}&text={text}&prefillTag={prefillTag}&prefillSpoiler={prefillSpoiler}&attachmentRequest={attachmentRequest}&customFeedSessionId={customFeedSessionId}&serpSessionId={serpSessionId}&mediaFilePaths={mediaFilePaths}&composerSessionId={composerSessionId}&composerSessionStartEmitted={composerSessionStartEmitted}&contextPostIds={contextPostIds}&stockPicks={stockPicks}&inlineReplyComposerRequestKey={inlineReplyComposerRequestKey}&threadsFriendsApplication={threadsFriendsApplication}&creationSource={creationSource}&gizmoSourcePostId={gizmoSourcePostId}&gizmoSourceShareUrl={gizmoSourceShareUrl}"
                .equals(((_0lk) topEntry.A01).A02.A01)) {
            BaseBundle arguments = topEntry.A05.A00();
            String string;
            // A matching reply route whose arguments lack postId throws IllegalArgumentException
            // instead of reaching the warning.
            if (arguments == null || (string = arguments.getString("postId")) == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (string.equals(postId)) {
                topEntry.A00().A03("gif_initial_entry_point", gifEntryPoint);
                return;
            }
        }
        DebugLog.warn("GifPickerLaunch", "Reply owner binding skipped: destination is not active");
    }

    @Override
    public final void openReplyComposerWithOptions(GifEntryPoint gifEntryPoint, ThreadAction threadAction, EntryPoint entryPoint, String str, String str2, String str3, String str4, String str5, String str6,
            String str7, String str8, String str9, String str10, List list, List list2, List list3, boolean z) {
        ReplyComposerLauncher.launch(gifEntryPoint, threadAction, entryPoint, this, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, list, list2, list3, z);
    }

    @Override
    public final void openSaveFoldersPicker(String str, String str2) {
        C4S.A0c(str, 0);
        C4S.A0Z(str2);
        if (!_1H9.A0z(str)) {
            ResultSource resultSource = this.navigator;
            SaveFoldersPickerKey saveFoldersPickerKey = new SaveFoldersPickerKey();
            saveFoldersPickerKey.postId = str;
            saveFoldersPickerKey.isEditing = false;
            saveFoldersPickerKey.entryPoint = str2;
            KeyRouter.open(saveFoldersPickerKey, resultSource);
        }
    }

    @Override
    public final void openScreenshotSearchFlow(String str, String str2, List list, boolean z) {
        C4S.A0c(list, 0);
        C4S.A0c(str, 1);
        AbstractCollection collection = new ArrayList<>();
        for (Object item : list) {
            if (!_1H9.A0z((String) item)) {
                collection.add(item);
            }
        }
        List mediaIds = _224.A1N(_224.A1E(collection), 3);
        String firstMediaId = (String) _224.A0v(mediaIds);
        if (firstMediaId != null) {
            FlowLogger.getInstance().onStartFlow(str, true);
            VisualSearchLauncher visualSearchLauncher = VisualSearchLauncher.INSTANCE;
            visualSearchLauncher.launch(this.navigator.hostForRoute(visualSearchLauncher), SearchMode.SCREENSHOT, firstMediaId, str, null, null, null, null, null, null, str2, mediaIds, false, false, z);
        }
    }

    @Override
    public final void openSearch(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8,
            List list, boolean z) {
        C4S.A0c(str, 0);
        C4S.A0X(list);
        DispatchHelpers.dispatchFromProvider(this.navigator, new SearchRequest(null, str, str2, str3, str4, str5, str7, str6, str8, null, list, z, false));
    }

    @Override
    public final void openShareSheet(ShareOrigin shareOrigin, String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        String str2 = shareOrigin != null ? shareOrigin.source : null;
        ShareSheetRoute shareSheetRoute = new ShareSheetRoute();
        shareSheetRoute.postId = str;
        shareSheetRoute.source = str2;
        shareSheetRoute.mediaId = null;
        DispatchHelpers.dispatchFromProvider(resultSource, shareSheetRoute);
    }

    @Override
    public final void openSlideMetaAi(ThreadNavigator threadNavigator, String str) {
        C4S.A0Y(str);
        C4S.A0Z(threadNavigator);
        _0iH hostForRoute = this.navigator.hostForRoute(SlideMetaAiRoute.INSTANCE);
        C4S.A0Y(hostForRoute);
        hostForRoute.A0C(_002.A0n("slide_meta_ai?post_id=", str, "&entry_point=", threadNavigator.value));
    }

    @Override
    public final void openSnippetsViewer(String str) {
        C4S.A0Y(str);
        ResultSource resultSource = this.navigator;
        SnippetsViewerKey snippetsViewerKey = new SnippetsViewerKey();
        snippetsViewerKey.postId = str;
        KeyRouter.open(snippetsViewerKey, resultSource);
    }

    @Override
    public final void openStitchedResult(StitchedResult stitchedResult, StitchedSource stitchedSource, StitchedTarget stitchedTarget, String str) {
        C4S.A0Z(stitchedTarget);
        StitchedResultRoute stitchedResultRoute = StitchedResultRoute.INSTANCE;
        stitchedResultRoute.open(this.navigator.hostForRoute(stitchedResultRoute), stitchedResult, stitchedSource, stitchedTarget, str);
    }

    @Override
    public final void openTopContributorNux(String str, String str2, String str3, String str4, int i) {
        C4S.A0Y(str);
        C4S.A0Q(str3);
        C4S.A0R(str4);
        ResultSource resultSource = this.navigator;
        TopContributorTagNuxSheetKey topContributorTagNuxSheetKey = new TopContributorTagNuxSheetKey();
        topContributorTagNuxSheetKey.userId = str;
        topContributorTagNuxSheetKey.communityId = str2;
        topContributorTagNuxSheetKey.communityName = str3;
        topContributorTagNuxSheetKey.tagName = str4;
        topContributorTagNuxSheetKey.rank = i;
        KeyRouter.open(topContributorTagNuxSheetKey, resultSource);
    }

    @Override
    public final void openTranslationPreferences(String str, String str2, String str3) {
        ResultSource resultSource = this.navigator;
        TranslationPreferencesSheetKey translationPreferencesSheetKey = new TranslationPreferencesSheetKey();
        translationPreferencesSheetKey.postId = str;
        translationPreferencesSheetKey.sourceLanguage = str2;
        translationPreferencesSheetKey.targetLanguage = str3;
        KeyRouter.open(translationPreferencesSheetKey, resultSource);
    }

    @Override
    public final void openTrendInspector(Long l, Long l2, String str, String str2, String str3, String str4, String str5, String str6, boolean z,
            boolean z2) {
        C4S.A0Y(str);
        C4S.A0Z(str2);
        C4S.A0Q(str3);
        ResultSource resultSource = this.navigator;
        KeyRouter.open(new TrendInspectorSheetKey(l, l2, str, str2, str3, str4, str5, str6, z, z2), resultSource);
    }

    @Override
    public final void openThreadComposer(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8,
            List list, boolean z, boolean z2) {
        C4S.A0c(str, 0);
        DispatchHelpers.dispatchFromProvider(this.navigator, new ComposerRequest(str, str4, str2, str5, str6, str7, str8, str3, list, z, false, false, z2, false, false, true, true));
    }

    @Override
    public final void openWinningCloutNux(int i, String str, String str2, String str3, String str4, boolean z, boolean z2, boolean z3) {
        C4S.A0Y(str);
        C4S.A0Q(str3);
        ResultSource resultSource = this.navigator;
        WinningCloutNuxSheetKey winningCloutNuxSheetKey = new WinningCloutNuxSheetKey();
        winningCloutNuxSheetKey.userId = str;
        winningCloutNuxSheetKey.communityId = str2;
        winningCloutNuxSheetKey.communityName = str3;
        winningCloutNuxSheetKey.showConfetti = z;
        winningCloutNuxSheetKey.tagName = str4;
        winningCloutNuxSheetKey.rank = i;
        winningCloutNuxSheetKey.isSelf = z2;
        winningCloutNuxSheetKey.fromNotification = z3;
        KeyRouter.open(winningCloutNuxSheetKey, resultSource);
    }

    @Override
    public final void openUri(android.net.Uri uri) {
        C4S.A0Y(uri);
        this.uriHandler.invoke(uri);
    }

    @Override
    public final void onSheetResult(String str, Function1 function1) {
        C4S.A0Y(str);
        C4S.A0Z(function1);
        SheetNavigator.open(this.navigator.hostForRoute(SheetRoute.INSTANCE), str, function1);
    }
}
