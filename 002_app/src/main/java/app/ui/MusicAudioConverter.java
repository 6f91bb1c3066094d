/*
 * Converts music data between API schema objects, the app's MusicAssetModel and list-item assets.
 * toAudioAsset picks a track asset or an original-sound asset from a schema object.
 * toOriginalSoundData rebuilds an original-sound asset from a MusicAssetModel when it carries the
 * needed identifiers and otherwise falls back to toTrackAsset, which fromImportedAudio also relies
 * on after mapping an imported item into a model.
 */
package app.ui;

import com.dalnera.api.schemas.AudioFilterInfo;
import com.dalnera.api.schemas.OriginalSoundConsumptionInfo;
import com.dalnera.api.schemas.OriginalSoundData;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.TrackData;
import com.dalnera.api.schemas.TrackDataImpl;
import com.dalnera.api.schemas.TrackMetadata;
import com.dalnera.api.schemas.TrackMetadataImpl;
import com.dalnera.api.schemas.TrackOrOriginalSoundSchemaIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.music.common.model.InstagramAudioApplySource;
import com.dalnera.music.common.model.MusicAssetModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MusicAudioConverter {
    /**
     * Track data takes priority over original-sound data when both are present; null is returned
     * when neither is.
     */
    public static final ListItem5 toAudioAsset(TrackOrOriginalSoundSchemaIntf trackOrOriginalSoundSchemaIntf) {
        TrackData trackData = trackOrOriginalSoundSchemaIntf.getTrackData();
        if (trackData != null) {
            SearchTrackModel searchTrackModel = new SearchTrackModel(MusicAssetWrapperFactory.wrap(trackData), null);
            // Metadata is applied first and forceUsable is set afterwards, so a non-null
            // forceUsable from the metadata has the final say; a null one leaves the model's value
            // untouched.
            searchTrackModel.applyMetadata(trackOrOriginalSoundSchemaIntf.getTrackMetadata());
            TrackMetadata trackMetadata = trackOrOriginalSoundSchemaIntf.getTrackMetadata();
            if (trackMetadata != null) {
                Boolean forceUsable = trackMetadata.getForceUsable();
                if (forceUsable != null) {
                    searchTrackModel.forceUsable = forceUsable;
                }
            }
            return searchTrackModel;
        }
        OriginalSoundDataIntf originalSoundData = trackOrOriginalSoundSchemaIntf.getOriginalSoundData();
        if (originalSoundData != null) {
            return new MusicOriginalSoundAsset(originalSoundData);
        }
        return null;
    }

    /**
     * Both arguments must be non-null. The original-sound path needs isOriginalSound together with
     * non-null originalMediaId and audioId; failing any of these sends the model to toTrackAsset
     * instead.
     */
    public static final ListItem5 toOriginalSoundData(UserSession userSession, MusicAssetModel musicAssetModel) {
        List list;
        Preconditions.requireNonNull(musicAssetModel);
        Preconditions.requireNonNullValue(userSession);
        if (musicAssetModel.isOriginalSound && musicAssetModel.originalMediaId != null && musicAssetModel.audioId != null) {
            List list2 = null;
            LinkedAccount linkedAccount = UserCache.forSession(userSession).getOrPut(null, "");
            String str = musicAssetModel.artistName;
            // The linked account gets an empty name rather than null when the model has no artist
            // name.
            linkedAccount.setName(str != null ? str : "");
            linkedAccount.setAvatar(musicAssetModel.thumbnailUrl);
            OriginalSoundConsumptionInfo originalSoundConsumptionInfo = new OriginalSoundConsumptionInfo(null, null, null, "", musicAssetModel.isTrending, false);
            AudioFilter audioFilter = musicAssetModel.audioFilter;
            if (audioFilter != null) {
                // An audio filter becomes a one-element filter list; without one the list stays
                // null.
                list2 = Collections.singletonList(new AudioFilterInfo(audioFilter));
            }
            String str2 = musicAssetModel.title;
            list = CollectionUtils4.newArrayList();
            ArrayList newArrayList = CollectionUtils4.newArrayList();
            String str3 = musicAssetModel.audioId;
            if (str3 == null) {
                throw CollectionUtils4.newNullValueException("Required value was null.");
            }
            int i = musicAssetModel.durationMs;
            boolean z = musicAssetModel.isAutoAttributed;
            boolean z2 = musicAssetModel.shouldMuteAudio;
            // The data source is left at the unset value on this path.
            MusicTrackDataSource musicTrackDataSource = MusicTrackDataSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            String str4 = musicAssetModel.dashManifest;
            if (str4 == null) {
                throw CollectionUtils4.newNullValueException("Required value was null.");
            }
            String str5 = musicAssetModel.originalMediaId;
            if (str5 == null) {
                throw CollectionUtils4.newNullValueException("Required value was null.");
            }
            // A missing dashManifest or progressiveDownloadUrl throws instead of yielding a
            // partial asset, so callers must supply both for original sounds.
            String str6 = musicAssetModel.progressiveDownloadUrl;
            if (str6 != null) {
                return new MusicOriginalSoundAsset(new OriginalSoundData(musicTrackDataSource, originalSoundConsumptionInfo, null, null, linkedAccount, null, null, Boolean.valueOf(musicAssetModel.allowsSaving), Boolean.valueOf(musicAssetModel.hasAudioEffects), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null, null, null, null, Integer.valueOf(i), null, null, null, null, str2, str3, null, null, str4, str5, str6, list2, list, newArrayList, null, false, false, z, z2, false));
            }
            throw CollectionUtils4.newNullValueException("Required value was null.");
        } else {
            return toTrackAsset(musicAssetModel);
        }
    }

    /**
     * Returns null unless the imported item's string is non-null and non-empty.
     */
    public static final SearchTrackModel fromImportedAudio(ImportedAudio importedAudio) {
        String str = importedAudio.reader.getStringObject(1315628960);
        boolean z = false;
        // A null string is treated as length 0, so null and empty take the same path.
        if ((str != null ? str.length() : 0) > 0) {
            z = true;
        }
        if (z) {
            final SearchTrackModel trackAsset = toTrackAsset(MusicAssetMapper.build(new ItemClickLambda(str, importedAudio, 21)));
            // The attribution is set after conversion, marking the result as imported audio.
            trackAsset.attribution = AudioAttribution2.IMPORTED_AUDIO;
            return trackAsset;
        }
        return null;
    }

    public static final SearchTrackModel toTrackAsset(MusicAssetModel musicAssetModel) {
        ImageUrl coverArtworkUrl = musicAssetModel.coverArtworkUrl;
        ImageUrl thumbnailUrl = musicAssetModel.thumbnailUrl;
        // Cover and thumbnail URLs are passed as null when the model has no ImageUrl for them.
        MusicAssetWrapper wrap = MusicAssetWrapperFactory.wrap(new TrackDataImpl(null, musicAssetModel.trackAttributes, musicAssetModel.trackExtras, UrlHelpers.toSimpleImageUrl(coverArtworkUrl != null ? coverArtworkUrl.getUrl() : null), UrlHelpers.toSimpleImageUrl(thumbnailUrl != null ? thumbnailUrl.getUrl() : null), Boolean.valueOf(musicAssetModel.isExplicit), Boolean.valueOf(musicAssetModel.allowsSaving), Boolean.valueOf(musicAssetModel.hasAudioEffects), Boolean.valueOf(musicAssetModel.canRemix), Integer.valueOf(musicAssetModel.durationMs), musicAssetModel.assetId, null, musicAssetModel.clusterId, null, musicAssetModel.audioId, musicAssetModel.artistName, null, musicAssetModel.title, null, musicAssetModel.progressiveDownloadUrl, null, null, null, musicAssetModel.dashManifest, null, musicAssetModel.highlights, musicAssetModel.hasLyrics, musicAssetModel.shouldMuteAudio));
        SearchTrackModel searchTrackModel = new SearchTrackModel(wrap, musicAssetModel.sessionId);
        searchTrackModel.applySource = InstagramAudioApplySource.fromValue(musicAssetModel.applySourceName);
        searchTrackModel.contextId = musicAssetModel.contextId;
        AudioFilter audioFilter = musicAssetModel.audioFilter;
        // Filter metadata is applied only when the model has an audio filter; otherwise no
        // metadata is applied at all.
        if (audioFilter != null) {
            searchTrackModel.applyMetadata(new TrackMetadataImpl(null, null, null, null, null, null, null, null, Collections.singletonList(new AudioFilterInfo(audioFilter)), null, null, true, musicAssetModel.isTrending));
        }
        return searchTrackModel;
    }
}
