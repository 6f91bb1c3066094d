/*
 * Handles a folder choice in a gallery folder picker by writing the folder's id and name into the
 * shared launch arguments and then closing the sheet. Every other picker callback does nothing,
 * and onSourceSelected always returns false.
 */
package app.ui;

import com.dalnera.ui.widget.mediapicker.Folder;

import dalvik.annotation.optimization.NeverInline;

public final class GalleryFolderDismissListener implements GalleryFolderListener {
    public final ProfileNavigator sheet;
    public final ShareLaunchArgs folderStore;

    @NeverInline
    public GalleryFolderDismissListener(ProfileNavigator sheet, ShareLaunchArgs shareLaunchArgs) {
        this.sheet = sheet;
        this.folderStore = shareLaunchArgs;
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onFolderHovered(FolderSelection selection, int position) {
    }

    @Override
    public void onFolderSelected(FolderSelection selection, int position) {
        Preconditions.requireNonNullValue(selection);
        Folder folder = selection.item.getFolder();
        // When there is no folder, the store update is skipped, but the sheet is still closed
        // below.
        if (folder != null) {
            ShareLaunchArgs shareLaunchArgs = this.folderStore;
            int i = folder.id;
            shareLaunchArgs.selectionHelper.setFolderIndex(i);
            String str = folder.name;
            // A missing folder name is stored as an empty string, so the store never receives
            // null.
            shareLaunchArgs.setFolderName(str != null ? str : "");
        }
        ProfileNavigator profileNavigator = this.sheet;
        SheetDismissCallback dismissCallback = profileNavigator.dismissCallback;
        // The dismiss callback runs before the sheet manager dismisses the sheet, and either one
        // is skipped when it is null.
        if (dismissCallback != null) {
            dismissCallback.onSheetDismissed();
        }
        BottomSheetManager bottomSheetManager = profileNavigator.sheetManager;
        if (bottomSheetManager != null) {
            bottomSheetManager.dismiss();
        }
    }

    @Override
    public void onLoadFailed(int error, String message) {
    }

    @Override
    public boolean onSourceSelected(SourceUriHolder source, int position) {
        return false;
    }
}
