/*
 * SettingsSlot subclass with no state; neither constructor runs any code.
 */
package app.ui;

public final class SettingsSlotOne extends SettingsSlot {
    public SettingsSlotOne() {}

    public SettingsSlotOne(int i) {}
}
