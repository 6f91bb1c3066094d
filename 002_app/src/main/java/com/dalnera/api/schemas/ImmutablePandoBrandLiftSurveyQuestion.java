/*
 * Models one survey question read from a native tree. The id, type and title are strings, and the
 * response options come back as a list of ImmutablePandoBrandLiftSurveyResponseOption nodes. Key
 * lookup, the field map and the tree updater all go through QuestionFieldHelper, so the field set
 * is defined in one place. toTreeUpdater works from the map QuestionFieldHelper returns at the
 * moment it is called.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.BooleanHelpers;
import X.Converters;
import X.GraphQLFloatReader;
import X.QuestionFieldHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoBrandLiftSurveyQuestion extends BaseTreeModel implements BrandLiftSurveyQuestion {
    public static final TreeCreator CREATOR = GraphQLFloatReader.creator(38);

    public ImmutablePandoBrandLiftSurveyQuestion(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getResponseOptions() {
        return getOptionalTreeListByHashCode(-847398795, ImmutablePandoBrandLiftSurveyResponseOption.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return QuestionFieldHelper.getFieldByIndex(this, i);
    }

    @Override
    public final String getQuestionId() {
        return getStringValueByHashCode(111948);
    }

    @Override
    public final String getTitle() {
        return Converters.readTitle(this);
    }

    @Override
    public final Map toFieldMap() {
        return QuestionFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, QuestionFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells Android that the parcel carries no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public final String getType() {
        return getStringValueByHashCode(3575610);
    }

    @Override
    public final String getTypeName() {
        return "XDTBrandLiftSurveyQuestion";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used, and the whole tree is written by BooleanHelpers.
        BooleanHelpers.writeToParcel(parcel, this);
    }
}
