/*
 * Opens the share sheet, set to the avatar share type, through the owning router's navigator. The
 * call is skipped once the router is closed.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchShareSheetKey;
import com.meta.hatch.ui.chat.actions.HatchShareType;

public final class AvatarShareSheetOpener implements Runnable {
    public final ChatActionRouter owner;

    public AvatarShareSheetOpener(ChatActionRouter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (!this.owner.closed) {
            ScreenNavigator navigator = this.owner.navigator;
            // A fresh key is built on each run, so the share type is set before the key goes to
            // ScreenNavigator.open.
            HatchShareSheetKey key = new HatchShareSheetKey();
            key.shareType = HatchShareType.AVATAR;
            ScreenNavigator.open(key, navigator);
        }
    }
}
