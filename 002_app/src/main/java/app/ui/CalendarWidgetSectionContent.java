/*
 * Holds a calendar widget section: a header title, header image URIs, nested sections and calls to
 * action. The type string is fixed and every flag is false; hasImage returns false whatever
 * headerImageUris holds. Equality, hashing and toString use the first four fields.
 */
package app.ui;

import java.util.List;

/**
 * Content model representing a calendar_widget section.
 */
public final class CalendarWidgetSectionContent implements SectionContent {
    public String headerTitle;
    public List headerImageUris;
    public List sections;
    public List ctas;
    /**
     * Left out of equals, hashCode and toString, so instances that differ only here compare equal.
     */
    public List extraItems;

    @Override
    public String getSectionType() {
        return "calendar_widget";
    }

    @Override
    public boolean hasImage() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CalendarWidgetSectionContent)) {
            return false;
        } else {
            CalendarWidgetSectionContent other = (CalendarWidgetSectionContent) o;
            // Checks headerTitle, headerImageUris, sections, then ctas, and returns false at the
            // first difference.
            if (!Preconditions.areEqual(this.headerTitle, other.headerTitle)) {
                return false;
            } else if (!Preconditions.areEqual(this.headerImageUris, other.headerImageUris)) {
                return false;
            } else if (!Preconditions.areEqual(this.sections, other.sections)) {
                return false;
            } else {
                return Preconditions.areEqual(this.ctas, other.ctas);
            }
        }
    }

    @Override
    public int hashCode() {
        // Threads one running value through the four compared fields in the order equals uses;
        // addLastHash folds in ctas as the final term.
        int result = CollectionUtils4.startStringHash(headerTitle);
        result = CollectionUtils4.addHash(headerImageUris, result);
        result = CollectionUtils4.addHash(sections, result);
        return CollectionUtils4.addLastHash(ctas, result);
    }

    @Override
    public String toString() {
        // finishWithValue appends ctas last, after the other three fields have been built into the
        // string in order.
        return HashUtils.finishWithValue(ctas, ", ctas=",
                CollectionUtils4.newBuilder("CalendarWidgetSectionContent(headerTitle=", headerTitle)
                        .append(", headerImageUris=").append(headerImageUris)
                        .append(", sections=").append(sections));
    }
}
