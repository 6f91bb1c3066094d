/*
 * Immutable UI state with three tab states, each starting Initial, not dismissed, with the default
 * empty chart source. It also holds the selected tab, POSTS by default, and the ordered tab list
 * POSTS, MEDIA, LINKS.
 */
package app.ui

data class ContentFilterState(
    public val postsState: PostsTabState = PostsTabState(
        source = ChartDataEmptyState.DEFAULT,
        phase = LoadPhase.Initial,
        dismissed = false,
    ),
    public val mediaState: MediaTabState = MediaTabState(
        source = ChartDataEmptyState.DEFAULT,
        phase = LoadPhase.Initial,
        dismissed = false,
    ),
    public val linksState: LinksTabState = LinksTabState(
        source = ChartDataEmptyState.DEFAULT,
        phase = LoadPhase.Initial,
        dismissed = false,
    ),
    public val selectedTab: FilterTab = FilterTab.POSTS,
    public val tabs: SubListableList<FilterTab> = ImmutableListFactory.of(
        listOf(FilterTab.POSTS, FilterTab.MEDIA, FilterTab.LINKS)
    ),
)
