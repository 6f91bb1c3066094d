/*
 * Returns true only when at least two points have a non-null value.
 */
package app.ui;

import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareChartPoint;

import java.util.Collection;
import java.util.List;

public abstract class ChartPointValidator {
    public static final boolean hasEnoughChartPoints(List points) {
        Preconditions.checkIndex(points, 0);
        // Null values are skipped, and an empty list returns false.
        if (!(points instanceof Collection) || !points.isEmpty()) {
            int total = 0;
            for (InsightsMetricShareChartPoint point : (List<InsightsMetricShareChartPoint>) points) {
                // If the counter turns negative, ThrowHelper.throwOverflow runs before the throw.
                if (point.value != null && ++total < 0) {
                    ThrowHelper.throwOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
            }
            if (total >= 2) {
                return true;
            }
        }
        return false;
    }
}
