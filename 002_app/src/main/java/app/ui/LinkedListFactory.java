/*
 * A factory keyed to LinkedList that builds a fresh, empty list on each create call without using
 * the context.
 */
package app.ui;

import java.util.LinkedList;

public final class LinkedListFactory extends TypedFactory {
    public LinkedListFactory() {
        super(LinkedList.class);
    }

    @Override
    public final Object create(FactoryContext factoryContext) {
        return new LinkedList();
    }
}
