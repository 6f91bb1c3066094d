/*
 * Provides a short summary with its longer detail text.
 */
package app.ui;

public interface SummarySource extends BaseValueSource {

    String getSummary();

    String getDetail();
}
