/*
 * Holds one immutable snapshot of a post's metadata as public final fields, filled by a single
 * constructor call and compared by value. The constructor checks postKey before it assigns
 * anything. Every other reference field, the three collections included, is stored exactly as
 * passed and may be null. equals and hashCode walk the same fields in declaration order, so models
 * that are equal field by field also hash alike, as hash-based collections require. The field
 * list, the constructor, equals and hashCode must be changed together.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared final so no subclass with extra state can pass the instanceof test in equals, which
 * keeps equality symmetric.
 */
public final class PostMetadataModel extends PostMetadataBase {
    /**
     * The only primitive field, so it always has a value; equals compares it with == while the
     * wrapper fields below may be null.
     */
    public final long timestampMs;
    public final MediaType mediaType;
    public final String authorName;
    public final String authorHandle;
    /**
     * Compared by reference (==) in equals and hashed with the null-tolerant helper, so null is an
     * accepted value and two models match here only when they hold the very same object.
     */
    public final NavigationType status;
    /**
     * Boxed so the field can be null as well as true or false; nothing in this class puts a
     * default in place of null.
     */
    public final Boolean pinned;
    public final Boolean archived;
    public final Long replyCount;
    public final String caption;
    public final String subtitle;
    /**
     * The one reference field required to be non-null: the constructor checks it, equals calls
     * postKey.equals directly and hashCode passes it to hashString rather than to a hashNullable
     * helper.
     */
    public final String postKey;
    /**
     * Counters are Long wrappers, so null can stand for an absent count rather than zero; nothing
     * here checks that a count is non-negative.
     */
    public final Long likeCount;
    public final Long commentCount;
    public final Long repostCount;
    public final Long shareCount;
    public final Long viewCount;
    public final Long saveCount;
    public final Long quoteCount;
    public final Long bookmarkCount;
    public final Long reactionCount;
    public final Long followerCount;
    public final Long hashtagCount;
    public final Long impressionCount;
    public final Long clickCount;
    public final Long tapCount;
    public final Long longClickCount;
    public final String linkUrl;
    public final Boolean verified;
    /**
     * Time values in this group are boxed Longs with no unit or ordering enforced here; an endTime
     * earlier than startTime is accepted unchanged.
     */
    public final Long startTime;
    public final Long endTime;
    public final Long expiresAt;
    public final Long updatedAt;
    public final PostVisibility visibility;
    public final Long deletedAt;
    /**
     * Coordinates, rates and scores are Double wrappers stored without range checks, so a rate
     * outside 0 to 1 or a latitude beyond 90 passes through as given.
     */
    public final Double latitude;
    public final Double longitude;
    public final Double ratingAverage;
    public final Double sentimentScore;
    public final Double engagementRate;
    public final Double clickRate;
    public final Double watchRatio;
    public final Double completionRate;
    public final Double bounceRate;
    public final Double retentionRate;
    public final Double conversionRate;
    public final Double spamScore;
    public final String mediaUrl;
    public final String thumbnailUrl;
    /**
     * The constructor keeps the caller's collection object itself, so a later change made through
     * another reference also changes what equals and hashCode see.
     */
    public final ArrayList attachments;
    public final List tags;
    public final String locationName;
    public final List mentions;
    public final String translatedText;
    public final String avatarUrl;
    public final Double weight;
    public final String category;
    public final String language;
    public final Long lastEditedAt;
    public final Long firstSeenAt;
    public final Long pinnedAt;
    public final Long scheduledAt;
    public final Long publishedAt;
    public final Long archivedAt;
    public final Long reportedAt;
    public final String region;
    public final String source;
    public final String sourceVersion;
    public final String buildLabel;
    public final String trackingId;
    public final String deeplink;
    public final String analyticsTag;
    public final String permalink;
    /**
     * Pixel dimensions are Long wrappers; no check ties them to the media fields.
     */
    public final Long widthPx;
    public final Long heightPx;

    /**
     * Parameters are grouped by type (enums, Booleans, Doubles, Longs, Strings, collections) with
     * timestampMs last, so their order differs from the field order. Inside a run of one type,
     * such as the thirty Long parameters from replyCount to heightPx, two arguments can be swapped
     * by a caller without any compile error, so callers must match by position with care.
     */
    public PostMetadataModel(final PostVisibility visibility, final NavigationType status, final MediaType mediaType, final Boolean pinned, final Boolean archived, final Boolean verified, final Double latitude, final Double longitude, final Double ratingAverage, final Double sentimentScore, final Double engagementRate, final Double clickRate, final Double watchRatio, final Double completionRate, final Double bounceRate, final Double retentionRate, final Double conversionRate, final Double spamScore, final Double weight, final Long replyCount, final Long likeCount, final Long commentCount, final Long repostCount, final Long shareCount, final Long viewCount, final Long saveCount, final Long quoteCount, final Long bookmarkCount, final Long reactionCount, final Long followerCount, final Long hashtagCount, final Long impressionCount, final Long clickCount, final Long tapCount, final Long longClickCount, final Long startTime, final Long endTime, final Long expiresAt, final Long updatedAt, final Long deletedAt, final Long lastEditedAt, final Long firstSeenAt, final Long pinnedAt, final Long scheduledAt, final Long publishedAt, final Long archivedAt, final Long reportedAt, final Long widthPx, final Long heightPx, final String authorName, final String authorHandle, final String caption, final String subtitle, final String postKey, final String linkUrl, final String mediaUrl, final String thumbnailUrl, final String locationName, final String translatedText, final String avatarUrl, final String category, final String language, final String region, final String source, final String sourceVersion, final String buildLabel, final String trackingId, final String deeplink, final String analyticsTag, final String permalink, final ArrayList attachments, final List tags, final List mentions, final long timestampMs) {
        super();
        // This is the constructor's only validation, and it runs before any field is set; equals
        // and hashCode later use postKey without a null test, so they rely on it being non-null
        // here.
        NullChecks.checkNotNull(postKey);
        this.timestampMs = timestampMs;
        this.mediaType = mediaType;
        this.authorName = authorName;
        this.authorHandle = authorHandle;
        this.status = status;
        this.pinned = pinned;
        this.archived = archived;
        this.replyCount = replyCount;
        this.caption = caption;
        this.subtitle = subtitle;
        this.postKey = postKey;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.repostCount = repostCount;
        this.shareCount = shareCount;
        this.viewCount = viewCount;
        this.saveCount = saveCount;
        this.quoteCount = quoteCount;
        this.bookmarkCount = bookmarkCount;
        this.reactionCount = reactionCount;
        this.followerCount = followerCount;
        this.hashtagCount = hashtagCount;
        this.impressionCount = impressionCount;
        this.clickCount = clickCount;
        this.tapCount = tapCount;
        this.longClickCount = longClickCount;
        this.linkUrl = linkUrl;
        this.verified = verified;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expiresAt = expiresAt;
        this.updatedAt = updatedAt;
        this.visibility = visibility;
        this.deletedAt = deletedAt;
        this.latitude = latitude;
        this.longitude = longitude;
        this.ratingAverage = ratingAverage;
        this.sentimentScore = sentimentScore;
        this.engagementRate = engagementRate;
        this.clickRate = clickRate;
        this.watchRatio = watchRatio;
        this.completionRate = completionRate;
        this.bounceRate = bounceRate;
        this.retentionRate = retentionRate;
        this.conversionRate = conversionRate;
        this.spamScore = spamScore;
        this.mediaUrl = mediaUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.attachments = attachments;
        this.tags = tags;
        this.locationName = locationName;
        this.mentions = mentions;
        this.translatedText = translatedText;
        this.avatarUrl = avatarUrl;
        this.weight = weight;
        this.category = category;
        this.language = language;
        this.lastEditedAt = lastEditedAt;
        this.firstSeenAt = firstSeenAt;
        this.pinnedAt = pinnedAt;
        this.scheduledAt = scheduledAt;
        this.publishedAt = publishedAt;
        this.archivedAt = archivedAt;
        this.reportedAt = reportedAt;
        this.region = region;
        this.source = source;
        this.sourceVersion = sourceVersion;
        this.buildLabel = buildLabel;
        this.trackingId = trackingId;
        this.deeplink = deeplink;
        this.analyticsTag = analyticsTag;
        this.permalink = permalink;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity shortcut: a model equals itself without walking the whole field list.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point, and because
        // the class is final only this exact class gets past it.
        if (!(other instanceof PostMetadataModel)) {
            return false;
        }
        final PostMetadataModel other2 = (PostMetadataModel)other;
        // The && chain stops at the first mismatch, and timestampMs and mediaType are checked
        // first. mediaType, status and visibility use ==, postKey uses String.equals, and every
        // other field goes through NullChecks.areEqual. A field compared here must also feed
        // hashCode.
        return this.timestampMs == other2.timestampMs && this.mediaType == other2.mediaType && NullChecks.areEqual(this.authorName, other2.authorName) && NullChecks.areEqual(this.authorHandle, other2.authorHandle) && this.status == other2.status && NullChecks.areEqual(this.pinned, other2.pinned) && NullChecks.areEqual(this.archived, other2.archived) && NullChecks.areEqual(this.replyCount, other2.replyCount) && NullChecks.areEqual(this.caption, other2.caption) && NullChecks.areEqual(this.subtitle, other2.subtitle) && this.postKey.equals(other2.postKey) && NullChecks.areEqual(this.likeCount, other2.likeCount) && NullChecks.areEqual(this.commentCount, other2.commentCount) && NullChecks.areEqual(this.repostCount, other2.repostCount) && NullChecks.areEqual(this.shareCount, other2.shareCount) && NullChecks.areEqual(this.viewCount, other2.viewCount) && NullChecks.areEqual(this.saveCount, other2.saveCount) && NullChecks.areEqual(this.quoteCount, other2.quoteCount) && NullChecks.areEqual(this.bookmarkCount, other2.bookmarkCount) && NullChecks.areEqual(this.reactionCount, other2.reactionCount) && NullChecks.areEqual(this.followerCount, other2.followerCount) && NullChecks.areEqual(this.hashtagCount, other2.hashtagCount) && NullChecks.areEqual(this.impressionCount, other2.impressionCount) && NullChecks.areEqual(this.clickCount, other2.clickCount) && NullChecks.areEqual(this.tapCount, other2.tapCount) && NullChecks.areEqual(this.longClickCount, other2.longClickCount) && NullChecks.areEqual(this.linkUrl, other2.linkUrl) && NullChecks.areEqual(this.verified, other2.verified) && NullChecks.areEqual(this.startTime, other2.startTime) && NullChecks.areEqual(this.endTime, other2.endTime) && NullChecks.areEqual(this.expiresAt, other2.expiresAt) && NullChecks.areEqual(this.updatedAt, other2.updatedAt) && this.visibility == other2.visibility && NullChecks.areEqual(this.deletedAt, other2.deletedAt) && NullChecks.areEqual(this.latitude, other2.latitude) && NullChecks.areEqual(this.longitude, other2.longitude) && NullChecks.areEqual(this.ratingAverage, other2.ratingAverage) && NullChecks.areEqual(this.sentimentScore, other2.sentimentScore) && NullChecks.areEqual(this.engagementRate, other2.engagementRate) && NullChecks.areEqual(this.clickRate, other2.clickRate) && NullChecks.areEqual(this.watchRatio, other2.watchRatio) && NullChecks.areEqual(this.completionRate, other2.completionRate) && NullChecks.areEqual(this.bounceRate, other2.bounceRate) && NullChecks.areEqual(this.retentionRate, other2.retentionRate) && NullChecks.areEqual(this.conversionRate, other2.conversionRate) && NullChecks.areEqual(this.spamScore, other2.spamScore) && NullChecks.areEqual(this.mediaUrl, other2.mediaUrl) && NullChecks.areEqual(this.thumbnailUrl, other2.thumbnailUrl) && NullChecks.areEqual(this.attachments, other2.attachments) && NullChecks.areEqual(this.tags, other2.tags) && NullChecks.areEqual(this.locationName, other2.locationName) && NullChecks.areEqual(this.mentions, other2.mentions) && NullChecks.areEqual(this.translatedText, other2.translatedText) && NullChecks.areEqual(this.avatarUrl, other2.avatarUrl) && NullChecks.areEqual(this.weight, other2.weight) && NullChecks.areEqual(this.category, other2.category) && NullChecks.areEqual(this.language, other2.language) && NullChecks.areEqual(this.lastEditedAt, other2.lastEditedAt) && NullChecks.areEqual(this.firstSeenAt, other2.firstSeenAt) && NullChecks.areEqual(this.pinnedAt, other2.pinnedAt) && NullChecks.areEqual(this.scheduledAt, other2.scheduledAt) && NullChecks.areEqual(this.publishedAt, other2.publishedAt) && NullChecks.areEqual(this.archivedAt, other2.archivedAt) && NullChecks.areEqual(this.reportedAt, other2.reportedAt) && NullChecks.areEqual(this.region, other2.region) && NullChecks.areEqual(this.source, other2.source) && NullChecks.areEqual(this.sourceVersion, other2.sourceVersion) && NullChecks.areEqual(this.buildLabel, other2.buildLabel) && NullChecks.areEqual(this.trackingId, other2.trackingId) && NullChecks.areEqual(this.deeplink, other2.deeplink) && NullChecks.areEqual(this.analyticsTag, other2.analyticsTag) && NullChecks.areEqual(this.permalink, other2.permalink) && NullChecks.areEqual(this.widthPx, other2.widthPx) && NullChecks.areEqual(this.heightPx, other2.heightPx);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from timestampMs and multiplies by 31 so the next field's part lands in a
        // shifted position; int arithmetic wraps on overflow rather than failing.
        int hash = HashHelpers.hashLong(this.timestampMs) * 31;
        hash = HashHelpers.hashObject(this.mediaType, hash);
        // Folds authorName through subtitle in one nested expression with the same
        // multiply-by-31-then-add step that the lines below use one at a time; it ends with a
        // final * 31 so postKey's step continues the chain.
        hash = (((((((HashUtils.hashString(this.authorName, hash) + HashUtils.hashNullableString(this.authorHandle)) * 31
                + HashUtils.hashNullable(this.status)) * 31 + HashUtils.hashNullable(this.pinned)) * 31
                + HashUtils.hashNullable(this.archived)) * 31 + HashUtils.hashNullable(this.replyCount)) * 31
                + HashUtils.hashNullableString(this.caption)) * 31 + HashUtils.hashNullableString(this.subtitle)) * 31;
        hash = HashUtils.hashString(this.postKey, hash) + HashUtils.hashNullable(this.likeCount);
        // Each step is hash = hash * 31 + fieldHash, so field order matters: a running hash of 2
        // with a field hash of 5 gives 2 * 31 + 5 = 67, while the same two values the other way
        // round give 5 * 31 + 2 = 157.
        hash = hash * 31 + HashUtils.hashNullable(this.commentCount);
        hash = hash * 31 + HashUtils.hashNullable(this.repostCount);
        hash = hash * 31 + HashUtils.hashNullable(this.shareCount);
        hash = hash * 31 + HashUtils.hashNullable(this.viewCount);
        hash = hash * 31 + HashUtils.hashNullable(this.saveCount);
        hash = hash * 31 + HashUtils.hashNullable(this.quoteCount);
        hash = hash * 31 + HashUtils.hashNullable(this.bookmarkCount);
        hash = hash * 31 + HashUtils.hashNullable(this.reactionCount);
        hash = hash * 31 + HashUtils.hashNullable(this.followerCount);
        hash = hash * 31 + HashUtils.hashNullable(this.hashtagCount);
        hash = hash * 31 + HashUtils.hashNullable(this.impressionCount);
        hash = hash * 31 + HashUtils.hashNullable(this.clickCount);
        hash = hash * 31 + HashUtils.hashNullable(this.tapCount);
        hash = hash * 31 + HashUtils.hashNullable(this.longClickCount);
        hash = hash * 31 + HashUtils.hashNullableString(this.linkUrl);
        hash = hash * 31 + HashUtils.hashNullable(this.verified);
        hash = hash * 31 + HashUtils.hashNullable(this.startTime);
        hash = hash * 31 + HashUtils.hashNullable(this.endTime);
        hash = hash * 31 + HashUtils.hashNullable(this.expiresAt);
        hash = hash * 31 + HashUtils.hashNullable(this.updatedAt);
        hash = hash * 31 + HashUtils.hashNullable(this.visibility);
        hash = hash * 31 + HashUtils.hashNullable(this.deletedAt);
        hash = hash * 31 + HashUtils.hashNullable(this.latitude);
        hash = hash * 31 + HashUtils.hashNullable(this.longitude);
        hash = hash * 31 + HashUtils.hashNullable(this.ratingAverage);
        hash = hash * 31 + HashUtils.hashNullable(this.sentimentScore);
        hash = hash * 31 + HashUtils.hashNullable(this.engagementRate);
        hash = hash * 31 + HashUtils.hashNullable(this.clickRate);
        hash = hash * 31 + HashUtils.hashNullable(this.watchRatio);
        hash = hash * 31 + HashUtils.hashNullable(this.completionRate);
        hash = hash * 31 + HashUtils.hashNullable(this.bounceRate);
        hash = hash * 31 + HashUtils.hashNullable(this.retentionRate);
        hash = hash * 31 + HashUtils.hashNullable(this.conversionRate);
        hash = hash * 31 + HashUtils.hashNullable(this.spamScore);
        hash = hash * 31 + HashUtils.hashNullableString(this.mediaUrl);
        hash = hash * 31 + HashUtils.hashNullableString(this.thumbnailUrl);
        hash = hash * 31 + HashUtils.hashNullable(this.attachments);
        hash = hash * 31 + HashUtils.hashNullable(this.tags);
        hash = hash * 31 + HashUtils.hashNullableString(this.locationName);
        hash = hash * 31 + HashUtils.hashNullable(this.mentions);
        hash = hash * 31 + HashUtils.hashNullableString(this.translatedText);
        hash = hash * 31 + HashUtils.hashNullableString(this.avatarUrl);
        hash = hash * 31 + HashUtils.hashNullable(this.weight);
        hash = hash * 31 + HashUtils.hashNullableString(this.category);
        hash = hash * 31 + HashUtils.hashNullableString(this.language);
        hash = hash * 31 + HashUtils.hashNullable(this.lastEditedAt);
        hash = hash * 31 + HashUtils.hashNullable(this.firstSeenAt);
        hash = hash * 31 + HashUtils.hashNullable(this.pinnedAt);
        hash = hash * 31 + HashUtils.hashNullable(this.scheduledAt);
        hash = hash * 31 + HashUtils.hashNullable(this.publishedAt);
        hash = hash * 31 + HashUtils.hashNullable(this.archivedAt);
        hash = hash * 31 + HashUtils.hashNullable(this.reportedAt);
        hash = hash * 31 + HashUtils.hashNullableString(this.region);
        hash = hash * 31 + HashUtils.hashNullableString(this.source);
        hash = hash * 31 + HashUtils.hashNullableString(this.sourceVersion);
        hash = hash * 31 + HashUtils.hashNullableString(this.buildLabel);
        hash = hash * 31 + HashUtils.hashNullableString(this.trackingId);
        hash = hash * 31 + HashUtils.hashNullableString(this.deeplink);
        hash = hash * 31 + HashUtils.hashNullableString(this.analyticsTag);
        hash = hash * 31 + HashUtils.hashNullableString(this.permalink);
        hash = hash * 31 + HashUtils.hashNullable(this.widthPx);
        // The last field closes the chain; any field folded in here must also be compared in
        // equals, or two equal models could get different hashes and break hash-based collections.
        return hash * 31 + HashUtils.hashNullableLast(this.heightPx);
    }
}
