/*
 * Chooses which suggestion module key to show first from the modules in modulesByKey. It tries
 * category modules first, then YOU_MAY_LIKE, then, if hasFallback is set, any unmuted looping
 * module, and returns null when nothing qualifies.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class SuggestionModuleSelector {
    public int moduleCount;
    public boolean hasFallback;
    public final LinkedHashMap modulesByKey = CollectionUtils4.newLinkedHashMap();

    public final String pickDefaultModuleKey() {
        AbstractMap map = this.modulesByKey;
        Collection modules = SessionProvider5.valuesOf(map);
        if (!modules.isEmpty()) {
            // Any unmuted category module with no segments makes the result "CATEGORY_MODULE_1",
            // whichever category module matched; a module with a null title throws.
            for (ClipsAudioState module : (Collection<ClipsAudioState>) modules) {
                String str = module.title;
                Preconditions.requireNonNull(str);
                if (str.startsWith("CATEGORY_MODULE_") && !module.isMuted && module.segments.isEmpty()) {
                    return "CATEGORY_MODULE_1";
                }
            }
        }
        ClipsAudioState clipsAudioState = (ClipsAudioState) map.get("YOU_MAY_LIKE");
        if (clipsAudioState != null && !clipsAudioState.isMuted && clipsAudioState.isLooping) {
            return "YOU_MAY_LIKE";
        }
        // The fallback returns the title of the first unmuted looping module in the map's
        // insertion order, and null when there is none.
        if (this.hasFallback) {
            for (ClipsAudioState candidate : (Collection<ClipsAudioState>) SessionProvider5.valuesOf(map)) {
                if (!candidate.isMuted && candidate.isLooping) {
                    return candidate.title;
                }
            }
            return null;
        }
        return null;
    }
}
