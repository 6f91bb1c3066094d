/*
 * Mutable value type for one side-by-side survey response: an int survey id, a nullable Long
 * response number, and seven strings naming sessions, response, bot, test arm and an extra tag.
 * equals, hashCode and toString all cover the nine fields in the same order, starting with
 * surveyId. A new field therefore has to be added to all three.
 */
package app.ui;

public final class SideBySideSurveyMetadata {
    public int surveyId;
    public Long responseOtNumber;
    public String botId;
    public String simonSessionTag;
    public String responseOtId;
    public String simonSessionId;
    public String tessaSessionFbid;
    public String testArmName;
    public String extraTag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SideBySideSurveyMetadata)) {
            return false;
        }
        SideBySideSurveyMetadata sideBySideSurveyMetadata = (SideBySideSurveyMetadata) obj;
        // surveyId is compared as an int, and the other eight fields go through Checks.areEqual.
        return this.surveyId == sideBySideSurveyMetadata.surveyId && Checks.areEqual(this.simonSessionId, sideBySideSurveyMetadata.simonSessionId) && Checks.areEqual(this.simonSessionTag, sideBySideSurveyMetadata.simonSessionTag) && Checks.areEqual(this.responseOtId, sideBySideSurveyMetadata.responseOtId) && Checks.areEqual(this.responseOtNumber, sideBySideSurveyMetadata.responseOtNumber) && Checks.areEqual(this.extraTag, sideBySideSurveyMetadata.extraTag) && Checks.areEqual(this.botId, sideBySideSurveyMetadata.botId) && Checks.areEqual(this.tessaSessionFbid, sideBySideSurveyMetadata.tessaSessionFbid) && Checks.areEqual(this.testArmName, sideBySideSurveyMetadata.testArmName);
    }

    @Override
    public final int hashCode() {
        // A chain with a multiplier of 31, seeded with surveyId. For surveyId 2 the seed is 62,
        // which combineString merges with simonSessionId before the remaining fields are folded in
        // one by one.
        int i = this.surveyId * 31;
        return ((((((HashUtils3.combineString(this.simonSessionId, i) + HashUtils3.hashOrZero(this.simonSessionTag)) * 31 + HashUtils3.hashOrZero(this.responseOtId)) * 31 + HashUtils3.hashLongOrZero(this.responseOtNumber)) * 31 + HashUtils3.hashOrZero(this.extraTag))
                * 31 + HashUtils3.hashOrZero(this.botId)) * 31 + HashUtils3.hashOrZero(this.tessaSessionFbid)) * 31 + HashUtils3.hashStringLast(this.testArmName);
    }

    @Override
    public final String toString() {
        int i = this.surveyId;
        String str = this.simonSessionId;
        String str2 = this.simonSessionTag;
        String str3 = this.responseOtId;
        Long l = this.responseOtNumber;
        String str4 = this.extraTag;
        String str5 = this.botId;
        String str6 = this.tessaSessionFbid;
        String str7 = this.testArmName;
        StringBuilder builder = CollectionUtils4.newBuilderWithInt(i, "SideBySideSurveyMetadata(surveyId=");
        builder.append(", simonSessionId=");
        builder.append(str);
        // Three labels are fetched from string tables by index rather than written inline; they
        // sit in the same field order as equals.
        builder.append(StringTable4.lookupString(207));
        builder.append(str2);
        builder.append(", responseOtId=");
        builder.append(str3);
        builder.append(StringLookup3.lookupString(121));
        builder.append(l);
        builder.append(StringConstants.lookupString(5));
        builder.append(str4);
        builder.append(", botId=");
        builder.append(str5);
        builder.append(", tessaSessionFbid=");
        builder.append(str6);
        return ModelHelpers.buildCallString(", testArmName=", str7, builder);
    }
}
