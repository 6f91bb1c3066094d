/*
 * Creates and binds recycler rows for local gallery media keys, handing both steps to the shared
 * collab-invite view holder factory singleton. The session, controller and invite state fields
 * must be set on the instance before rows are created or bound. createViewHolder passes the
 * parent, session and the controller's image load callback to the factory. bindViewHolder passes
 * invite state, session, controller, the key, the holder and a click handler to the factory's
 * bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class CollabInviteBinder extends RowViewHolderFactory {
   public CollabInviteState inviteState;
   public UserSession session;
   public CollabInviteController controller;
   public Function1 onItemClick;
   public Function1 onItemLongClick;

   @Override
   public final RowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      NullChecks.checkNotNull(parent);
      CollabInviteViewHolderFactory factory = CollabInviteViewHolderFactory.FACTORY;
      ImageLoadCallback callback = this.controller.imageLoadCallback;
      return factory.newHolder(parent, this.session, callback);
   }

   @Override
   public final Class getHolderClass() {
      // Names the item key type this binder serves, which has to agree with the unchecked cast of
      // items in bindViewHolder.
      return LocalGalleryMediaKey.class;
   }

   @Override
   public final void bindViewHolder(RowHolder holder, DiffableItem item) {
      LocalGalleryMediaKey key = (LocalGalleryMediaKey) item;
      MediaViewerState viewerHolder = (MediaViewerState) holder;
      NullChecks.checkNotNull(key);
      NullChecks.checkNotNullArgument(viewerHolder);
      // A new click handler holding this key and this binder is made on every bind.
      CollabClickHandler clickHandler = new CollabClickHandler(key, this);
      CollabInviteViewHolderFactory factory = CollabInviteViewHolderFactory.FACTORY;
      CollabInviteController controller = this.controller;
      factory.bind(this.inviteState, this.session, controller, key, viewerHolder, clickHandler);
   }
}
