/*
 * Carries sixty-six story posting options, including flags, ints, a duration, Strings, nested
 * parameter objects and id collections, annotated for JSON serialization. The long constructor
 * takes every value plus three int masks, keeps only the values whose bit is set and gives the
 * rest a default. The (list, set) constructor applies those same defaults except that it stores
 * the given extraTags list and recipients set. The no-arg constructor passes an EmptyList2
 * instance and a new LinkedHashSet, so it ends in the same state as the mask constructor with all
 * three masks zero.
 */
package com.dalnera.pendingmedia.model;

import X.EmptyList2;
import X.LazyFactory;
import X.LazyMode;
import X.LazyValue;
import X.ReshareInfo;
import X.SerializerProvider;

import com.dalnera.api.schemas.RingGlyphClientDictIntf;
import com.dalnera.api.schemas.RingSpec;
import com.dalnera.common.json.kserializer.common.JsonTypeKSerializer;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.suggestions.model.GallerySuggestionsInfo;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@JsonTypeKSerializer
public final class StoryParams {
    public static final LazyValue[] $childSerializers;

    public PendingHighlightsInfo highlightsInfo;
    public PhotoMashParams photoMashParams;
    public BoomerangParams boomerangParams;
    public String audioTrackId;
    public String coverUrl;
    public String musicTrackId;
    public Boolean isAutoSave;
    public Boolean isPromoted;
    public List faceIds;
    public boolean isReshareEnabled;
    public boolean isPinned;
    public boolean isFromGallery;
    public boolean isHighlight;
    public boolean isSilent;
    public boolean isArchived;
    public boolean isSharedToFacebook;
    public GallerySuggestionsInfo gallerySuggestions;
    public int rotationDegrees;
    public List linkedMediaIds;
    public boolean isMuted;
    public String mediaUrl;
    public boolean isLooping;
    public boolean allowReshare;
    public boolean allowReplies;
    public String shareToken;
    public String trackingToken;
    public String reelId;
    public boolean hideFromFeed;
    public boolean hasCover;
    public int layoutMode;
    public boolean isDraft;
    public boolean isPrivate;
    public boolean hasLocation;
    public boolean hasHashtag;
    public boolean hasMusic;
    public boolean hasAudience;
    public boolean hasPoll;
    public boolean isSponsored;
    public boolean hasLinkSticker;
    public boolean hasEmojiSlider;
    public boolean hasCountdown;
    public boolean hasQuestion;
    public Set recipients;
    public String stickerText;
    public List pollOptions;
    public List stickerIds;
    public RingGlyphClientDictIntf ringGlyph;
    public List extraTags;
    public List mentions;
    public long durationMs;
    public int progressPercent;
    public RingSpec ringSpec;
    public String sourceUrl;
    public String linkUrl;
    public String locationName;
    public List subjectIds;
    public String musicAttribution;
    public String title;
    public String textOverlay;
    public String audienceId;
    public ReshareInfo reshareInfo;
    public String clipId;
    public String fontName;
    public String backgroundColor;
    public String filterName;
    public String textColor;

    static {
        // Sixty-six slots, one per field in the order the mask constructor assigns them, so slot 0
        // is mentions, slot 34 recipients and slot 64 faceIds. Only slots 0, 2, 34, 40, 56, 57, 58
        // and 64, the seven List fields and the recipients Set, get a lazily built serializer;
        // every other slot is null, and the positions must stay aligned with that field order.
        $childSerializers = new LazyValue[]{
                LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(59)), null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(60)), null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(61)), null, null, null, null, null,
                LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(62)), null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(63)), LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(64)), LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(65)), null,
                null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(66)), null};
    }

    // Each bit of the three masks tells whether the matching value was supplied; missing ones take their defaults.
    public StoryParams(RingGlyphClientDictIntf ringGlyph, RingSpec ringSpec, GallerySuggestionsInfo gallerySuggestions,
            BoomerangParams boomerangParams, PendingHighlightsInfo highlightsInfo, PhotoMashParams photoMashParams,
            ReshareInfo reshareInfo, Boolean isAutoSave, Boolean isPromoted, String title, String musicTrackId,
            String linkUrl, String textOverlay, String audioTrackId, String locationName, String shareToken,
            String reelId, String sourceUrl, String mediaUrl, String stickerText, String fontName, String filterName,
            String backgroundColor, String textColor, String audienceId, String musicAttribution, String coverUrl,
            String clipId, String trackingToken, List mentions, List stickerIds, List pollOptions, List extraTags,
            List linkedMediaIds, List subjectIds, List faceIds, Set recipients, int fieldsMask0, int fieldsMask1,
            int fieldsMask2, int layoutMode, int progressPercent, int rotationDegrees, long durationMs,
            boolean allowReshare, boolean allowReplies, boolean hideFromFeed, boolean isSharedToFacebook,
            boolean hasLinkSticker, boolean hasPoll, boolean hasCountdown, boolean hasQuestion,
            boolean hasEmojiSlider, boolean isReshareEnabled, boolean hasMusic, boolean hasHashtag,
            boolean hasLocation, boolean isArchived, boolean isMuted, boolean isHighlight, boolean isSilent,
            boolean isPinned, boolean isLooping, boolean isPrivate, boolean isDraft, boolean hasCover,
            boolean hasAudience, boolean isSponsored, boolean isFromGallery) {
        // Bit k of fieldsMask0 covers the k-th assigned field, bit k of fieldsMask1 the (32+k)-th
        // and bit k of fieldsMask2 the (64+k)-th, matching the $childSerializers slots; recipients
        // is slot 34, so it is fieldsMask1 bit 2, value 0x4. Object fields fall back to null when
        // their bit is clear.
        this.mentions = (fieldsMask0 & 1) == 0 ? null : mentions;
        this.title = (fieldsMask0 & 2) == 0 ? null : title;
        this.stickerIds = (fieldsMask0 & 4) == 0 ? null : stickerIds;
        this.musicTrackId = (fieldsMask0 & 8) == 0 ? null : musicTrackId;
        // Flags AND the mask test with the value, so a clear bit forces false whatever was passed:
        // allowReshare true with fieldsMask0 = 0x20 gives false, while 0x30 gives true.
        this.allowReshare = (fieldsMask0 & 0x10) != 0 && allowReshare;
        this.allowReplies = (fieldsMask0 & 0x20) != 0 && allowReplies;
        this.photoMashParams = (fieldsMask0 & 0x40) == 0 ? null : photoMashParams;
        this.hideFromFeed = (fieldsMask0 & 0x80) != 0 && hideFromFeed;
        this.isSharedToFacebook = (fieldsMask0 & 0x100) != 0 && isSharedToFacebook;
        this.hasLinkSticker = (fieldsMask0 & 0x200) != 0 && hasLinkSticker;
        this.hasPoll = (fieldsMask0 & 0x400) != 0 && hasPoll;
        this.linkUrl = (fieldsMask0 & 0x800) == 0 ? null : linkUrl;
        this.hasCountdown = (fieldsMask0 & 0x1000) != 0 && hasCountdown;
        this.hasQuestion = (fieldsMask0 & 0x2000) != 0 && hasQuestion;
        this.hasEmojiSlider = (fieldsMask0 & 0x4000) != 0 && hasEmojiSlider;
        this.isReshareEnabled = (fieldsMask0 & 0x8000) != 0 && isReshareEnabled;
        this.hasMusic = (fieldsMask0 & 0x10000) != 0 && hasMusic;
        this.hasHashtag = (fieldsMask0 & 0x20000) != 0 && hasHashtag;
        this.hasLocation = (fieldsMask0 & 0x40000) != 0 && hasLocation;
        this.isArchived = (fieldsMask0 & 0x80000) != 0 && isArchived;
        this.isMuted = (fieldsMask0 & 0x100000) != 0 && isMuted;
        this.isHighlight = (fieldsMask0 & 0x200000) != 0 && isHighlight;
        // isAutoSave is a boxed Boolean, so an absent value stays null rather than false, a third
        // state next to true and false; isPromoted at fieldsMask1 0x200000 behaves the same way.
        this.isAutoSave = (fieldsMask0 & 0x400000) == 0 ? null : isAutoSave;
        this.textOverlay = (fieldsMask0 & 0x800000) == 0 ? null : textOverlay;
        this.audioTrackId = (fieldsMask0 & 0x1000000) == 0 ? null : audioTrackId;
        this.locationName = (fieldsMask0 & 0x2000000) == 0 ? null : locationName;
        this.isSilent = (fieldsMask0 & 0x4000000) != 0 && isSilent;
        this.isPinned = (fieldsMask0 & 0x8000000) != 0 && isPinned;
        this.shareToken = (fieldsMask0 & 0x10000000) == 0 ? null : shareToken;
        this.boomerangParams = (fieldsMask0 & 0x20000000) == 0 ? null : boomerangParams;
        this.isLooping = (fieldsMask0 & 0x40000000) != 0 && isLooping;
        // 0x80000000 is the int sign bit, and the AND gives a negative number when it is set,
        // which is why the test is != 0 and not > 0; rotationDegrees uses the same bit of
        // fieldsMask1.
        this.isPrivate = (fieldsMask0 & 0x80000000) != 0 && isPrivate;
        // fieldsMask1 continues the numbering, its bit 0 covering the 33rd assigned field.
        this.isDraft = (fieldsMask1 & 1) != 0 && isDraft;
        // Absent numeric fields become zero: durationMs takes 0L, and layoutMode, progressPercent
        // and rotationDegrees take 0.
        this.durationMs = (fieldsMask1 & 2) == 0 ? 0L : durationMs;
        // An absent recipients value gets a fresh LinkedHashSet per instance, so it starts empty
        // rather than null and additions to one instance's set never reach another.
        this.recipients = (fieldsMask1 & 4) == 0 ? new LinkedHashSet() : recipients;
        this.reelId = (fieldsMask1 & 8) == 0 ? null : reelId;
        // A supplied layoutMode is stored unchecked; no range is enforced here, nor for
        // progressPercent or rotationDegrees.
        this.layoutMode = (fieldsMask1 & 0x10) == 0 ? 0 : layoutMode;
        this.hasCover = (fieldsMask1 & 0x20) != 0 && hasCover;
        this.ringSpec = (fieldsMask1 & 0x40) == 0 ? null : ringSpec;
        this.ringGlyph = (fieldsMask1 & 0x80) == 0 ? null : ringGlyph;
        this.pollOptions = (fieldsMask1 & 0x100) == 0 ? null : pollOptions;
        this.sourceUrl = (fieldsMask1 & 0x200) == 0 ? null : sourceUrl;
        this.mediaUrl = (fieldsMask1 & 0x400) == 0 ? null : mediaUrl;
        this.stickerText = (fieldsMask1 & 0x800) == 0 ? null : stickerText;
        this.fontName = (fieldsMask1 & 0x1000) == 0 ? null : fontName;
        this.filterName = (fieldsMask1 & 0x2000) == 0 ? null : filterName;
        this.backgroundColor = (fieldsMask1 & 0x4000) == 0 ? null : backgroundColor;
        this.textColor = (fieldsMask1 & 0x8000) == 0 ? null : textColor;
        this.hasAudience = (fieldsMask1 & 0x10000) != 0 && hasAudience;
        this.isSponsored = (fieldsMask1 & 0x20000) != 0 && isSponsored;
        this.audienceId = (fieldsMask1 & 0x40000) == 0 ? null : audienceId;
        this.gallerySuggestions = (fieldsMask1 & 0x80000) == 0 ? null : gallerySuggestions;
        this.musicAttribution = (fieldsMask1 & 0x100000) == 0 ? null : musicAttribution;
        this.isPromoted = (fieldsMask1 & 0x200000) == 0 ? null : isPromoted;
        this.highlightsInfo = (fieldsMask1 & 0x400000) == 0 ? null : highlightsInfo;
        this.coverUrl = (fieldsMask1 & 0x800000) == 0 ? null : coverUrl;
        // extraTags and recipients are the only fields whose absent default is not null, false or
        // zero; extraTags takes the shared EmptyList2.INSTANCE, which every instance built with
        // this bit clear references.
        this.extraTags = (fieldsMask1 & 0x1000000) == 0 ? EmptyList2.INSTANCE : extraTags;
        // linkedMediaIds defaults to null, unlike extraTags just before it, so depending on the
        // field an absent collection is either null or empty.
        this.linkedMediaIds = (fieldsMask1 & 0x2000000) == 0 ? null : linkedMediaIds;
        this.subjectIds = (fieldsMask1 & 0x4000000) == 0 ? null : subjectIds;
        this.clipId = (fieldsMask1 & 0x8000000) == 0 ? null : clipId;
        this.reshareInfo = (fieldsMask1 & 0x10000000) == 0 ? null : reshareInfo;
        this.isFromGallery = (fieldsMask1 & 0x20000000) != 0 && isFromGallery;
        this.progressPercent = (fieldsMask1 & 0x40000000) == 0 ? 0 : progressPercent;
        this.rotationDegrees = (fieldsMask1 & 0x80000000) == 0 ? 0 : rotationDegrees;
        // fieldsMask2 uses only its two lowest bits, 1 for faceIds and 2 for trackingToken; higher
        // bits have no effect.
        this.faceIds = (fieldsMask2 & 1) == 0 ? null : faceIds;
        this.trackingToken = (fieldsMask2 & 2) == 0 ? null : trackingToken;
    }

    /**
     * Gives every field the default the mask constructor uses for a clear bit, except that
     * extraTags and recipients take the caller's list and set by reference, so later changes to
     * them show in this object and a null argument is stored as null.
     */
    public StoryParams(List list, Set set) {
        this.mentions = null;
        this.title = null;
        this.stickerIds = null;
        this.musicTrackId = null;
        this.allowReshare = false;
        this.allowReplies = false;
        this.photoMashParams = null;
        this.hideFromFeed = false;
        this.isSharedToFacebook = false;
        this.hasLinkSticker = false;
        this.hasPoll = false;
        this.linkUrl = null;
        this.hasCountdown = false;
        this.hasQuestion = false;
        this.hasEmojiSlider = false;
        this.isReshareEnabled = false;
        this.hasMusic = false;
        this.hasHashtag = false;
        this.hasLocation = false;
        this.isArchived = false;
        this.isMuted = false;
        this.isHighlight = false;
        this.isAutoSave = null;
        this.textOverlay = null;
        this.audioTrackId = null;
        this.locationName = null;
        this.isSilent = false;
        this.isPinned = false;
        this.shareToken = null;
        this.boomerangParams = null;
        this.isLooping = false;
        this.isPrivate = false;
        this.isDraft = false;
        this.durationMs = 0L;
        this.recipients = set;
        this.reelId = null;
        this.layoutMode = 0;
        this.hasCover = false;
        this.ringSpec = null;
        this.ringGlyph = null;
        this.pollOptions = null;
        this.sourceUrl = null;
        this.mediaUrl = null;
        this.stickerText = null;
        this.fontName = null;
        this.filterName = null;
        this.backgroundColor = null;
        this.textColor = null;
        this.hasAudience = false;
        this.isSponsored = false;
        this.audienceId = null;
        this.gallerySuggestions = null;
        this.musicAttribution = null;
        this.isPromoted = null;
        this.highlightsInfo = null;
        this.coverUrl = null;
        this.extraTags = list;
        this.linkedMediaIds = null;
        this.subjectIds = null;
        this.clipId = null;
        this.reshareInfo = null;
        this.isFromGallery = false;
        this.progressPercent = 0;
        this.rotationDegrees = 0;
        this.faceIds = null;
        this.trackingToken = null;
    }

    /**
     * EmptyList2.INSTANCE and a new LinkedHashSet reproduce the all-masks-zero defaults, and each
     * no-arg instance gets its own recipients set.
     */
    public StoryParams() {
        this(EmptyList2.INSTANCE, new LinkedHashSet());
    }
}
