/*
 * Rebuilds the host's action bar items whenever the trim settings selection changes.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SelectionController3 {
    public CompositeSerpTabbedFragment host;
    public LazyValue3 helper;
    public UserSession session;
    public TrimSettingsState selection;

    public final void onSelectionChanged(TrimSettingsState trimSettingsState) {
        ActionBarBuilder actionBarBuilder = this.host.actionBarHost;
        // Nothing happens when there is no action bar or the new state equals the stored one, and
        // the state is stored only when a bar exists, so a later bar will still rebuild for it.
        if (actionBarBuilder != null && !trimSettingsState.equals(this.selection)) {
            this.selection = trimSettingsState;
            // The bar is reset before any items are added, so items from an earlier state never
            // pile up.
            actionBarBuilder.reset();
            if (trimSettingsState.startEnabled) {
                ActionBarConfig startItem = ModelParsingHelpers.createMoreMenuItem();
                // The start and end items each get their own dispatcher with a different code, 63
                // or 64.
                startItem.clickListener = new ClickDispatcher4(this, 63);
                ViewHelpers3.attachListener(startItem, actionBarBuilder);
            }
            if (trimSettingsState.endEnabled) {
                ActionBarConfig endItem = ModelParsingHelpers.createMoreMenuItem();
                endItem.clickListener = new ClickDispatcher4(this, 64);
                ViewHelpers3.attachListener(endItem, actionBarBuilder);
            }
        }
    }
}
