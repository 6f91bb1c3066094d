/*
 * Creates and binds recycler rows for draft gallery items. bindViewHolder needs carouselState,
 * session and imageLoadCallback to be set, and a key whose gallery item carries a draft. It wires
 * click and long-click listeners, renders the thumbnail with an optional carousel icon and
 * duration label, starts a draft load through the carousel state's loader, and resets shimmer on
 * the overlay and container. The holder keeps the last bound draft, a cached icon and the current
 * presenter binding between binds.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnera.barcelona.R;
import com.dalnera.common.gallery.Draft;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class DraftGalleryItemBinder extends RowViewHolderFactory {
   public CarouselState carouselState;
   public UserSession session;
   public ImageLoadCallback imageLoadCallback;
   public Function1 onItemClick;
   public Function1 onItemLongClick;

   @Override
   public final RowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      NullChecks.checkNotNull(parent);
      return DraftGalleryViewHolderFactory.create(parent);
   }

   @Override
   public final Class getHolderClass() {
      // Has to agree with the unchecked cast of items to GalleryMediaKey in bindViewHolder.
      return GalleryMediaKey.class;
   }

   @Override
   public final void bindViewHolder(RowHolder holder, DiffableItem item) {
      GalleryMediaKey key = (GalleryMediaKey) item;
      DraftGalleryViewHolder draftHolder = (DraftGalleryViewHolder) holder;
      NullChecks.checkNotNull(key);
      NullChecks.checkNotNullArgument(draftHolder);
      DraftClickHandler clickHandler = new DraftClickHandler(key, this);
      ImageLoadCallback callback = this.imageLoadCallback;
      CarouselState state = this.carouselState;
      // A missing carousel state throws before any listener is set or any view is touched.
      if (state == null) {
         throw ErrorFactory.illegalState();
      }

      UserSession session = this.session;
      NullChecks.checkNotNullParameter(callback);
      NullChecks.checkNotNullField(session);
      View container = draftHolder.container;
      GalleryItem galleryItem = key.galleryItem;
      Draft draft = galleryItem.draft;
      // Only items that carry a draft may reach this binder; any other item throws here.
      if (draft == null) {
         throw ErrorFactory.illegalState();
      }

      Draft lastDraft = draftHolder.lastDraft;
      // Compares the previous draft id on this holder with the new one to tell the renderer
      // whether the draft changed. A recycled holder that last showed id A and now gets B yields
      // changedDraft true, while rebinding A yields false. A fresh holder compares null with the
      // new id and so counts as changed unless the new id is also null.
      boolean sameDraft = NullChecks.areEqual(lastDraft != null ? lastDraft.id : null, draft.id);
      boolean enabled = true;
      boolean changedDraft = !sameDraft;
      // Stored after the comparison so the next bind on this holder compares against this draft.
      draftHolder.lastDraft = draft;
      // Both listeners are replaced on every bind, so a recycled container never keeps the handler
      // of an item it showed before.
      ClickBinder.setClickListener(new DraftClickListener(6, container, galleryItem, session, draftHolder, key, clickHandler), container);
      container.setOnLongClickListener(new DraftLongClickListener(2, container, draftHolder, session, clickHandler));
      SelectionInfo selection = key.selection;
      boolean selectionMode = key.config.selectionMode;
      DraftGalleryRenderer renderer = DraftGalleryRenderer.RENDERER;
      ConstraintLayout layout = draftHolder.container;
      ImageViewState imageState = draftHolder.imageState;
      GalleryOverlayWrapper overlay = draftHolder.overlay;
      boolean isCarousel = draft.isCarousel;
      String durationText = null;
      Bitmap icon;
      // A carousel draft shows an icon decoded from a drawable resource once per holder and reused
      // from cachedIcon on later binds. Other drafts pass a null icon, and a failed decode throws
      // instead of caching null.
      if (isCarousel) {
         icon = draftHolder.cachedIcon;
         if (icon == null) {
            icon = BitmapFactory.decodeResource(overlay.overlayView.getResources(), R.drawable.instagram_carousel_prism_filled_32);
            if (icon == null) {
               throw ErrorFactory.illegalState();
            }

            draftHolder.cachedIcon = icon;
         }
      } else {
         icon = null;
      }

      // The label is built only when the draft reports a duration above zero; a zero or negative
      // duration leaves durationText null.
      if (draft.hasDuration) {
         TimeFormatter formatter = TimeFormatter.FORMATTER;
         int duration = draft.duration;
         if (duration > 0) {
            durationText = formatter.formatDuration(duration);
         }
      }

      renderer.render(icon, layout, galleryItem, callback, overlay, imageState, selection, durationText, changedDraft, selectionMode);
      // A fresh presenter binding replaces the holder's previous one, and the load callback
      // reaches it only through a weak reference, so a pending load does not by itself keep the
      // binding reachable.
      WeakReference reference = KotlinHelpers.weakRef(draftHolder.binding = new DraftPresenterBinding(callback, draftHolder));
      state.loader.load(new DraftLoadCallback(draft, state, reference));
      ShimmerAdapterHelper.reset(overlay.overlayView);
      ShimmerAdapterHelper.reset(layout);
      // The flag is false only when selection mode is on and the draft is not hidden. Selection
      // mode on with a visible draft stores false, while selection mode off, or a hidden draft,
      // stores true.
      ViewTagHelper.setFlag(container, -703592372, selectionMode && !draft.isHidden ? false : enabled);
   }
}
