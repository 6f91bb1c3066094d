package app.ui;

import com.dalnera.api.schemas.SnippetsOverlayElement;

/**
 * Read-only view of a scheduled media overlay: its label, music metadata, overlay element and
 * preview account, plus placement values such as size ratios, offsets, scale, rotation, opacity
 * and frame range.
 */
public interface ScheduledMediaInfo extends ChatInteractive {
   Double getHeightRatio();

   String getLabel();

   MusicAudioInfo getMetadata();

   SnippetsOverlayElement getOverlay();

   Double getOpacity();

   Double getOffsetX();

   Double getOffsetY();

   LinkedAccount getPreview();

   Double getRotation();

   Double getScaleX();

   Double getScaleY();

   Integer getStartFrame();

   Integer getEndFrame();

   Double getWidthRatio();
}
