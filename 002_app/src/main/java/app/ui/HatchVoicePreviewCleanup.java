/*
 * When the view model is cleared, detaches the voice preview controller from the chat client and
 * then closes it; both fields must be set first.
 */
package app.ui;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;

public final class HatchVoicePreviewCleanup extends ViewModelBase {
    public HatchChatClient client;
    public HatchVoicePreviewController controller;

    @Override
    public final void onCleared() {
        this.client.detach(this.controller);
        this.controller.close();
    }
}
