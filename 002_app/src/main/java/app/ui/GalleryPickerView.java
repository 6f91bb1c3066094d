/*
 * Contract for a gallery picker view: show and hide it, report selection, emptiness and refresh,
 * toggle selection, and supply a thumbnail-tap override.
 */
package app.ui;

import com.dalnera.common.gallery.model.GalleryItem;

import kotlin.jvm.functions.Function1;

public interface GalleryPickerView {
    boolean isShowing();

    void onItemSelected(GalleryItem item, int position);

    void onGalleryEmpty();

    void onGalleryRefresh();

    boolean setSelectionEnabled(boolean enabled);

    Function1 getOnThumbnailTapOverride();

    void showGallery();

    void hideGallery();
}
