/*
 * Empty SettingsSlot subclass; both constructors, including the int one, do nothing.
 */
package app.ui;

public final class SettingsSlotFour extends SettingsSlot {
    public SettingsSlotFour() {}

    public SettingsSlotFour(int i) {}
}
