/*
 * Exposes nullable width and height bounds plus a nullable enabled flag.
 */
package app.ui;

public interface CountedMetricsData extends TreeModel {
    Integer getMaxWidth();

    Integer getMaxHeight();

    Integer getMinWidth();

    Integer getMinHeight();

    Boolean isEnabled();
}
