/*
 * Holds one live chat unit of a feed and exposes it through FeedUnit. Each unit built by the
 * no-argument constructor gets a fresh random id, the live chat item type, an empty label, an
 * empty item list and no image. Count, engagement, position and subtitle are always reported as
 * null.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class LiveChatFeedUnit implements FeedUnit {

    public String unitId;
    public ItemType unitType;
    public String label;
    public List items;
    public String imageUrl;

    public LiveChatFeedUnit() {
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        String uuid = ComposerUtils.randomId();
        this.label = "";
        this.items = emptyList;
        this.imageUrl = null;
        this.unitId = uuid;
        this.unitType = ItemType.LIVE_CHAT_IN_FEED_UNIT;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final Integer getCount() {
        return null;
    }

    @Override
    public final EngagementResult getEngagement() {
        return null;
    }

    @Override
    public final Integer getPosition() {
        return null;
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final String getUnitId() {
        return this.unitId;
    }

    @Override
    public final ItemType getUnitType() {
        return this.unitType;
    }

    /**
     * Leaves every field at its Java default of null, unlike the no-argument constructor.
     */
    public LiveChatFeedUnit(int i) {}
}
