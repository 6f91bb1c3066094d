/*
 * A diffable item whose key and content comparison both rest on its id string alone.
 */
package app.ui;

import X.C4S;

public final class IdKeyedItem2 implements DiffableItem {
    public String id;

    @Override
    public final boolean isSameContent(Object obj) {
        IdKeyedItem2 idKeyedItem = (IdKeyedItem2) obj;
        C4S.A0Y(idKeyedItem);
        return C4S.areEqual(this.id, idKeyedItem.id);
    }

    @Override
    public final Object getKey() {
        return this.id;
    }
}
