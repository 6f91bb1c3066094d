/*
 * Section content of type multiple_response that holds survey metadata and a list of responses.
 * The constructor works out once whether the section is answered and caches it in hasResponse, so
 * later changes to the items are not seen. The section is never editable, required or skippable.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class MultipleResponseSectionContent implements SectionContent {
    public final boolean hasResponse;
    public final List responses;
    public final SideBySideSurveyMetadata surveyMetadata;

    public MultipleResponseSectionContent(SideBySideSurveyMetadata surveyMetadata, List responses) {
        this.responses = responses;
        this.surveyMetadata = surveyMetadata;
        // Compute hasResponse: any ResponseItem is answered
        boolean anyAnswered = false;
        // A null list counts as unanswered. Otherwise each element is cast to ResponseItem and the
        // scan stops at the first answered one: for [unanswered, answered, x], it stops at the
        // second element and never casts x.
        if (responses != null) {
            Iterator it = responses.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                if (((ResponseItem) item).isAnswered()) {
                    anyAnswered = true;
                    break;
                }
            }
        }
        this.hasResponse = anyAnswered;
    }

    @Override
    public final String getSectionType() {
        return "multiple_response";
    }

    @Override
    public final boolean isAnswered() {
        return this.hasResponse;
    }

    @Override
    public final boolean isEditable() {
        return false;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final boolean isSkippable() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleResponseSectionContent)) {
            return false;
        }
        MultipleResponseSectionContent other = (MultipleResponseSectionContent) obj;
        // hasResponse is left out because it is derived from responses. surveyMetadata must be
        // non-null here because equals is called on it directly.
        return Preconditions.areEqual(this.responses, other.responses) && this.surveyMetadata.equals(other.surveyMetadata);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils3.hashList(this.responses);
        // Multiplies the responses' hash by 31 and combines it with surveyMetadata.
        return CollectionUtils4.combineHash(this.surveyMetadata, hash * 31);
    }

    @Override
    public final String toString() {
        List responses2 = this.responses;
        SideBySideSurveyMetadata surveyMetadata2 = this.surveyMetadata;
        return HashUtils3.joinFields(surveyMetadata2, ", surveyMetadata=", CollectionUtils4.prefixedBuilder(responses2, "MultipleResponseSectionContent(responses="));
    }
}
