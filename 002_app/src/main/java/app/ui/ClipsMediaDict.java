/*
 * Read-only view of one clip overlay entry. It exposes the entry's identity and labels, its timing
 * (start, end, duration), its placement (offsets, positions, scale, rotation, size, layer index),
 * crop info, media type, sticker dictionary and text. Every numeric getter returns a boxed type,
 * so a missing value can come back as null rather than zero.
 */
package app.ui;

import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public interface ClipsMediaDict extends ChatInteractive {
    public abstract String getAccessibilityLabel();
    public abstract String getColor();    
    public abstract String getDisplayName();
    public abstract String getFontName();    
    public abstract Double getHeight();
    public abstract String getId();
    public abstract Integer getDurationMs();
    public abstract Integer getLayerIndex();
    public abstract ProductStickerItem getCropInfo();
    public abstract ClipsMediaEntry getMediaType();
    public abstract Double getOffsetX();
    public abstract Double getOffsetY();
    public abstract Integer getRotation();
    public abstract String getSubtitle();
    public abstract SubscriptionStickerDictIntf getStickerDict();
    public abstract Double getEndTime();
    public abstract Double getStartTime();    
    public abstract String getStickerType();    
    public abstract String getTextContent();
    public abstract Double getWidth();
    public abstract Double getScaleX();
    public abstract Double getScaleY();
    public abstract Integer getPositionX();
    public abstract Integer getPositionY();
}
