/*
 * Provides a fixed set of screen-name strings for the gallery, drafts, clips editing and quick
 * camera screens. CollectionUtils.asSet builds the set once, when the class loads.
 */
package app.ui;

public abstract class GalleryFragmentNames {
    public static final java.util.Set NAMES = CollectionUtils.asSet(new String[]{"tabbed_gallery_camera", "stories_gallery", "stories_drafts", "clips_gallery", "clips_drafts", "feed_gallery", "clips_duration_picker", "clips_audition", "clips_timeline_editor", "clips_share_sheet", "clips_cover_photo_picker", "clips_template_page", "clips_template_landing_page", "clips_editor", "clips_music_editor", "trim_editor", "direct_quick_camera_fragment"});
}
