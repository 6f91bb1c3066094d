/*
 * Declares what a feed needs from an ad policy: item lookup, pod insertion, refresh, ad loading
 * and lookup, matching, eligibility and placement.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public interface FeedAdHandler {
    Object itemAt(int index);
    void addPod(Object pod);
    void onRefresh();
    List getEmptyList();
    QueueEntry loadAd(AdLoadRequest request, Map params);
    QueueEntry findAdFor(AdQuery query);
    boolean hasMatch(AdPlacement placement, Object input);
    boolean isEligible(Object input, String feedName, Map context);
    Integer getPlacement(AdPlacement placement, QueueEntry entry, AdSlotInfo adCache, int index);
}
