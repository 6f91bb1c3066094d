/*
 * Builds MusicAssetModel objects from four kinds of source: a raw track reader, flattened music
 * info, original-sound data, and a music-asset list item. build lets a caller-supplied block fill
 * the fields instead. Every builder runs the same reset sequence first: an empty asset, default
 * source type, content type and data source, and cleared URLs, ids and extras. It then copies
 * fields from its source and ends with MusicAssetModel.finalizeModel. Readers are queried by fixed
 * integer keys. bindCommonFields copies cluster id, download URL, manifest and tags for
 * fromTrackData and fromFlattenedMusicInfo. toTrackParams builds the parameters for the reports
 * fromTrackData sends when a field is missing.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.ProfilePicUrlInfo;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.music.common.model.OriginalPartsAttributionModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MusicAssetMapper {

    public MusicAssetMapper() {}

    /**
     * Fills an asset from a track reader. Missing artist, cover and duration do not stop the
     * build: each leaves its field unset or converted and sends a DebugLogger report tagged with
     * the track's params. Content and source type stay at DEFAULT and UNRECOGNIZED unless the
     * reader holds enums for them.
     */
    public static MusicAssetModel fromTrackData(FieldReader2 trackData) {
        MusicSourceType sourceType = MusicSourceType.UNRECOGNIZED;
        MusicContentType contentType = MusicContentType.DEFAULT;
        MusicTrackDataSource trackDataSource = MusicTrackDataSource.DEFAULT;
        // This list is handed to applyDataSource only; asset.tags is cleared just below and later
        // replaced by bindCommonFields.
        List tags = ComposerUtils.newArrayList();

        // This reset sequence is repeated verbatim in every builder, so any field a source does
        // not supply keeps these default values.
        MusicAssetModel asset = EventAttributes.createEmptyMusicAsset();
        asset.tags = null;
        AssetDefaults.applySourceType(sourceType, asset);
        asset.imageUrl = null;
        asset.coverUrl = null;
        EventAttributes.applyContentType(contentType, asset);
        asset.creatorConfigId = null;
        asset.extras = null;
        asset.extraMetadata = null;
        asset.assetId = null;
        asset.applySourceId = null;
        EventAttributes.applyDataSource(trackDataSource, asset, tags);

        // The id is set before any report is built, because toTrackParams always puts asset.id
        // into the report as track_id.
        asset.setId(trackData.getStringField(3355));

        asset.applySourceId = null;
        // Runs before the first possible report, so audioClusterId is already filled when
        // toTrackParams decides whether to add audio_cluster_id.
        bindCommonFields(trackData, asset);

        asset.title = trackData.getStringObject(110371416);

        String displayArtist = trackData.getStringObject(1258734948);
        if (displayArtist != null) {
            asset.displayArtist = displayArtist;
        } else {
            asset.displayArtist = null;
            DebugLogger.reportWithExtras(
                "MusicAssetModel",
                "displayArtist is null for TrackData",
                null,
                toTrackParams(asset));
        }

        String imageUrlString = trackData.getStringObject(-45086183);
        // Unlike the cover URL below, the thumbnail string is passed to createImageUrl without a
        // null check or report.
        SimpleImageUrl imageUrl = ImageUrlFactory.createImageUrl(imageUrlString);
        asset.imageUrl = imageUrl;

        String coverArtworkUri = trackData.getStringObject(-22609914);
        if (coverArtworkUri != null) {
            SimpleImageUrl coverUrl = ImageUrlFactory.createImageUrl(coverArtworkUri);
            asset.coverUrl = coverUrl;
        } else {
            asset.coverUrl = null;
            DebugLogger.reportWithExtras(
                "MusicAssetModel",
                "coverArtworkThumbnailUri is null for TrackData",
                null,
                toTrackParams(asset));
        }

        Integer durationIntegerObj = trackData.getIntegerObject(55068821);
        // The duration is converted and stored first; the same key is then read a second time only
        // to decide whether to report it as missing.
        asset.durationInMs = ChangeTracker.toInt(durationIntegerObj);
        if (trackData.getIntegerObject(55068821) == null) {
            DebugLogger.reportWithExtras(
                "MusicAssetModel",
                "durationInMs is null for TrackData",
                null,
                toTrackParams(asset));
        }

        boolean isMonetized = trackData.hasFieldFlag(1630845353);
        asset.isMonetizable = isMonetized;

        Boolean friendFavorited = trackData.getBooleanValue(1470663792);
        Boolean isTrue = ComposerUtils.getTrueBoolean();
        // The comparison is written as constant.equals(value), so a missing favourite flag yields
        // false instead of throwing.
        boolean isFavorited = isTrue.equals(friendFavorited);
        asset.isFavorited = isFavorited;

        boolean isExplicitContent = ViewUtils.getBooleanField(trackData, isTrue, -512645821);
        asset.isExplicitContent = isExplicitContent;

        boolean isUsable = ParcelObjectReader.unboxBoolean(trackData.getBooleanValue(1988432185));
        asset.isUsable = isUsable;

        // Track data carries no attribution, so these three fields get fixed values: no
        // attribution, not first-party, and a fallback duration of -1.
        asset.attribution = null;
        asset.isFirstPartyTrack = false;
        asset.fallbackDuration = -1;
        boolean isDownloadable = trackData.hasFieldFlag(1545396879);
        asset.isDownloadable = isDownloadable;

        Enum contentTypeEnum = trackData.getEnumObject(SourceEnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -636521884);
        if (contentTypeEnum != null) {
            // The enum is mapped by its name; when the reader has no value, the DEFAULT chosen at
            // the top is stored instead.
            contentType = MusicContentType.fromName(contentTypeEnum.toString());
        }
        asset.contentType = contentType;

        Enum sourceTypeEnum = trackData.getEnumObject(ContentEnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 945421114);
        if (sourceTypeEnum != null) {
            // Likewise, a missing source enum leaves UNRECOGNIZED in place.
            sourceType = MusicSourceType.fromName(sourceTypeEnum.toString());
        }
        asset.sourceType = sourceType;

        Boolean isPromoted = trackData.getBooleanValue(-1776628171);
        // A missing promotion flag counts as not promoted.
        boolean promoted = isPromoted != null ? isPromoted.booleanValue() : false;
        asset.isPromoted = promoted;

        asset.audioFilterInfo = null;
        MusicAssetModel.finalizeModel(asset);
        return asset;
    }

    public static final MusicAssetModel fromFlattenedMusicInfo(FlattenedMusicInfoIntf flattenedMusicInfo) {
        // Fails at once on a null argument, before the reset work is done.
        Checks.checkNotNull(flattenedMusicInfo, 0);
        MusicSourceType sourceType = MusicSourceType.UNRECOGNIZED;
        MusicContentType contentType = MusicContentType.DEFAULT;
        MusicTrackDataSource trackDataSource = MusicTrackDataSource.DEFAULT;
        List tags = ComposerUtils.newArrayList();

        MusicAssetModel asset = EventAttributes.createEmptyMusicAsset();
        asset.tags = null;
        AssetDefaults.applySourceType(sourceType, asset);
        asset.imageUrl = null;
        asset.coverUrl = null;
        EventAttributes.applyContentType(contentType, asset);
        asset.creatorConfigId = null;
        asset.extras = null;
        asset.extraMetadata = null;
        asset.assetId = null;
        asset.applySourceId = null;
        EventAttributes.applyDataSource(trackDataSource, asset, tags);

        // Most later fields come from this nested reader. The source type, owner, thumbnail and
        // cover come from the interface's own getters instead.
        FieldReader2 reader = AtomicFactory.getGraphQLData(flattenedMusicInfo, -448979746);

        String trackId = CanvasFactory2.getCodeString(reader);
        // A missing track id is fatal here and throws, whereas fromTrackData stores whatever the
        // reader returns.
        if (trackId == null) {
            throw ViewUtils.createMissingValueException();
        }
        asset.id = trackId;

        bindCommonFields(reader, asset);

        boolean isMonetized = reader.hasFieldFlag(1630845353);
        asset.isMonetizable = isMonetized;

        asset.contentType = contentType;

        Boolean friendFavorited = reader.getBooleanValue(1470663792);
        Boolean isTrue = true;
        asset.isFavorited = isTrue.equals(friendFavorited);

        asset.isExplicitContent = ViewUtils.getBooleanField(reader, isTrue, -512645821);

        boolean isUsable = ParcelObjectReader.unboxBoolean(
            reader.getBooleanValue(1988432185));
        asset.isUsable = isUsable;

        // The duration is read through getIntOrZero, with no missing-value report, unlike
        // fromTrackData.
        int durationInMs = AnalyticsSessionHelper.getIntOrZero(reader, 55068821);
        asset.durationInMs = durationInMs;

        String attribution = reader.getStringObject(-757853179);
        asset.attribution = attribution;

        boolean isDownloadable = reader.hasFieldFlag(1545396879);
        asset.isDownloadable = isDownloadable;

        boolean isFirstPartyTrack = ParcelObjectReader.unboxBoolean(
            reader.getBooleanValue(1033668234));
        asset.isFirstPartyTrack = isFirstPartyTrack;

        asset.fallbackDuration = -1;

        Integer applySourceId = reader.getIntegerObject(-1015479339);
        asset.applySourceId = applySourceId;

        MusicSourceType sourceVal = flattenedMusicInfo.getSourceType();
        // A null source type on the info keeps UNRECOGNIZED rather than storing null.
        asset.sourceType = sourceVal == null ? sourceType : sourceVal;

        // This flag chooses the branch below. When it is true, the asset is marked as original
        // audio, lyrics are copied, and the owner, if there is one, supplies the artist, label and
        // artwork.
        boolean showClusterLogo = ViewUtils.getBooleanField(reader, isTrue, 899841238);

        String originalAudioTitle = reader.getStringObject(110371416);
        asset.title = originalAudioTitle;

        if (showClusterLogo) {
            asset.isOriginalAudio = true;

            String lyricsText = reader.getStringObject(-1824429564);
            asset.lyricsText = lyricsText;

            ChallengeItem audioSessionLogo = flattenedMusicInfo.getOwner();
            ImageUrl coverUrl;
            if (audioSessionLogo != null) {
                ItemEntry entry = audioSessionLogo.entry;
                String artistName = entry.artistName;
                // A null artist name on the owner becomes an empty string, so in this case
                // displayArtist is never null; the other two cases may leave it null.
                asset.displayArtist = artistName == null ? "" : artistName;

                asset.sourceLabel = audioSessionLogo.getSourceLabel();

                // Prefer the owner's profile picture info, else the owner's cover art
                ProfilePicUrlInfo profilePic = entry.profilePicInfo;
                Object thumbUrl;
                // With profile picture info, the thumbnail is an ExtendedImageUrl carrying that
                // picture's width and height; without it, the owner's cover art is used for the
                // thumbnail too.
                if (profilePic != null) {
                    String thumbUrlStr = profilePic.getUrl();
                    int width = profilePic.getWidth();
                    int height = profilePic.getHeight();
                    thumbUrl = new ExtendedImageUrl(thumbUrlStr, width, height);
                } else {
                    thumbUrl = CoverArtHelper.getCoverArtUrl(audioSessionLogo);
                }
                asset.imageUrl = (ImageUrl) thumbUrl;

                // The cover always comes from the owner's cover art, even when the thumbnail was
                // taken from the profile picture.
                coverUrl = CoverArtHelper.getCoverArtUrl(audioSessionLogo);
            } else {
                // With no owner, the values come from the same sources as the non-original case,
                // but isOriginalAudio and lyricsText are still set above.
                asset.displayArtist = reader.getStringObject(1258734948);
                asset.sourceLabel = reader.getStringObject(574519571);
                asset.imageUrl = flattenedMusicInfo.getImageUrl();
                coverUrl = flattenedMusicInfo.getCoverUrl();
            }
            asset.coverUrl = coverUrl;
        } else {
            String displayArtist = reader.getStringObject(1258734948);
            asset.displayArtist = displayArtist;

            String sourceLabel = reader.getStringObject(574519571);
            asset.sourceLabel = sourceLabel;

            ImageUrl thumb = flattenedMusicInfo.getImageUrl();
            asset.imageUrl = thumb;

            ImageUrl cover = flattenedMusicInfo.getCoverUrl();
            asset.coverUrl = cover;

            // lyricsText is not read in this case and keeps whatever the empty asset started with.
            asset.isOriginalAudio = false;
        }

        MusicAssetModel.finalizeModel(asset);
        return asset;
    }

    /**
     * Builds an original-audio asset from sound data. Most fields come from a metadata tree
     * wrapped in an OriginalSoundMetadataImpl. When gateCreatorClusterInfo is false, the two
     * creator-clustering flags and creatorConfigId are not read, so creatorConfigId stays null
     * from the reset.
     */
    public static final MusicAssetModel fromOriginalSoundData(OriginalSoundDataIntf originalSoundData, boolean gateCreatorClusterInfo) {
        MusicSourceType sourceType = MusicSourceType.UNRECOGNIZED;
        MusicContentType contentType = MusicContentType.DEFAULT;
        MusicTrackDataSource trackDataSource = MusicTrackDataSource.DEFAULT;
        List tags = ComposerUtils.newArrayList();

        MusicAssetModel asset = EventAttributes.createEmptyMusicAsset();
        asset.tags = null;
        AssetDefaults.applySourceType(sourceType, asset);
        asset.imageUrl = null;
        asset.coverUrl = null;
        EventAttributes.applyContentType(contentType, asset);
        asset.creatorConfigId = null;
        asset.extras = null;
        asset.extraMetadata = null;
        asset.assetId = null;
        asset.applySourceId = null;
        EventAttributes.applyDataSource(trackDataSource, asset, tags);

        // The tree and its key are built with the same numeric id and string, and the wrapper's
        // reader is then used for nearly every field below.
        GraphQLData metadataData = originalSoundData.asTree(2060443009, "itas-android");
        ConfigKey2 metadataKey = ConfigKeys.create(metadataData, "itas-android", 0, 2060443009);
        ContentItem metadata = new OriginalSoundMetadataImpl(metadataKey, metadataData);

        FieldReader2 metaReader = metadata.reader;

        String uniqueId = metaReader.getStringField(-2061768941);
        asset.setId(uniqueId);

        asset.applySourceId = null;

        String progressiveDownloadUrl = metaReader.getStringField(1436807532);
        asset.progressiveDownloadUrl = progressiveDownloadUrl;

        String dashManifest = metaReader.getStringField(1128191036);
        asset.dashManifest = dashManifest;

        String originalAudioTitle = metaReader.getStringField(2019893057);
        asset.title = originalAudioTitle;

        asset.owner = originalSoundData.getOwner();

        // The nested node is cached on the reader under the metadata's class
        Class soundMetaClass = metadata.getClass();

        // The nested node is built at most once per reader. On a cache hit the stored holder is
        // unwrapped; on a miss the node is wrapped, must be non-null, and is stored for later
        // calls.
        Object cachedSoundMeta = metaReader.getObjectOfType(-383946360, soundMetaClass);
        Object soundMeta;
        if (cachedSoundMeta != null) {
            soundMeta = ComposerUtils.unwrapHolder(cachedSoundMeta);
        } else {
            FieldReader2 innerReader = metaReader.getNodeField(-383946360);
            Checks.checkNotNull(innerReader, 0);
            soundMeta = new NestedContentItem(null, innerReader);
            metaReader.storeValue(soundMetaClass, soundMeta, -383946360);
        }

        String audioTitle = ((ContentItem) soundMeta).reader.getStringObject(-265713450);
        // A missing value becomes an empty string, so displayArtist is never null on this path.
        if (audioTitle == null) {
            audioTitle = "";
        }
        asset.displayArtist = audioTitle;

        // The owner's cover art is fetched twice, so the thumbnail and cover are two separate
        // SimpleImageUrl objects built from equal inputs.
        ProfilePicImageUrl coverArtUrl = CoverArtHelper.getCoverArtUrl(originalSoundData.getOwner());
        asset.imageUrl = new SimpleImageUrl(coverArtUrl);

        ProfilePicImageUrl coverArtUrl2 = CoverArtHelper.getCoverArtUrl(originalSoundData.getOwner());
        asset.coverUrl = new SimpleImageUrl(coverArtUrl2);

        int durationInMs = AnalyticsSessionHelper.getIntOrZero(metaReader, 55068821);
        asset.durationInMs = durationInMs;

        boolean isMonetized = metaReader.hasFieldFlag(1630845353);
        asset.isMonetizable = isMonetized;

        // This source carries no content or source type, so the defaults chosen at the top,
        // DEFAULT and UNRECOGNIZED, are stored.
        asset.contentType = contentType;
        asset.sourceType = sourceType;

        Boolean friendFavorited = metaReader.getBooleanValue(1470663792);
        Boolean isTrue = true;
        boolean isFavorited = isTrue.equals(friendFavorited);
        asset.isFavorited = isFavorited;

        asset.isFirstPartyTrack = false;
        asset.fallbackDuration = -1;
        // Every asset built here is original audio, and it is never first-party, with
        // fallbackDuration fixed at -1.
        asset.isOriginalAudio = true;
        asset.lyricsText = metaReader.getStringField(-1824429564);
        MusicTrackDataSource dataSource = (MusicTrackDataSource) metaReader.getEnumField(MusicTrackDataSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -768306141);
        asset.trackDataSource = dataSource;

        boolean isExplicitContent = ViewUtils.getBooleanField(metaReader, isTrue, -512645821);
        asset.isExplicitContent = isExplicitContent;

        boolean isDownloadable = ViewUtils.getBooleanField(metaReader, isTrue, -1683806324);
        asset.isDownloadable = isDownloadable;

        if (gateCreatorClusterInfo) {
            boolean showCreatorClusteringLogo = ViewUtils.getBooleanField(metaReader, isTrue, -118927619);
            asset.showCreatorClusteringLogo = showCreatorClusteringLogo;

            boolean showCreatorClusteringUsageBanner = ViewUtils.getBooleanField(metaReader, isTrue, 645283325);
            asset.showCreatorClusteringUsageBanner = showCreatorClusteringUsageBanner;

            asset.creatorConfigId = originalSoundData.getCreatorConfigId();
        }

        // Parts list, cached on the reader; NullMarker stands for a cached null
        Object cachedParts = metaReader.getObjectOfType(1437867975, soundMetaClass);
        if (cachedParts != null) {
            if (cachedParts == NullMarker.INSTANCE) {
                cachedParts = null;
            }
        } else {
            AbstractCollection partNodes = metaReader.getNodeList(1437867975);
            if (partNodes != null) {
                AbstractCollection copy = ListFactory5.newArrayListFrom(partNodes);
                for (FieldReader2 partReader : (AbstractCollection<FieldReader2>) partNodes) {
                    // Each part node must be non-null; a null entry in the list fails here.
                    Checks.checkNotNull(partReader, 0);
                    copy.add(new OriginalAudioPartLocalImpl(null, partReader));
                }
                cachedParts = ImmutableList.copyOf(copy);
            } else {
                cachedParts = null;
            }
            metaReader.storeValue(soundMetaClass, cachedParts, 1437867975);
        }

        ImmutableList parts = (ImmutableList) cachedParts;
        // Only the first part's audio source is used. A null or empty parts list leaves
        // audioFilterInfo as the empty asset had it.
        if (parts != null && !parts.isEmpty()) {
            AudioSourceEnum audioSource = (AudioSourceEnum) ((ContentItem) parts.get(0)).reader.getEnumField(
                AudioSourceEnum.DEFAULT_VALUE, -889919583);
            asset.audioFilterInfo = audioSource;
        }

        MusicAssetModel.finalizeModel(asset);
        return asset;
    }

    /**
     * The block receives the model after the defaults are applied and before finalizeModel runs,
     * so any field it sets overrides the reset values.
     */
    public static final MusicAssetModel build(Function1 block) {
        MusicSourceType sourceType = MusicSourceType.UNRECOGNIZED;
        MusicContentType defaultContent = MusicContentType.DEFAULT;
        MusicTrackDataSource defaultDataSource = MusicTrackDataSource.DEFAULT;
        List emptyTags = ComposerUtils.newArrayList();

        MusicAssetModel model = EventAttributes.createEmptyMusicAsset();
        model.tags = null;
        AssetDefaults.applySourceType(sourceType, model);
        model.imageUrl = null;
        model.coverUrl = null;
        EventAttributes.applyContentType(defaultContent, model);
        model.creatorConfigId = null;
        model.extras = null;
        model.extraMetadata = null;
        model.assetId = null;
        model.applySourceId = null;
        EventAttributes.applyDataSource(defaultDataSource, model, emptyTags);

        block.invoke(model);

        MusicAssetModel.finalizeModel(model);
        return model;
    }

    /**
     * track_id is always added, even when the id is null. audio_cluster_id is added only when
     * present; for example, a cluster id of null gives a single track_id entry.
     */
    public static final AnalyticsParams toTrackParams(MusicAssetModel asset) {
        AnalyticsParams collector = ParamsFactory.newCollector();
        collector.put("track_id", asset.id);

        String audioClusterId = asset.audioClusterId;
        if (audioClusterId != null) {
            collector.put("audio_cluster_id", audioClusterId);
        }

        return collector.build();
    }

    /**
     * Replaces the tags that the reset cleared, and overwrites the cluster id, download URL and
     * manifest with whatever the reader holds, including null.
     */
    public static void bindCommonFields(FieldReader2 reader, MusicAssetModel model) {
        model.audioClusterId = reader.getStringObject(1025801609);
        model.progressiveDownloadUrl = reader.getStringObject(1436807532);
        model.dashManifest = reader.getStringObject(1128191036);
        model.tags = reader.getTreeList(-1755167329);
    }

    /**
     * Copies a list item into a model. Most fields come from musicAssetTag itself. The asset id,
     * the enum-based content and source types, and the original-audio data come from the resolved
     * asset: the wrapped one when present, otherwise the tag.
     */
    public final MusicAssetModel fromMusicAsset(ListItem5 musicAssetTag) {
        MusicSourceType sourceType = MusicSourceType.UNRECOGNIZED;
        MusicContentType contentType = MusicContentType.DEFAULT;
        MusicTrackDataSource trackDataSource = MusicTrackDataSource.DEFAULT;
        List tags = ComposerUtils.newArrayList();

        MusicAssetModel model = EventAttributes.createEmptyMusicAsset();
        model.tags = null;
        AssetDefaults.applySourceType(sourceType, model);
        model.imageUrl = null;
        model.coverUrl = null;
        EventAttributes.applyContentType(contentType, model);
        model.creatorConfigId = null;
        model.extras = null;
        model.extraMetadata = null;
        model.assetId = null;
        model.applySourceId = null;
        EventAttributes.applyDataSource(trackDataSource, model, tags);

        // Use the wrapped asset when there is one
        ListItem5 asset;
        // A MusicAssetWrapperFactory whose inner asset is null falls back to the tag itself, just
        // like any other tag type.
        if (!(musicAssetTag instanceof MusicAssetWrapperFactory)
                || (asset = ((MusicAssetWrapperFactory) musicAssetTag).asset) == null) {
            asset = musicAssetTag;
        }

        String trackId = musicAssetTag.getId();
        model.setId(trackId);

        String audioClusterId = musicAssetTag.getClusterId();
        model.audioClusterId = audioClusterId;

        String progressiveDownloadUrl = musicAssetTag.getProgressiveDownloadUrl();
        model.progressiveDownloadUrl = progressiveDownloadUrl;

        String dashManifest = musicAssetTag.getDashManifest();
        model.dashManifest = dashManifest;

        model.tags = musicAssetTag.getTags();

        String assetTitle = musicAssetTag.getTitle();
        model.title = assetTitle;

        String displayArtist = musicAssetTag.getDisplayArtist();
        model.displayArtist = displayArtist;

        String sourceLabel = musicAssetTag.getSourceLabel();
        model.sourceLabel = sourceLabel;

        ImageUrl imageUrl = musicAssetTag.getThumbnailUrl();
        model.imageUrl = imageUrl;

        ImageUrl coverUrl = musicAssetTag.getCoverUrl();
        model.coverUrl = coverUrl;

        int duration = musicAssetTag.getDuration();
        model.durationInMs = duration;

        boolean isMonetized = musicAssetTag.isMonetized();
        model.isMonetizable = isMonetized;

        int favoritedFlag = musicAssetTag.isFavorited() ? 1 : 0;
        // Starts false and is set only in the branches at the end: from the original-audio tree,
        // or from the tag's explicit flag.
        boolean isExplicitOrOriginal = false;
        // The favourite flag is first turned into 1 or 0, and bit 1 of that value then gives the
        // stored boolean.
        boolean favorited = ComposerUtils.hasBit(favoritedFlag, 1);
        model.isFavorited = favorited;

        model.isUsable = musicAssetTag.isUsable();

        model.attribution = musicAssetTag.getAttribution();

        model.isFirstPartyTrack = musicAssetTag.isFirstPartyTrack();

        Integer fallbackDurationOrMinusOne = musicAssetTag.getFallbackDuration();
        // -1 is the default passed for a missing fallback duration.
        int fallbackDuration = IteratorUtils.intOrDefault(fallbackDurationOrMinusOne, -1);
        model.fallbackDuration = fallbackDuration;

        boolean isDownloadable = musicAssetTag.isDownloadable();
        model.isDownloadable = isDownloadable;

        model.isEligible = musicAssetTag.isEligible();

        model.extras = musicAssetTag.getExtras();

        model.assetId = asset.getAssetId();

        Integer applySourceId = musicAssetTag.getApplySourceId();
        model.applySourceId = applySourceId;

        AudioSourceEnum audioFilterInfo = musicAssetTag.getAudioFilterInfo();
        model.audioFilterInfo = audioFilterInfo;

        // Only a ParsedMusicAsset exposes a reader for the content and source enums; any other
        // asset keeps DEFAULT and UNRECOGNIZED.
        if (asset instanceof ParsedMusicAsset) {
            FieldReader2 reader = ((ParsedMusicAsset) asset).assetHolder.reader;
            Enum ce = reader.getEnumObject(SourceEnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -636521884);
            model.contentType = ce != null ? MusicContentType.fromName(ce.toString()) : contentType;
            Enum se = reader.getEnumObject(ContentEnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 945421114);
            if (se != null) {
                sourceType = MusicSourceType.fromName(se.toString());
            }
        } else {
            model.contentType = contentType;
        }

        model.sourceType = sourceType;

        // When the audio type is ORIGINAL_AUDIO, the resolved asset is cast to
        // OriginalAudioAssetFactory, so an asset reporting that type must be of that class or the
        // cast throws.
        if (AudioType.ORIGINAL_AUDIO == asset.getAudioType()) {
            OriginalAudioAssetFactory origAudio = (OriginalAudioAssetFactory) asset;
            model.isOriginalAudio = true;

            OriginalSoundDataIntf meta = origAudio.originalSoundData;

            model.owner = meta.getOwner();

            String lyricsText = meta.getLyricsText();
            model.lyricsText = lyricsText;

            // Each clustering flag is read from its own tree, and each tree must be non-null.
            FieldReader2 firstPartReader = meta.asTree(-1077565526, "itas-android");
            Checks.checkNotNull(firstPartReader, 0);
            DefaultScope scope = DefaultScope.INSTANCE;
            boolean showCreatorClusteringLogo = NullableBooleans.orFalse(
                firstPartReader.getBooleanValue(-118927619));
            model.showCreatorClusteringLogo = showCreatorClusteringLogo;

            FieldReader2 secondReader = meta.asTree(-940686283, "itas-android");
            Checks.checkNotNull(secondReader, 0);
            boolean showCreatorClusteringUsageBanner = NullableBooleans.orFalse(
                secondReader.getBooleanValue(645283325));
            model.showCreatorClusteringUsageBanner = showCreatorClusteringUsageBanner;

            String creatorConfigId = meta.getCreatorConfigId();
            model.creatorConfigId = creatorConfigId;

            MusicTrackDataSource partsDataSource = meta.getTrackDataSource();
            model.trackDataSource = partsDataSource;

            List partsList = meta.getParts();
            ArrayList converted = ListFactory5.newArrayListFrom(partsList);
            // Each part must be non-null and must yield a tree; both are checked before the part
            // is wrapped with a fresh key.
            for (OriginalAudioPartIntf part : (List<OriginalAudioPartIntf>) partsList) {
                Checks.checkNotNull(part, 0);
                GraphQLData partData = part.asTree(-1433826460, "itas-android");
                Checks.checkNotNull(partData, 0);
                ConfigKey2 partKey = new ConfigKey2(scope, -1433826460, "itas-android");
                converted.add(new OriginalAudioPartWrapperFactory(partKey, partData));
            }
            ArrayList atomicPartsLocal = ListFactory5.newArrayListFrom(converted);

            Iterator it2 = converted.iterator();
            while (it2.hasNext()) {
                // For each wrapped part, one OriginalPartsAttributionModel is built from its
                // thumbnail, two string fields and its attribution flag.
                FieldReader2 srcPart = ViewUtils.nextElement(it2);

                String srcPartTitle = srcPart.getStringField(1258734948);
                String srcPartArtist = srcPart.getStringField(-1466137445);
                boolean isAttributionRequired = srcPart.hasFieldFlag(1630845353);
                SimpleImageUrl imageUrl2 = ImageUrlFactory.createImageUrl(srcPart.getStringObject(1825632153));

                OriginalPartsAttributionModel origModel = new OriginalPartsAttributionModel(
                    imageUrl2, srcPartTitle, srcPartArtist, isAttributionRequired);
                atomicPartsLocal.add(origModel);
            }
            model.originalPartsAttributions = atomicPartsLocal;

            FieldReader2 explicitReader = meta.asTree(-1443867715, "itas-android");
            Checks.checkNotNull(explicitReader, 0);
            // For original audio, explicitness comes only from this tree's flag being true; the
            // tag's own isExplicitContent is not consulted.
            isExplicitOrOriginal = ComposerUtils.areEqual(explicitReader.getBooleanValue(-512645821), true);
        } else if (musicAssetTag.isExplicitContent()) {
            isExplicitOrOriginal = true;
        }

        model.isExplicitContent = isExplicitOrOriginal;
        MusicAssetModel.finalizeModel(model);
        return model;
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public MusicAssetMapper(int i) {}
}
