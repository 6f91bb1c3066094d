/*
 * Settings row state holding a title and a subtitle string.
 */
package app.ui;

public final class TitledTextState extends FediverseSettingsRowState {
    public String subtitle;
    public String title;
}
