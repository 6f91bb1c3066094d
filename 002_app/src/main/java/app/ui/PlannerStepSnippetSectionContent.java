/*
 * Holds a planner step snippet section: a header, a snippet list, current and total step counts
 * and a status code. The type string is fixed and every flag is false. Equality, hashing and
 * toString cover the header, the step counts and the status, but not snippets. The status is
 * printed through PlannerStepStatus.toName.
 */
package app.ui;

import java.util.List;

/**
 * Content model representing a planner_step_snippet section.
 */
public final class PlannerStepSnippetSectionContent implements SectionContent {
    public String header;
    public List snippets;
    public Integer currentStep;
    public Integer totalSteps;
    public Integer status;

    @Override
    public String getSectionType() {
        return "planner_step_snippet";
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
        } else if (!(o instanceof PlannerStepSnippetSectionContent)) {
            return false;
        } else {
            PlannerStepSnippetSectionContent other = (PlannerStepSnippetSectionContent) o;
            if (!Preconditions.areEqual(this.header, other.header)) {
                return false;
            } else if (!Preconditions.areEqual(this.currentStep, other.currentStep)) {
                return false;
            } else if (!Preconditions.areEqual(this.totalSteps, other.totalSteps)) {
                return false;
            } else {
                return this.status == other.status;
            }
        }
    }

    @Override
    public int hashCode() {
        // Adds each field's hash and then multiplies by 31, in the order header, currentStep,
        // totalSteps, which leaves the running value times 31 for the status term.
        int result = ((HashUtils.stringHashOrZero(header) * 31 + HashUtils.hashOrZero(currentStep)) * 31
                + HashUtils.objectHashOrZero(totalSteps)) * 31;
        Integer statusValue = status;
        // The status term comes from EnumHashing.hash, which receives both the raw code and the
        // name that PlannerStepStatus.toName maps it to.
        return result + EnumHashing.hash(statusValue, PlannerStepStatus.toName(statusValue));
    }

    @Override
    public String toString() {
        // A null status prints as the literal null; otherwise the name toName returns is shown
        // instead of the code.
        return CollectionUtils4.finishBuilder(CollectionUtils4.newBuilder("AiPlannerStepSnippetSectionContent(header=", header)
                .append(", currentStep=").append(currentStep)
                .append(", totalSteps=").append(totalSteps)
                .append(", status=").append(status != null ? PlannerStepStatus.toName(status) : "null"));
    }
}
