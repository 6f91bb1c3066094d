/*
 * Holder for a header, a list of entries and two maps in final fields; the no-argument constructor
 * leaves all four null, so readers must handle null fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class TripleAttributes {
    public final List entries;
    public final ComposeHeaderHolder header;
    public final java.util.Map extras;
    public final java.util.Map attributes;

    public TripleAttributes() {
        this.entries = null;
        this.header = null;
        this.extras = null;
        this.attributes = null;
    }

    @NeverInline
    public TripleAttributes(ComposeHeaderHolder composeHeaderHolder, List list, java.util.Map map, java.util.Map map2) {
        this.entries = list;
        this.header = composeHeaderHolder;
        this.extras = map;
        this.attributes = map2;
    }
}
