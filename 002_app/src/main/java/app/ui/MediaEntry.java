package app.ui;

import com.dalnera.common.gallery.Medium;

import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class MediaEntry {
    public String label;
    public int index;

    // Stores an entry for the medium, keyed by its path and the requested size.
    public static void registerMedium(MediaCache data, Medium medium) {
        AbstractMap map = MediaCache.entries;
        String key = StringUtils.formatKey(medium.path, "?", "x", data.width, data.height);
        MediaEntry e = new MediaEntry();
        e.label = medium.label;
        e.index = medium.index;
        // Keep this write between filling the entry and putting it in the map, so the field stores
        // are ordered before the entry is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        map.put(key, e);
    }
}
