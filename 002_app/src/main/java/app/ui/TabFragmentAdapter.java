/*
 * Pager adapter with one page for each holder in items. Each page is a new TabFragment whose
 * arguments carry the session and, as a string list, the keys of that holder's tab entries.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class TabFragmentAdapter extends FragmentPagerBase {
    public List items;
    public UserSession session;

    @Override
    public final int getCount() {
        // The page count is the size of items, so items must be set before the pager asks for it.
        return this.items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment item = new TabFragment();
        Bundle args = new Bundle();
        ViewModelFactory2.putSession(args, this.session);
        List namedList = ((NamedListHolder)this.items.get(position)).items;
        List items = namedList;
        // The list is presized from the entries, and each entry contributes its key in order, so
        // two entries give a two-key list.
        AbstractCollection newList = ListFactory2.newMutableList(items);
        for (Object next : items) {
            newList.add((Object)((TabEntry)next).key);
        }
        ArrayList newArrayList = ObjectHelpers.newArrayList(newList);
        int tabsKey = 458;
        // The bundle key comes from string lookup id 458 rather than from a literal.
        args.putStringArrayList(StringLookup4.lookupString(tabsKey), (ArrayList)newArrayList);
        item.setArguments(args);
        return item;
    }
}
