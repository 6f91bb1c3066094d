/*
 * Handles folder and source choices in a gallery picker that is bound to a gallery view model.
 * Choosing a folder writes its index to the selection helper and writes its name and index into
 * the UI state. When the gallery is inline and folder sync is on, it also syncs the selected
 * media. It then hides the sheet if the gallery is inline and dismisses it otherwise. Choosing the
 * Google Photos source records the choice, closes the sheet and emits an open event, and any other
 * source returns false.
 */
package app.ui;

import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.ui.widget.mediapicker.Folder;

import java.util.List;

import kotlin.Unit;

public final class GalleryFolderSelectListener implements GalleryFolderListener {
    public final GalleryViewModel viewModel;
    public final ProfileNavigator sheet;

    @Override
    public boolean onSourceSelected(SourceUriHolder source, int position) {
        if (!(source instanceof GooglePhotosSource)) {
            return false;
        }
        // The source is counted on the session before the sheet closes.
        ViewMathUtils.getSessionCounter(this.viewModel.userSession).recordSource("GOOGLE_PHOTOS");
        ProfileNavigator profileNavigator = this.sheet;
        SheetDismissCallback dismissCallback = profileNavigator.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.onSheetDismissed();
        }
        BottomSheetManager bottomSheetManager = profileNavigator.sheetManager;
        if (bottomSheetManager != null) {
            bottomSheetManager.dismiss();
        }
        // The open event is emitted only after the sheet has been closed.
        this.viewModel.openGooglePhotosEvents.emit(Unit.INSTANCE);
        return true;
    }

    @Override
    public void onLoadFailed(int error, String message) {
    }

    public GalleryFolderSelectListener(GalleryViewModel viewModel, ProfileNavigator sheet) {
        this.viewModel = viewModel;
        this.sheet = sheet;
    }

    @Override
    public void onFolderSelected(FolderSelection selection, int position) {
        Preconditions.requireNonNullValue(selection);
        Folder folder = selection.item.getFolder();
        if (folder != null) {
            int i = folder.id;
            GalleryViewModel galleryViewModel = this.viewModel;
            SelectionHelper selectionHelper = galleryViewModel.selectionHelper;
            selectionHelper.setFolderIndex(i);
            StateStore stateStore = galleryViewModel.uiState;
            // This is a compare-and-set loop: it reads the state, builds a copy with the new
            // folder name and index, and retries if another writer changed the state between the
            // read and accept, so no concurrent update is lost.
            while (true) {
                Object value = stateStore.getValue();
                GalleryUiState current = (GalleryUiState) value;
                String string = folder.name;
                if (string == null) {
                    string = "";
                }
                if (stateStore.accept(value, GalleryUiState.copy(null, current, string, null, i, 65151, false, false))) {
                    break;
                }
            }
            // Media are synced only when both inline and syncFolderMedia are true, and they are
            // keyed by the selection helper's current key.
            if (galleryViewModel.isInline && galleryViewModel.syncFolderMedia) {
                List list = GalleryViewModel.toSelectedMedia(galleryViewModel, selectionHelper.getState().getItems());
                galleryViewModel.folderMediaSync.update(SelectionHelper.toKey(selectionHelper), list);
            }
        }
        // An inline gallery only hides the sheet and skips the dismiss callback, while a
        // non-inline one notifies the callback and then dismisses the sheet.
        if (this.viewModel.isInline) {
            BottomSheetManager bottomSheetManager = this.sheet.sheetManager;
            if (bottomSheetManager != null) {
                bottomSheetManager.hide();
                return;
            }
            return;
        }
        ProfileNavigator profileNavigator = this.sheet;
        SheetDismissCallback dismissCallback = profileNavigator.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.onSheetDismissed();
        }
        BottomSheetManager bottomSheetManager = profileNavigator.sheetManager;
        if (bottomSheetManager != null) {
            bottomSheetManager.dismiss();
        }
    }

    @Override
    public void onFolderHovered(FolderSelection selection, int position) {
    }

    @Override
    public void onCancelled() {
    }
}
