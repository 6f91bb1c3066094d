/*
 * At class load, builds four illustration entries. Each pairs an IllustrationType with a drawable
 * and three string resource ids. They are exposed as a list and also indexed by type in an
 * insertion-ordered map.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.AbstractMap;

public abstract class IllustrationByTypeMap {
    public static final SubListableList illustrationList;
    public static final java.util.Map illustrationMap;

    static {
        IllustrationEntry[] entries = new IllustrationEntry[4];
        entries[0] = new IllustrationEntry(IllustrationType.REELS, R.drawable.ig_illustrations_illo_reels_refresh, 2131963582, 2131963580, 2131963581);
        entries[1] = new IllustrationEntry(IllustrationType.CAROUSEL, R.drawable.ig_illustrations_illo_collaborative_albums_refresh, 2131963574, 2131963572, 2131963573);
        entries[2] = new IllustrationEntry(IllustrationType.TRIAL_REEL, R.drawable.ig_illustrations_illo_trial_reel_refresh, 2131963586, 2131963584, 2131963585);
        entries[3] = new IllustrationEntry(IllustrationType.GUIDELINES, R.drawable.ig_illustrations_illo_profile_sign_refresh, 2131963577, 2131963575, 2131963576);

        illustrationList = ImmutableListFactory.fromArray(entries);

        // The map's initial capacity is derived from the list built just above.
        int capacity = MapUtils2.capacityFor(illustrationList);
        AbstractMap map = ObjectHelpers.newLinkedHashMap(capacity);

        // Keys are the entry types. A repeated type would overwrite the earlier value, but the
        // four types here are distinct, so the map holds four entries.
        for (Object entry : illustrationList) {
            map.put(((IllustrationEntry) entry).type, entry);
        }
        illustrationMap = map;
    }
}
