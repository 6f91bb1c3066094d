/*
 * Holds search state and exposes a static filter over a SubListableList of SearchItem entries. The
 * filter uses no instance state, so it can run on any list without a view model.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.List;

public final class ItemSearchViewModel extends ViewModelBase2 {
    public StateStore stateHolder;
    public SearchSource2 searchSource;
    public UserSession userSession;
    public StateFlow2 repository;

    public ItemSearchViewModel(Application application) {
        super(application);
    }

    public static final SubListableList filterItems(String str, SubListableList subListableList) {
        // A null or empty query returns the very same list object, not a copy.
        if (StringUtils2.isNullOrEmpty(str)) {
            return subListableList;
        }
        AbstractCollection collection = CollectionUtils4.newCollection();
        for (Object obj : (List) subListableList) {
            SearchItem searchItem = (SearchItem) obj;
            // An item is kept when either its title or its subtitle matches. Example: for query
            // "ab", items titled "Cabin" and "Dog" with subtitle "Lab" are kept and "Cat" with
            // subtitle "Kit" is dropped. Any element that is not a SearchItem throws
            // ClassCastException here.
            if (StringUtils2.containsIgnoreCase(searchItem.title, str, true) || StringUtils2.containsIgnoreCase(searchItem.subtitle, str, true)) {
                collection.add(obj);
            }
        }
        return ImmutableListFactory.copyOf(collection);
    }
}
