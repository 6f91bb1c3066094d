/*
 * Declares read-only getters for an ad creative on top of TreeModel. Flags and numbers use boxed
 * Boolean, Integer and Double, so each can be null when unset.
 */
package app.ui;

/**
 * Source interface for an ad creative asset.
 */
public interface AdCreativeSource extends TreeModel {
    String getHeadline();

    String getDisclaimer();

    Boolean isSkippable();

    Boolean isMuted();

    ImageSizeData getCtaType();

    Integer getPriority();

    CtaStyle getCtaStyle();

    MediaSpec getMediaSpec();

    Double getBidValue();

    TargetingSpec getTargeting();

    TrackingSpec getTrackingSpec();

    PlacementInfo getPlacement();

    Integer getDurationSec();

    LayoutSpec getLayoutSpec();
}
