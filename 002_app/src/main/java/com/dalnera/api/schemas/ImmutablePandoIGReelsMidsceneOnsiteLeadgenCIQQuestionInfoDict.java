/*
 * Wraps a lead-gen question set as one optional list of question items, with each element built as
 * the question-info item wrapper. Its field map has the single entry question_info_list, and
 * getValueByHashCode recognizes only the list's key. buildTreeUpdater builds from
 * getFieldValuesMap, so a field added there reaches updates too.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoObject;
import X.TimeUtils;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict extends PandoObject implements IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict {
    /**
     * Uses index 1 of the secondary creator factory, where the mid-scene card class uses index 0.
     */
    public static final TreeParcelableCreator CREATOR = GraphQLFloatReader.createSecondaryCreator(1);

    public ImmutablePandoIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getQuestionInfoList() {
        return getOptionalTreeListByHashCode(1800654966, ImmutablePandoIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoItemDict.class);
    }

    @Override
    public final Map getFieldValuesMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // putList inserts the list under its name and returns the map as the result.
        return FieldChecker.putList("question_info_list", getQuestionInfoList(), map);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        if (hashCode == 1800654966) {
            return getQuestionInfoList();
        }
        throw TimeUtils.unknownFieldException(hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Calling getFieldValuesMap here keeps the updater and the map in step, unlike the classes
        // that rebuild the map inline.
        return GraphQLBooleanReader.buildTreeUpdater(this, getFieldValuesMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
