/*
 * Wraps WrappableMenuItem instances in WrappedMenuItem objects and caches one wrapper per item, so
 * repeated calls return the same wrapper. Any other MenuItem is returned unchanged. The cache is
 * created on first use.
 */
package app.ui;

import android.content.Context;
import android.view.MenuItem;

import redex.$StoreFenceHelper;

public abstract class MenuItemWrapper {
    public Context context;
    public MutableIndexedMap wrappedItemCache;

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof WrappableMenuItem)) {
            return menuItem;
        }
        WrappableMenuItem wrappableItem = (WrappableMenuItem) menuItem;
        MutableIndexedMap mutableIndexedMap = this.wrappedItemCache;
        if (mutableIndexedMap == null) {
            mutableIndexedMap = new MutableIndexedMap(0);
            this.wrappedItemCache = mutableIndexedMap;
        }
        // Reuse the wrapper already created for this item
        MenuItem menuItem2 = (MenuItem) mutableIndexedMap.get(wrappableItem);
        if (menuItem2 != null) {
            return menuItem2;
        }
        Context itemContext = this.context;
        WrappedMenuItem wrappedMenuItem = new WrappedMenuItem();
        ((MenuItemWrapper) wrappedMenuItem).context = itemContext;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        if (wrappableItem == null) {
            throw CollectionUtils4.newIllegalArgumentException("Wrapped Object can not be null.");
        }
        wrappedMenuItem.wrappedItem = wrappableItem;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The cache is keyed by the original item, not by the wrapper.
        this.wrappedItemCache.put(wrappableItem, wrappedMenuItem);
        return wrappedMenuItem;
    }
}
