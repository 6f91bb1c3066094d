/*
 * Contract for a gallery list model: adding, removing, moving and swapping items, overlays,
 * selection with a listener, count and visible-range queries, and item and thumbnail access by
 * index.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.gallery.model.GalleryItem;

import java.util.List;

public interface GalleryModel {
	void addItem(GalleryItem item);

	void addOverlay(GalleryMarker item);

	void clearSelection();

	int getCount();

	int getFirstVisibleIndex();

	int getLastVisibleIndex();

	GalleryMarker getItemAt(int index);

	List getItems();

	int getSelectedIndex();

	Bitmap getThumbnail(int index);

	void moveItem(int toIndex, int fromIndex);

	void removeItem(int index);

	void selectItem(int index);

	void setItems(List items);

	void setSelectionListener(SelectionListener listener);

	void swapItems(int index1, int index2);
}
