/*
 * Plain mutable holder for the data behind an insights metric share card: display texts, card
 * model, selected metric, formatter, colour scheme, date range, time zone and date format.
 */
package app.ui;

import android.icu.text.DateFormat;
import android.icu.util.TimeZone;

import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;

import java.time.LocalDate;

public final class InsightsShareCardState {

    public String caption;
    public String footer;
    public String title;
    public String subtitle;
    public String username;
    public InsightsMetricShareCardModel shareCardModel;
    public Integer selectedMetric;
    public Pair2 formatter;
    public SubListableList colorScheme;
    public LocalDate startDate;
    public LocalDate endDate;
    public TimeZone timeZone;
    public DateFormat dateFormat;
}
