/*
 * Holds one section's header, title, items, entries and footers, exposing them through the
 * VideoResourcesResponseType getters. Equality and hashing use exactly these five fields, so two
 * sections built with different ids still compare equal when their contents match.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class GraphQLSection extends BaseSection implements VideoResourcesResponseType {
    public SectionHeader header;
    public String title;
    public List items;
    public List entries;
    public List footers;

    @Override
    public final List getEntries() { return this.entries; }
    @Override
    public final SectionHeader getHeader() { return this.header; }
    @Override
    public final List getItems() { return this.items; }
    /**
     * Child lookup by index goes to ClipsParams2.getField with this section; asMap likewise goes
     * to ClipsParams2.buildParams.
     */
    @Override
    public final Object getChild(int i) { return ClipsParams2.getField(this, i); }
    @Override
    public final String getTitle() { return this.title; }
    @Override
    public final List getFooters() { return this.footers; }
    @Override
    public final Map asMap() { return ClipsParams2.buildParams(this); }

    /**
     * The id and a 0 go to BaseSection; the five content fields stay null until assigned.
     */
    public GraphQLSection(String id) {
        super(id, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GraphQLSection)) return false;
        GraphQLSection section = (GraphQLSection) o;
        return Preconditions.areEqual(this.entries, section.entries) &&
                Preconditions.areEqual(this.header, section.header) &&
                Preconditions.areEqual(this.items, section.items) &&
                Preconditions.areEqual(this.title, section.title) &&
                Preconditions.areEqual(this.footers, section.footers);
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in the same order as equals: with hashes e, h, i, t, f the result
        // is (((e*31+h)*31+i)*31+t)*31+f, wrapping on int overflow.
        int hash = HashUtils3.hashOf(this.entries);
        hash = hash * 31 + HashUtils3.hashOf(this.header);
        hash = hash * 31 + HashUtils3.hashOf(this.items);
        hash = hash * 31 + HashUtils3.hashOfString(this.title);
        hash = hash * 31 + HashUtils3.hashOfNullable(this.footers);
        return hash;
    }
}
