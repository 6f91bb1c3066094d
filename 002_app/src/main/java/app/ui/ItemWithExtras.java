/*
 * Holds an item's immutable header icon, item list, section state and five flow callers. It
 * exposes one of those callers as its config and the state as its state.
 */
package app.ui;

import java.util.List;

public final class ItemWithExtras implements ConfigProvider3 {
     public final SettingsIconHolder header;
     public final SuspendFlowCaller secondary;
     public final SuspendFlowCaller tertiary;
     public final List items;
     public final SectionState media;
     public final SuspendFlowCaller footer;
    public final SuspendFlowCaller trailer;
     public final SuspendFlowCaller extra;

    /**
     * Parameters are renamed on the way in: headerSubtitle becomes secondary, primaryText
     * tertiary, secondaryText footer, tertiaryText trailer, and footerContent extra. getConfig
     * therefore returns the fourth argument, not footerContent. Only items is checked.
     */
    public ItemWithExtras(SettingsIconHolder headerText, SuspendFlowCaller headerSubtitle, SuspendFlowCaller primaryText,
                   SuspendFlowCaller secondaryText, SuspendFlowCaller tertiaryText, SuspendFlowCaller footerContent,
                   SectionState mediaState, List items) {
        NullChecks.checkNotNull(items);
        this.header = headerText;
        this.secondary = headerSubtitle;
        this.tertiary = primaryText;
        this.items = items;
        this.media = mediaState;
        this.footer = secondaryText;
        this.trailer = tertiaryText;
        this.extra = footerContent;

    }

    @Override
    public final SuspendFlowCaller getConfig() {
        return this.footer;
    }

    @Override
    public final SectionState getState() {
        return this.media;
    }

}
