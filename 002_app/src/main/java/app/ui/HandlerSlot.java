/*
 * ComponentCache subclass that carries one mutable public SlotHandler reference.
 */
package app.ui;

public final class HandlerSlot extends ComponentCache {
    public SlotHandler handler;
}
