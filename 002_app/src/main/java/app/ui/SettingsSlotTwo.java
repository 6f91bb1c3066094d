/*
 * Stateless SettingsSlot subclass; the int argument of the second constructor is ignored.
 */
package app.ui;

public final class SettingsSlotTwo extends SettingsSlot {
    public SettingsSlotTwo() {}

    public SettingsSlotTwo(int i) {}
}
