/*
 * Converts the targets of a guidance set into a list of music filters, and returns null instead of
 * an empty list. Each target's key is upper-cased and read according to the target's kind. Kind
 * ordinal 0 maps type keys, ordinal 1 maps search-field keys, ordinal 2 is ignored, and any other
 * ordinal throws. A key that is not recognised for its kind adds nothing.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MusicFilterMapper {
    public static final List toMusicFilters(GuidanceSet guidanceSet) {
        // Targets are visited in the iteration order of the map's values, and that order becomes
        // the order of the returned filters.
        AbstractCollection guidanceTargets = CollectionUtil.asCollection(guidanceSet.guidanceTargets.values());
        ArrayList filters = CollectionUtils4.newEmptyArrayList();
        Iterator guidanceTargetIterator = guidanceTargets.iterator();
        while (guidanceTargetIterator.hasNext()) {
            GuidanceTarget guidanceTarget = (GuidanceTarget) guidanceTargetIterator.next();
            // Upper-casing makes matching case-insensitive. For example, key "lyric" with kind
            // ordinal 1 becomes "LYRIC" and adds BY_LYRICS.
            String targetKey = ObjectHelpers.toUpperCaseLocale(guidanceTarget.key);
            switch (guidanceTarget.kind.ordinal()) {
                case 0:
                    // Switches on the key's hash and then confirms with equals, so a different key
                    // that shares a hash adds nothing.
                    switch (targetKey.hashCode()) {
                        case -947717550:
                            if (targetKey.equals("INSTRUMENTAL")) {
                                filters.add(MusicFilter.TYPE_INSTRUMENTAL);
                                break;
                            }
                            break;
                        case -872251617:
                            if (targetKey.equals("ROYALTY_FREE")) {
                                filters.add(MusicFilter.TYPE_ROYALTY_FREE);
                                break;
                            }
                            break;
                        case 2049149830:
                            if (targetKey.equals("NON_EXPLICIT")) {
                                filters.add(MusicFilter.TYPE_NON_EXPLICIT);
                                break;
                            }
                            break;
                    }
                    break;
                case 1:
                    switch (targetKey) {
                        case "VIBE":
                            filters.add(MusicFilter.BY_VIBE);
                            break;
                        case "GENRE":
                            filters.add(MusicFilter.BY_GENRE);
                            break;
                        case "LYRIC":
                            filters.add(MusicFilter.BY_LYRICS);
                            break;
                        case "TITLE":
                            filters.add(MusicFilter.BY_TITLE);
                            break;
                        case "ARTIST":
                            filters.add(MusicFilter.BY_ARTIST);
                            break;
                    }
                    break;
                case 2:
                    break;
                default:
                    throw CollectionUtils4.newIllegalState();
            }
        }
        // An empty result is returned as null, so callers must treat null as meaning no filters.
        return filters.isEmpty() ? null : filters;
    }
}
