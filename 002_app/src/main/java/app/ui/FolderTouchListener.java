/*
 * Turns touches on a media-picker folder row into folder selection and pressed-state feedback. It
 * acts only when the listener is a FolderHost with a callback and the folder's id is -5.
 * isTouchInside decides both the value returned and which action selects the folder. For any other
 * folder, or with no callback, it returns false so the view handles the touch itself.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.dalnera.ui.widget.mediapicker.Folder;

import X.C4S;

public final class FolderTouchListener implements View.OnTouchListener {
    public MarkerL listener;
    public Folder folder;

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final boolean onTouchEvent = CollectionUtils4.isTouchInside(view, motionEvent);
        final MarkerL listener = this.listener;
        final Folder folder = this.folder;
        final int actionMasked = motionEvent.getActionMasked();
        // The listener field is cast without a check, so any object that is not a FolderHost
        // throws ClassCastException here.
        final FolderHost folderHost = (FolderHost) listener;
        C4S.A0c(folder, 0);
        final FolderCallback callback = folderHost.callback;
        if (callback != null && folder.id == -5) {
            // With the touch inside the view this matches ACTION_UP (1), so a press released over
            // the row selects the folder.
            if (actionMasked == (onTouchEvent ? 1 : 0)) {
                callback.onFolderSelected(folder);
            }
            final int currentAction = motionEvent.getActionMasked();
            // ACTION_DOWN (0) sets the pressed state from whether the touch is inside; ACTION_UP
            // (1) and ACTION_CANCEL (3) always clear it.
            if (currentAction == 0) {
                ViewUtils4.applyPressedState(view, 929586410, onTouchEvent);
            } else if (currentAction == 1 || currentAction == 3) {
                ViewUtils4.applyPressedState(view, -836343628, false);
            }
            return onTouchEvent;
        }
        return false;
    }
}
