/*
 * Immutable bundle of view style settings, compared by value: three ItemList2 colors, four int
 * sizes and eleven boolean flags. equals checks every field, and hashCode folds in the same
 * fields, so equal configs hash alike. The no-arg constructor gives empty colors, maxLines 0,
 * minWidth -1, minHeight 0 and padding -1. Of the flags, only visible and clickable are true.
 */
package app.ui;

public final class ViewStyleConfig {
    public final ItemList2 primaryColor;

    public final ItemList2 secondaryColor;

    public final ItemList2 tertiaryColor;

    public final int padding;

    public final int minWidth;

    public final int minHeight;

    public final int maxLines;

    public final boolean showHeader;

    public final boolean showFooter;

    public final boolean animated;

    public final boolean visible;

    public final boolean compact;

    public final boolean bold;

    public final boolean enabled;

    public final boolean selected;

    public final boolean clickable;

    public final boolean elevated;

    public final boolean dismissible;

    /**
     * The parameter order differs from the field order (maxLines before padding, compact before
     * animated), so callers must follow this signature, not the field list.
     */
    public ViewStyleConfig(
        ItemList2 primaryColor,
        ItemList2 secondaryColor,
        ItemList2 tertiaryColor,
        int maxLines,
        int minWidth,
        int minHeight,
        int padding,
        boolean showHeader,
        boolean showFooter,
        boolean compact,
        boolean animated,
        boolean bold,
        boolean visible,
        boolean clickable,
        boolean enabled,
        boolean selected,
        boolean dismissible,
        boolean elevated
    ) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.maxLines = maxLines;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.padding = padding;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.compact = compact;
        this.animated = animated;
        this.bold = bold;
        this.visible = visible;
        this.clickable = clickable;
        this.enabled = enabled;
        this.selected = selected;
        this.dismissible = dismissible;
        this.elevated = elevated;
    }

    public ViewStyleConfig() {
        // Arguments follow the constructor's order. The eleven booleans run showHeader through
        // elevated, which is why the two true values fall on visible and clickable.
        this(
            ChartDataEmptyState.EMPTY,
            ChartDataEmptyState.EMPTY,
            ChartDataEmptyState.EMPTY,
            0,
            -1,
            0,
            -1,
            false, false, false, false, false,
            true, true, false, false, false, false
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewStyleConfig)) return false;
        ViewStyleConfig config = (ViewStyleConfig) other;
        // Colors are compared with equals called on this object's colors, so they must be
        // non-null. Primitive checks are interleaved with them, and the chain stops at the first
        // mismatch.
        return showHeader == config.showHeader &&
            showFooter == config.showFooter &&
            compact == config.compact &&
            maxLines == config.maxLines &&
            primaryColor.equals(config.primaryColor) &&
            animated == config.animated &&
            bold == config.bold &&
            visible == config.visible &&
            secondaryColor.equals(config.secondaryColor) &&
            minWidth == config.minWidth &&
            minHeight == config.minHeight &&
            padding == config.padding &&
            clickable == config.clickable &&
            enabled == config.enabled &&
            tertiaryColor.equals(config.tertiaryColor) &&
            selected == config.selected &&
            dismissible == config.dismissible &&
            elevated == config.elevated;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals checks them. Where written inline, a field is
        // added and the sum multiplied by 31; for example, a prior value h with maxLines 2 becomes
        // (h + 2) * 31.
        int hash = Boolean.hashCode(showHeader) * 31;
        hash = ChangeTracker.hashBoolean(showFooter, hash);
        hash = (ChangeTracker.hashBoolean(compact, hash) + maxLines) * 31;
        hash = ComposerUtils.hashObject(primaryColor, hash);
        hash = ChangeTracker.hashBoolean(animated, hash);
        hash = ChangeTracker.hashBoolean(bold, hash);
        hash = ChangeTracker.hashBoolean(visible, hash);
        // minWidth, minHeight and padding are each added and multiplied by 31 in turn, after the
        // secondary color has been folded in.
        hash = (((ComposerUtils.hashObject(secondaryColor, hash) + minWidth) * 31 + minHeight) * 31 + padding) * 31;
        hash = ChangeTracker.hashBoolean(clickable, hash);
        hash = ChangeTracker.hashBoolean(enabled, hash);
        hash = ComposerUtils.hashObject(tertiaryColor, hash);
        hash = ChangeTracker.hashBoolean(selected, hash);
        hash = ChangeTracker.hashBoolean(dismissible, hash);
        return ComposerUtils.hashLastBoolean(elevated, hash);
    }
}
