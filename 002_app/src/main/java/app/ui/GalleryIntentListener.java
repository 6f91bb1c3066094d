/*
 * Handles gallery picker choices for a host that keeps its state as a launch request in a state
 * store. Choosing a folder stores its index in the host's selection helper and its name and index
 * in the request, then hides the sheet. Choosing the Google Photos source hides the sheet and
 * stores the supplied intent in the request, but only when an intent was given. All the other
 * callbacks do nothing.
 */
package app.ui;

import android.content.Intent;

import com.dalnera.ui.widget.mediapicker.Folder;

public final class GalleryIntentListener implements GalleryFolderListener {
    public final Intent intent;
    public final ProfileNavigator sheet;
    public final ConfigHolderB2 host;

    public GalleryIntentListener(Intent intent, ConfigHolderB2 configHolderB2, ProfileNavigator profileNavigator) {
        this.intent = intent;
        this.sheet = profileNavigator;
        this.host = configHolderB2;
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
        // When there is no folder, the state is left unchanged, but the sheet is still hidden
        // below.
        if (folder != null) {
            int i = folder.id;
            ConfigHolderB2 configHolderB2 = this.host;
            configHolderB2.selectionHelper.setFolderIndex(i);
            StateStore stateStore = configHolderB2.stateFlow;
            // The loop retries with the fresh state until the store accepts the copy, so a
            // concurrent change is never overwritten.
            while (true) {
                Object value = stateStore.getValue();
                LaunchRequest current = (LaunchRequest) value;
                String string = folder.name;
                if (string == null) {
                    string = "";
                }
                if (stateStore.accept(value, LaunchRequest.copy(null, null, current, string, null, null, i, 1951, false, false, false, false))) {
                    break;
                }
            }
        }
        // This listener only hides the sheet; it never dismisses it and calls no dismiss callback.
        BottomSheetManager bottomSheetManager = this.sheet.sheetManager;
        if (bottomSheetManager != null) {
            bottomSheetManager.hide();
        }
    }

    @Override
    public void onLoadFailed(int error, String message) {
    }

    @Override
    public boolean onSourceSelected(SourceUriHolder source, int position) {
        Intent intent = this.intent;
        // A null intent or any source other than Google Photos returns false and leaves the sheet
        // and state untouched.
        if (intent == null || !(source instanceof GooglePhotosSource)) {
            return false;
        }
        BottomSheetManager bottomSheetManager = this.sheet.sheetManager;
        if (bottomSheetManager != null) {
            bottomSheetManager.hide();
        }
        StateStore stateStore = this.host.stateFlow;
        // The method returns true only after the store accepts the copy carrying the intent, and a
        // concurrent change causes a retry.
        while (true) {
            Object value = stateStore.getValue();
            LaunchRequest current = (LaunchRequest) value;
            if (stateStore.accept(value, LaunchRequest.copy(intent, null, current, null, null, null, 0, 1023, false, false, false, false))) {
                return true;
            }
        }
    }
}
