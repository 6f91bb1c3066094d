/*
 * Holds one sport game unit of a feed behind the FeedUnit interface. The no-argument constructor
 * sets a fresh random id, the sport game item type, empty title and subtitle strings, an empty
 * item list and no action URL. The interface getters for count, engagement, position and subtitle
 * all return null, whatever the fields hold.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class SportGameFeedUnit implements FeedUnit {

    public String unitId;
    public ItemType unitType;
    public String title;
    public String subtitle;
    public List items;
    public String actionUrl;

    public SportGameFeedUnit() {
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        String uuid = ComposerUtils.randomId();
        this.items = emptyList;
        this.title = "";
        this.subtitle = "";
        this.actionUrl = null;
        this.unitId = uuid;
        this.unitType = ItemType.SPORT_GAME_IN_FEED_UNIT;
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

    public SportGameFeedUnit(int i) {}
}
