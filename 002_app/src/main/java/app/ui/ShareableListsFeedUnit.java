/*
 * Feed unit of suggested shareable lists that starts with an empty growable list and lets callers
 * drop one list by id. The title falls back to a default while unset, and rank, subtitle and count
 * stay null until assigned.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppFollowedInterestFeed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ShareableListsFeedUnit implements FeedUnit {
    public SurfaceType4 feedUnitType;
    public String title = null;
    public Integer count = null;
    public String subtitle = null;
    public Integer rank = null;
    public List suggestedLists = CollectionUtils4.newArrayList();

    public ShareableListsFeedUnit() {
        this.feedUnitType = SurfaceType4.SUGGESTED_SHAREABLE_LISTS;
    }

    /**
     * An empty id or an empty list makes this a no-op, and a null id throws on length(). A
     * non-empty id that matches no element throws NoSuchElementException, and only the first match
     * is removed.
     */
    public final void removeFeedById(String str) {
        if (str.length() == 0 || this.suggestedLists.isEmpty()) {
            return;
        }
        Iterator it = this.suggestedLists.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException(StringTable.getString(0));
            }
            TextAppFollowedInterestFeed next = (TextAppFollowedInterestFeed) it.next();
            if (str.equals(next.getId())) {
                // Returning right after removal stops the iterator from advancing over a list
                // changed outside it, which would risk ConcurrentModificationException.
                this.suggestedLists.remove(next);
                return;
            }
        }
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
        String field = this.title;
        if (field != null) {
            return field;
        }
        return CollectionUtils4.defaultTitle();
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
