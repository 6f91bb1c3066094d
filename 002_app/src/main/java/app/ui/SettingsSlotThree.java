/*
 * SettingsSlot subclass without fields; both constructors are empty bodies.
 */
package app.ui;

public final class SettingsSlotThree extends SettingsSlot {
    public SettingsSlotThree() {}

    public SettingsSlotThree(int i) {}
}
