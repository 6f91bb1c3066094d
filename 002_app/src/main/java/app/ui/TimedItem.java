/*
 * Timed list item whose timestamp comes from its own field and which never matches a search model
 * or equals another item.
 */
package app.ui;

import android.os.Parcelable;

import java.util.List;

public final class TimedItem extends TimedItemBase {
    public List items;
    public String label;
    public long timestamp;
    public Parcelable extra;

    @Override
    public final boolean matches(SearchItemModel model) {
        return false;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equalsItem(Object obj) {
        return false;
    }

    /**
     * The key goes unchanged to the base class.
     */
    public TimedItem(String key) {
        super(key);
    }
}
