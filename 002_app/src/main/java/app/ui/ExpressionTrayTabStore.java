/*
 * Stores the expression tray's last used tab in preferences. When the tab is one of the two
 * sticker tabs, it also writes it under a second key.
 */
package app.ui;

public final class ExpressionTrayTabStore {
    public EditorProvider prefsProvider;

    public final void saveLastUsedTab(String tab) {
        PrefsEditor3 editor = this.prefsProvider.edit();
        editor.putString("expression_tray_last_used_tab", tab);
        editor.apply();
        // The second key only tracks the choice between the two sticker tabs. Other tabs leave it
        // unchanged.
        if ("stickers".equals(tab) || "avatar_stickers".equals(tab)) {
            PrefsEditor3 stickerEditor = this.prefsProvider.edit();
            stickerEditor.putString("expression_tray_last_used_tab_between_stickers_and_avatar", tab);
            stickerEditor.apply();
        }
    }
}
