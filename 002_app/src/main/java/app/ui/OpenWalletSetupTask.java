/*
 * Opens the wallet setup sheet with the items of a SettingsAction, unless the holder is closed.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchWalletSetupSheetKey;

import java.util.List;

import X.nai;

import redex.$StoreFenceHelper;

public final class OpenWalletSetupTask implements Runnable {
    public final AppViewModelHolder host;
    public final AttachmentRef data;

    public OpenWalletSetupTask(AppViewModelHolder fdf, AttachmentRef attachmentRef) {
        this.host = fdf;
        this.data = attachmentRef;
    }

    @Override
    public final void run() {
        AppViewModelHolder fdf = this.host;
        if (!fdf.closed) {
            Navigator navigator = fdf.navigator;
            // data must be a SettingsAction; its items list is checked with
            // ParamChecks.checkNotNull before the key is built.
            List list = ((SettingsAction) this.data).items;
            nai[] properties = HatchWalletSetupSheetKey.delegatedProperties;
            ParamChecks.checkNotNull(list, 0);
            HatchWalletSetupSheetKey hatchWalletSetupSheetKey = new HatchWalletSetupSheetKey();
            // items is set after construction, so the fence below must stay between this write and
            // dispatchOpen.
            hatchWalletSetupSheetKey.items = list;
            // Publishes the key's fields before it is handed on
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            navigator.dispatchOpen(hatchWalletSetupSheetKey, false);
        }
    }
}
