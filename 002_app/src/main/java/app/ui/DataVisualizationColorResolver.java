/*
 * Picks a data-visualization color: the secondary attribute id yields the theme's secondary color,
 * and every other id falls back to the primary one, with optional tracing around the lookup.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class DataVisualizationColorResolver {
    public static final long resolveColor(Composer composer, int i) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-691020279);
        }
        long dataVisualizationSecondary = i == R.attr.igds_color_data_visualization_secondary ? ImageUrlFactory.resolveTheme(composer, 407907496).dataVisualizationSecondary : ImageUrlFactory.resolveTheme(composer, 407951237).dataVisualizationPrimary;
        if (ComposerHelpers.shouldTraceRecomposition(composer)) {
            ComposerTracing.traceEnd(-1372897069);
        }
        return dataVisualizationSecondary;
    }
}
