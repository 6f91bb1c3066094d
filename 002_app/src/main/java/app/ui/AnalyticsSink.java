/*
 * Contract for recording named events, items with or without a count, and screen names.
 */
package app.ui;

public interface AnalyticsSink {
    void logEvent(String name, String value);

    void logItem(AnalyticsItem item);

    void logItem(AnalyticsItem item, int count);

    void logScreen(String screen);
}
