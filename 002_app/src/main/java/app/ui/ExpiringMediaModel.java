/*
 * Mutable model of a media entry that can expire. It is filled either by copying most fields from
 * an ExpiringMediaSource or by the JSON parser singleton. parseFromJson then post-processes the
 * parsed object in a fixed order. First it normalizes the timestamp from timestampString. Next it
 * updates the session's media caches, depending on the content type. Last, under the object's
 * lock, it derives the absolute expiry and validity times. The expiry step reads timestamp, so it
 * has to come after the normalization step.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.stickerstore.DirectStoreStickerResponseItem;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ExpiringMediaModel {
    public ThreadItem pendingMessage;
    public MediaModel4 mediaModel;
    public Long expiresAtMs;
    public Long validUntilMs;
    public Long ttlSeconds;
    public Long validitySeconds;
    public Long validityBaseMs;
    public String mediaId;
    public boolean expiring;
    /**
     * Non-null defaults let parseFromJson read contentType and timestampString without null
     * checks. An empty timestampString means there is no timestamp override.
     */
    public ContentType2 contentType = ContentType2.DEFAULT;
    public String timestampString = "";
    public String url;
    public String thumbnailUrl;
    public String uploadId;
    public String cacheKey;
    public SourceInfo sourceInfo;
    public ReelInfo reelInfo;
    public MediaModel4 previewMediaModel;
    public MetadataInfo metadata;
    public OwnerInfo ownerInfo;
    public ProfileInfo profileInfo;
    public LoggingInfo loggingInfo;
    public ThreadItem messageItem;
    public ImageSource imageSource;
    public DirectStoreStickerResponseItem sticker;
    public String sourceName;
    public BadgeInfo badge;
    public List segments;
    public AudioInfo audioInfo;
    public ContentType2 fallbackContentType;
    public ExtendedImageUrl imageUrl;
    public VideoInfo videoInfo;
    public Long timestamp;
    public String sessionKey;
    public Boolean isSeen;
    public HashMap extras;
    public String errorMessage;
    public String serverId;
    public String cursor;
    public AnalyticsInfo analyticsInfo;

    public ExpiringMediaModel() {}

    /**
     * Fields this constructor does not copy keep their defaults. mediaModel, pendingMessage and
     * the expiry and validity numbers stay null, and expiring stays false. Fields such as
     * sourceInfo, badge and cursor are set to null explicitly.
     */
    public ExpiringMediaModel(ExpiringMediaSource source) {
        this.url = source.url;
        this.thumbnailUrl = source.thumbnailUrl;
        this.contentType = source.contentType;
        this.uploadId = source.uploadId;
        this.cacheKey = source.cacheKey;
        this.sourceInfo = null;
        this.reelInfo = source.reelInfo;
        this.previewMediaModel = source.previewMediaModel;
        this.metadata = source.metadata;
        this.ownerInfo = source.ownerInfo;
        this.profileInfo = source.profileInfo;
        this.loggingInfo = source.loggingInfo;
        this.messageItem = source.messageItem;
        this.imageSource = source.imageSource;
        this.sticker = source.sticker;
        this.sourceName = source.sourceName;
        this.badge = null;
        this.segments = source.segments;
        this.audioInfo = source.audioInfo;
        this.fallbackContentType = null;
        this.imageUrl = null;
        this.videoInfo = source.videoInfo;
        this.timestamp = source.timestamp;
        this.sessionKey = source.sessionKey;
        this.isSeen = source.isSeen;
        this.extras = null;
        this.errorMessage = null;
        this.serverId = source.serverId;
        this.cursor = null;
        this.analyticsInfo = null;
    }

    /**
     * Returns null when the parser yields no object, and in that case it does no post-processing.
     */
    public static final ExpiringMediaModel parseFromJson(JsonParserImpl jsonParserImpl) {
        ExpiringMediaModel expiringMediaModel = (ExpiringMediaModel) ExpiringMediaModelParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
        if (expiringMediaModel != null) {
            UserSession userSession = jsonParserImpl.session;
            // Fails when the parser carries no session, because every cache update below needs
            // one.
            Preconditions.requireNonNull(userSession);
            String str = expiringMediaModel.timestampString;
            if (str.length() > 0) {
                // A non-numeric timestampString throws NumberFormatException here.
                long parseLong = Long.parseLong(str);
                Number number = expiringMediaModel.timestamp;
                // The fields are rewritten only when the parsed value differs. The string is then
                // rebuilt from the number, so "0042" with timestamp null becomes timestamp 42 and
                // timestampString "42".
                if (number == null || number.longValue() != parseLong) {
                    Long valueOf = Long.valueOf(parseLong);
                    expiringMediaModel.timestamp = valueOf;
                    expiringMediaModel.timestampString = String.valueOf(valueOf);
                }
            }
            ContentType2 contentType2 = expiringMediaModel.contentType;
            ClassInitHolder classInitHolder = ClassInitHolder.$redex_init_class;
            // Only ordinals 4 and 27 of the content type trigger cache work. Every other type goes
            // straight to the expiry step.
            int ordinal = contentType2.ordinal();
            if (ordinal != 4) {
                // For ordinal 27, the model is cached under uploadId and wrapped in a new
                // SourceInfo when none is set. It is then cleared from mediaModel. If a sourceInfo
                // already existed, the model is dropped from this object.
                if (ordinal == 27 && expiringMediaModel.mediaModel != null) {
                    String str2 = expiringMediaModel.uploadId;
                    // getClass on a null uploadId throws NullPointerException, so this path
                    // requires an upload id.
                    str2.getClass();
                    DirectMediaCacheHelper.updateMediaCache(userSession, expiringMediaModel.mediaModel, str2);
                    if (expiringMediaModel.sourceInfo == null) {
                        MediaModel4 mediaModel = expiringMediaModel.mediaModel;
                        mediaModel.getClass();
                        expiringMediaModel.sourceInfo = new SourceInfo(mediaModel, null, null, null, null);
                    }
                    expiringMediaModel.mediaModel = null;
                }
            } else {
                // For ordinal 4 with a message item, the item's media must be non-null. Its image
                // URL is posted, its cache entry is updated under uploadId, and processedMedia is
                // rebuilt with the DIRECT_VOD source.
                ThreadItem threadItem = expiringMediaModel.messageItem;
                if (threadItem != null) {
                    MediaModel4 mediaModel2 = threadItem.media;
                    mediaModel2.getClass();
                    DirectMediaCacheHelper.postMediaDict(userSession, mediaModel2.imageInfo.url);
                    String str3 = expiringMediaModel.uploadId;
                    str3.getClass();
                    ThreadItem threadItem2 = expiringMediaModel.messageItem;
                    Preconditions.requireNonNullItem(threadItem2);
                    DirectMediaCacheHelper.updateMediaCache(userSession, threadItem2.media, str3);
                    ThreadItem threadItem3 = expiringMediaModel.messageItem;
                    Preconditions.requireNonNullItem(threadItem3);
                    ThreadItem threadItem4 = expiringMediaModel.messageItem;
                    Preconditions.requireNonNullItem(threadItem4);
                    MediaModel4 mediaModel3 = threadItem4.media;
                    String str4 = expiringMediaModel.uploadId;
                    threadItem3.processedMedia = MediaSourceFactory.create(userSession, mediaModel3, VideoSource2.DIRECT_VOD, str4);
                }
            }
            // Derived times are computed under this object's monitor, so any code that also locks
            // on the model sees them set together.
            synchronized (expiringMediaModel) {
                Number number2 = expiringMediaModel.timestamp;
                // A missing timestamp counts as 0 before it is converted.
                long millisToSeconds = CoreUtils.millisToSeconds(number2 != null ? number2.longValue() : 0L);
                Number number3 = expiringMediaModel.ttlSeconds;
                if (number3 != null) {
                    long longValue = number3.longValue();
                    // Only a positive TTL sets expiresAtMs. A zero or negative TTL leaves any
                    // earlier value in place.
                    if (longValue > 0) {
                        expiringMediaModel.expiresAtMs = Long.valueOf(TimeUnit.SECONDS.toMillis(longValue) + millisToSeconds);
                    }
                }
                try {
                    Number number4 = expiringMediaModel.validitySeconds;
                    // Both validity fields are needed. For example, 60 seconds with a base of 1000
                    // gives validUntilMs 61000.
                    if (number4 != null && expiringMediaModel.validityBaseMs != null) {
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        Preconditions.requireNonNullItem(number4);
                        long millis = timeUnit.toMillis(number4.longValue());
                        Number number5 = expiringMediaModel.validityBaseMs;
                        Preconditions.requireNonNullItem(number5);
                        expiringMediaModel.validUntilMs = Long.valueOf(millis + number5.longValue());
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return expiringMediaModel;
    }
}
