/*
 * Two small mapping helpers. One returns an existing TabMetrics, or a default built from a tab id
 * and count text; the other maps a MediaKind ordinal to a media type constant.
 */
package app.ui;

public abstract class MediaTypeHelper2 {
    public static final TabMetrics getOrDefaultRecord(TabMetrics existing, Integer tabId, String countText) {
        return existing != null ? existing : new TabMetrics(null, null, null, tabId, countText, "", null);
    }

    public static final Integer toMediaType(MediaKind kind) {
        // Unmapped ordinals and a null kind fall back to UNKNOWN.
        if (kind != null) {
            int ordinal = kind.ordinal();
            // Ordinal 2 yields UNKNOWN, the same as ordinal 0.
            if (ordinal != 2) {
                if (ordinal == 1) {
                    return Constants2.PHOTO;
                }
                if (ordinal == 3) {
                    return Constants2.VIDEO;
                }
                if (ordinal == 4) {
                    return Constants2.CAROUSEL;
                }
            }
        }

        return Constants2.UNKNOWN;
    }
}
