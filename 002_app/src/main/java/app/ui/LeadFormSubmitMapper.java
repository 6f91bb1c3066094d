/*
 * Exposes the nine fields of a lead form dictionary. readField returns one by integer id, and
 * toParamMap returns an ordered snake_case parameter map.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LeadFormSubmitMapper {
    /**
     * Ids are checked in ascending order; an unlisted id throws the exception from
     * HashUtils3.unknownFieldException instead of returning null.
     */
    public static Object readField(LeadFormDict leadFormDict, int i) {
        if (i == -1782234803) {
            return leadFormDict.getQuestions();
        }
        if (i == -1762229826) {
            return leadFormDict.getDestinationUrl();
        }
        if (i == -1320008994) {
            return leadFormDict.getPostSubmitAction();
        }
        if (i == -1111107765) {
            return leadFormDict.getSourceUrl();
        }
        if (i == -1035057310) {
            return leadFormDict.getSubmitCssSelector();
        }
        if (i == 1116418976) {
            return leadFormDict.getContextCard();
        }
        if (i == 1809749461) {
            return leadFormDict.getFormType();
        }
        if (i == 1888230845) {
            return leadFormDict.getDisclaimerConsents();
        }
        if (i == 1923639946) {
            return leadFormDict.getStepActions();
        }
        throw HashUtils3.unknownFieldException(i);
    }

    /**
     * Entries are added in alphabetical key order, which the LinkedHashMap preserves. context_card
     * is a nested model; disclaimer_consents, questions and step_actions are model lists; the rest
     * are plain values that are skipped when null.
     */
    public static Map toParamMap(LeadFormDict leadFormDict) {
        LinkedHashMap newLinkedHashMap = ComposerUtils.newLinkedHashMap();
        // putModelIfPresent takes the value before the key, unlike putIfNotNull.
        GraphQLModelHelpers.putModelIfPresent(leadFormDict.getContextCard(), "context_card", newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("destination_url", leadFormDict.getDestinationUrl(), newLinkedHashMap);
        GraphQLModelHelpers.putModelListIfPresent("disclaimer_consents", leadFormDict.getDisclaimerConsents(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("form_type", leadFormDict.getFormType(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("post_submit_action", leadFormDict.getPostSubmitAction(), newLinkedHashMap);
        GraphQLModelHelpers.putModelListIfPresent("questions", leadFormDict.getQuestions(), newLinkedHashMap);
        GraphQLModelHelpers.putIfNotNull("source_url", leadFormDict.getSourceUrl(), newLinkedHashMap);
        GraphQLModelHelpers.putModelListIfPresent("step_actions", leadFormDict.getStepActions(), newLinkedHashMap);
        // submit_css_selector, the last key, is added by copyUnmodifiableMap, and that call's
        // return value is the result.
        return ModelHelpers.copyUnmodifiableMap("submit_css_selector", leadFormDict.getSubmitCssSelector(), newLinkedHashMap);
    }
}
