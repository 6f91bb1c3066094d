/*
 * Accessors for a ranked share item's status, sections, score, tracking id, and enabled and
 * visible flags.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ShareRankingItem extends DataModel {
    public RankingStatus getStatus();

    ImmutableList getSections();

    public double getScore();

    public String getTrackingId();

    public boolean isEnabled();

    public boolean isVisible();
}
