/*
 * Turns a numeric audio browser source id into the fixed name string of the screen it came from,
 * using one static lookup on an abstract holder class with no state.
 */
package app.ui;

public abstract class AudioBrowserSourceNames {
    /**
     * Any id outside 1 to 10 falls back to the aggregation page name. A null id throws when
     * unboxed.
     */
    public static String sourceNameForId(Integer value) {
        // Each case returns at once, so there is no fall-through; an id of 7, for example, returns
        // clips_viewer_mid_card.
        switch (value.intValue()) {
            case 1:
                return "clips_audio_browser";
            case 2:
                return "clips_audio_browser_saved_tab";
            case 3:
                return "music_audio_page";
            case 4:
                return "recipe_sheet";
            case 5:
                return "saved_home";
            case 6:
                return "story_viewer_music_sheet";
            case 7:
                return "clips_viewer_mid_card";
            case 8:
                return "creator_recipe_sheet";
            case 9:
                return "story_viewer_mid_card";
            case 10:
                return "top_serp";
            default:
                return "audio_aggregation_page";
        }
    }
}
