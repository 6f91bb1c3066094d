/*
 * One function object with two behaviours picked by kind: kind 0 inserts the payload collection
 * into the argument list at index, and any other kind looks index up in the argument and stores
 * the result in the payload holder.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedInvoker implements ActionTask9, Function1 {
    public final int kind;
    public final int index;
    public final Object payload;

    public IndexedInvoker(Object payload, int index, int kind) {
        this.kind = kind;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        if(this.kind != 0) {
            ValueHolder30 holder = (ValueHolder30)this.payload;
            int position = this.index;
            return holder.value = ((IndexedLookup)argument).lookup(position);
        }

        int position = this.index;
        Collection items = (Collection)this.payload;
        // Returns the boolean from List.addAll, which is false for an empty payload collection
        // because the list does not change.
        return ((List)argument).addAll(position, items);
    }
}
