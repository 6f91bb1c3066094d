/*
 * Turns the composer's ShareStateModel into ItemSnapshot requests and answers questions about it.
 * createRequest builds a new snapshot with a random UUID label. mergeWithExisting rebuilds a
 * snapshot around an existing post, reusing ids and mentions of items already in it.
 * adjustAudience rewrites audience settings for a ThreadsState, getSharedLocation finds a location
 * badge common to all items, and requiresReview decides whether the post must be reviewed.
 * mergeWithExisting, createRequest and getSharedLocation drop items flagged isRemoved first, while
 * requiresReview looks at every item in state.threads.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.TextAppSnippetAttachment;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

public abstract class ThreadPostBuilder {

    /**
     * Rebuilds a post from the draft state. Each kept draft item is paired with the first item in
     * post.items whose id equals its threadId. A matched item keeps that item's id, draftId,
     * mentions and sessionId but takes all its content from the draft; an unmatched item is mapped
     * as a fresh draft. The lookup is a linear scan per item, so cost grows with both list sizes.
     */
    public static final ItemSnapshot mergeWithExisting(ItemSnapshot post, ShareStateModel state, UserSession session) {
        ParamChecks.checkIndex(state, 1);
        ParamChecks.checkIndex(session, 2);

        AudienceType target = state.audience;
        boolean replies = state.allowReplies;
        boolean onlyBuddies = state.audienceType == ThreadsFilter.THREADS_BUDDIES;
        boolean pinned = state.isPinned;
        var adjustedThreads = state.threads.stream()
                .filter(item -> !item.isRemoved)
                .collect(Collectors.toList());

        var mergedThreads = adjustedThreads.stream().map(threadItem -> {
            var existing = post.items.stream()
                    .filter(item -> item.id.equals(threadItem.threadId))
                    .findFirst()
                    .orElse(null);

            if (existing != null) {
                ParamChecks.checkIndex(threadItem, 0);

                String userId = threadItem.threadInfo.user.userId;
                // Media whose MediaEntryFactory result is null are dropped. Each kept entry is
                // rebuilt with the label found in threadItem.labels at the media item's position.
                var media = threadItem.mediaItems.stream()
                        .map(mediaItem -> {
                            MediaEntry e = MediaEntryFactory.fromMediaItem(mediaItem);
                            if (e == null) {
                                return null;
                            }
                            String label = threadItem.labels.get(mediaItem.getPosition());
                            ImageItem image = e.image;
                            MediaItemModel item = e.item;
                            PhotoItem photo = e.attachment;
                            return new MediaEntry(photo, image, item, label);
                        })
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList());

                PostLocation location = threadItem.location != null ? LocationMapper.toLocation(threadItem.location) : null;
                ItemListHolder13 poll = threadItem.poll != null ? PollItemMapper.toItemListHolder(threadItem.poll) : null;
                MediaItemData2 adBanner = threadItem.adBanner;
                SubListableList stickers = threadItem.stickers;
                BadgeModel5 locationBadge = threadItem.locationBadge;
                SubListableList overlays = threadItem.overlays;
                boolean locked = threadItem.isLocked;
                boolean pinnedItem = threadItem.pinned;
                String link = threadItem.attachments != null ? threadItem.attachments.title : null;
                Boolean dismissed = threadItem.isDismissed;
                TextAppSnippetAttachment getSnippets = threadItem.snippets != null ? threadItem.snippets.toAttachment() : null;

                var entityRanges = threadItem.entityRanges.stream()
                        .map(EntityRangeMapper::toRange)
                        .collect(Collectors.toList());

                PodcastEpisodePreviewModel podcastEpisode = threadItem.podcastEpisode;
                PodcastShowPreviewModel podcastShow = threadItem.podcastShow;
                PodcastGuestDraft guest = threadItem.contributor != null ? PodcastMapper.toGuestDraft(threadItem.contributor) : null;
                PodcastTranscriptDraft transcript = threadItem.podcastTranscript != null ? PodcastMapper.toTranscriptDraft(threadItem.podcastTranscript) : null;
                GuestInfo guestInfo = threadItem.guestInfo;
                String gemShareId = threadItem.gemShareCard != null ? threadItem.gemShareCard.id : null;
                List sources = threadItem.cardSource != null ? ThreadMetadataMapper.toCardSources(threadItem.cardSource) : null;
                List contributors = threadItem.contributors != null ? ThreadItemMapper.toContributorList(threadItem.contributors) : null;
                String tagName = threadItem.tag != null ? threadItem.tag.name : null;
                // Tag name and tag count are both null when the draft has no tag, and
                // isCommunityAction is true exactly when a city badge is present.
                Integer tagCount = threadItem.tag != null ? threadItem.tag.count : null;
                boolean isCommunityAction = threadItem.cityBadge != null;
                String cityName = threadItem.cityBadge != null ? threadItem.cityBadge.cityName : null;
                String id = existing.id;
                String draftId = existing.draftId;
                List mentions = existing.mentions;
                String sessionId = existing.sessionId;

                ParamChecks.checkIndex(userId, 1);
                ParamChecks.checkIndex(stickers, 6);
                ParamChecks.checkIndex(overlays, 8);

                var model = new LocalDraftThreadItem(getSnippets, guest, transcript, location, poll, adBanner, guestInfo, podcastEpisode, podcastShow, locationBadge, dismissed, tagCount, id, userId, link, gemShareId, draftId, sessionId, tagName, cityName, media, stickers, overlays, entityRanges, sources, contributors, mentions, locked, pinnedItem, isCommunityAction);

                return ThreadItemMapper.create(model, threadItem.getMetadata());
            }

            return ThreadItemMapper.fromDraft(threadItem);
        }).collect(Collectors.toList());

        // The label and the two values passed as mature and live come from the existing post, so
        // the merged snapshot keeps its label. Audience, replies, buddies-only and pinned come
        // from the state.
        String label = post.label;
        boolean mature = post.visible;
        boolean live = post.locked;
        ParamChecks.checkIndex(target, 1);

        return new ItemSnapshot(target, onlyBuddies, label, mergedThreads, replies, mature, live, pinned);
    }

    /**
     * Builds a new snapshot from the state alone. A random UUID string fills the label slot, and
     * showTimestamp and showAvatar fill the mature and live slots. Each non-removed draft is
     * mapped with ThreadItemMapper.fromDraft, in list order.
     */
    public static final ItemSnapshot createRequest(ShareStateModel state, UserSession session) {
        ParamChecks.checkIndex(state, 0);
        ParamChecks.checkIndex(session, 1);

        String seq = UUID.randomUUID().toString();
        AudienceType target = state.audience;
        boolean replies = state.allowReplies;
        boolean mature = state.showTimestamp;
        boolean live = state.showAvatar;
        boolean onlyBuddies = state.audienceType == ThreadsFilter.THREADS_BUDDIES;
        boolean pinned = state.isPinned;

        var filteredState = state.threads.stream()
                .filter(v -> !v.isRemoved)
                .collect(Collectors.toList());

        var collected = filteredState.stream()
                .map(ThreadItemMapper::fromDraft)
                .collect(Collectors.toList());

        return new ItemSnapshot(target, onlyBuddies, seq, collected, replies, mature, live, pinned);
    }

    /**
     * Returns the state model unchanged, or a copy with new audience fields, depending on the
     * ThreadsState. Matching calls equals on the state, so any DisabledAudienceMode instance
     * counts, not only INSTANCE. Any other state class throws IllegalStateError.
     */
    public static final ShareStateModel adjustAudience(ThreadsState state, ShareStateModel threadItem) {
        ParamChecks.checkIndex(threadItem, 0);

        if (state.equals(DisabledAudienceMode.INSTANCE) || state.equals(UnknownState.INSTANCE)) {
            return threadItem;
        } else if (state.equals(NotCloseThreads.INSTANCE)) {
            // Only community-filtered drafts change here. A buddies audience becomes DEFAULT, any
            // other audience is kept, and the filter kind is reset to NONE. Other filter kinds
            // fall through to the unchanged return below.
            if (threadItem.filterKind == Constants2.COMMUNITY) {
                return ShareStateModel.copyWithAudienceType(threadItem.audienceType != ThreadsFilter.THREADS_BUDDIES ? threadItem.audienceType : ThreadsFilter.DEFAULT, threadItem, Constants2.NONE, -393);
            }
        } else if (state instanceof CommunityFilter) {
            // Reply-control, only-me and reply-only drafts keep their settings. All others are
            // switched to the buddies audience with the community filter and the target's name.
            if (threadItem.audienceType == ThreadsFilter.REPLY_CONTROL || threadItem.audienceType == ThreadsFilter.ONLY_ME || threadItem.filterKind == Constants2.REPLY_ONLY) {
                return threadItem;
            }

            return ShareStateModel.copyWithSource(ThreadsFilter.THREADS_BUDDIES, threadItem, null, Constants2.COMMUNITY, null, ((CommunityFilter) state).target.name, null, null, -393, -1);
        } else {
            throw new IllegalStateError(0);
        }

        return threadItem;
    }

    /**
     * Returns the location badge of the first non-removed item, but only when it is active and
     * every non-removed item has a non-null active badge that BadgeResolver matches to it;
     * otherwise returns null. Example: two items with matching active badges give the first badge,
     * while one item without a badge gives null.
     */
    public static final BadgeModel5 getSharedLocation(List<ThreadItem2> shareState) {
        ParamChecks.checkIndex(shareState, 0);

        var checkState = shareState.stream().filter(v -> !v.isRemoved).collect(Collectors.toList());

        var locate = checkState.stream()
                .map(i -> i.locationBadge)
                .collect(Collectors.toList());

        var badget = ListUtils4.firstOrNull(locate);

        if (badget != null && badget.isActive) {
            boolean match = locate.stream().allMatch(location -> location != null && location.isActive && BadgeResolver.INSTANCE.matches(location.key, badget.key));

            if (match) {
                return badget;
            }
        }

        return null;
    }

    /**
     * Returns true as soon as any review trigger is found. It checks draft state first, then
     * per-item features, then the two MobileConfig-gated cases last, so those flags are read only
     * when nothing earlier matched. It scans every item in state.threads, including ones flagged
     * isRemoved.
     */
    public static final boolean requiresReview(ShareStateModel state, UserSession session) {
        ParamChecks.checkIndex(state, 0);
        ParamChecks.checkIndex(session, 1);

        if (state.isEmptyDraft() || state.isDraft || state.audience == AudienceType.CommunityMembersOnly) {
            return true;
        }

        var list = state.threads;
        if (list.stream().anyMatch(item -> !item.replyIds.isEmpty())) {
            return true;
        }

        if (list.stream().anyMatch(item -> item.header != null)) {
            return true;
        }

        if (list.stream().anyMatch(item -> item.footer != null)) {
            return true;
        }

        if (list.stream().anyMatch(item -> item.shareSheet != null)) {
            return true;
        }

        if (list.stream().anyMatch(item -> item.linkCard != null)) {
            return true;
        }

        if (list.stream().anyMatch(item -> item.countdownSticker != null)) {
            return true;
        }

        if (list.stream().anyMatch(item -> item.shareOption == ShareOptions.APPLICATION)) {
            return true;
        }

        // A reshare needs review only when the item has no card source.
        for (var item : list) {
            if (item.reshare != null && item.cardSource == null) {
                return true;
            }
        }

        // Public or restricted posts, or any item with a location id, need review unless the first
        // flag is on. For example, a public post with that flag false returns true.
        if ((state.isPublic || state.isRestricted || state.threads.stream().anyMatch(v -> v.location != null && v.location.locationId != null))
                && !((MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false)).getBoolean(36324642956266403L)) {
            return true;
        }

        // Items with attachments need review unless the second flag is on. If neither gated case
        // applies, the post needs no review.
        if (state.threads.stream().anyMatch(item -> item.attachments != null)
                && !((MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false)).getBoolean(36324642956397477L)) {
            return true;
        }

        return false;
    }
}
