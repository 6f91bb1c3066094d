/*
 * Reads event fields from its JSON for the ItemSummary getters: caption from description,
 * description from recurrence_text, label from end_time, subtitle from deeplink, url from
 * location, footer from start_time, and entries from the attendees list as AttendeeJson models.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class CalendarEvent extends JsonBackedModel implements ItemSummary {
    public CalendarEvent(JSONObject json) {
        super(json);
    }

    @Override
    public final String getCaption() {
        return this.getString("description");
    }

    @Override
    public final String getDescription() {
        return this.getString("recurrence_text");
    }

    @Override
    public final ImmutableList getEntries() {
        return this.getModelList("attendees", AttendeeJson.class);
    }

    @Override
    public final String getFooter() {
        // start_time is the only key read through getOptionalString, and the hint comes from
        // JsonBackedModel.hintOf rather than from a key.
        return this.getOptionalString("start_time");
    }

    @Override
    public final String getHint() {
        return JsonBackedModel.hintOf(this);
    }

    @Override
    public final String getLabel() {
        return this.getString("end_time");
    }

    @Override
    public final String getSubtitle() {
        return this.getString("deeplink");
    }

    @Override
    public final String getUrl() {
        return this.getString("location");
    }
}
