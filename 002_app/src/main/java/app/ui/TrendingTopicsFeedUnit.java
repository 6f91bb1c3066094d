/*
 * Feed unit for trending topics whose constructor sets the type, an empty topic list, no page
 * cursor and a default title, leaving rank, subtitle and count null. currentTitle and getTitle
 * read the same field, so a title assigned later is seen by both.
 */
package app.ui;

import java.util.List;

public final class TrendingTopicsFeedUnit implements FeedUnit {
    public SurfaceType4 feedUnitType;
    public String title;
    public Integer rank;
    public String subtitle;
    public Integer count;
    /**
     * Stays null until a cursor is assigned; no shown method reads it.
     */
    public String pageCursor;
    public List topics;

    public TrendingTopicsFeedUnit() {
        this.feedUnitType = SurfaceType4.TRENDING_TOPICS;
        this.topics = EmptyList2.INSTANCE;
        this.pageCursor = null;
        this.title = CollectionUtils4.defaultTitle();
        this.rank = null;
        this.subtitle = null;
        this.count = null;
    }

    public final String currentTitle() {
        return this.title;
    }

    @Override
    public SurfaceType4 getFeedUnitType() {
        return this.feedUnitType;
    }

    @Override
    public Integer getRank() {
        return this.rank;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public EngagementResult getPayload() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public Integer getCount() {
        return this.count;
    }
}
