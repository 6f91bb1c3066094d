/*
 * Detaches the sheet from the chat client and then closes it when the view model is cleared.
 */
package app.ui;

import com.meta.hatch.ui.chat.client.HatchChatClient;

public final class HatchSheetCleanup extends ViewModelBase {
    public AppViewModelHolder sheet;
    public HatchChatClient client;

    @Override
    public final void onCleared() {
        this.client.detach(this.sheet);
        this.sheet.close();
    }
}
