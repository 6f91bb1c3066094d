/*
 * Builds and publishes the state of a post media viewer: which posts or items are shown, their
 * counts, like and reply details, and an author header. The entry point is publishState, reached
 * through refreshState and onPostChanged. It first checks whether the selected item should be
 * shown as a link attachment. Otherwise it resolves the items from the post queue, from the post's
 * carousel children, or from a single item, and passes each video through remapItem. publishState
 * swaps the viewer state with compareAndSet retry loops, may replace postQueue with a shortened
 * queue, and then sets the header from createMediaHeader. The other methods read that state back:
 * ids, tags, media ids and view duration.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.SportTeam;
import com.dalnera.barcelona.save.data.SaveRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.mediatype.ProductType;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PostState extends ApplicationViewModel implements PostViewerContract {
    /**
     * Wall-clock start used by getViewDurationMillis when useViewTimer is false; the view time is
     * then the current time minus this value.
     */
    public long startTimeMillis;
    public ReplyController replyController;
    public ViewerLogger viewerLogger;
    /**
     * Ordered post and item references for the viewer. buildQueueItems may replace it with a
     * shorter copy, so read it after that call rather than caching it across one.
     */
    public PostQueue postQueue;
    /**
     * Running timer read by getViewDurationMillis when useViewTimer is true; it holds time
     * accumulated so far plus an optional start mark taken from its own clock.
     */
    public ElapsedTimer viewTimer;
    public VideoController videoController;
    public AudioController audioController;
    public ShareSheetController shareSheetController;
    public MediaDownloader mediaDownloader;
    public SaveRepository saveRepository;
    public PostFetcher postFetcher;
    public UserSession userSession;
    public MediaLookup mediaLookup;
    public AnalyticsModule analyticsModule;
    public Integer surfaceType;
    public String initialPostId;
    public String initialItemId;
    public String entryPoint;
    public Map extras;
    public Set seenPostIds;
    public Set loggedPostIds;
    public MediaDimensions mediaDimensions;
    /**
     * Handle of the running load. loadPost starts a new one only when this is null or no longer
     * active, so repeated calls during a load do nothing.
     */
    public BackgroundTask loadTask;
    public MutableObservableValue mutableLoadingState;
    public MutableObservableValue mutableErrorState;
    public MutableObservableValue mutableEventState;
    /**
     * Written by publishState through compareAndSet retry loops; the getters in this class read
     * viewerState instead.
     */
    public MutableObservableValue mutableViewerState;
    public MutableObservableValue mutableHeaderState;
    public MutableObservableValue mutableSelectedItemId;
    public ObservableValue loadingState;
    public ObservableValue errorState;
    public ObservableValue eventState;
    public ObservableValue viewerState;
    public ObservableValue headerState;
    public ObservableValue selectedItemId;
    public ObservableValue scrollState;
    public boolean initialized;
    /**
     * Chooses the time source for getViewDurationMillis: the viewTimer when true, startTimeMillis
     * otherwise.
     */
    public boolean useViewTimer;

    // Keeps a video item only when its place (quoted post or not) fits its long-form type.
    private final ViewerItem remapItem(ViewerItem item, TextPostInfo info) {
        // Anything that is not a video passes through unchanged. For a video the result is the
        // item itself, null (the caller drops the item), or a rebuilt copy with new width and
        // height.
        if (item instanceof VideoViewerItem) {
            VideoViewerItem result = null;
            MediaItem quoted;
            String quotedId;
            if (info != null) {
                quoted = info.getQuotedPost();
                if (quoted != null) {
                    quotedId = quoted.data.id;
                } else {
                    quotedId = null;
                }
            } else {
                quoted = null;
                quotedId = null;
            }
            VideoViewerItem video = (VideoViewerItem) item;
            String itemId = video.id;
            // A video counts as in the quoted post when its id is the quoted post's own id. If
            // not, it counts when the id matches one of the quoted post's children.
            boolean areEqual = Objects.equals(quotedId, itemId);
            int zero = 0;
            int inQuoted;
            matchQuoted: {
                if (!areEqual) {
                    searchQuoted: {
                        if (quoted != null) {
                            List children = quoted.data.children;
                            // An empty child list is skipped the same way as a null one, which
                            // leaves inQuoted at 0.
                            if (children != null && (!(children instanceof Collection) || !children.isEmpty())) {
                                Iterator iterator = children.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break searchQuoted;
                                    }
                                } while (!IteratorHelpers.nextMediaItem(iterator).data.id.equals(itemId));
                                inQuoted = 1;
                                break matchQuoted;
                            }
                        }
                    }
                    inQuoted = 0;
                } else {
                    inQuoted = 1;
                }
            }
            MediaItem shared;
            String sharedId;
            if (info != null) {
                shared = info.getSharedPost();
                if (shared != null) {
                    sharedId = shared.data.id;
                } else {
                    sharedId = null;
                }
            } else {
                shared = null;
                sharedId = null;
            }
            // The same test is run against the shared post. A match there leaves the labeled block
            // with inQuoted unchanged.
            matchShared: {
                if (!Objects.equals(sharedId, itemId)) {
                    searchShared: {
                        if (shared != null) {
                            List children = shared.data.children;
                            if (children != null && (!(children instanceof Collection) || !children.isEmpty())) {
                                Iterator iterator = children.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break searchShared;
                                    }
                                } while (!IteratorHelpers.nextMediaItem(iterator).data.id.equals(itemId));
                                break matchShared;
                            }
                        }
                    }
                    // The video belongs to neither the quoted nor the shared post, so it is kept
                    // as it is.
                    if (inQuoted == 0) {
                        return item;
                    }
                }
            }
            MediaInfo media = video.media;
            // The video goes on only when long-form and quoted agree. A long-form video in the
            // quoted post (1 == 1) goes on, and so does a non-long-form video in the shared post
            // (0 == 0). A long-form video in the shared post, or a non-long-form one in the quoted
            // post, falls to return null and is dropped.
            if (inQuoted == (media.productType == ProductType.LONGFORM ? 1 : zero)) {
                if (inQuoted == 0) {
                    // When the match came from the shared post, it becomes the container whose
                    // dimensions are read below.
                    quoted = shared;
                }
                Integer width;
                Integer height;
                // The matching child's original size is preferred over the container's. When no
                // child has the id, the container's own original width and height are used.
                if (quoted != null) {
                    List children = quoted.data.children;
                    if (children != null) {
                        Iterator iterator = children.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((MediaItem) candidate).data.id.equals(itemId));
                        MediaItem child = (MediaItem) candidate;
                        if (child != null) {
                            quoted = child;
                        }
                    }
                    MediaData data = quoted.data;
                    width = data.originalWidth;
                    height = data.originalHeight;
                } else {
                    width = null;
                    height = null;
                }
                MediaDimensions dimensions = MediaSizing.computeDimensions(media, width, height);
                int displayMode = MediaSizing.getDisplayMode(userSession, media, dimensions).intValue();
                // Display mode 1 rebuilds the item with the computed size, mode 2 leaves result
                // null so the item is dropped, and any other mode keeps the item unchanged.
                if (displayMode != 1) {
                    if (displayMode != 2) {
                        return item;
                    }
                } else {
                    int itemWidth = DimensionHelpers.getWidth(dimensions);
                    int itemHeight = ProfileHelpers.getHeight(dimensions);
                    String title = video.title;
                    ImmutableItemList captions = video.captions;
                    ImageUrl coverImageUrl = video.coverImageUrl;
                    boolean autoPlay = video.autoPlay;
                    PlaybackInfo playbackInfo = video.playbackInfo;
                    long timestamp = video.timestamp;
                    Integer startPosition = video.startPosition;
                    ImmutableItemList tags = video.tags;
                    LinkInfo linkInfo = video.linkInfo;
                    // Every field is copied from the original video except width and height, which
                    // come from the computed dimensions.
                    result = new VideoViewerItem(playbackInfo, linkInfo, coverImageUrl, media, startPosition, itemId, title,
                            captions, tags, itemWidth, itemHeight, timestamp, autoPlay);
                }
            }
            // Null here means the item is dropped: either the place-and-type check failed, or the
            // display mode was 2.
            return result;
        }
        return item;
    }

    /**
     * Returns null when the header is gated off, when the post is not found, or when the post has
     * no author. Otherwise it builds a collapsed author header with follow state, names, pictures,
     * link text and profile flags.
     */
    public static final AuthorHeaderState createMediaHeader(PostState v, String s) {
        UserSession session = v.userSession;
        Integer surfaceType = v.surfaceType;
        // True only when both the session and the surface type are non-null. It is compared below
        // against the author's verified, business and profile flags.
        boolean present = CommonHelpers.allNonNull(session, surfaceType);
        int enabled;
        // Feed surfaces and the alternate surface value always get a header. Any other surface
        // needs the mobile config check to pass.
        if (!SurfaceTypes.isFeedSurface(surfaceType) && surfaceType != IntegerEnums.ALTERNATE_VALUE) {
            boolean configOn = CommonHelpers.isMobileConfigEnabled(SessionConfigs.forSessionWithExposure(session, false), 36324406733523632L);
            enabled = 0;
            if (configOn) {
                enabled = 1;
            }
        } else {
            enabled = 1;
        }
        if (enabled == 0) return null;
        MediaItem byId = v.mediaLookup.findById(s);
        UserProfile profile;
        String text;
        if (byId != null) {
            profile = byId.data.author;
            text = PostHelpers.toStringOrNull(LinkUrlExtractor.extract(byId));
        } else {
            profile = null;
            text = null;
        }
        ObservableValue sf = v.viewerState;
        // The sponsor label comes from the viewer state as it is now. publishState sets the header
        // only after it has published the new state, so the label matches the post just shown.
        SponsorInfo adMetadata = ((ViewerState) sf.getValue()).sponsorInfo;
        String string = adMetadata != null ? adMetadata.label : null;
        if (byId != null && profile != null) {
            LinkInfo kn = LinkInfoMapper.map(LinkPreviewModels.from(byId));
            String adUsername;
            // A link match is kept only when the post has both link text and link info and the
            // link feature flag is on for the user; otherwise adUsername stays null.
            if (text != null && kn != null) {
                adUsername = LinkMatcher.INSTANCE.match(text, kn.url);
                if (adUsername == null || !LinkFeatureFlags.isEnabled(CommonHelpers.getUserContext(v.userSession, false))) {
                    adUsername = null;
                }
            } else {
                adUsername = null;
            }
            GraphQLData graph = byId.getGraphQLData(-356122114, "itas-android");
            QueryContext ctx = CommonHelpers.newQueryContext("itas-android", -356122114);
            LeadingContent imagesItem = null;
            // Leading content is parsed from the post's GraphQL data. It is left out whenever a
            // link match was found, so both are never shown together.
            ContentModel itemFields = new ContentParser(ctx, graph).parse();
            if (itemFields != null) {
                ContentNode items = itemFields.getNode();
                if (items != null) {
                    GraphNode list = items.tree.getChild(-205944413);
                    imagesItem = new LeadingContent(list);

                    if (adUsername != null) {
                        imagesItem = null;
                    }
                }
            }
            FollowStatus followStatus = FollowHelpers.getFollowStatus(FollowStore.getInstance(session), profile);
            String profileId = profile.getId();
            UserData user = profile.data;
            String nestedName = ModelHelpers.getUsername(user);
            ProfilePicImageUrl profilePic = ProfileImages.getProfilePic(profile);
            String fullName = user.fullName;
            SportTeam sportTeam = user.sportTeam;
            SimpleImageUrl sportsTeam = null;
            if (sportTeam != null) {
                String logoUrl = sportTeam.getLogoUrl();
                if (logoUrl != null && !StringHelpers.isBlank(logoUrl)) {
                    sportsTeam = ImageUrls.fromString(logoUrl);
                }
            }
            // The header is marked for a follow prompt only when the viewer does not follow the
            // author and the author is not the viewer.
            boolean milestone = false;
            if (followStatus == FollowStatus.FOLLOWSTATUSNOTFOLLOWING) {
                if (!UserHelpers.isSelf(session, profile.getId())) {
                    milestone = true;
                }
            }
            boolean following = CommonHelpers.isSame(followStatus, FollowStatus.FOLLOWSTATUSFOLLOWING);
            boolean broadcastChannel = ProfileHelpers.isPrivateProfile(profile);
            String sponsored = user.category;
            Boolean superclubEligible = user.isVerified;
            Boolean force = present;
            // These flags are true when the author's verified, business or profile flag equals the
            // non-null check result. A null author flag never matches.
            boolean isEnabled = force.equals(superclubEligible);
            Boolean isAiPersona = user.isBusiness;
            boolean isEnabled2 = force.equals(isAiPersona);
            Integer itasFx = IntegerEnums.DEFAULT_VALUE;
            double engagementPct = byId.getEngagementRate();
            boolean inComposer = CommonHelpers.isNotNull(((ViewerState) sf.getValue()).sponsorInfo);
            // With a link match, the match is shown unless it is blank (then nothing is shown).
            // Without one, the post's link URL text is shown.
            String displayText = adUsername != null ? !StringHelpers.isBlank(adUsername) ? adUsername : null : text;
            FollowStatus product = FollowStatusMapper.map(FollowInfoExtractor.from(profile));
            boolean partner = force.equals(ProfileFlagReader.read(ProfileFlags.from(profile)));
            return new AuthorHeaderState(
                    product,
                    imagesItem,
                    HeaderExpansion.Collapsed,
                    profilePic,
                    sportsTeam,
                    engagementPct,
                    itasFx,
                    profileId,
                    nestedName,
                    fullName,
                    sponsored,
                    string,
                    null,
                    displayText,
                    2,
                    following,
                    broadcastChannel,
                    milestone,
                    false,
                    false,
                    false,
                    isEnabled,
                    isEnabled2,
                    false,
                    inComposer,
                    false,
                    partner);
        }
        return null;
    }

    /**
     * Returns a URL or text when the item should be shown as a link attachment instead of media.
     * Only the quoted post is checked, and a null result sends publishState down its media path.
     */
    private final String findAttachmentUrl(TextPostInfo info, String itemId) {
        if (info != null) {
            MediaItem quoted = info.getQuotedPost();
            if (quoted != null) {
                MediaData data = quoted.data;
                List children = data.children;
                MediaItem match;
                // The item is matched first among the quoted post's children and then against the
                // quoted post itself. If neither matches, no attachment is used.
                findMatch: {
                    if (children != null) {
                        Iterator iterator = children.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((MediaItem) candidate).data.id.equals(itemId));
                        match = (MediaItem) candidate;
                        if (match != null) {
                            break findMatch;
                        }
                    }
                    if (!data.id.equals(itemId)) {
                        return null;
                    }
                    match = quoted;
                }
                // A long-form video stays as media unless its display mode is the alternate value.
                // In that case it is shown as an attachment.
                if (match.hasVideo()) {
                    MediaInfo media = MediaInfoFactory.create(MediaConverter.from(match), null, null);
                    MediaData matchData = match.data;
                    MediaDimensions dimensions = MediaSizing.computeDimensions(media, matchData.originalWidth, matchData.originalHeight);
                    if (media.productType == ProductType.LONGFORM && MediaSizing.getDisplayMode(userSession, media, dimensions) != IntegerEnums.ALTERNATE_VALUE) {
                        return null;
                    }
                }
                // The link preview URL is tried first and the quoted post's own text second. A
                // blank value in either is skipped.
                LinkPreviewAttachmentIntf attachment = info.getLinkPreviewAttachment();
                if (attachment != null) {
                    String url = attachment.getUrl();
                    if (!StringHelpers.isBlank(url)) {
                        return url;
                    }
                }
                String text = data.text;
                if (text != null && !StringHelpers.isBlank(text)) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Returns the text of the shared post, or of the quoted post when there is no shared post,
     * when the item is one of its children or is that post itself. Otherwise it returns null.
     */
    private final String getItemText(String postId, String itemId) {
        MediaItem post = mediaLookup.findById(postId);
        String result = null;
        TextPostInfo info;
        MediaItem linked;
        String linkedId;
        if (post != null && (info = post.data.textPostInfo) != null) {
            linked = info.getSharedPost();
            // The shared post takes precedence, so a quoted post is never checked while a shared
            // post exists.
            if (linked == null && (linked = info.getQuotedPost()) == null) {
                linkedId = null;
            } else {
                if (PostHelpers.findChild(linked, itemId) != null) {
                    String text = linked.data.text;
                    return text;
                }
                linkedId = linked.data.id;
            }
        } else {
            linked = null;
            linkedId = null;
        }
        if (!Objects.equals(linkedId, itemId)) {
            return result;
        }
        result = linked.data.text;
        return result;
    }

    /**
     * Turns every queue entry into a viewer item and drops the ones remapItem rejects. It returns
     * null when there is no queue, when any entry cannot be resolved, or when the current entry
     * was dropped.
     */
    public static final List buildQueueItems(PostItemRef current, PostState v) {
        PostQueue queue = v.postQueue;
        if (queue != null) {
            AbstractList infos = CommonHelpers.newArrayList();
            // Receives each entry's text post info, which is later read by the same index as
            // items. The two lists must therefore stay in step, one per entry.
            CollectingCallback collector = new CollectingCallback(infos, 106);
            List entries = queue.entries;
            ArrayList items = ListFactory.newArrayListFor(entries);
            for (PostItemRef entry : (List<PostItemRef>) entries) {
                MediaLookup lookup = v.mediaLookup;
                MediaItem post = lookup.findById(entry.postId);
                if (post != null) {
                    collector.invoke(post.data.textPostInfo);
                    // When the entry's item id resolves, the item replaces the post as the source
                    // of the viewer item, for example a carousel child.
                    MediaItem child = lookup.findById(entry.itemId);
                    if (child != null) {
                        post = child;
                    }
                    ViewerItem viewerItem = ViewerItemFactory.create(v.userSession, post);
                    if (viewerItem != null) {
                        items.add(viewerItem);
                        continue;
                    }
                }
                // One entry that cannot be resolved fails the whole queue, and the caller falls
                // back to the carousel or single-item path.
                return null;
            }
            ArrayList keptEntries = CommonHelpers.newArrayList();
            ArrayList keptItems = CommonHelpers.newArrayList();
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards the running index against int overflow before it is used as a list index.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw ErrorFactory.createAndThrow();
                }
                ViewerItem remapped = v.remapItem((ViewerItem) next, (TextPostInfo) infos.get(index));
                if (remapped != null) {
                    keptEntries.add(queue.entries.get(index));
                    keptItems.add(remapped);
                }
                index = nextIndex;
            }
            // The current entry must survive remapping. If it was dropped there is no position to
            // show, so null is returned.
            int indexOf = keptEntries.indexOf(current);
            if (indexOf >= 0) {
                // When entries were dropped, the queue is replaced with the kept entries and
                // starts at the current one. For example, entries [A, B, C] with B rejected and C
                // current give a new queue [A, C] with start index 1.
                if (keptEntries.size() != queue.entries.size()) {
                    ImmutableItemList entryList = ImmutableLists.copyOf(keptEntries);
                    String sourceId = queue.sourceId;
                    QueueSource source = queue.source;
                    String nextCursor = queue.nextCursor;
                    v.postQueue = new PostQueue(source, sourceId, nextCursor, entryList, indexOf);
                }
                return keptItems;
            }
        }
        return null;
    }

    /**
     * Returns the children of the shared or quoted post when the item is one of them, unfiltered.
     * Otherwise it returns the post's own children without hidden ones when the item is among
     * them, or null.
     */
    public static final List getChildItems(MediaItem post, String itemId) {
        List list = null;
        if (post != null) {
            MediaData data = post.data;
            TextPostInfo info = data.textPostInfo;
            if (info != null) {
                MediaItem linked = info.getSharedPost();
                // A non-null shared post short-circuits the check, so a quoted post is not
                // searched when a shared post exists.
                if ((linked != null || (linked = info.getQuotedPost()) != null) && PostHelpers.findChild(linked, itemId) != null) {
                    return linked.data.children;
                }
            }
            // Hidden children are filtered out only on this path; the linked post's list above is
            // returned as it is.
            if (PostHelpers.findChild(post, itemId) != null) {
                List children = data.children;
                if (children != null) {
                    ArrayList filtered = CommonHelpers.newArrayList();
                    list = filtered;
                    for (Object child : children) {
                        if (!HiddenMediaChecker.isHidden((MediaItem) child)) {
                            filtered.add(child);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Only photo items with at least one URL are prefetched. The first URL is requested at
     * prefetch priority and tagged with the module name.
     */
    private final void prefetchImage(ViewerItem item) {
        if (item instanceof PhotoViewerItem) {
            List urls = ((PhotoViewerItem) item).imageUrls;
            if (!urls.isEmpty()) {
                ImageRequest request = ImageRequests.newRequest((ImageUrl) ListHelpers.first(urls));
                request.setPriority(ImagePriority.PREFETCH);
                ImageLoader.submit(request, null, analyticsModule.getModuleName());
            }
        }
    }

    /**
     * Publishes a full viewer state for one post and item. An attachment URL selects the
     * attachment state at the end. Otherwise the state is reset, shared fields are computed once,
     * and the items are published from the queue, the carousel children or a single item, tried in
     * that order. The header is then set.
     */
    public static final void publishState(PostItemRef ref, PostState v, boolean keepItems) {
        MediaLookup lookup = v.mediaLookup;
        String postId;
        MediaItem byId = lookup.findById(postId = ref.postId);
        TextPostInfo childItemSource = byId != null ? byId.data.textPostInfo : null;
        String nodeId = ref.itemId;
        // A non-null result means the item is shown as a link attachment and all media handling
        // below is skipped.
        String attachmentUrl = v.findAttachmentUrl(childItemSource, nodeId);
        MutableObservableValue state = v.mutableViewerState;
        if (attachmentUrl == null) {
            Object expected;
            ViewerState current;
            int totalCount;
            SponsorInfo sponsorInfo;
            // Clears the current state before the new one is computed, retrying until
            // compareAndSet succeeds against the value just read. totalCount and sponsorInfo start
            // at 0 and null here for the later steps.
            do {
                Object value;
                expected = value = state.getValue();
                current = (ViewerState) value;
                totalCount = 0;
                sponsorInfo = null;
            } while (!state.compareAndSet(expected,
                    ViewerState.copy(null, current, null, null, null, null, null, null, 0, 0, 0, 0, 0, 2130706431, false, false,
                    false, false, false, false, false, false)));
            // Carousel items keep only the children that remapItem accepts. An empty result is
            // treated the same as having no carousel.
            List carouselChildren = getChildItems(byId, nodeId);
            ArrayList list2;
            int matchCarouselIndex;
            findMatch: {
                if (carouselChildren != null) {
                    list2 = CommonHelpers.newArrayList();
                    for (MediaItem entry : (List<MediaItem>) carouselChildren) {
                        if (byId != null) {
                            TextPostInfo mediaSource = byId.data.textPostInfo;
                            ViewerItem ogs = v.remapItem(ViewerItemFactory.create(v.userSession, entry), mediaSource);
                            if (ogs != null) {
                                list2.add(ogs);
                            }
                        }
                    }
                    // Position of the selected item within the kept children. If it is not found
                    // the first child is used, because the code falls through to index 0.
                    if (!list2.isEmpty()) {
                        Iterator it2 = list2.iterator();
                        matchCarouselIndex = 0;
                        while (it2.hasNext()) {
                            if (((ViewerItem) it2.next()).getId().equals(nodeId)) {
                                if (matchCarouselIndex < 0) {
                                    break;
                                }
                                break findMatch;
                            }
                            matchCarouselIndex++;
                        }
                    } else {
                        list2 = null;
                    }
                } else {
                    list2 = null;
                }
                matchCarouselIndex = 0;
            }
            TextPostInfo textInfo;
            Integer replyCount;
            Integer repostCount;
            if (byId != null) {
                textInfo = byId.data.textPostInfo;
                if (textInfo != null) {
                    replyCount = textInfo.getReplyCount();
                    repostCount = textInfo.getRepostCount();
                } else {
                    replyCount = null;
                    repostCount = null;
                }
            } else {
                textInfo = null;
                replyCount = null;
                repostCount = null;
            }
            // Replies and reposts are combined into one total. The total stays 0 when the combined
            // value is null.
            Number combined = CountHelpers.combine(replyCount, repostCount);
            if (combined != null) {
                totalCount = combined.intValue();
            }
            ShareInfo shareInfo;
            if (byId != null) {
                shareInfo = ShareInfoExtractor.extract(byId);
            } else {
                shareInfo = null;
            }
            ShareEligibility shareEligibility = ShareEligibility.INSTANCE;
            boolean canShare = shareEligibility.isEligible(shareInfo);
            boolean isViewerPost;
            EngagementData engagementData;
            // Engagement data is read whenever the post exists; isViewerPost only records whether
            // the viewer owns it.
            readEngagement: {
                checkViewer: {
                    if (byId != null) {
                        boolean own = ViewerHelpers.isViewerPost(v.userSession, byId);
                        isViewerPost = true;
                        if (own) {
                            break checkViewer;
                        }
                    }
                    isViewerPost = false;
                    if (byId == null) {
                        engagementData = null;
                        break readEngagement;
                    }
                }
                GraphQLData data = byId.getGraphQLData(655654607, "itas-android");
                engagementData = new EngagementData(data);
            }
            int primaryCount = CountReaders.readPrimary(engagementData);
            int secondaryCount = CountReaders.readSecondary(byId != null ? ViewCountExtractor.extract(byId) : null);
            if (byId != null) {
                sponsorInfo = SponsorInfoExtractor.extract(byId);
            }
            boolean likesEligible;
            int likeCount;
            // likesEligible is true only when the eligibility check passes. The like count is
            // still read from the post in both cases whenever the post exists.
            readLikes: {
                if (byId != null) {
                    EligibilityChecker checker = ViewerHelpers.getEligibilityChecker();
                    boolean flagSet = EligibilityFlags.isSet(EligibilityFlagExtractor.from(byId));
                    ItasInput input = new ItasInput(byId);
                    UserSession session = v.userSession;
                    String itasId = ItasKeys.getKey(session, input);
                    boolean eligible = checker.isEligible(session, EligibilityReason.INELIGIBLE, itasId, flagSet, false);
                    likesEligible = true;
                    if (eligible) {
                        likeCount = LikeCountReader.read(LikeCountExtractor.from(byId));
                        break readLikes;
                    }
                }
                likesEligible = false;
                if (byId == null) {
                    likeCount = 0;
                } else {
                    likeCount = LikeCountReader.read(LikeCountExtractor.from(byId));
                }
            }
            Integer quoteCount = textInfo != null ? textInfo.getQuoteCount() : null;
            boolean hasReplies;
            if (byId != null) {
                boolean flag = PostFlags.hasReplies(byId);
                hasReplies = true;
                if (!flag) {
                    hasReplies = false;
                }
            } else {
                hasReplies = false;
            }
            Integer resolvedQuoteCount = ReplyCountResolver.resolve(quoteCount, hasReplies);
            // When like counts are not hidden and the post is not eligible, the count is
            // recalculated from the text info's like count, with the value read above passed in as
            // well.
            if ((textInfo == null || !CommonHelpers.booleanEquals(textInfo.isLikeCountHidden(), true)) && !likesEligible) {
                likeCount = LikeCountCalculator.calculate(textInfo != null ? textInfo.getLikeCount() : null, new StateCallback(v, 17), likeCount);
            }
            UserProfile author;
            if (byId != null) {
                author = PostHelpers.getAuthor(v.userSession, byId);
            } else {
                author = null;
            }
            UserSession session = v.userSession;
            UserProfile currentUser = CurrentUser.get(session);
            // True only when the author is someone else with a public profile and the viewer's own
            // account is private.
            boolean privateAccount;
            if (author != null && !author.getId().equals(currentUser.getId()) && !ProfileHelpers.isPrivateProfile(author)) {
                PrivacyStatus status = ProfileImages.getPrivacyStatus(currentUser);
                PrivacyStatus privateStatus = PrivacyStatus.PrivacyStatusPrivate;
                privateAccount = true;
                if (status != privateStatus) {
                    privateAccount = false;
                }
            } else {
                privateAccount = false;
            }
            String userId = session.userId;
            LikeContext likeContext;
            List likers;
            Liker viewerLiker;
            // The viewer's own entry is the first liker that matches the user id. It is kept only
            // when the like feature is enabled for the session.
            if (textInfo != null && (likeContext = textInfo.getLikeContext()) != null) {
                likers = LikerListBuilder.build(LikeContextParser.parse(likeContext)).likers;
                Iterator iterator = likers.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (LikerMatcher.match((Liker) candidate, userId) == null);
                viewerLiker = (Liker) candidate;
                if (viewerLiker == null || !LikeFeature.INSTANCE.isEnabled(session)) {
                    viewerLiker = null;
                }
            } else {
                likers = null;
                viewerLiker = null;
            }
            boolean isAuthor;
            if (author != null) {
                boolean sameUser = author.getId().equals(userId);
                isAuthor = true;
                if (!sameUser) {
                    isAuthor = false;
                }
            } else {
                isAuthor = false;
            }
            boolean likedByEnabled;
            boolean likedBy;
            // likedByEnabled needs a post, visible like counts, the liked-by feature and its
            // variant. likedBy is computed from the creator and following flags whenever the post
            // exists, even when the feature is off.
            readLikedBy: {
                checkLikedBy: {
                    if (byId != null && (textInfo == null || !CommonHelpers.booleanEquals(textInfo.isLikeCountHidden(), true)) && LikeFeature.isLikedByEnabled(session)) {
                        boolean variant = LikeFeature.isLikedByVariant(session);
                        likedByEnabled = true;
                        if (variant) {
                            break checkLikedBy;
                        }
                    }
                    likedByEnabled = false;
                    if (byId == null) {
                        likedBy = false;
                        break readLikedBy;
                    }
                }
                Boolean byCreator;
                Boolean byFollowing;
                if (textInfo != null) {
                    byCreator = textInfo.isLikedByCreator();
                    byFollowing = textInfo.isLikedByFollowing();
                } else {
                    byCreator = null;
                    byFollowing = null;
                }
                boolean liked = LikeStateHelpers.isLikedBy(byCreator, byFollowing);
                likedBy = true;
                if (!liked) {
                    likedBy = false;
                }
            }
            ArrayList likerProfiles;
            ArrayList likerPreviews;
            Integer likeTotalCount;
            // Liker profiles and previews are wrapped in query models when the text info has them.
            // likeTotalCount is the text info's like count, or null without text info.
            readLikers: {
                readPreviews: {
                    List profiles;
                    if (textInfo != null && (profiles = textInfo.getLikerProfiles()) != null) {
                        likerProfiles = ListFactory.newArrayListFor(profiles);
                        Iterator iterator = profiles.iterator();
                        while (iterator.hasNext()) {
                            GraphQLNode node = (LikerProfile) iterator.next();
                            GraphQLData data = node.getNodeData(-1021820174, "itas-android");
                            QueryContext ctx = CommonHelpers.newQueryContextFor(data, "itas-android", -1021820174);
                            likerProfiles.add(new LikerProfileModel(ctx, data));
                        }
                    } else {
                        likerProfiles = null;
                        if (textInfo == null) {
                            break readPreviews;
                        }
                    }
                    List previews = textInfo.getLikerPreviews();
                    if (previews != null) {
                        likerPreviews = ListFactory.newArrayListFor(previews);
                        Iterator iterator = previews.iterator();
                        while (iterator.hasNext()) {
                            PreviewNode node = (LikerPreview) iterator.next();
                            GraphQLData data = node.getPreviewData(-2026075619, "itas-android");
                            QueryContext ctx = CommonHelpers.newQueryContextFor(data, "itas-android", -2026075619);
                            likerPreviews.add(new LikerPreviewModel(ctx, data));
                        }
                        likeTotalCount = textInfo.getLikeCount();
                        break readLikers;
                    }
                }
                likerPreviews = null;
                if (textInfo == null) {
                    likeTotalCount = null;
                } else {
                    likeTotalCount = textInfo.getLikeCount();
                }
            }
            LikeSummary likeSummary = LikeSummaryBuilder.build(LikeFeature.getMode(session), likeTotalCount, userId, likers, likerProfiles, likerPreviews, likedByEnabled, likedBy);
            LikerHighlight highlight;
            if (viewerLiker != null) {
                highlight = LikerHighlightMapper.map(viewerLiker, userId);
            } else {
                highlight = null;
            }
            ProfilePair profilePair;
            // The viewer and author pictures are paired only for someone else's post that has
            // share info while sharing is enabled for the session.
            if (author != null && !isAuthor && ShareEligibility.hasShareInfo(shareInfo) && shareEligibility.isEnabledFor(session)) {
                ProfilePicImageUrl viewerPic = ProfileImages.getProfilePic(currentUser);
                ProfilePicImageUrl authorPic = ProfileImages.getProfilePic(author);
                profilePair = new ProfilePair(viewerPic, authorPic);
            } else {
                profilePair = null;
            }
            Promotion promotion;
            // A promotion is used only when the post exists, the resolver returns one, and the
            // mobile config check passes.
            if (byId == null || (promotion = PromotionResolver.INSTANCE.resolve(PromotionExtractor.from(byId), session)) == null
                    || !CommonHelpers.isMobileConfigEnabled(SessionConfigs.forSessionWithExposure(session, false), 36334036049753914L)) {
                promotion = null;
            }
            // This may replace v.postQueue with a shortened copy, so the queue is read again
            // afterwards.
            List queueItems = buildQueueItems(ref, v);
            if (queueItems != null) {
                PostQueue queue = v.postQueue;
                // With no queue left nothing more is published, and the header is not updated on
                // this path.
                if (queue == null) {
                    return;
                }
                int indexOf = queue.entries.indexOf(ref);
                // When the ref is not found in the queue, the queue's start index is used as the
                // selected position.
                if (ModelHelpers.coerceIndex(indexOf) < 0) {
                    indexOf = queue.startIndex;
                }
                ViewerItem selected = (ViewerItem) ListHelpers.getOrNull(queueItems, indexOf);
                if (selected != null) {
                    v.prefetchImage(selected);
                }
                ViewerImpressionLogger.log(v.analyticsModule, session, queueItems, indexOf);
                Object expected1;
                ImmutableItemList items;
                String itemText;
                int replyCountValue;
                boolean pinned;
                boolean hidden;
                boolean repliesRestricted;
                boolean repliesLimited;
                String authorProfileUrl;
                ReplyAudience audience;
                boolean flagEnabled;
                boolean badgeEligible;
                PlaybackInfo playbackInfo;
                String linkUrl;
                // Each retry rebuilds the per-try fields from the latest state, so a concurrent
                // writer's playbackInfo and linkUrl are kept rather than overwritten.
                do {
                    Object value;
                    expected1 = value = state.getValue();
                    ViewerState latest = (ViewerState) value;
                    // With keepItems the current item list is reused, so onPostChanged refreshes
                    // counts without replacing the list.
                    if (keepItems) {
                        items = ((ViewerState) state.getValue()).items;
                    } else {
                        items = ImmutableLists.copyOf(queueItems);
                    }
                    itemText = v.getItemText(postId, nodeId);
                    readReplies: {
                        readRestrictions: {
                            readCounts: {
                                Number replies;
                                if (textInfo != null && (replies = textInfo.getReplyCount()) != null) {
                                    replyCountValue = replies.intValue();
                                } else {
                                    replyCountValue = 0;
                                    if (textInfo == null) {
                                        pinned = false;
                                        hidden = false;
                                        break readCounts;
                                    }
                                }
                                Boolean pinnedFlag = textInfo.isPinned();
                                Boolean yes = true;
                                pinned = yes.equals(pinnedFlag);
                                hidden = yes.equals(textInfo.isHidden());
                                ReplySettings settings = textInfo.getReplySettings();
                                if (settings != null) {
                                    repliesRestricted = yes.equals(settings.isRestricted());
                                    break readRestrictions;
                                }
                            }
                            repliesRestricted = false;
                            if (textInfo == null) {
                                repliesLimited = false;
                                break readReplies;
                            }
                        }
                        ReplySettings settings = textInfo.getReplySettings();
                        if (settings != null) {
                            Boolean limited = settings.isLimited();
                            repliesLimited = Boolean.valueOf(true).equals(limited);
                        } else {
                            repliesLimited = false;
                        }
                    }
                    UserProfile postAuthor;
                    if (byId != null && (postAuthor = byId.data.author) != null) {
                        authorProfileUrl = postAuthor.data.profileUrl;
                    } else {
                        authorProfileUrl = null;
                    }
                    ReplySettings replySettings;
                    if (textInfo != null && (replySettings = textInfo.getReplySettings()) != null) {
                        audience = replySettings.getAudience();
                    } else {
                        audience = null;
                    }
                    String accountId;
                    readAccount: {
                        checkFlag: {
                            if (byId != null) {
                                boolean postFlag = PostFlags.isEnabled(PostFlagExtractor.from(byId));
                                flagEnabled = true;
                                if (postFlag) {
                                    break checkFlag;
                                }
                            }
                            flagEnabled = false;
                            if (byId == null) {
                                accountId = null;
                                break readAccount;
                            }
                        }
                        UserProfile owner = byId.data.author;
                        if (owner != null) {
                            accountId = owner.getAccountId();
                        } else {
                            accountId = null;
                        }
                    }
                    // Badge eligibility applies only to posts whose author's account id equals
                    // this fixed id and whose text info marks the badge as set.
                    if ("900861992856424".equals(accountId) && textInfo != null) {
                        Boolean badge = textInfo.isEligibleForBadge();
                        boolean badgeSet = Boolean.valueOf(true).equals(badge);
                        badgeEligible = true;
                        if (!badgeSet) {
                            badgeEligible = false;
                        }
                    } else {
                        badgeEligible = false;
                    }
                    // Playback info and link URL are not computed here; they are carried over from
                    // the state being replaced.
                    playbackInfo = latest.playbackInfo;
                    linkUrl = latest.linkUrl;
                } while (!state.compareAndSet(expected1,
                        new ViewerState(audience, playbackInfo, profilePair, likeSummary, highlight, promotion, sponsorInfo, resolvedQuoteCount,
                        itemText, authorProfileUrl, postId, nodeId, linkUrl, items, indexOf, likeCount, totalCount,
                        replyCountValue, primaryCount, secondaryCount, isViewerPost, pinned, hidden, repliesRestricted, repliesLimited,
                        canShare, likesEligible, privateAccount, flagEnabled, badgeEligible, isAuthor)));
            } else if (list2 != null) {
                // Carousel path: the selected child is prefetched and logged, then the same fields
                // as the queue path are published with the carousel index.
                v.prefetchImage((ViewerItem) list2.get(matchCarouselIndex));
                ViewerImpressionLogger.log(v.analyticsModule, session, list2, matchCarouselIndex);
                Object expected1;
                ImmutableItemList items;
                String itemText;
                int replyCountValue;
                boolean pinned;
                boolean hidden;
                boolean repliesRestricted;
                boolean repliesLimited;
                String authorProfileUrl;
                ReplyAudience audience;
                boolean flagEnabled;
                boolean badgeEligible;
                PlaybackInfo playbackInfo;
                String linkUrl;
                do {
                    Object value;
                    expected1 = value = state.getValue();
                    ViewerState latest = (ViewerState) value;
                    if (keepItems) {
                        items = ((ViewerState) state.getValue()).items;
                    } else {
                        items = ImmutableLists.copyOf(list2);
                    }
                    itemText = v.getItemText(postId, nodeId);
                    readReplies: {
                        readRestrictions: {
                            readCounts: {
                                Number replies;
                                if (textInfo != null && (replies = textInfo.getReplyCount()) != null) {
                                    replyCountValue = replies.intValue();
                                } else {
                                    replyCountValue = 0;
                                    if (textInfo == null) {
                                        pinned = false;
                                        hidden = false;
                                        break readCounts;
                                    }
                                }
                                Boolean pinnedFlag = textInfo.isPinned();
                                Boolean yes = true;
                                pinned = yes.equals(pinnedFlag);
                                hidden = yes.equals(textInfo.isHidden());
                                ReplySettings settings = textInfo.getReplySettings();
                                if (settings != null) {
                                    repliesRestricted = yes.equals(settings.isRestricted());
                                    break readRestrictions;
                                }
                            }
                            repliesRestricted = false;
                            if (textInfo == null) {
                                repliesLimited = false;
                                break readReplies;
                            }
                        }
                        ReplySettings settings = textInfo.getReplySettings();
                        if (settings != null) {
                            Boolean limited = settings.isLimited();
                            repliesLimited = Boolean.valueOf(true).equals(limited);
                        } else {
                            repliesLimited = false;
                        }
                    }
                    UserProfile postAuthor;
                    if (byId != null && (postAuthor = byId.data.author) != null) {
                        authorProfileUrl = postAuthor.data.profileUrl;
                    } else {
                        authorProfileUrl = null;
                    }
                    ReplySettings replySettings;
                    if (textInfo != null && (replySettings = textInfo.getReplySettings()) != null) {
                        audience = replySettings.getAudience();
                    } else {
                        audience = null;
                    }
                    String accountId;
                    readAccount: {
                        checkFlag: {
                            if (byId != null) {
                                boolean postFlag = PostFlags.isEnabled(PostFlagExtractor.from(byId));
                                flagEnabled = true;
                                if (postFlag) {
                                    break checkFlag;
                                }
                            }
                            flagEnabled = false;
                            if (byId == null) {
                                accountId = null;
                                break readAccount;
                            }
                        }
                        UserProfile owner = byId.data.author;
                        if (owner != null) {
                            accountId = owner.getAccountId();
                        } else {
                            accountId = null;
                        }
                    }
                    if ("900861992856424".equals(accountId) && textInfo != null) {
                        Boolean badge = textInfo.isEligibleForBadge();
                        boolean badgeSet = Boolean.valueOf(true).equals(badge);
                        badgeEligible = true;
                        if (!badgeSet) {
                            badgeEligible = false;
                        }
                    } else {
                        badgeEligible = false;
                    }
                    playbackInfo = latest.playbackInfo;
                    linkUrl = latest.linkUrl;
                } while (!state.compareAndSet(expected1,
                        new ViewerState(audience, playbackInfo, profilePair, likeSummary, highlight, promotion, sponsorInfo, resolvedQuoteCount,
                        itemText, authorProfileUrl, postId, nodeId, linkUrl, items, matchCarouselIndex, likeCount, totalCount, replyCountValue,
                        primaryCount, secondaryCount, isViewerPost, pinned, hidden, repliesRestricted, repliesLimited, canShare,
                        likesEligible, privateAccount, flagEnabled, badgeEligible, isAuthor)));
            } else {
                // Single-item path: the item id is resolved on its own. Nothing is published when
                // the post or the item is missing or remapItem rejects it, which leaves the reset
                // state in place.
                MediaItem itemPost = lookup.findById(nodeId);
                if (byId != null && itemPost != null) {
                    MediaData postData = byId.data;
                    TextPostInfo postInfo = postData.textPostInfo;
                    ViewerItem single = v.remapItem(ViewerItemFactory.create(session, itemPost), postInfo);
                    if (single != null) {
                        Object expected1;
                        ImmutableItemList items;
                        String itemText;
                        int replyCountValue;
                        boolean pinned;
                        boolean hidden;
                        boolean repliesRestricted;
                        boolean repliesLimited;
                        String authorProfileUrl;
                        ReplyAudience audience;
                        boolean flagEnabled;
                        boolean badgeEligible;
                        PlaybackInfo playbackInfo;
                        String linkUrl;
                        do {
                            Object value;
                            expected1 = value = state.getValue();
                            ViewerState latest = (ViewerState) value;
                            if (keepItems) {
                                items = ((ViewerState) v.viewerState.getValue()).items;
                            } else {
                                // Without keepItems the list holds just this one item, and the
                                // selected index is 0.
                                items = ImmutableLists.of(new ViewerItem[]{single});
                            }
                            itemText = v.getItemText(postId, nodeId);
                            readReplies: {
                                readRestrictions: {
                                    readCounts: {
                                        Number replies;
                                        if (textInfo != null && (replies = textInfo.getReplyCount()) != null) {
                                            replyCountValue = replies.intValue();
                                        } else {
                                            replyCountValue = 0;
                                            if (textInfo == null) {
                                                pinned = false;
                                                hidden = false;
                                                break readCounts;
                                            }
                                        }
                                        Boolean pinnedFlag = textInfo.isPinned();
                                        Boolean yes = true;
                                        pinned = yes.equals(pinnedFlag);
                                        hidden = yes.equals(textInfo.isHidden());
                                        ReplySettings settings = textInfo.getReplySettings();
                                        if (settings != null) {
                                            repliesRestricted = yes.equals(settings.isRestricted());
                                            break readRestrictions;
                                        }
                                    }
                                    repliesRestricted = false;
                                    if (textInfo == null) {
                                        repliesLimited = false;
                                        break readReplies;
                                    }
                                }
                                ReplySettings settings = textInfo.getReplySettings();
                                if (settings != null) {
                                    Boolean limited = settings.isLimited();
                                    repliesLimited = Boolean.valueOf(true).equals(limited);
                                } else {
                                    repliesLimited = false;
                                }
                            }
                            UserProfile postAuthor = postData.author;
                            authorProfileUrl = postAuthor != null ? postAuthor.data.profileUrl : null;
                            ReplySettings replySettings;
                            if (textInfo != null && (replySettings = textInfo.getReplySettings()) != null) {
                                audience = replySettings.getAudience();
                            } else {
                                audience = null;
                            }
                            boolean postFlag = PostFlags.isEnabled(PostFlagExtractor.from(byId));
                            flagEnabled = false;
                            if (postFlag) {
                                flagEnabled = true;
                            }
                            UserProfile owner = postData.author;
                            if ("900861992856424".equals(owner != null ? owner.getAccountId() : null) && textInfo != null) {
                                Boolean badge = textInfo.isEligibleForBadge();
                                boolean badgeSet = Boolean.valueOf(true).equals(badge);
                                badgeEligible = true;
                                if (!badgeSet) {
                                    badgeEligible = false;
                                }
                            } else {
                                badgeEligible = false;
                            }
                            playbackInfo = latest.playbackInfo;
                            linkUrl = latest.linkUrl;
                        } while (!state.compareAndSet(expected1,
                                new ViewerState(audience, playbackInfo, profilePair, likeSummary, highlight, promotion, sponsorInfo, resolvedQuoteCount,
                                itemText, authorProfileUrl, postId, nodeId, linkUrl, items, 0, likeCount, totalCount,
                                replyCountValue, primaryCount, secondaryCount, isViewerPost, pinned, hidden, repliesRestricted, repliesLimited,
                                canShare, likesEligible, privateAccount, flagEnabled, badgeEligible, isAuthor)));
                    }
                }
            }
            // Runs after all three media paths, including a single item that was not published.
            // The header reads the sponsor label from the state set above.
            v.mutableHeaderState.setValue(createMediaHeader(v, postId));
            return;
        }
        Object value;
        // Attachment state: the post and item ids, the URL and an empty item list are copied into
        // the current state with the same compareAndSet retry.
        while (!state.compareAndSet(value = state.getValue(),
                ViewerState.copy(null, (ViewerState) value, null, null, postId, nodeId, attachmentUrl, EmptyItemList.INSTANCE, 0, 0, 0, 0, 0, 2118123516, false, false,
                false, false, false, false, false, false))) {}
    }

    /**
     * Starts a background load of the post in the view model's scope, unless a previous load is
     * still active.
     */
    public static final void loadPost(PostState v, String postId) {
        BackgroundTask task = v.loadTask;
        if (task != null && task.isActive()) {
            return;
        }
        PostLoader loader = PostLoader.from(AppContext.get());
        TaskScope scope = ViewModelScopes.of(v);
        v.loadTask = AsyncHelpers.launch(LoadBlocks.createLoadBlock(loader, v, postId, null, 16), scope);
    }

    /**
     * Republishes the entry at the selected index of the queue. Without a queue or an entry at
     * that index, it falls back to the initial post and item ids.
     */
    public static final void refreshState(PostState v, boolean keepItems) {
        PostQueue queue = v.postQueue;
        PostItemRef ref;
        if (queue == null || (ref = (PostItemRef) ListHelpers.getOrNull(queue.entries, ((ViewerState) v.viewerState.getValue()).selectedIndex)) == null) {
            String postId = v.initialPostId;
            String itemId = v.initialItemId;
            ref = new PostItemRef(postId, itemId);
        }
        publishState(ref, v, keepItems);
    }

    /**
     * True only when the device is supported for the session and both config checks pass, the
     * first read through the cached option.
     */
    public static final boolean isExperimentEnabled(PostState v) {
        Context context = AppContext.get();
        UserSession session = v.userSession;
        if (DeviceCapabilities.isSupported(context, session)) {
            ConfigValues values = SessionConfigs.forSession(session);
            if (AsyncHelpers.isConfigEnabled(ConfigOptions.CACHED, values, 36330703155129538L) && CommonHelpers.isMobileConfigEnabled(SessionConfigs.forSession(session), 36330703155391685L)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCleared() {
        // Clears this viewer's module from the session's module tracker when the view model is
        // cleared.
        UserSession session = userSession;
        ModuleNameProvider provider = analyticsModule;
        ModuleTracker tracker = ModuleTrackerRegistry.get(session);
        String moduleName = provider.getModuleName();
        tracker.clearModule(moduleName);
    }

    /**
     * An empty or missing item id is parsed as "0" and gives 0. An id that does not parse also
     * gives 0, so "123" returns 123 and "abc" returns 0.
     */
    public final long getItemIdAsLong() {
        String s = PostHelpers.orEmpty(((ViewerState) viewerState.getValue()).itemId);
        Number number = NumberParsing.toLongOrNull(s.length() == 0 ? "0" : s, 10);
        if (number != null) {
            return number.longValue();
        }
        return 0L;
    }

    /**
     * With the timer, the result is accumulated time plus the current run. For example,
     * accumulated 3000, started at 10000 and a clock of 12500 give 5500 ms.
     */
    public final long getViewDurationMillis() {
        if (useViewTimer) {
            ElapsedTimer timer = viewTimer;
            long accumulated = timer.accumulatedMillis;
            Number startedAt = timer.startedAt;
            long running;
            if (startedAt != null) {
                long start = startedAt.longValue();
                running = ((Number) timer.clock.invoke()).longValue() - start;
            } else {
                running = 0L;
            }
            return accumulated + running;
        }
        return System.currentTimeMillis() - startTimeMillis;
    }

    /**
     * Only photos have a media id. Video and link items give null, and any other item type throws.
     * An index at or past the list size gives null, as does a negative index while the config is
     * on.
     */
    public final String getItemMediaId(int index) {
        if (index >= 0 || !CommonHelpers.isMobileConfigEnabled(CommonHelpers.getConfig(userSession), 36326940767967675L)) {
            ObservableValue state = viewerState;
            if (((ViewerState) state.getValue()).items.size() > index) {
                ViewerItem item = (ViewerItem) ((ViewerState) state.getValue()).items.get(index);
                if (item instanceof PhotoViewerItem) {
                    return ((PhotoViewerItem) item).mediaId;
                }
                if (!(item instanceof VideoViewerItem) && !(item instanceof LinkViewerItem)) {
                    throw CommonHelpers.noWhenBranchMatched();
                }
            }
        }
        return null;
    }

    /**
     * Falls back to the post in the current viewer state when there is no queue or the index is
     * out of range.
     */
    public final String getPostIdAt(int index) {
        PostQueue queue = postQueue;
        if (queue != null) {
            PostItemRef ref = (PostItemRef) ListHelpers.getOrNull(queue.entries, index);
            if (ref != null) {
                return ref.postId;
            }
        }
        return getCurrentPostId();
    }

    // Returns the tags of the carousel child with the given id, or the post's default tags.
    public final ImmutableItemList getTagsForItem(String itemId) {
        // The post id comes from the published viewer state, so the tags follow whatever post
        // publishState last set.
        MediaItem post = mediaLookup.findById(((ViewerState) mutableViewerState.getValue()).postId);
        if (post != null) {
            MediaData data = post.data;
            TextPostInfo info = data.textPostInfo;
            if (info != null) {
                Iterable tags = info.getTags();
                if (tags == null) {
                    tags = EmptyLists.EMPTY;
                }
                // Tag groups are keyed by their index, and groups with a null index are skipped. A
                // null item list counts as empty.
                List groups = info.getTagGroups();
                List groupList = groups == null ? EmptyLists.EMPTY : groups;
                ArrayList pairs = CommonHelpers.newArrayList();
                Iterator iterator = groupList.iterator();
                Number childIndex;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    childIndex = null;
                    if (!hasNext) {
                        break;
                    }
                    TagGroup group = (TagGroup) iterator.next();
                    Integer index = group.getIndex();
                    if (index != null) {
                        List groupTags = group.getItems();
                        if (groupTags == null) {
                            groupTags = EmptyLists.EMPTY;
                        }
                        PairHelpers.addPair(index, groupTags, pairs);
                    }
                }
                Map map = MapHelpers.toMap(pairs);
                List children = data.children;
                if (children != null) {
                    // Finds the item's position among the post's children, or -1 when it is
                    // absent, which leaves childIndex null.
                    Iterator childIterator = children.iterator();
                    int i = 0;
                    while (true) {
                        if (!childIterator.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (itemId.equals(IteratorHelpers.nextMediaItem(childIterator).data.id)) {
                            break;
                        }
                        i++;
                    }
                    Number found = i;
                    if (found.intValue() >= 0) {
                        childIndex = found;
                    }
                }
                // A group keyed by the child's position overrides the default tags. For example,
                // groups at 0 and 2 with the item as the third child (position 2) give group 2's
                // tags.
                if (childIndex != null) {
                    Iterable groupTags = (Iterable) ModelHelpers.getByIndex(map, childIndex.intValue());
                    if (groupTags != null) {
                        tags = groupTags;
                    }
                }
                return ImmutableLists.copyOf(tags);
            }
        }
        return EmptyItemList.INSTANCE;
    }

    @Override
    public final ObservableValue getViewerState() {
        return viewerState;
    }

    @Override
    public final String getCurrentPostId() {
        return ((ViewerState) viewerState.getValue()).postId;
    }

    /**
     * Hands the post to the action handler, then republishes it. It uses the first queue entry for
     * the post, or the current item id when the queue has none, and keeps the existing item list.
     */
    @Override
    public final void onPostChanged(String postId, boolean enabled) {
        MediaItem post = mediaLookup.findById(postId);
        if (post != null) {
            PostActionHandler.INSTANCE.handle(ViewerHelpers.scopeOf(this), userSession, post, analyticsModule, enabled);
            PostQueue queue = postQueue;
            PostItemRef ref;
            findRef: {
                if (queue != null) {
                    Iterator iterator = queue.entries.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!postId.equals(((PostItemRef) candidate).postId));
                    ref = (PostItemRef) candidate;
                    if (ref != null) {
                        break findRef;
                    }
                }
                String itemId = ((ViewerState) viewerState.getValue()).itemId;
                ref = new PostItemRef(postId, itemId);
            }
            // keepItems is true, so only the fields around the item list change and the shown
            // items stay in place.
            publishState(ref, this, true);
        }
    }

    /**
     * Records the selected item id only; the viewer state is not republished here.
     */
    @Override
    public final void onItemSelected(String itemId) {
        mutableSelectedItemId.setValue(itemId);
    }

    public PostState(Application application) {
        super(application);
    }
}
