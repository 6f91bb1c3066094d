/*
 * Logs one of several analytics events as a Kotlin Function0, with the branch picked by kind and
 * the three Object fields cast to whatever types that branch needs. Most branches build an event
 * through a factory and a logger helper, and only when the event reports itself sampled do they
 * fill in fields and call logEvent. Several branches then do follow-up work whether or not the
 * event was sampled: opening post capture, reporting an error, invoking a callback, or passing a
 * field to CollectionUtils4.consume. Cases 10 and 12 compute and return a value instead of
 * Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Logs an analytics event for one of several UI actions; {@code kind} selects the action.
 */
public final class EventLogTask2 extends BaseFunction implements Function0 {
    /**
     * Holds a different type for each kind, and invoke casts it without checking, so building this
     * task with a kind whose expected types don't match gives a ClassCastException at invoke time.
     */
    public final Object payload;
    /**
     * Like payload, it has no fixed type: depending on kind it is a ModuleInfo, a MediaItem12, an
     * EntrySource, a ChatSession2, a CaptureSuccess or another object.
     */
    public final Object source;
    /**
     * Often the session or view model the event is logged against, for example a UserSession,
     * SessionContext6 or LiveChatHubViewModel, depending on kind.
     */
    public final Object owner;
    /**
     * Values 0 through 12 each have their own case, and any other value, including negatives, runs
     * the default branch.
     */
    public final int kind;

    /**
     * The parameter order (kind, owner, source, payload) differs from the order of the assignments
     * below, so callers must pass objects in parameter order.
     */
    public EventLogTask2(int kind, Object owner, Object source, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The default branch comes first in the source, but Java matches the numbered cases first
        // whatever their position, so default runs only for kinds outside 0 to 12.
        switch (this.kind) {
            default: {
                UserSession userSession = (UserSession) this.owner;
                ModuleInfo moduleInfo = (ModuleInfo) this.source;
                // Reads a typed graph node from the media item, then the sponsor field within it,
                // which feeds the sponsor id below.
                TreeNode4 treeNode = ((MediaItem12) this.payload).getGraphNode(-1636816179, "itas-android");
                TreeNode4 sponsorNode = treeNode.withFieldAt(-1579247266);
                // Turns the sponsor field's entries into a String array, of which only the first
                // element is used.
                String[] sponsorIds = ArrayHelpers.toStringArray(new TreeFieldIterable(sponsorNode));
                Preconditions.checkIndex(sponsorIds, 0);
                String firstSponsorId;
                Long sponsorId;
                // The length check comes before indexing, so an empty array gives a null sponsor
                // id instead of an exception. For example, {"123", "456"} gives 123, and {} or
                // {null} gives null.
                if (sponsorIds.length != 0 && (firstSponsorId = sponsorIds[0]) != null) {
                    sponsorId = NumberParser.parseLong(firstSponsorId, 10);
                } else {
                    sponsorId = null;
                }
                // Builds the event for every call, but no field is written unless the event is
                // sampled.
                AnalyticsEvent3 event = EventLoggerFactory.create(moduleInfo, userSession).newEvent("ig_branded_content_event");
                if (event.isSampled()) {
                    // variant codes 24 and 26 select the rendered and tapped disclosure events
                    int variant = EventVariants.variantCode.intValue();
                    // Any variant other than 24 or 26 logs the event name
                    // "paid_partnership_label_impression".
                    event.putString("event_name",
                            variant != 24
                            ? variant != 26 ? "paid_partnership_label_impression" : "disclosure_entrypoint_tapped"
                            : "disclosure_entrypoint_rendered");
                    event.putLong("user_ig_id", NumberParser.parseLongOrNull(userSession.userId));
                    event.putString("media_id", AppUtils.getTreeStringValueAlt(treeNode, 0x1E7));
                    event.putString("event_source", "feed_timeline");
                    // The sponsor id is written only if one was found, so events for media without
                    // a sponsor entry leave sponsor_ig_id out.
                    if (sponsorId != null) {
                        event.putLong("sponsor_ig_id", CoreUtils.toLong(sponsorId));
                    }
                    event.logEvent();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                GraphQLData data = ((MediaItem12) this.source).getGraphNode(-584012809, "ig4a-instagram-schema");
                UserSession userSession = ((CarouselViewModel) this.owner).userSession;
                // Returns the built settings config, not Unit, so callers of kind 12 get a value
                // from invoke. The module name comes from payload and the session from the
                // carousel view model in owner.
                return SettingsConfigBuilder.INSTANCE.buildConfig(userSession, new SettingsInput(data), ModifierChain2.getModuleName2(this.payload));
            }
            case 11: {
                // Uses the same fixed placement for every kind 11 call, and it is passed to the
                // post-tap variant logging below.
                Placement placement = Placement.PRODUCT_PAGE;
                UserSession userSession = (UserSession) this.payload;
                NavigationEventBuilder event = EventLogger.createEntry(
                        EventLoggerFactory.create((ModuleInfo) this.source, userSession).newEvent("ig_bsl_download_link_tap"), 304);
                if (EventLogger.isSampled(event)) {
                    ApiParamsBuilder.logBslAvailable(event, userSession);
                    ApiParamsBuilder.logPostTapVariant(placement, event);
                    event.putObject(GrowthCampaign.IG_BASEL_REELS_POST_CAPTURE_RETENTION, "growth_campaign_type");
                    event.putString("attribution_type", "update_edits_modal");
                    event.logEvent();
                }
                // Runs after the sampling check, so the post-capture screen opens even when the
                // tap event is not logged.
                CarouselPostCaptureHelper.INSTANCE.launchPostCapture((Context) this.owner, userSession, "feed_carousel_post_capture_entrypoint");
                return Unit.INSTANCE;
            }
            case 10: {
                ActivityIconProvider iconProvider = (ActivityIconProvider) this.payload;
                Integer position = (Integer) this.owner;
                // Kind 10 logs nothing and returns the icon computed from the media's graph node,
                // the provider and the position held in owner.
                return ActivityIconProvider.getActivityIcon(((MediaItem12) this.source).getGraphNode(2007895911, "itas-android"), iconProvider, position);
            }
            case 9: {
                FlaggedState state = (FlaggedState) this.payload;
                // When logging is suppressed, this branch skips both the event and the
                // invokeFunction1 call on source and just returns Unit.
                if (!((BaseState) state).loggingSuppressed) {
                    FoundingMemberBadge badge = (FoundingMemberBadge) this.owner;
                    MemberContext memberContext = badge.memberContext;
                    if (memberContext != null) {
                        String badgeId = badge.badgeId;
                        BadgeType badgeType = badge.badgeType;
                        Preconditions.requireNonNull(badgeId);
                        Preconditions.requireNonNullValue(badgeType);
                        // The badge id must parse as a number. If it doesn't, the share-tap event
                        // is skipped but the callback at the end of this branch still runs.
                        Long communityId = NumberParser.parseLongOrNull(badgeId);
                        if (communityId != null) {
                            UserSession userSession = memberContext.userSession;
                            NavigationEventBuilder event = EventLogger.createEntry(
                                    EventLoggerFactory.create(memberContext.actionContext, userSession)
                                            .newEvent("threads_community_founding_member_share_tap"), 741);
                            if (EventLogger.isSampled(event)) {
                                CommunityLogUtils.setCommunityTagId(event, communityId);
                                event.putObject(badgeType, "badge_type");
                                ViewHelpers2.logModuleName(event, memberContext.actionContext);
                                event.logEvent();
                            }
                        }
                    }
                    // Runs for every unsuppressed state, even when memberContext is null or the
                    // badge id did not parse.
                    EventLogger.invokeFunction1(this.source, state);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SessionContext6 sessionContext = (SessionContext6) this.owner;
                ModuleInfo moduleInfo = (ModuleInfo) this.source;
                // Unwraps payload into a search-results state, whose banner may be null, and then
                // the community tag id is logged as null.
                CommunityBadge2 banner = ((SerpUiState) CollectionUtils4.unwrapValue(this.payload)).banner;
                String tagFbid = banner != null ? banner.tagFbid : null;
                // The tab type is always TRENDING in this branch, whatever tab the banner came
                // from.
                RenderedItem tabType = RenderedItem.TRENDING;
                Preconditions.requireNonNull(sessionContext);
                NavigationEventBuilder event = EventLogger.createEntry(
                        EventLoggerFactory.create(moduleInfo, sessionContext).newEvent("threads_community_tab_tap"), 744);
                if (EventLogger.isSampled(event)) {
                    ViewHelpers2.logModuleName(event, moduleInfo);
                    event.putObject(tabType, "tab_type");
                    event.putNullable("community_tag_fbid", LayoutInflaterUtils.parseLongString(tagFbid));
                    event.logEvent();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SerpViewModel3 viewModel = (SerpViewModel3) this.owner;
                ((ProviderBase) viewModel.serpEventLogger).tracker.reset();
                SearchLogger searchLogger = viewModel.searchLogger;
                String searchType = viewModel.searchType;
                String serpSessionId = viewModel.serpSessionId;
                String sortOption = viewModel.sortOption;
                String query = viewModel.query;
                // The serp session id and sort option are checked before the event is built, so a
                // failing check stops the event and the error report below.
                Preconditions.requireNonNullValue(serpSessionId);
                Preconditions.requireNonEmpty(sortOption);
                NavigationEventBuilder event = EventLogger.createEntry(
                        searchLogger.analyticsLogger.newEvent("threads_serp_try_again_impression"), 926);
                if (EventLogger.isSampled(event)) {
                    event.setSearchSessionId(searchType);
                    event.putString("serp_session_id", serpSessionId);
                    event.putString("serp_type", sortOption);
                    event.setNavChain(ApiParamsBuilder.getActiveSessionIdForLog(event, searchLogger.searchSource));
                    event.putString("query_text", query);
                    event.logEvent();
                }
                // Runs after the sampling check, so the error is reported whether or not the
                // impression was logged.
                ErrorReporter8 reporter = (ErrorReporter8) this.source;
                ErrorReporter8.report((ErrorSource) this.payload, reporter, "error", 0);
                return Unit.INSTANCE;
            }
            case 6: {
                MediaTextHolder holder = (MediaTextHolder) this.payload;
                // Both the holder and its media id must be non-null, otherwise nothing is logged.
                if (holder != null) {
                    String mediaId = holder.mediaId;
                    if (mediaId != null) {
                        SessionContext6 sessionContext = (SessionContext6) this.owner;
                        ModuleInfo moduleInfo = (ModuleInfo) this.source;
                        NavigationEventBuilder event = EventLogger.createEntry(
                                InteropUtils.createRequest(moduleInfo, sessionContext).newEvent("barcelona_live_event_spotlight_impression"), 77);
                        if (EventLogger.isSampled(event)) {
                            String firstPart = MediaUtils.getFirstPart(mediaId);
                            // Only the first part of the media id is logged. An empty first part
                            // is turned into "0" and logged as 0, and a non-numeric one makes
                            // Long.parseLong throw NumberFormatException.
                            CoreUtils.setLongField(event, Long.parseLong(firstPart.length() == 0 ? "0" : firstPart));
                            event.setNavChain(ApiParamsBuilder.getActiveSessionIdForLog(event, moduleInfo));
                            event.logEvent();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UserSession userSession = (UserSession) this.owner;
                ModuleInfo moduleInfo = (ModuleInfo) this.source;
                String label = ((PermalinkModel) this.payload).label;
                // Checks the session, module and label together before the label is used to look
                // up cached media.
                CollectionUtils4.requireAllNonNull(userSession, moduleInfo, label);
                MediaItem12 media = CollectionUtils4.findMedia(userSession, label);
                if (media != null) {
                    MediaMetadata metadata = media.metadata;
                    // Parses the metadata's authorIdString, and the event is skipped when the
                    // media is missing or this parse gives null.
                    Long mediaId = InteropHelpers.parseLongKey(metadata.authorIdString);
                    if (mediaId != null) {
                        NavigationEventBuilder event = EventLogger.createEntry(
                                EventLoggerFactory.create(moduleInfo, userSession)
                                        .newEvent("threads_unavailable_replies_disclaimer_learn_more_tap"), 967);
                        if (EventLogger.isSampled(event)) {
                            CoreUtils.setModuleName(event, moduleInfo);
                            event.setMediaId(mediaId);
                            LinkedAccount author = metadata.author;
                            // A missing author gives a null media_author_id rather than skipping
                            // the event.
                            Long authorId = author != null ? InteropHelpers.getDurationMillis(author) : null;
                            event.putNullable("media_author_id", authorId);
                            event.logEvent();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((ChatSession2) this.source).clearPending(0);
                LiveChatHubViewModel viewModel = (LiveChatHubViewModel) this.owner;
                viewModel.logInboxExit("user_navigated_away");
                UserSession userSession = viewModel.userSession;
                ModuleInfo inboxModule = viewModel.inboxModule;
                Preconditions.checkIndex(userSession, 0);
                NavigationEventBuilder event = EventLogger.createEntry(
                        CoreUtils.obtainViewState(inboxModule, userSession).newEvent("threads_message_back_button_tap"), 852);
                if (EventLogger.isSampled(event)) {
                    ViewHelpers2.logModuleName(event, inboxModule);
                    event.putString("dest_module", "ig_text_feed_timeline");
                    event.logEvent();
                }
                // Runs after the event, whether or not it was sampled.
                CollectionUtils4.consume(this.payload);
                return Unit.INSTANCE;
            }
            case 3: {
                ArchiveHost host = (ArchiveHost) this.owner;
                UserSession userSession = host.userSession;
                ActionContext actionContext = host.actionContext;
                String mediaId = host.mediaId;
                CollectionUtils4.requireAllNonNull(userSession, actionContext, mediaId);
                // Looks up the cached media by the host's media id, and a miss skips the event but
                // not the callback below.
                MediaItem12 media = CollectionUtils4.findMedia(userSession, mediaId);
                if (media != null) {
                    GraphQLData data = media.getGraphNode(1298458216, "itas-android");
                    // The event is logged only when this key from the graph node parses to a
                    // number, while the author id read next may be null.
                    Long mediaPk = NumberParser.parseLongOrNull(AppUtils.getTreeStringValueAlt(data, 0x1DC));
                    if (mediaPk != null) {
                        Long authorId = InteropHelpers.parseLongValue(ViewUtils.readString(data));
                        NavigationEventBuilder event = EventLogger.createEntry(
                                EventLoggerFactory.create(actionContext, userSession).newEvent("barcelona_tags_participation_entrypoint_tap"),
                                121);
                        if (EventLogger.isSampled(event)) {
                            event.setNavChain(ApiParamsBuilder.getActiveSessionIdForLog(event, actionContext));
                            event.setMediaId(mediaPk);
                            event.putNullable("media_author_id", authorId);
                            InteropUtils.putRankingToken(event, data);
                            event.logEvent();
                        }
                    }
                }
                ((Function1) this.payload).invoke(((CaptureSuccess) this.source).value);
                return Unit.INSTANCE;
            }
            case 2: {
                BindingHost host = (BindingHost) this.payload;
                // source is unwrapped into a nullable attribution media id, and a null id is
                // logged as a null field.
                String attributionMediaId = (String) CollectionUtils4.unwrapValue(this.source);
                UserSession userSession = host.userSession;
                ActionContext actionContext = host.actionContext;
                String mediaId = host.mediaIdProvider.getMediaId();
                // An empty media id from the provider fails this check before any event is built.
                Preconditions.requireNonEmpty(mediaId);
                NavigationEventBuilder event = EventLogger.createEntry(
                        EventLoggerFactory.create(actionContext, userSession).newEvent("threads_thumbnail_tap"), 960);
                if (EventLogger.isSampled(event)) {
                    ViewHelpers2.logModuleName(event, actionContext);
                    event.putObject(ThumbnailType.REPLY_HINT, "thumbnail_type");
                    // Logs only the first part of the media id, converted to a long.
                    CoreUtils.setLongField(event, ApiParamsBuilder.parseLongOrZero(MediaUtils.getFirstPart(mediaId)));
                    event.putNullable("attribution_media_id", attributionMediaId != null ? InteropHelpers.parseLongKey(attributionMediaId) : null);
                    event.logEvent();
                }
                // Here it is owner, not payload, that is passed to consume, and this runs after
                // the sampling check.
                CollectionUtils4.consume(this.owner);
                return Unit.INSTANCE;
            }
            case 1: {
                SessionContext6 sessionContext = (SessionContext6) this.owner;
                ModuleInfo moduleInfo = (ModuleInfo) this.source;
                NavigationEventBuilder event = EventLogger.createEntry(
                        RequestUtils.createRequest(moduleInfo, sessionContext).newEvent("threads_location_permission_consent_tap"), 834);
                if (EventLogger.isSampled(event)) {
                    // Writes the module name and sets the navigation chain from the session id the
                    // helper returns.
                    event.setNavChain(UiHelpers.setModuleNameAndGetSession(event, moduleInfo));
                    event.logEvent();
                }
                // Runs whether or not the consent tap event was sampled.
                CollectionUtils4.consume(this.payload);
                return Unit.INSTANCE;
            }
            case 0: {
                SessionContext6 sessionContext = (SessionContext6) this.owner;
                EntrySource entrySource = (EntrySource) this.source;
                TargetUser targetUser = (TargetUser) this.payload;
                NavigationEventBuilder event = EventLogger.createEntry(
                        EventLoggerFactory.create(AccountLoggers.INSTANCE, sessionContext).newEvent("ig_aigm_account_event"), 296);
                if (EventLogger.isSampled(event)) {
                    event.putObject(ImpressionEvent.TAP_LEARN_MORE, "event_action");
                    event.putObject(entrySource, "source");
                    // A null target user logs only the action and the entry source, and the
                    // disclosure status is added only when it is non-null.
                    if (targetUser != null) {
                        event.putNullable("target_user_id", DisclosureUtils.readLongValue(targetUser));
                        DisclosureStatus disclosureStatus = DisclosureUtils.getDisclosureStatus(targetUser);
                        if (disclosureStatus != null) {
                            event.putObject(disclosureStatus, StringTable.get(2854));
                        }
                    }
                    event.logEvent();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
