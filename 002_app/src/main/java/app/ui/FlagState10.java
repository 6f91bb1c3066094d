/*
 * Settings row state carrying one mutable boolean flag.
 */
package app.ui;

public final class FlagState10 extends FediverseSettingsRowState {
    public boolean flag;
}
