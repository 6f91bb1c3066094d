/*
 * Immutable holder of a list with an int type tag; the list is stored in an Object field.
 */
package app.ui;

import java.util.List;

public final class ModelEntriesHolder extends IndexedHolderBase {
    public final int typeTag;
    public final Object entries;

    public ModelEntriesHolder(List list, int i) {
        this.typeTag = i;
        this.entries = list;
    }
}
