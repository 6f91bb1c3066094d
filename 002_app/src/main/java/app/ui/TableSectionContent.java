/*
 * Holds table rows and an optional title as a "table" section that always reports no visible
 * content. Only rows and title take part in equals, hashCode and toString.
 */
package app.ui;

import java.util.List;

public final class TableSectionContent implements SectionContent {
    public final List headers;
    public final List rows;
    public final String title;

    public TableSectionContent(List rows, String title) {
        this.rows = rows;
        this.title = title;
        // headers is always the shared empty-list instance and is never set from the arguments.
        this.headers = EmptyListHolder.INSTANCE;
    }

    @Override
    public String getType() { return "table"; }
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
        return this == obj || ((obj instanceof TableSectionContent) && Checks.areEqual(this.rows, ((TableSectionContent) obj).rows) && Checks.areEqual(this.title, ((TableSectionContent) obj).title));
    }

    @Override
    public int hashCode() {
        // The row-list hash and the title hash are simply added, with no 31 multiplier between
        // them.
        return CollectionUtils4.listHash(this.rows) + HashUtils3.hashOfString(this.title);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = CollectionUtils4.appendList(this.rows, "TableSectionContent(rows=");
        return ToStrings.appendAndClose(", title=", this.title, sb2);
    }
}
