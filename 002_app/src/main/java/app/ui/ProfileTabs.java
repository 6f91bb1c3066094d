/*
 * Profile tab state: a fixed order of four pages in TABS, plus tab state, a callback, and loading
 * and more-available flags.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public final class ProfileTabs {
    /**
     * Arrays.asList returns a fixed-size list, so tabs cannot be added or removed from it.
     */
    public static final List TABS = Arrays.asList(new PageData[]{PageData.Posts, PageData.Replies, PageData.Reposts, PageData.Media});
    public CoroutineScope5 tabState;
    public CoroutineScopeHolder callback;
    public boolean isLoading;
    public boolean hasMore;
}
