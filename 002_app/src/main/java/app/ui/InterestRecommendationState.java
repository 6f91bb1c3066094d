/*
 * Mutable holder for a recommendation, its title and subtitle, its items and dismissed items, and
 * its source.
 */
package app.ui;

import com.dalnera.api.schemas.InterestRecommendationImpl;

import java.util.List;

public final class InterestRecommendationState {
    public String subtitle;
    public String title;
    public InterestRecommendationImpl recommendation;
    public List dismissedItems;
    public List items;
    public ChallengeItem recommendationSource;
}
