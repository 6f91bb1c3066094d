/*
 * Describes a "planner" section that carries a response id, a list of steps and an extras list.
 * Equality, hashing and toString all use responseId and steps and ignore extras, so the three stay
 * consistent.
 */
package app.ui;

import java.util.List;

public final class AiPlannerSectionContent implements SectionContent {
    public String responseId;
    public List extras;
    public List steps;

    /**
     * Checks responseId first, then steps; both must match through Preconditions.areEqual, and
     * extras is never consulted.
     */
    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (!(object instanceof AiPlannerSectionContent)) {
                result = false;
            } else if (!Preconditions.areEqual(this.responseId, ((AiPlannerSectionContent) object).responseId)) {
                result = false;
            } else if (!Preconditions.areEqual(this.steps, ((AiPlannerSectionContent) object).steps)) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Seeds the hash with CollectionUtils4.hashString of responseId, then folds in steps with
     * combineHash. These are the same two fields equals compares, so equal instances hash alike.
     */
    @Override
    public final int hashCode() {
        int i = CollectionUtils4.hashString(this.responseId);
        return CollectionUtils4.combineHash(this.steps, i);
    }

    @Override
    public final boolean isCompact() {
        return false;
    }

    @Override
    public final boolean isFullWidth() {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean isSwipeable() {
        return false;
    }

    /**
     * Builds the prefix with responseId first, then appends ", steps=" and the list through
     * HashUtils3.appendList.
     */
    @Override
    public final String toString() {
        return HashUtils3.appendList(this.steps, ", steps=", CollectionUtils4.prefixedString("AiPlannerSectionContent(responseId=", this.responseId));
    }

    @Override
    public final String getTypeKey() {
        return "planner";
    }
}
