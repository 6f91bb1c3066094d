/*
 * Section content with no data. items is a shared empty list, the type name comes from string
 * table entry 174, and every flag returns false.
 */
package app.ui;

import java.util.List;

public final class EmptySectionContent implements SectionContent {
    public final List items = EmptyList2.EMPTY;

    @Override public boolean isCollapsible() { return false; }
    @Override public String getSectionType() { return StringTable3.lookupString(174); }
    @Override public boolean isExpandable() { return false; }
    @Override public boolean isPinned() { return false; }
    @Override public boolean isSkippable() { return false; }
}
