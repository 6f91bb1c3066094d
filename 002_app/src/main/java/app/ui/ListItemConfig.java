/*
 * Holds mutable list item settings: a rich-text flag and an optional text style. The shared
 * DEFAULT has rich text on and no style. Because the fields are public and non-final, any code can
 * change them, DEFAULT's included.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ListItemConfig {
    public static final ListItemConfig DEFAULT;
    public boolean enableRichText;
    public TextStyle style;

    static {
        // DEFAULT is built with the constructor that sets nothing, then filled here with the same
        // values the public constructor gives.
        ListItemConfig listItemConfig = new ListItemConfig(0);
        listItemConfig.enableRichText = true;
        listItemConfig.style = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = listItemConfig;
    }

    public ListItemConfig() {
        this.enableRichText = true;
        this.style = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Beyond the two fields, equality also requires Preconditions.isFlagSet() to return
            // true. The identity check above keeps an instance equal to itself regardless.
            return (obj instanceof ListItemConfig) && this.enableRichText == ((ListItemConfig) obj).enableRichText && Preconditions.areEqual(this.style, ((ListItemConfig) obj).style) && Preconditions.isFlagSet();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.mixIntPair(UiHelpers.hashBoolean(this.enableRichText), HashUtils3.hashOf(this.style)) * 31;
    }

    @Override
    public final String toString() {
        // Both markdown styles and descriptionMaxLines always print as null, since the class has
        // no fields for them.
        return HashUtils3.appendWithLabel(null, ", descriptionMaxLines=", MediaHelpers.newStringBuilder("ListItemConfig(enableRichText=", this.enableRichText).append(", style=").append(this.style).append(", titleMarkdownStyle=").append((Object) null).append(", descriptionMarkdownStyle=").append((Object) null));
    }

    // Leaves the fields unset; the caller fills them in.
    public ListItemConfig(int ignored) {
    }
}
