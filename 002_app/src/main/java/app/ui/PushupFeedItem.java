/*
 * Feed unit fixed to the AD4AD type that exposes its public fields through the feed interface and
 * derives its payload from gap rules when they are present.
 */
package app.ui;

import com.dalnera.api.schemas.PushupClientGapRulesClientDict;

public final class PushupFeedItem implements FeedUnit {
    public final SurfaceType4 feedUnitType = SurfaceType4.AD4AD;

    public String title;
    public String subtitle;
    public Integer count;
    public Integer rank;
    public PushupClientGapRulesClientDict gapRules;
    public LayoutBase dataSource;
    public Avatar actionHandler;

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
        // Without gap rules there is no payload; otherwise EngagementBuilder builds it from the
        // current rules on every call.
        if (this.gapRules == null) {
            return null;
        }
        return EngagementBuilder.build(this.gapRules);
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
