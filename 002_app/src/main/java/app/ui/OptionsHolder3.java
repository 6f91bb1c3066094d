/*
 * Public holder whose one field carries an AnalyticsSessionProvider named options.
 */
package app.ui;

public final class OptionsHolder3 {
    public AnalyticsSessionProvider options;
}
