/*
 * Holds fixed surface names created once at class load: three single-element lists for the reel,
 * clips_default and clips_lfv surfaces, and a set of eight shareable story surface names.
 * Collections.singletonList gives immutable lists, so callers cannot add entries to them.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class ReelSurfaceConstants {
    public static final List clipsDefaultSurfaces;
    public static final List clipsLfvSurfaces;
    public static final ReelSurfaceConstants instance;
    public static final List reelSurfaces;

    public static final java.util.Set shareableStorySurfaces;

    static {
        instance = new ReelSurfaceConstants(0);
        reelSurfaces = Collections.singletonList("reel");
        clipsDefaultSurfaces = Collections.singletonList("clips_default");
        clipsLfvSurfaces = Collections.singletonList("clips_lfv");
        shareableStorySurfaces = CollectionFactories.setOf(new String[]{"universal_creation_story_camera", "story_music_midcard_share", "reel_prompt_share", "reel_dashboard_add_to_story_camera", "reel_stories_template_share", "reel_countdown_reshare", "REEL_USER_PAY_BADGES_THANKS_SUPPORTER_STORY", "REEL_USER_PAY_SUBSCRIBE_STORY_STICKER"});
    }

    public ReelSurfaceConstants() {
    }

    public ReelSurfaceConstants(int i) {
    }
}
