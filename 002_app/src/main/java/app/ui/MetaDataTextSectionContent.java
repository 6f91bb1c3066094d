/*
 * Immutable section content that holds one text and an always-empty item list. Equality, hash and
 * string form depend only on text, and the section type is "meta_data_text".
 */
package app.ui;

import java.util.List;

public final class MetaDataTextSectionContent implements SectionContent {
    public final String text;
    public final List items;

    @Override public boolean isCollapsible() { return false; }
    @Override public String getSectionType() { return "meta_data_text"; }
    @Override public boolean isExpandable() { return false; }
    @Override public boolean isPinned() { return false; }
    @Override public boolean isSkippable() { return false; }

    public MetaDataTextSectionContent(String text) {
        // Text is checked before it is stored, and equals and hashCode then call methods on text
        // directly, without null guards.
        Preconditions.requireNonNull(text);
        this.text = text;
        this.items = EmptyList2.EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MetaDataTextSectionContent)) return false;
        // items is ignored here because it is always the same empty list.
        return text.equals(((MetaDataTextSectionContent) other).text);
    }

    @Override public int hashCode() { return text.hashCode(); }

    @Override
    public String toString() {
        return StringUtils.concatValue("MetaDataTextSectionContent(text=", text, ")");
    }
}
