package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoMusicInfo;
import com.dalnera.api.schemas.ImmutablePandoNoteMusicMetadata;
import com.dalnera.api.schemas.ImmutablePandoOriginalSoundData;
import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.api.schemas.NoteMusicMetadata;
import com.dalnera.api.schemas.OriginalSoundDataIntf;

import java.util.List;
import java.util.Map;

public final class MediaMusicMetadata extends HybridModelBase implements MusicAudioInfo {
    public MusicInfo musicInfo;
    public OriginalSoundDataIntf originalSound;

    public MediaMusicMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByHash(int i) {
        return MusicMetadataSerializer.getFieldValue(this, i);
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaMusicMetadata";
    }

    @Override
    public final void resolveNested(AdSyncHelper adSyncHelper) {
        NullChecks.requireNonNull(adSyncHelper);
        MusicInfo musicInfo2 = getMusicInfo();
        // Starts as null, so an absent original sound clears the cached field.
        OriginalSoundDataIntf originalSoundDataIntf = null;
        if (musicInfo2 != null) {
            musicInfo2.resolveNested(adSyncHelper);
        } else {
            musicInfo2 = null;
        }
        this.musicInfo = musicInfo2;
        OriginalSoundDataIntf originalSoundData = getOriginalSoundData();
        if (originalSoundData != null) {
            originalSoundData.resolveNested(adSyncHelper);
            originalSoundDataIntf = originalSoundData;
        }
        // Stored in originalSound, which is the field getOriginalSoundData checks.
        this.originalSound = originalSoundDataIntf;
    }

    @Override
    public final String getArtistName() {
        return getStringValueByHashCode(-1489415625);
    }

    @Override
    public final AudioAssetIntf getAudioAsset() {
        return (AudioAssetIntf) getTreeValueByHashCode(-1777287968, BestAudioRankingTree.class);
    }

    @Override
    public final AudioClusterType getAudioCluster() {
        // The raw tree value is converted through TypedConverter(57).
        return (AudioClusterType) getConvertedValueByHashCode(1549378051, new TypedConverter(57));
    }

    @Override
    public final String getTrackTitle() {
        // The only string getter here that passes no hash code.
        return getStringFieldDefault();
    }

    @Override
    public final String getAudioId() {
        return getNullableString(1139251232);
    }

    @Override
    public final MusicInfo getMusicInfo() {
        MusicInfo musicInfo2 = this.musicInfo;
        return musicInfo2 == null ? (MusicInfo) getTreeValueByHashCode(-780321144, ImmutablePandoMusicInfo.class) : musicInfo2;
    }

    @Override
    public final NoteMusicMetadata getNoteMusicMetadata() {
        return (NoteMusicMetadata) getTreeValueByHashCode(-1790086154, ImmutablePandoNoteMusicMetadata.class);
    }

    @Override
    public final OriginalSoundDataIntf getOriginalSoundData() {
        OriginalSoundDataIntf originalSoundDataIntf = this.originalSound;
        return originalSoundDataIntf == null ? (OriginalSoundDataIntf) getTreeValueByHashCode(1082512652, ImmutablePandoOriginalSoundData.class) : originalSoundDataIntf;
    }

    @Override
    public final List getTags() {
        // Tags come back from readStringList as a list of strings.
        return readStringList(1840235574);
    }

    @Override
    public final Boolean getCopyrightAllowed() {
        // Null when the tree holds no value.
        return getOptionalBooleanValueByHashCode(-586140148);
    }

    @Override
    public final Map toPropertyMap(TraversalOptions traversalOptions) {
        return MusicMetadataSerializer.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        return ModelHelpers.newTreeUpdater(this, toPropertyMap(traversalOptions));
    }
}
