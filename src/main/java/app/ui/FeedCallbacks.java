/*
 * Declares feed callbacks for loaded items, empty results, errors, refresh and loading state.
 */
package app.ui;

import java.util.List;

public interface FeedCallbacks {

   void onEmpty();

   void onItemsLoaded(List items);

   void setLoading(boolean loading);

   void onRefresh();

   void onError(String error);


}
