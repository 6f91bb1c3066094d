/*
 * Immutable layout choices for a feed: a modifier, null-checked at construction, plus flags for
 * showing a header and a footer.
 */
package app.ui;

public final class FeedLayoutOptions {
    public final Modifier3 modifier;
    public final boolean showHeader;
    public final boolean showFooter;

    public FeedLayoutOptions(Modifier3 modifier, boolean showHeader, boolean showFooter) {
        NullChecks.checkParameterNotNull(modifier, 2);
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.modifier = modifier;
    }
}
