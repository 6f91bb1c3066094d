/*
 * Survey-questions model with eight nullable values that can be read back by an int key, flattened
 * into an ordered name-to-value map, and compared or hashed field by field. getFieldByKey and
 * getFieldValues expose the same eight fields, and equals and hashCode walk them in the same
 * order, so two equal instances also hash alike.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SurveyQuestionsRequest extends BaseTreeModel implements TreeModel {
    public Boolean isDemo;
    public Boolean primaryFlag;
    public Boolean secondaryFlag;
    public String primaryText;
    public String surveyId;
    public String secondaryText;
    public String trackingToken;
    public List questions;

    @Override
    public final Object getFieldByKey(int key) {
        // Each case returns one field as stored, null included; any key not listed is passed to
        // ModelSupport.invalidKey, and whatever that returns is thrown.
        switch (key) {
            case -1938614671:
                return this.trackingToken;
            case -1782234803:
                return this.questions;
            case -1755811660:
                return this.secondaryFlag;
            case -1047805541:
                return this.primaryText;
            case 451991893:
                return this.primaryFlag;
            case 592587007:
                return this.secondaryText;
            case 1917932576:
                return this.surveyId;
            case 2081772504:
                return this.isDemo;
            default:
                throw ModelSupport.invalidKey(key);
        }
    }

    @Override
    public final Map getFieldValues() {
        // The map keeps insertion order, so callers see entries in the order of the calls below,
        // ending with tracking_token.
        LinkedHashMap map = CollectionFactory.newLinkedHashMap();
        GraphQLModelHelpers.putValue("is_demo", this.isDemo, map);
        // This key and the keys for primaryFlag, secondaryFlag and secondaryText come from lookup
        // helpers rather than literals.
        GraphQLModelHelpers.putValue(_000.A00(1369), this.primaryText, map);
        GraphQLModelHelpers.putList("questions", this.questions, map);
        GraphQLModelHelpers.putValue(_01B.A00(83), this.primaryFlag, map);
        GraphQLModelHelpers.putValue(_000.A00(1438), this.secondaryFlag, map);
        GraphQLModelHelpers.putValue("survey_id", this.surveyId, map);
        GraphQLModelHelpers.putValue(C3E.A00(48), this.secondaryText, map);
        return ModelHelpers.putAndReturnMap("tracking_token", this.trackingToken, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SurveyQuestionsRequest) {
                SurveyQuestionsRequest surveyQuestionsRequest = (SurveyQuestionsRequest) obj;
                // Fields are compared in turn with Preconditions.areEqual, and the first mismatch
                // returns false; the same reference or a full match returns true.
                if (!Preconditions.areEqual(this.isDemo, surveyQuestionsRequest.isDemo) || !Preconditions.areEqual(this.primaryText, surveyQuestionsRequest.primaryText) || !Preconditions.areEqual(this.questions, surveyQuestionsRequest.questions) || !Preconditions.areEqual(this.primaryFlag, surveyQuestionsRequest.primaryFlag) || !Preconditions.areEqual(this.secondaryFlag, surveyQuestionsRequest.secondaryFlag) || !Preconditions.areEqual(this.surveyId, surveyQuestionsRequest.surveyId) || !Preconditions.areEqual(this.secondaryText, surveyQuestionsRequest.secondaryText) || !Preconditions.areEqual(this.trackingToken, surveyQuestionsRequest.trackingToken)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash over the same fields with multiplier 31: the hash of isDemo is weighted
        // by 31^7 and the hash of trackingToken by 1, and int overflow wraps silently.
        return ((((((ModelSupport.hashOf(this.isDemo) * 31 + ModelSupport.hashOfString(this.primaryText)) * 31 + ModelSupport.hashOf(this.questions)) * 31 + ModelSupport.hashOf(this.primaryFlag)) * 31
                + ModelSupport.hashOf(this.secondaryFlag)) * 31 + ModelSupport.hashOfString(this.surveyId)) * 31 + ModelSupport.hashOfString(this.secondaryText)) * 31 + ModelSupport.hashOfText(this.trackingToken);
    }

    /**
     * Passes the string straight to BaseTreeModel.
     */
    public SurveyQuestionsRequest(String str) {
        super(str);
    }
}
