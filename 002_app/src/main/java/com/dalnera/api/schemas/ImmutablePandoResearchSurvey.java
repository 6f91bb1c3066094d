/*
 * Models a research survey with several string fields, three optional Boolean flags, a learn-more
 * node and an optional list of survey questions. Each getter reads its own key from the native
 * tree. ResearchSurveyHelper does field dispatch and map building, and toTreeUpdater wraps that
 * map in an updater through PandoTreeUtils.
 */
package com.dalnera.api.schemas;

import X.IndexedCreator;
import X.NullChecks;
import X.PandoTreeUtils;
import X.ParcelableCreator;
import X.ResearchSurveyHelper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoResearchSurvey extends TreeModelBase implements ResearchSurveyIntf {
    /**
     * The creator is built with the IndexedCreator constructor and index 4, whereas other classes
     * here call IndexedCreator.create.
     */
    public static final ParcelableCreator CREATOR = new IndexedCreator(4);

    public ImmutablePandoResearchSurvey(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getSurveyStringField1() {
        return getStringValueByHashCode(92655287);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        return ResearchSurveyHelper.getFieldValue(this, hashCode);
    }

    @Override
    public final LearnMoreIntf getLearnMore() {
        // The learn-more node is materialised as ImmutablePandoLearnMore under its hash.
        return (LearnMoreIntf) getTreeValueByHashCode(972484720, ImmutablePandoLearnMore.class);
    }

    @Override
    public final String getSurveyStringField2() {
        return getStringValueByHashCode(-1047805541);
    }

    @Override
    public final List getQuestions() {
        // Each question in the optional list is read as an ImmutablePandoSurveyQuestion.
        return getOptionalTreeListByHashCode(-1782234803, ImmutablePandoSurveyQuestion.class);
    }

    @Override
    public final Boolean getSurveyFlag1() {
        // The flags are boxed Booleans, so callers must handle null before unboxing.
        return getOptionalBooleanValueByHashCode(451991893);
    }

    @Override
    public final Boolean getSurveyFlag2() {
        return getOptionalBooleanValueByHashCode(-1755811660);
    }

    @Override
    public final String getSurveyStringField3() {
        // String fields 3 and 4 use getStringValue, while fields 1, 2 and 5 use
        // getStringValueByHashCode.
        return getStringValue(1917932576);
    }

    @Override
    public final String getSurveyStringField4() {
        return getStringValue(592587007);
    }

    @Override
    public final String getSurveyStringField5() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final Boolean getSurveyFlag3() {
        return getOptionalBooleanValueByHashCode(2081772504);
    }

    @Override
    public final Map toMap() {
        // The map comes from the helper, so new fields must be added there to be included.
        return ResearchSurveyHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return PandoTreeUtils.newTreeUpdater(this, ResearchSurveyHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTResearchSurvey";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // After the null check, the parcel and this model are handed to TreeParcelable with a true
        // argument instead of to TreeParcelHelper.
        TreeParcelable.A01(parcel, this, true);
    }
}
