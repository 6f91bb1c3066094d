/*
 * The same single-field RawTextInputView holder, but implementing ViewHolderContract2 instead of
 * ViewHolderContract.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.uicontrol.instagram.RawTextInputView;

public final class RawTextInputViewHolderAlt implements ViewHolderContract2 {
    public final RawTextInputView view;

    public RawTextInputViewHolderAlt(RawTextInputView view) {
        this.view = view;
    }
}
