package app.ui;

/**
 * Declares accessors for a media item's caption, source, subtitle and thumbnail URL.
 */
public interface MediaItemInfo2 extends PluginMarker {

    String getCaption();

    app.ui.MediaSource getMediaSource();

    String getSubtitle();

    String getThumbnailUrl();
}
