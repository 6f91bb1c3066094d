/*
 * Builds the floating context bubbles for one feed media item and packages them as a FeedSection,
 * or returns null when none qualify. buildFeedSection first decides whether bubbles are wanted at
 * all: the section has entries, the logging module is eligible, or a session is active. It then
 * collects clip friend bubbles from input.items and viewer bubbles from media.metadata.childItems
 * into one list, with a running index shared by both phases. Last, it picks a stacked audience
 * layout (built with buildBubbleStack) or a plain truncated list, and derives the section's
 * render, size and grouping modes. Most branches are gated by MobileConfigProvider flags or
 * ClipsExperimentGate checks, and several graph reads go through a per-node cache.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.MediaNoteResponseIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.direct.inbox.notes.models.domain.NoteStyle;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteCustomTheme;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;
import com.dalnera.friendlysystem.domain.uicontract.FriendlyBubbleUiState;
import com.dalnera.friendlysystem.domain.uicontract.RepostTextStringLiteralContent;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Has no fields, so every instance, including INSTANCE, behaves the same; buildBubbleStack is
 * static and needs no instance at all.
 */
public final class FeedBubbleFactory {
    /**
     * Created through the int constructor, whose argument is ignored, so it matches an instance
     * made with the no-argument constructor.
     */
    public static final FeedBubbleFactory INSTANCE = new FeedBubbleFactory(0);

    public FeedBubbleFactory() {}

    public FeedBubbleFactory(int i) {}

    /**
     * Projects the bubbles into two parallel lists, content ids and user ids, and hands them with
     * the session config to BubbleStack.create. Both loops walk items in the same order, so entry
     * i of each list describes the same bubble. buildFeedSection calls this twice per stacked
     * layout, with different slices of the same bubble list and the same hiddenCount.
     */
    public static BubbleStack buildBubbleStack(UserSession session, List<FriendlyBubbleUiState> items, int hiddenCount) {
        // Filled in item order; the matching userIds list below relies on the same ordering.
        ArrayList ids = ListFactory2.newArrayList(items);
        for (FriendlyBubbleUiState item : items) {
            ids.add(item.getContentId());
        }

        ArrayList userIds = ListFactory2.newArrayList(items);
        for (FriendlyBubbleUiState item : items) {
            userIds.add(item.getUserId());
        }

        // Collapsing needs both the config flag and more than one hidden bubble: with hiddenCount
        // 2 the stack collapses when the flag is on, but with hiddenCount 1 or 0 it never does.
        boolean collapsed = CollectionUtils4.getBoolParam(MobileConfigProvider.getConfig(session), 36322031616147004L)
                && hiddenCount > 1;

        // The config is fetched again here rather than reused from the flag check, so
        // BubbleStack.create gets its own handle for the same session.
        return BubbleStack.create(
                MobileConfigProvider.getConfig(session),
                ids,
                userIds,
                collapsed,
                hiddenCount);
    }

    /**
     * Returns the bubble section for input.media, or null when no gate opens or no bubble survives
     * the filters. sectionId becomes each bubble's section position and the section's position;
     * layoutMode chooses alignment, limits and stacking; desktopView only matters when top
     * placement is enabled; includeAll affects whether an empty clip phase counts as expansion;
     * visibleOnScreen allows the stacked audience layout. sessionActive changes limits, the pinned
     * state, the render mode, and whether viewer bubbles are built.
     */
    public final FeedSection buildFeedSection(
            AnalyticsLogger10 logger,
            UserSession session,
            FeedLayoutMode layoutMode,
            FeedBubbleInput input,
            int sectionId,
            boolean includeAll,
            boolean sessionActive,
            boolean desktopView,
            boolean visibleOnScreen) {
        // Kept separately from sessionActive because the stacked layout check near the end reads
        // this converted value, while the other branches read sessionActive directly.
        boolean sessionFlag = BooleanHelpers.fromFlag(sessionActive ? 1 : 0);
        Media media = input.media;

        // Reads the section's graph data from the media and wraps it with type info, so the cached
        // child lookup below can run against its tree node.
        GraphQLData sectionData = media.getGraphData(-542920422, "itas-android");
        List emptyList = EmptyListHolder.EMPTY;
        ContentItem feedSectionMeta = new ContentItemA(
                ObjectHelpers.createTypeInfo("itas-android", emptyList, -542920422), sectionData);

        // Child lookups are cached on the tree node; the sentinel marks a cached null.
        TreeNode sectionNode = feedSectionMeta.node;
        Class sectionClass = feedSectionMeta.getClass();
        // A hit that is not the sentinel is used as is, so the tree is only walked the first time
        // this node is asked for the child.
        Object cachedSection = sectionNode.getCachedValue(763558, sectionClass);
        FeedSectionA sectionChild = null;
        if (cachedSection != null) {
            if (cachedSection == CacheSentinel.NULL_VALUE) {
                cachedSection = null;
            }
        } else {
            // On a miss, the child tree is wrapped in a FeedSectionA (or left null when absent)
            // and stored under the same key. The next call on this node then skips the tree walk
            // and gets the stored value or the null marker.
            TreeNode childNode = sectionNode.getChildTree(763558);
            if (childNode != null) {
                sectionChild = new FeedSectionA(null, childNode);
            }
            cachedSection = sectionChild;
            sectionNode.putCachedValue(sectionClass, sectionChild, 763558);
        }

        // A null here means the section has no child, so expanded stays false and only the module
        // or session gates can open the bubbles.
        ContentItem contentItem = (ContentItem) cachedSection;
        boolean expanded = false;
        if (contentItem != null) {
            TreeNode itemNode = contentItem.node;
            Class itemClass = contentItem.getClass();
            // Uses the same cache pattern as above, but the stored value is a list of entries, not
            // a single child.
            Object cachedItems = itemNode.getCachedValue(100526016, itemClass);
            if (cachedItems != null) {
                if (cachedItems == CacheSentinel.NULL_VALUE) {
                    cachedItems = null;
                }
            } else {
                // Each child tree becomes a FeedSectionEntry, and the result is frozen with
                // ImmutableList.copyOf, so later reads share one list that cannot change.
                AbstractCollection childTrees = itemNode.getChildTreeList(100526016);
                if (childTrees != null) {
                    AbstractCollection entries = ListFactory2.newArrayList(childTrees);
                    Iterator iterator = childTrees.iterator();
                    while (iterator.hasNext()) {
                        TreeNode entryNode = StringResolver2.nextTree(iterator, 0);
                        entries.add(new FeedSectionEntry(null, entryNode));
                    }
                    cachedItems = ImmutableList.copyOf(entries);
                } else {
                    // A missing list is stored as null too, so a node without entries is not
                    // re-scanned on the next call.
                    cachedItems = null;
                }
                itemNode.putCachedValue(itemClass, cachedItems, 100526016);
            }
            AbstractCollection contentItems = (AbstractCollection) cachedItems;
            // A present but empty list counts as not expanded, the same as no list.
            expanded = contentItems != null && !contentItems.isEmpty();
        }

        // The gate is fetched once here for the timeline module check; later branches fetch the
        // same service again at each use.
        ClipsExperimentGate clipsExperimentGate = (ClipsExperimentGate)
                EventLogger10.getService(AppContextProvider2.getContext(), 490);

        // With top placement, any module qualifies except in desktop view. Without it, modules
        // starting with clips_viewer never qualify, the four timeline modules defer to the gate's
        // feed check, and profile or contextual-chain modules each use their own config flag. Any
        // other module stays ineligible.
        boolean showMetadata = input.isTopEnabled();
        String moduleName = logger.getModuleName();
        boolean eligible = false;

        if (showMetadata) {
            if (!desktopView) {
                eligible = true;
            }
        } else if (!moduleName.startsWith("clips_viewer")) {
            // This check is negated: the branch below handles every module other than the four
            // timeline ones, and the else branch further down handles those four.
            if (!moduleName.equals(ModuleNameResolver.resolve(Constants2.FIRST))
                    && !"feed_timeline_favorites".equals(moduleName)
                    && !"feed_timeline_following".equals(moduleName)
                    && !"feed_timeline_fan_club".equals(moduleName)) {
                // The profile module set is three names: two come from string tables and one is a
                // literal.
                String profileModule = StringTable3.lookupString(297);
                if (StringResolver2.newStringSet(
                        StringLookupTable.lookupString(10),
                        "feed_contextual_profile",
                        profileModule).contains(moduleName)) {
                    // Reads a synchronous config snapshot; this profile-module flag is separate
                    // from the contextual-chain flag below.
                    eligible = CollectionUtils4.getBoolParam(
                            MobileConfigProvider.getConfigSync(session, false),
                            36316259180485193L);
                } else if ("feed_contextual_chain".equals(moduleName)) {
                    eligible = CollectionUtils4.getBoolParam(
                            MobileConfigProvider.getConfigSync(session, false),
                            36316259180419656L);
                }
            } else {
                // Reached only for the four timeline modules.
                eligible = clipsExperimentGate.isFeedEnabled(session, false);
            }
        }

        // Any one of the three reasons is enough to build bubbles; if none holds, control falls
        // through to the final return null.
        if (expanded || eligible || sessionActive) {
            // Collects the bubbles from both phases in display order; the layout and the section
            // flags are derived from it afterwards.
            ArrayList tags = CollectionUtils4.createList();
            // The item list is held behind a lazy value and can be null, in which case no clip
            // bubbles are built.
            Iterable bubbleItems = (Iterable) input.items.getValue();
            // Counts the bubbles emitted so far and is passed to each bubble as its position; the
            // viewer phase continues from wherever the clip phase stopped.
            int index;

            // Every exit from this block sets index, so it is definitely assigned when the viewer
            // phase starts, and is 0 when no clip bubble was made.
            clipsBubbles:
            {
                if (bubbleItems != null) {
                    boolean sessionFlagForClips = BooleanHelpers.fromFlag(sessionActive ? 1 : 0);
                    // Clip friend bubbles are built only when the gate reports clips as not
                    // enabled; when it does report them enabled, this phase is skipped entirely.
                    if (!((ClipsExperimentGate) EventLogger10.getService(
                            AppContextProvider2.getContext(), 490)).isClipsEnabled(session)) {
                        // With top placement, clip bubbles need the separate-row layout and the
                        // flag below; any other layout ends the phase at once.
                        if (input.isTopEnabled()) {
                            if (layoutMode != FeedLayoutMode.SEPERATE_ROW_FEED) {
                                index = 0;
                                break clipsBubbles;
                            }
                            EventLogger10.logStat(490);
                            if (!CollectionUtils4.getBoolParam(
                                    MobileConfigProvider.getConfigSync(session, false),
                                    36325381690707947L)) {
                                index = 0;
                                break clipsBubbles;
                            }
                        } else {
                            EventLogger10.logStat(490);
                            // Operator precedence groups this as: flag off, or (feed enabled and
                            // overlaid layout), or the session flag. Any one of these three ends
                            // the phase with no clip bubbles.
                            if (!CollectionUtils4.getBoolParam(
                                    MobileConfigProvider.getConfigSync(session, false),
                                    36316259180681803L)
                                    || ((ClipsExperimentGate) EventLogger10.getService(
                                            AppContextProvider2.getContext(), 490)).isFeedEnabled(session, false)
                                            && layoutMode == FeedLayoutMode.OVERLAID_ON_MEDIA_FEED
                                    || sessionFlagForClips) {
                                index = 0;
                                break clipsBubbles;
                            }
                        }

                        // The per-session config is fetched or created on demand; its hideRepost
                        // switch stops this phase before any bubble is made.
                        if (!((FriendlyBubbleConfig) CollectionUtils4.getOrCreate(session,
                                FriendlyBubbleConfig.class,
                                new ProvidersFactory(session, 8))).hideRepost) {
                            EventLogger10.logStat(490);
                            // Every clip friend bubble is start-aligned; viewer bubbles below get
                            // their alignment from their item type instead.
                            BubbleAlignment alignment = BubbleAlignment.START;

                            // The overlaid layout shows one leading item and every other layout
                            // shows two; only that many items are considered below.
                            int overlaidLimit = 1;
                            if (layoutMode != FeedLayoutMode.OVERLAID_ON_MEDIA_FEED) {
                                overlaidLimit = 2;
                            }

                            boolean sideBySide = input.isTopEnabled();
                            EventLogger10.logStat(490);
                            // showAll can only be true with top placement; without it, only
                            // highlighted items become bubbles.
                            boolean showAll = sideBySide
                                    ? CollectionUtils4.getBoolParam(
                                            MobileConfigProvider.getConfigSync(session, false),
                                            36325381690839020L)
                                    : false;

                            // The avatar list is built from all leading items, including ones the
                            // loop below skips, and every clip bubble carries the same list.
                            List visibleItems = ListUtils4.take(bubbleItems, overlaidLimit);
                            ArrayList avatarUrls = ListFactory2.newArrayList(visibleItems);

                            for (PreviewItem item : (List<PreviewItem>) visibleItems) {
                                ContentItem node = item.node;
                                // Each avatar URL pairs the node's string with its stored string
                                // value, in the same way as the per-bubble URL below.
                                String url = ViewUtils.getNodeString(node.node);
                                String id = TreeNode.readStringValue(node);
                                avatarUrls.add(new ProfilePicImageUrl(url, id));
                            }

                            index = 0;

                            // Walks the same leading items again. Only items that make a bubble
                            // advance index: with two items where only the second is highlighted
                            // and showAll is false, a single bubble is made, with index 0.
                            for (PreviewItem item : (List<PreviewItem>) ListUtils4.take(bubbleItems, overlaidLimit)) {
                                if (!item.highlighted && !showAll) {
                                    continue;
                                }

                                String details = input.sessionTag;
                                String itemModule = logger.getModuleName();
                                // stacked is true only for the separate-row layout, and is passed
                                // to each bubble unchanged.
                                boolean stacked = CollectionUtils4.isSame(
                                        layoutMode,
                                        FeedLayoutMode.SEPERATE_ROW_FEED);

                                ContentItem itemNode = item.node;
                                // Resolves the linked account for the item's node through the
                                // session's analytics helper; the result is passed to the bubble
                                // as its avatar account.
                                LinkedAccount avatar = ProfilePicResolver.resolveProfile(
                                        itemNode.node,
                                        AnalyticsSessionHelper.getSessionHelper(session),
                                        true);

                                // The URL's second part comes from the same node field that is
                                // also passed to the bubble as its user identifier.
                                ImageUrl avatarUrl = new ProfilePicImageUrl(
                                        ViewUtils.getNodeString(itemNode.node),
                                        itemNode.node.getStringField(3355));

                                // Unused slots are passed as null, and sizes use the fixed scale
                                // 1.0f; the item's label, subtitle, tags, verified and sponsored
                                // values are passed through unchanged.
                                tags.add(new ClipsFriendlyBubbleUiState(
                                        null,
                                        alignment,
                                        avatarUrl,
                                        null,
                                        layoutMode,
                                        avatar,
                                        details,
                                        itemNode.node.getStringField(3355),
                                        itemModule,
                                        null,
                                        item.label,
                                        item.subtitle,
                                        null,
                                        null,
                                        avatarUrls,
                                        item.tags,
                                        emptyList,
                                        1.0f,
                                        index,
                                        sectionId,
                                        0,
                                        stacked,
                                        false,
                                        false,
                                        item.verified,
                                        item.sponsored,
                                        false,
                                        false,
                                        false,
                                        false,
                                        false,
                                        false,
                                        false,
                                        false,
                                        false));

                                index++;
                            }
                        } else {
                            // The hideRepost switch suppresses the whole clip phase, not
                            // individual items.
                            index = 0;
                        }
                    } else {
                        index = 0;
                    }
                } else {
                    // No item list means no clip bubbles, and numbering for the viewer phase
                    // starts at zero.
                    index = 0;
                }
            }

            // Later decides the SECOND render mode when no session is active, and controls whether
            // the viewer phase runs without a session.
            boolean hasExpansion;

            viewerBubbles:
            {
                // An empty clip phase counts as no expansion unless the layout is separate-row
                // with includeAll false. For example, an overlaid layout with no clip bubbles
                // gives false and goes on to the viewer phase.
                if (tags.isEmpty() && (layoutMode != FeedLayoutMode.SEPERATE_ROW_FEED || includeAll)) {
                    hasExpansion = false;
                } else {
                    // When clip bubbles exist, or the separate-row case applies, viewer bubbles
                    // are built only for an active session; otherwise this labelled block is left
                    // here.
                    hasExpansion = true;
                    if (!sessionActive) {
                        break viewerBubbles;
                    }
                }

                // This local copy may be replaced by a filtered list below; the grouping step near
                // the end reads media.metadata.childItems again, unfiltered.
                List childItems = media.metadata.childItems;

                if (childItems != null && !childItems.isEmpty()) {
                    FeedItemNode primaryChild = (FeedItemNode) ListUtils4.first(childItems);

                    // The first child must carry a viewer item type; if it does not, the whole
                    // viewer phase is skipped even when later children have one.
                    if (primaryChild != null && primaryChild.getViewerItemType() != null) {
                        // With more than one child and clips enabled, children of type
                        // COMMENTED_BY are dropped, and the rest of this phase uses only the
                        // filtered list.
                        if (childItems.size() > 1
                                && ((ClipsExperimentGate) EventLogger10.getService(
                                        AppContextProvider2.getContext(), 490)).isClipsEnabled(session)) {
                            ArrayList viewerChildren = CollectionUtils4.createList();

                            for (Object child : childItems) {
                                if (((FeedItemNode) child).getViewerItemType() != ViewerItemType.COMMENTED_BY) {
                                    viewerChildren.add(child);
                                }
                            }
                            childItems = viewerChildren;
                        }

                        EventLogger10.logStat(490);
                        input.isTopEnabled();

                        // An active session limits viewer bubbles to the first 3 children; without
                        // a session up to 200 are taken.
                        int popularLimit = 3;
                        if (!sessionActive) {
                            popularLimit = 200;
                        }

                        List selectedViewers = ListUtils4.take(childItems, popularLimit);

                        // Every selected viewer with a linked account adds an avatar, and every
                        // viewer bubble below gets this same shared list.
                        ArrayList viewerAvatars = CollectionUtils4.createList();

                        for (FeedItemNode viewer : (List<FeedItemNode>) selectedViewers) {
                            LinkedAccount account = viewer.getChallengeItem();
                            if (account != null) {
                                viewerAvatars.add(ImageUrlFactory2.createUrl(account));
                            }
                        }

                        // Takes the same leading children again. Viewers without a linked account
                        // or item type are skipped before any work and do not advance index.
                        for (FeedItemNode viewer : (List<FeedItemNode>) ListUtils4.take(childItems, popularLimit)) {
                            if (viewer.getChallengeItem() != null) {
                                ViewerItemType itemType = viewer.getViewerItemType();
                                if (itemType != null) {
                                    String viewerModule = logger.getModuleName();
                                    // Re-wraps the viewer as graph data, so its tree node can be
                                    // read for the item-type field and the cached profile child.
                                    GraphQLData viewerData = viewer.asGraphData(962265916, "ig4a-instagram-schema");
                                    ContentItem viewerItem = new ContentItemB(
                                            StringUtils2.createTypeInfo(viewerData, "ig4a-instagram-schema",
                                                    emptyList, 0, 962265916),
                                            viewerData);

                                    // Fetched per viewer from the session; skipRepost and
                                    // hideRepost together decide whether this viewer is filtered
                                    // out below.
                                    FriendlyBubbleConfig config = (FriendlyBubbleConfig)
                                            CollectionUtils4.getOrCreate(session,
                                                    FriendlyBubbleConfig.class,
                                                    new ProvidersFactory(session, 8));

                                    // Leaving this block keeps the viewer. The continue inside
                                    // drops it without advancing index.
                                    repostCheck:
                                    {
                                        if (config.skipRepost) {
                                            // refresh is called before the module check, so it
                                            // runs even when the module then exempts this viewer
                                            // from filtering.
                                            config.refresh();
                                            // Viewers in the table-provided module or the self
                                            // reposts grid are never filtered out here.
                                            if (!StringLookupTable.lookupString(276).equals(viewerModule)
                                                    && !"clips_viewer_self_reposts_grid".equals(viewerModule)) {
                                                TreeNode viewerNode = viewerItem.node;
                                                ViewerItemType unset = ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                                // The type is read from the viewer's own node, with
                                                // unknown values mapped to
                                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE. BLEND viewers
                                                // are never filtered out here.
                                                if (viewerNode.getEnumObject(unset, -2081415587) != ViewerItemType.BLEND) {
                                                    if (viewerNode.getEnumObject(unset, -2081415587)
                                                            == ViewerItemType.REPOSTED_BY) {
                                                        Class viewerClass = viewerItem.getClass();
                                                        // Uses the same per-node cache as the section
                                                        // lookup; the profile child is wrapped as a
                                                        // RepostProfileItem on a miss.
                                                        Object cachedProfile = viewerNode.getCachedValue(3599307, viewerClass);
                                                        RepostProfileItem profile = null;
                                                        if (cachedProfile != null) {
                                                            if (cachedProfile == CacheSentinel.NULL_VALUE) {
                                                                cachedProfile = null;
                                                            }
                                                        } else {
                                                            TreeNode profileNode = viewerNode.getChildTree(3599307);
                                                            if (profileNode != null) {
                                                                profile = new RepostProfileItem(null, profileNode);
                                                            }
                                                            cachedProfile = profile;
                                                            viewerNode.putCachedValue(viewerClass, profile, 3599307);
                                                        }
                                                        ContentItem repostProfile = (ContentItem) cachedProfile;
                                                        // A repost by the current user is kept even when
                                                        // hideRepost is set. A missing profile passes null,
                                                        // which isSelf receives as the user identifier.
                                                        if (SelfUserChecker.isSelf(session,
                                                                repostProfile != null
                                                                        ? TreeNode.readStringValue(repostProfile)
                                                                        : null)) {
                                                            break repostCheck;
                                                        }
                                                    }
                                                    // Every other viewer that is not BLEND is dropped
                                                    // when hideRepost is on, including REPOSTED_BY
                                                    // viewers whose profile is not the current user.
                                                    if (config.hideRepost) {
                                                        continue;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Alignment follows the enum's declaration order, so
                                    // reordering ViewerItemType changes this mapping. Ordinal 7
                                    // gives END, 3 gives START, 11 and 5 give the unset alignment,
                                    // 6 gives CENTER, and any other ordinal drops the viewer.
                                    int ordinal = itemType.ordinal();
                                    BubbleAlignment alignment;
                                    if (ordinal != 7) {
                                        if (ordinal != 3) {
                                            if (ordinal != 11 && ordinal != 5) {
                                                if (ordinal != 6) {
                                                    continue;
                                                }
                                                alignment = BubbleAlignment.CENTER;
                                            } else {
                                                alignment = BubbleAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                            }
                                        } else {
                                            alignment = BubbleAlignment.START;
                                        }
                                    } else {
                                        alignment = BubbleAlignment.END;
                                    }

                                    ViewerItemType repostedBy = ViewerItemType.REPOSTED_BY;
                                    // With top placement, reposted-by viewers also need this flag;
                                    // without top placement they pass this check.
                                    if (itemType == repostedBy) {
                                        EventLogger10.logStat(490);

                                        if (input.isTopEnabled()
                                                && !CollectionUtils4.getBoolParam(
                                                        MobileConfigProvider.getConfigSync(session, false),
                                                        2342164594153634584L)) {
                                            continue;
                                        }
                                    }

                                    ClipsExperimentGate visibilityGate = (ClipsExperimentGate)
                                            EventLogger10.getService(
                                                    AppContextProvider2.getContext(), 490);
                                    // The eligibility block below switches on the same ordinals as
                                    // the alignment mapping, so only the five mapped ordinals
                                    // reach it.
                                    boolean topEnabled = input.isTopEnabled();

                                    eligibility:
                                    {
                                        boolean eligible2;
                                        // Ordinal 7 uses the repost feature gate with top
                                        // placement and a flag otherwise. Ordinal 3 needs its flag
                                        // plus a non-overlaid layout or clips enabled. Ordinals 11
                                        // and 5 always pass. Ordinal 6 reads one of two flags,
                                        // depending on top placement.
                                        if (ordinal != 7) {
                                            if (ordinal == 3) {
                                                if (CollectionUtils4.getBoolParam(
                                                        MobileConfigProvider.getConfigSync(session, false),
                                                        36316259180681803L)
                                                        && (layoutMode != FeedLayoutMode.OVERLAID_ON_MEDIA_FEED
                                                                || visibilityGate.isClipsEnabled(session))) {
                                                    break eligibility;
                                                }
                                                continue;
                                            }
                                            if (ordinal == 11 || ordinal == 5) {
                                                break eligibility;
                                            }
                                            if (ordinal != 6) {
                                                continue;
                                            }
                                            eligible2 = CollectionUtils4.getBoolParam(
                                                    MobileConfigProvider.getConfigSync(session, false),
                                                    topEnabled ? 36323887042087000L : 36323887042152537L);
                                        } else if (topEnabled) {
                                            eligible2 = RepostFeatureGate.isFormatFeatureEnabled(session);
                                        } else {
                                            eligible2 = CollectionUtils4.getBoolParam(
                                                    MobileConfigProvider.getConfigSync(session, false),
                                                    36316259180747340L);
                                        }
                                        if (!eligible2) {
                                            continue;
                                        }
                                    }

                                    // Types other than content notes and reposts become clip
                                    // friend bubbles; those two types become repost thought
                                    // bubbles built from the viewer's note response.
                                    if (viewer.getViewerItemType() != ViewerItemType.CONTENT_NOTE
                                            && viewer.getViewerItemType() != repostedBy) {
                                        LinkedAccount challengeItem = viewer.getChallengeItem();
                                        String challengeDescription = null;

                                        if (challengeItem != null) {
                                            // The extra value is attached only when its flag is
                                            // on; otherwise the bubble gets null in that slot.
                                            ExtraValue extraValue = CollectionUtils4.getBoolParam(
                                                    MobileConfigProvider.getConfigSync(session, false),
                                                    36316942080483152L) ? viewer.getExtraValue() : null;

                                            boolean showChallenge = BooleanHelpers.fromFlag(sessionActive ? 1 : 0);
                                            String detailsText = input.sessionTag;
                                            ProfilePicImageUrl profilePic =
                                                    ImageUrlFactory2.createUrl(challengeItem);
                                            boolean stackLayout = false;
                                            String challengeUser = challengeItem.getUsername();
                                            // A stacked layout is used in separate-row feeds and
                                            // whenever the converted session flag is set, whatever
                                            // the layout.
                                            if (layoutMode == FeedLayoutMode.SEPERATE_ROW_FEED || showChallenge) {
                                                stackLayout = true;
                                            }

                                            String moduleLabel = logger.getModuleName();
                                            ShoppingInfo challengeModel = viewer.getShoppingInfo();
                                            // Title and description come from the same shopping
                                            // info, which is read twice; either stays null when
                                            // the viewer has none.
                                            String challengeTitle = challengeModel != null
                                                    ? challengeModel.getText() : null;

                                            ShoppingInfo descriptionModel = viewer.getShoppingInfo();
                                            if (descriptionModel != null) {
                                                challengeDescription = descriptionModel.getLabel();
                                            }

                                            Function0 callback = input.callback;
                                            // Wraps the caller's callback, so tapping this bubble
                                            // runs input.callback.
                                            ClickHandler clickHandler = new ClickHandler(0);
                                            clickHandler.callback = callback;

                                            EventLogger10.logStat(490);

                                            boolean pinned;
                                            // With top placement the bubble is always pinned;
                                            // otherwise it is pinned only when no session is
                                            // active.
                                            if (!input.isTopEnabled()) {
                                                pinned = !sessionActive;
                                            } else {
                                                pinned = true;
                                            }

                                            // Uses the fixed source "floating_context", the shared
                                            // avatar list and the running index; sessionActive is
                                            // passed through as one of the trailing flags.
                                            tags.add(new ClipsFriendlyBubbleUiState(
                                                    extraValue,
                                                    alignment,
                                                    profilePic,
                                                    clickHandler,
                                                    layoutMode,
                                                    challengeItem,
                                                    detailsText,
                                                    challengeUser,
                                                    moduleLabel,
                                                    "floating_context",
                                                    challengeTitle,
                                                    challengeDescription,
                                                    null,
                                                    null,
                                                    viewerAvatars,
                                                    emptyList,
                                                    emptyList,
                                                    1.0f,
                                                    index,
                                                    sectionId,
                                                    0,
                                                    stackLayout,
                                                    showChallenge,
                                                    false,
                                                    false,
                                                    false,
                                                    true,
                                                    false,
                                                    true,
                                                    true,
                                                    pinned,
                                                    false,
                                                    false,
                                                    sessionActive,
                                                    false));
                                        }
                                    } else if (viewer.getChallengeItem() != null) {
                                        // A viewer with no note response adds no bubble but still
                                        // reaches the index increment below, so bubble positions
                                        // can skip numbers.
                                        MediaNoteResponseIntf noteResponse = viewer.getNoteResponse();
                                        if (noteResponse != null) {
                                            // Repost thought bubbles use a fixed style constant,
                                            // not the note's own style value.
                                            Integer style = Constants2.FIRST;
                                            LinkedAccount noteAuthor = noteResponse.getChallengeItem();

                                            // A bubble is made only when the response has an id
                                            // that is not blank, an author and a user id; any gap
                                            // leaves the viewer without a bubble.
                                            if (noteResponse.getId() != null
                                                    && noteResponse.getChallengeItem() != null
                                                    && noteResponse.getUserId() != null) {
                                                String noteId = noteResponse.getId();
                                                if (noteId != null
                                                        && !StringUtils3.isBlank(noteId)
                                                        && noteAuthor != null) {
                                                    String responseId = noteResponse.getId();
                                                    String displayName = "";
                                                    if (responseId == null) {
                                                        responseId = "";
                                                    }

                                                    String responseText = noteResponse.getText();
                                                    // Null text and blank text both count as blank,
                                                    // which enables the sharable check below.
                                                    boolean textBlank = true;
                                                    if (responseText != null
                                                            && !StringUtils3.isBlank(responseText)) {
                                                        textBlank = false;
                                                    }

                                                    Number styleValue = noteResponse.getStyle();
                                                    int repostStyle = NoteStyle.REPOST.value;
                                                    // Matches the repost style by its numeric value, and
                                                    // a missing style never matches. The same value is
                                                    // compared against the reaction node's style below.
                                                    boolean isRepostStyle = styleValue != null
                                                            && styleValue.intValue() == repostStyle;

                                                    boolean sharable = false;
                                                    // sharable needs blank text, the repost style and
                                                    // eligibility of the responding user; it decides
                                                    // whether userLabel is looked up.
                                                    if (textBlank && isRepostStyle) {
                                                        sharable = ShareEligibilityChecker.isEligible(
                                                                session,
                                                                String.valueOf(noteResponse.getUserId()));
                                                    }

                                                    // A repost still pending in the optimistic store,
                                                    // keyed by the response id, is flagged; the
                                                    // placeholder state also needs a config flag.
                                                    boolean pendingRepost = RepostsOptimisticStore
                                                            .getInstance(session).hasPendingRepost(responseId);

                                                    boolean placeholder = false;
                                                    if (pendingRepost) {
                                                        placeholder = CollectionUtils4.getBoolParam(
                                                                MobileConfigProvider.getConfigSync(session, false),
                                                                36316942082121557L);
                                                    }

                                                    String details = input.sessionTag;
                                                    ProfilePicImageUrl profilePic =
                                                            ImageUrlFactory2.createUrl(noteAuthor);
                                                    String responseUser =
                                                            String.valueOf(noteResponse.getUserId());
                                                    String moduleLabel = logger.getModuleName();
                                                    String noteText = noteResponse.getText();
                                                    // Null text becomes an empty string, so the repost
                                                    // content never holds null text.
                                                    if (noteText != null) {
                                                        displayName = noteText;
                                                    }

                                                    RepostTextStringLiteralContent repostContent =
                                                            new RepostTextStringLiteralContent();
                                                    repostContent.text = displayName;

                                                    Integer timestampSeconds = noteResponse.getTimestampSeconds();
                                                    Long latency = noteResponse.getTimestamp();

                                                    // The same two media reads supply the section's
                                                    // title and subtitle later on.
                                                    String thumbnailUrl = StringUtils2.getStringThird(
                                                            media.getGraphData(676125342, "itas-android"));
                                                    String caption = GraphStringHelper.readString(
                                                            media.getGraphData(921710894, "itas-android"));

                                                    List repostAvatars = noteResponse.getReactions();
                                                    // The reactions are copied to an ArrayList when
                                                    // present; null becomes the shared empty list.
                                                    List reactionList = repostAvatars != null
                                                            ? InteropHelpers.toArrayList(repostAvatars)
                                                            : emptyList;

                                                    // This is the inverse of the eligibility check used
                                                    // for sharable, made for the same user id.
                                                    boolean allowMentions =
                                                            !ShareEligibilityChecker.isEligible(
                                                                    session,
                                                                    String.valueOf(noteResponse.getUserId()));

                                                    // Looked up from a session service, keyed by the
                                                    // session tag, only for sharable responses;
                                                    // otherwise null.
                                                    String userLabel = sharable
                                                            ? ((SessionWrapperA) ServiceLocator3.getService(
                                                                    session, 65632)).getValueFor(details)
                                                            : null;

                                                    String sourceModule = input.source;
                                                    ImageUrl mediaUrl = MediaUtils.getImageUrl(media);

                                                    boolean allowReposts = ViewHelpers2.getBooleanFromGraphNoInline(
                                                            media.getGraphData(-1310624428, "itas-android"), 244);

                                                    boolean noEmojis =
                                                            ChangeTracker2.hasChanged(sessionActive ? 1 : 0);

                                                    ChatInteractive themeField = noteResponse.getThemeNode();

                                                    NoteCustomTheme customTheme;
                                                    // A note without a theme node passes a null custom
                                                    // theme; otherwise the theme graph is wrapped and
                                                    // mapped.
                                                    if (themeField != null) {
                                                        GraphQLData themeData =
                                                                themeField.asGraphData(-370795437, "itas-android");
                                                        customTheme = NoteCustomThemeMapper.map(
                                                                new ABShadowLookupListener(
                                                                        CollectionUtils4.createTypeInfo(themeData,
                                                                                "itas-android", -370795437),
                                                                        themeData));
                                                    } else {
                                                        customTheme = null;
                                                    }

                                                    boolean mediaPolls = GraphFlagReader.isEnabled(
                                                            media.getGraphData(-1629308211, "itas-android"), 172);

                                                    GraphQLData reactionData =
                                                            noteResponse.asGraphData(-271581369, "itas-android");
                                                    // The reaction view of the note response provides
                                                    // both the key checked against blocked ids and the
                                                    // reactor list for the nested-repost check.
                                                    ContentItem reactionItem = new NoteReactionsItem(
                                                            StringUtils2.createTypeInfo(reactionData, "itas-android",
                                                                    emptyList, 0, -271581369),
                                                            reactionData);
                                                    TreeNode reactionNode = reactionItem.node;
                                                    String reactionKey =
                                                            SerializationHelpers.readDataString1(reactionNode);

                                                    boolean nestedRepost;
                                                    // Only the first reactor of a like type decides the
                                                    // result: if the reaction key is blocked the answer
                                                    // is false, otherwise true. Reactors of other types
                                                    // are skipped, and with no like reactor the result
                                                    // is false.
                                                    nestedCheck:
                                                    {
                                                        if (reactionKey != null) {
                                                            Class reactionClass = reactionItem.getClass();
                                                            Object cachedReactors = reactionNode.getCachedValue(
                                                                    -1122997398, reactionClass);
                                                            // Uses the same per-node cache and sentinel handling
                                                            // as the section lookups, storing NoteReactionEntry
                                                            // wrappers.
                                                            if (cachedReactors != null) {
                                                                if (cachedReactors == CacheSentinel.NULL_VALUE) {
                                                                    cachedReactors = null;
                                                                }
                                                            } else {
                                                                AbstractCollection reactorTrees =
                                                                        reactionNode.getChildTreeList(-1122997398);
                                                                if (reactorTrees != null) {
                                                                    AbstractCollection reactorEntries =
                                                                            ListFactory2.newArrayList(reactorTrees);
                                                                    Iterator iterator = reactorTrees.iterator();
                                                                    while (iterator.hasNext()) {
                                                                        TreeNode reactorNode =
                                                                                StringResolver2.nextTree(iterator, 0);
                                                                        reactorEntries.add(
                                                                                new NoteReactionEntry(null, reactorNode));
                                                                    }
                                                                    cachedReactors = ImmutableList.copyOf(reactorEntries);
                                                                } else {
                                                                    cachedReactors = null;
                                                                }
                                                                reactionNode.putCachedValue(reactionClass,
                                                                        cachedReactors, -1122997398);
                                                            }

                                                            AbstractCollection reactors =
                                                                    (AbstractCollection) cachedReactors;
                                                            Number reactionStyle =
                                                                    reactionNode.getIntegerObject(-624954588);

                                                            // The scan needs the note's style to be the repost
                                                            // style, its author field to pass the eligibility
                                                            // check, and a reactor list that is not empty.
                                                            if (reactionStyle != null
                                                                    && reactionStyle.intValue() == repostStyle
                                                                    && ShareEligibilityChecker.isEligible(
                                                                            session,
                                                                            reactionNode.getStringObject(-147132913))
                                                                    && reactors != null
                                                                    && ContinuationSink.isNonEmpty(reactors)
                                                                    && !reactors.isEmpty()) {
                                                                Iterator iterator = reactors.iterator();
                                                                while (iterator.hasNext()) {
                                                                    TreeNode reactor = ViewUtils.nextNode(iterator);
                                                                    NoteReactionType unset =
                                                                            NoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                                                    if (reactor.getEnumObject(unset, -1646960752)
                                                                            != NoteReactionType.NOTE_LIKE
                                                                            && reactor.getEnumObject(unset, -1646960752)
                                                                            != NoteReactionType.UNDERLYING_MEDIA_LIKE
                                                                            && reactor.getEnumObject(unset, -1646960752)
                                                                            != NoteReactionType.NOTE_AND_MEDIA_LIKE) {
                                                                        continue;
                                                                    }
                                                                    if (((BlockedIdsHolder) session.getComponent(
                                                                            BlockedIdsHolder.class,
                                                                            BlockedIdsKey.KEY))
                                                                            .blockedIds.contains(reactionKey)) {
                                                                        // Leaves the loop without setting nestedRepost, so
                                                                        // the false assignment after the block applies.
                                                                        break;
                                                                    }
                                                                    nestedRepost = true;
                                                                    break nestedCheck;
                                                                }
                                                            }
                                                        }
                                                        // Reached when there is no reaction key, the
                                                        // preconditions fail, no like reactor exists, or the
                                                        // key is blocked.
                                                        nestedRepost = false;
                                                    }

                                                    GraphQLData quotedData =
                                                            noteResponse.asGraphData(-1845656245, "itas-android");
                                                    ContentItem quotedNote = new QuotedNoteItem(
                                                            StringUtils2.createTypeInfo(quotedData, "itas-android",
                                                                    emptyList, 0, -1845656245),
                                                            quotedData);
                                                    TreeNode quotedNode = quotedNote.node;
                                                    String quoteKey =
                                                            SerializationHelpers.readDataString1(quotedNode);

                                                    // Stays false unless a NOTE_ON_NOTE reactor exists,
                                                    // the quote key is not blocked, and the config check
                                                    // allows it.
                                                    boolean allowQuoteRepost = false;
                                                    quoteCheck:
                                                    {
                                                        if (quoteKey != null) {
                                                            Class quotedClass = quotedNote.getClass();
                                                            // The reactor list is read under the same field key
                                                            // as for the reaction view, but on the quoted note's
                                                            // node, with its own wrappers.
                                                            Object cachedQuotes = quotedNode.getCachedValue(
                                                                    -1122997398, quotedClass);
                                                            if (cachedQuotes != null) {
                                                                if (cachedQuotes == CacheSentinel.NULL_VALUE) {
                                                                    cachedQuotes = null;
                                                                }
                                                            } else {
                                                                AbstractCollection quoteTrees =
                                                                        quotedNode.getChildTreeList(-1122997398);
                                                                if (quoteTrees != null) {
                                                                    AbstractCollection quoteEntries =
                                                                            ListFactory2.newArrayList(quoteTrees);
                                                                    Iterator iterator = quoteTrees.iterator();
                                                                    while (iterator.hasNext()) {
                                                                        TreeNode quoteNode =
                                                                                StringResolver2.nextTree(iterator, 0);
                                                                        quoteEntries.add(
                                                                                new QuotedNoteReactionEntry(null, quoteNode));
                                                                    }
                                                                    cachedQuotes = ImmutableList.copyOf(quoteEntries);
                                                                } else {
                                                                    cachedQuotes = null;
                                                                }
                                                                quotedNode.putCachedValue(quotedClass,
                                                                        cachedQuotes, -1122997398);
                                                            }

                                                            AbstractCollection quoteReactions =
                                                                    (AbstractCollection) cachedQuotes;

                                                            if (ShareEligibilityChecker.isEligible(
                                                                    session,
                                                                    quotedNode.getStringObject(-147132913))
                                                                    && quoteReactions != null
                                                                    && ContinuationSink.isNonEmpty(quoteReactions)
                                                                    && !quoteReactions.isEmpty()) {
                                                                Iterator iterator = quoteReactions.iterator();
                                                                // Consumes reactors until one of type NOTE_ON_NOTE
                                                                // appears; running out first leaves the block with
                                                                // allowQuoteRepost false.
                                                                do {
                                                                    if (!iterator.hasNext()) {
                                                                        break quoteCheck;
                                                                    }
                                                                } while (ViewUtils.nextNode(iterator).getEnumObject(
                                                                        NoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                                        -1646960752) != NoteReactionType.NOTE_ON_NOTE);

                                                                // A blocked quote key leaves allowQuoteRepost false
                                                                // even after a matching reactor is found.
                                                                if (!((BlockedIdsHolder) session.getComponent(
                                                                        BlockedIdsHolder.class,
                                                                        BlockedIdsKey.KEY))
                                                                        .blockedIds.contains(quoteKey)) {
                                                                    // Depends on ConfigFlags.isNotPresent for this key
                                                                    // rather than on getBoolParam.
                                                                    allowQuoteRepost = ConfigFlags.isNotPresent(
                                                                            MobileConfigProvider.getConfigSync(session, false),
                                                                            36323891336988778L);
                                                                }
                                                            }
                                                        }
                                                    }

                                                    GraphQLData attributionData =
                                                            media.getGraphData(835040503, "itas-android");
                                                    // The attribution child is read from the media
                                                    // through the per-node cache; a media item without
                                                    // it gives null to readId.
                                                    ContentItem attributionItem = new MediaGraphItem(
                                                            ObjectHelpers.createTypeInfo("itas-android", emptyList,
                                                                    835040503),
                                                            attributionData);
                                                    TreeNode attributionNode = attributionItem.node;
                                                    Class attributionClass = attributionItem.getClass();
                                                    Object cachedAttribution = attributionNode.getCachedValue(
                                                            283678192, attributionClass);
                                                    MediaGraphChild attribution = null;
                                                    if (cachedAttribution != null) {
                                                        if (cachedAttribution == CacheSentinel.NULL_VALUE) {
                                                            cachedAttribution = null;
                                                        }
                                                    } else {
                                                        TreeNode childNode = attributionNode.getChildTree(283678192);
                                                        if (childNode != null) {
                                                            attribution = new MediaGraphChild(null, childNode);
                                                        }
                                                        cachedAttribution = attribution;
                                                        attributionNode.putCachedValue(attributionClass,
                                                                attribution, 283678192);
                                                    }
                                                    String attributionId = GraphStrings.readId(cachedAttribution);

                                                    // The same label is read again later as the section
                                                    // footer.
                                                    String label = StringUtils2.getStringWithFunction(
                                                            media.getGraphData(1985150281, "itas-android"),
                                                            ObjectHelpers.getFunctionValue(190),
                                                            1728267650);

                                                    // Carries the shared avatar list, the copied
                                                    // reactions, the running index and sectionId,
                                                    // together with the blank-text, mention, nested and
                                                    // quote-repost, placeholder and pending flags worked
                                                    // out above.
                                                    tags.add(new RepostThoughtBubbleUiState(
                                                            profilePic,
                                                            mediaUrl,
                                                            customTheme,
                                                            repostContent,
                                                            noteAuthor,
                                                            timestampSeconds,
                                                            style,
                                                            latency,
                                                            details,
                                                            responseUser,
                                                            moduleLabel,
                                                            responseId,
                                                            thumbnailUrl,
                                                            caption,
                                                            userLabel,
                                                            sourceModule,
                                                            "floating_context",
                                                            attributionId,
                                                            label,
                                                            viewerAvatars,
                                                            reactionList,
                                                            index,
                                                            sectionId,
                                                            textBlank,
                                                            true,
                                                            allowMentions,
                                                            false,
                                                            true,
                                                            allowReposts,
                                                            false,
                                                            noEmojis,
                                                            true,
                                                            true,
                                                            false,
                                                            true,
                                                            mediaPolls,
                                                            true,
                                                            true,
                                                            false,
                                                            false,
                                                            nestedRepost,
                                                            allowQuoteRepost,
                                                            placeholder,
                                                            pendingRepost,
                                                            sessionActive,
                                                            false));
                                                }
                                            }
                                        }
                                    }

                                    // Runs for every viewer that gets past the type filters,
                                    // whether or not a bubble was added.
                                    index++;
                                }
                            }
                        }
                    }
                }
            }

            // With no bubble from either phase, control falls through to return null.
            if (!tags.isEmpty()) {
                // True only when every bubble is a repost thought bubble; a single clip friend
                // bubble makes it false.
                boolean hasRepostThought = true;
                for (Object tag : tags) {
                    if (!(tag instanceof RepostThoughtBubbleUiState)) {
                        hasRepostThought = false;
                        break;
                    }
                }

                BubbleLayout layout;

                layoutSelection:
                {
                    // The stacked audience layout needs the converted session flag off, the
                    // section on screen, and more than three bubbles; in addition, top placement
                    // or an inactive session is needed, otherwise the plain list is used.
                    if (!sessionFlag && visibleOnScreen && tags.size() > 3) {
                        EventLogger10.logStat(490);

                        if (input.isTopEnabled() || !sessionActive) {
                            // Four bubbles are shown and the rest are counted as hidden: 6 bubbles
                            // give 2 hidden and 4 give 0.
                            int hiddenCount = Math.max(0, tags.size() - 4);
                            List primaryItems = ListUtils4.take(tags, 2);

                            String details = input.sessionTag;
                            String title = StringUtils2.getStringThird(
                                    media.getGraphData(676125342, "itas-android"));
                            String subtitle = GraphStringHelper.readString(
                                    media.getGraphData(921710894, "itas-android"));

                            // With 6 bubbles this stack covers bubbles 2 to 4, since drop 2 then
                            // take 3; the second stack covers bubbles 0 to 2, and both get the
                            // same hidden count.
                            BubbleStack primaryStack = buildBubbleStack(
                                    session,
                                    ListUtils4.take(ListUtils4.drop(tags, 2), 3),
                                    hiddenCount);

                            BubbleStack secondaryStack = buildBubbleStack(
                                    session,
                                    ListUtils4.take(tags, 3),
                                    hiddenCount);

                            boolean collapsed = input.isTopEnabled();

                            AudienceBuilder builder = new AudienceBuilder();
                            builder.sessionTag = details;
                            builder.position = sectionId;
                            builder.titleText = title;
                            builder.subtitle = subtitle;
                            builder.items = tags;
                            builder.primaryStack = primaryStack;
                            builder.secondaryStack = secondaryStack;
                            // The builder always includes desktop and caps bubbles at 2; the shelf
                            // follows visibleOnScreen and the counts follow top placement.
                            builder.includeDesktop = true;
                            builder.bubbleLimit = 2;
                            builder.includeShelf = visibleOnScreen;
                            builder.showCounts = collapsed;

                            // The builder is stored in the provider's overlayLimit field, and the
                            // first two bubbles in primaryFeed.
                            AudienceSectionProvider1 provider = new AudienceSectionProvider1();
                            layout = provider;
                            provider.primaryFeed = primaryItems;
                            provider.overlayLimit = builder;
                            break layoutSelection;
                        }
                    }

                    // One extra bubble is shown when the first or last bubble passes the audience
                    // check: 5 bubbles with neither eligible show the first 3, and with one
                    // eligible the first 4.
                    Object primary = ListUtils4.first(tags);
                    int displayLimit;
                    if (primary != null) {
                        Object secondary = ListUtils4.last(tags);
                        if (secondary != null) {
                            boolean primaryEligible = AudienceChecker.isEligibleFor(session, primary);
                            boolean secondaryEligible = AudienceChecker.isEligibleFor(session, secondary);
                            if (primaryEligible || secondaryEligible) {
                                displayLimit = 4;
                            } else {
                                displayLimit = 3;
                            }
                        } else {
                            displayLimit = 3;
                        }
                    } else {
                        displayLimit = 3;
                    }

                    List displayed = ListUtils4.take(tags, displayLimit);

                    AudienceSectionProvider2 provider = new AudienceSectionProvider2();
                    layout = provider;
                    provider.displayed = displayed;
                }

                // Looks for a pinned repost thought bubble among the items the chosen layout
                // reports; pinned clip friend bubbles are not checked.
                List displayedItems = layout.getItems();
                boolean hasPinnedRepost = false;
                for (FriendlyBubbleUiState state : (List<FriendlyBubbleUiState>) displayedItems) {
                    if (state instanceof RepostThoughtBubbleUiState) {
                        RepostThoughtBubbleUiState repost = (RepostThoughtBubbleUiState) state;
                        if (repost.pinned) {
                            hasPinnedRepost = true;
                            break;
                        }
                    }
                }

                Integer renderMode;
                // An active session takes THIRD before the other rules. Then expansion gives
                // SECOND, an overlaid layout gives THIRD, and anything else gives FOURTH.
                if (sessionActive) {
                    renderMode = Constants2.THIRD;
                } else if (hasExpansion) {
                    renderMode = Constants2.SECOND;
                } else if (layoutMode == FeedLayoutMode.OVERLAID_ON_MEDIA_FEED) {
                    renderMode = Constants2.THIRD;
                } else {
                    renderMode = Constants2.FOURTH;
                }

                String details = input.sessionTag;
                String title = StringUtils2.getStringThird(media.getGraphData(676125342, "itas-android"));
                String subtitle = GraphStringHelper.readString(media.getGraphData(921710894, "itas-android"));

                Integer layoutStyle;
                // FIRST only when every bubble is a repost thought bubble, as worked out above;
                // any other mix gives SECOND.
                if (hasRepostThought) {
                    layoutStyle = Constants2.FIRST;
                } else {
                    layoutStyle = Constants2.SECOND;
                }

                // Grouping reads the unfiltered metadata children, so COMMENTED_BY children
                // dropped during the viewer phase still count here.
                MetaMetadata metadata = media.metadata;
                List childItems = metadata.childItems;

                Integer groupingMode;

                grouping:
                {
                    if (childItems != null && !childItems.isEmpty()) {
                        List metadataChildren = metadata.childItems;

                        if (metadataChildren != null && !metadataChildren.isEmpty()) {
                            List distinctSource = metadata.childItems;
                            if (distinctSource == null) {
                                distinctSource = emptyList;
                            }
                            // Collects the item type of every child, nulls included, in child
                            // order.
                            AbstractCollection distinctTypes = ListFactory2.newArrayList(distinctSource);

                            for (FeedItemNode child : (List<FeedItemNode>) distinctSource) {
                                distinctTypes.add(child.getViewerItemType());
                            }

                            // When InteropHelpers.countItems reports more than one over the
                            // collected types, the mixed FOURTH grouping is used and the first
                            // child is not looked at.
                            if (InteropHelpers.countItems(distinctTypes) > 1) {
                                groupingMode = Constants2.FOURTH;
                                break grouping;
                            }
                        }

                        List childSource = metadata.childItems;
                        FeedItemNode firstChild = (FeedItemNode) ListUtils4.getOrNull(
                                childSource == null ? emptyList : childSource, 0);
                        if (firstChild != null) {
                            ViewerItemType itemType = firstChild.getViewerItemType();

                            if (itemType != null) {
                                // Maps by ordinal again: 3 gives SECOND, 6 THIRD, 7 FIRST and 11
                                // FIFTH. Ordinal 5, which shares an alignment with 11 above, falls
                                // to SIXTH here along with every other type.
                                int ordinal = itemType.ordinal();
                                if (ordinal == 3) {
                                    groupingMode = Constants2.SECOND;
                                } else if (ordinal == 6) {
                                    groupingMode = Constants2.THIRD;
                                } else if (ordinal == 7) {
                                    groupingMode = Constants2.FIRST;
                                } else if (ordinal == 11) {
                                    groupingMode = Constants2.FIFTH;
                                } else {
                                    groupingMode = Constants2.SIXTH;
                                }
                            } else {
                                groupingMode = Constants2.SIXTH;
                            }
                        } else {
                            groupingMode = Constants2.SIXTH;
                        }
                    } else {
                        // No metadata children, a missing first child, or a first child without a
                        // type all give the SIXTH grouping.
                        groupingMode = Constants2.SIXTH;
                    }
                }

                // Recomputed for the section itself: true only for the separate-row layout.
                boolean stacked = CollectionUtils4.isSame(
                        layoutMode,
                        FeedLayoutMode.SEPERATE_ROW_FEED);

                String label = StringUtils2.getStringWithFunction(
                        media.getGraphData(1985150281, "itas-android"),
                        ObjectHelpers.getFunctionValue(190),
                        1728267650);

                Integer premiumStyle = Constants2.FIRST;

                // dismissible and collapsed are always false, the id is always 0 and the style is
                // fixed; the rest comes from the values derived above.
                FeedSection result = new FeedSection();
                result.layout = layout;
                result.tag = details;
                result.label = title;
                result.hasRepost = hasRepostThought;
                result.subtitle = subtitle;
                result.mode = renderMode;
                result.dismissible = false;
                result.sizeMode = layoutStyle;
                result.renderMode = groupingMode;
                result.position = sectionId;
                result.separate = stacked;
                result.hasContent = hasPinnedRepost;
                result.footer = label;
                result.collapsed = false;
                result.id = 0L;
                result.style = premiumStyle;
                return result;
            }
        }

        // Reached when no gate opened at the start, or when both phases produced no bubble.
        return null;
    }
}
