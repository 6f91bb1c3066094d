/*
 * Value holder for a content list, a title and a heading text, with equals and hashCode over all
 * three fields. toString prints them under the labels productOnboardingNextStepInfo,
 * onboardingIntroVideoUrl and taxInfoDescription, plus a fixed currentStepIndex of 0.
 */
package app.ui;

import java.util.List;

public final class ProductOnboardingData {
    public List contentType;
    public String title;
    public final String headingText;

    /**
     * All three fields start null.
     */
    public ProductOnboardingData() {
        this(null, null, null);
    }

    public ProductOnboardingData(String title, String headingText, List contentType) {
        this.contentType = contentType;
        this.title = title;
        this.headingText = headingText;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once.
        if (this != other) {
            if (other instanceof ProductOnboardingData) {
                ProductOnboardingData data = (ProductOnboardingData) other;
                if (Checks.areEqual(contentType, data.contentType) && Checks.areEqual(title, data.title)
                        && Checks.areEqual(headingText, data.headingText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (h(contentType)*961 + h(title))*31 + h(headingText). With part hashes 1, 2
        // and 3 that gives 963*31 + 3 = 29856.
        return (CommonHelpers.hashOf(contentType) * 31 * 31 + CommonHelpers.hashOfString(title)) * 31
                + CommonHelpers.hashOfText(headingText);
    }

    @Override
    public final String toString() {
        List list = contentType;
        String str = title;
        return StringBuilders.appendLast(", taxInfoDescription=", headingText,
                UtilityHelpers.builderOf(list, "ProductOnboardingStepsData(productOnboardingNextStepInfo=")
                        .append(", currentStepIndex=").append(0).append(", onboardingIntroVideoUrl=").append(str));
    }
}
