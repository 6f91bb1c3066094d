/*
 * Pairs a LoggerWrapper with an AnalyticsLogger9; the constructor sets both once.
 */
package app.ui;

public final class PromoBinding {
    public final LoggerWrapper config;
    public final AnalyticsLogger9 callbacks;

    public PromoBinding(LoggerWrapper loggerWrapper, AnalyticsLogger9 analyticsLogger9) {
        this.config = loggerWrapper;
        this.callbacks = analyticsLogger9;
    }
}
