/*
 * Mutable holder of add and remove callbacks alongside a raw Set of items.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ListenerRegistry {
    public Function0 onAdd;
    public Function0 onRemove;
    public java.util.Set items;
}
