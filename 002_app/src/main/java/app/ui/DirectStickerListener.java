/*
 * Callback contract for a sticker picker screen, covering its lifecycle (start, show, resume,
 * pause, hide, dismiss), query and text input, sticker and section-item clicks, long presses and
 * dismissals, and binding media pairs to views. Every method is abstract, so an implementer must
 * define each one.
 */
package app.ui;

import android.view.View;

import com.dalnera.model.direct.stickerstore.DirectStoreSticker;

import java.util.List;

public interface DirectStickerListener {
   void onCancel();

   void onQueryChanged(String query);

   void onStickersLoaded(StickerSource source, String text, List stickers);

   void onRetry();

   void onTextChanged(String text);

   void onItemAdded(SectionItemModel item);

   void onStickerClick(View view, DirectStoreSticker sticker);

   void onDismiss();

   void onShow();

   void onStart();

   void onStickerDismiss(DirectStoreSticker sticker);

   void onItemDismiss(Item4 item);

   void onFocus();

   void onExpand();

   /**
    * position is a boxed Integer, so implementers should allow for null.
    */
   void onItemClick(View view, Item4 item, Integer position);

   void onItemLongPress(Item4 item);

   void onHide();

   void onSearch();

   void onSubmit();

   void onBindRequested(MediaPair3 pair);

   void onViewBound(View view, MediaPair3 pair);

   void onUnbind();

   void onItemRemoved(SectionItemModel item);

   void onResume();

   void onPause();

   void onRefresh();

   void onSelectAll();

   void onScrollEnd();

   void onCollapse();

   void onClear();
}
