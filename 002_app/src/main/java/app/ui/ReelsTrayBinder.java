/*
 * Creates and binds recycler rows for gallery item keys through the static helpers of
 * ReelsTrayViewHolder. The session and imageLoadCallback fields are read from the instance at bind
 * time, so both have to be set before the first bind. Every bind builds a new click handler
 * holding the key and this binder and passes it to the shared binder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class ReelsTrayBinder extends RowViewHolderFactory {
   public UserSession session;
   public ImageLoadCallback imageLoadCallback;
   public Function1 onItemClick;
   public Function1 onItemLongClick;

   @Override
   public final RowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      NullChecks.checkNotNull(parent);
      return ReelsTrayViewHolder.inflateHolder(parent);
   }

   @Override
   public final Class getHolderClass() {
      // Has to agree with the unchecked cast of items to GalleryItemKey in bindViewHolder.
      return GalleryItemKey.class;
   }

   @Override
   public final void bindViewHolder(RowHolder holder, DiffableItem item) {
      GalleryItemKey key = (GalleryItemKey) item;
      ReelsTrayHolder trayHolder = (ReelsTrayHolder) holder;
      NullChecks.checkNotNull(key);
      NullChecks.checkNotNullArgument(trayHolder);
      ReelsTrayClickHandler clickHandler = new ReelsTrayClickHandler(key, this);
      ReelsTrayViewHolder binder = ReelsTrayViewHolder.BINDER;
      ImageLoadCallback callback = this.imageLoadCallback;
      binder.bindHolder(this.session, callback, trayHolder, key, clickHandler);
   }
}
