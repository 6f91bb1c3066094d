/*
 * Feed unit for a communities section whose settings sit in mutable public fields with defaults.
 * The interface getters read only the type, the default-titled key, the subtitle and the count,
 * while rank and payload are always null.
 */
package app.ui;

import java.util.List;

public final class CommunitiesFeedUnit implements FeedUnit {
    public SurfaceType4 feedUnitType = SurfaceType4.COMMUNITIES_IN_FEED_UNIT;
    
    public String headerText = "";
    public String description = "";
    public List items = EmptyList2.INSTANCE;
    public String caption = null;
    public LayoutType layoutType = LayoutType.V1;
    public String defaultKey = CollectionUtils4.defaultTitle();
    public Integer count = null;
    public String subtitle = null;

    @Override
    public SurfaceType4 getFeedUnitType() {
        return this.feedUnitType;
    }

    @Override
    public Integer getRank() {
        return null;
    }

    @Override
    public String getTitle() {
        // The title comes from defaultKey, not headerText, so setting headerText leaves getTitle
        // unchanged.
        return this.defaultKey;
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
