/*
 * Satisfies ViewHolderContract by keeping one final reference to a RawTextInputView.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.uicontrol.instagram.RawTextInputView;

public final class RawTextInputViewHolder implements ViewHolderContract {
    public final RawTextInputView view;

    public RawTextInputViewHolder(RawTextInputView view) {
        this.view = view;
    }
}
