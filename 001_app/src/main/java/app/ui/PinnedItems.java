/*
 * Keeps a list of pinned item keys in app preferences as one comma-joined string under
 * "rageshake_pinned_items_as_json". readPinnedItems splits that string back into a list. pinItem
 * and unpinItem each read the list, change one entry and write the whole string back with apply,
 * so overlapping calls can overwrite each other's change. loadPinnedItemsFromSession instead
 * splits a configuration value on "-!_".
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.List;

public abstract class PinnedItems {
    public static final AppConfig pinnedItemsFlow;
    public static final AppConfig pinnedItemsState;

    static {
        FlagBuilder base = AppConfig.FLAG_BUILDER;
        pinnedItemsFlow = base.create();
        pinnedItemsState = base.create();
    }

    public static final List readPinnedItems() {
        // A missing preference yields EmptyList. A key containing a comma would come back split
        // into two entries.
        String string = Config3.get(AppContext2.INSTANCE).prefs.getString("rageshake_pinned_items_as_json", null);
        if (string != null) {
            List listSplitText = ViewHelper.splitText(string, ",");
            if (listSplitText != null) {
                return listSplitText;
            }
        }
        return EmptyList.INSTANCE;
    }

    public static final List loadPinnedItemsFromSession() {
        AppConfig companion = AppConfigs.current();
        return ViewHelper.splitText(StringResolver2.resolveString(companion, companion.bridgeRef, AppConfig.PINNED_KEY, 306), "-!_");
    }

    public static final void unpinItem(String itemKey) {
        AbstractCollection mutable = ListUtils4.toMutable(readPinnedItems());
        mutable.remove(itemKey);
        Config3 config = Config3.get(AppContext2.INSTANCE);
        String joined = JoinHelper.join(",", mutable);
        PrefsEditor editor = config.prefs.edit();
        editor.putString("rageshake_pinned_items_as_json", joined);
        editor.apply();
    }

    public static final void pinItem(String itemKey) {
        AbstractCollection mutable = ListUtils4.toMutable(readPinnedItems());
        // There is no duplicate check, so pinning a key twice stores it twice, and unpinItem
        // removes only one copy per call.
        mutable.add(itemKey);
        Config3 config = Config3.get(AppContext2.INSTANCE);
        String joined = JoinHelper.join(",", mutable);
        PrefsEditor editor = config.prefs.edit();
        editor.putString("rageshake_pinned_items_as_json", joined);
        editor.apply();
    }
}
