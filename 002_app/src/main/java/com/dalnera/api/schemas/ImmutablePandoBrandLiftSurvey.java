/*
 * Represents a brand lift survey as a native-backed tree: optional boolean switches, several
 * strings read with getStringValueByHashCode, an optional learn-more tree and an optional list of
 * question trees. Getters read each field by its integer key. BrandLiftSurveyFields handles key
 * lookup and map conversion, and the tree updater is built from that helper's map.
 */
package com.dalnera.api.schemas;

import X.BrandLiftSurveyFields;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoBrandLiftSurvey extends TreeModelBase implements BrandLiftSurvey {
    /**
     * Creator index 35.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(35);

    public ImmutablePandoBrandLiftSurvey(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Boolean getActiveFlag() {
        // The three switches are boxed Booleans from the optional reader, so compare with
        // Boolean.TRUE or check for null before unboxing.
        return getOptionalBooleanValueByHashCode(2081772504);
    }

    @Override
    public Boolean getAllowSkip() {
        return getOptionalBooleanValueByHashCode(451991893);
    }

    @Override
    public String getCtaText() {
        // The strings here use getStringValueByHashCode, a different reader from the
        // getStringByHashCode and getOptionalStringByHashCode used in other models.
        return getStringValueByHashCode(1917932576);
    }

    @Override
    public String getDisclaimer() {
        return getStringValueByHashCode(592587007);
    }

    @Override
    public BrandLiftSurveyLearnMore getLearnMore() {
        // A single nested tree, built as ImmutablePandoBrandLiftSurveyLearnMore and cast to the
        // interface.
        return (BrandLiftSurveyLearnMore) getTreeValueByHashCode(972484720, ImmutablePandoBrandLiftSurveyLearnMore.class);
    }

    @Override
    public String getPrivacyUrl() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public List getQuestions() {
        // Each question is wrapped as ImmutablePandoBrandLiftSurveyQuestion.
        return getOptionalTreeListByHashCode(-1782234803, ImmutablePandoBrandLiftSurveyQuestion.class);
    }

    @Override
    public Boolean getRequiresLogin() {
        return getOptionalBooleanValueByHashCode(-1755811660);
    }

    @Override
    public String getSurveyName() {
        return getStringValueByHashCode(92655287);
    }

    @Override
    public String getSurveyUrl() {
        return getStringValueByHashCode(-1047805541);
    }

    @Override
    public String getTypeName() {
        return "XDTBrandLiftSurvey";
    }

    @Override
    public Object getFieldByHashCode(int i) {
        return BrandLiftSurveyFields.getFieldValue(this, i);
    }

    @Override
    public Map toFieldMap() {
        return BrandLiftSurveyFields.getFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdater() {
        // The updater uses the same helper map that toFieldMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, BrandLiftSurveyFields.getFieldMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
