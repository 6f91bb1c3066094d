/*
 * Mutable section content for a scheduled task, whose section type is whatever the sectionType
 * field holds rather than a constant. equals, hashCode and toString cover taskId, title, summary,
 * prompt, status and version. sectionType and steps take no part in these, so two tasks that
 * differ only there compare equal.
 */
package app.ui;

import java.util.List;

public final class ScheduledTaskSectionContent implements SectionContent {
    public String sectionType;
    public String taskId;
    public String title;
    public String summary;
    public String prompt;
    public List steps;
    public String status;
    public Long version;

    /**
     * Returns the field directly, so it stays null until sectionType is set.
     */
    @Override public String getSectionType() { return sectionType; }
    @Override public boolean isCollapsible() { return false; }
    @Override public boolean isExpandable() { return false; }
    @Override public boolean isPinned() { return false; }
    @Override public boolean isSkippable() { return false; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduledTaskSectionContent)) return false;
        ScheduledTaskSectionContent o = (ScheduledTaskSectionContent) other;
        return Preconditions.areEqual(taskId, o.taskId)
                && Preconditions.areEqual(title, o.title)
                && Preconditions.areEqual(summary, o.summary)
                && Preconditions.areEqual(prompt, o.prompt)
                && Preconditions.areEqual(status, o.status)
                && Preconditions.areEqual(version, o.version);
    }

    @Override
    public int hashCode() {
        // Starts from taskId plus title, then folds in each later field with a multiply by 31; for
        // example, h becomes h*31 + hash(summary). hashNullableValue is used for the Long version.
        int h = CollectionUtils4.hashString(taskId) + HashUtils3.hashNullableString(title);
        h = h * 31 + HashUtils3.hashNullableString(summary);
        h = h * 31 + HashUtils3.hashNullableString(prompt);
        h = h * 31 + HashUtils3.hashNullableString(status);
        h = h * 31 + HashUtils3.hashNullableValue(version);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionUtils4.startBuilder("ScheduledTaskSectionContent(taskId=", taskId);
        ModelParsingHelpers.appendTitleDetails(title, summary, sb);
        sb.append(", prompt=").append(prompt);
        sb.append(", status=").append(status);
        // appendLabeledValue appends the version label and value, and its return value is the
        // finished string.
        return HashUtils3.appendLabeledValue(version, ", version=", sb);
    }
}
