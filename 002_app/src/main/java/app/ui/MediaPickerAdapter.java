/*
 * Binds gallery items to media picker cells. Each holder wraps a new MediaPickerItemView that gets
 * the adapter's minimum height. Binding attaches click and long-click handlers, then passes the
 * item's gallery item, the shared selection state and a picker config to the view.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.mediapicker.MediaPickerItemView;

import redex.$StoreFenceHelper;

public final class MediaPickerAdapter extends BaseBinder {
    public int minHeight;
    public ValueHolder3 clickHandler;
    public SelectionState selectionState;
    public UserSession userSession;

    @Override
    public Class getHolderClass() {
        return MediaPickerItem.class;
    }

    @Override
    public ViewHolderBase createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Preconditions.requireNonNull(viewGroup);
        int requiredValue = MediaPickerItemView.classInitToken;
        Context context = ViewUtils.getContext(viewGroup);
        MediaPickerItemView view = new MediaPickerItemView(context);
        // minHeight is read only when a view is created, so changing it later affects only new
        // cells.
        view.setMinimumHeight(minHeight);
        MediaPickerViewHolder holder = new MediaPickerViewHolder(view);

        holder.itemView = view;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    @Override
    public void bindViewHolder(ViewHolderBase viewHolderBase, DiffableItem diffableItem) {
        MediaPickerItem pickerItem = (MediaPickerItem) diffableItem;
        MediaPickerViewHolder viewHolder = (MediaPickerViewHolder) viewHolderBase;

        // The non-null check on item and holder gives 1 or 0. That single value chooses the kind
        // for both the click and long-click handlers and fills all four PickerConfig fields.
        int selected = CollectionUtils4.checkNotNullPair(pickerItem, viewHolder) ? 1 : 0;
        MediaPickerItemView itemView = viewHolder.itemView;

        ClickBinder.bind(new ClickHandler(
                selected, itemView, pickerItem, this), itemView);

        itemView.setOnLongClickListener(new ViewLongClickDispatcher(selected, this, itemView));

        GalleryItem galleryItem = pickerItem.galleryItem;
        PickerConfig config = new PickerConfig(
                selected, selected,
                selected != 0,
                selected != 0);

        itemView.bindItem(this.selectionState, galleryItem, config);
    }
}
