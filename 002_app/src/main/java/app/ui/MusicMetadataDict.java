/*
 * An immutable value holding a track's music info, original-sound data and pinned media id list,
 * exposed through the AudioTrackSource getters. Map conversion and numbered field lookup are both
 * handed to MusicMetadataMapper with this object, and equality and hashing cover exactly these
 * three fields.
 */
package app.ui;

import com.dalnera.api.schemas.MusicInfo;

import com.dalnera.api.schemas.OriginalSoundDataIntf;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MusicMetadataDict extends ProductDetails2 implements AudioTrackSource {
    public final MusicInfo musicInfo;
    public final OriginalSoundDataIntf originalSoundInfo;
    public final List pinnedMediaIds;

    @NeverInline
    public MusicMetadataDict(MusicInfo musicInfo, OriginalSoundDataIntf originalSoundDataIntf, List list) {
        // The base type receives a fixed type name and 0. All three fields may be null, since the
        // parser builds instances with whichever fields the JSON contained.
        super("XDTMusicMetadataDict", 0);
        this.musicInfo = musicInfo;
        this.originalSoundInfo = originalSoundDataIntf;
        this.pinnedMediaIds = list;
    }

    @Override
    public final MusicInfo getMusicInfo() {
        return this.musicInfo;
    }

    @Override
    public final OriginalSoundDataIntf getOriginalSoundInfo() {
        return this.originalSoundInfo;
    }

    @Override
    public final List getPinnedMediaIds() {
        return this.pinnedMediaIds;
    }

    @Override
    public final java.util.Map asMap(MediaContext mediaContext) {
        return MusicMetadataMapper.toMap(mediaContext, this);
    }

    /**
     * The mapping from index to field lives in MusicMetadataMapper.resolveField, not here.
     */
    @Override
    public final Object getFieldValue(int i) {
        return MusicMetadataMapper.resolveField(this, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MusicMetadataDict) {
                MusicMetadataDict musicMetadataDict = (MusicMetadataDict) obj;
                // Any one of the three fields differing, as judged by C4S.areEqual, makes the
                // objects unequal; matching types with all three fields equal reach the final
                // true.
                if (!C4S.areEqual(this.musicInfo, musicMetadataDict.musicInfo) || !C4S.areEqual(this.originalSoundInfo, musicMetadataDict.originalSoundInfo) || !C4S.areEqual(this.pinnedMediaIds, musicMetadataDict.pinnedMediaIds)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MusicInfo musicInfo = this.musicInfo;
        int i = 0;
        // Null fields count as 0, so the result is (h(musicInfo) * 31 + h(originalSoundInfo)) * 31
        // + h(pinnedMediaIds); with all three null it is 0.
        int hashCode = (musicInfo == null ? 0 : musicInfo.hashCode()) * 31;
        OriginalSoundDataIntf originalSoundDataIntf = this.originalSoundInfo;
        int hashCode2 = (hashCode + (originalSoundDataIntf == null ? 0 : originalSoundDataIntf.hashCode())) * 31;
        List list = this.pinnedMediaIds;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }
}
