/*
 * Fills a section adapter from one of three data sources and answers load-more queries from a
 * separate source, activeData. onDataChanged() picks a binder by which source fired: topData uses
 * headerBinder, while mediaData and footerData use loadingHeaderBinder. It then clears the
 * adapter, appends one entry per element of that source's list, adds a footer entry while the
 * source is loading or has more, and calls notifyChanged(). The query methods all read activeData
 * and report false, or do nothing, when it is null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

import X.C4S;

public final class LoadingStateController extends SectionAdapterBase implements LoadMoreInterface, StateListener4 {
   public StateSource5 mediaData;
   public UserSession userSession;
   public LoadingHeaderBinder loadingHeaderBinder;
   public HeaderBinder headerBinder;
   public StateSource5 activeData;

   @Override
   public final boolean isListEmpty() {
      StateSource5 holder = this.activeData;
      Object value = null;
      if (holder != null) {
         value = holder.getValue();
      }
      // A value that is not a List, including null, counts as not empty.
      if (value instanceof List) {
         List list = (List)value;
         if (list != null) {
            return list.isEmpty();
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean isRefreshable() {
      return false;
   }

   @Override
   public final boolean hasMore() {
      StateSource5 holder = this.activeData;
      if (holder != null && holder.hasMore()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean isLoadingOrHasMore() {
      StateSource5 holder = this.activeData;
      if (holder != null && (holder.isLoading() || holder.hasMore())) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean isLoading() {
      StateSource5 holder = this.activeData;
      if (holder != null && holder.isLoading()) {
         return true;
      }
      return false;
   }

   @Override
   public final void refreshIfNeeded() {
      StateSource5 holder = this.activeData;
      // A refresh is requested only when the active source reports more data; a source that is
      // only loading is left alone.
      if (holder != null && holder.hasMore()) {
         holder.refresh();
      }
   }

   public StateSource5 topData;
    public StateSource5 footerData;
    public List items;
    public LoadMoreBinder footerItem;


    @Override
    public final void onDataChanged(
            StateSource5 holder,
            String data
    ) {
        C4S.checkNotNull(holder);

        StateSource5 source = this.topData;
        ViewBinder4 binder;
        if (holder == source) {
            binder = headerBinder;
        } else {
            // Only the media and footer sources share the loading header binder; others are ignored
            source = mediaData;
            if (holder != source) {
                source = footerData;
                if (holder != source) {
                    return;
                }
            }
            binder = loadingHeaderBinder;
        }

        clearItems();
        // The chosen source's value must be a List: null throws NullPointerException and any other
        // type throws ClassCastException.
        for (Object item : (List<?>)source.getValue()) {
            appendItem(binder, item, null);
        }

        if (source.isLoading() || source.hasMore()) {
            // The controller itself is the footer's item, so the footer binder receives this
            // LoadMoreInterface.
            appendItem(footerItem, this, null);
        }

        notifyChanged();
    }
}
