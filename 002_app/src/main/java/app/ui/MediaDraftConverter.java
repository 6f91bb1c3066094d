/*
 * Converts in both directions between the draft form of a media sticker item,
 * MediaStaticStickerItem, and the in-memory MediaItem8 model. toMediaModel copies scalar fields,
 * turns string URLs into SimpleImageUrl and fills defaults for optional text and lists. It
 * converts nested location, hashtag, effect and sticker data through their converters and recurses
 * into the overlay item. toDraftModel reverses this, reading URLs back as strings and passing
 * everything to the draft constructor by position. Several identifiers are required on the way in
 * and are checked with NullChecks.requireNonNull.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.LocationDict;
import com.dalnera.api.schemas.MediaFollowHashtagInfoImpl;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MediaDraftConverter {
    /**
     * Builds the model on an empty MediaItem8, filled field by field. The id, stickerKey,
     * stickerName, clipsId, sourceId, nameKey and nameKeyAlt go through NullChecks.requireNonNull,
     * while title and subtitle fall back to an empty string.
     */
    public static final MediaItem8 toMediaModel(MediaStaticStickerItem draft) {
        String mediaId = draft.id;
        String itemTitle = draft.name;
        if (itemTitle == null) {
            itemTitle = "";
        }

        String imageUrlStr = draft.imageUrl;
        // A null imageUrl leaves the thumbnail null instead of producing a URL object from
        // nothing.
        SimpleImageUrl thumbnail = imageUrlStr != null ? ImageUrlFactory.createImageUrl(imageUrlStr) : null;

        float width = draft.width;
        float height = draft.height;
        float rotation = draft.ratio;
        int zOrder = draft.zIndex;
        NullChecks.requireNonNull(mediaId);

        MediaItem8 item = MediaItem8.createEmpty();
        item.mediaId = mediaId;
        item.title = itemTitle;
        item.thumbnail = thumbnail;
        item.width = width;
        item.height = height;
        item.ratio = rotation;
        item.zIndex = zOrder;
        item.speed = draft.speed;
        item.audioId = draft.audioId;
        item.sortOrder = draft.sortOrder;
        item.startTime = draft.startTime;
        item.endTime = draft.endTime;

        String subtitle = draft.subtitle;
        item.subtitle = subtitle != null ? subtitle : "";

        String stickerKey = draft.stickerKey;
        NullChecks.requireNonNull(stickerKey);
        item.stickerKey = stickerKey;

        String stickerName = draft.stickerName;
        NullChecks.requireNonNull(stickerName);
        item.stickerName = stickerName;

        item.scale = draft.scale;

        LocationDraft locationDraft = draft.location;
        if (locationDraft != null) {
            item.location = LocationConverter.toLocationDict(locationDraft);
        }

        HashtagInfoState hashtagDraft = draft.hashtagInfo;
        if (hashtagDraft != null) {
            Boolean isFollowing = hashtagDraft.isPrimary;
            Boolean isBlocked = hashtagDraft.isSecondary;
            Integer badgeIcon = hashtagDraft.count;
            String linkTitle = hashtagDraft.label;
            Boolean isRestricted = hashtagDraft.isFlagged;
            String moderationLabel = hashtagDraft.subtitle;
            Boolean showInSearch = hashtagDraft.isHidden;
            Boolean isVerified = hashtagDraft.isFeatured;
            Integer trendingRank = hashtagDraft.rank;
            String hashtagKey = hashtagDraft.tag;
            Boolean isHighlighted = hashtagDraft.isPinned;
            String iconUrl = hashtagDraft.imageUrl;
            SimpleImageUrl avatarUrl = iconUrl != null ? ImageUrlFactory.createImageUrl(iconUrl) : null;
            String titleDraft = hashtagDraft.linkA;
            String subtitleDraft = hashtagDraft.linkB;
            Boolean showMessageInput = hashtagDraft.isBlocked;

            // Argument order matters here. First comes the avatar URL, then the seven flags from
            // isPrimary, isSecondary, isFlagged, isHidden, isFeatured, isPinned and isBlocked,
            // then count and rank, then label, subtitle, tag, linkA and linkB. The local names
            // differ from the draft fields, so follow the draft field when editing.
            item.hashtagInfo = new MediaFollowHashtagInfoImpl(avatarUrl, isFollowing, isBlocked, isRestricted, showInSearch, isVerified, isHighlighted, showMessageInput,
                    badgeIcon, trendingRank, linkTitle, moderationLabel, hashtagKey, titleDraft, subtitleDraft);
        }

        // clipsSource and trackingToken, like the asset and audio fields further down, are copied
        // as they are, with no null check or default.
        item.clipsSource = draft.clipsSource;
        item.trackingToken = draft.trackingToken;

        List effectDrafts = draft.effects;
        List effectModels;
        // When the draft has no effect list, the item gets EmptyListHolder.EMPTY. Otherwise each
        // draft is converted in order into a new list made by ListFactory2 from the source list.
        if (effectDrafts != null) {
            ArrayList effectList = ListFactory2.createArrayList(effectDrafts);
            effectModels = effectList;
            Iterator iter = effectDrafts.iterator();
            while (iter.hasNext()) {
                EffectDraft effect = (EffectDraft) iter.next();
                effectList.add(EffectConverter.toEffectDraft(effect));
            }
        } else {
            effectModels = EmptyListHolder.EMPTY;
        }
        item.effects = effectModels;

        // Stickers follow the same pattern as effects; each element is cast to StickerDraft, so an
        // element of another type fails with ClassCastException.
        List stickerDrafts = draft.stickers;
        List stickerModels;
        if (stickerDrafts != null) {
            ArrayList stickerList = ListFactory2.createArrayList(stickerDrafts);
            stickerModels = stickerList;
            Iterator iter2 = stickerDrafts.iterator();
            while (iter2.hasNext()) {
                StickerDraft sticker = (StickerDraft) iter2.next();
                stickerList.add(EffectConverter.toStickerModel(sticker));
            }
        } else {
            stickerModels = EmptyListHolder.EMPTY;
        }
        item.stickers = stickerModels;

        item.audioRef = draft.audioRef;
        item.flagValue = draft.flagged;
        item.count = draft.count;

        // Tags are copied through ThrowHelper.copyToList and fall back to the empty list when that
        // yields null. They then pass through ListUtils4.toNonNullList before ListConverter
        // converts them.
        List tags = ThrowHelper.copyToList(draft.tags);
        if (tags == null) {
            tags = EmptyListHolder.EMPTY;
        }

        item.tags = ListConverter.convertList(ListUtils4.toNonNullList(tags));
        item.audioAsset = draft.audioAsset;
        item.sourceTag = draft.sourceTag;
        item.videoAsset = draft.videoAsset;

        MediaStaticStickerItem overlayItem = draft.overlayItem;
        // Nested overlays are converted by recursion, to whatever depth the draft holds.
        item.overlayItem = overlayItem != null ? toMediaModel(overlayItem) : null;

        String clipsId = draft.clipsId;
        NullChecks.requireNonNull(clipsId);
        item.clipsId = clipsId;

        String sourceId = draft.sourceId;
        NullChecks.requireNonNull(sourceId);
        item.sourceId = sourceId;

        List extraItems = draft.extraItems;
        // Unlike effects and stickers, extraItems is assigned as the same list object rather than
        // converted element by element.
        item.extraItems = extraItems != null ? extraItems : EmptyListHolder.EMPTY;

        String title = draft.nameKey;
        NullChecks.requireNonNull(title);
        item.nameKey = title;

        String ownerId = draft.nameKeyAlt;
        NullChecks.requireNonNull(ownerId);
        item.nameKeyAlt = ownerId;

        item.description = draft.description;
        item.shortTitle = draft.shortTitle;
        item.coverIndex = draft.coverIndex;
        item.ownerId = draft.ownerId;
        item.timestamp = draft.timestamp;
        item.sessionId = draft.sessionId;
        item.audioOwner = draft.audioOwner;

        return item;
    }

    /**
     * Reverses toMediaModel. URLs become strings through getUrl, and duration comes from
     * computeDuration rather than a stored field. Null effect or sticker lists stay null here
     * instead of becoming empty lists.
     */
    public static final MediaStaticStickerItem toDraftModel(MediaItem8 item) {
        String itemId = MediaItem8.getMediaId(item);
        String itemTitle = item.title;

        ImageUrl thumbnailUrl = item.thumbnail;
        String thumbnailUrlStr = thumbnailUrl != null ? thumbnailUrl.getUrl() : null;

        float duration = item.computeDuration();
        float width = item.width;
        float height = item.height;
        float speed = item.speed;
        float startTime = item.startTime;
        float endTime = item.endTime;
        int coverIndex = item.sortOrder;

        String audioId = item.audioId;
        String subtitle = item.subtitle;
        String stickerKey = item.stickerKey;
        String stickerName = item.stickerName;
        float scale = item.scale;

        LocationDict location = item.location;
        LocationDraft locationModel = location != null ? LocationConverter.toLocationModel(location) : null;

        // hashtagState stays null when the item carries no hashtag info; when it does, placeholder
        // is always set to null.
        HashtagInfoState hashtagState = null;
        if (item.hashtagInfo != null) {
            MediaFollowHashtagInfoImpl hashtagInfo = item.hashtagInfo;
            Boolean isPrimary = hashtagInfo.isPrimary;
            Boolean isSecondary = hashtagInfo.isSecondary;
            Integer hashtagCount = hashtagInfo.count;
            String hashtagLabel = hashtagInfo.label;
            Boolean isHashtagFlagged = hashtagInfo.isFlagged;
            String hashtagSubtitle = hashtagInfo.subtitle;
            Boolean isHidden = hashtagInfo.isHidden;
            Boolean isFeatured = hashtagInfo.isFeatured;
            Integer hashtagRank = hashtagInfo.rank;
            String hashtagKey = hashtagInfo.tag;
            Boolean isPinned = hashtagInfo.isPinned;
            ImageUrl avatarUrl = hashtagInfo.imageUrl;
            String avatarUrlStr = avatarUrl != null ? avatarUrl.getUrl() : null;

            String linkA = hashtagInfo.linkA;
            String linkB = hashtagInfo.linkB;
            Boolean isBlocked = hashtagInfo.isBlocked;

            hashtagState = new HashtagInfoState();
            hashtagState.isPrimary = isPrimary;
            hashtagState.isSecondary = isSecondary;
            hashtagState.placeholder = null;
            hashtagState.count = hashtagCount;
            hashtagState.label = hashtagLabel;
            hashtagState.isFlagged = isHashtagFlagged;
            hashtagState.subtitle = hashtagSubtitle;
            hashtagState.isHidden = isHidden;
            hashtagState.isFeatured = isFeatured;
            hashtagState.rank = hashtagRank;
            hashtagState.tag = hashtagKey;
            hashtagState.isPinned = isPinned;
            hashtagState.imageUrl = avatarUrlStr;
            hashtagState.linkA = linkA;
            hashtagState.linkB = linkB;
            hashtagState.isBlocked = isBlocked;
        }

        String clipsSource = item.clipsSource;
        String trackingToken = item.trackingToken;

        List effectModels = item.effects;
        ArrayList effectDrafts;
        if (effectModels != null) {
            ArrayList effectDraftList = ListFactory2.createArrayList(effectModels);
            effectDrafts = effectDraftList;
            Iterator iterator = effectModels.iterator();
            while (iterator.hasNext()) {
                EffectModel effect = (EffectModel) iterator.next();
                effectDraftList.add(EffectConverter.toEffectDraftFromModel(effect));
            }
        } else {
            effectDrafts = null;
        }

        List stickerList = item.stickers;
        ArrayList stickerDrafts;
        if (stickerList != null) {
            // Stickers are first copied with ImmutableList.copyOf, which rejects null elements,
            // before each one is cast to MediaType4 and converted.
            ImmutableList stickerModels = ImmutableList.copyOf(stickerList);
            stickerDrafts = ListFactory2.createArrayList(stickerModels);
            Iterator iterator2 = stickerModels.iterator();
            while (iterator2.hasNext()) {
                MediaType4 stickerModel = (MediaType4) iterator2.next();
                stickerDrafts.add(EffectConverter.toStickerDraftFromType(stickerModel));
            }
        } else {
            stickerDrafts = null;
        }

        String audioRef = item.audioRef;
        // flagValue goes through BooleanConversions.toBoolean so it fits the draft's Boolean
        // argument.
        Boolean isFlagged = BooleanConversions.toBoolean(item.flagValue);
        int count = item.count;

        // Only the first tag is kept: the draft gets firstOrNull of the tags, so an item with tags
        // "a" and "b" stores "a", and an empty list gives null. ImmutableList.copyOf also needs
        // item.tags to be non-null.
        ImmutableList sourceTags = ImmutableList.copyOf(item.tags);
        String primaryTag = (String) ListUtils4.firstOrNull(sourceTags);

        ClipsDraftAsset audioAsset = item.audioAsset;
        String sourceTag = item.sourceTag;
        ClipsDraftAsset videoAsset = item.videoAsset;

        MediaItem8 overlayItem = item.overlayItem;
        MediaStaticStickerItem overlayDraft = overlayItem != null ? toDraftModel(overlayItem) : null;

        String clipsId = item.clipsId;
        String sourceId = item.sourceId;

        // extraItems is copied into an ImmutableList, which needs a non-null list with no null
        // elements. toMediaModel supplies the empty list whenever the draft has none.
        ImmutableList extraDrafts = ImmutableList.copyOf(item.extraItems);

        // These local names do not match the fields they read; for example, timestamp holds
        // description, description holds shortTitle and mediaId holds ownerId. The constructor
        // call below depends on positions, not names.
        String title = item.nameKey;
        String ownerId = item.nameKeyAlt;
        String timestamp = item.description;
        String description = item.shortTitle;
        int mediaType = item.coverIndex;
        String mediaId = item.ownerId;
        long originalVideo = item.timestamp;
        String feedPosition = item.sessionId;
        String sortOrder = item.audioOwner;
        int tabPosition = item.zIndex;

        // One string slot between ownerId and timestamp is passed as null. Positions must match
        // the MediaStaticStickerItem constructor exactly, because many arguments share a type and
        // a swapped pair would still compile.
        return new MediaStaticStickerItem(
                audioAsset, videoAsset, hashtagState, locationModel, overlayDraft, isFlagged, itemId, itemTitle, thumbnailUrlStr, audioId,
                subtitle, stickerKey, stickerName, clipsSource, trackingToken, audioRef, primaryTag,
                clipsId, sourceId, title, ownerId, null, timestamp, description, mediaId, feedPosition, sortOrder,
                sourceTag, effectDrafts, stickerDrafts, extraDrafts, duration, width, height, speed, startTime,
                endTime, scale, coverIndex, count, mediaType, tabPosition, originalVideo
        );
    }
}
