/*
 * Turns each tap, gesture and impression from a post view into navigation, analytics and toast
 * actions, keeping nearly no state of its own. A handler usually does some mix of four things:
 * send an event object through onEventCallback for the host, call a postApi or commentApi
 * navigation method, log an analytics event whose fields are filled only when the event is
 * sampled, and launch a toast coroutine on toastHelper's scope. Repositories and flags sit behind
 * lazy values that are first computed when a handler reads them. The mutable state is small:
 * latestTimestamp and seenIds remove repeated screenshot reports, commentTargets is filled by
 * registerCallback and read when a permalink open is logged, and the live chat state in
 * PostViewStateRepository is changed through compare-and-set retry loops.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.clout.data.CommunityFlairRepository;
import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsGraphQLPageCache$observeFeedCardStack$$inlined$map$1;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper$setAmaReminder$1;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper$showActionToast$2;
import com.dalnera.barcelona.mention.util.AdvertiserMentionFlow;
import com.dalnera.barcelona.save.data.SaveRepository;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.barcelona.share.data.PostMediaPrefetcher;
import com.dalnera.barcelona.sponsored.clickhandler.AdClickHandler;
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.user.model.TextAppTagDict;
import com.dalnera.user.model.XDTTextAppCommunityVotingInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements the post action interface for one feed or permalink surface. Each instance is bound
 * to one user session, analytics module and Android context.
 */
public final class PostActionHandler implements AmaCaptionHandler {
    /**
     * Time of the last screenshot that onScreenshot handled for tracked media. A call with a
     * different time clears seenIds, so each screenshot time starts its own set of reported ids.
     */
    public Long latestTimestamp;
    /**
     * Receives every event object the handlers build (post open, comment, share, like, report and
     * others). No handler checks it for null, so it must always be supplied.
     */
    public final Function1 onEventCallback;
    /**
     * Navigation target used by nearly every handler to open posts, profiles, tag pages, composers
     * and sheets.
     */
    public final ActionHandler15 postApi;
    /**
     * Second navigation target, used only to open direct threads and to show the live chat upsell.
     */
    public final CommunityController commentApi;
    /**
     * Owns the coroutine scope that every toast task in this class is launched on, and supplies
     * the context for the community join message.
     */
    public final PostToastHelper toastHelper;
    public final UserSession userSession;
    public final ActionBarConfigurable analyticsModule;
    public final Context context;
    /**
     * May be null. Each reader checks it, and the SearchContext it returns may also be null, in
     * which case search fields are logged as null and trackSearchClick does nothing.
     */
    public final Function0 searchContextProvider;
    /**
     * When true, the open, reply, repost, share and full-tap handlers also record the current time
     * in the session's TimeTrackingStore.
     */
    public final boolean isTimeTrackingEnabled;
    /**
     * Passed unchanged as a flag to openPost and openPermalinkWithCards on the permalink and
     * full-tap paths.
     */
    public final boolean isMediaTapEnabled;
    /**
     * Called by onCarouselItemChange. The constructor swaps in a no-op when bit 0x400 of the
     * defaults mask is set, so it is never null.
     */
    public final QuadFunction mediaCallback;
    /**
     * Maps a media id to the TaggedMedia that permalink logging attaches. Null when bit 0x800 is
     * set, and then no tagged media is logged.
     */
    public final Function1 mediaTapCallback;
    /**
     * When set, openAmaPermalink hands the media id to this callback instead of opening the post
     * itself.
     */
    public final Function1 amaCallback;
    /**
     * Chooses, in onSingleTap, between building the intent and giving it to postApi for a deferred
     * launch (true) and launching directly (false).
     */
    public final boolean isThreadsPermalinkEnabled;
    /**
     * Looks up viewer data for onMediaTap. When null, the viewer is opened with a null result and
     * the NONE constant.
     */
    public final SuspendFunction2 mediaLookup;
    /**
     * Built in the constructor from the context, session and module. onSingleTap calls it with the
     * ad to get an AdClickHandler.
     */
    public final Function1 adClickLookup;
    /**
     * Used only by onMediaDecision. When null, a non-gated decision goes to openAmaPermalink
     * instead of being routed by decision value.
     */
    public final Function1 feedNavigationCallback;
    /**
     * Normalized ids already reported for the screenshot time held in latestTimestamp.
     * Insertion-ordered, and cleared whenever that time changes.
     */
    public final java.util.Set seenIds;
    /**
     * Media id to SearchHolder, filled by registerCallback and read by onCommentSubmit and
     * onPermalinkOpen when they log a permalink open. A later registration for the same id
     * replaces the earlier holder.
     */
    public final java.util.Map commentTargets;
    /**
     * Receives the id of the last screenshotted media in latestKey.
     */
    public final SearchSession searchSession;
    /**
     * Told the time of each screenshot that gets past the duplicate check in onScreenshot.
     */
    public final FeedCardStack feedCardStack;
    /**
     * Lazy flag. When false, getPostCaption always returns null, which turns off caption-keyed
     * action logging.
     */
    public final LazyValue3 isCommentsEnabled;
    /**
     * Lazy flag that lets onProfileTap keep a search position when a search session is active.
     */
    public final LazyValue3 isSearchContextEnabled;
    /**
     * Lazy flag that decides whether reply and profile taps log the search position.
     */
    public final LazyValue3 isLiveChatEnabled;
    /**
     * Lazy logger, cast to ActionLogger, that records caption-keyed actions.
     */
    public final LazyValue3 likeBridge;
    /**
     * Lazy media cache, cast to AdsCache, that most handlers use to find the cached model for a
     * media id.
     */
    public final LazyValue3 postCache;
    /**
     * Lazy save repository, used only by savePost.
     */
    public final LazyValue3 saveRepository;
    /**
     * Lazy store for the community nudge, live chat upsell and pivot state.
     */
    public final LazyValue3 postViewStateRepository;
    public QuadFunction mediaCallbackBackup;

    /**
     * Takes a defaults mask in which each set bit replaces one argument with its default before
     * the fields are assigned. Bits 0x80, 0x100, 0x200, 0x400, 0x800, 0x1000, 0x2000, 0x4000 and
     * 0x10000 are checked; other parameters are always used as passed.
     */
    public PostActionHandler(Context context, ActionHandler15 postApi, PostToastHelper toastHelper,
            CommunityController commentApi, UserSession userSession, ActionBarConfigurable analyticsModule,
            Function0 searchContextProvider, Function1 onEventCallback, Function1 mediaTapCallback,
            Function1 amaCallback, Function1 feedNavigationCallback, SuspendFunction2 mediaLookup,
            QuadFunction mediaCallback, int defaults, boolean isTimeTrackingEnabled, boolean isMediaTapEnabled,
            boolean isThreadsPermalinkEnabled) {
        Function0 provider = searchContextProvider;
        QuadFunction carouselCallback = mediaCallback;
        // Each set bit of defaults leaves the matching parameter at its default value.
        if ((defaults & 0x80) != 0) {
            provider = null;
        }
        if ((defaults & 0x100) != 0) {
            isTimeTrackingEnabled = false;
        }
        if ((defaults & 0x200) != 0) {
            isMediaTapEnabled = false;
        }
        if ((defaults & 0x400) != 0) {
            carouselCallback = new NoOpQuadFunction(0);
        }
        // Always built here, not passed in. It closes over the same context, session and module
        // that onSingleTap later uses.
        PlaceholderCallback adClickHandlerFactory = new PlaceholderCallback(0, context, userSession, analyticsModule);
        Function1 tapCallback = (defaults & 0x800) != 0 ? null : mediaTapCallback;
        Function1 amaOpenCallback = (defaults & 0x1000) != 0 ? null : amaCallback;
        boolean permalinkEnabled = (defaults & 0x2000) != 0 ? false : isThreadsPermalinkEnabled;
        SuspendFunction2 lookup = (defaults & 0x4000) != 0 ? null : mediaLookup;
        Function1 navigationCallback = (defaults & 0x10000) != 0 ? null : feedNavigationCallback;
        this.onEventCallback = onEventCallback;
        this.postApi = postApi;
        this.commentApi = commentApi;
        this.toastHelper = toastHelper;
        this.userSession = userSession;
        this.analyticsModule = analyticsModule;
        this.context = context;
        this.searchContextProvider = provider;
        this.isTimeTrackingEnabled = isTimeTrackingEnabled;
        this.isMediaTapEnabled = isMediaTapEnabled;
        this.mediaCallback = carouselCallback;
        this.mediaTapCallback = tapCallback;
        this.amaCallback = amaOpenCallback;
        this.isThreadsPermalinkEnabled = permalinkEnabled;
        this.mediaLookup = lookup;
        this.adClickLookup = adClickHandlerFactory;
        this.feedNavigationCallback = navigationCallback;
        // Both collections start empty; onScreenshot fills seenIds and registerCallback fills
        // commentTargets.
        this.seenIds = new LinkedHashSet<>();
        this.commentTargets = new LinkedHashMap<>();
        // searchSession must exist before feedCardStack, because the card stack is given it.
        this.searchSession = new SearchSession(userSession);
        ServiceLocator4.register(574);
        this.feedCardStack = new DefaultFeedCardStack(this.searchSession, userSession, analyticsModule);
        // None of the lazy values is computed while the object is being built. Each ReleaseHook
        // gets this handler and a distinct index, and produces its value on the first getValue
        // call.
        this.isCommentsEnabled = LazyFactory.create(new ReleaseHook(this, 59));
        this.isSearchContextEnabled = LazyFactory.create(new ReleaseHook(this, 58));
        this.isLiveChatEnabled = LazyFactory.create(new ReleaseHook(this, 57));
        this.likeBridge = LazyFactory.create(new ReleaseHook(this, 63));
        this.postCache = LazyFactory.create(new ReleaseHook(this, 60));
        this.saveRepository = LazyFactory.create(new ReleaseHook(this, 62));
        this.postViewStateRepository = LazyFactory.create(new ReleaseHook(this, 61));
        this.mediaCallbackBackup = new NoOpMediaCallback(0);
    }

    /**
     * Returns the nomination status for a vote share, or null when no share should be offered.
     * Both onVoteShare and onVoteShareAttachment treat null as failure and report false to their
     * callback.
     */
    private final NominationStatus buildVoteAttachment(OverflowReason reason, Countdown2 countdown, boolean voted) {
        Integer status = countdown.status;
        // Only an active countdown whose status is null or NONE gets past this check. Any other
        // status, or an inactive countdown, returns null.
        if (status != null && status != Constants2.NONE || !countdown.active) {
            return null;
        }
        boolean eligible;
        // Eligibility can be true only for the post vote share reason, and then only if the badge
        // check passes for this viewer and voted value. Every other reason gives false.
        if (reason == OverflowReason.POST_VOTE_SHARE_ATTACHMENT) {
            boolean badgeEligible = ThreadItemModelMapper.isEligibleForBadge(countdown, userSession, voted);
            eligible = true;
            if (!badgeEligible) {
                eligible = false;
            }
        } else {
            eligible = false;
        }
        return NominationFactory.create(status, false, eligible, false);
    }

    /**
     * Returns the engagement caption only when the comments flag is on, the media is cached, its
     * thread flag is set and it has engagement data. Otherwise it returns null, and
     * logPermalinkTap and onActionEvent skip their logging.
     */
    private final String getPostCaption(String mediaId) {
        boolean enabled = (Boolean) isCommentsEnabled.getValue();
        String caption = null;
        if (enabled) {
            MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
            if (media != null && ThreadFlags.isSet(ThreadFlagReader.read(media))) {
                EngagementData engagement = media.metadata.engagement;
                if (engagement != null) {
                    caption = engagement.getCaption();
                }
            }
        }
        return caption;
    }

    /**
     * Sends the time-since-last-search-click signal only when the provider exists and returns a
     * search context with a non-blank search result session id. Every open handler calls it after
     * logging its media tap.
     */
    private final void trackSearchClick() {
        Function0 provider = searchContextProvider;
        if (provider != null) {
            SearchContext searchContext = (SearchContext) provider.invoke();
            if (searchContext != null) {
                String serpSessionId = searchContext.serpSessionId;
                if (serpSessionId != null && !StringUtils3.isNullOrBlank(serpSessionId)) {
                    BrowserLogger.dispatchSessionLevelSignal(userSession, null,
                            CarouselSwipeType.TIME_SINCE_LAST_SERP_CLICK, null);
                }
            }
        }
    }

    /**
     * Logs a community tap for the post vote share reason, whatever reason the caller was
     * handling. The caption and tag name are passed through to the log unchanged.
     */
    private final void sendVoteShare(NominationStatus status, String caption, String tagName) {
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        CommunityEventType eventType = CommunityEventType.COMMUNITY_TAP;
        OverflowReason reason = OverflowReason.POST_VOTE_SHARE_ATTACHMENT;
        // onAuthorTap passes the community id as the caption argument, while onVoteProgress passes
        // the countdown caption.
        ItemSectionLogger.logTap(eventType, new LoggerKey(status, reason), module, session, null, null, null, caption,
                tagName, null, null);
    }

    /**
     * Records a tap with its destination, such as the generic media destination or the profile nav
     * item. Callers pass the logging id when they have one, and a media id otherwise.
     */
    private final void logMediaTap(MediaDestination destination, String mediaId) {
        DraftLogger.record(destination, userSession, analyticsModule, mediaId);
    }

    /**
     * Static helper that opens a post with only the module name and the fromAma flag set.
     * onMediaDecision uses it with false for gated or plain decisions and with true when its
     * navigation callback declines.
     */
    public static final void sendPostAction(PostActionHandler handler, String mediaId, boolean fromAma) {
        handler.postApi.openPost(mediaId, null, handler.analyticsModule.getModuleName(), null, null, null, null, null,
                false, fromAma, false, false, false, false);
    }

    /**
     * Saves the cached media under the given card kind. If the media is not in the cache, nothing
     * is saved.
     */
    private final void savePost(CardModelKind kind, String mediaId) {
        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
        if (media != null) {
            SaveRepository repository = (SaveRepository) saveRepository.getValue();
            ActionBarConfigurable module = analyticsModule;
            String navChain = DeviceInfo.INSTANCE.getSessionId();
            String rankingInfoToken = media.metadata.rankingInfoToken;
            // A label is read only for media whose thread flag is set; for other media it is null.
            String label = ThreadFlags.isSet(ThreadFlagReader.read(media)) ? ThreadAttachment2.get(media).getLabel()
                    : null;
            repository.saveItem(kind, media, MediaUtils.getDeliveryClass(media), module, navChain, rankingInfoToken,
                    label, false);
        }
    }

    /**
     * Builds a new click handler for each call and gives it this handler through both the action
     * and the forwarding callback. onAdTap passes true as the last argument and onThreadsLongPress
     * passes false.
     */
    private final void handleAdClick(AdModel2 ad, AdTapSource source, boolean fromLongPress) {
        Context currentContext = context;
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        AdClickHandler handler = new AdClickHandler(currentContext, ad, session, module, source, false);
        ForwardingInvoker callback = new ForwardingInvoker(this, 1);
        handler.handleClick(new AdClickAction(2, source, ad, this), callback, fromLongPress);
    }

    /**
     * Logs a caption-keyed action such as "permalink", "like", "share" or "profile". Nothing is
     * logged when getPostCaption returns null.
     */
    private final void logPermalinkTap(String mediaId, String action) {
        String caption = getPostCaption(mediaId);
        if (caption != null) {
            ((ActionLogger) likeBridge.getValue()).logAction(caption, action);
        }
    }

    /**
     * Submits a community vote for the tag that was tapped, when the cached post carries a
     * matching voting countdown that is still open. Both updateTags and onHashtagTap call it
     * before they open the tag page.
     */
    private final void updateCommunityVote(String mediaId, String tagName) {
        CommunityVotingRepository repository = CommunityVotingRepository.getInstance(userSession);
        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
        BarcelonaItem item;
        if (media != null) {
            item = media.metadata.barcelonaItem;
        } else {
            item = null;
        }
        if (item != null) {
            TextAppTagDict dict = item.getTagDict();
            if (dict != null) {
                // The item's own voting info is checked before the tag dict's. The first info that
                // matches the tag name ends the method, whether or not a vote is submitted.
                for (XDTTextAppCommunityVotingInfo info : (List<XDTTextAppCommunityVotingInfo>) CollectionUtils.asList(
                        new XDTTextAppCommunityVotingInfo[]{item.getCommunityVotingInfo(),
                                dict.getCommunityVotingInfo()})) {
                    Boolean eligible = info.getIsEligible();
                    Boolean trueValue = true;
                    // Comparing against a Boolean true treats a null eligibility or a null
                    // community tag flag as false. Infos that belong to community tags are
                    // skipped.
                    if (trueValue.equals(eligible) && info.getStatus() == VotingStatus.IN_PROGRESS
                            && !trueValue.equals(dict.getIsCommunityTag())) {
                        Countdown2 countdown = ThreadItemModelMapper.toVotingProgressModel(dict, info);
                        // Both sides are trimmed and then compared in normalized form with the
                        // extra flag set, so for example " Cats" and "cats" can match.
                        if (countdown != null && SearchStringUtils.equalsNormalized(
                                StringUtils3.trim(countdown.mediaId).toString(),
                                StringUtils3.trim(tagName).toString(), true)) {
                            // A vote is sent only while the countdown is active with status NONE
                            // and can be turned into a voting item. A matched countdown that fails
                            // either test returns without voting.
                            if (countdown.active && countdown.status == Constants2.NONE) {
                                CommunityVotingItem vote = CommunityVotingRepository.toVotingItem(countdown);
                                if (vote != null) {
                                    repository.submitVote(vote);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                }
                // Reached when neither info matched. The method then ends without submitting
                // anything.
                return;
            }
        }
    }

    /**
     * Sends a gesture signal with the action string and an index. Most callers pass 0 as the index
     * when they have no position.
     */
    private final void logPostEvent(String mediaId, String action, int index) {
        BrowserLogger.dispatchGestureSignal(userSession, analyticsModule, mediaId, action, null, index);
    }

    /**
     * Opens a post's permalink after logging the open. targetMediaId picks the post to open and
     * loggingMediaId picks the id used for logging; when either is null, mediaId is used in its
     * place.
     */
    private final void openMediaPermalink(String mediaId, String sourceId, String highlightStart,
            String highlightEnd, String targetMediaId, String loggingMediaId, String rankingToken,
            String clickSource, List highlightIds, int position) {
        String baseId = mediaId;
        String openId = targetMediaId;
        String logId = loggingMediaId;
        if (targetMediaId == null) {
            openId = baseId;
        }
        String resolvedLogId = logId;
        if (loggingMediaId == null) {
            resolvedLogId = baseId;
        }
        // The host hears about the open before any logging or navigation takes place.
        onEventCallback.invoke(new PostOpenEvent(openId, false, false));
        logPermalinkTap(mediaId, "permalink");
        PermalinkLogger logger = PermalinkLogger.INSTANCE;
        UserSession session = userSession;
        PermalinkLogger.markOpened(session, resolvedLogId);
        ActionBarConfigurable module = analyticsModule;
        Function0 provider = searchContextProvider;
        // The permalink open is logged under the resolved logging id and carries the search
        // context, position, ranking token, source id and click source.
        logger.logPermalinkOpen(null, null, null, module, session,
                provider != null ? (SearchContext) provider.invoke() : null, null, position, null, resolvedLogId, null,
                null, rankingToken, null, sourceId, null, clickSource, false, false);
        CarouselSwipeType signalType = CarouselSwipeType.MEDIA_TAP;
        BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, resolvedLogId);
        // The tap is logged under the opened id when loggingMediaId is null, and not under
        // mediaId. For example, mediaId "A", target "B" and no logging id gives a permalink log
        // for "A" and a tap log for "B".
        String tapId = loggingMediaId == null ? openId : logId;
        logMediaTap(MediaDestination.MEDIA_GENERIC, tapId);
        trackSearchClick();
        // The post is opened with the "top" anchor and with the highlight range and highlight ids
        // passed through. isMediaTapEnabled fills one of the flags.
        postApi.openPost(openId, "top", module.getModuleName(), rankingToken, null, highlightStart, highlightEnd,
                highlightIds, false, false, false, isMediaTapEnabled, false, false);
        if (isTimeTrackingEnabled) {
            TimeTrackingStore.get(session).recordTime(module.getModuleName(), resolvedLogId,
                    System.currentTimeMillis());
        }
    }

    /**
     * Opens a post in its AMA form, or hands it to amaCallback. A tap always takes the AMA path.
     * Otherwise a post with a null or non-zero chat count takes that path only when the config
     * flag is on; a count of exactly 0 always takes it.
     */
    private final void openAmaPermalink(String mediaId, boolean fromTap) {
        AmaInteraction interaction = AmaInteraction.INSTANCE;
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        interaction.logAma(module, session, mediaId, "ama");
        boolean fromAma;
        if (!fromTap) {
            Number count = ChatEventLogger.getCount(session, mediaId);
            // For example, a count of 5 with the flag off opens the post as a plain post, and a
            // count of 0 takes the AMA path.
            if (count == null || count.intValue() != 0) {
                boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                        .getBoolean(36331347400552276L);
                fromAma = false;
                if (!enabled) {
                    postApi.openPost(mediaId, null, module.getModuleName(), null, null, null, null, null, false,
                            fromAma, false, false, false, false);
                    return;
                }
            }
        }
        // From here on the post is treated as AMA. The callback, when set, replaces the openPost
        // call entirely.
        fromAma = true;
        Function1 callback = amaCallback;
        if (callback != null) {
            callback.invoke(mediaId);
            return;
        }
        postApi.openPost(mediaId, null, module.getModuleName(), null, null, null, null, null, false, fromAma, false,
                false, false, false);
    }

    @Override
    public final CardStackResult getCardStack(String stackKey, String sectionKey) {
        UserSession session = userSession;
        Boolean hasMore = CardStackRepository.getInstance(session).isPresent(stackKey, sectionKey);
        CardStackRepository repository = CardStackRepository.getInstance(session);
        StateHolder state = repository.state;
        FlowSource cards = DistinctFlow.distinct(
                new CommunityCardsGraphQLPageCache$observeFeedCardStack$$inlined$map$1(repository, stackKey,
                        sectionKey, state));
        CardStackResult result = new CardStackResult();
        result.hasMore = hasMore;
        result.cards = cards;
        return result;
    }

    @Override
    public final boolean isAdsEnabled() {
        // Always false for this handler.
        return false;
    }

    @Override
    public final void logCarouselImpression(CardStackPayload payload, AdSource source, String mediaId, String stackId,
            String cardId, String entryPoint, int position, boolean isFirst, boolean isSponsored) {
        // Logs the impression before the card stack is opened, so the log does not depend on the
        // navigation.
        CarouselImpressionLogger logger = CarouselImpressionLogger.INSTANCE;
        UserSession session = userSession;
        logger.logImpression(analyticsModule, session, mediaId, stackId, cardId, position);
        postApi.openCardStack(payload, source, mediaId, entryPoint, stackId, cardId, null, isFirst, isSponsored);
    }

    @Override
    public final void onCaptionLinkClick(AdModel2 ad, String url) {
        Context currentContext = context;
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        AdTapSource source = AdTapSource.FEED_AD_CAPTION_LINK;
        AdClickHandler handler = new AdClickHandler(currentContext, ad, session, module, source, false);
        ForwardingInvoker callback = new ForwardingInvoker(this, 0);
        Context handlerContext = handler.context;
        if (handlerContext instanceof FragmentActivity) {
            ActivityScope scope = ActivityScopes.of((ComponentActivity) handlerContext);
            CaptionLinkAction action = new CaptionLinkAction(handler, callback, url, null, 7);
            CoroutineLauncher.launch(LaunchContext.EMPTY, action, scope);
        }
    }

    @Override
    public final void onCarouselSwipe(AdModel2 ad, int fromIndex, int toIndex) {
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        ContentNodeList cards = ad.cards;
        if (cards != null) {
            AdModel2 card = (AdModel2) ListUtils4.getOrNull(cards, toIndex);
            if (card != null) {
                AnalyticsLoggerFactory policy = AnalyticsLoggerFactory.FEED;
                AnalyticsEvent3 event = new EventLoggerFactory(module, policy, session)
                        .createEvent("barcelona_ad_gesture");
                NavigationEventBuilder builder = new NavigationEventBuilder(event, 37);
                if (builder.event.isSampled()) {
                    // The media id comes from the first part of the card's page name; when that
                    // part does not parse, 0 is logged.
                    Number mediaId = NumberParser.parseLong(MediaUtils.getFirstPart(card.pageName));
                    builder.setMediaId(mediaId != null ? mediaId.longValue() : 0L);
                    builder.putString("module_name", module.getModuleName());
                    String navChain = DeviceInfo.INSTANCE.getSessionId();
                    builder.setNavChain(navChain == null ? "" : navChain);
                    builder.putLong("ad_id", NumberParser.parseLong(card.adId));
                    builder.putString("type", "swipe_left_end");
                    builder.putLong("carousel_index", (long) toIndex);
                    AdInfo info = card.info;
                    // The carousel size is logged as null when the card has no ad info.
                    builder.putLong("carousel_size", info != null ? Long.valueOf(info.size) : null);
                    builder.putString("delivery_class", AttributionType.AD.toString());
                    builder.setTrackingToken(card.trackingToken);
                    builder.logEvent();
                }
            }
        }
        // Only forward swipes send the signal. For example, moving from 2 to 3 dispatches it and
        // moving from 3 to 2 does not. The page URL from the ad info is used when present, and the
        // page name otherwise.
        if (toIndex > fromIndex) {
            AdInfo info = ad.info;
            String pageUrl;
            if (info != null) {
                pageUrl = info.pageUrl;
            } else {
                pageUrl = ad.pageName;
            }
            CarouselSwipeType signalType = CarouselSwipeType.AD_CAROUSEL_SWIPE;
            Integer from = fromIndex;
            Integer toBoxed;
            Integer to = toBoxed = toIndex;
            BrowserLogger.dispatchIndexedSignal(session, module,
                    new AdRequestContext(null, null, from, to, toBoxed, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, "user_swipe", pageUrl, null, null, null, null,
                            null, null, null, false, false), signalType, pageUrl, toIndex);
        }
    }

    @Override
    public final void onAdTap(AdModel2 ad, AdTapSource source) {
        handleAdClick(ad, source, true);
    }

    @Override
    public final void onCardView(AdModel2 ad, String action, int index) {
        AdInfo info = ad.info;
        String pageUrl;
        if (info != null) {
            pageUrl = info.pageUrl;
        } else {
            pageUrl = ad.pageName;
        }
        logPostEvent(pageUrl, action, index);
        if (action.equals("swipe_left") || action.equals("swipe_right")) {
            BrowserLogger.dispatchSignalIfEnabled(userSession, analyticsModule, CarouselSwipeType.CARD_VIEW, pageUrl,
                    index);
        }
    }

    @Override
    public final void onLongPress(AdModel2 ad, boolean ended) {
        AdInfo info = ad.info;
        logPostEvent(info != null ? info.pageUrl : ad.pageName, ended ? "long_press_end" : "long_press",
                info != null ? info.index : 0);
    }

    @Override
    public final void onThreadsLongPress(AdModel2 ad) {
        handleAdClick(ad, AdTapSource.THREADS_ADS_LONG_PRESS, false);
    }

    @Override
    public final void onSingleTap(AdModel2 ad, boolean fromCaption) {
        UserSession session = userSession;
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                .getBoolean(36327194167499668L)) {
            ActionBarConfigurable module = analyticsModule;
            DeferredAdLauncher launcher = AdClickUtils.createWebClickParams(
                    (AdClickHandler) adClickLookup.invoke(ad), ad, session, module);
            if (launcher != null) {
                Context currentContext = context;
                if (currentContext instanceof Activity) {
                    Activity activity = (Activity) currentContext;
                    launcher.markTapSource("single_tap");
                    // With the flag on, the intent is built here and given to postApi so the
                    // launch can be deferred. With the flag off, the launcher starts at once.
                    if (isThreadsPermalinkEnabled) {
                        Intent intent;
                        try {
                            intent = launcher.buildIntent(activity);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            ConfigManager.INSTANCE.reportError(Constants2.THIRTY_FOUR,
                                    "threads_permalink_and_browse_deferred_launch_failed", e,
                                    new DefaultRbFactory(70));
                            return;
                        }
                        AdInfo info = ad.info;
                        String pageUrl = info != null ? info.pageUrl : ad.pageName;
                        postApi.launchDeferred(pageUrl, new MediaOpenAction(0, activity, intent, launcher, fromCaption));
                        return;
                    }
                    launcher.launch(activity, null, null, null, fromCaption, false);
                }
            }
        }
    }

    @Override
    public final void onPermalinkAndInstall(AdModel2 ad, boolean fromCaption) {
        Context currentContext = context;
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        if (UrlResolver.isEligible(ad, session)) {
            ItemDetails details = ItemDetailsFactory.detailsOf(ad);
            if (details != null && currentContext instanceof Activity) {
                Activity activity = (Activity) currentContext;
                AdTapSource source = AdTapSource.THREADS_ADS_PERMALINK_AND_INSTALL;
                AdClickHandler handler = new AdClickHandler(currentContext, ad, session, module, source, false);
                XAndYXType xType = XAndYXType.X_AND_Y_X_TYPE_THREADS_PERMALINK;
                XAndYYType yType = XAndYYType.X_AND_Y_Y_TYPE_MOBILE_APP_INSTALL;
                String adId = ad.adId;
                // The click source records whether the tap came from the caption or from the post
                // body.
                ClickSource clickSource = fromCaption ? ClickSource.X_AND_Y_CLICK_SOURCE_THREADS_FEED_CAPTION
                        : ClickSource.X_AND_Y_CLICK_SOURCE_THREADS_FEED_POST;
                ShareState state = new ShareState(clickSource, xType, yType, module, session, "", adId);
                AdEventTracker tracker = AdEventTracker.create(ad, session, module, 3, true);
                BottomSheetBuilder sheetBuilder = new BottomSheetBuilder(session);
                sheetBuilder.listener = new BottomSheetListener(tracker, state);
                // The dismiss action gets the click handler, ad, session and details so it can act
                // when the sheet closes. The swipe log and markEvent(3) run only after the sheet
                // has been shown.
                BottomSheetLauncher.show(activity, details, ad, sheetBuilder, module.getModuleName(),
                        new SheetDismissAction(3, handler, ad, session, details), 0.75F);
                SwipeLogger.INSTANCE.log(details, ad, session);
                state.markEvent(3);
            }
        }
    }

    @Override
    public final void onSocialContextTap(String mediaId) {
        logPostEvent(mediaId, "social_context_followed_by_tap", 0);
    }

    @Override
    public final void onReactionSelect(String mediaId, String reaction) {
        UserSession session = userSession;
        MediaItem12 media = AdsCache.forSession(session).getMediaModel(mediaId);
        if (media != null) {
            Enum value = EnumHelper.safeValueOf(reaction, ReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            ReactionType type = (ReactionType) value;
            ReactionSender sender = (ReactionSender) ServiceLocator4.get(AppContextProvider2.get(), 640);
            Activity activity = (Activity) context;
            MediaDescriptor descriptor = MediaDescriptorFactory.create(media);
            sender.send(activity, type, ReactionPosition.BELOW_IMAGE, session, descriptor, ReactionSource.THREADS_FEED,
                    null);
        }
    }

    @Override
    public final void onReactionClear(String mediaId, String reaction) {
        if (reaction != null) {
            ReactionType unset = ReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            Enum value = EnumHelper.safeValueOf(reaction, unset);
            ReactionType type = (ReactionType) value;
            if (type != unset) {
                UserSession session = userSession;
                MediaItem12 media = AdsCache.forSession(session).getMediaModel(mediaId);
                if (media != null) {
                    ReactionRemover remover = ReactionRemover.INSTANCE;
                    ReactionTarget target = new ReactionTarget(media);
                    remover.remove(type, ReactionPosition.BELOW_IMAGE, session, target, ReactionSource.THREADS_FEED);
                }
            }
        }
    }

    @Override
    public final void openCommentSheet(String mediaId, String authorId, String targetId, String composerText,
            String rankingToken, String sourceId, String parentId, String rootId, int position) {
        Function1 callback = onEventCallback;
        CommentOpenEvent event = new CommentOpenEvent();
        event.mediaId = mediaId;
        event.authorId = authorId;
        event.targetId = targetId;
        event.composerText = composerText;
        event.position = position;
        event.rankingToken = rankingToken;
        event.sourceId = sourceId;
        event.parentId = parentId;
        event.rootId = rootId;
        callback.invoke(event);
    }

    @Override
    public final void onMediaDecision(PostSettingsItem item) {
        Function0 isActive = item.isActive;
        if ((Boolean) isActive.invoke()) {
            String mediaId = item.mediaId;
            UserSession session = userSession;
            boolean gated = SettingsGate.isEnabled(session, mediaId);
            String username = null;
            // Without a navigation callback, the non-gated path falls back to the AMA opener as a
            // non-tap.
            if (!gated) {
                Function1 navigation = feedNavigationCallback;
                if (navigation == null) {
                    openAmaPermalink(mediaId, false);
                    return;
                }
                Number decision = SettingsGate.getDecision(session, mediaId);
                // isActive is checked again after the decision lookup; if it has turned false,
                // nothing opens.
                if (!(Boolean) isActive.invoke()) {
                    return;
                }
                int value = decision.intValue();
                // Values 0 and 1 fall through to a plain post open, 2 opens the reply composer, 3
                // opens quick reply, 4 asks the navigation callback, and any other value throws.
                if (value != 0 && value != 1) {
                    if (value != 2) {
                        if (value != 3) {
                            if (value != 4) {
                                throw new ErrorThrower(0);
                            }
                            MediaUpdateAction onConfirm = new MediaUpdateAction(5, item, this);
                            Function0 onCancel = item.onCancel;
                            Function1 onResult = item.onResult;
                            String authorId = item.authorId;
                            SettingsAction onDismiss = new SettingsAction(13, item, this);
                            // The navigation callback gets a copy of the item with new confirm and
                            // dismiss actions. If it returns false, the post opens in its AMA
                            // form.
                            if (!(Boolean) navigation.invoke(new PostSettingsItem(mediaId, authorId, isActive, onCancel,
                                    onDismiss, onConfirm, onResult))) {
                                sendPostAction(this, mediaId, true);
                                return;
                            }
                            return;
                        }
                        ActionHandler15 api = postApi;
                        String moduleName = analyticsModule.getModuleName();
                        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
                        if (media != null) {
                            LinkedAccount account = media.metadata.linkedAccount;
                            if (account != null) {
                                // The username of the linked account, when there is one, prefills
                                // the quick reply target.
                                username = account.profile.username;
                            }
                        }
                        api.openQuickReply(moduleName, mediaId, null, username, false);
                        return;
                    }
                    ActionHandler15 api = postApi;
                    String moduleName = analyticsModule.getModuleName();
                    MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
                    LinkedAccount account;
                    String ownerName;
                    if (media != null && (account = media.metadata.linkedAccount) != null) {
                        ownerName = account.profile.username;
                    } else {
                        ownerName = null;
                    }
                    // The reply composer gets the linked account owner's username, or null when
                    // the media or its account is missing.
                    api.openReplyComposer(moduleName, mediaId, null, ownerName);
                    return;
                }
            }
            sendPostAction(this, mediaId, false);
            return;
        }
    }

    @Override
    public final void openMediaWithTags(String mediaId, String loggingMediaId, String firstTagId,
            String secondTagId, String sourceId, String highlightStart, String highlightEnd, String clickSource,
            int position) {
        openMediaPermalink(mediaId, sourceId, highlightStart, highlightEnd, null, loggingMediaId, null, clickSource,
                CollectionUtils.asList(new String[]{firstTagId, secondTagId}), position);
    }

    @Override
    public final void openAmaPermalinkTap(String mediaId) {
        openAmaPermalink(mediaId, true);
    }

    @Override
    public final void showAmaReminder(AddEventRequest request, String mediaId, Function0 onDone, boolean enabled) {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        PostToastHelper$setAmaReminder$1 task = new PostToastHelper$setAmaReminder$1(request, helper, mediaId, null,
                onDone, enabled);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onNoop(String mediaId) {}

    @Override
    public final void openPendingMedia(String pendingMediaKey) {
        PendingMediaManager.Companion.getInstance(context, userSession).retryUpload(pendingMediaKey, null, false,
                false);
    }

    @Override
    public final void logPostCardEvent(String mediaId, String action, int index) {
        logPostEvent(mediaId, action, index);
    }

    @Override
    public final void onCarouselItemChange(AdSlotCarousel carousel, String mediaId, String itemId, boolean visible) {
        mediaCallback.invoke(mediaId, itemId, carousel, visible);
    }

    @Override
    public final void onCarouselPinch(String mediaId, boolean pinchIn) {
        logPostEvent(mediaId, pinchIn ? "carousel_pinch_in" : "carousel_pinch_out", 0);
    }

    @Override
    public final Function1 getMediaCallback(MediaCallbackSource source, String mediaId, String itemId) {
        return null;
    }

    @Override
    public final void onCashtagTap(CashtagTap cashtag, String mediaId) {
        String serpSessionId = UUID.randomUUID().toString();
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        CashtagLogger cashtagLogger = new CashtagLogger();
        cashtagLogger.module = module;
        cashtagLogger.eventLoggerFactory = LazyFactory.createLazy(new LoggerLazyInit(9, session, cashtagLogger));
        Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        // When the media id does not parse, the tap is not logged, but the search page still
        // opens.
        if (id != null) {
            AnalyticsEvent3 event = ((EventLoggerFactory) cashtagLogger.eventLoggerFactory.getValue())
                    .createEvent("threads_cashtag_tap");
            NavigationEventBuilder builder = new NavigationEventBuilder(event, 727);
            if (builder.event.isSampled()) {
                builder.setModule(cashtagLogger.module.getModuleName());
                builder.setMediaId(id);
                builder.putString("symbol", cashtag.symbol);
                builder.putLong("fragment_ix", (long) cashtag.fragmentIndex);
                // The price state is PLAIN_TEXT when there is no price, LIVE_ONLY when there is a
                // price with a quote, and NO_QUOTE when there is a price but no quote.
                builder.putEnum(!cashtag.hasPrice ? PriceState.PLAIN_TEXT
                        : cashtag.quote != null ? PriceState.LIVE_ONLY : PriceState.NO_QUOTE, "price_state");
                CashtagQuote quote = cashtag.quote;
                builder.putEnum(DirectionMapper.toDirection(quote != null ? quote.dayMoveDirection : null),
                        "day_move_direction");
                builder.putEnum(TapDestination.SERP, "destination");
                builder.putString("serp_session_id", serpSessionId);
                builder.logEvent();
            }
        }
        ActionHandler15 api = postApi;
        String symbol = cashtag.symbol;
        TimeZone zone = CashtagFormatter.TIME_ZONE;
        api.openCashtag(StringUtils.concat("$", symbol), serpSessionId);
    }

    @Override
    public final void onUserTap(String username, String entryPoint, String userId) {
        UserSession session = userSession;
        if (!Objects.equals(userId, session.userId)) {
            postApi.openProfile(username, entryPoint, null, null);
        } else if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfigDefault(session))
                .getBoolean(36332476977345295L)) {
            postApi.openOwnProfile();
            return;
        }
    }

    @Override
    public final void onPostStar(boolean starred, boolean canOpenSheet, String mediaId) {
        if (starred && canOpenSheet && FollowCheck.isAllowed(userSession)) {
            postApi.openStarSheet(StarSheetSource.POST_STAR, null);
            return;
        }
        toastHelper.showStar(starred, mediaId);
    }

    @Override
    public final void onMediaOpen(String mediaId, String sourceId, String targetMediaId, String rankingToken,
            String loggingMediaId, int position, boolean fromSearch) {
        onEventCallback.invoke(new PostOpenEvent(targetMediaId, false, false));
        String tapId = loggingMediaId == null ? targetMediaId : loggingMediaId;
        logMediaTap(MediaDestination.MEDIA_GENERIC, tapId);
        trackSearchClick();
        UserSession session = userSession;
        CarouselSwipeType signalType = CarouselSwipeType.MEDIA_TAP;
        ActionBarConfigurable module = analyticsModule;
        BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
        postApi.openPost(targetMediaId, null, module.getModuleName(), null, null, null, null, null, false, false,
                false, false, false, false);
    }

    @Override
    public final void onCommentButtonTap(String mediaId) {
        logPostEvent(mediaId, "tap_comment_button", 0);
    }

    @Override
    public final void onCommentSubmit(ReplySurface surface, Boolean autoFocus, Boolean viewerFollows,
            Integer searchPosition, String mediaId, String replyTargetId, String rankingToken, String sourceQuery,
            String highlightStart, String highlightEnd, String loggingMediaId, String sourceId, String entryTag,
            String clickSource, int position, boolean logReply, boolean keepContext, boolean useTaggedMedia,
            boolean showPostedToast, boolean isLimited, boolean scrollToReplies, boolean fromFeed,
            boolean alwaysLogPermalink) {
        String logId = loggingMediaId;
        String targetId = replyTargetId;
        PermalinkLogger logger = PermalinkLogger.INSTANCE;
        UserSession session = userSession;
        // The post is marked opened under mediaId before any logging.
        PermalinkLogger.markOpened(session, mediaId);
        logPermalinkTap(mediaId, "comment_link");
        TaggedMedia taggedMedia = null;
        if (logReply) {
            ActionBarConfigurable module = analyticsModule;
            Integer boxedPosition = position;
            // The position goes into the reply log only when the live chat flag is on; otherwise
            // null is logged.
            Integer loggedPosition = ((Boolean) isLiveChatEnabled.getValue()).booleanValue() ? boxedPosition : null;
            Function0 provider = searchContextProvider;
            AmaInteraction.logReplyTap(session, module, provider != null ? (SearchContext) provider.invoke() : null,
                    loggedPosition, mediaId, rankingToken, sourceQuery, clickSource);
            if (isTimeTrackingEnabled) {
                TimeTrackingStore store = TimeTrackingStore.get(session);
                String moduleName = module.getModuleName();
                long currentTimeMillis = System.currentTimeMillis();
                String actionName = ActionNames.of(Constants2.FIFTY);
                Long timestamp = currentTimeMillis;
                TimeTrackingStore.record(new TimedEntry(timestamp, null, actionName), store, moduleName, mediaId);
            }
        }
        // The permalink open is logged when the caller asks for it or when the tap is not a reply.
        // For example, with logReply false it is always logged.
        if (alwaysLogPermalink || !logReply) {
            ActionBarConfigurable module = analyticsModule;
            Function0 provider = searchContextProvider;
            SearchContext searchContext = provider != null ? (SearchContext) provider.invoke() : null;
            if (useTaggedMedia) {
                Function1 callback = mediaTapCallback;
                if (callback != null) {
                    // The tagged media is looked up by the reply target id, not by mediaId.
                    taggedMedia = (TaggedMedia) callback.invoke(replyTargetId);
                }
            }
            logger.logPermalinkOpen(null, taggedMedia, (SearchHolder) commentTargets.get(mediaId), module, session,
                    searchContext, viewerFollows, position, searchPosition, mediaId, sourceId, null, rankingToken,
                    null, null, entryTag, clickSource, keepContext, fromFeed);
        }
        // The tap is logged under loggingMediaId, or under replyTargetId when that is null.
        String tapId = loggingMediaId == null ? targetId : logId;
        logMediaTap(MediaDestination.MEDIA_GENERIC, tapId);
        if (isLimited) {
            // A limited post with no reply logging shows one of two toasts, chosen by whether the
            // session is the current account, and opens nothing.
            if (!logReply) {
                boolean isCurrent = AccountUtils.INSTANCE.isCurrent(session);
                PostToastHelper helper = toastHelper;
                CoroutineScopeHolder scope = helper.scope;
                ItemLambda task = !isCurrent ? new ItemLambda(helper, null, 20) : new ItemLambda(helper, null, 19);
                CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
                return;
            }
            // A limited post whose reply should show a posted toast on any surface other than
            // replies-under-post posts a message and closes the composer instead of opening the
            // post.
            if (showPostedToast && surface != ReplySurface.REPLIES_UNDER_POST) {
                EventBus4 bus = EventBus4.get(session);
                String message = context.getString(2131955528);
                bus.post(new ShareMessageAction(message));
                postApi.closeComposer();
                return;
            }
        }
        CarouselSwipeType signalType = CarouselSwipeType.COMMENT_BUTTON_CLICK;
        AdRequestContext requestContext = RequestContextFactory.forSource("reply");
        ActionBarConfigurable module = analyticsModule;
        BrowserLogger.dispatchSignal(session, module, requestContext, signalType, mediaId);
        onEventCallback.invoke(new PostOpenEvent(replyTargetId, false, false));
        boolean keyboardDisabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                .getBoolean(36323801142675403L);
        trackSearchClick();
        ActionHandler15 api = postApi;
        String moduleName = module.getModuleName();
        boolean openKeyboard;
        // An explicit autoFocus wins. Otherwise the keyboard opens only when the config flag is
        // off; for example, a null autoFocus with the flag on leaves the keyboard closed.
        if (autoFocus != null) {
            openKeyboard = autoFocus;
        } else {
            openKeyboard = false;
            if (!keyboardDisabled) {
                openKeyboard = true;
            }
        }
        // The reply target is opened, not mediaId. keepContext and scrollToReplies are passed
        // through.
        api.openPost(replyTargetId, null, moduleName, rankingToken, null, highlightStart, highlightEnd, null,
                keepContext, openKeyboard, scrollToReplies, false, true, false);
    }

    @Override
    public final void onReplyTap(String mediaId, String replyId, boolean expanded) {
        DispatcherType defaultDispatcher = DispatcherProvider.DEFAULT;
        ScopeHandle scope = ScopeFactory.create(ContextElements.DEFAULT_ELEMENT);
        ReplyLauncher launcher = new ReplyLauncher(this, replyId, null, 0, expanded);
        CoroutineLauncher.launch(LaunchContext.EMPTY, launcher, scope);
    }

    @Override
    public final void onItasTap(String mediaId) {
        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
        if (media != null) {
            ItemSectionRecord metadata = media.metadata;
            BarcelonaItem item = metadata.barcelonaItem;
            if (item != null) {
                ItasCache itasData = item.getItasData();
                if (itasData != null) {
                    // The fields are read by numeric keys that are passed as given. A missing
                    // title becomes an empty string, and a null flag becomes false.
                    TreeNode4 node = itasData.getGraphQLData(-300344682, "itas-android");
                    EmptyList2 empty = EmptyList2.INSTANCE;
                    String noTagId = null;
                    String id = node.getStringField(3355);
                    String title = node.getStringObject(110371416);
                    String safeTitle = title == null ? "" : title;
                    String subtitle = node.getStringObject(-2060497896);
                    String imageUrl = node.getStringObject(-1739754149);
                    Number ratio = node.getDoubleObject(-314401032);
                    Float aspectRatio = ratio != null ? Float.valueOf((float) ratio.doubleValue()) : null;
                    String field1 = node.getStringObject(-196438298);
                    String field2 = node.getStringObject(-1937629992);
                    String field3 = node.getStringObject(-507058317);
                    String field4 = node.getStringObject(-1533054745);
                    String field5 = node.getStringObject(-1533037498);
                    String field6 = node.getStringObject(-527038439);
                    Number count = node.getIntegerObject(436051377);
                    Long countValue = count != null ? Long.valueOf(count.intValue()) : null;
                    Integer resolution = ItasEnumMapper.toResolutionCode(
                            (XAndYStatus) node.getEnumObject(XAndYStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 449822380));
                    String tagValue = node.getStringObject(841452833);
                    String tagName = tagValue == null ? null : tagValue;
                    Integer state = ItasEnumMapper.toStateCode((CommunityEntityKind) node.getEnumObject(
                            CommunityEntityKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1281710614));
                    Boolean flag = node.getBooleanValue(1196612391);
                    Boolean trueValue = true;
                    boolean flagged = trueValue.equals(flag);
                    PollModel poll = new PollModel(aspectRatio, resolution, state, countValue, id, safeTitle, subtitle,
                            imageUrl, field1, field2, field3, field4, field5, field6, tagName, flagged);
                    BarcelonaItem currentItem = metadata.barcelonaItem;
                    TextAppTagDict dict;
                    if (currentItem != null) {
                        dict = currentItem.getTagDict();
                    } else {
                        dict = null;
                    }
                    String pollTagName = poll.tagName;
                    // When the poll has a tag name and the post's tag is a community tag, a badge
                    // is stored for that name. If none can be built from the dict, a minimal badge
                    // with the dict's id and description is used.
                    if (pollTagName != null && dict != null && trueValue.equals(dict.getIsCommunityTag())) {
                        CommunityBadge2 badge = BadgeFactory.create(TagDictConverter.convert(dict));
                        if (badge == null) {
                            String dictId = dict.getId();
                            String description = dict.getDescription();
                            badge = new CommunityBadge2(null, null, null, null, dictId, pollTagName, null, null,
                                    description, null, null, null, empty, empty, empty, empty, empty, 0, 0, 0, false,
                                    false, false, false, false, false, false);
                        }
                        TrendStore.get(userSession).upsert(badge, pollTagName);
                    }
                    // The selection, tag name and tag id are written to the store before the sheet
                    // is opened.
                    ItasSelectionStore store = ItasSelectionStore.get(userSession);
                    String tagId = dict != null ? dict.getId() : noTagId;
                    store.selection = poll;
                    store.tagName = pollTagName;
                    store.tagId = tagId;
                    postApi.openBottomSheet(EntryPointSource2.ITAS_SHEET, new BuyDefaultAction(4));
                }
            }
        }
    }

    @Override
    public final void onTagsTap(String mediaId, String tagId, String tagName) {
        boolean withMediaId = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false))
                .getBoolean(36329955830818911L);
        ActionHandler15 api = postApi;
        String sourceMediaId = null;
        if (withMediaId) {
            String firstPart = MediaUtils.getFirstPart(mediaId);
            if (firstPart.length() != 0) {
                sourceMediaId = firstPart;
            }
        }
        api.openTagPage(tagName, "tags", tagId, null, sourceMediaId, null, null, null, EmptyList2.INSTANCE,
                withMediaId);
    }

    @Override
    public final void onTagChange(TagChangeModel model) {
        String communityId = model.communityId;
        if (!StringUtils3.isNullOrBlank(communityId)) {
            String tagName = model.tagName;
            if (!StringUtils3.isNullOrBlank(tagName)) {
                TrendStore store = TrendStore.get(userSession);
                Number count = model.memberCount;
                int memberCount = count != null ? count.intValue() : 0;
                String iconUrl = model.iconUrl;
                String description = model.description;
                EmptyList2 empty = EmptyList2.INSTANCE;
                store.store(new CommunityBadge2(null, null, null, null, communityId, tagName, null, iconUrl,
                        description, null, null, null, empty, empty, empty, empty, empty, memberCount, 0, 0, false,
                        false, false, false, false, false, false), tagName);
                postApi.openTagPage(tagName, "tags", communityId, null, null, null, null, null, empty, false);
            }
        }
    }

    @Override
    public final void joinCommunity(String mediaId, String authorId, String communityId, String tagName,
            Function1 onJoined) {
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        ItemCounter.record(CommunityAction.JOIN, module, session, communityId);
        EventBus4 bus = EventBus4.get(session);
        String message = toastHelper.context.getString(2131956192);
        CommunityFlairRepository repository = CommunityFlairRepository.getInstance(session);
        EmptyList2 empty = EmptyList2.INSTANCE;
        repository.joinCommunity(new CommunityBadge2(null, null, null, null, communityId, tagName, null, null, null,
                null, null, null, empty, empty, empty, empty, empty, 0, 0, 0, false, false, false, false, false, false,
                false), new PublishPostLambda(this, bus, onJoined, mediaId, authorId, message, 0));
    }

    @Override
    public final void joinCommunityNoop(String mediaId, String sourceId, String rankingToken, String queryText,
            String clickSource, String loggingMediaId, int position, boolean fromSearch) {
        PermalinkLogger logger = PermalinkLogger.INSTANCE;
        UserSession session = userSession;
        PermalinkLogger.markOpened(session, mediaId);
        AnalyticsLogger10 module = analyticsModule;
        Function0 provider = searchContextProvider;
        logger.logReplyOpen(module, session, provider != null ? (SearchContext) provider.invoke() : null, mediaId,
                rankingToken, sourceId, queryText, clickSource, position, fromSearch);
        trackSearchClick();
        String tapId = loggingMediaId == null ? mediaId : loggingMediaId;
        logMediaTap(MediaDestination.MEDIA_GENERIC, tapId);
        if (isTimeTrackingEnabled) {
            TimeTrackingStore.get(session).recordTime(module.getModuleName(), mediaId, System.currentTimeMillis());
        }
    }

    @Override
    public final void joinCommunityTemplate(CommunityTemplateCardAttachment attachment, Function1 onJoined) {
        String communityId = attachment.communityId;
        String tagName = attachment.tagName;
        Number count = attachment.memberCount;
        int memberCount = count != null ? count.intValue() : 0;
        String description = attachment.description;
        EmptyList2 empty = EmptyList2.INSTANCE;
        CommunityBadge2 badge = new CommunityBadge2(null, null, null, null, communityId, tagName, null, null,
                description, null, null, null, empty, empty, empty, empty, empty, memberCount, 0, 0, false, false,
                false, false, false, false, false);
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        ItemCounter.record(CommunityAction.JOIN, module, session, communityId);
        EventBus4 bus = EventBus4.get(session);
        String message = toastHelper.context.getString(2131956192);
        CommunityFlairRepository.getInstance(session).joinCommunity(badge,
                new MultiStateSuspendLambda2(bus, onJoined, message, 2));
    }

    @Override
    public final void onNoop2(String mediaId) {}

    @Override
    public final void onNoop3(ThreadsViewItem item, String mediaId) {}

    @Override
    public final void onNoop4(ThreadsViewItem item) {}

    @Override
    public final void onReplyComment(Integer searchPosition, String username, String mediaId, String replyTargetId,
            String composerText, String rankingToken, String sourceQuery, String highlightStart,
            String highlightEnd, String loggingMediaId, String replyToken, boolean logReply, boolean hasDraft,
            boolean keepContext, boolean isQuickReply, boolean canAutoFill, boolean unusedFlag) {
        String logId = loggingMediaId;
        String targetId = replyTargetId;
        logPermalinkTap(mediaId, "comment_link");
        UserSession session = userSession;
        CarouselSwipeType signalType = CarouselSwipeType.COMMENT_BUTTON_CLICK;
        AdRequestContext requestContext = RequestContextFactory.forSource("reply");
        ActionBarConfigurable module = analyticsModule;
        BrowserLogger.dispatchSignal(session, module, requestContext, signalType, mediaId);
        // The comment link caption log and the comment button signal have already run on both
        // paths.
        if (logReply) {
            boolean logPosition = (Boolean) isLiveChatEnabled.getValue();
            String noPrefill = null;
            Integer loggedPosition = logPosition ? searchPosition : null;
            Function0 provider = searchContextProvider;
            AmaInteraction.logReplyTap(session, module, provider != null ? (SearchContext) provider.invoke() : null,
                    loggedPosition, mediaId, rankingToken, sourceQuery, null);
            if (isTimeTrackingEnabled) {
                TimeTrackingStore store = TimeTrackingStore.get(session);
                String moduleName = module.getModuleName();
                long currentTimeMillis = System.currentTimeMillis();
                String actionName = ActionNames.of(Constants2.FIFTY);
                Long timestamp = currentTimeMillis;
                TimeTrackingStore.record(new TimedEntry(timestamp, null, actionName), store, moduleName, mediaId);
            }
            ReplyLogger.INSTANCE.log(new ModuleInfo(username), session, mediaId);
            boolean hasReplies = ReplyGate.hasReplies(session, mediaId);
            // A post that has replies and is set to open the composer goes straight to the reply
            // composer with the reply token.
            if (hasReplies && ReplyGate.opensComposer(session, mediaId)) {
                postApi.openReplyComposer(username, mediaId, composerText, replyToken);
                return;
            }
            // The full composer opens only when neither the quick reply rule nor the restriction
            // rule applies. Otherwise quick reply opens.
            if (!ReplyGate.opensQuickReply(session, hasReplies) && !ReplyGate.isRestricted(session, isQuickReply,
                    hasDraft)) {
                MediaReference reference = (MediaReference) ((AdsCache) postCache.getValue())
                        .getMediaModelByKey(MediaReference.KEY, mediaId);
                MediaPreview preview = reference != null ? MediaMapper2.toPreview(reference) : null;
                // The composer text is prefilled with a fixed mention prefix only when the checker
                // accepts the preview, the session, canAutoFill and the reference's eligibility.
                // Otherwise there is no prefill.
                String prefill = AiMetaChecker.INSTANCE.shouldPrefill(preview, session, canAutoFill,
                        AiMetaChecker.isEligible(reference)) ? "@meta.ai " : noPrefill;
                ActionHandler15 api = postApi;
                EmptyList2 empty = EmptyList2.INSTANCE;
                api.openComposer(null, null, EntryPointSource2.REPLY_COMPOSER, mediaId, composerText, prefill, null,
                        null, highlightStart, highlightEnd, null, null, null, null, empty, null, false);
                return;
            }
            postApi.openQuickReply(username, mediaId, composerText, replyToken, true);
            return;
        }
        onEventCallback.invoke(new PostOpenEvent(replyTargetId, false, false));
        // Same fallback as elsewhere: the reply target id is used when no logging id is given.
        String tapId = loggingMediaId == null ? targetId : logId;
        logMediaTap(MediaDestination.MEDIA_GENERIC, tapId);
        postApi.openPost(replyTargetId, null, module.getModuleName(), rankingToken, null, highlightStart, highlightEnd,
                null, keepContext, false, false, false, true, false);
    }

    @Override
    public final void onPostClose(String mediaId) {
        postApi.closePost(mediaId, true, null);
    }

    @Override
    public final void onDisplayEvent(ShareDestination destination, BindingRequest binding, ShareChannel channel,
            String mediaId, String authorId, String sourceId, String rankingToken) {
        Function1 callback = onEventCallback;
        ShareSheetEvent event = new ShareSheetEvent();
        event.mediaId = mediaId;
        event.authorId = authorId;
        event.channel = channel;
        event.destination = destination;
        event.binding = binding;
        event.sourceId = sourceId;
        event.rankingToken = rankingToken;
        callback.invoke(event);
    }

    @Override
    public final void onDismiss(String mediaId) {
        Function1 callback = onEventCallback;
        PostCommentEvent event = new PostCommentEvent();
        event.mediaId = mediaId;
        callback.invoke(event);
    }

    @Override
    public final void onRefresh() {
        onEventCallback.invoke(new RefreshEvent(0));
    }

    @Override
    public final void onShare(String mediaId) {
        logPostEvent(mediaId, StringTable3.lookupString(291), 0);
    }

    @Override
    public final void onPostPrefetch(String mediaId) {
        PrefetchSchedule schedule = PrefetchSchedule.INSTANCE;
        UserSession session = userSession;
        schedule.schedule(analyticsModule, session, Constants2.NONE, EmptyList2.INSTANCE);
        PostMediaPrefetcher.getInstance(session).prefetch(mediaId);
        postApi.prefetchPost(mediaId);
    }

    @Override
    public final void showEditedToast(String mediaId, String authorId) {
        PostToastHelper helper = toastHelper;
        UserSession session = helper.userSession;
        AnalyticsLogger10 module = helper.module;
        AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                .createEvent("barcelona_post_edited_toast_impression");
        NavigationEventBuilder builder = new NavigationEventBuilder(event, 93);
        if (builder.event.isSampled()) {
            builder.setModule(module.getModuleName());
            String navChain = DeviceInfo.INSTANCE.getSessionId();
            builder.setNavChain(navChain == null ? "" : navChain);
            String firstPart = MediaUtils.getFirstPart(mediaId);
            long parsedMediaId = 0L;
            // Ids that do not parse are logged as 0.
            try {
                parsedMediaId = Long.parseLong(firstPart);
            } catch (NumberFormatException ignored) {}
            builder.setMediaId(parsedMediaId);
            long parsedAuthorId = 0L;
            try {
                parsedAuthorId = Long.parseLong(authorId);
            } catch (NumberFormatException ignored) {}
            builder.putLong("media_author_id", parsedAuthorId);
            builder.logEvent();
        }
        CoroutineScopeHolder scope = helper.scope;
        ItemLambda task = new ItemLambda(helper, null, 25);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onRetry() {
        onEventCallback.invoke(RetryEvent.INSTANCE);
    }

    @Override
    public final void showToast(boolean enabled) {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        ToastRunnableB task = new ToastRunnableB(helper, null, 1, enabled);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onTopicTap(String mediaId, String topicMediaId, String sourceId, int position,
            String highlightStart, String highlightEnd, String targetMediaId) {
        List highlightIds = Collections.singletonList(topicMediaId);
        openMediaPermalink(mediaId, sourceId, highlightStart, highlightEnd, targetMediaId, null,
                (String) ListUtils4.firstOrNull(highlightIds), null, highlightIds, position);
    }

    @Override
    public final void onCommunityBadgeTap(String mediaId, String tagName, String communityId, boolean isChampion) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        String firstPart = MediaUtils.getFirstPart(mediaId);
        AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                .createEvent("threads_community_media_badge_tap");
        NavigationEventBuilder builder = new NavigationEventBuilder(event, 743);
        if (builder.event.isSampled()) {
            builder.setModule(module.getModuleName());
            Number parsed = NumberParser.parseLong(firstPart);
            builder.setMediaId(parsed != null ? parsed.longValue() : 0L);
            builder.putEnum(BadgeType2.FLAIR, "badge_type");
            builder.putBoolean("is_viewer_community_champion", isChampion);
            builder.putLong("community_canonical_tag_fbid", NumberParser.parseLong(communityId));
            builder.logEvent();
        }
        postApi.openCommunityBadge(tagName, communityId);
    }

    @Override
    public final void onActionEvent(ClickPoint clickPoint, DataObject data, String mediaId, String targetId,
            String actionId, String label, String toastText, String rankingToken, String sourceId, boolean logClick,
            boolean showToast, boolean isSelected, boolean isPrimary) {
        Function1 callback = onEventCallback;
        ActionEventModel event = new ActionEventModel();
        event.clickPoint = clickPoint;
        event.mediaId = mediaId;
        event.targetId = targetId;
        event.actionId = actionId;
        event.label = label;
        event.isPrimary = isPrimary;
        event.isSelected = isSelected;
        event.data = data;
        event.sourceId = sourceId;
        event.rankingToken = rankingToken;
        callback.invoke(event);
        if (logClick) {
            ActionEventType eventType = ActionEventType.CLICK;
            String point = clickPoint.value;
            // The click point is sent as a single extra entry named "click_point".
            java.util.Map extras = MapUtil.singletonPairMap(new Pair2("click_point", point));
            String caption = getPostCaption(targetId);
            if (caption != null) {
                ((ActionLogger) likeBridge.getValue()).logEvent(eventType, caption, extras);
            }
        }
        if (showToast) {
            toastHelper.showPostActionToast(logClick, toastText, mediaId);
        }
    }

    @Override
    public final void showUndoToast() {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        ItemLambda task = new ItemLambda(helper, null, 18);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onGenAiLabelTap(String mediaId) {
        UserSession session = userSession;
        GenAiLogger logger = (GenAiLogger) ServiceLocator3.resolve(session, 32774);
        AnalyticsLogger10 module = analyticsModule;
        String moduleName = module.getModuleName();
        GenAiSurface surface = GenAiSurface.THREADS_POST;
        logger.logClick(surface, null, null, moduleName, "genai_transparency_label_click", mediaId, null);
        ((GenAiLogger) ServiceLocator3.resolve(session, 32774)).logAction(context, surface, null,
                module.getModuleName(), mediaId);
    }

    @Override
    public final void onGenAiLabelImpression(String mediaId, String labelType) {
        UserSession session = userSession;
        GenAiLogger logger = (GenAiLogger) ServiceLocator3.resolve(session, 32774);
        String moduleName = analyticsModule.getModuleName();
        GenAiSurface surface = GenAiSurface.THREADS_POST;
        GenAiLogger.logImpression(surface, logger, null, moduleName, "genai_transparency_label_impression", mediaId,
                labelType, null);
    }

    @Override
    public final void onNoop5(String mediaId) {}

    @Override
    public final void onHide(String mediaId) {
        postApi.hidePost(mediaId);
    }

    @Override
    public final void onReport(ReportReason reason, String mediaId, String authorId) {
        Function1 callback = onEventCallback;
        PostReportEvent event = new PostReportEvent();
        event.mediaId = mediaId;
        event.authorId = authorId;
        event.reason = reason;
        callback.invoke(event);
    }

    @Override
    public final void openMediaDetail(String mediaId, String sourceId, String targetMediaId, String queryText,
            String rankingToken, String highlightStart, String highlightEnd, String loggingMediaId,
            List highlightIds, boolean keepContext) {
        onEventCallback.invoke(new PostOpenEvent(targetMediaId, false, false));
        String tapId = loggingMediaId == null ? targetMediaId : loggingMediaId;
        logMediaTap(MediaDestination.MEDIA_GENERIC, tapId);
        UserSession session = userSession;
        CarouselSwipeType signalType = CarouselSwipeType.MEDIA_TAP;
        ActionBarConfigurable module = analyticsModule;
        BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
        trackSearchClick();
        postApi.openPost(targetMediaId, null, module.getModuleName(), rankingToken, null, highlightStart,
                highlightEnd, highlightIds, keepContext, false, false, false, false, false);
        // Time is recorded under mediaId, not under the opened target.
        if (isTimeTrackingEnabled) {
            TimeTrackingStore.get(session).recordTime(module.getModuleName(), mediaId, System.currentTimeMillis());
        }
    }

    @Override
    public final boolean isHandled(String mediaId, boolean fromFeed, boolean fromPermalink) {
        return false;
    }

    @Override
    public final void onSelectReason(String mediaId, String reason) {
        Function1 callback = onEventCallback;
        ReasonEvent event = new ReasonEvent();
        event.mediaId = mediaId;
        event.reason = reason;
        callback.invoke(event);
    }

    @Override
    public final void onDeselectReason(String mediaId, String reason) {
        Function1 callback = onEventCallback;
        ReasonEvent event = new ReasonEvent();
        event.mediaId = mediaId;
        event.reason = reason;
        callback.invoke(event);
    }

    @Override
    public final void onDismissReason(String mediaId) {
        Function1 callback = onEventCallback;
        DismissReasonEvent event = new DismissReasonEvent();
        event.mediaId = mediaId;
        callback.invoke(event);
    }

    @Override
    public final void showRetryToast() {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        ItemLambda task = new ItemLambda(helper, null, 21);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onFollowTap(String userId) {
        Function1 callback = onEventCallback;
        FollowEvent event = new FollowEvent();
        event.unfollow = false;
        event.userId = userId;
        callback.invoke(event);
    }

    @Override
    public final void onLikeTap(Boolean liked, Integer searchPosition, String mediaId, String authorId,
            String rankingToken, String sourceId, String queryText, String carouselId, String unusedValue,
            String clickSource, String entryTag, String highlightId, String replyId, String rootId,
            boolean fromDoubleTap, boolean isReply) {
        logPermalinkTap(mediaId, "like");
        if (fromDoubleTap) {
            LikeStore.get(userSession).tracker.markLiked(mediaId);
        }
        Function1 callback = onEventCallback;
        TapSource source = TapSource.BUTTON;
        callback.invoke(new LikeEvent(source, liked, searchPosition, mediaId, authorId, rankingToken, sourceId,
                queryText, carouselId, clickSource, entryTag, highlightId, replyId, rootId, fromDoubleTap, isReply));
    }

    @Override
    public final void onUnlike(String mediaId) {
        Function1 callback = onEventCallback;
        UnlikeEvent event = new UnlikeEvent();
        event.mediaId = mediaId;
        callback.invoke(event);
    }

    @Override
    public final void onSubtitleImpression(String mediaId) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        AnalyticsEvent3 event = EventLoggerFactory.create(module, session).createEvent("threads_subtitle_impression");
        NavigationEventBuilder builder = new NavigationEventBuilder(event, 940);
        if (builder.event.isSampled()) {
            builder.setModule(module.getModuleName());
            String navChain = DeviceInfo.INSTANCE.getSessionId();
            builder.setNavChain(navChain == null ? "" : navChain);
            builder.setMediaId(id);
            builder.putEnum(LocationSurface.LOCATION, "subtitle_type");
            builder.logEvent();
        }
    }

    @Override
    public final void onSubtitleTap(String mediaId, String locationId, String locationName) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        AnalyticsEvent3 event = EventLoggerFactory.create(module, session).createEvent("threads_subtitle_tap");
        NavigationEventBuilder builder = new NavigationEventBuilder(event, 941);
        if (builder.event.isSampled()) {
            builder.setModule(module.getModuleName());
            String navChain = DeviceInfo.INSTANCE.getSessionId();
            builder.setNavChain(navChain == null ? "" : navChain);
            builder.setMediaId(id);
            builder.putEnum(LocationSurface.LOCATION, "subtitle_type");
            builder.logEvent();
        }
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                .getBoolean(36320833321515048L)) {
            onEventCallback.invoke(new TagEvent(locationName, mediaId, null, null, "location_tag"));
        }
        boolean withMediaId = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                .getBoolean(36329955830818911L);
        ActionHandler15 api = postApi;
        String sourceMediaId = null;
        if (withMediaId) {
            String firstPart = MediaUtils.getFirstPart(mediaId);
            if (firstPart.length() != 0) {
                sourceMediaId = firstPart;
            }
        }
        api.openTagPage(locationName, "location_tag", null, locationId, sourceMediaId, null, null, null,
                EmptyList2.INSTANCE, withMediaId);
    }

    @Override
    public final void onLocationTap(LocationTarget target, LocationContext locationContext, String mediaId,
            boolean fromSubtitle) {
        postApi.openLocation(target, locationContext, mediaId, fromSubtitle);
    }

    @Override
    public final void showErrorToast() {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        ItemLambda task = new ItemLambda(helper, null, 22);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onFollowSuggestionTap(String userId, String sourceId, String rankingToken) {
        postApi.openFollowSuggestion(userId, analyticsModule.getModuleName(), sourceId, rankingToken);
    }

    @Override
    public final void onFollowSuggestionDismiss(String userId, String sourceId, String rankingToken,
            Function0 onDismissed) {
        postApi.dismissFollowSuggestion(userId, analyticsModule.getModuleName(), sourceId, rankingToken,
                onDismissed);
    }

    @Override
    public final void onSuggestionTap(String query, String sourceId) {
        postApi.openSuggestion(query, null, false, sourceId);
    }

    @Override
    public final void onClearSuggestions() {
        postApi.clearSuggestions();
    }

    @Override
    public final void showSaveToast(String mediaId) {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        SaveToastAction task = new SaveToastAction(helper, mediaId, null, 5);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onMediaTapLog(String mediaId) {
        logPostEvent(mediaId, "media_tap", 0);
    }

    @Override
    public final void onMediaTap(EntryPointSource2 entryPoint, MediaTapContext tapContext, SegmentIndex segment,
            Integer position, String mediaId, String itemId, String rankingToken, String sourceId,
            boolean keepContext, boolean unusedFlag) {
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        FeedEventLogger.log(session, module, position, null, mediaId);
        CarouselSwipeType signalType = CarouselSwipeType.MEDIA_TAP;
        BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
        // A null position is logged as 0.
        logPostEvent(mediaId, "media_tap", position != null ? position.intValue() : 0);
        trackSearchClick();
        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
        // Media that is not cached or has no thread flag opens as a post instead of in the viewer,
        // but only on a supported module with the config flag on.
        if (media == null || !ThreadFlags.isSet(ThreadFlagReader.read(media))) {
            String moduleName = module.getModuleName();
            if (ModuleChecks.isSupported(moduleName) && ((MobileConfigUnsafeContext) MobileConfigProvider
                    .getConfig(session, false)).getBoolean(36323951466662025L)) {
                onEventCallback.invoke(new PostOpenEvent(mediaId, false, false));
                postApi.openPost(mediaId, null, module.getModuleName(), rankingToken, null, null, null, null,
                        keepContext, false, false, false, false, false);
                return;
            }
        }
        // With no lookup function the result is null. The viewer is then opened with the NONE
        // constant instead of TWELVE.
        SuspendFunction2 lookup = mediaLookup;
        MediaLookupResult result;
        if (lookup != null) {
            result = (MediaLookupResult) lookup.invoke(mediaId, itemId);
        } else {
            result = null;
        }
        postApi.openMediaViewer(entryPoint, tapContext, result, segment,
                result != null ? Constants2.TWELVE : Constants2.NONE, mediaId, itemId, rankingToken, sourceId,
                keepContext);
    }

    @Override
    public final void onLongPressStart(String mediaId) {
        PermalinkLogger logger = PermalinkLogger.INSTANCE;
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        logger.logLongPress(module, session, AttributionType.ORGANIC, mediaId, null);
        BrowserLogger.dispatchGestureSignal(session, module, mediaId, "long_press", "long_press", 0);
        CarouselSwipeType signalType = CarouselSwipeType.TAP_AND_HOLD;
        BrowserLogger.dispatchSignal(session, module,
                new AdRequestContext(null, null, null, null, null, null, null, null, null, null, "", "", null, null,
                        null, null, null, null, null, null, null, null, "long_press", null, null, null, null, null,
                        null, false, false), signalType, mediaId);
    }

    @Override
    public final void onLongPressEnd(String mediaId) {
        logPostEvent(mediaId, "long_press_end", 0);
    }

    @Override
    public final void onMediaPivot(String mediaId, String pivotId) {
        postApi.openMediaPivot(mediaId, pivotId);
        PivotLogger logger = PivotLogger.INSTANCE;
        UserSession session = userSession;
        logger.logPivot(analyticsModule, session, mediaId, "ig_media_pivot_media_pill");
    }

    @Override
    public final void onTagClick(String mediaId, String taggedUserId) {
        TagIconLogger logger = TagIconLogger.INSTANCE;
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        logger.logPhotoTagIconTap(module, session, NumberParser.parseLong(MediaUtils.getFirstPart(mediaId)));
        CarouselSwipeType signalType = CarouselSwipeType.TAG_CLICK;
        BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
        postApi.openTaggedMedia(mediaId, taggedUserId);
    }

    @Override
    public final void onMentionTap(MentionType type, String username, String mediaId, String loggingMediaId) {
        String logId = loggingMediaId;
        String baseId = mediaId;
        if (type != MentionType.IgMention || !StoryThreadResolver.INSTANCE.isEligibleThread(userSession, mediaId,
                username)) {
            MentionTracker tracker = MentionTracker.INSTANCE;
            UserSession session = userSession;
            ActionBarConfigurable module = analyticsModule;
            Function0 provider = searchContextProvider;
            String noTitle = null;
            tracker.logMention(session, module, provider != null ? (SearchContext) provider.invoke() : null, mediaId,
                    null);
            MobileConfig config = MobileConfigProvider.getConfig(session, false);
            int ordinal = type.ordinal();
            // Ordinal 0 opens the profile, 1 opens the mention, 2 shows the sheet or a message, 3
            // goes through DM eligibility, and any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    EventBus4 bus;
                    Context toastContext;
                    int messageId;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new ErrorThrower(0);
                        }
                        MediaItem12 media = AdsCache.forSession(session).getMediaModel(mediaId);
                        LinkedAccount account;
                        String handle;
                        if (media != null && (account = media.metadata.linkedAccount) != null) {
                            handle = account.getHandle();
                        } else {
                            handle = null;
                        }
                        // For ordinal 3 the tap is logged before anything else, and a media that
                        // is not cached ends the method after that log.
                        NavigationEventBuilder builder = NavigationEventBuilder
                                .forFeedMessage(EventLoggerFactory.create(module, session));
                        if (builder.event.isSampled()) {
                            builder.setModule(module.getModuleName());
                            builder.putEnum(CohostAction.TAP, "action");
                            builder.putEnum(EntryPoint10.MENTION, "entry_point");
                            builder.logEvent();
                        }
                        if (media == null) {
                            return;
                        }
                        // Eligibility 0 opens a direct thread with the linked handle, if any; 1
                        // closes the composer and posts a message; 2 and 3 log why the viewer is
                        // ineligible and show a toast; 4 does nothing; any other value throws.
                        int eligibility = BadgeChecker.resolve(session, media).intValue();
                        if (eligibility == 0) {
                            if (handle != null) {
                                CommunityController controller = commentApi;
                                ThreadNavigator entry = ThreadNavigator.DM_ME_SHORTCUT;
                                List participants = Collections.singletonList(handle);
                                ItemSectionRecord metadata = media.metadata;
                                LinkedAccount owner = metadata.linkedAccount;
                                String ownerName = owner != null ? owner.profile.username : null;
                                ShoppingInfo shopping = metadata.shopping;
                                controller.openDirectThread(entry, null, ownerName, mediaId,
                                        shopping != null ? shopping.getTitle() : noTitle, participants);
                                return;
                            }
                            return;
                        }
                        if (eligibility != 1) {
                            CoroutineScopeHolder scope;
                            SuspendFunction2 task;
                            if (eligibility != 2) {
                                if (eligibility != 3) {
                                    if (eligibility != 4) {
                                        throw new ErrorThrower(0);
                                    }
                                    return;
                                }
                                MediaMuteHandler handler = MediaMuteHandler.INSTANCE;
                                ItemSectionRecord metadata = media.metadata;
                                String mediaKey = metadata.mediaKey;
                                handler.logIneligible(DmMeIneligibleType.MR_CONTROLS, module, session, mediaKey);
                                PostToastHelper helper = toastHelper;
                                LinkedAccount owner = metadata.linkedAccount;
                                String ownerName;
                                // The toast gets the owner's username, or an empty string when
                                // there is no owner or no username.
                                if (owner == null || (ownerName = owner.profile.username) == null) {
                                    ownerName = "";
                                }
                                scope = helper.scope;
                                task = new SaveToastAction(helper, ownerName, null, 6);
                            } else {
                                MediaMuteHandler handler = MediaMuteHandler.INSTANCE;
                                String mediaKey = media.metadata.mediaKey;
                                handler.logIneligible(DmMeIneligibleType.VIEWER_INELIGIBLE, module, session, mediaKey);
                                PostToastHelper helper = toastHelper;
                                scope = helper.scope;
                                task = new ItemLambda(helper, null, 23);
                            }
                            CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
                            return;
                        }
                        postApi.closeComposer();
                        bus = EventBus4.get(session);
                        toastContext = context;
                        messageId = 2131960799;
                    } else {
                        MimicryLogger.INSTANCE.logTap(module, session);
                        // When the config flag is on, a bottom sheet is shown in place of the
                        // message.
                        if (((MobileConfigUnsafeContext) config).getBoolean(36322993689084840L)) {
                            postApi.showNux(BottomSheetKind.MIMICRY_BOTTOMSHEET, mediaId, null);
                            return;
                        }
                        bus = EventBus4.get(session);
                        toastContext = context;
                        messageId = 2131959801;
                    }
                    // Both branches that reach this point post the message resource they chose to
                    // the session's event bus.
                    String message = toastContext.getString(messageId);
                    bus.post(new ShareMessageAction(message));
                    return;
                }
                postApi.openMention(username, mediaId, false);
                return;
            }
            // Profile mentions log the tap under the profile nav destination before opening the
            // profile and sending a tag click signal.
            String tapId = loggingMediaId == null ? baseId : logId;
            logMediaTap(MediaDestination.PROFILE_NAV_ITEM, tapId);
            postApi.openProfileFromMention(username, module.getModuleName());
            CarouselSwipeType signalType = CarouselSwipeType.TAG_CLICK;
            BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
            return;
        }
        // Reached only for a mention of that type in an eligible thread.
        postApi.openMention(username, mediaId, true);
    }

    @Override
    public final void onDmShortcutTap(ThreadNavigator navigator, Long userId, String mediaId, String ownerName,
            String title, String unusedValue) {
        if (userId != null) {
            DmShortcutLogger logger = DmShortcutLogger.INSTANCE;
            UserSession session = userSession;
            ActionBarConfigurable module = analyticsModule;
            EntryPoint10 entryPoint = navigator.getEntryPoint();
            String participantId = String.valueOf(userId.longValue());
            logger.logTap(entryPoint, module, session, participantId);
            commentApi.openDirectThread(navigator, null, ownerName, mediaId, title,
                    Collections.singletonList(participantId));
        }
    }

    @Override
    public final void onDmShortcutImpression(ThreadNavigator navigator, String userId) {
        DmShortcutLogger logger = DmShortcutLogger.INSTANCE;
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        logger.logImpression(navigator.getEntryPoint(), module, session, userId);
    }

    @Override
    public final void onNoop6() {}

    @Override
    public final void openFeedbackSheet(FeedbackOption option, FeedbackContext feedbackContext, String mediaId) {
        UserSession session = userSession;
        ((FeedbackController) ServiceLocator3.resolve(session, 114698)).submit(option, feedbackContext, mediaId);
    }

    @Override
    public final void onTextAppTagTap(String mediaId) {
        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
        if (media != null) {
            BarcelonaItem item = media.metadata.barcelonaItem;
            if (item != null) {
                TextAppTagDict dict = item.getTagDict();
                if (dict != null) {
                    String tagName = TagNameResolver.resolve(dict.getDisplayName(), dict.getTagName(),
                            dict.getName());
                    if (tagName != null) {
                        Boolean isCommunity = dict.getIsCommunityTag();
                        if (Boolean.valueOf(true).equals(isCommunity)) {
                            CommunityBadge2 badge = BadgeFactory.create(TagDictConverter.convert(dict));
                            if (badge == null) {
                                String id = dict.getId();
                                String description = dict.getDescription();
                                EmptyList2 empty = EmptyList2.INSTANCE;
                                badge = new CommunityBadge2(null, null, null, null, id, tagName, null, null,
                                        description, null, null, null, empty, empty, empty, empty, empty, 0, 0, 0,
                                        false, false, false, false, false, false, false);
                            }
                            TrendStore.get(userSession).upsert(badge, tagName);
                        }
                        postApi.openTagFeed(EntryPointSource2.TAG_FEED, tagName);
                    }
                }
            }
        }
    }

    @Override
    public final void onNotInterestedSkip(UfiSurface surface, String mediaId, String sourceReplyId,
            String sourceRootId, int position, boolean fromUndo, boolean fromSubmit) {
        if (!fromUndo && !fromSubmit) {
            UserSession session = userSession;
            AnalyticsLogger10 module = analyticsModule;
            List reasons = ReasonKind.ALL;
            // Every reason kind is turned into a label, so the log lists all the reasons that were
            // on offer.
            int size = CollectionUtil.sizeOf(reasons);
            ArrayList reasonLabels = new ArrayList<>(size);
            for (ReasonKind reason : (List<ReasonKind>) reasons) {
                reasonLabels.add(ReasonMapper.toLabel(reason));
            }
            MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModelById(MediaUtils.getFirstPart(mediaId));
            String rankingInfoToken = media != null ? media.metadata.rankingInfoToken : null;
            Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
            if (id != null) {
                AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                        .createEvent("threads_not_interested_reason_skip_tap");
                NavigationEventBuilder builder = new NavigationEventBuilder(event, 859);
                if (builder.event.isSampled()) {
                    builder.setModule(module.getModuleName());
                    builder.setMediaId(id);
                    // The author id comes from the second part of the media id and is null when it
                    // does not parse.
                    builder.putLong("media_author_id", NumberParser.parseLong(MediaUtils.getSecondPart(mediaId)));
                    builder.putString("ranking_info_token", rankingInfoToken);
                    builder.putLong("m_ix", (long) position);
                    String navChain = DeviceInfo.INSTANCE.getSessionId();
                    builder.setNavChain(navChain == null ? "" : navChain);
                    builder.putStringList("reasons_seen", reasonLabels);
                    builder.putEnum(surface, "entry_point");
                    Long rootId = null;
                    String replyPart;
                    Long replyId;
                    // The reply and root ids are parsed in base 10 from their first parts and are
                    // logged as null when absent.
                    if (sourceReplyId != null && (replyPart = MediaUtils.getFirstPart(sourceReplyId)) != null) {
                        replyId = NumberParser.parseLongRadix(replyPart, 10);
                    } else {
                        replyId = null;
                    }
                    builder.putLong("barcelona_source_reply_id", replyId);
                    if (sourceRootId != null) {
                        String rootPart = MediaUtils.getFirstPart(sourceRootId);
                        if (rootPart != null) {
                            rootId = NumberParser.parseLongRadix(rootPart, 10);
                        }
                    }
                    builder.putLong(StringTable3.lookupString(0), rootId);
                    builder.logEvent();
                }
            }
        }
        Function1 callback = onEventCallback;
        NotInterestedEvent event = new NotInterestedEvent();
        event.mediaId = mediaId;
        event.fromUndo = fromUndo;
        callback.invoke(event);
    }

    @Override
    public final void onReasonSelect(ReasonKind reason, String mediaId) {
        Function1 callback = onEventCallback;
        ReasonSelectEvent event = new ReasonSelectEvent();
        event.mediaId = mediaId;
        event.reason = reason;
        callback.invoke(event);
    }

    @Override
    public final void onNotInterestedImpression(UfiSurface surface, String mediaId, String sourceReplyId,
            String sourceRootId, int position) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        List reasons = ReasonKind.ALL;
        int size = CollectionUtil.sizeOf(reasons);
        ArrayList reasonLabels = new ArrayList<>(size);
        for (ReasonKind reason : (List<ReasonKind>) reasons) {
            reasonLabels.add(ReasonMapper.toLabel(reason));
        }
        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModelById(MediaUtils.getFirstPart(mediaId));
        String rankingInfoToken = media != null ? media.metadata.rankingInfoToken : null;
        Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        if (id != null) {
            AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                    .createEvent("threads_not_interested_reason_impression");
            NavigationEventBuilder builder = new NavigationEventBuilder(event, 858);
            if (builder.event.isSampled()) {
                builder.setModule(module.getModuleName());
                builder.setMediaId(id);
                builder.putLong("media_author_id", NumberParser.parseLong(MediaUtils.getSecondPart(mediaId)));
                builder.putString("ranking_info_token", rankingInfoToken);
                builder.putLong("m_ix", (long) position);
                String navChain = DeviceInfo.INSTANCE.getSessionId();
                builder.setNavChain(navChain == null ? "" : navChain);
                builder.putStringList("reasons_seen", reasonLabels);
                builder.putEnum(surface, "entry_point");
                Long rootId = null;
                String replyPart;
                Long replyId;
                if (sourceReplyId != null && (replyPart = MediaUtils.getFirstPart(sourceReplyId)) != null) {
                    replyId = NumberParser.parseLongRadix(replyPart, 10);
                } else {
                    replyId = null;
                }
                builder.putLong("barcelona_source_reply_id", replyId);
                if (sourceRootId != null) {
                    String rootPart = MediaUtils.getFirstPart(sourceRootId);
                    if (rootPart != null) {
                        rootId = NumberParser.parseLongRadix(rootPart, 10);
                    }
                }
                builder.putLong(StringTable3.lookupString(0), rootId);
                builder.logEvent();
            }
        }
    }

    @Override
    public final void showLinkToast() {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        ItemLambda task = new ItemLambda(helper, null, 24);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void dismissCommunityNudge() {
        PostViewStateRepository repository = (PostViewStateRepository) postViewStateRepository.getValue();
        PrefsEditor3 editor = repository.prefsHolder.prefs.edit();
        editor.putBoolean("has_dismissed_permalink_community_voting_nudge", true);
        editor.apply();
        repository.nudgeState.setValue(true);
    }

    @Override
    public final void showLiveChatUpsell(String mediaId, String chatId, String title, String subtitle) {
        StateHolder state = ((PostViewStateRepository) postViewStateRepository.getValue()).liveChatState;
        Object expected;
        PersistentIdSet shownIds;
        long lastShown;
        // Retry until the state swap succeeds.
        do {
            Object value;
            expected = value = state.getValue();
            LiveChatUpsellState current = (LiveChatUpsellState) value;
            shownIds = current.shownIds.remove(mediaId);
            lastShown = current.lastShown;
        } while (!state.compareAndSet(expected, new LiveChatUpsellState(shownIds, lastShown)));
        LiveChatLogger logger = LiveChatLogger.INSTANCE;
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        logger.logUpsellDismiss(EntryPoint10.LIVE_CHAT_UPSELL, module, session, null, module.getModuleName(), null,
                null, null, null);
        EmptyList2 empty;
        commentApi.showLiveChatUpsell(chatId, title, subtitle, "LIVE_CHAT_PERMALINK_UPSELL",
                empty = EmptyList2.INSTANCE, empty);
    }

    @Override
    public final void dismissLiveChatUpsell(String mediaId) {
        StateHolder state = ((PostViewStateRepository) postViewStateRepository.getValue()).liveChatState;
        Object expected;
        PersistentIdSet shownIds;
        long lastShown;
        // Reads, rebuilds and compares the state until no other writer has changed it between the
        // read and the write.
        do {
            Object value;
            expected = value = state.getValue();
            LiveChatUpsellState current = (LiveChatUpsellState) value;
            shownIds = current.shownIds.remove(mediaId);
            lastShown = current.lastShown;
        } while (!state.compareAndSet(expected, new LiveChatUpsellState(shownIds, lastShown)));
    }

    @Override
    public final void showLiveChatCreationUpsell(String mediaId, String chatId, String sourceId) {
        PostViewStateRepository repository = (PostViewStateRepository) postViewStateRepository.getValue();
        long currentTimeMillis = System.currentTimeMillis();
        StateHolder state = repository.liveChatState;
        if (!((LiveChatUpsellState) state.getValue()).shownIds.contains(mediaId)) {
            PrefsEditor3 editor = repository.prefsHolder.prefs.edit();
            // The show time is saved to preferences before the in-memory state is changed.
            editor.putLong("permalink_live_chat_creation_upsell_last_shown_time_ms", currentTimeMillis);
            editor.apply();
            Object expected;
            PersistentIdSet shownIds;
            // Adds the id and sets lastShown to the same time that was saved to preferences.
            do {
                Object value;
                expected = value = state.getValue();
                shownIds = ((LiveChatUpsellState) value).shownIds.add(mediaId);
            } while (!state.compareAndSet(expected, new LiveChatUpsellState(shownIds, currentTimeMillis)));
            LiveChatLogger logger = LiveChatLogger.INSTANCE;
            UserSession session = userSession;
            ActionBarConfigurable module = analyticsModule;
            logger.logUpsellImpression(EntryPoint10.LIVE_CHAT_UPSELL, module, session, null, chatId, sourceId, null);
        }
    }

    @Override
    public final void showLiveChatPivot(String mediaId, String chatId) {
        PostViewStateRepository repository = (PostViewStateRepository) postViewStateRepository.getValue();
        long currentTimeMillis = System.currentTimeMillis();
        StateHolder state = repository.pivotState;
        if (!((PivotState) state.getValue()).shownIds.contains(mediaId)) {
            PrefsEditor3 editor = repository.prefsHolder.prefs.edit();
            editor.putLong("permalink_live_chat_pivot_last_shown_time_ms", currentTimeMillis);
            editor.apply();
            TimeUnit unit = TimeUnit.SECONDS;
            UserSession session = repository.userSession;
            // The cooldown is configured in seconds and turned into milliseconds; for example, 30
            // becomes 30000. Zero or less means no cooldown.
            long cooldownMillis = unit.toMillis(((MobileConfigUnsafeContext) MobileConfigProvider
                    .getConfig(session, false)).getLong(36613165974823172L));
            int hasCooldown = 0;
            if (cooldownMillis > 0L) {
                hasCooldown = 1;
            }
            Object expected;
            PersistentIdSet shownIds;
            CooldownMap cooldowns;
            do {
                Object value;
                expected = value = state.getValue();
                PivotState current = (PivotState) value;
                shownIds = current.shownIds.add(mediaId);
                // With a cooldown, a new entry starting now with end 0 is put for chatId;
                // otherwise the cooldown map is kept as it was.
                if (hasCooldown != 0) {
                    CooldownMap currentCooldowns = current.cooldowns;
                    CooldownEntry entry = new CooldownEntry();
                    entry.startMs = currentTimeMillis;
                    entry.endMs = 0L;
                    cooldowns = CooldownMaps.put(entry, chatId, currentCooldowns, currentTimeMillis, cooldownMillis);
                } else {
                    cooldowns = current.cooldowns;
                }
            } while (!state.compareAndSet(expected, new PivotState(cooldowns, shownIds, currentTimeMillis)));
            // The pivot state is saved only when a cooldown entry was added.
            if (hasCooldown != 0) {
                PostViewStateRepository.persistPivotState(repository);
            }
        }
    }

    @Override
    public final void resetLiveChatPivot(String chatId) {
        PostViewStateRepository repository = (PostViewStateRepository) postViewStateRepository.getValue();
        long currentTimeMillis = System.currentTimeMillis();
        PrefsEditor3 editor = repository.prefsHolder.prefs.edit();
        editor.putLong("permalink_live_chat_pivot_last_shown_time_ms", 0L);
        editor.apply();
        StateHolder state = repository.pivotState;
        Object expected;
        PersistentIdSet shownIds;
        CooldownMap cooldowns;
        do {
            Object value;
            expected = value = state.getValue();
            PivotState current = (PivotState) value;
            shownIds = current.shownIds;
            cooldowns = current.cooldowns;
        } while (!state.compareAndSet(expected, new PivotState(cooldowns, shownIds, 0L)));
        TimeUnit unit = TimeUnit.SECONDS;
        UserSession session = repository.userSession;
        long cooldownMillis = unit.toMillis(((MobileConfigUnsafeContext) MobileConfigProvider
                .getConfig(session, false)).getLong(36613165974823172L));
        // Without a cooldown, only the reset of the last shown time takes place.
        if (cooldownMillis <= 0L) {
            return;
        }
        Object expectedAgain;
        CooldownMap updatedCooldowns;
        PersistentIdSet currentIds;
        long lastShown;
        do {
            Object value;
            expectedAgain = value = state.getValue();
            PivotState current = (PivotState) value;
            updatedCooldowns = current.cooldowns;
            CooldownEntry entry = (CooldownEntry) updatedCooldowns.get(chatId);
            // An existing entry is replaced by one with the same start and an end of now. Without
            // an entry the map is unchanged, but the state is still saved below.
            if (entry != null) {
                long startMs = entry.startMs;
                CooldownEntry ended = new CooldownEntry();
                ended.startMs = startMs;
                ended.endMs = currentTimeMillis;
                updatedCooldowns = CooldownMaps.put(ended, chatId, updatedCooldowns, currentTimeMillis,
                        cooldownMillis);
            }
            currentIds = current.shownIds;
            lastShown = current.lastShown;
        } while (!state.compareAndSet(expectedAgain, new PivotState(updatedCooldowns, currentIds, lastShown)));
        PostViewStateRepository.persistPivotState(repository);
    }

    @Override
    public final void onNoop7(String mediaId) {}

    @Override
    public final void onSortTap(String mediaId) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        MediaItem3 media = (MediaItem3) AdsCache.forSession(session).getMediaModelByKey(SortButtonKey.KEY, mediaId);
        if (media != null) {
            AnalyticsEvent3 event = EventLoggerFactory.create(module, session).createEvent("barcelona_sort_button_tap");
            event.putString("module", module.getModuleName());
            String navChain = DeviceInfo.INSTANCE.getSessionId();
            event.putString("nav_chain", navChain == null ? "" : navChain);
            TreeNode4 node = media.node;
            event.putLong("media_id", Long.parseLong(MediaUtils.getFirstPart(node.getStringField(3355))));
            event.putString("container_module", module.getModuleName());
            // The author node is read through the node cache: a sentinel means it was already
            // found missing, and otherwise the child is wrapped and stored, even when null, so the
            // next read hits the cache.
            Class mediaClass = media.getClass();
            Object cached = node.getObjectOfType(3599307, mediaClass);
            SortFieldWrapper wrapper = null;
            if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                TreeNode4 child = node.getNodeObject(3599307);
                if (child != null) {
                    wrapper = new SortFieldWrapper(null, child);
                }
                cached = wrapper;
                node.storeValue(mediaClass, wrapper, 3599307);
            }
            MediaItem3 author = (MediaItem3) cached;
            String authorId;
            Long parsedAuthorId;
            // The author id is parsed in base 10 and is null when the author or its id is missing.
            if (author != null && (authorId = author.node.getStringField(3355)) != null) {
                parsedAuthorId = NumberParser.parseLongRadix(authorId, 10);
            } else {
                parsedAuthorId = null;
            }
            event.putLong("media_author_id", parsedAuthorId);
            event.logEvent();
        }
    }

    @Override
    public final void showIntegerToast(Integer count) {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        ToastAction task = new ToastAction(helper, count, null, 12);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onPodcastTap(String mediaId) {
        savePost(CardModelKind.PODCAST_ATTACHMENT, mediaId);
    }

    @Override
    public final void onPollVote(String mediaId, String pollId, int optionIndex, String optionId) {
        logPostEvent(mediaId, "poll_vote", 0);
        Function1 callback = onEventCallback;
        PollEvent event = new PollEvent();
        event.mediaId = mediaId;
        event.pollId = pollId;
        event.optionIndex = optionIndex;
        event.optionId = optionId;
        callback.invoke(event);
    }

    @Override
    public final void onPermalinkOpen(CardModel cardModel, Boolean viewerFollows, Integer searchPosition,
            String mediaId, String sourceId, String targetMediaId, String queryText, String rankingToken,
            String clickSource, String highlightStart, String highlightEnd, String loggingMediaId, String entryTag,
            List highlightIds, List relatedIds, int position, boolean keepContext, boolean skipOpen,
            boolean useTaggedMedia, boolean fromFeed) {
        CardModel card = cardModel;
        String logId = loggingMediaId;
        List highlights = highlightIds;
        List related = relatedIds;
        String targetId = targetMediaId;
        if (!skipOpen) {
            String noAnchor = null;
            // A card model without a filter is dropped, and the rest of the method then treats the
            // open as having no card.
            if (cardModel == null || cardModel.filter == null) {
                card = null;
            }
            // The event tells the host whether the open came from the feed and whether a card is
            // shown.
            onEventCallback.invoke(new PostOpenEvent(targetMediaId, fromFeed, card != null));
            logPermalinkTap(mediaId, "permalink");
            PermalinkLogger logger = PermalinkLogger.INSTANCE;
            UserSession session = userSession;
            PermalinkLogger.markOpened(session, mediaId);
            ActionBarConfigurable module = analyticsModule;
            Function0 provider = searchContextProvider;
            SearchContext searchContext = provider != null ? (SearchContext) provider.invoke() : null;
            TaggedMedia taggedMedia;
            // The card itself serves as the tagged media. Without a card, the callback is asked
            // only when useTaggedMedia is set.
            if (card != null) {
                taggedMedia = card;
            } else if (useTaggedMedia) {
                Function1 callback = mediaTapCallback;
                if (callback != null) {
                    taggedMedia = (TaggedMedia) callback.invoke(targetMediaId);
                } else {
                    taggedMedia = null;
                }
            } else {
                taggedMedia = null;
            }
            logger.logPermalinkOpen(null, taggedMedia, (SearchHolder) commentTargets.get(mediaId), module, session,
                    searchContext, viewerFollows, position, searchPosition, mediaId, sourceId, queryText,
                    rankingToken, null, clickSource, entryTag, null, keepContext, fromFeed);
            CarouselSwipeType signalType = CarouselSwipeType.MEDIA_TAP;
            BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
            trackSearchClick();
            String tapId = loggingMediaId == null ? targetId : logId;
            logMediaTap(MediaDestination.MEDIA_GENERIC, tapId);
            String anchor = "top";
            // With a card, the pending card is cleared from the cached item first, unless an edit
            // of the post is pending, and the cached media is then refreshed.
            if (card != null) {
                if (!((PostRepository) ServiceLocator3.resolve(session, 114761)).hasPendingEdit(mediaId)) {
                    MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
                    if (media != null) {
                        BarcelonaItem item = media.metadata.barcelonaItem;
                        if (item != null) {
                            BarcelonaItemBuilder builder = item.newBuilder();
                            builder.pendingCard = null;
                            builder.hasPendingCard = false;
                            BarcelonaItemData updated = builder.build();
                            MediaEditHelper.apply(media, new MediaUpdateAction(4, updated, media), 0);
                            media.refresh(session);
                        }
                    }
                }
                List cards = card.cards;
                // Cards are sent only when the filter is not ALL and the list is non-empty; the
                // "top" anchor is used only when cards are sent.
                if (card.filter == ShopFilter.ALL || cards.isEmpty()) {
                    cards = null;
                }
                postApi.openPermalinkWithCards(mediaId, cards == null || cards.isEmpty() ? null : anchor, card.cardId,
                        module.getModuleName(), rankingToken, null, highlightStart, highlightEnd, cards, keepContext,
                        isMediaTapEnabled);
            } else {
                resolveRelated:
                {
                    // Related ids are used only when no highlights were given and the list is
                    // non-empty. If the loop finds no related media whose root post shares the
                    // target's first id part, the list is dropped.
                    if (relatedIds != null && highlightIds == null && !relatedIds.isEmpty()) {
                        String targetFirstPart = MediaUtils.getFirstPart(targetMediaId);
                        if (!(relatedIds instanceof Collection) || !relatedIds.isEmpty()) {
                            for (String relatedId : (List<String>) relatedIds) {
                                MediaItem12 relatedMedia = ((AdsCache) postCache.getValue()).getMediaModel(relatedId);
                                if (relatedMedia != null) {
                                    BarcelonaItem item = relatedMedia.metadata.barcelonaItem;
                                    String rootPostId;
                                    String rootFirstPart;
                                    if (item != null && (rootPostId = item.getRootPostId()) != null) {
                                        rootFirstPart = MediaUtils.getFirstPart(rootPostId);
                                    } else {
                                        rootFirstPart = null;
                                    }
                                    // For the first related media whose root matches, the config
                                    // flag decides: on keeps the related ids, off drops them.
                                    if (Objects.equals(rootFirstPart, targetFirstPart)) {
                                        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session,
                                                false)).getBoolean(36334018869884723L)) {
                                            break resolveRelated;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    related = null;
                }
                ActionHandler15 api = postApi;
                // For example, with no highlights and related ids ["R1"] kept, the post opens at
                // "top" with ["R1"]. With highlights given, those are sent and no anchor is used
                // unless related ids were kept.
                List openIds = highlightIds == null ? related : highlights;
                api.openPost(targetMediaId, related != null && !related.isEmpty() ? "top" : noAnchor,
                        module.getModuleName(), rankingToken, null, highlightStart, highlightEnd, openIds, keepContext,
                        false, false, isMediaTapEnabled, false, true);
            }
            if (isTimeTrackingEnabled) {
                TimeTrackingStore.get(session).recordTime(module.getModuleName(), mediaId,
                        System.currentTimeMillis());
            }
        }
    }

    @Override
    public final void onEventLog(String mediaId, String action) {
        logPostEvent(mediaId, action, 0);
    }

    @Override
    public final void onEventLog2(String mediaId, String action) {
        logPostEvent(mediaId, action, 0);
    }

    @Override
    public final void onFeedbackTap(String feedbackId, String mediaId) {
        SeenRecorder recorder = SeenRecorder.INSTANCE;
        UserSession session = userSession;
        recorder.record(analyticsModule, session, NumberParser.parseLongRadix(feedbackId, 10),
                NumberParser.parseLong(MediaUtils.getFirstPart(mediaId)));
    }

    @Override
    public final void showSaveUpsell(String mediaId, boolean saved) {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        ReplyLauncher task = new ReplyLauncher(helper, mediaId, null, 2, saved);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onProfileTap(Integer searchPosition, String userId, String username, String mediaId,
            String rankingToken, String queryText, String loggingMediaId, String clickSource, String entryTag) {
        Integer loggedPosition = searchPosition;
        String logId = loggingMediaId;
        String baseId = mediaId;
        logPermalinkTap(mediaId, "profile");
        UrlResolver resolver = UrlResolver.INSTANCE;
        UserSession session = userSession;
        boolean isMention = resolver.isMention(session, mediaId);
        AdvertiserMentionFlow flow = null;
        if (!isMention && !resolver.isAdvertised(session, mediaId)) {
            Function0 provider = searchContextProvider;
            SearchContext searchContext;
            if (provider != null) {
                searchContext = (SearchContext) provider.invoke();
            } else {
                searchContext = null;
            }
            PermalinkLogger.markOpened(session, mediaId);
            MentionTracker tracker = MentionTracker.INSTANCE;
            ActionBarConfigurable module = analyticsModule;
            // With no entry tag, a search position is kept only when a non-blank search session is
            // active with its flag on, or when the live chat flag is on; otherwise null is logged.
            // With an entry tag, the position is logged as given.
            if (entryTag == null) {
                if (searchPosition != null) {
                    String serpSessionId;
                    if ((searchContext == null || (serpSessionId = searchContext.serpSessionId) == null
                            || StringUtils3.isNullOrBlank(serpSessionId)
                            || !(Boolean) isSearchContextEnabled.getValue())
                            && !(Boolean) isLiveChatEnabled.getValue()) {
                        loggedPosition = null;
                    }
                } else {
                    loggedPosition = null;
                }
            }
            tracker.logProfile(session, module, searchContext, loggedPosition, mediaId, userId, rankingToken,
                    queryText, clickSource, entryTag);
            // The tap is logged under loggingMediaId, or under mediaId when that is null.
            String tapId = loggingMediaId == null ? baseId : logId;
            logMediaTap(MediaDestination.PROFILE_NAV_ITEM, tapId);
            postApi.openProfileWithContext(userId, mediaId, rankingToken, queryText, module.getModuleName());
        } else {
            MediaItem12 media = AdsCache.forSession(session).getMediaModel(mediaId);
            // The advertiser mention flow is used only when the tapped user is the post's item
            // owner and the config flag is on. Otherwise the advertiser profile opens.
            if (userId.equals(media != null ? ItasUtils.getItasId(session, new ItasModel(media)) : null)
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                            .getBoolean(36333533538580039L)) {
                flow = new AdvertiserMentionFlow();
                flow.advertiserId = userId;
                flow.mediaId = mediaId;
                flow.userSession = session;
            }
            ActionHandler15 api = postApi;
            if (flow != null) {
                api.openAdvertiserMention(flow, username, mediaId, userId);
            } else {
                api.openAdvertiserProfile(username, mediaId);
            }
        }
        CarouselSwipeType signalType = CarouselSwipeType.PROFILE_TAP;
        AdRequestContext requestContext = new AdRequestContext(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                userId, null, null, false, false);
        ActionBarConfigurable module = analyticsModule;
        BrowserLogger.dispatchSignal(session, module, requestContext, signalType, mediaId);
        // Taps that came from the sponsored label also log a dedicated gesture.
        if ("sponsored_label".equals(clickSource)) {
            logPostEvent(mediaId, "sponsored_label_none_tap", 0);
        }
        if (isTimeTrackingEnabled) {
            TimeTrackingStore store = TimeTrackingStore.get(session);
            String moduleName = module.getModuleName();
            long currentTimeMillis = System.currentTimeMillis();
            String actionName = ActionNames.of(Constants2.FORTY_ONE);
            Long timestamp = currentTimeMillis;
            TimeTrackingStore.record(new TimedEntry(timestamp, null, actionName), store, moduleName, mediaId);
        }
    }

    @Override
    public final void onProfileCoverDismiss(String sourceId) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        new ProfileEventLogger(module, session).logDismiss(session.userId, Constants2.TWELVE, sourceId);
        ActionHandler15 api = postApi;
        api.openProfileEditor(session.userId, null, module.getModuleName(), false);
        api.dismissUpsell();
    }

    @Override
    public final void onProfileCoverImpression(String sourceId) {
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        ProfileEventLogger.logImpression(new ProfileEventLogger(module, session),
                "feed_profile_update_cover_photo_upsell_impression", session.userId, sourceId);
    }

    @Override
    public final void onAuthorTap(LinkCard card, String mediaId) {
        CommunityBadge2 badge = card.badge;
        PostMediaNavigation navigation = PostMediaNavigation.INSTANCE;
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        String tagName = badge.tagName;
        navigation.navigate(module, session, mediaId, tagName);
        Integer status = card.status;
        if (status != null) {
            sendVoteShare(NominationFactory.create(status, false, false, false), badge.communityId, tagName);
        }
        updateTags(mediaId, badge.communityId, tagName);
    }

    @Override
    public final void onEntityTap(EntryPointSource2 entryPoint, String mediaId, String entityId) {
        postApi.openEntity(entryPoint, entityId);
        PivotLogger logger = PivotLogger.INSTANCE;
        UserSession session = userSession;
        logger.logEntity(entryPoint, analyticsModule, session, mediaId);
    }

    @Override
    public final void onDetailsTap(String mediaId) {
        MediaItem12 media = AdsCache.forSession(userSession).getMediaModel(mediaId);
        if (media != null) {
            GraphQLData data = media.getGraphQLData(-1200259399, "itas-android");
            EmptyList2 empty = EmptyList2.INSTANCE;
            ItasId itasId = new ItasId(empty, -1200259399, "itas-android");
            ItasContent content = ItasContentFactory.create(new ItasWrapper(itasId, data));
            PostToastHelper helper = toastHelper;
            CoroutineScopeHolder scope = helper.scope;
            ToastAction task = new ToastAction(helper, content, null, 13);
            CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
        }
    }

    @Override
    public final void onMediaFullTap(Integer searchPosition, Integer resultPosition, String mediaId,
            String sourceId, String targetMediaId, String queryText, String rankingToken, String carouselId,
            String highlightStart, String highlightEnd, String loggingMediaId, int position) {
        onEventCallback.invoke(new PostOpenEvent(targetMediaId, false, false));
        PermalinkLogger logger = PermalinkLogger.INSTANCE;
        UserSession session = userSession;
        PermalinkLogger.markOpened(session, targetMediaId);
        ActionBarConfigurable module = analyticsModule;
        Function0 provider = searchContextProvider;
        logger.logPermalinkOpen(null, null, null, module, session,
                provider != null ? (SearchContext) provider.invoke() : null, null, position, null, targetMediaId,
                sourceId, queryText, rankingToken, carouselId, null, null, null, false, false);
        logger.logFullTap(module, session, provider != null ? (SearchContext) provider.invoke() : null,
                searchPosition, resultPosition, mediaId, queryText, null, sourceId, position);
        String tapId = loggingMediaId == null ? targetMediaId : loggingMediaId;
        logMediaTap(MediaDestination.MEDIA_GENERIC, tapId);
        trackSearchClick();
        CarouselSwipeType signalType = CarouselSwipeType.MEDIA_TAP;
        BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
        postApi.openPost(targetMediaId, null, module.getModuleName(), null, carouselId, highlightStart, highlightEnd,
                null, false, false, false, isMediaTapEnabled, false, false);
        // Tracking records two entries: the open time under the target id and a timed action under
        // mediaId.
        if (isTimeTrackingEnabled) {
            TimeTrackingStore.get(session).recordTime(module.getModuleName(), targetMediaId,
                    System.currentTimeMillis());
            TimeTrackingStore store = TimeTrackingStore.get(session);
            String moduleName = module.getModuleName();
            long currentTimeMillis = System.currentTimeMillis();
            String actionName = ActionNames.of(Constants2.THIRTY_FOUR);
            Long timestamp = currentTimeMillis;
            TimeTrackingStore.record(new TimedEntry(timestamp, null, actionName), store, moduleName, mediaId);
        }
    }

    @Override
    public final void onUfiTap(String mediaId, String pivotId) {
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        UfiLogger.log(UfiTapType.TAP_UFI, null, module, session, mediaId, pivotId, null, null, null, true);
        onPivotTap(mediaId, pivotId);
    }

    @Override
    public final void onShareSheet(BindingRequest binding, ShareChannel channel, ShareSheetConfig config,
            String mediaId, String authorId, String caption, String shareUrl, String title, String sourceId,
            String rankingToken) {
        ShareSheetTracker.get(userSession).track(channel, authorId, shareUrl, title);
        Function1 callback = onEventCallback;
        ShareSheetDetail detail = new ShareSheetDetail();
        detail.mediaId = mediaId;
        detail.authorId = authorId;
        detail.config = config;
        detail.caption = caption;
        detail.shareUrl = shareUrl;
        detail.title = title;
        detail.channel = channel;
        detail.binding = binding;
        detail.sourceId = sourceId;
        detail.rankingToken = rankingToken;
        callback.invoke(detail);
    }

    @Override
    public final void onShareSheetTwo(ShareDestination destination, BindingRequest binding, ShareChannel channel,
            String mediaId, String authorId, String caption, String shareUrl, String sourceId, String rankingToken) {
        Function1 callback = onEventCallback;
        ShareSheetTwoDetail detail = new ShareSheetTwoDetail();
        detail.mediaId = mediaId;
        detail.authorId = authorId;
        detail.caption = caption;
        detail.shareUrl = shareUrl;
        detail.channel = channel;
        detail.destination = destination;
        detail.binding = binding;
        detail.sourceId = sourceId;
        detail.rankingToken = rankingToken;
        callback.invoke(detail);
    }

    @Override
    public final void onRepost(ComposerMode2 composerMode, String mediaId, String authorId, String sourceId,
            String rankingToken, String entryPoint, boolean canRepost, boolean canQuote, boolean isUndo) {
        logPermalinkTap(mediaId, "repost");
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        Function0 provider = searchContextProvider;
        SearchContext noContext = null;
        SearchContext searchContext;
        if (provider != null) {
            searchContext = (SearchContext) provider.invoke();
        } else {
            searchContext = null;
        }
        // The tap event is logged only for cached media and carries the search session, search
        // result session, query and rank token from the search context.
        MediaItem12 media = AdsCache.forSession(session).getMediaModel(mediaId);
        if (media != null) {
            GraphQLData data = media.getGraphQLData(2097345361, "itas-android");
            EmptyList2 empty = EmptyList2.INSTANCE;
            ItasId itasId = new ItasId(empty, 2097345361, "itas-android");
            MediaItem3 repostNode = new RepostNode(itasId, data);
            AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                    .createEvent("barcelona_organic_repost_button_tap");
            event.putString("module", module.getModuleName());
            String navChain = DeviceInfo.INSTANCE.getSessionId();
            event.putString("nav_chain", navChain == null ? "" : navChain);
            TreeNode4 node = repostNode.node;
            event.putLong("media_id", Long.parseLong(MediaUtils.getFirstPart(node.getStringField(3355))));
            event.putString("container_module", module.getModuleName());
            Class nodeClass = repostNode.getClass();
            Object cached = node.getObjectOfType(3599307, nodeClass);
            RepostStateNode wrapper = null;
            if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                TreeNode4 child = node.getNodeObject(3599307);
                if (child != null) {
                    wrapper = new RepostStateNode(null, child);
                }
                cached = wrapper;
                node.storeValue(nodeClass, wrapper, 3599307);
            }
            MediaItem3 author = (MediaItem3) cached;
            String noRankToken = null;
            String authorMediaId;
            Long parsedAuthorId;
            if (author != null && (authorMediaId = author.node.getStringField(3355)) != null) {
                parsedAuthorId = NumberParser.parseLongRadix(authorMediaId, 10);
            } else {
                parsedAuthorId = null;
            }
            event.putLong("media_author_id", parsedAuthorId);
            ParamWriter params = new SearchParamWriter(0);
            params.putString("search_session_id", searchContext != null ? searchContext.searchSessionId : null);
            params.putString("serp_session_id", searchContext != null ? searchContext.serpSessionId : null);
            params.putString("query_text", searchContext != null ? searchContext.queryText : null);
            params.putString("rank_token", searchContext != null ? searchContext.rankToken : noRankToken);
            event.putMap(params, "search_context");
            Boolean undo = isUndo;
            event.putBoolean(StringTable3.lookupString(315), undo);
            event.putString(StringTable3.lookupString(329), rankingToken);
            event.putString("canonical_nav_chain", CanonicalNav.VALUE);
            event.logEvent();
        }
        CarouselSwipeType signalType = CarouselSwipeType.REPOST;
        BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
        if (isTimeTrackingEnabled) {
            TimeTrackingStore store = TimeTrackingStore.get(session);
            String moduleName = module.getModuleName();
            long currentTimeMillis = System.currentTimeMillis();
            String actionName = ActionNames.of(Constants2.TWO);
            Long timestamp = currentTimeMillis;
            TimeTrackingStore.record(new TimedEntry(timestamp, null, actionName), store, moduleName, mediaId);
        }
        // When neither reposting nor quoting is allowed, a toast is shown only for composer mode
        // ordinal 3, and nothing opens.
        if (!canRepost && !canQuote) {
            if (composerMode != null && composerMode.ordinal() == 3) {
                ToastHelper.show(context, null, 2131968429, 0);
            }
            return;
        }
        ActionHandler15 api = postApi;
        String moduleName = module.getModuleName();
        // The provider is called again here, so the sheet gets a fresh search context instead of
        // the one read at the start.
        api.openRepostSheet(provider != null ? (SearchContext) provider.invoke() : noContext, mediaId, authorId,
                sourceId, moduleName, null, rankingToken, entryPoint, isUndo);
    }

    @Override
    public final void onQuote(ComposerMode2 composerMode, String mediaId, String sourceId, String rankingToken,
            boolean canQuote, boolean fromFeed) {
        MediaItemBinding binding = (MediaItemBinding) ((AdsCache) postCache.getValue())
                .getMediaModelByKey(MediaItemBinding.KEY, mediaId);
        if (binding != null) {
            PivotLogger logger = PivotLogger.INSTANCE;
            UserSession session = userSession;
            ActionBarConfigurable module = analyticsModule;
            Function0 provider = searchContextProvider;
            logger.logQuote(binding, module, session, provider != null ? (SearchContext) provider.invoke() : null,
                    sourceId, rankingToken, null, true, fromFeed);
        }
        if (!canQuote) {
            if (composerMode != null && composerMode.ordinal() == 3) {
                ToastHelper.showWithId(context, 2131968429);
            }
            return;
        }
        postApi.openQuoteComposer(mediaId);
        UserSession session = userSession;
        CarouselSwipeType signalType = CarouselSwipeType.REPOST;
        AdRequestContext requestContext = RequestContextFactory.forSource("quote");
        BrowserLogger.dispatchSignal(session, analyticsModule, requestContext, signalType, mediaId);
    }

    @Override
    public final void onDismissCard(String mediaId) {
        Function1 callback = onEventCallback;
        DismissCardEvent event = new DismissCardEvent();
        event.mediaId = mediaId;
        callback.invoke(event);
    }

    @Override
    public final void onNoop8(String mediaId) {}

    @Override
    public final void onSavePost(String mediaId) {
        savePost(CardModelKind.DEFAULT, mediaId);
    }

    @Override
    public final void onScreenshot(String mediaId, long screenshotTime) {
        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
        if (media != null) {
            BarcelonaItem item = media.metadata.barcelonaItem;
            if (item != null) {
                Boolean tracked = item.getIsScreenshotTracked();
                if (Boolean.valueOf(true).equals(tracked)) {
                    Number lastTime = latestTimestamp;
                    // A new time starts a new set of ids. For example, time 100 for "123_456" adds
                    // "123"; a second call with 100 and the same media returns early; time 200
                    // clears the set.
                    if (lastTime == null || lastTime.longValue() != screenshotTime) {
                        latestTimestamp = screenshotTime;
                        seenIds.clear();
                    }
                    Number parsed = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
                    // The id is reduced to its parsed first part so that variants of the same post
                    // count once. Ids that do not parse are used as they are.
                    String seenKey = parsed != null ? String.valueOf(parsed.longValue()) : mediaId;
                    if (!seenIds.add(seenKey)) {
                        return;
                    }
                }
            }
        }
        searchSession.latestKey = mediaId;
        feedCardStack.onScreenshot(screenshotTime);
        UserSession session = userSession;
        CarouselSwipeType signalType = CarouselSwipeType.SCREENSHOT;
        BrowserLogger.dispatchSignal(session, analyticsModule, AdRequestContext.empty(), signalType, mediaId);
    }

    @Override
    public final void onCommentSort(String mediaId, String sortId, String entryPoint) {
        ActionHandler15 api = postApi;
        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
        BarcelonaItem item;
        ReplySettings settings;
        Integer sortOrder;
        if (media != null && (item = media.metadata.barcelonaItem) != null
                && (settings = item.getReplySettings()) != null) {
            sortOrder = settings.getSortOrder();
        } else {
            sortOrder = null;
        }
        api.openCommentSort(sortId, sortOrder, entryPoint);
        PivotLogger logger = PivotLogger.INSTANCE;
        UserSession session = userSession;
        logger.logPivot(analyticsModule, session, mediaId, entryPoint);
    }

    @Override
    public final void onTrendTap(TrendModel trend, Long trendId, Long topicId, String mediaId, String query,
            String entryPoint, String keyword, String sourceMediaId, String trendIdText, String matchSource,
            boolean openTrend, boolean fromFeed) {
        String matchSourceValue = matchSource;
        String entryPointValue = entryPoint;
        boolean isTimelyTopics = "timely_topics".equals(entryPoint);
        String trendIdString = null;
        String trendIdValue = trendIdText;
        if (isTimelyTopics) {
            // The tap is logged only when a keyword is given, the media is cached under the timely
            // topic key, and both the media id and the author id parse.
            if (keyword != null) {
                UserSession session = userSession;
                AnalyticsLogger10 module = analyticsModule;
                MediaItem3 media = (MediaItem3) ((AdsCache) postCache.getValue())
                        .getMediaModelByKey(TimelyTopicKey.KEY, mediaId);
                if (media != null) {
                    TreeNode4 node = media.node;
                    Object required = NullSentinel.readRequired(node, new BuyDefaultAction(49));
                    Long parsedMediaId = NumberParser.parseLongRadix((String) required, 10);
                    if (parsedMediaId != null) {
                        Long authorId = NumberParser.parseLong(MediaUtils.getSecondPart(node.getStringField(3355)));
                        if (authorId != null) {
                            Class mediaClass = media.getClass();
                            Object cached = node.getObjectOfType(-1198382791, mediaClass);
                            TimelyTrendWrapper trendWrapper = null;
                            if (cached != null) {
                                if (cached == NullSentinel.INSTANCE) {
                                    cached = null;
                                }
                            } else {
                                TreeNode4 child = node.getNodeObject(-1198382791);
                                if (child != null) {
                                    trendWrapper = new TimelyTrendWrapper(null, child);
                                }
                                cached = trendWrapper;
                                node.storeValue(mediaClass, trendWrapper, -1198382791);
                            }
                            MediaItem3 trendNode = (MediaItem3) cached;
                            String noMatchSource = null;
                            MediaItem3 matchNode;
                            if (trendNode != null) {
                                TreeNode4 trendTree = trendNode.node;
                                Class trendClass = trendNode.getClass();
                                Object cachedMatch = trendTree.getObjectOfType(1393759939, trendClass);
                                MatchSourceWrapper matchWrapper = null;
                                if (cachedMatch != null) {
                                    if (cachedMatch == NullSentinel.INSTANCE) {
                                        cachedMatch = null;
                                    }
                                } else {
                                    TreeNode4 child = trendTree.getNodeObject(1393759939);
                                    if (child != null) {
                                        matchWrapper = new MatchSourceWrapper(null, child);
                                    }
                                    cachedMatch = matchWrapper;
                                    trendTree.storeValue(trendClass, matchWrapper, 1393759939);
                                }
                                matchNode = (MediaItem3) cachedMatch;
                            } else {
                                matchNode = null;
                            }
                            ParamWriter params = new TimelyTopicParamWriter(0);
                            long resolvedTrendId;
                            resolveTrendId:
                            {
                                // The trend id comes from trendIdText when given; otherwise from
                                // the related trend under the match node. Any missing step or
                                // parse failure gives 0.
                                if (trendIdText == null) {
                                    if (matchNode == null) {
                                        resolvedTrendId = 0L;
                                        break resolveTrendId;
                                    }
                                    TreeNode4 matchTree = matchNode.node;
                                    Class matchClass = matchNode.getClass();
                                    Object cachedRelated = matchTree.getObjectOfType(-1932673435, matchClass);
                                    RelatedTrendWrapper relatedWrapper = null;
                                    if (cachedRelated != null) {
                                        if (cachedRelated == NullSentinel.INSTANCE) {
                                            cachedRelated = null;
                                        }
                                    } else {
                                        TreeNode4 child = matchTree.getNodeObject(-1932673435);
                                        if (child != null) {
                                            relatedWrapper = new RelatedTrendWrapper(null, child);
                                        }
                                        cachedRelated = relatedWrapper;
                                        matchTree.storeValue(matchClass, relatedWrapper, -1932673435);
                                    }
                                    MediaItem3 relatedNode = (MediaItem3) cachedRelated;
                                    if (relatedNode == null) {
                                        resolvedTrendId = 0L;
                                        break resolveTrendId;
                                    }
                                    trendIdValue = relatedNode.node.getStringObject(3136215);
                                    if (trendIdValue == null) {
                                        resolvedTrendId = 0L;
                                        break resolveTrendId;
                                    }
                                }
                                Number parsedTrendId = NumberParser.parseLong(trendIdValue);
                                if (parsedTrendId != null) {
                                    resolvedTrendId = parsedTrendId.longValue();
                                } else {
                                    resolvedTrendId = 0L;
                                }
                            }
                            params.putLong("trend_id", resolvedTrendId);
                            params.putString("trending_keyword", keyword);
                            // The match source is the argument when given, otherwise the match
                            // node's value, otherwise null.
                            params.putString("match_source", matchSource == null
                                    ? matchNode != null ? matchNode.node.getStringObject(1485042645) : noMatchSource
                                    : matchSourceValue);
                            AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                                    .createEvent("barcelona_timely_topic_tap");
                            NavigationEventBuilder builder = new NavigationEventBuilder(event, 122);
                            if (builder.event.isSampled()) {
                                String navChain = DeviceInfo.INSTANCE.getSessionId();
                                builder.setNavChain(navChain == null ? "" : navChain);
                                builder.putString("module_name", module.getModuleName());
                                builder.putLong("media_author_id", authorId);
                                builder.putString("timely_topic_text", keyword);
                                builder.putObject(params, "related_trend_info");
                                builder.setMediaId(parsedMediaId);
                                builder.putString("serp_query", query);
                                builder.putString("ranking_info_token", node.getStringObject(764203016));
                                builder.logEvent();
                            }
                        }
                    }
                }
            }
            Function1 callback = onEventCallback;
            TopicData topic;
            String topicId2;
            if (trend != null && (topic = trend.topic) != null) {
                topicId2 = topic.topicId;
            } else {
                topicId2 = null;
            }
            // The tag event is sent for every timely topic tap, even when the tap was not logged.
            callback.invoke(new TagEvent(query, mediaId, null, topicId2, "timely_topics"));
        }
        TopicData topic;
        if (trend != null) {
            Function1 callback = onEventCallback;
            TrendEventB event = new TrendEventB();
            event.trend = trend;
            callback.invoke(event);
            topic = trend.topic;
        } else {
            topic = null;
        }
        // A tag page opens when the tap is neither a timely topic nor asked to open the trend, or
        // when there is no topic. For example, entry point "x" with openTrend false opens a tag
        // page.
        if (!"timely_topics".equals(entryPoint) && !openTrend || topic == null) {
            ActionHandler15 api = postApi;
            if (trendId != null) {
                trendIdString = String.valueOf(trendId.longValue());
            }
            boolean withMediaId;
            // The source media id is flagged only when it is non-blank and the config flag is on.
            if (sourceMediaId != null && !StringUtils3.isNullOrBlank(sourceMediaId)) {
                boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false))
                        .getBoolean(36329955830818911L);
                withMediaId = true;
                if (!enabled) {
                    withMediaId = false;
                }
            } else {
                withMediaId = false;
            }
            api.openTagPage(query, entryPoint, null, null, sourceMediaId, trendIdString, trendIdText, null,
                    EmptyList2.INSTANCE, withMediaId);
            return;
        }
        // Otherwise the trend opens with the topic's title and subtitle, and a null entry point
        // becomes "trends_in_feed".
        postApi.openTrend(trendId, topicId, query, entryPoint == null ? "trends_in_feed" : entryPointValue,
                topic.title, topic.subtitle, sourceMediaId, trendIdText, fromFeed, false);
    }

    @Override
    public final void onSeeLess(String mediaId, String authorId, boolean fromUndo, int position,
            String rankingToken) {
        AnalyticsLogger10 module = analyticsModule;
        if ("ig_text_feed_timeline".equals(module.getModuleName())) {
            UserSession session = userSession;
            if (TombstoneNux.shouldShow(session)) {
                TombstoneNux.markShown(session);
                postApi.showNux(BottomSheetKind.NOT_INTERESTED_TOMBSTONE, null, null);
            }
        }
        Function1 callback = onEventCallback;
        UfiSurface surface = UfiSurface.BUMPER;
        SeeLessEvent event = new SeeLessEvent();
        event.mediaId = mediaId;
        event.authorId = authorId;
        event.rankingToken = rankingToken;
        event.fromUndo = fromUndo;
        event.surface = surface;
        callback.invoke(event);
        UserSession session = userSession;
        MediaItem3 media = (MediaItem3) ((AdsCache) postCache.getValue()).getMediaModelByKey(SeeLessKey.KEY, mediaId);
        Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        if (id != null) {
            Long parsedAuthorId = NumberParser.parseLong(MediaUtils.getSecondPart(mediaId));
            if (parsedAuthorId != null) {
                AnalyticsEvent3 analyticsEvent = EventLoggerFactory.create(module, session)
                        .createEvent("threads_see_less_tap");
                NavigationEventBuilder builder = new NavigationEventBuilder(analyticsEvent, 907);
                if (builder.event.isSampled()) {
                    builder.setContainerModule(module.getModuleName());
                    builder.setMediaId(id);
                    builder.putLong("media_author_id", parsedAuthorId);
                    builder.setMIx(position);
                    builder.putString("ranking_info_token",
                            media != null ? media.node.getStringObject(764203016) : null);
                    String navChain = DeviceInfo.INSTANCE.getSessionId();
                    builder.setNavChain(navChain == null ? "" : navChain);
                    builder.logEvent();
                }
            }
        }
    }

    @Override
    public final void onSeeLessTombstone(String mediaId, int position) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        if (id != null) {
            Long authorId = NumberParser.parseLong(MediaUtils.getSecondPart(mediaId));
            if (authorId != null) {
                AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                        .createEvent("threads_see_less_tombstone_impression");
                NavigationEventBuilder builder = new NavigationEventBuilder(event, 909);
                if (builder.event.isSampled()) {
                    builder.setContainerModule(module.getModuleName());
                    builder.setMediaId(id);
                    builder.putLong("media_author_id", authorId);
                    builder.setMIx(position);
                    MediaItem3 media = (MediaItem3) ((AdsCache) postCache.getValue())
                            .getMediaModelByKey(SeeLessTombstoneKey.KEY, mediaId);
                    builder.putString("ranking_info_token",
                            media != null ? media.node.getStringObject(764203016) : null);
                    String navChain = DeviceInfo.INSTANCE.getSessionId();
                    builder.setNavChain(navChain == null ? "" : navChain);
                    builder.logEvent();
                }
            }
        }
    }

    @Override
    public final void onSeeMore(String mediaId, int position) {
        PostToastHelper helper = toastHelper;
        AnalyticsLogger10 module = analyticsModule;
        SeeMoreToastAction undoAction = new SeeMoreToastAction(this, mediaId, position, 1);
        UserSession helperSession = helper.userSession;
        Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        if (id != null) {
            Long authorId = NumberParser.parseLong(MediaUtils.getSecondPart(mediaId));
            if (authorId != null) {
                AnalyticsEvent3 event = EventLoggerFactory.create(module, helperSession)
                        .createEvent("threads_see_more_toast_impression");
                NavigationEventBuilder builder = new NavigationEventBuilder(event, 914);
                if (builder.event.isSampled()) {
                    builder.setContainerModule(module.getModuleName());
                    builder.setMediaId(id);
                    builder.putLong("media_author_id", authorId);
                    builder.setMIx(position);
                    MediaItem3 media = (MediaItem3) ((AdsCache) postCache.getValue())
                            .getMediaModelByKey(SeeMoreToastKey.KEY, mediaId);
                    builder.putString("ranking_info_token",
                            media != null ? media.node.getStringObject(764203016) : null);
                    String navChain = DeviceInfo.INSTANCE.getSessionId();
                    builder.setNavChain(navChain == null ? "" : navChain);
                    builder.logEvent();
                }
            }
        }
        CoroutineScopeHolder scope = helper.scope;
        String noToken = null;
        SeeMoreToastLambda task = new SeeMoreToastLambda(helper, module, undoAction, null, 11);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
        Function1 callback = onEventCallback;
        SeeMoreEvent seeMoreEvent = new SeeMoreEvent();
        seeMoreEvent.mediaId = mediaId;
        callback.invoke(seeMoreEvent);
        UserSession session = userSession;
        Long tapId = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        if (tapId != null) {
            Long tapAuthorId = NumberParser.parseLong(MediaUtils.getSecondPart(mediaId));
            if (tapAuthorId != null) {
                AnalyticsEvent3 event = EventLoggerFactory.create(module, session).createEvent("threads_see_more_tap");
                NavigationEventBuilder builder = new NavigationEventBuilder(event, 912);
                if (builder.event.isSampled()) {
                    builder.setContainerModule(module.getModuleName());
                    builder.setMediaId(tapId);
                    builder.putLong("media_author_id", tapAuthorId);
                    builder.setMIx(position);
                    MediaItem3 media = (MediaItem3) ((AdsCache) postCache.getValue())
                            .getMediaModelByKey(SeeMoreKey.KEY, mediaId);
                    builder.putString("ranking_info_token",
                            media != null ? media.node.getStringObject(764203016) : noToken);
                    String navChain = DeviceInfo.INSTANCE.getSessionId();
                    builder.setNavChain(navChain == null ? "" : navChain);
                    builder.logEvent();
                }
            }
        }
    }

    @Override
    public final void onSeeMoreClose(String mediaId, int position) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        if (id != null) {
            Long authorId = NumberParser.parseLong(MediaUtils.getSecondPart(mediaId));
            if (authorId != null) {
                AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                        .createEvent("threads_see_more_or_less_unit_close_tap");
                NavigationEventBuilder builder = new NavigationEventBuilder(event, 910);
                if (builder.event.isSampled()) {
                    builder.setContainerModule(module.getModuleName());
                    builder.setMediaId(id);
                    builder.putLong("media_author_id", authorId);
                    builder.setMIx(position);
                    MediaItem3 media = (MediaItem3) ((AdsCache) postCache.getValue())
                            .getMediaModelByKey(SeeMoreCloseKey.KEY, mediaId);
                    builder.putString("ranking_info_token",
                            media != null ? media.node.getStringObject(764203016) : null);
                    String navChain = DeviceInfo.INSTANCE.getSessionId();
                    builder.setNavChain(navChain == null ? "" : navChain);
                    builder.logEvent();
                }
            }
        }
        Function1 callback = onEventCallback;
        SeeMoreCloseEvent event = new SeeMoreCloseEvent();
        event.mediaId = mediaId;
        callback.invoke(event);
    }

    @Override
    public final void onSeeMoreImpression(String mediaId, int position) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        Long id = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        if (id != null) {
            Long authorId = NumberParser.parseLong(MediaUtils.getSecondPart(mediaId));
            if (authorId != null) {
                SeenSet seenSet = (SeenSet) ServiceLocator3.resolve(session, 32780);
                // The key joins the id and position with ":"; for example "123_456:2". Adding to
                // the shared set under its lock tells whether this key was seen before, and a
                // repeat is logged as a sub-impression.
                String seenKey = StringUtils.joinWith(mediaId, ":", position);
                java.util.Set seen;
                java.util.Set lockedSeen = seen = seenSet.seen;
                boolean alreadySeen;
                synchronized (seen) {
                    alreadySeen = !lockedSeen.add(seenKey);
                }
                AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                        .createEvent("threads_see_more_or_less_unit_impression");
                NavigationEventBuilder builder = new NavigationEventBuilder(event, 911);
                if (builder.event.isSampled()) {
                    builder.setContainerModule(module.getModuleName());
                    builder.setMediaId(id);
                    builder.putLong("media_author_id", authorId);
                    builder.setMIx(position);
                    MediaItem3 media = (MediaItem3) ((AdsCache) postCache.getValue())
                            .getMediaModelByKey(TopicCardKey.KEY, mediaId);
                    builder.putString("ranking_info_token",
                            media != null ? media.node.getStringObject(764203016) : null);
                    String navChain = DeviceInfo.INSTANCE.getSessionId();
                    builder.setNavChain(navChain == null ? "" : navChain);
                    builder.putBoolean("client_sub_impression", alreadySeen);
                    builder.logEvent();
                }
            }
        }
    }

    @Override
    public final void onCoverReveal(String mediaId, Integer coverType, String coverId) {
        if ((coverType != null ? CoverMapper.toCode(coverType.intValue()) : null) != Constants2.NONE) {
            logPostEvent(mediaId, "media_cover_reveal_tap", 0);
        }
        Function1 callback = onEventCallback;
        CoverRevealEvent event = new CoverRevealEvent();
        event.mediaId = mediaId;
        event.coverType = coverType;
        event.coverId = coverId;
        callback.invoke(event);
    }

    @Override
    public final void onDismissPost(String mediaId) {
        postApi.dismissPost(mediaId);
    }

    @Override
    public final void showSettingsToast() {
        EventBus4 bus = EventBus4.get(userSession);
        String message = context.getString(2131955528);
        bus.post(new ShareMessageAction(message));
    }

    @Override
    public final void onSelfThreadCta(String mediaId) {
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                .createEvent("threads_self_thread_feed_cta_impression");
        NavigationEventBuilder builder = new NavigationEventBuilder(event, 915);
        if (builder.event.isSampled()) {
            builder.setModule(module.getModuleName());
            String navChain = DeviceInfo.INSTANCE.getSessionId();
            builder.setNavChain(navChain == null ? "" : navChain);
            Number parsed = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
            builder.setMediaId(parsed != null ? parsed.longValue() : 0L);
            builder.logEvent();
        }
    }

    @Override
    public final void onShare2(String mediaId, String sourceId, String rankingToken, boolean fromPermalink) {
        onShareMenu(mediaId, sourceId, rankingToken, null, fromPermalink);
    }

    @Override
    public final void onShareMenu(String mediaId, String sourceId, String rankingToken, String shareTarget,
            boolean fromPermalink) {
        logPermalinkTap(mediaId, "share");
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        Function0 provider = searchContextProvider;
        SearchContext searchContext;
        if (provider != null) {
            searchContext = (SearchContext) provider.invoke();
        } else {
            searchContext = null;
        }
        AccountUtils accountUtils = AccountUtils.INSTANCE;
        boolean isCurrent = accountUtils.isCurrent(session);
        String serpSessionId = null;
        MediaItem12 media = AdsCache.forSession(session).getMediaModel(mediaId);
        if (media != null) {
            ShareNavigator.INSTANCE.navigate(module, session, media, searchContext,
                    ShareHelper.INSTANCE.getTarget(mediaId, shareTarget), null, null, isCurrent);
            AnalyticsLoggerFactory policy = AnalyticsLoggerFactory.FEED;
            EventLoggerFactory loggerFactory = new EventLoggerFactory(module, policy, session);
            ShareBuilder shareBuilder = ShareBuilderFactory.create(session, MediaConverter.toMedia(media), module,
                    null, null, StringTable2.lookupString(123));
            if (shareBuilder != null) {
                // The view count is read from the media's like data before the share is logged.
                shareBuilder.viewCount = (long) ViewCountReader.read(LikeCountExtractor.read(media));
                shareBuilder.extra = null;
                ServiceLocator4.register(509);
                ShareEventLogger.log(loggerFactory, searchContext, shareBuilder);
            }
        }
        CarouselSwipeType signalType = CarouselSwipeType.SHARE_BUTTON_CLICK;
        BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
        if (isTimeTrackingEnabled) {
            TimeTrackingStore store = TimeTrackingStore.get(session);
            String moduleName = module.getModuleName();
            long currentTimeMillis = System.currentTimeMillis();
            String actionName = ActionNames.of(Constants2.FIVE);
            Long timestamp = currentTimeMillis;
            TimeTrackingStore.record(new TimedEntry(timestamp, null, actionName), store, moduleName, mediaId);
        }
        // The gated flow gets a callback that carries the share arguments. Otherwise the share
        // sheet opens with the current search result session id.
        if (ShareFoaGate.isEnabled(session, mediaId)) {
            ShareFoaGate.open(context, module, session, mediaId,
                    new ShareSheetAction(this, mediaId, sourceId, rankingToken, fromPermalink));
        } else {
            ActionHandler15 api = postApi;
            String moduleName = module.getModuleName();
            boolean notCurrent = !accountUtils.isCurrent(session);
            if (provider != null) {
                SearchContext currentSearch = (SearchContext) provider.invoke();
                if (currentSearch != null) {
                    serpSessionId = currentSearch.serpSessionId;
                }
            }
            api.openShareSheet(mediaId, moduleName, sourceId, rankingToken, null, serpSessionId, null, null, null,
                    fromPermalink, notCurrent);
        }
        // The last seen time of the upsell is saved on both paths.
        PrefsEditor3 editor = ShareUpsellStore.get(session).prefs.edit();
        editor.putLong("share_to_foa_upsell_last_seen_ts", System.currentTimeMillis());
        editor.apply();
    }

    @Override
    public final void onShareSheetOpen(String mediaId, String sourceId, String rankingToken, boolean isOrganic) {
        UserSession session = userSession;
        MediaItem12 media = AdsCache.forSession(session).getMediaModel(mediaId);
        if (media != null) {
            CarouselSwipeType signalType = CarouselSwipeType.SHARE_BUTTON_CLICK;
            ActionBarConfigurable module = analyticsModule;
            BrowserLogger.dispatchSignal(session, module, AdRequestContext.empty(), signalType, mediaId);
            EventBus4 bus = EventBus4.get(session);
            String moduleName = module.getModuleName();
            SharePolicy policy = SharePolicy.INSTANCE;
            AttributionType deliveryClass = isOrganic ? AttributionType.ORGANIC : MediaUtils.getDeliveryClass(media);
            boolean isCurrent = AccountUtils.INSTANCE.isCurrent(session);
            bus.post(new ShareRequest(policy, media, deliveryClass, null, null, moduleName, sourceId, rankingToken,
                    null, null, null, isCurrent, true));
        }
    }

    @Override
    public final void onTagSave(TagSaveRequest request) {
        TrendStore store = TrendStore.get(userSession);
        String tagName = request.tagName;
        String communityId = request.communityId;
        String description = request.description;
        EmptyList2 empty = EmptyList2.INSTANCE;
        store.store(new CommunityBadge2(null, null, null, null, communityId, tagName, null, null, description, null,
                null, null, empty, empty, empty, empty, empty, 0, 0, 0, false, false, false, false, false, false,
                false), tagName);
        postApi.openTagPage(tagName, "tags", communityId, null, null, null, null, null, empty, false);
    }

    @Override
    public final void onUnfollow(String userId) {
        Function1 callback = onEventCallback;
        FollowEvent event = new FollowEvent();
        event.unfollow = true;
        event.userId = userId;
        callback.invoke(event);
    }

    @Override
    public final void onAttachmentTap(String mediaId) {
        UserSession session = userSession;
        ActionBarConfigurable module = analyticsModule;
        Number parsed = NumberParser.parseLong(MediaUtils.getFirstPart(mediaId));
        long id = parsed != null ? parsed.longValue() : 0L;
        AttachmentTapKind kind = AttachmentTapKind.ATTACHMENT_TAP;
        MediaItem12 media = AdsCache.forSession(session).getMediaModel(mediaId);
        AttachmentRecorder.record(kind, module, session, media != null ? media.metadata.rankingInfoToken : null, id);
        CarouselSwipeType signalType = CarouselSwipeType.MEDIA_TAP;
        BrowserLogger.dispatchSignal(session, module, RequestContextFactory.forSource("snippet"), signalType,
                mediaId);
        postApi.openAttachment(mediaId);
    }

    @Override
    public final void onSocialContextTap2(String mediaId) {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        ItemLambda task = new ItemLambda(helper, null, 26);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
        logPostEvent(mediaId, "tap_social_context", 0);
    }

    @Override
    public final void onNoop9(EditorState state, EditorAction action) {}

    @Override
    public final void onReasonSubmit(UfiSurface surface, String mediaId, String reasonId, String reasonText,
            int position) {
        Function1 callback = onEventCallback;
        ReasonSubmitEvent event = new ReasonSubmitEvent();
        event.mediaId = mediaId;
        event.position = position;
        event.surface = surface;
        event.reasonId = reasonId;
        event.reasonText = reasonText;
        callback.invoke(event);
    }

    @Override
    public final void onHashtagTap(HashtagModel hashtag, String mediaId, String entryPoint, String loggingMediaId,
            String fallbackMediaId, boolean fromSuggestion, boolean skipOnFeed) {
        String tagEntryPoint = entryPoint;
        String tapId = loggingMediaId;
        String entityId = hashtag.entityId;
        String tagName = hashtag.tagName;
        String canonicalName = hashtag.canonicalName;
        if (canonicalName == null) {
            canonicalName = tagName;
        }
        Function0 provider = searchContextProvider;
        String noChannel = null;
        SearchContext searchContext;
        String queryText;
        if (provider != null && (searchContext = (SearchContext) provider.invoke()) != null) {
            queryText = searchContext.queryText;
        } else {
            queryText = null;
        }
        logTap:
        {
            // The tap is logged under loggingMediaId, then fallbackMediaId; when both are null or
            // the chosen id is empty, no tap is logged.
            if (loggingMediaId == null) {
                tapId = fallbackMediaId;
                if (fallbackMediaId == null) {
                    break logTap;
                }
            }
            if (tapId.length() != 0) {
                logMediaTap(MediaDestination.MEDIA_GENERIC, tapId);
            }
        }
        // Navigation is logged except for suggestion taps and taps from the topical suggestion
        // entry point.
        if (!fromSuggestion && !"topical_su".equals(entryPoint)) {
            PostMediaNavigation navigation = PostMediaNavigation.INSTANCE;
            UserSession session = userSession;
            navigation.navigate(analyticsModule, session, mediaId, tagName);
        }
        // With skipOnFeed, the three feed and permalink modules end here when the config flag is
        // on, before any event or navigation.
        if (skipOnFeed) {
            AnalyticsLogger10 module = analyticsModule;
            if (("ig_text_feed_timeline".equals(module.getModuleName())
                    || "ig_text_post_permalink".equals(module.getModuleName())
                    || "ig_text_post_permalink_recent".equals(module.getModuleName()))
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false))
                            .getBoolean(36327812643053031L)) {
                return;
            }
        }
        UserSession session = userSession;
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                .getBoolean(36320833321056290L)) {
            // The display mode is the first one whose match key equals the entry point, or TAG
            // when none matches; its entry value is sent as the tag type.
            DisplayMode2[] modes = DisplayMode2.values();
            int length = modes.length;
            int index = 0;
            DisplayMode2 mode;
            while (true) {
                if (index >= length) {
                    mode = DisplayMode2.TAG;
                    break;
                }
                mode = modes[index];
                if (Objects.equals(mode.matchKey, entryPoint)) {
                    break;
                }
                index++;
            }
            String tagType = mode.entry.value;
            onEventCallback.invoke(new TagEvent(canonicalName, mediaId, entityId, null, tagType));
        }
        Function1 callback = onEventCallback;
        HashtagEvent event = new HashtagEvent();
        event.hashtag = hashtag;
        callback.invoke(event);
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                .getBoolean(36317307152638328L)) {
            DeviceInfo.INSTANCE.logTopic(session, MediaUtils.getFirstPart(mediaId), "topic_tag_media_id");
        }
        // The tag page opens only when the search query differs from the canonical name. The
        // community vote is submitted first.
        if (!Objects.equals(queryText, canonicalName)) {
            boolean withMediaId = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                    .getBoolean(36329955830818911L);
            updateCommunityVote(mediaId, canonicalName);
            ActionHandler15 api = postApi;
            if (entryPoint == null) {
                tagEntryPoint = "tags";
            }
            String sourceMediaId;
            if (withMediaId) {
                sourceMediaId = MediaUtils.getFirstPart(mediaId);
                if (sourceMediaId.length() == 0) {
                    sourceMediaId = null;
                }
            } else {
                sourceMediaId = null;
            }
            // A null entry point becomes "tags". Live chat hashtags request the "LIVE_CHATS"
            // channel.
            api.openTagPage(canonicalName, tagEntryPoint, entityId, null, sourceMediaId, null, null,
                    hashtag.isLiveChat ? "LIVE_CHATS" : noChannel, EmptyList2.INSTANCE, withMediaId);
        }
        CarouselSwipeType signalType = CarouselSwipeType.HASHTAG_CLICK;
        BrowserLogger.dispatchSignal(session, analyticsModule, AdRequestContext.empty(), signalType, mediaId);
    }

    @Override
    public final void showFollowToast(ToastContent content, String userId, String username, String mediaId,
            String rankingToken, String sourceId, Function0 onFollowed, Function0 onDismissed, boolean fromFeed) {
        PostToastHelper helper = toastHelper;
        String title = content.title;
        String subtitle = content.subtitle;
        String actionText = content.actionText;
        FollowAction action = new FollowAction(this, userId, mediaId, rankingToken, sourceId, username, onFollowed,
                fromFeed);
        CoroutineScopeHolder scope = helper.scope;
        PostToastHelper$showActionToast$2 task = new PostToastHelper$showActionToast$2(helper, title, actionText,
                subtitle, "follow_required", null, action, onDismissed);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void showFriendsToast(String title, String subtitle, String actionText, Function0 onAction) {
        PostToastHelper helper = toastHelper;
        DismissCallback onDismiss = new DismissCallback(3);
        CoroutineScopeHolder scope = helper.scope;
        PostToastHelper$showActionToast$2 task = new PostToastHelper$showActionToast$2(helper, title, actionText,
                subtitle, "threads_friends_list_full", null, onAction, onDismiss);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void showAlertToast(String message) {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        SaveToastAction task = new SaveToastAction(helper, message, null, 7);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onSettingTap(String mediaId, String settingId) {
        Function1 callback = onEventCallback;
        SettingTapEvent event = new SettingTapEvent();
        event.mediaId = mediaId;
        event.settingId = settingId;
        callback.invoke(event);
    }

    @Override
    public final void onSettingToggle(String mediaId, String newState) {
        Function1 callback = onEventCallback;
        SettingToggleEvent event = new SettingToggleEvent();
        event.mediaId = mediaId;
        event.newState = newState;
        callback.invoke(event);
    }

    @Override
    public final void openHiddenWordsSettings(TombstoneKind kind, String mediaId) {
        if (kind != null && kind.ordinal() == 2) {
            UserSession session = userSession;
            AnalyticsLogger10 module = analyticsModule;
            AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                    .createEvent("threads_settings_hidden_words_click");
            if (event.isSampled()) {
                event.putString("clicked_button", "manage_hidden_words_settings");
                event.putString("module", module.getModuleName());
                event.logEvent();
            }
            GarvoriaObjectSet objectSet = GarvoriaRegistry.get(session, false);
            SheetHeaderConfig header = new SheetHeaderConfig(null, null, null, null, null, null, null, null, false,
                    false, false);
            BottomSheetConfig sheetConfig = new BottomSheetConfig(header, null, null, null, null, null, null, null,
                    null, null);
            AbstractMap params = new LinkedHashMap<>();
            Boolean useCache = true;
            // Bit 0 records that the one required parameter was given. The guard throws only when
            // that bit is still clear.
            BitSet requiredParams = new BitSet(1);
            params.put("is_garvoria_playground", false);
            requiredParams.set(0);
            if (requiredParams.nextClearBit(0) < 1) {
                throw new IllegalStateException("Missing required params");
            }
            AbstractMap cacheParams = new LinkedHashMap<>();
            // Only parameters whose names are in the custom filters set are copied into the cache
            // parameters.
            for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) params.entrySet()) {
                Object key = entry.getKey();
                if (CustomFiltersParams.NAMES.contains(key)) {
                    cacheParams.put(entry.getKey(), entry.getValue());
                }
            }
            java.util.Map screenParams = MapFactory.immutableCopy(params);
            new GarvoriaRequest2(useCache, null, "com.garvoria.www.threads.settings.custom_filters", null, null,
                    screenParams, cacheParams, null, 719983200, 0L, true)
                    .show(context, objectSet, Arrays.copyOf(new GarvoriaScreenConfig[]{sheetConfig}, 1));
            return;
        }
    }

    @Override
    public final void showHiddenPost(TombstoneKind kind, String mediaId) {
        if (kind != null && kind.ordinal() == 1) {
            UserSession session = userSession;
            AnalyticsLogger10 module = analyticsModule;
            AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                    .createEvent("threads_settings_hidden_words_click");
            if (event.isSampled()) {
                event.putString("clicked_button", "show_hidden_post");
                event.putString("module", module.getModuleName());
                event.logEvent();
            }
            Function1 callback = onEventCallback;
            HiddenPostEvent hiddenPostEvent = new HiddenPostEvent();
            hiddenPostEvent.mediaId = mediaId;
            hiddenPostEvent.replyId = null;
            hiddenPostEvent.rootId = null;
            hiddenPostEvent.position = -1;
            callback.invoke(hiddenPostEvent);
        }
    }

    @Override
    public final void onCommunityBadge(String mediaId, String userId, String username, String communityName,
            String communityId, int position, boolean openList, boolean isChampion) {
        String tagId = communityId;
        if (communityName != null) {
            UserSession session = userSession;
            AnalyticsLogger10 module = analyticsModule;
            String firstPart = MediaUtils.getFirstPart(mediaId);
            AnalyticsEvent3 event = EventLoggerFactory.create(module, session)
                    .createEvent("threads_community_media_badge_tap");
            NavigationEventBuilder builder = new NavigationEventBuilder(event, 743);
            if (builder.event.isSampled()) {
                builder.setModule(module.getModuleName());
                Number parsed = NumberParser.parseLong(firstPart);
                builder.setMediaId(parsed != null ? parsed.longValue() : 0L);
                builder.putEnum(BadgeType2.CHAMPION, "badge_type");
                builder.putBoolean("is_viewer_community_champion", isChampion);
                builder.putLong("community_canonical_tag_fbid",
                        communityId != null ? NumberParser.parseLongRadix(communityId, 10) : null);
                builder.logEvent();
            }
            if (!openList) {
                // A null community id is sent as an empty string.
                String resolvedId = communityId == null ? "" : tagId;
                postApi.openChampionProfile(userId, username, communityName, resolvedId, position);
                return;
            }
            postApi.openChampionList(position, userId, username, communityName, communityId == null ? "" : tagId, true,
                    false, false);
        }
    }

    @Override
    public final void onGearTap(String mediaId) {
        MediaItem12 media = ((AdsCache) postCache.getValue()).getMediaModel(mediaId);
        String noAuthor = null;
        String ownerId;
        Number parsedMediaId;
        Long authorId;
        if (media != null) {
            ItemSectionRecord metadata = media.metadata;
            ownerId = metadata.ownerId;
            parsedMediaId = NumberParser.parseLong(MediaUtils.getFirstPart(metadata.mediaKey));
            LinkedAccount account = metadata.linkedAccount;
            if (account != null) {
                authorId = NumberParser.parseLong(account.getUserId());
            } else {
                authorId = null;
            }
        } else {
            ownerId = null;
            parsedMediaId = null;
            authorId = null;
        }
        if (parsedMediaId != null) {
            UserSession session = userSession;
            AdsMetricsLogger.logGear(analyticsModule, session, authorId, ownerId == null ? "" : ownerId, "gear_tap",
                    parsedMediaId.longValue(), true);
        }
        postApi.openPostSettings(ownerId, parsedMediaId != null ? String.valueOf(parsedMediaId.longValue()) : null,
                authorId != null ? String.valueOf(authorId.longValue()) : noAuthor);
    }

    @Override
    public final void onMoreMenu(String mediaId, String authorId, String rankingToken, boolean fromUndo) {
        Function1 callback = onEventCallback;
        AnalyticsLogger10 module = analyticsModule;
        String moduleName = module.getModuleName();
        UfiSurface surface = !"ig_text_feed_timeline".equals(moduleName)
                && !"ig_text_feed_timeline_following".equals(moduleName) ? UfiSurface.PERMALINK_UFI
                        : UfiSurface.FEED_UFI;
        MoreMenuEvent event = new MoreMenuEvent();
        event.mediaId = mediaId;
        event.authorId = authorId;
        event.rankingToken = rankingToken;
        event.fromUndo = fromUndo;
        event.surface = surface;
        callback.invoke(event);
        if ("ig_text_feed_timeline".equals(module.getModuleName())) {
            UserSession session = userSession;
            if (TombstoneNux.shouldShow(session)) {
                TombstoneNux.markShown(session);
                postApi.showNux(BottomSheetKind.NOT_INTERESTED_TOMBSTONE, null, null);
            }
        }
    }

    @Override
    public final void onUfiOpen(String mediaId, boolean fromPermalink) {
        savePost(fromPermalink ? CardModelKind.PERMALINK_UFI : CardModelKind.FEED_UFI, mediaId);
    }

    @Override
    public final boolean onSaveLongPress(String mediaId, boolean fromPermalink) {
        UserSession session = userSession;
        if (!SaveGate.isEnabled(session)) {
            return false;
        }
        CardModelKind kind = fromPermalink ? CardModelKind.PERMALINK_UFI : CardModelKind.FEED_UFI;
        logPostEvent(mediaId, "save_long_press", 0);
        // Folders are fetched only when the session is not destroyed, the component is registered,
        // and no folder list is loaded yet.
        if (session.sessionState != SessionState.DESTROYED && ComponentRegistry.get(1432).getInstance() != null) {
            SaveFoldersRepository repository = SaveFoldersRepository.getInstance(session);
            if (repository.folders.getValue() == null) {
                repository.fetchFolders();
            }
        }
        postApi.openSaveFolders(mediaId, kind.name());
        return true;
    }

    @Override
    public final void onReplyMenu(String mediaId, String replyId, String rootId, int position) {
        Function1 callback = onEventCallback;
        HiddenPostEvent event = new HiddenPostEvent();
        event.mediaId = mediaId;
        event.replyId = replyId;
        event.rootId = rootId;
        event.position = position;
        callback.invoke(event);
    }

    @Override
    public final void onNoop10(String mediaId) {}

    @Override
    public final void onProgress(String mediaId, String communityId, List milestones, float progress) {
        ActionHandler15 api = postApi;
        EmptyList2 empty = EmptyList2.INSTANCE;
        api.openProgressSheet(ProgressKind.GRADUATION_PROGRESS, EntryPointSource2.GRADUATION_PROGRESS_SHEET,
                communityId, mediaId, milestones, empty, progress);
    }

    @Override
    public final void showProgressToast(String mediaId, String message) {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        SaveToastAction task = new SaveToastAction(helper, message, null, 3);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onVoteProgress(Countdown2 countdown, String mediaId) {
        if (countdown.type == ProgressKind.VOTING_PROGRESS) {
            UserSession session = userSession;
            CommunityVotingRepository repository = CommunityVotingRepository.getInstance(session);
            String tagName = countdown.mediaId;
            ItemStatus status = repository.findStatus(tagName, (java.util.Map) repository.votesState.getValue());
            // The vote state comes from the repository's status for the tag, and falls back to the
            // countdown's default flag when there is none.
            boolean voted = status != null ? status.isSet() : countdown.defaultFlag;
            Integer votingStatus = countdown.status;
            boolean flagged = countdown.flagged;
            boolean eligible = ThreadItemModelMapper.isEligibleForBadge(countdown, session, voted);
            Boolean hasVoted = countdown.hasVoted;
            // The last flag is true only when hasVoted is exactly false; null gives false.
            sendVoteShare(NominationFactory.create(votingStatus, flagged, eligible,
                    Boolean.valueOf(false).equals(hasVoted)), countdown.caption, tagName);
        }
        updateTags(mediaId, countdown.caption, countdown.mediaId);
    }

    @Override
    public final void onVoteShare(OverflowReason reason, Countdown2 countdown, String mediaId, Function1 onResult) {
        NominationStatus status = buildVoteAttachment(reason, countdown, true);
        if (status == null) {
            onResult.invoke(false);
            return;
        }
        LoggerKey key = new LoggerKey(status, reason);
        PostToastHelper helper = toastHelper;
        VoteShareAction action = new VoteShareAction(4, countdown, key, this);
        CoroutineScopeHolder scope = helper.scope;
        DeferredVoteAction task = new DeferredVoteAction(action, countdown, onResult, helper, null, 10);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void updateTags(String mediaId, String communityId, String tagName) {
        MediaOverrides overrides = MediaOverrides.INSTANCE;
        Function0 provider = searchContextProvider;
        SearchContext searchContext;
        String queryText;
        if (provider != null && (searchContext = (SearchContext) provider.invoke()) != null) {
            queryText = searchContext.queryText;
        } else {
            queryText = null;
        }
        if (!overrides.isSameTag(queryText, tagName)) {
            updateCommunityVote(mediaId, tagName);
            // The source media id is sent only when the config flag is on and the first part is
            // non-empty.
            boolean withMediaId = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false))
                    .getBoolean(36329955830818911L);
            ActionHandler15 api = postApi;
            String sourceMediaId = null;
            if (withMediaId) {
                String firstPart = MediaUtils.getFirstPart(mediaId);
                if (firstPart.length() != 0) {
                    sourceMediaId = firstPart;
                }
            }
            api.openTagPage(tagName, "tags", communityId, null, sourceMediaId, null, null, null, EmptyList2.INSTANCE,
                    withMediaId);
        }
    }

    @Override
    public final void onVoteShareAttachment(OverflowReason reason, Countdown2 countdown, String mediaId,
            Function1 onResult) {
        String attachmentMediaId = mediaId;
        NominationStatus status = buildVoteAttachment(reason, countdown, false);
        if (status == null) {
            onResult.invoke(false);
            return;
        }
        LoggerKey key = new LoggerKey(status, reason);
        UserSession session = userSession;
        VotingStore store = VotingStore.get(session);
        String tagName = countdown.mediaId;
        // Locale.ROOT keeps the key independent of the device language; for example " Cats " is
        // stored as "cats".
        store.entries.put(StringUtils3.trim(tagName).toString().toLowerCase(Locale.ROOT), key);
        PostToastHelper helper = toastHelper;
        // The attachment media id is kept only for the post vote share reason with its config flag
        // on. The share action still gets the original mediaId.
        if (reason != OverflowReason.POST_VOTE_SHARE_ATTACHMENT
                || !((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                        .getBoolean(2342173656534707259L)) {
            attachmentMediaId = null;
        }
        DeferredActionFunction onShare = new DeferredActionFunction(key, countdown, this, reason, mediaId, 2);
        VoteShareAction onDone = new VoteShareAction(5, onResult, countdown, this);
        CoroutineScopeHolder scope = helper.scope;
        VoteToastLambda task = new VoteToastLambda(helper, countdown, onShare, onDone, attachmentMediaId, null, 0);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onVoteDismiss(Countdown2 countdown, String mediaId) {
        postApi.openVoteDetails(countdown.caption, countdown.mediaId);
    }

    @Override
    public final void onExpandToggle(ExpansionKind kind, String mediaId, int position) {
        onEventCallback.invoke(new ExpansionEvent(kind, mediaId, position, false));
        if (kind == ExpansionKind.Expanded) {
            logPermalinkTap(mediaId, "see_more");
        }
    }

    @Override
    public final void onCollapse(ExpansionKind kind, String mediaId, int position) {
        onEventCallback.invoke(new ExpansionEvent(kind, mediaId, position, true));
    }

    @Override
    public final void onFilterTap(FilterOption option, String mediaId) {
        String optionType = option.type;
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        MediaItem3 media = (MediaItem3) AdsCache.forSession(session).getMediaModelByKey(FilterKey.KEY, mediaId);
        if (media != null) {
            AnalyticsEvent3 event = EventLoggerFactory.create(module, session).createEvent("barcelona_filter_option_tap");
            event.putString("module", module.getModuleName());
            TreeNode4 node = media.node;
            event.putLong("media_id", Long.parseLong(MediaUtils.getFirstPart(node.getStringField(3355))));
            event.putString("container_module", module.getModuleName());
            event.putString("filter_option_type", optionType);
            Class mediaClass = media.getClass();
            // Same node cache pattern as onSortTap: a sentinel means the author is missing, and
            // otherwise the wrapper is stored after the first lookup.
            Object cached = node.getObjectOfType(3599307, mediaClass);
            FilterNode wrapper = null;
            if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                TreeNode4 child = node.getNodeObject(3599307);
                if (child != null) {
                    wrapper = new FilterNode(null, child);
                }
                cached = wrapper;
                node.storeValue(mediaClass, wrapper, 3599307);
            }
            MediaItem3 author = (MediaItem3) cached;
            String authorMediaId;
            Long parsedAuthorId;
            if (author != null && (authorMediaId = author.node.getStringField(3355)) != null) {
                parsedAuthorId = NumberParser.parseLongRadix(authorMediaId, 10);
            } else {
                parsedAuthorId = null;
            }
            event.putLong("media_author_id", parsedAuthorId);
            event.putString("canonical_nav_chain", CanonicalNav.VALUE);
            event.logEvent();
        }
        Function1 callback = onEventCallback;
        FilterOptionEvent optionEvent = new FilterOptionEvent();
        optionEvent.option = option;
        callback.invoke(optionEvent);
    }

    @Override
    public final void onSortOptionTap(SortOption option, String mediaId) {
        String optionType = option.type;
        UserSession session = userSession;
        AnalyticsLogger10 module = analyticsModule;
        MediaItem3 media = (MediaItem3) AdsCache.forSession(session).getMediaModelByKey(SortOptionKey.KEY, mediaId);
        if (media != null) {
            AnalyticsEvent3 event = EventLoggerFactory.create(module, session).createEvent("barcelona_sort_option_tap");
            event.putString("module", module.getModuleName());
            String navChain = DeviceInfo.INSTANCE.getSessionId();
            event.putString("nav_chain", navChain == null ? "" : navChain);
            TreeNode4 node = media.node;
            event.putLong("media_id", Long.parseLong(MediaUtils.getFirstPart(node.getStringField(3355))));
            event.putString("container_module", module.getModuleName());
            event.putString("sort_option_type", optionType);
            Class mediaClass = media.getClass();
            Object cached = node.getObjectOfType(3599307, mediaClass);
            SortNode wrapper = null;
            if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                TreeNode4 child = node.getNodeObject(3599307);
                if (child != null) {
                    wrapper = new SortNode(null, child);
                }
                cached = wrapper;
                node.storeValue(mediaClass, wrapper, 3599307);
            }
            MediaItem3 author = (MediaItem3) cached;
            String authorMediaId;
            Long parsedAuthorId;
            if (author != null && (authorMediaId = author.node.getStringField(3355)) != null) {
                parsedAuthorId = NumberParser.parseLongRadix(authorMediaId, 10);
            } else {
                parsedAuthorId = null;
            }
            event.putLong("media_author_id", parsedAuthorId);
            event.logEvent();
        }
        Function1 callback = onEventCallback;
        SortOptionEvent optionEvent = new SortOptionEvent();
        optionEvent.option = option;
        callback.invoke(optionEvent);
    }

    @Override
    public final void onStateChange(Boolean previous, Boolean current, String mediaId) {
        onEventCallback.invoke(new StateChangeEvent(previous, current, mediaId));
    }

    @Override
    public final void showMoreToast(String message) {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        SaveToastAction task = new SaveToastAction(helper, message, null, 8);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void showFinalToast() {
        PostToastHelper helper = toastHelper;
        CoroutineScopeHolder scope = helper.scope;
        ItemLambda task = new ItemLambda(helper, null, 27);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    @Override
    public final void onPivotTap(String mediaId, String pivotId) {
        postApi.openPivot(pivotId, mediaId);
    }

    @Override
    public final void onRightsNotice(String mediaId, String noticeMediaId, String targetUserId, List matchIds) {
        UserSession session = userSession;
        AnalyticsEvent3 event = EventLoggerFactory.create(analyticsModule, session)
                .createEvent("p92_rights_management_media_notice_click");
        NavigationEventBuilder builder = new NavigationEventBuilder(event, 633);
        if (builder.event.isSampled()) {
            // The viewer id and the media id's first part are parsed as longs.
            builder.putLong("ig_user_id", Long.parseLong(session.userId));
            Long parsedMediaId = Long.parseLong(MediaUtils.getFirstPart(mediaId));
            builder.putLong(StringLookup4.lookupString(78), parsedMediaId);
            builder.logEvent();
        }
        Context currentContext = context;
        if (currentContext instanceof Activity) {
            GarvoriaRequest2 request;
            GarvoriaObjectSet objectSet;
            GarvoriaScreenConfig[] screenConfigs;
            GarvoriaScreenConfig screenConfig;
            if (matchIds != null) {
                AbstractMap params = new LinkedHashMap<>();
                Boolean useCache = true;
                BitSet requiredParams = new BitSet(1);
                params.put("match_ids", matchIds);
                requiredParams.set(0);
                if (requiredParams.nextClearBit(0) < 1) {
                    throw new IllegalStateException("Missing required params");
                }
                AbstractMap cacheParams = new LinkedHashMap<>();
                for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) params.entrySet()) {
                    Object key = entry.getKey();
                    if (MediaMatchesParams.NAMES.contains(key)) {
                        cacheParams.put(entry.getKey(), entry.getValue());
                    }
                }
                java.util.Map screenParams = MapFactory.immutableCopy(params);
                request = new GarvoriaRequest2(useCache, null,
                        "com.garvoria.www.screen_query.RightsManagerIGNotificationMediaLevelMatchesBottomSheetScreenQuery",
                        null, null, screenParams, cacheParams, null, 719983200, 0L, true);
                objectSet = GarvoriaRegistry.get(session, false);
                screenConfigs = new GarvoriaScreenConfig[1];
                Boolean noDim = false;
                screenConfig = new BottomSheetStyle(null, null, noDim, null, null, null, 1.0F, 1.0F, false, false,
                        false, true, false, false);
            } else {
                // Without both navigation targets, the missing values are reported without an
                // error and no screen opens.
                if (noticeMediaId == null || targetUserId == null) {
                    ConfigManager.INSTANCE.reportWithoutError(Constants2.ONE, "media_notice_missing_navigation_target",
                            new MediaNoticeError(noticeMediaId, targetUserId, 1));
                    return;
                }
                // Of the five parameters, only the media id and target user are set; the others
                // are null.
                Pair2[] pairs = new Pair2[5];
                String firstKey = StringTable4.lookupString(3);
                pairs[0] = new Pair2(firstKey, null);
                pairs[1] = new Pair2("is_go_dark_summary", null);
                pairs[2] = new Pair2("media_id", noticeMediaId);
                String targetKey = StringTable2.lookupString(349);
                pairs[3] = new Pair2(targetKey, targetUserId);
                pairs[4] = new Pair2("tuuid", null);
                java.util.Map pairMap = MapFactory.mapOf(pairs);
                AbstractMap params = new LinkedHashMap<>();
                Boolean useCache = true;
                params.putAll(pairMap);
                if (new BitSet(0).nextClearBit(0) < 0) {
                    throw new IllegalStateException("Missing required params");
                }
                AbstractMap cacheParams = new LinkedHashMap<>();
                // Only parameters whose names are in that screen's set are copied into the cache
                // parameters.
                for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) params.entrySet()) {
                    Object key = entry.getKey();
                    if (RidgeInfoParams.NAMES.contains(key)) {
                        cacheParams.put(entry.getKey(), entry.getValue());
                    }
                }
                java.util.Map screenParams = MapFactory.immutableCopy(params);
                request = new GarvoriaRequest2(useCache, null, "com.garvoria.www.screen_query.rights_manager.ig.ridge_info",
                        null, null, screenParams, cacheParams, null, 719983200, 0L, true);
                objectSet = GarvoriaRegistry.get(session, false);
                screenConfigs = new GarvoriaScreenConfig[1];
                screenConfig = new BottomSheetConfig(null, null, null, null, null, null, null, null, null, null);
            }
            screenConfigs[0] = screenConfig;
            request.show(currentContext, objectSet, Arrays.copyOf(screenConfigs, 1));
            return;
        }
    }

    @Override
    public final Function0 registerCallback(SearchHolder holder, String mediaId) {
        commentTargets.put(mediaId, holder);
        return new RegisterCallback(this, holder, mediaId, 2);
    }
}
