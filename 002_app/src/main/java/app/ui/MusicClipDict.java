/*
 * Read-only view of a clip overlay entry that carries music. Next to the shared identity, timing,
 * placement, media type and sticker fields, it exposes the current music info, the original music
 * info and the original sound data. Every numeric getter returns a boxed type, so an absent value
 * can come back as null.
 */
package app.ui;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface MusicClipDict extends ChatInteractive {
    public abstract String getAccessibilityLabel();
    public abstract FlattenedMusicInfoIntf getMusicInfo();    
    public abstract String getDisplayName();
    public abstract String getFontName();    
    public abstract Double getHeight();
    public abstract String getId();
    public abstract Integer getDurationMs();
    public abstract Integer getLayerIndex();
    /**
     * Kept apart from getMusicInfo, so a clip can report its current track and the track it first
     * used as two separate values.
     */
    public abstract FlattenedMusicInfoIntf getOriginalMusicInfo();
    public abstract OriginalSoundDataIntf getOriginalSoundData();    
    public abstract ClipsMediaEntry getMediaType();
    public abstract Double getOffsetX();
    public abstract Double getOffsetY();
    public abstract Integer getRotation();
    public abstract String getSubtitle();
    public abstract SubscriptionStickerDictIntf getStickerDict();
    public abstract Double getEndTime();
    public abstract Double getStartTime();    
    public abstract String getTextContent();
    public abstract Double getWidth();
    public abstract Double getScaleX();
    public abstract Double getScaleY();
    public abstract Integer getPositionX();
    public abstract Integer getPositionY();
}
