/*
 * Holds one item's immutable display parts and item list. It exposes the footer caller as its
 * config and the section state as its state.
 */
package app.ui;

import java.util.List;

public final class ItemModel5 implements ConfigProvider3 {
     public final SettingKind primary;
      public final SuspendFlowCaller secondary;
     public final SuspendFlowCaller tertiary;
      public final List items;
     public final SectionState media;
     public final SuspendFlowCaller footer;
     public final SuspendFlowCaller trailer;

    /**
     * Parameters reach the fields in a different order from their declaration. footerContent is
     * what getConfig returns, and mediaState is what getState returns. Only items goes through
     * NullChecks.checkNotNull, before any field is set, so the other parts may be null.
     */
    public ItemModel5(SettingKind primaryText, SuspendFlowCaller secondaryText, SuspendFlowCaller tertiaryText,
                SuspendFlowCaller footerContent, SuspendFlowCaller trailerContent, SectionState mediaState, List items) {
        NullChecks.checkNotNull(items);
        this.primary = primaryText;
        this.secondary = secondaryText;
        this.tertiary = tertiaryText;
        this.items = items;
        this.media = mediaState;
        this.footer = footerContent;
        this.trailer = trailerContent;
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
