/*
 * Holds a markdown text block as a "foa_markdown" section that always reports no visible content
 * and is never sticky, collapsible or dismissible.
 */
package app.ui;

import java.util.List;

public final class FoaMarkdownSectionContent implements SectionContent {
    public final List entities;
    public final String text;

    public FoaMarkdownSectionContent(String text) {
        this.text = text;
        // entities is always the shared empty-list instance and takes no part in equals, hashCode
        // or toString.
        this.entities = EmptyListHolder.INSTANCE;
    }

    @Override
    public String getType() { return "foa_markdown"; }
    @Override
    public boolean hasVisibleContent() { return false; }
    @Override
    public boolean isSticky() { return false; }
    @Override
    public boolean isCollapsible() { return false; }
    @Override
    public boolean isDismissible() { return false; }
    @Override
    public boolean equals(Object obj) {
        // text is dereferenced directly here and in hashCode, so a null text throws
        // NullPointerException.
        return this == obj || ((obj instanceof FoaMarkdownSectionContent) && this.text.equals(((FoaMarkdownSectionContent) obj).text));
    }

    @Override
    public int hashCode() { return this.text.hashCode(); }

    @Override
    public String toString() {
        return ContentStrings.enclose("FoaMarkdownSectionContent(text=", this.text);
    }
}
