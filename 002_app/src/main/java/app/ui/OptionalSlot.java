/*
 * Holds a slot source, a slot mapper and a nullable Integer code.
 */
package app.ui;

public final class OptionalSlot {
    public SlotSource source;
    public SlotMapper mapper;
    public Integer code;
}
