/*
 * Builds, once at class load, a shared static Set from the two pinned-post ThreadKey2 values.
 */
package app.ui;

import java.util.Set;

public abstract class PinnedPostFilters {
    public static final Set pinnedPostTypes;

    static {
        pinnedPostTypes = C7B.A0U(new ThreadKey2[]{ThreadKey2.PINNED_POST_TRIGGER_POST, ThreadKey2.PINNED_POST_CONTEXTUAL_REC});
    }
}
